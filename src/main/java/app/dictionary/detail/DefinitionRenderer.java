/*
 * Turns an array of definition lines into views appended to a LinearLayout, and picks a label for
 * a word by which word list holds it. populate walks headers in order. An index listed in
 * headerIndexes yields a header view and resets isSubEntry. Every other line yields an explanation
 * view whose layout depends on the isSubEntry value left by the latest header. All fields are
 * assigned from outside before these methods run.
 */
package app.dictionary.detail;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.ecdict.R;

import java.util.ArrayList;

import app.ads.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.TextSelectionActionCallback;
import app.dictionary.ui2.WordLookupSpan;

/**
 * Renders a word's definition lines into a layout: lines whose index is in
 * {@link #headerIndexes} become headers, the rest become explanations with a
 * clickable lookup span.
 */
public final class DefinitionRenderer {

    public FragmentActivity activity;
    public LayoutInflater inflater;

    public DictionaryHelper primaryLookup;
    public DictionaryHelper secondaryLookup;

    public SQLiteDatabase db;
    public SQLiteDatabase userDb;

    public String title, titleText, defaultLabel, nounLabel, verbLabel, adjLabel, advLabel, otherLabel;
    /**
     * Indexes into headers that mark header lines. Order and duplicates make no difference because
     * populate scans every entry for each line.
     */
    public Integer[] headerIndexes;

    /** Word lists that decide which label {@link #labelFor} returns. */
    public ArrayList nounWords, verbWords, adjWords, advWords, otherWords;

    public String[] headers;

    public boolean rendered,
            hasExtra,
            isSubEntry;

    public void populate(LinearLayout hotw) {
        final LayoutInflater inflater = this.inflater;
        // The layout is never cleared, so a second call appends another full set of views.
        rendered = true;

        for (int i = 0; i < this.headers.length; i++) {
            // Lines whose index is listed in headerIndexes are section headers
            boolean isHeader = false;
            int z = 0;
            for (int j = 0; j < this.headerIndexes.length;) {
                if (i == headerIndexes[j]) {
                    isHeader = true;
                }
                z++;
                j = z;
            }
            View v;
            // isSubEntry becomes false when the header equals advLabel or otherLabel, and it holds
            // for the following lines until the next header. Lines before any header use whatever
            // value the field already had.
            if (isHeader) {
                v = inflater.inflate(R.layout.dictionary_header, null);
                v.setBackgroundColor(Color.WHITE);
                ((TextView) v.findViewById(R.id.header)).setText(this.headers[i]);
                // set subentry flag
                this.isSubEntry = !(this.headers[i].equals(advLabel) || this.headers[i].equals(otherLabel));
            } else {
                v = inflater.inflate(R.layout.dictionary_explaination, null);
                v.findViewById(R.id.action).setVisibility(View.INVISIBLE);
                v.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);

                ((TextView) v.findViewById(R.id.order)).setText("");
                ((TextView) v.findViewById(R.id.explain))
                        .setCustomSelectionActionModeCallback(new TextSelectionActionCallback(
                                activity, ((TextView) v.findViewById(R.id.explain)), db, "english", AppUtils.languageTag));
                SpannableString t;
                if (isSubEntry) {
                    // Each explanation line must contain ": ", or parts[1] throws. In this mode
                    // the whole line is shown and the span starts after the prefix and separator:
                    // for "n: apple" it covers offsets 3 to 8 and looks up "apple".
                    String[] parts = headers[i].split(": ");
                    t = new SpannableString(headers[i]);
                    t.toString();
                    t.setSpan(new WordLookupSpan(activity, parts[1], db, userDb, secondaryLookup, parts[0].length() + 2, true), parts[0].length() + 2, headers[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) v.findViewById(R.id.explain)).setLongClickable(false);
                    ((TextView) v.findViewById(R.id.explain)).setOnLongClickListener(new ConsumeLongClickListener(7));
                    ((TextView) v.findViewById(R.id.explain)).setText(t);
                    ((TextView) v.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // Only the second part is shown, with the span over all of it, so "n: apple"
                    // displays "apple" with a span from 0 to 5.
                    String[] parts = headers[i].split(": ");
                    t = new SpannableString(parts[1]);
                    t.toString();
                    t.setSpan(new WordLookupSpan(activity,
                            parts[1], db, userDb, secondaryLookup, 0, true), 0, parts[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) v.findViewById(R.id.explain)).setLongClickable(false);
                    ((TextView) v.findViewById(R.id.explain)).setOnLongClickListener(new ConsumeLongClickListener(8));
                    ((TextView) v.findViewById(R.id.explain)).setText(t);
                    ((TextView) v.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            // Views are added in array order, so the layout matches headers.
            hotw.addView(v);
        }
    }

    /**
     * Returns the label of the word list that contains the word, or the default label.
     */
    public String labelFor(String word) {
        // The first list holding the word wins, so a word in both nounWords and verbWords gets
        // nounLabel. A word found in no list gets defaultLabel.
        if (this.nounWords.contains(word))  return this.nounLabel;
        if (this.verbWords.contains(word))  return this.verbLabel;
        if (this.adjWords.contains(word))   return this.adjLabel;
        if (this.advWords.contains(word))   return this.advLabel;
        if (this.otherWords.contains(word)) return this.otherLabel;
        return this.defaultLabel;
    }

}
