/*
 * Shows the phrasebook entries for one scenario, or for a search keyword when the scenario extra
 * is "search", by hosting a fragment that receives those same extras. Speech goes through a
 * GVoiceTTS instance, whose language comes from the first entry of the "phrasebookOrdering"
 * setting. Play-all runs in steps: PlayAll speaks one entry off the main thread and returns its
 * index once playback has started and stopped. Its onPostExecute, or the playAll_handler when a
 * message arrives, then collapses the current item, opens the next, adds to the scroll offset and
 * scrolls. All of these share allViews, botContent, currentItem, additionHeight and the isContinue
 * flag, which stopping, going back or pressing home clears.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.zallenix.adapter.PhrasebookItemAdapter;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class PhrasebookSpecificScenario extends ActivityClass {
	
	private static final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
	private static final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
	private static final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;
	
	Toolbar toolbar;
	NestedScrollView nestedScrollView;
	ScrollView scrollView;
	
	ArrayList<String> topContent = new ArrayList<String>();
	/**
	 * Indexed in step with allViews by play-all; a value of "-1" marks an item with no content,
	 * which play-all skips.
	 */
	ArrayList<String> botContent = new ArrayList<String>();
	ArrayList<String> readingContent = new ArrayList<String>();
	ArrayList<String> titleId = new ArrayList<String>();
	
	/**
	 * Ids read from the "phrasebook_bookmark" note preference in onCreate.
	 */
	ArrayList<String> bookmark = new ArrayList<String>();
	
	GVoiceTTS test_voice;
	
	ListView listview;
	PhrasebookItemAdapter phrasebookItemAdapter;
	
	LinearLayout phrasebookContentContainer;
	
	Thread playAllThread;
	/**
	 * Index of the item play-all has expanded, or -1 when none is; being static, it is shared by
	 * every instance of this screen.
	 */
	public static int currentItem = -1;
	
	String scenario = "";
	
	String lang = LanguageCodes.uiLanguage;
	/**
	 * Replaced in onCreate by the short code of the first "phrasebookOrdering" entry, which is
	 * "-1" if that name is not recognized.
	 */
	String learnLang = "en";
	/**
	 * Volatile because the PlayAll background loop reads it while main-thread callbacks clear it.
	 */
	volatile boolean isContinue = false;
	View savedView = null;
	
	/**
	 * Running scroll offset in pixels; each play-all step adds one item height to it before
	 * scrolling.
	 */
	int additionHeight = 0;
	int height = 0;
	int clickItem;
	
	boolean isRunOnPause = true;

	ArrayList<View> allViews = new ArrayList<View>();

	@Override
	public void onCreate(Bundle saveInstantceState)
	{
		super.onCreate(saveInstantceState);
		setContentView(R.layout.phrasebook_specific_scenario);
		test_voice = new GVoiceTTS(this);
		
		// A missing native library is ignored, so the screen still opens without it.
		try {
		    System.loadLibrary("soundtouch");
		    System.loadLibrary("soundstretch");
		} catch (UnsatisfiedLinkError e) {
		    
		}
		
		toolbar = findViewById(R.id.phrasebook_toolbar);
		nestedScrollView = findViewById(R.id.phrasebook_nested_scroll_view);
		scrollView = findViewById(R.id.phrasebook_scroll_view);
		
		//// Set toolbar and scenario title
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		// With scenario "search", the keyword extra becomes the title instead of the scenario
		// name.
		if (getIntent().getStringExtra("scenario").equals("search")) {
			collapsingToolbar.setTitle(getIntent().getStringExtra("keyword"));
		}
		else
			collapsingToolbar.setTitle(getIntent().getStringExtra("scenario"));
		
		//// Get language that learning
		learnLang = convertToShortTerm(this.getSharedPreferences("settings", MODE_PRIVATE).getString("phrasebookOrdering", "").split(",")[0]);
		
		String orginalstring = this.getSharedPreferences("note", MODE_PRIVATE).getString("phrasebook_bookmark", "");
		
		if (!orginalstring.equals("")) {
			// The pipe is escaped because split takes a regular expression; the empty-string check
			// above keeps an empty preference from adding a blank id.
			String bookmarkIds[] = orginalstring.split("\\|");
			for (int i=0; i < bookmarkIds.length; i++) {
				bookmark.add(bookmarkIds[i]);
			}
		}
		
		PhrasebookSpecificScenarioFragment phrasebookSpecificScenarioFragment = new PhrasebookSpecificScenarioFragment();
		
		Bundle wordArgs = new Bundle();
		wordArgs.putString("scenario", this.getIntent().getStringExtra("scenario"));
		if (this.getIntent().getStringExtra("scenario").equals("search")) {
			wordArgs.putString("keyword", this.getIntent().getStringExtra("keyword"));
		}
		phrasebookSpecificScenarioFragment.setArguments(wordArgs);
		
		// replace swaps out any fragment already in the frame rather than stacking a second one.
		getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, phrasebookSpecificScenarioFragment, null).commit();

	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Clearing the flag ends the PlayAll polling loop, so no further items are spoken after
		// the screen stops.
		isContinue = false;
		if (this.test_voice != null)
			this.test_voice.stopPlaying();
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		if (this.test_voice != null)
			this.test_voice.stopPlaying();
		isContinue = false;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only request code 100 is handled; result 1 re-initializes speech, and every other result
	    // shows the same error toast.
	    if(requestCode == 100) {
	        switch (resultCode) {
	        case -3:
	        	Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	            break;
	        case -2:
	        	Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	            break;
	        case -1:
	        	Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	            break;
	        case 0:
	        	Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	            break;
	        case 1:
	        	if (test_voice != null)
	        		test_voice.initTTS();
	            break;
	        default:
	        	Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	            break;
	        }    
	    }
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	
	public void setPlayLoadingImage(View playImage, View loadingImage)
	{
		playImage.setVisibility(View.INVISIBLE);
		loadingImage.setVisibility(View.VISIBLE);
		// The voice object keeps both views so it can switch them back when playback changes.
		test_voice.setPlayLoadingImage(playImage, loadingImage);
	}	
	
	public void playTTS(String text, String lang)
	{
		// 0.6 is the speech speed used when the user has never set "voiceSpeed".
		this.test_voice.speakText(text, lang, this.getSharedPreferences("settings", 
				MODE_PRIVATE).getFloat("voiceSpeed", 0.6F));
	}
	
	/* check if reading is available for the learn lang */
	public boolean isAvailableReading() {
		// These eight learn languages are the ones for which each item's reading view is shown
		// during play-all.
		if (this.learnLang.equals("en") || this.learnLang.equals("zh_Hant") 
				|| this.learnLang.equals("zh_Hans") || this.learnLang.equals("ja")
				|| this.learnLang.equals("ko") || this.learnLang.equals("ru")
				|| this.learnLang.equals("el") || this.learnLang.equals("th"))
			return true;
		else return false;
	}
	
	/* convert short term language to TTS term */
	public String convertToSpeakText(String shortLang) {
		// "-1" is returned for any code not listed, including the "-1" from convertToShortTerm;
		// both Chinese scripts map to zh-TW, or to yue-HK when TextHandle.isCantonese is set.
		String speakLang = "-1";
		if (shortLang.equals("en")) {
			speakLang = "en-US";
		}
		else if (shortLang.equals("ko")) {
			speakLang = "ko-KR";
		}
		else if (shortLang.equals("zh_Hant")) {
			speakLang = "zh-TW";
			if (TextHandle.isCantonese)
				speakLang = "yue-HK";
		}
		else if (shortLang.equals("zh_Hans")) {
			speakLang = "zh-TW";
			if (TextHandle.isCantonese)
				speakLang = "yue-HK";
		}
		else if (shortLang.equals("ja")) {
			speakLang = "ja-JP";
		}
		else if (shortLang.equals("fr")) {
			speakLang = "fr-FR";
		}
		else if (shortLang.equals("de")) {
			speakLang = "de-DE";
		}
		else if (shortLang.equals("it")) {
			speakLang = "it-IT";	
		}
		else if (shortLang.equals("es")) {
			speakLang = "es-ES";
		}
		else if (shortLang.equals("el")) {
			speakLang = "el-GR";
		}
		else if (shortLang.equals("nl")) {
			speakLang = "nl-NL";
		}
		else if (shortLang.equals("pt")) {
			speakLang = "pt-PT";
		}
		else if (shortLang.equals("ru")) {
			speakLang = "ru-RU";
		}
		else if (shortLang.equals("tr")) {
			speakLang = "tr-TR";
		}
		else if (shortLang.equals("ar")) {
			speakLang = "ar-SA";
		}
		else if (shortLang.equals("he")) {
			speakLang = "he-IL";
		}
		else if (shortLang.equals("id")) {
			speakLang = "id-ID";
		}
		return speakLang;
	}
	
	/**
	 * One play-all step: the execute argument is the index into botContent to speak.
	 */
	class PlayAll extends AsyncTask<Integer, Integer, Integer>{

		@Override
		protected void onPostExecute(Integer i) {
			try {
				// A result of -1 means the loop was stopped, so nothing advances. Example with
				// five views, a result of 2 and botContent[3] equal to "-1": the current item is
				// collapsed, currentItem becomes 3, then 4 after the skip, and item 4 is expanded.
				if (i != -1) {
					if ((i+1) < allViews.size()) {
						if (currentItem != -1) {
							allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
							allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);
						}
						
						currentItem = i+1;
						
						// skip an entry without content
						if (botContent.get(i+1).equals("-1")) {
							currentItem++;
							i++;
							// After skipping an empty item, running past the last view ends
							// play-all instead of indexing out of range.
							if ((i+1) >= allViews.size()) {
								currentItem = -1;
								isContinue = false;
								return;
							}
						}
						
						allViews.get(i+1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);
						if (isAvailableReading())
							allViews.get(i+1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
						
						// The height of the item above the old current one is added, or the height
						// of item 0 when that item is empty; for example, a result of 2 adds view
						// 1's height, and a result of 0 adds nothing.
						if (i >= 1 && botContent.get(i-1).equals("-1"))
							additionHeight += allViews.get(0).getHeight();
						else if (i >= 1)
							additionHeight += allViews.get(i-1).getHeight();
						
						try {
							// Devices at API 10 or lower scroll the plain ScrollView; newer ones
							// scroll the NestedScrollView.
							if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)
								scrollView.smoothScrollTo(0, additionHeight);
							else
								nestedScrollView.smoothScrollTo(0, additionHeight);
						}
						catch (Exception e) {
							
						}
					}
					else {
						isContinue = false;
					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Integer doInBackground(Integer... i) {
			// The text is spoken only once, since the first pass sets isFinished and nothing
			// resets it.
			boolean isFinished = false;
			boolean isplayed = false;
			int isplayed_count = 0;
			while (isContinue)
			{	
				// speakText is called only on the first pass. After that the loop only polls
				// isPlaying.
				if (!isFinished) {
					// The speed is read from settings on each step, so a changed "voiceSpeed"
					// applies to the next item.
					test_voice.speakText(botContent.get(i[0]), convertToSpeakText(learnLang), getSharedPreferences("settings", MODE_PRIVATE).getFloat("voiceSpeed", 0.6F));
					isFinished = true;
				}
				
				try {
					if (test_voice.isPlaying()) {
						// Records that playback was seen; without it, a pass before speech begins
						// would count as already finished.
						isplayed = true;
					}
					else {
						// Counts only a stop that follows observed playback; if playback never
						// starts, the loop keeps polling until isContinue is cleared.
						if (!test_voice.isPlaying() && isplayed)
							isplayed_count++;
						isFinished = true;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					isFinished = true;
				}
				
				// playback has started and then stopped
				if (isplayed_count >= 1) {
					return i[0];
				}
			}
			
			// Reached only after isContinue is cleared; stopping the voice here ends any speech
			// still running before -1 is returned.
			try {
				test_voice.stopPlaying();
			}
			catch (Exception e)
			{
				
			}
			
			return -1;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}
		
	}
	
	/**
	 * check for option selection on menu items
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{ 
			case android.R.id.home:
				// Clearing the flag before finishing stops a running play-all step from returning
				// an index to advance.
				isContinue = false;
				
				try {
					test_voice.stopPlaying();
				}
				catch (Exception e)
				{
					
				}
				
				this.finish();
				break;
			
		}
		return super.onOptionsItemSelected(item);
	}
	
	/*
	 * get screen device's width
	 */
	public float getDeviceWidth()
	{
		DisplayMetrics displaymetrics = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		float logicalDensity = getResources().getDisplayMetrics().density;
		// Gives the width in density-independent pixels; for example, 1080 px at density 3.0 gives
		// 360.
		float logicalWidth = displaymetrics.widthPixels / logicalDensity;
		
		return logicalWidth;
	}
	
	/*
	 * get screen device's height
	 */
	public float getDeviceHeight()
	{
		DisplayMetrics displaymetrics = new DisplayMetrics(); 
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		float logicalDensity = getResources().getDisplayMetrics().density;
		float logicalHeight = displaymetrics.heightPixels / logicalDensity;
		
		return logicalHeight;
	}
	
	/* convert language full name to short term */
	public String convertToShortTerm(String name) {
		// Maps the setting's language names to the short codes that isAvailableReading and
		// convertToSpeakText compare against; an unknown name gives "-1".
		String shortCode = "-1";
		if (name.equals("english")) {
			shortCode = "en";
		}
		else if (name.equals("korean")) {
			shortCode = "ko";
		}
		else if (name.equals("traditional_chinese")) {
			shortCode = "zh_Hant";
		}
		else if (name.equals("simplified_chinese")) {
			shortCode = "zh_Hans";
		}
		else if (name.equals("japanese")) {
			shortCode = "ja";
		}
		else if (name.equals("french")) {
			shortCode = "fr";
		}
		else if (name.equals("german")) {
			shortCode = "de";
		}
		else if (name.equals("italian")) {
			shortCode = "it";	
		}
		else if (name.equals("spanish")) {
			shortCode = "es";
		}
		else if (name.equals("greek")) {
			shortCode = "el";
		}
		else if (name.equals("dutch")) {
			shortCode = "nl";
		}
		else if (name.equals("portuguese")) {
			shortCode = "pt";
		}
		else if (name.equals("russian")) {
			shortCode = "ru";
		}
		else if (name.equals("turkish")) {
			shortCode = "tr";
		}
		else if (name.equals("arabic")) {
			shortCode = "ar";
		}
		else if (name.equals("hebrew")) {
			shortCode = "he";
		}
		else if (name.equals("indonesian")) {
			shortCode = "id";
		}
		return shortCode;
	}
	
	/**
	 * Created without a looper argument, so it runs on the thread that builds the activity, the
	 * main thread, where changing views is allowed. Messages carry "status" and "i" in their data
	 * Bundle.
	 */
	Handler playAll_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String status = b.getString("status");
			int i = b.getInt("i");
			if (status.equals("DONE")) {
				// An index of -10 interrupts playAllThread instead of advancing to the next item.
				if (i == -10) {
					playAllThread.interrupt();
				}
				else if (i != -1) {
					try {
						// Same advance as PlayAll.onPostExecute, except that after skipping an
						// empty item, the index is not checked again against the list size.
						if ((i+1) < allViews.size()) {
							if (currentItem != -1) {
								allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
								allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);
							}
							
							currentItem = i+1;
							
							// skip an entry without content
							if (botContent.get(i+1).equals("-1")) {
								currentItem++;
								i++;
							}
							
							allViews.get(i+1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);
							if (isAvailableReading())
								allViews.get(i+1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
							
							if (i >= 1 && botContent.get(i-1).equals("-1"))
								additionHeight += allViews.get(0).getHeight();
							else if (i >= 1)
								additionHeight += allViews.get(i-1).getHeight();
							
							try {
								if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)
									scrollView.smoothScrollTo(0, additionHeight);
								else
									nestedScrollView.smoothScrollTo(0, additionHeight);
							}
							catch (Exception e) {
								
							}
						}
						else {
							isContinue = false;
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	};
}
