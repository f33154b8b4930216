/*
 * Pooled straight enemy shot: enemyNormalBulletList2 holds live bullets and enemyNormalBulletList1
 * parked ones. A bullet that leaves the 800 by 480 area is stopped, hidden and parked but stays
 * attached to the scene. enemyNormalBulletReuse puts one back into play with a new position and
 * velocity.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class EnemyNormalBullet extends Bullet {

	public static List<EnemyNormalBullet> enemyNormalBulletList1 = new ArrayList<EnemyNormalBullet>();
	public static List<EnemyNormalBullet> enemyNormalBulletList2 = new ArrayList<EnemyNormalBullet>();
	private boolean isNOInto = true;

	public EnemyNormalBullet(float pX, float pY, TextureRegion pTextureRegion,
			Scene mScene) {
		super(pX, pY, pTextureRegion, mScene);
		enemyNormalBulletList2.add(this);
		mScene.attachChild(this);
	}

	public void removeFromScene() {
		setVelocity(0, 0);
		this.setVisible(false);
		isNOInto=false;
		enemyNormalBulletList1.add(this);
		enemyNormalBulletList2.remove(this);
	}

	public static EnemyNormalBullet enemyNormalBulletReuse(float pX,
			float pY, float pVelocityX, float pVelocityY) {
		// Takes the oldest parked bullet, since removal appends to the end. list1 must be
		// non-empty, or get(0) throws.
		EnemyNormalBullet enemyNormalBullet = enemyNormalBulletList1.get(0);
		enemyNormalBulletList2.add(enemyNormalBullet);
		enemyNormalBulletList1.remove(enemyNormalBullet);
		enemyNormalBullet.setVisible(true);
		enemyNormalBullet.isNOInto=true;
		enemyNormalBullet.setPosition(pX, pY);
		enemyNormalBullet.setVelocity(pVelocityX, pVelocityY);
		return enemyNormalBullet;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// isNOInto stops a parked bullet, which is still off-screen, from being parked again on
		// every frame.
		if ((getX()+getWidth() < 0 || getY()+getHeight() < 0 || getX() > 800 || getY() > 480)
				&& isNOInto) {
			removeFromScene();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
