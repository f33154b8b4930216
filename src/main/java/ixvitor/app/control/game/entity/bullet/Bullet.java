/*
 * Base sprite for shots that move in a straight line. Each instance owns a PhysicsHandler that
 * moves it at a set velocity. The handler is registered on the given scene at construction, so the
 * scene advances the bullet every frame.
 */
package ixvitor.app.control.game.entity.bullet;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Bullet extends Sprite implements GameConstants {
	private PhysicsHandler myPhysicsHandler = new PhysicsHandler(this);

	public Scene mScene;
	public Bullet(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
		super(pX, pY, pTextureRegion);
		this.mScene=mScene;
		mScene.registerUpdateHandler(myPhysicsHandler);
	}

	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
}
