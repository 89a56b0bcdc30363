/*
 * Lists the bookmarks saved for the current dictionary and lets the user select several of them. o
 * reads the dictionary name from the "settings" preferences, shows the progress bar and starts a
 * BookmarkLoader thread. reloadBookmarks rebuilds bookmarkItems from the "note" preferences and
 * the databases held statically by Bookmark. Clicks and long presses on rows reach
 * toggleSelection, which keeps each item's selected flag, selectedItems, selectedCount and
 * actionMode in step. FlashcardClickListener, LongClickDispatcher and OptionClickListener read and
 * change these public fields directly, and the flashcard flow walks selectedItems with
 * currentIndex and loadDefinitions.
 */
package dictionary.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.ecdict.R;

import actionmode.SelectionActionMode;
import ads.BookmarkLoader;
import app.ads.AdConfig;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.BookmarkItem;
import collection.CollectionListAdapter;
import exercise.ExerciseBean;
import lookup.DictionaryLookupTask;
import selection.FragmentCallback;
import text.StringBuilderFactory;
import util.FileUtils;

import java.util.ArrayList;

public class BookmarkFragment extends r_2 {
    public ArrayAdapter adapter;
    public CollectionListAdapter dictionary;
    public String extraText;
    /**
     * Position in selectedItems of the bookmark being turned into a flashcard;
     * FlashcardClickListener advances it after each saved card and stops at the list size.
     */
    public int currentIndex;
    /**
     * If non-null when an action mode is about to start, it is dismissed with 3, but only when
     * ExerciseBean, checked under its lock, reports its callback as current.
     */
    public DictionaryLookupTask syncHelper;
    /**
     * Created on a first selection; it is finished and set to null when toggleSelection drops
     * selectedCount to 0 or when the flashcard dialog clears the selection.
     */
    public SelectionActionMode actionMode;
    public String databaseName;
    public View rootView;
    /**
     * The list chosen by ordering: comma-separated entries, each split on '|' into a key passed to
     * loadPosLists and a word passed to BookmarkItem.
     */
    public String sortedBookmarks;
    /**
     * Stored under "<databaseName>_bookmark". It is used as-is for "date" ordering and is the
     * input to both sorted copies.
     */
    public String bookmarkList;
    public String bookmarkChars;
    public String bookmarkLengths;
    /**
     * Read from "ordering" with a default of "date"; any value other than "date", "char" or
     * "length" leaves sortedBookmarks unchanged.
     */
    public String ordering;
    /**
     * toggleSelection keeps this equal to the number of selected items; it is reset to 0 along
     * with selectedItems wherever the selection is cleared.
     */
    public int selectedCount;
    public ArrayList bookmarkItems;
    /**
     * Selected BookmarkItems in the order they were picked; the flashcard flow indexes this list
     * with currentIndex.
     */
    public ArrayList selectedItems;
    public boolean initialized;
    public final androidx.localbroadcastmanager.content.a_2 callbackHandler;

    /**
     * databaseName starts as "english" until o replaces it with the value from the "settings"
     * preferences.
     */
    public BookmarkFragment() {
        this.selectedCount = 0;
        this.bookmarkItems = new ArrayList();
        this.selectedItems = new ArrayList();
        this.databaseName = "english";
        this.sortedBookmarks = "";
        this.extraText = "";
        this.bookmarkList = "";
        this.bookmarkChars = "";
        this.bookmarkLengths = "";
        this.ordering = "";
        this.currentIndex = 0;
        this.initialized = false;
        this.callbackHandler = new androidx.localbroadcastmanager.content.a_2(this, 8);
    }
    /**
     * Maps a locale code to the index string written into flashcard records. For example, "ja"
     * gives "3" and "zh_Hans" gives "2"; any unlisted code, including "", gives "-1". The argument
     * must be non-null because equals is called on it.
     */
    public static String languageIndex(String locale) {
        if (locale.equals("en")) {
            return "0";
        }
        if (locale.equals("ko")) {
            return "4";
        }
        if (locale.equals("zh_Hant")) {
            return "1";
        }
        if (locale.equals("zh_Hans")) {
            return "2";
        }
        if (locale.equals("ja")) {
            return "3";
        }
        if (locale.equals("fr")) {
            return "5";
        }
        if (locale.equals("de")) {
            return "6";
        }
        if (locale.equals("it")) {
            return "7";
        }
        if (locale.equals("es")) {
            return "8";
        }
        if (locale.equals("el")) {
            return "9";
        }
        if (locale.equals("nl")) {
            return "10";
        }
        if (locale.equals("pt")) {
            return "11";
        }
        if (locale.equals("ru")) {
            return "12";
        }
        if (locale.equals("tr")) {
            return "13";
        }
        if (locale.equals("ar")) {
            return "14";
        }
        if (locale.equals("he")) {
            return "15";
        }
        if (locale.equals("id")) {
            return "16";
        }
        if (locale.equals("cs")) {
            return "17";
        }
        if (locale.equals("fi")) {
            return "18";
        }
        if (locale.equals("sv")) {
            return "19";
        }
        if (locale.equals("hr")) {
            return "20";
        }
        if (locale.equals("hi")) {
            return "21";
        }
        if (locale.equals("sr")) {
            return "22";
        }
        if (locale.equals("th")) {
            return "23";
        }
        if (locale.equals("vi")) {
            return "24";
        }
        return "-1";
    }
    /**
     * Collects decrypted definitions for wordId. For each pos row, all of its basic definitions
     * come first, then its detailed ones, before the next pos row. No pos rows gives an empty
     * list, and each cursor is closed after its loop.
     */
    public static ArrayList loadDefinitions(String wordId) {
        ArrayList definitions = new ArrayList();
        Cursor cursor = Bookmark.wordDatabase.rawQuery(Bookmark.dictionaryHelper.loadPosLists(wordId), null);
        if (cursor.moveToFirst()) {
            do {
                Cursor basicCursor = Bookmark.wordDatabase.rawQuery(Bookmark.dictionaryHelper.loadBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id"))), null);
                if (basicCursor.moveToFirst()) {
                    do {
                        definitions.add(DictionaryHelper.decrypt(basicCursor.getString(basicCursor.getColumnIndex("basicDefinition"))));
                    } while (basicCursor.moveToNext());
                }
                basicCursor.close();
                // loadDetailedDefinition is probed with an empty id; a "-1" result turns off
                // detailed definitions for every pos row in this call.
                if (!Bookmark.detailHelper.loadDetailedDefinition("").equals("-1")) {
                    Cursor detailCursor = Bookmark.wordDatabase.rawQuery(Bookmark.detailHelper.loadDetailedDefinition(cursor.getString(cursor.getColumnIndex("posList_id"))), null);
                    if (detailCursor.moveToFirst()) {
                        do {
                            definitions.add(DictionaryHelper.decrypt(detailCursor.getString(detailCursor.getColumnIndex("detailedDefinition"))));
                        } while (detailCursor.moveToNext());
                    }
                    detailCursor.close();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return definitions;
    }
    /**
     * Flips the selected flag of bookmarkItems[position] and keeps selectedItems, selectedCount,
     * the row's marker views and the action mode title in step. me must be the row view for that
     * position, because its child views are shown or hidden.
     */
    public final void toggleSelection(View me, int position) {
        if (((BookmarkItem) bookmarkItems.get(position)).selected) {
            ((BookmarkItem) bookmarkItems.get(position)).selected = false;
            // 8 and 0 are View.GONE and View.VISIBLE. Deselecting hides the clicked view and shows
            // the lang view; selecting swaps them back.
            me.findViewById(
                                R.id.clicked).setVisibility(8);
            me.findViewById(
                                R.id.lang).setVisibility(0);
            --selectedCount;
            // Dropping to zero clears the list wholesale and ends the action mode instead of
            // retitling it.
            if (selectedCount == 0) {
                selectedItems.clear();
                if (actionMode != null) {
                    actionMode.finish();
                    actionMode = null;
                }
            } else {
                selectedItems.remove(bookmarkItems.get(position));
                actionMode.setTitle(selectedCount + "");
            }
        } else {
            ((BookmarkItem) bookmarkItems.get(position)).selected = true;
            selectedItems.add((BookmarkItem) bookmarkItems.get(position));
            me.findViewById(R.id.lang).setVisibility(8);
            me.findViewById(
                                R.id.clicked).setVisibility(0);

            ++selectedCount;
            // Only a selection made while no action mode is open runs the setup below.
            if (actionMode == null) {
                // Any exception while checking or dismissing syncHelper is ignored, so the
                // selection still goes ahead.
                try {
                    if (syncHelper != null) {
                        ExerciseBean manager = ExerciseBean.getInstance();
                        boolean current;
                        synchronized (manager.lock) {
                            current = manager.isCurrent(syncHelper.callback);
                        }
                        if (current) {
                            syncHelper.dismiss(3);
                        }
                    }
                } catch (Exception e) {
                }
                // Refreshes the bookmark strings the same way reloadBookmarks does, but leaves
                // bookmarkItems untouched.
                if (c() != null) {
                    SharedPreferences note = c().getSharedPreferences("note", 0);
                    bookmarkList = note.getString(databaseName + "_bookmark", "");
                    Log.e("selectView ", ":" + bookmarkList);
                    ordering = note.getString("ordering", "date");
                    // A sorted copy is rebuilt and committed only when its length differs from the
                    // stored list's. That mismatch is the signal used here that entries were added
                    // or removed.
                    if (note.getString(databaseName + "_bookmark_char", "").length() != note.getString(databaseName + "_bookmark", "").length()) {
                        note.edit().putString(databaseName + "_bookmark_char", AdConfig.sortEntriesByName(bookmarkList)).commit();
                    }
                    if (note.getString(databaseName + "_bookmark_length", "").length() != note.getString(databaseName + "_bookmark", "").length()) {
                        note.edit().putString(databaseName + "_bookmark_length", AdConfig.sortEntriesByPriority(bookmarkList)).commit();
                    }
                    bookmarkChars = note.getString(databaseName + "_bookmark_char", "");
                    bookmarkLengths = note.getString(databaseName + "_bookmark_length", "");
                    if (ordering.equals("date")) {
                        sortedBookmarks = bookmarkList;
                    } else if (ordering.equals("char")) {
                        sortedBookmarks = bookmarkChars;
                    } else if (ordering.equals("length")) {
                        sortedBookmarks = bookmarkLengths;
                    }
                }
                // The delegate result, built from a FragmentCallback wrapping this fragment,
                // becomes actionMode and is then retitled with the count.
                actionMode = ((Bookmark) c()).getDelegate().m(new FragmentCallback(this));
            }
            actionMode.setTitle(selectedCount + "");
        }
    }
    /**
     * Clears any selection, then rebuilds bookmarkItems from the preferences and databases. Each
     * comma-separated entry becomes one BookmarkItem, whose text is built from the entry's first
     * pos row.
     */
    public final void reloadBookmarks() {
        bookmarkItems.clear();
        selectedItems.clear();
        selectedCount = 0;
        SharedPreferences note = c().getSharedPreferences("note", 0);
        bookmarkList = note.getString(databaseName + "_bookmark", "");
        ordering = note.getString("ordering", "date");
        // Same length check as in toggleSelection: a mismatch regenerates the cached sorted copy
        // and commits it synchronously.
        if (note.getString(databaseName + "_bookmark_char", "").length() != note.getString(databaseName + "_bookmark", "").length()) {
            note.edit().putString(databaseName + "_bookmark_char", AdConfig.sortEntriesByName(bookmarkList)).commit();
        }
        if (note.getString(databaseName + "_bookmark_length", "").length() != note.getString(databaseName + "_bookmark", "").length()) {
            note.edit().putString(databaseName + "_bookmark_length", AdConfig.sortEntriesByPriority(bookmarkList)).commit();
        }
        bookmarkChars = note.getString(databaseName + "_bookmark_char", "");
        bookmarkLengths = note.getString(databaseName + "_bookmark_length", "");
        if (ordering.equals("date")) {
            sortedBookmarks = bookmarkList;
        } else if (ordering.equals("char")) {
            sortedBookmarks = bookmarkChars;
        } else if (ordering.equals("length")) {
            sortedBookmarks = bookmarkLengths;
        }
        // An empty list yields no items; without this check, splitting "" would produce one empty
        // entry.
        if (!sortedBookmarks.equals("")) {
            for (int i = 0; i < sortedBookmarks.split(",").length; ++i) {
                String item = sortedBookmarks.split(",")[i];
                // Part 0 of the entry is the key for loadPosLists; only the first pos row found
                // feeds the text.
                Cursor cursor = Bookmark.wordDatabase.rawQuery(Bookmark.dictionaryHelper.loadPosLists(item.split("\\|")[0]), null);
                String text;
                if (cursor.moveToFirst()) {
                    Cursor shortTermCursor = Bookmark.termDatabase.rawQuery(Bookmark.dictionaryHelper.loadPosTerm(cursor.getString(cursor.getColumnIndex("id"))), null);
                    // The short term is used only when the id is nonzero and a matching row
                    // exists, and it is wrapped in parentheses. A blank short term gives "()",
                    // which is dropped.
                    if (cursor.getInt(cursor.getColumnIndex("id")) != 0 && shortTermCursor.moveToFirst()) {
                        text = "(" + DictionaryHelper.decrypt(shortTermCursor.getString(shortTermCursor.getColumnIndex("shortTerm"))) + ")";
                        if (text.equals("()")) {
                            text = "";
                        }
                    } else {
                        text = "";
                    }
                    shortTermCursor.close();
                    Cursor defCursor = Bookmark.wordDatabase.rawQuery(Bookmark.dictionaryHelper.loadBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id"))), null);
                    if (defCursor.moveToFirst()) {
                        int index = 0;
                        do {
                            text = StringBuilderFactory.create(text).append(DictionaryHelper.decrypt(defCursor.getString(defCursor.getColumnIndex("basicDefinition")))).toString();
                            // A separator goes after every definition but the last: with 3 rows,
                            // indexes 0 and 1 add ", " and index 2 does not.
                            if (index >= 0 && index < defCursor.getCount() - 1) {
                                text = FileUtils.concat(text, ", ");
                            }
                            ++index;
                        } while (defCursor.moveToNext());
                    }
                    defCursor.close();
                } else {
                    // A key with no pos rows still gets an item, with empty text.
                    text = "";
                }
                cursor.close();
                // Part 1 of the entry becomes the first constructor argument and part 0 the third.
                bookmarkItems.add(new BookmarkItem(item.split("\\|")[1], text, item.split("\\|")[0]));
            }
        }
    }
    /**
     * Sets Y, sends the view event and reads the current dictionary from "settings" (default "")
     * before starting BookmarkLoader on a new thread. rootView must already be set by t, since the
     * progress bar is looked up on it.
     */
    @Override
    public final void o() {
        Y = true;
        AdConfig.sendViewEvent(c(), "DictionaryBookmark_Android");
        databaseName = c().getSharedPreferences("settings", 0).getString("database", "");
        rootView.findViewById(R.id.progress_bar).setVisibility(0);
        new Thread(new BookmarkLoader(this, 6)).start();
    }
    /**
     * Inflates R.layout.listview without attaching it and keeps it in rootView for o. It also sets
     * the empty-list text from i(R.string.no_bookmark).
     */
    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.listview, container, false);
        ((TextView)rootView.findViewById(R.id.no_content)).setText(i(R.string.no_bookmark));
        return rootView;
    }
}
