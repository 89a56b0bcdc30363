/*
 * Builds the classifier section of a word page. The constructor keeps two databases and a helper,
 * builds a localized header label (converted to simplified Chinese when `chineseType` is "1"), and
 * runs an emptiness query on `db2` to set `isNull`. `setData` then fills `otherLangData` with the
 * header followed by decrypted classifier entries. `getView` renders that list into the caller's
 * `LinearLayout`: the first element becomes a header row and each later element becomes a row of
 * tappable spans. `setData` must run before `getView`, otherwise no rows are added.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.DictionaryContextActionMenu;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class WordPageClassifierView {

    Activity activity;
    LayoutInflater mInflater;
    LinearLayout scrollView;
    SQLiteDatabase db;
    int index = 1;
    /**
     * Index 0 holds the header label once data is loaded; each later element is one classifier
     * entry.
     */
    ArrayList<String> otherLangData = new ArrayList<String>();
    String wordListId = "";
    DBHelper dbHelper;
    private boolean isLoading = false;
    String classifiers;
    SQLiteDatabase db2;
    /**
     * Stays true until `checkEmptyData` finds at least one row, including when the constructor
     * fails before that check.
     */
    private boolean isNull = true;

    public WordPageClassifierView(Context context, SQLiteDatabase dbCN, SQLiteDatabase dbEN, String wordID, DBHelper dbPlus) {
        // Any exception during construction is swallowed, which can leave later fields unset.
        try {

            mInflater = LayoutInflater.from(context);
            activity = (Activity) context;
            db = dbCN;
            db2 = dbEN;
            dbHelper = dbPlus;

            wordListId = wordID;
            classifiers = dbHelper.classifiers_header + context.getString(R.string.classifiers_header);

            if (TextHandle.chineseType.equals("1")) {
                classifiers = ChiMap.tradToSimpChinese(classifiers);
            }

            // Only the row count matters here; the rows themselves are read later by
            // `setClassifiersData`.
            checkEmptyData();

        } catch (Exception e) {

        }
    }


    public void checkEmptyData() {
        String query = dbHelper.checkClassifierNull(wordListId);
        Cursor cursor = db2.rawQuery(query, null);
        if (cursor.getCount() == 0) {
            isNull = true;
        } else {
            isNull = false;
        }
        cursor.close();
    }


    public void setData() {
        setClassifiersData();
    }

    public LinearLayout getView(LinearLayout layout) {
        isLoading = true;
        return getOtherLangView(layout);
    }

    public LinearLayout getOtherLangView(LinearLayout layout) {
        isLoading = true;
        // Rows are added in list order, so the header at index 0 always comes first.
        for (int i = 0; i < otherLangData.size(); i++) {
            if (i == 0) {
                View rowView = mInflater.inflate(R.layout.listview_header, null);
                ((TextView) rowView.findViewById(R.id.header))
                        .setText(otherLangData.get(i));
                rowView.setBackgroundColor(Color.WHITE);

                layout.addView(rowView);
            } else {
                View rowView = mInflater.inflate(R.layout.one_line_item_with_speaker, null);
                rowView.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
                rowView.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                ((TextView) rowView.findViewById(R.id.order)).setText("");

                if (Build.VERSION.SDK_INT >= 11) {
                    ((TextView) rowView.findViewById(R.id.explain))
                            .setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(activity, (TextView) rowView.findViewById(R.id.explain), db, "other",
                                    TextHandle.isCantonese ? "yue-HK" : ((DBHelper) dbHelper).LANG));
                }


                // Splits on the characters 】, parentheses, space, | and square brackets, leaving
                // the pieces that each get their own clickable span.
                String[] temp2 = otherLangData.get(i).split("[】( ) |\\[\\]]");
                SpannableString explain = new SpannableString(otherLangData.get(i));
                int count = 0;
                for (int index2 = 0; index2 < temp2.length; index2++) {
                    if (!temp2[index2].equals("")) {

                        // Scans forward from the end of the previous token to that token's first
                        // character, so repeated characters are not matched again earlier. For "一
                        // 个", the tokens map to spans [0,1) and [2,3).
                        while (otherLangData.get(i).charAt(count) != temp2[index2].charAt(0)) {
                            count++;
                        }
                        explain.setSpan(new MyClickableSpan(activity, explain.toString(),
                                TextHandle.plainText(temp2[index2]), db2, count, "other"), count, temp2[index2].length() + count, Spanned.SPAN_INTERMEDIATE);
                        // Advancing past the token keeps `count` pointing into unscanned text for
                        // the next token.
                        count += temp2[index2].length();
                    }

                }
                ((TextView) rowView.findViewById(R.id.explain)).setText(explain);
                ((TextView) rowView.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());

                layout.addView(rowView);
            }
        }


        return layout;
    }


    public void setClassifiersData() {
        String query = dbHelper.getChineseClassifier(wordListId);

        // A query of "-1" means no query, and nothing is added to the list.
        if (query.equals("-1")) {

        } else {

            Cursor cursor = db2.rawQuery(query, null);
            if (cursor.getCount() > 0) {

                // The header is added only when the query returns rows, so an empty result leaves
                // `otherLangData` empty.
                otherLangData.add(classifiers);
                if (cursor.moveToFirst()) {
                    do {

                        String curString = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("definition")));

                        try {
                            // A comma-separated definition becomes several entries. For example,
                            // "a,b" adds "a" and then "b".
                            if (curString.split(",").length > 1) {
                                for (int j = 0; j < curString.split(",").length; j++) {
                                    otherLangData.add(curString.split(",")[j]);
                                }

                            } else {
                                otherLangData.add(curString);
                            }
                        } catch (Exception e) {
                            // If splitting throws, the whole decrypted string is added as a single
                            // entry.
                            otherLangData.add(curString);
                        }
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
    }

    public boolean isNull() {
        return this.isNull;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = true;
    }


}
