/*
 * The player's plane as an animated sprite: touch drags and a PhysicsHandler move it, and each
 * frame keeps it inside an 800 by 480 area. hit lowers health and shrinks the shared health bar,
 * removeFromScene spends a life and hides the plane, and addToScene resets weapons, bombs and the
 * bar before a blinking one-second fly-in. Each emit method starts a repeating TimerHandler that
 * re-reads one weapon flag on every tick, so clearing the flag ends that timer. The class reads
 * and writes static state in ControlImage, PublicConstants, HitPlane and the MainMenu.sp
 * preferences. On respawn only emitSingleRowBullit is restarted; no other emit method is called
 * within this class.
 */
package ixvitor.app.control.game.entity;

import android.content.SharedPreferences;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.ControlImage;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.entity.bullet.FallBullet;
import ixvitor.app.control.game.entity.bullet.Missile;
import ixvitor.app.control.game.entity.bullet.NormalBullet;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.menu.MainMenu;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.ColorModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class UserPlane extends AnimatedSprite implements GameConstants {

	private float x, y;

	/**
	 * Each weapon flag is read on every tick of its own repeating timer. Once it is false, that
	 * timer runs one more tick without shooting and then does not reset, so setting the flag true
	 * again does not restart it; the matching emit method has to be called again.
	 */
	private boolean isFire = true;

	private boolean isLife = true;

	private boolean isDoubleRowFire = true;

	/**
	 * Guard against stacking hit flashes: hit clears it and a 0.1 s timer sets it back, which is
	 * the same length as the two 0.05 s colour steps.
	 */
	private boolean isRed = true;

	private boolean isFourRowFire = true;

	private boolean isMissileFire = true;

	private boolean isFallBulletFire = true;

	private boolean isFire6 = true;

	/**
	 * Starts at 10, and the health bar is split into ten slices of its full width, so one point of
	 * damage removes one slice.
	 */
	private int health = 10;

	/**
	 * Seven slots; this class sets only index 0 to true, both here and on respawn, and clears
	 * indices 1 to 6 in addToScene.
	 */
	public boolean[] bulletState = new boolean[7];

	Scene mScene;

	private HitPlane activity;

	PhysicsHandler myPhysicsHandler;

	private Engine mEngine;

	public int lifeCount;

	public UserPlane(final float pX, final float pY,
			final TiledTextureRegion pTextureRegion, final Scene mScene,
			final Engine mEngine, final HitPlane activity) {
		super(pX, pY, pTextureRegion);
		this.mScene = mScene;
		this.activity = activity;
		// The handler is registered on the scene rather than on the sprite; setVelocity drives it.
		myPhysicsHandler = new PhysicsHandler(this);
		mScene.registerUpdateHandler(myPhysicsHandler);
		this.bulletState[0] = true;
		this.mEngine = mEngine;
		// Stored "lifeCount" defaults to 3, and any value of 3 or less is lifted to 3 before the
		// permanent "lifeCount1" bonus is added. For example, lifeCount 2 with lifeCount1 1 gives
		// 4, and lifeCount 5 with lifeCount1 1 gives 6.
		if (MainMenu.sp.getInt("lifeCount", 3) <= 3) {
			lifeCount = MainMenu.sp.getInt("lifeCount1", 0) + 3;
		} else {
			lifeCount = MainMenu.sp.getInt("lifeCount", 3)
					+ MainMenu.sp.getInt("lifeCount1", 0);
		}
	}

	public boolean isDoubleRowFire() {
		return isDoubleRowFire;
	}

	public void setDoubleRowFire(boolean isDoubleRowFire) {
		this.isDoubleRowFire = isDoubleRowFire;
	}

	public boolean isFourRowFire() {
		return isFourRowFire;
	}

	public void setFourRowFire(boolean isFourRowFire) {
		this.isFourRowFire = isFourRowFire;
	}

	public boolean isMissileFire() {
		return isMissileFire;
	}

	public void setMissileFire(boolean isMissileFire) {
		this.isMissileFire = isMissileFire;
	}

	public boolean isFallBulletFire() {
		return isFallBulletFire;
	}

	public void setFallBulletFire(boolean isFallBulletFire) {
		this.isFallBulletFire = isFallBulletFire;
	}

	public int getLifeCount() {
		return lifeCount;
	}

	public void setLifeCount(int lifeCount) {
		this.lifeCount = lifeCount;
	}

	public void removeFromScene() {
		// Worked cycle with lifeCount1 = 1: 4 lives drop to 3, 2 is stored, and the next
		// construction lifts 2 back to 3 plus 1 = 4.
		lifeCount--;
		SharedPreferences.Editor editor = MainMenu.sp.edit();
		// The decremented count, less the permanent lives that the constructor adds back, is stored
		// under "lifeCount".
		editor.putInt("lifeCount", lifeCount - MainMenu.sp.getInt("lifeCount1", 0));
		editor.commit();

		// The label is rewritten only while it reads above zero, so a label that already shows 0
		// stays at 0. Integer.parseInt throws NumberFormatException if the label text is not an
		// integer.
		if (Integer.parseInt(ControlImage.lifeText.getText()) > 0) {
			ControlImage.lifeText.setText(String.valueOf(lifeCount));
		}

		// Reads the label just written: with "1" shown and lifeCount now 0, it becomes "0" and
		// gameFail is set.
		if (Integer.parseInt(ControlImage.lifeText.getText()) == 0) {
			PublicConstants.gameFail = true;
		}

		this.setPosition(-500F, 240 - this.getHeight() / 2);
		// Clearing every weapon flag lets each running fire timer lapse after its next tick.
		setLife(false);
		HitPlane.isGameReady = false;
		this.setVisible(false);
		setFire(false);
		setDoubleRowFire(false);
		setFourRowFire(false);
		setMissileFire(false);
		setFallBulletFire(false);
		setFire6(false);
		// unmatched stays true for 5 seconds; the one-shot timer below clears it and shows the
		// plane again.
		PublicConstants.unmatched = true;
		
		mScene.registerUpdateHandler(new TimerHandler(5f, new ITimerCallback() {
			
			public void onTimePassed(TimerHandler timerHandler) {
				PublicConstants.unmatched = false;
				setVisible(true);
				System.out.println("unmatched : "+PublicConstants.unmatched);
			}
		}));
	}

	/**
	 * Registers a one-shot timer, so pTime counts from the moment of this call, not from any
	 * earlier toggle.
	 */
	private void appearPlane(final boolean pVisible, float pTime) {
		mScene.registerUpdateHandler(new TimerHandler(pTime,
				new ITimerCallback() {

					public void onTimePassed(TimerHandler timerHandler) {
						setVisible(pVisible);
					}
				}));
	}

	public void addToScene() {
		// Once gameFail is set, respawning does nothing.
		if (!PublicConstants.gameFail) {
			this.health = 10;
			this.setVisible(true);
			this.bulletState[0] = true;
			this.bulletState[1] = false;
			this.bulletState[2] = false;
			this.bulletState[3] = false;
			this.bulletState[4] = false;
			this.bulletState[5] = false;
			this.bulletState[6] = false;
			this.setFire(true);
			this.setDoubleRowFire(true);
			this.setFourRowFire(true);
			this.setMissileFire(true);
			this.setFallBulletFire(true);
			this.setFire6(true);

			this.setColor(1, 1, 1);
			// Level 1 grants a floor of 5 bombs and other levels a floor of 2. The shown count is
			// the larger of that floor and stored "bombCount" (default 2): on level 2, stored 4
			// gives 4 and stored 1 gives 2.
			if (PublicConstants.level == 1) {
				ControlImage.getInstance().firstBombCount = 5;
			} else {
				ControlImage.getInstance().firstBombCount = 2;
			}
			if (MainMenu.sp.getInt("bombCount", 2) <= ControlImage
					.getInstance().firstBombCount) {
				ControlImage.getInstance().bombC = ControlImage.getInstance().firstBombCount;
			} else {
				ControlImage.getInstance().bombC = MainMenu.sp.getInt(
						"bombCount", 2);
			}
			ControlImage.bombText.setText(String.valueOf(ControlImage
					.getInstance().bombC));

			// Refills the bar to the full region width, matching the health of 10 set above.
			ControlImage.getInstance().bloodItemSprite
					.setWidth(ControlImage.getInstance().bloodItemRegion
							.getWidth());

			// Over 1 second the plane slides from x = -width to x = 50, vertically centred on y
			// 240, while its rotation eases from 20 to 0 degrees.
			this.registerEntityModifier(new ParallelEntityModifier(
					new IEntityModifier.IEntityModifierListener() {

						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Schedules 19 visibility toggles 0.2 s apart from 0.2 to 3.8 s,
							// ending visible. They keep blinking after the 1 s move has ended.
							UserPlane.this.appearPlane(true, 0.2f);
							UserPlane.this.appearPlane(false, 0.4f);
							UserPlane.this.appearPlane(true, 0.6f);
							UserPlane.this.appearPlane(false, 0.8f);
							UserPlane.this.appearPlane(true, 1.0f);
							UserPlane.this.appearPlane(false, 1.2f);
							UserPlane.this.appearPlane(true, 1.4f);
							UserPlane.this.appearPlane(false, 1.6f);
							UserPlane.this.appearPlane(true, 1.8f);
							UserPlane.this.appearPlane(false, 2.0f);
							UserPlane.this.appearPlane(true, 2.2f);
							UserPlane.this.appearPlane(false, 2.4f);
							UserPlane.this.appearPlane(true, 2.6f);
							UserPlane.this.appearPlane(false, 2.8f);
							UserPlane.this.appearPlane(true, 3.0f);
							UserPlane.this.appearPlane(false, 3.2f);
							UserPlane.this.appearPlane(true, 3.4f);
							UserPlane.this.appearPlane(false, 3.6f);
							UserPlane.this.appearPlane(true, 3.8f);

						}

						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// isLife was cleared in removeFromScene and stays false through the
							// fly-in, so the plane counts as alive only after the 1 s modifier has
							// finished.
							UserPlane.this.isLife = true;
							UserPlane.this.setFire(true);
							// Only the single-row timer restarts here; the flags set above for the
							// other weapons do not start their timers.
							UserPlane.this.emitSingleRowBullit();
							HitPlane.isGameReady = true;
							if (!PublicConstants.soundPause) {
								MusicCreate.getInstance().planeFlyMusic.start();
								MusicCreate.getInstance().shootMusic.start();
							}
						}
					}, new MoveModifier(1, -this.getWidth(), 50,
							240 - this.getHeight() / 2,
							240 - this.getHeight() / 2), new RotationModifier(
							1, 20, 0)));

		}
	}

	public boolean isLife() {
		return isLife;
	}

	public void setLife(boolean isLife) {
		this.isLife = isLife;
	}

	public boolean isFire6() {
		return isFire6;
	}

	public void setFire6(boolean isFire6) {
		this.isFire6 = isFire6;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public boolean isFire() {
		return isFire;
	}

	public void hit(int reduce) {
		health -= reduce;
		// One tenth of the full bar per point: a 200 px region gives 20 px, so hit(3) removes 60
		// px from the current width.
		float pointWidth = ControlImage.getInstance().bloodItemRegion.getWidth() / 10;
		ControlImage.getInstance().bloodItemSprite.setWidth(ControlImage
				.getInstance().bloodItemSprite.getWidth()
				- (pointWidth * reduce));
		if (isRed) {
			isRed = false;
			// Green drops to 0 in the first 0.05 s step and rises back in the second, giving a
			// short colour flash.
			this.registerEntityModifier(new SequenceEntityModifier(
					new ColorModifier(0.05f, 1, 1, 1, 0, 1, 0),
					new ColorModifier(0.05f, 1, 1, 0, 1, 0, 1)));

			mScene.registerUpdateHandler(new TimerHandler(0.1f,
					new ITimerCallback() {

						public void onTimePassed(TimerHandler timerHandler) {
							isRed = true;
						}
					}));
		}
		// Health at or below zero stops only the single-row fire through isFire; isDoubleRowFire to
		// isFire6 keep their values.
		if (health <= 0) {
			// Music pauses even when sound is muted; only the sound effect respects soundPause.
			MusicCreate.getInstance().shootMusic.pause();
			MusicCreate.getInstance().planeFlyMusic.pause();
			if(!PublicConstants.soundPause){
				MusicCreate.getInstance().soundPlay(1);
			}
			this.setLife(false);
			this.setFire(false);
			// Death here does not call removeFromScene or spend a life.
			HitPlane.isGameReady = false;
		}
	}

	public int getHealth() {
		return health;
	}

	public void setFire(boolean fire) {
		isFire = fire;
	}

	public void setVelocity(float pVelocityX, float pVelocityY) {
		myPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}

	/**
	 * Ticks every 0.1 s. Spawning runs through runOnUpdateThread so that bullets are created or
	 * reused on the engine's update thread.
	 */
	public void emitSingleRowBullit() {
		/**
		 * Single row of bullit.
		 */
		mScene.registerUpdateHandler(new TimerHandler(0.1f, true,
				new ITimerCallback() {
					// 发射子弹
					public void onTimePassed(TimerHandler timerHandler) {
						timerHandler
								.setAutoReset(UserPlane.this.isFire);
						mEngine.runOnUpdateThread(new Runnable() {

							public void run() {
								if (UserPlane.this.isFire) {
									// A pooled bullet is reused when normalBulletList1 has one;
									// otherwise a new one is built. Spawn point for a plane at
									// (50, 200), 100 wide and 80 high: (110, 270).
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb = new NormalBullet(
												UserPlane.this.getX() - 40
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight()
														/ 2 + 30,
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb.setVelocity(600, 0);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() - 40
												+ UserPlane.this.getWidth(),	
												UserPlane.this.getY()
														+ UserPlane.this.getHeight()
														/ 2 + 30, 600, 0);
								}
							}
						}
					});
				}
			}));
	}

	/**
	 * Two straight rows at getY() + 68 and + 82, ten volleys per second while isDoubleRowFire holds.
	 */
	public void emitDoubleRowBullit() {
		/**
		 * Double row of bullit.
		 */
		mScene.registerUpdateHandler(new TimerHandler(0.1f, true,
				new ITimerCallback() {
					// 发射子弹
					public void onTimePassed(TimerHandler timerHandler) {
						// The auto-reset is set on each tick before the work is queued, so a flag
						// cleared between ticks takes effect on the next tick.
						timerHandler
								.setAutoReset(UserPlane.this.isDoubleRowFire);
						mEngine.runOnUpdateThread(new Runnable() {

							public void run() {
								if (UserPlane.this.isDoubleRowFire) {
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb1 = new NormalBullet(
												UserPlane.this.getX() - 40 + UserPlane.this
														.getWidth(),
												UserPlane.this.getY() + 68,
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb1.setVelocity(600, 0);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() - 40 + UserPlane.this.getWidth(),
												UserPlane.this.getY() + 68, 600, 0);
									}
									// The pool is checked again because the first bullet may have
									// taken the last pooled entry.
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb2 = new NormalBullet(
												UserPlane.this.getX() - 40
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY() + 82,
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb2.setVelocity(600, 0);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() - 40
												+ UserPlane.this.getWidth(),
												UserPlane.this.getY() + 82, 600, 0);
									}
								}
							}
						});
					}
				}));
	}

	/**
	 * Four shots every 0.1 s from the plane's right edge: two straight at y + 55 and y + 80, one
	 * from the top edge angled upward at (300, -200), and one from the bottom edge angled downward
	 * at (300, 200), since y grows downward.
	 */
	public void emitFourRowBullit() {
		/**
		 * Four row of bullit.
		 */
		mScene.registerUpdateHandler(new TimerHandler(0.1f, true,
				new ITimerCallback() {
					// 发射子弹
					public void onTimePassed(TimerHandler timerHandler) {
						timerHandler
								.setAutoReset(UserPlane.this.isFourRowFire);
						mEngine.runOnUpdateThread(new Runnable() {

							public void run() {
								if (UserPlane.this.isFourRowFire) {
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb1 = new NormalBullet(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY() + 55,
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb1.setVelocity(600, 0);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() + UserPlane.this.getWidth(),
												UserPlane.this.getY() + 55, 600, 0);
									}
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb2 = new NormalBullet(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY() + 80,
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb2.setVelocity(600, 0);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() + UserPlane.this.getWidth(),
												UserPlane.this.getY() + 80, 600, 0);
									}
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb3 = new NormalBullet(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY(),
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb3.setVelocity(300, -200);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() + UserPlane.this.getWidth(),
												UserPlane.this.getY(), 300, -200);
									}
									if (NormalBullet.normalBulletList1.size() == 0) {
										NormalBullet nb4 = new NormalBullet(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth(),
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight(),
												HitPlane.normalBulletRegion,
												mScene, mEngine);
										nb4.setVelocity(300, 200);
									} else {
										NormalBullet.normalBulletReuse(UserPlane.this.getX() + UserPlane.this.getWidth(),
												UserPlane.this.getY() + UserPlane.this.getHeight(), 300, 200);
									}
								}
							}
						});
					}
				}));
	}

	/**
	 * One missile per second while isMissileFire holds, released near the lower middle of the plane.
	 */
	public void emitMissile() {
		/**
		 * MISSILE.
		 */
		mScene.registerUpdateHandler(new TimerHandler(1f, true,
				new ITimerCallback() {

					public void onTimePassed(TimerHandler timerHandler) {
						timerHandler
								.setAutoReset(UserPlane.this.isMissileFire);
						mEngine.runOnUpdateThread(new Runnable() {

							public void run() {
								if (UserPlane.this.isMissileFire) {
									if(!PublicConstants.soundPause){
										MusicCreate.getInstance().soundPlay(4);
									}
									// Both new and reused missiles start near mid-x, 45 px above
									// the plane's bottom edge, and get the same opening path.
									if (Missile.missilesReuse.size() == 0) {
										Missile missile = new Missile(UserPlane.this.getX()
												+ UserPlane.this.getWidth() / 2,
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight()
														- 45,
												HitPlane.missileRegion, mScene);
										missilePath(missile);
									} else {
										Missile missile = Missile
												.missileReuse(
														UserPlane.this.getX()
																+ UserPlane.this
																		.getWidth()
																/ 2,
														UserPlane.this.getY()
																+ UserPlane.this
																		.getHeight()
																- 45);
										missilePath(missile);
									}
								}
							}
						});
					}

				}));
	}

	private void missilePath(final Missile missile) {
		// Three points over 0.2 s: from the launch point to 25 px back and 20 down, then to 35
		// back and 40 down, which drops the missile behind and below the plane.
		final PathModifier.Path path = new PathModifier.Path(3).to(missile.getX(), missile.getY()).to(
				missile.getX() - 25, missile.getY() + 20).to(
				missile.getX() - 35, missile.getY() + 40);
		missile.registerEntityModifier(new PathModifier(0.2f, path,
				new PathModifier.IPathModifierListener() {

					public void onPathFinished(PathModifier pPathModifier,
							IEntity pEntity) {

					}

					public void onPathStarted(PathModifier pPathModifier,
							IEntity pEntity) {

					}

					public void onPathWaypointFinished(
							PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						// Runs as each waypoint finishes, so horizontal speed 450 is applied while
						// the dip is still in progress.
						missile.setVelocity(450, 0);
					}

					public void onPathWaypointStarted(
							PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {

					}

				}));
	}

	/**
	 * Two bombs per second from the plane's mid-x, one 20 px above its bottom edge and one 30 px
	 * below it, both moving back and down at (-160, 300).
	 */
	public void emitFallBullet() {
		/**
		 * fall bullet.
		 */

		mScene.registerUpdateHandler(new TimerHandler(1f, isFire,
				new ITimerCallback() {

					public void onTimePassed(TimerHandler timerHandler) {
						timerHandler
								.setAutoReset(UserPlane.this.isFallBulletFire);
						mEngine.runOnUpdateThread(new Runnable() {

							public void run() {
								if (UserPlane.this.isFallBulletFire) {
									if (FallBullet.fallBulletsReuseList.size() == 0) {
										FallBullet fallBullet = new FallBullet(
												UserPlane.this.getX()	
														+ UserPlane.this
																.getWidth()
														/ 2,
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight()
														- 20,
												HitPlane.fallBulletRegion, mScene);
										fallBullet.setVelocity(-160, 300);
									} else {
										FallBullet fallBullet = FallBullet
												.fallBulletReuse(
														UserPlane.this.getX()
																+ UserPlane.this
																		.getWidth()
																/ 2,
														UserPlane.this.getY()
																+ UserPlane.this
																		.getHeight()
																- 20);
										fallBullet.setVelocity(-160, 300);
									}

									if (FallBullet.fallBulletsReuseList.size() == 0) {
										FallBullet fallBullet = new FallBullet(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth()
														/ 2,
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight()
														+ 30,
												HitPlane.fallBulletRegion, mScene);
										fallBullet.setVelocity(-160, 300);

									} else {
										FallBullet.fallBulletReuse(
												UserPlane.this.getX()
														+ UserPlane.this
																.getWidth()
														/ 2,
												UserPlane.this.getY()
														+ UserPlane.this
																.getHeight()
														+ 30).setVelocity(-160,
												300);
									}
								}
							}
						});
					}
				}));
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only move events reposition the plane, and a move is ignored if the new left edge would
		// be below x 5. The plane's centre sits 40 px right of the finger and level with it.
		if (pSceneTouchEvent.isActionMove()
				&& pSceneTouchEvent.getX() - this.getWidth() / 2 + 40 >= 5) {
			this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2 + 40,
					pSceneTouchEvent.getY() - this.getHeight() / 2);
			// The shield follows only while visible, at the plane's mid-x and 25 px above its top.
			if (ControlImage.getInstance().shieldSprite.isVisible()) {
				ControlImage.getInstance().shieldSprite.setPosition(this
						.getX()
						+ (this.getWidth() / 2), this.getY() - 25);
			}

		}
		// Returns true for every touch event, so non-move events are consumed too.
		return true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Keeps x within 5 to 800 - width and y within 40 to 440 - height; for an 80 px tall plane
		// the lowest allowed top is y 360. The clamping runs before the superclass update.
		if (this.getX() < 5) {
			this.setPosition(5, this.getY());
		}
		if (this.getY() < 40) {
			this.setPosition(this.getX(), 40);
		}
		if (this.getX() + this.getWidth() > 800) {
			this.setPosition(800 - this.getWidth(), this.getY());
		}
		if (this.getY() + this.getHeight() > 480 - 40) {
			this.setPosition(this.getX(), 480 - this.getHeight() - 40);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
