/*
 * Checks that MainActivity's ad calls take effect only once the main looper runs: the banner's
 * visibility follows showBannerAd, and an interstitial is counted by Chartboost only after the
 * queued UI work is idled.
 */
package com.core.turbonightracer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.ixnevex.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerHidesAndShowsOnceTheUiThreadRuns() throws Exception {
		MainActivity activity = Device.launch().activity;
		activity.showBannerAd(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.adview.getVisibility());
		activity.showBannerAd(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adview.getVisibility());
	}

	@Test
	public void interstitialIsShownOnTheUiThread() throws Exception {
		MainActivity activity = Device.launch().activity;
		Chartboost cb = Chartboost.sharedChartboost();
		int shown = cb.interstitialsShown;
		activity.showInterstitialAd(true);
		// Still the old count, because showInterstitialAd has done nothing yet on the calling
		// thread.
		assertEquals(shown, cb.interstitialsShown);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(shown + 1, cb.interstitialsShown);
	}
}
