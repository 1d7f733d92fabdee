package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;

/**
 * Shared by the screens: it is in the multiplexer only while shown, draws at one virtual size
 * (WIDTH x HEIGHT, y up) and maps touches to that size. The back key goes to back().
 */
public abstract class BaseScreen extends InputAdapter implements Screen {

	public static final float WIDTH = 480, HEIGHT = 800;

	protected final MottoStarter game;
	final InputMultiplexer multiplexer;
	protected final SpriteBatch batch = new SpriteBatch();
	protected final OrthographicCamera cam = new OrthographicCamera(WIDTH, HEIGHT);
	protected final Vector2 touch = new Vector2();

	public BaseScreen(MottoStarter game, InputMultiplexer multiplexer) {
		this.game = game;
		this.multiplexer = multiplexer;
		cam.position.set(WIDTH / 2, HEIGHT / 2, 0);
	}

	/**
	 * Clears the screen and begins the batch in virtual coordinates.
	 */
	protected void begin() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
	}

	/**
	 * Maps a touch in screen pixels (y down) into touch, in virtual coordinates (y up).
	 */
	protected Vector2 toVirtual(int screenX, int screenY) {
		return touch.set(screenX * WIDTH / Gdx.graphics.getWidth(),
				HEIGHT - screenY * HEIGHT / Gdx.graphics.getHeight());
	}

	/**
	 * True when the touch lies on region r drawn with its lower left corner at x, y.
	 */
	protected boolean hit(float x, float y, TextureRegion r) {
		return touch.x >= x && touch.x <= x + r.getRegionWidth() && touch.y >= y
				&& touch.y <= y + r.getRegionHeight();
	}

	/**
	 * Draws s with Assets.font centred on x, y.
	 */
	protected void text(String s, float x, float y) {
		TextBounds b = Assets.font.getBounds(s);
		Assets.font.draw(batch, s, x - b.width / 2, y + b.height / 2);
	}

	/**
	 * Draws region r at x, y with word centred on it.
	 */
	protected void button(TextureRegion r, float x, float y, String word) {
		batch.draw(r, x, y);
		text(word, x + r.getRegionWidth() / 2, y + r.getRegionHeight() / 2);
	}

	/**
	 * The sub-menus' back button, at the lower left above the banner.
	 */
	protected void drawBack() {
		button(Assets.smallPressButton, 20, 90, "BACK");
	}

	protected boolean hitBack() {
		return hit(20, 90, Assets.smallPressButton);
	}

	protected boolean showsBanner() {
		return true;
	}

	protected void back() {
		game.setScreen(game.mainMenuScreen);
	}

	@Override
	public void show() {
		multiplexer.addProcessor(this);
		game.adHandler.showBannerAd(showsBanner());
	}

	@Override
	public void hide() {
		multiplexer.removeProcessor(this);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode != Keys.BACK)
			return false;
		back();
		return true;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		batch.dispose();
	}
}
