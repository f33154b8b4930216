/*
 * Builds an animated moving-icon sprite at a given position and attaches it to a scene, through
 * one lazily created shared instance that holds no other state.
 */
package ixvitor.app.control.game.operation;

import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.movepeople.MovePeople;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MovePeopleControlor implements GameConstants {
	private static MovePeopleControlor uniqueInstance = null;
	
	private MovePeopleControlor() {		
	}
	
	public static MovePeopleControlor getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new MovePeopleControlor();
		}
		return uniqueInstance;
	}
	
	/**
	 * 初始化行进图标，并将精灵加入场景
	 * @param mScene 场景
	 * @param pTiledTextureRegion 动画帧
	 * @param pX x坐标
	 * @param pY y坐标
	 * @return 行进图标
	 */
	public MovePeople movePeopleInit(Scene mScene, TiledTextureRegion pTiledTextureRegion,
			float pX, float pY) {
		//创建行进图标
		MovePeople movePeople = new MovePeople(pX, pY, pTiledTextureRegion, mScene);
		// Starts the frame animation at 50 ms per frame before attaching the sprite, so it is
		// already animating when first drawn.
		movePeople.animate(50L);
		//将精灵加入场景
		mScene.attachChild(movePeople);
		return movePeople;
	}
}
