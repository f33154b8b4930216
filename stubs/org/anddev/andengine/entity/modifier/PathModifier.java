// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class PathModifier implements IEntityModifier {
	public static class Path {
		private final float[] mX;
		private final float[] mY;
		private int mCount;

		public Path(int pCapacity) {
			mX = new float[pCapacity];
			mY = new float[pCapacity];
		}

		public Path to(float pX, float pY) {
			mX[mCount] = pX;
			mY[mCount] = pY;
			mCount++;
			return this;
		}
	}

	public interface IPathModifierListener {
		void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

		void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
	}

	private final Path mPath;
	private final IEntityModifierListener mEntityModifierListener;
	private final IPathModifierListener mPathModifierListener;
	private final IEaseFunction mEaseFunction;
	private final float[] mSegmentDurations;
	private int mSegment;
	private float mSegmentElapsed;
	private boolean mSegmentStarted;
	private boolean mStarted;
	private boolean mFinished;

	public PathModifier(float pDuration, Path pPath) {
		this(pDuration, pPath, null, null, null);
	}

	public PathModifier(float pDuration, Path pPath, IEntityModifierListener pEntityModifierListener) {
		this(pDuration, pPath, pEntityModifierListener, null, null);
	}

	public PathModifier(float pDuration, Path pPath, IPathModifierListener pPathModifierListener) {
		this(pDuration, pPath, null, pPathModifierListener, null);
	}

	/** Constant speed along the points: each segment takes its share of the duration by length; the ease applies per segment. */
	public PathModifier(float pDuration, Path pPath, IEntityModifierListener pEntityModifierListener,
			IPathModifierListener pPathModifierListener, IEaseFunction pEaseFunction) {
		mPath = pPath;
		mEntityModifierListener = pEntityModifierListener;
		mPathModifierListener = pPathModifierListener;
		mEaseFunction = pEaseFunction;
		// A path of fewer than two points gives no segments here: one point only puts the entity
		// on it and finishes, and none finishes at once, while AndEngine throws
		// IllegalArgumentException for a path with fewer than two waypoints.
		final int segments = Math.max(pPath.mCount - 1, 0);
		mSegmentDurations = new float[segments];
		float length = 0;
		for (int i = 0; i < segments; i++) {
			mSegmentDurations[i] = (float) Math.hypot(pPath.mX[i + 1] - pPath.mX[i], pPath.mY[i + 1] - pPath.mY[i]);
			length += mSegmentDurations[i];
		}
		for (int i = 0; i < segments; i++) {
			mSegmentDurations[i] = length > 0 ? pDuration * mSegmentDurations[i] / length : 0;
		}
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierStarted(this, pEntity);
			}
			if (mPathModifierListener != null) {
				mPathModifierListener.onPathStarted(this, pEntity);
			}
		}
		float used = 0;
		while (mSegment < mSegmentDurations.length) {
			if (!mSegmentStarted) {
				mSegmentStarted = true;
				if (mPathModifierListener != null) {
					mPathModifierListener.onPathWaypointStarted(this, pEntity, mSegment);
				}
			}
			final float duration = mSegmentDurations[mSegment];
			final float left = pSecondsElapsed - used;
			final int i = mSegment;
			if (mSegmentElapsed + left >= duration) {
				used += duration - mSegmentElapsed;
				mSegmentElapsed = 0;
				mSegmentStarted = false;
				mSegment++;
				pEntity.setPosition(mPath.mX[i + 1], mPath.mY[i + 1]);
				if (mPathModifierListener != null) {
					mPathModifierListener.onPathWaypointFinished(this, pEntity, i);
				}
			} else {
				mSegmentElapsed += left;
				final float p = mEaseFunction == null ? mSegmentElapsed / duration : mEaseFunction.getPercentage(mSegmentElapsed, duration);
				pEntity.setPosition(mPath.mX[i] + (mPath.mX[i + 1] - mPath.mX[i]) * p, mPath.mY[i] + (mPath.mY[i + 1] - mPath.mY[i]) * p);
				return pSecondsElapsed;
			}
		}
		if (mSegmentDurations.length == 0 && mPath.mCount == 1) {
			pEntity.setPosition(mPath.mX[0], mPath.mY[0]);
		}
		mFinished = true;
		if (mEntityModifierListener != null) {
			mEntityModifierListener.onModifierFinished(this, pEntity);
		}
		if (mPathModifierListener != null) {
			mPathModifierListener.onPathFinished(this, pEntity);
		}
		return Math.max(used, 0);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSegment = 0;
		mSegmentElapsed = 0;
		mSegmentStarted = false;
		mStarted = false;
		mFinished = false;
	}
}
