/*
 * The launcher. It opens the two dictionary databases chosen in the settings (English as the
 * primary, the chosen language as the secondary), hosts the pages in R.id.content_frame (0
 * dictionary, 1 collection, 2 translator, 3 exercise, 4 flashcard, 5 note, 6 history), the search
 * overlay in R.id.search_frame, and the speech that the pages ask for. Pages report themselves
 * through setCurrentPage and the menu setters.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.exercise.ExerciseCategoryFragment;
import com.zallenix.flashcard.FlashcardDetailPage;
import com.zallenix.flashcard.FlashcardFragment;
import com.zallenix.note.NoteFragment;
import com.zallenix.phrasebook.PhrasebookScenarioFragment;
import com.zallenix.phrasebook.PhrasebookSpecificScenarioFragment;
import com.zallenix.phrasebook.PhrasebookSpecificScenarioSinglePhraseFragment;
import com.zallenix.translator.TranslatorFragment;
import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.collection.CollectionFragmentBeta;
import com.zallenix.dictionary.DictionaryFragment;
import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.copyListener.CopyService;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.essentialdatabase.DownloadDatabaseFragment;
import com.zallenix.dictionary.floatingwindow.FloatingWindowService;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionarySearch;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.references.searchview.SearchAdapter;
import com.zallenix.references.searchview.SearchItem;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.dictionary.utils.Storage;
import com.zallenix.history.HistoryFragment;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.util.ConfigController;
import com.zallenix.util.TextHandle;
import com.zallenix.util.AnalyticsSampleApp;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zallenix.util.AdsController;
import com.zallenix.util.ChiMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ads.AdConfig;
import app.ads.AdTimeoutTask;
import app.ads.AppOpenAdManager;

public class HomePage extends ActivityClass {
    public static DBHelper primaryMB;
    public static DBHelper secondaryMB;
    public static float screen_h;
    public static int currentPage = 0;
    public static DictionaryFragment dictionaryFragment;
    public static CollectionFragmentBeta collectionFragmentBeta;
    /** The word-of-the-day pages' banner height once an ad loads, and the database path they log. */
    public static int adHeight;
    public static String buildPath = "";

    Toolbar toolbar;
    SlidingPaneLayout slidingPane;
    Menu menu;
    SearchView searchView;
    int searchMode = 0;
    GVoiceTTS testVoice;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        slidingPane = findViewById(R.id.sliding_pane_layout);
        slidingPane.setPanelSlideListener(new SlidingPaneLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelOpened(View panel) {
                TextHandle.pageName = "";
            }

            @Override
            public void onPanelClosed(View panel) {
                showPage(TextHandle.pageName);
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_drawer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screen_h = metrics.heightPixels * 1.f;
        ChiMap.loadDictionary();
        testVoice = new GVoiceTTS(this);
        // ActivityClass leaves the ads SDK to HomePage.
        initializeMobileAdsAfterConsent();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ConfigController.getConfiguration(null, HomePage.this);
            }
        }).start();
        chooseDatabase(getSharedPreferences("settings", MODE_PRIVATE).getString("database", ""));
        // The cold start's app-open ad: shown if it loads within appOpenTimeout (AdTimeoutTask gives up),
        // else onColdStartAdNotShown; the pages come up meanwhile.
        AppOpenAdManager adManager = AppOpenAdManager.getInstance(this);
        if (savedInstanceState == null && AdConfig.showAppOpenStart && !isAppOpenAdBlocked() && !adManager.isWaitingColdStart) {
            adManager.activityRef = new WeakReference(this);
            adManager.shouldShowOnResume = true;
            adManager.isWaitingColdStart = true;
            adManager.isLoadingShown = true;
            onStartAdLoadingShow();
            adManager.timeoutTask = new AdTimeoutTask(adManager, 1);
            adManager.handler.postDelayed(adManager.timeoutTask, AdConfig.appOpenTimeout);
            adManager.loadAd(this);
        }
        if ("search".equals(getIntent().getStringExtra("widget")) && primaryMB != null) {
            openSearchView(0);
            getIntent().removeExtra("widget");
        }
        // The watch's "open on phone" (tool/androidwear/ZallenixWearListenerService): "word|||||wordListId" or "bookmark".
        String[] watchWord = String.valueOf(getIntent().getStringExtra("widget")).split("\\|\\|\\|\\|\\|");
        if (watchWord.length == 2 && !watchWord[1].equals("-1") && primaryMB != null) {
            changePage("Word", watchWord[1], watchWord[0]);
        } else if ("bookmark".equals(getIntent().getStringExtra("widget"))) {
            startActivity(new Intent(this, Bookmark.class));
        }
    }

    /** Settings (request 2) answer 101 when the language or the dictionary changed. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GVoiceTTS asks for the speech engine's data check (100) before its first offline speech
        if (requestCode == 100 && resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) testVoice.initTTS();
        if (requestCode == 2 && resultCode == 101) {
            recreate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlaying();
    }

    /** The page now shown: 0 dictionary, 1 collection, 2 translator, 3 exercise, 4 flashcard, 5 note, 6 history. */
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /** Shows page number {@code page} in the content frame. */
    public void changeFragment(int page) {
        Fragment fragment = newPage(page);
        if (fragment == null) return;
        closeSearchView();
        currentPage = page;
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
    }

    /** The fragment of each page; the dictionary page is the download page while no database is installed. */
    Fragment newPage(int page) {
        switch (page) {
            case 0:
                if (primaryMB == null) return new DownloadDatabaseFragment();
                dictionaryFragment = new DictionaryFragment();
                return dictionaryFragment;
            case 1:
                collectionFragmentBeta = new CollectionFragmentBeta();
                return collectionFragmentBeta;
            case 2:
                return withArgument(new TranslatorFragment(), "raw", "");
            case 3:
                return new ExerciseCategoryFragment();
            case 4:
                return new FlashcardFragment();
            case 6:
                return new HistoryFragment();
            default:
                return null;
        }
    }

    static Fragment withArgument(Fragment fragment, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Opens a page by name: "Word" (wordListId, word) opens a word; the other names open their pages. */
    public void changePage(String page, String wordListId, String word) {
        if (page.equals("Word")) {
            submitQuery(wordListId, word, isEnglishId(wordListId));
        } else if (page.equals("flashcard")) {
            changeFragment(4);
        } else if (page.equals("translator")) {
            changeFragment(2);
        } else if (page.equals("phrasebook")) {
            closeSearchView();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new PhrasebookScenarioFragment()).commitAllowingStateLoss();
        } else if (page.equals("oneScenarioPage") || page.equals("test")) {
            changeFragment(1);
        } else {
            changeFragment(0);
        }
    }

    /** Tablets show the word beside the list; here the word page opens as on a phone. */
    public void changePageTabletWord(String wordListId, String word) {
        submitQuery(wordListId, word, isEnglishId(wordListId));
    }

    public void changePageTablet(String page) {
        changePage(page, "", "");
    }

    static String isEnglishId(String wordId) {
        try {
            return Integer.parseInt(wordId) <= DBHelper.LAST_ENGLISH_WORD_ID ? "0" : "1";
        } catch (Exception e) {
            return "0";
        }
    }

    /** Opens the word page on word {@code wordId}; isEnglish is "0" for ids of the English database. */
    public void submitQuery(String wordId, String word, String isEnglish) {
        closeSearchView();
        startActivity(new Intent(this, WordPage.class).putExtra("wordListId", wordId).putExtra("word", word).putExtra("isEnglish", isEnglish));
    }

    public void moveToCollection() {
        changeFragment(1);
    }

    public void moveToGrammar() {
        changeFragment(3);
    }

    public void moveToTranslator() {
        changeFragment(2);
    }

    /** Shows the phrases of scenario {@code title} in the content frame. */
    public void specificPhrasebook(String title) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, withArgument(new PhrasebookSpecificScenarioFragment(), "scenario", title)).commitAllowingStateLoss();
    }

    /** Shows one phrase ({@code result}) and its {@code reading} in the content frame. */
    public void specificPhrasebookItem(String result, String reading) {
        Fragment fragment = withArgument(new PhrasebookSpecificScenarioSinglePhraseFragment(), "result", result);
        fragment.getArguments().putString("reading", reading);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
    }

    /** Opens the cards of deck {@code title} (or the bookmarked cards) at {@code position}. */
    public void specificFlashcard(String title, int position, boolean fromBookmark) {
        startActivity(new Intent(this, FlashcardDetailPage.class).putExtra("keyword", "").putExtra("position", position)
                .putExtra("title", title).putExtra("isBookmark", fromBookmark));
    }

    /** Opens the side menu (util/CrossFadeSlidingPaneLayout); the page its items chose opens when it closes. */
    public void openDrawer() {
        slidingPane.openPane();
    }

    /**
     * Shows the page that the side menu chose (TextHandle.pageName): dictionary, translator,
     * phrasebook, flashcard, word of the day, history, or the notes page with its dictionary,
     * flashcard or phrasebook bookmarks alone.
     */
    void showPage(String name) {
        if (name.equals("dictionary") || name.equals("wordoftheday") && primaryMB == null) changeFragment(0);
        else if (name.equals("wordoftheday")) showWordOfTheDay();
        else if (name.equals("translator")) changeFragment(2);
        else if (name.equals("phrasebook")) changePage("phrasebook", "", "");
        else if (name.equals("flashcard")) changeFragment(4);
        else if (name.equals("history")) changeFragment(6);
        else if (name.startsWith("bookmark_")) getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, withArgument(new NoteFragment(), "page", name)).commitAllowingStateLoss();
    }

    /** Shows the word of the day of today and the earlier days (WordOfTheDayFragment) in the content frame. */
    void showWordOfTheDay() {
        Fragment fragment = new WordOfTheDayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSimplified", !DictionaryUtils.chineseType.equals("0"));
        fragment.setArguments(bundle);
        closeSearchView();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
    }

    /** Picks the words of the day up to today (stored in "WordOfTheDay" by date) and returns today's id. */
    public String getAllWordOfTheDay() {
        return AllWordOfTheDayActivity.getNewWordOfTheDay(this);
    }

    /** The word-of-the-day speakers name their accent ("UK" or "US"); nothing keeps it, since each passes its locale to playTTS. */
    public void setType(String type) {
    }

    /** The banner of the word-of-the-day pages: one view, moved to the page shown. */
    public AdView getAdView() {
        if (adView == null) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdsController.getNativeAdsId("Banner", getString(R.string.test_ad_banner_id), false));
            adHeight = AdSize.BANNER.getHeightInPixels(this);
        }
        return adView;
    }

    public AdRequest createRequest() {
        return new AdRequest.Builder().build();
    }

    void setMenuTitle(int title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
    }

    public void setHomeMenu() {
        setMenuTitle(R.string.app_name);
    }

    public void setBookmarkMenu() {
        setMenuTitle(R.string.bookmark);
    }

    public void setHistoryMenu() {
        setMenuTitle(R.string.history);
    }

    public void setFlashcardMenu() {
        setMenuTitle(R.string.flashcard);
    }

    public void setPhrasebookMenu() {
        setMenuTitle(R.string.phrasebook);
    }

    public void setWordOfTheDayMenu() {
        setMenuTitle(R.string.wordOfTheDay);
    }

    public void setWordOfTheDayListViewMenu() {
        setMenuTitle(R.string.wordOfTheDay);
    }

    /** Opens the search overlay: mode 0 searches the dictionary, 1 the collection. */
    public void openSearchView(int mode) {
        searchMode = mode;
        if (primaryMB == null || secondaryMB == null) return;
        removeSearchFragment();
        final DictionarySearch dictionarySearch = new DictionarySearch(this, primaryMB.getReadableDatabase(), secondaryMB.getReadableDatabase(), secondaryMB);
        final SearchAdapter searchAdapter = new SearchAdapter(this, false);
        searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchItem item = searchAdapter.getSuggestionsList().get(position);
                submitQuery(item.getWordListId(), item.getText(), item.getIsEnglish());
            }
        });
        searchView = new SearchView(this);
        searchView.setNavigationIcon(R.drawable.back);
        searchView.setHint(R.string.search_hints);
        searchView.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));
        searchView.setAdapter(searchAdapter);
        searchView.setOnMenuClickListener(new SearchView.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                closeSearchView();
            }
        });
        // An empty key lists the latest history; any other key the history and dictionary hits.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchAdapter.setSuggestionsList(newText.trim().equals("") ? dictionarySearch.setResultData() : dictionarySearch.setResultData(newText), newText);
                searchAdapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                query = query.trim();
                if (query.length() > 100) {
                    Toast.makeText(HomePage.this, getString(R.string.too_long), Toast.LENGTH_SHORT).show();
                } else if (!query.equals("") && searchMode == 1) {
                    closeSearchView();
                    startActivity(new Intent(HomePage.this, SpecificScenario.class).putExtra("type", "search").putExtra("title", query));
                } else if (!query.equals("")) {
                    String id = new WordToWordId().getWordListId(query, secondaryMB.getReadableDatabase());
                    submitQuery(id, query, isEnglishId(id));
                }
                return true;
            }
        });
        ((FrameLayout) findViewById(R.id.search_frame)).addView(searchView);
        searchView.open();
        searchView.setQuery("");
    }

    public void openSearchView() {
        openSearchView(0);
    }

    public void closeSearchView() {
        removeSearchFragment();
        closeKeyboard();
    }

    public void removeSearchFragment() {
        ((FrameLayout) findViewById(R.id.search_frame)).removeAllViews();
        searchView = null;
    }

    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    /** Speaks {@code text} in the language of {@code localeTag} at the "voiceSpeed" setting. */
    public void playTTS(String text, String localeTag) {
        testVoice.speakText(text, localeTag, getSharedPreferences("settings", MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
    }

    public void setPlayLoadingImage(View speaker, View progress) {
        speaker.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        testVoice.setPlayLoadingImage(speaker, progress);
    }

    public boolean isPlaying() {
        return testVoice != null && testVoice.isPlaying();
    }

    public void stopPlaying() {
        if (testVoice != null) testVoice.stopPlaying();
    }

    /** The toolbar's actions (menu_actions), hidden until a page shows the ones it uses: the notes page its play action. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actions, menu);
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setVisible(false);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /** The play action's icon: play when {@code change}, else pause. */
    public void showPlayingImage(boolean change) {
        MenuItem play = menu == null ? null : menu.findItem(R.id.play);
        if (play != null) play.setIcon(change ? R.drawable.play : R.drawable.puase);
    }

    /** The app's analytics tracker; the notes page reports its tab views through it. */
    public Tracker getTracker() {
        return ((AnalyticsSampleApp) getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
    }

    public DBHelper getDBHelper() {
        return primaryMB;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the English database and the one of language {@code lang} from the "databasePath"
     * setting; when either is not installed, the dictionary page becomes the download page.
     */
    public void chooseDatabase(String lang) {
        String path = getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", "");
        primaryMB = null;
        secondaryMB = null;
        if (TextHandle.databaseStatus.equals("installed")) TextHandle.databaseStatus = "unknown";
        currentPage = 0;
        if (!lang.equals("") && !path.equals("")) {
            DBHelper english = new ENGDBHelper(getApplicationContext(), path);
            DBHelper other = new DatabaseBean(lang).initDBHelper(getApplicationContext(), path);
            if (other != null && english.checkDataBase() && other.checkDataBase()) {
                primaryMB = english.open();
                secondaryMB = other.open();
                TextHandle.databaseStatus = "installed";
                // the dictionary list (SelectDatabaseActivity) shows the first of "databaseOrdering" as the one in use
                String ordering = ("," + getSharedPreferences("settings", MODE_PRIVATE).getString("databaseOrdering", "") + ",").replace("," + lang + ",", ",");
                getSharedPreferences("settings", MODE_PRIVATE).edit().putString("databaseOrdering", lang + ordering.substring(0, ordering.length() - 1)).commit();
            }
        }
        changeFragment(0);
    }

    /** The databases still to download or install: English and the one of the "database" setting. */
    public ArrayList<DatabaseBean> updateStatus() {
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        String path = settings.getString("databasePath", "");
        String lang = settings.getString("database", "english");
        ArrayList<DatabaseBean> list = new ArrayList<>();
        for (String name : lang.equals("english") ? new String[]{"english"} : new String[]{"english", lang}) {
            DatabaseBean bean = new DatabaseBean(name);
            if (path.equals("") || !bean.initDBHelper(getApplicationContext(), path).checkDataBase()) list.add(bean);
        }
        return list;
    }

    /** True when the zip of {@code bean} lies complete in the "databasePath" folder. */
    public boolean isDownloadFileExistence(DatabaseBean bean) {
        File f = new File(getSharedPreferences("settings", MODE_PRIVATE).getString("databasePath", "") + bean.getZIPPED_DB_NAME());
        return f.exists() && f.length() == bean.getZIPPED_SIZE();
    }

    /**
     * Chooses the database folder when none is set (external storage first, then internal) and
     * tells whether {@code neededSize} bytes fit in it.
     */
    public boolean setAvailablePath(long neededSize) {
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        String databasePath = settings.getString("databasePath", "");
        String internalPath = "/data/data/" + getPackageName() + "/database/";
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String externalPath = "";
        if (mounted) {
            externalPath = getExternalFilesDir(null).getParentFile().getPath() + "/database/";
        }
        if (!databasePath.equals("")) {
            if (databasePath.equals(externalPath)) {
                if (Storage.getAvailableExternalMemorySizeInLong(this) <= neededSize) return false;
            } else if (!databasePath.equals(internalPath) || Storage.getAvailableInternalMemorySizeInLong(this) <= neededSize) {
                return false;
            }
        } else if (mounted && Storage.getAvailableExternalMemorySizeInLong(this) > neededSize) {
            databasePath = externalPath;
        } else if (Storage.getAvailableInternalMemorySizeInLong(this) > neededSize) {
            databasePath = internalPath;
        } else {
            return false;
        }
        settings.edit().putString("databasePath", databasePath).commit();
        new File(databasePath).mkdirs();
        return true;
    }

    /** Every database of {@code databases} is installed: opens them and shows the dictionary. */
    public void downloadFinished(ArrayList<DatabaseBean> databases) {
        chooseDatabase(getSharedPreferences("settings", MODE_PRIVATE).getString("database", ""));
    }

    public void downloadFailed() {
        Toast.makeText(this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        changeFragment(0);
    }

    /**
     * Starts or stops the floating quick-search window and, with it, the copy-to-search watcher, and
     * keeps the switch in step. Drawing over other apps needs the user's leave (API 23+): without it
     * the permission screen opens and the switch stays off.
     */
    public void setFloatingWindowServiceEnable(boolean enable, SwitchCompat floatingSwitch) {
        if (enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            enable = false;
        }
        getSharedPreferences("settings", MODE_PRIVATE).edit().putBoolean("floatingWindow", enable).commit();
        Intent floating = new Intent(this, FloatingWindowService.class), copy = new Intent(this, CopyService.class);
        if (enable) {
            startService(floating);
            startService(copy);
        } else {
            stopService(floating);
            stopService(copy);
        }
        if (floatingSwitch != null && floatingSwitch.isChecked() != enable) floatingSwitch.setChecked(enable);
    }
}
