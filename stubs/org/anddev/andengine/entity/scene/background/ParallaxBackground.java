// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.scene.background;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class ParallaxBackground implements IBackground {
	/** A shape repeated side by side; it shifts left by parallax value times factor, wrapping at its width. */
	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Shape mShape;

		public ParallaxEntity(float pParallaxFactor, Shape pShape) {
			mParallaxFactor = pParallaxFactor;
			mShape = pShape;
		}
	}

	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Either sign of the factor scrolls to the left; each shape's x stays in (-width, 0].
		for (ParallaxEntity entity : mParallaxEntities) {
			final float width = entity.mShape.getWidth();
			// AndEngine keeps the sign, so a negative factor scrolls right, and it offsets only
			// the drawing, not the shape's x.
			final float shift = width > 0 ? Math.abs(mParallaxValue * entity.mParallaxFactor) % width : 0;
			entity.mShape.setPosition(shift == 0 ? 0 : -shift, entity.mShape.getY());
		}
	}
}
