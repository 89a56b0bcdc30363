/*
 * Runs an install step in the background behind a horizontal, non-cancelable progress dialog, then
 * records the installed database in preferences and closes the host screen. The caller sets the
 * public fields before execute(). onPreExecute builds the dialog, doInBackground reports how far
 * the file at savePath plus fileName has grown toward expectedSize, and onPostExecute saves
 * settings and finishes the context, which must be an Activity.
 */
package app.dictionary2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallenix.ecdict.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import ads.BookmarkLoader;

import app.ads.AppUtils;

import app.dictionary.cards.LanguagePack;

public final class DatabaseInstallTask
        extends AsyncTask<Integer, Integer, String> {

    public Context context;
    public String savePath;
    public String fileName;
    public int expectedSize;
    public LanguagePack dictInfo;
    public ProgressDialog progressDialog;

    @Override
    public String doInBackground(Integer... values) {

        final int expected = this.expectedSize;
        final String savePath = this.savePath;
        final String fileName = this.fileName;

        try {
            Bundle logEvent = new Bundle();
            logEvent.putString("category", "InstallDatabase");
            logEvent.putString("action", "InstallDialog");
            // The label is the file name up to its first dot, e.g. "english.zip" gives "english";
            // onPostExecute uses the same key.
            logEvent.putString("label", fileName.split("\\.")[0]);
            FirebaseAnalytics.getInstance(this.context).a(logEvent, "event");
        }catch(Exception ex){}
        try {
            Thread opener = new Thread(new BookmarkLoader(this, 4));
            opener.start();
            File file = new File(savePath + fileName);
            do {
                // file.length() is a long, so the product cannot overflow an int; e.g. 30,000,000
                // of 60,000,000 expected bytes publishes 50. Polling stops on cancel, on reaching
                // expectedSize, or when the worker thread ends.
                publishProgress((int) (file.length() * 100 / expected));
            } while (!isCancelled() && file.length() < expected && opener.isAlive());
            // Blocks until the worker finishes, even when the loop left early through
            // cancellation.
            opener.join();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return savePath;
    }


    @Override
    public void onProgressUpdate(Integer... values) {
        this.progressDialog.setProgress(values[0]);
    }

    @Override
    public void onPostExecute(String result) {
        this.progressDialog.dismiss();

        this.context.getSharedPreferences("settings", 0).edit().putString("database", this.fileName.split("\\.")[0]).commit();

        SharedPreferences noteSp = this.context.getSharedPreferences("note", 0);
        // Seeds a default bookmark only when none is stored for this database, so an existing
        // entry is never overwritten.
        if(TextUtils.isEmpty(noteSp.getString(this.fileName.split("\\.")[0] + "_bookmark", ""))) {
            //add init bookmark
            noteSp.edit().putString(this.fileName.split("\\.")[0] + "_bookmark","79189|zallenix").commit();
        }
        if(this.fileName.split("\\.")[0].equals("japanese"))
            this.context.getSharedPreferences("settings", 0).edit().putString("chineseType", "0").commit();

        context.getSharedPreferences("WordOfTheDay", 0).edit().clear().commit();
        ArrayList<String> list = AppUtils.recentWords;

        // Result code 101 matches the one DatabaseMenuListener sets after opening a database.
        Intent returnIntent = new Intent();
        ((Activity)this.context).setResult(101,returnIntent);
        ((Activity)this.context).finish();
    }


    @Override
    public void onPreExecute() {

        super.onPreExecute();

        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setMessage(this.context.getString(R.string.install));
        this.progressDialog.setCancelable(false);
        // A null format hides the current/max count, leaving only the percentage.
        this.progressDialog.setProgressNumberFormat(null);
        this.progressDialog.show();
    }


}
