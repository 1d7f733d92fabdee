/*
 * Shows one vehicle at a time: the coin count, its name, four stat bars scaled against MAX, and
 * either a play button or a lock with an unlock price. The arrows cycle the index with wraparound,
 * unlocking debits the price and saves settings and purse, and play hands the index to gameScreen
 * before switching to it.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.purse.Purse;

/**
 * Browses the six vehicles, indexed like Assets.bikeMods, Settings.bikeStats and Const.prices.
 */
public class VehicleSelcectionScreen extends BaseScreen {

	static final String[] NAMES = { "BUICK", "CELICA", "CORVETTE", "ASTON", "LAMBO", "DELOREAN" };
	/** A bikeStats row is speed, turn and accel, each up to 1, then lives, up to 6. */
	static final float[] MAX = { 1, 1, 1, 6 };
	final TextureRegion[][] stats = { { Assets.speedIcon, Assets.speedBar },
			{ Assets.turnIcon, Assets.turnBar }, { Assets.accelIcon, Assets.accelBar },
			{ Assets.lifeIcon, Assets.lifeBar } };
	int vehicle;
	String message = "";

	public VehicleSelcectionScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		batch.draw(Assets.coina, 20, 720);
		text("" + Purse.numCoins, 130, 752);
		text((vehicle + 1) + "/" + NAMES.length + " " + NAMES[vehicle], WIDTH / 2, 690);
		batch.draw(Assets.bikeBacker, 150, 480, 180, 180);
		// A negative width mirrors the arrow, so it spans x 20 to 92, which is why the left hit
		// test below starts at 20.
		batch.draw(Assets.arrow, 92, 510, -72, 119);
		batch.draw(Assets.arrow, 388, 510);
		batch.draw(Assets.statBacker, 40, 240, 400, 230);
		for (int k = 0; k < 4; k++) {
			float y = 400 - k * 50, v = Settings.bikeStats[vehicle][k];
			batch.draw(stats[k][0], 50, y, 48, 44);
			// A bar is 260 times the stat over its maximum, so 3 lives gives a bar 130 wide.
			batch.draw(stats[k][1], 110, y + 15, 260 * v / MAX[k], 15);
			text("" + v, 400, y + 22);
		}
		if (Settings.bikesUnlocked[vehicle]) {
			batch.draw(Assets.playButton, 153, 70);
		} else {
			batch.draw(Assets.lock, 200, 530);
			button(Assets.unlockPrompt, 88, 70, "UNLOCK " + Const.prices[vehicle]);
		}
		text(message, WIDTH / 2, 225);
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		if (hit(20, 510, Assets.arrow))
			browse(NAMES.length - 1);
		else if (hit(388, 510, Assets.arrow))
			browse(1);
		else if (!Settings.bikesUnlocked[vehicle] && hit(88, 70, Assets.unlockPrompt))
			unlock();
		else if (Settings.bikesUnlocked[vehicle] && hit(153, 70, Assets.playButton)) {
			// setVehicle resets the world before the screen is shown, so each play starts a fresh
			// run.
			game.gameScreen.setVehicle(vehicle);
			game.setScreen(game.gameScreen);
		}
		return true;
	}

	private void browse(int step) {
		vehicle = (vehicle + step) % NAMES.length;
		// Browsing clears any earlier NOT ENOUGH COINS message.
		message = "";
	}

	/** Purse.debit refuses, leaving the balance, when the coins are short. */
	private void unlock() {
		if (Purse.debit(Const.prices[vehicle])) {
			Settings.bikesUnlocked[vehicle] = true;
			Settings.saveSettingsFile();
			Purse.save();
		} else {
			message = "NOT ENOUGH COINS";
		}
	}
}
