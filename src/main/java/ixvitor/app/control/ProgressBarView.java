/*
 * A bare View with only the context constructor; it adds no drawing.
 */
package ixvitor.app.control;

import android.content.Context;
import android.view.View;

/**
 * 进度条（SelectActivity 只声明了这个类型的字段）
 */
public class ProgressBarView extends View {

	public ProgressBarView(Context context) {
		super(context);
	}
}
