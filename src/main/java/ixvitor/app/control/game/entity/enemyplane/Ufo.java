/*
 * Pools UFO enemies that fly left across the screen. A new Ufo joins the active list ufos and
 * attaches itself to the scene. removeFromScene hides it and moves it to ufoReuseList, and
 * addToScene takes it back, resets it at (800,150) and starts it again. Each frame the update hook
 * retires it once it leaves the screen, and hit counts down three lives to set the killed flag.
 */
package ixvitor.app.control.game.entity.enemyplane;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.operation.MusicCreate;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Ufo extends EnemyPlane implements GameConstants {
	
	public static List<Ufo> ufos = new ArrayList<Ufo>();//正在使用的ufo集合
	public static List<Ufo> ufoReuseList = new ArrayList<Ufo>();//循环利用后的可以被下次利用的集合
	private boolean isNoInto = true;// 是否仍在场景中，离开屏幕时据此回收
	private boolean isKilled = false;//是否被击中
	public int ufoHealth = 3;//ufo的生命值
	/**
	 * Ufo's Constructor
	 * @param pX
	 * @param pY
	 * @param pTiledTextureRegion 
	 * @param mScene
	 */
	public Ufo(float pX, float pY, TiledTextureRegion pTiledTextureRegion,Scene mScene) {
		super(pX, pY, pTiledTextureRegion,mScene);
		ufos.add(this);
		this.setVelocity(-200, 0);//设置ufo飞行速度
		this.animate(100, true);
		mScene.attachChild(this);
	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}


	public void hit() {//某个子弹打中
		this.ufoHealth--;
		// Tests for exactly zero, so with 3 lives only the third hit plays sound 1 and marks the
		// UFO killed.
		if(ufoHealth == 0){//生命值耗尽，标记为被杀死
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(1);
			}
			this.setKilled(true);
		}
	}
	@Override
	public void emitBullet() {}//都不用子弹
	@Override
	public void stopEmitBullet() {}//都不用子弹
	@Override
	public void emitFollowBullet(UserPlane userPlane) {}//ufo不属于追踪子弹管理种类
	
	@Override
	public void addToScene() {
		ufoReuseList.remove(this);
		ufos.add(this);
		isNoInto = true;
		isKilled = false;
		this.setVisible(true);
		this.setPosition(800,150);
		ufoHealth = 3;
		this.setVelocity(-200,0);
	}

	@Override
	public void removeFromScene() {//隐藏并放入回收集合
		this.setVisible(false);
		this.setVelocity(0, 0);
		this.isKilled = true;
		this.isNoInto = false; 
		ufos.remove(this);
		ufoReuseList.add(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (this.getX()+this.getWidth() <0|| this.getY()+this.getHeight()<0||
				this.getY()>480 ) {
			// removeFromScene clears isNoInto, so a UFO that stays outside the screen is not added
			// to ufoReuseList again on every later frame; addToScene sets the flag back.
			if (isNoInto) {
				this.removeFromScene();//超出屏幕就被remove掉
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	

	
	
}
