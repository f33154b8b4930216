/*
 * Checks what happens when the plane is hit: health, lives, the plane's return, game over and the
 * buttons that follow. until runs play for up to 200 s and fails if the condition never holds.
 * ramUntilGameOver drags the plane into the boss each time it may be hit again. The tests run
 * level 1 through to a restart, lose level 3 and choose Back, and check that bought permanent
 * lives carry into the next game without being counted twice. Preferences are cleared first
 * because MainMenu.sp outlives each test.
 */
package ixvitor.app.control.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.menu.MainMenu;

/** Hits, lives, the plane's return, game over, Restart and Back. */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {
	@Before
	public void freshInstall() {
		if (MainMenu.sp != null) { // kept by the JVM across tests
			MainMenu.sp.edit().clear().commit();
		}
	}

	/** Lets the game run until done holds (at most 200 s of play). */
	private static void until(BooleanSupplier done) {
		// 2000 steps of 100 ms each.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			Screens.idle(100);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Flies into the boss as soon as the plane may die again, until the game-over window shows. */
	private static void ramUntilGameOver(HitPlane hp, RectangularShape boss) {
		ControlImage ci = ControlImage.getInstance();
		// Up to 600 steps of 100 ms, about 60 s, until gameoverScene shows.
		for (int i = 0; i < 600 && hp.mScene.getChildScene() != ci.gameoverScene; i++) {
			UserPlane p = HitPlane.userPlane;
			// Drags only while the plane is alive, visible, not PublicConstants.unmatched, and no
			// overlay is showing, since a drag at other times does nothing useful.
			if (p.isLife() && p.isVisible() && !PublicConstants.unmatched
					&& hp.mScene.getChildScene() == HitPlane.controlScene) {
				// Puts the plane's corner 40 px left of the boss, vertically centred on it.
				BossTest.drag(hp, boss.getX() - 40, boss.getY() + boss.getHeight() / 2 - p.getHeight() / 2);
			}
			Screens.idle(100);
		}
		assertSame(ci.gameoverScene, hp.mScene.getChildScene());
	}

	@Test
	public void hitsCostHealthThenLivesThenGameOverAndRestart() throws Exception {
		HitPlane hp = Screens.play(1, 0);
		ControlImage ci = ControlImage.getInstance();
		UserPlane p = HitPlane.userPlane;
		// The full bar width, used as the base for the health ratio.
		float bar = ci.bloodItemSprite.getWidth();
		Screens.tap(hp, 630, 426); // the prompt's bomb starts play; the plane stays where it is

		until(() -> p.getHealth() < 10);
		// The bar scales with health out of 10, so health 7 gives 0.7 of the full width.
		assertEquals(bar * p.getHealth() / 10, ci.bloodItemSprite.getWidth(), 0.01);
		assertEquals(3, p.lifeCount);

		// Waits for the first life to be lost without moving the plane.
		until(() -> p.lifeCount < 3);
		assertEquals(2, p.lifeCount);
		assertEquals("2", ControlImage.lifeText.getText());
		assertEquals(2, MainMenu.sp.getInt("lifeCount", 0));
		// A lost life hides the plane and stops the game until the plane returns.
		assertFalse(p.isVisible() || p.isLife() || HitPlane.isGameReady);
		Screens.idle(4000); // back after 2.5 s, flown in within 1 s
		assertTrue(p.isVisible() && p.isLife() && HitPlane.isGameReady);
		assertEquals(10, p.getHealth());
		assertEquals(bar, ci.bloodItemSprite.getWidth(), 0.01);
		// The plane comes back at full health, at x 50.
		assertEquals(50, p.getX(), 0.5);

		// Nothing is saved before game over; afterwards 1 is saved as the level.
		assertEquals(0, MainMenu.sp.getInt("level", 0));
		ramUntilGameOver(hp, EnemyPlaneOperation.getInstance().boss1);
		assertEquals("0", ControlImage.lifeText.getText());
		assertEquals(0, MainMenu.sp.getInt("lifeCount", -1));
		assertEquals(1, MainMenu.sp.getInt("level", 0));

		Screens.tap(hp, 290, 210); // Restart
		assertTrue(hp.isFinishing());
		HitPlane again = Screens.next(hp, HitPlane.class);
		// Restart begins level 1 again with 3 lives and the fail flag cleared.
		assertEquals(1, PublicConstants.level);
		assertEquals(3, HitPlane.userPlane.lifeCount);
		assertFalse(PublicConstants.gameFail);
		Screens.tap(again, 630, 426);
		BossTest.assertClean(again);
	}

	@Test
	public void backFromGameOverGoesToTheMenuAndLevel1() {
		HitPlane hp = Screens.play(3, 3); // level 3 is hard enough to lose all lives by itself
		until(() -> hp.mScene.getChildScene() == ControlImage.getInstance().gameoverScene);
		// On the game-over window Back is at y 310, lower than on the pass window.
		Screens.tap(hp, 290, 310); // Back
		assertTrue(hp.isFinishing());
		// Back resets the level to 1 even though level 3 was played.
		assertEquals(1, PublicConstants.level);
		Screens.next(hp, MainMenu.class);
		assertNull("one menu per tap", shadowOf(hp).getNextStartedActivity());
	}

	@Test
	public void permanentLivesCountOnceInTheNextGame() {
		HitPlane hp = Screens.play(3, 3);
		// Two permanent lives on top of the 3 give 5.
		BossTest.buy(hp, 340, 100, 2); // two permanent lives: 5
		UserPlane p = HitPlane.userPlane;
		assertEquals(5, p.lifeCount);
		until(() -> p.lifeCount < 5);
		// A new game gives 5 again, so the bought lives count once and are neither lost nor added
		// a second time.
		Screens.play(3, 3); // a new game: 3 and the two permanent lives again
		assertEquals(5, HitPlane.userPlane.lifeCount);
	}
}
