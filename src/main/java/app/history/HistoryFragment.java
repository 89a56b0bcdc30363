/*
 * Shows the chosen dictionary's lookup history as a list whose rows can be multi-selected. o()
 * reads the database name from the "settings" preferences, shows the progress bar, sends a view
 * event and starts a thread running a BookmarkLoader built with this fragment. loadHistory
 * rebuilds items from the "note" preference key "<database>_history", querying the History
 * databases for each entry to build its row text. Taps reach toggleSelection, which keeps each
 * item's selected flag, selectedItems and selectedCount in step, swaps the row's lang and clicked
 * views, and opens or finishes an action mode titled with the count.
 */
package app.history;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import com.zallenix.dictionary.history.History;
import com.zallenix.ecdict.R;

import j9.DictionaryLookupTask;

import ads.BookmarkLoader;

import h3.CollectionListAdapter;

import m.SelectionActionMode;

import app.ads.AdConfig;

import q4.FileUtils;

import app.dictionary.cards.BookmarkItem;

import v2.ExerciseBean;

import x.StringBuilderFactory;

import java.util.ArrayList;

/**
 * 历史记录列表碎片，支持多选操作。
 */
public class HistoryFragment extends r_2 {

    public View rootView;
    public CollectionListAdapter adapter;
    public final androidx.localbroadcastmanager.content.a_2 loadTask = new androidx.localbroadcastmanager.content.a_2(this, 9);
    public SelectionActionMode actionMode;
    /**
     * Number of rows marked selected; loadHistory resets it to zero, each toggleSelection call
     * moves it by one, and it is shown as the action mode title.
     */
    public int selectedCount = 0;
    /**
     * BookmarkItem rows in the order their entries appear in historyKeys; positions given to
     * toggleSelection index into this list.
     */
    public ArrayList items = new ArrayList<>();
    public ArrayList selectedItems = new ArrayList<>();
    public String databaseName = "english";
    public String historyKeys = "";
    public String query = "";
    public DictionaryLookupTask dictionary;

    @Override
    public final void o() {
        Y = true;
        // The stored name replaces the "english" default; if the key is missing the name becomes
        // empty and history is read from the key "_history".
        SharedPreferences settings = c().getSharedPreferences("settings", 0);
        this.databaseName = settings.getString("database", "");
        this.rootView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        AdConfig.sendViewEvent(c(), "DictionaryHistory_Android");
        new Thread(new BookmarkLoader(this, 18)).start();
    }

    public final void loadHistory() {
        this.items.clear();
        this.selectedItems.clear();
        this.selectedCount = 0;
        SharedPreferences notes = c().getSharedPreferences("note", 0);
        this.historyKeys = notes.getString(databaseName + "_history", "");

        // An empty string is skipped because "".split(",") yields one empty element, which would
        // otherwise produce a row with no '|' part.
        if (!this.historyKeys.equals("")) {
            for (int i = 0; i < this.historyKeys.split(",").length; i++) {
                String index = this.historyKeys.split(",")[i];
                String set = "";
                // Part 0 of an entry is the lookup id and also the item's third argument, part 1
                // its first argument, so every entry must contain '|' or building the item throws.
                String query = History.queryHelper.loadPosLists(index.split("\\|")[0]);
                Cursor cursor = History.dictionaryDb.rawQuery(query, null);

                if (cursor.moveToFirst()) {
                    String term = "";
                    String query1 = History.queryHelper.loadPosTerm(cursor.getString(cursor.getColumnIndex("id")));
                    Cursor cursor1 = History.termDb.rawQuery(query1, null);

                    // The bracketed short term is used only when the row's id is non-zero and the
                    // term query returns a row; a decrypted empty value gives "()", which is
                    // dropped.
                    if (cursor.getInt(cursor.getColumnIndex("id")) != 0 && cursor1.moveToFirst()) {
                        term = "(" + History.queryHelper.decrypt(cursor1.getString(cursor1.getColumnIndex("shortTerm"))) + ")";
                        if (term.equals("()")) {
                            term = "";
                        }
                    }
                    cursor1.close();
                    set = term;

                    // Definitions come only from the posList_id of the first matching row; any
                    // later rows of that cursor are not read.
                    String query2 = History.queryHelper.loadBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                    Cursor cursor2 = History.dictionaryDb.rawQuery(query2, null);

                    if(cursor2.moveToFirst()) {
                        int count = 0;
                        do {
                            set = StringBuilderFactory.newBuilder(set)
                                    .append(History.queryHelper.decrypt(cursor2.getString(cursor2.getColumnIndex("basicDefinition"))))
                                    .toString();
                            // The separator goes after every definition but the last: with three
                            // rows getCount() - 1 is 2, so counts 0 and 1 take the else branch and
                            // count 2 does not.
                            if (count < 0 || count >= cursor2.getCount() - 1) {
                                count++;
                            } else {
                                set = FileUtils.concat(set, ", ");
                                count++;
                            }
                        } while (cursor2.moveToNext());
                    }
                    cursor2.close();
                }
                cursor.close();
                // An entry whose lookup finds no row still gets an item, with empty text.
                this.items.add(new BookmarkItem(index.split("\\|")[1], set, index.split("\\|")[0]));
            }
        }
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.listview, container, false);
        TextView noContentView = (TextView) this.rootView.findViewById(R.id.no_content);
        noContentView.setText(i(R.string.no_history));
        return this.rootView;
    }

    public final void toggleSelection(View view, int position) {
        // 8 is View.GONE and 0 is View.VISIBLE, so deselecting hides the clicked marker and shows
        // the lang view again.
        if (((BookmarkItem) this.items.get(position)).selected) {
            ((BookmarkItem) this.items.get(position)).selected = false;
            view.findViewById(R.id.clicked).setVisibility(8);
            view.findViewById(R.id.lang).setVisibility(0);

            this.selectedCount--;
            // Removing the last selection clears the list, finishes and drops the action mode, and
            // returns before the title update, so the next selection creates a new mode.
            if (this.selectedCount == 0) {
                this.selectedItems.clear();
                if (this.actionMode != null) {
                    this.actionMode.finish();
                    this.actionMode = null;
                }
                return;
            }

            this.selectedItems.remove(this.items.get(position));
            // actionMode is non-null here because a selection must have been made, which creates
            // it.
            this.actionMode.setTitle(this.selectedCount + "");
        } else {
            // Before selecting, a lookup task whose callback ExerciseBean reports as current is
            // dismissed; the check holds manager.lock, and any exception is ignored so the
            // selection still goes ahead.
            try {
                if (this.dictionary != null) {
                    ExerciseBean manager = ExerciseBean.getInstance();
                    boolean current;
                    synchronized (manager.lock) {
                        current = manager.isCurrent(this.dictionary.callback);
                    }
                    if (current) {
                        this.dictionary.dismiss(3);
                    }
                }
            } catch (Exception e) {
            }

            // Re-reads the history string from preferences at selection time; skipped when c()
            // returns null.
            if (c() != null) {
                this.historyKeys = c().getSharedPreferences(
                        "note", 0).getString(this.databaseName + "_history", "");
            }

            ((BookmarkItem) this.items.get(position)).selected = true;
            this.selectedItems.add((BookmarkItem) this.items.get(position));
            view.findViewById(R.id.lang).setVisibility(8);
            view.findViewById(R.id.clicked).setVisibility(0);

            this.selectedCount++;
            // Only a selection made while no mode exists creates one; later selections just
            // retitle it, so a second tap shows "2".
            if (this.actionMode == null) {
                this.actionMode = ((History)this.c()).getDelegate().m(
                        new org.chromium.net.b_2(this));
            }

            this.actionMode.setTitle(this.selectedCount + "");
        }
    }
}
