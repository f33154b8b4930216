/*
 * Runs one boss enemy: its health and on-screen health bar, hit flashes, bullet patterns, a
 * scripted movement loop and a staged death explosion. Its constructor attaches the sprite to the
 * scene and sizes health by the current level. path1 is the entry move and ends by calling path2,
 * then path2, path3 and path repeat in that order; each step starts the next from a path or timer
 * callback. Bullets come from each bullet type's static reuse list when it has entries, otherwise
 * a new bullet is built. hit() drains health and the shared bar sprite, and at zero or below stops
 * the loop and runs the death sequence.
 */
package ixvitor.app.control.game.entity.boss;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.blast.EnemyBlast;
import ixvitor.app.control.game.entity.bullet.EnemyFallBullet;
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
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Boss1 extends TiledSprite implements GameConstants {

	/**
	 * Gate for the hit flash: cleared while a flash runs and set again by a 0.1 second timer, so
	 * hits in that window add no new color modifier.
	 */
	private boolean isRed = true;
	/**
	 * Keeps the death timer firing; set to false after its second tick.
	 */
	private boolean blasting = true;
	/**
	 * Keeps the follow-bullet timer in path2 firing; path2 sets it to true each time it starts.
	 */
	private boolean isfire = true;

	/**
	 * Ticks of the death timer so far; the second tick ends the sequence.
	 */
	private int blastCount;
	/**
	 * Set to true when the slide-in path of path1 starts; this class only writes it.
	 */
	public boolean isReady;
	/**
	 * Follow bullets fired by the repeating timer in the current path2 round; reset to 0 when it
	 * reaches 8.
	 */
	private int count;

	/**
	 * Remaining health, from bossBlood() and lowered by hit().
	 */
	private float bossHealth;
	// 血条总长度420
	float bloodScale;
	/**
	 * Set to true in hit() when health reaches zero or below.
	 */
	private boolean isKilled;
	private Scene mScene;
	private HitPlane activity;

	public Boss1(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			Scene mScene, HitPlane activity) {
		super(pX, pY, pTiledTextureRegion);
		mScene.attachChild(this);
		this.mScene = mScene;
		this.activity = activity;
		bossHealth = bossBlood();
		// 血条总长度420
		bloodScale = 420f / bossHealth;
	}

	/**
	 * Level 1 gives 1000, level 4 gives 4000, level 7 gives 7000, and any other level keeps the
	 * default 1000, so bloodScale is 0.42, 0.105 or 0.42 pixels per point.
	 */
	private float bossBlood() {
		float bossHealth = 1000;
		switch (PublicConstants.level) {
		case 1:
			bossHealth = 1000;
			break;
		case 4:
			bossHealth = 4000;
			break;
		case 7:
			bossHealth = 7000;
			break;
		}
		return bossHealth;
	}

	/**
	 * Subtracts damage, flashes red and shrinks the bar by bloodScale times damage; for example 50
	 * damage on level 1 takes 21 pixels off the bar.
	 */
	public void hit(float damage) {
		bossHealth -= damage;
		changeColor();
		System.out.println("l:  " + bloodScale);

		bloodReduce(bloodScale * damage);
		// The tile-index check makes the switch to tile 1, with its one blast, happen only once,
		// the first time health is 400 or below.
		if (this.getCurrentTileIndex() == 0 && bossHealth <= 400) {
			this.setCurrentTileIndex(1);
			appearBlast(getX() + 20, getY() + 30, mScene);
		}
		if (bossHealth <= 0f) {
			PublicConstants.logic = false;
			// The sprite's own handlers and modifiers are cleared to stop the movement loop, so
			// the death timer below is registered on the scene instead, where this clear does not
			// remove it.
			this.clearUpdateHandlers();
			this.clearEntityModifiers();
			ControlImage.getInstance().boosBloodSprite.setWidth(0f);
			this.setKilled(true);
			// First round of four blasts at once, at offsets (20,15), (100,15), (20,100) and
			// (100,100) from the boss's top-left corner.
			blast(20, 15, 100);
			mScene.registerUpdateHandler(new TimerHandler(1f, true,
					new ITimerCallback() {

						float x = 20;
						float y = 15;
						float z = 100;

						@Override
						public void onTimePassed(TimerHandler arg0) {
							// Auto-reset follows blasting as it was before this tick, so the tick
							// that sets blasting to false still repeats once, and that extra tick
							// does nothing but turn the timer off.
							arg0.setAutoReset(blasting);
							if (blasting) {
								blast(x, y, z);
								blastCount++;
								// After the first tick, which repeats the opening blast pattern,
								// the offsets change so the next round lands at (10,100) and
								// (100,100).
								if (blastCount == 1) {
									x = 10;
									y = 100;
									z = 100;
								}
								// Second tick: the boss is hidden, detached with its health bar,
								// victory is flagged and control passes to activity.path().
								if (blastCount == 2) {
									blasting = false;
									PublicConstants.isVictory = true;
									setVisible(false);
									mScene.detachChild(Boss1.this);
									ControlImage.getInstance().bossBloodDetach(
											mScene);
									activity.path();

								}
							}
						}
					}));
		}
	}

	/**
	 * Places four blasts at the corners of a square from offsets (x,y), (z,y), (x,z) and (z,z)
	 * relative to the boss position.
	 */
	private void blast(float x, float y, float z) {
		appearBlast(getX() + x, getY() + y, mScene);
		appearBlast(getX() + z, getY() + y, mScene);
		appearBlast(getX() + x, getY() + z, mScene);
		appearBlast(getX() + z, getY() + z, mScene);
	}

	/**
	 * Reuses a pooled blast when EnemyBlast.blastList has any, otherwise has UserPlaneControler
	 * create one in the scene; sound 2 plays unless sound is paused.
	 */
	private void appearBlast(float x, float y, Scene pScene) {
		if (EnemyBlast.blastList.size() > 0) {
			EnemyBlast.enemyBlastReuse(x, y);
		} else {
			UserPlaneControler.getInstance().enemyBlastInit(x, y, pScene);
		}
		if (!PublicConstants.soundPause)
			MusicCreate.getInstance().soundPlay(2);
	}

	/**
	 * Takes a width in pixels, already scaled by bloodScale; nothing here stops the width from
	 * going below zero, and hit() sets it to 0 at death.
	 */
	private void bloodReduce(float width) {

		System.out.println("boosBloodSprite.getWidth():  "
				+ ControlImage.getInstance().boosBloodSprite.getWidth());
		System.out.println("n:  " + width);

		// The bar shrinks by width and shifts right by width, so its right edge stays put and it drains
		// from the left.
		ControlImage.getInstance().boosBloodSprite
				.setWidth(ControlImage.getInstance().boosBloodSprite
						.getWidth() - width);
		ControlImage.getInstance().boosBloodSprite.setPosition(
				ControlImage.getInstance().boosBloodSprite.getX() + width,
				ControlImage.getInstance().boosBloodSprite.getY());
	}

	/**
	 * 改变敌机颜色
	 */
	private void changeColor() {
		// The two 0.03 second color steps take the sprite from white to red (green and blue go
		// from 1 to 0) and back to white.
		if (isRed) {
			isRed = false;
			registerEntityModifier(new SequenceEntityModifier(
					new ColorModifier(.03f, 1f, 1f, 1f, 0f, 1f, 0f),
					new ColorModifier(.03f, 1f, 1f, 0f, 1f, 0f, 1f)));

			mScene.registerUpdateHandler(new TimerHandler(.1f,
					new ITimerCallback() {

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

	public void setKilled(boolean isKill) {
		this.isKilled = isKill;
	}

	/**
	 * Fires one missile at the boss's left edge, 50 pixels above its bottom, moving left at 300
	 * per second.
	 */
	public void emitMissile() {
		MissileS bullet;
		if (MissileS.missilesSReuse.size() == 0) {
			bullet = new MissileS(getX(), getY() + getHeight() - 50,
					HitPlane.missileSRegion, mScene);
			bullet.setVelocity(-300f, 0);
		} else {
			MissileS.missileSReuse(getX(),
					getY() + this.getHeight() - 50).setVelocity(-300f, 0);
		}
	}

	/**
	 * Each bullet is first steered by a 2.5 second path to 100 right and 50 below the user plane's
	 * position at firing time, then keeps going on that heading with velocity (lx/2, ly/2).
	 */
	public void emitFloowBullet() {
		TankBullet enemyBullet;
		if (TankBullet.tankBulletList1.size() == 0) {
			enemyBullet = new TankBullet(getX(), getY() + getHeight() / 2,
					HitPlane.tankBulletRegion, mScene);
			PathModifier.Path p = new PathModifier.Path(2)
					.to(enemyBullet.getX(), enemyBullet.getY()).to(
							HitPlane.userPlane.getX() + 100,
							HitPlane.userPlane.getY() + 50);
			// lx and ly are the offset to the target, measured once here; for a target 300 pixels
			// to the left, the bullet ends its path and then moves at -150 per second.
			float lx = HitPlane.userPlane.getX() + 100 - enemyBullet.getX();
			float ly = HitPlane.userPlane.getY() + 50 - enemyBullet.getY();
			enemyBullet.registerEntityModifier(new PathModifier(2.5f, p,
					new IPathModifierListener() {
						@Override
						public void onPathFinished(PathModifier arg0,
								IEntity arg1) {
							enemyBullet.setVelocity(lx / 2, ly / 2);
						}

						@Override
						public void onPathStarted(PathModifier arg0,
								IEntity arg1) {
						}

						@Override
						public void onPathWaypointFinished(PathModifier arg0,
								IEntity arg1, int arg2) {
						}

						@Override
						public void onPathWaypointStarted(PathModifier arg0,
								IEntity arg1, int arg2) {
						}
					}));
		} else {
			// Reused bullets start 30 pixels higher than new ones; the path and later velocity are
			// built the same way.
			enemyBullet = TankBullet.tankBulletReuse(getX(), getY()
					+ this.getHeight() / 2 - 30);
			PathModifier.Path p = new PathModifier.Path(2)
					.to(enemyBullet.getX(), enemyBullet.getY()).to(
							HitPlane.userPlane.getX() + 100,
							HitPlane.userPlane.getY() + 50);
			float lx = HitPlane.userPlane.getX() + 100 - enemyBullet.getX();
			float ly = HitPlane.userPlane.getY() + 50 - enemyBullet.getY();
			enemyBullet.registerEntityModifier(new PathModifier(2.5f, p,
					new IPathModifierListener() {
						@Override
						public void onPathFinished(PathModifier arg0,
								IEntity arg1) {
							enemyBullet.setVelocity(lx / 2, ly / 2);
						}

						@Override
						public void onPathStarted(PathModifier arg0,
								IEntity arg1) {

						}

						@Override
						public void onPathWaypointFinished(PathModifier arg0,
								IEntity arg1, int arg2) {
						}

						@Override
						public void onPathWaypointStarted(PathModifier arg0,
								IEntity arg1, int arg2) {
						}
					}));
		}
	}

	/**
	 * Fires seven bullets from mid-height of the left edge, three angled up, one straight left at
	 * 200 and three angled down, mirrored in y.
	 */
	public void emitshotBullet() {
		EnemyNormalBullet b;
		// The pool is checked again before each bullet, because a reuse call can leave the list
		// empty for the next one.
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-180f, -60f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -180f, -60f);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-140f, -100f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -140f, -100f);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-100f, -140f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -100f, -140f);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-200f, 0);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -200f, 0);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-180f, 60f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -180f, 60f);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-140f, 100f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -140f, 100f);
		}
		if (EnemyNormalBullet.enemyNormalBulletList1.size() == 0) {
			b = new EnemyNormalBullet(getX(), getY() + this.getHeight() / 2,
					HitPlane.enemyNormalBulletRegion, mScene);
			b.setVelocity(-100f, 140f);
		} else {
			EnemyNormalBullet.enemyNormalBulletReuse(getX(),
					getY() + this.getHeight() / 2, -100f, 140f);
		}

	}

	/**
	 * Entry move: across its current row to x = 800 in 3 seconds, then a jump to the bottom edge
	 * at x = 800, a 2 second pause, and a 1 second slide left by its own width.
	 */
	public void path1() {

		PathModifier.Path p1 = new PathModifier.Path(2).to(getX(), getY()).to(
				800f, getY());

		final PathModifier.Path p2 = new PathModifier.Path(2).to(800f,
				480 - getHeight()).to(800 - this.getWidth(),
				480 - getHeight());
		registerEntityModifier(new PathModifier(3f, p1,
				new IPathModifierListener() {
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {
						// Snaps to the start of p2, so the jump between the two paths happens at
						// once instead of being animated.
						setPosition(800f, 480 - Boss1.this.getHeight());
						registerUpdateHandler(new TimerHandler(2f,
								new ITimerCallback() {

									@Override
									public void onTimePassed(TimerHandler arg0) {
										registerEntityModifier(new PathModifier(
												1f,
												p2,
												new IPathModifierListener() {
													@Override
													public void onPathFinished(
															PathModifier arg0,
															IEntity arg1) {
														// One fan here, a second fan 1 second later, and
														// path2 begins 2 seconds after that second fan.
														emitshotBullet();
														Boss1.this
																.registerUpdateHandler(new TimerHandler(
																		1f,
																		new ITimerCallback() {

																			@Override
																			public void onTimePassed(
																					TimerHandler arg0) {
																				Boss1.this
																						.registerUpdateHandler(new TimerHandler(
																								2f,
																								new ITimerCallback() {
																									@Override
																									public void onTimePassed(
																											TimerHandler arg0) {
																										path2();
																									}
																								}));
																				emitshotBullet();
																			}
																		}));
													}

													@Override
													public void onPathStarted(
															PathModifier arg0,
															IEntity arg1) {
														isReady = true;

													}

													@Override
													public void onPathWaypointFinished(
															PathModifier arg0,
															IEntity arg1,
															int arg2) {

													}

													@Override
													public void onPathWaypointStarted(
															PathModifier arg0,
															IEntity arg1,
															int arg2) {
														isReady = true;
													}
												}));
									}
								}));

					}

					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {
					}

					@Override
					public void onPathWaypointFinished(PathModifier arg0,
							IEntity arg1, int arg2) {
					}

					@Override
					public void onPathWaypointStarted(PathModifier arg0,
							IEntity arg1, int arg2) {
					}
				}));

	}

	/**
	 * Climbs straight up over 5 seconds through y = 320, the vertical center, 80 above center and
	 * then the top edge.
	 */
	public void path2() {
		isfire = true;
		PathModifier.Path p = new PathModifier.Path(5).to(getX(), getY()).to(
				getX(), 320).to(getX(), 240 - getHeight() / 2).to(getX(),
				240 - getHeight() / 2 - 80).to(getX(), 0);

		registerEntityModifier(new PathModifier(5f, p,
				new IPathModifierListener() {
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {
						// One follow bullet at the top, then one per second from the repeating
						// timer; after the eighth of those, path3 starts 2 seconds later, so each
						// round fires nine.
						emitFloowBullet();
						registerUpdateHandler(new TimerHandler(1f, true,
								new ITimerCallback() {
									@Override
									public void onTimePassed(TimerHandler arg0) {
										// As in the death timer, auto-reset is read before isfire
										// changes, so one empty tick follows the eighth bullet.
										arg0.setAutoReset(isfire);
										if (isfire) {
											emitFloowBullet();
											count++;
											if (count == 8) {
												isfire = false;
												count = 0;
												Boss1.this
														.registerUpdateHandler(new TimerHandler(
																2f,
																new ITimerCallback() {

																	@Override
																	public void onTimePassed(
																			TimerHandler arg0) {
																		path3();
																	}
																}));
											}
										}
									}
								}));
					}

					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {
					}

					@Override
					public void onPathWaypointFinished(PathModifier arg0,
							IEntity arg1, int arg2) {
						// On every level but 1, a missile fires at each waypoint start and finish,
						// so several missiles come out during the climb.
						if (PublicConstants.level != 1)
							emitMissile();

					}

					@Override
					public void onPathWaypointStarted(PathModifier arg0,
							IEntity arg1, int arg2) {
						if (PublicConstants.level != 1)
							emitMissile();
					}
				}));

	}

	/**
	 * Descends over 5 seconds through 80 above center, center, 80 below center, to resting on the
	 * bottom edge, mirroring path2's stops.
	 */
	public void path3() {
		PathModifier.Path p = new PathModifier.Path(5).to(getX(), getY()).to(
				getX(), 240 - getHeight() / 2 - 80).to(getX(),
				240 - getHeight() / 2).to(getX(),
				240 - getHeight() / 2 + 80).to(getX(), 480 - getHeight());

		registerEntityModifier(new PathModifier(5f, p,
				new IPathModifierListener() {
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {
						// Closing the loop: path() fires two fans and goes back to path2.
						path();
					}

					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {
					}

					@Override
					public void onPathWaypointFinished(PathModifier arg0,
							IEntity arg1, int arg2) {
						if (PublicConstants.level != 1)
							emitMissile();
					}

					@Override
					public void onPathWaypointStarted(PathModifier arg0,
							IEntity arg1, int arg2) {
						if (PublicConstants.level != 1)
							emitMissile();
					}
				}));

	}

	/**
	 * Middle step of the loop: a fan now, another 1 second later, and path2 2 seconds after the
	 * second fan; PublicConstants.logic is set to false at each pass.
	 */
	public void path() {
		PublicConstants.logic = false;
		emitshotBullet();
		registerUpdateHandler(new TimerHandler(1f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler arg0) {
						emitshotBullet();
						registerUpdateHandler(new TimerHandler(2f,
								new ITimerCallback() {
									@Override
									public void onTimePassed(TimerHandler arg0) {
										path2();
									}
								}));
					}
				}));
	}

	/**
	 * Drops one bullet from the bottom center, moving left at 160 and down at 300 per second.
	 */
	private void emitFallBullet() {
		EnemyFallBullet fallBullet;
		if (EnemyFallBullet.enemyFallBulletsReuseList.size() == 0) {
			fallBullet = new EnemyFallBullet(getX() + getWidth() / 2, getY()
					+ getHeight(), HitPlane.enemyFallBulletRegion, mScene);
			fallBullet.setVelocity(-160f, 300f);
		} else {
			fallBullet = EnemyFallBullet.fallBulletReuse(getX() + getWidth()
					/ 2, getY() + getHeight());
			fallBullet.setVelocity(-160f, 300f);
		}
	}

	/**
	 * Sweeps left to right over 5 seconds at two-thirds of its height above the top edge, with
	 * waypoints centered on x = 133, 266, 399, 532 and 665.
	 */
	public void throwBullet() {
		PathModifier.Path p = new PathModifier.Path(7).to(-this.getWidth(),
				this.getHeight() * -2f / 3).to(
				133f - this.getWidth() / 2,
				this.getHeight() * -2f / 3).to(
				266f - this.getWidth() / 2,
				this.getHeight() * -2f / 3).to(
				399f - this.getWidth() / 2,
				this.getHeight() * -2f / 3).to(
				532f - this.getWidth() / 2,
				this.getHeight() * -2f / 3).to(
				665f - this.getWidth() / 2,
				this.getHeight() * -2f / 3).to(800f,
				this.getHeight() * -2f / 3);
		registerEntityModifier(new PathModifier(5f, p,
				new IPathModifierListener() {
					@Override
					public void onPathFinished(PathModifier arg0, IEntity arg1) {
					}

					@Override
					public void onPathStarted(PathModifier arg0, IEntity arg1) {

					}

					@Override
					public void onPathWaypointFinished(PathModifier arg0,
							IEntity arg1, int arg2) {
						// Drops a falling bullet each time a waypoint is finished, giving one
						// bullet per stop across the screen.
						emitFallBullet();
					}

					@Override
					public void onPathWaypointStarted(PathModifier arg0,
							IEntity arg1, int arg2) {
					}
				}));
	}

}
