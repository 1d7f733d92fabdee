package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.purse.Purse;

/**
 * Shown instead of the menu on the first launch of a day, which Settings.newDay() already decided.
 */
public class DailyScreen extends BaseScreen {

	static final int BONUS = 100;
	/** This screen is built once per launch, so a second showing must not pay again. */
	boolean paid;

	public DailyScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	@Override
	public void show() {
		super.show();
		if (!paid) {
			paid = true;
			Purse.addCoins(BONUS);
			Purse.save();
			// Stores today's date, so the next launch today skips this screen.
			Settings.saveSettingsFile();
		}
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		batch.draw(Assets.title, 0, 550, WIDTH, 250);
		text("DAILY BONUS", WIDTH / 2, 480);
		batch.draw(Assets.coina, 150, 380);
		text("+" + BONUS, 270, 412);
		text("TAP TO GO ON", WIDTH / 2, 300);
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		back();
		return true;
	}
}
