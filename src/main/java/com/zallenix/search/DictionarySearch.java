/*
 * Shows search suggestions over the host screen, either the search history when the query is empty
 * or SearchAdapter results read from two readable SQLite databases. Those databases come from
 * HomePage's static helpers. onCreate takes the helpers and the first query, onCreateView builds
 * the list, and onActivityCreated opens the databases and fills the list, so setAdapter depends on
 * that order. The host, WordPage or HomePage, pushes new text through setSearchWord. Row clicks
 * call back into the host to open the word. Scrolling to the end asks the adapter for more results
 * and refreshes the list through the loading Handler.
 */
package com.zallenix.search;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.HistoryAdapter;
import com.zallenix.adapter.SearchAdapter;
import com.zallenix.dictionary.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.testing.Dictionary;
import com.zallenix.util.TextHandle;

public class DictionarySearch extends Fragment{
	View parent_view;
	ListView searchList;
	SearchAdapter searchAdapter;
	String arg = "";
	String newArg = "";
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper primaryDbHelper;
	DBHelper secondaryDbHelper;
	
	int currentScrollState = 0;
	/**
	 * Set to 250 when setAdapter caps the list height and to -1 when the list wraps its content.
	 */
	int currentHeight = -1;
	/**
	 * Height multiplier: 2 on large screens, otherwise 1.
	 */
	int plus = 1;
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		primaryDbHelper = HomePage.primaryMB;
		secondaryDbHelper = HomePage.secondaryMB;
		// The first query; an empty string shows history instead of search results.
		arg = getArguments().getString("args");
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(HomePage.isLarge)
			plus = 2;

		try{
			db  = primaryDbHelper.getReadableDatabase();
			db2 = secondaryDbHelper.getReadableDatabase();
			// Opening the databases must come first because setAdapter passes db and db2 to
			// SearchAdapter.
			if(arg.equals(""))
				setHistoryAdapter();
			else
				setAdapter(arg);
		}catch(Exception e){
			// If opening the databases or building the list throws, a new HomePage is started and
			// the current activity is finished.
			Intent refresh = new Intent(getActivity(), HomePage.class);
			getActivity().startActivity(refresh);
			getActivity().finish();
		}
	}
	
	public void onDestroy(){
		super.onDestroy();
		primaryDbHelper = null;
		secondaryDbHelper = null;
		parent_view = null;
		arg = null;
		newArg = null;
		if(searchAdapter != null)
			searchAdapter.clear();
		searchAdapter = null;
		searchList = null;
		db=null;
		db2=null;
		// The adapter is cleared before its reference is dropped; System.gc only requests a
		// collection.
		System.gc();
	}
	
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle saveInstantceState){
		parent_view = inflater.inflate(R.layout.search_fragment, container, false);
		try{

			View v = (View) parent_view.findViewById(R.id.layout);
			// An alpha of 200 out of 255 leaves the backdrop partly see-through; tapping it closes
			// the host's search view.
			v.getBackground().setAlpha(200);
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					if(getActivity()!=null){
						if(getActivity() instanceof WordPage)
							((WordPage) getActivity()).closeSearchView();
						else if(getActivity() instanceof HomePage)
							((HomePage) getActivity()).closeSearchView();
					}
				}
			});
		}catch(Exception e){}
		searchList = (ListView) parent_view.findViewById(R.id.search_list);
		searchList.setDivider(null);
		searchList.setClickable(true);

		return parent_view;
	}
	
	public void setHistoryAdapter() { 
		// History is not paged, so the load-more listener is removed; searchAdapter becomes null,
		// and the delegating getters below must not be called while history is shown.
		searchList.setOnScrollListener(null);
		searchAdapter = null;
		if(HomePage.isLarge)
			searchList.setAdapter(new HistoryAdapter(getActivity(), R.layout.search_item_view, -1));
		else
			searchList.setAdapter(new HistoryAdapter(getActivity(), R.layout.search_item_view, 5));
		// History always wraps its content, which undoes any cap left by setAdapter.
		searchList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(getActivity() instanceof WordPage){
					((WordPage) getActivity()).closeSearchView();
					((WordPage) getActivity()).submitWord(((TextView)view.findViewById(R.id.search_suggest)).getText().toString(), ((TextView)view.findViewById(R.id.word_list_id)).getText().toString());
				}else if(getActivity() instanceof HomePage){
					// Tablets open the word in place and switch the side list to "dictionary";
					// phones change to the "Word" page instead.
					if(HomePage.isLarge){
						((HomePage) getActivity()).closeSearchView();
						((HomePage) getActivity()).changePageTabletWord(((TextView)view.findViewById(R.id.word_list_id)).getText().toString(), ((TextView)view.findViewById(R.id.search_suggest)).getText().toString());
						((HomePage) getActivity()).setTabletSideListView("dictionary");						
					}else{
						((HomePage) getActivity()).closeSearchView();
						((HomePage) getActivity()).changePage("Word", ((TextView)view.findViewById(R.id.word_list_id)).getText().toString(), ((TextView)view.findViewById(R.id.search_suggest)).getText().toString());
					}
				}
			}
		});

	}
	public void setAdapter(String word) { 
		searchAdapter = new SearchAdapter(getActivity(), R.layout.search_item_view, db, db2, word, secondaryDbHelper, false);
				
		// The height is changed only outside landscape; in landscape the previous height stays.
		// With more than 7 results the list is capped at 250dp times plus, converted with density,
		// e.g. 250*2*2.0 = 1000 px on a large screen.
		if(getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){
			if(searchAdapter.getTotalCount()>7){
				currentHeight = 250;
				searchList.getLayoutParams().height = (int) (250*plus*getResources().getDisplayMetrics().density);	
			}else if(searchAdapter.getTotalCount()<=7){
				currentHeight = -1;
				searchList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}
		searchList.setAdapter(searchAdapter);

		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
    			// A row whose id is "-1" and whose text is longer than 100 characters shows the
    			// too_long toast instead of opening.
    			if(((TextView)view.findViewById(R.id.word_list_id)).getText().toString().equals("-1") && ((TextView)view.findViewById(R.id.search_suggest)).getText().toString().length()>100){ 
					try{
	    				Toast.makeText(getActivity(), getString(R.string.too_long), Toast.LENGTH_SHORT).show();
					}catch(Exception e){}
	    		}else{
					// These static TextHandle flags are set before the host is called, so they are
					// already in place when the word opens.
					TextHandle.isBackStack = false;
					TextHandle.crossCheckTranslate ="-1";
					// Only an id "-1" row at position 1 clears isEnglishTranslate; every other row
					// sets it.
					if(((TextView)view.findViewById(R.id.word_list_id)).getText().toString().equals("-1") && position == 1)
						TextHandle.isEnglishTranslate = false;
					else
						TextHandle.isEnglishTranslate = true;
	    			if(getActivity() instanceof WordPage){ 
						((WordPage) getActivity()).submitWord(((TextView)view.findViewById(R.id.search_suggest)).getText().toString(), ((TextView)view.findViewById(R.id.word_list_id)).getText().toString());
					}else if(getActivity() instanceof HomePage){
						if(HomePage.isLarge)
							((HomePage) getActivity()).changePageTabletWord(((TextView)view.findViewById(R.id.word_list_id)).getText().toString(),((TextView)view.findViewById(R.id.search_suggest)).getText().toString());
						else
							((HomePage) getActivity()).changePage("Word", ((TextView)view.findViewById(R.id.word_list_id)).getText().toString(), ((TextView)view.findViewById(R.id.search_suggest)).getText().toString());
					}
	    		}

				// The search view is closed after every click, including the too-long case.
				if(getActivity() instanceof WordPage)
					((WordPage) getActivity()).closeSearchView();
				else if(getActivity() instanceof HomePage){
					((HomePage) getActivity()).closeSearchView();
					if(HomePage.isLarge)
						((HomePage) getActivity()).setTabletSideListView("dictionary");
				}
			}
		});
		
		
        searchList.setOnScrollListener(new AbsListView.OnScrollListener(){                
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}        
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, final int totalItemCount) {
			    // reached the end of the list: load more results in the background
			    if(firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0){                    
			    	Thread t1 = new Thread(new Runnable() {
			            // This field is evaluated when the Runnable is built, so loadMoreResult
			            // runs on the thread that calls onScroll, before t1 starts; t1 only posts
			            // the outcome.
			            final boolean hasMoreResults=
			            		searchAdapter.loadMoreResult();
			            
			            public void run() {	
			                Message msg = new Message();
			                Bundle b = new Bundle();
							
			                b.putBoolean("update", hasMoreResults);					

							msg.setData(b);
							// The outcome goes through the loading Handler, so
							// notifyDataSetChanged runs on that Handler's looper thread.
							loading.sendMessage(msg);
						}
					});
					t1.start();                                        
			    }
			}
        });
	}

	/**
	 * The list is refreshed only when "update" is true; exceptions are ignored, for example when
	 * searchAdapter is null after onDestroy.
	 */
	Handler loading = new Handler(){

		public void handleMessage(Message msg) {
		    super.handleMessage(msg);
		    
		    try{
			    Bundle b = msg.getData();
			    boolean hasMoreResults = b.getBoolean("update");
			    if(hasMoreResults){
				    searchAdapter.notifyDataSetChanged();
			    }
			}catch(Exception e){}
		}
	};

	/**
	 * Sets searchAdapter on the list and attaches a click listener that starts the Dictionary
	 * activity with the row's id and word, then removes this fragment. The listener casts the host
	 * to HomePage with no check.
	 */
	Handler wordHandler = new Handler(){

		public void handleMessage(Message msg) {
		    super.handleMessage(msg);
		    searchList.setAdapter(searchAdapter);
		    searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					if(((TextView)view.findViewById(R.id.word_list_id)).getText().toString().equals("-1") && ((TextView)view.findViewById(R.id.search_suggest)).getText().toString().length()>100){
						try{
							Toast.makeText(getActivity(), getString(R.string.too_long), Toast.LENGTH_SHORT).show();
						}catch(Exception e){}
					}else{
						TextHandle.isBackStack = false;
						TextHandle.crossCheckTranslate ="-1";
						if(((TextView)view.findViewById(R.id.word_list_id)).getText().toString().equals("-1") && position == 1)
							TextHandle.isEnglishTranslate = false;
						else
							TextHandle.isEnglishTranslate = true;
						Intent intent = new Intent(getActivity(), Dictionary.class);
						intent.putExtra("wordListId", ((TextView)view.findViewById(R.id.word_list_id)).getText().toString());
						intent.putExtra("word", ((TextView)view.findViewById(R.id.search_suggest)).getText().toString());
						intent.putExtra("isSimplified", false);
						startActivity(intent);
					}
					((HomePage) getActivity()).removeSearchFragment();
					((HomePage) getActivity()).closeKeyboard();
				}
			});
		}
	};
	
	public SearchAdapter getAdapter(){
		return searchAdapter;
	}

	/**
	 * Updates the static TextHandle.word and rebuilds the list. newArg is recorded only if the
	 * rebuild did not throw; exceptions are printed.
	 */
	public void setSearchWord(String newText) {
		try{
			TextHandle.word = newText;
			if(newText.equals(""))
				setHistoryAdapter();
			else
				setAdapter(newText);
			newArg = newText;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getSearchWord() {
		return newArg;
	}

	/**
	 * The following delegates need a non-null searchAdapter, which exists only after a non-empty
	 * query.
	 */
	public String getFirstResult() {
		return searchAdapter.getFirstResult();
	}
	
	public boolean isEqualsToFrist(){
		return searchAdapter.isEqualsToFirst();
	}
	
	public boolean isOnlyOne(){
		return searchAdapter.isOnlyOne();
	}

	public String getWordListId(){
		return searchAdapter.getWordListId();
	}


}
