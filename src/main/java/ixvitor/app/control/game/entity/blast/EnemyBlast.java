/*
 * Pools explosion sprites in a synchronized static list. enemyBlastTake removes the first sprite
 * and positions it without animating it. enemyBlastReuse also calls blastPlay, whose end listener
 * hides the sprite and returns it to the pool. The constructor neither plays nor attaches to a
 * scene.
 */
package ixvitor.app.control.game.entity.blast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class EnemyBlast extends Blast
{
	public static List<EnemyBlast> blastList = Collections.synchronizedList(new ArrayList<EnemyBlast>());

	public EnemyBlast(float pX, float pY, TiledTextureRegion pTiledTextureRegion) 
	{
		super(pX, pY, pTiledTextureRegion);
	}

	public static EnemyBlast enemyBlastTake(float pX,float pY)
	{
		// Throws IndexOutOfBoundsException when the pool is empty.
		final EnemyBlast blast = blastList.get(0);
		blastList.remove(blast);
		blast.setPosition(pX,pY);
		return blast;
	}
	
	
	public static EnemyBlast enemyBlastReuse(float pX,float pY)
	{
		final EnemyBlast blast = enemyBlastTake(pX,pY);
		blast.blastPlay();
		return blast;
	}
	
	
	public void blastPlay()
	{
			this.setVisible(true);
			this.animate(100L,false,new IAnimationListener()
			{
	
				@Override
				public void onAnimationEnd(AnimatedSprite arg0) 
				{
					EnemyBlast.this.setVisible(false);
					// Locks on the list itself, the same mutex the synchronized wrapper uses, so
					// this add is ordered against other locked access.
					synchronized (EnemyBlast.blastList) 
					{
						EnemyBlast.blastList.add(EnemyBlast.this);
					}
				}
			});
	}

}
