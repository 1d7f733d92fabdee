/*
 * Runs the race around one World. render steps the world while it is neither paused nor over, then
 * draws the 3D scene and a HUD of score, coins, lap, life slots, any running power-up and buttons.
 * touchUp steers by screen half or presses the pause, resume, retry or menu buttons. back() and
 * pause() share the paused flag, and pausing also stops the engine sound and the music until the
 * race resumes.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.menu.HighScores;
import com.ixnevex.nightrider.purse.Purse;
import com.ixnevex.nightrider.simulation.World;

/**
 * The race: steps and draws the World with a HUD on top. Touching the left or right half steers;
 * paused and finished runs show two buttons (resume or retry, and menu).
 */
public class GameScreen extends BaseScreen {

	static final float PAUSE_X = WIDTH - 113, PAUSE_Y = HEIGHT - 111, LEFT_X = 60, MENU_X = 300,
			BUTTON_Y = 340;

	public World world = new World();
	final TextureRegion[] icons = {Assets.fireIcon, Assets.boulderIcon,
			Assets.lightningIcon};
	int vehicle;
	boolean paused;

	/**
	 * render never calls begin(), because World.render clears the screen itself, so the HUD batch
	 * gets its projection only once, here.
	 */
	public GameScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
		cam.update();
		batch.setProjectionMatrix(cam.combined);
	}

	/**
	 * Also serves as retry: it clears paused and resets the world for the same vehicle.
	 */
	public void setVehicle(int id) {
		vehicle = id;
		paused = false;
		world.reset(id);
	}

	@Override
	protected boolean showsBanner() {
		return false;
	}

	@Override
	public void render(float delta) {
		// over is read before the step, so a run that ends this frame adds its score and shows the
		// ad once, and its buttons appear from the next frame.
		boolean over = world.isOver();
		if (!paused && !over) {
			world.update(delta);
			MusicHandler.update(delta, world);
			if (world.isOver()) {
				world.stopSound();
				HighScores.addScore(world.getScore());
				game.adHandler.showInterstitialAd(true);
			}
		}
		world.render(Gdx.gl10);
		batch.begin();
		Assets.font.draw(batch, "SCORE " + world.getScore(), 10, 790);
		Assets.font.draw(batch, "COINS " + Purse.numCoins, 10, 770);
		Assets.font.draw(batch, "LAP " + (world.roadHandler.lap + 1), 10, 750);
		// There is one slot per life the vehicle starts with, drawn full while below the current
		// lives: with 4 slots and 2 lives, two full slots come first, then two empty ones.
		for (int i = 0; i < Settings.bikeStats[vehicle][3]; i++)
			batch.draw(i < world.lives ? Assets.lifeFull : Assets.lifeEmpty, 10 + i * 34, 700);
		if (!world.powerUps.isDone()) {
			batch.draw(icons[world.powerUps.kind], 10, 620, 64, 64);
			// Rounds up, so 4.2 seconds left shows as 5s.
			Assets.font.draw(batch, (int) Math.ceil(world.powerUps.time) + "s", 80, 660);
		}
		if (paused || over) {
			batch.draw(paused ? Assets.playButton : Assets.retryButton, LEFT_X, BUTTON_Y);
			batch.draw(Assets.menuButton, MENU_X, BUTTON_Y);
		} else
			batch.draw(Assets.pauseButton, PAUSE_X, PAUSE_Y);
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		// While racing, any touch off the pause button steers toward the touched half. Otherwise
		// only the two buttons react, and the left one resumes when paused or retries when the run
		// is over.
		if (!paused && !world.isOver()) {
			if (hit(PAUSE_X, PAUSE_Y, Assets.pauseButton))
				pause();
			else
				world.steer(touch.x < WIDTH / 2 ? -1 : 1);
		} else if (hit(MENU_X, BUTTON_Y, Assets.menuButton))
			back();
		else if (!hit(LEFT_X, BUTTON_Y, Assets.playButton)) // retry has the same size
			return true;
		else if (paused) {
			paused = false;
			world.startSound();
			MusicHandler.resume(MusicHandler.currentMusic);
		} else
			setVehicle(vehicle);
		return true;
	}

	/** The back key pauses a running race, else leaves for the menu with the music playing. */
	@Override
	protected void back() {
		if (!paused && !world.isOver()) {
			pause();
			return;
		}
		if (paused)
			MusicHandler.resume(MusicHandler.currentMusic);
		super.back();
	}

	@Override
	public void pause() {
		paused = true;
		world.stopSound();
		MusicHandler.pause();
	}

	/** Coming back to the app leaves a running race paused. */
	@Override
	public void resume() {
		if (!world.isOver())
			pause();
	}
}
