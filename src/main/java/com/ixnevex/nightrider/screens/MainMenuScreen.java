/*
 * Draws the title and seven buttons from the parallel POS and buttons arrays, with a cross over
 * the music or sound button when that is disabled. touchUp tests every button, and press maps the
 * index to a screen change, a settings toggle that is saved at once, or exit.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;

public class MainMenuScreen extends BaseScreen {

	/** Lower left corners of play, top scores, offers, more games, music, sound and exit. */
	static final float[][] POS = { { 153, 420 }, { 89, 350 }, { 20, 230 }, { 311, 220 },
			{ 20, 90 }, { 183, 90 }, { 347, 90 } };
	final TextureRegion[] buttons = { Assets.playButton, Assets.topScore, Assets.bigPressButton,
			Assets.moreGames, Assets.musicButton, Assets.soundButton, Assets.exitButton };

	public MainMenuScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		batch.draw(Assets.title, 0, 550, WIDTH, 250);
		for (int i = 0; i < POS.length; i++)
			batch.draw(buttons[i], POS[i][0], POS[i][1]);
		// The third button is a plain backer, so its label is drawn over it here.
		text("OFFERS", 95, 281);
		if (!Settings.musicEnabled)
			batch.draw(Assets.xOut, 45, 114);
		if (!Settings.sfxEnabled)
			batch.draw(Assets.xOut, 208, 114);
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		// Every button under the touch is pressed, because the loop does not stop at the first
		// hit.
		for (int i = 0; i < POS.length; i++)
			if (hit(POS[i][0], POS[i][1], buttons[i]))
				press(i);
		return true;
	}

	private void press(int i) {
		switch (i) {
		case 0:
			game.setScreen(game.selectScreen);
			break;
		case 1:
			game.setScreen(game.scoreScreen);
			break;
		case 2:
			game.setScreen(game.offerScreen);
			break;
		case 3:
			game.setScreen(game.moreGames);
			break;
		case 4:
			// checkSettings runs right after the flip, so the music follows the new value before
			// it is saved.
			Settings.musicEnabled = !Settings.musicEnabled;
			MusicHandler.checkSettings();
			Settings.saveSettingsFile();
			break;
		case 5:
			Settings.sfxEnabled = !Settings.sfxEnabled;
			Settings.saveSettingsFile();
			break;
		// Index 6, the exit button.
		default:
			back();
		}
	}

	/** Exiting lets MottoStarter.dispose save everything. */
	@Override
	protected void back() {
		Gdx.app.exit();
	}
}
