/*
 * Runs a stage boss sprite. It takes hits, flashes red, drains a shared health bar and, once
 * health runs out, plays three explosion waves before it flags victory and hands control back
 * through HitPlane. Its attack is an endless chain of timers and path modifiers. path1 slides it
 * to the right edge. path2 fires volleys while the boss and a companion double dash off the left
 * edge and back at the player's height. path3 climbs the right edge firing tank bullets, path4
 * descends firing missiles, and path restarts path2. Attack timers are registered on the boss
 * itself, so the clear on death stops the chain, while the death timer and flash reset live on the
 * scene.
 */
package ixvitor.app.control.game.entity.boss;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.blast.EnemyBlast;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.entity.bullet.MissileS;
import ixvitor.app.control.game.entity.bullet.TankBullet;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.game.operation.userplaneoperation.UserPlaneControler;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.PathModifier.IPathModifierListener;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Boss2 extends AnimatedSprite implements GameConstants{
	/**
	 * blastCount counts death-timer ticks; shotCount counts volleys in one shotBullet burst and
	 * returns to 0 after the third.
	 */
	private int blastCount,shotCount;
	/**
	 * Companion sprite for the path2 dash; doubleInit replaces it on every path2 call and death
	 * hides it.
	 */
	private TiledSprite doubleSprite;
	private boolean isKilled;
	private boolean tankEnabled;
	private Scene mScene;
	private HitPlane activity;
	/**
	 * Remaining health, starting from bossBlood(); healthBarScale maps the full amount to 420 px
	 * of bar, e.g. 2000 health gives 0.21 px per point.
	 */
	private float bossHealth;
	float healthBarScale;
	/**
	 * Gate for changeColor: false while a flash is running, so hits within 0.1 s start only one
	 * flash.
	 */
	private boolean isRed = true;
	/**
	 * Keeps the death timer repeating; set false after the last explosion wave.
	 */
	private boolean active = true;

	public Boss2(final float pX,final float pY,
			final TiledTextureRegion pTiledTextureRegion ,
			Scene mScene,HitPlane activity){
		super(pX, pY, pTiledTextureRegion);
		
		mScene.attachChild(this);
		
		// Loops frames 0 and 1 at 100 ms each; path2 switches to frames 2 and 3 for the return
		// dash and back to 0 and 1 afterwards.
		this.animate(new long[]{100,100}, 0, 1, true);
	
		this.mScene = mScene;
		this.activity = activity;
		
		bossHealth = bossBlood();
		healthBarScale = 420.0f / bossHealth;				
	}
	
	/**
	 * 关卡boss的血量设定
	 */
	private float bossBlood(){
		// Levels other than 2, 5 and 8 keep the 2000 default; level 5 gives 5000 health and a bar
		// scale of 420 / 5000 = 0.084 px per point.
		float bossHealth = 2000.0f;
		switch (PublicConstants.level) {
		case 2:
			bossHealth = 2000.0f;
			break;
		case 5:
			bossHealth = 5000.0f;
			break;
		case 8:
			bossHealth = 8000.0f;
			break;
		default:
			break;
		}
		return bossHealth;
	}
	
	/**
	 * Applies one hit's damage; health may drop below zero, and a call that leaves it at or below
	 * zero runs the death sequence.
	 */
	public void hit(final float damage){
		bossHealth -= damage;
		//颜色改变
		changeColor();
		//血槽的改变
		bloodReduce(healthBarScale * damage);
		if (bossHealth <= 0) {
			// 停下所有进程
			PublicConstants.logic = false;
			// 清除所有修饰
			clearUpdateHandlers();
			// Clearing the boss's own handlers and modifiers halts the attack chain and any burst
			// in progress; the death timer below goes on the scene so this clear does not touch
			// it.
			clearEntityModifiers();
			
			// Forces the bar empty, since bloodReduce subtracts the full damage and an
			// overshooting final hit would leave a negative width.
			ControlImage.getInstance().boosBloodSprite.setWidth(0);
			
			setKilled(true);
							
			//爆炸
			blast(20.0f, 15.0f, 100.0f);
			// First wave fired just above; this scene timer then ticks once per second.
			this.mScene.registerUpdateHandler(new TimerHandler(1.0f,true,new ITimerCallback() {
				float x = 20.0f;
				float y = 15.0f;
				float z = 100.0f;								
				@Override
				public void onTimePassed(TimerHandler arg0) {
					// Autoreset follows active, so the tick after active turns false does nothing
					// and stops the timer.
					arg0.setAutoReset(active);
					if(active){
						blast(x,y,z);
						blastCount += 1;
						// Tick at 1 s repeats the (20, 15, 100) pattern and switches the offsets
						// to (10, 100, 100); the tick at 2 s fires that pattern and ends the
						// fight, three waves in all.
						if(blastCount == 1){
							x = 10.0f;
							y = 100.0f;
							z = 100.0f;		
						}
						if(blastCount == 2){
							active = false;
							// Victory is flagged only after the last wave, then the boss, its
							// double and the boss health bar leave the screen and activity.path()
							// takes over.
							PublicConstants.isVictory = true;
							Boss2.this.setVisible(false);
							mScene.detachChild(Boss2.this);
							if(doubleSprite != null && doubleSprite.isVisible()){
								doubleSprite.setVisible(false);
							}
							ControlImage.getInstance().bossBloodDetach(mScene);
							activity.path();
						}
					}					
				}
			}));
		}
		
	}
	
	/**
	 * Spawns four explosions at the corners of a square offset from the boss's top-left corner, x
	 * and z horizontal, y and z vertical; (20, 15, 100) gives (+20, +15), (+100, +15), (+20, +100)
	 * and (+100, +100).
	 */
	private void blast(float x,float y,float z){
		appearBlast(this.getX() + x, this.getY() + y, mScene);
		appearBlast(this.getX() + z, this.getY() + y, mScene);
		appearBlast(this.getX() + x, this.getY() + z, mScene);
		appearBlast(this.getX() + z, this.getY() + z, mScene);
	}
	
	private void appearBlast(float x,float y,Scene pScene){
		// Reuses a pooled explosion when the pool has one, otherwise builds one through
		// UserPlaneControler; sound 2 plays either way unless sound is paused.
		if(EnemyBlast.blastList.size() > 0)
			EnemyBlast.enemyBlastReuse(x, y);
		else {
			UserPlaneControler.getInstance().enemyBlastInit(x, y, pScene);					
		}
		if(!PublicConstants.soundPause)
			MusicCreate.getInstance().soundPlay(2);	
	}
	
	private void bloodReduce(float width){
		// Shrinks the bar and moves its left edge right by the same width, so the right edge stays
		// fixed and the bar drains from the left.
		ControlImage.getInstance().boosBloodSprite.setWidth(ControlImage.getInstance().boosBloodSprite.getWidth() - width);
		ControlImage.getInstance().boosBloodSprite.setPosition(ControlImage.getInstance().boosBloodSprite.getX() + width, ControlImage.getInstance().boosBloodSprite.getY());
	}
	
	private void changeColor(){
		if(isRed){
			isRed = false;
			// Goes to red over 0.03 s (green and blue 1 to 0), then back to white over 0.03 s.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ColorModifier(0.03f,1, 1, 1, 0, 1, 0), 
					new ColorModifier(0.03f,1, 1, 0, 1, 0, 1)
			));
			// Re-arms the flash after 0.1 s; this one-shot timer is registered on the scene, not
			// the boss.
			this.mScene.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
				
				@Override
				public void onTimePassed(TimerHandler arg0) {
					isRed = true;
				}
			}));
		}
	}
	
	public boolean isKilled() {
		return isKilled;
	}
	
	public void setKilled(boolean isKill){
		this.isKilled = isKill;
	}
	
	/**
	 * One missile heads left at 300 px/s from the boss's left edge, 50 px above its bottom; a new
	 * MissileS is built only when the reuse pool is empty.
	 */
	public void emitMissile(){
		if(MissileS.missilesSReuse.size() == 0){
			final MissileS missileS = new MissileS(this.getX(),
				this.getY() + this.getHeight() - 50,
				HitPlane.missileSRegion, mScene);
			missileS.setVelocity(-300, 0);
		}else{
			MissileS.missileSReuse(this.getX(),
				this.getY() + this.getHeight() - 50).setVelocity(-300, 0);
		}
	}
	
	/**
	 * Same as emitMissile but a tank bullet at 400 px/s.
	 */
	public void emitTankBullet(){
		if(TankBullet.tankBulletList1.size() == 0){
			final TankBullet tankBullet = new TankBullet(this.getX(),
				this.getY() + this.getHeight() - 50,
				HitPlane.tankBulletRegion, mScene);
			tankBullet.setVelocity(-400, 0);
		}else{
			TankBullet.tankBulletReuse(this.getX(),
				this.getY() + this.getHeight() - 50).setVelocity(-400, 0);
		}
	}
	
	/**
	 * Seven-bullet fan from the middle of the left edge: (-180, -60), (-140, -100) and (-100,
	 * -140) go up, (-200, 0) goes straight, and three mirrored ones go down. The pool is checked
	 * again before each bullet, so one volley can mix reused and newly built bullets.
	 */
	public void emitshotBullet(){
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-180, -60);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -180, -60);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-140, -100);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -140, -100);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-100, -140);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -100, -140);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-200, 0);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -200, 0);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-180, 60);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -180, 60);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-140, 100);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -140, 100);
		}
		if(EnemyNormalBullet.enemyNormalBulletList1.size() == 0){
			final EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(
					this.getX(),this.getY() + this.getHeight() / 2, 
					HitPlane.enemyNormalBulletRegion,mScene);
			enemyNormalBullet.setVelocity(-100, 140);
		}else{
			EnemyNormalBullet.enemyNormalBulletReuse(
					this.getX(),this.getY() + this.getHeight() / 2
					, -100, 140);
		}
	}
	
	/**
	 * Shared with the burst timer: true while a three-volley burst is running.
	 */
	private boolean shooting = true;
	
	/**
	 * Volleys fire at 1 s, 2 s and 3 s; the third sets shooting false, and the tick at 4 s turns
	 * autoreset off and ends the timer.
	 */
	private void shotBullet(){		
		shooting = true;
		this.registerUpdateHandler(new TimerHandler(1.0f, true,new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler arg0) {
				arg0.setAutoReset(shooting);
				if(shooting){
					emitshotBullet();
					shotCount += 1;
					if(shotCount == 3){
						shotCount = 0;
						shooting = false;
					}
				}
			}
		}));		
	}
	
	/**
	 * Entry move: slides horizontally in 1 s until the right edge meets x = 800, waits 1 s, then
	 * starts a burst and path2, which begins the repeating cycle.
	 */
	public void path1(){
		final Path path = new Path(2).to(getX(), getY())
				.to(800.0f - this.getWidth(), getY());
		registerEntityModifier(new PathModifier(1, path, new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier arg0, IEntity target,
					int arg2) {			
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier arg0,
					IEntity target, int arg2) {			
			}
			
			@Override
			public void onPathStarted(PathModifier arg0, IEntity target) {				
			}
			
			@Override
			public void onPathFinished(PathModifier arg0, IEntity target) {
				registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler arg0) {
						shotBullet();
						path2();
					}
				}));
				
			}
		}));
	}
	
	private void doubleInit(){
		// The last cycle's double leaves the scene before a new one takes its place.
		if(doubleSprite != null)
			mScene.detachChild(doubleSprite);
		// The new double starts hidden at the boss's position; path2 shows it when the dash
		// begins.
		doubleSprite = new TiledSprite(getX(), getY(), HitPlane.doubleRegion);
		doubleSprite.setVisible(false);			
		mScene.attachChild(doubleSprite);
	}
	
	/**
	 * All paths are built now, so the return dash runs at the player's Y from when path2 was
	 * called, several seconds before that dash starts.
	 */
	private void path2(){	
		doubleInit();
		final Path path = new Path(2).to(getX(), getY())
				.to(-this.getWidth(), getY());
		final Path  paths = new Path(2).to(getX(), getY())
				.to(-doubleSprite.getWidth(), getY());					
		
		final Path path1 = new Path(2).to(-this.getWidth(), HitPlane.userPlane.getY())
				.to(800.0f, HitPlane.userPlane.getY());
		final Path paths1 = new Path(2).to(-doubleSprite.getWidth(), HitPlane.userPlane.getY())
				.to(800.0f, HitPlane.userPlane.getY());
							
		// Nested 2 s and 3 s timers give a 5 s pause, during which the burst started alongside
		// path2 fires its three volleys.
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler arg0) {
				registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
					
					@Override
					public void onTimePassed(TimerHandler arg0) {			
						doubleSprite.setVisible(true);
						doubleSprite.setCurrentTileIndex(1);
						doubleSprite.setPosition(getX(), getY());
						
						// Double (tile 1) reaches the left edge in 2.6 s, ahead of the boss, which
						// takes 3 s.
						doubleSprite.registerEntityModifier(new PathModifier(2.6f, paths));
						
						registerEntityModifier(new PathModifier(3, path, new IPathModifierListener() {
							
							@Override
							public void onPathWaypointStarted(PathModifier arg0,
									IEntity target, int arg2) {									
							}
							
							@Override
							public void onPathWaypointFinished(PathModifier arg0,
									IEntity target, int arg2) {							
							}
							
							@Override
							public void onPathStarted(PathModifier arg0, IEntity target) {							
							}
							
							@Override
							public void onPathFinished(PathModifier arg0, IEntity target) {	
								// Once off screen, the boss changes to frames 2 and 3 and the
								// double to tile 0 for the return pass.
								animate(new long[]{100,100}, 2, 3, true);
								doubleSprite.setCurrentTileIndex(0);
								
								registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
									
									@Override
									public void onTimePassed(TimerHandler arg0) {
										doubleSprite.setPosition(0, getY());
										doubleSprite.registerEntityModifier(new PathModifier(2.6f, paths1));										
										// Both sweep left to right at the stored player height,
										// the double again in 2.6 s against the boss's 3 s; the
										// boss ends at x = 800, past the right edge.
										registerEntityModifier(new PathModifier(3, path1, new IPathModifierListener() {
											
											@Override
											public void onPathWaypointStarted(PathModifier arg0,
													IEntity arg1, int arg2) {										
											}
											
											@Override
											public void onPathWaypointFinished(PathModifier arg0,
													IEntity arg1, int arg2) {									
											}
											
											@Override
											public void onPathStarted(PathModifier arg0, IEntity arg1) {							
											}
											
											@Override
											public void onPathFinished(PathModifier arg0, IEntity arg1) {	
												doubleSprite.setVisible(false);
												animate(new long[]{100,100}, 0, 1, true);												
												// Parks the boss just off the bottom-right, where
												// path3's first leg starts.
												setPosition(800.0f, 480 - getHeight());
												path3();												
											}
										}));
									}
								}));
							}
						}));
					}
				}));
			}
		}));		
	}
	
	/**
	 * After 2 s, slides in from x = 800 to the right edge in 1 s at the bottom, then climbs the
	 * right edge in 4 s through y = 320, the vertical centre and 80 px above it, up to y = 0.
	 */
	public void path3(){
		final Path path1 = new Path(2).to(800.0f, 480 - getHeight())
				.to(800.0f - getWidth(), 480 - getHeight());
		final Path path = new Path(5).to(800.0f - this.getWidth(), getY())
				.to(800.0f - this.getWidth(), 320.0f)
				.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2)
				.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2 - 80)
				.to(800.0f - this.getWidth(), 0);
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler arg0) {
				registerEntityModifier(new PathModifier(1, path1, new IPathModifierListener() {
					
					@Override
					public void onPathWaypointStarted(PathModifier arg0, IEntity arg1,
							int arg2) {					
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier arg0, IEntity arg1,
							int arg2) {							
					}
					
					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {						
					}
					
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {						
						registerEntityModifier(new PathModifier(4, path, new IPathModifierListener() {
							
							@Override
							public void onPathWaypointStarted(PathModifier arg0,
									IEntity target, int index) {
								if(tankEnabled){
									tankEnabled = true;									
									emitTankBullet();
								}
							}
							
							@Override
							public void onPathWaypointFinished(PathModifier arg0,
									IEntity target, int index) {
								// One tank bullet at the end of each of the four climbing legs.
								emitTankBullet();								
							}
							
							@Override
							public void onPathStarted(PathModifier arg0, IEntity target) {
								
							}
							
							@Override
							public void onPathFinished(PathModifier arg0, IEntity target) {
								// At the top, control moves on to path4.
								path4();								
							}
						}));
																
					}
				}));
			}
		}));	
		
	}
	
	/**
	 * After 2 s, descends the right edge in 3 s through 80 px above, at and 80 px below the
	 * vertical centre to the bottom, then rises to the centre in 1 s and calls path.
	 */
	private void path4(){
		
		final Path path = new Path(5).to(800.0f - this.getWidth(), getY())
									.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2 - 80)
									.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2)
									.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2 + 80)
									.to(800.0f - this.getWidth(), 480 - getHeight());
		final Path path1 = new Path(2).to(800.0f - this.getWidth(), 480 - getHeight())
									.to(800.0f - this.getWidth(), 240.0f - getHeight() / 2);
		
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler arg0) {
				registerEntityModifier(new PathModifier(3, path, new IPathModifierListener() {
		
					@Override
					public void onPathWaypointStarted(PathModifier arg0, IEntity arg1,
							int arg2) {
						// A missile fires at the start and at the end of each of the four legs,
						// eight in all.
						emitMissile();
					}
			
					@Override
					public void onPathWaypointFinished(PathModifier arg0, IEntity arg1,
							int arg2) {
						emitMissile();
					}
			
					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {
					}
			
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {
						registerEntityModifier(new PathModifier(1, path1, new IPathModifierListener() {					
							@Override
							public void onPathWaypointStarted(PathModifier arg0,
									IEntity arg1, int arg2) {									
							}									
							@Override
							public void onPathWaypointFinished(PathModifier arg0,
									IEntity arg1, int arg2) {									
							}									
							@Override
							public void onPathStarted(PathModifier arg0, IEntity arg1) {									
							}									
							@Override
							public void onPathFinished(PathModifier arg0, IEntity arg1) {
								path();
							}
						}));
					}
				}));
			}
		}));			
	}
	
	/**
	 * Closes the loop: after 2 s it starts another burst and path2, so path2, path3, path4 and
	 * path repeat until death clears the boss's handlers.
	 */
	private void path(){
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler arg0) {
				shotBullet();
				path2();	
			}
		}));
	}
	
}
