/*
 * Replaces the text-selection menu of a TextView with copy, search and speak actions. When an item
 * is clicked, the selected text is read and the action is dispatched. Search looks the text up in
 * the dictionary database and opens it in a WordPage or a HomePage. Speak passes the text and
 * ttsLanguage to that activity's playTTS. Activities of other types get no search or speech.
 */
package app.dictionary.cards;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AppUtils;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

public final class TextSelectionActionCallback
implements ActionMode.Callback {
    public final Activity activity;
    public final TextView textView;
    public final SQLiteDatabase database;
    public final String ttsLanguage;
    public final String source;

    /**
     * Note the parameter order: source comes before ttsLanguage.
     */
    public TextSelectionActionCallback(Activity activity, TextView textView, SQLiteDatabase database, String source, String ttsLanguage) {
        this.activity = activity;
        this.textView = textView;
        this.database = database;
        this.ttsLanguage = ttsLanguage;
        this.source = source;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        String selectedText;
        int itemId;
        try {
            // min and max make the substring work when the selection was dragged backwards, with
            // start greater than end. Any failure here ends the click with false.
            selectedText = this.textView.getText().toString().substring(Math.min(this.textView.getSelectionStart(), this.textView.getSelectionEnd()), Math.max(this.textView.getSelectionStart(), this.textView.getSelectionEnd()));
            itemId = menuItem.getItemId();
        }
        catch (Exception exception) {
            return false;
        }
        // A copy shows a toast built from the copy_text format and closes the menu. Errors are
        // ignored.
        if (itemId == R.id.copy) {
            try {
                ((ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", selectedText));
                Toast.makeText(this.activity, String.format(this.activity.getString(R.string.copy_text), selectedText), Toast.LENGTH_SHORT).show();
                actionMode.finish();
            }
            catch (Exception exception) {
            }
        } else if (itemId == R.id.search) {
            searchSelection: {
                String wordId;
                boolean inWordPage;
                try {
                    String trimmed = selectedText.trim();
                    // The trimmed, lowercased text is looked up against the index words; it is
                    // bound as is. A word that is not found gets the id
                    // "-1".
                    Cursor cursor = this.database.rawQuery("select distinct wordList_id id from  ref_indexWordList ril where indexWordList_id in (select _id from indexWordList where indexWord=?)", new String[]{trimmed.toLowerCase()});
                    if (cursor.moveToFirst()) {
                        wordId = cursor.getString(cursor.getColumnIndex("id"));
                        cursor.close();
                    } else {
                        cursor.close();
                        wordId = "-1";
                    }
                    // A selection that is only whitespace skips navigation, but the menu is still
                    // closed below.
                    if (selectedText.trim().equals("")) break searchSelection;
                    inWordPage = this.activity instanceof WordPage;
                }
                catch (Exception exception) {
                    return false;
                }
                try {
                    if (inWordPage) {
                        // For a word that was not found, currentPackId is set to source before the
                        // activity takes over.
                        AppUtils.isSearching = false;
                        if (wordId.equals("-1")) {
                            AppUtils.currentPackId = this.source;
                        }
                        ((WordPage)this.activity).submitWord(selectedText, wordId);
                    } else if (this.activity instanceof HomePage) {
                        // a word missing from the local database needs a network connection
                        if (((ConnectivityManager)this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null && wordId.equals("-1")) {
                            // With no active network, only words already found locally can be
                            // opened.
                            Toast.makeText(this.activity, this.activity.getString(R.string.no_word_no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            AppUtils.isSearching = false;
                            if (wordId.equals("-1")) {
                                AppUtils.currentPackId = this.source;
                            }
                            ((HomePage)this.activity).changePageTabletWord(wordId, selectedText);
                        }
                    }
                }
                catch (Exception exception) {
                    return false;
                }
            }
            try {
                actionMode.finish();
            }
            catch (Exception exception) {
            }
        } else if (itemId == R.id.speak) {
            speakSelection: {
                boolean inWordPage;
                try {
                    // Selections longer than 100 characters are refused with a toast, and the menu
                    // is still closed.
                    if (selectedText.length() > 100) {
                        Toast.makeText(this.activity, this.activity.getString(R.string.too_long), Toast.LENGTH_SHORT).show();
                        break speakSelection;
                    }
                    inWordPage = this.activity instanceof WordPage;
                }
                catch (Exception exception) {
                    return false;
                }
                try {
                    if (inWordPage) {
                        ((WordPage)this.activity).playTTS(selectedText, this.ttsLanguage);
                    } else if (this.activity instanceof HomePage) {
                        ((HomePage)this.activity).playTTS(selectedText, this.ttsLanguage);
                    }
                }
                catch (Exception exception) {
                    return false;
                }
            }
            try {
                actionMode.finish();
            }
            catch (Exception exception) {
            }
        }
        // Every path of this method returns false, including a successful action.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // The default selection items are cleared, so only the dictionary menu is shown. Returning
        // true lets the action mode start.
        menu.clear();
        actionMode.getMenuInflater().inflate(R.menu.context_menu_dictionary, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false reports that the menu was not changed.
        return false;
    }
}
