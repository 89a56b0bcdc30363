/*
 * Hosts the dictionary home screen: a word-of-the-day card picked at random from a string array, a
 * RecyclerView of function cards built from phrasebook scenarios, and one advertising card. At
 * activity creation it reads the learning language, parses the phrasebook raw resources into
 * dataList, takes the two shared database helpers from HomePage and builds the adapter over them.
 * onResume compares the language pair and the stored history and bookmark strings with what the
 * adapter shows, and rebuilds the adapter when they differ. Ad loading runs through a chain of
 * providers. The isExistLoading flag lets only one load run at a time, and each provider's failure
 * handler removes its name from the shared list and asks for another provider.
 */
package com.zallenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.DBHelper.DBHelper;
import com.zallenix.collection.utils.CollectionBean;
import app.flashcard2.LanguageCodes;
import com.zallenix.collection.utils.ScenarioListBean;
import com.zallenix.dictionary.utils.DictionaryCardViewAdapter;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.recylerviewhelper.OnStartDragListener;
import com.zallenix.util.AdsController;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Implements OnStartDragListener so the card adapter, which receives this fragment in its
 * constructor, can ask for a drag to start on one of its rows.
 */
public class DictionaryFragment extends Fragment implements OnStartDragListener {
    View parent_view;
    FloatingActionButton searchFloatButton;
    LinearLayoutManager linearLayoutManager;
    /**
     * The other-language database and its helper. setSelectionData reads part-of-speech links and
     * definitions from it, and the helper's DB_SYSTEM_NAME prefixes the history and bookmark keys
     * in the "note" preferences.
     */
    SQLiteDatabase otherLangDb;
    DBHelper otherLangMb;
    /**
     * The English database and its helper. The helper builds every SQL string used here, decrypts
     * the stored columns, and its database supplies part-of-speech short terms.
     */
    SQLiteDatabase englishDb;
    DBHelper englishMb;
    DictionaryCardViewAdapter dictionaryCardViewAdapter;
    ItemTouchHelper mItemTouchHelper;

    AdView admobAdBanner;
    AdLoader admobAdNative;
    NativeBannerAd facebookAdNative;
    /**
     * Written back to "unknow" when an AdMob native load fails, and read nowhere in this class.
     */
    String admobType = "unknow";
    /**
     * Name of the ad provider being tried. getNativeAd clears it before asking for a fresh
     * provider, while getOtherNativeAd passes the previous value back to AdsController so the next
     * choice can depend on it.
     */
    String ad_provider = "";
    /**
     * Guard for a single ad load. It is set true when a load starts and cleared when a card is
     * added, when a load fails with no further provider, or when ads are off. While it is true,
     * getNativeAd returns at once and the banner callbacks ignore late results.
     */
    boolean isExistLoading = false;
    int scrollPosition = -1;
    /**
     * Phrasebook scenarios in parse order: basic first, then extra ones. setCollectionData fills
     * the list and every new adapter receives it, so clearing and refilling it must happen before
     * initFunctionList.
     */
    ArrayList<ScenarioListBean> dataList = new ArrayList<>();
    /**
     * Native-language code captured when the fragment is created. isChangeContent compares it with
     * the current global value to find out whether the phrasebook must be rebuilt.
     */
    String lang = LanguageCodes.uiLanguage;
    /**
     * Short code of the language being learned. onActivityCreated and isChangeContent replace it
     * with the value converted from the numeric "learnLanguage" setting.
     */
    String learnLang = "en";
    /**
     * Maps a scenario id to its card icon. Ids missing from the map, which may include scenarios
     * from the extra phrasebook, give a null icon to ScenarioListBean.
     */
    HashMap<String, Integer> image = new HashMap<String, Integer>() {{
        //Collection
        put("bookmark", R.drawable.favorite);
        put("a_famil", R.drawable.family);
        put("a_accom", R.drawable.accomodation);
        put("a_shopp", R.drawable.shopping);
        put("a_acces", R.drawable.accessories);
        put("a_anima", R.drawable.animals);
        put("a_insec", R.drawable.insects);
        put("a_citie", R.drawable.cities);
        put("a_adjec", R.drawable.adjective);
        put("a_acade", R.drawable.courses);
        put("a_langu", R.drawable.languages);
        put("a_body", R.drawable.body);
        put("a_sport", R.drawable.sport);
        put("a_astro", R.drawable.astrology);
        put("basic_basic", R.drawable.common);
        put("basic_greet", R.drawable.greetings);
        put("basic_numbe", R.drawable.numbers);
        put("basic_date" , R.drawable.date);
        put("basic_time", R.drawable.time);
        put("basic_emerg", R.drawable.emergency);
        put("basic_eatin", R.drawable.food);
        put("basic_fruit", R.drawable.fruits);
        put("basic_veget", R.drawable.vegetables);
        put("basic_cloth", R.drawable.clothes);
        put("basic_color", R.drawable.colors);
        put("basic_occup", R.drawable.work);
    }};

    /**
     * Asks for user-controlled rotation and registers an options menu so onCreateOptionsMenu runs.
     * It also empties the shared search back stack, so this screen starts a fresh navigation
     * history.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        setHasOptionsMenu(true);
        TextHandle.backStack.clear();
    }

    /**
     * Inflates the layout and selects the word title view. Selection is what lets a single-line
     * marquee TextView scroll. In right-to-left mode it swaps the landscape shadow drawable. A
     * layout without that view throws, and the empty catch ignores it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent_view = inflater.inflate(R.layout.dictionary_fragment, container, false);
        parent_view.findViewById(R.id.text).setSelected(true);
        try {
            if (TextHandle.isRTL) {
                parent_view.findViewById(R.id.shadow_land).setBackgroundResource(R.drawable.tab_shadow_land_ar);
            }
        }catch (Exception e){}
        return parent_view;
    }

    /**
     * Startup order matters here. The language must be read before setCollectionData parses the
     * phrasebook, and setDictionary builds the adapter that reads dataList. If setDictionary fails
     * for any reason, the fragment removes itself and the host activity is recreated, so the
     * screen gets a second attempt from scratch.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TrackerHandler.sendView(getActivity(), "Dictionary_Android");
        // The stored language is numeric and is converted to the short code used by TermBean
        // lookups. An empty stored value is passed to the converter as it is.
        String learnLang = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("learnLanguage", "");
        this.learnLang = LanguageCodes.indexToLanguage(learnLang);
        setCollectionData();
        try {
            ((HomePage)getActivity()).setCurrentPage(0);
        }catch (Exception e){}

        // Cleared a second time, after HomePage has been told that page 0 is current.
        TextHandle.backStack.clear();
        searchFloatButton = parent_view.findViewById(R.id.searchButtonFloat);
        // On API 21 and above the floating button gets a 16dp margin on every side, converted with
        // the screen density. For example, density 2.0 gives (int)(2.0 × 16) = 32 px, and density
        // 2.625 gives 42 px after truncation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchFloatButton.getLayoutParams();
            int marginDp = (int) (getResources().getDisplayMetrics().density * 16.0F);
            params.setMargins(marginDp, marginDp, marginDp, marginDp);
            searchFloatButton.setLayoutParams(params);
        }
        searchFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search needs a fully installed dictionary. Any other status, for example
                // still downloading, only shows a short toast.
                if(!TextHandle.databaseStatus.equals("installed")){
                    Toast.makeText(getActivity(),getString(R.string.dictionary_required),Toast.LENGTH_SHORT).show();
                }else{
                    ((HomePage)getActivity()).openSearchView(0);
                }
            }
        });
        // setDictionary reads the static HomePage database helpers. If they are not ready, the
        // NullPointerException lands in this catch.
        try{
            setDictionary();
        }catch (Exception e){
            //recreate error
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(this)
                    .commit();
            ((HomePage)getActivity()).recreate();
        }
    }

    /**
     * Releases the banner's resources and drops the reference. A banner onAdLoaded that arrives
     * afterwards sees null and returns.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(admobAdBanner!=null){
            admobAdBanner.destroy();
        }
        admobAdBanner = null;
        if(facebookAdNative!=null){
            facebookAdNative.destroy();
        }
        facebookAdNative = null;
    }

    /**
     * The banner is paused before the superclass call, and a failure while pausing is ignored so
     * the lifecycle call always completes.
     */
    @Override
    public void onPause(){
        try{
            if(admobAdBanner!=null){
                admobAdBanner.pause();
            }
        }catch (Exception e){}
        super.onPause();
    }

    /**
     * Runs on every return to this screen. It first rebuilds the content if the language pair
     * changed, then brings the history and bookmark cards in line with the preferences, and then
     * refreshes the ad or shuffle state.
     */
    @Override
    public void onResume() {
        super.onResume();

        //check if the lang has changed
        String lang = LanguageCodes.uiLanguage;
        // A language change in settings while this screen was in the background is picked up here.
        // The local variables shadow the fields, so isChangeContent can compare old against new.
        String learnLang = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("learnLanguage", "");
        learnLang = LanguageCodes.indexToLanguage(learnLang);
        isChangeContent(lang, learnLang);

        try {
            if (admobAdBanner != null) {
                admobAdBanner.resume();
            }
            Log.e("IAPP","onResume");

            // History and bookmark lists are stored per dictionary as comma-separated strings
            // under "<DB_SYSTEM_NAME>_history" and "<DB_SYSTEM_NAME>_bookmark" in the "note" file.
            // If otherLangMb is still null, the exception is swallowed and the rest of the refresh
            // is skipped.
            SharedPreferences settings = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
            String history = settings.getString(otherLangMb.DB_SYSTEM_NAME + "_history", "");
            String bookmark = settings.getString(otherLangMb.DB_SYSTEM_NAME + "_bookmark", "");

            // Rebuilds the adapter when a card's presence no longer matches its stored string.
            // Example: the history string is now non-empty but the list has no "history" entry, so
            // the history card must be added and initFunctionList runs. The rebuild requests its
            // own ad, so the else branch only refreshes the ad when the list is unchanged and
            // holds at least two entries.
            if((history.equals("") && dictionaryCardViewAdapter.getList().contains("history")) ||
                    (!history.equals("") && !dictionaryCardViewAdapter.getList().contains("history")) ||
                    (bookmark.equals("") && dictionaryCardViewAdapter.getList().contains("bookmark")) ||
                    (!bookmark.equals("") && !dictionaryCardViewAdapter.getList().contains("bookmark"))){
                initFunctionList();
            }else if (dictionaryCardViewAdapter.getList().size() >= 2) {
                getNativeAd(getNativeAdList());
            }
            Log.e("IAPP", "onresume2");
            settings = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
            // The shuffle control appears only when the list holds at least two entries. "a,b"
            // splits into 2 parts and shows it. "a" splits into 1 and hides it, and so does "",
            // because splitting an empty string yields one empty element.
            if (settings.getString(otherLangMb.DB_SYSTEM_NAME + "_bookmark", "").split(",").length > 1) {
                dictionaryCardViewAdapter.showBookmarkShuffle();
            } else {
                dictionaryCardViewAdapter.hideBookmarkShuffle();
            }
            if (settings.getString(otherLangMb.DB_SYSTEM_NAME + "_history", "").split(",").length > 1) {
                dictionaryCardViewAdapter.showHistoryShuffle();
            } else {
                dictionaryCardViewAdapter.hideHistoryShuffle();
            }
            Log.e("IAPP", "onresume4");
            // Sends the current stored strings to the adapter even when nothing was rebuilt, so
            // cards that already exist show history and bookmarks changed on other screens.
            dictionaryCardViewAdapter.updateHistory(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE)
                    .getString(otherLangMb.DB_SYSTEM_NAME + "_history", ""));
            dictionaryCardViewAdapter.updateBookmark(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE)
                    .getString(otherLangMb.DB_SYSTEM_NAME + "_bookmark", ""));
        }catch (Exception e){}
    }

    /**
     * Inflates no menu of its own. It asks HomePage to install the home menu and marks page 0 as
     * current. Each call fails silently, or with a stack trace, when the host is not a HomePage.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            try {
                ((HomePage) getActivity()).setHomeMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        try{
            ((HomePage)getActivity()).setCurrentPage(0);
        }catch (Exception e){}
    }

    /**
     * Builds a new adapter and layout manager on every call, which discards the old adapter and
     * any ad card it held. It is therefore also how the ad card gets removed. The slide-up
     * animation runs on each rebuild.
     */
    public void initFunctionList(){
        RecyclerView recyclerView = parent_view.findViewById(R.id.function_list);
        Log.e("IAPP","onresueminit");
        // The adapter receives both database pairs and the shared dataList, so setDictionary must
        // have assigned the helpers before the first call.
        dictionaryCardViewAdapter = new DictionaryCardViewAdapter(getActivity(), this, englishMb, otherLangMb, englishDb, otherLangDb,dataList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(dictionaryCardViewAdapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bot_to_top);
        recyclerView.startAnimation(anim);
        recyclerView.setVisibility(View.VISIBLE);

        // An ad is requested only when the adapter reports at least two entries, so a lone card
        // never has an ad beside it.
        if (dictionaryCardViewAdapter.getList().size() >= 2) {
            getNativeAd(getNativeAdList());
        }
    }

    /**
     * Takes the shared database helpers from HomePage. If either static helper is null this
     * throws, and onActivityCreated then recreates the activity.
     */
    public void setDictionary() {

        englishMb = HomePage.primaryMB;
        otherLangMb = HomePage.secondaryMB;
        englishDb = englishMb.getMyDataBase();
        otherLangDb = otherLangMb.getMyDataBase();


        // The adapter is built before the word of the day because both need the database fields
        // assigned above.
        initFunctionList();


        // Reaching this point means the dictionary databases opened, so the global download flag
        // is cleared.
        TextHandle.isDownloading = false;

        // Fills the word-of-the-day card once. The shuffle button later calls this again to draw
        // another word.
        setSelectionData();

        // Reads the title back from the TextView, so the spoken text is always the word currently
        // on screen, even after shuffles.
        parent_view.findViewById(R.id.speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage) getActivity()).setPlayLoadingImage(parent_view.findViewById(R.id.speaker_image), parent_view.findViewById(R.id.loading_speaker));
                ((HomePage) getActivity()).playTTS(((TextView) parent_view.findViewById(R.id.text)).getText().toString(), TextHandle.englishSound);
            }
        });

        // The new word is set only when the fade-out ends, so the text never changes while still
        // visible. The same animation object drives both the title and the description views.
        parent_view.findViewById(R.id.shuffle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myFadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
                parent_view.findViewById(R.id.text).startAnimation(myFadeOutAnimation);
                parent_view.findViewById(R.id.desc).startAnimation(myFadeOutAnimation);

                myFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        setSelectionData();
                        Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                        parent_view.findViewById(R.id.text).startAnimation(myFadeInAnimation);
                        parent_view.findViewById(R.id.desc).startAnimation(myFadeInAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        // Opens the full entry for the displayed word. It uses the word id kept in a hidden
        // TextView by setSelectionData, so the id stays paired with the title on screen.
        parent_view.findViewById(R.id.dictionary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage) getActivity()).submitQuery(((TextView) parent_view.findViewById(R.id.hidden_word_id)).getText().toString(),
                        ((TextView) parent_view.findViewById(R.id.text)).getText().toString(), "0");
            }
        });

    }

    /**
     * Picks a random word that exists in the dictionary and builds its short meaning: an optional
     * "(part of speech)" prefix, then the basic definitions joined by ", ". The word id, title and
     * meaning are then written into the three card views.
     */
    public void setSelectionData() {
        Random random = new Random();
        String[] values = getResources().getStringArray(R.array.random_word);
        int duoduo;
        String query, word_id = "", meaning = "", title = "";
        SharedPreferences wordDay = getActivity().getSharedPreferences("wordoftheday", Context.MODE_PRIVATE);
        Arrays.asList(wordDay.getString("position", "").split(","));

        // pick random words until one exists in the dictionary
        while (true) {
            // Draws with replacement until one lookup returns an id other than "-1". The loop has
            // no other exit, so it depends on at least one array entry existing in the
            // other-language database.
            title = values[random.nextInt(values.length)];
            query = new WordToWordId().getWordListId(title, otherLangDb);
            word_id = query;
            if (!word_id.equals("-1")) {
                break;
            }
        }
        Cursor cursor;
        // The part-of-speech link row is looked up by word id. When no row exists the meaning
        // stays empty and only the title and id are shown.
        query = englishMb.getOtherLangPartOfSpeechId(word_id);
        cursor = otherLangDb.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            query = englishMb.getOtherLangPartOfSpeech(cursor.getString
                    (cursor.getColumnIndex("id")));
            Cursor mCursor2 = englishDb.rawQuery(query, null);
            // The prefix is added only for a non-zero id that has a matching row in the English
            // database. After decryption an empty short term would give "()", which is dropped.
            // For example, a short term "n." gives "(n.)".
            if (cursor.getInt(cursor.getColumnIndex("id")) != 0 && mCursor2.moveToFirst()) {
                String partOfSpeech = "(" + englishMb.decryption(mCursor2.getString(mCursor2.getColumnIndex("shortTerm")) ) + ")";
                if (!partOfSpeech.equals("()"))
                    meaning += partOfSpeech;
            }
            mCursor2.close();
            // Definitions are fetched through the link row's posList_id and not by word id.
            query = englishMb.getOtherLangBasicDefinition(cursor.getString
                    (cursor.getColumnIndex("posList_id")));
            Cursor mCursor3 = otherLangDb.rawQuery(query, null);
            if (mCursor3.moveToFirst()) {
                duoduo = 0;
                do {
                    meaning += englishMb.decryption(mCursor3.getString
                            (mCursor3.getColumnIndex("basicDefinition")));

                    // Adds a separator after every row except the last. With three rows the
                    // counter takes the values 0, 1 and 2, commas follow rows 0 and 1, and the
                    // result is "a, b, c".
                    if (duoduo >= 0 && duoduo < mCursor3.getCount() - 1) {
                        meaning += ", ";
                    }
                    duoduo++;
                } while (mCursor3.moveToNext());
            }
            mCursor3.close();
            // For the Chinese dictionary, any chineseType other than "0" converts the built
            // meaning from traditional to simplified characters.
            if (otherLangMb.DB_NAME.equals("chinese.zip")) {
                if (!DictionaryUtils.chineseType.equals("0")) {
                    meaning = ChiMap.tradToSimpChinese(meaning);
                }
            }

        }
        // The cursor is closed on both branches. mCursor2 and mCursor3 were already closed inside
        // the branch that opened them.
        cursor.close();
        ((TextView) parent_view.findViewById(R.id.hidden_word_id)).setText(word_id);
        ((TextView) parent_view.findViewById(R.id.text)).setText(title);
        ((TextView) parent_view.findViewById(R.id.desc)).setText(meaning);
    }

    /**
     * Rebuilds dataList from the phrasebook raw resources. Each scenario becomes one
     * ScenarioListBean, and its terms, flattened across sub-scenarios, become CollectionBeans
     * titled in the native language and in the learning language. Any parse or resource error
     * prints a stack trace and leaves whatever was added before it.
     */
    public void setCollectionData(){
        // Clearing first stops a rebuild after a language change from appending scenarios twice.
        dataList.clear();
        //basic
        try {
            // Decoder fills its phrase bean from the stream. The stream is only used by the
            // decoder and is not closed here.
            InputStream is = getResources().openRawResource(R.raw.phrasebook);
            Decoder decoder = new Decoder();
            decoder.getPhrasebookData(is);
            // Walks category, scenario, sub-scenario and term in order. Sub-scenario boundaries
            // disappear, because all their terms go into one list per scenario.
            for (CategoryBean categoryBean : decoder.getPhraseBean().getCategoryBeanArray()) {
                for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                    /**each scenario bean*/
                    ArrayList<CollectionBean> list = new ArrayList<>();
                    for (SubScenarioBean subScenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                        for (TermBean termBean : subScenarioBean.getTermBeanArray()) {

                            // This single term id is left out of the basic occupation scenario.
                            if(termBean.getTid().equals("basic_occup_11")){
                                continue;
                            }

                            // Languages without a reading form get "-1" in place of a reading, and
                            // the speech language is derived from the learning language.
                            CollectionBean collectionBean = new CollectionBean(termBean.getTid(),
                                    termBean.getTitle(lang), termBean.getTitle(learnLang),
                                    LanguageCodes.isSupportedLanguage(learnLang)?
                                            termBean.getReading(learnLang): "-1",
                                    LanguageCodes.languageToLocale(learnLang));
                            list.add(collectionBean);
                        }
                    }

                    // The scenario title uses the native language. The icon comes from the image
                    // map by scenario id and is null for ids not in the map.
                    ScenarioListBean scenarioListBean = new ScenarioListBean(
                            scenarioBean.getTitle(lang),
                            image.get(scenarioBean.getScenarioId()),
                            scenarioBean.getScenarioId(),
                            list);
                    // Extra scenarios are appended after the basic ones, so basic scenarios always
                    // come first in dataList.
                    dataList.add(scenarioListBean);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        //extra
        boolean isAdditional = LanguageCodes.isEnglishOrChineseIndex(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));
        // The extra phrasebook is parsed only for learning languages that LanguageCodes marks as
        // having extra content. It reads the raw numeric setting, not the converted field, and
        // skips no term ids.
        if (isAdditional) {
            try {
                InputStream is = getResources().openRawResource(R.raw.phrasebook_extra);
                Decoder decoder = new Decoder();
                decoder.getPhrasebookData(is);
                for (CategoryBean categoryBean : decoder.getPhraseBean().getCategoryBeanArray()) {
                    for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                        /**each scenario bean*/
                        ArrayList<CollectionBean> list = new ArrayList<>();
                        for (SubScenarioBean subScenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                            for (TermBean termBean : subScenarioBean.getTermBeanArray()) {

                                // Built exactly like the basic terms, so extra cards behave the
                                // same as basic ones.
                                CollectionBean collectionBean = new CollectionBean(termBean.getTid(),
                                        termBean.getTitle(lang), termBean.getTitle(learnLang),
                                        LanguageCodes.isSupportedLanguage(learnLang) ?
                                                termBean.getReading(learnLang) : "-1",
                                        LanguageCodes.languageToLocale(learnLang));
                                list.add(collectionBean);
                            }
                        }

                        ScenarioListBean scenarioListBean = new ScenarioListBean(
                                scenarioBean.getTitle(lang),
                                image.get(scenarioBean.getScenarioId()),
                                scenarioBean.getScenarioId(),
                                list);
                        dataList.add(scenarioListBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Compares the given pair with the pair this fragment last built. It rebuilds data and adapter
     * only when either value differs, so an unchanged onResume keeps the existing adapter.
     */
    public void isChangeContent(String lang, String learnLang){
        Utils.showLog("lang", lang);
        Utils.showLog("learnLang", learnLang);
        // Example: the fragment was built for "en" and the learning language is now "ja". The
        // fields are updated first, so setCollectionData reads the new codes, then the list is
        // rebuilt.
        if(!this.learnLang.equals(learnLang) || !this.lang.equals(lang)){
            this.learnLang = learnLang;
            this.lang = lang;
            setCollectionData();
            initFunctionList();
        }
    }

    /**
     * A fresh provider list on each request. Failure handlers remove names from this instance, so
     * one load sequence never changes the next.
     */
    public ArrayList<String> getNativeAdList() {
        ArrayList<String> adList = new ArrayList<>();
        adList.add("facebook");
        adList.add("admob");
        adList.add("banner");
        return adList;
    }

    /**
     * Rebuilding the adapter is the only way the ad card is taken out. It also requests a new ad
     * when the list holds at least two entries.
     */
    public void removeNativeAd() {
        initFunctionList();
    }

    /**
     * Fallback step after a provider fails. It releases any loaded ad objects and asks
     * AdsController for a provider, giving it the one just tried. Unlike getNativeAd it does not
     * check isExistLoading, because it runs inside a load that is already in progress.
     */
    private void getOtherNativeAd(ArrayList<String> adList) {
        try {
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {
        }
        // The old banner is destroyed before a new one is made, so a stale banner cannot finish
        // loading and add a second card.
        try {
            if (admobAdBanner != null)
                admobAdBanner.destroy();
            admobAdBanner = null;
        } catch (Exception e) {
        }
        try {
            // Ads are off when the "promote" flag is set or the app is upgraded. Only the flag is
            // cleared, so later requests can run again.
            if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote", false) || TextHandle.isUpgrade) {
                isExistLoading = false;
            } else {
                // Any provider name other than "admob", "facebook" or "banner" that is not empty
                // also falls back to the banner. An empty name ends the chain and clears the flag.
                ad_provider = AdsController.getNativeAdsProvider(getActivity(), ad_provider);
                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(adList);
                } else if (ad_provider.length() > 0) {
                    getAdmobBannerAd(adList);
                } else {
                    isExistLoading = false;
                }
            }
        } catch (Exception e) {
        }
    }

    //Native Ad and Banner Ads
    public void getNativeAd(ArrayList<String> adList) {
        // Entry point for showing an ad card. It clears old ad objects and the adapter's current
        // ad card, then starts the first provider.
        Log.e("IAPP", "dictionary getNativead");

        // While one load is running, further calls, for example from repeated onResume, return at
        // once instead of starting a second, parallel load.
        if (isExistLoading) {
            return;
        }
        isExistLoading = true;
        // facebookAdNative may be null here. The NullPointerException is caught on purpose, so the
        // reference is only cleared when a destroy actually happened.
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
            // The old ad card is hidden before the new load starts, so an ad the provider chain
            // cannot replace is not left showing.
            if (dictionaryCardViewAdapter != null)
                dictionaryCardViewAdapter.hideNativeCard();
            // Cleared so AdsController chooses from scratch, without the previous attempt's
            // provider.
            ad_provider = "";
            try {
                if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote", false) || TextHandle.isUpgrade) {
                    isExistLoading = false;
                } else {
                    // Same routing as getOtherNativeAd, except that any exception while choosing
                    // also clears the loading flag, so a failed start does not block later loads.
                    ad_provider = AdsController.getNativeAdsProvider(getActivity());
                    if (ad_provider.equalsIgnoreCase("admob")) {
                        getAdmobAd(adList);
                    } else if (ad_provider.equalsIgnoreCase("facebook")) {
                        getFacebookAd(adList);
                    } else if (ad_provider.equalsIgnoreCase("banner")) {
                        getAdmobBannerAd(adList);
                    } else if (ad_provider.length() > 0) {
                        getAdmobBannerAd(adList);
                    } else {
                        isExistLoading = false;
                    }
                }
            } catch (Exception e) {
                isExistLoading = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads a Facebook native banner ad. The result arrives in FacebookNativeAdListener, which
     * either inflates the card or, on error, moves on to the next provider.
     */
    private void getFacebookAd(final ArrayList<String> adList) {
        Utils.showLog("getNativeAd", "facebook");
        try {
            // Any earlier Facebook ad is destroyed first. The listener accepts only the ad
            // instance held in this field, so a replaced request cannot add its card.
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {
        }
        try {
            // The placement id comes from AdsController, with the string resource given as the
            // default. NoClassDefFoundError is caught as well as exceptions, so a missing ad SDK
            // class does not crash the screen, though it then leaves isExistLoading set.
            facebookAdNative = new NativeBannerAd(getActivity(), AdsController.getNativeAdsId("Facebook", getString(R.string.facebook_card_api_key), false));
            // Media are cached in full before onAdLoaded, so the icon is ready when the card is
            // inflated.
            NativeAdBase.NativeLoadAdConfig config = facebookAdNative.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(adList)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build();
            facebookAdNative.loadAd(config);
        } catch (Exception | NoClassDefFoundError e) {
        }
    }

    /**
     * Loads an AdMob native ad. On success it fills the AdMob card layout and adds it to the
     * adapter. On failure it removes "admob" from the list and asks for another provider.
     */
    private void getAdmobAd(final ArrayList<String> adList) {
        Utils.showLog("Nativead", "abmob");
        // Puts the AdChoices badge at the top left, or at the top right for right-to-left layouts,
        // opposite the start edge.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build();

        if(TextHandle.isRTL) {
            adOptions = new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build();
        }
        admobAdNative = new AdLoader.Builder(getActivity(), AdsController.getNativeAdsId("Admob", getString(R.string.admob_api_key), false))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Utils.showLog("admobAdNative", "onAppAdLoaded");

                        try {
                            // Headline, call to action and body are dereferenced without checks. A
                            // missing asset throws into the catch below, which only clears the
                            // loading flag, so no card is shown.
                            String nativeAdTitle = nativeAd.getHeadline().toString();
                            String nativeAdCallToAction = nativeAd.getCallToAction().toString();
                            String nativeAdBody = nativeAd.getBody().toString();
                            String nativeAdAdvertiser = "";
                            if (nativeAd.getAdvertiser() != null)
                                nativeAdAdvertiser = nativeAd.getAdvertiser().toString();

                            // Texts are placed and their visibility set before the NativeAdView
                            // registers the views, so the views it tracks already hold their final
                            // content.
                            ViewGroup adsView = setUpNativeAd(getActivity(),
                                    (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_admob, null),
                                    nativeAdTitle, nativeAdBody, nativeAdCallToAction, nativeAdAdvertiser);
                            NativeAdView adView = adsView.findViewById(R.id.adUnit);

                            adView.setImageView(adView.findViewById(R.id.imageView));

                            // When the ad has no icon, one of three bundled images is chosen at
                            // random.
                            int[] adsImg = {
                                    R.drawable.ad1, R.drawable.ad2, R.drawable.ad3};
                            if (nativeAd.getIcon() != null) {
                                ((ImageView) adView.getImageView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            } else {
                                ((ImageView) adView.getImageView()).setImageResource(
                                        adsImg[new Random().nextInt(adsImg.length)]
                                );
                            }

                            adView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);

                            // Set other ad assets.
                            adView.setHeadlineView(adView.findViewById(R.id.nativeAdTitle));
                            adView.setBodyView(adView.findViewById(R.id.nativeAdBody));
                            adView.setCallToActionView(adView.findViewById(R.id.nativeAdCallToAction));
                            // A non-blank advertiser name is registered as the advertiser view.
                            if (nativeAdAdvertiser.trim().length() > 0)
                                adView.setAdvertiserView(adView.findViewById(R.id.nativeAdAdvertiser));

                            // setNativeAd is called after every asset view is registered, which is
                            // the order the AdMob SDK expects so those views are tracked and
                            // clickable.
                            adView.setNativeAd(nativeAd);

                            // Wires the remove-ads button inside the card to the purchase dialog
                            // before the card becomes visible.
                            showRemoveAdsDialog(adsView);

                            // The card goes through the adapter, which decides where it appears in
                            // the list. The flag is cleared only after this succeeds, or in the
                            // catch.
                            dictionaryCardViewAdapter.addNativeCard(adsView);

                            TrackerHandler.sendEvent(getActivity(), "admob_native_ads", "show", "real_image", -1);


                            isExistLoading = false;
                        } catch (Exception e) {
                            isExistLoading = false;
                            e.printStackTrace();
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {
                        Utils.showLog("AdmobNativeAds", "onAdFailedToLoad" + e);
                        // The list instance is shared with the rest of the chain, so removing
                        // "admob" here is seen by every later provider attempt.
                        adList.remove("admob");
                        getOtherNativeAd(adList);
                        admobType = "unknow";
                    }

                    @Override
                    public void onAdOpened() {
                        TrackerHandler.sendEvent(getActivity(), "admob_native_ads", "click", "real_image", -1);
                    }

                })
                .withNativeAdOptions(adOptions)
                .build();

        admobAdNative.loadAd(new AdRequest.Builder().build());
    }


    /*
    Admob Banner Ad
     */
    private void getAdmobBannerAd(final ArrayList<String> adList) {
        // Loads an AdMob adaptive banner and wraps it in a card. The width is 90% of the screen in
        // portrait and 50% in landscape, and the height is 50. Example: screen_w 1080 gives 972 in
        // portrait and 540 in landscape.
        Utils.showLog("Nativead", "abmob");
        // The previous banner is destroyed first. Its callbacks can still run, and the null and
        // flag checks below make those results harmless.
        if (admobAdBanner != null)
            admobAdBanner.destroy();
        admobAdBanner = null;
        float adsWidth = 0.9f * ActivityClass.screen_w;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            adsWidth = 0.5f * ActivityClass.screen_w;
        // The ad unit id comes from AdsController, with the test banner resource given as the
        // default.
        admobAdBanner = AdsController.generateAds3(getActivity(), null, AdsController.getNativeAdsId("Banner", getString(R.string.test_ad_banner_id), false), false, adsWidth, 50, -1);
        admobAdBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Returns when the banner field was cleared by onDestroy or by a newer request, so
                // a late callback cannot attach a destroyed view.
                try {
                    if (admobAdBanner == null)
                        return;
                } catch (Exception e) {
                    return;
                }
                // A load that finished after the request was abandoned, with the flag already
                // cleared, is ignored.
                if (!isExistLoading)
                    return;
                try {
                    // The banner view is added to a fresh card container each time, and
                    // MATCH_PARENT lets it fill the card's width.
                    ViewGroup adsView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_admob_banner, null);
                    FrameLayout adContainer = adsView.findViewById(R.id.banner_layout);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    adContainer.addView(admobAdBanner, params);
                    adContainer.setVisibility(View.VISIBLE);

                    showRemoveAdsDialog(adsView);
                    dictionaryCardViewAdapter.addNativeCard(adsView);
                    isExistLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isExistLoading = false;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // Failures that arrive after the request ended are ignored. Otherwise "banner" is
                // removed and the chain goes on.
                if (!isExistLoading)
                    return;
                Log.e("Native", "admob " + e);
                adList.remove("banner");
                getOtherNativeAd(adList);
            }
        });

    }

    /**
     * Connects the card's remove_ads view to the in-app purchase dialog. Every card layout passed
     * here must contain that view, and the host must be an ActivityClass.
     */
    public void showRemoveAdsDialog(View v){
        v.findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityClass)getActivity()).showIAPDialog();
            }
        });
    }

    /**
     * Receives the callbacks for one Facebook load. It holds the provider list of that request so
     * an error can continue the same fallback chain.
     */
    private class FacebookNativeAdListener implements NativeAdListener {

        /**
         * The same list instance that getNativeAd created, shared with the AdMob and banner
         * handlers.
         */
        ArrayList<String> adList;
        LinearLayout view;
        /**
         * Set to -1 in the constructor and never read afterwards.
         */
        int status;
        String imageType;

        /**
         * imageType starts as "unknow" and is changed nowhere here.
         */
        public FacebookNativeAdListener(ArrayList<String> adList) {
            this.status = -1;
            this.imageType = "unknow";
            this.adList = adList;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            // The failed ad is destroyed and released before the fallback, so its slot cannot be
            // reused by a late callback.
            try {
                Utils.showLog("FacebookNativeAd", "Error:" + error.getErrorCode() + "|" + error.getErrorMessage());
                facebookAdNative.destroy();
                facebookAdNative = null;
            } catch (Exception e) {
            }
            // Removing "facebook" from the shared list continues the chain with whichever provider
            // AdsController picks next.
            adList.remove("facebook");
            getOtherNativeAd(adList);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Only the ad currently stored in the field is handled. A callback from an ad that was
            // destroyed or replaced fails this identity check and is dropped.
            if (facebookAdNative != null && facebookAdNative == ad) {
                // An invalidated ad returns without clearing isExistLoading, so this load ends
                // with no card and no further fallback.
                if (ad.isAdInvalidated()) {
                    return;
                }
                // Views from an earlier registration are released before the new card registers
                // its views.
                facebookAdNative.unregisterView();
                try {
                    View entry;
                    entry = getActivity().getLayoutInflater().inflate(
                            R.layout.card_view_ad_facebook, null);
                    // The Facebook card layout is inflated without a parent. inflateAd fills it
                    // and adds it to the adapter, and any failure is swallowed with the loading
                    // flag left as it was.
                    this.inflateAd(facebookAdNative,(ViewGroup) entry, getActivity());
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            try {
                if (imageType.equals("real"))
                    TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "click", "real_image", -1);

                else if (imageType.equals("fake"))
                    TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "click", "fake_image", -1);

            } catch (Exception e) {
            }

        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        /**
         * Fills a Facebook native banner card. It calls the shared text setup, builds the list of
         * clickable views from whatever setup left visible, adds the AdChoices view, registers the
         * views for interaction and passes the card to the adapter.
         */
        public void inflateAd(NativeBannerAd nativeBannerAd, ViewGroup adView, Context context) {
            String title = nativeBannerAd.getAdHeadline();
            nativeBannerAd.getAdIcon();
            String cta = nativeBannerAd.getAdCallToAction();
            String body = nativeBannerAd.getAdBodyText();
            String advertiser = nativeBannerAd.getAdvertiserName();

            // Texts are set and blank fields hidden first, because the clickable-view list below
            // depends on the visibility this call leaves behind.
            ViewGroup adsView = setUpNativeAd(getActivity(),
                    adView, title, body, cta, advertiser);


            // The icon is always clickable. Each text view joins only if it is visible, so hidden
            // empty views never take part in registration.
            List<View> clickableViews = new ArrayList<>();
            adsView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            clickableViews.add(adsView.findViewById(R.id.imageView));
            if (adsView.findViewById(R.id.nativeAdTitle).getVisibility() == View.VISIBLE)
                clickableViews.add(adsView.findViewById(R.id.nativeAdTitle));
            if (adsView.findViewById(R.id.nativeAdBody).getVisibility() == View.VISIBLE)
                clickableViews.add(adsView.findViewById(R.id.nativeAdBody));
            if (adsView.findViewById(R.id.nativeAdCallToAction).getVisibility() == View.VISIBLE)
                clickableViews.add(adsView.findViewById(R.id.nativeAdCallToAction));
            if (adsView.findViewById(R.id.nativeAdAdvertiser).getVisibility() == View.VISIBLE)
                clickableViews.add(adsView.findViewById(R.id.nativeAdAdvertiser));

            // The AdChoices view is tied to the ad and to the card's NativeAdLayout, then inserted
            // at index 0 of its container, in front of any children already there.
            AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeBannerAd,
                    (NativeAdLayout) adsView.findViewById(R.id.adUnit));
            FrameLayout adChoicesContainer = adsView.findViewById(R.id.nativeAdChoicesIcon);
            adChoicesContainer.addView(adOptionsView, 0);
            // The icon view is registered as the ad icon, next to the clickable views, on the
            // whole card.
            nativeBannerAd.registerViewForInteraction(adsView, (ImageView) adsView.findViewById(R.id.imageView), clickableViews);

            if (imageType.equals("real"))
                TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "show", "real_image", -1);
            else if (imageType.equals("fake"))
                TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "show", "fake_image", -1);

            // The loading flag is cleared only after the card has been handed to the adapter.
            showRemoveAdsDialog(adsView);
            dictionaryCardViewAdapter.addNativeCard(adsView);
            isExistLoading = false;
        }
    }

    /**
     * Shared by the AdMob and Facebook cards. It writes trimmed title, body and call-to-action
     * text and applies fallbacks for blank fields. It returns the same view group, or null if a
     * view is missing or any argument is null.
     */
    private static ViewGroup setUpNativeAd(Activity act, ViewGroup adView,
                                           String title,
                                           String body,
                                           String cta,
                                           String advertiser) {
        // All three main text views are made visible first, and the checks below hide one of them
        // when its text is blank.
        try {
            TextView nativeAdTitle = adView.findViewById(R.id.nativeAdTitle);
            TextView nativeAdSocialContext = adView.findViewById(R.id.nativeAdBody);
            TextView nativeAdCallToAction = adView.findViewById(R.id.nativeAdCallToAction);
            TextView nativeAdAdvertiser = adView.findViewById(R.id.nativeAdAdvertiser);
            nativeAdTitle.setText(title.trim());
            nativeAdSocialContext.setText(body.trim());
            nativeAdCallToAction.setText(cta.trim());

            nativeAdTitle.setVisibility(View.VISIBLE);
            nativeAdSocialContext.setVisibility(View.VISIBLE);
            nativeAdCallToAction.setVisibility(View.VISIBLE);

            // A body that is empty, or only literal backslash-n sequences, after trimming leaves
            // the title as it is and hides the body.
            if (body.trim().equals("") || body.trim().replace("\\n", "").equals("")) {
                nativeAdTitle.setText(title.trim());
                nativeAdSocialContext.setVisibility(View.GONE);
            } else {
                // With a body present but a blank title, the body text moves into the title and
                // the body view is hidden, so the card never shows an empty headline over text.
                if (title.trim().equals("") || title.trim().replace("\\n", "").equals("")) {
                    nativeAdTitle.setText(body.trim());
                    nativeAdSocialContext.setVisibility(View.GONE);
                }
            }

            // The advertiser view is made visible only for a non-blank name. Otherwise it keeps
            // the visibility set in the layout.
            if (!advertiser.trim().equals("") && !advertiser.replace("\\n", "").equals("")) {
                nativeAdAdvertiser.setText(advertiser.trim());
                nativeAdAdvertiser.setVisibility(View.VISIBLE);
            }
            // The same view group that was passed in is returned, so callers may treat the result
            // and the argument as one object.
            return adView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. Callers that dereference the result would then fail
        // inside their own try blocks.
        return null;
    }

    /** Rebuilds the cards after a purchase or its expiry, so the ad card follows the new ad state. */
    public void refreshAds() {
        initFunctionList();
    }

    /**
     * Passes a drag request from the adapter to the item touch helper held in mItemTouchHelper.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
}
