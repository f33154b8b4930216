/*
 * Checks the level select screen reached from the main menu's Start. select builds a main menu,
 * optionally saves a reached level, and follows Start to the select activity. overlays and
 * selector read the scene through reflection to report which lock overlays are placed where and
 * where the selection light sits. The tests check that a touched level is always selected and
 * stored in PublicConstants.level, but that Start opens the game only for an unlocked level, and
 * that a reopened select screen goes back to level 1.
 */
package ixvitor.app.control.game.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ixvitor.app.R;
import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.menu.MainMenu;

/** Level select: overlays follow the saved "level", a touched level is selected, Start enters only an open one. */
@RunWith(RobolectricTestRunner.class)
public class SelectTest {
	@Before
	public void fresh() {
		// Resets media and static state; PublicConstants.level is reset to 1 because the select
		// screen writes to it.
		Screens.media();
		MainMenu.sp = null;
		PublicConstants.level = 1;
	}

	/** Main menu (with savedLevel saved before, 0: nothing), Start: the level select screen. */
	static SelectActivity select(int savedLevel) {
		// The main menu is built first because it creates MainMenu.sp; the saved level can only be
		// written after that.
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		if (savedLevel > 0) {
			MainMenu.sp.edit().putInt("level", savedLevel).commit();
		}
		return start(menu);
	}

	/** The main menu's Start: the level select screen. */
	static SelectActivity start(MainMenu menu) {
		menu.findViewById(R.id.startgame).performClick();
		// Lets the Start path run before next takes the activity it started.
		Screens.idle(100);
		return Screens.next(menu, SelectActivity.class);
	}

	/** The lock (L) and may-lock (M) overlays in the scene, with their places. */
	static String overlays(SelectActivity s) {
		// Overlay sprites are told apart by the identity of their texture region, read from
		// private fields.
		Object lock = ReflectionHelpers.getField(s, "lockRegion");
		Object mayLock = ReflectionHelpers.getField(s, "mayLockRegion");
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.mScene.getChildCount(); i++) {
			IEntity e = s.mScene.getChild(i);
			Object region = e instanceof Sprite ? ReflectionHelpers.getField(e, "mTextureRegion") : null;
			if (region == lock || region == mayLock) {
				// Each entry is L or M followed by the sprite's integer x,y, in the scene's child
				// order; for example "L233,65".
				b.append(region == lock ? " L" : " M").append((int) e.getX()).append(',').append((int) e.getY());
			}
		}
		// Trimmed to drop the leading space of the first entry; with no overlays this is an empty
		// string.
		return b.toString().trim();
	}

	static String selector(SelectActivity s) {
		Sprite light = ReflectionHelpers.getField(s, "lightSprite");
		// The selection light's position as integer "x,y".
		return (int) light.getX() + "," + (int) light.getY();
	}

	@Test
	public void freshInstallOpensLevelOneOnly() {
		SelectActivity s = select(0);
		// On a fresh install only level 1 has no overlay; the other seven are locked.
		assertEquals("L233,65 L423,65 L613,65 L40,245 L233,245 L423,245 L613,245", overlays(s));
		assertEquals("28,65", selector(s));
		Screens.tap(s, 240, 90);
		// Touching a locked level still moves the light and sets the level, but Start then neither
		// finishes nor starts anything.
		assertEquals("215,65", selector(s));
		assertEquals(2, PublicConstants.level);
		Screens.tap(s, 220, 440);
		Screens.idle(100);
		assertNull(shadowOf(s).peekNextStartedActivity());
		assertFalse(s.isFinishing());
		Screens.tap(s, 40, 80);
		assertEquals("25,65", selector(s));
		assertEquals(1, PublicConstants.level);
		Screens.tap(s, 220, 440);
		// Start on an open level finishes the select screen and starts exactly one game.
		assertTrue(s.isFinishing());
		assertEquals(HitPlane.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		assertNull("one game per tap", shadowOf(s).getNextStartedActivity());
	}

	@Test
	public void savedLevelOpensUpToIt() {
		SelectActivity s = select(3);
		// With level 3 saved, levels 1 and 2 are open, level 3 carries the may-lock overlay and
		// levels 4 to 8 are locked.
		assertEquals("M423,65 L613,65 L40,245 L233,245 L423,245 L613,245", overlays(s));
		Screens.tap(s, 620, 270);
		// Level 8 is selected and refused by Start; level 3 is then selected and accepted.
		assertEquals("595,240", selector(s));
		assertEquals(8, PublicConstants.level);
		Screens.tap(s, 220, 440);
		assertNull(shadowOf(s).peekNextStartedActivity());
		Screens.tap(s, 430, 90);
		assertEquals("405,65", selector(s));
		assertEquals(3, PublicConstants.level);
		Screens.tap(s, 220, 440);
		assertEquals(HitPlane.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOpensMainMenu() {
		SelectActivity s = select(0);
		Screens.tap(s, 495, 440);
		assertTrue(s.isFinishing());
		Screens.next(s, MainMenu.class);
		assertNull("one menu per tap", shadowOf(s).getNextStartedActivity());
	}

	@Test
	public void reopenedSelectStartsOnLevelOne() {
		SelectActivity s = select(0);
		Screens.tap(s, 620, 270);
		// Level 8 is selected, then Back is tapped; the new select screen's Start enters level 1,
		// not 8.
		assertEquals(8, PublicConstants.level);
		Screens.tap(s, 495, 440);
		SelectActivity again = start(Screens.next(s, MainMenu.class));
		Screens.tap(again, 220, 440);
		Screens.next(again, HitPlane.class);
		assertEquals(1, PublicConstants.level);
	}
}
