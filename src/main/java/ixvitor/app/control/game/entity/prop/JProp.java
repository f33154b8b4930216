/*
 * Two static lists pool J props: jProps holds those on screen and jPropReuseList those hidden by
 * removeFromScene. jPropReuse moves the first hidden one back, offsets it from an enemy plane and
 * restarts the shared path from Prop.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class JProp extends Prop{
	//one连表
	public static List<JProp> jProps = new ArrayList<JProp>();
	//two连表
	public static List<JProp> jPropReuseList = new ArrayList<JProp>();
	//flag判断道具是否被射杀
	private boolean isKilled;
		//构造方法
		public JProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			jProps.add(this);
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
			// The flag is set directly here rather than through setKilled; the effect is the same.
			isKilled = true;
			jProps.remove(this);
			jPropReuseList.add(this);
		}
		//道具重复利用
		public static JProp jPropReuse(EnemyPlane enemyPlane){
			// Requires a pooled prop; on an empty jPropReuseList, get(0) throws
			// IndexOutOfBoundsException.
			JProp jProp = jPropReuseList.get(0);
			jPropReuseList.remove(jProp);
			jProps.add(jProp);
			jProp.setPosition(enemyPlane.getX()+20, enemyPlane.getY()+10);
			jProp.setVisible(true);
			jProp.doPath();
			jProp.setKilled(false);
			return jProp;
		}
}
