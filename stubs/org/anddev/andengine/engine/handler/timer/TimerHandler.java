// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * No reset() here, so a one-shot timer that has fired stays spent; AndEngine's TimerHandler can be
 * reset and rearmed.
 */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private boolean mAutoReset;
	private float mSecondsElapsed;
	private boolean mTriggered;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void setAutoReset(boolean pAutoReset) {
		mAutoReset = pAutoReset;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mTriggered) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		// A repeating timer fires once per period passed; setAutoReset(false) in the callback ends it for good.
		while (!mTriggered && mSecondsElapsed >= mTimerSeconds) {
			mSecondsElapsed -= mTimerSeconds;
			mTriggered = true;
			mTimerCallback.onTimePassed(this);
			if (mAutoReset) {
				mTriggered = false;
				if (mTimerSeconds <= 0) {
					break;
				}
			}
		}
	}
}
