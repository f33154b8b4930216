/*
 * Pooled enemy bomb that falls until it reaches the floor line, then plays a sound, shows a floor
 * blast and parks itself. Live bombs sit in enemyFallBullets and parked ones in
 * enemyFallBulletsReuseList. The constructor adds a new bomb to the live list, fallBulletReuse
 * moves one back, and removeFromScene hides it and moves it to the parked list while it stays
 * attached to the scene.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.blast.FloorBlast;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class EnemyFallBullet extends Bullet {
	public static List<EnemyFallBullet> enemyFallBullets=new ArrayList<EnemyFallBullet>();
	public static List<EnemyFallBullet> enemyFallBulletsReuseList=new ArrayList<EnemyFallBullet>();
	private boolean isNoInto = true;
	public EnemyFallBullet(float pX, float pY, TextureRegion pTextureRegion,
			Scene mScene) {
		super(pX, pY, pTextureRegion, mScene);
		enemyFallBullets.add(this);
		mScene.attachChild(this);
	}
	/**
	 * The reuse list must be non-empty, or get(0) throws. Velocity is not set here, and
	 * removeFromScene does not clear it.
	 */
	public static EnemyFallBullet fallBulletReuse(float pX, float pY) {
		EnemyFallBullet fallBullet=enemyFallBulletsReuseList.get(0);
		enemyFallBullets.add(fallBullet);
		enemyFallBulletsReuseList.remove(fallBullet);
		fallBullet.setVisible(true);
		fallBullet.setPosition(pX, pY);
		fallBullet.isNoInto=true;
		return fallBullet;
	}
	public void removeFromScene() {
		setVisible(false);
		isNoInto=false;
		enemyFallBullets.remove(this);
		enemyFallBulletsReuseList.add(this);
	}
	private FloorBlast floorBlastInit(float pX, float pY, Scene mScene) {
		FloorBlast floorBlast = new FloorBlast(pX, pY,
				HitPlane.floorBlastRegion);
		floorBlast.floorBlastPlay();
		mScene.attachChild(floorBlast);
		return floorBlast;
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// isNoInto stops a parked bomb from triggering again. Example: at y 450 with width 30, 450
		// + 30 = 480 meets the floor test, and the blast appears at y 413.
		if (isNoInto&&(getY()+getWidth())>=480) {
			if (!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			appearFloorBlast();
			removeFromScene();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	public void appearFloorBlast() {
		if (FloorBlast.floorBlastList.size()>0) {
			FloorBlast.floorBlastReuse(this.getX(), this.getY()-37);
		}else {
			floorBlastInit(this.getX(),this.getY()-37,mScene);
		}
	}
}
