/*
 * Pools motorcycles that ride slowly left at 45 px/s. motorcycles lists active riders, and the
 * constructor adds to it. removeFromSence hides a rider and moves it to motorcycleReuseList, and
 * motorcycleReuse pulls the first pooled one back with health 7, white colour, animation and speed
 * restored. Seven hits flash the sprite red and set the killed flag; dustdelect then plays sound
 * 2, passes 66 to setScore and clears the trailing dust.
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

public class Motorcycle extends MovePeople implements GameConstants {
	
	public static List<Motorcycle> motorcycles = new ArrayList<Motorcycle>();
	public static List<Motorcycle> motorcycleReuseList = new ArrayList<Motorcycle>();
	private Dust dust;
	private int motorcycleHealth = 7;
	private boolean isKilled = false;//是否被击中
	private boolean isNoInto = true;//是否到达进入视角 

	public Motorcycle(float pX, float pY,TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion, mScene);
		motorcycles.add(this);
		this.setVelocity(-45);
		this.animate(80);
		mScene.attachChild(this);
	}
	public void appearDust(float pY) {
		if (Dust.dustReuseList.size() > 0) {
			// Dust starts a quarter of the dust texture's width left of the rider's x, plus 30,
			// and moves at -45, the rider's speed, so the two keep their spacing.
			dust = Dust.dustReuse(-45, this.getX()-HitPlane.dustRegion.getWidth()/4+30, pY);
		} else {
			dust = new Dust(this.getX() -HitPlane.dustRegion.getWidth()/4+30, pY, HitPlane.dustRegion,
					mScene);
			dust.setVelocityX(-45);
		}
	}

	public void dustdelect() {
		// Needs both a dust and the killed flag, so dust left by a living rider stays and no score
		// is given.
		if (dust!=null&&isKilled) {//第一次没爆炸不用爆音
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			UserPlaneControler.getInstance().setScore(66);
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
		this.motorcycleHealth--;
		this.registerEntityModifier(new SequenceEntityModifier(
				new ColorModifier(0.2f, 1, 1, 1, 0, 1, 0),
				new ColorModifier(0.2f, 1, 1, 0, 1, 0, 1)));
		if(motorcycleHealth == 0){//生命值耗尽，标记为被杀死
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(2);
			}
			this.setKilled(true);
		}
	}
	//隐藏并放入回收集合
	public void removeFromSence() {
		this.setVelocity(0);
		this.setVisible(false);
		motorcycles.remove(this);
		motorcycleReuseList.add(this);
		this.isNoInto = false;
		this.stopAnimation();
		this.isKilled = true;
	}
	//重新初始化使用回收对象
	public static Motorcycle motorcycleReuse(float pX, float pY){
		// get(0) throws on an empty pool, so callers must first check motorcycleReuseList.
		Motorcycle motorcycle = motorcycleReuseList.get(0);
		motorcycles.add(motorcycle);
		motorcycleReuseList.remove(motorcycle);//从回收集合移走然后再用
		//初始化操作
		motorcycle.setPosition(pX, pY);
		motorcycle.setColor(1f, 1f, 1f);
		motorcycle.motorcycleHealth = 7;
		motorcycle.isNoInto = true;
		motorcycle.animate(80);
		motorcycle.isKilled = false;
		motorcycle.setVisible(true);
		motorcycle.setVelocity(-45);
		return motorcycle;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		// Retires the rider once its right edge passes x 0; isNoInto turns false on removal, so
		// this runs only once per trip.
		if (this.getX()+this.getWidth() <0&&isNoInto) {
				this.removeFromSence();//超出屏幕就被remove掉
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

}
