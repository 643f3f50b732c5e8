package com.soldevel.ane.umengandroidlib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.nd.ane.R;

/**
 * Minimal activity. onCreateOptionsMenu returns true so the inflated menu is shown.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.string.app_name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(air.com.txwy.dhh.R.id.nd3_left_btn_id, menu);
		return true;
	}

}
