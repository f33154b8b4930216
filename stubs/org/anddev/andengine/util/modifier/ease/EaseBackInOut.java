// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.util.modifier.ease;

public class EaseBackInOut implements IEaseFunction {
	private static EaseBackInOut INSTANCE;

	private EaseBackInOut() {
	}

	public static EaseBackInOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBackInOut();
		}
		return INSTANCE;
	}

	/** Pulls back a little at both ends (overshoot 1.70158, scaled by 1.525 for in-out). */
	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float s = 1.70158f * 1.525f;
		float t = pSecondsElapsed / pDuration * 2;
		if (t < 1) {
			return 0.5f * (t * t * ((s + 1) * t - s));
		}
		t -= 2;
		return 0.5f * (t * t * ((s + 1) * t + s) + 2);
	}
}
