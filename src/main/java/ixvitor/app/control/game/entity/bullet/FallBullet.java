/*
 * Pooled falling bomb that reaches the floor line, plays sound 2 unless sound is paused, shows a
 * floor blast and parks itself. fallBullets holds live bombs and fallBulletsReuseList parked ones.
 * Removal hides a bomb and moves it between the lists while it stays attached to the scene.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.blast.FloorBlast;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class FallBullet extends Bullet implements GameConstants {
	public static List<FallBullet> fallBullets = new ArrayList<FallBullet>();
	public static List<FallBullet> fallBulletsReuseList = new ArrayList<FallBullet>();
	private boolean isNoInto = true;

	public FallBullet(float pX, float pY, TextureRegion pTextureRegion,
			Scene mScene) {
		super(pX, pY, pTextureRegion, mScene);
		fallBullets.add(this);
		mScene.attachChild(this);
	}

	/**
	 * Precondition: fallBulletsReuseList must hold at least one bomb. Only position, visibility
	 * and isNoInto are reset, so the bomb keeps whatever velocity it last had unless the caller
	 * sets a new one.
	 */
	public static FallBullet fallBulletReuse(float pX, float pY) {
		FallBullet fallBullet = fallBulletsReuseList.get(0);
		fallBullets.add(fallBullet);
		fallBulletsReuseList.remove(fallBullet);
		fallBullet.setVisible(true);
		fallBullet.setPosition(pX, pY);
		fallBullet.isNoInto = true;
		return fallBullet;
	}

	public void removeFromScene() {
		setVisible(false);
		isNoInto = false;
		fallBullets.remove(this);
		fallBulletsReuseList.add(this);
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
		// The blast sits 37 units above the bomb, so a bomb landing at y 460 gets its blast at y
		// 423. A pooled FloorBlast is used when one exists.
		if (FloorBlast.floorBlastList.size()>0) {
			FloorBlast.floorBlastReuse(this.getX(), this.getY()-37);
		}else {
			floorBlastInit(this.getX(),this.getY()-37,mScene);
		}
	}
}
