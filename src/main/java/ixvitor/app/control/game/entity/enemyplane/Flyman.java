/*
 * Enemy that takes 3 hits, flies left at 200 px/s, and fires a straight bullet every second from
 * creation or reuse until it is pooled. Live instances sit in flymans and pooled ones in
 * flymanReuseList. removeFromScene moves one into the pool, and addToScene brings it back at (800,
 * 150) and restarts its fire timer. onManagedUpdate pools it once it leaves the screen.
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
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Flyman extends EnemyPlane implements GameConstants{

	public static List<Flyman> flymans = new ArrayList<Flyman>(); // 当前在屏幕当中的普通人
	public static List<Flyman> flymanReuseList = new ArrayList<Flyman>(); // 回收池，复用
	private boolean isNoInto = true;					// 是否不能进入,就是飞机飞行屏幕，到达边界后销毁标记
	private boolean isKilled = false;   				// 是否被杀死
	/**
	 * Decremented by hit: starting from 3, the third hit reaches 0 and kills the flyman.
	 * addToScene sets it back to 3.
	 */
	public int flymanHealth = 3;
	private boolean isFire = true;						// 是否能发射子弹的标记
	private TimerHandler fireTimer;						// The latest firing timer; older ones fire no more
	
	public Flyman(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene pScene) {
		super(pX, pY, pTiledTextureRegion, pScene);
		flymans.add(this);
		// Starts a looping animation at 100 ms per frame and leftward motion, then attaches the
		// sprite and starts firing at once.
		this.animate(100, true);
		this.setVelocity(-200, 0);
		pScene.attachChild(this);
		emitBullet();
	}

	public boolean isKilled() {
		return isKilled;
	}
	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	
	public void hit() {
		flymanHealth--;
		if(flymanHealth == 0) {
			if(!PublicConstants.isBomb && !PublicConstants.soundPause) { 
				MusicCreate.getInstance().soundPlay(1);
			}		
			setKilled(true);
		}		
	}
	
	/**
	 * 发射子弹
	 */
	@Override
	public void emitBullet() {
		isFire = true;
		// Repeating 1 s timer. Bullets go left at 250, faster than the flyman's 200, so they stay
		// ahead of it. The timer ends at the first tick after isFire turns false or after a later
		// call (a reuse) has replaced it as fireTimer.
		mScene.registerUpdateHandler(fireTimer = new TimerHandler(1, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				pTimerHandler.setAutoReset(isFire && pTimerHandler == fireTimer);		
				if(isFire && pTimerHandler == fireTimer) {
					if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
						EnemyNormalBullet enemyNormalBullet = 
							new EnemyNormalBullet(Flyman.this.getX(), 
									Flyman.this.getY() + Flyman.this.getHeight() / 2, 
									HitPlane.enemyNormalBulletRegion, mScene);
						enemyNormalBullet.setVelocity(-250, 0);
						System.out.println("发射普通子弹1");
					} else {
						EnemyNormalBullet.enemyNormalBulletReuse(
								Flyman.this.getX(), Flyman.this.getY() + Flyman.this.getHeight() / 2, -250, 0);
						System.out.println("发射普通子弹2");
					}				
				}
			}
		}));
	}
	
	@Override
	public void emitFollowBullet(UserPlane userPlane) {}

	@Override
	public void stopEmitBullet() {
		isFire = false;
	}

	/**
	 * 重新使用
	 */
	@Override
	public void addToScene() {
		// This is the reuse path: the flyman moves from the pool to the live list and its state is
		// restored. Calling emitBullet makes a new fireTimer, so any timer left from the previous
		// life ends at its next tick instead of doubling the fire rate.
		flymanReuseList.remove(this);
		flymans.add(this);
		isNoInto = true;
		isKilled = false;		
		this.setVisible(true);
		this.setPosition(800, 150);
		flymanHealth = 3;	
		emitBullet();
		this.setVelocity(-200, 0);
	}
	/**
	 * 移除对象, 放在复用池中
	 */
	@Override
	public void removeFromScene() {
		// The animation keeps running and no modifiers are cleared. Setting isNoInto to false
		// keeps onManagedUpdate from pooling the flyman again each frame and adding duplicates to
		// flymanReuseList.
		this.setVisible(false);
		this.setVelocity(0, 0);
		isKilled = true;
		isNoInto = false;
		stopEmitBullet();
		flymans.remove(this);
		flymanReuseList.add(this);		
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// The flyman is out of view when its right edge is left of 0, its bottom is above 0, or
		// its top is below 480; for example, width 50 at x -51 is out.
		if( (this.getX() + this.getWidth() < 0 || this.getY() + this.getHeight() < 0 || this.getY() > 480) && isNoInto)	// 出了屏幕外
		{
			removeFromScene();
		}		
		super.onManagedUpdate(pSecondsElapsed);
	}
}
