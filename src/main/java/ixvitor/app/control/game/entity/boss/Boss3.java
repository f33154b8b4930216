/*
 * A boss sprite that adds itself to the scene, takes damage with a short red flash and a shrinking
 * health bar, and runs a looping attack cycle. path1 fades it in and starts emitFollow (eight
 * homing shots, two seconds apart), then path2 fades it out, path3 starts the missile barrage,
 * path4 fades it back in, path5 starts shotBullet (five seven-bullet fans), and that calls
 * emitFollow again. Flags such as isFire and shooting decide whether each repeating timer keeps
 * resetting, and isReday is true only between a completed fade-in and a completed fade-out.
 * Bullets, missiles and explosions come from static reuse pools when those are non-empty and are
 * created new otherwise. When health reaches zero, hit stops the cycle and runs a timed explosion
 * sequence that ends in victory.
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
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Timers and modifiers for the attack cycle are registered on this sprite, so clearing them in hit
 * stops the whole cycle at once.
 */
public class Boss3 extends Sprite implements GameConstants{

	/**
	 * Number of fans fired in the current shotBullet burst; set back to 0 after the fifth.
	 */
	private int shotCount;
	/**
	 * Number of homing shots in the current emitFollow burst; set back to 0 after the eighth.
	 */
	private int followCount;
	/**
	 * Death explosion rounds fired by the scene timer after the first one; the sequence ends when
	 * it reaches 2.
	 */
	private int blastCount;
	private boolean isKilled;
	public boolean isReday;
	
	/**
	 * Cooldown gate for the hit flash, cleared for 0.1 s after each flash.
	 */
	private boolean isRed = true;
	/**
	 * Keeps the death timer auto-resetting; once false, the timer is not reset again.
	 */
	private boolean keepBlasting = true;
	private boolean shooting = true;
	private boolean isFire = true;
	private Scene mScene;
	private HitPlane activity;
	private float bossHealth;
	/**
	 * Health-bar pixels per health point: 420 / 3000 = 0.14, so 100 damage removes 14 px; at level
	 * 6, 420 / 6000 = 0.07.
	 */
	float bloodScale;
	public Boss3(float pX, float pY, TextureRegion pTextureRegion, Scene mScene,HitPlane activity) {
		super(pX, pY, pTextureRegion);
		mScene.attachChild(this);
		
		this.mScene = mScene;
		this.activity = activity;
		
		// Health must be set before bloodScale, which divides by it.
		this.bossHealth = bossBlood();
		bloodScale = 420 / bossHealth;
	}
	
	/**
	 * Level 6 gets 6000 health; level 3 and every other level get 3000.
	 */
	private float bossBlood(){
		float bossHealth = 3000;
		switch (PublicConstants.level) {
		case 3:
			bossHealth = 3000;
			break;
		case 6:
			bossHealth = 6000;
			break;
		default:
			break;
		}
		return bossHealth;
	}

	/**
	 * 扣除boss血量，血量耗尽时连续爆炸并判定胜利
	 * @param damage 
	 */

	public void hit(float damage) {
		// The bar shrinks in proportion to the damage, and the damage is not capped at the
		// remaining health.
		this.bossHealth -= damage;
		changeColor();
		
		bloodReduce(bloodScale * damage);
		// The scene is told to stop game logic, and this sprite's timers and fades are cleared.
		// The death timer below is registered on the scene, so clearing this sprite's handlers
		// does not stop it.
		if (this.bossHealth <= 0) {
			PublicConstants.logic = false;
			Boss3.this.clearUpdateHandlers();
			Boss3.this.clearEntityModifiers();
			//血条消失
			ControlImage.getInstance().boosBloodSprite.setWidth(0);
			
			setKilled(true);
			// First round of explosions happens at once. The scene timer adds one more after 1 s
			// and another after 2 s, for three rounds of four explosions each.
			blast(20,15,100);
			
			mScene.registerUpdateHandler(new TimerHandler(1f, true,
					new ITimerCallback() {
						float x = 20;
						float y = 15;
						float z = 100;
						@Override
						public void onTimePassed(TimerHandler timerHandler) {
							// Auto-reset follows keepBlasting, so the timer repeats until the
							// second round sets the flag false.
							timerHandler.setAutoReset(keepBlasting);
							if (keepBlasting) {
								
								blast(x,y,z);
								blastCount++;
								// After the first timed round, the offsets move to x 10, y 100 and
								// z 100 for the final round.
								if(blastCount == 1){
									x = 10;
									y = 100;
									z = 100;
								}
								// Final round: flags the victory, hides and detaches the boss,
								// removes the health bar and hands control to the activity.
								if (blastCount == 2) {
									keepBlasting = false;
									PublicConstants.isVictory = true;
									setVisible(false);
									mScene.detachChild(Boss3.this);
									
									ControlImage.getInstance().bossBloodDetach(mScene);
									activity.path();
								}
							}
						}
					}));
		}
	}

	/**
	 * Places four explosions at the corners of a square offset from the boss origin. With (20, 15,
	 * 100) they land at (20,15), (100,15), (20,100) and (100,100).
	 */
	private void blast(float x, float y, float z) {
		appearBlast(getX() + x, getY() + y, mScene);
		appearBlast(getX() + z, getY() + y, mScene);
		appearBlast(getX() + x, getY() + z, mScene);
		appearBlast(getX() + z, getY() + z, mScene);
	}

	/**
	 * Reuses a pooled blast when one is available, otherwise creates one through the controller.
	 * Sound 2 plays unless sound is paused.
	 */
	private void appearBlast(float x, float y, Scene mScene) {
		if(EnemyBlast.blastList.size()>0){
			EnemyBlast.enemyBlastReuse(x, y);
		}else{
			UserPlaneControler.getInstance().enemyBlastInit(x, y, mScene);
		}
		if (!PublicConstants.soundPause) {
			MusicCreate.getInstance().soundPlay(2);
		}
	}
	
	private void bloodReduce(float width) {
		// 血条宽度减少，同时向右移动相同距离，右端保持不动
		ControlImage.getInstance().boosBloodSprite.setWidth(ControlImage.getInstance().boosBloodSprite.getWidth()-width);
		// Example: a bar at x 300 with width 200, reduced by 14, becomes width 186 at x 314, so
		// its right edge stays at 500.
		ControlImage.getInstance().boosBloodSprite.setPosition(ControlImage.getInstance().boosBloodSprite.getX()+width, ControlImage.getInstance().boosBloodSprite.getY());
	}
	/**
	 * boss被击打后变红
	 */
	private void changeColor() {
		// Without this gate, rapid hits would stack colour modifiers; the flag allows one flash
		// per 0.1 s.
		if (isRed) {
			isRed = false;
			// The colour goes from white to red (green and blue from 1 to 0) in 0.03 s, then back
			// to white in 0.03 s. This finishes within the 0.1 s cooldown.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ColorModifier(0.03f, 1, 1, 1, 0, 1, 0),
					new ColorModifier(0.03f, 1, 1, 0, 1, 0, 1)));
			// 延迟0.1秒后允许再次变红

			mScene.registerUpdateHandler(new TimerHandler(0.1f,
					new ITimerCallback() {
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							isRed = true;
						}
					}));
		}
	}

	public boolean isKilled() {
		return isKilled;
	}

	public void setKilled(boolean isKill) {
		isKilled = isKill;
	}

	/**
	 * Fires three missiles from x 800 at y 120, 240 and 360, each moving left at 400 px/s. The
	 * pool is checked again before each missile, so one wave can mix reused and new missiles.
	 */
	public void emitMissileThree() {
		if(MissileS.missilesSReuse.size()==0){
			MissileS misslesS = new MissileS(800, 120, HitPlane.missileSRegion, mScene);
			misslesS.setVelocity(-400, 0);
		}else{
			MissileS.missileSReuse(800, 120).setVelocity(-400, 0);
		}
		if(MissileS.missilesSReuse.size()==0){
			MissileS misslesS = new MissileS(800, 240, HitPlane.missileSRegion,
					mScene);
			misslesS.setVelocity(-400, 0);
		}else{
			MissileS.missileSReuse(800, 240).setVelocity(-400, 0);
		}
		if (MissileS.missilesSReuse.size() == 0) {
			MissileS misslesS = new MissileS(800, 360, HitPlane.missileSRegion,
					mScene);
			misslesS.setVelocity(-400, 0);
		} else {
			MissileS.missileSReuse(800, 360).setVelocity(-400, 0);
		}
	}

	/**
	 * Fires four missiles from x 800 at y 96, 192, 288 and 384 (spaced 96 apart), moving left at
	 * 400 px/s.
	 */
	public void emitMissileFour() {
		if (MissileS.missilesSReuse.size() == 0) {
			MissileS misslesS = new MissileS(800, 96, HitPlane.missileSRegion,
					mScene);
			misslesS.setVelocity(-400, 0);
		} else {
			MissileS.missileSReuse(800, 96).setVelocity(-400, 0);
		}
		if (MissileS.missilesSReuse.size() == 0) {
			MissileS misslesS = new MissileS(800, 192, HitPlane.missileSRegion,
					mScene);
			misslesS.setVelocity(-400, 0);
		} else {
			MissileS.missileSReuse(800, 192).setVelocity(-400, 0);
		}
		if (MissileS.missilesSReuse.size() == 0) {
			MissileS misslesS = new MissileS(800, 288, HitPlane.missileSRegion, mScene);
			misslesS.setVelocity(-400, 0);
		} else {
			MissileS.missileSReuse(800, 288).setVelocity(-400, 0);
		}
		if (MissileS.missilesSReuse.size() == 0) {
			MissileS misslesS = new MissileS(800, 384, HitPlane.missileSRegion, mScene);
			misslesS.setVelocity(-400, 0);
		} else {
			MissileS.missileSReuse(800, 384).setVelocity(-400, 0);
		}
	}

	/**
	 * Fires a homing shot from 200 px right of the boss origin, at its vertical centre. It flies
	 * for 2.5 s to the player's position at firing time, offset by (+100, +50), and then keeps
	 * going in that direction.
	 */
	public void emitFloowBullet() {
		if (TankBullet.tankBulletList1.size() == 0) {
			final TankBullet followBullet = new TankBullet(this.getX()
					+ 200, this.getY() + this.getHeight() / 2, HitPlane.tankBulletRegion, mScene);
			final PathModifier.Path path = new PathModifier.Path(2).to(followBullet.getX(),
					followBullet.getY()).to(
					HitPlane.userPlane.getX() + 100,
					HitPlane.userPlane.getY() + 50);
			// The displacement is captured at firing time, so the shot does not track later player
			// moves. Example: bullet at (500,300) and player at (100,200) give target (200,250),
			// lx = -300 and ly = -50, so the velocity after the path ends is (-150,-25).
			final float lx = HitPlane.userPlane.getX() + 100 - followBullet.getX();
			final float ly = HitPlane.userPlane.getY() + 50 - followBullet.getY();

			followBullet.registerEntityModifier(new PathModifier(2.5f, path,
					new PathModifier.IPathModifierListener() {

						@Override
						public void onPathStarted(PathModifier pPathModifier,
								IEntity pEntity) {
						}

						@Override
						public void onPathWaypointStarted(
								PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {
						}

						@Override
						public void onPathWaypointFinished(
								PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {
						}

						@Override
						public void onPathFinished(PathModifier pPathModifier,
								IEntity pEntity) {
							followBullet.setVelocity(lx/2, ly/2);
						}
					}));
		} else {
			// Same homing shot, using a pooled bullet that is repositioned to the muzzle point.
			final TankBullet followBullet1 = TankBullet.tankBulletReuse(this.getX()+ 200, this.getY()+ this.getHeight() / 2);
			final PathModifier.Path path = new PathModifier.Path(2).to(followBullet1.getX(),
					followBullet1.getY()).to(
					HitPlane.userPlane.getX() + 100,
					HitPlane.userPlane.getY() + 50);
			final float lx = HitPlane.userPlane.getX() + 100 - followBullet1.getX();
			final float ly = HitPlane.userPlane.getY() + 50 - followBullet1.getY();
			followBullet1.registerEntityModifier(new PathModifier(2.5f, path,
					new PathModifier.IPathModifierListener() {

						@Override
						public void onPathStarted(PathModifier pPathModifier,
								IEntity pEntity) {
						}

						@Override
						public void onPathWaypointStarted(
								PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {
						}

						@Override
						public void onPathWaypointFinished(
								PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {
						}

						@Override
						public void onPathFinished(PathModifier pPathModifier,
								IEntity pEntity) {
							followBullet1.setVelocity(lx/2, ly/2);
						}
					}));
		}
	}

	/**
	 * Entry point of the cycle: a 3 s fade from alpha 0 to 1. Only after the fade does the boss
	 * count as ready and start its homing burst.
	 */
	public void path1() {
		this.registerEntityModifier(new AlphaModifier(3, 0, 1,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						Boss3.this.setVisible(true);
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						emitFollow();
						isReday = true;
					}
				}));

	}

	/**
	 * Waits 2 s, then fades out over 3 s. It hides the sprite and clears isReday before the
	 * barrage starts.
	 */
	private void path2() {
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				Boss3.this.registerEntityModifier(new AlphaModifier(3, 1, 0,
						new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
								Boss3.this.setVisible(true);
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								Boss3.this.setVisible(false);
								isReday = false;
								path3();
							}
						}));
			}
		}));
	}

	/**
	 * Starts the missile barrage 1 s after the boss has faded out.
	 */
	private void path3() {
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				emitMissile();
			}
		}));
	}

	/**
	 * Waits 2 s after the final missile wave, fades back in over 3 s, then marks the boss ready
	 * and moves on to the fans.
	 */
	private void path4() {
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				Boss3.this.registerEntityModifier(new AlphaModifier(3, 0, 1,
						new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
								Boss3.this.setVisible(true);
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {

								isReday = true;

								path5();

							}
						}));
			}
		}));
	}

	/**
	 * Starts the fan bursts 1 s after the boss is fully visible.
	 */
	private void path5() {
		registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				shotBullet();
			}
		}));
	}

	private void shotBullet() {
		// Re-arms the flag so that a new burst's timer auto-resets again.
		shooting = true;
		registerUpdateHandler(new TimerHandler(2, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Auto-reset is taken from the flag before this tick may clear it. So
						// after the fifth fan, the timer ticks once more with the flag off, fires
						// nothing, and stops resetting.
						pTimerHandler.setAutoReset(shooting);
						if (shooting) {
							emitshotBullet();
							shotCount++;
							// The fifth fan ends the burst, five fans at 2 s intervals, and hands
							// over to the homing phase.
							if (shotCount == 5) {
								shotCount = 0;

								shooting = false;

								emitFollow();
							}
						}
					}
				}));
	}

	/**
	 * Six waves in total: four missiles now, then three, four, three, four and three at 2, 4, 6, 8
	 * and 10 s, which makes 21 missiles. The last wave also starts the fade-in.
	 */
	private void emitMissile() {
		emitMissileFour();
		registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				emitMissileThree();
			}
		}));
		registerUpdateHandler(new TimerHandler(4, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				emitMissileFour();
			}
		}));
		registerUpdateHandler(new TimerHandler(6, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				emitMissileThree();
			}
		}));
		registerUpdateHandler(new TimerHandler(8, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				emitMissileFour();
			}
		}));
		registerUpdateHandler(new TimerHandler(10,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						emitMissileThree();
						path4();
					}
				}));
	}

	private void emitFollow() {
		// Re-arms the flag before the repeating timer starts, in the same way as shooting in
		// shotBullet.
		isFire = true;
		registerUpdateHandler(new TimerHandler(2, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						// 当调用结果为true时，重设TimerHandler,从而Timer完成n次重复
						pTimerHandler.setAutoReset(isFire);
						if (isFire) {
							emitFloowBullet();
							followCount++;

							// The eighth homing shot (about 16 s after the start) ends the burst
							// and starts the fade-out phase.
							if (followCount == 8) {
								isFire = false;
								followCount = 0;
								path2();
							}
						}
					}

				}));

	}

	/**
	 * Fires seven bullets from the same muzzle point in a leftward fan. The centre bullet moves at
	 * (-200,0), and the pairs (-180,±60), (-140,±100) and (-100,±140) spread symmetrically up and
	 * down. The pool is checked before each bullet.
	 */
	public void emitshotBullet() {
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			new EnemyNormalBullet(this.getX() + 200,
					this.getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene).setVelocity(-180,
					-60);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-180, -60);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(this
					.getX() + 200, this.getY()
					+ this.getHeight() / 2, HitPlane.enemyNormalBulletRegion,
					mScene);
			enemyNormalBullet.setVelocity(-140, -100);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-140, -100);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			EnemyNormalBullet enemyNormalBullet = new EnemyNormalBullet(this
					.getX() + 200, this.getY()
					+ this.getHeight() / 2, HitPlane.enemyNormalBulletRegion,
					mScene);
			enemyNormalBullet.setVelocity(-100, -140);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-100, -140);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			new EnemyNormalBullet(this.getX() + 200,
					this.getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene).setVelocity(-200,
					0);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-200, 0);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			new EnemyNormalBullet(this.getX() + 200,
					this.getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene)
					.setVelocity(-180, 60);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-180, 60);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			new EnemyNormalBullet(this.getX() + 200,
					this.getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene).setVelocity(-140,
					100);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-140, 100);
		}

		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			new EnemyNormalBullet(this.getX() + 200,
					this.getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene).setVelocity(-100,
					140);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(this.getX()
					+ 200, this.getY() + this.getHeight() / 2,
					-100, 140);
		}
	}
}
