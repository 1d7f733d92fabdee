/*
 * Hosts the libGDX game inside an Android activity and shows ads when the game asks for them.
 * onCreate builds a full-screen layout with the game view underneath and a banner pinned to the
 * bottom, then starts the Chartboost session. The game calls showBannerAd and showInterstitialAd
 * through ActivityRequestHandler. Each call only posts a message code to handler, which then
 * changes the banner or opens the interstitial on the thread that owns the views.
 */
package com.core.turbonightracer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.chartboost.sdk.Chartboost;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.ixnevex.ads.ActivityRequestHandler;
import com.ixnevex.nightrider.MottoStarter;

public class MainActivity extends AndroidApplication implements ActivityRequestHandler{
	
	private final int SHOW_INT=2;
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	protected AdView adview;
	protected Chartboost cb;
	/**
	 * Built with no Looper argument while the activity is being constructed, so it binds to the
	 * main thread. Every handleMessage therefore runs there, where views may be changed.
	 */
	protected Handler handler = new Handler(){
		 
		 @Override
		 public void handleMessage(Message msg){
		     switch(msg.what){
		     case HIDE_ADS:
		       adview.setVisibility(View.GONE); 
		       break;
		     case SHOW_ADS:
			   adview.setVisibility(View.VISIBLE);
		       break;
		     case SHOW_INT:
		    	 cb.showInterstitial();
		    	 break;
		     }
		}
	};
	
	/**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RelativeLayout layout = new RelativeLayout(this);
	
		// Window features must be requested before setContentView below adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		View gameView = initializeForView(new MottoStarter(this), false);
	
		//Create the ad:
		adview = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");   
		
		//Initiate request to Google and load the ad:
	    adview.loadAd(new AdRequest());
		layout.addView(gameView);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adview,lp);
		setContentView(layout);
		
		  cb = Chartboost.sharedChartboost();
		  String appId = "YOUR_CHARTBOOST_APP_ID";
		  String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
		  cb.onCreate(this, appId, appSignature, null);
		  cb.onStart(this);
		  cb.startSession();


	}

	@Override
	public void showBannerAd(boolean show) {
		
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);

	}

	@Override
	public void showInterstitialAd(boolean show) {
			
		// The argument does not change the message: every call posts SHOW_INT.
		handler.sendEmptyMessage(SHOW_INT);

	}
}
