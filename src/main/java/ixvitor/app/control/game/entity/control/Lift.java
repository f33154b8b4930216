package ixvitor.app.control.game.entity.control;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.UserPlane;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Left button that moves the plane left at 350 per second and tilts it to -10 degrees. isDown
 * blocks a new press until 0.1 s after release.
 */
public class Lift extends TiledSprite implements GameConstants {

	private UserPlane userPlane;
	private Scene mScene;
	//是否可以接受按下的标志位
	private boolean isDown = true;
	// The tilt started by the last press; a release stops it before turning the plane back.
	private RotationModifier tilt;
	
	public Lift(float pX, float pY, TiledTextureRegion pTextureRegion, Scene mScene,
			UserPlane userPlane) {
		super(pX, pY, pTextureRegion);
		this.userPlane = userPlane;
		mScene.setTouchAreaBindingEnabled(true);
		mScene.registerTouchArea(this);
		mScene.attachChild(this);
		this.mScene = mScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		//胜利后不接受此控制
		if (!PublicConstants.isVictory) {
			// A press within 0.1 s of release is ignored. This keeps a new tilt from stacking on
			// the return rotation.
			if(pSceneTouchEvent.isActionDown() && isDown){
				//切换图片
				setCurrentTileIndex(1);
				//设置速度
				userPlane.setVelocity(-350, 0);
				//盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(-350, 0);
				}
				// The rotation starts from the current angle, so a half-finished return turns
				// smoothly into the new tilt.
				userPlane.registerEntityModifier(
						tilt = new RotationModifier(0.08f, userPlane.getRotation(), -10f));
				//是否按下的标志位
				isDown = false;
				
			}
			if (pSceneTouchEvent.isActionUp()) {
				setCurrentTileIndex(0);
				userPlane.setVelocity(0, 0);
				//盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(0, 0);
				}
				userPlane.unregisterEntityModifier(tilt);
				userPlane.registerEntityModifier(
						new RotationModifier(0.04f, userPlane.getRotation(), 0));
				// Each release registers a one-shot timer that takes itself off the scene when it
				// fires. It reopens presses after 0.1 s, once the 0.04 s return rotation has ended.
				mScene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						//抬起后重新接受控制
						isDown = true;
						mScene.unregisterUpdateHandler(pTimerHandler);
					}
				}));
			}
		}
		return true;
	}

}
