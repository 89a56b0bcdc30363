/*
 * Installs a downloaded database in the background while a percentage progress dialog is shown,
 * then records it as the selected dictionary and closes the calling Activity. doInBackground
 * starts a thread that calls databaseBean.initDBHelper(context, path).open(), and it polls the
 * size of path + db_name against the bean's real size. onPostExecute updates the settings and
 * bookmark preferences and finishes with result code 101.
 */
package com.zallenix.dictionary.additionaldatabase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class InstallDatabaseByDialog extends AsyncTask<Integer, Integer, String> {
    private ProgressDialog installDialog;
    private DatabaseBean databaseBean;
    private String db_name, path;
    private int db_size;
    private Context context;

    public InstallDatabaseByDialog(Context context, String _path, DatabaseBean databaseBean) {
        this.context = context;
        path = _path;
        this.databaseBean = databaseBean;
        db_name = databaseBean.getDB_NAME();
        db_size = databaseBean.getDB_REAL_SIZE();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // prepare for a progress bar dialog
        installDialog = new ProgressDialog(context);
        installDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        installDialog.setMessage(context.getString(R.string.install));
        installDialog.setCancelable(false);
        // A null number format hides the x/y counter, so only the percentage is shown.
        installDialog.setProgressNumberFormat(null);
        installDialog.show();
    }

    @Override
    protected String doInBackground(Integer... values) {
        try {
            Bundle b = new Bundle();
            b.putString("category", "InstallDatabase");
            b.putString("action", "InstallDialog");
            // The label is the file name up to its first dot, e.g. "japanese" for japanese.db.
            b.putString("label", db_name.split("\\.")[0]);
            // Analytics failures are swallowed so that they never block the install.
            FirebaseAnalytics.getInstance(context).logEvent("event", b);
        } catch (Exception e) {
        }
        try {
            Thread openThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    databaseBean.initDBHelper(context, path).open();
                }
            });
            openThread.start();
            File installFile = new File(path + db_name);
            // Each pass publishes the installed bytes as a percentage of db_size: 30,000,000 of
            // 60,000,000 gives 50. The loop exits when the file reaches db_size or the opener
            // thread ends, and join then waits for open() to return.
            do {
                // publishing the progress....
                publishProgress((int) (installFile.length() * 100L / db_size));
                if (isCancelled()) {
                    return path;
                }
            } while (installFile.length() < db_size && openThread.isAlive());
            openThread.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Setting progress percentage
        installDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String path) {
        installDialog.dismiss();
        final SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the dictionary name without its extension as the active database.
        editor.putString("database", db_name.split("\\.")[0]).commit();
        String bookmarkSharedPreferencesName = "note";
        final SharedPreferences sharedPreferences = context.getSharedPreferences(bookmarkSharedPreferencesName, Context.MODE_PRIVATE);
        String favorite_ID = "79189|zallenix";
        // Writes the bookmark entry for this dictionary only when none exists, so existing
        // bookmarks are kept.
        if (TextUtils.isEmpty(sharedPreferences.getString(db_name.split("\\.")[0] + "_bookmark", ""))) {
            sharedPreferences.edit().putString(db_name.split("\\.")[0] + "_bookmark", favorite_ID).commit();
        }
        if (db_name.split("\\.")[0].equals("japanese")) {
            editor.putString("chineseType", "0").commit();
        }

        // Clears every entry in the WordOfTheDay preferences.
        context.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE).edit().clear().commit();
        TextHandle.pageName = "dictionary";
        // The calling Activity gets result code 101 and closes, so context must be an Activity.
        Intent intent = new Intent();
        ((Activity) context).setResult(101, intent);
        ((Activity) context).finish();
    }
}
