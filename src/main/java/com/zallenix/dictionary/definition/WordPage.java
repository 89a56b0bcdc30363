/*
 * Shows one dictionary word and handles the search, bookmarks, speech and back navigation around
 * it. onCreate takes the two database helpers from HomePage, opens readable databases and the
 * speech helper, then passes the intent's word to submitWord, which swaps in a new
 * WordPageFragment under the tag "wordage". The header, tabs, speakers and toolbar items are
 * filled by setWord, setArticleWord, getTabLayout, showSpeakerView and setWordPageMenu, and the
 * toolbar items exist only after onCreateOptionsMenu has run. Up and Back pop the shared
 * TextHandle.backStack and reopen the entry below the top one. When the stack runs out, the page
 * closes. Bookmarks are kept in the "note" preferences as one comma-separated string per
 * dictionary.
 */
package com.zallenix.dictionary.definition;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.speech.tts.TextToSpeech;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.references.tab.SlidingTabLayout;
import com.zallenix.util.ChiMap;
import app.ads.AdConfig;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.util.Locale;

public class WordPage extends ActivityClass {
	/**
	 * Passed to every fragment in submitWord; when true, onCreate also loads ChiMap's dictionary.
	 */
	boolean isSimplified = false;
	/**
	 * The primary and secondary helpers shared with HomePage. mb2 supplies the bookmark key prefix
	 * (DB_SYSTEM_NAME), the default speech language (LANG) and the dictionary file name (DB_NAME).
	 */
	public static DBHelper mb2, mb;
	/** The word page now open; the purchase code calls its refreshAds. */
	public static WordPage instance;
	/** Set by WordPageFragment when the definition has both variants; the switch button shows only then. */
	public static boolean switchButton = false;

	SearchView searchView;
	/**
	 * These stay null until onCreateOptionsMenu assigns them. setWordPageMenu wraps its work in a
	 * try, so an early call only prints a stack trace and changes no items.
	 */
	MenuItem bookmarkItem, searchItem,copyItem, speakerItem;
	GVoiceTTS test_voice;
	/**
	 * Whether favouriteId is in the stored bookmark list; each bookmark tap flips it.
	 */
	boolean bookmarkExist = false;
		
	String wordListId;
	/**
	 * The bookmark entry for the current word, built as wordListId + "|" + word, e.g. "42|apple".
	 */
	String favouriteId="";
	/**
	 * The word now on the page; openSearchView prefills the query with it and the phonetic
	 * speakers read it aloud.
	 */
	String word;
	SQLiteDatabase db,db2;

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		instance = this;
		setContentView(R.layout.word_page_activity);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		toolbar.setBackgroundDrawable(
				new ColorDrawable(ContextCompat.getColor(this,R.color.theme)));
		mb = HomePage.primaryMB;
		mb2 = HomePage.secondaryMB;
		// Both helpers are needed: mb and mb2 supply the readable databases, and mb2 also supplies
		// the bookmark keys and the language.
		if (mb==null || mb2 == null){
			Utils.showLog("wordPage", "null");
			finish();
		}
		// Any failure here is swallowed and leaves db, db2 or test_voice null, which is why the
		// stop calls check test_voice first.
		try {
			Utils.showLog("ac", "acca");
			db = mb.getReadableDatabase();
			db2 = mb2.getReadableDatabase();
			test_voice = new GVoiceTTS(this);
		} catch (Exception e1) {
		}
		// These native libraries are optional here; a missing library is ignored.
		try {
			System.loadLibrary("soundtouch");
			System.loadLibrary("soundstretch");
		} catch (UnsatisfiedLinkError e) {
		}
		if (isSimplified) {
			ChiMap.loadDictionary();
		}
		// The first word uses the two-argument submitWord, so isAddToBackStack is true.
		submitWord(getIntent().getStringExtra("word"), getIntent().getStringExtra("wordListId"));
	}
	
	/**
	 * Sets up the toolbar for searchWord: the speaker (only when isOptionMenuSpeaker is true), the
	 * copy item, and the bookmark item with its icon and toggle, all read against the "note"
	 * preferences.
	 */
	public void setWordPageMenu(final String searchWord,String wordListId,final String smallWord,boolean isOptionMenuSpeaker,final String lang){
		try {
		searchView.setIconifiedByDefault(true);

			if (isOptionMenuSpeaker){
				speakerItem.setVisible(true);
				// A tap swaps the item's icon for a white progress ring, gives test_voice the item
				// and starts speech in lang.
				speakerItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
									@Override
									public boolean onMenuItemClick(MenuItem item) {
										LayoutInflater inflator = (LayoutInflater) WordPage.this
												.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
										View abprogress = inflator.inflate(
												R.layout.progressbar_item, null);
										ProgressBar progress = ((ProgressBar)abprogress.findViewById(R.id.progress_ring));
										progress.getIndeterminateDrawable().setColorFilter(
												getResources().getColor(R.color.White),
												PorterDuff.Mode.SRC_IN);
										MenuItemCompat.setActionView(item, abprogress);
										test_voice.setPlayLoadingItemView(item);
										playTTS(searchWord,lang);
                                        return true;
                                    }
                                });
            } else {
                   speakerItem.setVisible(false);
            }
			bookmarkItem.setVisible(true);
			copyItem.setVisible(true);
			copyItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
						// Before Honeycomb (API 11) only the text-based ClipboardManager exists.
						// Later versions get a plain-text ClipData, and any failure shows the
						// exception text in a toast.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
							ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
							clipboard.setText(searchWord);
							Toast.makeText(WordPage.this, String.format(getString(R.string.copy_text),searchWord) , Toast.LENGTH_SHORT).show();
						} else {
							try{
								android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
								ClipData clip = ClipData.newPlainText("label", searchWord);
								clipboard.setPrimaryClip(clip);
								Toast.makeText(WordPage.this, String.format(getString(R.string.copy_text),searchWord) , Toast.LENGTH_SHORT).show();
							}catch (Exception e){
								Toast.makeText(WordPage.this, e.toString() , Toast.LENGTH_SHORT).show();
							}
						}
					return true;
				}
			});

		// The key is DB_SYSTEM_NAME + "_bookmark", so each dictionary keeps its own list. A stored
		// value looks like "42|apple,17|pear".
		final SharedPreferences preferences = getSharedPreferences("note", Context.MODE_PRIVATE);
    	final SharedPreferences.Editor edit = preferences.edit(); 
			String bookmark = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
			favouriteId = wordListId;
			// A wordListId of "-1" hides the bookmark item and leaves favouriteId as "-1", without
			// the word.
			if (favouriteId.equals("-1")){
				bookmarkItem.setVisible(false);
			}else{
				favouriteId += "|" + searchWord;
			}
			// Matching is on whole entries. An empty stored string splits into [""], and that
			// never equals favouriteId, so the word counts as not bookmarked.
			String []all = bookmark.split(",");
			 bookmarkExist = false;
			for(int i = 0;i<all.length;i++){
    			if (favouriteId.equals(all[i])){
    				bookmarkExist = true;
    				break;
    			}
    		}
    		
    		if (!bookmarkExist){
    			bookmarkItem.setIcon(R.drawable.ic_not_bookmark);
    		}else{
    			bookmarkItem.setIcon(R.drawable.ic_bookmark);
    		}	
			bookmarkItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
                public boolean onMenuItemClick(MenuItem item) {
					String []all;
					// Removal rebuilds the list, skipping the matching entry and any empty pieces,
					// and drops the trailing comma. Example: removing "42|apple" from
					// "42|apple,17|pear" gives "17|pear," and then "17|pear".
					if (bookmarkExist){
						bookmarkItem.setIcon(R.drawable.ic_not_bookmark);
						Toast.makeText(WordPage.this, getString(R.string.removed_word), Toast.LENGTH_SHORT).show();
						String bookmarkDelete = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
		    			all = bookmarkDelete.split(",");
		    			String bookmarkList = "";
		    			for(int i = 0;i<all.length;i++){
		        			if (favouriteId.equals(all[i])){
		        				all[i]="";
		        			}
		        			if (!all[i].equals(""))
		        				bookmarkList +=all[i]+",";
		        		}
		    			if (bookmarkList.length()>1 && bookmarkList.charAt(bookmarkList.length()-1)==',') {
		    				bookmarkList = bookmarkList.substring(0,bookmarkList.length()-1);
		    			}
		    			edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", bookmarkList).commit();
					}else if (!bookmarkExist){
						Utils.showLog("bookmarkNotExist", favouriteId+ " 1");
						bookmarkItem.setIcon(R.drawable.ic_bookmark);
						Toast.makeText(WordPage.this, getString(R.string.bookmarked_word), Toast.LENGTH_SHORT).show();
						String bookmarkSave = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
		    			// The first bookmark is stored alone so the list never starts with an
		    			// empty entry.
		    			if (bookmarkSave.equals("")){
		    				edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", favouriteId).commit();
		    			} else {
		    				// New bookmarks go to the front, so the stored order is newest first; past
		    				// the limit the oldest (last) entry is dropped.
		    				String bookmarkList = favouriteId + "," + bookmarkSave;
		    				// Only one entry is cut per tap, because the list grows by one each
		    				// time.
		    				if (bookmarkList.split(",").length > DictionaryUtils.BOOKMARK_LIMIT)
		    					bookmarkList = bookmarkList.substring(0, bookmarkList.lastIndexOf(","));
		    				edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", bookmarkList).commit();
		    			}
		    			Utils.showLog("after bookmark", favouriteId + "," + bookmarkSave);
					}
					// Flipped after either branch so the next tap does the opposite.
					bookmarkExist = !bookmarkExist;
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_actions, menu);
		bookmarkItem = menu.findItem(R.id.bookamrk).setVisible(true);
		copyItem = menu.findItem(R.id.copy).setVisible(true);
		speakerItem = menu.findItem(R.id.speak).setVisible(false);
		menu.findItem(R.id.edit).setVisible(false);
		menu.findItem(R.id.change_database).setVisible(false);
		menu.findItem(R.id.play).setVisible(false);
	    menu.findItem(R.id.close).setVisible(false);
	 	menu.findItem(R.id.content_search).setVisible(false);
		searchItem = menu.findItem(R.id.search);
		searchItem.setVisible(false);
		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		SearchManager searchManager = (SearchManager) getSystemService( Context.SEARCH_SERVICE);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

		// Zero-size layout params hide the magnifier icon without removing the view.
		ImageView searchIcon = (ImageView) searchView
				.findViewById(R.id.search_mag_icon);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
		searchIcon.setLayoutParams(params);
		AutoCompleteTextView searchText = (AutoCompleteTextView) searchView
				.findViewById(R.id.search_src_text);
		searchView.setQueryHint(getString(R.string.search_hints));
		searchView.findViewById(R.id.search_close_btn).setVisibility(View.INVISIBLE);
        // Losing focus collapses the search and hides the keyboard.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    closeSearchView();
            }
        });
        searchText.setHintTextColor(getResources().getColor(
                R.color.White));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// The close button shows only while there is text to clear.
				searchView.findViewById(R.id.search_close_btn).setVisibility(newText.equals("") ? View.INVISIBLE : View.VISIBLE);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				Utils.showLog("WordPage", "submit:" + query);
				// Resets the shared TextHandle flags for a fresh forward lookup; isBackStack false
				// marks forward navigation, and onBackPressed sets it true.
				TextHandle.isEnglishTranslate = true;
				TextHandle.crossCheckTranslate = "-1";
				TextHandle.isBackStack = false;
				// Queries over 100 characters are refused with a toast and not looked up.
				if (query.length() > 100) {
					Toast.makeText(getApplicationContext(),getString(R.string.too_long), Toast.LENGTH_SHORT).show();
				} else {
					int textLength = 0;
					try {
						// skip leading spaces
						while (("" + query.charAt(textLength)).equals(" ")) {
							textLength += 1;
							if (textLength >= query.length()) {
								break;
							}
						}
							// The word id comes from WordToWordId against the secondary database,
							// using the same trimmed text that is shown.
							submitWord(query.substring(textLength,query.length()).trim(),new WordToWordId().getWordListId(query.substring(textLength,query.length()).trim(),db2));
						} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The search closes whether or not a lookup ran.
				closeSearchView();
				return true;
			}
		});
		ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove query
                EditText et = findViewById(R.id.search_src_text);
                et.setText("");
                searchView.setQuery("", false);
                // Hide close
                v.setVisibility(View.INVISIBLE);
            }
        });
        // A "widget" extra of "search" opens the search as soon as the menu exists. Removing the
        // extra stops a later menu rebuild from opening it again.
        String widgetSearch = getIntent().getStringExtra("widget");
        if (widgetSearch != null){
            if (widgetSearch.equals("search")){
                openSearchView();
                getIntent().removeExtra("widget");
            }
        }
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up closes an open search first. Otherwise it pops like Back, without the rating prompt:
		// with the stack [a, b] it removes b and reopens a, and with [a] it removes a and
		// finishes.
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				try {
					if (searchItem.isVisible()) {
						closeSearchView();
						break;
					}
					if (TextHandle.backStack.size() == 0) {
						finish();
						break;
					}
					if (TextHandle.backStack.size() != 0) {
						TextHandle.backStack.remove(TextHandle.backStack.size() - 1);
					}
					if (TextHandle.backStack.size() != 0) {
						submitWord(TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWord(),TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWordId());
						break;
					}
					if (TextHandle.backStack.size() == 0) {
						finish();
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
		// The break statements leave only the switch, so every item still reaches the superclass.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    public void onNewIntent (Intent intent) {
            setIntent(intent);
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            	closeSearchView();
            	String query = intent.getStringExtra(SearchManager.QUERY);
            	Utils.showLog("WordPage3","voice search:"+query);
            	searchView.setQuery(query, true);
            }
    }

	/**
	 * Shows and expands the search, prefilled with the current word. The text is fully selected so
	 * that typing replaces it; with an empty word the close button stays hidden.
	 */
	public void openSearchView() {
		try{
			searchItem.setVisible(true);
			searchView.setIconified(false);
			searchView.setQuery(word, false);
			if (!(word.equals(""))) {
				EditText edit = searchView.findViewById(R.id.search_src_text);
				edit.selectAll();
			} else {
				searchView.findViewById(R.id.search_close_btn).setVisibility(View.INVISIBLE);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void closeSearchView() {
		try {
			searchItem.setVisible(false);
			closeKeyboard();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Hides the soft keyboard from whichever view has focus and clears that focus; with no focused
	 * view it does nothing.
	 */
	public void closeKeyboard(){
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
		    inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		    view.clearFocus();
		}
	}

	public void getDBHelper(){

	}
	
	public void playTTS(String text,String language){
		// The speech rate comes from the "voiceSpeed" setting and defaults to 0.6.
		test_voice.speakText(text.toString(),language,getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed",0.6f));
	}

	public void stopPlaying() {
		if (test_voice != null)
			test_voice.stopPlaying();
	}
	
	/**
	 * Swaps the play icon for the spinner at once, then gives both views to test_voice.
	 */
	public void setPlayLoadingImage(View hiddenView ,View shownView){
		hiddenView.setVisibility(View.INVISIBLE);
		shownView.setVisibility(View.VISIBLE);
		test_voice.setPlayLoadingImage(hiddenView,shownView);
	}
	
	public void submitWord(String word, String wordId) {
		// The default form, with isAddToBackStack true.
		submitWord(word, wordId, true);
	}

	/** Opens the word without pushing it on TextHandle.backStack ("more" in tap-to-search); isEnglish is "0" for an English word. */
	public void submitWordWithoutBackStack(String word, String wordId, String isEnglish) {
		submitWord(word, wordId, false);
	}

	/**
	 * Stops any speech, resets the header (word, hidden alternate form, no speakers, tabs shown)
	 * and then replaces the fragment. The "isAddToBackStack" key is written only when false, so a
	 * missing key stands for true.
	 */
	public void submitWord(String word, String wordId, boolean isAddToBackStack) {
		stopPlaying();
		this.word = word;
		((TextView) findViewById(R.id.word)).setText(word);
		findViewById(R.id.addedWord).setVisibility(View.GONE);
		((LinearLayout) findViewById(R.id.phonetic_scroll_view)).removeAllViews();
		findViewById(R.id.sliding_tabs).setVisibility(View.VISIBLE);
		WordPageFragment wordPageFragment = new WordPageFragment();
		Bundle wordArgs = new Bundle();
		if (!isAddToBackStack)
			wordArgs.putBoolean("isAddToBackStack", false);
		
		wordArgs.putString("id", wordId);
		wordArgs.putString("word", word);
		wordArgs.putBoolean("isSimplified", isSimplified);
		// The fragment learns whether the word is English from Utils.isEnglish, not from the
		// caller.
		wordArgs.putBoolean("isEnglish", Utils.isEnglish(word));
		wordPageFragment.setArguments(wordArgs);
		// commitAllowingStateLoss lets this run after the activity's state is saved, where commit
		// would throw IllegalStateException. The "wordage" tag is what refreshAds looks up.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, wordPageFragment,"wordage").commitAllowingStateLoss();
	}

	/** The word on the page, with the alternate form (or "" for none) shown small beside it. */
	public void setWord(String addedWord, String word) {
		this.word = word;
		((TextView) findViewById(R.id.word)).setText(word);
		((TextView) findViewById(R.id.addedWord)).setText(addedWord);
		findViewById(R.id.addedWord).setVisibility(addedWord.equals("") ? View.GONE : View.VISIBLE);
	}

	/** The word with its article, as "der Hund", for the german and french dictionaries. */
	public void setArticleWord(String articleWord, String word) {
		this.word = word;
		((TextView) findViewById(R.id.word)).setText(articleWord + " " + word);
		findViewById(R.id.addedWord).setVisibility(View.GONE);
	}

	/** An online translation has one page only, so no tabs and no switch show. */
	public void setTranslatorLayout() {
		findViewById(R.id.sliding_tabs).setVisibility(View.GONE);
		getSwitchButton().setVisibility(View.GONE);
	}

	public ImageButton getSwitchButton() {
		return (ImageButton) findViewById(R.id.changeButton);
	}

	public SlidingTabLayout getTabLayout(int tabCount) {
		SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
		// The tab strip shows only for two or more tabs; a count of 1 hides it.
		slidingTabLayout.setVisibility(tabCount > 1 ? View.VISIBLE : View.GONE);
		return slidingTabLayout;
	}

	/**
	 * One speaker per phonetic: "en" or UK is read in en-GB, "us" or US in en-US, Cantonese in
	 * yue-HK and the rest in the dictionary's language; the speaker shows a progress ring while the
	 * voice loads.
	 */
	public void showSpeakerView(String[] phonetic, String[] phoneticType) {
		// Reads phonetic and phoneticType as parallel arrays and stops at the first null phonetic,
		// so the arrays may be padded with nulls.
		LinearLayout scrollViewLayout = findViewById(R.id.phonetic_scroll_view);
		scrollViewLayout.removeAllViews();
		for (int i = 0; i < phonetic.length; i++) {
			if (phonetic[i] == null)
				break;
			View v = getLayoutInflater().inflate(R.layout.phonetic_view, scrollViewLayout, false);
			// A label row, whose type equals the speak string, shows its text as is. Otherwise
			// "en" shows as "UK" and other types are upper-cased, e.g. "us" as "US".
			boolean isLabel = phoneticType[i].equals(getString(R.string.speak));
			((TextView) v.findViewById(R.id.phoneticType)).setText(isLabel ? phoneticType[i] : phoneticType[i].equals("en") ? "UK" : phoneticType[i].toUpperCase());
			if (isLabel)
				((TextView) v.findViewById(R.id.phonetic)).setText(phonetic[i]);
			else if (phoneticType[i].equals("pinyin"))
				((TextView) v.findViewById(R.id.phonetic)).setText("[" + AdConfig.convertPinyinText(phonetic[i]) + "]");
			else
				((TextView) v.findViewById(R.id.phonetic)).setText("[" + phonetic[i] + "]");
			final String lang;
			// The first match wins: type "us" or the US label gives "en-US", while a Cantonese
			// label, or Cantonese mode on "chinese.zip", gives "yue-HK".
			if (phoneticType[i].equals("en") || phonetic[i].equals(getString(R.string.uk)))
				lang = "en-GB";
			else if (phoneticType[i].equals("us") || phonetic[i].equals(getString(R.string.us)))
				lang = "en-US";
			else if (phonetic[i].equals(getString(R.string.cantonese)) || (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")))
				lang = "yue-HK";
			else
				lang = mb2.LANG;
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					closeKeyboard();
					setPlayLoadingImage(v.findViewById(R.id.playPhonetic), v.findViewById(R.id.speaker_progress_bar));
					// Reads the word field at tap time in the captured lang, not the phonetic
					// text.
					playTTS(word, lang);
				}
			});
			scrollViewLayout.addView(v);
		}
	}

	/** Rebuilds the definition without its ad slot, after a purchase. */
	public void refreshAds() {
		((WordPageFragment) getSupportFragmentManager().findFragmentByTag("wordage")).removeAds();
	}

	/** The fragment's form: the word page's own menu shows speakers in the header, not in the bar. */
	public void setWordPageMenu(String searchWord, String wordListId, String smallWord) {
		// Passes false for isOptionMenuSpeaker and mb2.LANG as the language, so the toolbar
		// speaker stays hidden.
		setWordPageMenu(searchWord, wordListId, smallWord, false, mb2.LANG);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Speech stops whenever the page leaves the screen.
		if (test_voice != null)
			test_voice.stopPlaying();
	
	}

	@Override
	public void onBackPressed() {
		Utils.showLog("WordPage","onBackpressed");
		try {
			if (TextHandle.showcaseView != null){
				TextHandle.showcaseView.hide();
				TextHandle.showcaseView = null;
				return;
			}
			TextHandle.isBackStack = true;
			if (test_voice != null) {
				test_voice.stopPlaying();
			}
			try {
				if (searchItem.isVisible()) {
					closeSearchView();
					return;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// The rating prompt needs more than 100 history entries, or 200 with the inherited
			// isLarge flag set.
			int checkPoint = 100;
			if (isLarge) {
				checkPoint = 200;
			}
			final SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
			final SharedPreferences.Editor edit = preferences.edit();
			// isShowRate is set before the dialog shows, so the prompt appears at most once. A
			// press that shows it returns without popping a word.
			if (preferences.getInt("historyCount", 0) > checkPoint	&& !preferences.getBoolean("isShowRate", false)) {
				try {
					edit.putInt("historyCount",preferences.getInt("historyCount", 0) + 1).commit();
					edit.putBoolean("isShowRate", true).commit();
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(WordPage.this);
					alertDialog.setMessage(getString(R.string.like_title));
					alertDialog.setCancelable(false);
					// "No" leads to a feedback dialog that can open an email chooser. "Yes" leads
					// to a rating dialog that can open the store link.
					alertDialog.setNegativeButton(getString(R.string.no),new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									AlertDialog.Builder alertDialog = new AlertDialog.Builder(WordPage.this);
									alertDialog.setTitle(getString(R.string.feedback_title));
									alertDialog.setMessage(getString(R.string.feedback_msg));
									alertDialog.setNegativeButton(getString(R.string.feedback_no),new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,int which) {														
										}
									});
									alertDialog.setPositiveButton(getString(R.string.feedback_yes),new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,int which) {
											try {
												SharedPreferences preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
												Intent i = new Intent(Intent.ACTION_SEND);
												i.setType("message/rfc822");
												i.putExtra(Intent.EXTRA_EMAIL,new String[] { getString(R.string.email)});
												i.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.email_title));
												// The body is prefilled with app version, device,
												// OS, locales and the chosen dictionary, taken from
												// the "settings" preferences.
												i.putExtra(Intent.EXTRA_TEXT,
														"---------------------------------------------------"
														+"\nDebug Information:"
														+"\nVersion:"+getPackageManager().getPackageInfo(getPackageName(), 0).versionName
														+"\nDevice:"+Build.MANUFACTURER+" "+Build.MODEL
														+"\nOS:"+Build.VERSION.RELEASE
														+"\nUser Language:"+getResources().getConfiguration().locale
														+"\nDictionary:"+preferences.getString("database", "")
														+"\nDevice Language:"+Locale.getDefault().toString()
														+"\nISO Country Code:"+Locale.getDefault().getCountry()
														+"\n---------------------------------------------------\n\n");
												startActivity(Intent.createChooser(i,getResources().getStringArray(R.array.about)[2]));							
											}catch (ActivityNotFoundException ex) {
												Toast.makeText(WordPage.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
											}catch (Exception e){
											}
										}
									});
									alertDialog.show();
								}
							});
					alertDialog.setPositiveButton(getString(R.string.yes),new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(WordPage.this);
							alertDialog.setTitle(getString(R.string.rate_title));
							alertDialog.setMessage(R.string.rate_msg);
							alertDialog.setNegativeButton(getString(R.string.rate_no),new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,int which) {
										}
									});
							alertDialog.setPositiveButton(getString(R.string.rate_yes),new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									try {
										// The store address is the market_link string followed by
										// the package name, started with request code 123.
										startActivityForResult(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.market_link)+ getPackageName())), 123);
									} catch (ActivityNotFoundException e) {
										try {
											startActivityForResult(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.market_link)+ getPackageName())), 123);
										} catch (Exception ex) {
											Toast.makeText(WordPage.this,"Unknow error", Toast.LENGTH_SHORT).show();
										}
									}

								}

							});
							alertDialog.show();
						}
					});
					alertDialog.show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			
			// Popping: with the stack [a, b, c], c is removed and b reopens. With [a], a is
			// removed, the stack is empty and the page closes. An empty stack closes the page at
			// once.
			if (TextHandle.backStack.size() == 0) {
				super.onBackPressed();
			} else {
				if (TextHandle.backStack.size() != 0) {
					TextHandle.backStack.remove(TextHandle.backStack.size() - 1);
				}
				if (TextHandle.backStack.size() != 0) {
					submitWord(TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWord(),TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWordId());
				} else {
					if (TextHandle.backStack.size() == 0) {
						super.onBackPressed();
					} else {
						super.onBackPressed();
					}
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);		
	    // Request code 100 carries the speech-data check result; only CHECK_VOICE_DATA_PASS starts speech,
	    // every other code gives the same error toast.
	    if (requestCode == 100) {
	    	switch (resultCode) {
	        case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
	          // Speech is initialised only if the helper was created in onCreate.
	          if (test_voice != null)
	              test_voice.initTTS();
	          break;
	        case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
	          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
	          break;
	        case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
		          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
		          break;
	        case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
		          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
		          break;
	        case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
		          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
		          break;
	        default:
	          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();    	
	      }
	    }
	  }
}
