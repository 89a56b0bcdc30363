/*
 * Shows one dictionary entry inside the Dictionary activity. onCreate reads the entry id, word and
 * isEnglish flag from the arguments. onActivityCreated looks up the display word and phonetics in
 * one of two SQLite databases shared by Dictionary, fills the header and builds the tab pages; an
 * id of "-1" takes the translation path instead, which reuses a back-stack entry or starts a
 * background TranslateBridge request answered by translate_handler. initDictionaryViewpager
 * records the entry in a per-database history list, chooses which pages exist and their order, and
 * attaches MyViewPagerAdapter. As the pager instantiates a page, loadCurrentPage fills that page
 * on a worker thread and posts to a matching Handler, which attaches the result on the main
 * thread; because state is shared through fields and static TextHandle fields, onActivityCreated
 * relies on onCreateView having set parent_view first.
 */
package com.zallenix.testing;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.WordPageClassifierView;
import com.zallenix.dictionary.WordPageDefinitionView;
import com.zallenix.dictionary.WordPageExampleView;
import com.zallenix.dictionary.WordPageGrammarView;
import com.zallenix.dictionary.WordPageSynonymView;
import com.zallenix.ecdict.R;
import com.zallenix.translatebridge.TranslateBridge;
import com.zallenix.util.BackStackClass;
import com.zallenix.util.ChiMap;
import com.zallenix.util.ChinesePinYin;
import com.zallenix.util.SlidingTabLayout;
import com.zallenix.util.SlidingTabLayout.InternalViewPagerListener;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must be the Dictionary activity, because the code casts getActivity() to it for the
 * toolbar, search, speech, loading images and the analytics tracker.
 */
public class DictionaryFragment extends Fragment {
	static final int REQ_TTS_STATUS_CHECK = 120;
	/**
	 * Root view inflated in onCreateView; every later lookup of header widgets (word, play,
	 * favoriteWord, viewpager, sliding_tabs) goes through it, so onActivityCreated and the
	 * handlers depend on onCreateView having run.
	 */
	protected View parent_view;
	/**
	 * Copied from Dictionary's static helpers in onActivityCreated; mb builds query strings and
	 * decrypts column values, and mb opens db.
	 */
	DBHelper mb;
	/**
	 * Besides opening db2, this helper supplies DB_SYSTEM_NAME, DB_NAME and LANG, which key the
	 * bookmark and history preferences and choose translation and speech languages.
	 */
	DBHelper mb2;
	/**
	 * Rows for ids in the English range are read from this database; the same query strings from
	 * mb are run against db2 for other ids.
	 */
	SQLiteDatabase db;
	SQLiteDatabase db2;
	/**
	 * String id taken from the arguments; "-1" marks a word with no dictionary entry, which gets
	 * the translation path, and any other value is passed to Integer.parseInt, so it must be
	 * numeric.
	 */
	String wordListId;
	/**
	 * Starts as the argument word and may be replaced in onActivityCreated by the stored display
	 * word or an alternate form; speech, history ids and tracker values use whatever value it
	 * holds at that moment.
	 */
	protected String word = "";
	/**
	 * Filled in parallel with phoneticType from the phonetic cursor; both arrays are sized to the
	 * full row count, but rows typed "tip" are skipped, so trailing slots can stay null.
	 */
	protected String[] phonetic;
	protected String[] phoneticType;
	/**
	 * Set true whenever TextHandle.chineseType is anything other than "0"; it drives
	 * traditional-to-simplified conversion of the shown word and picks zh-CN rather than zh-TW as
	 * a translation target.
	 */
	boolean isSimplified = false;
	RelativeLayout layout;
	/**
	 * Read from the arguments with getBoolean, so a missing key gives false; it selects the
	 * translation direction and is passed to getTranslatorView.
	 */
	boolean isEnglish;
	/**
	 * A phonetic row layout that the translation path reuses as a source label above the
	 * translated word.
	 */
	View googleHeader;
	/*Auto load view*/
	ViewPager viewPager;
	/**
	 * Stored only by the English branch of initDictionaryViewpager; other paths create adapters
	 * without keeping them.
	 */
	MyViewPagerAdapter myViewPagerAdapter;
	/**
	 * Pages in pager order; the adapter reads this field directly for its count and items, so
	 * adding to it and then setting a new adapter is how pages appear.
	 */
	ArrayList<View> viewList;
	/**
	 * Inflated page roots; each holds a progress bar and a scroll container that the matching
	 * handler fills.
	 */
	View definitionPage,grammarPage,examplePage,synonymPage,classifierPage,playView;
	View definitionPageDone,grammarPageDone,examplePageDone,synonymPageDone,classifierPageDone;
	/**
	 * Containers inside each page root; the handlers add the filled layouts to these once loading
	 * finishes.
	 */
	LinearLayout definitionViewLayout,grammarViewLayout,exampleViewLayout,synonymViewLayout,classifierViewLayout,done;
	/**
	 * Fresh layouts created in initDictionaryViewpager; a loader thread passes each to the page
	 * view's getView and keeps the returned layout for the handler to attach.
	 */
	LinearLayout definitionViewLayoutDone,grammarViewLayoutDone,exampleViewLayoutDone,synonymViewLayoutDone,classifierViewLayoutDone;
	WordPageDefinitionView wordPageDefinitionView;
	WordPageGrammarView wordPageGrammarView;
	WordPageExampleView wordPageExampleView;
	WordPageSynonymView wordPageSynonymView;
	WordPageClassifierView wordPageClassifierView;
	/**
	 * Comma-joined tab titles in the order pages were added, later split into tabTitle; each comma
	 * starts a new title.
	 */
	String tabCount = "";
	/**
	 * Tracker screen names in the same order as tabTitle, before any RTL reversal of viewList;
	 * onPageSelected mirrors the position to index it.
	 */
	ArrayList<String> existsPage = new ArrayList<>();
	/**
	 * Index 0 is the definition, 1 grammar, 2 example, 3 synonym, 4 classifier; index 0 is
	 * overwritten with the Chinese or English definition name as the definition language changes.
	 */
	String[] pageName = {"DefinitionEnglishView_Android","GrammarView_Android","ExampleView_Android","SynonymView_Android","ClassifierView_Android"};
	String chineseDefinitionPageName = "DefinitionChineseView_Android";
	String englishDefinitionPageName = "DefinitionEnglishView_Android";
	/**
	 * Indexed by pager position in instantiateItem, mirrored under RTL; the translation handler
	 * replaces it with the single translator title.
	 */
	String tabTitle[];
	/**
	 * Titles compared against tab names in loadCurrentPage to choose which page loader runs, so
	 * two tabs sharing the same text would both reach the first matching branch.
	 */
	String translatorTab;
	String definitionTab;
	String grammarTab;
	String exampleTab;
	String synonymTab;
	String classifierTab;
	/**
	 * Entry written to the history list, in the form id|word.
	 */
	String historyId;
	/**
	 * Entry for the bookmark list, in the same id|word form as history entries.
	 */
	String favouriteId;
	
	@Override
	public void onCreate(Bundle saveInstantceState){
		super.onCreate(saveInstantceState);
		// Makes the framework call onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
		// The native sound libraries are loaded here; an UnsatisfiedLinkError is caught, so the
		// fragment still opens when they are absent.
		try {
			System.loadLibrary("soundtouch");
			System.loadLibrary("soundstretch");
		} catch (UnsatisfiedLinkError e) {
		}
		// If reading a resource throws, the remaining tab titles stay null, and loadCurrentPage
		// then cannot match those tabs.
		try{
			definitionTab = getString(R.string.definition_tab);
			grammarTab = getString(R.string.grammar_tab);
			exampleTab = getString(R.string.example_tab);
			synonymTab = getString(R.string.synonym_tab);
			classifierTab = getString(R.string.classifier_tab);
			translatorTab = "Translator";
		}catch(Exception e){}
		
		// The arguments bundle must carry "id" and "word"; with no arguments set, getArguments()
		// returns null and this line throws.
		wordListId = getArguments().getString("id");
		word = getArguments().getString("word");
		if(TextHandle.chineseType.equals("0")){
			isSimplified = false;
		}else{
			isSimplified = true;
		}
		// Missing key yields false, which sends untranslated words to an en-US target.
		isEnglish = getArguments().getBoolean("isEnglish");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState){
		parent_view = inflater.inflate(R.layout.test_word_fragment, container, false);
		// The toolbar becomes the activity's action bar, so it relies on Dictionary being an
		// AppCompat activity.
		Toolbar toolbar = (Toolbar) parent_view.findViewById(R.id.toolbar);
        ((Dictionary) getActivity()).setSupportActionBar(toolbar);
        // Remove default title text
        ((Dictionary) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Reading SDK_INT cannot throw, so this block has no effect on the result.
        try{
        	int sdkVersion = Build.VERSION.SDK_INT;
        }catch(Exception e){}
        ((FloatingActionButton) parent_view.findViewById(R.id.searchButtonFloat)).setOnClickListener(new OnClickListener(){
        	// The floating search button hands control to the activity's search view.
        	@Override
        	public void onClick(View v) {
        		((Dictionary)getActivity()).openSearchView();
        	}
        });
        
		// Returned without data; the header, phonetics and pages are filled in onActivityCreated,
		// which runs after this view exists.
		return parent_view;
	}
	/**
	 * The layout field is not assigned anywhere in this class, so it is checked for null before
	 * removeAllViews is called on it.
	 */
	public void onDestroyView(){
		super.onDestroyView();
		if(layout != null) layout.removeAllViews();
	}
	public void onActivityCreated(Bundle savedInstanceState) {
		// Runs after onCreateView, so parent_view is already set when buttons and pages are wired
		// below.
		super.onActivityCreated(savedInstanceState);
		// The helpers come from static fields on Dictionary, so that activity must have set them
		// before this fragment is attached.
		try {
			mb = Dictionary.mb;
			mb2 = Dictionary.mb2;
		} catch (Exception e) {
		}
		// A null mb here, from the caught exception above, would throw at this call.
		db = mb.getReadableDatabase(); // Read Database
		db2 = mb2.getReadableDatabase(); // Read Database

		// This callback receives no inflater, so one is taken from the activity's system service.
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated in every path but only added to the header when the entry id is "-1".
		googleHeader = inflater.inflate(R.layout.phonetic_view, null);
		
		//buttons
		try{
			// The copy button uses android.text.ClipboardManager before Honeycomb (API 11) and
			// android.content.ClipboardManager with ClipData from then on; both then show the same
			// toast.
			parent_view.findViewById(R.id.copyWord).setOnClickListener(new OnClickListener(){
	        	@Override
	        	public void onClick(View arg0) {
	        		closeKeyboard();
	        		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
		        		ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		        		clipboard.setText(word);
		        		Toast.makeText(getActivity(), getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
	        		}else{
	        			android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
	        			android.content.ClipData clip = ClipData.newPlainText("label", word);
	        			clipboard.setPrimaryClip(clip);
	        			Toast.makeText(getActivity(), getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
	        		}
	        	}
	        });
			// Bookmarks exist only for dictionary entries; translated words hide the button
			// instead.
			if(!wordListId.equals("-1")){
				final SharedPreferences noteEditor = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
				final SharedPreferences.Editor noteEdit = noteEditor.edit();
				
				// Bookmarks are one comma-separated string in the "note" preferences under
				// DB_SYSTEM_NAME plus "_bookmark"; an empty value splits to one empty element,
				// which never equals an id.
				String[] faviourtedWordList = (noteEditor.getString(mb2.DB_SYSTEM_NAME+"_bookmark","")).split(",");
				// Built from the argument word before the display-word lookups below can replace
				// word, so the bookmark id keeps the word as passed in.
				favouriteId = wordListId+"|"+word;
				Boolean bookmarkExists = false;
				// The whole list is scanned, so a match anywhere sets the flag.
				for(int i=0; i<faviourtedWordList.length;i++){
					if(favouriteId.equals(faviourtedWordList[i])){
						bookmarkExists = true;
					}
					
				}
				// The view's tag carries the bookmark state from here on; the click handler reads
				// the tag, not the preferences, to decide whether to add or remove.
				if(!bookmarkExists){
					((ImageView)parent_view.findViewById(R.id.favoriteWord)).setImageResource(R.drawable.ic_not_bookmark);
					parent_view.findViewById(R.id.favoriteWord).setTag("no_bookmark");
				}else{
					((ImageView)parent_view.findViewById(R.id.favoriteWord)).setImageResource(R.drawable.ic_bookmark);
					parent_view.findViewById(R.id.favoriteWord).setTag("bookmarked");
				}
				parent_view.findViewById(R.id.favoriteWord).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						closeKeyboard();
						// Each click flips the tag and icon first, then rewrites the stored list
						// to match.
						if(parent_view.findViewById(R.id.favoriteWord).getTag().equals("bookmarked")){
							parent_view.findViewById(R.id.favoriteWord).setTag("no_bookmark");
							((ImageView)parent_view.findViewById(R.id.favoriteWord)).setImageResource(R.drawable.ic_not_bookmark);
							Toast.makeText(getActivity(), getString(R.string.removed_word), Toast.LENGTH_SHORT).show();
							
							// Removal re-reads the list, blanks every element equal to
							// favouriteId, and rejoins the non-empty ones; for example
							// "5|a,7|b,5|a" minus "5|a" becomes "7|b," and then "7|b".
							String[] originalFavouritedWordList = (noteEditor.getString(mb2.DB_SYSTEM_NAME+"_bookmark","")).split(",");
							String updateFavouritedWordList = "";
							for(int i=0;i<originalFavouritedWordList.length;i++){
								if(favouriteId.equals(originalFavouritedWordList[i])){
									originalFavouritedWordList[i] = "";
								}
								if(!originalFavouritedWordList[i].equals("")){
									updateFavouritedWordList+=originalFavouritedWordList[i]+",";
								}
							}
							// Only the trailing comma added by the loop is dropped; an emptied
							// list stays "" and is stored as empty.
							if (updateFavouritedWordList.length() > 1 && updateFavouritedWordList.charAt(updateFavouritedWordList.length() - 1) == ',') {
								updateFavouritedWordList = updateFavouritedWordList.substring(0, updateFavouritedWordList.length() - 1);
							}
							noteEdit.putString(mb2.DB_SYSTEM_NAME+"_bookmark",updateFavouritedWordList).commit();
						}else if(parent_view.findViewById(R.id.favoriteWord).getTag().equals("no_bookmark")){
							((ImageView)parent_view.findViewById(R.id.favoriteWord)).setImageResource(R.drawable.ic_bookmark);
							parent_view.findViewById(R.id.favoriteWord).setTag("bookmarked");
							Toast.makeText(getActivity(), getString(R.string.bookmarked_word), Toast.LENGTH_SHORT).show();
							
							// New bookmarks are prepended, so the list runs newest first; for
							// example adding "9|c" to "7|b" stores "9|c,7|b".
							String originalFavouritedWordList = noteEditor.getString(mb2.DB_SYSTEM_NAME+"_bookmark","");
							if(originalFavouritedWordList.equals("")){
								noteEdit.putString(mb2.DB_SYSTEM_NAME+"_bookmark",favouriteId).commit();
							}else{
								noteEdit.putString(mb2.DB_SYSTEM_NAME+"_bookmark",favouriteId+","+originalFavouritedWordList).commit();
							}
						}
					}
				});
			}else{
				// Translated words cannot be bookmarked, so the button is removed from the layout.
				parent_view.findViewById(R.id.favoriteWord).setVisibility(View.GONE);
			}
		}catch(Exception e){}
		
		viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
		/* Auto load view */
		viewList = new ArrayList<View>();
		// Every opening of this fragment, in both the dictionary and translation paths, adds one
		// to "historyCount" in the "settings" preferences and commits it at once.
		final SharedPreferences historyPreferences = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE);
		final SharedPreferences.Editor historyEdit = historyPreferences.edit();
		int totalCount = historyPreferences.getInt("historyCount", 0);
		totalCount+=1;
		historyEdit.putInt("historyCount", totalCount).commit();
		// Dictionary entries build the header and tab pages; the else branch handles "-1" with a
		// translation.
		if (!wordListId.equals("-1")) {
			definitionPage = inflater.inflate(R.layout.word_definition_page, null);
			grammarPage = inflater.inflate(R.layout.word_grammar_page, null);
			examplePage = inflater.inflate(R.layout.word_example_page, null);
			synonymPage = inflater.inflate(R.layout.word_synonym_page, null);
			classifierPage = inflater.inflate(R.layout.word_classifier_page, null);
			// englishMeaning is a static list on TextHandle, so it is reset for each entry and
			// then holds only forms of this entry's word.
			TextHandle.englishMeaning.clear();
			
			// The query text comes from mb in both cases; only the database it runs against
			// depends on the id range below.
			String sql = mb.getPhonetic( wordListId);
			// A non-numeric id throws NumberFormatException here, outside any catch.
			int wordListIdInt = Integer.parseInt(wordListId);
			Cursor c;
			// ids up to 201791 are English dictionary entries
			if (wordListIdInt <= 201791) {
				TextHandle.englishMeaning.add(word);
				// English entries read phonetics from db and replace word with the stored
				// displayWord when a row exists.
				c = db.rawQuery(sql, null);
				Cursor displayWordC = db.rawQuery(mb.getDisplayWord( wordListId), null);
				if (displayWordC.moveToFirst()) {
					String displayWord = displayWordC.getString(displayWordC.getColumnIndex("displayWord"));
					word = displayWord;
				}
				displayWordC.close();
			} else {
				c = db2.rawQuery(sql, null);
				
				// For the Japanese database, an alternate form, when present, becomes the shown
				// word and the stored display word appears under it in addedWord; englishMeaning
				// receives both.
				if(Dictionary.mb2.DB_NAME.equals("japanese.zip")){
					String anotherDisplayWord = getOtherDisplayWord(wordListId);
					if(!anotherDisplayWord.equals("-1")){
						parent_view.findViewById(R.id.addedWord).setVisibility(View.VISIBLE);
						word = anotherDisplayWord;
						TextHandle.englishMeaning.add(anotherDisplayWord);
						// The query string is built by mb but executed on db2, matching how
						// other-language rows are read elsewhere.
						Cursor displayWordC = db2.rawQuery(mb.getDisplayWord( wordListId), null);
						if (displayWordC.moveToFirst()) {
							TextHandle.englishMeaning.add(displayWordC.getString(displayWordC.getColumnIndex("displayWord")));
							((TextView)parent_view.findViewById(R.id.addedWord)).setText(displayWordC.getString(displayWordC.getColumnIndex("displayWord")));
						}
						displayWordC.close();
					}else{
						Cursor displayWordC = db2.rawQuery(mb.getDisplayWord(wordListId), null);
						if (displayWordC.moveToFirst()) {
							String displayWord = displayWordC.getString(displayWordC.getColumnIndex("displayWord"));
							word = displayWord;
							TextHandle.englishMeaning.add(word);
						}
						displayWordC.close();
					}
				}else{
					// For other databases, a "-1" query from getAnotherDisplayWord means no
					// alternate form exists, so the stored display word replaces word; otherwise
					// word is kept and any alternate is shown in addedWord.
					String anotherWord = mb2.getAnotherDisplayWord(wordListId);
					if(!anotherWord.equals("-1")){
						String anotherDisplayWord = getOtherDisplayWord(wordListId);
						TextHandle.englishMeaning.add(word);
						if(!anotherDisplayWord.equals("-1")){
							TextHandle.englishMeaning.add(anotherDisplayWord);
							((TextView)parent_view.findViewById(R.id.addedWord)).setText(anotherDisplayWord);
							parent_view.findViewById(R.id.addedWord).setVisibility(View.VISIBLE);
						}
					}else{
						Cursor displayWordC = db2.rawQuery(mb.getDisplayWord(wordListId), null);
						if (displayWordC.moveToFirst()) {
							String displayWord = displayWordC.getString(displayWordC.getColumnIndex("displayWord"));
							word = displayWord;
							// Chinese display words are added in simplified form when isSimplified
							// is set, matching what the header shows.
							if(Dictionary.mb2.DB_NAME.equals("chinese.zip")){	
								TextHandle.englishMeaning.add((isSimplified?ChiMap.tradToSimpChinese(word):word));
							}else{
								TextHandle.englishMeaning.add(word);
							}
						}
						displayWordC.close();
					}
				}
			}
			// Sized to every row, "tip" rows included, so slots past the last kept row remain
			// null.
			phoneticType = new String[c.getCount()];
			phonetic = new String[c.getCount()];
			// For he-IL the whole play area is hidden; if play_layout is absent the lookup returns
			// null, the call throws, and the catch hides the play icon instead.
			if(mb2.LANG.equals("he-IL")){
				try{
					parent_view.findViewById(R.id.play_layout).setVisibility(View.GONE);	
				}catch(Exception e){
					parent_view.findViewById(R.id.play).setVisibility(View.GONE);
				}
			}
			// A Hebrew other-language entry without phonetic rows gets no play button at all.
			if (c.getCount() == 0 && mb2.LANG.equals("he-IL") && Integer.parseInt(wordListId) > 201791) {

			} else {
				// Without phonetic rows one header play button speaks the whole word instead of
				// per-phonetic rows.
				if(c.getCount()==0){
					ImageView playImageView = (ImageView) parent_view.findViewById(R.id.play);
					playImageView.setVisibility(View.VISIBLE);
					playImageView.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							// The button hides and the progress ring shows; both views are handed
							// to the activity with the speech request.
							v.setVisibility(View.GONE);
							parent_view.findViewById(R.id.translator_progress_ring).setVisibility(View.VISIBLE);
							((Dictionary)getActivity()).setPlayLoadingImage(v, parent_view.findViewById(R.id.translator_progress_ring));
							// Speech language: the English sound setting for English ids, yue-HK
							// for Chinese when Cantonese is selected, otherwise the database's
							// LANG.
							if(Integer.parseInt(wordListId) <= 201791){
								((Dictionary)getActivity()).playTTS(word,TextHandle.englishSound);
							}else{//another language
								if(TextHandle.isCantonese&&mb2.DB_NAME.equals("chinese.zip")){
									((Dictionary)getActivity()).playTTS(word,"yue-HK");
								}else{
									((Dictionary)getActivity()).playTTS(word,mb2.LANG);
								}
							}
							
						}
					});
				}
			}
			
			// i counts only kept rows, so kept phonetics are packed at the front; rows en, tip, us
			// give phoneticType {"en","us",null}.
			if (c.moveToFirst()) {
				int i = 0;
				do {
					// Column values are stored encrypted and pass through mb.decryption before
					// use; the type is decrypted once to test for "tip" and again to store.
					String phTypeTemp = mb.decryption(c.getString(c.getColumnIndex("phoneticType")));
					if(!phTypeTemp.equals("tip")){
						phoneticType[i] = mb.decryption(c.getString(c.getColumnIndex("phoneticType")));
						phonetic[i] = mb.decryption(c.getString(c.getColumnIndex("phonetic")));
						i++;
					}
				} while (c.moveToNext());
			}
			c.close();
			// German and French entries show the stored article form and highlight its first
			// space-separated token, so "der Hund" highlights "der"; without an article row the
			// plain word is shown, and other databases show the word, simplified when isSimplified
			// is set.
			if (mb2.DB_SYSTEM_NAME.equals("german") || mb2.DB_SYSTEM_NAME.equals("french")) {
				Cursor articleCursor = db2.rawQuery(mb.getArticleList(wordListId), null);
				if (articleCursor.getCount() > 0) {
					try {
						if (articleCursor.moveToFirst()) {
							String articleWord = mb.decryption(articleCursor.getString(articleCursor.getColumnIndex("articleWord")));
							((TextView) parent_view.findViewById(R.id.word)).setText(articleWord);
							TextHandle.highlightArticle(((TextView) parent_view.findViewById(R.id.word)), articleWord.split(" ")[0]);
						}
						articleCursor.close();
					} catch (Exception e) {
					}
				} else {
					((TextView) parent_view.findViewById(R.id.word)).setText(word);
				}
				articleCursor.close();
			} else {
				((TextView) parent_view.findViewById(R.id.word)).setText((isSimplified?ChiMap.tradToSimpChinese(word):word));
			}

			// Phonetic rows are appended to this header strip, one per kept phonetic.
			LinearLayout scollViewLayout = (LinearLayout) parent_view.findViewById(R.id.phonetic_scroll_view);

			// Labels: "en" shows as "UK", other types are upper-cased, so "us" shows "US"; pinyin
			// values are converted with ChinesePinYin before being bracketed.
			for (int i = 0; i < phonetic.length; i++) {
				if (phonetic[i] != null) {
					View v = inflater.inflate(R.layout.phonetic_view, null);
					final ProgressBar playProgressBar = (ProgressBar) v.findViewById(R.id.speaker_progress_bar);
					final ImageView playImageView = (ImageView) v.findViewById(R.id.playPhonetic);
					if (phoneticType[i].equals("en")) {
						((TextView) v.findViewById(R.id.phoneticType)).setText("UK");
					} else {
						((TextView) v.findViewById(R.id.phoneticType)).setText(phoneticType[i].toUpperCase());
					}
					if (phoneticType[i].equals("pinyin")) {
						((TextView) v.findViewById(R.id.phonetic)).setText("[" + ChinesePinYin.getPinyinSound(phonetic[i]) + "]");

					} else {
						((TextView) v.findViewById(R.id.phonetic)).setText("[" + phonetic[i] + "]");
					}
					// Each row speaks the word on click: "en" uses en-GB, "us" uses en-US, and any
					// other type uses yue-HK for Cantonese Chinese or the database's LANG.
					if (phoneticType[i].equals("en")) {
						// Inside the listener v is the clicked row, so it finds that row's own
						// progress bar and play icon.
						v.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								closeKeyboard();
								v.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
								v.findViewById(R.id.playPhonetic).setVisibility(View.GONE);
								((Dictionary)getActivity()).setPlayLoadingImage(v.findViewById(R.id.playPhonetic), v.findViewById(R.id.speaker_progress_bar));
								((Dictionary)getActivity()).playTTS(word,"en-GB");
							}
						});
					} else if (phoneticType[i].equals("us")) {
						v.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								closeKeyboard();
								v.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
								v.findViewById(R.id.playPhonetic).setVisibility(View.GONE);
								((Dictionary)getActivity()).setPlayLoadingImage(v.findViewById(R.id.playPhonetic), v.findViewById(R.id.speaker_progress_bar));
								((Dictionary)getActivity()).playTTS(word,"en-US");
							}
						});

					} else {
						v.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								closeKeyboard();
								v.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
								v.findViewById(R.id.playPhonetic).setVisibility(View.GONE);
								((Dictionary)getActivity()).setPlayLoadingImage(v.findViewById(R.id.playPhonetic), v.findViewById(R.id.speaker_progress_bar));
								if (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")) {
									((Dictionary)getActivity()).playTTS(word,"yue-HK");
								} else{
									((Dictionary)getActivity()).playTTS(word,mb2.LANG);
								}
							}
						});
					}
					scollViewLayout.addView(v);
				} else {
					// Because kept phonetics are packed at the front, the first null marks the end
					// of real rows.
					break;
				}
			}
			
			/*Auto load view*/
			if(Integer.parseInt(wordListId)<=201791){
				// English entries build definition, grammar, example and synonym page views here;
				// their content is only fetched later, when loadCurrentPage runs for the tab.
				definitionViewLayout = (LinearLayout) definitionPage.findViewById(R.id.definition_scroll_view);
				wordPageDefinitionView = new WordPageDefinitionView(getActivity(), db,db2, wordListId,true,mb2);
				grammarViewLayout = (LinearLayout) grammarPage.findViewById(R.id.grammar_scroll_view);
				wordPageGrammarView = new WordPageGrammarView(getActivity(), db, wordListId,word,mb2);

				exampleViewLayout = (LinearLayout) examplePage.findViewById(R.id.example_scroll_view);
				wordPageExampleView = new WordPageExampleView(getActivity(), db,db2, wordListId,mb2);
				
				synonymViewLayout = (LinearLayout) synonymPage.findViewById(R.id.synonym_scroll_view);
				wordPageSynonymView = new WordPageSynonymView(getActivity(),db,db2,wordListId,mb2);
				initDictionaryViewpager("ENGLISHDONE");
			}else{
				//Viewpage set up
				definitionViewLayout = (LinearLayout) definitionPage.findViewById(R.id.definition_scroll_view);
				// Other-language entries pass false where English entries pass true, and get a
				// definition and example page plus optional classifier and synonym pages.
				wordPageDefinitionView = new WordPageDefinitionView(getActivity(), db,db2, wordListId,false,mb2);
				
				exampleViewLayout = (LinearLayout) examplePage.findViewById(R.id.example_scroll_view);
				wordPageExampleView = new WordPageExampleView(getActivity(),db,db2,wordListId,mb2);
				//classifier Page
				if(mb2.DB_SYSTEM_NAME.equals("chinese")){
					// Only the Chinese database gets a classifier page.
					classifierViewLayout = (LinearLayout) classifierPage.findViewById(R.id.classifier_scroll_view);
					wordPageClassifierView = new WordPageClassifierView(getActivity(), db,db2,wordListId,mb2);
				}
				//synonym Page
				if(TextHandle.isSpecialSynonym(mb2.DB_SYSTEM_NAME)){
					// A synonym page exists only for databases that TextHandle.isSpecialSynonym
					// accepts.
					synonymViewLayout = (LinearLayout) synonymPage.findViewById(R.id.synonym_scroll_view);
					wordPageSynonymView= new WordPageSynonymView(getActivity(),db,db,wordListId,mb2);
				}
				// The pager is built only after every page view object above exists, since
				// initDictionaryViewpager calls isNull() on them.
				initDictionaryViewpager("OTHERLANG");

			}
			
		} else {
			// word not in the dictionary, show a translation
			definitionPage = inflater.inflate(R.layout.word_definition_page, null);
			// The translation path uses only the definition page, filled by getTranslatorView
			// instead of a loader thread.
			definitionViewLayout = (LinearLayout) definitionPage.findViewById(R.id.definition_scroll_view);
			wordPageDefinitionView = new WordPageDefinitionView(getActivity(), db,db2, wordListId,true,mb2);
			
			LinearLayout scollViewLayout = (LinearLayout) parent_view.findViewById(R.id.phonetic_scroll_view);
			((TextView) googleHeader.findViewById(R.id.phonetic)).setText(getString(R.string.translate_source));
			((TextView) googleHeader.findViewById(R.id.phoneticType)).setVisibility(View.GONE);
			((ImageView) googleHeader.findViewById(R.id.playPhonetic)).setVisibility(View.GONE);
			((TextView) parent_view.findViewById(R.id.word)).setText(word);
			// The reused phonetic row shows the translate-source label, with its type and play
			// icon hidden.
			scollViewLayout.addView(googleHeader);
			// A network translation runs only when this is not a back-stack return, when the
			// back stack is empty, or when it holds no translation for this word.
			if(!TextHandle.isBackStack || TextHandle.backStack.size()<=0 || !hasCachedTranslation()){
				// A network translation starts on a new thread and the result returns through
				// translate_handler, which runs on the thread that created it, the fragment's
				// thread.
				TranslateBridge.init();
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	// Direction: for all-search databases, crossCheckTranslate "english" gives
				    	// auto to LANG, another non "-1" value gives LANG to en-US, and "-1"
				    	// defers to isEnglishTranslate; otherwise isEnglish targets zh-CN or zh-TW
				    	// for Chinese, LANG for other databases, and en-US when isEnglish is
				    	// false.
				    	if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
				    		if(!TextHandle.crossCheckTranslate.equals("-1")){
				    			if(TextHandle.crossCheckTranslate.equals("english")){
				    				TranslateBridge.translate(word, "auto",mb2.LANG,getActivity(),translate_handler);
				    			}else{
				    				TranslateBridge.translate(word,mb2.LANG,"en-US",getActivity(),translate_handler);
				    			}
				    		}else{
				    			if(TextHandle.isEnglishTranslate){
				    				TranslateBridge.translate(word, "auto",mb2.LANG,getActivity(),translate_handler);
				    			}else{
				    				TranslateBridge.translate(word, "auto","en-US",getActivity(),translate_handler);
				    			}
				    		}
				    		
				    	}else{
				    		if(isEnglish){
				    			if(mb2.DB_SYSTEM_NAME.equals("chinese")){
				    				if(isSimplified){
				    					TranslateBridge.translate(word, "auto","zh-CN",getActivity(),translate_handler);
				    				}else{
				    					TranslateBridge.translate(word, "auto","zh-TW",getActivity(),translate_handler);
				    				}
				    			}else{
				    				TranslateBridge.translate(word, "auto",mb2.LANG,getActivity(),translate_handler);
				    			}
				    			
				    		}else{
				    			TranslateBridge.translate(word, "auto","en-US",getActivity(),translate_handler);
				    		}
				    	}
				    	
				    }
				  });  

				  thread.start();  
			  
			}else{
				// With a cached translation no handler will run, so the play button is wired here;
				// Hebrew hides it as in the header setup.
				if(mb2.LANG.equals("he-IL")){
					try{
						parent_view.findViewById(R.id.play_layout).setVisibility(View.GONE);	
					}catch(Exception e){
						parent_view.findViewById(R.id.play).setVisibility(View.GONE);
					}
				}else{
					((ImageView) parent_view.findViewById(R.id.play)).setVisibility(View.VISIBLE);
					
				}
				((ImageView) parent_view.findViewById(R.id.play)).setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View arg0) {
						arg0.setVisibility(View.GONE);
						parent_view.findViewById(R.id.translator_progress_ring).setVisibility(View.VISIBLE);
						((Dictionary)getActivity()).setPlayLoadingImage(arg0, parent_view.findViewById(R.id.translator_progress_ring));
						try {
							// The speech language follows the translation direction: text typed in
							// the database language is spoken with LANG or yue-HK, and English
							// text with the English sound setting.
							if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
								if(!TextHandle.crossCheckTranslate.equals("-1")){
									if(TextHandle.crossCheckTranslate.equals("english")){
										if(TextHandle.isCantonese&&mb2.DB_NAME.equals("chinese.zip")){
											((Dictionary)getActivity()).playTTS(word, "yue-HK");
										}else{
											((Dictionary)getActivity()).playTTS(word, mb2.LANG);
										}
										
									}else{
										((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
									}
								}else{
									if (TextHandle.isEnglishTranslate) {
										((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
									}else{
										if (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")) {
											((Dictionary)getActivity()).playTTS(word, "yue-HK");
										}else{
											((Dictionary)getActivity()).playTTS(word, mb2.LANG);
										}
									}
								}
							}else{
								// For databases that are not all-search, the choice depends on
								// whether the word itself is English text.
								if(TextHandle.isEnglishText(word)){
									((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
								}else{
									if (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")) {
										((Dictionary)getActivity()).playTTS(word, "yue-HK");
									}else{
										((Dictionary)getActivity()).playTTS(word, mb2.LANG);
									}
								}
							}
						}catch(Exception e){
							e.printStackTrace();
						}
						
					}
				});
				// reuse a cached translation from the back stack
				int c = 0;
				// Only the text before the first ," in the cached content is shown; for example
				// abc,"def shows abc.
				String tempWord = "";
				// The first back-stack entry whose word equals this word is used.
				for(BackStackClass d:TextHandle.backStack){
					if(d.getWord()!=null){
						if(d.getWord().equals(word)){
							tempWord = d.getContent();
							if (d.getContent().contains(",\"")) {
								tempWord = tempWord.split(",\"")[0];
							}
							definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(View.GONE);
							definitionViewLayout = wordPageDefinitionView.getTranslatorView(tempWord,isEnglish,definitionViewLayout);
							definitionViewLayout.setSoundEffectsEnabled(false);
							definitionViewLayout.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View v) {
									closeKeyboard();
								}
							});
			        		// The definition page becomes the only page, and a fresh adapter makes
			        		// the pager show it.
			        		viewList.add(definitionPage);
			        		viewPager.setAdapter(new MyViewPagerAdapter(viewList));
			        		// Returning after the first match keeps later matches from adding the
			        		// same page again.
			        		return;
						}
					}
					c++;
				}
			}
		}

	}
	
	/**
	 * True when any back-stack entry has this word; entries with a null word are skipped.
	 */
	private boolean hasCachedTranslation(){
		for(BackStackClass d:TextHandle.backStack){
			if(d.getWord()!=null && d.getWord().equals(word)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the decrypted anotherWord from the first row, or "-1" when the helper gives "-1"
	 * instead of a query or the query returns no rows.
	 */
	public String getOtherDisplayWord(String wordListId){
		String anotherDisplayWord = "-1";
		// The helper returns either a query string or "-1"; its result is not kept, so it is
		// called again to run the query.
		if(!mb2.getAnotherDisplayWord(wordListId).equals("-1")){
			Cursor displayWordC = db2.rawQuery(mb2.getAnotherDisplayWord(wordListId), null);
			if(displayWordC.getCount()>0){
				if (displayWordC.moveToFirst()) {
					anotherDisplayWord = mb.decryption(displayWordC.getString(displayWordC.getColumnIndex("anotherWord")));
				}
			}
			displayWordC.close();
		}
		return anotherDisplayWord;
	}
	
	/**
	 * The key is "ENGLISHDONE" or "OTHERLANG"; any other value still records history and the
	 * tracker event but builds no pages.
	 */
	public void initDictionaryViewpager(String s){
		final String key = s;
		
		try{
        	final SharedPreferences noteEditor = getActivity().getSharedPreferences("note",Context.MODE_PRIVATE);
    		final SharedPreferences.Editor noteEdit = noteEditor.edit();
    		
    		// History uses the same comma-separated id|word format as bookmarks, in "note" under
    		// DB_SYSTEM_NAME plus "_history".
    		String historyList = noteEditor.getString(mb2.DB_SYSTEM_NAME+"_history","");
    		String[] historyWordList = historyList.split(",");
    		int i = 0;
    		boolean historyExists = false;
    		try{
	    		// Japanese other-language entries record the alternate form with the display word
	    		// in brackets, so alternate "X" and display "Y" for id 300000 give "300000|X(Y)";
	    		// any exception falls back to id|word.
	    		if(mb2.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(wordListId) > 201791){
	        		Cursor displayWord = db2.rawQuery(mb.getDisplayWord(wordListId), null);
	        		String dictionaryWord = "";
	        		if (displayWord.moveToFirst()) {
	        			dictionaryWord = displayWord.getString(displayWord.getColumnIndex("displayWord"));
	        		}
	        		displayWord.close();
	        		String anotherDisplayWord = getOtherDisplayWord(wordListId);
	        		if(!anotherDisplayWord.equals("-1")){
	        			dictionaryWord = anotherDisplayWord+"("+dictionaryWord+")";
	        		}
	        		historyId = wordListId+"|"+dictionaryWord;
	        	}else{
	        		historyId = wordListId+"|"+word;
	        	}
        	}catch(Exception e){
        		historyId = wordListId+"|"+word;
        	}
        	
    		// An existing entry moves to the front: entries before it shift one place right, so
    		// [a,b,c] with c found becomes [c,a,b]; only the first match is moved.
    		for(i=0;i<historyWordList.length;i++){
    			if(historyId.equals(historyWordList[i])){
    				historyExists = true;
    				for(int c=i;c>0;c--){
    					historyWordList[c] = historyWordList[c-1];
    				}
    				historyWordList[0] = historyId;
    				break;
    			}
    		}
    		
    		// New entries are prepended, keeping the list newest first.
    		if(!historyExists){
    			if(!historyList.equals("")){
    				noteEdit.putString(mb2.DB_SYSTEM_NAME+"_history",historyId+","+historyList);
    			}else{
    				noteEdit.putString(mb2.DB_SYSTEM_NAME+"_history",historyId);
    			}
    		}else{
    			// The reordered array is rejoined and the trailing comma trimmed, as for
    			// bookmarks.
    			String updateHistoryList = "";
    			for(i=0;i<historyWordList.length;i++){
    				updateHistoryList+=historyWordList[i]+",";
    			}
    			if (updateHistoryList.length() > 1 && updateHistoryList.charAt(updateHistoryList.length() - 1) == ',') {
    				updateHistoryList = updateHistoryList.substring(0, updateHistoryList.length() - 1);
				}
    			noteEdit.putString(mb2.DB_SYSTEM_NAME+"_history",updateHistoryList);
    		}
    		// One commit saves whichever branch ran; the surrounding catch drops any failure.
    		noteEdit.commit();
    		
        }catch(Exception e){}
		try{
			// Back-stack returns send no character-count event, so revisits are not counted again.
			if(!TextHandle.isBackStack){
				 ((Dictionary)getActivity()).getTracker().send(new HitBuilders.EventBuilder()
	                     .setCategory(getString(R.string.dictCategoryId))
	                     .setAction(getString(R.string.characterActionId))
	                     .setLabel(getString(R.string.onlineCharacterCountId))
	                     .setValue(word.length())
	                     .build());
				 
			}
		}catch(Exception e){};
		// Non-Arabic order is definition, grammar, example, synonym; the definition page is always
		// added, the others only when their view's isNull() is false.
		if(key.equals("ENGLISHDONE")){
			tabCount = "";
			existsPage.clear();
			//Page1
			if(!TextHandle.isArabic){
			try{
	    		existsPage.add(pageName[0]);
	    		definitionViewLayoutDone = new LinearLayout(getActivity());
				definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
				definitionViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				// Each page's Done layout is created here, before the pager can instantiate the
				// page and start its loader.
				viewList.add(definitionPage);
				tabCount+=definitionTab;
				definitionViewLayout.setSoundEffectsEnabled(false);
				definitionViewLayout.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						closeKeyboard();
					}
				});
			}catch(Exception e){}
			//Page2
			try{
				// A page whose view reports isNull() gets no tab, page or tracker name.
				if(!wordPageGrammarView.isNull()){
					existsPage.add(pageName[1]);
					grammarViewLayoutDone = new LinearLayout(getActivity());
					grammarViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					grammarViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					viewList.add(grammarPage);
					tabCount+=","+grammarTab;
					grammarViewLayout.setSoundEffectsEnabled(false);
					grammarViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}
			}catch(Exception e){}
			try{
				if(!wordPageExampleView.isNull()){
					existsPage.add(pageName[2]);
					exampleViewLayoutDone = new LinearLayout(getActivity());
					exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					exampleViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					viewList.add(examplePage);
					tabCount+=","+exampleTab;
					exampleViewLayout.setSoundEffectsEnabled(false);
					exampleViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}
			}catch(Exception e){}
			try{
				if(!wordPageSynonymView.isNull()){
					existsPage.add(pageName[3]);
					synonymViewLayoutDone = new LinearLayout(getActivity());
					synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					synonymViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					viewList.add(synonymPage);
					tabCount+=","+synonymTab;
					synonymViewLayout.setSoundEffectsEnabled(false);
					synonymViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}
			}catch(Exception e){}
			}else{
				// Arabic builds the reverse order; finalTag is empty for the first title and ","
				// afterwards, so the joined string never starts with a comma.
				String finalTag = "";
				try{
					if(!wordPageSynonymView.isNull()){
						existsPage.add(pageName[3]);
						synonymViewLayoutDone = new LinearLayout(getActivity());
						synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
						synonymViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						viewList.add(synonymPage);
						tabCount+=finalTag+synonymTab;
						finalTag=",";
						synonymViewLayout.setSoundEffectsEnabled(false);
						synonymViewLayout.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								closeKeyboard();
							}
						});
					}
				}catch(Exception e){}
				try{
					if(!wordPageExampleView.isNull()){
						existsPage.add(pageName[2]);
						exampleViewLayoutDone = new LinearLayout(getActivity());
						exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
						exampleViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						viewList.add(examplePage);
						tabCount+=finalTag+exampleTab;
						finalTag=",";
						exampleViewLayout.setSoundEffectsEnabled(false);
						exampleViewLayout.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								closeKeyboard();
							}
						});
					}
				}catch(Exception e){}
				try{
					if(!wordPageGrammarView.isNull()){
						existsPage.add(pageName[1]);
						grammarViewLayoutDone = new LinearLayout(getActivity());
						grammarViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
						grammarViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						
						viewList.add(grammarPage);
						tabCount+=finalTag+grammarTab;
						finalTag=",";
						grammarViewLayout.setSoundEffectsEnabled(false);
						grammarViewLayout.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								closeKeyboard();
							}
						});
					}
				}catch(Exception e){}
				try{
		    		existsPage.add(pageName[0]);
		    		viewList.add(definitionPage);
		    		definitionViewLayoutDone = new LinearLayout(getActivity());
					definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					definitionViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					tabCount+=finalTag+definitionTab;
					definitionViewLayout.setSoundEffectsEnabled(false);
					definitionViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}catch(Exception e){}
				
			}
			// Under RTL only viewList is reversed; tabTitle and existsPage keep insertion order,
			// so position 0 of three pages maps to tabTitle[2].
			if(TextHandle.isRTL){
				
				ArrayList<View> reversedList = new ArrayList<View>();
				for(int i=viewList.size()-1;i>=0;i--){
					reversedList.add(viewList.get(i));
				}
				
				viewList.clear();
				
				for(int i = 0; i<reversedList.size();i++){
					viewList.add(reversedList.get(i));
				}
			}
			// The adapter reads viewList itself, so it must be complete before this call.
			myViewPagerAdapter = new MyViewPagerAdapter(viewList);
			viewPager.setAdapter(myViewPagerAdapter);
			// Arabic or RTL start on the last item, which is the definition page when exactly one
			// of the two flags is set.
			if(TextHandle.isArabic ||TextHandle.isRTL){
				viewPager.setCurrentItem(viewList.size()-1);
			}
			
			// For example "Definition,Example" gives two titles and two tabs.
			tabTitle = tabCount.split(",");
			
			// A single page gets no tab strip.
			if(tabTitle.length>1){
				final SlidingTabLayout	mSlidingTabLayout = (SlidingTabLayout) parent_view.findViewById(R.id.sliding_tabs);
				mSlidingTabLayout.setVisibility(View.VISIBLE);
				mSlidingTabLayout.setViewPager(viewPager,tabTitle,existsPage,getActivity());
				final InternalViewPagerListener internalViewPagerListener = mSlidingTabLayout.getInternalViewPagerListener();
				// The listener forwards scroll and selection to the tab strip's internal listener
				// so the strip follows the pager, then sends a screen view named from existsPage.
				viewPager.addOnPageChangeListener(new OnPageChangeListener(){
	
					@Override
					public void onPageScrolled(int arg0, float arg1,
							int arg2) {
						internalViewPagerListener.onPageScrolled(arg0, arg1, arg2);
					}
		
					@Override
					public void onPageSelected(int arg0) {
						internalViewPagerListener.onPageSelected(arg0);
						try{
							// Under RTL the pager position is mirrored back to insertion order;
							// with four pages, position 0 maps to existsPage[3].
							int position = arg0;
							if(TextHandle.isRTL){
								position = existsPage.size()-1-arg0;
							}
							Tracker t = ((Dictionary)getActivity()).getTracker();
					    	t.setScreenName(existsPage.get(position));
					    	t.send(new HitBuilders.AppViewBuilder().build());
					    
				        }catch(Exception e){}
					}
		
					@Override
					public void onPageScrollStateChanged(int arg0) {
						
					}
					
			    });
			}
		}else if(key.equals("OTHERLANG")){
			// Other-language order is definition, classifier for Chinese, example, then synonym
			// for databases accepted by isSpecialSynonym; Arabic reverses it.
			tabCount = "";
			existsPage.clear();
			if(!TextHandle.isArabic){
				//Viewpage set up
				try{
					// The definition page is tracked under TextHandle.chineseViewTracker here
					// rather than pageName[0].
					existsPage.add(TextHandle.chineseViewTracker);
					definitionViewLayoutDone = new LinearLayout(getActivity());
					definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					definitionViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					viewList.add(definitionPage);
					tabCount+=definitionTab;
					definitionViewLayout.setSoundEffectsEnabled(false);
					definitionViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}catch(Exception e){}
				//classifier Page
				if(mb2.DB_SYSTEM_NAME.equals("chinese")){
					try{
						if(!wordPageClassifierView.isNull()){
							existsPage.add(pageName[4]);
							classifierViewLayoutDone = new LinearLayout(getActivity());
							classifierViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
							classifierViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
							viewList.add(classifierPage);
							tabCount+=","+classifierTab;
							classifierViewLayout.setSoundEffectsEnabled(false);
							classifierViewLayout.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View v) {
									closeKeyboard();
								}
							});
							
						}
					}catch(Exception e){}
				}
				//example page
				try{
					if(!wordPageExampleView.isNull()){
						existsPage.add(pageName[2]);
						exampleViewLayoutDone = new LinearLayout(getActivity());
						exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
						exampleViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						viewList.add(examplePage);
						tabCount+=","+exampleTab;
						exampleViewLayout.setSoundEffectsEnabled(false);
						exampleViewLayout.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								closeKeyboard();
							}
						});
					}
				}catch(Exception e){}
				//synonym page
				if(TextHandle.isSpecialSynonym(mb2.DB_SYSTEM_NAME)){
					try{
						if(!wordPageSynonymView.isNull()){
							existsPage.add(pageName[3]);
							synonymViewLayoutDone = new LinearLayout(getActivity());
							synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
							synonymViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
							viewList.add(synonymPage);
							tabCount+=","+synonymTab;
							synonymViewLayout.setSoundEffectsEnabled(false);
							synonymViewLayout.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View v) {
									closeKeyboard();
								}
							});
						}
					}catch(Exception e){}
				}
				
			}else{
				String finalTag = "";
				if(TextHandle.isSpecialSynonym(mb2.DB_SYSTEM_NAME)){
					try{
						if(!wordPageSynonymView.isNull()){
							existsPage.add(pageName[3]);
							synonymViewLayoutDone = new LinearLayout(getActivity());
							synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
							synonymViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
							viewList.add(synonymPage);
							tabCount+=finalTag+synonymTab;
							finalTag=",";
							synonymViewLayout.setSoundEffectsEnabled(false);
							synonymViewLayout.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View v) {
									closeKeyboard();
								}
							});
						}
					}catch(Exception e){}
				}
				//example page
				try{
					if(!wordPageExampleView.isNull()){
						existsPage.add(pageName[2]);
						exampleViewLayoutDone = new LinearLayout(getActivity());
						exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
						exampleViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						
						viewList.add(examplePage);
						tabCount+=finalTag+exampleTab;
						finalTag=",";
						exampleViewLayout.setSoundEffectsEnabled(false);
						exampleViewLayout.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								closeKeyboard();
							}
						});
					}
				}catch(Exception e){}
				//other lang classifier page
				if(mb2.DB_SYSTEM_NAME.equals("chinese")){
					try{
						if(!wordPageClassifierView.isNull()){
							existsPage.add(pageName[4]);
							classifierViewLayoutDone = new LinearLayout(getActivity());
							classifierViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
							classifierViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
							
							viewList.add(classifierPage);
							tabCount+=finalTag+classifierTab;
							finalTag=",";
							classifierViewLayout.setSoundEffectsEnabled(false);
							classifierViewLayout.setOnClickListener(new OnClickListener(){
								@Override
								public void onClick(View v) {
									closeKeyboard();
								}
							});
						}
					}catch(Exception e){}
				}
				try{
					existsPage.add(TextHandle.chineseViewTracker);
					definitionViewLayoutDone = new LinearLayout(getActivity());
					definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
					definitionViewLayoutDone.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					viewList.add(definitionPage);
					tabCount+=finalTag+definitionTab;
					definitionViewLayout.setSoundEffectsEnabled(false);
					definitionViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
				}catch(Exception e){}
				
			}
			// Same mirroring as in the English branch.
			if(TextHandle.isRTL){
				ArrayList<View> reversedList = new ArrayList<View>();
				for(int i=viewList.size()-1;i>=0;i--){
					reversedList.add(viewList.get(i));
				
				}
			
				viewList.clear();
				
				for(int i = 0; i<reversedList.size();i++){
					viewList.add(reversedList.get(i));
				}
			}
			viewPager.setAdapter(new MyViewPagerAdapter(viewList));
			
			// Starts on the last item as in the English branch.
			if(TextHandle.isArabic ||TextHandle.isRTL){
				viewPager.setCurrentItem(viewList.size()-1);
			}
			tabTitle = tabCount.split(",");
			
			// The tab strip is given the titles before it is made visible.
			if(tabTitle.length>1){
				final SlidingTabLayout	mSlidingTabLayout = (SlidingTabLayout) parent_view.findViewById(R.id.sliding_tabs);
				mSlidingTabLayout.setViewPager(viewPager,tabTitle,existsPage,getActivity());
				mSlidingTabLayout.setVisibility(View.VISIBLE);
				final InternalViewPagerListener internalViewPagerListener = mSlidingTabLayout.getInternalViewPagerListener();
				viewPager.addOnPageChangeListener(new OnPageChangeListener(){
	
					@Override
					public void onPageScrolled(int arg0, float arg1,
							int arg2) {
						internalViewPagerListener.onPageScrolled(arg0, arg1, arg2);
					}
		
					@Override
					public void onPageSelected(int arg0) {
						internalViewPagerListener.onPageSelected(arg0);
						try{
							int position = arg0;
							if(TextHandle.isRTL){
								position = existsPage.size()-1-arg0;
							}
							Tracker t = ((Dictionary)getActivity()).getTracker();
					    	t.setScreenName(existsPage.get(position));
					    	t.send(new HitBuilders.AppViewBuilder().build());
					    
				        }catch(Exception e){}
					}
		
					@Override
					public void onPageScrollStateChanged(int arg0) {
						
					}
					
			    });
			}
		}
		// The first screen view uses existsPage[0], or for Arabic the entry at viewList.size()-1,
		// which is the definition entry since it is added last.
		try{
			
			Tracker t = ((Dictionary)getActivity()).getTracker();
			if(!TextHandle.isArabic)
	        	t.setScreenName(existsPage.get(0));
	        else
	        	t.setScreenName(existsPage.get(viewList.size()-1));
	        t.send(new HitBuilders.AppViewBuilder().build());
	        
        }catch(Exception e){}
	}
	//Auto load page loading
	public void loadCurrentPage(String name, int i){
		// name is a tab title and i the pager position; the title decides which page view loads.
		final int position = i;
		if(name.equals(definitionTab)){
			// The isLoading flag is set before the thread starts and is not cleared here, so
			// repeated instantiation of a page starts at most one load per page view.
			if(!wordPageDefinitionView.isLoading()){
				wordPageDefinitionView.setIsLoading(true);
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	// Each loader thread prepares its own Looper so that code running off the
				    	// main thread which needs a Looper, such as a Handler or Toast, does not
				    	// throw. The Looper is quit before Looper.loop() at the end, so the thread ends.
				    	Looper.prepare();
				    	// Data is fetched and the layout built off the main thread; the handler
				    	// attaches the layout on the main thread.
				    	wordPageDefinitionView.setData();
						try{
							SharedPreferences definitionPreferences = getActivity().getSharedPreferences("defintion_page",Context.MODE_PRIVATE);
							final SharedPreferences.Editor editDefinition = definitionPreferences.edit();
							// Preference "defalut" in "defintion_page" chooses the definition
							// language; on first use "none" is replaced by "chinese" and the
							// Chinese view is built.
							String definitionSetting = definitionPreferences.getString("defalut", "none");
							if(definitionSetting.equals("none")){
								editDefinition.putString("defalut", "chinese").commit();
								definitionViewLayoutDone = wordPageDefinitionView.getView("chinese",definitionViewLayoutDone);
							}else{
								definitionViewLayoutDone = wordPageDefinitionView.getView(definitionSetting,definitionViewLayoutDone);
							}
							// Tests the value read before the first-use write, so on first use
							// pageName[0] is left for the handler to set.
							if(definitionSetting.equals("chinese")){
								pageName[0] = chineseDefinitionPageName;
							}else if(definitionSetting.equals("english")){
								pageName[0]= englishDefinitionPageName;
							}
							
						}catch(Exception e){}
						// The position travels in the message, and the handler acts on the fields
						// the thread just set.
						Message msg = new Message();
				        Bundle b = new Bundle();
				        b.putInt("position", position);
				        msg.setData(b);
				        definitionLayout_handler.sendMessage(msg);
				        Looper.myLooper().quit();
				        try{
				        	Looper.loop();
				        }catch(Exception e){}
				    }
				 });
				thread.start();
			}
			
		}else if(name.equals(grammarTab)){
			if(!wordPageGrammarView.isLoading()){
				wordPageGrammarView.setIsLoading(true);
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	Looper.prepare();
				    	wordPageGrammarView.setData();
						// getView receives the Done layout and its result replaces the field,
						// which grammarLayout_handler then attaches.
						grammarViewLayoutDone = wordPageGrammarView.getView(grammarViewLayoutDone);
				    	Message msg = new Message();
				        Bundle b = new Bundle();
				        b.putInt("position", position);
				        msg.setData(b);
				        grammarLayout_handler.sendMessage(msg);
				        Looper.myLooper().quit();
				        try{
				        	Looper.loop();
				        }catch(Exception e){}
				    }
				 });
				thread.start();
			}
		}else if(name.equals(exampleTab)){
			if(!wordPageExampleView.isLoading()){
				wordPageExampleView.setIsLoading(true);
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	Looper.prepare();
				    	wordPageExampleView.setData();
						exampleViewLayoutDone = wordPageExampleView.getView(exampleViewLayoutDone);
				    	Message msg = new Message();
				        Bundle b = new Bundle();
				        b.putInt("position", position);
				        msg.setData(b);
				        exampleLayout_handler.sendMessage(msg);
				        Looper.myLooper().quit();
				        try{
				        	Looper.loop();
				        }catch(Exception e){}
				    }
				 });
				thread.start();
			}
		}else if(name.equals(synonymTab)){
			if(!wordPageSynonymView.isLoading()){
				wordPageSynonymView.setIsLoading(true);
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	Looper.prepare();
				    	wordPageSynonymView.setData();
						synonymViewLayoutDone = wordPageSynonymView.getView(synonymViewLayoutDone);
				    	Message msg = new Message();
				        Bundle b = new Bundle();
				        b.putInt("position", position);
				        msg.setData(b);
				        synonymLayout_handler.sendMessage(msg);
				        Looper.myLooper().quit();
				        try{
				        	Looper.loop();
				        }catch(Exception e){}
				    }	
				 });
				thread.start();
			}
		}else if(name.equals(classifierTab)){
			if(!wordPageClassifierView.isLoading()){
				wordPageClassifierView.setIsLoading(true);
				Thread thread = new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	Looper.prepare();
				    	wordPageClassifierView.setData();
						classifierViewLayoutDone = wordPageClassifierView.getView(classifierViewLayoutDone);
				    	Message msg = new Message();
				        Bundle b = new Bundle();
				        b.putInt("position", position);
				        msg.setData(b);
				        classifierLayout_handler.sendMessage(msg);
				        Looper.myLooper().quit();
				        try{
				        	Looper.loop();
				        }catch(Exception e){}
				    }
				 });
				thread.start();
			}
		}
	}
    /**
     * Count and items come from the fragment's viewList field, so every adapter instance reflects
     * that list's current contents.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;
        public MyViewPagerAdapter(List<View> mListViews) {
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        	// Removes the page at this position of viewList from the pager's container.
        	container.removeView(viewList.get(position));
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
        	// Each instantiation asks loadCurrentPage to fill the page whose title matches the
        	// position, mirrored under RTL; in the translation path the single title matches no
        	// loader, and any exception here is caught so the page is still added.
        	try{
        		if(TextHandle.isRTL){
        			loadCurrentPage(tabTitle[(tabTitle.length-1)-(position)], position);
        		}else{
        			loadCurrentPage(tabTitle[(position)], position);
        		}
        	}catch(Exception e){}
        	// The page view itself is the key object, which is why isViewFromObject compares by
        	// identity.
        	container.addView(viewList.get(position), 0);
        	return viewList.get(position);
        	
        }
        @Override
        public int getCount() {
            return viewList.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
    /**
     * This and the other Handlers are created with the fragment on its thread and run messages
     * there, so the UI changes below happen off the loader threads.
     */
    Handler definitionLayout_handler = new Handler() { 
		@Override 
		public void handleMessage(Message msg) { 
			int position = msg.getData().getInt("position");
			definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(View.GONE);
			// The loader's filled layout joins the page container and the progress bar is hidden.
			definitionViewLayout.addView(definitionViewLayoutDone);
			final ImageButton changeButton = (ImageButton)definitionPage.findViewById(R.id.changeButton);
			
			// With only one definition language, the tracker name follows the one that exists and
			// the change button keeps its layout visibility.
			if(!wordPageDefinitionView.isBothViewExist()){
				if(wordPageDefinitionView.isChineseExist()){
					pageName[0] = chineseDefinitionPageName;
				}else{
					pageName[0] = englishDefinitionPageName;
				}
			}else{
				// With both languages, the change button shows and switches between them.
				changeButton.setVisibility(View.VISIBLE);
				try{
		        	if(Build.VERSION.SDK_INT>=11){
		        		// On API 11 and later the button gets the theme's selectableItemBackground
		        		// resource; getResourceId falls back to 0.
		        		TypedArray attributes = getActivity().obtainStyledAttributes(new int [] { android.R.attr.selectableItemBackground });
		                int mBackground = attributes.getResourceId(0, 0);
		                attributes.recycle();
		                changeButton.setBackgroundResource(mBackground);
		        	}
		        }catch(Exception e){}
				changeButton.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						SharedPreferences definitionPreferences = getActivity().getSharedPreferences("defintion_page",Context.MODE_PRIVATE);
						SharedPreferences.Editor editDefinition = definitionPreferences.edit();
						// The click flips "defalut" between "chinese" and "english"; with any
						// other stored value nothing happens.
						String definitionSetting = definitionPreferences.getString("defalut", "none");
						if (definitionSetting.equals("chinese")) {
							editDefinition.putString("defalut", "english").commit();
							Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
							Animation inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
							definitionViewLayout.startAnimation(outAnimation);
							definitionViewLayout.setVisibility(View.INVISIBLE);
							// getView rebuilds the container for the new language and its result
							// becomes definitionViewLayout, fading out and back in around the
							// swap.
							definitionViewLayout = wordPageDefinitionView.getView("english",definitionViewLayout);
							definitionViewLayout.startAnimation(inAnimation);
							definitionViewLayout.setVisibility(View.VISIBLE);
							// The tracker name follows the shown language and is sent right away.
							pageName[0] = englishDefinitionPageName;
							Tracker t = ((Dictionary)getActivity()).getTracker();
							t.setScreenName(pageName[0]);
					    	t.send(new HitBuilders.AppViewBuilder().build());
					    
						}else if (definitionSetting.equals("english")) {
							editDefinition.putString("defalut", "chinese").commit();
							Animation outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
							Animation inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
							definitionViewLayout.startAnimation(outAnimation);
							definitionViewLayout.setVisibility(View.INVISIBLE);
							definitionViewLayout = wordPageDefinitionView.getView("chinese",definitionViewLayout);
							definitionViewLayout.startAnimation(inAnimation);
							definitionViewLayout.setVisibility(View.VISIBLE);
							pageName[0] = chineseDefinitionPageName;
							Tracker t = ((Dictionary)getActivity()).getTracker();
							t.setScreenName(pageName[0]);
					    	t.send(new HitBuilders.AppViewBuilder().build());
					    
						}
					}
				});
			}
			
		} 
	};
	/*Load grammar page*/
	Handler grammarLayout_handler = new Handler() { 
		@Override 
		public void handleMessage(Message msg) { 
			int position = msg.getData().getInt("position");
			// The grammar page's progress bar is hidden before its filled layout is attached.
			grammarPage.findViewById(R.id.grammar_progress_bar).setVisibility(View.GONE);
			grammarViewLayout.addView(grammarViewLayoutDone);
			
		} 
	};
	/*Load example page*/
	Handler exampleLayout_handler = new Handler() { 
		@Override 
		public void handleMessage(Message msg) { 
			// This example page handler, unlike the others, also dispatches a touch event and
			// resets the pager item after attaching the layout.
			int position = msg.getData().getInt("position");
			examplePage.findViewById(R.id.example_progress_bar).setVisibility(View.GONE);
			exampleViewLayout.addView(exampleViewLayoutDone);
	        // This creates a synthetic ACTION_UP event dispatched to the example layout, with its
	        // event time 100 ms after its down time. The pager then stays on its current item.
	        long downTime = SystemClock.uptimeMillis();
	        long eventTime = SystemClock.uptimeMillis() + 100;
	        float x = 1600.0f;
	        float y = 500.0f;
	        int metaState = 0;
	        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x, y, metaState); 
	        exampleViewLayoutDone.dispatchTouchEvent(motionEvent);
	        
	        
	        // The current pager position is kept, so the shown tab does not change.
	        viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
		} 
	};
	/*Load synonym page*/
	Handler synonymLayout_handler = new Handler() { 
		@Override 
		public void handleMessage(Message msg) { 
			int position = msg.getData().getInt("position");
			// The synonym handler only attaches the layout and leaves the page's progress state as
			// it is.
			synonymViewLayout.addView(synonymViewLayoutDone);
			
		} 
	};
	/*Load classifier page*/
	Handler classifierLayout_handler = new Handler() { 
		@Override 
		public void handleMessage(Message msg) { 
			int position = msg.getData().getInt("position");
			classifierPage.findViewById(R.id.classifier_progress_bar).setVisibility(View.GONE);
			classifierViewLayout.addView(classifierViewLayoutDone);
			
		} 
	};
	/**
	 * Messages carry a "status" string: "DONE" restores a phonetic row's play icon and
	 * "TRANSLATORDONE" restores the header play button.
	 */
	Handler playTTS_handle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String status = msg.getData().getString("status");
			if(status.equals("DONE")){
				((ProgressBar)playView.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
				((ImageView)playView.findViewById(R.id.playPhonetic)).setVisibility(View.VISIBLE);
			}else if(status.equals("TRANSLATORDONE")){
				((ImageView)parent_view.findViewById(R.id.play)).setVisibility(View.VISIBLE);
				((ProgressBar)parent_view.findViewById(R.id.translator_progress_ring)).setVisibility(View.GONE);
			}
			
		}
	};
	
	/**
	 * Receives the translation result from TranslateBridge on the fragment's thread.
	 */
	Handler translate_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A character-count event is sent for every result, successful or not, with the length
			// of word.
			super.handleMessage(msg);
			try{
					((Dictionary)getActivity()).getTracker().send(new HitBuilders.EventBuilder()
		                     .setCategory(getString(R.string.dictCategoryId))
		                     .setAction(getString(R.string.characterActionId))
		                     .setLabel(getString(R.string.offlineCharacterCountId))
		                     .setValue(word.length())
		                     .build());
					 
			}catch(Exception e){}
			// A non-zero result shows the error text as a toast when one is present; zero means
			// success.
			int result = msg.getData().getInt("result");
			if (result != 0) {
				if (msg.getData().getString("error") != null) {
					try {
						Toast.makeText(getActivity(), msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
					}
				}
			} else {
				// A success without translate text changes nothing but the flag reset at the end.
				if (msg.getData().getString("translate") != null) {
					RelativeLayout relative = ((RelativeLayout) parent_view.findViewById(R.id.top_layout));
					
					// For the Hebrew database, non-English text gets no play button; otherwise it
					// is shown.
					if(((DBHelper)mb2).DB_NAME.equals("hebrew.zip") && !TextHandle.isEnglishText(word)){
						try{
							parent_view.findViewById(R.id.play_layout).setVisibility(View.GONE);	
						}catch(Exception e){
							parent_view.findViewById(R.id.play).setVisibility(View.GONE);
						}
					}else{
						((ImageView) parent_view.findViewById(R.id.play)).setVisibility(View.VISIBLE);
					}
					((ImageView) parent_view.findViewById(R.id.play)).setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View arg0) {
							arg0.setVisibility(View.GONE);
							parent_view.findViewById(R.id.translator_progress_ring).setVisibility(View.VISIBLE);
							((Dictionary)getActivity()).setPlayLoadingImage(arg0, parent_view.findViewById(R.id.translator_progress_ring));
							try {
								// Speech language follows the same rules as the cached path in
								// onActivityCreated.
								if(TextHandle.isAllSearchLang(mb2.DB_SYSTEM_NAME)){
									if(!TextHandle.crossCheckTranslate.equals("-1")){
										if(TextHandle.crossCheckTranslate.equals("english")){
											if(TextHandle.isCantonese&&mb2.DB_NAME.equals("chinese.zip")){
												((Dictionary)getActivity()).playTTS(word, "yue-HK");
											}else{
												((Dictionary)getActivity()).playTTS(word, mb2.LANG);
											}
											
										}else{
											((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
										}
									}else{
										if (TextHandle.isEnglishTranslate) {
											((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
										}else{
											if (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")) {
												((Dictionary)getActivity()).playTTS(word, "yue-HK");
											}else{
												((Dictionary)getActivity()).playTTS(word, mb2.LANG);
											}
										}
									}
								}else{
									if(TextHandle.isEnglishText(word)){
										((Dictionary)getActivity()).playTTS(word, TextHandle.englishSound);
									}else{
										if (TextHandle.isCantonese && mb2.DB_NAME.equals("chinese.zip")) {
											((Dictionary)getActivity()).playTTS(word, "yue-HK");
										}else{
											((Dictionary)getActivity()).playTTS(word, mb2.LANG);
										}
									}
								}
							}catch(Exception e){}
						}	
					});
					String tempWord = msg.getData().getString("translate");
					// A single translator title replaces the tab titles.
					tabTitle = new String[]{ translatorTab };
					
					// The full translation goes on the back stack before trimming, so a later
					// cached visit trims it the same way.
					TextHandle.backStack.add(new BackStackClass(word,tempWord));
					// Text after the first ," is dropped for display, as in the cached path.
					if (tempWord.contains(",\"")) {
						tempWord = tempWord.split(",\"")[0];
					}
					
					definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(View.GONE);
					// getTranslatorView fills the definition container directly, so no loader
					// thread is needed for this page.
					definitionViewLayout = wordPageDefinitionView.getTranslatorView(tempWord,isEnglish,definitionViewLayout);
					definitionViewLayout.setSoundEffectsEnabled(false);
					definitionViewLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
							
						}
					});
					// The definition page is added and a fresh adapter makes the pager show it.
					viewList.add(definitionPage);
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
				}
			}
			// Reset after every message, whatever the result, so the next all-search translation
			// with crossCheckTranslate "-1" again uses auto to LANG unless other code clears it.
			TextHandle.isEnglishTranslate = true;
		}
	};
	public void closeKeyboard(){
	}
	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
		try{
			closeKeyboard();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
