/*
 * Hosts a large word-of-the-day fragment in a dimmed, square window sized from the screen, and
 * exposes the two dictionary helpers copied from HomePage's static fields. The static
 * getNewWordOfTheDay picks a random row from the word-of-the-day query and keeps an id only when
 * getIndexWord finds it in the secondary database. It stores the id in "WordOfTheDay" preferences
 * under a yyyyMMdd date key. When an earlier day within the last 31 already has a word, it also
 * back-fills each later day with an unused id up to today. changePage hands a chosen list back to
 * the caller.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zallenix.DBHelper.DBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;

public class AllWordOfTheDayActivity extends ActivityClass{

	static DBHelper primaryDbHelper;
	static DBHelper secondaryDbHelper;
	/**
	 * getNewWordOfTheDay sets this to whichever helper supplied the table for the latest draw.
	 */
	static DBHelper currentMB;
	
	public void onCreate(Bundle savedInstanceState){
		// A window feature must be requested before any content is set, so this runs before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		String path = getIntent().getStringExtra("path");
		
		// These are null until HomePage has assigned its static helpers.
		primaryDbHelper = HomePage.primaryMB;
		secondaryDbHelper = HomePage.secondaryMB;
		
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Both values are in dp, so comparing them matches comparing pixels. For a 1080x1920
        // portrait screen the side is 1080 / 1.2 = 900 px. In landscape the height is used, so the
        // side always comes from the shorter edge.
        if(getDeviceHeight() >= getDeviceWidth()){
        	lp.width = (int) (displaymetrics.widthPixels / 1.2);
        	lp.height = lp.width;
        }else{
        	lp.width = (int) (displaymetrics.heightPixels / 1.2);
        	lp.height = lp.width;
        }
        getWindow().setAttributes(params);
        // lp.width is passed for both dimensions, which keeps the window square.
        getWindow().setLayout(lp.width, lp.width);
        
        setContentView(R.layout.activity_home_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		
		getSupportActionBar().setTitle(getString(R.string.wordOfTheDay));
        
		// If either view is absent from the layout, findViewById returns null and the exception is
		// ignored, leaving the rest of the page unaffected.
		try{
			View v = findViewById(R.id.side_search_view);
			v.setVisibility(View.GONE);
			findViewById(R.id.line).setVisibility(View.GONE);
		}catch(Exception e){
			
		}
		
		LargeAllWordOfTheDayFragment fragment = new LargeAllWordOfTheDayFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
	
	/**
	 * Converts pixels to dp by dividing by density. For example, 1080 px at density 3.0 gives 360.
	 */
	public float getDeviceWidth(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float dpi = getResources().getDisplayMetrics().density;
		float width = (float)(displaymetrics.widthPixels) / dpi;
		
		return width;
	}
	
	public float getDeviceHeight(){
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float dpi = getResources().getDisplayMetrics().density;
		float height = (float)(displaymetrics.heightPixels) / dpi;
		
		return height;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

	public DBHelper getMyPrimaryDBHelper() {
		return primaryDbHelper;
	}

	public DBHelper getMySecondaryDBHelper() {
		return secondaryDbHelper;
	}

	/**
	 * The caller receives wordListId and wordList with result code 12345 and must check for that
	 * code.
	 */
	public void changePage(String wordId, String wordListId, String wordList) {
		Intent intent = new Intent();
		intent.putExtra("wordListId", wordListId);
		intent.putExtra("wordList", wordList);
		AllWordOfTheDayActivity.this.setResult(12345, intent);
	    AllWordOfTheDayActivity.this.finish();
	}	
	
	/**
	 * Returns today's word id, picking and storing one (in {@code context}'s preferences) if none exists. If the primary helper is
	 * null it returns "-1". When earlier days were stored within the last 31 days, it also fills
	 * every missing day up to today.
	 */
	public static String getNewWordOfTheDay(Context context) {
		String wordOfTheDayId = "";
		String today = "";
		boolean isBuildBefore = false;
		
		ArrayList<String> existId = new ArrayList<String>();
		
		SharedPreferences wordOfTheDaySettings = context.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);
		SharedPreferences.Editor wordOfTheDayEdit = wordOfTheDaySettings.edit();
		// c starts at today but is moved backward by the lookback loop, so today's key is
		// formatted first.
		final Calendar c = Calendar.getInstance();
		Calendar lastDate = null;
	    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
	    today = df.format(c.getTime());
	    
	    // New words are chosen only when nothing is stored for today. Otherwise the stored id is
	    // returned from the else branch.
	    if (wordOfTheDaySettings.getString(today, "").equals("") && !(wordOfTheDaySettings.getString(today, "").equals("-1"))){
	    	if (wordOfTheDaySettings.getString(today, "").equals("-1")){
	    		wordOfTheDayEdit.putString(today, "").commit();
	    	}
	    	
	    	// look back for the most recent day that already has a word
	    	for (int i=0; i<=30; i++){
	    		// The loop checks 31 earlier days. lastDate aliases c, so it keeps the found date
	    		// and is later advanced in place.
	    		c.add(Calendar.DAY_OF_YEAR, -1);
	    		
	    		SimpleDateFormat dfa = new SimpleDateFormat("yyyyMMdd");
	    		String dateName = dfa.format(c.getTime());

	    		if (!((wordOfTheDaySettings.getString(dateName, "").equals("")))){
	    			isBuildBefore = true;
	    			lastDate = c;
	    			break;
	    		}
	    	}
			
			SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = settings.edit();
			
			// An unset type is saved as "0". Type "1" uses only the primary database, "2" uses
			// only the secondary, and "0" picks either one for each draw.
			if (settings.getString("wordOfTheDayType", "").equals("")){
				edit.putString("wordOfTheDayType", "0").commit();
			}
			
			String types = "0";
			
			if (settings.getString("wordOfTheDayType", "").equals("1")){
				types = "1";
			}else if (settings.getString("wordOfTheDayType", "").equals("2")){
				types = "2";
			}
			
			String sql;
			SQLiteDatabase table;
			
			// With no primary helper, nothing is stored and "-1" is returned.
			if (HomePage.primaryMB == null){
				return "-1";
			}
			// The same query string from the primary helper is run on whichever database is
			// chosen.
			sql = HomePage.primaryMB.getWordOfTheDay();
			
			table = HomePage.primaryMB.getReadableDatabase();
			SQLiteDatabase secondaryDatabase = HomePage.secondaryMB.getReadableDatabase();
			currentMB = HomePage.primaryMB;
			
			if (types.equals("0")){
		    	// nextInt(2) yields 0 or 1, so tempRandom is 1 or 2, and each database is chosen
		    	// half the time.
		    	int tempRandom = 1 + new Random().nextInt(2);
		    	if (tempRandom == 1){
		    		table = HomePage.primaryMB.getReadableDatabase();
		    		currentMB = HomePage.primaryMB;
		    	}else{
		    		table = HomePage.secondaryMB.getReadableDatabase();
		    		currentMB = HomePage.secondaryMB;
		    	}
			}else if (types.equals("1")){
				table = HomePage.primaryMB.getReadableDatabase();
				currentMB = HomePage.primaryMB;
			}else if (types.equals("2")){
				table = HomePage.secondaryMB.getReadableDatabase();
	    		currentMB = HomePage.secondaryMB;
			}
			 	
		    Cursor cursor = table.rawQuery(sql, null);
		    Cursor indexCursor = null;
		    int rowCount = cursor.getCount();
		    

		    boolean isExist = false;
		    
		    do{
			    // The index falls in 0..rowCount-1. For example, 500 rows give positions 0 to 499.
			    int random = (int) (Math.random() * rowCount);
		    	
			    if (cursor.moveToPosition(random)){
			    	wordOfTheDayId = cursor.getString(cursor.getColumnIndex("id"));
			    
				    if (indexCursor != null)
				    	indexCursor.close();
				    // An id counts only when this lookup on the secondary database returns rows.
				    // The outer loop keeps drawing until one does.
				    indexCursor = secondaryDatabase.rawQuery(HomePage.primaryMB.getIndexWord(wordOfTheDayId), null);
				    
				    if (indexCursor.getCount() > 0){
				    	
					    // When no earlier day was found, only today is stored and returned.
					    if (isBuildBefore == false){
					    	wordOfTheDayEdit.putString(today, wordOfTheDayId);
					    	wordOfTheDayEdit.commit();
					    	indexCursor.close();
					    	cursor.close();
					    	return wordOfTheDayId;
					    }
					    
					    // Every id already stored for any date is collected so that back-filled
					    // days never repeat a word.
					    existId = new ArrayList<String>();
						Map<String,?> keys = wordOfTheDaySettings.getAll();
		
						for(Map.Entry<String,?> entry : keys.entrySet()){
						     existId.add(entry.getValue().toString());
						}
						
						// fill in one unused word for every day from the last stored day up to today
						do {
							
							// Each pass fills at most one day. When the draw fails the index
							// check, lastDate is not advanced and the same day is tried again. The
							// loop ends once lastDate formats as today.
							if (types.equals("0")){
						    	int tempRandom = 1 + new Random().nextInt(2);
						    	if (tempRandom == 1){
						    		table = HomePage.primaryMB.getReadableDatabase();
						    		currentMB = HomePage.primaryMB;
						    	}else{
						    		table = HomePage.secondaryMB.getReadableDatabase();
						    		currentMB = HomePage.secondaryMB;
						    	}
							}
							
							// The query is rerun on each pass because under type "0" the table may
							// switch between databases.
							Cursor cur = table.rawQuery(sql, null);
							
							random = (int) (Math.random() * cur.getCount());
							
							if (cur.moveToPosition(random)){
								wordOfTheDayId = cur.getString(cur.getColumnIndex("id"));
							}
							
							indexCursor.close();
							indexCursor = secondaryDatabase.rawQuery(HomePage.primaryMB.getIndexWord(wordOfTheDayId), null);
			
							if (indexCursor.getCount() > 0){
								
								do {
									isExist = false;
									
									// The id is redrawn while it is already used or not indexed,
									// and the loop exits only with a fresh, indexed id.
									if (existId.contains(wordOfTheDayId) || indexCursor.getCount() <= 0) {
										isExist = true;
										
										random = (int) (Math.random() * cur.getCount());
										
										if (cur.moveToPosition(random)){
											wordOfTheDayId = cur.getString(cur.getColumnIndex("id"));
										}
					
										indexCursor.close();
										indexCursor = secondaryDatabase.rawQuery(HomePage.primaryMB.getIndexWord(wordOfTheDayId), null);
										
										if (indexCursor.getCount() > 0){
				
										}else{
											isExist = true;
										}
					
									}
								}while (isExist);
								
								try{
									// Advances from the last stored day. For example, if the last
									// word was three days ago, the next three passes fill the
									// following three days, the third of which is today.
									lastDate.add(Calendar.DAY_OF_YEAR, 1);
								}catch(Exception e){
									lastDate = Calendar.getInstance();
									e.printStackTrace();
								}

								SimpleDateFormat dft = new SimpleDateFormat("yyyyMMdd");
								String dateName = dft.format(lastDate.getTime());
								
								// Each filled day is written immediately and added to existId, so
								// later days in the same run avoid it.
								wordOfTheDayEdit.putString(dateName, wordOfTheDayId);
								wordOfTheDayEdit.commit();
								existId.add(wordOfTheDayId);
							}
							cur.close();
		
						}while (!new SimpleDateFormat("yyyyMMdd").format(lastDate.getTime()).equals(today));
				    }
			    }
		    }while (indexCursor.getCount() <= 0);
			
			// By this point wordOfTheDayId holds the id stored for today, either directly or by
			// the final back-fill pass.
			cursor.close();
			indexCursor.close();
	    }else{
			wordOfTheDayId = wordOfTheDaySettings.getString(today, "");
	    }
		
		return wordOfTheDayId;
	}
	
	
}
