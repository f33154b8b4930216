/*
 * Creates enemy helicopters through one lazily created shared instance: getInstance builds the
 * controller on its first call, and enemyPlaneInit builds a helicopter, starts its animation and
 * adds it to the scene.
 */
package ixvitor.app.control.game.operation.enemyplane;

import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class EnemyPlaneControlor implements GameConstants {
	
	private static EnemyPlaneControlor uniqueInstance = null; //惟一实例

	boolean pAutoReset = true;
	
	private EnemyPlaneControlor () { }

	/* 取得惟一实例的方法 */
	public static EnemyPlaneControlor getInstance() {
		if (uniqueInstance == null) {
			uniqueInstance = new EnemyPlaneControlor();
		}
		return uniqueInstance;
	}
	
	/* 初始化敌方直升机 */
	public EnemyHelicopter enemyPlaneInit(float px, float py, Scene mScene,
			TiledTextureRegion tiledTextureRegion) {
		
		EnemyHelicopter enemyHelicopter = new EnemyHelicopter(px, py,
				tiledTextureRegion, mScene);
		// Loops tiles 0 and 1 of the texture at 40 ms each, so one full cycle takes 80 ms.
		enemyHelicopter.animate(new long[] { 40, 40 }, 0, 1, true);// 移动的图片序列;
		mScene.attachChild(enemyHelicopter);
		
		return enemyHelicopter;
	}
	
}
