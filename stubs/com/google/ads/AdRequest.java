// Stand-in for AdMob's com.google.ads.AdRequest: a request that nothing sends (no ad network here).
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** No request fails here, so no code is ever given. */
	public enum ErrorCode {
	}

	/** Nothing is loaded, so the test device is not kept. */
	public void addTestDevice(String device) {
	}
}
