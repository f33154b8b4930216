/*
 * Checks what every level shows when it opens and what level 1's bomb prompt does. openEveryLevel
 * builds each of the eight levels in turn, reads the scene's parallax background through
 * reflection, then checks the background music's data source, the HUD texts and the child scene.
 * It stops each level's engine before opening the next one. The two locale tests share that loop,
 * and levelOneBombPromptStartsPlay checks that the level clock and the spawning wait for the
 * prompt's bomb tap.
 */
package ixvitor.app.control.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.media.MediaPlayer;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import ixvitor.app.R;
import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.entity.movepeople.SwordMan;
import ixvitor.app.control.game.operation.MusicCreate;
import ixvitor.app.control.menu.MainMenu;

/** Every level opens with its backgrounds, its music and the HUD, in both languages; level 1's bomb prompt. */
@RunWith(RobolectricTestRunner.class)
public class LevelStartTest {
	/**
	 * Expected parallax layer count and background track per level, both indexed by level - 1; for
	 * level 3, that is 3 layers and level3.
	 */
	private static final int[] LAYERS = { 2, 1, 3, 2, 2, 3, 2, 2 };
	private static final int[] MUSIC = { R.raw.first, R.raw.level2, R.raw.level3, R.raw.level4, R.raw.level5,
			R.raw.level6, R.raw.level7, R.raw.level8 };

	@Before
	public void freshInstall() {
		// Clears static state that the JVM keeps between tests and marks every schedule slot as
		// still to appear.
		MainMenu.sp = null;
		Arrays.fill(PathTimer.getInstance().appearBody, true);
	}

	@Test
	@Config(qualifiers = "zh")
	public void everyLevelOpensInChinese() {
		openEveryLevel(false);
	}

	@Test
	@Config(qualifiers = "en")
	public void everyLevelOpensInEnglish() {
		openEveryLevel(true);
	}

	private void openEveryLevel(boolean english) {
		for (int level = 1; level <= 8; level++) {
			HitPlane g = Screens.play(level, 8);
			// Prefix for every assertion message, so that a failing check names its level and
			// language, such as "level 4 en".
			String at = "level " + level + (english ? " en" : " zh");
			assertEquals(at, english, PublicConstants.language);
			assertEquals(at, level, PublicConstants.level);
			// The parallax entity list is private in the engine's background, so it is read
			// through two reflective field lookups.
			List<?> layers = ReflectionHelpers.getField(ReflectionHelpers.getField(g.mScene, "mBackground"), "mParallaxEntities");
			assertEquals(at, LAYERS[level - 1], layers.size());
			Shape ground = ReflectionHelpers.getField(layers.get(0), "mShape");
			// The first layer is the ground, and its bottom edge must reach the screen's bottom at
			// 480.
			assertEquals(at, 480, ground.getY() + ground.getHeight(), 0);
			MediaPlayer music = MusicCreate.getInstance().backgroundMusic;
			assertEquals(at, DataSource.toDataSource("android.resource://ixvitor.app/" + MUSIC[level - 1]),
					shadowOf(music).getDataSource());
			// Both the level's background track and the plane's flying sound play from the start.
			assertTrue(at, music.isPlaying() && MusicCreate.getInstance().planeFlyMusic.isPlaying());
			assertEquals(at, "3", ControlImage.lifeText.getText());
			// Level 1 opens with 5 bombs shown and every other level with 2; every level starts
			// with 3 lives and a score of 0.
			assertEquals(at, level == 1 ? "5" : "2", ControlImage.bombText.getText());
			assertEquals(at, "0", HitPlane.mChangeableText.getText());
			// Only level 1 opens on the bomb prompt; the other levels open straight on the control
			// scene.
			assertSame(at, level == 1 ? ControlImage.getInstance().promptScene : HitPlane.controlScene, g.mScene.getChildScene());
			// Stops this level's engine so that it does not keep ticking while the next level
			// runs.
			g.getEngine().stop();
		}
	}

	@Test
	public void levelOneBombPromptStartsPlay() {
		HitPlane g = Screens.play(1, 0);
		assertSame(ControlImage.getInstance().promptScene, g.mScene.getChildScene());
		// While the prompt is up, 6.5 s pass with the clock at 0 and no sword men spawned.
		Screens.idle(6500);
		assertEquals(0, PublicConstants.time);
		assertTrue(SwordMan.swordManList2.isEmpty());

		Screens.tap(g, 630, 440);
		// The prompt's bomb uses one bomb: the shown count and the saved bombCount both drop from
		// 5 to 4.
		assertEquals("4", ControlImage.bombText.getText());
		assertEquals(4, MainMenu.sp.getInt("bombCount", 0));
		Screens.idle(6500);
		assertSame(HitPlane.controlScene, g.mScene.getChildScene());
		// After the tap the clock runs; about 6.6 s after 6.5 s of idle, within 200 ms.
		assertEquals(6600, PublicConstants.time, 200);
		assertFalse(SwordMan.swordManList2.isEmpty());
	}
}
