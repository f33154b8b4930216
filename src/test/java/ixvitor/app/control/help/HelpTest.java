/*
 * Checks that the main menu's help button finishes the menu and opens the help screen, that the
 * help picture and back button follow the device's language, and that the help's back button
 * finishes it and opens a main menu. help does the menu-to-help step that both tests share, and
 * pictures reads the drawable resources that the two views were created from.
 */
package ixvitor.app.control.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ixvitor.app.R;
import ixvitor.app.Screens;
import ixvitor.app.control.menu.MainMenu;

/** The help button opens the help picture in the device's language; its back button opens a new main menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Before
	public void fresh() {
		Screens.media();
		MainMenu.sp = null;
	}

	static HelpActivity help() {
		// The help button finishes the menu before the help activity is taken, so the menu does
		// not stay under it.
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.helpgame).performClick();
		assertTrue(menu.isFinishing());
		return Screens.next(menu, HelpActivity.class);
	}

	static int[] pictures(Activity a) {
		// Index 0 is the background's resource id and index 1 the back button's.
		return new int[] { shadowOf(a.findViewById(R.id.helpbgid).getBackground()).getCreatedFromResId(),
				shadowOf(((ImageView) a.findViewById(R.id.back)).getDrawable()).getCreatedFromResId() };
	}

	@Test
	public void helpAndBack() {
		HelpActivity help = help();
		// The default locale shows helpbg with backbtn1; the zh test below expects helpbackground
		// with backbtn.
		assertEquals(R.drawable.helpbg, pictures(help)[0]);
		assertEquals(R.drawable.backbtn1, pictures(help)[1]);
		help.findViewById(R.id.back).performClick();
		assertTrue(help.isFinishing());
		Screens.next(help, MainMenu.class);
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseHelp() {
		HelpActivity help = help();
		assertEquals(R.drawable.helpbackground, pictures(help)[0]);
		assertEquals(R.drawable.backbtn, pictures(help)[1]);
	}
}
