/*
 * Plays the player-plane explosion and recycles sprites through a static pool. Once the animation
 * ends, it reads the remaining lives from ControlImage.lifeText. When that count is zero, it calls
 * alertInterstitial(4) on the HitPlane activity through runOnUiThread. The constructor plays the
 * animation immediately but does not attach the sprite to the scene.
 */
package ixvitor.app.control.game.entity.blast;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.HitPlane;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class UserPlaneBlast extends Blast
{

	public static List<UserPlaneBlast> userPlaneBlastList = new ArrayList<>();

	private Scene mScene;
	
	private HitPlane activity;
	
	public UserPlaneBlast(float pX, float pY, TiledTextureRegion pTiledTextureRegion,Scene mScene,HitPlane activity)
	{
		super(pX, pY, pTiledTextureRegion);
		this.mScene = mScene;
		this.activity = activity;
		blastPlay();
	}
	
	public static UserPlaneBlast userPlaneBlastReuse(float pX, float pY)
	{
		// Throws IndexOutOfBoundsException when the pool is empty.
		final UserPlaneBlast userPlaneBlast = userPlaneBlastList.get(0);
		userPlaneBlastList.remove(userPlaneBlast);
		userPlaneBlast.setPosition(pX, pY);
		userPlaneBlast.blastPlay();
		return userPlaneBlast;
	}
	
	
	private void blastPlay() 
	{
		this.setVisible(true);
		this.animate(100l, false,new IAnimationListener()
		{
			@Override
			public void onAnimationEnd(AnimatedSprite arg0) 
			{
				UserPlaneBlast.this.setVisible(false);
				UserPlaneBlast.userPlaneBlastList.add(UserPlaneBlast.this);
				// Reads lives from the on-screen text; text that is not a plain integer throws
				// NumberFormatException here.
				int life = Integer.parseInt(ControlImage.lifeText.getText());
				// no lives left: show the game-over dialog on the UI thread
				if(life==0)
				{
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							activity.alertInterstitial(4);
						}
					});
				}
			}
		});
	}


}
