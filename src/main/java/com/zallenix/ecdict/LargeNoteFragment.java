/*
 * Shows two drag-sortable lists inside LargeNoteActivity: bookmarks and lookup history, both
 * stored as delimited strings in the "note" SharedPreferences file. The bookmark list has three
 * sources, chosen in a filter dialog and saved as "defaultBookmark". Dictionary entries are
 * "id|text" joined by commas under a per-database key; phrasebook and flashcard term ids are
 * joined by "|" and turned into titles by decoding bundled raw resources. onActivityCreated builds
 * both adapters on a worker thread, then context_handler attaches them on the main thread.
 * Removing, clearing and dragging rows rewrite both the stored string and the in-memory arrays
 * that the adapters read by index.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.zallenix.util.TextHandle;
import com.mobeta.android.dslv.DragSortListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LargeNoteFragment extends Fragment {

	/**
	 * Root view inflated in onCreateView; every findViewById in this class goes through it, so it
	 * must be set before onActivityCreated starts the worker thread.
	 */
	View parent_view;
	String[] tabTitle = new String[2];
	RelativeLayout layout;
	DBHelper mb;
	boolean isShow = false;
	/**
	 * Localized strings loaded once in onCreate. edit and done also serve as the menu item's
	 * titles: onOptionsItemSelected tells edit mode from normal mode by comparing the item's
	 * current title with them.
	 */
	String edit, done, yes, no, removeBookmark, removeHistory, removeAllBookmark, removeAllHistory, confirm;
	int offset = 0;
	/**
	 * False while edit mode is on, so tapping a row neither opens an entry nor plays a phrase
	 * while rows can be removed or dragged.
	 */
	boolean isAllowForward = true;
	/**
	 * History rows split from "<database>_history", each "id|text". Position i in historyListView
	 * is index i here, and removal and drag both rely on that match with the stored order.
	 */
	String[] currentHistory = new String[0];
	/**
	 * Row labels for the bookmark list. For dictionary these are the raw "id|text" entries; for
	 * phrasebook and flashcard they are the resolved titles, kept in the same order as
	 * currentBookmarkTid.
	 */
	String[] currentBookmark = new String[0];
	/**
	 * Term ids parsed from the phrasebook or flashcard bookmark string. Drag and remove reorder
	 * this array first and then rebuild currentBookmark from it.
	 */
	String[] currentBookmarkTid = new String[0];
	/**
	 * Index of the phrasebook row whose translation is shown and where continuous play starts; -1
	 * means no row, and every change of source in the filter dialog resets it.
	 */
	int currentItem = -1;
	BookmarkAdapter bookmarkAdapter;
	HistoryAdapter historyAdapter;
	TextView editBookmark;
	ArrayList<String> existPage = new ArrayList<String>();
	String[] pageName = { "FavouriteView_Android", "HistoryView_Android" };
	/**
	 * Current bookmark source: "dictionary", "phrasebook" or "flashcard". It is null until
	 * onActivityCreated reads it from settings, and the filter dialog changes it.
	 */
	String type;
	/**
	 * True while continuous phrasebook playback runs. PlayAll loops poll it, and clearing it
	 * (pause, edit mode, second tap on play) makes the running task stop the speaker and return
	 * -1.
	 */
	volatile boolean isContinue = false;
	/**
	 * Kept parallel to currentBookmarkTid: translation of each bookmarked phrase in learnLang and
	 * its reading, or "-1" for readings when isAvailableReading is false.
	 */
	String[] currentPhrasebookResult = new String[0];
	String[] currentPhrasebookReading = new String[0];
	String word;
	Map.Entry<String, ?> wordOfTheDayList;
	String dbName = "english";
	/**
	 * Short code of the first language in the "phrasebookOrdering" setting, set by
	 * getPhrasebookBookmarkData; it picks the speech locale and decides whether readings are
	 * shown.
	 */
	String learnLang = "en";
	DragSortListView favoriteListView, historyListView;
	/**
	 * Last row view built for each phrasebook position; it is reallocated whenever phrasebook data
	 * is reloaded so its length stays equal to the number of rows.
	 */
	View[] saveView = new View[0];
	
	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		closeKeyboard();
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
		isContinue = false;
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		View view = inflater.inflate(R.layout.note_fragment, container, false);
		parent_view = view;
		// The filter button opens a single-choice dialog of the three bookmark sources, with the
		// stored choice preselected.
		parent_view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
			final CharSequence[] filterType = { getString(R.string.dictionary), getString(R.string.phrasebook), getString(R.string.flashcard)};
			@Override
			public void onClick(View v) {
				final SharedPreferences defaultPreferences = getActivity().getSharedPreferences("settings", 0);
				final SharedPreferences.Editor defaultEdit = defaultPreferences.edit();
				int current = 0;
				// Maps the stored source to a dialog index: "dictionary" is 0, "phrasebook" 1,
				// "flashcard" 2, and any other value leaves 0. These indices must match the order
				// of filterType and the switch cases below.
				if(defaultPreferences.getString("defaultBookmark", "dictionary").equals("dictionary")) current = 0;
				else 	if(defaultPreferences.getString("defaultBookmark", "dictionary").equals("phrasebook")) current = 1;
						else if(defaultPreferences.getString("defaultBookmark", "dictionary").equals("flashcard")) current = 2;
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			    builder.setTitle(getResources().getString(R.string.bookmark));
			    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    
	                }
	            });
			    builder.setSingleChoiceItems(filterType, current, new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int item) {
			       	 // Each case saves the choice with commit before reloading, sets type before
			       	 // any redraw because getView and the row-click listener branch on it, and
			       	 // resets currentItem so no phrase stays expanded. Only the phrasebook case
			       	 // shows the play action button.
			       	 switch(item) {
			         case 0:  
			        	 currentItem = -1;
			        	 defaultEdit.putString("defaultBookmark", "dictionary").commit();
			        	 type = "dictionary";
			        	 try{
			        		 ((LargeNoteActivity) getActivity()).showPlayActionButton(false);
			        	 }catch(Exception e) {}
			              // Reloads dictionary bookmarks from "<dbName>_bookmark". If
			              // bookmarkAdapter is still null because the worker thread has not
			              // finished, notifyDataSetChanged throws and the catch repeats the load
			              // and builds a new adapter.
			              try {
			            	SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
							String temp = preferences.getString(dbName +"_bookmark", "");
							Log.i(temp + " ", temp.split("\\|").length + " ");
						  	// The empty string is handled apart so the list gets zero rows; for
						  	// example "12|cat,40|dog" gives the two rows "12|cat" and "40|dog".
						  	if(!temp.equals("")) {
						  		currentBookmark = temp.split(",");
						  		bookmarkAdapter.notifyDataSetChanged();
						  	}
						  	else {
						  		currentBookmark = new String[0];
						  		bookmarkAdapter.notifyDataSetChanged();
						  	}
			              } catch(Exception e) {
			            	  SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
			            	  String temp = preferences.getString(dbName +"_bookmark", "");
			            	  if(!temp.equals("")) {
			            		currentBookmark = temp.split(",");
					  			bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
					  			bookmarkAdapter.notifyDataSetChanged();
				  			}
				  			else {
				  				currentBookmark = new String[0];
				  				bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
				  				bookmarkAdapter.notifyDataSetChanged();
				  			}
			              }
			         	dialog.cancel();
			         	break;
			         		
			         case 1:  
			        	 currentItem = -1; 
				         defaultEdit.putString("defaultBookmark", "phrasebook").commit();
				         type = "phrasebook";
				         
				         try{
			        		 ((LargeNoteActivity) getActivity()).showPlayActionButton(true);
			        	 }catch(Exception e) {}
				         
				            // getPhrasebookBookmarkData fills ids, labels, translations and
				            // readings from "phrasebook_bookmark". The empty branch clears
				            // currentBookmark, which is all getCount needs to report zero rows.
				            try {
				            	String temp = getActivity().getSharedPreferences("note", 0).getString("phrasebook_bookmark", "");
				            	Log.i(temp + " ", temp.split("\\|").length + " ");
				            	if(!temp.equals("")) {
				            		getPhrasebookBookmarkData(temp);
						  			bookmarkAdapter.notifyDataSetChanged();
				            	}
				            	else {
				            		currentBookmark = new String[0];
				            		currentBookmarkTid = new String[0];
				            		bookmarkAdapter.notifyDataSetChanged();
				            	}
				            } catch(Exception e) {
				            	String temp = getActivity().getSharedPreferences("note", 0).getString("phrasebook_bookmark", "");
				            	Log.i(temp + " ", temp.split("\\|").length + " ");
				            	if(!temp.equals("")) {
				            		Log.i("click type", type + " ");
				            		getPhrasebookBookmarkData(temp);
						  			bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
						  			bookmarkAdapter.notifyDataSetChanged();
				           		}
				            	else {
				            		currentBookmark = new String[0];
				            		currentBookmarkTid = new String[0];
				            		bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
				            		bookmarkAdapter.notifyDataSetChanged();
				            	}
				            }
				         dialog.cancel();
				         break;
				         
			         case 2:  
			        	 currentItem = -1;
			        	 defaultEdit.putString("defaultBookmark", "flashcard").commit();
			        	 type = "flashcard";
			        	 
			        	 try{
			        		 ((LargeNoteActivity) getActivity()).showPlayActionButton(false);
			        	 }catch(Exception e) {}
			        	 
			        		 // getFlashcardBookmarkData clears both arrays itself when the string
			        		 // is empty, so this branch calls it without first checking for an
			        		 // empty string.
			        		 try {
			        			 String temp = getActivity().getSharedPreferences("note", 0).getString("flashcard_bookmark", "");
			        			 Log.i(temp + " ", temp.split("\\|").length + " ");
			        			 Log.i("click type", type + " ");
			        			 getFlashcardBookmarkData(temp);
				            	 bookmarkAdapter.notifyDataSetChanged();
				             } catch(Exception e) {
				            	 String temp = getActivity().getSharedPreferences("note", 0).getString("flashcard_bookmark", "");
				            	 Log.i(temp + " ", temp.split("\\|").length + " ");
				            	 if(!temp.equals("")) {
				            		 Log.i("click type", type + " ");
				            		 getFlashcardBookmarkData(temp);
				            		 bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
						  			 bookmarkAdapter.notifyDataSetChanged();
				            	 }
				            	 else {
				            		 currentBookmarkTid = new String[0];
				            		 currentBookmark = new String[0];
				            		 bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
				            		 bookmarkAdapter.notifyDataSetChanged();
				            	 }
				             }
			        	 dialog.cancel();
			             break;    
					}
			       	 
			        }
			    });
			    builder.show();
				
			}
	    	
	    });
		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		try {
			// Shows the play button again whenever the menu is rebuilt while phrasebook is the
			// source; the catch absorbs a null type before onActivityCreated has run, or a host
			// that is not a LargeNoteActivity.
			if(type.equals("phrasebook")) ((LargeNoteActivity) getActivity()).showPlayActionButton(true);
		}catch(Exception e) {}
		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		// Database and source are read before the worker starts, because setFavoriteAdapter builds
		// its key from dbName and branches on type.
		SharedPreferences defaultPreferences = getActivity().getSharedPreferences(
				"settings", 0);
		dbName = defaultPreferences.getString("database", "english");
		type = defaultPreferences.getString("defaultBookmark", "dictionary");
		historyListView = (DragSortListView) parent_view.findViewById(R.id.historyListView);
		favoriteListView = (DragSortListView) parent_view.findViewById(R.id.favoriteListView);
		
		// Building the adapters reads preferences and, for phrasebook and flashcard, decodes a raw
		// resource, so it runs off the main thread. Even if building fails, the drop listeners are
		// set and "DONE" is still sent so the handler attaches whatever adapters exist.
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try { 
					setFavoriteAdapter();
					setHistoryAdapter();
			      } 
				catch (Exception e) { e.printStackTrace(); }
				
				favoriteListView.setDropListener(onBookmarkDrop);
				historyListView.setDropListener(onHistoryDrop);
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("status", "DONE");
				msg.setData(b);
				context_handler.sendMessage(msg);
				
			}
		});
		thread.start();
		
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * Created with the no-argument Handler constructor while the fragment is constructed, so it
	 * runs on that thread's looper, and the list views are then only changed there, not on the
	 * worker.
	 */
	Handler context_handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				String status = msg.getData().getString("status");
	    		// "DONE" is the only status the worker sends. Any exception in this block ends
	    		// handling silently, so listeners after the failing line are not attached.
	    		if (status.equals("DONE")) {
	    			
	    			favoriteListView.setAdapter(bookmarkAdapter);
	    			historyListView.setAdapter(historyAdapter);
	    			
	    			// Tapping the empty background hides the soft keyboard; sound effects are
	    			// turned off so these taps make no click sound.
	    			parent_view.setSoundEffectsEnabled(false);
					parent_view.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}	
					});
					
					favoriteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
							// Dictionary rows open the entry by passing the id and text parts of
							// "id|text" to changePage on the host activity.
							if (isAllowForward) {
								if (type.equals("dictionary")) {
									((LargeNoteActivity) getActivity()).changePage(currentBookmark[position].split("\\|")[0], currentBookmark[position].split("\\|")[1]);
								}
								
								else if (type.equals("phrasebook")) {
									// A phrasebook tap marks the row current so getView keeps its
									// translation visible after the redraw, and stops any
									// continuous play. It speaks the translation on a separate
									// thread, except when learnLang is "he", and shows result and
									// reading on the tapped view at once.
									currentItem = position;
									 
									isContinue = false;
									((LargeNoteActivity) getActivity()).showPlayingImage(true);
									Thread playThread = new Thread(new Runnable() {
										@Override
										public void run() {
											((LargeNoteActivity) getActivity()).playTTS(currentPhrasebookResult[position],  convertToSpeakText(learnLang));
										}
									});
									if(!learnLang.equals("he")) playThread.start();
									
									view.findViewById(R.id.result).setVisibility(View.VISIBLE);
									if(isAvailableReading()) view.findViewById(R.id.reading).setVisibility(View.VISIBLE);
									bookmarkAdapter.notifyDataSetChanged();
								}
								
								else if (type.equals("flashcard")) {
									// Opens FlashcardDetailPage in bookmark mode at the tapped
									// position; title and keyword are passed as empty strings.
									Intent flashCardIntent = new Intent(getActivity(),FlashcardDetailPage.class);
									flashCardIntent.putExtra("position", position);
									flashCardIntent.putExtra("title", "");
									flashCardIntent.putExtra("keyword", "");
									flashCardIntent.putExtra("isBookmark", true);
									startActivity(flashCardIntent);
								}
							}
						}
					});
					// History rows open their entry the same way as dictionary bookmarks, using
					// the "id|text" parts of currentHistory.
					historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							if (isAllowForward) {
								((LargeNoteActivity) getActivity()).changePage(currentHistory[position].split("\\|")[0], currentHistory[position].split("\\|")[1]);
							}	
						}
					});
					
					final Button clearHistoryBtn = (Button) parent_view.findViewById(R.id.clear_history);
					clearHistoryBtn.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
						    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						            getActivity());
			
						    alertDialog.setTitle(removeAllHistory);
						 
						    alertDialog.setMessage(confirm);
						  
						    // Empties the in-memory list and stores "" under the history key of
						    // the database read from settings at confirm time, then hides the
						    // clear button.
						    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									currentHistory = new String[0];
									SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
									SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
									SharedPreferences.Editor edit = preferences.edit();
									edit.putString(preferences2.getString("database", "english") + "_history", "").commit();
									clearHistoryBtn.setVisibility(View.GONE);
									historyAdapter.notifyDataSetChanged();
								}
						    });
						    // on pressing cancel button
						    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
						                dialog.cancel();
								}
						    });
			
						    // Showing Alert Message
						    alertDialog.show();
						}
							
			
					});
					
					// Clear-all removes only the key of the current source, so the other two
					// sources keep their bookmarks; the dictionary key depends on dbName.
					final Button clearFavoriteBtn = (Button) parent_view.findViewById(R.id.clear_bookmark);
					clearFavoriteBtn.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
						    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						            getActivity());
			
						    alertDialog.setTitle(removeAllBookmark);
						 
						    // Setting Dialog Message
						    alertDialog.setMessage(confirm);
						  
						    // Setting Positive "Yes" Button
						    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									if(type.equals("dictionary")) {
										currentBookmark = new String[0];
										SharedPreferences preferences = getActivity().getSharedPreferences("note", 0	);
										SharedPreferences.Editor edit = preferences.edit();
										edit.remove(dbName +"_bookmark").commit();
										parent_view.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);
										bookmarkAdapter.notifyDataSetChanged();
									}
									else if(type.equals("phrasebook")) {
										currentBookmarkTid = new String[0];
										currentBookmark = new String[0];
										SharedPreferences preferences = getActivity().getSharedPreferences("note", 0	);
										preferences.edit().remove("phrasebook_bookmark").commit();
										parent_view.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);
										bookmarkAdapter.notifyDataSetChanged();
									}
									else if(type.equals("flashcard")) {
										currentBookmarkTid = new String[0];
										currentBookmark = new String[0];
										SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
										preferences.edit().remove("flashcard_bookmark").commit();
										parent_view.findViewById(R.id.clear_bookmark).setVisibility(View.GONE);
										bookmarkAdapter.notifyDataSetChanged();
									}
									
								}
						    });
						    // on pressing cancel button
						    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
						                dialog.cancel();
								}
						    });
			
						    // Showing Alert Message
						    alertDialog.show();
						}
							
			
					});
					
				}
	    	
	    	} 
			catch (Exception e) { return; }
		}
	};
	

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case R.id.play:
			// A second tap while playing only clears isContinue and restores the play icon; the
			// running PlayAll task then stops the speaker. Playback starts only when phrasebook
			// ids are loaded, that is, currentBookmarkTid is not empty.
			if(isContinue == true) {
				item.setIcon(getResources().getDrawable(R.drawable.play));
				isContinue = false;
			}
			else if(currentBookmarkTid.length != 0) {
				try {
					isContinue = true;
					item.setIcon(getResources().getDrawable(R.drawable.puase));
					int position = 0;
					// Starts at the current row, or at row 0 when none is selected, and keeps that
					// index in currentItem so the row's translation is shown while it plays.
					if(currentItem!= -1) position = currentItem;
					currentItem = position;
					bookmarkAdapter.notifyDataSetChanged();
					// On API 11 and later the row is scrolled so its top sits
					// LargeNoteActivity.height/2 - 90 pixels below the list top, near the middle.
					// On API 8 to 10 a row below the first visible one scrolls further; for
					// example first 4, last 10, position 6 gives target 6+10-4-2 = 10.
					if( Build.VERSION.SDK_INT >= 11 )
						favoriteListView.smoothScrollToPositionFromTop(position, LargeNoteActivity.height / 2 - 90);
     				else if (Build.VERSION.SDK_INT >= 8){
     					int first = favoriteListView.getFirstVisiblePosition();
     					int last = favoriteListView.getLastVisiblePosition();
     					if (position < first)
     						favoriteListView.smoothScrollToPosition(position);
     					else favoriteListView.smoothScrollToPosition(position + last - first - 2);
     				}
					offset = favoriteListView.getScrollY();
					// Queues one PlayAll task for each row from the start position to the end:
					// with 5 phrases and currentItem 2, tasks for 2, 3 and 4. Each task blocks
					// until its phrase finishes, and on API 11 and later AsyncTask.execute runs
					// tasks one at a time, so phrases play in order.
					while(position < currentPhrasebookResult.length) {
						if(!isContinue) break;
						
						new PlayAll().execute(position);
						position+=1;
					}
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
			

			break;
		case R.id.edit:

			// Edit mode is entered when the title still reads edit. It stops continuous play,
			// hides the filter, blocks row taps and sets isShow so both adapters show remove and
			// drag handles; clear buttons appear only for lists that have rows.
			if (item.getTitle().equals(edit)) {
				try{
					((LargeNoteActivity)getActivity()).showPlayingImage(true);
				}catch(Exception e) {}
				isContinue = false;
				parent_view.findViewById(R.id.filter).setVisibility(View.GONE);
				isAllowForward = false;
				item.setTitle(done);
				isShow = true;
				if(currentHistory.length != 0) {
					((Button) parent_view.findViewById(R.id.clear_history)).setVisibility(View.VISIBLE);
					historyAdapter.notifyDataSetChanged();
				}
				if(currentBookmark.length != 0) {
					((Button) parent_view.findViewById(R.id.clear_bookmark)).setVisibility(View.VISIBLE);
					bookmarkAdapter.notifyDataSetChanged();
				}
				
			} else if (item.getTitle().equals(done)) {
				try {
					((LargeNoteActivity) getActivity()).showPlayingImage(false);
				}catch(Exception e) {}
				
				parent_view.findViewById(R.id.filter).setVisibility(View.VISIBLE);
				isAllowForward = true;
				if(currentBookmark.length == 0) currentBookmark = new String[0];
				if(currentHistory.length == 0) currentHistory = new String[0];
				item.setTitle(edit);
				isShow = false;
				((Button) parent_view.findViewById(R.id.clear_history)).setVisibility(View.GONE);
				((Button) parent_view.findViewById(R.id.clear_bookmark)).setVisibility(View.GONE);
				
				try{
					bookmarkAdapter.notifyDataSetChanged();
					historyAdapter.notifyDataSetChanged();
				}catch(Exception e) {}
				
			}
		break;
		}
		// Returns false for every item, including the two it handles.
		return false;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		try {
			layout.removeAllViews();
		} catch (Exception e) {}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		try{
			((LargeNoteActivity)getActivity()).showPlayingImage(true);
		}catch(Exception e) {}
		isContinue = false;
	}
	/**
	 * Pager over a fixed list of views. instantiateItem inserts the view at index 0 and returns
	 * the view itself as the page key, which is why isViewFromObject is a plain identity check.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)// 销毁position位置的界面
		{
			container.removeView(mListViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		// 实例化position位置的界面
		{
			container.addView(mListViews.get(position), 0);

			return mListViews.get(position);
		}

		@Override
		public int getCount() // 获取界面数
		{
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
	
	/**
	 * Creates the history adapter only when stored history is not empty; otherwise historyAdapter
	 * stays null and currentHistory keeps its previous value, empty at first load.
	 */
	public void setHistoryAdapter() {
		SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
		SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
		String temp = preferences.getString(preferences2.getString("database", "english") + "_history" , "");
		if(!temp.equals("")) {
			currentHistory = temp.split(",");
			historyAdapter = new HistoryAdapter(getActivity(), R.layout.listview_removeable);
		}
	}
	
	/**
	 * Loads the rows for the current source and always builds a new BookmarkAdapter. An empty
	 * dictionary string leaves currentBookmark unchanged instead of clearing it.
	 */
	public void setFavoriteAdapter() {
		SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
		if(type.equals("dictionary")) {
			String temp = preferences.getString(dbName+"_bookmark", "");
			if(!temp.equals("")){ 
				currentBookmark = temp.split(",");
			}
		}
		else if(type.equals("phrasebook")) {
			String temp = preferences.getString("phrasebook_bookmark", "");
			Log.i("temp", preferences.getString("phrasebook_bookmark", ""));
			 getPhrasebookBookmarkData(temp);
		}
		else if(type.equals("flashcard")) {
			String temp = preferences.getString("flashcard_bookmark", "");
			getFlashcardBookmarkData(temp);
		}
		bookmarkAdapter = new BookmarkAdapter(getActivity(), R.layout.listview_removeable);
	}
	
	/**
	 * Rows come from the outer currentHistory array, not from ArrayAdapter's own list, which stays
	 * empty; that is why getCount is overridden, and why a redraw after reassigning the array
	 * shows the new rows.
	 */
	public class HistoryAdapter extends ArrayAdapter<String>{
		String[] list;
		LayoutInflater mInflater;
		public HistoryAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused, so every row gets
			// listeners bound to its current position.
			convertView = mInflater.inflate(R.layout.listview_removeable, parent, false);
				
			// When "languageType" is "2" the text part of the entry is converted with
			// ChiMap.tradToSimpChinese before display.
			if(getActivity().getSharedPreferences("settings", 0).getString("languageType", "0").equals("2")) {
				((TextView) convertView.findViewById(R.id.text)).setText(ChiMap.tradToSimpChinese(currentHistory[position].split("\\|")[1]));
			}
			else 	((TextView) convertView.findViewById(R.id.text)).setText(currentHistory[position].split("\\|")[1]);
			((ImageView) convertView.findViewById(R.id.click_remove)).setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
				    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				            getActivity());
	
				    alertDialog.setTitle(removeHistory);
				 
				    alertDialog.setMessage(confirm);
				  
				    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
						// Rebuilds the stored history without the entry at this row's position,
						// each kept entry followed by a comma. For example "1|a,2|b,3|c" with
						// position 1 gives "1|a,3|c,", which splits back into two entries.
						public void onClick(DialogInterface dialog, int which) {
							
							SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
							SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
							String[] all = preferences.getString(preferences2.getString("database", "english") + "_history" , "").split(",");
							String newHistory = "";
		
							for(int i = 0; i < all.length; i++) {
								if(position != i) newHistory += all[i] + ",";
							}
							currentHistory = newHistory.split(",");
							if(newHistory.equals("")) { 
								
								currentHistory = new String[0];
								((Button) parent_view.findViewById(R.id.clear_history)).setVisibility(View.GONE);
							}
							SharedPreferences.Editor edit = preferences.edit();
							edit.putString(preferences2.getString("database", "english") + "_history" , newHistory).commit();
							historyAdapter.notifyDataSetChanged();
						}
				    });
				    // on pressing cancel button
				    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
				                dialog.cancel();
						}
				    });
	
				    // Showing Alert Message
				    alertDialog.show();
				}
					
	
			});

			// In edit mode both the remove and the drag handles are visible, and the language tag
			// is hidden for databases that TextHandle.isAllSearchLang accepts.
			if (isShow) {
				((ImageView) convertView.findViewById(R.id.click_remove)).setVisibility(View.VISIBLE);
				((ImageView) convertView.findViewById(R.id.drag_handle)).setVisibility(View.VISIBLE);
				if(TextHandle.isAllSearchLang(getActivity().getSharedPreferences("settings", 0).getString("database", "english"))) convertView.findViewById(R.id.lang).setVisibility(View.GONE);
			} else {
				((ImageView) convertView.findViewById(R.id.click_remove)).setVisibility(View.GONE);
				((ImageView) convertView.findViewById(R.id.drag_handle)).setVisibility(View.GONE);
				SharedPreferences defaultPreferences = getActivity().getSharedPreferences("settings", 0);
				// For those databases every row shows the tag. Rows whose id part is above 201791
				// get other_lang_tag and the upper-cased first letter of the database name, so
				// "english" gives "E". A non-numeric id makes Integer.parseInt throw here.
				if(TextHandle.isAllSearchLang(defaultPreferences.getString("database", "english"))) {
					convertView.findViewById(R.id.lang).setVisibility(View.VISIBLE);
					if(Integer.parseInt(currentHistory[position].split("\\|")[0]) > 201791) {
						((TextView) convertView.findViewById(R.id.lang)).setBackgroundResource(R.drawable.other_lang_tag);
						((TextView) convertView.findViewById(R.id.lang)).setText(("" + defaultPreferences.getString("database", "english").charAt(0)).toUpperCase());
					}

				}
			}
			return convertView;
		}

		@Override
		public int getCount() {
			// Counts the outer array, so a notifyDataSetChanged after currentHistory is reassigned
			// picks up the new length.
			return currentHistory.length;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		
	}
	
	/**
	 * One adapter for all three sources: phrasebook rows use a layout with result and reading
	 * fields, and the others use the plain removable row.
	 */
	public class BookmarkAdapter extends ArrayAdapter<String>{
		String[] list;
		LayoutInflater mInflater;
		public BookmarkAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
			// The whole body is inside one try: on any exception the trace is logged and the row
			// is returned as far as it was filled in, or as the incoming view if inflating failed.
			if(type.equals("phrasebook")) convertView = mInflater.inflate(R.layout.listview_phrasebook_removeable, parent, false);
			else convertView = mInflater.inflate(R.layout.listview_removeable, parent, false);
			if(type.equals("dictionary")) {
				if(getActivity().getSharedPreferences("settings", 0).getString("languageType", "0").equals("2")) {
					((TextView) convertView.findViewById(R.id.text)).setText(ChiMap.tradToSimpChinese(currentBookmark[position].split("\\|")[1]));
				}
				else 	((TextView) convertView.findViewById(R.id.text)).setText(currentBookmark[position].split("\\|")[1]);
				((ImageView) convertView.findViewById(R.id.click_remove)).setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
					    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					            getActivity());
		
					    alertDialog.setTitle(removeBookmark);
					 
					    // Setting Dialog Message
					    alertDialog.setMessage(confirm);
					  
					    // Setting Positive "Yes" Button
					    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
							// Dictionary removal works like history removal on
							// "<database>_bookmark": the entry at position is dropped and the rest
							// are rejoined with trailing commas.
							public void onClick(DialogInterface dialog, int which) {
								
								SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
								SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
								String[] all = preferences.getString(preferences2.getString("database", "english") + "_bookmark", "").split(",");
								String newBookmark = "";
			
								for(int i = 0; i < all.length; i++) {
									if(position != i) newBookmark += all[i] + ",";
								}
								currentBookmark = newBookmark.split(",");
								if(newBookmark.equals("")) currentBookmark = new String[0];
								SharedPreferences.Editor edit = preferences.edit();
								edit.putString(preferences2.getString("database", "english") + "_bookmark" , newBookmark).commit();
								bookmarkAdapter.notifyDataSetChanged();
							}
					    });
					    // on pressing cancel button
					    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
					                dialog.cancel();
							}
					    });
		
					    // Showing Alert Message
					    alertDialog.show();
					}
						
		
				});
			}
			else 	if(type.equals("phrasebook")) {
						((TextView) convertView.findViewById(R.id.text)).setText(currentBookmark[position]);
						((TextView) convertView.findViewById(R.id.result)).setText(currentPhrasebookResult[position]);
						((TextView) convertView.findViewById(R.id.reading)).setText(currentPhrasebookReading[position]);
						// Only the row at currentItem shows its translation, plus its reading when
						// the language has one.
						if(position == currentItem) {
							convertView.findViewById(R.id.result).setVisibility(View.VISIBLE);
							if(isAvailableReading()) convertView.findViewById(R.id.reading).setVisibility(View.VISIBLE);
						}
						convertView.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v) {
							    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							            getActivity());
				
							    alertDialog.setTitle(removeBookmark);
							 
							    // Setting Dialog Message
							    alertDialog.setMessage(confirm);
							  
							    // Setting Positive "Yes" Button
							    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
									// Splits the stored ids on "|", drops the one at position and
									// rejoins with a trailing "|": "t1|t2|t3" with position 0
									// becomes "t2|t3|". A non-empty result is decoded again so
									// labels, translations and readings line up with the new ids.
									public void onClick(DialogInterface dialog, int which) {
										
										SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
										String[] all = preferences.getString("phrasebook_bookmark","").split("\\|");
										String newBookmark = "";
					
										for(int i = 0; i < all.length; i++) {
											if(position != i) newBookmark += all[i] + "|";
										}
										currentBookmarkTid = newBookmark.split("\\|");
										if(newBookmark.equals("")) { 
											currentBookmarkTid = new String[0];
											currentBookmark = new String[0];
											((Button) parent_view.findViewById(R.id.clear_bookmark)).setVisibility(View.GONE);
										}
										preferences.edit().putString("phrasebook_bookmark" , newBookmark).commit();
										if(!newBookmark.equals("")) {
											getPhrasebookBookmarkData(newBookmark);
										}
										bookmarkAdapter.notifyDataSetChanged();
									}
							    });
							    // on pressing cancel button
							    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
							                dialog.cancel();
									}
							    });
				
							    // Showing Alert Message
							    alertDialog.show();
							}
								
				
						});
						// Keeps this row's view at its index; saveView was sized by
						// getPhrasebookBookmarkData.
						saveView[position] = convertView;
			}
			else 	if(type.equals("flashcard")) {
							((TextView) convertView.findViewById(R.id.text)).setText(currentBookmark[position]);
							convertView.findViewById(R.id.click_remove).setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v) {
							    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							            getActivity());
				
							    alertDialog.setTitle(removeBookmark);
							 
							    // Setting Dialog Message
							    alertDialog.setMessage(confirm);
							  
							    // Setting Positive "Yes" Button
							    alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {
									// Flashcard removal uses the same "|" rebuild.
									// getFlashcardBookmarkData is called even for "", where it
									// clears both arrays.
									public void onClick(DialogInterface dialog, int which) {
										
										SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
										String[] all = preferences.getString("flashcard_bookmark","").split("\\|");
										String newBookmark = "";
										Log.i("old", preferences.getString("flashcard_bookmark","") + " ");
										for(int i = 0; i < all.length; i++) {
											if(position != i) newBookmark += all[i] + "|";
										}
										currentBookmarkTid = newBookmark.split("\\|");
										if(newBookmark.equals("")) { 
											currentBookmark = new String[0];
											currentBookmarkTid = new String[0];
											((Button) parent_view.findViewById(R.id.clear_bookmark)).setVisibility(View.GONE);
										}
										SharedPreferences.Editor edit = preferences.edit();
										Log.i("flashcard bookmark", newBookmark + " ");
										edit.putString("flashcard_bookmark" , newBookmark).commit();
										getFlashcardBookmarkData(newBookmark);
										bookmarkAdapter.notifyDataSetChanged();
									}
							    });
							    // on pressing cancel button
							    alertDialog.setNegativeButton(no, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
							                dialog.cancel();
									}
							    });
				
							    // Showing Alert Message
							    alertDialog.show();
							}
								
				
						});
			}
			
			
			if (isShow) {
				((ImageView) convertView.findViewById(R.id.click_remove)).setVisibility(View.VISIBLE);
				((ImageView) convertView.findViewById(R.id.drag_handle)).setVisibility(View.VISIBLE);
				if(TextHandle.isAllSearchLang(getActivity().getSharedPreferences("settings", 0).getString("database", "english"))) convertView.findViewById(R.id.lang).setVisibility(View.GONE);
			} else {
				((ImageView) convertView.findViewById(R.id.click_remove)).setVisibility(View.GONE);
				((ImageView) convertView.findViewById(R.id.drag_handle)).setVisibility(View.GONE);
				SharedPreferences defaultPreferences = getActivity().getSharedPreferences("settings", 0);
				// The language tag is only shown for dictionary bookmarks, because only those
				// entries start with a numeric id.
				if(TextHandle.isAllSearchLang(defaultPreferences.getString("database", "english")) && type.equals("dictionary")) {
					convertView.findViewById(R.id.lang).setVisibility(View.VISIBLE);
					if(Integer.parseInt(currentBookmark[position].split("\\|")[0]) > 201791) {
						((TextView) convertView.findViewById(R.id.lang)).setBackgroundResource(R.drawable.other_lang_tag);
						((TextView) convertView.findViewById(R.id.lang)).setText(("" + defaultPreferences.getString("database", "english").charAt(0)).toUpperCase());
					}
				}
			}
			} catch(Exception e) {
				e.printStackTrace();
			}
			return convertView;
		}

		@Override
		public int getCount() {
			// Row count for every source is the length of currentBookmark, so each load or removal
			// has to reassign that array.
			return currentBookmark.length;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		
	}
	
	/**
	 * Hides the soft keyboard of the focused view and clears its focus; when nothing has focus it
	 * returns at once.
	 */
	public void closeKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		  //check if no view has focus:
		  View v = getActivity().getCurrentFocus();	      
		  if (v == null) return;
		  inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		  v.clearFocus();
	}
	
	 /**
	  * An empty string clears ids and labels only. Otherwise it sets learnLang, sizes all parallel
	  * arrays to the number of ids, decodes R.raw.phrasebook anew on every call and scans every
	  * term for each id, so cost grows with ids times terms. An id with no match leaves null in
	  * its slots.
	  */
	 public void getPhrasebookBookmarkData(String bookmark) {
		 if(bookmark.equals("")) {
	      		currentBookmarkTid = new String[0];
	      		currentBookmark = new String[0];
	      	}
	      	else {
	      		SharedPreferences defaultPreferences = getActivity().getSharedPreferences("settings", 0 );
				// Takes the first comma-separated name in "phrasebookOrdering"; when the setting
				// is missing, "" maps to "-1", which has no reading and no speech locale.
				learnLang = convertToShortTerm(defaultPreferences.getString("phrasebookOrdering", "").split(",")[0]);
	      		currentBookmarkTid = bookmark.split("\\|");
	      		saveView = new View[currentBookmarkTid.length];
	      		currentBookmark = new String[currentBookmarkTid.length];
				currentPhrasebookReading = new String[currentBookmarkTid.length];
				currentPhrasebookResult = new String[currentBookmarkTid.length];
				

				InputStream in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);

				try {
					Decoder coder = new Decoder();
					try {
						coder.getPhrasebookData(in_stream_phrasebook);
					} finally {
						in_stream_phrasebook.close();
					}
					PhraseBean phrasebean = coder.getPhraseBean();
					
					// The scan does not stop at a match, so if the same tid occurs more than once
					// in the data, the last occurrence fills the slot.
					for(int i = 0; i < currentBookmarkTid.length; i++) {
						CategoryBean[] category_list = phrasebean.getCategoryBeanArray();
						
						for(int c=0;c<category_list.length;c++)
						{
							ScenarioBean[] scenario_list = category_list[c].getScenarioBeanArray();
							for(int j=0;j<scenario_list.length;j++)
							{
								// Separate try blocks per scenario and per sub-scenario keep one
								// failing branch from ending the search for the other ids.
								try{
									SubScenarioBean[] subScenario_list = scenario_list[j].getSubScenarioBeanArray();
									for(int k=0; k < subScenario_list.length; k++) {
										try{
											for(int l=0; l < subScenario_list[k].getTermBeanArray().length; l++) {
												TermBean termBean = subScenario_list[k].getTermBeanArray()[l];
												if(termBean.getTid().equals(currentBookmarkTid[i])) {
													currentBookmark[i] = termBean.getTitle(TextHandle.lang);
													currentPhrasebookResult[i] =  termBean.getTitle(learnLang);
													if(isAvailableReading()) currentPhrasebookReading[i] = termBean.getReading(learnLang);
													else currentPhrasebookReading[i] = "-1";
												}
										   	}
										} catch (Exception e) {}
									}
								}catch (Exception e) { e.printStackTrace(); }
								
								
							}
						}
					}
				 
					
				} catch (Exception e) {	e.printStackTrace(); }
	      	
			}
		}
	 
	 /**
	  * Same idea for flashcards, but only the scenarios of the first category are searched. The
	  * break leaves only the term loop of the current scenario, so later scenarios are still
	  * scanned and a later match overwrites the label.
	  */
	 public void getFlashcardBookmarkData(String temp) {
		 if(temp.equals("")) {
	    		currentBookmark = new String[0];
	    		currentBookmarkTid = new String[0];
	    	}
	    	else {
	    		currentBookmarkTid = temp.split("\\|");
				currentBookmark = new String[currentBookmarkTid.length];

				InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);

				try {
					Decoder coder = new Decoder();
					try {
						coder.getFlashcardsData(in_stream_flashcard );
					} finally {
						in_stream_flashcard.close();
					}
					VocabBean flashcardbean = coder.getFlashCardBean();
					
					
					VocabScenarioBean[] scenario_list = flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();
					
					for(int t = 0; t < currentBookmarkTid.length; t++) {
						for(int i=0;i<scenario_list.length;i++)
						{
							try{
								for(int j=0; j < scenario_list[i].getTermBeanArray().length; j++) {
									VocabTermBean termBean = scenario_list[i].getTermBeanArray()[j];
									if(termBean.getTid().equals(currentBookmarkTid[t])) {
										currentBookmark[t] = termBean.getTitle(TextHandle.lang);	
										Log.i("find", termBean.getTitle("en") +" ");
										break;
									}
								}
							}catch (Exception e) { }

						}
					}
					
				 
					
				} catch (Exception e) {	e.printStackTrace(); }
			}
	 }
	 /**
	  * Speaks one phrasebook row, given by index, and waits until it ends. It returns that index
	  * when playback finished, or -1 when isContinue was cleared first.
	  */
	 class PlayAll extends AsyncTask<Integer, Integer, Integer> {

		 @Override
		 protected Integer doInBackground(Integer... params) {
	
			 // isplayed goes from 0 to 1 when a poll sees the speaker playing, then to 2 when a
			 // later poll sees it idle, which means the phrase was fully spoken. spoken turns true
			 // the first time a poll sees no playback or throws; until then playTTS is called on
			 // each pass.
			 if(!isContinue) return -1;
			 boolean spoken = false;
			 int isplayed = 0;
			 while(isContinue) {
				 if(!spoken) {
					 Log.i("start speak", currentPhrasebookResult[params[0]] + " ");
					 ((LargeNoteActivity) getActivity()).playTTS(currentPhrasebookResult[params[0]],  convertToSpeakText(learnLang));
				 }
				 try {
					 if(((LargeNoteActivity) getActivity()).isPlaying()) isplayed = 1;
					 else {
						 if(!((LargeNoteActivity) getActivity()).isPlaying() && isplayed == 1) isplayed = 2;
						 spoken = true;
					 }
				 } catch(Exception e) {
					 Log.i("ca", "doInBackground");
					 e.printStackTrace();
					 spoken = true;
				 }
				 
				 // The loop polls without sleeping and only ends here, or when isContinue turns
				 // false.
				 if(isplayed >= 2) return params[0];
			 }
			 // Reached only after isContinue was cleared: the speaker is stopped and -1 tells
			 // onPostExecute not to advance.
			 Log.i("whie loop", "doInBck");
			 try {((LargeNoteActivity) getActivity()).stopPlaying();}catch(Exception e) {}
			
			 return -1;
		 }
		 @Override
		 protected void onPreExecute() {
	
		 }
	
		 @Override
		 protected void onProgressUpdate(Integer... values) {
	
		 }
	
		 /**
		  * Runs on the main thread after a phrase ends. It moves the highlight to the next row and
		  * scrolls with the same rule as onOptionsItemSelected. After the last row it calls
		  * showPlayingImage(true) and clears isContinue: with 3 rows, result 2 gives 3, which is
		  * not below 3.
		  */
		 @Override
		 protected void onPostExecute(Integer result) {
			 try {
				 if(result != -1) {
					 if(result + 1 < currentPhrasebookResult.length) {
						 currentItem = result + 1;
						 bookmarkAdapter.notifyDataSetChanged();
						 if( Build.VERSION.SDK_INT >= 11 ) favoriteListView.smoothScrollToPositionFromTop(result + 1, LargeNoteActivity.height / 2 - 90);
	       				 else if (Build.VERSION.SDK_INT >= 8){
	       					int first = favoriteListView.getFirstVisiblePosition();
	       					int last = favoriteListView.getLastVisiblePosition();
	       					if (result + 1 < first) favoriteListView.smoothScrollToPosition(result + 1);
	       					else favoriteListView.smoothScrollToPosition(result + 1 + last - first - 2);
	       				 }
					 }
					 else {
						 ((LargeNoteActivity)getActivity()).showPlayingImage(true);
						 isContinue = false;
					 }
	
				 }
			 }catch(Exception e){ e.printStackTrace(); }
		 }
	 }
	 
	/**
	 * Maps a language name from settings to the short code used for term titles and readings; an
	 * unknown name gives "-1", which matches no reading or speech code.
	 */
	public String convertToShortTerm(String name) {
    	String code = "-1";
    	if(name.equals("english")) code = "en";
    	else if(name.equals("korean")) code = "ko";
    	else if(name.equals("traditional_chinese")) code = "zh_Hant";
    	else if(name.equals("simplified_chinese")) code = "zh_Hans";
    	else if(name.equals("japanese")) code = "ja";
    	else if(name.equals("french")) code = "fr";
    	else if(name.equals("german")) code = "de";
    	else if(name.equals("italian")) code = "it";
    	else if(name.equals("spanish")) code = "es";
    	else if(name.equals("greek")) code = "el";
    	else if(name.equals("dutch")) code = "nl";
    	else if(name.equals("portuguese")) code = "pt";
    	else if(name.equals("russian")) code = "ru";
    	else if(name.equals("turkish")) code = "tr";
    	else if(name.equals("arabic")) code = "ar";
    	else if(name.equals("hebrew")) code = "he";
    	else if(name.equals("indonesian")) code = "id";
    	return code;
    }
	
	 /**
	  * Languages whose phrasebook terms show a reading; for any other learnLang readings are
	  * stored as "-1" and stay hidden.
	  */
	 public boolean isAvailableReading() {
	    	return learnLang.equals("en") || learnLang.equals("zh_Hant") || learnLang.equals("zh_Hans") || learnLang.equals("ja") || learnLang.equals("ko")
	    			 || learnLang.equals("ru") || learnLang.equals("el") || learnLang.equals("th");
	 }
	 
	 /**
	  * Turns a short code into a speech locale. Both Chinese variants give "zh-TW", or "yue-HK"
	  * when TextHandle.isCantonese is set; unknown codes give "-1".
	  */
	 public String convertToSpeakText(String lang) { 
			String speakCode = "-1";
			if (lang.equals("en"))
				speakCode = "en-US";
			else if (lang.equals("ko"))
				speakCode = "ko-KR";
			else if (lang.equals("zh_Hant")) {
				speakCode = "zh-TW";
			    if(TextHandle.isCantonese) speakCode = "yue-HK";
			}
			else if (lang.equals("zh_Hans")) {
				speakCode = "zh-TW";
			    if(TextHandle.isCantonese) speakCode = "yue-HK";
			}
			else if (lang.equals("ja"))
				speakCode = "ja-JP";
			else if (lang.equals("fr"))
				speakCode = "fr-FR";
			else if (lang.equals("de"))
				speakCode = "de-DE";
			else if (lang.equals("it"))
				speakCode = "it-IT";
			else if (lang.equals("es"))
				speakCode = "es-ES";
			else if (lang.equals("el"))
				speakCode = "el-GR";
			else if (lang.equals("nl"))
				speakCode = "nl-NL";
			else if (lang.equals("pt"))
				speakCode = "pt-PT";
			else if (lang.equals("ru"))
				speakCode = "ru-RU";
			else if (lang.equals("tr"))
				speakCode = "tr-TR";
			else if (lang.equals("ar"))
				speakCode = "ar-SA";
			else if (lang.equals("he"))
				speakCode = "he-IL";
			else if (lang.equals("id"))
				speakCode = "id-ID";
	
			return speakCode;
		}
	 
	 /**
	  * Moves the dragged entry and shifts the ones between: from 1 to 3 turns [A,B,C,D] into
	  * [A,C,D,B]. The new order is saved with trailing commas; the redraw runs even when from
	  * equals to.
	  */
	 private DragSortListView.DropListener onHistoryDrop = new DragSortListView.DropListener() {
		 @Override
		 public void drop(int from, int to) {
	
			 if(from != to) {
	
			 	String temp = currentHistory[from] ;
	
			   if(to > from) for(int i = from; i < to; i++) currentHistory[i] = currentHistory[i+1];
	
			   else if(from > to) for(int i = from; i > to; i--) currentHistory[i] = currentHistory[i-1];
	
			   currentHistory[to] = temp;
	
			   SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
			   SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
			   SharedPreferences.Editor edit = preferences.edit();
			   String newHistory = "";
	
				for(int i = 0; i < currentHistory.length; i++) {
					 newHistory += currentHistory[i] + ",";
				}
	
				 edit.putString(preferences2.getString("database", "english") + "_history" , newHistory).commit();
				}
	
				historyAdapter.notifyDataSetChanged();
	
			}
	
		};
	
		/**
		 * Dictionary bookmarks are rejoined with commas and no trailing separator. Phrasebook and
		 * flashcard ids are rejoined with a trailing "|" and decoded again so the titles follow
		 * the new id order before the final redraw.
		 */
		private DragSortListView.DropListener onBookmarkDrop = new DragSortListView.DropListener() {
		 @Override
		 public void drop(int from, int to) {
	
			 if(type.equals("dictionary")) {
	
			 		if(from != to) {
	
				 		String temp = currentBookmark[from] ;
	
				 		if(to > from) for(int i = from; i < to; i++) currentBookmark[i] = currentBookmark[i+1];
	
				 		else if(from > to) for(int i = from; i > to; i--) currentBookmark[i] = currentBookmark[i-1];
	
				 		currentBookmark[to] = temp;
	
				 		SharedPreferences preferences = getActivity().getSharedPreferences("note", 0 );
				 		SharedPreferences preferences2 = getActivity().getSharedPreferences("settings", 0);
				 		SharedPreferences.Editor edit = preferences.edit();
				 		String newBookmark = "";
				 		String div = ",";
	
						for(int i = 0; i < currentBookmark.length; i++) {
						  	if(i == currentBookmark.length - 1) div = "";

						 	newBookmark += currentBookmark[i] + div ;
						}

						edit.putString(preferences2.getString("database", "english") + "_bookmark" , newBookmark).commit();
						}

					 	}
			  		else if(type.equals("phrasebook")) {
	
							if(from != to) {
	
								String temp = currentBookmarkTid[from] ;
	
								if(to > from) for(int i = from; i < to; i++) currentBookmarkTid[i] = currentBookmarkTid[i+1];
	
								else if(from > to) for(int i = from; i > to; i--) currentBookmarkTid[i] = currentBookmarkTid[i-1];
	
								currentBookmarkTid[to] = temp;
	
								SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
								SharedPreferences.Editor edit = preferences.edit();
								String newBookmark = "";
	
								for(int i = 0; i < currentBookmarkTid.length; i++) {
									newBookmark += currentBookmarkTid[i] + "|";
									}
	
								edit.putString("phrasebook_bookmark" , newBookmark).commit();
								getPhrasebookBookmarkData(newBookmark);
								}
							}
							else if(type.equals("flashcard")) {
								if(from != to) {
									String temp = currentBookmarkTid[from] ;
	
									if(to > from) for(int i = from; i < to; i++) currentBookmarkTid[i] = currentBookmarkTid[i+1];
	
									else if(from > to) for(int i = from; i > to; i--) currentBookmarkTid[i] = currentBookmarkTid[i-1];
	
									currentBookmarkTid[to] = temp;
	
									SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
									SharedPreferences.Editor edit = preferences.edit();
									String newBookmark = "";
	
									for(int i = 0; i < currentBookmarkTid.length; i++) {
										newBookmark += currentBookmarkTid[i] + "|";
										}
	
									edit.putString("flashcard_bookmark" , newBookmark).commit();
									getFlashcardBookmarkData(newBookmark);
								}
							}
							bookmarkAdapter.notifyDataSetChanged();
	
		}
	
	};
	 
}
