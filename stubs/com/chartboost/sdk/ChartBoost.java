// Stand-in for the ChartBoost SDK's ChartBoost (no ad network here): one shared instance keeps the
// delegate, app id and signature; nothing is ever cached or shown. A requested interstitial or
// More Apps page fails to load, and the delegate hears of it on the main thread, never inside the
// call (MainMenu records its pending choice only after showInterstitial() returns).
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ChartBoost {
	private static ChartBoost sharedChartBoost;
	private ChartBoostDelegate delegate;
	private String appId, appSignature;

	public static ChartBoost getSharedChartBoost(Context context) {
		if (sharedChartBoost == null) {
			sharedChartBoost = new ChartBoost();
		}
		return sharedChartBoost;
	}

	public void setDelegate(ChartBoostDelegate delegate) {
		this.delegate = delegate;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppSignature(String appSignature) {
		this.appSignature = appSignature;
	}

	public void install() {
	}

	public boolean hasCachedInterstitial() {
		return false;
	}

	public void showInterstitial() {
		final ChartBoostDelegate d = delegate;
		if (d.shouldRequestInterstitial()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					d.didFailToLoadInterstitial();
				}
			});
		}
	}

	public void showMoreApps() {
		final ChartBoostDelegate d = delegate;
		if (d.shouldRequestMoreApps()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					d.didFailToLoadMoreApps();
				}
			});
		}
	}
}
