package pelvavik.rose;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;

/**
 * Singleton that wraps the ChartBoost SDK. The Activity passed on the latest call is kept
 * statically and used for focus lookup and the toasts in the delegate.
 */
public class pelvavikChartBoostActivity {
	
	private ChartBoost cb;
	private static Activity curActivity;
	private static pelvavikChartBoostActivity mInstance = null;
	private boolean isRunning = false;
	private volatile boolean isShowByTime = false;
	private Thread pollThread = null;
	private static Long pauseTime = 0L; //暂停的时间 
	/**
	 * Interval in minutes. reShow multiplies it as int milliseconds, so 3 gives 3 * 1000 * 60 =
	 * 180000 ms.
	 */
	private static short RULETIME = 3; //间隔时间，单位为分钟
	private pelvavikChartBoostActivity(Activity app)
	{
		curActivity = app;
	}
	public static pelvavikChartBoostActivity getInstance(Activity app)
	{
		// Only the first call creates the instance. Every call makes app the current Activity.
		if (mInstance == null)
		{
			mInstance = new pelvavikChartBoostActivity(app);
		}
		curActivity = app;
		return mInstance;
	}
	//--------------------------------
	public static void showMore()
	{
		// Needs getInstance to have run first. Before show() has run, cb is null and the message
		// does nothing.
		mInstance.showMoreGame();
	}
	public static void showAD()
	{
		mInstance.openAd();
	}
	/**
	 * 设置间隔时间
	 * @param seTime 单位为分钟
	 */
	public static void setIntervalTime(short seTime)
	{
		RULETIME = seTime;
	}
	public void show(boolean showByTime,String appID,String appSignature)
	{				
		// cb stays null until this runs, and handler cases 10 and 11 skip while it is null.
		// Delegate, id and signature are all set before install().
		cb = ChartBoost.getSharedChartBoost(curActivity);
		cb.setDelegate(chartBoostDelegate);		
		cb.setAppId(appID);
		cb.setAppSignature(appSignature);
		cb.install();
		isRunning = true;
		isShowByTime = showByTime;
		reShow();
	}
	private void reShow()
	{
		// One polling thread at a time: one still running reads the flags that show() has just set.
		if (pollThread != null && pollThread.isAlive())
		{
			return;
		}
		pollThread = new Thread()
		{			
			public void run() {				
				// No code in this class sets either flag false, so when showByTime was true this thread
				// polls for the life of the process.
				while(isRunning && isShowByTime)
				{
					//每隔RULETIME分钟弹出来一次
					if(System.currentTimeMillis()- pauseTime > RULETIME* 1000 * 60)
					{
					
						// Stamped before the request, so the next interval counts from this
						// request and not from when the ad closes.
						pauseTime = System.currentTimeMillis();						
						openAd();
					}					
				}
			}			
		};
		pollThread.start();
	}
	
	private void openAd()
	{
		// May run on the polling thread. Posting to handler moves showInterstitial onto the thread
		// that built this instance, which is the main thread when getInstance is called from
		// onCreate.
		Message msg = new Message();
		msg.what =10;
		msg.obj =curActivity.getCurrentFocus(); 
		mInstance.handler.sendMessage(msg);
	}
	private void showMoreGame()
	{

		Message msg = new Message();
		msg.what = 11;
		msg.obj = curActivity.getCurrentFocus();
		mInstance.handler.sendMessage(msg);
	}

	/**
	 * Every should* callback returns true, so the SDK both caches and displays interstitials and
	 * More Apps. Failures, closes and clicks only show a short toast.
	 */
	private ChartBoostDelegate chartBoostDelegate = new ChartBoostDelegate()
	{

		/**
		 * Return a boolean stating whether the SDK should be caching interstitials for you.
		 * @return true if the SDK should cache interstitial, false if it should not.
		 */
		public boolean shouldRequestInterstitial() 
		{
			return true;
		}

        /**
		 * Return a boolean stating whether the SDK should be displaying the interstitial when it is cached.
		 * @return true if the SDK should show the interstitial, false if it should not.
         */
		public boolean shouldDisplayInterstitial(View interstitialView)
		{
			return true;
		}

        /**
         * Called when the SDK failed to load the interstitial.
         */
		public void didFailToLoadInterstitial() 
		{
			Toast.makeText(curActivity, "Interstitial Load Failed", Toast.LENGTH_SHORT).show();				
        }

		/**
		 * Called after the interstitial has been dismissed on the screen.
		 */
		public void didDismissInterstitial(View interstitialView)
		{
			
		}

		/**
		 * Called after the interstitial has been closed on the screen.
		 * FYI: this is for telling you it's closed.
		 * To be notified of interstitial Dismissal, see didDismissInterstitial.
		 */
		public void didCloseInterstitial(View interstitialView)
		{
			Toast.makeText(curActivity, "Closed Interstitial", Toast.LENGTH_SHORT).show();
        }
        
        /**
         * Called after the interstitial has been clicked within the screen.
         */
        public void didClickInterstitial(View interstitialView)
        {
        	Toast.makeText(curActivity, "Clicked Interstitial", Toast.LENGTH_SHORT).show();
        }
        
        /**
		 * Return a boolean stating whether the SDK should be displaying the loading indicator during fetching more apps. 
		 * @return true if the SDK should show the loading indicator during fetching more apps, false if it should not.
		 */
		public boolean shouldDisplayLoadingViewForMoreApps()
		{
			return true;
		}
		
		/**
		 * Return a boolean stating whether the SDK should be caching moreapps for you.
		 * @return true if the SDK should cache moreapps, false if it should not.
		 */
		public boolean shouldRequestMoreApps() 
		{
			return true;
		}

        /**
		 * Return a boolean stating whether the SDK should be displaying the moreapps when it is cached.
		 * @return true if the SDK should show moreapps, false if it should not.
         */
		public boolean shouldDisplayMoreApps(View moreAppsView)
		{
			return true;
		}

        /**
         * Called when the SDK failed to load moreapps.
         */
		public void didFailToLoadMoreApps() 
		{
			Toast.makeText(curActivity, "More Apps Load Failed", Toast.LENGTH_SHORT).show();				
        }

		/**
		 * Called after the moreapps has been dismissed on the screen.
		 */
		public void didDismissMoreApps(View moreAppsView)
		{	
		}

		/**
		 * Called after the moreapps has been closed on the screen.
		 * FYI: this is for telling you it's closed.
		 * To be notified of moreapps Dismissal, see didDismissMoreApps.
		 */
		public void didCloseMoreApps(View interstitialView)
		{
			Toast.makeText(curActivity, "Closed More Apps", Toast.LENGTH_SHORT).show();
        }
        
        /**
         * Called after the moreapps has been clicked within the screen.
         */
        public void didClickMoreApps(View moreAppsView)
        {
        	Toast.makeText(curActivity, "Clicked More Apps", Toast.LENGTH_SHORT).show();
        }
	};
	
	Handler handler = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			onHandleMessage(msg); 
						
		}
	};
	private void onHandleMessage(Message msg) 
	{
		// Codes 10 and 11 are the ones sent by openAd and showMoreGame.
		switch(msg.what)
		{
		case 10://打开广告
		{
			if(null != cb)
			{
				cb.showInterstitial();
			}	
		}
		break;
		case 11://显示更多游戏
		{			
			if(null != cb)
			{
				cb.showMoreApps();
			}	
			
		}break;
		default:break;
		}	
	}
}
