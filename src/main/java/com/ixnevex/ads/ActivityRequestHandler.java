/*
 * Lets game code ask its platform host to show or hide ads.
 */
package com.ixnevex.ads;

public interface ActivityRequestHandler {

	public void showBannerAd(boolean show);
	
	public void showInterstitialAd(boolean show);
	
	
}
