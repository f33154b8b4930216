/*
 * Pools heavy tanks that drive left and shell the player. hevayTankList2 holds active tanks, and
 * the constructor adds to it; hevayTankList1 holds hidden ones, moved there by removeFromSence and
 * back by hevayTankReuse. Reuse resets health to 7, colour, position and speed, then starts a
 * 2-second fire timer on the scene. The timer's callback spawns or recycles a TankBullet at the
 * tank's position while pAutoReset is set and the timer is still the latest one. Hits flash the
 * sprite and count health down, and the dust methods trail and clear a dust sprite moving at the
 * tank's speed.
 */
package ixvitor.app.control.game.entity.movepeople;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.Dust;
import ixvitor.app.control.game.entity.bullet.TankBullet;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class HevayTank extends MovePeople implements GameConstants {
	
	public static List<HevayTank> hevayTankList1 = new ArrayList<HevayTank>();
	public static List<HevayTank> hevayTankList2 = new ArrayList<HevayTank>();
	private Dust dust;
	/**
	 * Gates firing: true lets the fire timer keep shooting and repeating, removeFromSence sets it
	 * false, and hevayTankReuse sets it true again.
	 */
	private boolean pAutoReset = true;
	private TimerHandler fireTimer;// The latest firing timer; older ones fire no more
	private boolean isKilled = false;//是否被击中
	private int hevayTankHealth = 7;
	private boolean isNoInto = true;

	public HevayTank(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		// The constructor does not call emitBullet, so a newly built tank does not fire; its timer
		// starts only through hevayTankReuse.
		super(pX, pY, pTiledTextureRegion, mScene);
		hevayTankList2.add(this);//加入使用集合
		mScene.attachChild(this);
	}
	
	public void hit() {//某个子弹打中
		this.hevayTankHealth--;
		//颜色渐变
		this.registerEntityModifier(new SequenceEntityModifier(
				new ColorModifier(0.2f, 1, 1, 1, 0, 1, 0),
				new ColorModifier(0.2f, 1, 1, 0, 1, 0, 1)));
		// Only the seventh hit, the one taking health from 1 to 0, plays sound 2 and sets the
		// killed flag.
		if(hevayTankHealth == 0){//生命值耗尽，标记为被杀死
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			this.setKilled(true);
		}
	}
	
	public boolean ispAutoReset() {
		return pAutoReset;
	}

	public void setpAutoReset(boolean pAutoReset) {
		this.pAutoReset = pAutoReset;
	}
	
	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	
	public void appearDust(float pY){
		if (Dust.dustReuseList.size() >0) {
			// Places the dust at the tank's right edge moving at -160, the tank's own speed, so it
			// stays just behind the tank.
			dust = Dust.dustReuse(-160, this.getX()+this.getWidth(), pY);
		} else {
			dust = new Dust(this.getX()+this.getWidth(), pY,
					HitPlane.dustRegion, mScene);
			dust.setVelocityX(-160);
		}
	}
	public void dustdelect() {
		if (dust!=null&&isKilled) {//第一次没爆炸不用爆音
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			dust.removeFromScene();
		}
		
	}
	
    //回收再次利用直接初始化然后传过来
	public static HevayTank hevayTankReuse(float pX,float pY) {
		// get(0) throws if the cache is empty, so callers must check that hevayTankList1 has an
		// entry first.
		HevayTank hevayTank = hevayTankList1.get(0);//获取cache集合第一个未被暂时利用的对象
		hevayTankList2.add(hevayTank);//返回初始化对象添加到使用集合
		hevayTankList1.remove(hevayTank);//添加后从缓存集合删除
		hevayTank.isNoInto = true;
		hevayTank.isKilled = false;//默认未被碰撞没有杀死
		hevayTank.setpAutoReset(true);//开启继续自动发射子弹
		hevayTank.setColor(1f, 1f, 1f);//身体颜色复原
		hevayTank.hevayTankHealth = 7;//生命复原
		hevayTank.setVisible(true);
		hevayTank.setPosition(pX, pY);//设置关注位置
		hevayTank.setVelocity(-160);//坦克的行驶速度给予
		// Each reuse registers a fresh 2 s timer on the scene; an earlier one stops at its next
		// tick.
		hevayTank.emitBullet();
		return hevayTank;
	}
	
    //隐藏并回收到缓存集合，停止发射子弹
	public void removeFromSence() {
		this.setVelocity(0);
		this.stopAnimation();
		this.setVisible(false);
		hevayTankList2.remove(this);//从使用集合移除
		hevayTankList1.add(this);//回收到缓存集合
		this.setpAutoReset(false);//停止自动发射子弹
		this.isNoInto = false;
		this.isKilled = true;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (this.getX()+this.getWidth()< 0&&isNoInto) {//判断是否进入视角
				this.removeFromSence();//超出屏幕就被remove掉
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
	
	/**
	 * 实现发射子弹
	 */
	public void emitBullet() {
		//初始化敌人发射子弹的操作
				this.mScene.registerUpdateHandler(
						fireTimer = new TimerHandler(2.0f,true, new ITimerCallback() {
							@Override
							public void onTimePassed(TimerHandler timerhandler) {
								// Repeat follows pAutoReset, so after removal, or once a reuse has
								// replaced it as fireTimer, the timer ticks once more without
								// shooting and then stops.
								timerhandler.setAutoReset(pAutoReset && timerhandler == fireTimer);
								if (pAutoReset && timerhandler == fireTimer) {
									// Reuses a pooled tank bullet when one is free; otherwise it
									// builds a new one moving at (-300, -120).
									if (TankBullet.tankBulletList1.size() > 0) {
										TankBullet.tankBulletReuse(getX(),getY());
									} else {
										tankBulletInit(getX(),getY(),mScene);
									}
									animate(80, false);
								}
							}
						}));
	}
	//子弹的真正操作
		private TankBullet tankBulletInit(float pX,float pY,Scene mScene){
			TankBullet tankBullet = new TankBullet(pX,pY, HitPlane.tankBulletRegion, mScene);
			tankBullet.setVelocity(-300, -120);
			return tankBullet;
		}

}
