/*
 * play() shows the sprite and runs its frames once at 100 ms each; the end listener hides it and
 * returns it to fireworkReuseList. A new instance plays at once, so it joins the pool after its
 * first run, and fireReuse takes the first pooled one, moves it and plays it again.
 */
package ixvitor.app.control.game.entity;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Pooled spark where a bullet hits. An instance sits in fireworkReuseList only while it is hidden
 * and idle.
 */
public class Firework extends AnimatedSprite implements GameConstants {
	public static List<Firework> fireworkReuseList = new ArrayList<Firework>();

	public Firework(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		play();
		mScene.attachChild(this);
	}

	// fireworkReuseList 不能为空
	public static Firework fireReuse(float pX, float pY) {
		// Throws IndexOutOfBoundsException when the pool is empty.
		final Firework firework = fireworkReuseList.get(0);
		fireworkReuseList.remove(firework);
		firework.setPosition(pX, pY);
		firework.play();
		return firework;
	}

	public void play() {
		this.setVisible(true);
		this.animate(100L, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite arg0) {
				// 播放一次后隐藏并回收
				Firework.this.setVisible(false);
				Firework.fireworkReuseList.add(Firework.this);
			}
		});
	}
}
