/*
 * Drives a cold start under Robolectric and reports what the player would see. It takes the
 * launcher class from the package's launch intent, waits on the wall clock for that activity to
 * finish, then builds the MainMenu it started and prints the menu's fields. It asserts nothing
 * itself, and the only check is inside Screens.next.
 */
package ixvitor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.menu.MainMenu;

/**
 * The start example (README, Start): the host's part only. Media info for Robolectric's MediaPlayer, the launcher
 * activity built from the manifest's launch intent, the logo's four seconds let pass; then it prints the screen in
 * front and its state. Not a *Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		// Must come before any activity is built, because the screens create their MediaPlayer
		// during setup and get null without media info.
		Screens.media();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is read from the manifest's launch intent, so the test follows whichever
		// activity is marked as the launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity logo = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Launched " + launcher.getName() + "; waiting for the logo's 4 s");
		// Returns after at most 10 s of real time even if the logo never finishes, and
		// Screens.next then fails.
		Screens.until(logo::isFinishing);
		MainMenu menu = Screens.next(logo, MainMenu.class);

		System.out.println("Screen in front: " + menu.getClass().getName());
		System.out.println("  language: " + (PublicConstants.language ? "English" : "Chinese") + ", background "
				+ name(menu, shadowOf(menu.findViewById(R.id.menu).getBackground()).getCreatedFromResId()));
		System.out.println("  sound on: " + PublicConstants.isSoundPlay + ", music playing: "
				+ menu.mediaPlayer.isPlaying());
		// The four menu buttons, each printed with its visibility and the resource name of its
		// current image.
		for (int id : new int[] { R.id.startgame, R.id.helpgame, R.id.exit, R.id.sound }) {
			ImageView b = menu.findViewById(id);
			System.out.println("  button " + name(menu, id) + ": "
					+ (b.getVisibility() == View.VISIBLE ? "visible" : "hidden") + ", image "
					+ name(menu, shadowOf(b.getDrawable()).getCreatedFromResId()));
		}
	}

	/**
	 * Maps an id to its entry name, so R.id.sound gives "sound". An id with no resource throws
	 * Resources.NotFoundException.
	 */
	private static String name(Activity a, int id) {
		return a.getResources().getResourceEntryName(id);
	}
}
