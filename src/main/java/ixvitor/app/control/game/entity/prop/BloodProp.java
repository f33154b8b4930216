package ixvitor.app.control.game.entity.prop;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.entity.enemyplane.EnemyPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 *<b>BLOODPROP类</b><br>
 *<b>功能:<b>生命道具的业务逻辑类<br>
 *<b>用法:<b>加血<br>
 */
public class BloodProp extends Prop{
	/**
	 *一、变量列表<br>
	 */
	//生命道具连表one
	public static List<BloodProp> bloodProps = new ArrayList<BloodProp>();
	//生命道具连表two
	public static List<BloodProp> bloodPropReuseList = new ArrayList<BloodProp>();
	//F标志道具是否被子弹打中
	private boolean isKilled;
	
	/**
	 *二、方法列表<br>
	 */
	//1.构造函数
	public BloodProp(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
		// A new prop goes into bloodProps and starts moving. removeFromScene moves it to
		// bloodPropReuseList, and bloodPropReuse needs that list to be non-empty.
		super(pX, pY, pTextureRegion,mScene);
		//添加到one连表
		bloodProps.add(this);
		//添加到场景
		mScene.attachChild(this);
		//执行移动
		doPath();
	} 
	//2.判断是否被杀死
	public boolean isKilled() {
		return isKilled;
	}
	//3.设置isKilled属性
	public void setKilled(boolean isKilled) {
		this.isKilled = isKilled;
	}
	//4.从场景移除方法
	public void removeFromScene(){
		clearEntityModifiers();
		//设为隐藏不可见
		setVisible(false);
		//设置被子弹打中的属性为true
		setKilled(true);
		//从one连表里删除
		bloodProps.remove(this);
		//放入two连表
		bloodPropReuseList.add(this);
	}
	//5.生命道具重复使用方法，接受道具产生时传入的EnemyPlane对象
	public static BloodProp bloodPropReuse(EnemyPlane enemyPlane){
		//取two连表第一个元素
		BloodProp bloodProp = bloodPropReuseList.get(0);
		//从two连表中删除
		bloodPropReuseList.remove(bloodProp);
		//添加到one连表
		bloodProps.add(bloodProp);
		//位置在传入的EnemyPlane对象附近
		bloodProp.setPosition(enemyPlane.getX()+20, enemyPlane.getY()+10);
		//设置为可见
		bloodProp.setVisible(true);
		//开始移动
		bloodProp.doPath();
		//设置标志位为没有被子弹打中的状态
		bloodProp.setKilled(false);
		// The prop is live again, 20 right of and 10 below the plane. doPath ran after
		// setPosition, so the path starts from there.
		return bloodProp;
	}
}
