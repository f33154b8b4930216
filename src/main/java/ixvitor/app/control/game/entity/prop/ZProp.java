/*
 * Pools Z props across zProps, the active ones, and zPropReuseList, the hidden ones.
 * removeFromScene hides a prop and stops its path before moving it across. zPropReuse returns the
 * first hidden prop, offsets it from an enemy plane and begins doPath again.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ZProp extends Prop{
	//one连表
	public static List<ZProp> zProps = new ArrayList<ZProp>();
	//two连表
	public static List<ZProp> zPropReuseList = new ArrayList<ZProp>();
	//flag判断道具是否被射杀
	private boolean isKilled;
		//构造方法
		public ZProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			zProps.add(this);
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
			// Marked killed so callers checking isKilled skip this prop until zPropReuse resets
			// the flag.
			isKilled = true;
			zProps.remove(this);
			zPropReuseList.add(this);
		}
		//道具重复利用
		public static ZProp zPropReuse(EnemyPlane enemyPlane){
			// A prop must already be in zPropReuseList; get(0) on an empty list throws.
			ZProp zProp = zPropReuseList.get(0);
			zPropReuseList.remove(zProp);
			zProps.add(zProp);
			zProp.setPosition(enemyPlane.getX()+20, enemyPlane.getY()+10);
			zProp.setVisible(true);
			zProp.doPath();
			zProp.setKilled(false);
			return zProp;
		}
}
