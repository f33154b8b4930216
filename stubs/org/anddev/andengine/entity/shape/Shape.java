// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements Scene.ITouchArea {
	public Shape(float pX, float pY) {
		super(pX, pY);
	}

	public abstract float getWidth();

	public abstract float getHeight();

	/**
	 * Ignores rotation, scale and parents, unlike AndEngine, which tests the transformed corners.
	 */
	@Override
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX <= mX + getWidth() && pY >= mY && pY <= mY + getHeight();
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - mX, pY - mY };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
