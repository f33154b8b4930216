// Stand-in for the ChartBoost SDK's ChartBoostDelegate: the 13 callbacks MainMenu overrides.
// The ChartBoost stand-in calls only the should-request questions and the two load failures.
package com.chartboost.sdk;

import android.view.View;

public interface ChartBoostDelegate {
	boolean shouldRequestInterstitial();

	boolean shouldDisplayInterstitial(View interstitialView);

	void didFailToLoadInterstitial();

	void didDismissInterstitial(View interstitialView);

	void didCloseInterstitial(View interstitialView);

	void didClickInterstitial(View interstitialView);

	boolean shouldDisplayLoadingViewForMoreApps();

	boolean shouldRequestMoreApps();

	boolean shouldDisplayMoreApps(View moreAppsView);

	void didFailToLoadMoreApps();

	void didDismissMoreApps(View moreAppsView);

	void didCloseMoreApps(View moreAppsView);

	void didClickMoreApps(View moreAppsView);
}
