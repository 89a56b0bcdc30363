/*
 * Provides a custom text-selection action bar for a TextView with speak, copy and search items.
 * Each click reads the current selection, acts on it and usually finishes the mode. Speaking and
 * searching go to the hosting activity, which must be a WordPage or HomePage for them to do
 * anything. The database resolves the selected word to an id, and lang and crossCheck are passed
 * on to speech and to TextHandle.
 */
package com.zallenix.dictionary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

public class DictionaryContextActionMenu implements ActionMode.Callback {
    Activity activity;
    TextView textView;
    SQLiteDatabase db;
    String lang;
    String crossCheck;
    /**
     * lang is the speech language handed to playTTS; crossCheck is copied into
     * TextHandle.crossCheckTranslate when a searched word's id lookup returns "-1".
     */
    public DictionaryContextActionMenu(Activity activity, TextView textView, SQLiteDatabase db, String crossCheck, String lang) {
        this.activity = activity;
        this.textView = textView;
        this.db = db;
        this.lang = lang;
        this.crossCheck = crossCheck;
    }
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Removes the default selection items so only the entries from context_menu_dictionary are
        // shown; returning true lets the mode start.
        menu.clear();
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.context_menu_dictionary, menu);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so it stays as built in
        // onCreateActionMode.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        try {
            String target = textView.getText().toString();
            // Selection bounds are ordered with min and max because the start is greater than the
            // end when the user selects backwards; for example, start 9 and end 4 give
            // substring(4, 9).
            String currentSelectedWord = target.substring(Math.min(textView.getSelectionStart(), textView.getSelectionEnd()), Math.max(textView.getSelectionStart(), textView.getSelectionEnd()));
            switch (item.getItemId()) {
                case R.id.speak:
                    // Selections longer than 100 characters are refused with a toast instead of
                    // being spoken.
                    if (currentSelectedWord.length() > 100) {
                        Toast.makeText(activity, activity.getString(R.string.too_long), Toast.LENGTH_SHORT).show();
                    } else {
                        if (activity instanceof WordPage) {
                            ((WordPage) activity).playTTS(currentSelectedWord, lang);
                        } else if (activity instanceof HomePage) {
                            ((HomePage) activity).playTTS(currentSelectedWord, lang);
                        }
                    }

                    mode.finish();
                    break;
                case R.id.copy:
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", currentSelectedWord);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), currentSelectedWord), Toast.LENGTH_SHORT).show();
                    mode.finish();
                    break;
                case R.id.search:
                    WordToWordId wordToWordId = new WordToWordId();
                    // The id lookup uses the trimmed text; a result of "-1" sets
                    // crossCheckTranslate below, or on HomePage without a network shows an error
                    // instead.
                    String term = wordToWordId.getWordListId((currentSelectedWord.trim()), db);
                    // A blank selection searches nothing, but the mode is still finished below.
                    if (!currentSelectedWord.trim().equals("")) {
                        if (activity instanceof WordPage) {
                            TextHandle.isBackStack = false;
                            if (term.equals("-1"))
                                TextHandle.crossCheckTranslate = crossCheck;
                            ((WordPage) activity).submitWord(currentSelectedWord, term);
                        } else if (activity instanceof HomePage) {
                            // With no network and a "-1" id, only a toast appears and the page is
                            // not changed.
                            if (!(((HomePage) activity).isNetworkConnected()) && term.equals("-1")) {
                                Toast.makeText(activity, activity.getString(R.string.no_word_no_internet), Toast.LENGTH_SHORT).show();
                            } else {
                                TextHandle.isBackStack = false;
                                if (term.equals("-1"))
                                    TextHandle.crossCheckTranslate = crossCheck;
                                ((HomePage) activity).changePageTabletWord(term, currentSelectedWord);
                            }
                        }
                    }
                    mode.finish();
                    break;
                default:
            }
        } catch (Exception e){}
        // False is returned for every item, and unknown ids fall through the default case without
        // finishing the mode.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
