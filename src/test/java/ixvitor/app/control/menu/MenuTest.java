/*
 * Checks the app's entry screens: the logo's timed swap and hand-off to the main menu, the menu's
 * images per language, its music and sound switch, Start through the interstitial toasts to level
 * select, and Exit. fresh clears static state that outlives a test: the media setup, the saved
 * preferences handle, the sound flag, the activities AppExit tracks and the shared interstitial
 * client. The exit test swaps System.exit's path for an exception raised by a registered activity,
 * so the exit sequence runs up to that point inside the test.
 */
package ixvitor.app.control.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.chartboost.sdk.ChartBoost;

import ixvitor.app.R;
import ixvitor.app.Screens;
import ixvitor.app.control.AppExit;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.select.SelectActivity;

/** Logo, main menu (language, music, sound button), Start and Exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Before
	public void fresh() {
		Screens.media();
		MainMenu.sp = null;
		PublicConstants.isSoundPlay = true;
		// AppExit's list is static; without clearing it, activities from earlier tests would be
		// finished by the exit test.
		ReflectionHelpers.<List<?>>getStaticField(AppExit.class, "activityList").clear();
		// Cleared so that each test builds its own interstitial client; the cached-interstitial
		// test sets its own instance here.
		ReflectionHelpers.setStaticField(ChartBoost.class, "sharedChartBoost", null);
	}

	static int image(Activity a, int id) {
		// The resource id that the view's image drawable was created from.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static int background(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void logoSwapsAt2sAndOpensMenuAt4s() {
		// Real elapsed time is measured, because the logo's timings are checked against the wall
		// clock while Screens.until waits.
		long t0 = System.nanoTime();
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		assertEquals(R.drawable.logo, image(logo, R.id.imgv));
		Screens.until(() -> image(logo, R.id.imgv) == R.drawable.sp);
		// The logo image swaps no sooner than 2 s, with nothing started and the activity still
		// open.
		assertTrue(System.nanoTime() - t0 >= 2_000_000_000L);
		assertNull(shadowOf(logo).peekNextStartedActivity());
		assertFalse(logo.isFinishing());
		Screens.until(logo::isFinishing);
		// By 4 s or later the logo finishes and opens the main menu.
		assertTrue(System.nanoTime() - t0 >= 4_000_000_000L);
		Screens.next(logo, MainMenu.class);
	}

	@Test
	public void backOnTheLogoOpensNoMenu() {
		ActivityController<LogoActivity> c = Robolectric.buildActivity(LogoActivity.class).setup();
		c.get().onBackPressed();
		// Back, then the activity is torn down; 4.5 s later no menu has been started.
		c.pause().stop().destroy();
		long t0 = System.nanoTime();
		Screens.until(() -> System.nanoTime() - t0 > 4_500_000_000L);
		assertNull(shadowOf(c.get()).peekNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseMenuAndNoKeepsIt() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertEquals(R.drawable.chinesebg, background(menu, R.id.menu));
		assertEquals(R.drawable.start, image(menu, R.id.startgame));
		assertEquals(R.drawable.help, image(menu, R.id.helpgame));
		assertEquals(R.drawable.exit, image(menu, R.id.exit));
		// The Chinese locale uses the chinesebg background and the unsuffixed button images, and
		// the menu music plays at once.
		assertTrue(menu.mediaPlayer.isPlaying());

		// The back key is consumed and opens the exit dialog with Chinese texts.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("确定退出？", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.idle(1000);
		// No closes the dialog and leaves the menu open with its music playing.
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		assertNull(shadowOf(menu).peekNextStartedActivity());
		assertTrue(menu.mediaPlayer.isPlaying());
	}

	@Test
	public void englishMenuAndSoundChoiceHolds() {
		ActivityController<MainMenu> c = Robolectric.buildActivity(MainMenu.class).setup();
		MainMenu menu = c.get();
		assertEquals(R.drawable.englishbg, background(menu, R.id.menu));
		assertEquals(R.drawable.start1, image(menu, R.id.startgame));
		assertEquals(R.drawable.help1, image(menu, R.id.helpgame));
		assertEquals(R.drawable.exit1, image(menu, R.id.exit));
		assertEquals(R.drawable.soundopen, image(menu, R.id.sound));
		assertTrue(menu.mediaPlayer.isPlaying());
		c.pause();
		// Pausing the activity stops the menu music and resuming starts it again.
		assertFalse(menu.mediaPlayer.isPlaying());
		c.resume();
		assertTrue(menu.mediaPlayer.isPlaying());

		menu.findViewById(R.id.sound).performClick();
		assertFalse(menu.mediaPlayer.isPlaying());
		assertEquals(R.drawable.soundclose, image(menu, R.id.sound));
		c.pause().resume();
		// With sound turned off, a pause and resume keep it off.
		assertFalse(menu.mediaPlayer.isPlaying());

		MainMenu again = Robolectric.buildActivity(MainMenu.class).setup().get();
		// A new main menu also starts silent with the closed-sound image, so the choice outlives
		// the activity; tapping turns it back on.
		assertFalse(again.mediaPlayer.isPlaying());
		assertEquals(R.drawable.soundclose, image(again, R.id.sound));
		again.findViewById(R.id.sound).performClick();
		assertTrue(again.mediaPlayer.isPlaying());
		assertEquals(R.drawable.soundopen, image(again, R.id.sound));
	}

	@Test
	public void startPausesMusicAndOpensLevelSelect() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.startgame).performClick();
		// Start pauses the music and shows the loading toast; nothing starts until the load is
		// answered.
		assertFalse(menu.mediaPlayer.isPlaying());
		assertEquals("Loading Interstitial", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).peekNextStartedActivity());
		Screens.idle(100);
		// About 100 ms later the failure toast shows, the menu finishes and level select is
		// started.
		assertEquals("Interstitial Load Failed", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
		Screens.next(menu, SelectActivity.class);
	}

	@Test
	public void startWithACachedInterstitialOpensLevelSelect() {
		// A client that always reports a cached interstitial, so Start takes the cache path and
		// its own toast.
		ReflectionHelpers.setStaticField(ChartBoost.class, "sharedChartBoost", new ChartBoost() {
			@Override
			public boolean hasCachedInterstitial() {
				return true;
			}
		});
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.startgame).performClick();
		assertEquals("Loading Interstitial From Cache", ShadowToast.getTextOfLatestToast());
		Screens.idle(100);
		assertTrue(menu.isFinishing());
		Screens.next(menu, SelectActivity.class);
	}

	/**
	 * Yes ends in System.exit(0), which would end the test's JVM. A last registered activity whose finish() throws
	 * stops the way there after AppExit has closed every activity registered before it; System.exit is the next
	 * line of exitApp.
	 */
	@Test
	public void exitYesStopsMusicAndClosesEveryActivity() {
		// Two menus are registered so that the test can show an earlier one is also finished.
		MainMenu first = Robolectric.buildActivity(MainMenu.class).setup().get();
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// Registered last, so its finish() throws only after every activity before it has been
		// finished.
		AppExit.addActivity(new Activity() {
			@Override
			public void finish() {
				throw new IllegalStateException("System.exit next");
			}
		});
		menu.findViewById(R.id.exit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("prompt", shadowOf(dialog).getTitle());
		assertEquals("are you sure quit the game?", shadowOf(dialog).getMessage());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Yes does not finish the menu at once; the closing happens when the looper runs.
		assertFalse(menu.isFinishing());
		try {
			// The idle runs the exit path, which must end in this activity's exception.
			Screens.idle(100);
			fail("AppExit did not reach the last registered activity");
		} catch (IllegalStateException e) {
			assertEquals("System.exit next", e.getMessage());
		}
		assertEquals("Interstitial Load Failed", ShadowToast.getTextOfLatestToast());
		assertTrue(menu.isFinishing());
		// Yes also released the menu's player, whose state is END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(menu.mediaPlayer).getState());
		// The first menu, registered earlier, was finished too.
		assertTrue(first.isFinishing());
	}
}
