/*
 * Keeps one static list of activities shared by every caller; exitSystem finishes each in the
 * order it was added, then empties the list.
 */
package ixvitor.app.control;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

/**
 * 记录打开的 Activity，退出时全部关闭
 */
public class AppExit {
	private static List<Activity> activityList = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public static void exitSystem() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
