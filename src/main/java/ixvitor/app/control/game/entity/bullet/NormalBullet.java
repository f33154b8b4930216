/*
 * Pooled player shot: normalBulletList2 holds live bullets and normalBulletList1 parked ones. When
 * a bullet leaves the top, right or bottom of the 800 by 480 area, its removal is posted to the
 * engine's update thread. normalBulletReuse puts a parked bullet back with a fresh position and
 * velocity.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class NormalBullet extends Bullet {
	public static List<NormalBullet> normalBulletList1=new ArrayList<NormalBullet>();
	public static List<NormalBullet> normalBulletList2=new ArrayList<NormalBullet>();
	private Engine mEngine;
	private boolean isNoInto=true;
	public NormalBullet(float pX, float pY, TextureRegion pTextureRegion,Scene mScene,Engine mEngine) {
		super(pX, pY, pTextureRegion,mScene);
		this.mEngine=mEngine;
		normalBulletList2.add(this);
		addScene();
	}
	public void addScene(){
		mScene.attachChild(this);
	}
	public static NormalBullet normalBulletReuse(float pX,float pY,float pVelocityX, float pVelocityY){
		// normalBulletList1 must be non-empty, or get(0) throws.
		NormalBullet normalBullet=normalBulletList1.get(0);
		normalBulletList2.add(normalBullet);
		normalBulletList1.remove(normalBullet);
		normalBullet.setVisible(true);
		normalBullet.isNoInto=true;
		normalBullet.setPosition(pX, pY);
		normalBullet.setVelocity(pVelocityX, pVelocityY);
		return normalBullet;
	}
	public void removeFromSence() {
		setVisible(false);
		isNoInto=false;
		setVelocity(0, 0);
		normalBulletList2.remove(this);
		normalBulletList1.add(this);
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if ((getY()+getHeight()<0||getX()>800||getY()>480)&&isNoInto) {
			// Removal does not happen in this call. isNoInto stays true until the posted runnable
			// runs removeFromSence, which then hides the bullet, stops it and moves it to the
			// parked list.
			mEngine.runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					removeFromSence();
				}
			});
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
