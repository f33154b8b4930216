/*
 * Enemy missile that can be given a short bent entry path before it flies left at 500 units per
 * second. It is parked once it leaves the top, left or bottom of the screen. missileSReuse
 * restarts the animation and arms the off-screen check, and removeFromSence undoes both, along
 * with velocity and modifiers.
 */
package ixvitor.app.control.game.entity.bullet;

import java.util.ArrayList;
import java.util.List;

import ixvitor.app.control.game.GameConstants;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Pooled missile. Live ones are in missileSs and parked ones in missilesSReuse. isNoInto starts
 * false, so a newly built one is not parked off-screen until it has passed through
 * missileSReuse.
 */
public class MissileS extends AnimatedSprite implements GameConstants {

	public static List<MissileS> missileSs=new ArrayList<MissileS>();
	public static List<MissileS> missilesSReuse=new ArrayList<MissileS>();
	private PhysicsHandler myPhysicsHandler = new PhysicsHandler(this);
	private boolean isNoInto;
	public MissileS(float pX, float pY,TiledTextureRegion pTiledTextureRegion,Scene mScene) {
		super(pX, pY, pTiledTextureRegion);
		mScene.registerUpdateHandler(myPhysicsHandler);
		missileSs.add(this);
		this.animate(100L);
		mScene.attachChild(this);
	}
	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
	public void pathBullet(final MissileS missileS){
		// Path through three points, 0.2 s long: from (100, 50) it goes to (106, 56) and then
		// (112, 60), moving down and right before the leftward velocity takes over.
		PathModifier.Path path=new PathModifier.Path(3).to(missileS.getX(),missileS.getY()).
		to(missileS.getX()+6, missileS.getY()+6).
		to(missileS.getX()+12, missileS.getY()+10);
		
		missileS.registerEntityModifier(new PathModifier(0.2f, path, new PathModifier.IPathModifierListener() {

			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity target) {
			}

			@Override
			public void onPathWaypointStarted(PathModifier pathModifier,
					IEntity target, int waypointIndex) {
			}

			@Override
			public void onPathWaypointFinished(PathModifier pathModifier,
					IEntity target, int waypointIndex) {
				// Runs at the end of each waypoint, so the velocity is set more than once. Setting
				// the same value again changes nothing.
				missileS.setVelocity(-500, 0);
			}

			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity target) {
			}
		}));
	}
	public static MissileS missileSReuse(float pX,float pY){
		// missilesSReuse must be non-empty. animate is called again because removeFromSence
		// stopped the animation.
		MissileS missileS=missilesSReuse.get(0);
		missilesSReuse.remove(missileS);
		missileSs.add(missileS);
		missileS.setVisible(true);
		missileS.isNoInto=true;
		missileS.animate(100L);
		missileS.setPosition(pX, pY);
		return missileS;
	}
	public void removeFromSence() {
		setVelocity(0, 0);
		// Clearing modifiers stops a pending pathBullet listener from giving a parked missile
		// velocity again.
		this.clearEntityModifiers();
		this.setVisible(false);
		isNoInto=false;
		this.stopAnimation();
		missileSs.remove(this);
		missilesSReuse.add(this);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if ((getY()+getHeight()<0||getX()+getWidth()<=0||getY()>480)&&isNoInto) {
			removeFromSence();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
