/*
 * Builds the grammar section of a word page, such as tenses, comparisons, plurals and derivations.
 * The constructor maps grammar row ids to category lists, builds localized header labels
 * (converted to simplified Chinese when needed), and checks for any grammar rows. `setData` calls
 * `setGrammarData`, which reads the rows in query order. It fills `grammarData` with a header
 * label each time the category changes, followed by "type: form" entries, and records header
 * indexes in `grammarHeader`. It also appends the word and its tense forms to the static
 * `TextHandle.englishMeaning`. `getView` uses `isHeader` to render header rows and clickable entry
 * rows into the caller's layout.
 */
package com.zallenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.DictionaryContextActionMenu;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class WordPageGrammarView {

    Activity activity;
    LayoutInflater mInflater;
    LinearLayout scrollView;
    SQLiteDatabase db;
    String tense, comparison, changing, plural;
    String derivation, other;
    String wordListId;
    String[] grammarData;
    /**
     * Holds indexes into `grammarData` that are header labels rather than entries.
     */
    Integer[] grammarHeader;
    boolean isSimplified = false;
    /**
     * Set at each header in `getView` and applies to every entry row until the next header.
     */
    boolean isShowType = true;

    private boolean isLoading = false;
    DBHelper dbHelper;
    String word;
    private boolean isNull = true;


    /**
     * Ids are kept as strings because they are compared with the text of the cursor's "id" column.
     * Id 15 belongs to plural even though it sits between the change ids.
     */
    ArrayList<String> tenseList = new ArrayList<String>();
    ArrayList<String> comparisonsList = new ArrayList<String>();
    ArrayList<String> changeList = new ArrayList<String>();
    ArrayList<String> derivationList = new ArrayList<String>();
    ArrayList<String> pluralList = new ArrayList<String>();


    public WordPageGrammarView(Context context, SQLiteDatabase db, String wordListId, String word, DBHelper dbPlus) {
        try {
            mInflater = LayoutInflater.from(context);
            activity = (Activity) context;


            // tense list
            tenseList.add("2");
            tenseList.add("3");
            tenseList.add("4");
            tenseList.add("5");
            tenseList.add("6");
            tenseList.add("7");
            tenseList.add("8");
            tenseList.add("9");
            tenseList.add("10");
            tenseList.add("11");

            // comparisonsList
            comparisonsList.add("12");
            comparisonsList.add("13");

            // changeList
            changeList.add("14");
            changeList.add("16");
            changeList.add("17");
            changeList.add("18");

            // derivation
            derivationList.add("19");

            // plural
            pluralList.add("15");


            // Each label is the prefix field from `dbPlus` followed by the localized category
            // name.
            tense = dbPlus.tense + context.getString(R.string.tense);
            comparison = dbPlus.comparison + context.getString(R.string.comparison);
            changing = dbPlus.changing + context.getString(R.string.changing);
            plural = dbPlus.plural + context.getString(R.string.plural);
            derivation = dbPlus.derivation + context.getString(R.string.derivation);
            other = dbPlus.other + context.getString(R.string.other);



            // Empty arrays let `getView` and `isHeader` run safely before `setData`.
            grammarData = new String[]{};
            grammarHeader = new Integer[]{};
            this.db = db;
            // Queries and decryption use `HomePage.primaryMB`, while the labels above come from
            // the `dbPlus` parameter.
            dbHelper = HomePage.primaryMB;
            this.wordListId = wordListId;
            this.word = word;

            if (TextHandle.chineseType.equals("0")) {

                isSimplified = false;
            } else {
                isSimplified = true;
            }

            // Labels are converted only when simplified Chinese is chosen and `dbPlus` reports the
            // "chinese" system name.
            if (isSimplified && dbPlus.DB_SYSTEM_NAME.equals("chinese")) {

                tense = ChiMap.tradToSimpChinese(tense);
                comparison = ChiMap.tradToSimpChinese(comparison);
                changing = ChiMap.tradToSimpChinese(changing);
                plural = ChiMap.tradToSimpChinese(plural);
                derivation = ChiMap.tradToSimpChinese(derivation);
                other = ChiMap.tradToSimpChinese(other);

            }

            checkIsEmptyData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkIsEmptyData() {
        String query = dbHelper.checkGrammarNull(wordListId);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() == 0) {
            isNull = true;
        } else {
            isNull = false;
        }
        cursor.close();
    }


    public void setData() {
        try {
            // Exceptions are swallowed. Because the arrays are assigned only at the end of
            // `setGrammarData`, a failure leaves them as they were, though `englishMeaning` may
            // already have grown.
            setGrammarData(db, wordListId);
        } catch (Exception e) {

        }
    }

    public LinearLayout getView(LinearLayout layout) {
        isLoading = true;
        for (int i = 0; i < grammarData.length; i++) {

            if (isHeader(i)) {
                View rowView = mInflater.inflate(R.layout.listview_header, null);
                rowView.setBackgroundColor(Color.WHITE);
                ((TextView) rowView.findViewById(R.id.header))
                        .setText(grammarData[i]);
                // Under derivation or plural headers, entries show only the form after ": ". Under
                // other headers they show "type: form".
                if (grammarData[i].equals(derivation) || grammarData[i].equals(plural)) {
                    isShowType = false;
                } else {
                    isShowType = true;
                }
                layout.addView(rowView);
            } else {
                View rowView = mInflater.inflate(R.layout.one_line_item_with_speaker, null);
                rowView.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                rowView.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                ((TextView) rowView.findViewById(R.id.order)).setText("");
                if (Build.VERSION.SDK_INT >= 11) {
                    ((TextView) rowView.findViewById(R.id.explain))
                            .setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(activity, (TextView) rowView.findViewById(R.id.explain), db, "english", TextHandle.englishSound));
                }

                // Each entry is "type: form" as built in `setGrammarData`, so `temp2[1]` is the
                // form.
                String[] temp2 = grammarData[i].split(": ");

                if (isShowType) {
                    SpannableString explain = new SpannableString(grammarData[i]);
                    // The span covers only the form. For "past: went", `temp2[0]` has length 4, so
                    // the span runs from 6 to 10 over "went".
                    explain.setSpan(new MyClickableSpan(activity, explain.toString(),
                            temp2[1], db, temp2[0].length() + 2, "english"),
                            temp2[0].length() + 2, grammarData[i].length(), Spanned.SPAN_INTERMEDIATE);
                    ((TextView) rowView.findViewById(R.id.explain)).setText(explain);
                    ((TextView) rowView.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                } else {

                    // Without the type prefix, the span covers the whole displayed text starting
                    // at offset 0.
                    SpannableString explain = new SpannableString(temp2[1]);
                    explain.setSpan(new MyClickableSpan(activity, explain.toString(),
                            temp2[1], db, 0, "english"),
                            0, temp2[1].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((TextView) rowView.findViewById(R.id.explain)).setText(explain);
                    ((TextView) rowView.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                }

                layout.addView(rowView);
            }
        }


        return layout;
    }


    /**
     * Adds the word and its tense forms to TextHandle.englishMeaning.
     */
    public void setGrammarData(SQLiteDatabase db, String wordListId) {

        // The word is appended on every call; the static list is not cleared here.
        TextHandle.englishMeaning.add(word);
        String type = "";

        String query = dbHelper.getGrammar(wordListId);
        Cursor cursor = db.rawQuery(query, null);

        // Fixed capacity of 200 slots shared by headers and entries. Exceeding it throws, the
        // finally block still closes the cursor, and `setData` then swallows the exception.
        String[] tmp = new String[200];
        Integer[] tmp_header = new Integer[200];
        int j = 0;
        int header_point = 0;
        try {
        if (cursor.moveToFirst()) {

            do {

                // The first row always opens a header. Later rows open a new one only when their
                // category differs from the previous row's. For ids 2, 3 and 12 this gives [tense,
                // entry, entry, comparison, entry] with headers [0, 3]. A category that reappears
                // after another one gets a second header.
                if (!type.equals("")) {

                    // Only rows whose ids fall in the tense group add their decrypted form to
                    // `englishMeaning`.
                    if (tenseList.contains(cursor.getString(cursor.getColumnIndex("id")))) {
                        TextHandle.englishMeaning.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar"))));
                    }

                    if (!divide(cursor.getString(cursor.getColumnIndex("id"))).equals(type)) {
                        type = divide(cursor.getString(cursor.getColumnIndex("id")));
                        tmp[j] = type;
                        tmp_header[header_point] = j;
                        j++;
                        header_point++;
                    }
                } else {
                    if (tenseList.contains(cursor.getString(cursor.getColumnIndex("id")))) {
                        TextHandle.englishMeaning.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar"))));
                    }
                    type = divide(cursor.getString(cursor.getColumnIndex("id")));
                    tmp[j] = type;
                    tmp_header[header_point] = j;
                    j++;
                    header_point++;
                }

                // Every row adds exactly one entry after any header it opened.
                tmp[j] = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammarType")))
                        + ": " + dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar")));
                j++;


            } while (cursor.moveToNext());
        }
        } finally {
            cursor.close();
        }

        // The results are copied into arrays sized exactly to the filled slots.
        grammarData = new String[j];
        for (int i = 0; i < grammarData.length; i++) {
            grammarData[i] = tmp[i];
        }

        grammarHeader = new Integer[header_point];
        for (int i = 0; i < grammarHeader.length; i++) {
            grammarHeader[i] = tmp_header[i];
        }
    }

    public boolean isNull() {
        return isNull;
    }

    /**
     * Any id found in none of the lists, including null, maps to the other label.
     */
    public String divide(String str) {

        if (tenseList.contains(str)) {
            return tense;
        } else if (comparisonsList.contains(str)) {
            return comparison;
        } else if (changeList.contains(str)) {
            return changing;
        } else if (derivationList.contains(str)) {
            return derivation;
        } else if (pluralList.contains(str)) {
            return plural;
        } else {
            return other;
        }
    }

    /**
     * Linear scan over the header indexes. Returns true if any of them equals `num`.
     */
    public boolean isHeader(int num) {

        boolean isheader = false;
        for (int i = 0; i < grammarHeader.length; i++) {
            if (num == grammarHeader[i]) {
                isheader = true;
            }
        }
        return isheader;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = true;
    }

    /**
     * Hides the soft keyboard and clears focus only when a view has focus, then removes the search
     * fragment if the host is a `WordPage` or a `HomePage`.
     */
    public void closeKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();

        if(view != null){
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
        if(activity instanceof WordPage){
            ((WordPage)activity).removeSearchFragment();
        }
        else if(activity instanceof HomePage){
            ((HomePage)activity).removeSearchFragment();
        }
    }


}
