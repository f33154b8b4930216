/*
 * Launches mainAcitivity through Robolectric and checks its ad wiring through its views and the
 * shared ChartBoost instance. Each click is followed by idling the main looper. The ChartBoost
 * class in use reports a failed load in a posted callback, so the toast exists only after that
 * callback has run. The second test recreates the activity and then inspects the ChartBoost
 * helper's static state and the JVM's live threads.
 */
package pelvavik.rose;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.ChartBoost;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The more-games screen: banner and ChartBoost set up, two ad buttons, Back ends the process. */
@RunWith(RobolectricTestRunner.class)
public class MainAcitivityTest {
	@Test
	public void moreGamesScreen() {
		mainAcitivity a = Robolectric.buildActivity(mainAcitivity.class).setup().get();
		// Idling first lets anything the screen posted during setup run before the checks.
		shadowOf(getMainLooper()).idle();
		ViewGroup content = a.findViewById(android.R.id.content);
		// The banner must be the content frame's second child; a change in the order the views are
		// added makes this cast fail.
		AdView banner = (AdView) content.getChildAt(1);
		assertEquals(View.GONE, banner.getVisibility());
		ChartBoost cb = ChartBoost.getSharedChartBoost(a);
		// appId is private and has no getter, so it is read by reflection.
		assertEquals("YOUR_CHARTBOOST_APP_ID", ReflectionHelpers.getField(cb, "appId"));

		a.findViewById(R.id.moregame).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("Interstitial Load Failed", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.moregame1).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("More Apps Load Failed", ShadowToast.getTextOfLatestToast());

		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Robolectric's ShadowProcess only records the kill, so the test keeps running and can
		// check it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void recreatedScreenKeepsOnePollerOnTheNewActivity() {
		ActivityController<mainAcitivity> c = Robolectric.buildActivity(mainAcitivity.class).setup();
		c.recreate();
		shadowOf(getMainLooper()).idle();
		// The static curActivity must follow the recreate to the new instance rather than keep the
		// destroyed one.
		assertSame(c.get(), ReflectionHelpers.getStaticField(pelvavikChartBoostActivity.class, "curActivity"));
		// Counts live threads whose class is nested in pelvavikChartBoostActivity; a thread left
		// over from the first instance would make this 2.
		assertEquals(1, Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getEnclosingClass() == pelvavikChartBoostActivity.class).count());
	}
}
