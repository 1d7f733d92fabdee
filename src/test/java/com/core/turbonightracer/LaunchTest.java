/*
 * Launches the game and checks what the first frame sets up: the game view and an ad banner
 * together in one layout, a started Chartboost session, the activity as the game's ad handler, and
 * the loading screen. It also checks that pausing and resuming during loading throws nothing on
 * any thread, and that loading still reaches the daily or main menu screen.
 */
package com.core.turbonightracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.google.ads.AdView;
import com.ixnevex.device.Device;
import com.ixnevex.nightrider.screens.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsGameAndBannerStartsChartboostAndCreatesTheGame() throws Exception {
		Device device = Device.launch();
		ViewGroup layout = (ViewGroup) device.view.getParent();
		assertEquals(2, layout.getChildCount());
		assertSame(device.view, layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof AdView);
		assertTrue(Chartboost.sharedChartboost().sessionStarted);
		assertSame(device.activity, device.game.adHandler);
		assertTrue(device.game.getScreen() instanceof LoadingScreen);
	}

	@Test
	public void pausingWhileLoadingRaisesNothingAndLoadingGoesOn() throws Exception {
		Device device = Device.launch();
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		// Device runs frames on a second thread during the pause, and an exception there would not
		// fail the test, so it is caught here and the earlier handler is put back afterwards.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.set(e));
		try {
			device.pauseAndResume();
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
		assertNull(thrown.get());
		device.frames(10);
		assertTrue(device.game.getScreen() == device.game.dailyScreen
				|| device.game.getScreen() == device.game.mainMenuScreen);
	}
}
