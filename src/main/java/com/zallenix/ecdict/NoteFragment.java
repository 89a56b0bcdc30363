/*
 * Shows the user's saved words in two pages, a bookmark page and a history page, inside a
 * ViewPager with a sliding tab strip. Both lists live in the "note" SharedPreferences as delimited
 * strings: dictionary entries are comma-separated "id|text" items, while phrasebook and flashcard
 * bookmarks are pipe-separated term ids resolved against bundled raw data through Decoder.
 * onActivityCreated loads these strings on a worker thread, then posts to context_handler, which
 * wires listeners, dialogs and the pager on the main thread. The edit menu item flips isShow and
 * isAllowForward, which the adapters and row clicks read; drag-drop listeners rewrite the stored
 * strings. For phrasebook bookmarks, playback threads speak each phrase through HomePage TTS and
 * post to handlers that expand the matching row held in saveView.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ActionMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.DBHelper.DBHelper;
import com.zallenix.util.ChiMap;
import com.zallenix.util.SlidingTabLayout;
import com.zallenix.util.TextHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mobeta.android.dslv.DragSortListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends Fragment{
	/**
	 * parent_view comes from onCreateView; historyPage and favoritePage are inflated separately in
	 * onActivityCreated and only reach the screen through MyViewPagerAdapter.
	 */
	View parent_view,historyPage,favoritePage;
	/**
	 * Filled in onCreate and passed to SlidingTabLayout.setViewPager; index 0 is the bookmark
	 * title, index 1 the history title.
	 */
	String[] tabTitle = new String[2];
    /**
     * Localized strings fetched once in onCreate so dialogs and the edit/done title comparison can
     * use them later; onOptionsItemSelected tells edit mode from normal mode by comparing the menu
     * title with edit and done.
     */
    String edit,done,yes,no,removeHistory,removeBookmark,word,removeAllBookmark,removeAllHistory,confirm;
    /**
     * Readable handles taken from HomePage's shared helpers in onActivityCreated.
     */
    SQLiteDatabase db,db2;
    /**
     * mb2.DB_SYSTEM_NAME prefixes the "_history" and "_bookmark" preference keys, so each
     * dictionary system keeps its own lists.
     */
    DBHelper mb,mb2;
    /**
     * DragSortListView lets the user drag rows; the drop listeners below receive the from/to
     * indices.
     */
    DragSortListView historyListView,favoriteListView;
    HistoryAdapter historyAdapter;
    BookmarkAdapter bookmarkAdapter;
    /**
     * isShow is true while in edit mode and makes both adapters show the remove and drag icons;
     * isAllowForward is false in edit mode so row taps do not navigate or play.
     */
    boolean isShow = false,isAllowForward = true;
    RelativeLayout layout;
    /**
     * Analytics screen names, indexed by logical page: 0 is bookmarks, 1 is history.
     */
    ArrayList<String> existPage = new ArrayList<String>();
    String[] pageName = {"FavouriteView_Android","HistoryView_Android"};
    /**
     * Arrays the adapters read directly through getCount and getView; reassigning them and calling
     * notifyDataSetChanged is how lists refresh. For phrasebook and flashcard, currentBookmarkTid
     * holds the stored ids and currentBookmark the titles at the same indices.
     */
    String[] currentHistory = new String[]{},currentBookmark = new String[]{},currentBookmarkTid = new String[]{};
    /**
     * Per-bookmark translation and reading in learnLang, parallel to currentBookmarkTid; a reading
     * of "-1" marks a language without readings.
     */
    String[] currentPhrasebookReading = new String[]{},currentPhrasebookResult = new String[0];
    /**
     * Short code of the language being learned, set from the first "phrasebookOrdering" entry in
     * getPhrasebookBookmarkData; it picks the TTS locale and whether readings are shown.
     */
    String learnLang= "en";
    /**
     * Index of the phrasebook row whose translation is expanded, or -1 for none; getView
     * re-expands this row whenever the list is redrawn.
     */
    int currentItem = -1;
    /**
     * Static, so the chosen bookmark kind outlives this fragment instance; it mirrors the
     * "defaultBookmark" setting.
     */
    static String type = "dictionary";
    /**
     * Phrasebook row views captured in getView so handlers can toggle the result and reading views
     * of a given index; reallocated to the bookmark count in getPhrasebookBookmarkData.
     */
    View[] saveView = new View[]{};
    private ActionMode mMode;
    /**
     * start and offset are not read by the shown methods; runPlayMethod declares its own local
     * start.
     */
    int start,offset = 0;
    /**
     * Loop flag for runPlayMethod and PlayAll; cleared in onStop, onDestroyView and on entering
     * edit mode so those loops end.
     */
    boolean isContinue = false;
    /**
     * Reassigned on every play call; earlier threads keep running on their own until their loops
     * finish, and playDone_handler ignores their done messages.
     */
    volatile Thread playAllThread;
    /**
     * isSingle limits runPlayMethod to one phrase; isStopPlaying makes a running single-play
     * thread stop waiting; isPlayAll makes playDone_handler chain to the next phrase.
     */
    boolean isSingle = true,isStopPlaying = false,isPlayAll = false;
    /**
     * Row collapsed by playSingle_handler before it expands currentPosition; -1 means nothing to
     * collapse.
     */
    int oldPosition = 0;
    /**
     * Index into currentPhrasebookResult that runSinglePlayMethod speaks and playSingle_handler
     * highlights.
     */
    int currentPosition = 0;
    
    /**
     * Caches strings and registers menu participation; closeKeyboard here also makes HomePage
     * remove its search fragment each time this fragment is created.
     */
    @Override
    public void onCreate(Bundle saveInstantceState) {

        super.onCreate(saveInstantceState);
        
        closeKeyboard();        
        
        
        // Order matches the default page order, bookmarks first, so existPage.get(i) gives the
        // screen name for logical page i.
        existPage.add(pageName[0]);
		existPage.add(pageName[1]);

        tabTitle[0] = getString(R.string.note_title_favorite);
        tabTitle[1] = getString(R.string.note_title_history);
        
        edit = getString(R.string.edit);
        done = getString(R.string.done);
        yes = getString(R.string.yes);
        no = getString(R.string.no);
        removeBookmark = getString(R.string.removeBookmark);
        removeHistory = getString(R.string.removeHistroy);
        removeAllBookmark = getString(R.string.removeAllBookmark);
        removeAllHistory = getString(R.string.removeAllHistory);
        confirm = getString(R.string.comfirm);
        
        
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for the play and edit
        // items.
        this.setHasOptionsMenu(true);
       

    }

    /**
     * Inflates the container only; the two list pages are added later by context_handler once data
     * has loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
    	
    	
        parent_view = inflater.inflate(R.layout.note_fragment, container, false);
        return parent_view;
    }
    
    /**
     * Clearing isContinue ends the runPlayMethod and PlayAll loops; showPlayingImage(true) is the
     * same call made wherever playback ends in this class, with failures ignored if the activity
     * is gone.
     */
    @Override
    public void onStop(){
        super.onStop();
        isContinue = false;
		try{
			((HomePage) getActivity()).showPlayingImage(true);
		}catch(Exception e){}
    }
    
	
	/**
	 * When the menu is rebuilt while the edit item still reads edit, the fragment is forced back
	 * into normal mode: forwarding re-enabled, clear buttons hidden and non-empty lists redrawn
	 * without edit icons.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu,inflater);
		try{
			((HomePage)getActivity()).setBookmarkMenu();
			if(type.equals("phrasebook"))
				((HomePage)getActivity()).showPlayActionButton(true);
		}catch(Exception e){}
		
		if(menu.findItem(R.id.edit).getTitle().toString().equals(edit)){
			isAllowForward = true;
			if(currentBookmark.length == 0){
				currentBookmark = new String[]{};
			}
			if(currentHistory.length == 0){
				currentHistory = new String[]{};
			}
			if(currentBookmarkTid.length==0){
				currentBookmarkTid = new String[]{};
			}
			isShow = false;
			Button history =  (Button)historyPage.findViewById(R.id.clear_history);
			history.setVisibility(View.GONE);

			Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);
			bookmark.setVisibility(View.GONE);
			
			try{
				 if(currentHistory.length != 0){
						historyAdapter.notifyDataSetChanged();
				 }
				 if(currentBookmark.length != 0){
						bookmarkAdapter.notifyDataSetChanged();
				 }
			 }catch(Exception e){}
			
		}
		
	}

	// Moves on to the next bookmarked phrase once the current one has been spoken
	Handler playDone_handler = new Handler() {

		// Runs after each runSinglePlayMethod thread finishes. Both branches advance
		// currentPosition and start the next thread, so a play-all is a chain of one thread per
		// phrase; with 3 bookmarks, the chain stops when currentPosition is 2 because 2 < 2 fails.
		// A message with isStopPlaying set also clears that flag before advancing.
		@Override
		public void handleMessage(Message msg) {
			if(msg.obj != playAllThread)
				return;
			if(isStopPlaying){
				isStopPlaying = false;
				Log.i("Phrasebook","go run" + currentPosition);
				if(currentPosition<currentBookmarkTid.length-1){
					currentPosition++;
					Log.i("run thread","handler");
					runSinglePlayMethod();
				}else{
					((HomePage)getActivity()).showPlayingImage(true);
				}
			}else if(isPlayAll){
				Log.i("Phrasebook","go run" + currentPosition);
				if(currentPosition<currentBookmarkTid.length-1){
					currentPosition++;
					Log.i("run thread","handler");
					runSinglePlayMethod();
				}else{
					((HomePage)getActivity()).showPlayingImage(true);
				}
			}
		}

	};

	/**
	 * Receives the "status" and "i" values posted by runPlayMethod and, on "DONE", collapses the
	 * previously expanded row and expands row i.
	 */
	Handler playAll_handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			
			Bundle b = msg.getData();
			String key = b.getString("status");		
			int i = b.getInt("i");

			if(key.equals("DONE")){
				try{
	 				// An index at or past saveView.length means the run has gone past the last
	 				// row, so playback state is reset instead.
	 				if(i<saveView.length){
	    				if(currentItem != -1){
	    			        saveView[currentItem].findViewById(R.id.result).setVisibility(View.GONE);
	    			        saveView[currentItem].findViewById(R.id.reading).setVisibility(View.GONE);
	    				}   				

	    				currentItem = i;
	    		        saveView[i].findViewById(R.id.result).setVisibility(View.VISIBLE);
	    		        if(isAvailableReading())
	    		        	saveView[i].findViewById(R.id.reading).setVisibility(View.VISIBLE);
	    			        
	    			        
	    				// Only multi-phrase runs scroll the list to follow the spoken row.
	    				if(!isSingle){
		    		 			if (Build.VERSION.SDK_INT >= 11) {
									// API 11 and later can place the row at a pixel offset from
									// the top: half the screen height minus 50.
									favoriteListView.smoothScrollToPositionFromTop(i, (int)HomePage.screen_h/2-50);
							
	    		 			}else if (Build.VERSION.SDK_INT >= 8) {        			   
								// Older devices only scroll to a position, so the target is pushed
								// past the visible window. Example: first 3, last 8, i 5 gives 5 +
								// 8 - 3 - 2 = 8, scrolling down so row 5 sits near the middle.
								int first = favoriteListView.getFirstVisiblePosition();
								int last = favoriteListView.getLastVisiblePosition();
									    			        
								if(i<first){
									favoriteListView.smoothScrollToPosition(i);
								}else
									favoriteListView.smoothScrollToPosition(i+last-first-2);
								
								
	        			   }
	    				}
	    		    }else{
	    		    	((HomePage)getActivity()).showPlayingImage(true);
	    		    	// Stops any runPlayMethod loop that checks isContinue.
	    		    	isContinue = false;
	    		    }
				}catch(Exception e){
					
				}
			
			}
				
		}

	};
	/**
	 * Posted at the start of every runSinglePlayMethod thread; collapses the row at oldPosition
	 * and expands currentPosition, then records currentPosition as oldPosition for the next
	 * message.
	 */
	Handler playSingle_handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Log.i("Phrasebook","old"+oldPosition+"new" + currentPosition);
			try{
			    if(currentPosition<saveView.length){
					if(oldPosition != -1){
				        saveView[oldPosition].findViewById(R.id.result).setVisibility(View.GONE);
				        saveView[oldPosition].findViewById(R.id.reading).setVisibility(View.GONE);
					}			
	
					oldPosition = currentPosition;
			        saveView[currentPosition].findViewById(R.id.result).setVisibility(View.VISIBLE);
			        if(isAvailableReading())
			        	saveView[currentPosition].findViewById(R.id.reading).setVisibility(View.VISIBLE);	
			        
					// Scrolls only during play-all; a single tapped phrase is already on screen.
					if(isPlayAll){
			 			if (Build.VERSION.SDK_INT >= 11) {
	
								// Same centring as playAll_handler but 100 pixels above the middle
								// instead of 50.
								favoriteListView.smoothScrollToPositionFromTop(currentPosition, (int)HomePage.screen_h/2-100);
							
			 			}else if (Build.VERSION.SDK_INT >= 8) {        			   
							int first = favoriteListView.getFirstVisiblePosition();
							int last = favoriteListView.getLastVisiblePosition();
								    			        
							if(currentPosition<first){
								favoriteListView.smoothScrollToPosition(currentPosition);
							}else {
								favoriteListView.smoothScrollToPosition(currentPosition+last-first-2);
							}
	     			        
	        			}
					}
			
					
			   
			    }else{
			    	((HomePage)getActivity()).showPlayingImage(true);
			    	isContinue = false;
			    }
			}catch(Exception e){
				
			}

		}

	};


	/**
	 * Runs on the main thread after the worker in onActivityCreated has built the adapters; all
	 * click handlers, dialogs, the pager and analytics are set up here, and any failure is only
	 * printed.
	 */
	Handler context_handler = new Handler() {

		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String key = b.getString("status");
			try{
				if(key.equals("DONE")){

					List<View> viewList = new ArrayList<View>();
					final SlidingTabLayout mSlidingTabLayout;

					mSlidingTabLayout = (SlidingTabLayout) parent_view.findViewById(R.id.tab_layout);

					
					// Taps on empty page space just dismiss the keyboard; sound effects are off so
					// these taps make no click sound.
					historyPage.setSoundEffectsEnabled(false);
					historyPage.setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
							closeKeyboard();
						}
					});

					
					favoritePage.setSoundEffectsEnabled(false);
					favoritePage.setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
							closeKeyboard();
						}
					});
								
					// Row taps do nothing in edit mode. Dictionary entries are "id|text" and split
					// into the two changePage arguments; phrasebook taps play only that phrase
					// since isPlayAll is cleared; flashcard taps open FlashcardDetailPage at the
					// tapped index in bookmark mode.
					favoriteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							if(isAllowForward ){
	
					            if(type.equals("dictionary"))
					            	((HomePage)getActivity()).changePage("Word",currentBookmark[position].split("\\|")[0],currentBookmark[position].split("\\|")[1]);
					            else if(type.equals("phrasebook")){
					            	((HomePage)getActivity()).showPlayingImage(true);
					            	
					            	// With isPlayAll false and isStopPlaying untouched,
					            	// playDone_handler does not chain after this phrase.
					            	isPlayAll = false;
					    			oldPosition =currentPosition;
					    			currentPosition = position;

					    			runSinglePlayMethod();
					            	
					            }else if(type.equals("flashcard")){
					            	Intent intent = new Intent(getActivity(), FlashcardDetailPage.class);
					            	intent.putExtra("position", position);
									intent.putExtra("title", "");
									intent.putExtra("keyword","");
									intent.putExtra("isBookmark", true);
									startActivity(intent); 
					            }
								
					        }
							

						}
					});
					
					// History rows use the same "id|text" format and always open the word page
					// when not in edit mode.
					historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							
							if(isAllowForward )
								((HomePage)getActivity()).changePage("Word",currentHistory[position].split("\\|")[0],currentHistory[position].split("\\|")[1]);
								
							
						}
					});
					 
					// Clear-all for history asks for confirmation, then deletes the
					// system-specific history key, empties the array and hides the button; commit
					// writes synchronously.
					Button history =  (Button) historyPage.findViewById(R.id.clear_history);
					history.setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
						     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
						     alertDialog.setTitle(removeAllHistory); 
						     alertDialog.setMessage(confirm);
						     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
						            public void onClick(DialogInterface dialog, int which) { 
						            	currentHistory = new String[]{};
						    
										SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
										SharedPreferences.Editor edit = preferences.edit();
										edit.remove(mb2.DB_SYSTEM_NAME+"_history").commit();
										
										historyPage.findViewById(R.id.clear_history).setVisibility(View.GONE);
							            
										historyAdapter.notifyDataSetChanged();
						            } 
						     });  
						     //When user click no
						     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
						            public void onClick(DialogInterface dialog, int which) { 
						                dialog.cancel(); 
						            } 
						     }); 
						     //To show
						     alertDialog.show();
						}
					});
					
					
					// Clear-all for bookmarks deletes only the key of the kind currently shown:
					// the system-specific dictionary key or the shared phrasebook or flashcard
					// key.
					Button bookmark =  (Button) favoritePage.findViewById(R.id.clear_bookmark);
					bookmark.setOnClickListener(new View.OnClickListener(){
										
						public void onClick(View view){
						     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
						     alertDialog.setTitle(removeAllBookmark); 
						     alertDialog.setMessage(confirm);
						     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
						            public void onClick(DialogInterface dialog, int which) { 
						              
						            	if(type.equals("dictionary")){
							            	currentBookmark = new String[]{};
							            	
											SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
											SharedPreferences.Editor edit = preferences.edit();
											edit.remove(mb2.DB_SYSTEM_NAME+"_bookmark").commit();
											
											favoritePage.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);
								            
											bookmarkAdapter.notifyDataSetChanged();
										}else if(type.equals("phrasebook")){
							            	// Both arrays are cleared because the adapter counts
							            	// currentBookmark while edit mode checks
							            	// currentBookmarkTid.
							            	currentBookmarkTid = new String[]{};
							            	currentBookmark = new String[]{};

											SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
											preferences.edit().remove("phrasebook_bookmark").commit();
									
											favoritePage.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);

											bookmarkAdapter.notifyDataSetChanged();															            	
										}else if(type.equals("flashcard")){
							            	currentBookmarkTid = new String[]{};
							            	currentBookmark = new String[]{};

											SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
											preferences.edit().remove("flashcard_bookmark").commit();
									
											favoritePage.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);

											bookmarkAdapter.notifyDataSetChanged();															            	
										}
						            } 
						     });  
						     //When user click no
						     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
						            public void onClick(DialogInterface dialog, int which) { 
						                dialog.cancel(); 
						            } 
						     }); 
						     //To show
						     alertDialog.show();
						}
					});
					
					// On API 21 and later the filter button gets 16 dp margins on every side,
					// converted to pixels with the display density; at density 2 that is 32 px.
					if (Build.VERSION.SDK_INT >= 21) {
				        RelativeLayout.LayoutParams params = ( RelativeLayout.LayoutParams) favoritePage.findViewById(R.id.filter).getLayoutParams();
				       
						int d = (int) (16 * getResources().getDisplayMetrics().density);
						if(!TextHandle.isArabic)
				        	params.setMargins(d, d,d, d);
						else
							params.setMargins(d, d,d, d);
						
						favoritePage.findViewById(R.id.filter).setLayoutParams(params);
					
					}
					
					
					// Filter button: a single-choice dialog picks which bookmark kind the bookmark
					// page shows and stores it as "defaultBookmark".
					favoritePage.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {

						// Item order must match the switch cases below: 0 dictionary, 1
						// phrasebook, 2 flashcard.
						final CharSequence[] filterType = {getString(R.string.dictionary), getString(R.string.phrasebook),getString(R.string.flashcard)};
							

						@Override
						public void onClick(View v) {

							// Preselects the stored choice; an unknown stored value leaves item 0
							// checked.
							int current = 0;
							final SharedPreferences defaultPreferences = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE);
							final SharedPreferences.Editor defaultEdit = defaultPreferences.edit();
							if (defaultPreferences.getString("defaultBookmark", "dictionary").equals("dictionary")) {
								current = 0;
							} else if (defaultPreferences.getString("defaultBookmark", "dictionary").equals("phrasebook")) {
								current = 1;
							}else if (defaultPreferences.getString("defaultBookmark", "dictionary").equals("flashcard")) {
								current = 2;
							}
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setTitle(getResources().getString(R.string.bookmark));
							builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which){
									return;
								}
							});
							builder.setSingleChoiceItems(filterType, current, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int item) {
									switch (item) {
										case 0:{
											// Reset so a stale phrasebook index is not expanded in
											// the new list.
											currentItem = -1;
											defaultEdit.putString("defaultBookmark", "dictionary").commit();
											type = "dictionary";
											try{
												((HomePage)getActivity()).showPlayActionButton(false);
											}catch(Exception e){}
											
											// Dictionary bookmarks are split on commas into
											// "id|text" entries; an empty value yields an empty
											// list rather than one blank entry.
											try {
												SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
												String temp = preferences.getString(mb2.DB_SYSTEM_NAME + "_bookmark", "");
												Log.i(temp + " ", (temp.split("\\|").length) + " ");
												if(!temp.equals("")){
													currentBookmark = temp.split(",");
							
													bookmarkAdapter.notifyDataSetChanged();
												}else{
													currentBookmark = new String[]{};
													bookmarkAdapter.notifyDataSetChanged();
												}
												
											} catch (Exception e) {
												// Reached when the refresh throws, for example when
												// bookmarkAdapter was never created; the data is
												// reloaded and a fresh adapter object is created.
												SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
												String temp = preferences.getString(mb2.DB_SYSTEM_NAME + "_bookmark", "");
												if(!temp.equals("")){
													currentBookmark = temp.split(",");
							
													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
												}else{
													currentBookmark = new String[]{};

													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
												}
											}
											dialog.cancel();
											break;
										}

										case 1:{
											currentItem = -1;
											defaultEdit.putString("defaultBookmark","phrasebook").commit();
											type = "phrasebook";
											try{
												((HomePage)getActivity()).showPlayActionButton(true);
											}catch(Exception e){}
											// The play button is shown only for phrasebook, the
											// one kind that can be spoken.
											try {
												String temp = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("phrasebook_bookmark", "");
												Log.i(temp + " ", (temp.split("\\|").length) + " ");
												if(!temp.equals("")){
													// Fills currentBookmarkTid, currentBookmark and the
													// parallel result and reading arrays from the stored
													// pipe-separated ids.
													getPhrasebookBookmarkData(temp);
													
													bookmarkAdapter.notifyDataSetChanged();
													
												}else{
													currentBookmark = new String[]{};
													currentBookmarkTid = new String[]{};

													bookmarkAdapter.notifyDataSetChanged();
												}
												
											} catch (Exception e) {
												String temp = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("phrasebook_bookmark", "");

												Log.i(temp + " ", (temp.split("\\|").length) + " ");
												
												if(!temp.equals("")){
													
													Log.i("click type",type + " ");	
													
													getPhrasebookBookmarkData(temp);
													
													
													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
													
												}else{
													currentBookmark = new String[]{};
													currentBookmarkTid = new String[]{};

													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
												}
											}
											
											dialog.cancel();
											break;
	
										}
										case 2:{
											currentItem = -1;
											defaultEdit.putString("defaultBookmark","flashcard").commit();
											type = "flashcard";
											try{
												((HomePage)getActivity()).showPlayActionButton(false);
											}catch(Exception e){}
											try {
												String temp = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_bookmark", "");
											
												Log.i(temp + " ", (temp.split("\\|").length) + " ");
												Log.i("click type",type + " ");	
													
												// Called even for an empty value because
												// getFlashcardBookmarkData itself empties both
												// arrays in that case.
												getFlashcardBookmarkData(temp);
												
												bookmarkAdapter.notifyDataSetChanged();
													
											} catch (Exception e) {
												String temp = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_bookmark", "");
												
												Log.i(temp + " ", (temp.split("\\|").length) + " ");
												if(!temp.equals("")){
													
													Log.i("click type",type + " ");	
													
													getFlashcardBookmarkData(temp);
													
													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
													
												}else{
													currentBookmarkTid = new String[]{};
													currentBookmark = new String[]{};

													bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);

													bookmarkAdapter.notifyDataSetChanged();
												}
												
											}
											
											
											dialog.cancel();
											break;

										}
									}

								}

							}).show();

						}

					});
					
					// Page order is bookmarks then history for left-to-right layouts and reversed
					// for Arabic or RTL; the RTL branch then selects page 1 so bookmarks still
					// open first.
					ViewPager viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);

				
					if(!TextHandle.isArabic && !TextHandle.isRTL){
						viewList.add(favoritePage);
						viewList.add(historyPage);
					}else{
						viewList.add(historyPage);
						viewList.add(favoritePage);
					}
					
					
					MyViewPagerAdapter adapter = new MyViewPagerAdapter(viewList);
					viewPager.setAdapter(adapter);

					
					// existPage supplies the logical names the tab strip works with.
					mSlidingTabLayout.setViewPager(viewPager,tabTitle,existPage,getActivity());
					
					if(TextHandle.isArabic ||TextHandle.isRTL){
						viewPager.setCurrentItem(1);
					}
					
					// The first screen view is always reported as the bookmark page, which is the
					// page shown on open in both layouts.
					Tracker t = ((HomePage)getActivity()).getTracker();
					t.setScreenName(existPage.get(0));
					t.send(new HitBuilders.AppViewBuilder().build());
					
					// Every pager callback is forwarded to the tab strip's own listener so the
					// strip keeps following the pager while this listener also reports analytics.
					final SlidingTabLayout.InternalViewPagerListener internalViewPagerListener = mSlidingTabLayout.getInternalViewPagerListener();

					viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
						@Override
						public void onPageScrolled(int i, float v, int i2) {
							internalViewPagerListener.onPageScrolled(i,v,i2);
						}

						public void onPageSelected(int i) {
							internalViewPagerListener.onPageSelected(i);
							
							
							try{
								// In Arabic or RTL the pager position is mirrored to the logical page:
								// with two pages, position 0 becomes 1 and 1 becomes 0.
								if(TextHandle.isArabic ||TextHandle.isRTL){
									i= existPage.size()-1-i;
								}
								
								Tracker t = ((HomePage)getActivity()).getTracker();
								t.setScreenName(existPage.get(i));
								t.send(new HitBuilders.AppViewBuilder().build());
							}catch(Exception e){}
							
						}

		            
						public void onPageScrollStateChanged(int i){
							
						}

					});
					
				
				}
			}catch(Exception e){
				e.printStackTrace();	
			}
		}
	};
	
	/**
	 * Speaks the phrase at currentPosition on a new thread. It first posts to playSingle_handler
	 * to expand the row, then calls playTTS with the locale from convertToSpeakText and polls
	 * HomePage.isPlaying, and finally posts to playDone_handler. For "he" the loop is skipped, so
	 * the done message is sent at once.
	 */
	public void runSinglePlayMethod(){
	
        playAllThread = new Thread(new Runnable() {
            public void run() {
            	// highlight the current phrase
            	Message msg = new Message();
                playSingle_handler.sendMessage(msg);
                // 0: not started, 1: speaking, 2: finished
        		int isplayed = 0;
        		boolean started = false;
        		if(!learnLang.equals("he"))
		        	do{
		        			if(isStopPlaying || getActivity() == null){
		        				break;
		        			}
		        			if(!started){
				    			Log.i("Phrasebook","speak single"+currentPhrasebookResult[currentPosition] + " ");
				    			((HomePage)getActivity()).playTTS(currentPhrasebookResult[currentPosition], convertToSpeakText(learnLang));
				    			started = true;
			    						    			
				    			// Waits 500 ms after requesting speech before polling starts.
				    			SystemClock.sleep(500);
			    			}
			    			
		        		
		    			try{
		    				if(((HomePage)getActivity()).isPlaying()){
		    					isplayed = 1;
							}else if(!((HomePage)getActivity()).isPlaying()){
								Log.i("Phrasebook","speaked" + currentPhrasebookResult[currentPosition] + " ");
								isplayed = 2;
							}		
		    				
		    			}catch(Exception e){
		    				e.printStackTrace();
		    				Log.i("Phrasebook","eroror thread"+currentPhrasebookResult[currentPosition] );
		    			}
		    		
		        	}while(isplayed < 2);
        		
            	// Sent however the loop ended, including a stop-flag break, so playDone_handler
            	// always decides what plays next.
            	Message msg2 = new Message();
            	msg2.obj = Thread.currentThread();
                playDone_handler.sendMessage(msg2);
      

            }
        });

        playAllThread.start();
		
	}
	
	/**
	 * Speaks phrases from the given index onward, posting each index to playAll_handler before
	 * speaking it. With isSingle only that phrase is spoken; otherwise it continues to the end of
	 * currentPhrasebookResult while isContinue stays true. The parameter shadows the field of the
	 * same name.
	 */
	public void runPlayMethod(final int oldPosition){
	
        playAllThread = new Thread(new Runnable() {
            public void run() {
            	int start = oldPosition;
            	do {
	            	Message msg = new Message();
	                Bundle b = new Bundle();
	        		b.putString("status", "DONE");
	        		b.putInt("i", start);
	        		msg.setData(b);
	        		playAll_handler.sendMessage(msg);
	
	        		
	            	// 0: not started, 1: speaking, 2: finished
	        		int isplayed = 0;
	        		boolean started = false;
	        		
			            // In multi mode a cleared isContinue ends the thread before the next
			            // phrase is spoken.
			            if(!isSingle && !isContinue){
			            	return;
			            }
		            
		        		Log.i("Phrasebook",start + " start");
		        		
				        do{
				        	// Clearing isContinue in multi mode stops the current speech and
				        	// leaves the wait loop; the outer condition then ends the thread.
				        	if(isSingle || isContinue){
								;
						    }else{
						    	//pause the playing thread	
						    	try{
						    		((HomePage)getActivity()).stopPlaying();
						    		break;
						    	}catch(Exception e){
						    		
						    	}
						    }
							// started ensures playTTS is requested once per phrase; after that the
							// loop only polls for the 0 to 1 to 2 transition.
							if(!started){
				    			Log.i("Phrasebook","speak" + currentPhrasebookResult[start] + " ");
				    			((HomePage)getActivity()).playTTS(currentPhrasebookResult[start], convertToSpeakText(learnLang));
				    			started = true;
			    			}
							
			    			try{
			    				if(((HomePage)getActivity()).isPlaying()){
			    					isplayed = 1;
								}else if(!((HomePage)getActivity()).isPlaying() && isplayed == 1){
									Log.i("Phrasebook","speaked" + currentPhrasebookResult[start] + " ");
									isplayed = 2;
								}
			    			}catch(Exception e){}
			    		
			        	}while(isplayed < 2);
				        
					// Example: with three phrases and a start of 1, multi mode speaks indices 1
					// and 2, then start becomes 3 and the loop exits.
					start++;
            	} while((!isSingle) && start < currentPhrasebookResult.length);
            }
        });

        playAllThread.start();
		
	}

	/**
	 * Reads the stored bookmark kind, takes database handles from HomePage, inflates both pages
	 * and starts a worker that builds the adapters. The worker then posts "DONE" to
	 * context_handler so listeners and the pager are set up on the main thread. It also moves the
	 * shared banner ad into this fragment.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		((HomePage) getActivity()).setBookmarkMenu();
		type = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE).getString("defaultBookmark", "dictionary");
		
		// If HomePage's shared helpers are not ready, getDBHelper is called instead; db and db2
		// stay unset in that case.
		try {
			mb = HomePage.primaryMB;
			mb2 = HomePage.secondaryMB;
			db = mb.getReadableDatabase();
			db2 = mb2.getReadableDatabase();
		}catch (Exception e1) {
			((HomePage) getActivity()).getDBHelper();
		}
		
		
		// Inflated without a parent because MyViewPagerAdapter adds them to the pager later.
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		historyPage =(View) inflater.inflate(R.layout.history_page,null);
	     
		favoritePage =(View) inflater.inflate(R.layout.favorite_page,null);

		historyListView = (DragSortListView) historyPage.findViewById(R.id.historyListView);
		favoriteListView = (DragSortListView) favoritePage.findViewById(R.id.favoriteListView);

		// A failure in the bookmark load is swallowed so history still loads and both adapters
		// still get attached.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try{
					setFavoriteAdapter();
				}catch(Exception e){
					
				}
				setHistoryAdapter();
							
				// Drop listeners receive reorder events; the adapters read the arrays set above.
				favoriteListView.setDropListener(onBookmarkDrop);
				historyListView.setDropListener(onHistoryDrop);
				favoriteListView.setAdapter(bookmarkAdapter);
				historyListView.setAdapter(historyAdapter);
								
				// The "status" value must be "DONE" or context_handler does nothing.
				Message msg = new Message();
	            Bundle b = new Bundle();
	    		b.putString("status", "DONE");
	    		msg.setData(b);
	    		context_handler.sendMessage(msg);
			}
		});
		thread.start();
       
        ((HomePage) getActivity()).setCurrentPage(3);
        
        // The banner container stays hidden until an ad loads.
        layout = (RelativeLayout) parent_view.findViewById(R.id.banner).findViewById(R.id.banner_layout);
        final ViewGroup.LayoutParams layoutPara = layout.getLayoutParams();
       
        // A single ad view is shared through HomePage, so it is moved into this layout rather than
        // created here.
        PublisherAdView adViewBanner = ((HomePage)getActivity()).getAdView();
        layout.setVisibility(View.GONE);

        try{ 
        	
	        // A View can have only one parent, and Android throws if it is added while still
	        // attached elsewhere, so it is detached first.
	        ViewGroup parent = (ViewGroup)adViewBanner.getParent();
	        if(parent != null)
	        	parent.removeView(adViewBanner);
	
	        layout.addView(adViewBanner);
	
	        adViewBanner.loadAd(((HomePage)getActivity()).createRequest());
        
        }catch(Exception e){
        	e.printStackTrace();
        }
        
        // On load the container takes HomePage.adHeight as its height and becomes visible.
        adViewBanner.setAdListener(new AdListener() {
            public void onAdLoaded() {
                layoutPara.height = HomePage.adHeight;
          
                layout.setLayoutParams(layoutPara);

                layout.setVisibility(View.VISIBLE);

            }
          });
        
	    // super.onActivityCreated runs after all setup.
	    super.onActivityCreated(savedInstanceState);
	    
	}

	/**
	 * Action-mode callback: creation always succeeds, prepare reports no change and every item
	 * click is reported as handled.
	 */
	public class ModeCallback implements ActionMode.Callback {
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {

		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

			historyListView.getCheckedItemIds();

			return true;
		}
	}

	/**
	 * Handles the play and edit items; the edit item's title decides between entering and leaving
	 * edit mode.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId()){

			case R.id.play:
				// Pausing only clears isPlayAll, so playDone_handler stops chaining after the
				// phrase being spoken.
				if(isPlayAll){
					item.setIcon(getResources().getDrawable(R.drawable.play));
					isPlayAll = false;
					
				}else{
					// Play starts only when phrasebook ids exist. Current speech is stopped and
					// isStopPlaying set before runSinglePlayMethod, so the new thread breaks
					// without speaking and playDone_handler clears the flag and advances; currentPosition
					// is moved back one first, so the advance lands on the current phrase.
					if(currentBookmarkTid.length != 0 ){
			            	try{
			            		item.setIcon(getResources().getDrawable(R.drawable.puase));
			            		
				            	isPlayAll = true;
			             		isStopPlaying = true;			        			     	
				     			((HomePage)getActivity()).stopPlaying();
				     			currentPosition = currentPosition - 1;
				     			
				     			runSinglePlayMethod();
				     			
			            	}catch(Exception e){	
			            		Log.i("Phrasebook","error option click");
			            		e.printStackTrace();
			            	}
					}
				}
				break;		
			// Edit mode: playback stops, taps stop navigating, the title becomes done and clear
			// buttons appear only for non-empty lists. Redrawing the adapters makes every row show
			// its remove and drag icons through isShow.
			case R.id.edit:
				if(item.getTitle().toString().equals(edit)){
					try{
						((HomePage)getActivity()).showPlayingImage(true);
					}catch(Exception e){}
					
					isContinue = false;
					isAllowForward = false;
					item.setTitle(done);
					isShow = true;
					Log.i("NOte",currentHistory.length+" ");
					// Phrasebook and flashcard bookmarks are counted by currentBookmarkTid,
					// dictionary bookmarks by currentBookmark.
					if(currentHistory.length != 0){
						Button history =  (Button)historyPage.findViewById(R.id.clear_history);
						history.setVisibility(View.VISIBLE);
						historyAdapter.notifyDataSetChanged();
					}
					if(type.equals("dictionary")){
						if(currentBookmark.length != 0){
							Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);
							bookmark.setVisibility(View.VISIBLE);
							bookmarkAdapter.notifyDataSetChanged();
						}
					}else if(type.equals("phrasebook")){
						if(currentBookmarkTid.length != 0){
							Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);
							bookmark.setVisibility(View.VISIBLE);
							bookmarkAdapter.notifyDataSetChanged();
						}
					}else if(type.equals("flashcard")){
						if(currentBookmarkTid.length != 0){
							Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);
							bookmark.setVisibility(View.VISIBLE);
							bookmarkAdapter.notifyDataSetChanged();
						}
					}
					
					
					// The filter is hidden so the kind cannot change while rows are being edited.
					favoritePage.findViewById(R.id.filter).setVisibility(View.GONE);
					 return true;
				}else if(item.getTitle().toString().equals(done)){
					isAllowForward = true;
					if(currentBookmark.length == 0){
						currentBookmark = new String[]{};
					}
					if(currentHistory.length == 0){
						currentHistory = new String[]{};
					}
					if(currentBookmarkTid.length==0){
						currentBookmarkTid = new String[]{};
					}
					
					item.setTitle(edit);
					isShow = false;
					
					Button history =  (Button)historyPage.findViewById(R.id.clear_history);
					history.setVisibility(View.GONE);

					Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);
					bookmark.setVisibility(View.GONE);
					 if(currentHistory.length != 0){
							historyAdapter.notifyDataSetChanged();
					 }
					 if(currentBookmark.length != 0){
							bookmarkAdapter.notifyDataSetChanged();
					 }
					 favoritePage.findViewById(R.id.filter).setVisibility(View.VISIBLE);
					 return true;
				}
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}
	

	/**
	 * Removes the shared ad view from this layout so HomePage can attach it to another screen;
	 * isContinue is cleared to end playback loops.
	 */
	@Override
	public void onDestroyView() {
	    super.onDestroyView();
	    isContinue = false;
	    isPlayAll = false;
	    try{
		    ((HomePage)getActivity()).stopPlaying();
	    }catch(Exception e){}
	    try{
		    layout.removeAllViews();
	    }catch(Exception e){
	    	e.printStackTrace();
	    	
	    }
	    
	}
	
	/**
	 * Moves one history entry from index from to index to by shifting the entries between them.
	 * Example: [a, b, c, d] with from 1 and to 3 becomes [a, c, d, b]. The array is then joined
	 * with commas and stored under the system-specific key.
	 */
	private DragSortListView.DropListener onHistoryDrop = new DragSortListView.DropListener() {
        public void drop(int from, int to) {
            if (from != to) {
            	String v = currentHistory[from];
            	
            	if(to>from){
            		for(int i=from;i<to;i++){
            			currentHistory[i] =  currentHistory[i+1];
            		}
            	
            	} else if(from>to){
            		for(int i=from;i>to;i--){
            			currentHistory[i] =  currentHistory[i-1];
            		}
            	}
            	
            	currentHistory[to] =  v;
            	
    			SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
    			SharedPreferences.Editor edit = preferences.edit();
    			// The separator is dropped before the last item so no trailing comma is written:
    			// [x, y] gives "x,y".
    			String newHistory = "",div=",";
    			for(int i = 0;i<currentHistory.length;i++){
    				if(i == currentHistory.length-1)
    					div = "";
    				newHistory +=currentHistory[i]+div;
    			}
    			edit.putString(mb2.DB_SYSTEM_NAME+"_history", newHistory).commit();
    			Log.i("newHistroy" +newHistory, "hey");
    			
            }
            // Redraws even when nothing moved, so a row dropped back in place is shown again.
            historyAdapter.notifyDataSetChanged();
        }
    };
    
    /**
     * Reorders whichever bookmark kind is shown. Dictionary entries are rotated and saved like
     * history; phrasebook and flashcard ids are rotated, saved, then reloaded so the parallel
     * title, result and reading arrays follow the new order.
     */
    private DragSortListView.DropListener onBookmarkDrop = new DragSortListView.DropListener() {
        public void drop(int from, int to) {
        	if(type.equals("dictionary")){
	            if (from != to) {
	            	String v = currentBookmark[from];
	            	
	            	if(to>from){
	            		for(int i=from;i<to;i++){
	            			currentBookmark[i] =  currentBookmark[i+1];
	            		}
	            	
	            	} else if(from>to){
	            		for(int i=from;i>to;i--){
	            			currentBookmark[i] =  currentBookmark[i-1];
	            		}
	            	}
	            	
	            	currentBookmark[to] =  v;
	            	
	    			SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
	    			SharedPreferences.Editor edit = preferences.edit();
	    			String newBookmark = "",div=",";
	    			
	    			// Comma-joined like history; the stored string matches what the filter dialog
	    			// and setFavoriteAdapter split on commas.
	    			for(int i = 0;i<currentBookmark.length;i++){
	    				if(i == currentBookmark.length-1)
	    					div = "";
	    				newBookmark +=currentBookmark[i]+div;
	    			}
	    			edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", newBookmark).commit();
	            }
        	}else if(type.equals("phrasebook")){
	            if (from != to) {
	            	String v = currentBookmarkTid[from];
	            	
	            	if(to>from){
	            		for(int i=from;i<to;i++){
	            			currentBookmarkTid[i] =  currentBookmarkTid[i+1];
	            		}
	            	
	            	} else if(from>to){
	            		for(int i=from;i>to;i--){
	            			currentBookmarkTid[i] =  currentBookmarkTid[i-1];
	            		}
	            	}
	            	
	            	currentBookmarkTid[to] =  v;
	            	
	    			SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
	    			SharedPreferences.Editor edit = preferences.edit();
	    			String newBookmark = "";
	    			
	    			// Every id gets a trailing pipe, so [7, 3] becomes "7|3|"; String.split drops
	    			// trailing empty strings, so reading it back gives two ids.
	    			for(int i = 0;i<currentBookmarkTid.length;i++){
	    				newBookmark +=currentBookmarkTid[i]+"|";
	    			}

	    			edit.putString("phrasebook_bookmark", newBookmark).commit();
	    			// Only currentBookmarkTid was rotated; the parallel arrays are rebuilt from
	    			// the ids.
	    			getPhrasebookBookmarkData(newBookmark);
	            }
           
        	}else if(type.equals("flashcard")){
	            if (from != to) {
	            	String v = currentBookmarkTid[from];
	            	
	            	if(to>from){
	            		for(int i=from;i<to;i++){
	            			currentBookmarkTid[i] =  currentBookmarkTid[i+1];
	            		}
	            	
	            	} else if(from>to){
	            		for(int i=from;i>to;i--){
	            			currentBookmarkTid[i] =  currentBookmarkTid[i-1];
	            		}
	            	}
	            	
	            	currentBookmarkTid[to] =  v;
	            	
	    			SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
	    			SharedPreferences.Editor edit = preferences.edit();
	    			String newBookmark = "";
	    			
	    			for(int i = 0;i<currentBookmarkTid.length;i++){
	    				newBookmark +=currentBookmarkTid[i]+"|";
	    			}

	    			edit.putString("flashcard_bookmark", newBookmark).commit();
	    			getFlashcardBookmarkData(newBookmark);
	            }
           
        	}
			// Runs for every kind and also when from equals to.
			bookmarkAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Pages are pre-built views kept in a list; instantiateItem adds the page and returns the view
     * itself as its key, which isViewFromObject matches by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter{
		private List<View> mListViews;
		
		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mListViews.get(position));
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}
		
		@Override
		public int getCount() {
			return  mListViews.size();
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0==arg1;
		}
		/**
		 * Titles follow the page order chosen in context_handler for Arabic; the RTL-only case
		 * keeps the left-to-right titles.
		 */
		@Override
	    public CharSequence getPageTitle(int position) {
	    	if(TextHandle.isArabic){
	    		if(position == 0){
	    			return getString(R.string.note_title_history);
	    		}else{
	    			return getString(R.string.note_title_favorite);
	    		}
	    	}
			if(position == 0){
    			return getString(R.string.note_title_favorite);
    		}else{
    			return getString(R.string.note_title_history);
    		}
	    	
	    	
	    }
		
	}
	

	/**
	 * ArrayAdapter with no items of its own: getCount and getView read the fragment's bookmark
	 * arrays, so reassigning them and calling notifyDataSetChanged is enough to refresh. Every
	 * call inflates a new row instead of reusing convertView, so click listeners always capture
	 * the current position.
	 */
	public class BookmarkAdapter extends ArrayAdapter<String>{
		String[] list;
		Boolean isEuro = false;
		protected LayoutInflater mInflater;
		public BookmarkAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			this.mInflater = LayoutInflater.from(context);
			isEuro = TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME);
		
			
		}
			/**
			 * The row layout depends on type; only phrasebook rows have result and reading views,
			 * and only they are recorded in saveView.
			 */
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
							
				View view;
				if(type.equals("phrasebook"))
					view  = mInflater.inflate(R.layout.listview_phrasebook_removeable, parent,  false);
				else
					view  = mInflater.inflate(R.layout.listview_removeable, parent,  false);
				
				ImageView clickImage = (ImageView) view.findViewById(R.id.click_remove);
				ImageView moveImage = (ImageView) view.findViewById(R.id.drag_handle);
				
	    		// Edit icons slide horizontally by the remove icon's width to their final place
	    		// over 500 ms and keep that place afterwards; which direction is used depends on
	    		// edit mode and Arabic layout below.
	    		TranslateAnimation toRightAnimate = new TranslateAnimation(-clickImage.getLayoutParams().width,0,0,0);
	    		toRightAnimate.setDuration(500);
	    		toRightAnimate.setFillAfter(true);
	    		
	    		TranslateAnimation toLeftAnimate = new TranslateAnimation(clickImage.getLayoutParams().width,0,0,0);
	    		toLeftAnimate.setDuration(500);
	    		toLeftAnimate.setFillAfter(true);
	    		
				if(type.equals("dictionary")){					
					// A "languageType" of "2" shows the text after converting it with
					// ChiMap.tradToSimpChinese.
					boolean systemSetting = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE).getString("languageType", "0").equals("2");
					if(systemSetting)
						((TextView)view.findViewById(R.id.text)).setText(ChiMap.tradToSimpChinese(currentBookmark[position].split("\\|")[1]));
					else
						((TextView)view.findViewById(R.id.text)).setText(currentBookmark[position].split("\\|")[1]);
				    // Removal rebuilds the list from the stored string, skipping the tapped index,
				    // with a comma after each kept entry. Example: "a,b,c" minus index 1 gives
				    // "a,c,", which splits back to [a, c]. An empty result clears the array and
				    // hides clear-all.
				    view.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
		
		    			     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
		    			     alertDialog.setTitle(removeBookmark); 
		    			     alertDialog.setMessage(confirm);
		    			     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    							SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
		    			
		    							String[] all = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark", "").split(",");
		    							String newBookmark = "";
		    							for(int i = 0;i<all.length;i++){							
		    								if(position!=i)
		    								newBookmark += all[i]+",";
		    							}
		    							
		    							currentBookmark = newBookmark.split(",");
		    							if(newBookmark.equals("")){
		    								currentBookmark = new String[]{};
		    								Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);

		    								bookmark.setVisibility(View.GONE);
		    								
		    							}
		    							SharedPreferences.Editor edit = preferences.edit();
		    							edit.putString(mb2.DB_SYSTEM_NAME+"_bookmark", newBookmark).commit();	
		    		
		    							bookmarkAdapter.notifyDataSetChanged();
		    			                
		    			            } 
		    			     });  
		    			     //When user click no
		    			     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    			                dialog.cancel(); 
		    			            } 
		    			     }); 
		    			     //To show
		    			     alertDialog.show();
		    			}
				    });
			
				}else if(type.equals("phrasebook")){
					((TextView)view.findViewById(R.id.text)).setText(currentBookmark[position]);
					((TextView)view.findViewById(R.id.result)).setText(currentPhrasebookResult[position]);
					((TextView)view.findViewById(R.id.reading)).setText(currentPhrasebookReading[position]);
							
					// Keeps the expanded row expanded when the list is redrawn; readings appear
					// only for languages in isAvailableReading.
					if(position == currentItem){
						view.findViewById(R.id.result).setVisibility(View.VISIBLE);
						if(isAvailableReading()){
							
							view.findViewById(R.id.reading).setVisibility(View.VISIBLE);
						}
					}
				
				    view.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
		
		    			     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
		    			     alertDialog.setTitle(removeBookmark); 
		    			     alertDialog.setMessage(confirm);
		    			     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    							SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);

		    							
		    							// Same removal as the dictionary case but over
		    							// pipe-separated ids.
		    							String[] all = preferences.getString("phrasebook_bookmark", "").split("\\|");
		    					
		    							
		    							String newBookmark = "";
		    							for(int i = 0;i<all.length;i++){							
		    								if(position!=i)
		    								newBookmark += all[i]+"|";
		    							}
		    							
		    							currentBookmarkTid = newBookmark.split("\\|");
		    							if(newBookmark.equals("")){
		    								currentBookmarkTid = new String[]{};
		    								currentBookmark = new String[]{};

		    								Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);

		    								bookmark.setVisibility(View.GONE);
		    								
		    							}
		    							preferences.edit().putString("phrasebook_bookmark", newBookmark).commit();	
		    							// Titles and results are reloaded for a non-empty list;
		    							// when empty both arrays were already cleared above.
		    							if(!newBookmark.equals("")){
		    								getPhrasebookBookmarkData(newBookmark);
		    							}
		    				
		    							bookmarkAdapter.notifyDataSetChanged();
		    			                
		    			            } 
		    			     });  
		    			     //When user click no
		    			     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    			                dialog.cancel(); 
		    			            } 
		    			     }); 
		    			     //To show
		    			     alertDialog.show();
		    			}
				    });
				    

				    // Lets the playback handlers find this row by index; each redraw replaces the
				    // entry with the newest view.
				    saveView[position] = view;
				}else if(type.equals("flashcard")){

					((TextView)view.findViewById(R.id.text)).setText(currentBookmark[position]);
				    view.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
		
		    			     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
		    			     alertDialog.setTitle(removeBookmark); 
		    			     alertDialog.setMessage(confirm);
		    			     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    			                
		    							SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
		    			
		    							// Same pipe-separated removal for flashcard ids;
		    							// getFlashcardBookmarkData clears both arrays itself when
		    							// nothing is left.
		    							String[] all = preferences.getString("flashcard_bookmark", "").split("\\|");
		    					
		    							String newBookmark = "";
		    							Log.i("old",preferences.getString("flashcard_bookmark", "")+" ");
		    							for(int i = 0;i<all.length;i++){							
		    								if(position!=i)
		    								newBookmark += all[i]+"|";
		    							}
		    							
		    							currentBookmarkTid = newBookmark.split("\\|");
		    							if(newBookmark.equals("")){
		    								currentBookmarkTid = new String[]{};
		    								currentBookmark = new String[]{};

		    								Button bookmark =  (Button)favoritePage.findViewById(R.id.clear_bookmark);

		    								bookmark.setVisibility(View.GONE);
		    								
		    							}
		    							SharedPreferences.Editor edit = preferences.edit();
		    							Log.i("flashcard bookmark",newBookmark+ " ");
		    							edit.putString("flashcard_bookmark", newBookmark).commit();	
		    							
		    							getFlashcardBookmarkData(newBookmark);
		    				
		    							bookmarkAdapter.notifyDataSetChanged();
		    			                
		    			            } 
		    			     });  
		    			     //When user click no
		    			     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    			                dialog.cancel(); 
		    			            } 
		    			     }); 
		    			     //To show
		    			     alertDialog.show();
		    			}
				    });
				}
				
			    // Edit mode shows the remove and drag icons with their slide animations; the
			    // language tag is hidden while editing.
			    if(isShow){
			    	if(TextHandle.isArabic == false){
			    		clickImage.startAnimation(toRightAnimate);
			    		((TextView)view.findViewById(R.id.text)).startAnimation(toRightAnimate);
			    		moveImage.startAnimation(toLeftAnimate);
			    	}else{
			    		clickImage.startAnimation(toLeftAnimate);
			    		((TextView)view.findViewById(R.id.text)).startAnimation(toLeftAnimate);
			    		moveImage.startAnimation(toRightAnimate);
			    	}
					view.findViewById(R.id.click_remove).setVisibility(View.VISIBLE);
					view.findViewById(R.id.drag_handle).setVisibility(View.VISIBLE);
					// Only systems that TextHandle.isAllSearchLang accepts have a language tag.
					if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
						view.findViewById(R.id.lang).setVisibility(View.GONE);
					}
				}
				else{
			    	// Normal mode animates the icons the opposite way and hides them.
			    	if(TextHandle.isArabic== false){
			    		clickImage.startAnimation(toLeftAnimate);
			    		((TextView)view.findViewById(R.id.text)).startAnimation(toLeftAnimate);
			    		moveImage.startAnimation(toRightAnimate);
			    	}else{
			    		clickImage.startAnimation(toRightAnimate);
			    		((TextView)view.findViewById(R.id.text)).startAnimation(toRightAnimate);
			    		moveImage.startAnimation(toLeftAnimate);
			    	}
					view.findViewById(R.id.click_remove).setVisibility(View.GONE);
					view.findViewById(R.id.drag_handle).setVisibility(View.GONE);
					// Only dictionary entries have a numeric id before the pipe to read.
					if(type.equals("dictionary")){
						
			    		if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
			    			view.findViewById(R.id.lang).setVisibility(View.VISIBLE);
		             		// Entries whose numeric id is above the fixed limit get a tag showing
		             		// the uppercased first character of DB_SYSTEM_NAME.
		             		int wordid = Integer.parseInt(currentBookmark[position].split("\\|")[0]);
		     						                		
		            		if(wordid>201791){
		            			((TextView)view.findViewById(R.id.lang)).setBackgroundResource(R.drawable.other_lang_tag);
		            			((TextView)view.findViewById(R.id.lang)).setText((""+mb2.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
		            		}
		
		            	}
					}

			    }
			        			   
				return view;

			}
			/**
			 * Reads currentBookmark directly, so the row count follows whichever array is current.
			 */
			@Override
			public int getCount() {
				return currentBookmark.length;
			}
			@Override
			public long getItemId(int arg0) {
				return arg0;
			}
		

	}
	/**
	 * Same pattern as BookmarkAdapter for currentHistory: rows are always dictionary-style
	 * "id|text" entries, inflated fresh on each getView.
	 */
	public class HistoryAdapter extends ArrayAdapter<String>{
		String[] list;
		protected LayoutInflater mInflater;
		
		public HistoryAdapter(Context context, int textViewResourceId) {
				super(context, textViewResourceId);
				this.mInflater = LayoutInflater.from(context);
				
			}
				@Override
				public View getView(final int position, View convertView, ViewGroup parent) {
					View view  = mInflater.inflate(R.layout.listview_removeable, parent,  false);
					ImageView clickImage = (ImageView) view.findViewById(R.id.click_remove);
					ImageView moveImage = (ImageView) view.findViewById(R.id.drag_handle);
					
		    		TranslateAnimation toRightAnimate = new TranslateAnimation(-clickImage.getLayoutParams().width,0,0,0);
		    		toRightAnimate.setDuration(500);
		    		toRightAnimate.setFillAfter(true);
		    		
		    		TranslateAnimation toLeftAnimate = new TranslateAnimation(clickImage.getLayoutParams().width,0,0,0);
		    		toLeftAnimate.setDuration(500);
		    		toLeftAnimate.setFillAfter(true);
		    		
					
					// A "languageType" of "2" shows the history text converted with
					// ChiMap.tradToSimpChinese.
					boolean systemSetting = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE).getString("languageType", "0").equals("2");
					if(systemSetting)
						((TextView)view.findViewById(R.id.text)).setText(ChiMap.tradToSimpChinese(currentHistory[position].split("\\|")[1]));
					else
						((TextView)view.findViewById(R.id.text)).setText(currentHistory[position].split("\\|")[1]);
				    view.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
						public void onClick(View view){
		
		    			     final ArrayList<String> newList = new ArrayList<String>();
		    			     AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity()); 
		    			     alertDialog.setTitle(removeHistory); 
		    			     alertDialog.setMessage(confirm);
		    			     alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
	
		    							SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
		    			
		    							// Removes the tapped index from the stored comma string,
		    							// writes a trailing comma after each kept entry, and hides
		    							// clear-all once nothing is left.
		    							String[] all = preferences.getString(mb2.DB_SYSTEM_NAME+"_history", "").split(",");
		    							
		    							String newHistory = "";
		    							
		    							for(int i = 0;i<all.length;i++){							
		    								if(position!=i)
		    								newHistory += all[i]+",";
		    							}
		    							
		    							currentHistory = newHistory.split(",");
		    							if(newHistory.equals("")){
		    								currentHistory = new String[]{};
		    								Button bookmark =  (Button)historyPage.findViewById(R.id.clear_history);
		    								bookmark.setVisibility(View.GONE);
		    								
		    							}
		    							SharedPreferences.Editor edit = preferences.edit();
		    							edit.putString(mb2.DB_SYSTEM_NAME+"_history", newHistory).commit();	
		    		
		    							historyAdapter.notifyDataSetChanged();
		    			                
		    			            } 
		    			     });  
		    			     //When user click no
		    			     alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {  
		    			            public void onClick(DialogInterface dialog, int which) { 
		    			                dialog.cancel(); 
		    			            } 
		    			     }); 
		    			     //To show
		    			     alertDialog.show();
		    			}
				    });
				    
				    
				    // Edit mode shows the remove and drag icons and hides the language tag,
				    // mirroring BookmarkAdapter.
				    if(isShow){
				    	if(TextHandle.isArabic == false){
				    		clickImage.startAnimation(toRightAnimate);
				    		((TextView)view.findViewById(R.id.text)).startAnimation(toRightAnimate);
				    		moveImage.startAnimation(toLeftAnimate);
				    	}else{
				    		clickImage.startAnimation(toLeftAnimate);
				    		((TextView)view.findViewById(R.id.text)).startAnimation(toLeftAnimate);
				    		moveImage.startAnimation(toRightAnimate);
				    	}

						clickImage.setVisibility(View.VISIBLE);
						moveImage.setVisibility(View.VISIBLE);
						
			    		if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
			    			view.findViewById(R.id.lang).setVisibility(View.GONE);
			    		}
					}
					else{
				    	// Normal mode hides the edit icons and, for systems with language tags,
				    	// marks entries above the fixed id limit with the system's initial.
				    	if(TextHandle.isArabic== false){
				    		clickImage.startAnimation(toLeftAnimate);
				    		((TextView)view.findViewById(R.id.text)).startAnimation(toLeftAnimate);
				    		moveImage.startAnimation(toRightAnimate);
				    	}else{
				    		clickImage.startAnimation(toRightAnimate);
				    		((TextView)view.findViewById(R.id.text)).startAnimation(toRightAnimate);
				    		moveImage.startAnimation(toLeftAnimate);
				    	}
						clickImage.setVisibility(View.GONE);
						moveImage.setVisibility(View.GONE);

			    		if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
			    			view.findViewById(R.id.lang).setVisibility(View.VISIBLE);
			    			
		               		int wordid = Integer.parseInt(currentHistory[position].split("\\|")[0]);
		    		          		
		            		if(wordid>201791){
		            			((TextView)view.findViewById(R.id.lang)).setBackgroundResource(R.drawable.other_lang_tag);
		            			((TextView)view.findViewById(R.id.lang)).setText((""+mb2.DB_SYSTEM_NAME.charAt(0)).toUpperCase());
		            		}
			    		}
	
					}
					
				    return view;

				}
				/**
				 * Reads currentHistory directly, so count follows reassignment of that array.
				 */
				@Override
				public int getCount() {
					return currentHistory.length;
				}
				@Override
				public long getItemId(int arg0) {
					return arg0;
				}
		


	}
	
	
	/**
	 * Runs on the worker in onActivityCreated; the history array and adapter are only set when the
	 * stored history string is non-empty.
	 */
	public void setHistoryAdapter(){
		SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
		String temp = preferences.getString(mb2.DB_SYSTEM_NAME+"_history", "");
		Log.i(mb2.DB_SYSTEM_NAME+"_history",temp);
		if(!temp.equals("")){
			currentHistory = temp.split(",");

			historyAdapter = new HistoryAdapter(getActivity(), R.layout.listview_removeable);
			
		}
	}
	
	/**
	 * Loads the bookmarks of the current type and always creates a new adapter; currentItem is
	 * reset first so no row starts expanded.
	 */
	public void setFavoriteAdapter(){
		currentItem = -1;
		SharedPreferences preferences = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
		 
	    // An empty dictionary value leaves currentBookmark as it was.
	    if(type.equals("dictionary")){
			String temp = preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark", "");
			if(!temp.equals("")){
	
			   currentBookmark = temp.split(",");
			   
			}
		}else if(type.equals("phrasebook")){
			String temp = preferences.getString("phrasebook_bookmark", "");
			getPhrasebookBookmarkData(temp);
			
		}else if(type.equals("flashcard")){
			String temp = preferences.getString("flashcard_bookmark", "");
			getFlashcardBookmarkData(temp);
		}
	    
		bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
	}

	/**
	 * Hides the soft keyboard from whichever view has focus and clears that focus;
	 * HomePage.removeSearchFragment is called whether or not a view had focus.
	 */
	public void closeKeyboard() {
		InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
		View keyboard =   getActivity().getCurrentFocus();
		if(keyboard != null){
		    inputManager.hideSoftInputFromWindow(keyboard.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
		    keyboard.clearFocus();
		}
		((HomePage)getActivity()).removeSearchFragment();
	}
	
	 /**
	  * Resolves pipe-separated phrasebook ids into parallel arrays: the title in the interface
	  * language, the result in learnLang and the reading or "-1". An empty string clears the ids
	  * and titles only.
	  */
	 public void getPhrasebookBookmarkData(String data){
		if(data.equals("")){
			currentBookmarkTid = new String[]{};
			currentBookmark = new String[]{};

		}else{
		   
			SharedPreferences preferences =getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE);
			// The first "phrasebookOrdering" entry names the learned language: a value of
			// "japanese,english" gives "ja".
			learnLang = convertToShortTerm(preferences.getString("phrasebookOrdering", "").split(",")[0]);
			currentBookmarkTid = data.split("\\|");
			// All arrays are sized to the id count so index i refers to the same bookmark in each;
			// ids not found in the data leave null entries.
			saveView = new View[currentBookmarkTid.length];
			currentBookmark = new String[currentBookmarkTid.length];
			currentPhrasebookReading = new String[currentBookmarkTid.length];
			currentPhrasebookResult = new String[currentBookmarkTid.length];
			// The bundled phrasebook is opened and decoded again on every call.
			InputStream in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
    		 
    		Decoder coder = null;
			try {

				coder = new Decoder();
				coder.getPhrasebookData(in_stream_phrasebook);
			
			    PhraseBean phrasebean = coder.getPhraseBean();
			    in_stream_phrasebook.close();
				
				// For each id every term of every subscenario is compared, so cost grows with ids
				// times terms; the search does not stop at a match, so a later term with the same
				// id overwrites an earlier one.
				for(int i =0;i<currentBookmarkTid.length;i++){
					
			    	CategoryBean[] category_list=phrasebean.getCategoryBeanArray();	    	
			    	for(int c=0;c<category_list.length;c++){
						ScenarioBean[] scenario_list=category_list[c].getScenarioBeanArray();
					
				    	for(int j=0;j<scenario_list.length;j++){
				    		try{
				    			SubScenarioBean [] subScenario_list = scenario_list[j].getSubScenarioBeanArray();
				    			
				    			for(int k =0; k<subScenario_list.length;k++){
									try{
										
										// A failing subscenario is skipped so the rest of the
										// search continues.
										for(int l =0; l<subScenario_list[k].getTermBeanArray().length;l++){
											TermBean termBean = subScenario_list[k].getTermBeanArray()[l];
					
											if(termBean.getTid().equals(currentBookmarkTid[i])){
												currentBookmark[i] = termBean.getTitle(TextHandle.lang);
												currentPhrasebookResult[i]=  termBean.getTitle(learnLang);
												if(isAvailableReading()){
													currentPhrasebookReading[i] = termBean.getReading(learnLang);
												}else{
													currentPhrasebookReading[i] = "-1";
												}
					
												
											}
										}
									}catch(Exception e){
					
									}			    				
				    			}
				    		}catch(Exception e){
				    			e.printStackTrace();
				    		}
				    		
				    	}
			    	}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}  
	
			
		}
	}
	
	/**
	 * Resolves pipe-separated flashcard ids into titles in the interface language, or clears both
	 * arrays for an empty string.
	 */
	public void getFlashcardBookmarkData(String temp){
		if(temp.equals("")){
			currentBookmark = new String[]{};
			currentBookmarkTid = new String[]{};
		}else{
			
			currentBookmarkTid = temp.split("\\|");
			
			currentBookmark = new String[currentBookmarkTid.length];
			
			InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
			Decoder coder = null;
			try {
				coder = new Decoder();	
				coder.getFlashcardsData(in_stream_flashcard);
				VocabBean flashcardbean = coder.getFlashCardBean();
				in_stream_flashcard.close();
				
				// Only the first category's scenarios are searched.
				VocabScenarioBean[] scenario_list = flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();
				
				for(int index =0;index<currentBookmarkTid.length;index++){
		        	for(int i = 0;i<scenario_list.length;i++){
		        		try{
							for(int j =0; j<scenario_list[i].getTermBeanArray().length;j++){
							
								VocabTermBean termBean = scenario_list[i].getTermBeanArray()[j];
								if(termBean.getTid().equals(currentBookmarkTid[index])){
									currentBookmark[index] =termBean.getTitle(TextHandle.lang);
									Log.i("find",termBean.getTitle("en") + " ");
									// The break leaves only the term loop; the other scenarios are
									// still scanned for this id.
									break;
								}
							}
		        		}catch(Exception e){}
		        		
		        	}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
           
		}
	 } 
	 
	 /**
	  * Languages for which phrasebook readings are shown and stored; others store "-1" and keep
	  * reading views hidden.
	  */
	 public boolean isAvailableReading(){
		boolean a = learnLang.equals("en") || learnLang.equals("zh_Hant") || learnLang.equals("zh_Hans") || learnLang.equals("ja")||learnLang.equals("ko")||learnLang.equals("ru") || learnLang.equals("el") || learnLang.equals("th");
		return a;
	 }
	 
	 
	/**
	 * Maps a short language code to the locale tag handed to HomePage.playTTS. Both Chinese codes
	 * give "zh-TW", or "yue-HK" when TextHandle.isCantonese is set; unknown codes give "-1".
	 */
	public String convertToSpeakText(String lang) {
		String speakText = "-1";
		if (lang.equals("en")) {
			speakText = "en-US";
		} else if (lang.equals("ko")) {
			speakText = "ko-KR";
		} else if (lang.equals("zh_Hant")) {
			speakText = "zh-TW";

			if (TextHandle.isCantonese) {
				speakText = "yue-HK";

			}
		} else if (lang.equals("zh_Hans")) {
			speakText = "zh-TW";
			if (TextHandle.isCantonese) {
				speakText = "yue-HK";
			}
		} else if (lang.equals("ja")) {
			speakText = "ja-JP";
		} else if (lang.equals("fr")) {
			speakText = "fr-FR";

		} else if (lang.equals("de")) {
			speakText = "de-DE";

		} else if (lang.equals("it")) {
			speakText = "it-IT";
		} else if (lang.equals("es")) {
			speakText = "es-ES";

		} else if (lang.equals("el")) {
			speakText = "el-GR";

		} else if (lang.equals("nl")) {
			speakText = "nl-NL";

		} else if (lang.equals("pt")) {
			speakText = "pt-PT";

		} else if (lang.equals("ru")) {
			speakText = "ru-RU";

		} else if (lang.equals("tr")) {
			speakText = "tr-TR";

		} else if (lang.equals("ar")) {
			speakText = "ar-SA";

		} else if (lang.equals("he")) {
			speakText = "he-IL";

		}else if (lang.equals("id")) {
			speakText = "id-ID";
		

		}

		return speakText;
	}
	
	/**
	 * Maps a stored language name to its short code; any name not listed gives "-1", which
	 * isAvailableReading treats as having no readings.
	 */
	public String convertToShortTerm(String name) {
		String code = "-1";
		if (name.equals("english")) {
			code = "en";
		} else if (name.equals("korean")) {
			code = "ko";
		} else if (name.equals("traditional_chinese")) {
			code = "zh_Hant";
		} else if (name.equals("simplified_chinese")) {
			code = "zh_Hans";
		} else if (name.equals("japanese")) {
			code = "ja";
		} else if (name.equals("french")) {
			code = "fr";
		} else if (name.equals("german")) {
			code = "de";
		} else if (name.equals("italian")) {
			code = "it";
		} else if (name.equals("spanish")) {
			code = "es";

		} else if (name.equals("greek")) {
			code = "el";

		} else if (name.equals("dutch")) {
			code = "nl";

		} else if (name.equals("portuguese")) {
			code = "pt";

		} else if (name.equals("russian")) {
			code = "ru";
		} else if (name.equals("turkish")) {
			code = "tr";

		} else if (name.equals("arabic")) {
			code = "ar";

		} else if (name.equals("hebrew")) {
			code = "he";

		}  else if (name.equals("indonesian")) {
			code = "id";

		}

		return code;
	}
	
	/**
	 * Speaks the phrase at params[0] while isContinue holds, using the same 0 to 1 to 2 speaking
	 * states as the threads above. It returns the index when speech finishes, or stops TTS and
	 * returns -1 when isContinue is cleared first.
	 */
	class PlayAll extends AsyncTask<Integer, Integer, Integer> {

		@Override
		protected Integer doInBackground(Integer... params) {
			// 0: not started, 1: speaking, 2: finished
        	int isplayed = 0;
        	boolean started = false;

	        while(isContinue){
	    			if(!started){
		    			Log.i("Phrasebook","start speak"+currentPhrasebookResult[params[0]]);
		    			((HomePage)getActivity()).playTTS(currentPhrasebookResult[params[0]], convertToSpeakText(learnLang));
	    			}
	
	    		
				// started becomes true only after isPlaying has reported false or thrown once.
				try{
					if(((HomePage)getActivity()).isPlaying()){
						isplayed = 1;
					}else{
						if(!((HomePage)getActivity()).isPlaying() && isplayed == 1){
							isplayed = 2;
						}
						started = true;
					}
	
					
				}catch(Exception e){
					e.printStackTrace();
					started = true;
				}
	    		
	    		if(isplayed >= 2){
	    			return params[0];
	    		}
	        }
 		   try{
			  ((HomePage)getActivity()).stopPlaying();
 		   }catch(Exception e){
 		    	Log.i("Phrasebook","error");
 		   }
		   return -1;

		}

		/**
		 * After a finished phrase, the next row (result + 1) is expanded and scrolled into view
		 * with the same offsets as playAll_handler; past the last row, playback state is reset.
		 */
		@Override
		protected void onPostExecute(Integer result) {
			try{
				if(result!=-1){
					if(result+1<saveView.length){
	    				if(currentItem != -1){
	    			        saveView[currentItem].findViewById(R.id.result).setVisibility(View.GONE);
	    			        saveView[currentItem].findViewById(R.id.reading).setVisibility(View.GONE);
	    				}   				
	
	    				currentItem = result+1;
	    				
	    				saveView[result+1].findViewById(R.id.result).setVisibility(View.VISIBLE);
	    		        if(isAvailableReading())
	    		        	saveView[result+1].findViewById(R.id.reading).setVisibility(View.VISIBLE);
	    			        
	    			        
	    				
	    		 			if (Build.VERSION.SDK_INT >= 11) {
	    		 				favoriteListView.smoothScrollToPositionFromTop(result+1, (int)HomePage.screen_h/2-50);
	    		 			}else if (Build.VERSION.SDK_INT >= 8) {        			   
	    		 				int first = favoriteListView.getFirstVisiblePosition();
	    		 				int last = favoriteListView.getLastVisiblePosition();
									    			        
								if(result+1<first){
									favoriteListView.smoothScrollToPosition(result+1);
								}else
									favoriteListView.smoothScrollToPosition((result+1)+last-first-2);
								
								
		        			}
	    				
	    		    }else{
	    		    	((HomePage)getActivity()).showPlayingImage(true);
	    		    	// Ends any loop waiting on isContinue once the list is exhausted.
	    		    	isContinue = false;
	    		    }
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {

		}

	}

	
	
}
