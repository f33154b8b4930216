// Stand-in for AdMob's com.google.ads.AdView: an empty RelativeLayout. With no ad network here,
// loadAd brings no ad, isReady() stays false and the listener is never called.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
	private AdListener adListener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isReady() {
		return false;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** Drops the view's children (the close button leyouadmobActivity adds). */
	public void destroy() {
		removeAllViews();
	}
}
