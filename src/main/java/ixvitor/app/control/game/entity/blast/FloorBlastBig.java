/*
 * Plays a one-shot large floor explosion and pools finished sprites in a static list. Construction
 * plays the animation and attaches the sprite to the scene. floorBlastBigReuse takes the first
 * pooled sprite, moves it and replays it without reattaching it.
 */
package ixvitor.app.control.game.entity.blast;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class FloorBlastBig extends Blast
{
	/**
	 * Plain ArrayList with no locking; sprites are appended to it from the animation-end listener.
	 */
	public static List<FloorBlastBig> floorBlastBigs = new ArrayList<FloorBlastBig>();

	public FloorBlastBig(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene)
	{
		super(pX, pY, pTiledTextureRegion);
		
		play();	
		
		mScene.attachChild(this);
	}

	public static FloorBlastBig floorBlastBigReuse(float pX,float pY)
	{
		// Throws IndexOutOfBoundsException when the pool is empty.
		final FloorBlastBig floorBlastBig = floorBlastBigs.get(0);
		floorBlastBigs.remove(floorBlastBig);
		floorBlastBig.setPosition(pX,pY);
		floorBlastBig.play();
		
		return floorBlastBig;
		
	}
	
	public void play()
	{
		this.setVisible(true);
		this.animate(100L,false,new IAnimationListener(){

			@Override
			public void onAnimationEnd(AnimatedSprite arg0) 
			{
				FloorBlastBig.this.setVisible(false);
				FloorBlastBig.floorBlastBigs.add(FloorBlastBig.this);
			}
		});
	}

}
