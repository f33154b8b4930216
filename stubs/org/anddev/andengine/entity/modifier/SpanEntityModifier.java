// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Shared part of the timed modifiers: started and finished callbacks, values set from the elapsed fraction. */
abstract class SpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	SpanEntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	protected abstract void onSetValues(IEntity pEntity, float pPercentage);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		float used = pSecondsElapsed;
		if (mSecondsElapsed + pSecondsElapsed >= mDuration) {
			used = mDuration - mSecondsElapsed;
			mSecondsElapsed = mDuration;
			mFinished = true;
		} else {
			mSecondsElapsed += pSecondsElapsed;
		}
		onSetValues(pEntity, mFinished ? 1 : mSecondsElapsed / mDuration);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pEntity);
		}
		return Math.max(used, 0);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
