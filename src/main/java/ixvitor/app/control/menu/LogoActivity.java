/*
 * Splash screen that runs two timed steps from onCreate: after 2000 ms it swaps its image, and
 * after 4000 ms it opens MainMenu and finishes. Both TimerTasks run on the Timer's own background
 * thread and only post numbered messages. The Handler does the view and activity work, so that
 * work happens on the UI thread.
 */
package ixvitor.app.control.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import ixvitor.app.R;

public class LogoActivity extends Activity {
	private Timer myTimer;
	private TimerTask myTask1, myTask2;
	private Handler myHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		// The Handler is created on the UI thread, so it is bound to that thread's looper.
		// Building it before setContentView is fine, because the first message arrives 2000 ms
		// later.
		myHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
				((ImageView) findViewById(R.id.imgv)).setImageResource(
						R.drawable.sp);
				} else if (msg.what == 2) {					
					startActivity(new Intent(LogoActivity.this, MainMenu.class));
					finish();
				}
				
				super.handleMessage(msg);
			}

		};
		setContentView(R.layout.logo);
		myTimer = new Timer();
		myTask1 = new TimerTask() {

			@Override
			public void run() {
					Message message = new Message();
					message.what = 1;
					myHandler.sendMessage(message);	
				}
			};
		// Both delays count from scheduling time in onCreate, so the swap comes 2 s in and the
		// menu 2 s after that.
		myTimer.schedule(myTask1, 2000);
		myTask2 = new TimerTask() {

			@Override
			public void run() {
					Message message = new Message();
					message.what = 2;
					myHandler.sendMessage(message);	
				}
			};
		myTimer.schedule(myTask2, 4000);
		super.onCreate(savedInstanceState);// Timer control the time
	}

	@Override
	protected void onDestroy() {
		// Leaving the logo, by Back or by opening the menu, ends its timer and any task still due.
		myTimer.cancel();
		super.onDestroy();
	}
}
