/*
 * Shows the user's saved bookmarks for the current dictionary database as a list, and lets them
 * delete entries, undo a delete, or turn selected words into flashcards. Bookmarks live in the
 * "note" preferences as comma-separated "id|word" strings. There is one such string per ordering
 * (date, by character, by length), each keyed by dbName. setDictionaryData reads the string for
 * the chosen ordering on a worker thread and looks up a short explanation for each word in
 * Bookmark's databases, and adapter_handler then binds DictionaryAdapter on the main thread.
 * Long-press or the remove button goes through selectView, which keeps the selected count,
 * dictionaryDeleteList and the contextual action mode in step, and ModeCallback acts on that
 * selection.
 */
package com.zallenix.dictionary.bookmark;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.SortStringsByCharacter;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class BookmarkFragment extends Fragment {

    /**
     * Rows the list shows, in the order of the chosen ordering string; each WordBean also carries
     * the selected flag that getView and selectView read and write.
     */
    ArrayList<WordBean> dictionaryList = new ArrayList<>();
    /**
     * Selected entries, added and removed alongside the selected counter; delete removes these
     * from the list and the stored strings, and flashcard creation walks through them in selection
     * order.
     */
    ArrayList<WordBean> dictionaryDeleteList = new ArrayList<>();
    /**
     * Prefix of every bookmark preference key, such as dbName + "_bookmark"; onActivityCreated
     * overwrites this default with the "database" setting before any data is loaded.
     */
    String dbName = "english";
    View parent_view;
    Snackbar snackbar;
    /**
     * Count of selected rows, shown as the action mode title; when selectView brings it back to
     * zero the action mode ends.
     */
    int selected = 0;
    DictionaryAdapter dictionaryAdapter;
    /**
     * Bookmark string for the current ordering as last read from preferences. The snackbar's undo
     * writes it back, so it must hold the pre-delete value, which is why selectView re-reads it
     * when a new selection starts.
     */
    String dictionaryOldHistory = "";
    /**
     * Comma-joined write patterns of the rows left after a delete.
     */
    String dictionaryNewHistory = "";

    /**
     * Date-ordered, character-sorted and length-sorted copies of the stored strings; the date copy
     * is also what undo restores to the "_bookmark" key when the ordering is char or length.
     */
    String dictionaryOldHistoryByDate = "";
    String dictionaryOldHistoryByChar = "";
    String dictionaryOldHistoryByLength = "";
    String dictionaryTempHistory = "";

    /**
     * One of "date", "char" or "length" from the "note" preferences, defaulting to "date"; it
     * picks which stored string is shown and which key a delete rewrites.
     */
    String ordering = "";

    /**
     * Current contextual action mode, or null when none is open; several paths finish it and null
     * it so the next selection starts a fresh one.
     */
    ActionMode mMode;

    /**
     * Index into dictionaryDeleteList of the word the flashcard dialog is currently showing; reset
     * to 0 each time the dialog opens.
     */
    int create_flashcard_position = 0;
    boolean click_undo = false;

    /**
     * Spinner adapter of definitions for the word the flashcard dialog shows, replaced each time
     * the dialog moves to the next word.
     */
    ArrayAdapter<String> dataAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared list layout and sets its empty-state text to the bookmark message;
        // getCount later toggles that view.
        parent_view = inflater.inflate(R.layout.listview, container, false);
        ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_bookmark));
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TrackerHandler.sendView(getActivity(), "DictionaryBookmark_Android");
        SharedPreferences prefs = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The database name comes from the "settings" preferences, while the bookmarks themselves
        // are read from the separate "note" preferences.
        dbName = prefs.getString("database", "");

        // The spinner stays until adapter_handler receives the DONE message and swaps it for the
        // list.
        parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // Loading runs off the main thread because it issues several database queries per
        // bookmark; any exception is swallowed, and DONE is still sent so the list is bound.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    setDictionaryData();
                } catch (Exception e) {
                }
                Message mess = new Message();
                Bundle b = new Bundle();
                b.putString("status", "DONE");
                mess.setData(b);
                // adapter_handler was created with the fragment on the main thread, so the
                // list is built there rather than on this worker thread.
                adapter_handler.sendMessage(mess);
            }
        }).start();
    }

    /**
     * Rebuilds dictionaryList from the stored string for the current ordering, clearing any
     * selection first. Each entry is split into id and word, and its explanation is built from
     * Bookmark's databases; this runs both on the loading thread and synchronously from the undo
     * action.
     */
    public void setDictionaryData() {
        dictionaryList.clear();
        dictionaryDeleteList.clear();
        selected = 0;

        // Reading the date string here also refreshes the undo snapshot
        // dictionaryOldHistoryByDate.
        SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        dictionaryOldHistoryByDate = prefs.getString(dbName + "_bookmark", "");

        ordering = prefs.getString("ordering", "date");

        // Sorted copies are regenerated only when their length differs from the date string's
        // length, which is what happens after a delete under date ordering rewrote only
        // "_bookmark". For example, if "_bookmark" shrank from 20 to 13 characters while
        // "_bookmark_char" stayed at 20, the char copy is rebuilt from the date string with
        // sortByChar.
        if (prefs.getString(dbName + "_bookmark_char", "").length() != prefs.getString(dbName + "_bookmark", "").length()) {
            prefs.edit().putString(dbName + "_bookmark_char", SortStringsByCharacter.sortByChar(dictionaryOldHistoryByDate)).commit();
        }

        if (prefs.getString(dbName + "_bookmark_length", "").length() != prefs.getString(dbName + "_bookmark", "").length()) {
            prefs.edit().putString(dbName + "_bookmark_length", SortStringsByCharacter.sortByLength(dictionaryOldHistoryByDate)).commit();
        }

        // The sorted copies are read back after any regeneration, so they match the current date
        // string.
        dictionaryOldHistoryByChar = prefs.getString(dbName + "_bookmark_char", "");
        dictionaryOldHistoryByLength = prefs.getString(dbName + "_bookmark_length", "");

        // Any ordering value other than these three leaves dictionaryOldHistory holding whatever
        // it held before.
        if (ordering.equals("date")) {
            dictionaryOldHistory = dictionaryOldHistoryByDate;
        } else if (ordering.equals("char")) {
            dictionaryOldHistory = dictionaryOldHistoryByChar;
        } else if (ordering.equals("length")) {
            dictionaryOldHistory = dictionaryOldHistoryByLength;
        }

        // An empty string means no bookmarks, so the list stays empty and getCount shows the
        // no-content text.
        if (!dictionaryOldHistory.equals("")) {

            // entries are "id|word", separated by commas
            for (int i = 0; i < dictionaryOldHistory.split(",").length; i++) {
                String id = "";
                String word = "";
                String explain = "";

                // An entry without a "|" makes the [1] index throw; on the loading thread that
                // exception ends the load silently.
                String word_set = dictionaryOldHistory.split(",")[i];
                id = word_set.split("\\|")[0];
                word = word_set.split("\\|")[1];

                // Lookup chain: the bookmark id gives a part-of-speech row in db2, whose id finds
                // a short term in db and whose posList_id finds the basic definitions in db2. If
                // this first query returns no row the explanation stays empty.
                String query2 = Bookmark.primaryMB.getOtherLangPartOfSpeechId(word_set.split("\\|")[0]);
                Cursor cursor = Bookmark.db2.rawQuery(query2, null);
                if(cursor.moveToFirst()){
                    String query = Bookmark.primaryMB.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
                    Cursor cursor2 = Bookmark.db.rawQuery(query, null);

                    // The short term is used only when that part-of-speech id is non-zero and db
                    // has a matching row.
                    if (cursor.getInt(cursor.getColumnIndex("id")) != 0 && cursor2.moveToFirst()) {
                        // The decrypted short term is wrapped in brackets; an empty one would give
                        // "()", which is dropped so no empty brackets show.
                        explain = "(" + Bookmark.primaryMB.decryption(cursor2.getString(cursor2.getColumnIndex("shortTerm"))) + ")";
                        if (explain.equals("()")) {
                            explain = "";
                        }
                    }
                    cursor2.close();
                    String query3 = Bookmark.primaryMB.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                    Cursor cursor3 = Bookmark.db2.rawQuery(query3, null);

                    if(cursor3.moveToFirst()){
                        int k = 0;
                        do{
                            // Definitions are appended with ", " between them but not after the
                            // last, so a short term "n" with definitions "cat" and "feline" gives
                            // "(n)cat, feline".
                            explain += Bookmark.primaryMB.decryption(cursor3.getString(cursor3.getColumnIndex("basicDefinition")));
                            if (k >= 0 && k < cursor3.getCount() - 1) {
                                explain += ", ";
                            }
                            k++;
                        }while(cursor3.moveToNext());
                    }
                    cursor3.close();
                }

                cursor.close();
                // Every entry becomes a row even when no explanation was found, keeping the list
                // the same length as the stored string.
                dictionaryList.add(new WordBean(word, explain, id));
            }
        }
    }

    /**
     * Toggles the selection of one row and updates its tag and tick views directly, without
     * notifying the adapter. The selected counter, dictionaryDeleteList and the action mode title
     * change together; the first selection opens the action mode and deselecting the last one
     * closes it.
     */
    public void selectView(View v, int position) {
        if (dictionaryList.get(position).getSelected()) {
            dictionaryList.get(position).setSelected(false);
            v.findViewById(R.id.clicked).setVisibility(View.GONE);
            v.findViewById(R.id.lang).setVisibility(View.VISIBLE);
            selected--;
            // Clearing the delete list and finishing the mode here keep the counter and the list
            // consistent when the selection becomes empty.
            if (selected == 0) {
                dictionaryDeleteList.clear();
                if (mMode != null) {
                    mMode.finish();
                    mMode = null;
                }
            } else {
                dictionaryDeleteList.remove(dictionaryList.get(position));
                mMode.setTitle("" + selected);
            }
        } else {
            dictionaryList.get(position).setSelected(true);
            dictionaryDeleteList.add(dictionaryList.get(position));
            v.findViewById(R.id.lang).setVisibility(View.GONE);
            v.findViewById(R.id.clicked).setVisibility(View.VISIBLE);
            selected++;
            // Opening a new action mode starts a new selection, so this is where the undo snapshot
            // is taken.
            if (mMode == null) {
                try {
                    // The previous delete's snackbar is dismissed first, so its undo cannot run
                    // after the snapshot fields below are overwritten.
                    if (snackbar != null && snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                } catch (Exception e) {
                }
                if (getActivity() != null) {
                    SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                    // These fields are re-read now, before any delete, so that undo later writes
                    // back the list as it was when this selection began. The same length check as
                    // in setDictionaryData regenerates stale sorted copies.
                    dictionaryOldHistoryByDate = prefs.getString(dbName + "_bookmark", "");
                    Utils.showLog("selectView ", ":" + dictionaryOldHistoryByDate);
                    ordering = prefs.getString("ordering", "date");
                    if (prefs.getString(dbName + "_bookmark_char", "").length() != prefs.getString(dbName + "_bookmark", "").length()) {
                        prefs.edit().putString(dbName + "_bookmark_char", SortStringsByCharacter.sortByChar(dictionaryOldHistoryByDate)).commit();
                    }

                    if (prefs.getString(dbName + "_bookmark_length", "").length() != prefs.getString(dbName + "_bookmark", "").length()) {
                        prefs.edit().putString(dbName + "_bookmark_length", SortStringsByCharacter.sortByLength(dictionaryOldHistoryByDate)).commit();
                    }

                    dictionaryOldHistoryByChar = prefs.getString(dbName + "_bookmark_char", "");
                    dictionaryOldHistoryByLength = prefs.getString(dbName + "_bookmark_length", "");

                    if (ordering.equals("date")) {
                        dictionaryOldHistory = dictionaryOldHistoryByDate;
                    } else if (ordering.equals("char")) {
                        dictionaryOldHistory = dictionaryOldHistoryByChar;
                    } else if (ordering.equals("length")) {
                        dictionaryOldHistory = dictionaryOldHistoryByLength;
                    }
                }
                // startSupportActionMode is called on the hosting activity cast to Bookmark, so
                // this path needs the fragment to be hosted by Bookmark.
                mMode = ((Bookmark)getActivity()).startSupportActionMode(new ModeCallback());
            }
            mMode.setTitle("" + selected);
        }
    }

    /**
     * Runs on the looper of the thread that constructed the fragment. On a DONE status it hides
     * the spinner, installs a fresh DictionaryAdapter and wires the row tap and long-press
     * listeners; exceptions during binding are ignored, leaving the view as it was.
     */
    Handler adapter_handler = new Handler() {
        public void handleMessage(Message mess) {
            Bundle back = mess.getData();
            String msg = back.getString("status");
          
            if (msg.equals("DONE")) {
                try {
                    parent_view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    parent_view.findViewById(R.id.listview).setVisibility(View.VISIBLE);

                    // A new adapter is created on each DONE, and the resource id passed here is
                    // not what getView inflates; rows always use
                    // listview_item_bookmark_dictionary_page.
                    dictionaryAdapter = new DictionaryAdapter(getActivity(), R.layout.listview_removeable);

                    ((ListView) parent_view.findViewById(R.id.listview)).setAdapter(dictionaryAdapter);
                    ((ListView) parent_view.findViewById(R.id.listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            // A plain tap ends any open selection before opening the word page.
                            if (mMode != null) {
                                mMode.finish();
                                mMode = null;
                            }

                                Intent intent = new Intent(getActivity(), WordPage.class);
                                intent.putExtra("word", dictionaryList.get(position).getWord());
                                intent.putExtra("wordListId", dictionaryList.get(position).getWordId());
                                // The page's isEnglish extra is "0" for ids up to 201791 and "1"
                                // for larger ids; the adapter uses the same threshold for the row
                                // tag.
                                if (Integer.parseInt(dictionaryList.get(position).getWordId()) <= 201791) {
                                    intent.putExtra("isEnglish", "0");
                                } else {
                                    intent.putExtra("isEnglish", "1");
                                }
                            startActivity(intent);
                        }
                    });

                    ((ListView) parent_view.findViewById(R.id.listview)).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent,
                                                       View view, int position, long id) {
                            // Returning true consumes the long press, so it does not also fire the
                            // tap listener that opens the word page.
                            selectView(view, position);
                            return true;
                        }
                    });
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Caches a row's views in its tag so recycled rows skip the findViewById calls.
     */
    public static class DictionaryViewHolder {
        private TextView word;
        private TextView explain;
        private TextView lang;
        private RelativeLayout doneLayout;
        private RelativeLayout removeButton;
    }

    /**
     * Backs the list with the fragment's dictionaryList instead of ArrayAdapter's own items, which
     * stay empty. getCount and getView read the outer list directly, so changes there appear after
     * notifyDataSetChanged.
     */
    public class DictionaryAdapter extends ArrayAdapter<String> {

        LayoutInflater mInflater;
        Boolean isEuro = false;

        public DictionaryAdapter(Context context, int resource) {
            super(context, resource);
            mInflater = LayoutInflater.from(context);
            isEuro = DictionaryUtils.isAllSearchLang(dbName);
        }

        /**
         * Besides reporting the size, this toggles the no-content text, so the empty message
         * follows the list on every refresh; on any error it reports zero rows and shows that
         * text.
         */
        @Override
        public int getCount() {
            try {
                if (dictionaryList.size() == 0) {
                    parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);
                } else {
                    parent_view.findViewById(R.id.no_content).setVisibility(View.GONE);
                }
                return dictionaryList.size();
            } catch (Exception e) {
                parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);
                return 0;
            }


        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final DictionaryViewHolder holder;
            View thisView = null;
            // A new row view is inflated only when no recycled view is given; either way the word,
            // explanation, remove button, language tag and tick are bound for this position.
            if (convertView == null) {
                holder = new DictionaryViewHolder();

                thisView = mInflater.inflate(R.layout.listview_item_bookmark_dictionary_page, parent, false);

                holder.word = (TextView) thisView.findViewById(R.id.text);
                holder.explain = (TextView) thisView.findViewById(R.id.explain);
                holder.lang = (TextView) thisView.findViewById(R.id.lang);
                holder.doneLayout = (RelativeLayout) thisView.findViewById(R.id.clicked);
                holder.removeButton = (RelativeLayout) thisView.findViewById(R.id.removeButton);


                holder.word.setText(dictionaryList.get(position).getWord());
                holder.explain.setText(dictionaryList.get(position).getExplain());

                // The listener captures this call's position, so it is set again on every bind to
                // match the row's current position.
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        selectView(clickedView, position);
                    }
                });

                // Ids above 201791 are tagged with the uppercased first letter of dbName, for
                // example "S" for a dbName of "spanish", and the rest with "E".
                if (Integer.parseInt(dictionaryList.get(position).getWordId()) > 201791) {
                    holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    holder.lang.setText((dbName.charAt(0) + "").toUpperCase());
                } else {
                    holder.lang.setBackgroundResource(R.drawable.english_tag);
                    holder.lang.setText("E");
                }

                thisView.setTag(holder);

            } else {
                // A recycled view keeps its holder in the tag. Its tick and tag views are reset
                // below from the row's selected flag, because the view may last have shown a
                // different row.
                thisView = convertView;
                holder = (DictionaryViewHolder) convertView.getTag();
                holder.word.setText(dictionaryList.get(position).getWord());
                holder.explain.setText(dictionaryList.get(position).getExplain());

                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        selectView(clickedView, position);
                    }
                });

                if (Integer.parseInt(dictionaryList.get(position).getWordId()) > 201791) {
                    holder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    holder.lang.setText((dbName.charAt(0) + "").toUpperCase());
                } else {
                    holder.lang.setBackgroundResource(R.drawable.english_tag);
                    holder.lang.setText("E");
                }
            }

                if (dictionaryList.get(position).getSelected()) {
                    holder.lang.setVisibility(View.GONE);
                    holder.doneLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.doneLayout.setVisibility(View.GONE);
                    holder.lang.setVisibility(View.VISIBLE);
                }

            return thisView;
        }
    }

    /**
     * Lists every definition offered for a bookmark id in the flashcard spinner. For each
     * part-of-speech row in db2 it adds the decrypted basic definitions and then, when available,
     * the decrypted detailed definitions; no matching rows gives an empty list.
     */
    public ArrayList<String> setSpinnerData(String id){
        ArrayList<String> items = new ArrayList<>();

        String query2 = Bookmark.primaryMB.getOtherLangPartOfSpeechId(id);
        Cursor cursor = Bookmark.db2.rawQuery(query2, null);
        if(cursor.moveToFirst()){
            do{
                String query3 = Bookmark.primaryMB.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                Cursor cursor3 = Bookmark.db2.rawQuery(query3, null);

                if(cursor3.moveToFirst()){
                    do{
                        items.add(Bookmark.primaryMB.decryption(cursor3.getString(cursor3.getColumnIndex("basicDefinition"))));
                    }while(cursor3.moveToNext());
                }
                cursor3.close();

                // The detailed-definition query is built and run only when
                // getOtherLangDetailDefinition does not return "-1".
                if (!Bookmark.secondaryMB.getOtherLangDetailDefinition("").equals("-1")) {
                    String query4 = Bookmark.secondaryMB.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
                    Cursor cursor4 = Bookmark.db2.rawQuery(query4, null);
                    if(cursor4.moveToFirst()){
                        do{
                            items.add(Bookmark.primaryMB.decryption(cursor4.getString(cursor4.getColumnIndex("detailedDefinition"))));
                        }while(cursor4.moveToNext());
                    }
                    cursor4.close();
                }
            }while(cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    /**
     * Maps a language code to the numeric string stored in flashcard entries, for example "fr" to
     * "5"; any code not listed gives "-1".
     */
    public String convertToNum(String abb) {
        if (abb.equals("en")) {
            return "0";
        } else if (abb.equals("ko")) {
            return "4";
        } else if (abb.equals("zh_Hant")) {
            return "1";
        } else if (abb.equals("zh_Hans")) {
            return "2";
        } else if (abb.equals("ja")) {
            return "3";
        } else if (abb.equals("fr")) {
            return "5";
        } else if (abb.equals("de")) {
            return "6";
        } else if (abb.equals("it")) {
            return "7";
        } else if (abb.equals("es")) {
            return "8";
        } else if (abb.equals("el")) {
            return "9";
        } else if (abb.equals("nl")) {
            return "10";
        } else if (abb.equals("pt")) {
            return "11";
        } else if (abb.equals("ru")) {
            return "12";
        } else if (abb.equals("tr")) {
            return "13";
        } else if (abb.equals("ar")) {
            return "14";
        } else if (abb.equals("he")) {
            return "15";
        } else if (abb.equals("id")) {
            return "16";
        } else if (abb.equals("cs")) {
            return "17";
        } else if (abb.equals("fi")) {
            return "18";
        } else if (abb.equals("sv")) {
            return "19";
        } else if (abb.equals("hr")) {
            return "20";
        } else if (abb.equals("hi")) {
            return "21";
        } else if (abb.equals("sr")) {
            return "22";
        } else if (abb.equals("th")) {
            return "23";
        } else if (abb.equals("vi")) {
            return "24";
        } else {
            return "-1";
        }
    }

    /**
     * Handles the contextual action bar opened by selectView. Delete, select all and flashcard
     * creation all act on dictionaryDeleteList, and destroying the mode clears the selection.
     */
    public class ModeCallback implements ActionMode.Callback {


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.context_menu_bookmark, menu);
            // The flashcard item is forced visible whatever the menu resource sets.
            menu.findItem(R.id.create_flashcard).setVisible(true);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu needs no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.delete) {

                // When every row is selected, all three stored strings are removed outright
                // instead of being rebuilt, and both lists are replaced with empty ones.
                if (selected == dictionaryList.size()) {
                    SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove(dbName + "_bookmark").commit();
                    editor.remove(dbName + "_bookmark_char").commit();
                    editor.remove(dbName + "_bookmark_length").commit();
                    // The adapter reads this field on every call, so replacing the list object is
                    // enough for it to see the empty list.
                    dictionaryList = new ArrayList<>();
                    dictionaryDeleteList = new ArrayList<>();
                } else {
                    // Under date ordering only "_bookmark" is rewritten; the sorted copies then
                    // differ in length from it and are regenerated on the next load or selection.
                    if (ordering.equals("date")) {
                        for (int i = 0; i < dictionaryDeleteList.size(); i++) {
                            dictionaryList.remove(dictionaryDeleteList.get(i));
                        }

                        dictionaryNewHistory = "";

                        // The remaining rows are joined with commas and no trailing comma, so
                        // write patterns A and B give "A,B".
                        for (int i = 0; i < dictionaryList.size(); i++) {
                            if (i == dictionaryList.size() - 1) {
                                dictionaryNewHistory += dictionaryList.get(i).getWritePatten();
                            } else {
                                dictionaryNewHistory += dictionaryList.get(i).getWritePatten() + ",";
                            }
                        }

                        SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(dbName + "_bookmark", dictionaryNewHistory).commit();
                    } else {
                        // Under char or length ordering the rebuilt string is in that ordering, so
                        // it replaces the matching sorted key, and the date string is filtered
                        // separately below.
                        for (int i = 0; i < dictionaryDeleteList.size(); i++) {
                            dictionaryList.remove(dictionaryDeleteList.get(i));
                        }
                        dictionaryNewHistory = "";

                        for (int i = 0; i < dictionaryList.size(); i++) {
                            if (i == dictionaryList.size() - 1) {
                                dictionaryNewHistory += dictionaryList.get(i).getWritePatten();
                            } else {
                                dictionaryNewHistory += dictionaryList.get(i).getWritePatten() + ",";
                            }
                        }

                        SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        Utils.showLog("dictionary new", ":" + dictionaryNewHistory);

                        if (ordering.equals("char")) {
                            editor.putString(dbName + "_bookmark_char", dictionaryNewHistory).commit();
                        } else if (ordering.equals("length")) {
                            editor.putString(dbName + "_bookmark_length", dictionaryNewHistory).commit();
                        }

                        // Rebuild the date-ordered list without the removed entries
                        String[] arroldOrder = prefs.getString(dbName + "_bookmark", "").split(",");

                        String dot = ",";
                        String newString = "";
                        boolean isRemoved = false;
                        // Each stored date entry is kept unless it equals the write pattern of a
                        // deleted row, so getWritePatten must produce the same text as the stored
                        // entries for a removal to take effect; the last entry is written without
                        // a comma.
                        for (int i = 0; i < arroldOrder.length; i++) {
                            if (i == arroldOrder.length - 1) {
                                dot = "";
                            }

                            isRemoved = false;
                            for (WordBean mWordBean : dictionaryDeleteList) {
                                if (mWordBean.getWritePatten().equals(arroldOrder[i])) {
                                    isRemoved = true;
                                }
                            }

                            if (!isRemoved)
                                newString += arroldOrder[i] + dot;
                        }
                        editor.putString(dbName + "_bookmark", newString).commit();
                        Utils.showLog("new ", ":" + newString);

                    }
                }
                // The delete is already committed when the snackbar appears, so undo works by
                // writing the snapshot strings back.
                snackbar = Snackbar.make(parent_view.findViewById(R.id.container),
                        getString(R.string.bookmark_removed), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.undo), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                click_undo = true;
                                SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();

                                // Undo restores the keys the delete changed. Under date ordering
                                // the snapshot goes to "_bookmark"; under char or length it goes
                                // to the sorted key, and the date snapshot goes to "_bookmark".
                                if (ordering.equals("date")) {
                                    editor.putString(dbName + "_bookmark", dictionaryOldHistory).commit();
                                } else if (ordering.equals("char")) {
                                    editor.putString(dbName + "_bookmark_char", dictionaryOldHistory).commit();
                                    editor.putString(dbName + "_bookmark", dictionaryOldHistoryByDate).commit();
                                } else if (ordering.equals("length")) {
                                    editor.putString(dbName + "_bookmark_length", dictionaryOldHistory).commit();
                                    editor.putString(dbName + "_bookmark", dictionaryOldHistoryByDate).commit();
                                }

                                Utils.showLog("snac", ":" + dictionaryOldHistory);
                                Utils.showLog("snac", ":" + dictionaryOldHistoryByDate);

                                // The list is reloaded synchronously on the main thread and the
                                // adapter refreshed, which also clears any selection.
                                setDictionaryData();
                                dictionaryAdapter.notifyDataSetChanged();
                            }
                        });
                snackbar.show();

                // Hides the activity's ordering control while the snackbar shows and restores it
                // on dismissal; errors from a missing activity or one that is not a Bookmark are
                // ignored.
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onShown(Snackbar snackbar) {

                        click_undo = false;
                        try {
                            ((Bookmark) getActivity()).isOrderingVisible(false);

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {

                        try {
                            ((Bookmark) getActivity()).isOrderingVisible(true);

                            click_undo = false;

                        } catch (Exception e) {
                        }
                    }
                });

                // Finishing the mode runs onDestroyActionMode, which clears the selection and
                // notifies the adapter; that is what redraws the list after the delete.
                mode.finish(); // Action picked, so close the CAB
                return true;
            } else if (id == R.id.select_all) {
                // Marks every row and rebuilds the delete list from scratch so it holds each row
                // once, then redraws all rows to show their ticks.
                selected = dictionaryList.size();
                dictionaryDeleteList.clear();
                for (int i = 0; i < dictionaryList.size(); i++) {
                    dictionaryList.get(i).setSelected(true);
                    dictionaryDeleteList.add(dictionaryList.get(i));
                }
                dictionaryAdapter.notifyDataSetChanged();
                mMode.setTitle(selected + "");
                return true;
            } else if (id == R.id.create_flashcard) {
                // Any stored "trial" value other than the -1 default blocks flashcard creation
                // with a toast.
                if (!(getActivity().getSharedPreferences("settings", 0).getInt("trial", -1) == -1)) {
                    Toast.makeText(getActivity(), getString(R.string.create_flashcard_function_not_allowed), Toast.LENGTH_SHORT).show();
                    return true;
                }
                // The dialog walks through the selected words one at a time, starting at the
                // first; each one gets the word as card name and a spinner of its definitions.
                create_flashcard_position = 0;
                LayoutInflater li = LayoutInflater.from(getActivity());
                final View promptsView = li.inflate(R.layout.dialog_create_flashcard, null);

                promptsView.findViewById(R.id.result_layout).setVisibility(View.GONE);
                promptsView.findViewById(R.id.card_name_layout).setVisibility(View.GONE);
                promptsView.findViewById(R.id.card_name_text).setVisibility(View.VISIBLE);

                ((TextView) promptsView.findViewById(R.id.card_name_text)).setText(dictionaryDeleteList.get(0).getWord());

                dataAdapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_item, setSpinnerData(dictionaryDeleteList.get(0).getWordId()));

                // Specify the layout to use when the list of choices appears
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // Apply the adapter to the spinner
                ((Spinner)promptsView.findViewById(R.id.spinner_explain)).setAdapter(dataAdapter);

                // Both buttons get null listeners here and real ones in onShow. Listeners set
                // through getButton replace the default handling, so the dialog is not dismissed
                // automatically and can stay open for the next word.
                final AlertDialog d = new AlertDialog.Builder(getActivity())
                        .setView(promptsView)
                        .setTitle(getString(R.string.create_flashcard))
                        .setPositiveButton(getString(R.string.done), null)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .create();
                d.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {

                        Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
                        b.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                DatabaseBean mDatabaseBean = new DatabaseBean(dbName);
                                String wordListLang = "";
                                String wordLang = "";

                                // Ids up to 201791 store English as the word-list language and the
                                // database language as the word language; other ids swap the two.
                                // The database language is the part of getLANG before "-", except
                                // that the "chinese.zip" database uses "zh_Hant".
                                if (Integer.parseInt(dictionaryDeleteList.get(create_flashcard_position).getWordId()) <= 201791) {
                                    wordListLang = "en";
                                    if (mDatabaseBean.getDB_NAME().equals("chinese.zip")) {
                                        wordLang = "zh_Hant";
                                    } else {
                                        wordLang = mDatabaseBean.getLANG().split("-")[0];
                                    }
                                } else {
                                    wordLang = "en";
                                    if (mDatabaseBean.getDB_NAME().equals("chinese.zip")) {
                                        wordListLang = "zh_Hant";
                                    } else {
                                        wordListLang = mDatabaseBean.getLANG().split("-")[0];
                                    }
                                }

                                SharedPreferences prefs = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();

                                ArrayList<String> names = new ArrayList<>();
                                // Existing card names are the text before the first "$" in each
                                // "|"-separated entry of "flashcard_create".
                                for (int i = 0; i < prefs.getString("flashcard_create", "").split("\\|").length; i++) {
                                    names.add(prefs.getString("flashcard_create", "").split("\\|")[i].split("\\$")[0]);
                                }

                                // A name already present shows a toast and leaves the dialog on
                                // the same word, so cancelling is the only way past it.
                                if (names.contains(((TextView) promptsView.findViewById(R.id.card_name_text)).getText().toString())) {
                                    Toast.makeText(getActivity(), getString(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
                                } else {
                                    String flashcard_db = prefs.getString("flashcard_create", "");
                                    Object selectedExplain = ((Spinner)promptsView.findViewById(R.id.spinner_explain)).getSelectedItem();
                                    // Appends an entry of the form name$word-list language
                                    // number$chosen definition$word language number|. For example,
                                    // a card "cat" with definition "feline", word-list language
                                    // "en" and word language "fr" stores "cat$0$feline$5|".
                                    flashcard_db += ((TextView) promptsView.findViewById(R.id.card_name_text)).getText().toString() +
                                            "$" + convertToNum(wordListLang) + "$" +
                                            (selectedExplain == null ? "" : selectedExplain.toString()) +
                                            "$" + convertToNum(wordLang) + "|";
                                    editor.putString("flashcard_create", flashcard_db).commit();

                                    Toast.makeText(getActivity(), getString(R.string.flashcard_created), Toast.LENGTH_SHORT).show();
                                    create_flashcard_position++;

                                    // With words left, the spinner and card name move to the next
                                    // one. After the last word, the selection is cleared, the mode
                                    // finished and the dialog closed.
                                    if (create_flashcard_position < dictionaryDeleteList.size()) {
                                        dataAdapter = new ArrayAdapter<>(getActivity(),
                                                android.R.layout.simple_spinner_item, setSpinnerData(dictionaryDeleteList.get(create_flashcard_position).getWordId()));

                                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                        ((Spinner)promptsView.findViewById(R.id.spinner_explain)).setAdapter(dataAdapter);


                                        ((TextView) promptsView.findViewById(R.id.card_name_text)).setText(dictionaryDeleteList.get(create_flashcard_position).getWord());
                                    } else {
                                        selected = 0;
                                        dictionaryDeleteList.clear();
                                        for (int i = 0; i < dictionaryList.size(); i++) {
                                            dictionaryList.get(i).setSelected(false);
                                        }

                                        if (mMode != null) {
                                            mMode.finish();
                                            mMode = null;
                                        }

                                        d.dismiss();
                                    }

                                }
                            }
                        });

                        b = d.getButton(AlertDialog.BUTTON_NEGATIVE);
                        b.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // Cancel ends the whole flashcard run, clearing the selection even
                                // if some cards were already saved.
                                selected = 0;
                                dictionaryDeleteList.clear();
                                for (int i = 0; i < dictionaryList.size(); i++) {
                                    dictionaryList.get(i).setSelected(false);
                                }

                                if (mMode != null) {
                                    mMode.finish();
                                    mMode = null;
                                }
                                d.dismiss();
                            }
                        });
                    }
                });
                d.show();

            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, including the delete path and the back button, so the
            // selection is always cleared and the rows redrawn without ticks.
            selected = 0;
            dictionaryDeleteList.clear();
            for (int i = 0; i < dictionaryList.size(); i++) {
                dictionaryList.get(i).setSelected(false);
            }
            if (dictionaryAdapter != null) {
                dictionaryAdapter.notifyDataSetChanged();
            }
            // mMode is nulled only if it still refers to this mode, so finishing an older mode
            // cannot drop a newer one.
            if (mode == mMode) {
                mMode = null;
            }
        }
    }
}
