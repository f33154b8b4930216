/*
 * Plays level 1 from a fresh install and uses the bomb button until the stock runs out. The bomb
 * helper taps the button, checks that the count matches the HUD field, the HUD text and the saved
 * preference, then waits for the missile scene to hand back to controlScene. The single test runs
 * in order: the start prompt's bomb, clearing a screen full of enemies for points, two bombs spent
 * to reach the boss, one hit on the boss bar, and a tap with none left.
 */
package ixvitor.app.control.game;

import static ixvitor.app.Screens.idle;
import static ixvitor.app.Screens.play;
import static ixvitor.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.operation.enemyplane.EnemyPlaneOperation;
import ixvitor.app.control.menu.MainMenu;

/** The bomb button (bottom right) on level 1, from the start prompt to the boss. */
@RunWith(RobolectricTestRunner.class)
public class BombTest {
	/**
	 * Set by the test before bomb is called.
	 */
	private HitPlane game;
	/**
	 * The HUD singleton, which holds the bomb count and the boss health bar.
	 */
	private final ControlImage hud = ControlImage.getInstance();

	/** Taps the bomb button (620, 480 - 64, 112x64); the three missiles cross the screen and blow up. */
	private void bomb(int left) {
		// Aims inside the button, which spans x 620 to 732 and y 416 to 480.
		tap(game, 670, 440);
		assertEquals(left, hud.bombC);
		assertEquals(String.valueOf(left), ControlImage.bombText.getText());
		// The default of -1 makes a missing key fail instead of matching 0.
		assertEquals(left, MainMenu.sp.getInt("bombCount", -1));
		assertNotSame("the missiles fly over the frozen game", HitPlane.controlScene, game.mScene.getChildScene());
		// Polls for up to 3 s in 20 ms steps until the missiles' child scene gives way to
		// controlScene.
		for (int ms = 0; ms < 3000 && game.mScene.getChildScene() != HitPlane.controlScene; ms += 20) {
			idle(20);
		}
		idle(40); // the blast's jobs run on the next tick
		assertSame(HitPlane.controlScene, game.mScene.getChildScene());
	}

	@Test
	public void bombClearsTheScreenHitsTheBossOnceAndNeedsStock() {
		// Level 1 with nothing saved.
		game = play(1, 0);
		// Leaves 4, so a new game starts with 5 bombs.
		bomb(4); // the start prompt's bomb
		// Adds 4.5 s to the roughly 3 s the first bomb took, which reaches the 7.5 s at which the
		// enemies are counted.
		idle(4500); // two sword men and two helicopters are on screen at 7.5 s
		int helicopters = 0, swordMen = 0;
		for (EnemyHelicopter e : EnemyHelicopter.enemyHelicopterList2) {
			helicopters += e.isVisible() ? 1 : 0;
		}
		for (SwordMan e : SwordMan.swordManList2) {
			swordMen += e.isVisible() ? 1 : 0;
		}
		assertEquals(2, helicopters);
		assertEquals(2, swordMen);
		int score = PublicConstants.score;
		bomb(3);
		assertTrue(EnemyHelicopter.enemyHelicopterList2.isEmpty() && SwordMan.swordManList2.isEmpty());
		// Each helicopter is worth 148 and each sword man 24, so clearing 2 of each adds 296 + 48
		// = 344.
		assertEquals(score + 2 * 148 + 2 * 24, PublicConstants.score);
		assertEquals(String.valueOf(PublicConstants.score), HitPlane.mChangeableText.getText());

		bomb(2);
		bomb(1);
		// Waits up to 50 s for boss1 to exist and to be ready.
		for (int s = 0; s < 50 && (EnemyPlaneOperation.getInstance().boss1 == null
				|| !EnemyPlaneOperation.getInstance().boss1.isReady); s++) {
			idle(1000);
		}
		assertTrue(EnemyPlaneOperation.getInstance().boss1.isReady);
		float bar = hud.boosBloodSprite.getWidth();
		bomb(0); // three missiles, one hit of 200 on 1000 health: 84 of the 420 px bar
		assertEquals(bar - 84, hud.boosBloodSprite.getWidth(), 1);

		// Lets the last missiles finish before the empty-stock tap.
		idle(3000);
		tap(game, 670, 440);
		// With 0 left, the tap opens no missile scene.
		assertSame("no bomb left: nothing flies", HitPlane.controlScene, game.mScene.getChildScene());
		assertEquals(0, hud.bombC);
		assertEquals(0, MainMenu.sp.getInt("bombCount", -1));
	}
}
