/*
 * Shows a set of flashcards as swipeable pages in a ViewPager, each page inflated from one layout
 * with bookmark, play and copy buttons, plus a delete button for the user's own cards. onCreate
 * fills the pager from one of three sources. The first is the terms of one built-in scenario,
 * decoded from a raw resource and filtered by a keyword. The second is the user's own cards stored
 * in the "note" preferences under flashcard_create, through customCard. The third is the
 * bookmarked ids matched against both. Card texts go into the parallel lists org, result, reading
 * and id in data order, while viewList holds the pages in pager order; in right-to-left mode only
 * viewList is reversed, so the listeners mirror the pager index as size - 1 - index before reading
 * the data lists. Bookmarks live both in the bookmark list and in the "note" preferences as ids,
 * each followed by "|".
 */
package com.zallenix.flashcard;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the flashcard pager. A card is tied to its texts only by index, so code that
 * adds or removes a page has to keep viewList and the data lists in matching order, mirrored in
 * RTL mode.
 */
public class FlashcardDetailPage extends ActivityClass {
    /**
     * Pager adapter over a list of ready-made pages. It stores the list it is given, not a copy,
     * so the activity's viewList is the list it pages over, and a removal there changes getCount
     * at once; callers then set an adapter again so the pager takes up the new count.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                // Any exception from taking the page off the container is ignored, for example
                // when the shared list has already shrunk and position lies past its end.
                container.removeView(this.mListViews.get(position));
            } catch (Exception e) {
            }
            // When the shared list has become empty, as can happen after the last custom card is
            // deleted and the pager drops its old pages, the activity closes itself.
            if (this.mListViews.size() == 0) {
                FlashcardDetailPage.this.finish();
            }
        }

        /**
         * Inserts the page for this position at index 0 of the container and returns the page
         * itself as the item key, which isViewFromObject then compares by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.mListViews.get(position), 0);
            return this.mListViews.get(position);
        }

        public int getCount() {
            return this.mListViews.size();
        }

        /**
         * An item and a view match only when they are the same object, because instantiateItem
         * uses the view as its own key.
         */
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Speech player for the play buttons; onBackPressed tells it to stop and onActivityResult
     * re-initialises it.
     */
    GVoiceTTS test_voice;
    protected View parent_view;
    View page;
    Toolbar toolbar;
    /**
     * Code of the language the card front is shown in, set by setLang from the languageType
     * setting; it stays "en" when that setting matches none of the codes 1 to 16.
     */
    String lang = "en";
    /**
     * Code of the language being learned, taken from FlashcardPage.toLang when the activity object
     * is built; bookmark mode in onCreate replaces it with the learnLanguage setting converted by
     * convertToShortTerm. It drives the reading row, the speech locale and the hidden play button
     * for "he".
     */
    String learnLang = FlashcardPage.toLang;
    /**
     * Filter from the intent: a card is kept when either of its two texts contains it, ignoring
     * case, so an empty keyword keeps every card.
     */
    String keyword = "";
    /**
     * Index of the card to open first, counted in data order; in RTL mode the pager item used is
     * size - 1 - position.
     */
    int position = 0;
    String title = "";
    /**
     * Side length in pixels of the square floating window in large mode, set in onCreate; cards
     * are then width / 1.5 wide. It stays 0 otherwise.
     */
    int width = 0;
    /**
     * Parallel card data, one entry per card in data order: org is the front text, result the text
     * that is spoken and copied, reading the term's reading or, for custom cards, their third
     * stored field, and id the term id or custom card name used as bookmark key.
     */
    ArrayList<String> org = new ArrayList<>();
    ArrayList<String> result = new ArrayList<>();
    ArrayList<String> reading = new ArrayList<>();
    ArrayList<String> id = new ArrayList<>();
    /**
     * Pages in pager order, which in RTL mode is the reverse of the data lists.
     */
    ArrayList<View> viewList = new ArrayList<>();
    ViewPager viewPager;
    private RecyclerView recyclerView;
    protected String word;
    /**
     * Bookmarked ids loaded from the flashcard_bookmark preference and kept in step with it by the
     * bookmark buttons.
     */
    ArrayList<String> bookmark = new ArrayList<>();
    /**
     * Intent flag that makes onCreate build pages from the bookmarks instead of from one scenario
     * or the custom cards.
     */
    boolean isBookmark = false;

    /**
     * Builds all pages once: it sizes the window in large mode, sets up the toolbar, reads the
     * intent extras, loads bookmarks, decodes the raw flashcards resource and then fills the pager
     * from one source. Each branch ends by setting a MyViewPagerAdapter and the start page. An
     * exception raised before the adapter is set is only printed, so the pager then shows nothing,
     * and the finally block closes the raw stream on every path, the early returns included.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        if (this.isLarge) {
            // FLAG_DIM_BEHIND with dimAmount 0.5 means the screen behind this floating card
            // window is half dimmed.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.5f;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Compares the screen sides in dp, which keeps the same ratio as pixels, and sizes the
            // square from the shorter side. On a 1080 x 2340 pixel portrait screen, 1080 / 1.2
            // gives a 900 x 900 window, and each card later gets 900 / 1.5 = 600 pixels.
            if (getDeviceHeight() >= getDeviceWidth()) {
                lp.width = (int) (displaymetrics.widthPixels / 1.2d);
                this.width = (int) (displaymetrics.widthPixels / 1.2d);
                lp.height = lp.width;
            } else {
                lp.width = (int) (displaymetrics.heightPixels / 1.2d);
                this.width = (int) (displaymetrics.heightPixels / 1.2d);
                lp.height = lp.width;
            }
            // params carries only the alpha and dim values; lp just holds the computed side, which
            // setLayout applies to both width and height.
            getWindow().setAttributes(params);
            getWindow().setLayout(lp.width, lp.width);
        }
        setContentView(R.layout.flash_card_view_item_page);
        this.toolbar = findViewById(R.id.flash_detail_toolbar);
        setSupportActionBar(this.toolbar);
        // The toolbar shows only the up arrow, with no title, on the theme colour; pressing it
        // reaches onBackPressed through onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.theme))));
        // setLang has to run before any card text is read, since every getTitle call below uses
        // lang.
        setLang();
        this.test_voice = new GVoiceTTS(this);
        // title chooses between the custom cards and a built-in scenario; keyword filters the
        // cards within that choice.
        this.keyword = getIntent().getStringExtra("keyword");
        this.position = getIntent().getIntExtra("position", 0);
        this.title = getIntent().getStringExtra("title");
        this.isBookmark = getIntent().getBooleanExtra("isBookmark", false);
        this.viewPager = findViewById(R.id.viewpager);
        // The "note" file holds both flashcard_bookmark and
        // flashcard_create.
        SharedPreferences phrasebook_preferences = getSharedPreferences("note", Context.MODE_PRIVATE);
        // The stored string is ids each followed by "|". Java's split drops trailing empty
        // strings, so "a|b|" gives a and b; an empty preference is skipped because splitting it
        // would give one empty id.
        String s = phrasebook_preferences.getString("flashcard_bookmark", "");
        if (!s.equals("")) {
            String[] sid = s.split("\\|");
            for (String add : sid) {
                this.bookmark.add(add);
            }
        }
        // Opened before the try so that the finally block can close it on every path.
        InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
        try {
            Decoder coder = new Decoder();
            coder.getFlashcardsData(in_stream_flashcard);
            // Only the first category of the decoded data is used; its scenarios are searched by
            // title below and, in bookmark mode, scanned in full for matching term ids.
            VocabScenarioBean[] scenario_list = coder.getFlashCardBean().getCategoryBeanArray()[0].getScenarioBeanArray();
            int i;
            if (!this.isBookmark) {
                int t_position;
                // A title equal to the custom string selects the user's own cards: customCard
                // builds the pages and sets the adapter itself, and an exception from it is
                // printed here and not rethrown.
                if (this.title.equals(getString(R.string.custom))) {
                    try {
                        customCard(getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning from inside the try still runs the finally block, so the stream is
                    // closed on this path too.
                    return;
                } else {
                    // A title that matches no scenario title in the display language falls back to
                    // the first scenario, index 0.
                    t_position = 0;
                    for (i = 0; i < scenario_list.length; i++) {
                        if (this.title.equals(scenario_list[i].getTitle(this.lang))) {
                            t_position = i;
                            break;
                        }
                    }
                    // Terms are visited in the scenario's own order, which becomes the data order
                    // and, before any RTL reversal, the page order.
                    VocabTermBean[] term_list = scenario_list[t_position].getTermBeanArray();
                    for (VocabTermBean term_Item : term_list) {
                        String t_org = term_Item.getTitle(this.lang);
                        String t_result = term_Item.getTitle(this.learnLang);
                        // Keeps a term when the keyword is found in its display-language or its
                        // learned-language title, both lowercased; with keyword "ap" a term titled
                        // "Apple" passes.
                        if (t_org.toLowerCase().contains(this.keyword.toLowerCase()) || t_result.toLowerCase().contains(this.keyword.toLowerCase())) {
                            // The four data lists each get one entry per kept term, so index n in
                            // them describes the n-th page added to viewList in this branch.
                            this.org.add(term_Item.getTitle(this.lang));
                            this.result.add(term_Item.getTitle(this.learnLang));
                            this.reading.add(term_Item.getReading(this.learnLang));
                            this.id.add(term_Item.getTid());
                            // Each kept term gets a fresh page inflated without a parent; the
                            // pager adds it to its container later through instantiateItem.
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            this.page = inflater.inflate(R.layout.flash_card_view_item, null);
                            if (this.isLarge) {
                                // In large mode the card is narrower than the floating window, two
                                // thirds of its side.
                                this.page.findViewById(R.id.card_view).getLayoutParams().width = (int) (this.width / 1.5d);
                            }
                            TextView tv = (TextView) this.page.findViewById(R.id.top_text);
                            tv.setText(term_Item.getTitle(this.lang));
                            // The bookmark button's background shows whether this term's id is
                            // already in the bookmark list loaded above.
                            if (this.bookmark.contains(term_Item.getTid())) {
                                this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                            } else {
                                this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            }
                            // The reading row is filled and shown only for the learned languages
                            // isAvailableReading accepts; for others it keeps its layout default.
                            if (isAvailableReading()) {
                                ((TextView) this.page.findViewById(R.id.flashcard_reading)).setText(term_Item.getReading(this.learnLang));
                                this.page.findViewById(R.id.flashcard_reading).setVisibility(View.VISIBLE);
                            }
                            this.page.findViewById(R.id.favourite_flashcard).setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    // The listener works from the current pager item, not from the
                                    // page it was built on, and mirrors it in RTL mode to get the
                                    // data index into id. With 5 pages and item 0 shown in RTL
                                    // mode, pos is 4.
                                    int pos = FlashcardDetailPage.this.viewPager.getCurrentItem();
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        pos = (FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem();
                                    }
                                    // Removing takes the id out of the list and rewrites the whole
                                    // preference from what remains, each id followed by "|": with
                                    // bookmarks a, b, c and b removed, the stored value becomes
                                    // "a|c|". An empty list stores an empty string.
                                    if (FlashcardDetailPage.this.bookmark.contains(FlashcardDetailPage.this.id.get(pos))) {
                                        ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                                        SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                                        Editor edit = phrasebook_preferences.edit();
                                        FlashcardDetailPage.this.bookmark.remove(FlashcardDetailPage.this.id.get(pos));
                                        String t_bookmark = "";
                                        int i = 0;
                                        while (i < FlashcardDetailPage.this.bookmark.size()) {
                                            t_bookmark = new StringBuilder(String.valueOf(t_bookmark)).append(FlashcardDetailPage.this.bookmark.get(i)).append("|").toString();
                                            i++;
                                        }
                                        edit.putString("flashcard_bookmark", t_bookmark).commit();
                                        return;
                                    }
                                    ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                                    // Adding appends the id and "|" to the stored string itself,
                                    // not to a string rebuilt from the list, then adds the id to
                                    // the list so that later toggles see it.
                                    SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                                    Editor edit = phrasebook_preferences.edit();
                                    edit.putString("flashcard_bookmark", new StringBuilder(String.valueOf(phrasebook_preferences.getString("flashcard_bookmark", ""))).append(FlashcardDetailPage.this.id.get(pos)).append("|").toString()).commit();
                                    FlashcardDetailPage.this.bookmark.add(FlashcardDetailPage.this.id.get(pos));
                                }
                            });
                            // Hebrew cards get no play button, but its listener is
                            // still set.
                            if (this.learnLang.equals("he")) {
                                this.page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
                            }
                            this.page.findViewById(R.id.play_flashcard).setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                                    v.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                                    // The loading view is shown and the play icon hidden while
                                    // speech is prepared; both views are handed to test_voice
                                    // here.
                                    FlashcardDetailPage.this.test_voice.setPlayLoadingImage(v.findViewById(R.id.play), v.findViewById(R.id.loading));
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        // Speaks the shown card's result text, found by the
                                        // mirrored index, with the locale convertToSpeakText gives
                                        // for the learned language and the voiceSpeed setting, 0.6
                                        // when unset.
                                        FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.learnLang), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
                                        return;
                                    }
                                    FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.learnLang), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
                                }
                            });
                            this.page.findViewById(R.id.copy_flashcard).setOnClickListener(new OnClickListener() {
                                @SuppressLint({"NewApi"})
                                public void onClick(View v) {
                                    // Below API 11 the old text ClipboardManager is the only
                                    // clipboard. Above it ClipData is used.
                                    if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB) {
                                        ClipboardManager clipboard = (ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                        if (TextHandle.isArabic || TextHandle.isRTL) {
                                            // The copied text is the learned-language result of
                                            // the shown card, found by the same mirrored index as
                                            // the other buttons use.
                                            clipboard.setText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        } else {
                                            clipboard.setText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        }
                                        // The confirmation toast shows the copy_raw string after
                                        // either clipboard path succeeds.
                                        Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    try {
                                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip;
                                        if (TextHandle.isArabic || TextHandle.isRTL) {
                                            clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        } else {
                                            clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        }
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(FlashcardDetailPage.this, e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Pages are appended in term order, matching the data lists until the
                            // RTL reversal below.
                            this.viewList.add(this.page);
                        }
                    }
                    // In RTL mode the pages are reversed so swiping runs the other way, and the
                    // start item is mirrored to stay on the same card: with 5 cards and position 1
                    // the pager opens at item 3. The data lists keep their order, which is why the
                    // listeners mirror the index.
                    if (TextHandle.isArabic || TextHandle.isRTL) {
                        ArrayList<View> t_viewList = new ArrayList<>();
                        for (i = this.viewList.size() - 1; i >= 0; i--) {
                            t_viewList.add(this.viewList.get(i));
                        }
                        this.viewList.clear();
                        for (i = 0; i < t_viewList.size(); i++) {
                            this.viewList.add(t_viewList.get(i));
                        }
                        this.viewPager.setAdapter(new MyViewPagerAdapter(this.viewList));
                        this.viewPager.setCurrentItem((this.viewList.size() - 1) - this.position);
                        return;
                    }
                    // Left-to-right: the pages are in data order, so position is used as the pager
                    // item directly.
                    this.viewPager.setAdapter(new MyViewPagerAdapter(this.viewList));
                    this.viewPager.setCurrentItem(this.position);
                    return;
                }
            }
            // Bookmark mode: the learned language comes from the learnLanguage setting instead of
            // FlashcardPage.toLang, and a setting outside "0" to "16" gives "-1".
            SharedPreferences settings_preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
            this.learnLang = convertToShortTerm(settings_preferences.getString("learnLanguage", ""));
            SharedPreferences note_preferences = getSharedPreferences("note", Context.MODE_PRIVATE);
            // The bookmark string and the custom cards string are joined and split together on
            // "|", so id receives each bookmarked id and also each stored custom entry whole. Only
            // pieces equal to a custom card's name or a built-in term id produce pages below; when
            // the bookmark preference is empty, id stays empty and the pager ends with no pages.
            String t_bookmark = new StringBuilder(String.valueOf(note_preferences.getString("flashcard_bookmark", ""))).append(note_preferences.getString("flashcard_create", "")).toString();
            if (!note_preferences.getString("flashcard_bookmark", "").equals("")) {
                String[] sid = t_bookmark.split("\\|");
                for (String add : sid) {
                    this.id.add(add);
                }
            }
            // id is rebuilt after the loop with one entry per page, so a pager index selects its
            // card's id.
            ArrayList<String> pageIds = new ArrayList<>();
            // For each id, custom cards are checked before built-in terms, so pages follow the id
            // order, and an id matching several entries gets one page per match.
            for (i = 0; i < this.id.size(); i++) {
                for (int k = 0; k < note_preferences.getString("flashcard_create", "").split("\\|").length; k++) {
                    if (this.id.get(i).equals(note_preferences.getString("flashcard_create", "").split("\\|")[k].split("\\$")[0])) {
                        // A custom entry is split on "$" into name, result and third field; the id
                        // has to equal the name, and the name doubles as the front text.
                        this.org.add(note_preferences.getString("flashcard_create", "").split("\\|")[k].split("\\$")[0]);
                        this.result.add(note_preferences.getString("flashcard_create", "").split("\\|")[k].split("\\$")[1]);
                        this.reading.add(note_preferences.getString("flashcard_create", "").split("\\|")[k].split("\\$")[2]);
                        // pageIds records which id produced this page, so that after the loops it
                        // can replace id with exactly one entry per page.
                        pageIds.add(this.id.get(i));
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        this.page = inflater.inflate(R.layout.flash_card_view_item, null);
                        if (this.isLarge) {
                            this.page.findViewById(R.id.card_view).getLayoutParams().width = (int) (this.width / 1.5d);
                        }
                        TextView tv = (TextView) this.page.findViewById(R.id.top_text);
                        // The card text is the last org entry, the one just added for this id.
                        tv.setText(this.org.get(this.org.size() - 1));
                        // The reading row of a custom card is hidden but keeps its space; the text
                        // set just below for some languages is the stored third field.
                        this.page.findViewById(R.id.flashcard_reading).setVisibility(View.INVISIBLE);
                        if (this.bookmark.contains(this.id.get(i))) {
                            this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                        } else {
                            this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                        }
                        if (isAvailableReading()) {
                            ((TextView) this.page.findViewById(R.id.flashcard_reading)).setText(this.reading.get(this.reading.size() - 1));
                        }
                        if (this.learnLang.equals("he")) {
                            this.page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
                        }
                        this.page.findViewById(R.id.play_flashcard).setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                                v.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                                FlashcardDetailPage.this.test_voice.setPlayLoadingImage(v.findViewById(R.id.play), v.findViewById(R.id.loading));
                                if (TextHandle.isArabic || TextHandle.isRTL) {
                                    // Bookmarked custom cards hold a learnLanguage setting code in
                                    // their third field; convertToShortTerm turns it into a short
                                    // term for convertToSpeakText. An unknown value gives "-1".
                                    FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.convertToShortTerm(FlashcardDetailPage.this.reading.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()))), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f)));
                                    return;
                                }
                                // Left-to-right form of the same call; the nested voiceSpeed
                                // lookup yields the stored speed or 0.6, as a single lookup would.
                                FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.convertToShortTerm(FlashcardDetailPage.this.reading.get(FlashcardDetailPage.this.viewPager.getCurrentItem()))), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f)));
                            }
                        });
                        this.page.findViewById(R.id.copy_flashcard).setOnClickListener(new OnClickListener() {
                            @SuppressLint({"NewApi"})
                            public void onClick(View v) {
                                if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB) {
                                    ClipboardManager clipboard = (ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        clipboard.setText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                    } else {
                                        clipboard.setText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                    }
                                    Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                try {
                                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip;
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                    } else {
                                        clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                    }
                                    clipboard.setPrimaryClip(clip);
                                    Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(FlashcardDetailPage.this, e.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // The page is added right after its data entries, keeping viewList and the
                        // data lists at the same length.
                        this.viewList.add(this.page);
                    }
                }
                // Every term of every scenario in the first category is compared with the id, so a
                // term id present in two scenarios gives two pages.
                for (int t_position = 0; t_position < scenario_list.length; t_position++) {
                    for (int j = 0; j < scenario_list[t_position].getTermBeanArray().length; j++) {
                        VocabTermBean term_Item = scenario_list[t_position].getTermBeanArray()[j];
                        if (term_Item.getTid().equals(this.id.get(i))) {
                            this.org.add(term_Item.getTitle(this.lang));
                            this.result.add(term_Item.getTitle(this.learnLang));
                            this.reading.add(term_Item.getReading(this.learnLang));
                            // Built-in matches take result and reading in the learned language
                            // from settings, whereas custom cards carry their own fields.
                            pageIds.add(this.id.get(i));
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            this.page = inflater.inflate(R.layout.flash_card_view_item, null);
                            if (this.isLarge) {
                                this.page.findViewById(R.id.card_view).getLayoutParams().width = (int) (this.width / 1.5d);
                            }
                            TextView tv = (TextView) this.page.findViewById(R.id.top_text);
                            // The front text is the org entry just added for this id.
                            tv.setText(this.org.get(this.org.size() - 1));
                            if (this.bookmark.contains(this.id.get(i))) {
                                this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                            } else {
                                this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            }
                            // These built-in pages show the reading row when the learned language
                            // has readings, while custom bookmark pages keep it hidden.
                            if (isAvailableReading()) {
                                ((TextView) this.page.findViewById(R.id.flashcard_reading)).setText(this.reading.get(this.reading.size() - 1));
                                this.page.findViewById(R.id.flashcard_reading).setVisibility(View.VISIBLE);
                            }
                            // Same toggle as on scenario pages; id.get(pos) gives this page's id
                            // because id is replaced by pageIds before the pager is shown.
                            this.page.findViewById(R.id.favourite_flashcard).setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    int pos = FlashcardDetailPage.this.viewPager.getCurrentItem();
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        pos = (FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem();
                                    }
                                    if (FlashcardDetailPage.this.bookmark.contains(FlashcardDetailPage.this.id.get(pos))) {
                                        ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                                        SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                                        Editor edit = phrasebook_preferences.edit();
                                        FlashcardDetailPage.this.bookmark.remove(FlashcardDetailPage.this.id.get(pos));
                                        String t_bookmark = "";
                                        int i = 0;
                                        while (i < FlashcardDetailPage.this.bookmark.size()) {
                                            t_bookmark = new StringBuilder(String.valueOf(t_bookmark)).append(FlashcardDetailPage.this.bookmark.get(i)).append("|").toString();
                                            i++;
                                        }
                                        edit.putString("flashcard_bookmark", t_bookmark).commit();
                                        return;
                                    }
                                    ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                                    SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                                    Editor edit = phrasebook_preferences.edit();
                                    // Adding appends to the stored string, as on scenario pages,
                                    // so the preference and the list gain the same id.
                                    edit.putString("flashcard_bookmark", new StringBuilder(String.valueOf(phrasebook_preferences.getString("flashcard_bookmark", ""))).append(FlashcardDetailPage.this.id.get(pos)).append("|").toString()).commit();
                                    FlashcardDetailPage.this.bookmark.add(FlashcardDetailPage.this.id.get(pos));
                                }
                            });
                            if (this.learnLang.equals("he")) {
                                this.page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
                            }
                            this.page.findViewById(R.id.play_flashcard).setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                                    v.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                                    FlashcardDetailPage.this.test_voice.setPlayLoadingImage(v.findViewById(R.id.play), v.findViewById(R.id.loading));
                                    if (TextHandle.isArabic || TextHandle.isRTL) {
                                        FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.learnLang), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f)));
                                        return;
                                    }
                                    FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.learnLang), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f)));
                                }
                            });
                            // Copies the shown card's learned-language result, mirrored in RTL
                            // mode, as on the other pages.
                            this.page.findViewById(R.id.copy_flashcard).setOnClickListener(new OnClickListener() {
                                @SuppressLint({"NewApi"})
                                public void onClick(View v) {
                                    if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB) {
                                        ClipboardManager clipboard = (ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                        if (TextHandle.isArabic || TextHandle.isRTL) {
                                            clipboard.setText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        } else {
                                            clipboard.setText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        }
                                        Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    try {
                                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip;
                                        if (TextHandle.isArabic || TextHandle.isRTL) {
                                            clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        } else {
                                            clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                                        }
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(FlashcardDetailPage.this, e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Each match adds one page, so an id matching both a custom card and a
                            // term gets two consecutive pages.
                            this.viewList.add(this.page);
                        }
                    }
                }
            }
            // This runs only after the loops, because they still read the original id list by i.
            this.id.clear();
            this.id.addAll(pageIds);
            if (TextHandle.isArabic || TextHandle.isRTL) {
                ArrayList<View> temp_list = new ArrayList<>();
                // Same reversal and mirrored start item as in the scenario branch: with 4 pages
                // and position 0 the pager opens at item 3.
                for (i = this.viewList.size() - 1; i >= 0; i--) {
                    temp_list.add(this.viewList.get(i));
                }
                this.viewList.clear();
                for (i = 0; i < temp_list.size(); i++) {
                    this.viewList.add(temp_list.get(i));
                }
                this.viewPager.setAdapter(new MyViewPagerAdapter(this.viewList));
                this.viewPager.setCurrentItem((this.viewList.size() - 1) - this.position);
                return;
            }
            this.viewPager.setAdapter(new MyViewPagerAdapter(this.viewList));
            this.viewPager.setCurrentItem(this.position);
        } catch (Exception e) {
            // Errors while decoding or building are printed only; no adapter is set when they
            // occur before that step.
            e.printStackTrace();
        } finally {
            try {
                // Closing can fail too; that failure is printed and the activity carries on.
                in_stream_flashcard.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setLang() {
        SharedPreferences settings_preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Maps the languageType setting, codes "1" to "16", to the short language code used for
        // card titles, for example "3" to "ja" and "14" to "ar". Any other value, including an
        // empty or missing setting, leaves lang unchanged, which is "en" on the first call. The
        // setting is read again for each comparison.
        if (settings_preferences.getString("languageType", "").equals("1")) {
            this.lang = "zh_Hant";
        } else if (settings_preferences.getString("languageType", "").equals("2")) {
            this.lang = "zh_Hans";
        } else if (settings_preferences.getString("languageType", "").equals("3")) {
            this.lang = "ja";
        } else if (settings_preferences.getString("languageType", "").equals("4")) {
            this.lang = "ko";
        } else if (settings_preferences.getString("languageType", "").equals("5")) {
            this.lang = "fr";
        } else if (settings_preferences.getString("languageType", "").equals("6")) {
            this.lang = "de";
        } else if (settings_preferences.getString("languageType", "").equals("7")) {
            this.lang = "it";
        } else if (settings_preferences.getString("languageType", "").equals("8")) {
            this.lang = "es";
        } else if (settings_preferences.getString("languageType", "").equals("9")) {
            this.lang = "el";
        } else if (settings_preferences.getString("languageType", "").equals("10")) {
            this.lang = "nl";
        } else if (settings_preferences.getString("languageType", "").equals("11")) {
            this.lang = "pt";
        } else if (settings_preferences.getString("languageType", "").equals("12")) {
            this.lang = "ru";
        } else if (settings_preferences.getString("languageType", "").equals("13")) {
            this.lang = "tr";
        } else if (settings_preferences.getString("languageType", "").equals("14")) {
            this.lang = "ar";
        } else if (settings_preferences.getString("languageType", "").equals("15")) {
            this.lang = "he";
        } else if (settings_preferences.getString("languageType", "").equals("16")) {
            this.lang = "id";
        }
    }

    /**
     * True for eight learned languages whose terms carry a reading: en, zh_Hant, zh_Hans, ja, ko,
     * ru, el and th. onCreate fills the reading row only then.
     */
    public boolean isAvailableReading() {
        if (this.learnLang.equals("en") || this.learnLang.equals("zh_Hant") || this.learnLang.equals("zh_Hans") || this.learnLang.equals("ja") || this.learnLang.equals("ko") || this.learnLang.equals("ru") || this.learnLang.equals("el") || this.learnLang.equals("th")) {
            return true;
        }
        return false;
    }

    public String convertToShortTerm(String learnLanguageSetting) {
        String learnLangTerm = "-1";
        // Turns a learnLanguage setting code into a short term: "0" gives "en", and "1" to "16"
        // follow the same table as setLang, so "12" gives "ru". Any other string gives "-1". It is
        // also applied to the third field of custom cards before they are spoken.
        if (learnLanguageSetting.equals("0")) {
            return "en";
        }
        if (learnLanguageSetting.equals("4")) {
            return "ko";
        }
        if (learnLanguageSetting.equals("1")) {
            return "zh_Hant";
        }
        if (learnLanguageSetting.equals("2")) {
            return "zh_Hans";
        }
        if (learnLanguageSetting.equals("3")) {
            return "ja";
        }
        if (learnLanguageSetting.equals("5")) {
            return "fr";
        }
        if (learnLanguageSetting.equals("6")) {
            return "de";
        }
        if (learnLanguageSetting.equals("7")) {
            return "it";
        }
        if (learnLanguageSetting.equals("8")) {
            return "es";
        }
        if (learnLanguageSetting.equals("9")) {
            return "el";
        }
        if (learnLanguageSetting.equals("10")) {
            return "nl";
        }
        if (learnLanguageSetting.equals("11")) {
            return "pt";
        }
        if (learnLanguageSetting.equals("12")) {
            return "ru";
        }
        if (learnLanguageSetting.equals("13")) {
            return "tr";
        }
        if (learnLanguageSetting.equals("14")) {
            return "ar";
        }
        if (learnLanguageSetting.equals("15")) {
            return "he";
        }
        if (learnLanguageSetting.equals("16")) {
            return "id";
        }
        return learnLangTerm;
    }

    /**
     * Turns a short term into the locale tag passed to speakText, for example "ko" into "ko-KR"
     * and "pt" into "pt-PT". Any term outside its table, including "-1" from convertToShortTerm,
     * gives "-1".
     */
    public String convertToSpeakText(String shortTerm) {
        String speakText = "-1";
        if (shortTerm.equals("en")) {
            return "en-US";
        }
        if (shortTerm.equals("ko")) {
            return "ko-KR";
        }
        if (shortTerm.equals("zh_Hant")) {
            speakText = "zh-TW";
            // The Chinese short terms depend on TextHandle.isCantonese, which selects "yue-HK" for
            // them.
            if (TextHandle.isCantonese) {
                return "yue-HK";
            }
            return speakText;
        } else if (shortTerm.equals("zh_Hans")) {
            speakText = "zh-TW";
            if (TextHandle.isCantonese) {
                return "yue-HK";
            }
            return speakText;
        } else if (shortTerm.equals("ja")) {
            return "ja-JP";
        } else {
            if (shortTerm.equals("fr")) {
                return "fr-FR";
            }
            if (shortTerm.equals("de")) {
                return "de-DE";
            }
            if (shortTerm.equals("it")) {
                return "it-IT";
            }
            if (shortTerm.equals("es")) {
                return "es-ES";
            }
            if (shortTerm.equals("el")) {
                return "el-GR";
            }
            if (shortTerm.equals("nl")) {
                return "nl-NL";
            }
            if (shortTerm.equals("pt")) {
                return "pt-PT";
            }
            if (shortTerm.equals("ru")) {
                return "ru-RU";
            }
            if (shortTerm.equals("tr")) {
                return "tr-TR";
            }
            if (shortTerm.equals("ar")) {
                return "ar-SA";
            }
            if (shortTerm.equals("he")) {
                return "he-IL";
            }
            return shortTerm.equals("id") ? "id-ID" : speakText;
        }
    }

    /**
     * Builds one page per custom card from the stored string, whose entries are separated by "|"
     * and hold name, result and a third field separated by "$". Only cards whose name or result
     * contains the keyword are kept. Pages are reversed in RTL mode, and one adapter made at the
     * start is set, which the delete buttons reuse. An entry needs two fields to be tested and
     * three once it matches, or an ArrayIndexOutOfBoundsException ends the method before the
     * adapter is set; split drops trailing empty fields, so "x$y$" has two.
     */
    public void customCard(String custom) {
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this.viewList);
        // The stored string is split again on each pass and for each field; the result is the same
        // each time since the loop does not write it.
        for (int i = 0; i < custom.split("\\|").length; i++) {
            if (custom.split("\\|")[i].split("\\$")[0].toLowerCase().contains(this.keyword.toLowerCase()) || custom.split("\\|")[i].split("\\$")[1].toLowerCase().contains(this.keyword.toLowerCase())) {
                // name and the whole entry are captured for the listeners: name is the bookmark
                // key and entry selects the stored entry the delete button removes.
                final String name = custom.split("\\|")[i].split("\\$")[0];
                final String entry = custom.split("\\|")[i];
                String value = custom.split("\\|")[i].split("\\$")[1];
                this.org.add(custom.split("\\|")[i].split("\\$")[0]);
                this.result.add(custom.split("\\|")[i].split("\\$")[1]);
                this.reading.add(custom.split("\\|")[i].split("\\$")[2]);
                // A custom card's id is its name, so two cards with the same name share one
                // bookmark.
                this.id.add(custom.split("\\|")[i].split("\\$")[0]);
                this.page = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.flash_card_view_item, null);
                if (this.isLarge) {
                    this.page.findViewById(R.id.card_view).getLayoutParams().width = (int) (this.width / 1.5d);
                }
                ((TextView) this.page.findViewById(R.id.top_text)).setText(name);
                // The bookmark icon reflects whether the card's name is in the bookmark list
                // loaded in onCreate.
                if (this.bookmark.contains(custom.split("\\|")[i].split("\\$")[0])) {
                    this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                } else {
                    this.page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                }
                // This toggle keys on the captured name, so unlike the scenario pages it does not
                // read id through the pager index; the preference is written the same way.
                this.page.findViewById(R.id.favourite_flashcard).setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        int pos = FlashcardDetailPage.this.viewPager.getCurrentItem();
                        if (TextHandle.isArabic || TextHandle.isRTL) {
                            pos = (FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem();
                        }
                        if (FlashcardDetailPage.this.bookmark.contains(name)) {
                            ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                            Editor edit = phrasebook_preferences.edit();
                            FlashcardDetailPage.this.bookmark.remove(name);
                            String t_bookmark = "";
                            int i = 0;
                            while (i < FlashcardDetailPage.this.bookmark.size()) {
                                t_bookmark = new StringBuilder(String.valueOf(t_bookmark)).append(FlashcardDetailPage.this.bookmark.get(i)).append("|").toString();
                                i++;
                            }
                            edit.putString("flashcard_bookmark", t_bookmark).commit();
                            return;
                        }
                        ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                        // Adding appends the name and "|" to the stored string, then adds the name
                        // to the in-memory list.
                        SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                        Editor edit = phrasebook_preferences.edit();
                        edit.putString("flashcard_bookmark", new StringBuilder(String.valueOf(phrasebook_preferences.getString("flashcard_bookmark", ""))).append(name).append("|").toString()).commit();
                        FlashcardDetailPage.this.bookmark.add(name);
                    }
                });
                // Custom cards show the delete row and hide the reading row, leaving no space for
                // it.
                this.page.findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);
                this.page.findViewById(R.id.flashcard_reading).setVisibility(View.GONE);
                if (this.learnLang.equals("he")) {
                    this.page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
                }
                // Speaks with the language from the card's own third field, read at the mirrored
                // data index and converted by convertToShortTerm and convertToSpeakText, not with
                // learnLang.
                this.page.findViewById(R.id.play_flashcard).setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                        FlashcardDetailPage.this.test_voice.setPlayLoadingImage(v.findViewById(R.id.play), v.findViewById(R.id.loading));
                        if (TextHandle.isArabic || TextHandle.isRTL) {
                            FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.convertToShortTerm(FlashcardDetailPage.this.reading.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()))), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
                            return;
                        }
                        FlashcardDetailPage.this.test_voice.speakText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()), FlashcardDetailPage.this.convertToSpeakText(FlashcardDetailPage.this.convertToShortTerm(FlashcardDetailPage.this.reading.get(FlashcardDetailPage.this.viewPager.getCurrentItem()))), FlashcardDetailPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("voiceSpeed", 0.6f));
                    }
                });
                // Deletes the shown custom card in four steps: drop its bookmark, rewrite
                // flashcard_create without its entry, remove its texts from org, result and
                // reading, then remove its page and set an adapter again. If no page is left, the
                // adapter's destroyItem closes the activity.
                this.page.findViewById(R.id.delete_flashcard).setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        SharedPreferences phrasebook_preferences = FlashcardDetailPage.this.getSharedPreferences("note", Context.MODE_PRIVATE);
                        Editor edit = phrasebook_preferences.edit();
                        // The entry to delete is the one this card was built from, looked up in
                        // the stored custom string as it is now.
                        if (FlashcardDetailPage.this.bookmark.contains(name)) {
                            ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            // The card's name leaves the bookmark list and the stored bookmarks
                            // are rebuilt from the rest, each followed by "|".
                            FlashcardDetailPage.this.bookmark.remove(name);
                            String t_bookmark = "";
                            int i = 0;
                            while (i < FlashcardDetailPage.this.bookmark.size()) {
                                t_bookmark = new StringBuilder(String.valueOf(t_bookmark)).append(FlashcardDetailPage.this.bookmark.get(i)).append("|").toString();
                                i++;
                            }
                            edit.putString("flashcard_bookmark", t_bookmark).commit();
                        }
                        // flashcard_create is rewritten from the stored string without the first
                        // entry equal to this card's, each entry followed by "|". With
                        // "a$1$0|b$2$0|" and the card a the result is "b$2$0|".
                        String[] t_entries = phrasebook_preferences.getString("flashcard_create", "").split("\\|");
                        boolean t_found = false;
                        String t_create = "";
                        int k = 0;
                        while (k < t_entries.length) {
                            // Only the first entry equal to this card's is skipped; identical
                            // later entries are kept, so deleting one of two duplicates leaves the
                            // other.
                            if (t_found || !t_entries[k].equals(entry)) {
                                t_create = new StringBuilder(String.valueOf(t_create)).append(t_entries[k]).append("|").toString();
                            } else {
                                t_found = true;
                            }
                            k++;
                        }
                        // Both preferences are written through the same editor, and each commit
                        // writes synchronously.
                        edit.putString("flashcard_create", t_create).commit();
                        // The card's texts are removed at its data index, mirrored in RTL mode.
                        int pos = FlashcardDetailPage.this.viewPager.getCurrentItem();
                        if (TextHandle.isArabic || TextHandle.isRTL) {
                            pos = (FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem();
                        }
                        FlashcardDetailPage.this.org.remove(pos);
                        FlashcardDetailPage.this.result.remove(pos);
                        FlashcardDetailPage.this.reading.remove(pos);
                        int j;
                        if (TextHandle.isArabic || TextHandle.isRTL) {
                            // In RTL mode the pager item is the page's place in the reversed
                            // viewList, so the view is removed at that item while the texts were
                            // removed at the mirrored index; both point to the same card.
                            FlashcardDetailPage.this.viewList.remove(FlashcardDetailPage.this.viewPager.getCurrentItem());
                            // The list is copied out and back in the same order, then the adapter
                            // made in customCard, which holds viewList, is set again so the pager
                            // reloads.
                            ArrayList<View> temp_list = new ArrayList<>();
                            for (j = 0; j < FlashcardDetailPage.this.viewList.size(); j++) {
                                temp_list.add(FlashcardDetailPage.this.viewList.get(j));
                            }
                            FlashcardDetailPage.this.viewList.clear();
                            for (j = 0; j < temp_list.size(); j++) {
                                FlashcardDetailPage.this.viewList.add(temp_list.get(j));
                            }
                            FlashcardDetailPage.this.viewPager.setAdapter(myViewPagerAdapter);
                            // The start item is recomputed from the original position against the
                            // shorter list: with 4 pages left and position 1 the pager opens at
                            // item 2.
                            FlashcardDetailPage.this.viewPager.setCurrentItem((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.position);
                            return;
                        }
                        // Left-to-right: data index and pager item coincide, so the page at the
                        // current item goes and a new adapter over the same viewList reopens at
                        // position.
                        FlashcardDetailPage.this.viewList.remove(FlashcardDetailPage.this.viewPager.getCurrentItem());
                        FlashcardDetailPage.this.viewPager.setAdapter(new MyViewPagerAdapter(FlashcardDetailPage.this.viewList));
                        FlashcardDetailPage.this.viewPager.setCurrentItem(FlashcardDetailPage.this.position);
                    }
                });
                // Copies the shown card's result text, found by the mirrored index in RTL mode.
                this.page.findViewById(R.id.copy_flashcard).setOnClickListener(new OnClickListener() {
                    @SuppressLint({"NewApi"})
                    public void onClick(View v) {
                        if (VERSION.SDK_INT < VERSION_CODES.HONEYCOMB) {
                            ClipboardManager clipboard = (ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            if (TextHandle.isArabic || TextHandle.isRTL) {
                                clipboard.setText(FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                            } else {
                                clipboard.setText(FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                            }
                            Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) FlashcardDetailPage.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip;
                            if (TextHandle.isArabic || TextHandle.isRTL) {
                                clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get((FlashcardDetailPage.this.viewList.size() - 1) - FlashcardDetailPage.this.viewPager.getCurrentItem()));
                            } else {
                                clip = ClipData.newPlainText("label", FlashcardDetailPage.this.result.get(FlashcardDetailPage.this.viewPager.getCurrentItem()));
                            }
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(FlashcardDetailPage.this, FlashcardDetailPage.this.getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The page joins viewList in stored order, matching the data lists before
                // reversal.
                this.viewList.add(this.page);
            }
        }
        int i;
        // Same reversal as in onCreate: pages reversed and start item mirrored, so with 3 custom
        // cards and position 0 the pager opens at item 2.
        if (TextHandle.isArabic || TextHandle.isRTL) {
            ArrayList<View> temp_list = new ArrayList<>();
            for (i = this.viewList.size() - 1; i >= 0; i--) {
                temp_list.add(this.viewList.get(i));
            }
            this.viewList.clear();
            for (i = 0; i < temp_list.size(); i++) {
                this.viewList.add(temp_list.get(i));
            }
            this.viewPager.setAdapter(myViewPagerAdapter);
            this.viewPager.setCurrentItem((this.viewList.size() - 1) - this.position);
            return;
        }
        // Left-to-right: pages stay in data order and the pager opens at position.
        this.viewPager.setAdapter(myViewPagerAdapter);
        this.viewPager.setCurrentItem(this.position);
    }

    public void onBackPressed() {
        // Result code 22 with an empty intent goes back to the caller; setResult has to come
        // before finish for the caller to receive it.
        setResult(22, new Intent());
        finish();
        super.onBackPressed();
        // Any speech still playing is stopped once the activity is closing.
        if (this.test_voice != null) {
            this.test_voice.stopPlaying();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled here; other codes go only to super.
        if (requestCode != 100) {
            return;
        }
        // Result code 1 re-initialises test_voice; any other result code shows an error toast
        // instead.
        if (resultCode != 1) {
            Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
        } else if (this.test_voice != null) {
            this.test_voice.initTTS();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button, so the caller gets the same result
            // code 22.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public float getDeviceWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen width in dp, pixels divided by density: 1080 pixels at density 3.0 give 360.
        // onCreate compares it with getDeviceHeight.
        return (displaymetrics.widthPixels * 1.0f) / getResources().getDisplayMetrics().density;
    }

    public float getDeviceHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen height in dp, computed the same way: 2340 pixels at density 3.0 give 780.
        return (displaymetrics.heightPixels * 1.0f) / getResources().getDisplayMetrics().density;
    }
}
