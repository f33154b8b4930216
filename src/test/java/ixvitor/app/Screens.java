/*
 * Helpers that the game tests share to drive the app as a player would under Robolectric's paused
 * main looper. media must be set before any screen creates a MediaPlayer. idle and until advance
 * the looper, and touch and tap convert 800x480 scene coordinates into view pixels. next builds
 * whatever activity an earlier one started, and play chains these steps from a new MainMenu
 * through level select to a running HitPlane.
 */
package ixvitor.app;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedLooper;

import ixvitor.app.control.game.HitPlane;
import ixvitor.app.control.game.select.SelectActivity;
import ixvitor.app.control.menu.MainMenu;

/** The host's part for the tests: media info, the clock, touches in scene units, and the way into a level. */
public final class Screens {
	/**
	 * Only static helpers, so the class is never instantiated.
	 */
	private Screens() {
	}

	/** Robolectric's MediaPlayer needs each source's length, else MediaPlayer.create returns null; an hour, so that the
	 * looping players do not flood the looper with their completion messages. */
	public static void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	/** Lets the main looper, and so the engine and the game clock, run for ms. */
	public static void idle(long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}


	/**
	 * Runs the main looper until done holds, waiting meanwhile (10 s of real time at most) for messages from other
	 * threads: LogoActivity times with java.util.Timer, which follows the wall clock, not the clock idle moves.
	 */
	public static void until(BooleanSupplier done) {
		// The deadline is on System.nanoTime, real time, because the logo's Timer thread ignores
		// the looper's fake clock.
		long end = System.nanoTime() + 10_000_000_000L;
		while (!done.getAsBoolean() && System.nanoTime() < end) {
			((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(100);
			// Runs whatever is now due without moving the clock.
			idle(0);
		}
	}
	/** One touch action at (x, y) in the 800x480 scene, given to the game screen's content view. */
	public static void touch(Activity a, int action, float x, float y) {
		View v = a.findViewById(android.R.id.content);
		// The first child of the content view is the view that receives touches; the content view
		// itself is used only when it has no children.
		if (v instanceof android.view.ViewGroup && ((android.view.ViewGroup) v).getChildCount() > 0) {
			v = ((android.view.ViewGroup) v).getChildAt(0);
		}
		long t = SystemClock.uptimeMillis();
		// Scene units are scaled to view pixels, so (400, 240) on a 1600x960 view becomes (800,
		// 480). The meta state is 0.
		MotionEvent e = MotionEvent.obtain(t, t, action, x * v.getWidth() / 800f, y * v.getHeight() / 480f, 0);
		v.dispatchTouchEvent(e);
		// The event came from the MotionEvent pool and goes back to it once it has been
		// dispatched.
		e.recycle();
	}

	/** A tap: down, then up, then one tick so that what the tap queued runs. */
	public static void tap(Activity a, float x, float y) {
		touch(a, MotionEvent.ACTION_DOWN, x, y);
		touch(a, MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	/** The activity that a started next, built and shown as the system would. */
	public static <T extends Activity> T next(Activity a, Class<T> type) {
		Intent intent = shadowOf(a).getNextStartedActivity();
		// Fails on no started activity or on a different class. Each call consumes one started
		// intent, so a second call returns the next intent.
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
		}
		// setup takes the activity through create, start and resume, so its views and engine exist
		// on return.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Main menu, Start, level select, the level's tile, Start: the game screen of that level, as a player reaches
	 * it. savedLevel is the progress saved before (0: a fresh install).
	 */
	public static HitPlane play(int level, int savedLevel) {
		media();
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// Only a positive savedLevel is written. It is written after the menu's setup and before
		// Start is clicked, so the select screen opened next is created after the value is stored.
		if (savedLevel > 0) {
			MainMenu.sp.edit().putInt("level", savedLevel).commit();
		}
		menu.findViewById(R.id.startgame).performClick();
		idle(100);
		SelectActivity select = next(menu, SelectActivity.class);
		// level runs from 1 to 8; any other level throws ArrayIndexOutOfBoundsException.
		float[] tile = TILES[level - 1];
		// Taps 10 px inside the tile's corner, so level 3 is tapped at (420, 80).
		tap(select, tile[0] + 10, tile[1] + 10);
		// The select screen's Start button.
		tap(select, 220, 440);
		return next(select, HitPlane.class);
	}

	/** Top-left corners of the eight level tiles on the select screen. */
	private static final float[][] TILES = { { 30, 70 }, { 220, 70 }, { 410, 70 }, { 600, 70 }, { 30, 250 },
			{ 220, 250 }, { 410, 250 }, { 600, 250 } };
}
