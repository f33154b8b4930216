/*
 * Pools light tanks that drive left at 160 px/s and shoot every second. tanks holds active ones,
 * and removeFromSence hides one, stops its fire and moves it to tankReuseList. tankReuse brings
 * the first pooled tank back with health 7, white colour, a fresh fire timer and its speed. Unlike
 * HevayTank, the constructor starts firing right away. Each tick spawns or recycles an
 * EnemyNormalBullet at the tank's position moving at (-300, -120); hits flash the tank red and the
 * seventh sets the killed flag.
 */
package ixvitor.app.control.game.entity.movepeople;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.Dust;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Tank extends MovePeople implements GameConstants {

	public static List<Tank> tanks = new ArrayList<Tank>();
	public static List<Tank> tankReuseList = new ArrayList<Tank>();
	private Dust dust;
	private int tanksHealth = 7;
	private boolean isKilled = false;// 是否被击中
	private boolean isNoInto = true;// 是否到达进入视角
	/**
	 * Read by the fire timer on every tick; emitBullet sets it true and stopEmitBullet sets it
	 * false.
	 */
	private boolean isFire = true;// 是否开启发射子弹
	private TimerHandler fireTimer;// The latest firing timer; older ones fire no more

	public Tank(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene) {
		super(pX, pY, pTiledTextureRegion, mScene);
		tanks.add(this);
		// Firing starts before the tank is given speed or attached, and the first shot comes one
		// second later.
		this.emitBullet();
		this.setVelocity(-160);
		mScene.attachChild(this);
	}

	public void appearDust(float pY) {
		if (Dust.dustReuseList.size() > 0) {
			// Dust sits at the tank's right edge and moves at -160, keeping pace with the tank.
			dust = Dust.dustReuse(-160, this.getX() + this.getWidth(), pY);
		} else {
			dust = new Dust(this.getX() + this.getWidth(), pY,
					HitPlane.dustRegion, mScene);
			dust.setVelocityX(-160);
		}
	}

	public void dustdelect() {
		if (dust != null && isKilled) {// 第一次没爆炸不用爆音
			if (!PublicConstants.isBomb && !PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			dust.removeFromScene();
		}

	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}

	public void hit() {// 某个子弹打中
		this.tanksHealth--;
		this.registerEntityModifier(new SequenceEntityModifier(
				new ColorModifier(0.2f, 1, 1, 1, 0, 1, 0),
				new ColorModifier(0.2f, 1, 1, 0, 1, 0, 1)));
		// Tests for exactly zero, so only the hit taking health from 1 to 0 plays sound 2 and
		// marks the kill.
		if (tanksHealth == 0) {// 生命值耗尽，标记为被杀死
			if (!PublicConstants.isBomb && !PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			this.setKilled(true);
		}
	}

	/**
	 * The timer's repeat follows isFire. After stopEmitBullet, or once a later call (a reuse) has
	 * replaced it as fireTimer, it ticks once more, fires nothing and stops.
	 */
	public void emitBullet() {
		isFire = true;
		// 定时发射子弹
		this.mScene.registerUpdateHandler(fireTimer = new TimerHandler(1.0f, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler timerhandler) {
						timerhandler.setAutoReset(isFire && timerhandler == fireTimer);
						if (isFire && timerhandler == fireTimer) {
							// A pooled bullet is reused with the same (-300, -120) velocity when
							// one is free; otherwise a new one is built.
							if (EnemyNormalBullet.enemyNormalBulletList1.size() > 0) {
								EnemyNormalBullet.enemyNormalBulletReuse(
										getX(), getY(), -300, -120);
							} else {
								EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
										getX(), getY(),
										HitPlane.enemyNormalBulletRegion,
										mScene);
								enemyNormalBullet.setVelocity(-300, -120);
							}
						}
					}
				}));
	}

	public void stopEmitBullet() {
		this.isFire = false;
	}

	// 隐藏并回收到缓存集合，停止发射子弹
	public void removeFromSence() {
		this.setVelocity(0);
		this.setVisible(false);
		stopEmitBullet();
		tanks.remove(this);
		tankReuseList.add(this);
		this.isNoInto = false;
		this.stopAnimation();
		this.isKilled = true;
	}

	// 重新初始化使用回收对象
	public static Tank tankReuse(float pX, float pY) {
		// get(0) throws on an empty pool, so tankReuseList must hold a tank before this call.
		Tank tank = tankReuseList.get(0);
		tanks.add(tank);
		tankReuseList.remove(tank);// 从回收集合移走然后再用
		// 初始化操作
		tank.setPosition(pX, pY);
		tank.setColor(1f, 1f, 1f);
		tank.tanksHealth = 7;
		tank.isNoInto = true;
		tank.isKilled = false;
		tank.setVisible(true);
		// Each reuse registers a new 1 s timer; an older one stops at its next tick.
		tank.emitBullet();
		tank.setVelocity(-160);
		return tank;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// removeFromSence clears isNoInto, so an off-screen tank is pooled only once.
		if (this.getX() + this.getWidth() < 0 && isNoInto) {
			this.removeFromSence();// 超出屏幕就被remove掉
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
