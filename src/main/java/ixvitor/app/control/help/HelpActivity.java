/*
 * Shows the help screen, with its background and back-button images picked by the
 * PublicConstants.language flag, and shows an ad through leyouadmobActivity. Its back button opens
 * a new MainMenu and finishes the help screen.
 */
package ixvitor.app.control.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import pelvavik.rose.leyouadmobActivity;

import ixvitor.app.R;
import ixvitor.app.control.PublicConstants;
import ixvitor.app.control.menu.MainMenu;

public class HelpActivity extends Activity{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.help);		
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.helpbgid);
		if (!PublicConstants.language) {
			layout.setBackgroundResource(R.drawable.helpbackground);
		} else {
			layout.setBackgroundResource(R.drawable.helpbg);
		}
		// This must run after setContentView, because findViewById only finds views in the layout
		// that has been set.
		onBackBtn();
		leyouadmobActivity.getInstance(this).show("YOUR_PELVAVIK_AD_ID");
	}	
	
	private void onBackBtn() {		
		ImageButton backButton = (ImageButton)this.findViewById(R.id.back);
		if (!PublicConstants.language) {
			backButton.setImageResource(R.drawable.backbtn);
		} else {
			backButton.setImageResource(R.drawable.backbtn1);
		}
		backButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {	
				// MainMenu finishes itself when it opens help, so a new menu instance is started
				// here rather than returned to.
				startActivity(new Intent(HelpActivity.this, MainMenu.class));
				HelpActivity.this.finish();
			}

		});
	}
}
