/*
 * Runs a one-shot explosion animation and recycles finished sprites through a static pool. A
 * sprite goes back into the pool only when its animation ends, and reuse does not reattach it to
 * the scene.
 */
package ixvitor.app.control.game.entity.blast;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BigBang extends Blast
{
	public static List<BigBang> bigBangs = new ArrayList<BigBang>();

	public BigBang(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene)
	{
		super(pX, pY, pTiledTextureRegion);
		
		play();	
		
		mScene.attachChild(this);
	}

	public static BigBang bigBangReuse(float pX,float pY)
	{
		// Throws IndexOutOfBoundsException when the pool is empty.
		final BigBang bigBang = bigBangs.get(0);
		bigBangs.remove(bigBang);
		bigBang.setPosition(pX,pY);
		bigBang.play();
		
		return bigBang;
		
	}
	
	
	public void play()
	{
		this.setVisible(true);
		// Plays at 100 ms per frame without looping, so the end listener fires once per play.
		this.animate(100L,false,new IAnimationListener()
		{

			@Override
			public void onAnimationEnd(AnimatedSprite arg0) 
			{
				// hide and hand back to the pool for reuse
				BigBang.this.setVisible(false);
				BigBang.bigBangs.add(BigBang.this);
			}
		});
	}
}
