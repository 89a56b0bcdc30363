/*
 * Shows a search overlay list: an empty query lists history through HistoryAdapter, and any other
 * query lists rows from a SearchAdapter built over two readable databases opened from helpers
 * shared as statics on HomePage. The host changes the query through setSearchWord, which rebuilds
 * on the calling thread, or through changeAdapter, which builds the adapter on a worker thread and
 * hands it to wordHandler to attach. Scrolling to the bottom asks the adapter for more rows, and
 * loading refreshes the list. Row clicks set TextHandle statics, then open a Dictionary activity
 * or ask HomePage to change page, and dismiss the overlay and keyboard.
 */
package com.zallenix.ecdict;

import android.content.Intent;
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
import com.zallenix.testing.Dictionary;
import com.zallenix.util.TextHandle;

public class SearchFragment extends Fragment {
	View parent_view;
	SearchAdapter searchAdapter;
	ListView searchList;
	DBHelper mb;
	DBHelper mb2;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	/**
	 * arg is the initial query from the "args" argument; newArg is the last query accepted by
	 * setSearchWord and is what getSearchWord returns.
	 */
	String arg = "";
	String newArg = "";
	int currentScrollState = 0;
	/**
	 * currentHeight mirrors the last height choice in setAdapter (250 or -1); plus doubles that
	 * height on large screens.
	 */
	int currentHeight = -1;
	int plus = 1;

	/**
	 * Refreshes the list only when the message carries "update" true; a bundle without that key
	 * reads false, so nothing changes.
	 */
	Handler loading = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				boolean isUpdate = msg.getData().getBoolean("update");
				if (isUpdate) {
					searchAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Attaches the adapter that changeAdapter built off the main thread; it returns early once
	 * onDestroy has nulled searchList.
	 */
	Handler wordHandler = new Handler() {
		public void handleMessage(Message msg) {
			
			super.handleMessage(msg);
			if (searchList == null) {
				return;
			}
            searchList.setAdapter(searchAdapter);
            
        	searchList
			.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// A row whose id is "-1" and whose text is longer than 100 characters only
					// shows a toast; for example, 101 characters means no navigation, though the
					// overlay is still removed below.
					if(((TextView) view.findViewById(R.id.word_list_id)).getText().toString()
							.equals("-1")&&((TextView) view.findViewById(R.id.search_suggest))
							.getText().toString().length()>100){
						try{
						Toast.makeText(getActivity(),
								getString(R.string.too_long), Toast.LENGTH_SHORT)
								.show();
							}catch(Exception e){
								
							}
					}else{
					TextHandle.isBackStack = false;
					TextHandle.crossCheckTranslate = "-1";
					// Only the "-1" row at position 1 switches TextHandle to non-English
					// translation; every other row sets it to English.
					if (((TextView) view.findViewById(R.id.word_list_id)).getText().toString()
							.equals("-1")&&position==1) {
						TextHandle.isEnglishTranslate = false;
					} else {
						TextHandle.isEnglishTranslate = true;
					}

					Intent i = new Intent(getActivity(), Dictionary.class);
					i.putExtra("wordListId",
							((TextView) view.findViewById(R.id.word_list_id))
									.getText().toString());

					i.putExtra("word",
							((TextView) view.findViewById(R.id.search_suggest))
									.getText().toString());
					i.putExtra("isSimplified", false);
					startActivity(i);}
					((HomePage) getActivity()).removeSearchFragment();
					((HomePage) getActivity()).closeKeyboard();
				}
			});
		}
	};

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		// Expects non-null arguments; a missing "args" leaves arg null, which makes
		// onActivityCreated fail and fall into its restart path.
		mb = HomePage.primaryMB;
		mb2 = HomePage.secondaryMB;
		arg = getArguments().getString("args");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(HomePage.isLarge){
			plus =2;
		}
		// Any failure while opening either database or building the first adapter relaunches
		// HomePage and finishes the current host activity.
		try {
			db = mb.getReadableDatabase();
			db2 = mb2.getReadableDatabase();
			if (arg.equals("")) {
				setHistoryAdapter();
			} else {
				setAdapter(arg);
			}
		} catch (Exception e) {
			Intent intent = new Intent(getActivity(), HomePage.class);
			getActivity().startActivity(intent);
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mb = null;
		mb2 = null;
		parent_view = null;
		arg = null;
		newArg = null;
		if(searchAdapter!=null){
			searchAdapter.clear();
		}
		searchAdapter = null;
		searchList = null;
		db = null;
		db2 = null;
		System.gc();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		parent_view = inflater.inflate(R.layout.search_fragment, container,
				false);
		try {
			View v = parent_view.findViewById(R.id.layout);
			// 200 of 255 makes the backdrop partly transparent; tapping it closes the search view,
			// removes this fragment and hides the keyboard.
			v.getBackground().setAlpha(200);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (getActivity() != null) {
							((HomePage) getActivity()).closeSearchView();
							((HomePage) getActivity()).removeSearchFragment();
							((HomePage) getActivity()).closeKeyboard();
					}
				}
			});
		} catch (Exception e) {

		}
		searchList = (ListView) parent_view.findViewById(R.id.search_list);
		searchList.setDivider(null);
		searchList.setClickable(true);
		return parent_view;
	}

	public void setHistoryAdapter() {
		// History mode removes the load-more listener and nulls searchAdapter, so the result
		// accessors at the end need setAdapter or changeAdapter to have run first.
		searchList.setOnScrollListener(null);
		searchAdapter = null;
		// Large screens pass -1 to HistoryAdapter, and all other screens pass 5.
		if (HomePage.isLarge){
				searchList.setAdapter(new HistoryAdapter(getActivity(),
					R.layout.search_item_view, -1));
			}else{
				searchList.setAdapter(new HistoryAdapter(getActivity(),
						R.layout.search_item_view, 5));
		}
		searchList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		searchList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						((HomePage) getActivity()).removeSearchFragment();
						((HomePage) getActivity()).closeKeyboard();
						((HomePage) getActivity())
								.changePage("Word",
										((TextView) view
												.findViewById(R.id.word_list_id))
												.getText().toString(),
										((TextView) view
												.findViewById(R.id.search_suggest))
												.getText().toString());
						((HomePage) getActivity())
						.setTabletSideListView("dictionary");
					}
				});
	}

	public void setAdapter(String word) {
		searchAdapter = new SearchAdapter(getActivity(),
				R.layout.search_item_view, db, db2, word, mb2, false);
		// The value 2 is Configuration.ORIENTATION_LANDSCAPE, so height is adjusted only outside
		// landscape. More than 7 results gives plus × 250 dp; for example, density 2.0 gives 500
		// px, or 1000 px on a large screen. Up to 7 results wraps the content.
		if ((getActivity().getResources().getConfiguration().orientation  != 2)) {
			if (searchAdapter.getTotalCount() > 7) {
				currentHeight = 250;
				searchList.getLayoutParams().height = (int) (plus * 250 * getResources()
						.getDisplayMetrics().density);
			} else if (searchAdapter.getTotalCount() <= 7) {
				currentHeight = -1;
				searchList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		}

		searchList.setAdapter(searchAdapter);

		searchList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if(((TextView) view.findViewById(R.id.word_list_id)).getText().toString()
								.equals("-1")&&((TextView) view.findViewById(R.id.search_suggest))
								.getText().toString().length()>100){
							try{
							Toast.makeText(getActivity(),
									getString(R.string.too_long), Toast.LENGTH_SHORT)
									.show();
								}catch(Exception e){
									
								}
						}else{
						TextHandle.isBackStack = false;
						TextHandle.crossCheckTranslate = "-1";
						if (((TextView) view.findViewById(R.id.word_list_id)).getText().toString()
								.equals("-1")&&position==1) {
							TextHandle.isEnglishTranslate = false;
						} else {
							TextHandle.isEnglishTranslate = true;
						}


						((HomePage) getActivity())
								.changePage(
										"Word",
										((TextView) view
												.findViewById(R.id.word_list_id))
												.getText().toString(),
										((TextView) view
												.findViewById(R.id.search_suggest))
												.getText().toString());}
						((HomePage) getActivity())
								.setTabletSideListView("dictionary");

						((HomePage) getActivity()).removeSearchFragment();
						((HomePage) getActivity()).closeKeyboard();
					}
				});
		searchList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Load more results once the list is scrolled to the bottom
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount != 0) {
					Thread thread = new Thread(
							new Runnable() {
								// This field initializer calls loadMoreResult while the Runnable
								// is being constructed, on the scroll callback's thread; run only
								// posts the resulting flag to loading.
								boolean update = searchAdapter.loadMoreResult();

								public void run() {
									Message msg = new Message();
									Bundle data = new Bundle();
									data.putBoolean("update", update);
									msg.setData(data);
									loading.sendMessage(msg);
								}
							});
					thread.start();
				}
			}
		});
	}

	/**
	 * Builds the adapter with the final flag true and assigns it to the field before wordHandler
	 * attaches it. It is skipped when the fragment has no activity by the time the thread runs.
	 */
	public void changeAdapter(final String word) {
		Thread thread = new Thread(
				new Runnable() {
					public void run() {
						if (getActivity() != null) {
							searchAdapter = new SearchAdapter(getActivity(),
									R.layout.search_item_view, db, db2, word,
									mb2, true);

							try {
								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("word", word);
								msg.setData(data);
								wordHandler.sendMessage(msg);
							} catch (Exception e) {
							}
						}
					}
				});
		thread.start();
	}

	public SearchAdapter getAdapter() {
		return searchAdapter;
	}

	public void setSearchWord(String newText) {
		try {
			// TextHandle.word is set before the adapter choice. If either branch throws, newArg
			// keeps its previous value.
			TextHandle.word = newText;
			if (newText.equals("")) {

				setHistoryAdapter();
			} else
				setAdapter(newText);
			newArg = newText;
		} catch (Exception e) {
		}
	}

	public String getSearchWord() {
		return newArg;
	}

	/**
	 * These four accessors delegate to the current searchAdapter, which is null in history mode
	 * and after onDestroy.
	 */
	public String getFirstResult() {
		return searchAdapter.getFirstResult();
	}

	public boolean isEqualsToFrist() {
		return searchAdapter.isEqualsToFirst();
	}

	public boolean isOnlyOne() {
		return searchAdapter.isOnlyOne();
	}

	public String getWordListId() {
		return searchAdapter.getWordListId();
	}
}
