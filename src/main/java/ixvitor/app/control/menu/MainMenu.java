/*
 * Main menu: it stores the display size in static fields, picks background and button images by
 * PublicConstants.language, opens the "SP" preferences once, and sets up looping music and a click
 * sound shared through static fields. Start and the exit dialog's confirm both call
 * alertInterstitial, which records a pending action in buttonPick and shows a ChartBoost
 * interstitial. The delegate's load-failure and close callbacks then call checkPick, which carries
 * out that action. Music follows the PublicConstants.isSoundPlay flag across onCreate, onPause,
 * onResume and the sound button.
 */
package ixvitor.app.control.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;

import pelvavik.rose.leyouadmobActivity;

import ixvitor.app.R;
import ixvitor.app.control.AppExit;
import ixvitor.app.control.Language;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.game.GameConstants;
import ixvitor.app.control.game.select.SelectActivity;
import ixvitor.app.control.help.HelpActivity;

public class MainMenu extends Activity implements GameConstants {
	
	/**
	 * These are overwritten by every onCreate with the default display's pixel size in its current
	 * orientation, e.g. 480 and 800 for a 480x800 portrait screen.
	 */
	public static int displayWidth, displayHeight;
	private String title, message, sure, cancle;
	public MediaPlayer mediaPlayer;
	/**
	 * This is opened only while null, so later menu instances reuse the first one's preferences
	 * object.
	 */
	public static SharedPreferences sp;	
	private ChartBoost cb;
	public static SoundPool soundPool;
	public static int pressBtn;
	/**
	 * 0 means open level selection and 1 means exit, as read by checkPick. It stays 0 until
	 * alertInterstitial first sets it.
	 */
	private int buttonPick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		displayWidth = displayMetrics.widthPixels;
		displayHeight = displayMetrics.heightPixels;
		
		Language language = new Language();
		language.currentLanguage();
		setContentView(R.layout.menu);		
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.menu);
		if (!PublicConstants.language) {
			layout.setBackgroundResource(R.drawable.chinesebg);
		} else {
			layout.setBackgroundResource(R.drawable.englishbg);
		}
	
		AppExit.addActivity(this);
		if (sp == null) {
			sp = getSharedPreferences("SP",MODE_PRIVATE);			
		}
			// This must run in onCreate, because the sound button, onPause, onResume and onDestroy
			// all use mediaPlayer without a null check.
			musicInit();					
		startGame();
		continueGame();
		helpGame();
		exitGame();
		moreGame();
		soundGame();
		// Get the singleton Object
		cb = ChartBoost.getSharedChartBoost(this);
		//Set the delegate as soon as you can
		cb.setDelegate(chartBoostDelegate);
		
		/**------------------Handle Configuration Change--------------------**/
		setChartBoostIds(this.getResources().getConfiguration());
		/**------------------Handle Configuration Change--------------------**/
				
		cb.install();	
				leyouadmobActivity.getInstance(this).show("YOUR_PELVAVIK_AD_ID");
		}

	/**------------------Handle Configuration Change--------------------**/	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);          
	    // Android calls this only when the manifest says the activity handles the change itself;
	    // otherwise the activity is recreated and onCreate sets the ids.
	    setChartBoostIds(newConfig);
	}
	
	private void setChartBoostIds(Configuration newConfig) {
		// Any orientation other than landscape or portrait leaves the ids as they were.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			cb.setAppId("YOUR_CHARTBOOST_APP_ID");
			cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			cb.setAppId("YOUR_CHARTBOOST_APP_ID");
			cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
		}
	}
	
	/**
	 * Returning true from every should-method lets the SDK request and show both interstitials and
	 * More Apps. Only didFailToLoadInterstitial and didCloseInterstitial continue the pending menu
	 * action.
	 */
	private ChartBoostDelegate chartBoostDelegate = new ChartBoostDelegate() {
		
		@Override
		public boolean shouldRequestInterstitial() {
			return true; //Should a request for an interstitial be performed
		}
		
		@Override
		public boolean shouldDisplayInterstitial(View interstitialView) {
			return true; //Should an interstitial be displayed		
		}	
				
		@Override
		public void didFailToLoadInterstitial() {
			Toast.makeText(MainMenu.this, "Interstitial Load Failed", Toast.LENGTH_SHORT).show();
			// The pending action still runs when no ad loads, so Start or Exit is not left
			// waiting.
			checkPick();
		}
		
		@Override
		public void didDismissInterstitial(View interstitialView) {
		}
		
		@Override
		public void didCloseInterstitial(View interstitialView) {
			Toast.makeText(MainMenu.this, "Closed Interstitial", Toast.LENGTH_SHORT).show();
			checkPick();
		}
		
		@Override
		public void didClickInterstitial(View interstitialView) {
			Toast.makeText(MainMenu.this, "Clicked Interstitial", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public boolean shouldDisplayLoadingViewForMoreApps() {
			return true; //Should the loading view for More Apps (the one with the spinner) be displayed until MoreApps is either shown or it failed
		}
		
		@Override
		public boolean shouldRequestMoreApps() {
			return true; //Determines if ChartBoost should automatically present the More Apps interface
		}
		
		@Override
		public boolean shouldDisplayMoreApps(View moreAppsView) {
			return true; //Should the More Apps interface be shown
		}
		
		@Override
		public void didFailToLoadMoreApps() {
			Toast.makeText(MainMenu.this, "More Apps Load Failed", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void didDismissMoreApps(View moreAppsView) {
		}
		
		@Override
		public void didCloseMoreApps(View interstitialView) {
			Toast.makeText(MainMenu.this, "Closed More Apps", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void didClickMoreApps(View moreAppsView) {
			Toast.makeText(MainMenu.this, "Clicked More Apps", Toast.LENGTH_SHORT).show();
		}
	};
	
	// Continues the action that was pending when the interstitial was requested
	private void checkPick() {
		// Any value other than 0 or 1 does nothing.
		switch (this.buttonPick) {			
			case 0:
				startActivity(new Intent(MainMenu.this, SelectActivity.class));
				// Finishing the menu lets its onDestroy release the music player.
				finish();
				break;				
			case 1:
				exitApp();
				break;	
		}
	}
	
	private void musicInit() {
		this.mediaPlayer = MediaPlayer.create(this, R.raw.openmusic);
		this.mediaPlayer.setLooping(true);
		// A freshly created player is not playing, so in practice only the sound flag decides
		// whether music starts here.
		if(this.mediaPlayer.isPlaying() == false && PublicConstants.isSoundPlay) {
			this.mediaPlayer.start();
		}
		
		// The pool plays at most 3 streams at once. Loading is asynchronous, so a play issued
		// before it finishes may be silent. The pool of an earlier menu is released first.
		if (MainMenu.soundPool != null) {
			MainMenu.soundPool.release();
		}
		MainMenu.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		// load returns the sound id that every later play call uses, and the last argument is the
		// load priority.
		MainMenu.pressBtn = MainMenu.soundPool.load(this, 
				R.raw.pressbtnsound, 1);				
	}
	
	/**
	 * This is static so other screens can play the click. It does nothing until a menu has built
	 * the pool. The arguments are full left and right volume, priority 0, no repeat and normal
	 * rate.
	 */
	public static void pressBtnSoundPlay() {
		if (MainMenu.soundPool != null) {
			MainMenu.soundPool.play(MainMenu.pressBtn, 1, 1, 0, 0, 1);
		}
	}
	
	/**
	 * The listener flips the static isSoundPlay flag and the icon together, so the setting carries
	 * over to later menu instances in the same process.
	 */
	private void soundGame() {
		final ImageButton imageButton = (ImageButton) this.findViewById(R.id.sound);
		if (PublicConstants.isSoundPlay) {
			imageButton.setImageResource(R.drawable.soundopen);
		} else {
			imageButton.setImageResource(R.drawable.soundclose);
			System.out.println("sound");
		}
		imageButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {		
				if (PublicConstants.isSoundPlay) {
					// Pause keeps the playback position, so the start call in the other branch
					// resumes from there.
					mediaPlayer.pause();
					imageButton.setImageResource(R.drawable.soundclose);
					PublicConstants.isSoundPlay = false;
				} else {
					mediaPlayer.start();
					imageButton.setImageResource(R.drawable.soundopen);
					PublicConstants.isSoundPlay = true;
				}
			}

		});
	}

	private void moreGame() {
	}

	private void exitGame() {
		ImageButton imageButton = (ImageButton) this.findViewById(R.id.exit);
		if (!PublicConstants.language) {
			imageButton.setImageResource(R.drawable.exit);
		} else {
			imageButton.setImageResource(R.drawable.exit1);
		}		
		imageButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundPool != null) {
					soundPool.play(pressBtn, 1, 1, 0, 0, 1);
				}
				alertDialogExit();
			}

		});
	}

	private void helpGame() {
		ImageButton imageButton = (ImageButton) this.findViewById(R.id.helpgame);
		if (!PublicConstants.language) {
			imageButton.setImageResource(R.drawable.help);
		} else {
			imageButton.setImageResource(R.drawable.help1);
		}
		imageButton.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (soundPool != null) {
					soundPool.play(pressBtn, 1, 1, 0, 0, 1);
				}					
				// Opening help finishes the menu, so returning from help runs onCreate again, with
				// a new player and a replaced sound pool.
				startActivity(new Intent(MainMenu.this, HelpActivity.class));				
				MainMenu.this.finish();
			}
		});
	}

	private void continueGame() {
	}

	private void startGame() {
		ImageButton imageButton = (ImageButton) this.findViewById(R.id.startgame);
		if (!PublicConstants.language) {
			imageButton.setImageResource(R.drawable.start);
		} else {
			imageButton.setImageResource(R.drawable.start1);
		}
		imageButton.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (soundPool != null) {
					soundPool.play(pressBtn, 1, 1, 0, 0, 1);
				}
				// The music is paused before the ad, and onResume restarts it only when the sound
				// flag is set.
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
				}
				alertInterstitial(0);
			}
		});
	}

	/**
	 * Only the toast text depends on whether an interstitial is cached. The chosen action is
	 * carried out later by checkPick from the delegate callbacks.
	 */
	private void alertInterstitial(int pick) {
		String string = "Loading Interstitial";
		
		if(cb.hasCachedInterstitial()){
			string = "Loading Interstitial From Cache";
		}
		cb.showInterstitial();
		Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
		this.buttonPick = pick;		
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back is consumed and opens the exit dialog instead of finishing the activity; other keys
		// get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			flag = true;
			alertDialogExit();			
		} else {
			flag = super.onKeyDown(keyCode, event);
		}			
		return  flag;
	}

	protected void onPause() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		super.onPause();
	};

	protected void onResume() {
		if (mediaPlayer.isPlaying() == false && PublicConstants.isSoundPlay) {
			mediaPlayer.start();
		}
		super.onResume();
		ChartBoost.getSharedChartBoost(this);
				}

	@Override
	protected void onDestroy() {
		// After release the player cannot be used again, so this must come after every other use
		// in the activity.
		mediaPlayer.release();
		super.onDestroy();
	}

	public void exitApp() {
		// exitApp stops and releases the music, asks AppExit to end its activities, then ends the
		// whole process with System.exit(0).
		finish();
		this.mediaPlayer.stop();
		this.mediaPlayer.release();
			AppExit.exitSystem();		
			System.exit(0);		
	}

	private void setDialogText() {
		// This runs before each dialog is built, so the text follows the current flag: false gives
		// the Chinese prompt and buttons, true the English ones.
		if (!PublicConstants.language) {
			title = "提示";
			message = "确定退出？";
			sure = "确定";
			cancle = "取消";
		} else {
			title = "prompt";
			message = "are you sure quit the game?";
			sure = "Yes";
			cancle = "No";
		}
	}

	private void alertDialogExit() {
		setDialogText();
		AlertDialog exitDialog = new AlertDialog.Builder(MainMenu.this).setTitle(title)
				.setMessage(message).setPositiveButton(sure,
						new AlertDialog.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming does not exit at once: it shows an interstitial, and
								// the app exits when the ad is closed or fails to load. The null
								// negative listener only dismisses the dialog.
								alertInterstitial(1);

							}
						})
				.setNegativeButton(cancle, null).create();

		exitDialog.show();
	}
}
