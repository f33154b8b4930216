/*
 * Runs level 1 through the Screens helpers and checks flying, firing, the spawn schedule, scoring
 * and gem pickup. The @Before method resets static game state, starts the level and taps the bomb
 * prompt so that play begins. Each test then moves the plane with drag, advances game time with
 * Screens.idle or until, and reads static lists on the entity classes (bullets, enemies, gems,
 * props). Those lists and counters are static and outlive a test, so the reset in startLevelOne
 * must run before every test, or one test's entities and score leak into the next.
 */
package ixvitor.app.control.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.Gemstone;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.entity.bullet.FallBullet;
import ixvitor.app.control.game.entity.bullet.Missile;
import ixvitor.app.control.game.entity.bullet.NormalBullet;
import ixvitor.app.control.game.entity.control.Lift;
import ixvitor.app.control.game.entity.control.Right;
import ixvitor.app.control.game.entity.enemyplane.Airship;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.game.entity.enemyplane.Flyman;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.entity.movepeople.Tank;
import ixvitor.app.control.game.entity.prop.DProp;
import ixvitor.app.control.game.entity.prop.GProp;
import ixvitor.app.control.game.entity.prop.ZProp;
import ixvitor.app.control.game.operation.movepeopleoperation.MovePeopleOperation;
import ixvitor.app.control.menu.MainMenu;

/** The plane follows the finger and stays on screen, fires by itself, meets level 1's schedule, scores. */
@RunWith(RobolectricTestRunner.class)
public class FlyingTest {
	/**
	 * The running level; drag and the tests send every touch and tap to this activity.
	 */
	private HitPlane game;
	private UserPlane plane;

	@Before
	public void startLevelOne() {
		// Static state lives on between tests in the same JVM, so the saved preferences handle and
		// the score are reset before the level is built.
		MainMenu.sp = null;
		PublicConstants.score = 0;
		// Marks every schedule slot as still to appear, so the timed waves asserted below spawn
		// again in each test.
		Arrays.fill(PathTimer.getInstance().appearBody, true);
		game = Screens.play(1, 0);
		Screens.tap(game, 630, 440); // the prompt's bomb button starts play
		// Read only after the level is built, because the static userPlane is set up by the level
		// itself.
		plane = HitPlane.userPlane;
	}

	/** Drags the plane from its centre to (x, y); the plane's centre then sits 40 right of the finger. */
	private void drag(float x, float y) {
		// The press starts on the plane's centre, so the move that follows drags the plane rather
		// than landing elsewhere.
		Screens.touch(game, MotionEvent.ACTION_DOWN, plane.getX() + plane.getWidth() / 2, plane.getY() + plane.getHeight() / 2);
		Screens.touch(game, MotionEvent.ACTION_MOVE, x, y);
		Screens.touch(game, MotionEvent.ACTION_UP, x, y);
		// Gives the engine a few frames to apply the move before the test reads the plane's
		// position.
		Screens.idle(40);
	}

	/**
	 * Polls in 50 ms steps, at most 200 of them (10 s), and stops as soon as the level clock
	 * reaches levelTime. It never fails by itself and may overshoot by up to one step, so the
	 * assertions after it carry the check; for example, until(5800) from a clock of 3000 runs
	 * about 56 steps.
	 */
	private void until(long levelTime) {
		for (int i = 0; i < 200 && PublicConstants.time < levelTime; i++) {
			Screens.idle(50);
		}
	}

	@Test
	public void flyShootAndCollect() {
		// The plane starts 50 px from the left edge.
		assertEquals(50, plane.getX(), 0);
		// About 2.5 s covers the hold from the bomb's missiles; after that the plane fires without
		// any touch.
		Screens.idle(2500);
		assertFalse(NormalBullet.normalBulletList2.isEmpty());

		drag(300, 200);
		// Example: a plane of width w dragged to x 300 has x = 300 - w/2 + 40, because its centre
		// sits 40 px right of the finger.
		assertEquals(300 - plane.getWidth() / 2 + 40, plane.getX(), 0);
		assertEquals(200 - plane.getHeight() / 2, plane.getY(), 0);
		// A drag to the bottom-right corner is clamped so that the right edge sits at 800 and the
		// bottom edge at 440.
		drag(799, 479);
		assertEquals(800, plane.getX() + plane.getWidth(), 0);
		assertEquals(440, plane.getY() + plane.getHeight(), 0);
		// The top edge is clamped at y 40.
		drag(60, 0);
		assertEquals(40, plane.getY(), 0);
		drag(0, 300);
		assertEquals(60 - plane.getWidth() / 2 + 40, plane.getX(), 0); // a move that would put it past the left edge is ignored
		// The whole move is dropped, not only its x part: y stays at 40 even though the finger
		// asked for 300.
		assertEquals(40, plane.getY(), 0);
		// Parks the plane at a known place for the rest of the level.
		drag(200, 100);

		until(5800);
		// Nothing of the first wave is on screen before 5.8 s, and two sword men and two
		// helicopters are there by 6.1 s.
		assertTrue(SwordMan.swordManList2.isEmpty() && EnemyHelicopter.enemyHelicopterList2.isEmpty());
		until(6100);
		assertEquals(2, SwordMan.swordManList2.size());
		assertEquals(2, EnemyHelicopter.enemyHelicopterList2.size());

		until(9000);
		// 148 points by 9 s from the automatic fire alone; the HUD text shows the same number.
		assertEquals(148, PublicConstants.score);
		assertEquals("148", HitPlane.mChangeableText.getText());
		assertEquals(1, Gemstone.gemstones.size());
		Gemstone gem = Gemstone.gemstones.get(0);
		// The 40 px offset puts the plane's centre on the gem's centre; picking the gem up adds 10
		// points (148 to 158) and removes it from the list.
		drag(gem.getX() + gem.getWidth() / 2 - 40, gem.getY() + gem.getHeight() / 2);
		assertEquals(158, PublicConstants.score);
		assertTrue(Gemstone.gemstones.isEmpty());
	}

	/**
	 * Matches on exact float equality of y, so each expected offset must equal the one the firing
	 * code computes.
	 */
	private boolean firesAt(float y) {
		for (NormalBullet b : NormalBullet.normalBulletList2) {
			if (b.getY() == y) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void propsChangeTheWeapon() {
		float y = plane.getY();
		Screens.idle(2500); // the bomb's missiles hold the game for about 2 s
		// Without props the plane fires one row at its vertical centre plus 30.
		assertTrue(firesAt(y + plane.getHeight() / 2 + 30));

		// Created on the plane so it is picked up at once; after 1.5 s the prop is gone and the
		// rows move to y + 68 and y + 82.
		new GProp(plane.getX(), y, HitPlane.g_BulletRegion, game.mScene);
		Screens.idle(1500);
		assertTrue(GProp.gProps.isEmpty());
		assertTrue(firesAt(y + 68) && firesAt(y + 82));
		assertFalse(firesAt(y + plane.getHeight() / 2 + 30));

		// A second G prop changes the rows again, to y + 55 and y + 80, and the row at y + 82
		// stops.
		new GProp(plane.getX(), y, HitPlane.g_BulletRegion, game.mScene);
		Screens.idle(1500);
		assertTrue(firesAt(y + 55) && firesAt(y + 80));
		assertFalse(firesAt(y + 82));

		assertTrue(Missile.missiles.isEmpty() && FallBullet.fallBullets.isEmpty());
		// D and Z props picked up together start missiles and fall bullets, which the check above
		// shows were absent before.
		new DProp(plane.getX(), y, HitPlane.d_BulletRegion, game.mScene);
		new ZProp(plane.getX(), y, HitPlane.z_BulletRegion, game.mScene);
		Screens.idle(1100);
		assertTrue(DProp.dProps.isEmpty() && ZProp.zProps.isEmpty());
		assertFalse(Missile.missiles.isEmpty() || FallBullet.fallBullets.isEmpty());
	}

	@Test
	public void aQuickTapOnLeftOrRightLeavesThePlaneLevel() {
		Screens.idle(2500);
		// The control sprite is placed away from the plane; a tap on its centre is a press and
		// release with no hold between.
		Right right = new Right(400, 300, HitPlane.gemstoneRegion, game.mScene, plane);
		Screens.tap(game, 400 + right.getWidth() / 2, 300 + right.getHeight() / 2);
		Screens.idle(200);
		// After a quick tap the plane's rotation is still 0.
		assertEquals(0, plane.getRotation(), 0);
		Lift left = new Lift(400, 100, HitPlane.gemstoneRegion, game.mScene, plane);
		Screens.tap(game, 400 + left.getWidth() / 2, 100 + left.getHeight() / 2);
		Screens.idle(200);
		assertEquals(0, plane.getRotation(), 0);
	}

	/** A flyman, an airship and a tank, each fired on for half a second, then shot down and back within the second. */
	@Test
	public void aReusedEnemyFiresOnItsNewTimerAlone() {
		// The enemies and the tank are created after the 2.5 s hold, so their firing timers start
		// in open play.
		Screens.idle(2500);
		Flyman flyman = new Flyman(800, 150, HitPlane.flymanRegion, game.mScene);
		Airship airship = new Airship(800, 150, HitPlane.airshipRegion, game.mScene);
		MovePeopleOperation.getInstance().appearTank(800, 350, HitPlane.tankRegion, game.mScene);
		Screens.idle(500);
		// Each flyman and airship is taken off and put back after 0.5 s; the tank is removed and a
		// new one appears at the same place.
		flyman.removeFromScene();
		flyman.addToScene();
		airship.removeFromScene();
		airship.addToScene();
		Tank.tanks.get(0).removeFromSence();
		MovePeopleOperation.getInstance().appearTank(800, 350, HitPlane.tankRegion, game.mScene);
		// Counted just after the enemies come back, so only the shots of the next 2.1 s are
		// measured.
		int shots = EnemyNormalBullet.enemyNormalBulletList2.size();
		Screens.idle(2100); // each fires at 1.5 s and 2.5 s of its first life's clock; its old timer at 1 s and 2 s no more
		// Six shots: two for each of the three enemies; one more timer still running per enemy
		// would raise the count.
		assertEquals(shots + 6, EnemyNormalBullet.enemyNormalBulletList2.size());
	}
}
