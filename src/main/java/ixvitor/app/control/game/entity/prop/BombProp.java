/*
 * Pools bomb props in two static lists. Construction and bombPropReuse put a prop in bombProps and
 * start its path. removeFromScene hides it, stops its movement and moves it to bombPropReuseList.
 * Props stay attached to the scene throughout, so reuse only repositions, shows and restarts them.
 */
package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BombProp extends Prop{
	//one连表
		public static List<BombProp> bombProps = new ArrayList<BombProp>();
		//two连表
		public static List<BombProp> bombPropReuseList = new ArrayList<BombProp>();
		//flag判断道具是否被射杀
		private boolean isKilled;
		
		//构造方法
		public BombProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
			super(pX, pY, pTextureRegion,mScene);
			//one连表添加
			bombProps.add(this);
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
			// Clearing modifiers stops the looping path, so the doPath call on reuse does not run
			// alongside an old one.
			clearEntityModifiers();
			setVisible(false);
			setKilled(true);
			bombProps.remove(this);
			bombPropReuseList.add(this);
		}
		//道具重复利用
		public static BombProp bombPropReuse(EnemyPlane enemyPlane){
			BombProp bombProp = bombPropReuseList.get(0);
			bombPropReuseList.remove(bombProp);
			bombProps.add(bombProp);
			bombProp.setPosition(enemyPlane.getX(), enemyPlane.getY());
			bombProp.setVisible(true);
			bombProp.doPath();
			bombProp.setKilled(false);
			return bombProp;
		}
		
}
