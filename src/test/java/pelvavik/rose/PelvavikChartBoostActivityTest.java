/*
 * Checks the order of calls the ChartBoost helper needs, on a bare Activity. showAD() and
 * showMore() are static, so they can run before show(), and at that point they must produce no
 * toast even after idling. show(false, "app", "sig") must hand the id and the signature to the
 * shared SDK instance, which the test reads back by reflection from its private fields. After
 * that, each request ends in its own failure toast.
 */
package pelvavik.rose;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.chartboost.sdk.ChartBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The ChartBoost helper: nothing before show(), then both requests reach the SDK via its handler. */
@RunWith(RobolectricTestRunner.class)
public class PelvavikChartBoostActivityTest {
	@Test
	public void showSetsUpTheSdk() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		pelvavikChartBoostActivity helper = pelvavikChartBoostActivity.getInstance(a);
		pelvavikChartBoostActivity.showAD();
		pelvavikChartBoostActivity.showMore();
		shadowOf(getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());

		helper.show(false, "app", "sig");
		ChartBoost cb = ChartBoost.getSharedChartBoost(a);
		assertEquals("app", ReflectionHelpers.getField(cb, "appId"));
		assertEquals("sig", ReflectionHelpers.getField(cb, "appSignature"));
		pelvavikChartBoostActivity.showAD();
		// No toast yet: the failure arrives through a posted callback, so it appears only after
		// the looper idles.
		assertNull(ShadowToast.getLatestToast());
		shadowOf(getMainLooper()).idle();
		assertEquals("Interstitial Load Failed", ShadowToast.getTextOfLatestToast());
		pelvavikChartBoostActivity.showMore();
		shadowOf(getMainLooper()).idle();
		assertEquals("More Apps Load Failed", ShadowToast.getTextOfLatestToast());
	}
}
