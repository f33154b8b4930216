/*
 * Pooled animated shell fired by tanks: tankBulletList2 holds live shells and tankBulletList1
 * parked ones. tankBulletReuse relaunches a parked shell with a fixed velocity. Any shell that
 * leaves the 800 by 480 area on any side is stopped, hidden, has its animation halted and is
 * parked.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TankBullet extends AnimatedSprite implements GameConstants {
	private PhysicsHandler myPhysicsHandler;
	public static List<TankBullet> tankBulletList1 = new ArrayList<TankBullet>();
	public static List<TankBullet> tankBulletList2 = new ArrayList<TankBullet>();
	private boolean isNoInto = true;

	public TankBullet(float pX, float pY,TiledTextureRegion pTiledTextureRegion,Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		animate(100L);
		mScene.attachChild(this);
		
		myPhysicsHandler = new PhysicsHandler(this);
		mScene.registerUpdateHandler(myPhysicsHandler);
		tankBulletList2.add(this);
	}
	public boolean isNoInto() {
		return isNoInto;
	}
	/**
	 * Lets other code turn this shell's off-screen parking check off or on.
	 */
	public void setNoInto(boolean isNoInto) {
		this.isNoInto = isNoInto;
	}
	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
	public static TankBullet tankBulletReuse(float pX, float pY) {
		TankBullet tankBullet = tankBulletList1.get(0);
		tankBulletList2.add(tankBullet);
		tankBulletList1.remove(tankBullet);
		tankBullet.setVisible(true);
		tankBullet.animate(100);
		tankBullet.isNoInto = true;
		tankBullet.setPosition(pX, pY);
		// Fixed launch: each second the shell moves 300 units left and 120 up, so from (700, 400)
		// it is at (400, 280) after one second. tankBulletList1 must be non-empty, or get(0)
		// throws.
		tankBullet.setVelocity(-300, -120);
		return tankBullet;
	}

	public void removeFromScene() {
		setVelocity(0, 0);
		this.setVisible(false);
		isNoInto = false;
		this.stopAnimation();
		tankBulletList1.add(this);
		tankBulletList2.remove(this);
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if ((getX() + getWidth() < 0 || getY() + getHeight() < 0 || getX() > 800 || getY() > 480)
				&& isNoInto) {
			removeFromScene();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
