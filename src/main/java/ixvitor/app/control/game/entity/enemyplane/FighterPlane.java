/*
 * Enemy plane that takes 15 hits, flashes red when hit, and can fire one aimed bullet; it has no
 * periodic fire. The constructor attaches it to the scene and adds it to fighterPlanes, the live
 * list. removeFromScene hides it and moves it to fighterPlaneReuseList, and fighterPlaneReuse
 * takes it back with its state restored. Each frame, onManagedUpdate pools the plane once it is
 * far enough off screen.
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
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 简单敌方飞机
 */
public class FighterPlane extends EnemyPlane {

	public static List<FighterPlane> fighterPlanes = new ArrayList<FighterPlane>(); // 当前还在展示的飞机
	public static List<FighterPlane> fighterPlaneReuseList = new ArrayList<FighterPlane>(); // 回收池，复用
	private boolean isFire = true;						// 是否能发射子弹的标记
	private boolean isKilled = false;   				// 是否被杀死
	private boolean isNoInto = true;					// 是否不能进入,就是飞机飞行屏幕，到达边界后销毁标记
	private boolean isRed = true;						// 变红的识别符
	/**
	 * Decremented by hit, so a fresh plane is killed on the 15th hit; fighterPlaneReuse sets it
	 * back to 15.
	 */
	private int fighterPlaneHealth = 15;	
	
	public FighterPlane(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene pScene) {
		super(pX, pY, pTiledTextureRegion, pScene);
		fighterPlanes.add(this);
		pScene.attachChild(this);
	}

	public boolean isKilled() {
		return isKilled;
	}
	/**
	 * 被击中
	 */
	public void hit() {			
		fighterPlaneHealth--;
		if(fighterPlaneHealth <= 0) {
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
		// The left test allows a 400 px margin: with width 60, the plane is pooled only once x
		// drops below -460. removeFromScene clears isNoInto, so this runs once per life.
		if( (this.getX() + this.getWidth() < -400 || this.getY() + this.getHeight() < 0 || this.getY() > 480) && isNoInto)	// 出了屏幕外
		{
			removeFromScene();
		}		
		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Empty: this plane shoots only through emitFollowBullet.
	 */
	@Override
	public void emitBullet() {}
	
	/**
	 * 带有跟随效果的子弹
	 * @param userPlane
	 */
	@Override
	public void emitFollowBullet(final UserPlane userPlane) {
		// 1秒后发射一颗子弹
		mScene.registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// isFire is read when the 1 s timer fires, not when it is registered, so a
				// stopEmitBullet call within that second cancels the shot. This method does not
				// set isFire itself.
				if(isFire) { // 可以发射子弹	
					if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
						final EnemyNormalBullet enemyNormalBullet = 
							new EnemyNormalBullet(FighterPlane.this.getX(), 
									FighterPlane.this.getY() + FighterPlane.this.getHeight() / 2, 
									HitPlane.enemyNormalBulletRegion, mScene);
						// 子弹的移动是一个路径，然后时移动方向变化时，需要重新设置其路径, 0.3秒后重新设置新的路径
						mScene.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler arg0) {
								enemyNormalBullet.clearEntityModifiers(); // 发射子弹时，会注册移动路径，需要清除后再重新注册
								// The bullet is aimed 0.3 s after it spawns, from its current spot
								// to 100 right and 50 below the user plane, over 2.5 s. Afterwards
								// it keeps that heading at half the offset per second; for
								// example, an offset of (-300, 60) becomes velocity (-150, 30).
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
						// The reused bullet is given zero velocity, so it waits at the muzzle
						// until the 0.3 s aiming step gives it a path.
						final EnemyNormalBullet enemyNormalBullet = EnemyNormalBullet.enemyNormalBulletReuse(
								FighterPlane.this.getX(), 
								FighterPlane.this.getY() + FighterPlane.this.getHeight() / 2, 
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
	public void removeFromScene() {	
		// Unlike the helicopter, the animation is left running. Clearing modifiers and resetting
		// the colour to white drops any red flash in progress. Setting isNoInto to false stops
		// onManagedUpdate from pooling the plane again and adding a duplicate to the pool.
		this.isKilled = true;
		this.stopEmitBullet();	
		this.setVelocity(0, 0);	
		this.setVisible(false);
		this.clearEntityModifiers();
		this.setColor(1, 1, 1);
		fighterPlaneReuseList.add(this);
		fighterPlanes.remove(this);
		isNoInto = false;
	}
	
	@Override
	public void addToScene() {	}
	
	public static FighterPlane fighterPlaneReuse() {
		// The pool must be non-empty, or get(0) throws IndexOutOfBoundsException. The plane
		// returns to the live list at (800, 0) with full health and firing allowed; it is given no
		// velocity and no shot here.
		FighterPlane fighterPlane = fighterPlaneReuseList.get(0);
		fighterPlaneReuseList.remove(fighterPlane);
		fighterPlanes.add(fighterPlane);
		fighterPlane.fighterPlaneHealth = 15;
		fighterPlane.isKilled = false;
		fighterPlane.setFire(true);
		fighterPlane.setVisible(true);
		fighterPlane.setPosition(800, 0);
		fighterPlane.isNoInto = true;	
		return fighterPlane;
	}



	@Override
	public void stopEmitBullet() {
		// Only clears the flag; a pending aimed shot sees it when its timer fires and is skipped.
		isFire = false;
	}


}
