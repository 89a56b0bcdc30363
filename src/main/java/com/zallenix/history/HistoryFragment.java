/*
 * Shows the saved lookup history for the chosen dictionary as a list, and lets the user
 * multi-select entries to delete them, with an undo option. onActivityCreated reads the settings
 * and starts a background thread that runs setData. setData parses the stored comma-separated
 * history string and builds History entries, using definitions looked up in two databases. When it
 * finishes, the thread sends an empty message to the handler, which attaches the adapter and click
 * listeners. selectView, ModeCallback and HistoryAdapter all share historyList, deleteList,
 * selected and mMode, so a selection change in one must be reflected in the others.
 */
package com.zallenix.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

    /**
     * Holds the undo snackbar so onDestroyView can dismiss it; it stays null until the first
     * delete, and the try there absorbs that case.
     */
    Snackbar snackbar;
    /**
     * mb builds the query strings and decrypts stored text; db2 runs the definition queries and db
     * runs the part-of-speech query.
     */
    DBHelper mb;
    DBHelper mb2;
    SQLiteDatabase db;
    SQLiteDatabase db2;
    /**
     * Non-null only while at least one row is selected; its title shows the selection count.
     */
    private ActionMode mMode;
    View parent_view;
    ListView historyListView;
    /**
     * Prefixes the preference key (dbName + "_history") and supplies the first letter of the
     * non-English language tag.
     */
    String dbName = "english";
    /**
     * Count of selected rows; selectView, select_all and onDestroyActionMode keep it in step with
     * deleteList.
     */
    int selected=0;
    /**
     * Raw history string read just before a delete, kept so the snackbar's undo can write it back.
     */
    String oldHistory="";
    String newHistory = "";
    /**
     * The value "2" makes setData convert words and definitions from traditional to simplified
     * Chinese.
     */
    String currentLan = "1";
    ArrayList<History> deleteList = new ArrayList<History>();
    HistoryAdapter historyAdapter;
    ArrayList<History> historyList = new ArrayList<History>();
    /**
     * Caches a row's child views in its tag so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        private TextView word;
        private TextView explain;
        private TextView lang;
        private RelativeLayout doneLayout;
        private RelativeLayout removeButton;
    }
    /**
     * Receives the message sent once setData has finished, and builds the list UI on the thread
     * whose looper this handler was bound to when the fragment was created.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            // If the view is destroyed before the background load ends, parent_view can be null,
            // and the catch drops the whole UI setup.
            try {
                parent_view.findViewById(R.id.loading).setVisibility(View.GONE);
            // The adapter gets no items of its own; its getCount and getView read historyList
            // directly.
            historyAdapter = new HistoryAdapter(getActivity(),R.layout.listview_removeable);
            historyListView = parent_view.findViewById(R.id.historyListView);
            historyListView.setVisibility(View.VISIBLE);
            historyListView.setAdapter(historyAdapter);
            historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a row ends any multi-select before navigating to that word.
                    if (mMode != null) {
                        mMode.finish();
                        mMode = null;
                    }
                    // HomePage.isLarge chooses the tablet word pane over the phone page change.
                    if (HomePage.isLarge)
                        ((HomePage) getActivity()).changePageTabletWord(historyList.get(position).getWordId(),historyList.get(position).getWord());
                    else
                        ((HomePage) getActivity()).changePage("Word", historyList.get(position).getWordId(),historyList.get(position).getWord());
                }
            });
            historyListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos, long id) {
                    // Returning true consumes the long press, so the normal click does not fire as
                    // well.
                    selectView(arg1, pos);
                    return true;
                }
            });}
            catch(Exception e){
            }
        }
    };
    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstantceState) {
        // Kept in a field because the handler, the adapter and the snackbar all look up views
        // through it later.
        parent_view = inflater.inflate(R.layout.history_page, container, false);
        return parent_view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        try{
            ((HomePage) getActivity()).setHistoryMenu();
        }
        catch(Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            ((HomePage) getActivity()).setCurrentPage(6);
        }
        catch(Exception e){
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // snackbar is null if nothing was deleted; the try swallows the resulting exception.
            snackbar.dismiss();
        }
        catch(Exception e){}
        try{
            // Ends any multi-select so that no action mode outlives the view.
            selected = 0;
            if (mMode != null) {
                mMode.finish();
                mMode = null;
            }
        }
        catch(Exception e){
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((HomePage)getActivity()).setBookmarkMenu();
        // If the shared helpers cannot be read, mb is taken from the activity instead; db and db2
        // keep whatever value they already had.
        try {
            mb = HomePage.primaryMB;
            mb2 = HomePage.secondaryMB;
            db = mb.getReadableDatabase();
            db2 = mb2.getReadableDatabase();

        } catch (Exception e1) {
            mb = ((HomePage) getActivity()).getDBHelper();
        }
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE);
        dbName = sharedPreferences.getString("database", "english");
        currentLan = sharedPreferences.getString("languageType","0");
        // setData runs a query chain per entry, so it runs off the main thread; any exception is
        // swallowed and the message is still sent, so the list shows whatever was built before the
        // failure.
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    setData();
                }
                catch(Exception e){

                }
                // The message carries no data; only its arrival matters to the handler.
                Message msg = new Message();
                handler.sendMessage(msg);
            }
        });
        t.start();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empties the lists and nulls the fields so the released fragment holds no data, then asks for
     * garbage collection.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        parent_view=null;
        historyListView=null;
        dbName = null;
        if (historyAdapter!=null)
        historyAdapter.clear();
        historyAdapter = null;
        mb=null;
        mb2 = null;
        db=null;
        db2 = null;
        oldHistory=null;
        newHistory =null;
        currentLan = null;
        if (deleteList!=null)
        deleteList.clear();
        deleteList = null;
        if (historyList!=null)
        historyList.clear();
        historyList = null;
        mMode = null;
        snackbar = null;
        System.gc();
    }

    /**
     * Toggles selection of the row at position and swaps its language tag for the check mark
     * inside v. Example: selecting rows 0 and 2 gives selected 2 and title "2"; deselecting row 2
     * gives 1 and removes it from deleteList; deselecting row 0 gives 0, which clears deleteList
     * and finishes the action mode.
     */
    public void selectView(View v, int position) {
        if (historyList.get(position).getSelected()) {
            historyList.get(position).setSelected(false);
            v.findViewById(R.id.clicked).setVisibility(View.GONE);
            v.findViewById(R.id.lang).setVisibility(View.VISIBLE);
            selected--;
            if (selected == 0) {
                deleteList.clear();
                if (mMode != null) {
                    mMode.finish();
                    mMode = null;
                }
            } else {
                // The mode title must show the new count, since the mode stays open while selected
                // is above zero.
                deleteList.remove(historyList.get(position));
                mMode.setTitle("" + selected);
            }
        } else {
            historyList.get(position).setSelected(true);
            deleteList.add(historyList.get(position));
            v.findViewById(R.id.lang).setVisibility(View.GONE);
            v.findViewById(R.id.clicked).setVisibility(View.VISIBLE);
            selected++;
            if (mMode == null) {
                // The first selection starts the contextual action mode, which ModeCallback
                // handles.
                mMode = ((HomePage) getActivity()).startSupportActionMode(new ModeCallback());
            }
            mMode.setTitle("" + selected);
        }
    }

    /**
     * Rebuilds historyList from the stored string and resets the selection. Entries are separated
     * by commas, and each one splits on "|": index 0 is the word id used in the queries and index
     * 1 is the displayed word. For example, "12|cat,40|dog" yields two entries in stored order.
     */
    public void setData(){
            historyList.clear();
        deleteList.clear();
        selected = 0;
        SharedPreferences preferences;
        preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        oldHistory = preferences.getString(dbName + "_history", "");
            if (!oldHistory.equals("")){
                // The string is split again on each pass, but the entry order stays as stored.
                for (int pos = 0; pos<oldHistory.split(",").length;pos++){
                    String shortDefinition = "";
                    String history = oldHistory.split(",")[pos];
                    String shortDefinitionQuery = mb.getOtherLangPartOfSpeechId(history.split("\\|")[0]);
                    Cursor shortDefinitionCursor = db2.rawQuery(shortDefinitionQuery, null);
                    if (shortDefinitionCursor.moveToFirst()) {
                        String partOfSpeechQueryExplain = mb.getOtherLangPartOfSpeech(shortDefinitionCursor.getString(shortDefinitionCursor.getColumnIndex("id")));
                        Cursor parOfSpeechQuery = db.rawQuery(partOfSpeechQueryExplain, null);
                        // A part-of-speech id of 0 adds no prefix; the cursor opened for it is
                        // still closed below.
                        if (shortDefinitionCursor.getInt(shortDefinitionCursor.getColumnIndex("id")) == 0) {
                        } else {
                            if (parOfSpeechQuery.moveToFirst()) {
                                shortDefinition = shortDefinition + "(" + mb.decryption(parOfSpeechQuery.getString(parOfSpeechQuery.getColumnIndex("shortTerm"))) + ")";
                                // An empty decrypted short term would leave "()", so it is cleared
                                // instead.
                                if (shortDefinition.equals("()"))
                                    shortDefinition = "";
                            }
                        }
                        parOfSpeechQuery.close();
                        // All basicDefinition rows for the entry's posList_id are joined with ", "
                        // after the prefix. For example, short term "n" and definitions "pet" and
                        // "animal" give "(n)pet, animal".
                        String selectQueryExplain = mb.getOtherLangBasicDefinition(shortDefinitionCursor.getString(shortDefinitionCursor.getColumnIndex("posList_id")));
                        Cursor basicCursor = db2.rawQuery(selectQueryExplain, null);
                        int i = 0;
                        if (basicCursor.moveToFirst()) {
                            do {
                                shortDefinition = shortDefinition + mb.decryption(basicCursor.getString(basicCursor
                                        .getColumnIndex("basicDefinition")));
                                // Adds a separator after each row except the last: with 3 rows,
                                // commas follow i=0 and i=1 only.
                                if ((i >= 0) && (i < basicCursor.getCount() - 1)) {
                                    shortDefinition = shortDefinition + ", ";
                                }
                                i++;
                            } while (basicCursor.moveToNext());
                        }
                        basicCursor.close();
                    }
                    shortDefinitionCursor.close();
                    // Entries with no matching posList row are still added, with an empty
                    // definition.
                    if (currentLan.equals("2"))
                        historyList.add(new History(ChiMap.tradToSimpChinese(history.split("\\|")[1]), ChiMap.tradToSimpChinese(shortDefinition),history.split("\\|")[0]));
                    else
                        historyList.add(new History(history.split("\\|")[1], shortDefinition,history.split("\\|")[0]));
            }
        }
    }

    public class ModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.context_menu_bookmark, menu);
            return true;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the menu needs no update after creation.
            return false;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, including after delete calls mode.finish. It clears all
            // selection state and redraws the rows.
            selected=0;
            deleteList.clear();
            for (int i = 0; i<historyList.size();i++){
                historyList.get(i).setSelected(false);
            }
            historyAdapter.notifyDataSetChanged();
            // Only clears mMode if it is still this mode, so a newer mode is left alone.
            if (mode == mMode) {
                mMode = null;
            }
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // Reads the current stored string again as the undo snapshot, in case it
                    // changed since setData.
                    oldHistory = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString(dbName + "_history", "");
                    // When every row is selected, the key is removed outright. The fields get
                    // fresh empty lists, and the adapter reads these fields, so its count drops to
                    // 0.
                    if (selected==historyList.size()){
                        SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                        SharedPreferences.Editor e = preferences.edit();
                        e.remove(dbName+"_history").commit();
                        historyList = new ArrayList<History>();
                        deleteList = new ArrayList<History>();
                    }else {
                        // Removes the selected entries, then rebuilds the stored string from the
                        // remaining entries' getWritePatten with no trailing comma. For example,
                        // entries A, B, C with B deleted give "A,C".
                        for (int i=0;i<deleteList.size();i++)
                            historyList.remove(deleteList.get(i));
                        newHistory="";
                        for (int i=0;i<historyList.size();i++){
                            if (i==historyList.size()-1)
                                newHistory+=historyList.get(i).getWritePatten();
                            else
                                newHistory+=historyList.get(i).getWritePatten()+",";
                        }
                        SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                        SharedPreferences.Editor e = preferences.edit();
                        e.putString(dbName+"_history",newHistory).commit();
                    }
                    // The snackbar is anchored to history_layout and offers undo for as long as it
                    // is shown.
                    snackbar = Snackbar.make(parent_view.findViewById(R.id.history_layout), getString(R.string.history_removed), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.undo), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor e = preferences.edit();
                                    // Undo restores oldHistory, the string stored just before
                                    // this delete, so it brings back the state from before this
                                    // delete.
                                    e.putString(dbName + "_history", oldHistory).commit();
                                    // Undo reloads from preferences on the click thread, not the
                                    // background thread, then redraws the list.
                                    setData();
                                    historyAdapter.notifyDataSetChanged();
                                }
                            });
                    snackbar.show();
                    // Finishing the mode calls onDestroyActionMode, which resets the selection and
                    // refreshes the adapter.
                    mode.finish();
                    break;
                case R.id.select_all:
                    // Marks every row and refills deleteList, so a delete that follows takes the
                    // whole-list branch.
                    selected=historyList.size();
                    deleteList.clear();
                    for (int i = 0; i<historyList.size();i++){
                        historyList.get(i).setSelected(true);
                        deleteList.add(historyList.get(i));
                    }
                    historyAdapter.notifyDataSetChanged();
                    mMode.setTitle(""+selected);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Extends ArrayAdapter<String> but never adds items; rows come from historyList by position,
     * and the count comes from the getCount override.
     */
    public class HistoryAdapter extends ArrayAdapter<String> {
        LayoutInflater mInflater;

        public HistoryAdapter(Context context,
                               int textViewResourceId) {
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
        }


        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // A new row inflates its layout, fills the holder and stores it as the tag. The
            // language tag is set here only for other-language ids, so English rows keep the
            // layout's own tag.
            if (convertView == null) {
                final ViewHolder viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.listview_item_history_page, parent,
                        false);
                viewHolder.word = convertView.findViewById(R.id.text);
                viewHolder.explain = convertView.findViewById(R.id.explain);
                viewHolder.lang = convertView.findViewById(R.id.lang);
                viewHolder.doneLayout = convertView.findViewById(R.id.clicked);
                viewHolder.removeButton = convertView.findViewById(R.id.removeButton);
                viewHolder.word.setText(historyList.get(position).getWord());
                viewHolder.explain.setText(historyList.get(position).getExplain());

                if (historyList.get(position).getSelected()) {
                    viewHolder.lang.setVisibility(View.GONE);
                    viewHolder.doneLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.doneLayout.setVisibility(View.GONE);
                    viewHolder.lang.setVisibility(View.VISIBLE);
                }

                // The remove button toggles selection like a long press. The listener is set again
                // on every bind because the captured position changes when a row is recycled.
                viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectView(view, position);
                    }
                });


                // Word ids above DBHelper.LAST_ENGLISH_WORD_ID get the other-language tag with
                // dbName's first letter in upper case, so "english" would show "E". A non-numeric
                // id makes parseInt throw.
                if (Integer.parseInt(historyList.get(position).getWordId())>DBHelper.LAST_ENGLISH_WORD_ID){
                    viewHolder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    viewHolder.lang.setText((""+dbName.charAt(0)).toUpperCase());
                }

                convertView.setTag(viewHolder);
            } else {
                final ViewHolder viewHolder = (ViewHolder) convertView
                        .getTag();
                viewHolder.word.setText(historyList.get(position).getWord());
                viewHolder.explain.setText(historyList.get(position).getExplain());
                if (historyList.get(position).getSelected()) {
                    viewHolder.lang.setVisibility(View.GONE);
                    viewHolder.doneLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.doneLayout.setVisibility(View.GONE);
                    viewHolder.lang.setVisibility(View.VISIBLE);
                }

                viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectView(view, position);
                    }
                });
                if (Integer.parseInt(historyList.get(position).getWordId())>DBHelper.LAST_ENGLISH_WORD_ID){
                    viewHolder.lang.setBackgroundResource(R.drawable.other_lang_tag);
                    viewHolder.lang.setText(("" + dbName.charAt(0)).toUpperCase());
                }else{
                    viewHolder.lang.setBackgroundResource(R.drawable.english_tag);
                    viewHolder.lang.setText("E");
                }
            }
            return convertView;
        }

        @Override
        public int getCount() {
            try {
                if (historyList.size()==0)
                    parent_view.findViewById(R.id.no_history).setVisibility(View.VISIBLE);
                else
                    parent_view.findViewById(R.id.no_history).setVisibility(View.GONE);
            }
            catch (Exception e){}
            return historyList.size();
        }

        @Override
        public long getItemId(int arg0) {

            // The row position serves as the item id.
            return arg0;
        }
    }
}
