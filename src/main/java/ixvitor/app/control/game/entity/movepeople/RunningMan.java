/*
 * Pools running soldiers that move left at 110 px/s. runningMans lists active ones,
 * removeFromSence hides one and moves it to runningManReuseList, and runningManReuse pulls the
 * first pooled one back with health, colour, animation and speed reset. Hits flash the sprite and
 * set the killed flag at zero health. dustdelect then plays sound 1, passes 33 to setScore and
 * clears the dust that trails the soldier.
 */
package ixvitor.app.control.game.entity.movepeople;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.Dust;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.game.operation.userplaneoperation.UserPlaneControler;

import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class RunningMan extends MovePeople implements GameConstants {

	public static List<RunningMan> runningMans = new ArrayList<RunningMan>();
	public static List<RunningMan> runningManReuseList = new ArrayList<RunningMan>();
	private Dust dust;
	private int runningManHealth = 7;
	private boolean isKilled = false;// 是否被击中
	private boolean isNoInto = true;// 是否到达进入视角

	public RunningMan(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion, mScene);
		runningMans.add(this);//加入使用集合
		this.animate(80);
		this.setVelocity(-110);
		mScene.attachChild(this);
	}

	public void appearDust(float pY) {
		if (Dust.dustReuseList.size() > 0) {
			// Starts the dust a quarter of its texture width left of the soldier's x, plus 30, at
			// the same -110 speed so the gap holds.
			dust = Dust.dustReuse(-110, this.getX()
					-HitPlane.dustRegion.getWidth()/4+30, pY);
		} else {
			dust = new Dust(this.getX()-HitPlane.dustRegion.getWidth()/4+30, pY, HitPlane.dustRegion,
					mScene);
			dust.setVelocityX(-110);
		}
	}

	public void dustdelect() {
		if (dust!=null&&isKilled) {//第一次没爆炸不用爆音
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(1);
			}
			UserPlaneControler.getInstance().setScore(33);
			dust.removeFromScene();
		}
		
	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	
	public void hit() {//某个子弹打中
		this.runningManHealth--;
		this.registerEntityModifier(new SequenceEntityModifier(
				new ColorModifier(0.2f, 1, 1, 1, 0, 1, 0),
				new ColorModifier(0.2f, 1, 1, 0, 1, 0, 1)));
		// Uses <= 0, so every hit from the seventh on sets killed again. No sound plays here; the
		// kill sound comes from dustdelect.
		if(runningManHealth <= 0){//生命值耗尽，标记为被杀死
			this.setKilled(true);
		}
	}
	
	//隐藏并放入回收集合
	public void removeFromSence() {
		this.setVelocity(0);
		this.setVisible(false);
		runningMans.remove(this);
		runningManReuseList.add(this);
		this.isNoInto = false;
		this.stopAnimation();
		this.isKilled = true;
	}
	
	//重新初始化使用回收对象
	public static RunningMan runningManReuse(float pX, float pY){
		// get(0) throws when the pool is empty, so runningManReuseList must be checked first.
		RunningMan runningMan = runningManReuseList.get(0);
		runningMans.add(runningMan);
		runningManReuseList.remove(runningMan);//从回收集合移走然后再用
		//初始化操作
		runningMan.setPosition(pX, pY);
		runningMan.setColor(1f, 1f, 1f);
		runningMan.runningManHealth = 7;
		runningMan.isNoInto = true;
		runningMan.animate(80);
		runningMan.isKilled = false;
		runningMan.setVisible(true);
		runningMan.setVelocity(-110);
		return runningMan;
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// isNoInto becomes false in removeFromSence, so a soldier that stays off screen is not
		// pooled twice.
		if (this.getX()+this.getWidth() <0&&isNoInto) {
				this.removeFromSence();//超出屏幕就被remove掉
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
