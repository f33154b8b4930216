// Stand-in for AdMob's com.google.ads.AdListener: the five callbacks leyouadmobActivity overrides.
// The AdView stand-in never loads an ad, so none of them is ever called.
package com.google.ads;

public interface AdListener {
	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
