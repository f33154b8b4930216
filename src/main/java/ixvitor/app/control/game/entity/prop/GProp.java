/*
 * Recycles G props between gProps, the visible ones, and gPropReuseList, the hidden ones. A
 * removed prop keeps its scene attachment and loses its modifiers. gPropReuse later puts it back
 * beside an enemy plane and registers a fresh path.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GProp extends Prop{
	//one连表
	public static List<GProp> gProps = new ArrayList<GProp>();
	//two连表
	public static List<GProp> gPropReuseList = new ArrayList<GProp>();
	//flag判断道具是否被射杀
	private boolean isKilled;
		//构造方法
		public GProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			gProps.add(this);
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
			gProps.remove(this);
			gPropReuseList.add(this);
		}
		//道具重复利用
		public static GProp gPropReuse(EnemyPlane enemyPlane){
			// Callers must ensure gPropReuseList holds at least one prop, or get(0) throws.
			GProp gProp = gPropReuseList.get(0);
			gPropReuseList.remove(gProp);
			gProps.add(gProp);
			// Drops the prop 20 px right of and 10 px below the plane's position, from where
			// doPath's first move begins.
			gProp.setPosition(enemyPlane.getX()+20, enemyPlane.getY()+10);
			gProp.setVisible(true);
			gProp.doPath();
			gProp.setKilled(false);
			return gProp;
		}
}
