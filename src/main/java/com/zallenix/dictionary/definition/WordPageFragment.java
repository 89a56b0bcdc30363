/*
 * Displays one dictionary entry as swipeable tabbed pages (definition, grammar, example, synonym,
 * classifier), or as a single definition page filled by an online translation when the id is "-1"
 * or empty. onCreate reads the arguments and pushes the entry onto the shared
 * TextHandle.backStack. onActivityCreated picks the database helpers, resolves the display word
 * and speaker entries, builds one content builder per page and calls initDictionaryViewpager,
 * which records history and builds the pages, titles and adapter. The adapter's instantiateItem
 * calls loadCurrentPage, which fills a page on a worker thread and posts to a Handler that
 * attaches it. Definition and translator results then request one ad through getNativeAd, and
 * isExistLoading keeps those requests one at a time.
 */
package com.zallenix.dictionary.definition;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.showcase.MultiEventListener;
import com.zallenix.references.showcase.OnShowcaseEventListener;
import com.zallenix.references.showcase.ShowcaseView;
import com.zallenix.references.showcase.SimpleShowcaseEventListener;
import com.zallenix.references.showcase.targets.ViewTarget;
import com.zallenix.references.tab.SlidingTabLayout;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.AdsController;
import com.zallenix.util.BackStackClass;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class WordPageFragment extends Fragment {

	/**
	 * Primary and secondary database helpers, set in onActivityCreated from static fields of the
	 * host activity. Every query in the fragment goes through one of them, and onActivityCreated
	 * stops before building any page if either is null.
	 */
	DBHelper dbHelper;
	DBHelper secondaryDbHelper;

	static final int REQ_TTS_STATUS_CHECK = 120;

	private String TAG = "WordPageFragment";
	protected View parent_view;
	/**
	 * Starts as the "word" argument. onActivityCreated may replace it with the displayWord column
	 * or the alternate display word, and onDestroy sets it to null.
	 */
	protected String word = "";
	LinearLayout done;
	/**
	 * Tutorial overlay that points at the definition switch button. The definition handler creates
	 * it at most once per fragment, and onDestroy hides it.
	 */
	ShowcaseView showcaseView = null;
	/**
	 * Which definition variant is on screen, either "native" or "english". The switch button
	 * listener flips it, and removeAds reads it to rebuild the same variant.
	 */
	String page = "native";
	/**
	 * True whenever DictionaryUtils.chineseType is anything other than "0". For the chinese.zip
	 * database it makes the display word pass through ChiMap.tradToSimpChinese before going into
	 * TextHandle.englishMeaning.
	 */
	boolean isSimplified = false;

	/**
	 * Comma-joined tab titles in the same order the pages are appended to viewList, before any RTL
	 * reversal, for example "Definition,Example,Synonym". initDictionaryViewpager splits it into
	 * tabTitle.
	 */
	String tabCount = "";
	/**
	 * Titles in logical page order. loadCurrentPage compares a title with definitionTab,
	 * grammarTab and the other tab strings using equals to choose which builder to run, so these
	 * strings must match exactly.
	 */
	String[] tabTitle;
	/**
	 * Scroll containers found inside each inflated page. The main-thread handlers add the matching
	 * filled ...Done layout into these.
	 */
	LinearLayout definitionViewLayout, grammarViewLayout, exampleViewLayout, synonymViewLayout, classifierViewLayout;
	/**
	 * Detached vertical layouts created in initDictionaryViewpager. Worker threads in
	 * loadCurrentPage fill them through each builder's getView, and the handlers then attach them
	 * to the containers above.
	 */
	LinearLayout definitionViewLayoutDone, grammarViewLayoutDone, exampleViewLayoutDone, synonymViewLayoutDone, classifierViewLayoutDone;

	/**
	 * Content builders for each page, created in onActivityCreated with both databases. Their
	 * isEmptyData and isNull results decide whether a tab is created. Fields for builders that
	 * were never created stay null, so the try blocks around their tab code skip those tabs.
	 */
	WordPageDefinitionView wordPageDefinitionView;
	WordPageGrammarView wordPageGrammarView;
	WordPageExampleView wordPageExampleView;
	WordPageSynonymView wordPageSynonymView;
	WordPageClassifierView wordPageClassifierView;

	ViewPager viewPager;
	/**
	 * Page views handed to the adapter. MyViewPagerAdapter reads this field directly, so the
	 * reversal under RTL changes which view each pager position shows.
	 */
	ArrayList<View> viewList;
	MyViewPagerAdapter myViewPagerAdapter;
	/**
	 * Inflated page roots. Each holds a scroll container and, in most layouts, a progress bar that
	 * the handler hides once content arrives.
	 */
	View definitionPage, grammarPage, examplePage, synonymPage, classifierPage;
	View definitionPageDone, grammarPageDone, examplePageDone, synonymPageDone, classifierPageDone;

	View googleHeader;

	RelativeLayout layout;

	/**
	 * Filled from string resources in onCreate, with translatorTab fixed to "Translator".
	 * loadCurrentPage and the tab strip identify pages by these exact strings.
	 */
	String definitionTab;
	String grammarTab;
	String exampleTab;
	String synonymTab;
	String classifierTab;
	String translatorTab;

	/**
	 * Entry id as a decimal string taken from the arguments. "-1" or an empty value selects the
	 * translator path. Otherwise the id is parsed with Integer.parseInt: ids up to 201791 are read
	 * from db, and larger ids are read from secondaryDb.
	 */
	String wordListId;
	String favouriteId;
	/**
	 * History key in the form "<id>|<display word>", for example "1234|apple". For the japanese
	 * secondary database with an id above 201791, the display part becomes
	 * "anotherWord(displayWord)".
	 */
	String historyId;

	protected boolean isOptionMenuSpeaker = false;
	/**
	 * Parallel arrays of speaker labels and types passed to WordPage.showSpeakerView. They are
	 * filled either from phonetic rows or by one of the init...Speaker methods, and whichever
	 * assignment comes last before showSpeakerView wins.
	 */
	protected String[] phonetic;
	protected String[] phoneticType;
	protected String optionMenuLang = "";

	View playView;

	/**
	 * Readable databases obtained from the helpers in onActivityCreated. The builders and the
	 * cursors in this class query them.
	 */
	SQLiteDatabase db;
	SQLiteDatabase secondaryDb;

	/**
	 * Read from the arguments. On the translator path it picks the language pair ("auto" to the
	 * secondary LANG, or the secondary LANG to "en-US") and the speaker set.
	 */
	boolean isEnglish;

	RelativeLayout adView;
	/**
	 * The current banner request from the Facebook library. Every new request destroys it first,
	 * and onAdLoaded compares against it to ignore callbacks from an older request.
	 */
	NativeBannerAd facebookAdNative;
	/**
	 * The AdMob loader for the most recent native request. It is replaced on each getAdmobAd call.
	 */
	AdLoader admobAdNative;
	/**
	 * The banner ad from the AdMob library. It is resumed and paused with the fragment, and it is
	 * destroyed before any new request and in onDestroy.
	 */
	AdView admobAdBanner;
	/**
	 * Set true when getNativeAd starts a request. It is cleared when an ad is attached, when a
	 * loaded ad fails to inflate, when the fallback chain runs out of providers, or when ads are
	 * switched off. While it is true, later getNativeAd calls return at once, so only one ad
	 * request chain runs at a time.
	 */
	boolean isExistLoading = false;
	/**
	 * Provider name chosen by AdsController. getNativeAd resets it to "" and asks for a first
	 * choice, and getOtherNativeAd passes the previous value back to get the next provider.
	 */
	String ad_provider = "";

	/**
	 * Tracking page names in the same logical order as tabTitle. Under RTL, onPageSelected mirrors
	 * the pager position into this order before sending the name.
	 */
	ArrayList<String> existsPage = new ArrayList<>();
	/**
	 * Tracking names by content kind: index 0 is the definition, 1 grammar, 2 example, 3 synonym,
	 * 4 classifier. Slot 0 is overwritten whenever the definition variant is resolved or switched.
	 */
	String pageName[] = {
			"DefinitionEnglishToNativeView_Android",
			"DefinitionGrammarView_Android",
			"DefinitionExampleView_Android",
			"DefinitionSynonymView_Android",
			"DefinitionClassifier_Android"
	};
	/**
	 * Alternative names for definition slot 0, chosen by id range, the secondary database name,
	 * and which definition variant is showing.
	 */
	String englishToNativePage = "DefinitionEnglishToNativeView_Android";
	String englishToEnglishPageName = "DefinitionEnglishToEnglishView_Android";
	String nativeToEnglishPageName = "DefinitionNativeToEnglishView_Android";
	String nativeToNativePageName = "DefinitionNativeToNativeView_Android";
	String englishPageName = "DefinitionEnglishView_Android";
	String translatorDefinitionPageName = "DefinitionTranslatorView_Android";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Turns on onCreateOptionsMenu, which is where the word, id and alternate display word
		// reach WordPage's menu.
		setHasOptionsMenu(true);

		// Title lookups are wrapped in a try, so a failure here leaves the titles null instead of
		// aborting creation.
		try {
			definitionTab = getString(R.string.definition_tab);
			grammarTab = getString(R.string.grammar_tab);
			exampleTab = getString(R.string.example_tab);
			synonymTab = getString(R.string.synonym_tab);
			classifierTab = getString(R.string.classifier_tab);
			translatorTab = "Translator";
		} catch (Exception e) {

		}

		// The arguments must be present and carry "id", "word" and "isEnglish"; a missing bundle
		// throws here.
		wordListId = getArguments().getString("id");
		word = getArguments().getString("word");
		Utils.showLog("testing wordListId", wordListId);
		Utils.showLog("testing word", word);

		isSimplified = !DictionaryUtils.chineseType.equals("0");
		isEnglish = getArguments().getBoolean("isEnglish");

		// Only the presence of the "isAddToBackStack" key is checked, never its value. When the
		// key is present the shared back stack is left untouched.
		if (getArguments().containsKey("isAddToBackStack")) {

		} else {
			Utils.showLog("testing WOrdpagefragment", ":" + wordListId);
			Utils.showLog("testing WOrdpagefragment", ":" + word);

			// Pushes the entry unless the top of the stack already has the same id and word. This
			// keeps a re-created fragment for the same entry from stacking a duplicate, while
			// other code still reads the top entry's languages.
			if (!TextHandle.backStack.isEmpty() && TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWordId().equals(wordListId) &&
					TextHandle.backStack.get(TextHandle.backStack.size() - 1).getWord().equals(word)) {
				Utils.showLog("testing isLnad", "or?");
			} else {
				Utils.showLog("testing add", "or?");
				TextHandle.backStack.add(new BackStackClass(word, wordListId));
			}
		}

		// Hides the switch button and clears WordPage.switchButton until the definition handler
		// finds that both variants exist. When the host is not a WordPage, the cast throws and is
		// ignored.
		try {
			((WordPage) getActivity()).getSwitchButton().setVisibility(View.GONE);
			WordPage.switchButton = false;
		} catch (Exception e) {

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		// Only the root layout is inflated here. Page setup waits for onActivityCreated because it
		// needs the host activity and its database helpers.
		parent_view = inflater.inflate(R.layout.word_page_testing_fragment,
				container, false);

		try {

			if (HomePage.isLarge) {

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return parent_view;

	}

	@Override
	public void onResume() {
		super.onResume();
		// Resuming and pausing the banner alongside the fragment keeps its refresh cycle tied to
		// the fragment being visible.
		if (admobAdBanner != null) {
			admobAdBanner.resume();
		}
	}

	@Override
	public void onPause() {
		try {
			if (admobAdBanner != null) {
				admobAdBanner.pause();
			}
		} catch (Exception e) {

		}
		super.onPause();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		try {
			// Hides any tutorial overlay left on screen so it does not outlive the fragment's
			// views.
			if (showcaseView != null)
				showcaseView.hide();
		} catch (Exception e) {

		}

		// Drawables are unbound while parent_view is still referenced, just before the field is
		// cleared below.
		TextHandle.unbindDrawables(parent_view);

		// After these fields are cleared, any late worker thread or handler finds nulls. Their own
		// null checks and try blocks turn that into a no-op instead of a crash.
		secondaryDbHelper = null;
		done = null;
		parent_view = null;
		word = null;
		tabTitle = null;
		definitionViewLayout = null;
		grammarViewLayout = null;
		exampleViewLayout = null;
		synonymViewLayout = null;
		classifierViewLayout = null;
		definitionViewLayoutDone = null;
		grammarViewLayoutDone = null;
		exampleViewLayoutDone = null;
		synonymViewLayoutDone = null;
		classifierViewLayoutDone = null;
		wordPageDefinitionView = null;
		wordPageGrammarView = null;
		wordPageExampleView = null;
		wordPageSynonymView = null;
		wordPageClassifierView = null;
		viewPager = null;
		if (viewList != null) {
			viewList.clear();
		}
		definitionPage = null;
		grammarPage = null;
		examplePage = null;
		synonymPage = null;
		classifierPage = null;
		googleHeader = null;
		layout = null;
		definitionTab = null;
		grammarTab = null;
		exampleTab = null;
		synonymTab = null;
		classifierTab = null;
		translatorTab = null;
		wordListId = null;
		favouriteId = null;
		historyId = null;
		playView = null;
		db = null;
		secondaryDb = null;
		phonetic = null;
		phoneticType = null;
		optionMenuLang = null;
		adView = null;
		if (facebookAdNative != null) {
			facebookAdNative.destroy();
		}
		facebookAdNative = null;
		// The banner is destroyed through the ad library before its reference is dropped, so it
		// stops loading and refreshing.
		if (admobAdBanner != null) {
			admobAdBanner.destroy();
		}
		admobAdBanner = null;
		existsPage.clear();
		pageName = null;
		englishToNativePage = null;
		englishToEnglishPageName = null;
		tabCount = null;
		myViewPagerAdapter = null;
		System.gc();

	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Utils.showLog("testing", "onActivityCreated ");

		// WordPage hosts supply helpers through WordPage.mb and WordPage.mb2. Any other host
		// supplies them through HomePage.primaryMB and HomePage.secondaryMB.
		if (getActivity() instanceof WordPage) {
			dbHelper = WordPage.mb;
			secondaryDbHelper = WordPage.mb2;
		} else {
			dbHelper = HomePage.primaryMB;
			secondaryDbHelper = HomePage.secondaryMB;
		}

		// With either helper missing, no pages, adapter or tabs are created and the fragment shows
		// only its inflated layout.
		if (secondaryDbHelper == null || dbHelper == null) {
			return;
		}

		db = dbHelper.getReadableDatabase();
		secondaryDb = secondaryDbHelper.getReadableDatabase();

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		googleHeader = inflater.inflate(R.layout.phonetic_view, null);

		// Tapping the page background calls closeKeyboard. Sound effects are disabled so the tap
		// makes no click.
		parent_view.findViewById(R.id.word_page_layout).setSoundEffectsEnabled(false);
		parent_view.findViewById(R.id.word_page_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						closeKeyboard();
					}
				});

		viewPager = parent_view.findViewById(R.id.viewpager);

		viewList = new ArrayList<>();

		SharedPreferences sharedPrefNote = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
		// Counts every entry opened in the "settings" preferences. commit writes synchronously on
		// the main thread.
		sharedPrefNote.edit().putInt("historyCount", sharedPrefNote.getInt("historyCount", 0) + 1).commit();

		// The translator path: the entry has no dictionary id, so a single definition page is
		// shown and filled by an online translation.
		if (wordListId.equals("-1") || wordListId.length() <= 0) {

			definitionPage = inflater.inflate(R.layout.word_definition_page,
					null);

			definitionViewLayout = definitionPage
					.findViewById(R.id.definition_scroll_view);
			// The builder is created with flag true and both databases. translate_handler later
			// uses it to turn the translated text into the page content through getTranslatorView.
			wordPageDefinitionView = new WordPageDefinitionView(getActivity(),
					db, secondaryDb, wordListId, true, secondaryDbHelper);

			((WordPage) getActivity()).setWord("", word);
			((WordPage) getActivity()).setTranslatorLayout();

            // Speaker entries are set up unless the secondary database is "hebrew.zip" and the
            // word is not English text.
            if (!secondaryDbHelper.DB_NAME.equals("hebrew.zip") || TextHandle.isEnglishText(word)) {

			try {
				// The speaker set is chosen in this order. If the top back-stack entry already has
				// a result language, a raw language of "auto" gives the English UK/US pair,
				// chinese.zip gives Mandarin or Cantonese, and anything else gives the native
				// language. Without a result language, isEnglish picks English and the database
				// name decides the rest. Any exception leaves the arrays unchanged.
				if (!TextHandle.backStack.get(TextHandle.backStack.size() - 1).getResultLang().equals(""))
					if (TextHandle.backStack.get(TextHandle.backStack.size() - 1).getRawLang().equals("auto"))
						initEnglishSpeaker();
					else if (secondaryDbHelper.DB_NAME.equals("chinese.zip"))
						initChineseSpeaker(TextHandle.isCantonese);
					else
						initNonEnglishSpeaker();
				else if (isEnglish)
					initEnglishSpeaker();
				else if (secondaryDbHelper.DB_NAME.equals("chinese.zip"))
					initChineseSpeaker(TextHandle.isCantonese);
				else
					initNonEnglishSpeaker();
			} catch (Exception e) {

			}

            // Speaker arrays must be final before this call, because WordPage receives the arrays
            // as they are at this moment.
            showSpeakerView(inflater);

            }

            // The single page is installed before the translation returns. tabTitle is still unset
            // here, so the adapter's loadCurrentPage lookup fails inside its try, and
            // translate_handler fills the page instead.
            viewList.add(definitionPage);
            viewPager.setAdapter(new MyViewPagerAdapter(viewList));

            // The translation request runs off the main thread. Its result or error reaches
            // translate_handler, which runs on the Looper of the thread that constructed the
            // fragment.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        // A stored language pair on the top back-stack entry is reused as is.
                        // Otherwise the pair is chosen from isEnglish and written back to that
                        // entry, for example "auto" to the secondary LANG for an English word, so
                        // that revisiting the entry and the speaker logic above reuse the same
                        // pair.
                        if (!TextHandle.backStack.get(TextHandle.backStack.size() - 1).getResultLang().equals("")) {
                            ZallenixTranslate.translate(word, TextHandle.backStack.get(TextHandle.backStack.size() - 1).getRawLang(), TextHandle.backStack.get(TextHandle.backStack.size() - 1).getResultLang(), getActivity(), translate_handler);
                        } else if (isEnglish) {
                            ZallenixTranslate.translate(word, "auto", secondaryDbHelper.LANG, getActivity(), translate_handler);
                            TextHandle.backStack.get(TextHandle.backStack.size() - 1).setRawLang("auto");
                            TextHandle.backStack.get(TextHandle.backStack.size() - 1).setResultLang(secondaryDbHelper.LANG);
                        } else {
                            ZallenixTranslate.translate(word, secondaryDbHelper.LANG, "en-US", getActivity(), translate_handler);
                            TextHandle.backStack.get(TextHandle.backStack.size() - 1).setRawLang(secondaryDbHelper.LANG);
                            TextHandle.backStack.get(TextHandle.backStack.size() - 1).setResultLang("en-US");
                        }
                    } catch (Exception e) {

                    }
                }
            }).start();
        } else {

            // All five page layouts are inflated up front. Only those whose builders report data
            // are appended to viewList in initDictionaryViewpager.
            definitionPage = inflater.inflate(R.layout.word_definition_page,
                    null);
            grammarPage = inflater.inflate(R.layout.word_grammar_page,
                    null);
            examplePage = inflater.inflate(R.layout.word_example_page,
                    null);
            synonymPage = inflater.inflate(R.layout.word_synonym_page,
                    null);

            classifierPage = inflater.inflate(R.layout.word_classifier_page, null);

            // TextHandle.englishMeaning is rebuilt for this entry. It receives the display forms
            // resolved below, in a fixed order per branch.
            TextHandle.englishMeaning.clear();
            // The helper builds the phonetic query for this id. That query runs against db or
            // secondaryDb depending on the id range.
            String queryString = dbHelper.getPhonetic(wordListId);
            Cursor c;

            // Ids at or below 201791 read phonetics and the displayWord column from db. word is
            // replaced by displayWord when a row exists.
            if (Integer.parseInt(wordListId) <= 201791) {

                c = db.rawQuery(queryString, null);

                Cursor c2 = db.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                if (c2.moveToFirst()) {
                    word = c2.getString(c2.getColumnIndex("displayWord"));
                }
                c2.close();

                TextHandle.englishMeaning.add(word);

                ((WordPage) getActivity()).setWord("", word);

            } else {

                // Larger ids read from secondaryDb. Note that the next check tests the DB_NAME of
                // HomePage.secondaryMB rather than of secondaryDbHelper.
                c = secondaryDb.rawQuery(queryString, null);

                if (((DBHelper) HomePage.secondaryMB).DB_NAME.equals("japanese.zip")) {

                    // For the japanese database with an alternate word, word becomes that
                    // alternate. englishMeaning then receives the alternate first and displayWord
                    // second, and WordPage.setWord gets displayWord as its first argument. Without
                    // an alternate, displayWord is used alone.
                    String anotherWord = getOtherDisplayWord(wordListId);

                    if (!anotherWord.equals("-1")) {
                        word = anotherWord;
                        TextHandle.englishMeaning.add(anotherWord);
                        Cursor c2 = secondaryDb.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                        if (c2.moveToFirst()) {
                            TextHandle.englishMeaning.add(c2.getString(c2.getColumnIndex("displayWord")));
                            ((WordPage) getActivity()).setWord(c2.getString(c2.getColumnIndex("displayWord")), word);
                        }
                        c2.close();

                    } else {

                        Cursor c2 = secondaryDb.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                        if (c2.moveToFirst()) {
                            word = c2.getString(c2.getColumnIndex("displayWord"));
                            TextHandle.englishMeaning.add(word);
                            ((WordPage) getActivity()).setWord("", word);
                        }
                        c2.close();

                    }

                } else if (!secondaryDbHelper.getAnotherDisplayWord(wordListId).equals("-1")) {

                    // word keeps its argument value on this branch. englishMeaning receives word
                    // and then the alternate, or, when the alternate lookup returns "-1", word a
                    // second time, so it always ends with two entries here.
                    String anotherWord = getOtherDisplayWord(wordListId);

                    TextHandle.englishMeaning.add(word);

                    if (!anotherWord.equals("-1")) {

                        TextHandle.englishMeaning.add(anotherWord);
                        ((WordPage) getActivity()).setWord(anotherWord, word);

                    } else {
                        TextHandle.englishMeaning.add(word);
                        ((WordPage) getActivity()).setWord("", word);
                    }

                } else {

                    // Default case: word becomes displayWord. For chinese.zip the copy stored in
                    // englishMeaning is converted to simplified characters when isSimplified is
                    // set, but word itself keeps the database form.
                    Cursor c2 = secondaryDb.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                    if (c2.moveToFirst()) {
                        word = c2.getString(c2.getColumnIndex("displayWord"));

                        if (((DBHelper) HomePage.secondaryMB).DB_NAME.equals("chinese.zip")) {
                            TextHandle.englishMeaning.add(isSimplified ? ChiMap.tradToSimpChinese(word) : word);
                        } else {
                            TextHandle.englishMeaning.add(word);
                        }

                        ((WordPage) getActivity()).setWord("", word);
                    }
                    c2.close();
                }

            }

            // Both arrays are sized to the full row count. Rows whose decrypted phoneticType is
            // "tip" are skipped without advancing po, so with 3 rows and one "tip" the arrays have
            // length 3 and slot 2 stays null.
            phoneticType = new String[c.getCount()];
            phonetic = new String[c.getCount()];

            // When there are no phonetic rows, a default speaker set is chosen: English for ids at
            // or below 201791, Mandarin or Cantonese for chinese.zip, and the native language
            // otherwise.
            if (c.getCount() == 0 && Integer.parseInt(wordListId) <= 201791) {
                initEnglishSpeaker();
            } else if (c.getCount() == 0
                    && secondaryDbHelper.DB_NAME.equals("chinese.zip")) {
                initChineseSpeaker(TextHandle.isCantonese);
            } else if (c.getCount() == 0) {
                initNonEnglishSpeaker();
            } else {
                if (c.moveToFirst()) {

                    int po = 0;
                    do {

                        // Both columns pass through dbHelper.decryption before being compared or
                        // stored. The "tip" test uses the decrypted type.
                        if (!dbHelper.decryption(c.getString(c.getColumnIndex("phoneticType"))).equals("tip")) {
                            phoneticType[po] = dbHelper.decryption(c
                                    .getString(c.getColumnIndex("phoneticType")));
                            phonetic[po] = dbHelper.decryption(c.getString(c
                                    .getColumnIndex("phonetic")));
                            po++;
                        }
                    } while (c.moveToNext());

                    // A single pinyin row in Cantonese mode is replaced by the Cantonese speaker.
                    // If that only row was a "tip", phoneticType[0] is null, equals throws, and
                    // the English UK/US pair is used instead.
                    try {
                        if (c.getCount() == 1 && phoneticType[0].equals("pinyin") && TextHandle.isCantonese)
                            initChineseSpeaker(TextHandle.isCantonese);
                    } catch (Exception e) {
                        initEnglishSpeaker();
                    }

                }
            }
            c.close();

            // For the german and french databases, the first articleWord row (decrypted) goes to
            // WordPage.setArticleWord. With no rows, setWord("", word) is called instead.
            if (secondaryDbHelper.DB_SYSTEM_NAME.equals("german") || secondaryDbHelper.DB_SYSTEM_NAME.equals("french")) {
                Cursor c2 = secondaryDb.rawQuery(dbHelper.getArticleList(wordListId), null);
                if (c2.getCount() > 0) {
                    try {
                        if (c2.moveToFirst()) {
                            String articleWord = dbHelper.decryption(c2.getString(c2
                                    .getColumnIndex("articleWord")));

                            ((WordPage) getActivity()).setArticleWord(articleWord, word);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    ((WordPage) getActivity()).setWord("", word);
                }
                c2.close();
            }

            // Runs after all phonetic and speaker branches so WordPage receives the final arrays.
            showSpeakerView(inflater);

            ZallenixTranslate.init(getActivity());

            // Ids at or below 201791 build definition (flag true), grammar, example and synonym
            // pages and take the "ENGLISHDONE" layout. Larger ids build definition (flag false)
            // and example pages, plus classifier only for chinese and synonym only when
            // DictionaryUtils.isSpecialSynonym allows, and take "OTHERLANG".
            if (Integer.parseInt(wordListId) <= 201791) {
                /** =================================================================================================================================================== */
                definitionViewLayout = definitionPage
                        .findViewById(R.id.definition_scroll_view);
                wordPageDefinitionView = new WordPageDefinitionView(getActivity(),
                        db, secondaryDb, wordListId, true, secondaryDbHelper);
                /** =================================================================================================================================================== */
                grammarViewLayout = grammarPage
                        .findViewById(R.id.grammar_scroll_view);
                wordPageGrammarView = new WordPageGrammarView(getActivity(),
                        db, secondaryDb, wordListId, word, secondaryDbHelper);
                /** =================================================================================================================================================== */
                exampleViewLayout = examplePage
                        .findViewById(R.id.example_scroll_view);
                wordPageExampleView = new WordPageExampleView(getActivity(),
                        db, secondaryDb, wordListId, secondaryDbHelper);
                /** =================================================================================================================================================== */
                synonymViewLayout = synonymPage.findViewById(R.id.synonym_scroll_view);
                wordPageSynonymView = new WordPageSynonymView(getActivity(),
                        db, secondaryDb, wordListId, secondaryDbHelper);
                /** =================================================================================================================================================== */
                initDictionaryViewpager("ENGLISHDONE");
            } else {
                /** =================================================================================================================================================== */
                definitionViewLayout = definitionPage
                        .findViewById(R.id.definition_scroll_view);
                wordPageDefinitionView = new WordPageDefinitionView(getActivity(),
                        db, secondaryDb, wordListId, false, secondaryDbHelper);
                /** =================================================================================================================================================== */
                exampleViewLayout = examplePage
                        .findViewById(R.id.example_scroll_view);
                wordPageExampleView = new WordPageExampleView(getActivity(),
                        db, secondaryDb, wordListId, secondaryDbHelper);
                /** =================================================================================================================================================== */
                if (secondaryDbHelper.DB_SYSTEM_NAME.equals("chinese")) {
                    classifierViewLayout = classifierPage.findViewById(R.id.classifier_scroll_view);
                    wordPageClassifierView = new WordPageClassifierView(getActivity(),
                            db, secondaryDb, wordListId, secondaryDbHelper);
                }
                /** =================================================================================================================================================== */
                if (DictionaryUtils.isSpecialSynonym(secondaryDbHelper.DB_SYSTEM_NAME)) {
                    synonymViewLayout = synonymPage.findViewById(R.id.synonym_scroll_view);
                    wordPageSynonymView = new WordPageSynonymView(getActivity(),
                            db, secondaryDb, wordListId, secondaryDbHelper);
                }
                /** =================================================================================================================================================== */
                initDictionaryViewpager("OTHERLANG");
            }

        }

    }

    /**
     * Returns the decrypted anotherWord column of the first row matched by
     * secondaryDbHelper.getAnotherDisplayWord's query. It returns "-1" when the helper returns
     * "-1" instead of a query, or when no row matches. getOtherDisplayWord is called from
     * onActivityCreated, the history key builder and onCreateOptionsMenu.
     */
    public String getOtherDisplayWord(String wordId) {
        // The helper is asked twice: once to see whether it produced "-1" instead of SQL, and once
        // to get the query text that is run.
        if (!secondaryDbHelper.getAnotherDisplayWord(wordId).equals("-1")) {
            Cursor c2 = secondaryDb.rawQuery(secondaryDbHelper.getAnotherDisplayWord(wordId), null);

            try {
                if (c2.getCount() > 0) {
                    if (c2.moveToFirst()) {
                        return dbHelper.decryption(c2.getString(c2
                                .getColumnIndex("anotherWord")));
                    }
                }
            } finally {
                c2.close();
            }
        }
        return "-1";
    }

    /**
     * Records the entry in history, then builds existsPage, viewList, tabCount, the adapter, the
     * tab strip and the page listener for pageType "ENGLISHDONE" or "OTHERLANG". It must run after
     * the page views and builders have been created in onActivityCreated.
     */
    public void initDictionaryViewpager(final String pageType) {

        // History is written only when WordToWordId finds a word for this id in the database
        // chosen by the 201791 split. The whole history step sits in a try so that a failure there
        // never stops the tabs from being built.
        try {

            /** History */

            if (!new WordToWordId().getWord(wordListId, Integer.parseInt(wordListId) <= 201791 ? db : secondaryDb).equals("-1")) {

                // History is kept in the "note" preferences under "<DB_SYSTEM_NAME>_history" as a
                // comma-separated list, newest first.
                SharedPreferences sharedPref = getActivity().getSharedPreferences(
                        "note", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();

                String favouriteSet = sharedPref.getString(secondaryDbHelper.DB_SYSTEM_NAME + "_history",
                        "");
                // An empty stored string splits into a single empty element, so an empty history
                // gives a list of [""] rather than an empty list.
                String[] favouriteArray = favouriteSet.split(",");

                Boolean isExist = false;

                try {
                    // For the japanese database with ids above 201791, the stored label combines
                    // both forms as "anotherWord(displayWord)", or just displayWord when there is
                    // no alternate. Any error falls back to the plain id|word key.
                    if (secondaryDbHelper.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(wordListId) > 201791) {
                        String otherDisplayWord = "";
                        Cursor c2 = secondaryDb.rawQuery(dbHelper.getDisplayWord(wordListId), null);
                        if (c2.moveToFirst()) {
                            otherDisplayWord = c2.getString(c2.getColumnIndex("displayWord"));
                        }
                        c2.close();
                        String anotherWord = getOtherDisplayWord(wordListId);
                        if (!anotherWord.equals("-1")) {
                            otherDisplayWord = anotherWord + "(" + otherDisplayWord + ")";
                        }
                        historyId = wordListId + "|" + otherDisplayWord;
                    } else
                        historyId = wordListId + "|" + word;
                } catch (Exception e) {
                    historyId = wordListId + "|" + word;
                }

                // The list is copied into a LinkedList because the list from Arrays.asList is
                // fixed-size and cannot take the add and remove calls below.
                List<String> list = new LinkedList<>(Arrays.asList(favouriteArray));
                if (list.contains(historyId))
                    isExist = true;

                String val;

                // A new key is prepended. If that pushes the list past
                // DictionaryUtils.BOOKMARK_LIMIT, the oldest key is dropped and the list is
                // rejoined. For example, with a limit of 3 and "b,c,d", adding "a" stores "a,b,c".
                if (!isExist) {
                    list.add(0, historyId);

                    if (list.size() > DictionaryUtils.BOOKMARK_LIMIT) {
                        list.remove(list.size() - 1);

                        String temp_fav_list = "";
                        for (int cal = 0; cal < list.size(); cal++) {
                            String ram = ",";
                            if (cal == (list.size() - 1))
                                ram = "";
                            temp_fav_list += list.get(cal) + ram;
                        }
                        val = temp_fav_list;
                        editor.putString(secondaryDbHelper.DB_SYSTEM_NAME + "_history",
                                val).commit();
                    } else {
                        // Below the limit, prepending "key," to the stored string gives the same
                        // text as rejoining the list. An empty history stores just the key, which
                        // avoids a trailing comma.
                        if (!favouriteSet.equals(""))
                            editor.putString(secondaryDbHelper.DB_SYSTEM_NAME + "_history",
                                    historyId + "," + favouriteSet);
                        else
                            editor.putString(secondaryDbHelper.DB_SYSTEM_NAME + "_history",
                                    historyId);
                    }
                } else {
                    // A key already present is moved to the front. For example, "3|c,1|a,2|b" with
                    // key "1|a" becomes "1|a,3|c,2|b".
                    int index = list.indexOf(historyId);
                    if (index != -1)
                        list.remove(index);
                    list.add(0, historyId);

                    String temp_fav_list = "";
                    for (int cal = 0; cal < list.size(); cal++) {
                        String ram = ",";
                        if (cal == (list.size() - 1))
                            ram = "";

                        temp_fav_list += list.get(cal) + ram;
                    }
                    val = temp_fav_list;
                    editor.putString(secondaryDbHelper.DB_SYSTEM_NAME + "_history",
                            val);
                }
                // One commit covers whichever putString above was not committed on its own.
                editor.commit();
            }
        } catch (Exception e) {

        }

        /** History */

        if (!TextHandle.isBackStack) {

            // Sends a character-count event with the word length, except when the page was reached
            // through back navigation.
            TrackerHandler.sendEvent(
                    getActivity(),
                    getString(R.string.dictCategoryId),
                    getString(R.string.characterActionId),
                    getString(R.string.onlineCharacterCountId), word.length());

        }

        // "ENGLISHDONE" layout. The state is reset first because this method rebuilds the whole
        // page list each time it runs.
        if (pageType.equals("ENGLISHDONE")) {

            tabCount = "";

            existsPage.clear();

            // Non-Arabic order is definition, grammar, example, synonym. Each block adds its page
            // name, a fresh ...Done layout, its page and its title together, so that existsPage,
            // viewList and tabCount stay index-aligned.
            if (!TextHandle.isArabic) {

                // English To Native Language

                try {
                    // The definition page is always the first entry, so its title is added without
                    // a comma and every later title is prefixed with ",".
                    existsPage.add(pageName[0]);
                    definitionViewLayoutDone = new LinearLayout(getActivity());
                    definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                    definitionViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    // A LayoutTransition animates children added later, when the worker's content
                    // is attached to this layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        definitionViewLayoutDone.setLayoutTransition(new LayoutTransition());

                    viewList.add(definitionPage);

                    tabCount += definitionTab;

                    definitionViewLayout.setSoundEffectsEnabled(false);
                    definitionViewLayout.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            closeKeyboard();
                        }

                    });

                } catch (Exception e) {

                }

                // GetGrammar

                try {
                    // The grammar tab is created only when the builder reports data. Otherwise the
                    // grammar page and its title are left out and positions shift down.
                    if (!wordPageGrammarView.isEmptyData) {
                        existsPage.add(pageName[1]);
                        grammarViewLayoutDone = new LinearLayout(getActivity());
                        grammarViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        grammarViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            grammarViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(grammarPage);

                        tabCount += "," + grammarTab;

                        grammarViewLayout.setSoundEffectsEnabled(false);
                        grammarViewLayout.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                closeKeyboard();
                            }

                        });
                    }

                } catch (Exception e) {

                }

                // Get Example

                try {
                    // The example tab uses the builder's isNull check instead of an isEmptyData
                    // flag.
                    if (!wordPageExampleView.isNull()) {
                        existsPage.add(pageName[2]);
                        exampleViewLayoutDone = new LinearLayout(getActivity());
                        exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        exampleViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            exampleViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(examplePage);

                        tabCount += "," + exampleTab;

                        exampleViewLayout.setSoundEffectsEnabled(false);
                        exampleViewLayout.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                closeKeyboard();
                            }

                        });

                    }

                } catch (Exception e) {

                }

                // GetSynonym

                try {
                    // The synonym tab is last in non-Arabic order. It is added only when the
                    // builder has data.
                    if (!wordPageSynonymView.isEmptyData) {
                        existsPage.add(pageName[3]);
                        synonymViewLayoutDone = new LinearLayout(getActivity());
                        synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        synonymViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            synonymViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(synonymPage);

                        tabCount += "," + synonymTab;

                        synonymViewLayout.setSoundEffectsEnabled(false);
                        synonymViewLayout.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                closeKeyboard();
                            }

                        });

                    }

                } catch (Exception e) {

                }
            } else {

                // Synonym
                String splitter = "";

                // Arabic order is reversed: synonym, example, grammar, then definition. splitter
                // starts empty and becomes "," after the first title, so for example only example
                // and definition give "Example,Definition" with no leading comma.
                try {
                    if (!wordPageSynonymView.isEmptyData) {
                        existsPage.add(pageName[3]);
                        synonymViewLayoutDone = new LinearLayout(getActivity());
                        synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        synonymViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            synonymViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(synonymPage);

                        tabCount += synonymTab;

                        try {
                            synonymViewLayout.setSoundEffectsEnabled(false);
                            synonymViewLayout.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });
                        } catch (Exception e) {

                        }

                        splitter = ",";
                    }

                } catch (Exception e) {

                }

                // Get Example

                try {
                    if (!wordPageExampleView.isNull()) {
                        existsPage.add(pageName[2]);
                        exampleViewLayoutDone = new LinearLayout(getActivity());
                        exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        exampleViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            exampleViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(examplePage);

                        tabCount += splitter + exampleTab;

                        try {
                            exampleViewLayout.setSoundEffectsEnabled(false);
                            exampleViewLayout.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });
                        } catch (Exception e) {

                        }

                        splitter = ",";
                    }

                } catch (Exception e) {

                }

                // GetGrammar

                try {
                    if (!wordPageGrammarView.isEmptyData) {
                        existsPage.add(pageName[1]);
                        grammarViewLayoutDone = new LinearLayout(getActivity());
                        grammarViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        grammarViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        // Unlike the other blocks, the grammar layout here gets no
                        // LayoutTransition.
                        viewList.add(grammarPage);

                        tabCount += splitter + grammarTab;

                        try {
                            grammarViewLayout.setSoundEffectsEnabled(false);
                            grammarViewLayout.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });
                        } catch (Exception e) {

                        }

                        splitter = ",";
                    }

                } catch (Exception e) {

                }

                // The definition page is always appended last in Arabic order, so its title needs
                // the current splitter.
                try {
                    existsPage.add(pageName[0]);
                    viewList.add(definitionPage);
                    definitionViewLayoutDone = new LinearLayout(getActivity());
                    definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                    definitionViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        definitionViewLayoutDone.setLayoutTransition(new LayoutTransition());

                    tabCount += splitter + definitionTab;

                    definitionViewLayout.setSoundEffectsEnabled(false);
                    definitionViewLayout.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            closeKeyboard();
                        }

                    });

                } catch (Exception e) {

                }

            }

            // Under RTL, viewList is reversed through a copy so that the first logical page sits
            // at the last pager position. existsPage and tabTitle keep logical order and are
            // mirrored by index arithmetic in the listener and the adapter.
            if (TextHandle.isRTL) {
                Utils.showLog("apple","accc");
                ArrayList<View> newViewList = new ArrayList<>();

                for (int cal = viewList.size() - 1; cal >= 0; cal--)
                    newViewList.add(viewList.get(cal));

                viewList.clear();

                for (int cal = 0; cal < newViewList.size(); cal++)
                    viewList.add(newViewList.get(cal));

            }

            // The adapter reads viewList directly, so it must be installed after the list is
            // final.
            myViewPagerAdapter = new MyViewPagerAdapter(viewList);
            viewPager.setAdapter(myViewPagerAdapter);

            // Arabic and RTL layouts open on the last position. With Arabic ordering or RTL
            // reversal, that position holds the page read first.
            if (TextHandle.isArabic || TextHandle.isRTL)
                viewPager.setCurrentItem(viewList.size() - 1);

            // Titles are split from tabCount and stay in logical order, one per page. For example,
            // "Definition,Grammar" gives two titles for two pages.
            tabTitle = tabCount.split(",");

            List<String> mSelectedItemTitles = new ArrayList<>();
            for (String mTitle : tabTitle) {
                mSelectedItemTitles.add(mTitle);
            }

            // WordPage provides a tab strip sized to the number of titles. setViewPager then
            // receives the titles and existsPage for its own tracking.
            SlidingTabLayout sliding_tabs = ((WordPage) getActivity()).getTabLayout(tabTitle.length);

            sliding_tabs.firstTime = true;
            sliding_tabs.setViewPager(viewPager, tabTitle, existsPage, getActivity());

            // The strip's internal listener is captured so the page listener below can forward
            // scroll and select events to it.
            final SlidingTabLayout.InternalViewPagerListener internalViewPagerListener = sliding_tabs.getInternalViewPagerListener();

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    internalViewPagerListener.onPageScrolled(position,
                            positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    internalViewPagerListener.onPageSelected(position);

                    // Mirrors an RTL pager position back to logical order. For example, with 3
                    // pages, position 0 maps to index 2.
                    if (TextHandle.isRTL)
                        position = existsPage.size() - 1 - position;

                    try {
                        // The switch button is shown only on the logical first page, and only when
                        // the definition handler has set WordPage.switchButton.
                        if (position == 0 && WordPage.switchButton)
                            ((WordPage) getActivity()).getSwitchButton().setVisibility(
                                    View.VISIBLE);
                        else
                            ((WordPage) getActivity()).getSwitchButton().setVisibility(
                                    View.GONE);
                    } catch (Exception e) {

                    }

                    // The page name is sent for tracking using the mapped position, which indexes
                    // existsPage in logical order.
                    TrackerHandler.sendView(getActivity(), existsPage.get(position));

                }

            });

        } else if (pageType.equals("OTHERLANG")) {

            // "OTHERLANG" layout. Non-Arabic order is definition, classifier (chinese only),
            // example, then synonym when DictionaryUtils.isSpecialSynonym allows. The definition's
            // tracking name is nativeToEnglishPageName.
            tabCount = "";

            existsPage.clear();

            if (!TextHandle.isArabic) {

                // English To Native Language

                try {
                    existsPage.add(nativeToEnglishPageName);
                    definitionViewLayoutDone = new LinearLayout(getActivity());
                    definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                    definitionViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        definitionViewLayoutDone.setLayoutTransition(new LayoutTransition());

                    viewList.add(definitionPage);

                    tabCount += definitionTab;

                    definitionViewLayout.setSoundEffectsEnabled(false);
                    definitionViewLayout.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            closeKeyboard();
                        }

                    });

                } catch (Exception e) {

                }

                // The classifier tab exists only for the chinese database, because only that
                // branch of onActivityCreated creates wordPageClassifierView.
                if (secondaryDbHelper.DB_SYSTEM_NAME.equals("chinese")) {
                    try {
                        if (!wordPageClassifierView.isEmptyData) {
                            existsPage.add(pageName[4]);
                            classifierViewLayoutDone = new LinearLayout(getActivity());
                            classifierViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                            classifierViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            viewList.add(classifierPage);
                            tabCount += "," + classifierTab;
                            classifierViewLayout.setSoundEffectsEnabled(false);
                            classifierViewLayout.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });
                        }

                    } catch (Exception e) {

                    }
                }

                // Get Example

                try {
                    if (!wordPageExampleView.isNull()) {
                        existsPage.add(pageName[2]);
                        exampleViewLayoutDone = new LinearLayout(getActivity());
                        exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        exampleViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            exampleViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(examplePage);

                        tabCount += "," + exampleTab;

                        exampleViewLayout.setSoundEffectsEnabled(false);
                        exampleViewLayout.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                closeKeyboard();
                            }

                        });

                    }

                } catch (Exception e) {

                }

                // The synonym tab here depends on DictionaryUtils.isSpecialSynonym, which matches
                // the condition under which onActivityCreated created the synonym builder.
                if (DictionaryUtils.isSpecialSynonym(secondaryDbHelper.DB_SYSTEM_NAME)) {
                    try {
                        if (!wordPageSynonymView.isEmptyData) {
                            existsPage.add(pageName[3]);
                            synonymViewLayoutDone = new LinearLayout(getActivity());
                            synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                            synonymViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                synonymViewLayoutDone.setLayoutTransition(new LayoutTransition());

                            viewList.add(synonymPage);

                            tabCount += "," + synonymTab;

                            synonymViewLayout.setSoundEffectsEnabled(false);
                            synonymViewLayout.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });

                        }

                    } catch (Exception e) {

                    }
                }

            } else {

                // Arabic order for other languages: synonym, example, classifier, then definition
                // last. splitter prevents a leading comma, as in the "ENGLISHDONE" branch.
                String splitter = "";

                if (DictionaryUtils.isSpecialSynonym(secondaryDbHelper.DB_SYSTEM_NAME)) {
                    try {
                        if (!wordPageSynonymView.isEmptyData) {
                            existsPage.add(pageName[3]);
                            synonymViewLayoutDone = new LinearLayout(getActivity());
                            synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                            synonymViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                synonymViewLayoutDone.setLayoutTransition(new LayoutTransition());

                            viewList.add(synonymPage);

                            tabCount += synonymTab;

                            try {
                                synonymViewLayout.setSoundEffectsEnabled(false);
                                synonymViewLayout.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                    }

                                });
                            } catch (Exception e) {

                            }

                            splitter = ",";
                        }

                    } catch (Exception e) {

                    }
                }

                // Get Example

                try {
                    if (!wordPageExampleView.isNull()) {
                        existsPage.add(pageName[2]);
                        exampleViewLayoutDone = new LinearLayout(getActivity());
                        exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                        exampleViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            exampleViewLayoutDone.setLayoutTransition(new LayoutTransition());

                        viewList.add(examplePage);

                        tabCount += splitter + exampleTab;

                        try {
                            exampleViewLayout.setSoundEffectsEnabled(false);
                            exampleViewLayout.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    closeKeyboard();
                                }

                            });
                        } catch (Exception e) {

                        }

                        splitter = ",";
                    }

                } catch (Exception e) {

                }

                if (secondaryDbHelper.DB_SYSTEM_NAME.equals("chinese")) {
                    try {
                        if (!wordPageClassifierView.isEmptyData) {
                            existsPage.add(pageName[4]);
                            classifierViewLayoutDone = new LinearLayout(getActivity());
                            classifierViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                            classifierViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                            viewList.add(classifierPage);

                            tabCount += splitter + classifierTab;

                            try {
                                classifierViewLayout.setSoundEffectsEnabled(false);
                                classifierViewLayout.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                    }

                                });
                            } catch (Exception e) {

                            }

                            splitter = ",";
                        }

                    } catch (Exception e) {

                    }
                }

                try {
                    existsPage.add(nativeToEnglishPageName);
                    definitionViewLayoutDone = new LinearLayout(getActivity());
                    definitionViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                    definitionViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        definitionViewLayoutDone.setLayoutTransition(new LayoutTransition());

                    viewList.add(definitionPage);

                    tabCount += splitter + definitionTab;

                    definitionViewLayout.setSoundEffectsEnabled(false);
                    definitionViewLayout.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            closeKeyboard();
                        }

                    });

                } catch (Exception e) {

                }

            }

            // Same reversal as above, so RTL pager positions run opposite to tabTitle and
            // existsPage.
            if (TextHandle.isRTL) {
                Utils.showLog("apple","asfcz");
                ArrayList<View> newViewList = new ArrayList<>();

                for (int cal = viewList.size() - 1; cal >= 0; cal--)
                    newViewList.add(viewList.get(cal));

                viewList.clear();

                for (int cal = 0; cal < newViewList.size(); cal++)
                    viewList.add(newViewList.get(cal));

            }

            // This adapter is not stored in myViewPagerAdapter; it is reachable only through the
            // pager.
            viewPager.setAdapter(new MyViewPagerAdapter(viewList));

            if (TextHandle.isArabic || TextHandle.isRTL)
                viewPager.setCurrentItem(viewList.size() - 1);

            tabTitle = tabCount.split(",");

            List<String> mSelectedItemTitles = new ArrayList<>();
            for (String mTitle : tabTitle) {
                mSelectedItemTitles.add(mTitle);
            }

            // Here firstTime is set after setViewPager, whereas the "ENGLISHDONE" branch sets it
            // before.
            SlidingTabLayout sliding_tabs = ((WordPage) getActivity()).getTabLayout(tabTitle.length);

            sliding_tabs.setViewPager(viewPager, tabTitle, existsPage, getActivity());

            sliding_tabs.firstTime = true;

            final SlidingTabLayout.InternalViewPagerListener internalViewPagerListener = sliding_tabs.getInternalViewPagerListener();

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                    internalViewPagerListener.onPageScrolled(position,
                            positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    internalViewPagerListener.onPageSelected(position);

                    // The same RTL mirroring as above, so that existsPage is indexed in logical
                    // order.
                    if (TextHandle.isRTL)
                        position = existsPage.size() - 1 - position;


                    try {
                        if (position == 0 && WordPage.switchButton)
                            ((WordPage) getActivity()).getSwitchButton().setVisibility(
                                    View.VISIBLE);
                        else
                            ((WordPage) getActivity()).getSwitchButton().setVisibility(
                                    View.GONE);
                    } catch (Exception e) {

                    }

                    TrackerHandler.sendView(getActivity(), existsPage.get(position));

                }

            });
        }

    }

    /**
     * Fills the page whose title matches, on a worker thread, and is called by the adapter
     * whenever a page is instantiated. Each builder's isLoading and setIsLoading pair stops a
     * second worker from starting for the same page when the pager instantiates it again. position
     * is forwarded to the handler in the message bundle.
     */
    public void loadCurrentPage(String title, final int position) {
        if (title.equals(definitionTab)) {

            if (wordPageDefinitionView == null)
                return;

            // setIsLoading is called on the calling thread before the worker starts, so a second
            // call arriving before the worker runs is already blocked.
            if (!wordPageDefinitionView.isLoading()) {
                wordPageDefinitionView.setIsLoading();

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        // Re-checked inside the thread because onDestroy may null the builder
                        // between the check above and the moment the thread runs.
                        if (wordPageDefinitionView == null)
                            return;

                        // The worker thread gets its own Looper before the builder loads data and
                        // creates views on it.
                        Looper.prepare();

                        // setData loads the content and getView then builds the "chinese" variant
                        // into the ...Done layout. "chinese" is the same variant the switch
                        // listener uses for page "native".
                        wordPageDefinitionView.setData();

                        try {

                            definitionViewLayoutDone = wordPageDefinitionView.getView("chinese", definitionViewLayoutDone);

                            // Definition slot 0 is named by id range. Ids at or below 201791 use
                            // englishToNativePage, or englishPageName when the secondary database
                            // is english. Larger ids use nativeToEnglishPageName.
                            int definitionIndex = TextHandle.isArabic ? existsPage.size() - 1 : 0;
                            if (Integer.parseInt(wordListId) <= 201791) {
                                pageName[0] = englishToNativePage;
                                existsPage.set(definitionIndex, englishToNativePage);
                                if (secondaryDbHelper.DB_SYSTEM_NAME.equals("english")) {
                                    pageName[0] = englishPageName;
                                    existsPage.set(definitionIndex, englishPageName);
                                }
                            } else if (Integer.parseInt(wordListId) > 201791) {
                                pageName[0] = nativeToEnglishPageName;
                                existsPage.set(definitionIndex, nativeToEnglishPageName);
                            }

                            // The definition page is at the last index under Arabic ordering and
                            // at index 0 otherwise, so that index is used for the tracking name.
                            TrackerHandler.sendView(getActivity(), existsPage
                                    .get(TextHandle.isArabic ? viewList.size() - 1
                                            : 0));

                        } catch (Exception e) {

                        }

                        // The handler is created without an explicit Looper, so this message is
                        // handled on the Looper of the thread that constructed the fragment. That
                        // is where the filled layout gets attached.
                        Message msg = new Message();

                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        msg.setData(bundle);

                        definitionLayout_handler.sendMessage(msg);

                        try {
                            Looper.myLooper().quit();
                            Looper.loop(); // Returns at once because the queue has quit.
                        } catch (Exception e) {

                        }

                    }
                }).start();

            }

        } else if (title.equals(grammarTab)) {

            if (wordPageGrammarView == null)
                return;

            if (!wordPageGrammarView.isLoading()) {
                wordPageGrammarView.setIsLoading();

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        if (wordPageGrammarView == null)
                            return;

                        Looper.prepare();

                        wordPageGrammarView.setData();

                        // If getView throws, a fresh ...Done layout is created and getView is
                        // tried once more. If the retry also fails, the field keeps its last value
                        // and the message is still sent.
                        try {
                            grammarViewLayoutDone = wordPageGrammarView.getView(grammarViewLayoutDone);
                        } catch (Exception e) {
                            try {
                                grammarViewLayoutDone = new LinearLayout(getActivity());
                                grammarViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                                grammarViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                    grammarViewLayoutDone.setLayoutTransition(new LayoutTransition());

                                grammarViewLayoutDone = wordPageGrammarView.getView(grammarViewLayoutDone);
                            } catch (Exception ee) {

                            }
                        }

                        Message msg = new Message();

                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        msg.setData(bundle);

                        grammarLayout_handler.sendMessage(msg);

                        try {
                            Looper.myLooper().quit();
                            Looper.loop(); // Returns at once because the queue has quit.
                        } catch (Exception e) {

                        }
                    }
                }).start();

            }

        } else if (title.equals(exampleTab)) {

            if (wordPageExampleView == null)
                return;

            if (!wordPageExampleView.isLoading()) {
                wordPageExampleView.setIsLoading();

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        if (wordPageExampleView == null)
                            return;

                        Looper.prepare();

                        wordPageExampleView.setData();

                        try {
                            exampleViewLayoutDone = wordPageExampleView.getView(exampleViewLayoutDone);
                        } catch (Exception e) {
                            try {
                                exampleViewLayoutDone = new LinearLayout(getActivity());
                                exampleViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                                exampleViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                    exampleViewLayoutDone.setLayoutTransition(new LayoutTransition());

                                exampleViewLayoutDone = wordPageExampleView.getView(exampleViewLayoutDone);
                            } catch (Exception ee) {

                            }
                        }

                        Message msg = new Message();

                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        msg.setData(bundle);

                        exampleLayout_handler.sendMessage(msg);

                        try {
                            Looper.myLooper().quit();
                            Looper.loop(); // Returns at once because the queue has quit.
                        } catch (Exception e) {

                        }
                    }
                }).start();

            }

        } else if (title.equals(synonymTab)) {

            if (wordPageSynonymView == null)
                return;

            if (!wordPageSynonymView.isLoading()) {
                wordPageSynonymView.setIsLoading();

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        if (wordPageSynonymView == null)
                            return;

                        Looper.prepare();

                        wordPageSynonymView.setData();

                        try {

                            synonymViewLayoutDone = wordPageSynonymView.getView(synonymViewLayoutDone);
                        } catch (Exception e) {
                            try {
                                synonymViewLayoutDone = new LinearLayout(getActivity());
                                synonymViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                                synonymViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                                    synonymViewLayoutDone.setLayoutTransition(new LayoutTransition());

                                synonymViewLayoutDone = wordPageSynonymView.getView(synonymViewLayoutDone);
                            } catch (Exception ee) {

                            }
                        }

                        // The synonym message carries no bundle because its handler reads nothing
                        // from the message.
                        Message msg = new Message();
                        synonymLayout_handler.sendMessage(msg);

                        try {
                            Looper.myLooper().quit();
                            Looper.loop(); // Returns at once because the queue has quit.
                        } catch (Exception e) {

                        }
                    }
                }).start();

            }

        } else if (title.equals(classifierTab)) {
            if (wordPageClassifierView == null)
                return;

            // Classifier pages mark the builder as loading, and the worker below is started
            // only when no load was already marked.
            if (wordPageClassifierView.isLoading())
                return;
            wordPageClassifierView.setIsLoading();
            new Thread(new Runnable() {

                @Override
                public void run() {

                    if (wordPageClassifierView == null)
                        return;

                    Looper.prepare();

                    wordPageClassifierView.setData();

                    try {

                        classifierViewLayoutDone = wordPageClassifierView.getView(
                                classifierViewLayoutDone);

                    } catch (Exception e) {
                        try {
                            classifierViewLayoutDone = new LinearLayout(
                                    getActivity());
                            classifierViewLayoutDone.setOrientation(LinearLayout.VERTICAL);
                            classifierViewLayoutDone.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            classifierViewLayoutDone = wordPageClassifierView.getView(classifierViewLayoutDone);
                        } catch (Exception ee) {

                        }
                    }

                    Message msg = new Message();

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    msg.setData(bundle);
                    classifierLayout_handler.sendMessage(msg);

                    try {
                        Looper.myLooper().quit();
                        Looper.loop(); // Returns at once because the queue has quit.
                    } catch (Exception e) {

                    }

                }
            }).start();

        }
    }

	/**
	 * Main-thread step for the definition page. It hides the progress bar, attaches the filled
	 * layout, requests an ad into it, and then sets up the switch button according to
	 * wordPageDefinitionView.isBothViewExist.
	 */
	@SuppressLint("HandlerLeak")
	Handler definitionLayout_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {

				definitionPage.findViewById(
						R.id.definition_progress_bar).setVisibility(
						View.GONE);
				definitionViewLayout
						.addView(definitionViewLayoutDone);

				// The ad is requested into the same layout that holds the definition, so it
				// appears below the content once loaded.
				getNativeAd(definitionViewLayoutDone, getNativeAdList());

				ImageButton switchButton = ((WordPage) getActivity())
						.getSwitchButton();

				// With only one variant available, the switch stays hidden, and slot 0 is named
				// after whichever variant exists, depending on isChineseExist.
				if (!wordPageDefinitionView.isBothViewExist()) {
					switchButton.setVisibility(View.GONE);
					WordPage.switchButton = false;
					if (wordPageDefinitionView.isChineseExist())
						pageName[0] = englishToNativePage;
					else
						pageName[0] = englishToEnglishPageName;
				} else {
					// Both variants exist, so the switch is shown and WordPage.switchButton is
					// set. onPageSelected reads that flag to show the switch only on the first
					// page.
					WordPage.switchButton = true;
					switchButton.setVisibility(View.VISIBLE);

					final Button button = (Button) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.view_custom_button, null);
					button.setText(getString(R.string.got_it));

					// LogToTextListener and ShakeButtonListener have empty callback bodies, so
					// this listener pair reacts to no showcase events.
					OnShowcaseEventListener eventListener = new MultiEventListener(
							new LogToTextListener(null),
							new ShakeButtonListener(button));

					// The tutorial is shown until the "convertButton" flag in the "showcase"
					// preferences is true. The flag is set when the user taps the tutorial's
					// button.
					if (!getActivity().getSharedPreferences("showcase", Context.MODE_PRIVATE)
							.getBoolean("convertButton", false)) {

						final Button convertButton = (Button) ((LayoutInflater) getActivity().getSystemService(
								Context.LAYOUT_INFLATER_SERVICE)).inflate(
								R.layout.view_custom_button, null);
						convertButton.setText(getString(R.string.got_it));

						eventListener = new MultiEventListener(new LogToTextListener(null), new ShakeButtonListener(convertButton));

						if (showcaseView == null) {

							// The tutorial targets the view with id changeButton in the activity.
							// Its standard hide button is replaced by the inflated "got it"
							// button, whose click is overridden below.
							showcaseView = new ShowcaseView.Builder(getActivity()).withMaterialShowcase("").setStyle(R.style.CustomShowcaseTheme3)
									.setTarget(new ViewTarget(R.id.changeButton, getActivity()))
									.setContentTitle(getString(R.string.convert_button_title))
									.setContentText(getString(R.string.convert_button_content))
									.setShowcaseEventListener(eventListener)
									.replaceEndButton(convertButton).build();
							showcaseView.hideHideButton();
							showcaseView.overrideButtonClick(new View.OnClickListener() {
								@Override
								public void onClick(View v) {

									// Dismissing the tutorial clears the shared
									// TextHandle.showcaseView reference and saves the flag, so it
									// never shows again.
									showcaseView.hide();

									TextHandle.showcaseView = null;
									getActivity().getSharedPreferences("showcase", Context.MODE_PRIVATE)
											.edit().putBoolean("convertButton", true)
											.commit();
								}
							});

							// The overlay is also published through TextHandle.showcaseView, which
							// is cleared again when it is dismissed.
							TextHandle.showcaseView = showcaseView;
						}
					}

					try {
						// Gives the switch button the theme's selectableItemBackground. The
						// TypedArray is recycled right after the resource id is read.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							final TypedArray styledAttributes = getActivity().obtainStyledAttributes(
									new int[]{
											android.R.attr.selectableItemBackground
									});
							int mBackgroundResource = styledAttributes.getResourceId(0, 0);
							styledAttributes.recycle();
							switchButton
									.setBackgroundResource(mBackgroundResource);
						}
					} catch (Exception e) {

					}

					// Each tap flips page between "native" and "english". It fades the layout out,
					// rebuilds it with getView("english") or getView("chinese"), requests an ad,
					// fades it back in, and renames definition slot 0 for tracking.
					switchButton.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (page.equals("native")) {
								page = "english";
								Animation fadeOut = AnimationUtils.loadAnimation(
										getActivity(), R.anim.fade_out);
								Animation fadeIn = AnimationUtils.loadAnimation(
										getActivity(), R.anim.fade_in);
								definitionViewLayout
										.startAnimation(fadeOut);
								definitionViewLayout.setVisibility(View.INVISIBLE);
								definitionViewLayout = wordPageDefinitionView
										.getView("english",
												definitionViewLayout);

								// getNativeAd returns at once if an earlier request is still
								// marked in progress, so a quick switch may show no new ad.
								getNativeAd(definitionViewLayout, getNativeAdList());

								definitionViewLayout
										.startAnimation(fadeIn);
								definitionViewLayout.setVisibility(View.VISIBLE);

								pageName[0] = englishToEnglishPageName;
								existsPage.set(0,
										englishToEnglishPageName);

								TrackerHandler.sendView(getActivity(),
										pageName[0]);
							} else if (page.equals("english")) {
								page = "native";
								Animation fadeOut = AnimationUtils.loadAnimation(
										getActivity(), R.anim.fade_out);
								Animation fadeIn = AnimationUtils.loadAnimation(
										getActivity(), R.anim.fade_in);
								definitionViewLayout
										.startAnimation(fadeOut);
								definitionViewLayout.setVisibility(View.INVISIBLE);
								definitionViewLayout = wordPageDefinitionView
										.getView("chinese",
												definitionViewLayout);

								getNativeAd(definitionViewLayout, getNativeAdList());

								definitionViewLayout
										.startAnimation(fadeIn);
								definitionViewLayout.setVisibility(View.VISIBLE);

								pageName[0] = englishToNativePage;
								existsPage.set(0, englishToNativePage);

								TrackerHandler.sendView(getActivity(),
										pageName[0]);
							}

						}
					});

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Main-thread step for the grammar page: it hides the progress bar and attaches the layout
	 * filled by the worker. Any exception is ignored.
	 */
	@SuppressLint("HandlerLeak")
	Handler grammarLayout_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				grammarPage.findViewById(
						R.id.grammar_progress_bar).setVisibility(View.GONE);
				grammarViewLayout.addView(grammarViewLayoutDone);
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Main-thread step for the example page, with the same steps as the grammar handler.
	 */
	@SuppressLint("HandlerLeak")
	Handler exampleLayout_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				examplePage.findViewById(
						R.id.example_progress_bar).setVisibility(View.GONE);
				exampleViewLayout.addView(exampleViewLayoutDone);
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Main-thread step for the synonym page. It only attaches the filled layout and does not touch
	 * any progress bar.
	 */
	@SuppressLint("HandlerLeak")
	Handler synonymLayout_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {

				synonymViewLayout.addView(synonymViewLayoutDone);

			} catch (Exception e) {

			}
		}
	};

    /**
     * Main-thread step for the classifier page: it hides its progress bar and attaches the filled
     * layout.
     */
    @SuppressLint("HandlerLeak")
    Handler classifierLayout_handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {

                classifierPage.findViewById(R.id.classifier_progress_bar).setVisibility(View.GONE);

                classifierViewLayout.addView(classifierViewLayoutDone);

            } catch (Exception e) {

            }
        }
    };

    // Receives the translator result (what == 0) or an error message for the definition page
    @SuppressLint("HandlerLeak")
    Handler translate_handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);

                // Tracking and the offline character-count event are sent for every message,
                // errors included, using the current word length.
                TrackerHandler.sendView(getActivity(), translatorDefinitionPageName);
                TrackerHandler.sendEvent(
                        getActivity(),
                        getString(R.string.dictCategoryId),
                        getString(R.string.characterActionId),
                        getString(R.string.offlineCharacterCountId), word.length());

                // A non-zero what with an "error" string shows the error panel. The text "Internet
                // connection is required" is replaced by the localized no_word_no_internet string,
                // and any other text is shown as is.
                if (msg.what != 0) {
                    if (msg.getData().getString("error") != null) {
                        try {
                            definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(View.GONE);
                            definitionPage.findViewById(R.id.translate_error).setVisibility(View.VISIBLE);

                            if (msg.getData().getString("error").equals("Internet connection is required")) {
                                ((TextView) definitionPage.findViewById(R.id.translate_error_text))
                                        .setText(getString(R.string.no_word_no_internet));
                            } else {
                                ((TextView) definitionPage.findViewById(R.id.translate_error_text))
                                        .setText(msg.getData().getString("error"));
                            }

                            // Retry reopens the same entry. A HomePage host uses
                            // changePageTabletWord, and a WordPage host uses submitWord with
                            // false.
                            definitionPage.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (getActivity() instanceof HomePage) {
                                        ((HomePage) getActivity()).changePageTabletWord(wordListId, word);
                                    } else if (getActivity() instanceof WordPage) {
                                        ((WordPage) getActivity()).submitWord(word, wordListId, false);
                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                } else if (msg.getData().getString("translate") != null) {

                    RelativeLayout topLayout = parent_view.findViewById(R.id.top_layout);

                    String translated = msg.getData().getString("translate");

                    // The translator result replaces the titles with the single translator tab.
                    tabTitle = new String[]{translatorTab};

                    // The text is cut at the first occurrence of ,". For example, a translate
                    // value of hello,"x" gives hello. Text without that sequence is used whole.
                    String result = translated.contains(",\"") ? translated.split(",\"")[0] : translated;

                    definitionPage.findViewById(R.id.definition_progress_bar).setVisibility(View.GONE);

                    // getTranslatorView receives the container and returns the layout to keep, so
                    // definitionViewLayout is reassigned.
                    definitionViewLayout = wordPageDefinitionView.getTranslatorView(result, isEnglish, definitionViewLayout);

                    definitionViewLayout.setSoundEffectsEnabled(false);
                    definitionViewLayout.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            closeKeyboard();
                        }

                    });

                    getNativeAd(definitionViewLayout, getNativeAdList());
                }

                // Set after every message that reaches this point, whether it was an error or a
                // result.
                TextHandle.isEnglishTranslate = true;

            } catch (Exception e) {

            }
        }
    };

	/**
	 * Rebuilds the definition layout for the variant currently shown, with the same fade animation
	 * as the switch button, and calls getNativeAd again. When the promote flag or
	 * TextHandle.isUpgrade is set, that call adds no ad and clears isExistLoading.
	 */
	public void removeAds() {

		if (page.equals("native")) {
			Animation fadeOut = AnimationUtils.loadAnimation(
					getActivity(), R.anim.fade_out);
			Animation fadeIn = AnimationUtils.loadAnimation(
					getActivity(), R.anim.fade_in);
			definitionViewLayout.startAnimation(fadeOut);
			definitionViewLayout.setVisibility(View.INVISIBLE);
			definitionViewLayout = wordPageDefinitionView
					.getView("chinese", definitionViewLayout);

			getNativeAd(definitionViewLayout, getNativeAdList());

			definitionViewLayout.startAnimation(fadeIn);
			definitionViewLayout.setVisibility(View.VISIBLE);

			// Keeps definition slot 0's tracking name consistent with the variant that was just
			// rebuilt.
			pageName[0] = englishToNativePage;
			existsPage.set(0, englishToNativePage);
		} else if (page.equals("english")) {
			Animation fadeOut = AnimationUtils.loadAnimation(
					getActivity(), R.anim.fade_out);
			Animation fadeIn = AnimationUtils.loadAnimation(
					getActivity(), R.anim.fade_in);
			definitionViewLayout.startAnimation(fadeOut);
			definitionViewLayout.setVisibility(View.INVISIBLE);

			definitionViewLayout = wordPageDefinitionView
					.getView("english", definitionViewLayout);

			getNativeAd(definitionViewLayout, getNativeAdList());

			definitionViewLayout.startAnimation(fadeIn);
			definitionViewLayout.setVisibility(View.VISIBLE);

			pageName[0] = englishToEnglishPageName;
			existsPage.set(0, englishToEnglishPageName);
		}

	}

	/**
	 * Passes the word, the id and the alternate display word to WordPage's menu, or "-1" when
	 * there is no alternate. A HomePage host gets nothing here. Any exception, for example from a
	 * null database field, is only printed.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		String noOtherWord = "-1";
		try {
			String otherDisplayWord = getOtherDisplayWord(wordListId);
			if (getActivity() instanceof WordPage) {
				((WordPage) getActivity()).setWordPageMenu(word, wordListId,
						!otherDisplayWord.equals("-1") ? otherDisplayWord : noOtherWord);
			} else if (getActivity() instanceof HomePage) {

			}
			closeKeyboard();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pager adapter that serves pages from the fragment's viewList field by position, and starts
	 * content loading whenever a page is instantiated.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view at that position in viewList. This relies on viewList not having
			// changed since the page was instantiated.
			container.removeView(viewList.get(position));
		}

		@Override
		public int getCount() {
			// The count follows viewList, so adding to or reversing the list without installing a
			// new adapter changes what the pager sees.
			return viewList.size();
		}

		/**
		 * Starts loading the page's content by title before attaching the view. Under RTL the
		 * title index is mirrored: with 4 titles, position 0 loads tabTitle[3]. A failed lookup is
		 * ignored so that the view is still attached.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			try {
				if (TextHandle.isRTL)
					loadCurrentPage(tabTitle[tabTitle.length - 1 - position], position);
				else
					loadCurrentPage(tabTitle[position], position);
			} catch (Exception e) {

			}

			// The view is inserted at index 0 of the container and returned itself as the page
			// key.
			container.addView(viewList.get(position), 0);

			return viewList.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are keyed by the view instance that instantiateItem returns, so an identity
			// check is enough.
			return view == object;
		}

	}

    /**
     * Showcase listener whose callbacks all have empty bodies. The definition handler combines it
     * with ShakeButtonListener in a MultiEventListener.
     */
    private static class LogToTextListener implements OnShowcaseEventListener {

        private final TextView eventLog;
        private final SpannableStringBuilder stringBuilder;

        public LogToTextListener(TextView eventLog) {
            this.eventLog = eventLog;
            stringBuilder = new SpannableStringBuilder();
        }

        private void append(String message) {

        }

        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
        }
    }

    /**
     * Holds the tutorial's button. Its touch-blocked callback has an empty body, and the other
     * callbacks come from SimpleShowcaseEventListener.
     */
    private class ShakeButtonListener extends SimpleShowcaseEventListener {

        private final Button button;

        public ShakeButtonListener(Button button) {
            this.button = button;
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

        }
    }

    /**
     * Every background tap listener and onCreateOptionsMenu call this. The body is empty.
     */
    public void closeKeyboard() {

    }

    /**
     * Looks up the string resource whose name equals the given text in the app package, for
     * example "german" gives R.string.german. When no such resource exists, getIdentifier returns
     * 0 and getString throws Resources.NotFoundException.
     */
    public String convertToShowingText(String showingText) {
        return getString(getResources().getIdentifier(showingText, "string", getActivity().getPackageName()));
    }

    /**
     * Hands the current phonetic arrays to the WordPage host. The inflater argument is not read,
     * and a non-WordPage host makes the cast throw.
     */
    public void showSpeakerView(LayoutInflater inflater) {
        ((WordPage) getActivity()).showSpeakerView(phonetic, phoneticType);
    }

    /**
     * Two speaker entries, UK then US, both of the speak type. This replaces any arrays built from
     * phonetic rows.
     */
    public void initEnglishSpeaker() {
        phoneticType = new String[2];
        phonetic = new String[2];
        phoneticType[0] = getString(R.string.speak);
        phonetic[0] = getString(R.string.uk);
        phoneticType[1] = getString(R.string.speak);
        phonetic[1] = getString(R.string.us);
    }

    /**
     * One speaker entry labelled by the string resource named after the secondary database's
     * DB_SYSTEM_NAME.
     */
    public void initNonEnglishSpeaker() {
        phoneticType = new String[1];
        phonetic = new String[1];
        phonetic[0] = convertToShowingText(secondaryDbHelper.DB_SYSTEM_NAME);
        phoneticType[0] = getString(R.string.speak);
    }

    /**
     * One speaker entry, Cantonese when isCantonese is set and Mandarin otherwise.
     */
    public void initChineseSpeaker(boolean isCantonese) {
        phoneticType = new String[1];
        phonetic = new String[1];
        if (!isCantonese) {
            phonetic[0] = getString(R.string.mandarin);
            phoneticType[0] = getString(R.string.speak);
        } else {
            phonetic[0] = getString(R.string.cantonese);
            phoneticType[0] = getString(R.string.speak);
        }
    }

    /**
     * Builds a fresh provider list for each request. It is passed along to each provider call and
     * to the fallback.
     */
    private ArrayList<String> getNativeAdList() {
        ArrayList<String> adList = new ArrayList<>();
        adList.add("admob");
        adList.add("facebook");
        adList.add("banner");
        return adList;
    }

    /**
     * Continues a running request after a provider fails. It destroys any Facebook or banner ad,
     * asks AdsController for the provider that follows ad_provider, and dispatches the same way as
     * getNativeAd. It does not check isExistLoading because it belongs to the request already
     * marked in progress.
     */
    private void getOtherNativeAd(LinearLayout adLayout, ArrayList<String> adList) {
        try {
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {

        }
        try {
            if (admobAdBanner != null)
                admobAdBanner.destroy();
            admobAdBanner = null;
        } catch (Exception e) {

        }
        try {
            // When the "promote" setting or TextHandle.isUpgrade is set, the chain stops and the
            // in-progress mark is cleared, so later requests can run.
            if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getBoolean("promote", false) || TextHandle.isUpgrade) {

                isExistLoading = false;

                return;

            } else {

                ad_provider = AdsController.getNativeAdsProvider2(getActivity(), ad_provider);

                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(adLayout, adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(adLayout, adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(adLayout, adList);
                } else if (ad_provider.length() > 0) {
                    // Any other non-empty provider name falls back to the banner. An empty name
                    // means no provider is left, so the chain ends and the mark is cleared.
                    getAdmobBannerAd(adLayout, adList);
                } else {

                    isExistLoading = false;

                    return;

                }

            }
        } catch (Exception e) {

        }
    }

    private void getNativeAd(LinearLayout adLayout, ArrayList<String> adList) {

        // an ad request is already in progress
        if (isExistLoading) {
            return;
        }

        // The mark is set before anything else, so a second call made while this one is still
        // setting up also returns early.
        isExistLoading = true;

        try {
            // facebookAdNative is often null here, and the resulting exception is caught, so only
            // an existing ad is destroyed.
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {

        }
        try {
            if (admobAdBanner != null) {
                admobAdBanner.destroy();
            }
            admobAdBanner = null;
        } catch (Exception e) {

        }
        try {

            // Clearing ad_provider starts a new chain, so AdsController picks a first provider
            // instead of the one after the last choice.
            ad_provider = "";

            if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getBoolean("promote", false) || TextHandle.isUpgrade) {

                isExistLoading = false;

                return;

            } else {

                ad_provider = AdsController.getNativeAdsProvider2(getActivity());

                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(adLayout, adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(adLayout, adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(adLayout, adList);
                } else if (ad_provider.length() > 0) {
                    getAdmobBannerAd(adLayout, adList);
                } else {

                    isExistLoading = false;

                    return;

                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests an AdMob native ad, with a different AdChoices placement value under RTL. On
     * success it fills the ad_admob layout and appends it to adLayout. On failure it moves to the
     * next provider.
     */
    private void getAdmobAd(final LinearLayout adLayout, final ArrayList<String> adList) {
        Log.e("Native", "admob start");
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT)
                .build();
        if (TextHandle.isRTL) {
            adOptions = new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                    .build();
        }

        admobAdNative = new AdLoader.Builder(getActivity(), AdsController.getNativeAdsId("Admob", getString(R.string.admob_api_key), false))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        try {

                            String title, subTitle, callToAction, advertiser;
                            // Headline, call to action and body are assumed non-null. An exception
                            // here is caught below, and the in-progress mark is cleared.
                            title = nativeAd.getHeadline().toString();
                            callToAction = nativeAd.getCallToAction().toString();
                            subTitle = nativeAd.getBody().toString();
                            advertiser = "";
                            if (nativeAd.getAdvertiser() != null) {
                                advertiser = nativeAd.getAdvertiser().toString();
                            }

                            ViewGroup inflateContainer = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.ad_admob, null);
                            // setUpNativeAd receives the body as subTitle and fills the text
                            // views. It returns null on failure, which makes the next findViewById
                            // throw into the catch below.
                            inflateContainer = setUpNativeAd(getActivity(), inflateContainer, title, subTitle, callToAction, advertiser);

                            NativeAdView adView = inflateContainer.findViewById(R.id.adUnit);
                            // The icon is optional. Without one, the image view is hidden and is
                            // not registered with the ad view.
                            if (nativeAd.getIcon() != null) {
                                adView.setImageView(adView.findViewById(R.id.imageView));
                                ((ImageView) adView.getImageView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                                adView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
                            } else {
                                adView.findViewById(R.id.imageView).setVisibility(View.GONE);
                            }
                            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle));
                            adView.setBodyView(adView.findViewById(R.id.nativeAdBody));
                            adView.setCallToActionView(adView.findViewById(R.id.nativeAdCallToAction));
                            // When an advertiser name exists, the advertiser view is registered as
                            // the advertiser view.
                            if (advertiser.trim().length() > 0) {
                                adView.setAdvertiserView(adView.findViewById(R.id.nativeAdAdvertiser));
                            }

                            adView.setNativeAd(nativeAd);

                            // Wires the layout's remove_ads control before the layout is attached.
                            showRemoveAdsDialog(inflateContainer);

                            adLayout.addView(inflateContainer);

                            isExistLoading = false;

                        } catch (Exception e) {
                            e.printStackTrace();

                            isExistLoading = false;

                        }
                    }
                })
                .withAdListener(new AdListener() {
                    // A failed AdMob request continues the chain with the next provider.
                    // isExistLoading stays set until that chain finishes.
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        getOtherNativeAd(adLayout, adList);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        admobAdNative.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds an AdMob banner through AdsController.generateAds4. The listener attaches it inside
     * the ad_admob_banner layout once loaded, or continues the chain on failure.
     */
    private void getAdmobBannerAd(final LinearLayout adLayout, final ArrayList<String> adList) {
        Log.e("Native", "admob start");

        if (admobAdBanner != null) {
            admobAdBanner.destroy();
        }
        admobAdBanner = null;

        admobAdBanner = AdsController.generateAds4(getActivity(), adLayout, AdsController.getNativeAdsId("Banner", getString(R.string.test_ad_banner_id), false));

        admobAdBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                //after shutting down the banner, then need to stop inflate banner
                if (admobAdBanner == null) {
                    return;
                }
                // If no request is still marked in progress, the banner is not attached, so a load
                // that completes after the chain ended adds nothing.
                if (!isExistLoading) {

                    return;

                }

                try {

                    ViewGroup inflateContainer = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.ad_admob_banner, null);

                    RelativeLayout bodyLayout = inflateContainer.findViewById(R.id.body_layout);

                    // The banner view itself goes into body_layout, and the wrapper is then
                    // appended to adLayout.
                    bodyLayout.addView(admobAdBanner);

                    bodyLayout.setVisibility(View.VISIBLE);

                    showRemoveAdsDialog(inflateContainer);

                    adLayout.addView(inflateContainer);

                    isExistLoading = false;

                } catch (Exception e) {
                    e.printStackTrace();

                    isExistLoading = false;

                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.e("Native", "admob " + errorCode);
                getOtherNativeAd(adLayout, adList);
            }
        });
    }

    /**
     * Starts a Facebook native banner request. Loading, errors and display are handled by
     * FacebookNativeAdListener, which keeps the target layout and provider list.
     */
    private void getFacebookAd(final LinearLayout adLayout, final ArrayList<String> adList) {
        Log.e("Native", "facebook start");
        try {
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {

        }

        try {

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_facebook, null);

            facebookAdNative = new NativeBannerAd(getActivity(), AdsController.getNativeAdsId("Facebook", getString(R.string.facebook_word_api_key), false));

            // MediaCacheFlag.ALL asks the library to cache all media before reporting the ad as
            // loaded.
            NativeAdBase.NativeLoadAdConfig adConfig = facebookAdNative.buildLoadAdConfig()
                    .withAdListener(new FacebookNativeAdListener(adLayout, adList))
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build();

            facebookAdNative.loadAd(adConfig);

        } catch (Exception e) {

        }
    }

    /**
     * Listener for one Facebook request. It keeps the target layout and provider list so that a
     * failure can continue the chain and a success can be appended to the right layout.
     */
    private class FacebookNativeAdListener implements NativeAdListener {

        LinearLayout adLayout;
        ArrayList<String> adList;

        public FacebookNativeAdListener(LinearLayout adLayout, ArrayList<String> adList) {
            this.adLayout = adLayout;
            this.adList = adList;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                Utils.showLog("FacebookAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
                // A failed request is destroyed and cleared before the chain moves to the next
                // provider.
                facebookAdNative.destroy();
                facebookAdNative = null;
            } catch (Exception e) {

            }
            getOtherNativeAd(adLayout, adList);
        }

        @Override
        public void onAdLoaded(Ad ad) {

            // Callbacks for an ad that is no longer the current facebookAdNative are ignored. This
            // covers requests that were replaced or destroyed in the meantime.
            if (facebookAdNative == null || facebookAdNative != ad) {
                return;
            }

            // Unregister last ad
            facebookAdNative.unregisterView();

            try {

                ViewGroup inflateLayout = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.ad_facebook, null);
                inflateAd(facebookAdNative, inflateLayout, getActivity());

            } catch (Exception e) {
                e.printStackTrace();
                getOtherNativeAd(adLayout, adList);
                return;
            }

            isExistLoading = false;

        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        /**
         * Fills the ad_facebook layout from the loaded ad and registers its clickable views. The
         * local names are crossed: subTitle holds the call-to-action text and callToAction holds
         * the body. They are passed to setUpNativeAd swapped back, so the body lands in
         * nativeAdBody and the call to action lands in nativeAdCallToAction.
         */
        public void inflateAd(NativeBannerAd nativeBannerAd, ViewGroup ad, Context context) {

            String title = nativeBannerAd.getAdHeadline();
            NativeAdBase.Image icon = nativeBannerAd.getAdIcon();
            String subTitle = nativeBannerAd.getAdCallToAction();
            String callToAction = nativeBannerAd.getAdBodyText();
            String advertiser = nativeBannerAd.getAdvertiserName();

            ViewGroup view = setUpNativeAd(getActivity(), ad, title, callToAction, subTitle, advertiser);

            List<View> clickableViews = new ArrayList<>();
            // The icon is always made visible and clickable. The title, body, call-to-action and
            // advertiser views are added only when setUpNativeAd left them visible.
            view.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            clickableViews.add(view.findViewById(R.id.imageView));
            if (view.findViewById(R.id.nativeAdTitle).getVisibility() == View.VISIBLE) {
                clickableViews.add(view.findViewById(R.id.nativeAdTitle));
            }
            if (view.findViewById(R.id.nativeAdBody).getVisibility() == View.VISIBLE) {
                clickableViews.add(view.findViewById(R.id.nativeAdBody));
            }
            if (view.findViewById(R.id.nativeAdCallToAction).getVisibility() == View.VISIBLE) {
                clickableViews.add(view.findViewById(R.id.nativeAdCallToAction));
            }
            if (view.findViewById(R.id.nativeAdAdvertiser).getVisibility() == View.VISIBLE) {
                clickableViews.add(view.findViewById(R.id.nativeAdAdvertiser));
            }

            // The library's AdOptionsView is tied to the adUnit NativeAdLayout and inserted first
            // in the nativeAdChoicesIcon frame.
            AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd, (NativeAdLayout) view.findViewById(R.id.adUnit));

            ((FrameLayout) view.findViewById(R.id.nativeAdChoicesIcon)).addView(adOptionsView, 0);
            nativeBannerAd.registerViewForInteraction(view, (ImageView) view.findViewById(R.id.imageView), clickableViews);

            showRemoveAdsDialog(view);

            adLayout.addView(view);

        }

    }

    /**
     * Makes the layout's remove_ads view open the host's in-app purchase dialog. The host must be
     * an ActivityClass, or the click throws a ClassCastException.
     */
    public void showRemoveAdsDialog(View view) {
        view.findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityClass) getActivity()).showIAPDialog();

            }
        });
    }

    /**
     * Sets the title, body and call-to-action texts and makes them visible. If the body is blank,
     * the title text moves into the body slot and the title is hidden. If the title is blank, the
     * title is hidden. Text made up only of literal backslash-n sequences counts as blank. It
     * returns null when any view lookup or text call throws.
     */
    private static ViewGroup setUpNativeAd(Activity activity, ViewGroup view,
                                           String title, String subTitle, String callToAction, String advertiser) {
        try {

            TextView titleView = view.findViewById(R.id.nativeAdTitle);
            TextView subTitleView = view.findViewById(R.id.nativeAdBody);
            TextView callToActionView = view.findViewById(R.id.nativeAdCallToAction);
            TextView advertiserView = view.findViewById(R.id.nativeAdAdvertiser);

            titleView.setText(title.trim());
            subTitleView.setText(subTitle.trim());
            callToActionView.setText(callToAction.trim());

            titleView.setVisibility(View.VISIBLE);
            subTitleView.setVisibility(View.VISIBLE);
            callToActionView.setVisibility(View.VISIBLE);

            if (subTitle.trim().equals("") || subTitle.trim().replace("\\n", "").equals("")) {
                subTitleView.setText(title.trim());
                titleView.setVisibility(View.GONE);
            } else if (title.trim().equals("") || title.trim().replace("\\n", "").equals("")) {
                subTitleView.setText(subTitle.trim());
                titleView.setVisibility(View.GONE);
            }

            // The advertiser view is shown only for non-blank text. Otherwise it keeps the
            // visibility set in the layout.
            if (!advertiser.trim().equals("") && !advertiser.replace("\\n", "").equals("")) {
                advertiserView.setText(advertiser.trim());
                advertiserView.setVisibility(View.VISIBLE);
            }

            return view;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
