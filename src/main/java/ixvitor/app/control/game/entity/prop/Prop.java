/*
 * Base sprite for collectible props. Its doPath gives every subclass the same movement: a 2-second
 * MoveModifier from the current position to (800 - width, 320), then a PathModifier looping
 * through (400, 0), (0, 240) and (400, 480 - height) back to the start. Each lap takes 10 seconds.
 * Subtracting width and height keeps the sprite's right and bottom edges at 800 and 480.
 */
package ixvitor.app.control.game.entity.prop;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 *<b>PROP类</b><br>
 *<b>功能:<b>所有道具的父类，提供通法给其它道具使用<br>
 */
public class Prop extends Sprite implements GameConstants{
	/**
	 *方法列表<br>
	 */
	//1.构造方法
	public Prop(float pX, float pY, TextureRegion pTextureRegion,Scene mScene) {
		// Only position and texture reach Sprite; subclasses attach themselves to the scene and
		// start doPath.
		super(pX, pY, pTextureRegion);
	}
	//2.五角星轨迹
	public void doPath(){
		//画运动轨迹
		PathModifier.Path paths = new PathModifier.Path(5).to(800-this.getWidth(), 320).to(400, 0).to(0, 240).to(400, 480-this.getHeight()).to(800-this.getWidth(), 320);
		//先用2秒移动到轨迹起点
		MoveModifier moves = new MoveModifier(2, getX(), 800-this.getWidth(), getY(), 320);
		//沿指定轨迹循环
		LoopEntityModifier loop = new LoopEntityModifier(new PathModifier(10, paths));
		//顺序执行动作
		SequenceEntityModifier modifier = new SequenceEntityModifier(moves, loop);
		//注册并开始执行场景中的道具
		this.registerEntityModifier(modifier);
	}
}
