/*
 * Common base for the explosion sprites; it only passes position and tiled texture through to
 * AnimatedSprite.
 */
package ixvitor.app.control.game.entity.blast;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Blast extends AnimatedSprite
{

	public Blast(float pX, float pY, TiledTextureRegion pTiledTextureRegion) 
	{
		super(pX, pY, pTiledTextureRegion);
	}
	

}
