/*
 * Gemstones move left at 100 px per second through a PhysicsHandler registered on the scene; both
 * the constructor and gemstoneReuse set that speed and add the gem to gemstones. Each frame,
 * onManagedUpdate checks the left edge, and removeFromScene stops, hides and parks the gem, which
 * stays attached to the scene.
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
 * Pooled gemstone dropped by a downed enemy. It drifts left and is parked once off the left edge;
 * the plane collects it (UserPlaneControler). gemstones holds live ones and gemstoneReuseList
 * parked ones.
 */
public class Gemstone extends AnimatedSprite implements GameConstants {
	public static List<Gemstone> gemstones = new ArrayList<Gemstone>();
	public static List<Gemstone> gemstoneReuseList = new ArrayList<Gemstone>();
	private PhysicsHandler myPhysicsHandler;
	/**
	 * False while parked, so a hidden gem beyond the left edge is not parked again every frame.
	 */
	private boolean isNoInto = true;

	public Gemstone(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		animate(100L);
		mScene.attachChild(this);

		myPhysicsHandler = new PhysicsHandler(this);
		mScene.registerUpdateHandler(myPhysicsHandler);
		myPhysicsHandler.setVelocityX(-100);
		gemstones.add(this);
	}

	// gemstoneReuseList 不能为空
	public static Gemstone gemstoneReuse(float pX, float pY) {
		// get(0) throws IndexOutOfBoundsException on an empty pool.
		Gemstone gemstone = gemstoneReuseList.get(0);
		gemstones.add(gemstone);
		gemstoneReuseList.remove(gemstone);
		gemstone.setVisible(true);
		gemstone.animate(100L);
		gemstone.isNoInto = true;
		gemstone.setPosition(pX, pY);
		// The speed is set again because removeFromScene zeroed it; starting from x 800, a gem
		// takes 8 s to reach x 0.
		gemstone.myPhysicsHandler.setVelocityX(-100);
		return gemstone;
	}

	// 隐藏并回收
	public void removeFromScene() {
		myPhysicsHandler.setVelocityX(0);
		this.setVisible(false);
		isNoInto = false;
		this.stopAnimation();
		gemstoneReuseList.add(this);
		gemstones.remove(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Only when fully past the left edge: with width 32, x must be below -32.
		if (getX() + getWidth() < 0 && isNoInto) {
			removeFromScene();// 超出屏幕左边就回收
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
