/*
 * Sets the main layout, starts the AdMob banner and the timed ChartBoost interstitials, wires one
 * button to an interstitial and another to the more-apps screen, and ends the whole process on
 * Back.
 */
package pelvavik.rose;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class mainAcitivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        leyouadmobActivity.getInstance(this).show("YOUR_ADMOB_PUBLISHER_ID");
        pelvavikChartBoostActivity.getInstance(this).show(true,"YOUR_CHARTBOOST_APP_ID",
        		"YOUR_CHARTBOOST_APP_SIGNATURE");
        
        Button button1 = (Button)findViewById(R.id.moregame);
        button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pelvavikChartBoostActivity.showAD();
				
			}
		});
        
       Button button2 = (Button)findViewById(R.id.moregame1);
       button2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			pelvavikChartBoostActivity.showMore();		
		}
	});
    }
    
    public void showBanner()
    {
    	// With the same Activity this returns the existing instance, so show adds another banner
    	// and starts another polling thread.
    	leyouadmobActivity.getInstance(this).show("YOUR_ADMOB_PUBLISHER_ID");
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean bRet = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
	        // Killing the process also stops both polling threads, which would otherwise keep
	        // running.
	        android.os.Process.killProcess(android.os.Process.myPid());
	        bRet = true;
		}
		else
		{
			bRet = super.onKeyDown(keyCode, event);
		}
		return bRet;
	}

}
