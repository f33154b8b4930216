/*
 * The constructor attaches new dust to the scene, gives it its own PhysicsHandler and adds it to
 * dusts; dustReuse moves a parked one back with a new position and velocity. Each frame,
 * onManagedUpdate parks dust that has passed the left edge by stopping it, hiding it and moving it
 * to dustReuseList, while it stays attached to the scene.
 */
package ixvitor.app.control.game.entity;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Pooled dust behind a ground unit, moving at the unit's speed. dusts holds live dust and
 * dustReuseList parked dust.
 */
public class Dust extends AnimatedSprite implements GameConstants {
	public static List<Dust> dusts = new ArrayList<Dust>();
	public static List<Dust> dustReuseList = new ArrayList<Dust>();
	private PhysicsHandler myPhysicsHandler;
	/**
	 * False while parked, so the off-screen check does not park the same dust again every frame.
	 */
	private boolean isNoInto = true;

	public Dust(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		animate(100L);
		mScene.attachChild(this);

		myPhysicsHandler = new PhysicsHandler(this);
		mScene.registerUpdateHandler(myPhysicsHandler);
		dusts.add(this);
	}

	public void setVelocityX(float pVelocityX) {
		myPhysicsHandler.setVelocityX(pVelocityX);
	}

	// 重新使用回收的尘土，dustReuseList 不能为空
	public static Dust dustReuse(float velocityX, float pX, float pY) {
		// get(0) throws IndexOutOfBoundsException on an empty pool.
		Dust dust = dustReuseList.get(0);
		dusts.add(dust);
		dustReuseList.remove(dust);
		dust.setVisible(true);
		// Restarts the animation that removeFromScene stopped.
		dust.animate(100L);
		dust.isNoInto = true;
		dust.setPosition(pX, pY);
		dust.setVelocityX(velocityX);
		return dust;
	}

	// 隐藏并回收
	public void removeFromScene() {
		setVelocityX(0);
		this.setVisible(false);
		isNoInto = false;
		this.stopAnimation();
		dustReuseList.add(this);
		dusts.remove(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Only when fully past the left edge: with width 40, x must be below -40.
		if (getX() + getWidth() < 0 && isNoInto) {
			removeFromScene();// 超出屏幕左边就回收
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
