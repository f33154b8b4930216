/*
 * Turns a tiled sprite into a hold-to-move button. It registers itself as a touch area and child
 * of the given scene. While pressed it drives the user plane straight down at 350 px/s, along with
 * the ControlImage shield when one exists, and on release it stops both.
 */
package ixvitor.app.control.game.entity.control;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.UserPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Down extends TiledSprite implements GameConstants {

	private UserPlane userPlane;
	
	public Down(float pX, float pY, TiledTextureRegion pTextureRegion,
			Scene mScene, UserPlane userPlane) {
		super(pX, pY, pTextureRegion);
		// Touch-area binding keeps a press's later events on this sprite, so the release still
		// arrives and stops the plane even if the finger slid off.
		mScene.setTouchAreaBindingEnabled(true);
		this.userPlane = userPlane;
		mScene.registerTouchArea(this);
		mScene.attachChild(this);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		//胜利后不接受此控制
		if (!PublicConstants.isVictory) {
			if(pSceneTouchEvent.isActionDown()){
				//切换图片
				setCurrentTileIndex(1);
				//设置速度
				userPlane.setVelocity(0, 350);
				//盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(0, 350);
				}
			}
			if (pSceneTouchEvent.isActionUp()) {
				setCurrentTileIndex(0);
				userPlane.setVelocity(0, 0);
				//盾牌跟随
				if (ControlImage.getInstance().shieldSprite != null) {
					ControlImage.getInstance().setVelocity(0, 0);
				}
			}
		}
		return true;
	}

}
