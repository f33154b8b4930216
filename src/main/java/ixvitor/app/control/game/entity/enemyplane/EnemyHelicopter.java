/*
 * Enemy helicopter that takes 15 hits, flashes red when hit, and fires either fans of three
 * bullets or a single aimed bullet on scene timers. Instances move between two static lists:
 * enemyHelicopterList2 holds live planes and enemyHelicopterList1 holds hidden ones waiting for
 * reuse. removeFromScene moves a plane into the pool, and enemyHelicopterReuse takes it back out
 * and restores its state. Firing is gated by isFire and fireTimer, so only the timer from the
 * latest emitBullet or emitFollowBullet call can shoot.
 */
package ixvitor.app.control.game.entity.enemyplane;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 直升机，一次向三个方向发射子弹
 *
 */
public class EnemyHelicopter extends EnemyPlane implements GameConstants{

	public static List<EnemyHelicopter> enemyHelicopterList1 = new ArrayList<EnemyHelicopter>(); // 回收池，复用
	public static List<EnemyHelicopter> enemyHelicopterList2 = new ArrayList<EnemyHelicopter>(); // 用来移除飞机时使用
	public int hitHelicopterCount = 0;
	private boolean isFire = true;						// 是否能发射子弹的标记
	private TimerHandler fireTimer;						// The latest firing timer; older ones fire no more
	private boolean isKilled = false;   				// 是否被杀死
	private boolean isNoInto = true;					// 是否不能进入,就是飞机飞行屏幕，到达边界后销毁标记
	private boolean isRed = true;						// 变红的识别符
	/**
	 * Decremented by hit, so a fresh plane is killed on the 15th hit; enemyHelicopterReuse sets it
	 * back to 15.
	 */
	private int enemyHelicopterHealth = 15;
	
	public EnemyHelicopter(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene pScene) {
		super(pX, pY, pTiledTextureRegion, pScene);
		// The constructor registers the plane only in the live list; it does not attach the sprite
		// to mScene.
		enemyHelicopterList2.add(this);
	}

	public boolean isKilled() {
		return isKilled;
	}
	/**
	 * 被击中
	 */
	public void hit() {			
		enemyHelicopterHealth--;
		if(enemyHelicopterHealth <= 0) {
			// 不需要放炸弹时，才播放声音
			if(!PublicConstants.isBomb && !PublicConstants.soundPause) { 
				MusicCreate.getInstance().soundPlay(1);
			}		
			setKilled(true);
		}
		/** 红色视觉效果 */
		if(isRed) {
			isRed = false;
			registerEntityModifier(new SequenceEntityModifier(	// 顺序执行动作
					new ColorModifier(0.05f, 1, 1, 1, 0, 1, 0),
					new ColorModifier(0.05f, 1, 1, 0, 1, 0, 1)	)); // 返回上一次的颜色状态
			mScene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler arg0) {
					isRed = true;				
					mScene.unregisterUpdateHandler(arg0);
				}				
			}));
		}
	}
	
	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	/**
	 * 获取是否能发射子弹的标记
	 */
	public boolean isFire() {
		return isFire;
	}
	/**
	 * 设置子弹的发射标记
	 */
	public void setFire(boolean isFire) {
		this.isFire = isFire;
	}

	/**
	 * 每个渲染操作都调用该方法
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {		
		// The plane is out of view when its right edge is left of x 0, its bottom is above y 0, or
		// its top is below y 480; for example, width 60 at x -61 gives -1. removeFromScene clears
		// isNoInto, so a hidden plane is pooled once rather than every frame.
		if( (this.getX() + this.getWidth() < 0 || this.getY() + this.getHeight() < 0 || this.getY() > 480) && isNoInto)	// 出了屏幕外
		{
			removeFromScene();
		}		
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	/**
	 * 发射子弹的实现方法
	 * @param pVelocityX
	 * @param pVelocityY
	 */
	private void shotBullet(float pVelocityX, float pVelocityY) {
		// Takes a pooled bullet when one exists, otherwise creates one. Either way the bullet
		// starts at the plane's left edge, at half its height, with the given velocity.
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {		
			EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(this.getX(), 
					this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion, mScene);
			enemyNormalBullet.setVelocity(pVelocityX, pVelocityY);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX(), this.getY() + this.getHeight() / 2, pVelocityX, pVelocityY);
		}	
	}
	
	/**
	 * 发射子弹
	 */
	@Override
	public void emitBullet() {
		// 每0.8秒发射一轮子弹
		isFire = true;
		// Repeating 0.8 s timer. Each call registers another timer and makes it fireTimer.
		mScene.registerUpdateHandler(fireTimer = new TimerHandler(0.8f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Once isFire is false, or a later call has replaced this timer (the plane was
				// pooled and reused), this tick turns off auto-reset and fires nothing, so the
				// timer ends.
				pTimerHandler.setAutoReset(isFire && pTimerHandler == fireTimer);
				if(isFire && pTimerHandler == fireTimer) { 
					// Three bullets per tick in a fan: up-left, straight left and down-left, since
					// AndEngine's y axis points down.
					shotBullet(-200, -120);
					shotBullet(-220, 0);
					shotBullet(-200, 120);
				}
			}
		}));
	}
	
	/**
	 * 带有跟随效果的子弹
	 * @param userPlane
	 */
	@Override
	public void emitFollowBullet(final UserPlane userPlane) {
		// 1秒后发射一颗子弹
		isFire = true;
		// One-shot timer: a single aimed bullet 1 s after the call, only if isFire is still true
		// then and no later call has replaced this timer.
		mScene.registerUpdateHandler(fireTimer = new TimerHandler(1.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// After the 1 s delay, a bullet spawns at the plane's left edge and half its
				// height. 0.3 s later it is aimed at the point 100 right and 50 below the user
				// plane's position, read at that moment.
				if(isFire && pTimerHandler == fireTimer) { // 可以发射子弹	
					if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
						final EnemyNormalBullet enemyNormalBullet = 
							new EnemyNormalBullet(EnemyHelicopter.this.getX(), 
									EnemyHelicopter.this.getY() + EnemyHelicopter.this.getHeight() / 2, 
									HitPlane.enemyNormalBulletRegion, mScene);
						// 子弹的移动是一个路径，然后时移动方向变化时，需要重新设置其路径, 0.3秒后重新设置新的路径
						mScene.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler arg0) {
								enemyNormalBullet.clearEntityModifiers(); // 发射子弹时，会注册移动路径，需要清除后再重新注册
								// The path runs from the bullet's current spot to the target over
								// 2.5 s. x and y keep that offset, so when the path ends the
								// bullet keeps the same heading at half the offset per second; for
								// example, an offset of (-400, 100) gives velocity (-200, 50).
								PathModifier.Path path = new PathModifier.Path(2).to(enemyNormalBullet.getX(), enemyNormalBullet.getY()).
										to(userPlane.getX() + 100, userPlane.getY() + 50);
								final float x = userPlane.getX() + 100 - enemyNormalBullet.getX();
								final float y = userPlane.getY() + 50 - enemyNormalBullet.getY();
								enemyNormalBullet.registerEntityModifier(new PathModifier(2.5f, path, new PathModifier.IPathModifierListener() {
									@Override
									public void onPathWaypointStarted(PathModifier arg0, IEntity arg1, int arg2) {									
									}		
									@Override
									public void onPathWaypointFinished(PathModifier arg0, IEntity arg1, int arg2) {
									}
									@Override
									public void onPathStarted(PathModifier arg0, IEntity arg1) {		
									}
									@Override
									public void onPathFinished(PathModifier arg0, IEntity arg1) {
										enemyNormalBullet.setVelocity(x / 2, y / 2); // 沿用户飞机方向继续飞行
									}							
								}));
							}
						}));
					} else {
						// The reused bullet is given zero velocity, so it stays at the muzzle
						// until the same 0.3 s aiming step as in the branch above gives it a path.
						final EnemyNormalBullet enemyNormalBullet = EnemyNormalBullet.enemyNormalBulletReuse(
								EnemyHelicopter.this.getX(), 
								EnemyHelicopter.this.getY() + EnemyHelicopter.this.getHeight() / 2, 
								0, 0);
						mScene.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler arg0) {
								enemyNormalBullet.clearEntityModifiers(); // 发射子弹时，会注册移动路径，需要清除后再重新注册
								PathModifier.Path path = new PathModifier.Path(2).to(enemyNormalBullet.getX(), enemyNormalBullet.getY()).
										to(userPlane.getX() + 100, userPlane.getY() + 50);
								final float x = userPlane.getX() + 100 - enemyNormalBullet.getX();
								final float y = userPlane.getY() + 50 - enemyNormalBullet.getY();
								enemyNormalBullet.registerEntityModifier(new PathModifier(2.5f, path, new PathModifier.IPathModifierListener() {
									@Override
									public void onPathWaypointStarted(PathModifier arg0, IEntity arg1, int arg2) {									
									}		
									@Override
									public void onPathWaypointFinished(PathModifier arg0, IEntity arg1, int arg2) {
									}
									@Override
									public void onPathStarted(PathModifier arg0, IEntity arg1) {		
									}
									@Override
									public void onPathFinished(PathModifier arg0, IEntity arg1) {
										enemyNormalBullet.setVelocity(x / 2, y / 2); // 沿用户飞机方向继续飞行
									}							
								}));
							}
						}));
					}
				}
			}
		}));
	}

	@Override
	public void stopEmitBullet() {
		// Only clears the flag. A repeating fire timer sees it at its next tick and ends, and a
		// pending aimed shot is skipped.
		isFire = false;
	}

	@Override
	public void removeFromScene() {	
		// The plane is marked dead, silenced, halted and hidden. Clearing modifiers and resetting
		// the colour to white drops any red flash in progress, so a reused plane starts untinted.
		this.isKilled = true;
		this.stopEmitBullet();	
		this.setVelocity(0, 0);
		this.stopAnimation();		
		this.setVisible(false);
		this.clearEntityModifiers();
		this.setColor(1, 1, 1);
		// Moves the plane from the live list to the pool. Setting isNoInto to false then keeps
		// onManagedUpdate from pooling it again, which would add it to the pool twice.
		enemyHelicopterList1.add(this);
		enemyHelicopterList2.remove(this);
		isNoInto = false;
	}
	
	/**
	 * Empty; helicopters come back through enemyHelicopterReuse instead.
	 */
	@Override
	public void addToScene() {	}
	
	/**
	 * 飞机复用
	 * @return
	 */
	public static EnemyHelicopter enemyHelicopterReuse() {
		// The pool must be non-empty, or get(0) throws IndexOutOfBoundsException. The first pooled
		// plane returns to the live list with full health and firing allowed, visible at (800, 0).
		// Its two-frame animation restarts at 40 ms per frame, looping. It is given no velocity or
		// fire timer here.
		EnemyHelicopter enemyHelicopter = enemyHelicopterList1.get(0);
		enemyHelicopterList1.remove(enemyHelicopter);
		enemyHelicopterList2.add(enemyHelicopter);
		enemyHelicopter.enemyHelicopterHealth = 15;
		enemyHelicopter.isKilled = false;
		enemyHelicopter.setFire(true);
		enemyHelicopter.setVisible(true);
		enemyHelicopter.setPosition(800, 0);
		enemyHelicopter.isNoInto = true;	
		enemyHelicopter.animate(new long[]{40, 40}, 0, 1, true);
		return enemyHelicopter;
	}
}
