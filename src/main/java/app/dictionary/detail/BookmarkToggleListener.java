/*
 * Toggles a word's bookmark from a menu click and keeps two copies in step: an in-memory
 * LinkedList and a comma-separated string stored in SharedPreferences under the current language
 * code plus "_bookmark". The old value of page.isBookmarked picks removal or insertion. Each
 * branch updates the icon, shows a toast and writes the string with commit before the flag is
 * flipped. New words go to the front of both copies.
 */
package app.dictionary.detail;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

import java.util.LinkedList;

import app.dictionary.cards.LanguageHelper;
import textutil.InputValidator;

/**
 * Menu listener that toggles whether the current word is bookmarked and
 * stores the updated bookmark list in the preferences.
 */
public final class BookmarkToggleListener
        implements MenuItem.OnMenuItemClickListener {

    public final WordPage          page;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final LinkedList<String> bookmarks;

    public BookmarkToggleListener(WordPage page,
                                   SharedPreferences prefs,
                                   SharedPreferences.Editor editor,
                                   LinkedList<String> bookmarks) {
        this.page      = page;
        this.prefs     = prefs;
        this.editor    = editor;
        this.bookmarks = bookmarks;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (page.isBookmarked) {
            // ── word is currently bookmarked → remove it ─────────────────
            page.bookmarkItem.setIcon(2131230972);
            Toast.makeText(page,
                    page.getString(R.string.removed_word),
                    Toast.LENGTH_SHORT).show();

            // Removal rereads the stored comma list for the rewrite, and every copy of the word is
            // also dropped from the in-memory bookmarks list so later rewrites stay in step.
            while (bookmarks.remove(page.word)) { }
            String savedBookmarks =
                    prefs.getString(WordPage.language.code + "_bookmark", "");
            // Entries equal to the word are blanked, and every nonempty one is appended with a
            // comma, so "cat,dog,cow" minus "dog" builds "cat,cow,". An empty stored string splits
            // into one empty entry and is written back empty.
            String[] splitList = savedBookmarks.split(",");
            String newList = "";

            for (int i = 0; i < splitList.length; i++) {
                if (page.word.equals(splitList[i])) splitList[i] = "";
                if (!splitList[i].equals(""))
                    newList += splitList[i] + ",";
            }
            // A nonempty result always ends in a comma here, so it goes through
            // InputValidator.trimEnd before saving.
            if (newList.length() > 1 && newList.charAt(newList.length() - 1) == ',')
                newList = InputValidator.trimEnd(newList, 1, 0);

            editor.putString(WordPage.language.code + "_bookmark", newList).commit();

        } else if (!page.isBookmarked) {
            // ── word is not bookmarked → add it ──────────────────────────
            page.bookmarkItem.setIcon(2131230947);
            Toast.makeText(page,
                    page.getString(R.string.bookmarked_word),
                    Toast.LENGTH_SHORT).show();

            bookmarks.add(0, page.word);

            // Past the cap the tail entry is dropped and the string is rebuilt from the in-memory
            // list alone: with maxLimit 3 and [a,b,c], adding d gives [d,a,b,c], then [d,a,b],
            // saved as "d,a,b".
            if (bookmarks.size() > LanguageHelper.maxLimit) {
                // trim to maxLimit and rewrite the full list
                bookmarks.remove(bookmarks.size() - 1);
                String newList = "";
                for (int i = 0; i < bookmarks.size(); i++) {
                    newList += bookmarks.get(i)
                            + ((i == bookmarks.size() - 1) ? "" : ",");
                }
                editor.putString(WordPage.language.code + "_bookmark", newList).commit();
            } else {
                // Under the cap only the stored string changes: the word is prepended, or stored
                // alone when nothing was saved.
                String savedBookmarks =
                        prefs.getString(WordPage.language.code + "_bookmark", "");
                if (savedBookmarks.equals("")) {
                    editor.putString(WordPage.language.code + "_bookmark", page.word)
                            .commit();
                } else {
                    editor.putString(WordPage.language.code + "_bookmark",
                            page.word + "," + savedBookmarks).commit();
                }
            }
        }

        // Flipped after the writes so that both branches tested the state before the click.
        // Returning true marks the click as handled.
        page.isBookmarked = !page.isBookmarked;
        return true;
    }
}
