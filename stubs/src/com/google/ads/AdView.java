// Stand-in for the AdMob SDK's banner view: a plain view of the banner's size that prints what it
// is asked.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	public void loadAd(AdRequest request) {
		System.out.println("AdView: ad loaded");
	}

	@Override
	public void setVisibility(int visibility) {
		System.out.println(visibility == VISIBLE ? "AdView: banner shown" : "AdView: banner hidden");
		super.setVisibility(visibility);
	}
}
