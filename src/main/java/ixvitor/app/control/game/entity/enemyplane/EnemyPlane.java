/*
 * Abstract base for enemy sprites. Each plane gets a PhysicsHandler that moves it by its velocity,
 * plus the scene used for its timers. Subclasses supply pooling through removeFromScene and
 * addToScene, and firing through emitBullet, emitFollowBullet and stopEmitBullet.
 */
package ixvitor.app.control.game.entity.enemyplane;

import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.UserPlane;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 敌方飞机
 */
public abstract class EnemyPlane extends AnimatedSprite  implements GameConstants {
	public Scene mScene; 					// 执行的场景
	private PhysicsHandler myPhysicsHandler;
	
	public EnemyPlane(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene pScene) {
		super(pX, pY, pTiledTextureRegion);
		myPhysicsHandler = new PhysicsHandler(this);
		this.mScene = pScene;
		// The handler is registered on the scene, not the sprite, so it keeps running while the
		// sprite is hidden. The subclasses shown set velocity to zero when pooling, so hidden
		// planes stay put.
		pScene.registerUpdateHandler(myPhysicsHandler);
	}
	
	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
	
	/**
	 * 移除飞机时使用
	 */
	public abstract void removeFromScene();
	
	public abstract void addToScene();
	
	/**
	 * 飞机发射子弹
	 */
	public abstract void emitBullet();

	/**
	 * 飞机停止发射子弹
	 */
	public abstract void stopEmitBullet();

	/**
	 * 发射带有跟随效果的子弹
	 */
	public abstract void emitFollowBullet(UserPlane userPlane);



}
