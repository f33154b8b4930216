/*
 * Drives the in-game menu on level 2: the sound toggle, pause and continue, help, restart and back
 * to the main menu. menu opens the sliding buttons, sound toggles all audio through that menu, and
 * pause opens the pause window; press holds a touch so that a slide started on the down finishes
 * before the release. The test checks that the level clock stops while a window is open and
 * resumes without counting the time spent there. Restart and Back each finish the activity, and
 * next takes the one activity it started.
 */
package ixvitor.app.control.game;

import static ixvitor.app.Screens.idle;
import static ixvitor.app.Screens.next;
import static ixvitor.app.Screens.play;
import static ixvitor.app.Screens.touch;
import static ixvitor.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.menu.MainMenu;

/**
 * The menu button (700, 8) slides out pause (to y 69) and sound (to y 137); the pause window's buttons at
 * x 280: Continue y 105, Restart 172, Help 242, Back 310. Menu, sound, Continue and Back act once, on the
 * release; Restart and Help act on down and up alike and, like Back, are held 150 ms, so that the slide the down
 * started is done before the release.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {
	private HitPlane game;
	/**
	 * Singletons read once per test instance; the assertions read their sprites, scenes and
	 * players.
	 */
	private final ControlImage hud = ControlImage.getInstance();
	private final MusicCreate music = MusicCreate.getInstance();

	/** A press held for 150 ms, then one tick. */
	private void press(float x, float y) {
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		idle(150);
		touch(game, MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	/** A tap that asks for the interstitial once: its toast and the stand-in's failed load. */
	private void tapAsking(float x, float y) {
		int toasts = ShadowToast.shownToastCount();
		tap(game, x, y);
		// Exactly two new toasts prove that the tap asked for the interstitial once and not on
		// both the down and the up.
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
	}

	private void menu() {
		// The menu button; 500 ms lets pause slide to y 69 and sound to y 137.
		tapAsking(730, 25);
		idle(500);
		assertTrue(hud.pauseSprite.isVisible() && hud.soundSprite.isVisible());
		assertEquals(69, hud.pauseSprite.getY(), 0);
		assertEquals(137, hud.soundSprite.getY(), 0);
	}

	private void sound(boolean on) {
		menu();
		// The sound button once it has slid out; one tap turns the music, flying and shooting
		// sounds and the effects flag on or off together.
		tap(game, 750, 160);
		assertEquals(on, music.backgroundMusic.isPlaying());
		assertEquals(on, music.planeFlyMusic.isPlaying());
		assertEquals(on, music.shootMusic.isPlaying());
		assertEquals("effects", !on, PublicConstants.soundPause);
		// Tile 0 shows sound on and tile 1 shows it off; the buttons slide back in within 500 ms.
		assertEquals(on ? 0 : 1, hud.soundSprite.getCurrentTileIndex());
		idle(500);
		assertFalse(hud.pauseSprite.isVisible() || hud.soundSprite.isVisible());
	}

	private void pause() {
		menu();
		press(750, 90);
		assertSame(hud.pauseScene, game.mScene.getChildScene());
	}

	@Test
	public void menuSoundPauseContinueHelpRestartBack() {
		game = play(2, 2);
		idle(2000);
		assertTrue(music.backgroundMusic.isPlaying());
		sound(false);
		sound(true);

		pause();
		long time = PublicConstants.time;
		idle(5000);
		// Five seconds idle with the pause window open leave the clock where it was.
		assertEquals("the clock stops", time, PublicConstants.time);
		// Continue.
		tapAsking(400, 135);
		assertSame(HitPlane.controlScene, game.mScene.getChildScene());
		assertTrue(HitPlane.bodyAppear);
		assertEquals("shifted by the pause, once", time + 100, PublicConstants.time, 60);
		idle(1000);
		// One second later the clock is 1100 ahead, so the pause's shift was applied once and the
		// 5 s of pause never counted.
		assertEquals(time + 1100, PublicConstants.time, 60);
		assertFalse(hud.pauseSprite.isVisible() || hud.soundSprite.isVisible());

		pause();
		time = PublicConstants.time;
		// Help opens its own scene whose first child is a full-screen 800x480 picture.
		press(400, 270);
		Scene help = game.mScene.getChildScene();
		assertNotSame(hud.pauseScene, help);
		Sprite picture = (Sprite) help.getChild(0);
		assertEquals(800, picture.getWidth(), 0);
		assertEquals(480, picture.getHeight(), 0);
		idle(3000);
		// Back from help; only the two presses' own 250 ms are counted, not the 3 s spent on help.
		press(730, 435);
		assertSame(HitPlane.controlScene, game.mScene.getChildScene());
		assertEquals(time + 150 + 100, PublicConstants.time, 60);
		idle(500);
		assertFalse(hud.pauseSprite.isVisible() || hud.soundSprite.isVisible());

		pause();
		// Restart finishes this level and starts a new one on the same level with the score and
		// clock at 0.
		press(400, 200);
		assertTrue(game.isFinishing());
		game = next(game, HitPlane.class);
		assertEquals(2, PublicConstants.level);
		assertEquals(0, PublicConstants.score);
		assertSame(HitPlane.controlScene, game.mScene.getChildScene());
		idle(1000);
		assertEquals(1000, PublicConstants.time, 60);

		pause();
		// Back to the main menu stops the flying sound and starts exactly one main menu.
		press(400, 340);
		assertTrue(game.isFinishing());
		assertFalse(music.planeFlyMusic.isPlaying());
		next(game, MainMenu.class);
		assertNull("one menu per tap", shadowOf(game).getNextStartedActivity());
	}
}
