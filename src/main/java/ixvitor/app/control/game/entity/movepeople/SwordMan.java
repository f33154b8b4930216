/*
 * Pools sword fighters that run left. swordManList2 holds active ones and swordManList1 the hidden
 * ones, and removeFromScene and swordManReuse move them between the two lists. The class has no
 * health or hit method; its killed flag is set only through setKilled or removal. dustdelect then
 * plays sound 1, passes 500 to setScore and clears the trailing dust.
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

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class SwordMan extends MovePeople implements GameConstants {
	
	public static List<SwordMan> swordManList1 = new ArrayList<SwordMan>();
	public static List<SwordMan> swordManList2 = new ArrayList<SwordMan>();
	private Dust dust;
	private boolean isKilled = false;// 是否被击中
	private boolean isNoInto = true;// 是否到达进入视角
	
	
	
	public SwordMan(float pX, float pY, TiledTextureRegion pTiledTextureRegion,Scene mScene) {
		// Neither speed nor animation is started here, so a newly built sword fighter stands still
		// until swordManReuse sets -110 and starts the 80 ms animation.
		super(pX, pY, pTiledTextureRegion, mScene);
		swordManList2.add(this);
		mScene.attachChild(this);
	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	
	//在身后生成尘土，随之移动
	public void appearDust(float pY){
		if (Dust.dustReuseList.size() >0) {
			// After subtracting a quarter of the dust width, the offset is 40 rather than 30, and
			// the dust moves at -110 like the fighter.
			dust = Dust.dustReuse(-110, this.getX()
					-HitPlane.dustRegion.getWidth()/4+40, pY);
		} else {
			dust = new Dust(this.getX()-HitPlane.dustRegion.getWidth()/4+40, pY, HitPlane.dustRegion,
					mScene);
			dust.setVelocityX(-110);
		}
	}
	public void dustdelect() {
		if (dust!=null&&isKilled) {//第一次没爆炸不用爆音
			if (!PublicConstants.isBomb&&!PublicConstants.soundPause) {
				MusicCreate.getInstance().soundPlay(1);
			}
			UserPlaneControler.getInstance().setScore(500);
			dust.removeFromScene();
		}
		
	}
	
	//从缓存集合取出并重新初始化
	public static SwordMan swordManReuse(float pX,float pY){
		// get(0) throws if swordManList1 is empty, so callers need a pooled fighter first.
		SwordMan swordMan = swordManList1.get(0);
		swordManList2.add(swordMan);
		swordManList1.remove(swordMan);
		swordMan.isNoInto = true;
		swordMan.isKilled = false;
		swordMan.setColor(1f, 1f, 1f);//身体颜色复原
		swordMan.setVisible(true);
		swordMan.setPosition(pX, pY);//设置关注位置
		swordMan.animate(80);
		swordMan.setVelocity(-110);
		return swordMan;
	}
	
	//隐藏并回收到缓存集合
	public void removeFromScene() {
		this.isNoInto = false;
		this.isKilled = true;
		this.setVelocity(0);
		this.setVisible(false);
		this.stopAnimation();
		swordManList2.remove(this);
		swordManList1.add(this);
	}
	
	

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (this.getX()+this.getWidth()< 0&&isNoInto) {//判断是否进入视角
				this.removeFromScene();//超出屏幕就被remove掉...记住回收资源；
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

}
