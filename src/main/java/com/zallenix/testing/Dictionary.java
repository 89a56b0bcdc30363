/*
 * Activity that opens the two dictionaries HomePage holds, reads the word to show from its
 * starting Intent, and gives callers speech and a search box. onCreate must run before playTTS or
 * setPlayLoadingImage, which use the GVoiceTTS it builds. onCreateOptionsMenu must run before
 * openSearchView, which shows the search item that the menu keeps hidden.
 */
package com.zallenix.testing;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.GVoiceTTS;
import com.google.android.gms.analytics.Tracker;

public class Dictionary extends ActivityClass{
	 SQLiteDatabase db, db2;
	 String wordListId;
	 String word;
	 boolean isSimplified;
		MenuItem searchItem;
		SearchView searchView;


	 public static DBHelper mb;
	 public static DBHelper mb2;


	GVoiceTTS test_voice;
	@Override
	public void onCreate(Bundle saveInstantceState){
		super.onCreate(saveInstantceState);
		setContentView(R.layout.dictoinary);

		// Reuses HomePage's static helpers, so HomePage must have set them before this activity
		// starts.
		mb = HomePage.primaryMB;
		mb2 = HomePage.secondaryMB;

		db = mb.getReadableDatabase();
		db2 = mb2.getReadableDatabase();

		test_voice = new GVoiceTTS(this);


		// If an extra is missing from the Intent, wordListId and word stay null and isSimplified
		// is false.
		wordListId = getIntent().getStringExtra("wordListId");
		word = getIntent().getStringExtra("word");
		isSimplified = getIntent().getBooleanExtra("isSimplified", false);

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// All five action items are hidden; the search item and its view are kept for
		// openSearchView.
		getMenuInflater().inflate(R.menu.menu_actions,menu);

	    MenuItem item = menu.findItem(R.id.edit);
	    item.setVisible(false);

	    MenuItem copy = menu.findItem(R.id.copy);
	    copy.setVisible(false);

	    MenuItem change_database = menu.findItem(R.id.change_database);
    	change_database.setVisible(false);

		MenuItem play = menu.findItem(R.id.play);
		play.setVisible(false);

		searchItem = menu.findItem(R.id.search);
		searchItem.setVisible(false);
		searchView = (SearchView)MenuItemCompat.getActionView(searchItem);

	    return true;
	}



	public Tracker getTracker(){
		AnalyticsSampleApp application = (AnalyticsSampleApp) this.getApplication();
	    Tracker tracker = application.getTracker(
	        AnalyticsSampleApp.TrackerName.APP_TRACKER);
	    return tracker;
	}


	public void playTTS(String text,String lang)
	{
		// Speed comes from the "voiceSpeed" setting, 0.6 when unset; it also decides which cached
		// recording GVoiceTTS can reuse.
		test_voice.speakText(text.toString(),lang,getSharedPreferences("settings", MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
	}

	public void setPlayLoadingImage(View v1, View v2)
	{
		test_voice.setPlayLoadingImage(v1,v2);
	}

	public void openSearchView() {
		// Before the menu exists searchItem is null, so the exception is printed and nothing
		// shows.
		try{
			searchItem.setVisible(true);
			searchView.setIconified(false);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
