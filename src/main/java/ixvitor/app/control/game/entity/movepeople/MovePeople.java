/*
 * Base sprite for ground enemies: it keeps the scene and drives movement through a PhysicsHandler
 * registered on that scene, so only horizontal speed is set here.
 */
package ixvitor.app.control.game.entity.movepeople;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MovePeople extends AnimatedSprite {
	
	public Scene mScene;
	private PhysicsHandler myPhysicsHandler;
	

	public MovePeople(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		this.mScene = mScene;
		// 由场景驱动的物理处理器负责移动
		myPhysicsHandler = new PhysicsHandler(this);
		this.mScene.registerUpdateHandler(myPhysicsHandler);
	}

	/**
	 * @param velocityX 
	 */
	public void setVelocity(float velocityX) {
		// The y velocity is left untouched.
		myPhysicsHandler.setVelocityX(velocityX);
	}
	

}
