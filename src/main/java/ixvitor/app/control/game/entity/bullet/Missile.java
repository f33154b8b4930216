/*
 * Pooled animated missile with its own PhysicsHandler. missiles holds live ones and missilesReuse
 * parked ones. Leaving the top, right or bottom edge of the 800 by 480 area parks it, and
 * missileReuse brings one back at a new position.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Missile extends AnimatedSprite implements GameConstants {
	public static List<Missile> missiles = new ArrayList<Missile>();
	public static List<Missile> missilesReuse = new ArrayList<Missile>();
	private boolean isNoInto = true;
	private PhysicsHandler myPhysicsHandler = new PhysicsHandler(this);
	private Scene mScene;

	public Missile(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		mScene.registerUpdateHandler(myPhysicsHandler);
		animate(80, true);
		this.mScene = mScene;
		missiles.add(this);
		mScene.attachChild(this);
	}

	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}

	/**
	 * Velocity was zeroed on removal, so the caller must set a new one. missilesReuse must be
	 * non-empty, or get(0) throws.
	 */
	public static Missile missileReuse(float pX, float pY) {
		Missile missile = missilesReuse.get(0);
		missiles.add(missile);
		missilesReuse.remove(missile);
		missile.isNoInto=true;
		missile.setVisible(true);
		missile.setPosition(pX, pY);
		return missile;
	}

	public void removeFromScene() {
		setVelocity(0, 0);
		this.setVisible(false);
		isNoInto = false;
		// Inserting at index 0 makes missileReuse take the most recently parked missile first.
		missilesReuse.add(0, this);
		missiles.remove(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// The left edge is not tested, so a missile moving left past x 0 stays live.
		if ((getY()+getHeight() < 0 || getX() > 800 || getY() > 480)
				&& isNoInto) {
			removeFromScene();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
