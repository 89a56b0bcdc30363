package com.zallenix.dictionary;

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
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.search.DictionarySearch;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.ChiMap;
import com.zallenix.util.GVoiceTTS;
import com.zallenix.util.TextHandle;
import com.zallenix.util.WordToWordId;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

public class WordPage extends ActivityClass {
	boolean isSimplified = false;
	public static DBHelper mb2, mb;

	SearchView searchView;
	MenuItem bookmarkItem, searchItem,copyItem, speakerItem;
	GVoiceTTS test_voice;
	boolean bookmarkExist = false;
	DictionarySearch dictionarySearch;
		
	String wordListId;
	String favouriteId="";
	String word;
	SQLiteDatabase db,db2;

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		setContentView(R.layout.word_page_activity);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		toolbar.setBackgroundDrawable(
				new ColorDrawable(ContextCompat.getColor(this,R.color.theme)));
		mb = HomePage.primaryMB;
		mb2 = HomePage.secondaryMB;
		// finish() does not stop this method, so with a null helper the code goes on; the next try
		// swallows the null access, but submitWord still runs.
		if (mb==null || mb2 == null){
			TextHandle.showLog("wordPage", "null");
			finish();
		}
		try {
			TextHandle.showLog("ac", "acca");
			db = mb.getReadableDatabase();
			db2 = mb2.getReadableDatabase();
			test_voice = new GVoiceTTS(this);
		} catch (Exception e1) {
		}
		// Native audio libraries are loaded if present; when they are missing the page still
		// opens, without them.
		try {
			System.loadLibrary("soundtouch");
			System.loadLibrary("soundstretch");
		} catch (UnsatisfiedLinkError e) {
		}
		if (isSimplified) {
			ChiMap.loadDictionary();
		}
		submitWord(getIntent().getStringExtra("word"), getIntent().getStringExtra("wordListId"));
	}
	
	/**
	 * Binds the speaker, copy and bookmark menu items to the word now shown; it needs
	 * onCreateOptionsMenu to have run first, otherwise the item fields are null and the whole body
	 * is skipped by the catch.
	 */
	public void setWordPageMenu(final String searchWord,String wordListId,final String smallWord,boolean isOptionMenuSpeaker,final String lang){
		try {
		searchView.setIconifiedByDefault(true);

			if (isOptionMenuSpeaker){
				speakerItem.setVisible(true);
				speakerItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
									@Override
									public boolean onMenuItemClick(MenuItem item) {
										// While speech loads, the speaker item shows a white
										// progress ring in place of its icon; the voice object is
										// handed the item so it can restore it.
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
						// Below API 11 only the old text-only clipboard exists; newer systems use
						// ClipData.
						if (Build.VERSION.SDK_INT < 11) {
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
								// The same confirmation shows even when copying threw.
								Toast.makeText(WordPage.this, String.format(getString(R.string.copy_text),searchWord) , Toast.LENGTH_SHORT).show();
							}
						}
					return true;
				}
			});

		final SharedPreferences preferences = getSharedPreferences("note", 0);
    	final SharedPreferences.Editor edit = preferences.edit(); 
			// Bookmarks are kept per dictionary as one comma-joined string under
			// "<DB_SYSTEM_NAME>_bookmark"; an empty string means none, and "".split(",") yields
			// one empty element that matches nothing.
			String bookmark = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
			favouriteId = wordListId;
			// A list id of "-1" hides the bookmark item and leaves favouriteId as "-1" without the
			// "|word" suffix, so it never matches a stored entry.
			if (favouriteId.equals("-1")){
				bookmarkItem.setVisible(false);
			}else{
				// Bookmark entries have the form "wordListId|word", e.g. "42|apple", so the same
				// word under two list ids counts as two bookmarks.
				favouriteId += "|" + searchWord;
			}
			// A word containing a comma would be split across two entries here and never be found
			// again.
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
					if (bookmarkExist){
						bookmarkItem.setIcon(R.drawable.ic_not_bookmark);
						Toast.makeText(WordPage.this, getString(R.string.removed_word), Toast.LENGTH_SHORT).show();
						// The list is re-read at click time rather than reusing the earlier copy,
						// so changes made since the menu was set up are kept.
						String bookmarkDelete = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
		    			all = bookmarkDelete.split(",");
		    			String bookmarkList = "";
		    			for(int i = 0;i<all.length;i++){
		        			if (favouriteId.equals(all[i])){
		        				// Every copy of this entry is blanked, so duplicates are removed
		        				// together; blanks are then skipped when the list is rebuilt.
		        				all[i]="";
		        			}
		        			if (!all[i].equals(""))
		        				bookmarkList +=all[i]+",";
		        		}
		    			// Drops the trailing comma left by the loop, e.g. "3|cat,5|dog," becomes
		    			// "3|cat,5|dog"; an all-removed list stays "".
		    			if (bookmarkList.length()>1 && bookmarkList.charAt(bookmarkList.length()-1)==',') {
		    				bookmarkList = bookmarkList.substring(0,bookmarkList.length()-1);
		    			}
		    			edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", bookmarkList).commit();
					}else if (!bookmarkExist){
						TextHandle.showLog("bookmarkNotExist", favouriteId+ " 1");
						bookmarkItem.setIcon(R.drawable.ic_bookmark);
						Toast.makeText(WordPage.this, getString(R.string.bookmarked_word), Toast.LENGTH_SHORT).show();
						String bookmarkSave = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
		    			if (bookmarkSave.equals("")){
		    				edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", favouriteId).commit();
		    			} else {
		    				// New bookmarks go to the front, so the stored order is newest first.
		    				edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", favouriteId + "," + bookmarkSave).commit();
		    			}
		    			TextHandle.showLog("after bookmark", favouriteId + "," + bookmarkSave);
					}
					// The flag flips after either branch so the next click does the opposite
					// action without re-reading preferences.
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

		ImageView searchIcon = (ImageView) searchView
				.findViewById(R.id.search_mag_icon);
		// A 0x0 layout collapses the magnifier icon inside the search field.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
		searchIcon.setLayoutParams(params);
		AutoCompleteTextView searchText = (AutoCompleteTextView) searchView
				.findViewById(R.id.search_src_text);
		searchView.setQueryHint(getString(R.string.search_hints));
		searchView.findViewById(R.id.search_close_btn).setVisibility(View.INVISIBLE);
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
				if (!newText.equals("")) {
					searchView.findViewById(R.id.search_close_btn).setVisibility(View.VISIBLE);
					
					int textLength = 0;
					if (dictionarySearch == null) {
						dictionarySearch = new DictionarySearch();
						Bundle wordArgs = new Bundle();
						// The fragment is created once, on the first non-empty text; later
						// keystrokes only update its word, and it is placed in the side pane only
						// on large landscape screens.
						wordArgs.putString("args", newText.substring(textLength, newText.length()).toLowerCase().trim());
						dictionarySearch.setArguments(wordArgs);
						FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
						if (isLarge && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							transaction.replace(R.id.side_search_view, dictionarySearch).commitAllowingStateLoss();
						}else{
							transaction.replace(R.id.search_frame,dictionarySearch).commitAllowingStateLoss();
						}

					} else {
						dictionarySearch.setSearchWord(newText.substring(textLength, newText.length()).toLowerCase().trim());
					}
				} else {
					searchView.findViewById(R.id.search_close_btn).setVisibility(View.INVISIBLE);
					showHistoryAdapter();
				}
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				TextHandle.showLog("WordPage", "submit:" + query);
				TextHandle.isEnglishTranslate = true;
				TextHandle.crossCheckTranslate = "-1";
				TextHandle.isBackStack = false;
				// Queries over 100 characters are refused, and the search view is closed anyway.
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
							// The list id is looked up in the secondary database using the same
							// trimmed word that is shown.
							submitWord(query.substring(textLength,query.length()).trim(),new WordToWordId().getWordListId(query.substring(textLength,query.length()).trim(),db2));
						} catch (Exception e) {
						e.printStackTrace();
					}
				}
				closeSearchView();
				return true;
			}
		});
		ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove query
                EditText et = (EditText) findViewById(R.id.search_src_text);
                et.setText("");
                searchView.setQuery("", false);
                // Hide close
                v.setVisibility(View.INVISIBLE);
            }
        });
        // A launch with widget="search" opens the search once; the extra is removed so recreating
        // the menu does not reopen it.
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
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				try {
					// A visible search item means search is open, so Up closes it before leaving
					// the word history.
					if (searchItem.isVisible()) {
						closeSearchView();
						break;
					}
					if (TextHandle.backStack.size() == 0) {
						finish();
						break;
					}
					if (TextHandle.backStack.size() != 0) {
						// The last backStack entry is the word on screen; it is dropped and the
						// one before it is shown again, and when none is left the activity
						// finishes.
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
		return super.onOptionsItemSelected(item);
	}
	
	@Override
    protected void onNewIntent (Intent intent) {
            setIntent(intent);
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            	closeSearchView();
            	String query = intent.getStringExtra(SearchManager.QUERY);
            	TextHandle.showLog("WordPage3","voice search:"+query);
            	// Passing true submits the query, so a voice search goes through onQueryTextSubmit
            	// like a typed one.
            	searchView.setQuery(query, true);
            }
    }

	public void removeSearchFragment(){
		if(dictionarySearch!=null){
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.remove(dictionarySearch).commitAllowingStateLoss();
		}
		// Cleared even when nothing was attached, so the next search text builds a new fragment.
		dictionarySearch = null;
	}

	public void openSearchView() {
		try{
			searchItem.setVisible(true);
			searchView.setIconified(false);
			searchView.setQuery(TextHandle.word, false);
			if (!(TextHandle.word.equals(""))) {
				EditText edit = (EditText) searchView.findViewById(R.id.search_src_text);
				edit.selectAll();
			} else {
				searchView.findViewById(R.id.search_close_btn).setVisibility(View.INVISIBLE);
			}

			// On large landscape screens the history list is not shown while search opens.
			if(!isLarge || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				showHistoryAdapter();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void closeSearchView() {
		try {
			removeSearchFragment();
			searchItem.setVisible(false);
			closeKeyboard();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public void showHistoryAdapter() {
		final SharedPreferences preferences = getSharedPreferences("note", 0);
		String history = 	preferences.getString(mb2.DB_SYSTEM_NAME+"_history","");
		// With no stored history there is nothing to list, so any search fragment is removed
		// instead.
		if(!history.equals("")){
			if (dictionarySearch == null) {
				dictionarySearch = new DictionarySearch();
				Bundle wordArgs = new Bundle();
				wordArgs.putString("args", "");
				dictionarySearch.setArguments(wordArgs);
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				if (isLarge && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					try {
						transaction.replace(R.id.side_search_view, dictionarySearch).commitAllowingStateLoss();
					} catch (Exception e) {
						transaction.replace(R.id.search_frame, dictionarySearch).commitAllowingStateLoss();
					}
				} else {
					try {
						transaction.replace(R.id.search_frame, dictionarySearch).commitAllowingStateLoss();
					} catch (Exception e) {
						transaction.replace(R.id.side_search_view, dictionarySearch).commitAllowingStateLoss();
					}
				}

			} else {
				dictionarySearch.setSearchWord("");
			}
		}else{
			removeSearchFragment();
		}
	}
	public Tracker getTracker() {
		AnalyticsSampleApp application = (AnalyticsSampleApp) getApplication();
		Tracker t = application
				.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
		return t;
	}
	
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
		// The speech rate comes from the "voiceSpeed" setting, 0.6 when unset.
		test_voice.speakText(text.toString(),language,getSharedPreferences("settings", 0).getFloat("voiceSpeed",0.6f));
	}

	public void stopPlaying() {
		if (test_voice != null)
			test_voice.stopPlaying();
	}
	
	public void setPlayLoadingImage(View hiddenView ,View shownView){
		hiddenView.setVisibility(View.INVISIBLE);
		shownView.setVisibility(View.VISIBLE);
		test_voice.setPlayLoadingImage(hiddenView,shownView);
	}
	
	/**
	 * Stops playback first so audio from the previous word does not run over the new page; the
	 * word id is also stored globally in TextHandle.
	 */
	public void submitWord(String word, String wordId) {
		stopPlaying();
		TextHandle.wordId = wordId;
		WordPageFragment wordPageFragment = new WordPageFragment();
		Bundle wordArgs = new Bundle();
		
		wordArgs.putString("id", wordId);
		wordArgs.putString("word", word);
		wordArgs.putBoolean("isSimplified", isSimplified);
		wordArgs.putBoolean("isEnglish", TextHandle.isEnglish(word));
		wordPageFragment.setArguments(wordArgs);
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, wordPageFragment,"wordage").commitAllowingStateLoss();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (test_voice != null)
			test_voice.stopPlaying();
	
	}

	@Override
	public void onBackPressed() {
		TextHandle.showLog("WordPage","onBackpressed");
		try {
			// An open showcase overlay takes the first back press and nothing else happens on it.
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
			// The rating prompt shows once, after more than 100 history entries, or 200 on large
			// screens; "isShowRate" is saved before the dialog so it never shows again.
			int checkPoint = 100;
			if (isLarge) {
				checkPoint = 200;
			}
			final SharedPreferences preferences = getSharedPreferences("settings", 0);
			final SharedPreferences.Editor edit = preferences.edit();
			if (preferences.getInt("historyCount", 0) > checkPoint	&& !preferences.getBoolean("isShowRate", false)) {
				try {
					edit.putInt("historyCount",preferences.getInt("historyCount", 0) + 1).commit();
					edit.putBoolean("isShowRate", true).commit();
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(WordPage.this);
					alertDialog.setMessage(getString(R.string.like_title));
					alertDialog.setCancelable(false);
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
												SharedPreferences preferences = getSharedPreferences("settings", 0);
												Intent i = new Intent(Intent.ACTION_SEND);
												i.setType("message/rfc822");
												i.putExtra(Intent.EXTRA_EMAIL,new String[] { getString(R.string.email)});
												i.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.email_title));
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
					// Showing the prompt uses up this back press; navigation resumes with the next
					// one.
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			
			// Back walks the shared word history like Up does, leaving the activity when it runs
			// out.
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
	    // Request code 100 carries the speech-data check result; only result 1 starts speech,
	    // every other code gives the same error toast.
	    if (requestCode == 100) {
	    	switch (resultCode) {
	        case 1:
	          if (test_voice != null)
	              test_voice.initTTS();
	          break;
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
	        default:
	          Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();    	
	      }
	    }
	  }
}
