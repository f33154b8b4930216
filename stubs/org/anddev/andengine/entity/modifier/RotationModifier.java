// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class RotationModifier extends SpanEntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	/** Degrees. */
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pPercentage) {
		pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * pPercentage);
	}
}
