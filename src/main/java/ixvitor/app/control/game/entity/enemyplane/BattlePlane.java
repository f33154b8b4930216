/*
 * A pooled enemy battle plane. battlePlaneList2 holds planes in play and battlePlaneList1 holds
 * removed ones waiting for battlePlaneReuse. emitBullet fires path-following MissileS shots, and
 * hit flashes the plane red and counts seven health points down to a kill. Leaving the screen
 * sends the plane back to the waiting list.
 */
package ixvitor.app.control.game.entity.enemyplane;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.MissileS;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BattlePlane extends EnemyPlane implements GameConstants {

	public static List<BattlePlane> battlePlaneList1 = new ArrayList<BattlePlane>();
	public static List<BattlePlane> battlePlaneList2 = new ArrayList<BattlePlane>();

	private boolean isFire = true;
	private boolean isKilled = false;
	/**
	 * True while in play; onManagedUpdate removes an off-screen plane only while it is set, so
	 * removal runs once until battlePlaneReuse sets it again.
	 */
	private boolean isNoInto = true;
	/**
	 * True when a hit may start a new red flash; it stays cleared for the 0.1 s the flash takes.
	 */
	private boolean isRed = true;

	private int battlePlaneHealth = 7;
	
	public BattlePlane(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene scene) {
		super(pX, pY, pTiledTextureRegion, scene);
		this.animate(40);
		scene.attachChild(this);
		battlePlaneList2.add(this);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		// Runs after the superclass update, so it tests the position just moved; a right edge at
		// or left of x = 0, a bottom above 0 or a top below 480 all count.
		if ((getX() + getWidth() <= 0 || (getY() + getHeight() < 0) || (getY() > 480))
				&& this.isNoInto) {
			removeFromScene();
		}
	}

	@Override
	public void emitBullet() {
		// One missile leaves at once, then a 1.4 s repeating timer fires more; each tick copies
		// isFire into auto-reset, so the first tick after firing is turned off stops that timer.
		if (isFire) {
			if (MissileS.missilesSReuse.size() == 0) {
				MissileS missileS = new MissileS(getX(), getY()
						+ getHeight() / 2, HitPlane.missileSRegion, mScene);
				missileS.pathBullet(missileS);
			} else {
				MissileS missileS = MissileS.missileSReuse(getX(), getY()
						+ getHeight() / 2);
				missileS.pathBullet(missileS);
			}
			
			//发射弹道子弹
			mScene.registerUpdateHandler(new TimerHandler(1.4f, true, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					pTimerHandler.setAutoReset(isFire);
					if (isFire) {
						if (MissileS.missilesSReuse.size() == 0) {
							MissileS missileS = new MissileS(getX(), getY()
									+ getHeight() / 2, HitPlane.missileSRegion, mScene);
							missileS.pathBullet(missileS);
						}else {
							MissileS missileS = MissileS.missileSReuse(getX(), getY()
									+ getHeight() / 2);
							missileS.pathBullet(missileS);
						}
						
					}
				}
			}));
		
		}
	}

	@Override
	public void stopEmitBullet() {
		isFire = false;

	}

	@Override
	public void emitFollowBullet(final UserPlane userPlane) {

	}

	public static BattlePlane battlePlaneReuse() {
		// Takes the first waiting plane, so battlePlaneList1 must not be empty, since get(0)
		// throws IndexOutOfBoundsException. It resets health, flags, colour, position and
		// animation but sets no velocity and registers no firing timer.
		BattlePlane bomber = battlePlaneList1.get(0);
		battlePlaneList1.remove(bomber);
		battlePlaneList2.add(bomber);
		bomber.battlePlaneHealth = 7;
		bomber.isKilled = false;
		bomber.clearEntityModifiers();
		bomber.setFire(true);
		bomber.setVisible(true);
		bomber.setPosition(800, 0);
		bomber.animate(40);
		bomber.setColor(1f, 1f, 1f);
		bomber.isNoInto = true;
		return bomber;
	}
	
	/**
	 * 移除BattlePlane
	 */
	@Override
	public void removeFromScene() {
		clearEntityModifiers();
		setVisible(false);
		battlePlaneList1.add(this);
		battlePlaneList2.remove(this);
		isFire = false;
		System.out.println("isFire: " + isFire);
		stopAnimation();
		isKilled = true;
		stopEmitBullet();
		setVelocity(0, 0);
		isNoInto = false;

	}
	
	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	

	public void setFire(boolean b) {
		this.isFire = b;
	}

	public boolean isKilled() {
		return isKilled;
	}
	
	/**
	 * 扣血（用于伤害检测）
	 */
	public void hit() {
		battlePlaneHealth--;
		if (isRed) {
			isRed = false;
			// Green and blue go from 1 to 0 over 0.05 s, tinting the sprite red, then back to
			// white over 0.05 s, matching the 0.1 s timer that rearms isRed.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ColorModifier(0.05f, 1f, 1f, 1f, 0f, 1f, 0f),
					new ColorModifier(0.05f, 1f, 1f, 0f, 1f, 0f, 1f)));
			mScene.registerUpdateHandler(new TimerHandler(0.1f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							isRed = true;
						}
					}));
		}
		// The seventh hit takes health from 7 to 0 and marks the plane killed; later hits keep it
		// killed.
		if (battlePlaneHealth <= 0) {
			if (!PublicConstants.isBomb && !PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(1);
			}

			isKilled = true;
		}
	}

	@Override
	public void addToScene() {
	}
}
