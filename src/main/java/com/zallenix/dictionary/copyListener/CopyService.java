/*
 * Runs in the background, watches the system clipboard and, whenever new text is copied, looks it
 * up and shows the word with its description in a floating view. Each clip change calls
 * performClipboardCheck. That method reads "databasePath" and "database" from the "settings"
 * preferences, opens an English helper and a language helper, runs DictionarySearch.getDesc on the
 * text, and hands the inflated copy_view to a CopyViewManager. copiedText remembers the last text
 * shown, so the same clip is not shown again until the floating view is tapped. If either setting
 * is empty, removeCopyViews removes any floating view instead.
 */
package com.zallenix.dictionary.copyListener;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DictionarySearch;
import com.zallenix.ecdict.R;
import com.zallenix.references.copyview.CopyViewManager;
import com.zallenix.references.floatingview.FloatingViewManager;
import com.zallenix.references.searchview.SearchItem;
import com.zallenix.util.Utils;

public class CopyService extends Service {

    private final String tag = "[[ClipboardWatcherService]] ";
    SQLiteDatabase db, db2;
    DBHelper dbHelper, dbHelper2;
    DictionarySearch dictionarySearch;
    /**
     * copiedText starts empty and each new clip is compared against it.
     */
    String copiedText = "", currentDB = "", word = "", wordListId = "";
    private CopyViewManager mCopyViewManager;

    public CopyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started rather than bound, so it offers no binder.
        return null;
    }

    @Override
    public void onCreate() {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // onCreate has registered it already: once only, so that onDestroy's removal takes it away
        clipboard.removePrimaryClipChangedListener(listener);
        clipboard.addPrimaryClipChangedListener(listener);
        // START_STICKY asks the system to recreate the service after it is killed.
        return android.app.Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(listener);
        removeCopyViews();
        closeDatabases();
        super.onDestroy();
    }

    private void closeDatabases() {
        if (db != null && db.isOpen()) {
            db.close();
        }
        if (db2 != null && db2.isOpen()) {
            db2.close();
        }
    }

    private ClipboardManager.OnPrimaryClipChangedListener listener = new ClipboardManager.OnPrimaryClipChangedListener(){

        public void onPrimaryClipChanged() {
            performClipboardCheck();
        }
    };

    private void performClipboardCheck(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Non-text clips (e.g. images) carry no text to look up
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String clipboardText = clip.getItemAt(0).getText().toString();
        // The lookup runs only when the text differs from copiedText, so copying the same word
        // twice in a row shows nothing the second time.
        if ((clipboardText != null && !TextUtils.isEmpty(clipboardText))&&!clipboardText.equals(copiedText)) {
            SharedPreferences sp = getSharedPreferences("settings", Context.MODE_PRIVATE);

            String databasePath = sp.getString("databasePath", "");
            // currentDB defaults to "english" but databasePath defaults to "". A missing path on
            // its own is therefore enough to take the removal branch.
            currentDB = sp.getString("database", "english");
            if(TextUtils.isEmpty(currentDB) || TextUtils.isEmpty(databasePath)){
                removeCopyViews();

            } else {
                // New helpers are created and opened for every new clip that reaches this branch,
                // after the previously opened handles are closed.
                closeDatabases();
                dbHelper = new ENGDBHelper(getBaseContext(), databasePath);
                dbHelper.open();

                db = dbHelper.getReadableDatabase();

                dbHelper2 = new DatabaseBean(currentDB).initDBHelper(getBaseContext(), databasePath);
                dbHelper2.open();
                db2 = dbHelper2.getReadableDatabase();
                // DictionarySearch is created for each lookup, with the handles opened above.
                dictionarySearch = new DictionarySearch(CopyService.this, db, db2, dbHelper2);

                SearchItem searchItem = dictionarySearch.getDesc(clipboardText);

                // The text is recorded before the window code runs; a failure below clears it
                // again so this same text can be retried.
                copiedText = clipboardText;
                View view = LayoutInflater.from(this).inflate(R.layout.copy_view, null);
                ((TextView)view.findViewById(R.id.word)).setText(clipboardText);
                ((TextView)view.findViewById(R.id.desc)).setText(searchItem.getDesc());
                Utils.showLog("performClipboardCheck", "saf");
                view.findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showLog("layout", "click");
                        // Tapping the view moves it back to its origin and clears copiedText, so
                        // copying the same word again shows it anew.
                        mCopyViewManager.moveToOrigin();
                        copiedText = "";
                    }
                });
                try {
                    // Each lookup replaces mCopyViewManager with a new manager. An exception while
                    // adding the view is printed.
                    mCopyViewManager = new CopyViewManager(this);
                    FloatingViewManager.Options options = new FloatingViewManager.Options();
                    options.shape = 1.4142F;
                    mCopyViewManager.addViewToWindow(view, view, options);
                }catch (Exception e){
                    e.printStackTrace();
                    copiedText = "";
                }
            }
        }
    }
    /**
     * Removes every view the current manager added and drops the manager, so a later lookup starts
     * with a fresh one. Errors here are only printed.
     */
    private void removeCopyViews() {
        try {
            if (mCopyViewManager != null) {
                Utils.showLog("destioy", "s");
                mCopyViewManager.removeAllViewToWindow();
                mCopyViewManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
