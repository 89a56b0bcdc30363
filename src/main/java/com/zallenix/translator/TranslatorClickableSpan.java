/*
 * Marks one matched word in a translated line as clickable and lets the user swap it for an
 * alternative. A click shows a TooltipWindow listing that word's choices. When the popup closes,
 * the word is replaced in the TextView text, the shared matchWordList is updated, and spans and
 * underlines are rebuilt for every non-empty matched word. position indexes both this line's
 * ImprovementWord entries and matchWordList, so the two must stay parallel.
 */
package com.zallenix.translator;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.R;
import com.zallenix.references.tooltip.TooltipWindow;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class TranslatorClickableSpan extends ClickableSpan {
    WordToWordId wordToWordId;
    Activity activity;
    int position;
    int line;
    /**
     * Words for all lines; onClick filters them by line.
     */
    ArrayList<ImprovementWord> wordData;
    String selectedWord = "";
    /**
     * Refilled on each click so that position counts only entries of this line; position must be
     * below their count.
     */
    ArrayList<ImprovementWord> oneLineList = new ArrayList<>();
    /**
     * Character offset of this span's word in the TextView text.
     */
    int startIndex;

    /**
     * Shared with the other spans of the line and changed in place when a word is replaced.
     */
    ArrayList<String> matchWordList;
    String clicked;
    SQLiteDatabase db;
    SQLiteDatabase db2;
    String word;

    public TranslatorClickableSpan(Activity activity, int position, ArrayList<ImprovementWord> wordData, int line,
            ArrayList<String> matchWordList, int startIndex) {
        this.wordData = wordData;
        this.position = position;
        this.line = line;
        this.activity = activity;
        this.startIndex = startIndex;
        this.matchWordList = matchWordList;
    }

    @Override
    public void onClick(final View tv) {
        oneLineList.clear();
        for (int i = 0; i < wordData.size(); ++i) {
            if (wordData.get(i).getLineNumber() == line) {
                oneLineList.add(wordData.get(i));
            }
        }

        // The alternatives and the entry whose current word the tooltip selection sets.
        TooltipWindow tipWindow = new TooltipWindow(activity, oneLineList.get(position).getWordList());
        if (!tipWindow.isTooltipShown()) {
            PopupWindow tipWindowList = tipWindow
                    .showToolTipListSelectable(tv, oneLineList.get(position).getWordList(), oneLineList.get(position));

            // Runs after a choice is made, so getCurrentWord already returns the chosen word.
            tipWindowList.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    String result = ((TextView) tv).getText().toString();

                    // replace the clicked word with the word chosen in the tooltip
                    result = result.substring(0, startIndex)
                            + oneLineList.get(position).getCurrentWord()
                            + result.substring(startIndex + matchWordList.get(position).length(), result.length());

                    ((TextView) tv).setText(result);

                    // Stores the new word so that later searches and span lengths use it.
                    matchWordList.set(position, oneLineList.get(position).getCurrentWord());

                    SpannableString ss = new SpannableString(result);

                    // Start offsets already given to earlier words, in the same order as the
                    // non-empty entries.
                    ArrayList<Integer> indexList = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < matchWordList.size(); ++i) {
                        if (!matchWordList.get(i).equals("")) {
                            String word = matchWordList.get(i);
                            // first occurrence that no earlier word has taken, as TranslatorFragment places them
                            index = result.indexOf(word);
                            // For "a cat a dog" with words "a", "a", the first gets 0; the second
                            // finds 0 taken, searches from 1 and gets 6.
                            while (index >= 0 && indexList.contains(index)) {
                                index = result.indexOf(word, index + 1);
                            }
                            // -1 is recorded too, so that k below stays aligned with the non-empty
                            // words.
                            indexList.add(index);
                            // A word no longer found in the text gets no span.
                            if (index < 0) {
                                continue;
                            }
                            // index was just added, so each contains check is true and the span
                            // runs from index to index + word length.
                            ss.setSpan(
                                    new TranslatorClickableSpan(activity, i, oneLineList, line, matchWordList,
                                            indexList.contains(index) ? index : 0),
                                    indexList.contains(index) ? index : 0,
                                    (indexList.contains(index) ? index : 0) + matchWordList.get(i).length(),
                                    512);
                        }
                    }

                    ((TextView) tv).setText(ss);
                    ((TextView) tv).setMovementMethod(LinkMovementMethod.getInstance());

                    // k walks indexList in step with the non-empty words, so a missing word passes
                    // -1 to underlineWord.
                    int k = 0;
                    for (int i = 0; i < matchWordList.size(); ++i) {
                        if (!matchWordList.get(i).equals("")) {
                            TextHandle.underlineWord((TextView) tv, matchWordList.get(i), indexList.get(k++));
                        }
                    }

                }
            });
        }
    }

    /**
     * Suppresses ClickableSpan's default link underline; underlines come from
     * TextHandle.underlineWord in the dismiss handler.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false); // set to false to remove underline
    }
}
