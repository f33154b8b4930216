/*
 * Overlays an AdMob banner on an Activity and brings it back on a timer after the user hides it.
 * getInstance keeps one instance per Activity and records the screen size. show stores the ad unit
 * id, posts message 2 so the handler builds the hidden banner, and starts a polling thread. That
 * thread posts message 10 to show the banner once it is loaded, hidden and past the interval since
 * the last close. The close button posts message 9 and stamps pauseTime. The handler and the
 * polling thread share adView, pauseTime and RULETIME.
 */
package pelvavik.rose;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class leyouadmobActivity {
	public AdView adView;
	private String adNum = "";
	private static  leyouadmobActivity mInstanceAdmob = null;
	private  static Activity curActivity;
	/**
	 * Volatile so the polling thread sees getInstance clear it when a new Activity takes over.
	 */
	private volatile boolean isRunning = false;
	private Thread pollThread = null;
	/**
	 * Time of the last close-button click. Starting at 0 lets the first reopen happen as soon as
	 * the banner is ready.
	 */
	private Long pauseTime = 0L;
	/**
	 * Minutes between a close and the next reopen. openAd resets it to 3; onLeaveApplication
	 * raises it to 30.
	 */
	private short RULETIME = 3; //间隔时间，单位为分钟
	private static int width = 0;
	private static int height = 0;
	private ImageButton exitButtonAdview;
	private LinearLayout linearLayout;
	private leyouadmobActivity(Activity app) {
		curActivity = app;	    
	}
	public static  leyouadmobActivity getInstance(Activity app){
		// For a new Activity, the old instance's polling thread is told to end and a fresh instance
		// is built.
		if(curActivity != app)
		{
			if(mInstanceAdmob != null)
			{
				mInstanceAdmob.isRunning = false;
			}
			mInstanceAdmob = null;
		}
	  if(mInstanceAdmob == null){  
		  mInstanceAdmob = new leyouadmobActivity(app);  
	  }  
	  DisplayMetrics dm = new DisplayMetrics(); 
	  app.getWindowManager().getDefaultDisplay().getMetrics(dm);
	  width = dm.widthPixels;
	  height = dm.heightPixels;  
	  
	  return mInstanceAdmob;  
	}
	/**
	 * 广告的ID
	 * @param num
	 */
	public void show( String num){

		isRunning = true;
		adNum = num;
		initAdView();
		reShow();

	}

	public void initAdView() {
		Message msg = new Message();
		msg.what =2;
		// The handler never reads obj; only what selects the action.
		msg.obj =curActivity.getCurrentFocus(); 
		mInstanceAdmob.handler.sendMessage(msg);
	}

	/**
	 * 判断是否以分钟显示出来
	 */
	public void reShow(){
		// Checks the condition continuously until isRunning goes false. Once the banner is shown
		// it is no longer GONE, so nothing fires until the user closes it again. With RULETIME 3
		// the gap is 3*1000*60 = 180000 ms.
		pollThread = new Thread(){			
			public void run() {
				while(curActivity != null && isRunning)
				{	
					if(adView != null && adView.isReady() && adView.getVisibility() == View.GONE)
					{
						//关闭后每隔RULETIME分钟弹出来一次
						if(System.currentTimeMillis()- pauseTime > RULETIME * 1000 * 60)
						{
							openAd();
						}
					}
				}
			}			
		};
		
		pollThread.start();
	}
	/**
	 * 删除广告
	 */
	public void destroy(){
		if(adView != null) {
			adView.destroy(); 
		}
		exitButtonAdview = null;
	}
	/**
	 * 关闭广告
	 */
	public void closeAd(){

		Message msg = new Message();
		msg.what =9;
		msg.obj =curActivity.getCurrentFocus(); 
		mInstanceAdmob.handler.sendMessage(msg);

	}
	/**
	 * 时间到了打开广告
	 */
	public void openAd(){
		Message msg = new Message();
		msg.what =10;
		msg.obj =curActivity.getCurrentFocus(); 
		mInstanceAdmob.handler.sendMessage(msg);
		RULETIME = 3;
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread building this instance, so
	 * getInstance must run on the UI thread for the view work below.
	 */
	Handler handler = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			onHandleMessage(msg); 
		}
	};
	protected void onHandleMessage(Message msg) {
		switch(msg.what){
		case 2:{	
			adView = new AdView(curActivity,AdSize.BANNER, adNum);	
			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			adView.loadAd(adRequest);	
			// Only screens under 800 pixels in both dimensions get the close button; larger ones
			// have no way to hide the banner.
			if( width < 800 && height < 800 ){
				exitButtonAdview = new ImageButton(curActivity);
				exitButtonAdview.setImageResource(R.drawable.suck_close);//这里得到你的关闭按钮的颜色资源即可  
				RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT );//这里设置按钮的长和宽
				params2.height = 12;  
				params2.width = 12;
				int bawidth = AdSize.BANNER.getWidth();
				int baheight = AdSize.BANNER.getHeight();
				// For a 320x50 banner this gives (310*3)>>1 = 465 and (40*3)>>1 = 60.
				params2.leftMargin = ((bawidth -10)*3)>>1;   
				params2.topMargin = ((baheight -10) *3)>>1;
				exitButtonAdview.setLayoutParams(params2);  
				
				exitButtonAdview.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mInstanceAdmob.closeAd();
						pauseTime = System.currentTimeMillis();
					}
				});  
				
				adView.addView(exitButtonAdview);
			}
		
			// Starts hidden; the polling thread reveals it once the ad is ready.
			adView.setVisibility(View.GONE); 
			
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT );//这里设置广告条的宽和高
			
			curActivity.addContentView(adView, params1);
			
			adView.setAdListener(new AdListener() {

				@Override
				public void onDismissScreen(Ad arg0) {
				}

				@Override
				public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
					// Retries at once with a fresh request, with no limit on attempts.
					AdRequest adRequest = new AdRequest();
					adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
					adView.loadAd(adRequest);	
				}

				@Override
				public void onLeaveApplication(Ad arg0) {
					// Lengthens only the next gap to 30 minutes, since openAd sets it back to 3.
					RULETIME = 30;
				}

				@Override
				public void onPresentScreen(Ad arg0) {

				}

				@Override
				public void onReceiveAd(Ad arg0) {
				}
			});
		}
		break;
		case 9://关闭广告
		{
			adView.setVisibility(View.GONE);
		}break;
		case 10://打开广告
		{		
			adView.setVisibility(View.VISIBLE);
		}break;	
		default:break;
		}	  
	}	
}
