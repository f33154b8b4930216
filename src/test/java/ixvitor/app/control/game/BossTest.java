/*
 * Plays whole levels to check that bosses end cleanly. Each test starts through Screens.play, buys
 * stock in the in-game mall with buy, and waits for the level's boss. fallAfterAShot then bombs
 * the boss down once it has fired, and assertNoShotFrom checks that the fallen boss fires nothing
 * new. The first test follows Next into level 2, where assertClean scans the entity classes'
 * static lists for objects from the earlier scene. DeathTest reuses drag, buy, attached and
 * assertClean.
 */
package ixvitor.app.control.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import android.app.AlertDialog;
import android.view.MotionEvent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.RectangularShape;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.bullet.EnemyNormalBullet;
import ixvitor.app.control.game.entity.bullet.TankBullet;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.menu.MainMenu;

/** The boss at loopTime, its fall, the win window; and the clean start of the next level. */
@RunWith(RobolectricTestRunner.class)
public class BossTest {
	@Before
	public void freshInstall() {
		if (MainMenu.sp != null) { // kept by the JVM across tests
			MainMenu.sp.edit().clear().commit();
		}
	}

	/** Moves the plane's top-left corner to (x, y) with a finger drag (the finger sits 40 px right of its centre). */
	static void drag(HitPlane hp, float x, float y) {
		// Puts the finger on the plane's centre and moves it so the plane's corner lands at (x,
		// y). With a 64x32 plane and a target of (200, 100), the finger ends at (192, 116).
		UserPlane p = HitPlane.userPlane;
		Screens.touch(hp, MotionEvent.ACTION_DOWN, p.getX() + p.getWidth() / 2, p.getY() + p.getHeight() / 2);
		Screens.touch(hp, MotionEvent.ACTION_MOVE, x + p.getWidth() / 2 - 40, y + p.getHeight() / 2);
		Screens.touch(hp, MotionEvent.ACTION_UP, x + p.getWidth() / 2 - 40, y + p.getHeight() / 2);
	}

	/** Opens the mall, buys the item at (x, y) times times, and goes back to the game. */
	static void buy(HitPlane hp, float x, float y, int times) {
		// Opens the mall.
		Screens.tap(hp, 10, 60);
		for (int i = 0; i < times; i++) {
			// Selects the item 10 px inside its corner.
			Screens.tap(hp, x + 10, y + 10);
			// The buy button, then the confirmation dialog's OK, once per purchase.
			Screens.tap(hp, 22, 431);
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
		// Leaves the mall and returns to the game.
		Screens.tap(hp, 662, 431);
	}

	/**
	 * As a player: one bomb clears the field; half a second after the boss's next shot into shots, bombs whenever the
	 * bomb works until the boss falls. Its attack then has a shot due before the win window.
	 */
	private static void fallAfterAShot(HitPlane hp, RectangularShape boss, List<?> shots) {
		ControlImage ci = ControlImage.getInstance();
		// The stock at entry. A lower ci.bombC later means the first clearing bomb has gone off.
		int bombs = ci.bombC;
		boolean shot = false;
		// At most 3000 rounds of at least 100 ms each, about 300 s of play.
		for (int i = 0; i < 3000 && !killed(boss); i++) {
			// Ready means the plane may act and no overlay such as the missile scene or the mall
			// is showing.
			boolean ready = HitPlane.isGameReady && hp.mScene.getChildScene() == HitPlane.controlScene;
			// After the first bomb, the first time the boss's shots list is non-empty, marks the
			// shot and waits 500 ms before bombing again.
			if (ready && bombs > ci.bombC && !shot && !shots.isEmpty()) {
				shot = true;
				Screens.idle(500);
			} else if (ready && (bombs == ci.bombC || shot)) {
				// dazhaoSprite is tapped 10 px inside its corner.
				Screens.tap(hp, ci.dazhaoSprite.getX() + 10, ci.dazhaoSprite.getY() + 10);
			}
			Screens.idle(100);
		}
		assertTrue("the boss outlived the fight", killed(boss));
	}

	/** The enemy shots in flight. */
	private static List<RectangularShape> shots() {
		// A copy, so later changes to the entity lists do not alter a snapshot taken here.
		List<RectangularShape> s = new ArrayList<>(EnemyNormalBullet.enemyNormalBulletList2);
		s.addAll(TankBullet.tankBulletList2);
		return s;
	}

	/**
	 * Lets the fallen boss's last blasts and the win window pass: no new shot shows within 50 px of its front (x, middle
	 * height). A flyman or an airship, which come by the clock, may still shoot.
	 */
	private static void assertNoShotFrom(RectangularShape boss, float x) {
		// The vertical middle of the boss, used with x as the point a new shot must stay away
		// from.
		float y = boss.getY() + boss.getHeight() / 2;
		List<RectangularShape> before = shots();
		// 25 steps of 100 ms each, 2.5 s in all.
		for (int ms = 0; ms < 2500; ms += 100) {
			Screens.idle(100);
			for (RectangularShape b : shots()) {
				// A shot counts only when it is missing from the previous snapshot and lies within
				// 50 px of the point on both axes.
				assertFalse(!before.contains(b) && Math.abs(b.getX() - x) < 50 && Math.abs(b.getY() - y) < 50);
			}
			// Refreshes the snapshot, so each shot is judged only in the step in which it appears.
			before = shots();
		}
	}

	private static boolean killed(RectangularShape boss) {
		EnemyPlaneOperation o = EnemyPlaneOperation.getInstance();
		// Matches the boss by identity. Any shape that is neither boss1 nor boss2 is checked as
		// boss3.
		return boss == o.boss1 ? o.boss1.isKilled() : boss == o.boss2 ? o.boss2.isKilled() : o.boss3.isKilled();
	}

	static boolean attached(Scene scene, IEntity e) {
		// Looks only at the scene's direct children, not at nested entities.
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (scene.getChild(i) == e) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A level started anew after some play: no boss, and every entity that the entity classes keep in their
	 * static lists (in use or pooled) belongs to the new game scene, none to an earlier one.
	 */
	static void assertClean(HitPlane hp) throws Exception {
		EnemyPlaneOperation o = EnemyPlaneOperation.getInstance();
		// A new level must begin with no boss left from an earlier game.
		assertTrue(o.boss1 == null && o.boss2 == null && o.boss3 == null);
		// Eight seconds of play, so the entity lists fill with the new scene's objects.
		Screens.idle(8000);
		// Reads the compiled classes from target/classes relative to the working directory, so it
		// needs a build first and must run from the project root.
		Path root = Paths.get("target/classes");
		List<Path> classes = new ArrayList<>();
		try (Stream<Path> s = Files.walk(root.resolve("ixvitor/app/control/game/entity"))) {
			s.filter(f -> f.toString().endsWith(".class")).forEach(classes::add);
		}
		int seen = 0;
		for (Path c : classes) {
			String name = root.relativize(c).toString().replace('/', '.').replaceAll("\\.class$", "");
			for (Field f : Class.forName(name).getDeclaredFields()) {
				// Only static List fields are checked; f.get(null) reads them without an instance.
				if (Modifier.isStatic(f.getModifiers()) && List.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					for (Object e : (List<?>) f.get(null)) {
						seen++;
						// Every listed entity, pooled or active, must be a direct child of the new
						// scene.
						if (!attached(hp.mScene, (IEntity) e)) {
							fail(f.getName() + " holds an entity of an earlier run");
						}
					}
				}
			}
		}
		// Fails if nothing was found, so an empty scan cannot pass.
		assertTrue(seen > 0);
	}

	@Test
	public void bossAtLoopTimeFallsAndNextStartsTheNextLevel() throws Exception {
		// Level 1 on a fresh install.
		HitPlane hp = Screens.play(1, 0);
		ControlImage ci = ControlImage.getInstance();
		Screens.tap(hp, 630, 426); // the prompt's bomb starts play
		Screens.idle(3000);
		buy(hp, 550, 100, 1); // 20 bombs
		EnemyPlaneOperation o = EnemyPlaneOperation.getInstance();
		// Waits up to 100 s, until 200 ms before loopTime.
		for (int i = 0; i < 1000 && PublicConstants.time < hp.loopTime - 200; i++) {
			Screens.idle(100);
		}
		// No boss before loopTime; 400 ms later, one must exist and be attached with a full 420 px
		// bar.
		assertNull(o.boss1);
		Screens.idle(400);
		RectangularShape boss = o.boss1;
		assertNotNull(boss);
		assertTrue(attached(hp.mScene, boss) && attached(hp.mScene, ci.boosBloodSprite));
		assertEquals(420, ci.boosBloodSprite.getWidth(), 0);

		fallAfterAShot(hp, boss, TankBullet.tankBulletList2); // its aimed fire: one shot a second
		assertEquals(0, ci.boosBloodSprite.getWidth(), 0);
		assertNoShotFrom(boss, boss.getX()); // the last blasts, then the win window
		// The win leaves victory set, removes the boss and its bar, shows gameWinScene and saves 2
		// as the reached level.
		assertTrue(PublicConstants.isVictory);
		assertFalse(attached(hp.mScene, boss) || attached(hp.mScene, ci.boosBloodSprite));
		assertSame(ci.gameWinScene, hp.mScene.getChildScene());
		assertEquals(2, MainMenu.sp.getInt("level", 0));

		Screens.tap(hp, 290, 210); // Next
		// Next finishes this activity and starts a new HitPlane on level 2 with the victory flag
		// reset.
		assertTrue(hp.isFinishing());
		HitPlane next = Screens.next(hp, HitPlane.class);
		assertEquals(2, PublicConstants.level);
		assertFalse(PublicConstants.isVictory);
		assertClean(next);
	}

	@Test
	public void winningLevel8ShowsThePassThroughWithBackOnly() {
		// Level 8 with 8 already saved, so the tile is unlocked.
		HitPlane hp = Screens.play(8, 8);
		ControlImage ci = ControlImage.getInstance();
		buy(hp, 550, 250, 2); // two gold boxes, 20 lives and 60 bombs for the long fight
		EnemyPlaneOperation o = EnemyPlaneOperation.getInstance();
		// Waits up to 200 s for boss2.
		for (int i = 0; i < 200 && o.boss2 == null; i++) {
			Screens.idle(1000);
		}
		fallAfterAShot(hp, o.boss2, EnemyNormalBullet.enemyNormalBulletList2); // three fans a second apart
		assertNoShotFrom(o.boss2, o.boss2.getX());
		// On the last level the pass window shows instead of the win window, and the saved level
		// stays at 8.
		assertSame(ci.gamePassScene, hp.mScene.getChildScene());
		assertEquals(8, MainMenu.sp.getInt("level", 0));

		Screens.tap(hp, 290, 210); // where Next stands on the win window
		// The pass window has no Next, so a tap there changes nothing and the activity stays open.
		assertSame(ci.gamePassScene, hp.mScene.getChildScene());
		assertFalse(hp.isFinishing());
		Screens.tap(hp, 290, 250); // Back
		assertTrue(hp.isFinishing());
		Screens.next(hp, MainMenu.class);
		// A second started activity here would mean Back opened the menu twice.
		assertNull("one menu per tap", shadowOf(hp).getNextStartedActivity());
	}

	@Test
	public void boss3FallsAndShootsNoMore() {
		// Level 3 with 3 saved.
		HitPlane hp = Screens.play(3, 3);
		buy(hp, 550, 250, 2); // two gold boxes: level 3 takes lives
		EnemyPlaneOperation o = EnemyPlaneOperation.getInstance();
		for (int i = 0; i < 200 && o.boss3 == null; i++) {
			Screens.idle(1000);
		}
		fallAfterAShot(hp, o.boss3, TankBullet.tankBulletList2); // its aimed fire: one shot every 2 s
		// The checked point is 200 px right of boss3's left edge.
		assertNoShotFrom(o.boss3, o.boss3.getX() + 200);
		assertSame(ControlImage.getInstance().gameWinScene, hp.mScene.getChildScene());
	}
}
