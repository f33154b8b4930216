/*
 * Pools life props the same way as the other prop types. lifeProps holds active props.
 * removeFromScene hides a prop, clears its modifiers and parks it in lifePropReuseList.
 * lifePropReuse takes the first parked prop, moves it to an enemy plane and restarts doPath.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class LifeProp extends Prop{
	//one连表
	public static List<LifeProp> lifeProps = new ArrayList<LifeProp>();
	//two连表
	public static List<LifeProp> lifePropReuseList = new ArrayList<LifeProp>();
	//flag判断道具是否被射杀
	private boolean isKilled;
		//构造方法
		public LifeProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			lifeProps.add(this);
			mScene.attachChild(this);
			doPath();
		}
		public boolean isKilled() {
			return isKilled;
		}
		public void setKilled(boolean isKilled) {
			this.isKilled = isKilled;
		}
		//从场景中移除
		public void removeFromScene(){
			clearEntityModifiers();
			setVisible(false);
			setKilled(true);
			lifeProps.remove(this);
			lifePropReuseList.add(this);
		}
		//道具重复利用
		public static LifeProp lifePropReuse(EnemyPlane enemyPlane){
			// Throws IndexOutOfBoundsException when no prop has been parked in lifePropReuseList
			// yet.
			LifeProp lifeProp = lifePropReuseList.get(0);
			lifePropReuseList.remove(lifeProp);
			lifeProps.add(lifeProp);
			// Placed exactly at the plane's position, with no +20/+10 offset like GProp, JProp and
			// ZProp.
			lifeProp.setPosition(enemyPlane.getX(), enemyPlane.getY());
			lifeProp.setVisible(true);
			lifeProp.doPath();
			lifeProp.setKilled(false);
			return lifeProp;
		}
}
