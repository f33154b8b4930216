// Stand-in for AndEngine (GLES1): it draws nothing; it only keeps the state and behaviour the game relies on.
package org.anddev.andengine.engine.handler;

/**
 * No reset() here, unlike AndEngine's IUpdateHandler.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
