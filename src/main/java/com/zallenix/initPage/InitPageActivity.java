/*
 * Locks a large-screen device to its current orientation, then passes the intent's database
 * download parameters to an InitPageFragment shown in the content frame. Each extra is copied
 * unchanged into the fragment's arguments. Back presses are swallowed, so the back key cannot take
 * the user off this screen.
 */
package com.zallenix.initPage;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;

public class InitPageActivity extends ActivityClass
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.init_page_activity);
		// The orientation is locked only when the inherited isLarge flag is set; other devices
		// rotate freely.
		if(isLarge)
		{
			// cur_orientation is the configured portrait or landscape mode, and device_orientation
			// is the display rotation from 0 to 3; together they pick one fixed request.
			int cur_orientation = getResources().getConfiguration().orientation;
			int device_orientation = getWindowManager().getDefaultDisplay().getOrientation();
			// Rotations 0 and 1 map to the normal orientations and 2 and 3 to the reversed ones, except
			// that portrait at rotation 1 is reversed and at rotation 3 is normal (landscape-natural devices),
			// so the lock keeps the screen as it is now instead of flipping it.
			switch(device_orientation)
	        {
	        case 0:
	        case 1:
	        	if(cur_orientation == Configuration.ORIENTATION_PORTRAIT)
	        	{
	        		setRequestedOrientation(device_orientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        	}
	        	else if(cur_orientation == Configuration.ORIENTATION_LANDSCAPE)
	        	{
	        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        	}
        		break;
        	case 2:
        	case 3:
        		if(cur_orientation == Configuration.ORIENTATION_PORTRAIT)
	        	{
	        		setRequestedOrientation(device_orientation == 3 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
	        	}
	        	else if(cur_orientation == Configuration.ORIENTATION_LANDSCAPE)
	        	{
	        		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
	        	}
	        	break;
	        }
		}
		
		// InitPageFragment.onCreate reads these same keys back, so renaming a key here means
		// changing it there too.
		FragmentManager fragmentManager = getSupportFragmentManager();
		Bundle data = new Bundle();
		InitPageFragment initPageFragment = new InitPageFragment();
		data.putString("db", getIntent().getStringExtra("db"));
		data.putString("path", getIntent().getStringExtra("path"));
		data.putString("zipped_name", getIntent().getStringExtra("zipped_name"));
		data.putString("db_name", getIntent().getStringExtra("db_name"));
		data.putString("englishPath", getIntent().getStringExtra("englishPath"));
		// A missing int extra becomes 0; InitPageFragment.updateParameter treats every db_no other
		// than 2 the same way, so 0 is handled like any other value.
		data.putInt("zipped_size", getIntent().getIntExtra("zipped_size", 0));
		data.putInt("db_real_size", getIntent().getIntExtra("db_real_size", 0));
		data.putInt("db_no", getIntent().getIntExtra("db_no", 0));
		
		initPageFragment.setArguments(data);
		fragmentManager.beginTransaction()
		.replace(R.id.content_frame, initPageFragment, null)
		.commit();
		
	}
	
	@Override
	public void onDestroy()
	{
		System.gc();
		super.onDestroy();
	}

	/**
	 * Leaving out the super call means the back key never finishes this activity, even while a
	 * download runs.
	 */
	@Override
	public void onBackPressed() 
	{
		return;
	}
}
