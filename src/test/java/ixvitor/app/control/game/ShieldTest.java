/*
 * Checks the invincibility button on level 1 and on a later level: its shield, its duration, its
 * refusals and its cooling ring. freshProcess clears what a previous test left in static fields
 * and preferences, because the HUD singleton and PublicConstants keep shield state across tests.
 * shield taps the button and checks that PublicConstants.unmatched and the shield sprite agree.
 * The first test rams a helicopter under the shield and times its end; the second checks refusals
 * and the longer cooling of later levels.
 */
package ixvitor.app.control.game;

import static ixvitor.app.Screens.idle;
import static ixvitor.app.Screens.play;
import static ixvitor.app.Screens.tap;
import static ixvitor.app.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.UserPlane;
import ixvitor.app.control.game.entity.enemyplane.EnemyHelicopter;
import ixvitor.app.control.menu.MainMenu;

/** The invincibility button (right edge, y 290), its shield, its time and its cooling ring. */
@RunWith(RobolectricTestRunner.class)
public class ShieldTest {
	private HitPlane game;
	/**
	 * The HUD singleton whose shield sprite, ring sprite and blood bar the tests read.
	 */
	private final ControlImage hud = ControlImage.getInstance();

	@Before
	public void freshProcess() {
		// What a new process starts with: the schedule unplayed, no shield running or cooling, nothing saved.
		java.util.Arrays.fill(PathTimer.getInstance().appearBody, true);
		// The HUD's isunmatched field is private, so it is cleared through reflection.
		ReflectionHelpers.setField(hud, "isunmatched", false);
		hud.unmatchedIsDown = false;
		PublicConstants.unmatched = false;
		PublicConstants.score = 0;
		if (MainMenu.sp != null) {
			MainMenu.sp.edit().clear().commit();
		}
	}

	/** Taps the button (800 - 96 - 5, 290, 96x48) and tells whether the shield came up. */
	private boolean shield() {
		// A point inside the button's box, which spans x 699 to 795 and y 290 to 338.
		tap(game, 745, 310);
		// The shield flag and the shield sprite's visibility must always match.
		assertEquals(PublicConstants.unmatched, hud.shieldSprite.isVisible());
		return PublicConstants.unmatched;
	}

	@Test
	public void shieldTakesNoDamageForTenSeconds() {
		game = play(1, 0);
		tap(game, 670, 440); // the start prompt's bomb
		idle(7400); // two helicopters are on screen
		assertTrue(shield());
		assertTrue(hud.circleSprite.isVisible());

		UserPlane plane = HitPlane.userPlane;
		// The blood bar's width before the ram, compared after it to show that no damage was
		// taken.
		float blood = hud.bloodItemSprite.getWidth();
		EnemyHelicopter heli = EnemyHelicopter.enemyHelicopterList2.get(0);
		// Drag the plane onto the helicopter (the plane's centre sits 40 px right of the finger).
		touch(game, MotionEvent.ACTION_DOWN, plane.getX() + plane.getWidth() / 2, plane.getY() + plane.getHeight() / 2);
		touch(game, MotionEvent.ACTION_MOVE, heli.getX() + heli.getWidth() / 2 - 40, heli.getY() + heli.getHeight() / 2);
		idle(100);
		// The release point does not matter; the ram happened during the 100 ms idle.
		touch(game, MotionEvent.ACTION_UP, 0, 0);
		assertTrue("rammed", heli.isKilled());
		assertEquals("no damage", blood, hud.bloodItemSprite.getWidth(), 0);

		idle(4800);
		// The second tap, about 5 s in, must not restart the 10 s; the checks at 9.6 s and after
		// the next 0.7 s show it ends on the first timer.
		shield(); // pressed again while it runs: its time does not start again
		idle(4500);
		assertTrue("still shielded at 9.6 s", PublicConstants.unmatched);
		idle(700);
		assertFalse("10 s on level 1", PublicConstants.unmatched);
		assertFalse(hud.shieldSprite.isVisible());
		assertFalse("the ring has cooled with it", hud.circleSprite.isVisible());
		// On level 1 the ring has cooled by the time the shield ends, so the button works again.
		assertTrue(shield());
	}

	@Test
	public void laterLevelsShieldNineSecondsAndTheButtonRefuses() {
		game = play(2, 2);
		MainMenu.sp.edit().putBoolean("invincible", true).commit(); // the mall's shield is on
		// The button refuses while the mall's shield is on and again after a victory.
		assertFalse(shield());
		MainMenu.sp.edit().putBoolean("invincible", false).commit();
		PublicConstants.isVictory = true;
		assertFalse(shield());
		PublicConstants.isVictory = false;

		assertTrue(shield());
		idle(8700);
		assertTrue(PublicConstants.unmatched);
		idle(600);
		// Still on at 8.7 s and off by 9.3 s, so later levels shield for 9 s.
		assertFalse("9 s after level 1", PublicConstants.unmatched);
		idle(3000);
		assertTrue(hud.circleSprite.isVisible());
		// Three seconds after the shield ends, the ring still shows and the button still refuses.
		assertFalse("the ring cools for a minute here", shield());
	}
}
