package com.core.turbonightracer;

import static org.junit.Assert.assertEquals;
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
}
