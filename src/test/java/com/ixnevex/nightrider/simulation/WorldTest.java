/*
 * Starts a race with the first vehicle on a loaded game and mostly drives World directly with 0.1
 * updates. It covers scrolling and scoring, steering between lanes, lives lost to traffic until a
 * game over that records the score and shows one interstitial, coin pickup by lane, the power-up's
 * shield and music duck, and the race pausing when the app goes to the background.
 */
package com.ixnevex.nightrider.simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.ixnevex.device.Device;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.menu.HighScores;
import com.ixnevex.nightrider.purse.Purse;
import com.ixnevex.nightrider.screens.GameScreen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldTest {

	Device device;
	GameScreen screen;
	World world;

	/** Launches and loads the game, then starts a race with the first vehicle. */
	@Before
	public void race() throws Exception {
		Arrays.fill(HighScores.scores, 0);
		device = Device.launch();
		// gameScreen stays null until loading is done, so frames run until it appears.
		while (device.game.gameScreen == null)
			device.frames(1);
		screen = device.game.gameScreen;
		screen.setVehicle(0);
		world = screen.world;
	}

	void steps(int n) {
		for (int i = 0; i < n; i++)
			world.update(0.1f);
	}

	/** Adds one of items' kind in the player's way, touching on the next update. */
	LaneItems.Item ahead(LaneItems items) {
		// spawn adds the new item and peek returns the libGDX Array's last element, so this is
		// that item. It is then moved into the player's x at z -1.
		items.spawn();
		LaneItems.Item it = items.items.peek();
		it.x = world.pos.x;
		it.z = -1;
		return it;
	}

	@Test
	public void shortRaceScrollsScoresAndSteersBetweenLanes() {
		world.coins.spawn();
		LaneItems.Item coin = world.coins.items.peek();
		steps(10);
		assertTrue(world.getScore() > 0);
		// The coin started at SPAWN and has moved by exactly the distance driven.
		assertEquals(LaneItems.SPAWN + world.distance, coin.z, 1e-3f);
		world.steer(1);
		steps(5);
		assertEquals(Const.LANES[Const.MR_LANE], world.pos.x, 0.05f);
		for (int i = 0; i < 3; i++)
			world.steer(1);
		steps(5);
		assertEquals(Const.LANES[Const.R_LANE], world.pos.x, 0.05f);
	}

	@Test
	public void carHitsCostLivesAndTheLastEndsTheRunWithRetry() throws Exception {
		steps(10);
		// Each hit before the last removes the car and one life. The loop stops with one life
		// left, so the next hit ends the run.
		for (int left = world.lives - 1; left > 0; left--) {
			ahead(world.traffic);
			world.update(0.1f);
			assertEquals(left, world.lives);
			assertEquals(0, world.traffic.items.size);
		}
		assertFalse(world.isOver());
		int ads = Chartboost.sharedChartboost().interstitialsShown;
		// Frames now run the game screen, so the game over is handled by the game itself: the
		// score is saved and the ad is shown.
		device.game.setScreen(screen);
		ahead(world.traffic);
		device.frames(2);
		assertTrue(world.isOver());
		assertFalse(world.engineOn);
		assertEquals(world.getScore(), HighScores.scores[HighScores.newest]);
		assertEquals(ads + 1, Chartboost.sharedChartboost().interstitialsShown);
		// At 140, 400 the tap restarts the run here, and later in this file it resumes a paused
		// race.
		device.tap(140, 400);
		assertFalse(world.isOver());
		assertTrue(world.engineOn);
	}

	@Test
	public void aCoinDrivenThroughPaysThePurseOneLaneOverDoesNot() {
		int coins = Purse.numCoins;
		ahead(world.coins);
		// This second coin sits 1.25 across, one lane over, and stays on the road.
		ahead(world.coins).x += 1.25f;
		world.update(0.1f);
		assertEquals(coins + 1, Purse.numCoins);
		assertEquals(1, world.coins.items.size);
	}

	@Test
	public void powerUpDucksTheMusicSavesALifeOnAHitThenEnds() {
		assertTrue(world.powerUps.isDone());
		ahead(world.powerUps);
		world.update(0.1f);
		assertFalse(world.powerUps.isDone());
		// the music fades in, then ducks while the power-up runs
		MusicHandler.update(1, world);
		MusicHandler.update(1, world);
		assertEquals(0.25f, MusicHandler.gameMusic.getVolume(), 0);
		int lives = world.lives;
		ahead(world.traffic);
		world.update(0.1f);
		assertEquals(lives, world.lives);
		assertEquals(0, world.traffic.items.size);
		// A single update as long as PowerUps.TIME runs the power-up out.
		world.update(PowerUps.TIME);
		assertTrue(world.powerUps.isDone());
	}

	@Test
	public void appPauseStopsTheEngineAndLeavesTheRacePausedUntilResumed() throws Exception {
		device.game.setScreen(screen);
		device.frames(2);
		assertTrue(world.engineOn);
		device.pauseAndResume();
		// The background pause also pauses the race: the distance holds still over three frames
		// until the tap resumes it.
		assertFalse(world.engineOn);
		float distance = world.distance;
		device.frames(3);
		assertEquals(distance, world.distance, 0);
		device.tap(140, 400);
		assertTrue(world.engineOn);
		assertTrue(world.distance > distance);
	}
}
