// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		// Kept only; AndEngine sizes the view by it.
		mRatio = pWidthRatio / pHeightRatio;
	}
}
