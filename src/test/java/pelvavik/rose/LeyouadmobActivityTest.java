/*
 * Exercises the banner helper in Robolectric on bare activities. The shared setup gets a helper
 * for a new Activity and calls show(). It then idles the main looper so that work the helper
 * posted has run, and requires the banner to hang directly off the content frame and to start
 * GONE. openAd() must then make the banner VISIBLE, and a click on its first child, cast to
 * ImageButton, must hide it again. Under a 900 by 600 dp configuration the banner has no children
 * at all.
 */
package pelvavik.rose;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banner helper: a hidden banner with a close button on small screens. */
@RunWith(RobolectricTestRunner.class)
public class LeyouadmobActivityTest {
	private leyouadmobActivity showOnNewActivity() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		leyouadmobActivity ad = leyouadmobActivity.getInstance(a);
		ad.show("id");
		shadowOf(getMainLooper()).idle();
		assertSame(a.findViewById(android.R.id.content), ad.adView.getParent());
		assertEquals(View.GONE, ad.adView.getVisibility());
		return ad;
	}

	@Test
	public void bannerWithCloseButton() {
		leyouadmobActivity ad = showOnNewActivity();
		ad.openAd();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, ad.adView.getVisibility());
		((ImageButton) ad.adView.getChildAt(0)).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(View.GONE, ad.adView.getVisibility());

		Activity other = Robolectric.buildActivity(Activity.class).setup().get();
		// A second activity must get its own helper, not the one built for the first.
		assertNotSame(ad, leyouadmobActivity.getInstance(other));
	}

	@Test
	@Config(qualifiers = "w900dp-h600dp")
	public void noCloseButtonOnLargeScreen() {
		assertEquals(0, showOnNewActivity().adView.getChildCount());
	}
}
