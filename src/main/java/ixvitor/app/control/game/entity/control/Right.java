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
 * Right button that moves the plane right at 350 per second and tilts it to 15 degrees. isDown
 * ignores presses until 0.1 s after release.
 */
public class Right extends TiledSprite implements GameConstants {

	private UserPlane userPlane;
	private Scene mScene;
	//是否可以接受按下的标志位
	private boolean isDown = true;
	// The tilt started by the last press; a release stops it before turning the plane back.
	private RotationModifier tilt;
	
	public Right(float pX, float pY, TiledTextureRegion pTextureRegion,
			Scene mScene, UserPlane userPlane) {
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
			// The isDown guard stops a press during the cooldown from starting a second tilt on
			// top of the return.
			if(pSceneTouchEvent.isActionDown() && isDown){
				//切换图片
				setCurrentTileIndex(1);
				//设置速度
				userPlane.setVelocity(350, 0);
				// 盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(350, 0);
				}
				//飞机右转
				userPlane.registerEntityModifier(
						tilt = new RotationModifier(0.08f, userPlane.getRotation(), 15f));
				//是否按下的标志位
				isDown = false;
			}
			if (pSceneTouchEvent.isActionUp()) {
				setCurrentTileIndex(0);
				// On release the plane stops, its tilt ends at whatever angle it has reached, and
				// it turns back from there to 0 degrees over 0.02 s.
				userPlane.setVelocity(0, 0);
				//飞机回转
				userPlane.unregisterEntityModifier(tilt);
				userPlane.registerEntityModifier(
						new RotationModifier(0.02f, userPlane.getRotation(), 0f));
				//开启定时器，0.1秒后重新接受按下
				mScene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						//抬起后重新接受控制
						isDown = true;
						mScene.unregisterUpdateHandler(pTimerHandler);
					}
				}));
				//盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(0, 0);
				}
			}
		}
		return true;
	}

}
