/*
 * Special attack that flies right at 600 units per second until it passes x 800, then stops and
 * drives a screen-wide effect. The effect is a white flash on mScene, then a blast on pScene and a
 * camera shake. The first flag makes the off-screen trigger run once. The five timers and
 * blastAndShake share state through ControlImage's whiteSprite and the static
 * PublicConstants.isRotation flag, which the shake timer and the end timer both read or write.
 */
package ixvitor.app.control.game.entity.bullet;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MissileA extends AnimatedSprite implements GameConstants {
	private PhysicsHandler myPhysicsHandler = new PhysicsHandler(this);

	private Scene pScene;
	private Scene mScene;
	private Engine mEngine;
	private Camera mCamera;
	/**
	 * True until the missile first passes x 800. It is cleared there, so the flash sequence is
	 * scheduled only once.
	 */
	boolean first;

	public MissileA(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene, Scene pScene, Engine mEngine, Camera mCamera) {
		super(pX, pY, pTiledTextureRegion);
		mScene.registerUpdateHandler(myPhysicsHandler);
		animate(80, true);
		this.pScene = pScene;
		this.mScene = mScene;
		this.mEngine = mEngine;
		this.mCamera = mCamera;
		// Positive x velocity moves it right, and nothing else changes it until the x 800 check.
		myPhysicsHandler.setVelocityX(600);
		first = true;
	}

	public void blastAndShake() {
		pScene.clearChildScene();
		pScene.setChildScene(HitPlane.controlScene);
		ControlImage.getInstance().everyBodyBlast(pScene, mEngine);
		if (!PublicConstants.soundPause) {
			MusicCreate.getInstance().soundPlay(3);
		}
		// Must be set before the shake timer is registered, so that the timer's first tick rotates
		// the camera instead of cancelling its own repeat.
		PublicConstants.isRotation = true;
		TimerHandler shakeTimer = new TimerHandler(0.03f, true,
				new ITimerCallback() {
					float i = 1f;

					@Override
					public void onTimePassed(TimerHandler arg0) {
						// Repeating only while isRotation is true lets shakeEndTimer stop this
						// timer by clearing the flag. Each tick flips the angle between 1 and -1,
						// so over the 1.3 s shake it fires about 43 times (1.3 / 0.03).
						arg0.setAutoReset(PublicConstants.isRotation);
						if (PublicConstants.isRotation) {
							mCamera.setRotation(i);
							i = -i;
						}
					}
				});
		pScene.registerUpdateHandler(shakeTimer);

		// One-shot timer: after 1.3 s it ends the shake and sets the camera rotation back to 0, so
		// the camera ends level whatever sign i had on the last tick.
		TimerHandler shakeEndTimer = new TimerHandler(1.3f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler arg0) {
				PublicConstants.isRotation = false;
				mCamera.setRotation(0);
			}
		});
		pScene.registerUpdateHandler(shakeEndTimer);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (first && getX() > 800) {
			myPhysicsHandler.setVelocityX(0);
			PublicConstants.motionless = false;
			first = false;
			ControlImage.getInstance().whiteScene(mScene);
			// All five timers are registered in the same frame, so their delays count from now.
			// whiteSprite goes off at 0.1 s, on at 0.2, off at 0.3, on at 0.4, and off at 0.5,
			// when blastAndShake() runs. Reassigning flashTimer does not cancel timers that are
			// already registered.
			TimerHandler flashTimer = new TimerHandler(0.1f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler arg0) {
							ControlImage.getInstance().whiteSprite.setVisible(false);
						}
					});
			mScene.registerUpdateHandler(flashTimer);

			flashTimer = new TimerHandler(0.2f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler arg0) {
					ControlImage.getInstance().whiteSprite.setVisible(true);
				}
			});
			mScene.registerUpdateHandler(flashTimer);

			flashTimer = new TimerHandler(0.3f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler arg0) {
					ControlImage.getInstance().whiteSprite.setVisible(false);
				}
			});
			mScene.registerUpdateHandler(flashTimer);

			flashTimer = new TimerHandler(0.4f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler arg0) {
					ControlImage.getInstance().whiteSprite.setVisible(true);
				}
			});
			mScene.registerUpdateHandler(flashTimer);

			flashTimer = new TimerHandler(0.5f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler arg0) {
					ControlImage.getInstance().whiteSprite.setVisible(false);
					blastAndShake();
				}
			});
			mScene.registerUpdateHandler(flashTimer);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
