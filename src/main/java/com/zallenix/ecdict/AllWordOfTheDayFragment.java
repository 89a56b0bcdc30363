/*
 * Shows the past words of the day, newest first, each with a date and a short definition. A
 * background thread walks back one day at a time from today. For each day it reads a word id from
 * the "WordOfTheDay" shared preferences under a yyyyMMdd key, then looks up the word, its part of
 * speech and its basic definitions in two SQLite databases. When the lists are filled, a "DONE"
 * message to the handler hides the progress ring and attaches the adapter and click listener. A
 * banner ad view taken from the hosting activity is moved into this layout and shown only after an
 * ad loads.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.util.ChiMap;
import com.zallenix.util.WordToWordId;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AllWordOfTheDayFragment extends Fragment {
    View parent_view;
    /**
     * Parallel to wordListId, explainList and dateList: index i holds the entry stored i days
     * before today, and the adapter reads all four arrays by list position.
     */
    String[] wordList;
    /**
     * The temp arrays are sized to the number of stored preference entries and filled from index
     * 0; only the first wordListLength slots are copied into the final arrays.
     */
    String[] tempWordList;
    String[] tempWordListId;
    String[] tempExplainList;
    String[] dateList;
    String[] tempDateList;
    String[] explainList;
    String[] wordListId;
    /**
     * db reads the primary database and db2 the secondary one; both come from the helpers assigned
     * in onActivityCreated.
     */
    SQLiteDatabase db;
    SQLiteDatabase db2;
    LayoutInflater mInflater;
    Calendar canlendar;
    RelativeLayout layout;
    SharedPreferences preferences;
    DBHelper mb;
    DBHelper mb2;
    ProgressBar progressBar;
    String word;
    ListView allWordOfTheDayListView;
    boolean isSimplified = false;
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        try {
            // With no arguments bundle, getArguments() returns null and the call throws, so the
            // catch falls back to traditional text.
            isSimplified = getArguments().getBoolean("isSimplified");

        } catch (Exception e) {
            isSimplified = false;
        }
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.all_word_of_the_day_fragment, container, false);

        return parent_view;
    }

    /**
     * Hides the soft keyboard only when a view has focus, but removes the search fragment in every
     * case.
     */
    public void closeKeyboard () {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            v.clearFocus();
        }
        ((HomePage)getActivity()).removeSearchFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((HomePage)getActivity()).setWordOfTheDayListViewMenu();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        ((HomePage)getActivity()).setCurrentPage(4);

        // If the static helpers are unusable, the catch takes the primary helper from the activity
        // instead.
        try {
            mb = HomePage.primaryMB;
            mb2 = HomePage.secondaryMB;
            db = mb.getReadableDatabase();
            db2 = mb2.getReadableDatabase();
        } catch (Exception e) {
            mb = ((HomePage) getActivity()).getDBHelper();
        }

        allWordOfTheDayListView = parent_view.findViewById(R.id.all_word_listView);
        progressBar = parent_view.findViewById(R.id.progress_ring);

        // The calendar starts at the current time, and the loader moves it back one day per entry.
        canlendar = Calendar.getInstance();

        Thread loadThread = new Thread(new Runnable() {
            public void run() {
                try {
                    ((HomePage) getActivity()).getAllWordOfTheDay();

                    preferences = getActivity().getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);

                    int wordListLength = 0;
                    tempWordList = new String[preferences.getAll().size()];
                    tempWordListId = new String[preferences.getAll().size()];
                    tempExplainList = new String[preferences.getAll().size()];
                    tempDateList = new String[preferences.getAll().size()];
                    // A do-while, so today's key is always read; if it is empty, Integer.parseInt
                    // throws, the outer catch ends the thread, and no DONE message is sent.
                    do {
                        String explain = "";
                        // The key is the calendar day formatted as eight digits: year, then
                        // zero-padded month and day.
                        String wordId = preferences.getString(
                                new SimpleDateFormat("yyyyMMdd").format(canlendar.getTime()), "");

                        // Ids up to this value are looked up in the primary database, higher ones in the secondary
                        if (Integer.parseInt(wordId) <= DBHelper.LAST_ENGLISH_WORD_ID) {
                            word = new WordToWordId().getWord(wordId, db);
                        } else if (mb2.DB_SYSTEM_NAME.equals("japanese")	){
                            // A result of "-1" means there is no kanji form, so the plain word is
                            // read from the secondary database; otherwise the kanji form is
                            // decrypted with the primary helper.
                            String tempWord = new WordToWordId().getKanjiWord(wordId, db2);
                            if (tempWord.equals("-1")) {
                                word = new WordToWordId().getWord(wordId, db2);
                            } else {
                                word = mb.decryption(tempWord);
                            }
                        } else {
                            word = new WordToWordId().getWord(wordId, db2);
                        }

                        tempWordList[wordListLength] = word;
                        tempWordListId[wordListLength] = wordId;
                        // The part-of-speech row in db2 supplies two keys: "id" selects the short
                        // term in db, and "posList_id" selects the basic definitions in db2.
                        String selectQueryPartOfSpeechId = mb.getOtherLangPartOfSpeechId(wordId);
                        Cursor tempPartOfSpeechCursor = db2.rawQuery(selectQueryPartOfSpeechId, null);
                        if (tempPartOfSpeechCursor.moveToFirst()) {
                            String partOfSpeechQueryExplain = mb.getOtherLangPartOfSpeech(tempPartOfSpeechCursor.getString(tempPartOfSpeechCursor.getColumnIndex("id")));

                            Cursor parOfSpeechQuery = db.rawQuery(partOfSpeechQueryExplain, null);


                            // An id of 0 means the entry gets no bracketed part-of-speech prefix.
                            if (tempPartOfSpeechCursor.getInt(tempPartOfSpeechCursor.getColumnIndex("id")) != 0) {
                                if (parOfSpeechQuery.moveToFirst()) {
                                    explain += "(" + mb.decryption(parOfSpeechQuery.getString(parOfSpeechQuery.getColumnIndex("shortTerm"))) + ")";
                                }
                            }
                            parOfSpeechQuery.close();
                            String selectQueryExplain = mb.getOtherLangBasicDefinition(tempPartOfSpeechCursor.getString(tempPartOfSpeechCursor.getColumnIndex("posList_id")));
                            Cursor tempBasicCursor = db2.rawQuery(selectQueryExplain, null);

                            // Definitions are joined with commas between them: with three rows a,
                            // b and c, j is 0 and 1 on the first two rows, so explain ends "a,b,c"
                            // after any "(term)" prefix.
                            int j = 0;
                            if (tempBasicCursor.moveToFirst()) {
                                do {
                                    explain += mb.decryption(tempBasicCursor.getString(tempBasicCursor.getColumnIndex("basicDefinition")));
                                    if (j >= 0 && j < tempBasicCursor.getCount() - 1) {
                                        explain += ",";
                                    }
                                    j++;
                                } while (tempBasicCursor.moveToNext());
                            }
                            tempBasicCursor.close();
                        }
                        // When no part-of-speech row exists, explain stays empty for this day.
                        tempPartOfSpeechCursor.close();
                        tempExplainList[wordListLength] = explain;


                        try {
                            // Calendar.MONTH is zero-based, hence the +1; the fifth day of the
                            // third month gives "5/3".
                            tempDateList[wordListLength] = canlendar.get(Calendar.DAY_OF_MONTH) + "/" + (Integer.parseInt(canlendar.get(Calendar.MONTH) + "") + 1);
                        } catch (Exception e) {

                        }

                        wordListLength++;
                        // Subtracting from DAY_OF_YEAR rolls back across month and year
                        // boundaries.
                        canlendar.add(Calendar.DAY_OF_YEAR, -1);

                    } while (!preferences.getString(new SimpleDateFormat("yyyyMMdd").format(canlendar.getTime()), "").equals("") && wordListLength <= 30);

                    // Trimming to wordListLength keeps getCount and the click handler within the
                    // filled entries.
                    wordList = new String[wordListLength];
                    wordListId = new String[wordListLength];
                    explainList = new String[wordListLength];
                    dateList = new String[wordListLength];

                    for (int i = 0; i < wordListLength; i++) {
                        // Words and explanations are converted to simplified Chinese only when the
                        // fragment was created with isSimplified set.
                        wordList[i] = (isSimplified)?ChiMap.tradToSimpChinese(tempWordList[i]):tempWordList[i];
                        wordListId[i] = tempWordListId[i];
                        explainList[i] = (isSimplified)?ChiMap.tradToSimpChinese(tempExplainList[i]):tempExplainList[i];
                        dateList[i] = tempDateList[i];
                    }

                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("status", "DONE");
                    msg.setData(b);
                    // The list views are touched only in the handler, never on this worker thread.
                    context_handler.sendMessage(msg);
                } catch (Exception e) {

                }

            }
        });
        loadThread.start();

        // The banner stays hidden, at its inflated height, until onAdLoaded resizes and shows it.
        layout = parent_view.findViewById(R.id.banner).findViewById(R.id.banner_layout);
        final ViewGroup.LayoutParams layoutPara = layout.getLayoutParams();
        final AdView adViewBanner = ((HomePage)getActivity()).getAdView();
        layout.setVisibility(View.GONE);
        try {
            // A view can have only one parent, so the shared ad view is detached from any earlier
            // layout before addView.
            ViewGroup parent = (ViewGroup) adViewBanner.getParent();
            if (parent != null) {
                parent.removeView(adViewBanner);
            }
            layout.addView(adViewBanner);
            adViewBanner.loadAd(((HomePage)getActivity()).createRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The height comes from HomePage.adHeight rather than from the ad view itself.
                layoutPara.height = HomePage.adHeight;
                layout.setLayoutParams(layoutPara);
                layout.setVisibility(View.VISIBLE);
            }


        });

        closeKeyboard();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Frees the shared ad view so the next screen can attach it; the catch covers a layout
            // that was never assigned.
            layout.removeAllViews();
        } catch (Exception e) {

        }
    }


    /**
     * Ignores the ArrayAdapter's own item list and reads the fragment's arrays, so they must be
     * filled before it is attached.
     */
    public class AllWordOfTheDayAdapter extends ArrayAdapter<String> {

        public AllWordOfTheDayAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
        }

        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated for every call, and the recycled view passed in is not reused.
            View tempView = mInflater.inflate(R.layout.all_word_of_the_day_item, parent, false);

            ((TextView)tempView.findViewById(R.id.word)).setText(wordList[position]);
            ((TextView)tempView.findViewById(R.id.date)).setText(dateList[position]);
            ((TextView)tempView.findViewById(R.id.explain)).setText(explainList[position]);
            return tempView;
        }

        public int getCount() {
            // Uses wordList's length because the inherited item list is empty.
            return wordList.length;
        }

        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built the fragment.
     */
    Handler context_handler = new Handler() {

        public void handleMessage(Message msg) {
            try {
                if (msg.getData().getString("status").equals("DONE")) {
                    progressBar.setVisibility(View.GONE);
                    // The layout id passed here is unused for rows, since getView inflates its own
                    // item layout.
                    allWordOfTheDayListView.setAdapter(new AllWordOfTheDayAdapter(getActivity(), android.R.layout.simple_expandable_list_item_1));
                    allWordOfTheDayListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        // Opens the "Word" page with the id and word at the same index as the
                        // tapped row.
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ((HomePage)getActivity()).changePage("Word", wordListId[position], wordList[position]);
                        }

                    });
                }
            } catch (Exception e) {

            }
        }
    };
}
