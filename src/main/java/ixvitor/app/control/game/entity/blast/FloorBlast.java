/*
 * Recycles floor explosion sprites through a synchronized static list. floorBlastReuse takes the
 * first idle sprite, moves it and starts a single non-looping run at 100 ms per frame. The end
 * listener then hides the sprite and puts it back.
 */
package ixvitor.app.control.game.entity.blast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class FloorBlast extends Blast
{
	public static List<FloorBlast> floorBlastList = Collections.synchronizedList(new ArrayList<FloorBlast>());

	public FloorBlast(float pX, float pY, TiledTextureRegion pTiledTextureRegion) 
	{
		super(pX, pY, pTiledTextureRegion);
	}
	
	public static FloorBlast floorBlastReuse(float pX,float pY)
	{
		// Throws IndexOutOfBoundsException when every sprite is still playing or none has been
		// created.
		final FloorBlast blast = floorBlastList.get(0);
		floorBlastList.remove(blast);
		blast.setPosition(pX,pY);
		blast.floorBlastPlay();
		return blast;
	}
	
	public void floorBlastPlay()
	{
			this.setVisible(true);
			this.animate(100L,false,new IAnimationListener()
			{
	
				@Override
				public void onAnimationEnd(AnimatedSprite arg0) 
				{
					FloorBlast.this.setVisible(false);
					// Locks on the list itself, matching the wrapper's own mutex.
					synchronized (FloorBlast.floorBlastList) 
					{
						FloorBlast.floorBlastList.add(FloorBlast.this);
					}
					
				}
			});
	}

}
