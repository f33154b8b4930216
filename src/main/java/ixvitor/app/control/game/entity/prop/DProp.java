/*
 * Keeps active D props in dProps and hidden ones in dPropReuseList. removeFromScene shifts a prop
 * from the first list to the second. dPropReuse shifts it back, placing it on the given enemy
 * plane and restarting its path.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class DProp extends Prop{
	//one连表
	public static List<DProp> dProps = new ArrayList<DProp>();
	//two连表
	public static List<DProp> dPropReuseList = new ArrayList<DProp>();
	//flag判断道具是否被射杀
	private boolean isKilled;
		//构造方法
		public DProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			dProps.add(this);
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
			isKilled = true;
		    dProps.remove(this);
			dPropReuseList.add(this);
		}
		//道具重复利用
		public static DProp dPropReuse(EnemyPlane enemyPlane){
			// dPropReuseList must not be empty; get(0) throws IndexOutOfBoundsException otherwise.
			DProp dProp = dPropReuseList.get(0);
			dPropReuseList.remove(dProp);
			dProps.add(dProp);
			// Position is set before doPath because doPath starts its 2-second move from the
			// current x and y.
			dProp.setPosition(enemyPlane.getX(), enemyPlane.getY());
			dProp.setVisible(true);
			dProp.doPath();
			dProp.setKilled(false);
			return dProp;
		}
}
