/*
 * Pools enemy trucks in two static lists. New and reused trucks sit in truckList2. removeFromSence
 * hides a truck and moves it to truckList1, and truckReuse takes it back from there without
 * attaching it to the scene again. hit lowers health from 7 and flags the kill on the seventh hit.
 * appearDust and dustdelect then add and remove the explosion.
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

public class Truck extends MovePeople implements GameConstants {
	//人物连表一和连表二
	public static List<Truck> truckList1 = new ArrayList<Truck>();
	public static List<Truck> truckList2 = new ArrayList<Truck>();
	//生命值
	private int truckHealth = 7;
	//flag判断卡车是否被打死
	private boolean isKilled = false;
	//flag判断TRUCK是否进入屏幕
	private boolean isNoInto = true;
	//卡车死亡爆炸效果
	private Dust dust;
	//构造方法
	public Truck(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion, mScene);
		//存进连表二
		truckList2.add(this);
		mScene.attachChild(this);
	}
	//产生爆炸效果，有可复用的就复用
	public void appearDust(float pY){
		if(Dust.dustReuseList.size()>0){
			// For a 120-wide dust region, x - 120/4 + 30 places the dust at the truck's own x.
			dust = Dust.dustReuse(-60, this.getX()-HitPlane.dustRegion.getWidth()/4+30, pY);
		}else{dust = new Dust(this.getX()-HitPlane.dustRegion.getWidth()/4+30, pY, HitPlane.dustRegion,mScene);
		dust.setVelocityX(-60);
		}
	}
	
	//卡车被打死后移除爆炸效果
	public void dustdelect(){
		// Both a dust from appearDust and the killed flag are required; otherwise nothing is
		// scored and no dust is removed.
		if(dust!=null && isKilled){
			if(!PublicConstants.isBomb && !PublicConstants.soundPause){
				MusicCreate.getInstance().soundPlay(2);//播放卡车死亡音效
			}
			UserPlaneControler.getInstance().setScore(105);
			dust.removeFromScene();
		}
	}
	
	public boolean isKilled() {
		return isKilled;
	}
	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	//卡车被击中：减生命值并闪烁，生命值为0时死亡
	public void hit() {
		truckHealth--;
		// Two 0.2 s colour steps: green and blue fade from 1 to 0, turning the sprite red, then
		// return to 1, restoring white.
		registerEntityModifier(new SequenceEntityModifier(new ColorModifier(0.2f, 1, 1, 1, 0, 1, 0),
		new ColorModifier(0.2f, 1, 1, 0, 1, 0, 1)));
		// Health starts at 7, so the seventh hit reaches 0. Later hits go negative and never
		// trigger the kill sound again.
		if (truckHealth == 0) {
			//播放方式同上
			if(!PublicConstants.isBomb && !PublicConstants.soundPause){
				MusicCreate.getInstance().soundPlay(2);
			}
			setKilled(true);
		}
	}
	
	//卡车从场景移除
		public void removeFromSence(){
			setVelocity(0);
			setVisible(false);
			//从链表删除并放入另一个
			truckList2.remove(this);
			truckList1.add(this);
			// Clearing isNoInto stops onManagedUpdate from pooling the same truck again on every
			// frame while it stays off-screen.
			isNoInto = false;
			stopAnimation();
			isKilled = true;
		}
	//卡车复用
	 public static Truck truckReuse(float pX,float pY){
		// truckList1 must hold a pooled truck, since get(0) throws IndexOutOfBoundsException on an
		// empty list.
		Truck enemy =  truckList1.get(0);
		truckList2.add(enemy);
		truckList1.remove(enemy);
		enemy.setPosition(pX, pY);
		enemy.setColor(1, 1, 1);
		enemy.truckHealth = 7;
		enemy.isNoInto = true;
		enemy.animate(80);
		enemy.isKilled = false;
		enemy.setVisible(true);
		enemy.setVelocity(-60);
		return enemy;
	}
	 
	//重写的管理方法
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) {
			// True only once the right edge has passed x = 0, meaning the whole truck is past the
			// left side.
			if(getX()+getWidth()<0){
				if(isNoInto){
					removeFromSence();
				}
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	
}
