// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.shape;

public abstract class RectangularShape extends Shape {
	protected final float mBaseHeight;
	protected float mWidth;
	protected float mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mBaseHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public float getBaseHeight() {
		return mBaseHeight;
	}

	public void setWidth(float pWidth) {
		mWidth = pWidth;
	}
}
