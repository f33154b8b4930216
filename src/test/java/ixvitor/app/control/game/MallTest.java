/*
 * Checks the in-game mall opened on level 2: item selection, the Buy dialog's Yes and No paths,
 * what each purchase changes in the HUD, the plane and the saved preferences, and leaving with
 * Back. openMall wipes the saved preferences, starts level 2 and taps the mall button. buy selects
 * an item and presses Buy, then returns the confirmation dialog for yes to accept. The tests rely
 * on the mall scene being held by Mall.getInstance() and being replaced after a No.
 */
package ixvitor.app.control.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ixvitor.app.Screens;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.mall.Mall;
import ixvitor.app.control.menu.MainMenu;

/** The mall, on level 2 of a fresh install (3 lives, 2 bombs). */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
	/**
	 * The level that hosts the mall; every tap goes to it.
	 */
	private HitPlane hp;

	@Before
	public void openMall() {
		if (MainMenu.sp != null) { // kept by the JVM across tests: a fresh install each time
			MainMenu.sp.edit().clear().commit();
		}
		// Level 2 starts with 3 lives and 2 bombs, the base that the counts below build on.
		hp = Screens.play(2, 2);
		Screens.tap(hp, 10, 60); // the mall button at (0, 50)
	}

	/** Taps an item at its place, then Buy; returns the Yes/No dialog, the one that the tap opened. */
	private AlertDialog buy(float x, float y) {
		Screens.tap(hp, x + 10, y + 10);
		// Dialogs are counted before Buy, so the assertion proves that the Buy tap opened exactly
		// one new dialog.
		int shown = ShadowDialog.getShownDialogs().size();
		// The Buy button.
		Screens.tap(hp, 22, 431);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void yes(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the engine apply the purchase before the test reads any counters.
		Screens.idle(100);
	}

	@Test
	public void itemsBuyYesNoAndBack() {
		Scene shop = Mall.getInstance().mScene;
		assertSame(shop, hp.mScene.getChildScene());
		// While the mall is open, the level's enemy appearance flag is off.
		assertFalse(HitPlane.bodyAppear);
		long opened = PublicConstants.time;
		// Children 8 and 9 of the mall scene are the selection cursor and the description sprite
		// whose tile follows the item.
		IEntity cursor = shop.getChild(8);
		TiledSprite text = (TiledSprite) shop.getChild(9);
		// item place, cursor place; the text tile is the item's index; the bomb last
		int[][] items = { { 130, 100, 116, 78 }, { 340, 100, 328, 78 }, { 130, 250, 115, 230 },
				{ 340, 250, 328, 227 }, { 550, 250, 538, 230 }, { 550, 100, 535, 80 } };
		// Item i shows tile tiles[i]; the bomb pack, which comes last in items, shows tile 2.
		int[] tiles = { 0, 1, 3, 4, 5, 2 };
		for (int i = 0; i < items.length; i++) {
			Screens.tap(hp, items[i][0] + 10, items[i][1] + 10);
			assertEquals(tiles[i], text.getCurrentTileIndex());
			assertEquals(items[i][2], cursor.getX(), 0);
			assertEquals(items[i][3], cursor.getY(), 0);
		}

		AlertDialog d = buy(550, 100);
		assertEquals("nuclear bomb", shadowOf(d).getTitle().toString());
		assertEquals("With 20 bombs", shadowOf(d).getMessage().toString());
		assertEquals("Yes", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("No", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// Twenty bombs added to the starting 2 give 22, shown in the HUD and saved under
		// bombCount; the mall stays open.
		yes(d);
		assertEquals(22, ControlImage.getInstance().bombC);
		assertEquals("22", ControlImage.bombText.getText());
		assertEquals(22, MainMenu.sp.getInt("bombCount", 0));
		assertSame(shop, hp.mScene.getChildScene());

		buy(550, 100).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.idle(100);
		Scene again = Mall.getInstance().mScene;
		// No rebuilds the mall scene: a new instance becomes the child scene, with its cursor back
		// on the first item at x 116.
		assertNotSame(shop, again);
		assertSame(again, hp.mScene.getChildScene());
		assertEquals(116, again.getChild(8).getX(), 0);
		// The refused purchase left the bomb count at 22.
		assertEquals(22, ControlImage.getInstance().bombC);

		Screens.idle(5000); // the game stands still while the mall is open
		Screens.tap(hp, 662, 431); // Back
		assertSame(HitPlane.controlScene, hp.mScene.getChildScene());
		assertTrue(HitPlane.bodyAppear);
		// Less than 1 s of level time passed across the 5 s spent in the mall, so the clock was
		// held while it was open.
		assertTrue(PublicConstants.time - opened < 1000);
	}

	@Test
	public void yesAppliesWeaponsPermanentLifeAndBoxes() {
		yes(buy(130, 100));
		// The weapon item turns on bullet states 2 to 4 and saves the bullet flag.
		assertTrue(HitPlane.userPlane.bulletState[2] && HitPlane.userPlane.bulletState[3]
				&& HitPlane.userPlane.bulletState[4]);
		assertTrue(MainMenu.sp.getBoolean("bullet", false));

		yes(buy(340, 100));
		// The permanent life raises the count from 3 to 4 and saves lifeCount1 as 1.
		assertEquals(4, HitPlane.userPlane.lifeCount);
		assertEquals("4", ControlImage.lifeText.getText());
		assertEquals(1, MainMenu.sp.getInt("lifeCount1", 0));

		yes(buy(130, 250)); // bronze: 5 lives, 10 bombs
		// Five lives on top of 4 give 9; ten bombs on top of 2 give 12, shown and saved under
		// bombCount.
		assertEquals(9, HitPlane.userPlane.lifeCount);
		assertEquals("9", ControlImage.lifeText.getText());
		assertEquals(8, MainMenu.sp.getInt("lifeCount", 0));
		assertEquals(12, ControlImage.getInstance().bombC);
		assertEquals("12", ControlImage.bombText.getText());
		assertEquals(12, MainMenu.sp.getInt("bombCount", 0));
	}

	@Test
	public void backStartsTheBoughtShieldsHundredSecondsOfPlay() {
		// Marks the mall's shield as bought before leaving, so that Back starts its timed run.
		MainMenu.sp.edit().putBoolean("invincible", true).commit();
		Screens.tap(hp, 662, 431); // Back
		Screens.idle(99_000);
		assertTrue(MainMenu.sp.getBoolean("invincible", false));
		Screens.idle(1_500);
		// The flag is still set at 99 s and cleared by 100.5 s, with the shield flag and sprite
		// off.
		assertFalse(MainMenu.sp.getBoolean("invincible", true));
		assertFalse(PublicConstants.unmatched || ControlImage.getInstance().shieldSprite.isVisible());
	}
}
