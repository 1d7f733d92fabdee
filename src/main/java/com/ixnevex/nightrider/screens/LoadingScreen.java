package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;

/**
 * Runs one Assets phase a frame. It is shown before the multiplexer exists and before Settings
 * are loaded, so it takes no input and reads settings only in render.
 */
public class LoadingScreen extends BaseScreen {

	public LoadingScreen(MottoStarter game) {
		super(game, null);
		// loadPhase8 cuts the buttons from titleTex; the title art is its top 300 rows.
		Assets.titleTex = new Texture(Gdx.files.internal("sprites/title.png"));
		Assets.title = new TextureRegion(Assets.titleTex, 0, 0, 512, 300);
		Assets.font = new BitmapFont();
	}

	@Override
	public void render(float delta) {
		if (Assets.load()) {
			game.constructScreens();
			MusicHandler.resume(MusicHandler.gameMusic);
			game.setScreen(Settings.newDay() ? game.dailyScreen : game.mainMenuScreen);
			return;
		}
		begin();
		batch.draw(Assets.title, 0, 500, WIDTH, 281);
		text("LOADING " + Assets.getLoadPhase() + "/9", WIDTH / 2, 400);
		batch.end();
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}
}
