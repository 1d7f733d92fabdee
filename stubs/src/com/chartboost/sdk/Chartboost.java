// Stand-in for the Chartboost SDK: one shared instance that prints what it is asked and keeps
// counts that tests read.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static final Chartboost shared = new Chartboost();

	public boolean sessionStarted;
	public int interstitialsShown;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		System.out.println("Chartboost: created for " + appId);
	}

	public void onStart(Activity activity) {
		System.out.println("Chartboost: started");
	}

	public void startSession() {
		sessionStarted = true;
		System.out.println("Chartboost: session started");
	}

	public void showInterstitial() {
		interstitialsShown++;
		System.out.println("Chartboost: interstitial shown");
	}
}
