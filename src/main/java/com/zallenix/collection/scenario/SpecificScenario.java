/*
 * Shows one list of phrase cards, chosen by the intent's "type" extra, and lets the user hear it,
 * switch its layout and add cards to it. onCreate fills contentList from one of four sources: the
 * user's custom cards, bookmarks, a text search, or a scenario id. These are read from
 * SharedPreferences strings or decoded from the phrasebook raw resources, and only then is a list
 * or card fragment attached, which reads the data back through getData, getBookmarkList and
 * getCustomList. The options menu swaps between the two fragments and records the choice in the
 * "collection" setting; for custom lists it also opens a dialog that appends a new card to the
 * stored string and rebuilds the fragment. All speech goes through one GVoiceTTS. PlayAll and
 * playAll_handler step through allViews and botContent in parallel, revealing each next item and
 * scrolling down, while isContinue lets onStop, back and home halt the run.
 */
package com.zallenix.collection.scenario;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.collection.utils.CollectionBean;
import app.flashcard2.LanguageCodes;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Fragments reach this activity's lists and speech helpers through its public methods, so the
 * lists must be filled before a fragment is committed.
 */
public class SpecificScenario extends ActivityClass {

    /**
     * Per-item text used by playback, indexed in step with allViews; an entry of "-1" marks an
     * item that the advance logic skips over instead of revealing.
     */
    ArrayList<String> botContent = new ArrayList<>();
    /**
     * Cards the fragments display; filled once in onCreate and appended to by the create dialog,
     * and handed out as the same instance by getData.
     */
    ArrayList<CollectionBean> contentList = new ArrayList<>();
    Toolbar toolbar;
    NestedScrollView nestedScrollView;
    ScrollView scrollView;
    /**
     * lang starts as LanguageCodes.uiLanguage and is not reassigned in this class; learnLang is
     * replaced in onCreate from the "learnLanguage" setting, so "en" only holds until then.
     */
    String lang = LanguageCodes.uiLanguage, learnLang = "en";
    /**
     * Cleared by onStop, back and home, and by the advance logic after the last item; PlayAll
     * checks it on every pass and, when it is false, stops speech and returns -1.
     */
    boolean isContinue = false;
    /**
     * additionHeight is the running scroll offset, grown by one item's height per advance;
     * position is the start index handed to the fragments, -1 when the intent gives none.
     */
    int additionHeight = 0, position = -1;
    /**
     * Interrupted by playAll_handler when it receives index -10.
     */
    Thread playAllThread;
    GVoiceTTS test_voice;
    /**
     * Item views indexed in step with botContent; playback hides and reveals their bot_content and
     * phrasebook_reading children.
     */
    ArrayList<View> allViews = new ArrayList<>();
    /**
     * Index in allViews of the item whose answer is currently revealed, or -1 for none; it is
     * static, so its value outlives this activity instance.
     */
    public static int currentItem = -1;
    /**
     * bookmarkList holds the entries parsed from the stored bookmark string, either term ids or
     * custom card strings; customList holds the raw custom card strings, which the create dialog
     * also uses for its duplicate check.
     */
    ArrayList<String> bookmarkList = new ArrayList<>(), customList = new ArrayList<>();
    /**
     * Kept from onCreateOptionsMenu so setConvertItemVisible can change it later; it stays null
     * until the menu has been created.
     */
    MenuItem convertItem;

    /**
     * Sets up the toolbar, loads the bookmark entries, fills contentList from the source named by
     * the "type" extra, and only then commits the fragment, so the fragment's first getData call
     * sees the loaded list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phrasebook_specific_scenario);

        ZallenixTranslate.init(SpecificScenario.this);
        // One GVoiceTTS serves single-item playback, play-all and the voice data check result.
        test_voice = new GVoiceTTS(this);

        toolbar = findViewById(R.id.phrasebook_toolbar);
        nestedScrollView = findViewById(R.id.phrasebook_nested_scroll_view);
        scrollView = findViewById(R.id.phrasebook_scroll_view);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Elevation is set only on API 21 and later, where View.setElevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(15);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        toolbar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(SpecificScenario.this, R.color.theme)));

        // Converts the stored learnLanguage setting to the short term used for getTitle and
        // getReading lookups; with the setting unset, an empty string is passed to the conversion.
        learnLang = LanguageCodes.indexToLanguage(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));

        // Cleared first so the lists hold only this load's entries.
        bookmarkList.clear();
        contentList.clear();
        // Bookmarks are stored as one string with entries separated by "|"; for example,
        // "basic_x|a_y" becomes the entries basic_x and a_y. The backslashes are needed because
        // split takes a regex, in which a bare | means alternation.
        String bookmark = getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "");
        Utils.showLog("collection_bookmark", bookmark);
        if (!bookmark.equals("")) {
            String[] split = bookmark.split("\\|");
            for (int i = 0; i < split.length; i++) {
                bookmarkList.add(split[i]);
            }
        }

        // Arguments for the fragment: the intent's type and title plus the start position, -1 when
        // the intent has none.
        Bundle bundle = new Bundle();
        position = getIntent().getIntExtra("position", -1);
        bundle.putString("type", getIntent().getStringExtra("type"));
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putInt("position", position);
        // Any type other than custom, bookmark or search is taken as a scenario id. getStringExtra
        // returns null for a missing extra, and equals on null throws, so the type extra must
        // always be supplied.
        if (getIntent().getStringExtra("type").equals("custom")) {
            getCustom();
        } else if (getIntent().getStringExtra("type").equals("bookmark")) {
            getBookmark();
        } else if (getIntent().getStringExtra("type").equals("search")) {
            // For search, the title extra doubles as the search text.
            getSearch(getIntent().getStringExtra("title"));
        } else {
            getDefaultScenario(getIntent().getStringExtra("type"));
        }

        // The tracked screen name follows the saved layout, with list view as the default when
        // nothing is saved.
        if(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("collection", "listview").equals("listview")){
            TrackerHandler.sendView(this, "CollectionScenarioList_Android");
        }
        else{
            TrackerHandler.sendView(this, "CollectionScenarioCard_Android");
        }

        // Uses the same setting and default as the tracking branch above, so the tracked name
        // matches the fragment shown.
        if (getSharedPreferences("settings", Context.MODE_PRIVATE).getString("collection", "listview").equals("listview")){
            SpecificScenarioInListFragment sf = new SpecificScenarioInListFragment();
            sf.setArguments(bundle);
            // commit only schedules the transaction, so the fragment is attached after onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
        }
        else{
            SpecificScenarioInCardFragment sf = new SpecificScenarioInCardFragment();
            sf.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
        }

    }

    /**
     * Builds the menu: add is shown only for custom lists, and convert offers whichever layout is
     * not currently shown and is hidden while contentList is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_collection_item, menu);
        MenuItem add = menu.findItem(R.id.add);
        add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showCreateFlashcardDialog();
                // Returning false does not consume the click, so normal menu handling still runs
                // after the dialog opens.
                return false;
            }
        });
        add.setVisible(false);
        if (getIntent().getStringExtra("type").equals("custom")) {
            add.setVisible(true);
        }

        MenuItem convert = menu.findItem(R.id.convert);

        // An unset setting counts as list view, as in onCreate, so convert is titled and drawn for
        // switching to card view.
        if(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("collection", "listview").equals("listview")){
            convert.setTitle(getString(R.string.cardview));
            convert.setIcon(R.drawable.cardview);
        }
        else{
            convert.setTitle(getString(R.string.listview));
            convert.setIcon(R.drawable.listview);
        }

        // With no cards there is nothing to switch; the create dialog shows the item again once
        // the first card is added.
        if (contentList.size() == 0){
            convert.setVisible(false);
        }
        // The item's current title decides which layout to switch to. The new fragment gets the
        // same arguments, the title flips to offer the other layout, and the choice is committed
        // synchronously to the "collection" setting, so onCreate and the create dialog use it next
        // time.
        convert.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // After this, a later read of getIntent() no longer supplies the start position;
                // the bundle instead takes the position field, which the fragments can update
                // through setPosition.
                getIntent().removeExtra("position");

                Bundle bundle = new Bundle();
                bundle.putString("type", getIntent().getStringExtra("type"));
                bundle.putString("title", getIntent().getStringExtra("title"));
                bundle.putInt("position", position);
                if(menuItem.getTitle().equals(SpecificScenario.this.getString(R.string.cardview))){
                    convert.setIcon(R.drawable.listview);
                    SpecificScenarioInCardFragment sf = new SpecificScenarioInCardFragment();
                    sf.setArguments(bundle);
                    SpecificScenario.this.getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
                    menuItem.setTitle(SpecificScenario.this.getString(R.string.listview));
                    SpecificScenario.this.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("collection", "cardview").commit();
                }
                else if(menuItem.getTitle().equals(SpecificScenario.this.getString(R.string.listview))){
                    convert.setIcon(R.drawable.cardview);
                    SpecificScenarioInListFragment sf = new SpecificScenarioInListFragment();
                    sf.setArguments(bundle);
                    SpecificScenario.this.getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
                    SpecificScenario.this.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("collection", "listview").commit();
                    menuItem.setTitle(SpecificScenario.this.getString(R.string.cardview));
                }
                return false;
            }
        });
        convertItem = convert;
        return true;
    }

    /**
     * Clearing isContinue makes any running PlayAll loop stop speech and return -1 on its next
     * pass, while stopPlaying halts the current utterance at once.
     */
    @Override
    public void onStop() {
        super.onStop();

        isContinue = false;

        if (test_voice != null) {
            test_voice.stopPlaying();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (test_voice != null) {
            test_voice.stopPlaying();
        }
        isContinue = false;
    }

    /**
     * Handles the result of the TTS voice data check started with request code 100. Only
     * CHECK_VOICE_DATA_PASS initialises the engine, and every other result shows the same toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            switch (resultCode) {
                // data files found and loaded. now create TTS
                case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
                    if (test_voice != null) {
                        test_voice.initTTS();
                    }
                    break;
                case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For the home button, stops playback and finishes; the try block lets a stopPlaying failure
     * still reach finish. Every item, home included, is then passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                isContinue = false;
                try {
                    test_voice.stopPlaying();
                } catch (Exception e) {
                }
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns each entry of bookmarkList into a CollectionBean, keeping bookmark order. Entries
     * containing $ are custom cards parsed in place. Other entries are looked up by term id: in
     * the main phrasebook when the text before the first underscore is "basic", or in
     * phrasebook_extra when it is "a" and the learn language has addition content. The whole loop
     * shares one try, so the first exception ends the load and later bookmarks are not added.
     */
    public void getBookmark() {
        try {
            Iterator<String> iterator = bookmarkList.iterator();
            while (iterator.hasNext()) {
                String tidOrCustom = iterator.next();

                // custom cards are stored as front$languageType$back$learnLanguage
                if(tidOrCustom.contains("$")){
                    // Parts 0 and 2 become front and back, the reading is "-1", and part 3 sets
                    // the speech language; an entry whose parts are Cat, x, Gato, y gives front
                    // Cat and back Gato.
                    contentList.add(new CollectionBean(tidOrCustom, tidOrCustom.split("\\$")[0], tidOrCustom.split("\\$")[2], "-1", LanguageCodes.indexToLocale(tidOrCustom.split("\\$", -1)[3])));
                }
                else{
                    // split("_")[0] is the text before the first underscore; an id without an
                    // underscore is compared whole.
                    if (tidOrCustom.split("_")[0].equals("basic")) {
                        // The resource is opened and fully decoded again for every such bookmark,
                        // then searched category by category down to single terms.
                        final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook);
                        Decoder decoder = new Decoder();
                        decoder.getPhrasebookData(inputStream);
                        CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
                        // The labelled break stops the search at the first term whose tid matches,
                        // so at most one card is added per bookmark, and a tid that matches
                        // nothing adds none.
                        outerloop:
                        for (CategoryBean categoryBean : categoryBeanArray) {
                            ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                            for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                                SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                                int lengthSub = subScenarioBeanArray.length;
                                for (int j1 = 0; j1 < lengthSub; j1++) {
                                    TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                                    for (TermBean termBeanArray1 : termBeanArray) {
                                        if (tidOrCustom.equals(termBeanArray1.getTid())) {
                                            // The native-language title is the front and the
                                            // learn-language title the back; the reading is filled
                                            // only where LanguageCodes says the learn language
                                            // has one, otherwise it is "-1".
                                            contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                                            break outerloop;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // An "a" bookmark is skipped entirely when the current learn language has
                        // no addition content, so such bookmarks depend on the learnLanguage
                        // setting.
                        if (tidOrCustom.split("_")[0].equals("a") && LanguageCodes.isEnglishOrChineseIndex(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))) {
                            final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook_extra);
                            Decoder decoder = new Decoder();
                            decoder.getPhrasebookData(inputStream);
                            CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
                            outerloop:
                            for (CategoryBean categoryBean : categoryBeanArray) {
                                ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                                for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                                    SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                                    int lengthSub = subScenarioBeanArray.length;
                                    for (int j1 = 0; j1 < lengthSub; j1++) {
                                        TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                                        for (TermBean termBeanArray1 : termBeanArray) {
                                            if (tidOrCustom.equals(termBeanArray1.getTid())) {
                                                contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                                                break outerloop;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds every term whose native or learn-language title contains text, first from the main
     * phrasebook and then from phrasebook_extra when the learn language has addition content.
     * contains is case-sensitive, and an empty text matches every term. A failure while reading
     * the main resource is swallowed without a log, and the search still goes on to the extra
     * resource.
     */
    public void getSearch(String text) {
        final SharedPreferences sharedPreferences = getSharedPreferences("note", MODE_PRIVATE);
        String result = sharedPreferences.getString("flashcard_create", "");
        if (!TextUtils.isEmpty(result)) {

        }


        try {
            final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook);
            Decoder decoder = new Decoder();
            decoder.getPhrasebookData(inputStream);

            CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
            for (CategoryBean categoryBean : categoryBeanArray) {
                ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                    SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                    int lengthSub = subScenarioBeanArray.length;
                    for (int j1 = 0; j1 < lengthSub; j1++) {
                        TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                        for (TermBean termBeanArray1 : termBeanArray) {
                            if (termBeanArray1.getTitle(lang).contains(text) || termBeanArray1.getTitle(learnLang).contains(text)) {
                                contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        // Extra terms are searched in their own try, so they are still added when reading the main
        // resource failed.
        if (LanguageCodes.isEnglishOrChineseIndex(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))) {
            try {
                final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook_extra);
                Decoder decoder = new Decoder();
                decoder.getPhrasebookData(inputStream);

                CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
                for (CategoryBean categoryBean : categoryBeanArray) {
                    ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                    for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                        SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                        int lengthSub = subScenarioBeanArray.length;
                        for (int j1 = 0; j1 < lengthSub; j1++) {
                            TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                            for (TermBean termBeanArray1 : termBeanArray) {
                                if (termBeanArray1.getTitle(lang).contains(text) || termBeanArray1.getTitle(learnLang).contains(text)) {
                                    contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                                }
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
     * Loads the user's cards from the "flashcard_create" string, where each card ends with "|".
     * split drops the trailing empty piece, so "A$x$B$y|C$x$D$y|" yields two cards. Each piece
     * goes into customList unchanged and into contentList as front, back, no reading and a speech
     * language from part 3. Every piece needs at least four $-separated parts, because nothing
     * here catches a short one. An empty string returns at once, leaving both lists empty.
     */
    public void getCustom() {
        SharedPreferences sharedPreferences = getSharedPreferences("note", MODE_PRIVATE);
        String result = sharedPreferences.getString("flashcard_create", "");
        Utils.showLog("custom", result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        List<String> list = Arrays.asList(result.split("\\|"));
        for (String sr : list) {
            customList.add(sr);
            contentList.add(new CollectionBean(sr, sr.split("\\$")[0], sr.split("\\$")[2], "-1", LanguageCodes.indexToLocale(sr.split("\\$", -1)[3])));
        }

    }

    /**
     * Fills contentList with every term of the scenario whose id equals scenarioId. The main
     * phrasebook comes first, leaving out the term with tid basic_occup_11. Then, when the learn
     * language has addition content, the terms of all scenarios with the same id in
     * phrasebook_extra are appended. An id found nowhere leaves the list empty.
     */
    public void getDefaultScenario(String scenarioId) {
        contentList.clear();
        try {
            final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook);
            Decoder decoder = new Decoder();
            decoder.getPhrasebookData(inputStream);

            CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
            for (CategoryBean categoryBean : categoryBeanArray) {
                ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                    if(scenarioBeanArray1.getScenarioId().equals(scenarioId)){
                        SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                        int lengthSub = subScenarioBeanArray.length;
                        for (int j1 = 0; j1 < lengthSub; j1++) {
                            TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                            for (TermBean termBeanArray1 : termBeanArray) {
                                // Only this one term id is left out, and only from the main
                                // resource.
                                if(!termBeanArray1.getTid().equals("basic_occup_11")){
                                    contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                                }
                            }
                        }
                        // This break leaves just the scenario loop of the current category; later
                        // categories are still scanned and can add more terms for the same id.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (LanguageCodes.isEnglishOrChineseIndex(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))) {
            try {
                final InputStream inputStream = getResources().openRawResource(R.raw.phrasebook_extra);
                Decoder decoder = new Decoder();
                decoder.getPhrasebookData(inputStream);

                CategoryBean categoryBeanArray[] = decoder.getPhraseBean().getCategoryBeanArray();
                for (CategoryBean categoryBean : categoryBeanArray) {
                    ScenarioBean scenarioBeanArray[] = categoryBean.getScenarioBeanArray();
                    for (ScenarioBean scenarioBeanArray1 : scenarioBeanArray) {
                        // There is no break here, so every scenario with this id, in any category,
                        // adds its terms, and none are excluded.
                        if (scenarioBeanArray1.getScenarioId().equals(scenarioId)) {
                            SubScenarioBean subScenarioBeanArray[] = scenarioBeanArray1.getSubScenarioBeanArray();
                            int lengthSub = subScenarioBeanArray.length;
                            for (int j1 = 0; j1 < lengthSub; j1++) {
                                TermBean termBeanArray[] = subScenarioBeanArray[j1].getTermBeanArray();
                                for (TermBean termBeanArray1 : termBeanArray) {
                                    contentList.add(new CollectionBean(termBeanArray1.getTid(), termBeanArray1.getTitle(lang), termBeanArray1.getTitle(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? termBeanArray1.getReading(learnLang) : "-1", LanguageCodes.languageToLocale(learnLang)));
                                }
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
     * Returns the live list, not a copy, so cards a caller adds or removes are seen by this
     * activity too.
     */
    public ArrayList<CollectionBean> getData(){
        return contentList;
    }

    /**
     * Live list of bookmark entries as parsed in onCreate.
     */
    public ArrayList<String> getBookmarkList(){
        return bookmarkList;
    }

    /**
     * Live list of raw custom card strings; the create dialog checks duplicates against it.
     */
    public ArrayList<String> getCustomList(){
        return customList;
    }

    /**
     * Stored so that the next fragment built by convert or by the create dialog gets p as its
     * position argument.
     */
    public void setPosition(int p){
        position = p;
    }

    /**
     * The menu must already have been created, since convertItem is set only in
     * onCreateOptionsMenu.
     */
    public void setConvertItemVisible(boolean b){
        convertItem.setVisible(b);
    }

    /**
     * The visibility swap happens before GVoiceTTS receives the two views, so loadingImage is already
     * showing when speech starts.
     */
    public void setPlayLoadingImage(View playImage, View loadingImage){
        playImage.setVisibility(View.INVISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        test_voice.setPlayLoadingImage(playImage, loadingImage);
    }

    /**
     * Speaks through the shared GVoiceTTS at the voiceSpeed setting, 0.6 when unset; the language
     * string is passed through unchanged.
     */
    public void playTTS(String text, String language){
        test_voice.speakText(text, language, getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
    }

    /**
     * Opens a dialog for adding a custom card. Both fields are checked while the user types and
     * again on Done: each must be non-empty, at most 20 characters, and free of |, comma and $,
     * since | and $ delimit the stored card string. A valid card whose front side is new is saved,
     * added to customList and contentList, and shown by rebuilding the fragment.
     */
    public void showCreateFlashcardDialog(){
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_create_flashcard, null);

        layout.findViewById(R.id.spinner_explain).setVisibility(View.GONE);
        getResources().getStringArray(R.array.learnLanguageType);
        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setHint(getString(R.string.front_side));
        ((TextInputLayout)layout.findViewById(R.id.result_layout)).setHint(getString(R.string.back_side));

        EditText name = layout.findViewById(R.id.title);
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows an error while the text is over 20 characters or holds a forbidden
                // character, and the length message wins when both apply; a 21-character text
                // containing $ gets only the too-long error.
                if(name.getText().toString().length() > 20 || name.getText().toString().toString().contains("|") || name.getText().toString().toString().contains(",") || name.getText().toString().toString().contains("$")){
                    // The layout's second child is shown while there is an error and hidden again
                    // once the text is valid, but only when the layout has exactly two children.
                    if(((TextInputLayout)layout.findViewById(R.id.card_name_layout)).getChildCount() == 2){
                        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if(name.getText().toString().length() > 20){
                        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.too_long));
                    }
                    else{
                        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                }
                else{
                    ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setError(null);
                    if(((TextInputLayout)layout.findViewById(R.id.card_name_layout)).getChildCount() == 2){
                        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same checks and messages as the front field, applied to the back side and its layout.
        EditText result = layout.findViewById(R.id.result);
        result.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(result.getText().toString().length() > 20 || result.getText().toString().toString().contains("|") || result.getText().toString().toString().contains(",") || result.getText().toString().toString().contains("$")){
                    if(((TextInputLayout)layout.findViewById(R.id.result_layout)).getChildCount() == 2){
                        ((TextInputLayout)layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if(result.getText().toString().length() > 20){
                        ((TextInputLayout)layout.findViewById(R.id.result_layout)).setError(getString(R.string.too_long));
                    }
                    else{
                        ((TextInputLayout)layout.findViewById(R.id.result_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                }
                else{
                    ((TextInputLayout)layout.findViewById(R.id.result_layout)).setError(null);
                    if(((TextInputLayout)layout.findViewById(R.id.result_layout)).getChildCount() == 2){
                        ((TextInputLayout)layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Done gets a null listener here and is wired in onShow instead, because a builder
        // listener would dismiss the dialog on every click; this way invalid input leaves the
        // dialog open.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).setTitle(getString(R.string.create_collection)).setPositiveButton(getString(R.string.done), null).setNegativeButton(getString(R.string.cancel), null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = (dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Proceeds only when both fields have text. Otherwise the branches below
                        // mark the empty field, checking the back side first, so when both are
                        // empty only the back gets the error.
                        if (!((EditText)layout.findViewById(R.id.result)).getText().toString().equals("") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().equals("")) {
                            // Repeats the typing checks because Done can be pressed while an error
                            // is still shown; it returns silently since the message is already
                            // visible.
                            if(((EditText)layout.findViewById(R.id.result)).getText().toString().length() > 20 || ((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("|") || ((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains(",") || ((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("$") || ((EditText)layout.findViewById(R.id.title)).getText().toString().length() > 20 || ((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("|") || ((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains(",") || ((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("$")){
                                return;
                            }
                            SharedPreferences sharedPreferences = getSharedPreferences("note", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            // Collects the front side of every existing custom card, so a front
                            // that already exists is refused with a toast and the dialog stays
                            // open.
                            ArrayList<String> temp = new ArrayList<>();
                            Iterator<String> iterator = customList.iterator();
                            while(iterator.hasNext()){
                                String custom = iterator.next();
                                temp.add(custom.split("\\$")[0]);
                            }
                            if(temp.contains(((EditText)layout.findViewById(R.id.title)).getText().toString())) {
                                Toast.makeText(SpecificScenario.this, getString(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
                            }
                            else{
                                // Builds the card from both fields and the current settings: front
                                // Cat and back Gato give "Cat$" + languageType + "$Gato$" +
                                // learnLanguage. It is stored with a trailing | so getCustom can
                                // split the whole string later.
                                String string = ((EditText)layout.findViewById(R.id.title)).getText().toString() + "$" + getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageType", "") + "$" + ((EditText)layout.findViewById(R.id.result)).getText().toString().toString() + "$" + getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "");
                                // commit writes synchronously, so the card is saved before the
                                // fragment is rebuilt.
                                editor.putString("flashcard_create", sharedPreferences.getString("flashcard_create", "") + string + "|").commit();

                                customList.add(string);
                                contentList.add(new CollectionBean(string, string.split("\\$")[0], string.split("\\$")[2], "-1", LanguageCodes.indexToLocale(string.split("\\$", -1)[3])));

                                Toast.makeText(SpecificScenario.this, getString(R.string.flashcard_created), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();

                                // A size of 1 means the list was empty until now, which is when
                                // onCreateOptionsMenu had hidden convert.
                                if (contentList.size() == 1){
                                    setConvertItemVisible(true);
                                }

                                // A new fragment with the usual arguments replaces the old one, so
                                // the added card appears in the layout the "collection" setting
                                // names.
                                Bundle bundle = new Bundle();
                                bundle.putString("type", getIntent().getStringExtra("type"));
                                bundle.putString("title", getIntent().getStringExtra("title"));
                                bundle.putInt("position", position);

                                if (getSharedPreferences("settings", Context.MODE_PRIVATE).getString("collection", "listview").equals("listview")){
                                    SpecificScenarioInListFragment sf = new SpecificScenarioInListFragment();
                                    sf.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
                                }
                                else{
                                    SpecificScenarioInCardFragment sf = new SpecificScenarioInCardFragment();
                                    sf.setArguments(bundle);
                                    getSupportFragmentManager().beginTransaction().replace(R.id.specific_scenario_frame, sf, null).commit();
                                }
                            }
                        }
                        else if ( ((EditText)layout.findViewById(R.id.result)).getText().toString().equals("")) {
                            ((TextInputLayout)layout.findViewById(R.id.result_layout)).setErrorEnabled(true);
                            ((TextInputLayout)layout.findViewById(R.id.result_layout)).setError(getString(R.string.empty_not_allowed));
                        } else {
                            ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setErrorEnabled(true);
                            ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.empty_not_allowed));
                        }
                    }
                });

                // Cancel only dismisses; nothing is saved.
                Button button1 = (dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();

    }


    /**
     * Advances the play-all highlight when a message with status "DONE" arrives, using the same
     * steps as PlayAll.onPostExecute, and ignores messages with any other status. The index i is
     * the item just finished: -10 interrupts playAllThread and -1 does nothing. Any other value
     * hides the current item, reveals the next one, grows additionHeight and scrolls to it.
     */
    Handler playAll_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String s = bundle.getString("status");
            int i = bundle.getInt("i");
            if (s.equals("DONE")) {
                if(i == -10){
                    playAllThread.interrupt();
                    return;
                }
                if(i == -1){
                    return;
                }
                try {
                    // The last item has been played when i+1 is past the end of allViews, so the
                    // run ends by clearing isContinue.
                    if(i+1 >= allViews.size()){
                        isContinue = false;
                        return;
                    }
                    if(currentItem != -1){
                        allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                        allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);
                    }
                    currentItem = i+1;
                    // An item whose botContent is "-1" is skipped: with i = 2 and botContent[3] =
                    // "-1", currentItem becomes 4, i becomes 3, and view 4 is revealed.
                    if(botContent.get(i+1).equals("-1")){
                        currentItem++;
                        i = i+1;
                    }
                    allViews.get(i+1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);
                    if(LanguageCodes.isSupportedLanguage(learnLang)){
                        allViews.get(i+1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
                    }
                    // The scroll offset grows by the height of the item two places before the
                    // revealed one, or by view 0's height when that item's botContent is "-1"; in
                    // the example above, with i now 3, view 2's height is added.
                    if(botContent.get(i-1).equals("-1")){
                        additionHeight+=allViews.get(0).getHeight();
                    }
                    else{
                        additionHeight+=allViews.get(i-1).getHeight();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // SDK 10 and below scroll the plain ScrollView and later versions the
                    // NestedScrollView; scroll failures are ignored.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                        scrollView.smoothScrollTo(0, additionHeight);
                    } else {
                        nestedScrollView.smoothScrollTo(0, additionHeight);
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Speaks one item on a background thread and returns its index once speech has finished, or -1
     * when isContinue was cleared; onPostExecute then reveals the next item on the main thread.
     * The index to speak is the first parameter.
     */
    class PlayAll extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Integer... params) {
            // count goes from 0 to 1 once playback is seen running, and to 2 once it is then seen
            // stopped; the loop polls without sleeping until then.
            boolean isPlaying = false;
            int count = 0;
            do {
                // This is checked first on every pass, so clearing isContinue stops even a run
                // that is still waiting on speech.
                if (isContinue == false) {
                    try{
                        test_voice.stopPlaying();
                    }
                    catch (Exception e){
                    }
                    return -1;
                }
                // speakText is called only on the first pass, since isPlaying is set right after it.
                if (!isPlaying) {
                    test_voice.speakText(botContent.get(params[0]), LanguageCodes.languageToLocale(learnLang), getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
                    isPlaying = true;
                }
                try {
                    if(test_voice.isPlaying()){
                        count = 1;
                        continue;
                    }
                    if(!test_voice.isPlaying() && count == 1){
                        count = 2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isPlaying = true;
            } while (count < 2);
            // Returns the index it spoke so onPostExecute knows which item comes next.
            return params[0];
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(Integer params) {
            try {
                // -1 means the run was stopped, so nothing is advanced.
                if(params == -1){
                    return;
                }
                if(params+1 >= allViews.size()){
                    isContinue = false;
                    return;
                }
                // Same advance as in playAll_handler: hide the current item, reveal the next one
                // while skipping one whose botContent is "-1", then add the height of the item two
                // places back to the scroll offset.
                if(currentItem != -1){
                    allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                    allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);
                }
                currentItem = params+1;
                if(botContent.get(params+1).equals("-1")){
                    currentItem++;
                    params = params+1;
                }
                allViews.get(params+1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);
                if(LanguageCodes.isSupportedLanguage(learnLang)) {
                    allViews.get(params+1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
                }
                if(botContent.get(params-1).equals("-1")){
                    additionHeight+=allViews.get(0).getHeight();
                }
                else{
                    additionHeight+=allViews.get(params-1).getHeight();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                    scrollView.smoothScrollTo(0, additionHeight);
                } else {
                    nestedScrollView.smoothScrollTo(0, additionHeight);
                }
            } catch (Exception e) {
            }
        }

    }
}
