/*
 * Shows a swipeable pager of daily words, one card per day going back from today, each with its
 * pronunciations, a bookmark toggle, a definition and a link to the full word page.
 * onActivityCreated starts a background thread that reads each day's word id from the
 * "WordOfTheDay" preferences and builds that day's card from the primary or secondary database.
 * The thread posts PARTLYDONE to context_handler after every five cards and DONE at the end. On
 * the main thread, the handler rebuilds the pager's page list, reattaches the buttons and page
 * listener, and puts the user back on the day they were viewing using scrollTimes. Pronunciation
 * taps play speech on their own threads and report back through playTTS_handle, which restores the
 * tapped row's icon.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.definition.WordPageDefinitionView;
import com.zallenix.util.ChiMap;
import app.ads.AdConfig;
import com.zallenix.util.WordToWordId;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The host activity must be HomePage: lifecycle methods, click listeners and the loader thread all
 * cast getActivity() to it. They also read its static database helpers and ad height.
 */
public class WordOfTheDayFragment extends Fragment {
    LinearLayout definitionViewLayout;
    WordPageDefinitionView wordPageDefinitionView;
    ViewPager viewPager;
    ArrayList<View> viewList;
    /**
     * Pages currently handed to the adapter, ordered with the oldest day on the left and today on
     * the right. While more batches are still loading, index 0 holds the loading placeholder.
     */
    ArrayList<View> newViewList = new ArrayList<>();
    /**
     * Real pages from earlier batches, oldest first, kept so the next batch can be added in front
     * of them. It is rebuilt from newViewList without its first entry each time a batch is shown.
     */
    ArrayList<View> oldViewList = new ArrayList<>();
    View parent_view;
    /**
     * A fresh copy of this fragment's own layout, which includes a progress ring. It is placed at
     * the far left of the pager as a placeholder while more days are being loaded.
     */
    View loadingPage;
    ProgressBar progressBar;
    RelativeLayout title;
    RelativeLayout layout;
    /**
     * The loader thread's date cursor. It starts at today and moves back one day after each card
     * is built, so it always names the day whose card comes next.
     */
    Calendar canlendar;
    /**
     * The day shown in the header. It is null until the first batch reaches context_handler, which
     * is also when the buttons that move it are first wired.
     */
    Calendar headerDate;
    /**
     * Pager index the page listener treats as the previous page, so it can tell a one-step swipe
     * left from a one-step swipe right.
     */
    int currentPosition;
    SQLiteDatabase db;
    SQLiteDatabase db2;
    SharedPreferences bookmarkPreferences;
    SharedPreferences preferences;
    String word;
    String favouriteId;
    /**
     * False only between a back or forward button press and the onPageSelected it causes. This
     * stops that callback from moving the date and scrollTimes a second time, since the button
     * already did.
     */
    boolean auto = true;
    /**
     * Batch counter: a PARTLYDONE message goes out when the card count reaches times * 5, so the
     * loader reports at counts 5, 10, 15 and so on.
     */
    int times = 1;
    /**
     * How many days before today the visible page is. Today is 0; back or a left swipe adds one,
     * forward or a right swipe subtracts one. It is used to restore the pager position and header
     * date after each rebuild.
     */
    int scrollTimes = 0;
    boolean isSimplified = false;
    /**
     * The pronunciation row tapped last. It is used only when a "DONE" message carries no row of
     * its own.
     */
    View playView;
    DBHelper primaryDbHelper;
    DBHelper secondaryDbHelper;


    /**
     * Runs on the thread that created the fragment, because the Handler is built with no looper
     * argument. Speech threads send their completion here so the view changes happen on the UI
     * thread.
     */
    Handler playTTS_handle = new Handler() {
        public void handleMessage(Message msg) {
            String key = msg.getData().getString("status");

            if (key.equals("DONE")) {
                // Every speech thread in this class sets msg.obj to its own row, so several rows
                // playing at once each get their spinner cleared.
                View doneView = msg.obj != null ? (View) msg.obj : playView;

                ProgressBar progressBar = (ProgressBar) doneView
                        .findViewById(R.id.speaker_progress_bar);
                progressBar.setVisibility(View.GONE);
                ImageView iv = (ImageView) doneView
                        .findViewById(R.id.playPhonetic);
                iv.setVisibility(View.VISIBLE);

            } else if (key.equals("TRANSLATORDONE")) {
                // Restores the play icon and hides the translator ring in the fragment's root
                // layout. None of the code here sends TRANSLATORDONE.
                ImageView iv = parent_view.findViewById(R.id.play);
                iv.setVisibility(View.VISIBLE);
                ProgressBar progressBar = (ProgressBar) parent_view
                        .findViewById(R.id.translator_progress_ring);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Receives batch progress from the loader thread on the UI thread and rebuilds the pager from
     * viewList, the cards built since the previous message.
     */
    Handler context_handler = new Handler() {
        public void handleMessage(Message msg) {
            String key = msg.getData().getString("status");
            if (key.equals("PARTLYDONE") || key.equals("DONE")) {
                // The loader thread adds to viewList under the same lock, so this rebuild never
                // sees a card half added. Resetting viewList at the end also cannot drop a card
                // the thread is adding at that moment.
                synchronized (WordOfTheDayFragment.this) {
                progressBar.setVisibility(View.GONE);
                newViewList = new ArrayList<>();
                // Only a partial batch gets the placeholder, so it appears at the far left, where
                // older days will arrive; the final rebuild leaves it out.
                if (key.equals("PARTLYDONE")) {
                    newViewList.add(loadingPage);
                }

                // viewList holds the newest day first, because the loader walks back from today.
                // Reading it backwards puts older days to the left of newer ones.
                for (int i = viewList.size() - 1; i >= 0; i--) {
                    newViewList.add(viewList.get(i));
                    // The button listeners are set again on every pass of this loop. Each
                    // assignment replaces the last, so the last listener set is the one that runs,
                    // and all of them read the current newViewList field.
                    parent_view.findViewById(R.id.forward).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeKeyboard();
                                    // Stops at the last index, which is always the newest day
                                    // (today), so forward can never move past today.
                                    if (viewPager.getCurrentItem() < newViewList
                                            .size() - 1) {
                                        // Header text is day/month with the 0-based month plus
                                        // one: 31 December plus one day reads "1/1".
                                        headerDate.add(Calendar.DAY_OF_YEAR, 1);
                                        TextView date = (TextView) parent_view
                                                .findViewById(R.id.date);
                                        date.setText(headerDate
                                                .get(Calendar.DAY_OF_MONTH)
                                                + "/"
                                                + (Integer.parseInt(""
                                                + headerDate
                                                .get(Calendar.MONTH)) + 1));
                                        auto = false;
                                        // Moving one page right means one day closer to today.
                                        // auto was cleared just above, so the resulting
                                        // onPageSelected only updates currentPosition.
                                        scrollTimes--;
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    }
                                }
                            });
                    parent_view.findViewById(R.id.back).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    closeKeyboard();
                                    // Index 0 can be the loading placeholder during partial loads,
                                    // so back can step onto it. That still moves the header a day
                                    // earlier and adds to scrollTimes.
                                    if (viewPager.getCurrentItem() > 0) {
                                        headerDate.add(Calendar.DAY_OF_YEAR, -1);
                                        TextView date = (TextView) parent_view
                                                .findViewById(R.id.date);
                                        date.setText(headerDate
                                                .get(Calendar.DAY_OF_MONTH)
                                                + "/"
                                                + (Integer.parseInt(""
                                                + headerDate
                                                .get(Calendar.MONTH)) + 1));
                                        auto = false;
                                        scrollTimes++;
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                                    }
                                }
                            });
                }

                // Cards from earlier batches are newer than this batch, so they go to its right.
                // For example, batch two gives [loading, day10 … day6, day5 … day1].
                for (int i = 0; i < oldViewList.size(); i++) {
                    newViewList.add(oldViewList.get(i));
                }
                // Everything after index 0 is kept for the next batch. On a partial batch that
                // drops only the placeholder.
                oldViewList = new ArrayList<>();
                for (int i = 1; i < newViewList.size(); i++)
                    oldViewList.add(newViewList.get(i));

                viewPager.setAdapter(new MyViewPagerAdapter(newViewList));
                // Keeps the user on the same day across rebuilds. With 11 pages after the second
                // batch and scrollTimes 2, the pager opens item 8, which is two days before today.
                viewPager.setCurrentItem(newViewList.size() - 1 - scrollTimes);

                // currentPosition is set to the restored item, so the first onPageSelected after a
                // restore compares against the page being shown.
                currentPosition = viewPager.getCurrentItem();
                Log.i("Before", newViewList.size() - 1 + " " + currentPosition
                        + " " + viewPager.getCurrentItem() + " " + scrollTimes);
                viewPager
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position,
                                                       float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                Log.i("onPageSelectedBefore", currentPosition
                                        + " " + viewPager.getCurrentItem() + " "
                                        + scrollTimes);
                                // A swipe arrives with auto still true. A button press cleared it
                                // first and has already moved the date.
                                if (auto) {
                                    // A drop of exactly one index is a swipe one day back. Jumps
                                    // of other sizes change neither scrollTimes nor the date; they
                                    // only skip these branches.
                                    if (currentPosition - viewPager.getCurrentItem() == 1) {
                                        scrollTimes++;
                                        headerDate.add(Calendar.DAY_OF_YEAR, -1);
                                        TextView date = (TextView) parent_view
                                                .findViewById(R.id.date);
                                        date.setText(headerDate
                                                .get(Calendar.DAY_OF_MONTH)
                                                + "/"
                                                + (Integer.parseInt(""
                                                + headerDate
                                                .get(Calendar.MONTH)) + 1));
                                        Log.i("onPageSelected", currentPosition
                                                + " "
                                                + viewPager.getCurrentItem());
                                        Log.i("onPageSelected", "beforePage");
                                        currentPosition = viewPager
                                                .getCurrentItem();
                                    } else if (viewPager.getCurrentItem()- currentPosition == 1) {
                                        // A rise of one index is a swipe one day toward today,
                                        // mirroring the branch above.
                                        scrollTimes--;
                                        headerDate.add(Calendar.DAY_OF_YEAR, 1);
                                        TextView date = (TextView) parent_view
                                                .findViewById(R.id.date);
                                        date.setText(headerDate
                                                .get(Calendar.DAY_OF_MONTH)
                                                + "/"
                                                + (Integer.parseInt(""
                                                + headerDate
                                                .get(Calendar.MONTH)) + 1));
                                        Log.i("onPageSelected", "nextPage");
                                        currentPosition = viewPager
                                                .getCurrentItem();
                                    }
                                } else {
                                    // Button-driven change: only record the new position, since
                                    // the button already adjusted scrollTimes and headerDate.
                                    currentPosition = viewPager.getCurrentItem();
                                }
                                // Reset for the next page change, so only the callback right after
                                // a button press is skipped.
                                auto = true;
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                // headerDate is set back to the restored day after each batch. Until the user next
                // moves, the header text is not refreshed from it.
                headerDate = Calendar.getInstance();
                headerDate.add(Calendar.DAY_OF_YEAR, -scrollTimes);
                Log.i("WordOFThDay", viewPager.getCurrentItem() + "a");
                // Starts an empty batch for the loader thread. Cards added from now on are the
                // ones shown by the next PARTLYDONE or DONE.
                viewList = new ArrayList<>();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        Log.i("c", HomePage.buildPath);

        // The fragment must be created with arguments holding "isSimplified". It chooses whether
        // card titles are converted to simplified Chinese.
        isSimplified = getArguments().getBoolean("isSimplified");

        // Needed for the framework to call onCreateOptionsMenu, which hands the toolbar menu to
        // HomePage.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.word_of_the_day_fragment,
                container, false);
        return parent_view;
    }

    /**
     * No menu items are added here; the activity sets up the word-of-the-day menu itself.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((HomePage) getActivity()).setWordOfTheDayMenu();
    }

    /**
     * Sets up databases, the date header, the card loader thread and the ad banner. The loader
     * thread reads parent_view, so onCreateView must have run first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // mark the word of the day page as the current page
        ((HomePage) getActivity()).setCurrentPage(4);

        // database helpers
        try {
            // Both helpers normally come from HomePage's static fields. The catch branch replaces
            // only the primary helper.
            primaryDbHelper = HomePage.primaryMB;
            secondaryDbHelper = HomePage.secondaryMB;
        } catch (Exception e) {
            primaryDbHelper = ((HomePage) getActivity()).getDBHelper();
        }

        // The primary database serves ids up to DBHelper.LAST_ENGLISH_WORD_ID, and the secondary
        // one serves higher ids. This split is used for words, phonetics and bookmark tags alike.
        db = primaryDbHelper.getReadableDatabase();
        db2 = secondaryDbHelper.getReadableDatabase();

        final LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressBar = parent_view.findViewById(R.id.progress_ring);
        // Maps "yyyyMMdd" date keys to word ids. The loader reads it day by day backwards from
        // today after asking HomePage to fill it.
        preferences = getActivity().getSharedPreferences("WordOfTheDay",
                Context.MODE_PRIVATE);

        // prevent click event throughout
        title = parent_view.findViewById(R.id.title);
        // Each batch of new cards is collected here by the loader thread and taken by
        // context_handler.
        viewList = new ArrayList<>();
        title.setSoundEffectsEnabled(false);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                closeKeyboard();
            }
        });
        // The instance use to change pages

        viewPager = parent_view.findViewById(R.id.viewpager);
        // The same instance drives the loader's walk back through the days, so only the loader
        // thread changes it after this point.
        canlendar = Calendar.getInstance();
        try {
            TextView date = parent_view.findViewById(R.id.date);

            // Shows today as day/month, for example "9/4" for 9 April; the month index is 0-based,
            // hence the +1.
            date.setText(canlendar.get(Calendar.DAY_OF_MONTH) + "/"
                    + (Integer.parseInt("" + canlendar.get(Calendar.MONTH)) + 1));
        } catch (Exception e) {

        }

        // set all views of word of the day

        Thread loadThread = new Thread(new Runnable() {
            // Any exception ends the loop silently, with no DONE message. For example, parseInt
            // throws on an empty id when no word is stored for the current date.
            public void run() {
                try {
                    int count = 0;
                    ((HomePage) getActivity()).getAllWordOfTheDay();
                    // Each pass builds one day's card. HomePage.getAllWordOfTheDay runs first so
                    // the preferences hold the dates read here.
                    while (true) {
                        // The key format must match the keys HomePage writes, for example
                        // "20240131". A date with no entry reads back as an empty string.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

                        final String wordListId = preferences.getString(
                                sdf.format(canlendar.getTime()), "");

                        // ids up to 201791 belong to the primary database
                        if (Integer.parseInt(wordListId) <= DBHelper.LAST_ENGLISH_WORD_ID) {
                            word = new WordToWordId().getWord(wordListId, db);
                        } else {
                            // For the Japanese secondary database, the kanji form is preferred. A
                            // result of "-1" means there is none, so the plain word is read
                            // instead; otherwise the encrypted kanji is decrypted with the primary
                            // helper.
                            if (secondaryDbHelper.DB_SYSTEM_NAME
                                    .equals("japanese")) {
                                String tempWord = new WordToWordId()
                                        .getKanjiWord(wordListId, db2);

                                if (tempWord.equals("-1"))
                                    word = new WordToWordId().getWord(
                                            wordListId, db2);
                                else
                                    word = primaryDbHelper
                                            .decryption(tempWord);
                            } else {
                                word = new WordToWordId().getWord(wordListId,
                                        db2);
                            }
                        }
                        // word is a shared field that the next pass overwrites. The speech and
                        // search listeners therefore capture this card's own copy.
                        final String pageWord = word;
                        final View page = inflater.inflate(
                                R.layout.word_of_the_day_view, null);

                        // Inflated again for every card, so context_handler uses the copy made by
                        // the latest pass.
                        loadingPage = inflater.inflate(
                                R.layout.word_of_the_day_fragment, null);

                        // prevent click event on the card view
                        page.setSoundEffectsEnabled(false);
                        page.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                closeKeyboard();
                            }
                        });

                        //	Add or remove to favourite
                        if (getActivity() != null)
                            bookmarkPreferences = getActivity()
                                    .getSharedPreferences("note",
                                            Context.MODE_PRIVATE);

                        // One editor is shared by both branches of this card's bookmark listener.
                        // Each change is written with commit before the listener returns.
                        final SharedPreferences.Editor edit = bookmarkPreferences
                                .edit();

                        // The "bookmark" value in the "note" preferences is a comma-separated list
                        // of entries in the form id|word|language.
                        String[] all = bookmarkPreferences.getString(
                                "bookmark", "").split(",");

                        // favouriteId is a field shared by every page, so each bookmark listener
                        // reads its own page's copy, pageFavouriteId, taken below.
                        favouriteId = wordListId;

                        // Builds the entry in the same format the list uses, for example
                        // "1234|apple|english". Ids above the English range take the secondary
                        // database's system name instead.
                        if (Integer.parseInt(favouriteId) <= DBHelper.LAST_ENGLISH_WORD_ID)
                            favouriteId += "|" + word + "|english";
                        else
                            favouriteId += "|" + word + "|"
                                    + secondaryDbHelper.DB_SYSTEM_NAME;

                        final String pageFavouriteId = favouriteId;
                        Boolean isExist = false;
                        // An exact match anywhere in the list marks the card as bookmarked. The
                        // tag set below is what the click listener checks, not the stored list.
                        for (int i = 0; i < all.length; i++)
                            if (favouriteId.equals(all[i]))
                                isExist = true;

                        if (!isExist) {
                            ((ImageView) page.findViewById(R.id.bookmark))
                                    .setImageResource(R.drawable.ic_not_bookmark);

                            page.findViewById(R.id.bookmark).setTag(
                                    "no_bookmark");
                        } else {
                            ((ImageView) page.findViewById(R.id.bookmark))
                                    .setImageResource(R.drawable.ic_bookmark);

                            page.findViewById(R.id.bookmark).setTag(
                                    "bookmarked");
                        }

                        // Toggles using the view tag as the current state and writes the new list
                        // back. Removal and addition each re-read the stored list, so changes made
                        // from other cards are kept.
                        page.findViewById(R.id.bookmark).setOnClickListener(
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                        if (page.findViewById(R.id.bookmark)
                                                .getTag().equals("bookmarked")) {
                                            page.findViewById(R.id.bookmark)
                                                    .setTag("no_bookmark");
                                            ((ImageView) page
                                                    .findViewById(R.id.bookmark))
                                                    .setImageResource(R.drawable.ic_not_bookmark);
                                            Toast.makeText(
                                                    getActivity(),
                                                    getString(R.string.removed_word),
                                                    Toast.LENGTH_SHORT).show();

                                            // Reads the current list again rather than the one
                                            // read when the card was built, so bookmarks changed
                                            // elsewhere since then are preserved.
                                            String[] all = bookmarkPreferences
                                                    .getString("bookmark", "")
                                                    .split(",");

                                            String bookmark = "";
                                            // Every copy of this card's entry is blanked and then
                                            // skipped, along with any empty pieces. For
                                            // "12|cat|english,40|dog|english", removing the first
                                            // entry leaves "40|dog|english,".
                                            for (int i = 0; i < all.length; i++) {
                                                if (pageFavouriteId.equals(all[i]))
                                                    all[i] = "";

                                                if (!all[i].equals(""))
                                                    bookmark += all[i] + ",";
                                            }

                                            // Drops the trailing comma left by the loop. If
                                            // nothing remains, the stored value becomes an empty
                                            // string.
                                            if (bookmark.length() > 1
                                                    && bookmark.charAt(bookmark
                                                    .length() - 1) == ',')
                                                bookmark = bookmark.substring(
                                                        0,
                                                        bookmark.length() - 1);
                                            edit.putString("bookmark", bookmark)
                                                    .commit();

                                            Log.i("bookmark",
                                                    " "
                                                            + bookmarkPreferences
                                                            .getString(
                                                                    "bookmark",
                                                                    ""));
                                        } else if (page
                                                .findViewById(R.id.bookmark)
                                                .getTag().equals("no_bookmark")) {
                                            ((ImageView) page
                                                    .findViewById(R.id.bookmark))
                                                    .setImageResource(R.drawable.ic_bookmark);

                                            page.findViewById(R.id.bookmark)
                                                    .setTag("bookmarked");

                                            Toast.makeText(
                                                    getActivity(),
                                                    getString(R.string.bookmarked_word),
                                                    Toast.LENGTH_SHORT).show();

                                            // New bookmarks are added at the front of the list. An
                                            // empty list gets the entry alone, so no leading or
                                            // trailing comma appears.
                                            String bookmark = bookmarkPreferences.getString(
                                                    "bookmark", "");
                                            if (bookmark.equals(""))
                                                edit.putString("bookmark",
                                                        pageFavouriteId).commit();
                                            else
                                                edit.putString(
                                                        "bookmark",
                                                        pageFavouriteId + ","
                                                                + bookmark)
                                                        .commit();

                                            Log.i("bookmark",
                                                    bookmarkPreferences
                                                            .getString(
                                                                    "bookmark",
                                                                    ""));
                                        }
                                    }
                                });
                        // set pronunciation
                        SQLiteDatabase dbUsedForQuery;
                        // The query text comes from the primary helper for every id; only the
                        // database it runs on depends on the id range.
                        String selectQuery = primaryDbHelper
                                .getPhonetic(wordListId);
                        int id = Integer.parseInt(wordListId);
                        if (id <= DBHelper.LAST_ENGLISH_WORD_ID)

                            dbUsedForQuery = db;
                        else
                            dbUsedForQuery = db2;
                        Cursor cursor;
                        // The cursor is closed once its rows have been read.
                        cursor = dbUsedForQuery.rawQuery(selectQuery, null);

                        // Sized by the row count, but "tip" rows are skipped, so trailing slots
                        // stay null. With three rows and one tip, the arrays end as [a, b, null].
                        String[] phoneticType = new String[cursor.getCount()];
                        String[] phonetic = new String[cursor.getCount()];

                        if (cursor.moveToFirst()) {
                            int i = 0;
                            do {
                                // Type and phonetic columns are stored encrypted and decrypted
                                // with the primary helper. Kept rows are packed from index 0 in
                                // query order.
                                if (!primaryDbHelper
                                        .decryption(
                                                cursor.getString(cursor
                                                        .getColumnIndex("phoneticType")))
                                        .equals("tip")) {
                                    phoneticType[i] = primaryDbHelper.decryption(cursor
                                            .getString(cursor
                                                    .getColumnIndex("phoneticType")));
                                    phonetic[i] = primaryDbHelper.decryption(cursor
                                            .getString(cursor
                                                    .getColumnIndex("phonetic")));
                                    i++;
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();

                        LinearLayout scollViewLayout = (LinearLayout) page
                                .findViewById(R.id.phonetic_scroll_view);

                        // The first null marks the end of the kept rows, so the break covers the
                        // slots left empty by skipped tip rows.
                        for (int i = 0; i < phonetic.length; i++) {
                            // prevent the get null pointer
                            if (phonetic[i] == null)
                                break;

                            final View view = inflater.inflate(
                                    R.layout.phonetic_view, null);

                            ((TextView) view.findViewById(R.id.phonetic))
                                    .setTextColor(Color.WHITE);

                            final ProgressBar speakerProgressBar = (ProgressBar) view
                                    .findViewById(R.id.speaker_progress_bar);
                            final ImageView play = (ImageView) view
                                    .findViewById(R.id.playPhonetic);

                            ((TextView) view.findViewById(R.id.phoneticType))
                                    .setTextColor(Color.LTGRAY);

                            // If the english word show
                            // UK for European English
                            if (phoneticType[i].equals("en"))
                                ((TextView) view
                                        .findViewById(R.id.phoneticType))
                                        .setText("UK");
                            else
                                ((TextView) view
                                        .findViewById(R.id.phoneticType))
                                        .setText(phoneticType[i].toUpperCase());

                            // Pinyin is passed through AdConfig.convertPinyinText before display.
                            // Every other type is shown as stored, wrapped in square brackets.
                            if (phoneticType[i].equals("pinyin"))
                                ((TextView) view.findViewById(R.id.phonetic))
                                        .setText("["
                                                + AdConfig
                                                .convertPinyinText(phonetic[i])
                                                + "]");
                            else
                                ((TextView) view.findViewById(R.id.phonetic))
                                        .setText("[" + phonetic[i] + "]");

                            // The type picks the speech locale: "en" plays with en-GB and "us"
                            // with en-US. Any other type uses the secondary helper's LANG.
                            if (phoneticType[i].equals("en")) {
                                view.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                        speakerProgressBar
                                                .setVisibility(View.VISIBLE);
                                        play.setVisibility(View.GONE);
                                        // playView records the row tapped last; each "DONE"
                                        // message also carries its own row, so the handler
                                        // restores the row whose playback finished.
                                        playView = view;

                                        // Speech runs off the UI thread. Its completion goes
                                        // through playTTS_handle, since only the UI thread may
                                        // change the row's spinner and icon.
                                        Thread playThread = new Thread(
                                                new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        ((HomePage) getActivity())
                                                                .setType("UK");

                                                        ((HomePage) getActivity())
                                                                .playTTS(
                                                                        pageWord,
                                                                        "en-GB");

                                                        // The row travels with the message, so the handler
                                                        // restores this row even if another row was tapped
                                                        // since.
                                                        Message msg = new Message();
                                                        msg.obj = view;
                                                        Bundle b = new Bundle();
                                                        b.putString("status",
                                                                "DONE");
                                                        msg.setData(b);
                                                        playTTS_handle
                                                                .sendMessage(msg);

                                                    }
                                                });
                                        playThread.start();

                                    }
                                });
                            } else if (phoneticType[i].equals("us")) {
                                view.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                        speakerProgressBar
                                                .setVisibility(View.VISIBLE);
                                        play.setVisibility(View.GONE);
                                        playView = view;

                                        Thread playThread = new Thread(
                                                new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        ((HomePage) getActivity())
                                                                .setType("US");

                                                        ((HomePage) getActivity())
                                                                .playTTS(
                                                                        pageWord,
                                                                        "en-US");

                                                        Message msg = new Message();
                                                        msg.obj = view;
                                                        Bundle b = new Bundle();
                                                        b.putString("status",
                                                                "DONE");
                                                        msg.setData(b);
                                                        playTTS_handle
                                                                .sendMessage(msg);

                                                    }
                                                });
                                        playThread.start();
                                    }
                                });
                            } else {
                                view.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                        speakerProgressBar
                                                .setVisibility(View.VISIBLE);
                                        // Looks the icon up on the play view itself, so this hides
                                        // the same icon the other two branches hide.
                                        play.findViewById(R.id.playPhonetic)
                                                .setVisibility(View.GONE);

                                        playView = view;

                                        Thread playThread = new Thread(
                                                new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        ((HomePage) getActivity())
                                                                .playTTS(
                                                                        pageWord,
                                                                        secondaryDbHelper.LANG);

                                                        Message msg = new Message();
                                                        msg.obj = view;
                                                        Bundle b = new Bundle();
                                                        b.putString("status",
                                                                "DONE");
                                                        msg.setData(b);
                                                        playTTS_handle
                                                                .sendMessage(msg);

                                                    }
                                                });

                                        playThread.start();
                                    }
                                });
                            }

                            // Rows are added in the order of the kept query rows.
                            scollViewLayout.addView(view);
                        }

                        ((TextView) page.findViewById(R.id.word))
                                .setText(isSimplified ? ChiMap
                                        .tradToSimpChinese(word) : word);

                        // display definition

                        definitionViewLayout = (LinearLayout) page
                                .findViewById(R.id.definition_scroll_view);
                        definitionViewLayout.setSoundEffectsEnabled(false);

                        // prevent click event on the card view
                        definitionViewLayout
                                .setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        closeKeyboard();
                                    }
                                });

                        // The definition view is built from both databases and fills this card's
                        // definition area. The "english" argument is passed the same way for every
                        // id.
                        if (getActivity() != null)
                            wordPageDefinitionView = new WordPageDefinitionView(
                                    getActivity(), db, db2, wordListId, true, secondaryDbHelper);

                        wordPageDefinitionView.getView("english", definitionViewLayout);

                        ImageView iv = page.findViewById(R.id.search);
                        // Opens the full word page in HomePage for this card's id and word.
                        iv.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {

                                ((HomePage) getActivity()).changePage(
                                        "Word", wordListId, pageWord);
                            }
                        });

                        // Same lock as context_handler, which may be replacing viewList on the UI
                        // thread at this moment.
                        synchronized (WordOfTheDayFragment.this) {
                            viewList.add(page);
                        }

                        // Steps the cursor to the previous day. The check below therefore looks at
                        // the day the next card would use.
                        canlendar.add(Calendar.DAY_OF_YEAR, -1);
                        count++;

                        // With times starting at 1, the first report goes out at count 5. times
                        // then becomes 2, so the next report waits for count 10.
                        if (count == times * 5) {
                            times++;
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putString("status", "PARTLYDONE");
                            msg.setData(b);
                            context_handler.sendMessage(msg);
                        }

                        // Loading goes on while the previous day has a stored id and count is at
                        // most 30. At count 30 one more pass runs, so at most 31 cards are built.
                        if (!preferences.getString(
                                sdf.format(canlendar.getTime()), "").equals("")
                                && count <= 30)
                            continue;
                        else
                            break;

                    }

                    // Sent after the loop in every case that reaches here. If the last batch was
                    // already sent as PARTLYDONE, this rebuild has an empty viewList.
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("status", "DONE");
                    msg.setData(b);
                    context_handler.sendMessage(msg);

                } catch (Exception e) {

                }
            }
        });

        // Runs alongside the rest of this method. Cards reach the pager only through
        // context_handler messages.
        loadThread.start();

        // Also removes the search fragment through HomePage, since closeKeyboard always does that.
        closeKeyboard();

        // Adview
        layout = parent_view.findViewById(R.id.banner)
                .findViewById(R.id.banner_layout);

        // The banner slot is hidden until an ad loads, and is then sized to HomePage.adHeight.
        final ViewGroup.LayoutParams layoutPara = layout.getLayoutParams();
        final AdView adViewBanner = ((HomePage) getActivity())
                .getAdView();
        layout.setVisibility(View.GONE);
        try {
            // HomePage hands out one shared AdView. A view can have only one parent, so it is
            // detached from its previous container before being added here.
            ViewGroup parent = (ViewGroup) adViewBanner.getParent();
            if (parent != null) {
                parent.removeView(adViewBanner);

            }
            layout.addView(adViewBanner);
            adViewBanner.loadAd(((HomePage) getActivity()).createRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is set after loadAd is called. A load reported before this point would
        // leave the slot hidden.
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layoutPara.height = HomePage.adHeight;
                layout.setLayoutParams(layoutPara);
                layout.setVisibility(View.VISIBLE);
            }
        });
        // Called last, after all setup above, including starting the loader thread.
        super.onActivityCreated(savedInstanceState);
    }

    // hide the soft keyboard
    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the fragment attached, because it uses getActivity() directly. Focus is cleared
        // only when some view holds it, but the search fragment is removed on every call.
        View keyboard = getActivity().getCurrentFocus();
        if (keyboard != null) {
            inputManager.hideSoftInputFromWindow(keyboard.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            keyboard.clearFocus();
        }

        ((HomePage) getActivity()).removeSearchFragment();
    }

    /**
     * Pages and listeners are left in place; only the banner container is emptied.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the shared AdView so the next screen can attach it to its own container.
        layout.removeAllViews();
    }

    /**
     * Shows a fixed list of ready-made views, one per page, and uses each view itself as its page
     * key. context_handler makes a new adapter for each batch instead of changing the list in
     * place.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this position, since the
            // list does not change under this adapter.
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds at child index 0. The view is also returned as the key, which isViewFromObject
            // compares by identity.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return arg0 == arg1;
        }

    }

}
