/*
 * Shows the dictionary home screen: a four-row shortcut list, today's date, a banner ad borrowed
 * from the host activity, and a word of the day with a short definition. onActivityCreated wires
 * the views and starts a worker thread that gets today's word id from the host, reads the word and
 * its definition from two SQLite databases, and posts a message to context_handler, which fills
 * the views on the handler's thread. If a database cannot be opened, the thread instead posts to
 * error_handler, whose dialog restarts the activity. The host must be a HomePage, because every
 * callback casts getActivity() to it.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Tint;
import com.zallenix.util.WordToWordId;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.Calendar;

public class DictionaryHomePageFragment extends Fragment{
	protected View parent_view;
	protected String[] phoneticType,phonetic;
	/**
	 * word holds the word of the day: the worker thread writes it, and context_handler and
	 * onResume read it to display it.
	 */
	protected String word,path;
	/**
	 * mb is the primary helper, used to build queries and decrypt stored text; mb2 is the
	 * secondary one, whose DB_SYSTEM_NAME picks the bookmark key and the Japanese lookup path.
	 */
	DBHelper mb,mb2;
	SQLiteDatabase db,db2;
	RelativeLayout layout;
	HomePageAdapter homePageadapter;
	ProgressBar progressBar;
	FloatingActionButton searchFloatButton;
	String TAG = "DictionaryHomePageFragment";
	/**
	 * Built by the worker thread as "(part of speech)" followed by comma-separated definitions,
	 * for example "(n.)fruit, tree".
	 */
	String shortDefinition = "";
	/**
	 * Overwritten in onActivityCreated from the voiceControlType preference; any value other than
	 * "0" or "1" keeps en-GB.
	 */
	String defaultSound = "en-GB";
	/**
	 * True whenever TextHandle.chineseType is anything but "0"; context_handler then converts word
	 * and definition with ChiMap.tradToSimpChinese before showing them.
	 */
	boolean isSimplified = false;
	ArrayList<String> existId = new ArrayList<String>();

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		// Without this, the fragment's onCreateOptionsMenu is never called, and the host could not
		// rebuild the home menu through it.
		this.setHasOptionsMenu(true);
		TextHandle.backStack.clear();
		if (TextHandle.chineseType.equals("0"))
			isSimplified = false;
		else
			isSimplified = true;

		word = "";
	}  

	@Override
	public void onResume()
	{
		super.onResume();
		try{
			((HomePage)getActivity()).setCurrentPage(0);
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			// When chineseType is "1", the text already on screen is converted; otherwise the raw
			// fields are shown again. Exceptions, such as a null parent_view after a failed
			// inflation, are ignored.
			if (TextHandle.chineseType.equals("1")){
				((TextView)parent_view.findViewById(R.id.word)).setText(ChiMap.tradToSimpChinese(((TextView)parent_view.findViewById(R.id.word)).getText().toString()));
				((TextView)parent_view.findViewById(R.id.shortExplain)).setText(ChiMap.tradToSimpChinese(((TextView)parent_view.findViewById(R.id.shortExplain)).getText().toString()));
			}else{
				((TextView)parent_view.findViewById(R.id.word)).setText(word);
				((TextView)parent_view.findViewById(R.id.shortExplain)).setText(shortDefinition);
			}
		}catch(Exception e){}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		try{
			// If inflation throws, parent_view keeps its earlier value, which is null on first
			// creation, and that is what gets returned.
			parent_view = inflater.inflate(R.layout.dictionary_home_page, container, false);
		}catch(Exception e){
			e.printStackTrace();
		}
		return parent_view;
	}

	public void closeKeyboard(){
		InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
		View v=getActivity().getCurrentFocus();
		// getCurrentFocus is null when no view has focus, and then the keyboard is left as it is.
		if(v != null){
			inputManager.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); 
			v.clearFocus(); 
		}
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);


// The labels from_db, ad and list only group steps and limit variable scope; no break statement
// targets them.
from_db:{
			((HomePage)getActivity()).closeSearchView();
			try{
				getActivity().supportInvalidateOptionsMenu();
			}catch(Exception e){
				e.printStackTrace();
			}
			TextHandle.backStack.clear();
			searchFloatButton = (FloatingActionButton) parent_view.findViewById(R.id.searchButtonFloat);
			if (Build.VERSION.SDK_INT >= 21){
				RelativeLayout.LayoutParams relativeParam = (RelativeLayout.LayoutParams) searchFloatButton.getLayoutParams();
				// Converts 16 dp to pixels, so a density of 2.0 gives 32 px; the margin is applied
				// only on API 21 and later.
				int marginDP = (int) (16 * getResources().getDisplayMetrics().density);
				relativeParam.setMargins(marginDP, marginDP, marginDP, marginDP);
				searchFloatButton.setLayoutParams(relativeParam);
			}
			searchFloatButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {  
					((HomePage)getActivity()).openSearchView();
				}
			});

			//check the voice preference
			SharedPreferences preferences = getActivity().getSharedPreferences("settings", 0);
			// If the preference is missing (read as "") or holds another value, neither branch
			// runs and the en-GB default stays.
			if (preferences.getString("voiceControlType", "").equals("0")){
				defaultSound = "en-GB";
			}else if (preferences.getString("voiceControlType", "").equals("1")){
				defaultSound = "en-US";
			}




		}


		//set adView 
ad:		{
				// The banner container starts hidden and is shown only once onAdLoaded gives it
				// HomePage.adHeight.
				layout = (RelativeLayout) parent_view.findViewById(R.id.banner).findViewById(R.id.banner_layout);
				ViewGroup.LayoutParams layoutPara = layout.getLayoutParams();
				PublisherAdView adViewBanner = ((HomePage)getActivity()).getAdView();
				layout.setVisibility(RelativeLayout.GONE);
				try{
					// The ad view is shared through HomePage, and a view can have only one parent,
					// so it is detached from any earlier container first; otherwise addView would
					// throw IllegalStateException.
					ViewGroup parent = (ViewGroup) adViewBanner.getParent();
					if(parent != null)
						parent.removeView(adViewBanner);
					layout.addView(adViewBanner);
					adViewBanner.loadAd(((HomePage)getActivity()).createRequest());	
				}catch(Exception e){
					e.printStackTrace();
				}

				adViewBanner.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						layoutPara.height = HomePage.adHeight;
						layout.setLayoutParams(layoutPara);
						layout.setVisibility(RelativeLayout.VISIBLE);
					}		
				});
			}


list:		{ //the listview
				ListView homePageListView = (ListView)parent_view.findViewById(R.id.homePage_listview);
				homePageListView.setDivider(null);
				homePageadapter = new HomePageAdapter(getActivity(), R.layout.homepage_item_view);
				homePageListView.setAdapter(homePageadapter);
				homePageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Positions match the rows built by HomePageAdapter.getView: 0 translator,
						// 1 phrasebook, 2 flashcard, 3 bookmark.
						if (position == 2)
							((HomePage)getActivity()).changePage("flashcard", "", "");
						else if (position == 0)
							((HomePage)getActivity()).changePage("translator", "", "");
						else if (position == 1)
							((HomePage)getActivity()).changePage("phrasebook", "", "");
						else if (position == 3){
							// The worker thread may not have set mb2 yet when the row is tapped,
							// so the static secondary helper is used directly.
							if (mb2 == null)
								mb2 = HomePage.secondaryMB;
							SharedPreferences preferences = getActivity().getSharedPreferences("note", 0);
							// The bookmark page opens only if at least one of the three bookmark
							// preferences is non-empty, for example "japanese_bookmark" when
							// DB_SYSTEM_NAME is "japanese"; otherwise a toast is shown.
							if (preferences.getString(mb2.DB_SYSTEM_NAME+"_bookmark", "").equals("") 
									&& preferences.getString("flashcard_bookmark", "").equals("") 
									&& preferences.getString("phrasebook_bookmark", "").equals(""))
								Toast.makeText(getActivity(), getString(R.string.no_bookmark), Toast.LENGTH_SHORT).show();	
							else{
								((HomePage)getActivity()).changePage(getResources().getStringArray(R.array.rivers)[1], null, null);
							}
						}
					}
				});
			}


		((RelativeLayout)parent_view.findViewById(R.id.home_layout)).setSoundEffectsEnabled(false);
		((RelativeLayout)parent_view.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				closeKeyboard();
			}
		});
		// The progress ring stays visible until context_handler hides it. In the date lines below,
		// Calendar.MONTH counts from 0, hence the +1: March is 2 and is shown as 3.
		progressBar = (ProgressBar)parent_view.findViewById(R.id.progress_ring);

		//******set date*****
		Calendar c = Calendar.getInstance();
		((TextView)parent_view.findViewById(R.id.year)).setText(c.get(Calendar.YEAR)+"");
		((TextView)parent_view.findViewById(R.id.month)).setText(Integer.parseInt(c.get(Calendar.MONTH)+"")+1+"");
		((TextView)parent_view.findViewById(R.id.day)).setText(c.get(Calendar.DAY_OF_MONTH)+"");

		//*********Load the word of the day********
		Thread thread = new Thread(new Runnable(){
			// Runs off the main thread, so it only writes fields and sends Messages; all view
			// changes happen in the handlers.
			public void run(){
				try{
					shortDefinition = "";
					String wordId = "";
					try{
						// A failure here becomes the "-1" marker, which is later replaced by the
						// fixed pair 34515 / "apple".
						wordId = ((HomePage)getActivity()).getTodayWordOfTheDay();
					}catch(Exception e){
						e.printStackTrace();
						wordId = "-1";
					}

					try{
						// The static helpers on HomePage are used first; the catch falls back to
						// the activity's getters.
						mb = HomePage.primaryMB;
						mb2 = HomePage.secondaryMB;
					}catch(Exception e){
						mb = ((HomePage)getActivity()).getDBHelper();
						mb2 = ((HomePage)getActivity()).getDBHelper2();
					}

					// If either database cannot be opened, error_handler shows the restart dialog.
					// Execution continues, and a later exception from a null database is swallowed
					// by the outer catch, so no DONE message reaches context_handler.
					try{
						db = mb.getReadableDatabase();
						db2 = mb2.getReadableDatabase();
					}catch(Exception e){
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putString("status", "DONE");
						msg.setData(b);
						error_handler.sendMessage(msg);
					}
					if (wordId.equals("-1")){
						wordId = "34515";
						word = "apple";
					}

					// Ids up to 201791 are read from the primary database and larger ids from the
					// secondary one; for example, 34515 goes to db and 300000 to db2.
					if (Integer.parseInt(wordId) <= 201791){
						try{
							word = new WordToWordId().getWord(wordId, db);
						}catch(Exception e){
							e.printStackTrace();
							wordId = "34515";
							word = "apple";
						}
					}else{
						// For the Japanese secondary database the kanji form is tried first. A
						// "-1" result means there is none, and the plain word is looked up
						// instead; otherwise the kanji is decrypted with mb.
						if (mb2.DB_SYSTEM_NAME.equals("japanese")){
							String tempWord = new WordToWordId().getKanjiWord(wordId, db2);
							if (tempWord.equals("-1")){
								try{
									word = new WordToWordId().getWord(wordId, db2);
								}catch(Exception e){
									e.printStackTrace();
									wordId = "34515";
									word = "apple";
								}
							}else{
								word = mb.decryption(tempWord);
							}
						}else{
							try{
								word = new WordToWordId().getWord(wordId, db2);
							}catch(Exception e){
								e.printStackTrace();
								wordId = "34515";
								word = "apple";
							}
						}
					}

					//*******************get short explanation of the word***********************
					String query = mb.getOtherLangPartOfSpeechId(wordId);
					// The first row of this db2 query gives a part-of-speech id and a posList_id.
					// The id picks the short term from db, and the posList_id selects every basic
					// definition in db2.
					Cursor temp = db2.rawQuery(query, null);
					if (temp.moveToFirst()){
						query = mb.getOtherLangPartOfSpeech(temp.getString(temp.getColumnIndex("id")));
						Cursor temp2 = db.rawQuery(query, null);
						// An id of 0 leaves out the parenthesised prefix, though the db cursor is
						// still opened and closed.
						if (temp.getInt(temp.getColumnIndex("id")) != 0){
							if (temp2.moveToFirst()){
								shortDefinition += "("+mb.decryption(temp2.getString(temp2.getColumnIndex("shortTerm")))+")";
							}
						}
						temp2.close();
						query = mb.getOtherLangBasicDefinition(temp.getString(temp.getColumnIndex("posList_id")));
						temp2 = db2.rawQuery(query, null);
						if (temp2.moveToFirst()){
							// Each row's definition is appended, with a comma after every row but
							// the last, so three rows give "a, b, c". The loop ends when
							// moveToNext fails.
							for (int j = 0; ; j++){
								shortDefinition += mb.decryption(temp2.getString(temp2.getColumnIndex("basicDefinition")));
								if (j > -1 && j < temp2.getCount()-1){
									shortDefinition += ", ";
								}
								if (!temp2.moveToNext())
									break;
							}
						}
						temp2.close();
					}
					temp.close();

					// Carries the final wordId, which may be the fallback, so the handler can
					// store it for the click-through.
					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("status", "DONE");
					b.putString("wordId", wordId);
					msg.setData(b);
					context_handler.sendMessage(msg);	
				}catch(Exception e){}
			}
		});
		thread.start();
	}

	/**
	 * A Handler built with no arguments uses the looper of the thread that creates the fragment,
	 * so view updates run there, not on the worker thread.
	 */
	Handler context_handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Bundle b;
			try{
				b = msg.getData();
				// Besides filling the views, this stores the id in a hidden TextView so the word's
				// click listener can pass it, with the displayed (possibly simplified) text, to
				// the "Word" page. Exceptions, such as views cleared by onDestroy, are ignored.
				if (b.getString("status").equals("DONE")){
					progressBar.setVisibility(ProgressBar.GONE);
					((TextView)parent_view.findViewById(R.id.word)).setText((isSimplified)?ChiMap.tradToSimpChinese(word):word);
					((TextView)parent_view.findViewById(R.id.shortExplain)).setText((isSimplified)?ChiMap.tradToSimpChinese(shortDefinition):shortDefinition);
					((TextView)parent_view.findViewById(R.id.hidden_word_id)).setText(b.getString("wordId"));
					((TextView)parent_view.findViewById(R.id.word)).setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View clickedView) {
							((HomePage)getActivity()).changePage("Word", ((TextView)parent_view.findViewById(R.id.hidden_word_id)).getText().toString(), ((TextView)parent_view.findViewById(R.id.word)).getText().toString());

						}
					});
				}
			}catch(Exception e){}
		}
	};

	Handler error_handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			Bundle b;
			try{
				b = msg.getData();
				if (b.getString("status").equals("DONE")){
					// The dialog cannot be cancelled, so the user must press OK, which starts a
					// fresh instance of the host activity's class and finishes the current one.
					AlertDialog.Builder builder = 
							new AlertDialog.Builder(getActivity());
					builder.setTitle(getString(R.string.error));
					builder.setCancelable(false);
					builder.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent refresh = new Intent(getActivity(), getActivity().getClass());
							getActivity().startActivity(refresh);
							getActivity().finish();
						}
					});
					builder.show();
				}
			}catch(Exception e){}
		}
	};

	@Override
	public void onDestroyView(){
		super.onDestroyView();
		// Removes the shared banner from this fragment's container when the view is destroyed.
		layout.removeAllViews();		
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Clears references when the fragment is destroyed. A handler message that arrives later
		// hits a null field inside its try block and is dropped.
		mb = null;
		mb2 = null;
		parent_view = null;
		word = null;
		phonetic = null;
		phoneticType = null;
		path = null;
		db = null;
		db2 = null;
		shortDefinition = null;
		defaultSound = null;
		progressBar = null;
		homePageadapter = null;
		searchFloatButton = null;
		System.gc();
	}

	/**
	 * This adapter has a fixed set of four rows, and each call to getView inflates a fresh view
	 * without reusing convertView.
	 */
	public class HomePageAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;
		public HomePageAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount(){
			// The row count is fixed at 4, because rows come from getView's position switch and
			// not from adapter items; none are ever added.
			return 4;
		}

		@Override
		public long getItemId(int paramInt)
		{
			return paramInt;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			View view = mInflater.inflate(R.layout.homepage_item_view, parent, false);
			// The last row hides its bottom_line divider.
			if (position == 3)
			{
				view.findViewById(R.id.bottom_line).setVisibility(RelativeLayout.GONE);
				((TextView)view.findViewById(R.id.homepage_item_view_textview)).setText(getString(R.string.bookmark));
			}
			else if (position == 1)
			{
				((TextView)view.findViewById(R.id.homepage_item_view_textview)).setText(getString(R.string.phrasebook));
			}else if (position == 2){
				((TextView)view.findViewById(R.id.homepage_item_view_textview)).setText(getString(R.string.flashcard));
			}else if (position == 0){
				((TextView)view.findViewById(R.id.homepage_item_view_textview)).setText(getString(R.string.translator));
			}

			try{
				if (position == 3){
					((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.bookmark_theme);
				}else if (position == 1){
					((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.phrasebook_theme);
				}else if (position == 2){
					((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.flashcard_theme);
				}else if (position == 0){
					((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.translator);
					// The translator icon is redrawn tinted with R.color.theme; if that fails, the
					// untinted resource set just above stays.
					try{
						Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.translator);
						Tint.setTint(getActivity(), ((ImageView)view.findViewById(R.id.homepage_item_view_image)), 
								new BitmapDrawable(bitmap), R.color.theme, R.color.theme, R.color.theme, false);
					}catch(Exception e){}
				}	
			}catch(Exception e){
				// Any failure while setting row images triggers System.gc(), and the row is still
				// returned with whatever was set.
				System.gc();
			}

			return view;
		}
	}


	void complain(String message) {
		// Logs at error level under the fragment's TAG.
		Log.e(TAG, "**** TrivialDrive Error: " + message);
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater){
		// The menu and inflater arguments are not used; HomePage.setHomePageMenu builds the home
		// menu itself, and its failures are only printed.
		try{
			((HomePage)getActivity()).setHomePageMenu();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
