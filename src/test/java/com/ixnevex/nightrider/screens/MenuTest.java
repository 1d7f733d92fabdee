/*
 * Plays the menus through Device taps and the back key, starting from a first run. It covers the
 * loading phases and the once-a-day coin bonus, each menu button and the way back, unlocking a
 * vehicle with coins, fading the music setting, and an offer, settings, coins and a score saved on
 * exit and read back on relaunch. Taps are aimed at the middle of the regions the screens draw,
 * with y flipped from virtual to screen.
 */
package com.ixnevex.nightrider.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.device.Device;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.menu.HighScores;
import com.ixnevex.nightrider.purse.Purse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	Device d;

	/** Statics outlive a test, so a first run starts from the defaults a new process has. */
	@Before
	public void firstRun() throws Exception {
		Purse.numCoins = 0;
		Settings.lastDate = null;
		Settings.musicEnabled = Settings.sfxEnabled = true;
		Settings.bikesUnlocked[1] = Settings.offersAcepted[0] = false;
		d = Device.launch();
	}

	/** Taps the middle of region r drawn at virtual x, y; the device's screen is the virtual one. */
	void tap(float x, float y, TextureRegion r) throws InterruptedException {
		// Virtual y counts up from the bottom and screen y counts down from the top. A region 100
		// high drawn at y 70 is tapped at 800 - 70 - 50 = 680.
		d.tap(x + r.getRegionWidth() / 2, BaseScreen.HEIGHT - y - r.getRegionHeight() / 2);
	}

	void tapMenu(int i) throws InterruptedException {
		tap(MainMenuScreen.POS[i][0], MainMenuScreen.POS[i][1], d.game.mainMenuScreen.buttons[i]);
	}

	void toMenu() throws InterruptedException {
		// The eight frames run loading phases 1 to 8, as the first test shows, which ends on the
		// daily screen. The tap at the centre then leaves it for the main menu.
		d.frames(8);
		d.tap(240, 400);
	}

	@Test
	public void loadingRunsEveryPhaseThenTheDailyBonusIsPaidOnceAndTheMenuOpens() throws Exception {
		// Launch's own frame leaves phase 1, and each further frame moves on one phase.
		for (int phase = 1; phase < 9; phase++) {
			assertEquals(phase, Assets.getLoadPhase());
			assertTrue(d.game.getScreen() instanceof LoadingScreen);
			d.frames(1);
		}
		assertSame(d.game.dailyScreen, d.game.getScreen());
		assertEquals(100, Purse.numCoins);
		assertEquals("100", Gdx.files.local("nrPurse.txt").readString());
		// Showing the daily screen again on the same day must pay nothing more.
		d.game.setScreen(d.game.dailyScreen);
		assertEquals(100, Purse.numCoins);
		d.tap(240, 400);
		assertSame(d.game.mainMenuScreen, d.game.getScreen());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndBackReturns() throws Exception {
		toMenu();
		BaseScreen[] opened = { d.game.selectScreen, d.game.scoreScreen, d.game.offerScreen,
				d.game.moreGames };
		for (int i = 0; i < opened.length; i++) {
			tapMenu(i);
			assertSame(opened[i], d.game.getScreen());
			// The select and offer screens are left with the back key, and the scores and
			// more-games screens with the small button drawn at 20, 90.
			if (i % 2 == 0)
				d.back();
			else
				tap(20, 90, Assets.smallPressButton);
			assertSame(d.game.mainMenuScreen, d.game.getScreen());
		}
		d.back();
		assertTrue(d.activity.isFinishing());
	}

	@Test
	public void unlockNeedsEnoughCoinsThenPlayStartsTheRaceWithIt() throws Exception {
		toMenu();
		tapMenu(0);
		tap(388, 510, Assets.arrow);
		tap(88, 70, Assets.unlockPrompt);
		assertEquals("NOT ENOUGH COINS", d.game.selectScreen.message);
		assertEquals(100, Purse.numCoins);
		tap(153, 70, Assets.playButton);
		assertSame(d.game.selectScreen, d.game.getScreen());
		Purse.numCoins = 2000;
		tap(88, 70, Assets.unlockPrompt);
		assertTrue(Settings.bikesUnlocked[1]);
		// 2000 - 500 = 1500 is taken for the unlock, and the purse file is written at once.
		assertEquals("500", Gdx.files.local("nrPurse.txt").readString());
		assertTrue(Gdx.files.local("nrSettings.txt").readString().startsWith("1 1 0"));
		tap(153, 70, Assets.playButton);
		assertSame(d.game.gameScreen, d.game.getScreen());
		assertEquals(1, d.game.gameScreen.vehicle);
	}

	@Test
	public void musicSettingFadesTheMusicOutAndIn() throws Exception {
		toMenu();
		d.seconds(1);
		assertEquals(Settings.musicVolume, MusicHandler.gameMusic.getVolume(), 0);
		tapMenu(4);
		d.seconds(1);
		assertFalse(Settings.musicEnabled);
		assertEquals(0, MusicHandler.gameMusic.getVolume(), 0);
		// Turning music back on starts a fade, so two frames after the tap the volume is between 0
		// and full.
		tapMenu(4);
		float v = MusicHandler.gameMusic.getVolume();
		assertTrue(v > 0 && v < Settings.musicVolume);
		d.seconds(1);
		assertEquals(Settings.musicVolume, MusicHandler.gameMusic.getVolume(), 0);
	}

	@Test
	public void offerPaysOnceAndSettingsCoinsAndScoresSurviveExitAndRelaunch() throws Exception {
		toMenu();
		tapMenu(2);
		// The second tap pays nothing: 100 from the daily bonus plus one payout of 500 makes 600.
		tap(165, 560, Assets.bigPressButton);
		tap(165, 560, Assets.bigPressButton);
		assertEquals(600, Purse.numCoins);
		d.back();
		// Button 5 turns sound effects off, as the relaunch checks.
		tapMenu(5);
		HighScores.addScore(1234);
		tapMenu(6);
		Texture road = Assets.r1Tex;
		d.exit();
		// Exiting releases what loading made, and the relaunch loads it anew.
		assertEquals(0, road.getTextureObjectHandle());
		// The statics go back to first-run values, so after the relaunch they can only come from
		// the saved files.
		Purse.numCoins = 0;
		Settings.sfxEnabled = true;
		Settings.offersAcepted[0] = false;
		Settings.lastDate = null;
		HighScores.scores = new int[10];
		d = Device.launch();
		d.frames(8);
		// Same day: straight to the menu, no second bonus.
		assertSame(d.game.mainMenuScreen, d.game.getScreen());
		assertEquals(600, Purse.numCoins);
		assertFalse(Settings.sfxEnabled);
		assertTrue(Settings.offersAcepted[0]);
		assertEquals(1234, HighScores.scores[0]);
		assertTrue(Assets.r1Tex.getTextureObjectHandle() != 0);
	}
}
