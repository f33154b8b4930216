/*
 * A pooled enemy airship that joins the static airships list on creation, animates, flies left at
 * 200 px/s and fires a straight bullet each second. Hits take one of three health points.
 * Off-screen, removeFromScene hides and stops it and moves it to airshipReuseList. addToScene
 * later moves it back with health, position and firing reset.
 */
package ixvitor.app.control.game.entity.enemyplane;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 飞艇
 */
public class Airship extends EnemyPlane {

	public static List<Airship> airships = new ArrayList<Airship>();
	public static List<Airship> airshipReuseList = new ArrayList<Airship>();

	/**
	 * Guards onManagedUpdate so an off-screen airship is removed only once; removeFromScene clears
	 * it and addToScene sets it again.
	 */
	private boolean isNoInto = true;
	// 判断飞艇是否被击毁
	private boolean isKilled = false;

	// 飞艇的血量
	public int airshipHealth = 3;

	private boolean isFire = true;
	// The latest firing timer; older ones fire no more.
	private TimerHandler fireTimer;

	public Airship(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene scene) {
		super(pX, pY, pTiledTextureRegion, scene);
		airships.add(this);
		this.animate(100, true);
		scene.attachChild(this);
		setVelocity(-200, 0);
		emitBullet();
	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}

	/**
	 * 扣血
	 */
	public void hit() {
		airshipHealth--;
		// Only the step to exactly 0 marks the airship killed, which with 3 health is the third
		// hit; further hits push health negative without replaying the sound.
		if (airshipHealth == 0) {
			if (!PublicConstants.isBomb && !PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(1);
			}
			setKilled(true);
		}
	}

	@Override
	public void emitBullet() {
		isFire = true;

		// Fires every 1 s. Once isFire is false, or a later call (a reuse) has replaced this timer
		// as fireTimer, the next tick turns auto-reset off and the timer stops.
		mScene.registerUpdateHandler(fireTimer = new TimerHandler(1, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						pTimerHandler.setAutoReset(isFire && pTimerHandler == fireTimer);
						if (isFire && pTimerHandler == fireTimer) {
							// Builds a new EnemyNormalBullet at the airship's left edge,
							// mid-height, when enemyNormalBulletList1 is empty; otherwise
							// enemyNormalBulletReuse places one there with the same velocity
							// (-250, 0).
							if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
								EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
										getX(), getY() + getHeight() / 2,
										HitPlane.enemyNormalBulletRegion, mScene);
								enemyNormalBullet.setVelocity(-250, 0);
								System.out.println("发射普通子弹1");
							} else {
								EnemyNormalBullet.enemyNormalBulletReuse(getX(),
										getY() + getHeight() / 2, -250, 0);
							}
						}
					}
				}));
		
	}

	@Override
	public void stopEmitBullet() {
		isFire = false;

	}

	@Override
	public void emitFollowBullet(final UserPlane userPlane) {
		
	}
	
	/**
	 * 加入场景 中 （复用）
	 */
	@Override
	public void addToScene() {
		airshipReuseList.remove(this);
		airships.add(this);
		isNoInto = true;
		isKilled = false;
		setVisible(true);
		setPosition(800, 150);
		airshipHealth = 3;
		emitBullet();
		setVelocity(-200, 0);
	}
	
	@Override
	public void removeFromScene() {
		stopEmitBullet();
		setVisible(false);
		setVelocity(0, 0);
		isKilled = true;
		isNoInto = false;
		airships.remove(this);
		airshipReuseList.add(this);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// An airship is off-screen once its right edge passes x = 0, its bottom rises above y = 0
		// or its top drops below y = 480; for example, width 60 at x = -61 gives -1 < 0.
		if ((getX() + getWidth() < 0 || (getY() + getHeight() < 0) || (getY() > 480))
				&& this.isNoInto) {
			removeFromScene();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
