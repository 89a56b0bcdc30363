/*
 * Handles popup menu choices for one row of the database list in SelectDatabaseActivity, chosen by
 * action and position. Action 0 serves installed databases: open stores the row's key as the
 * current database and closes the screen with result 101, while remove deletes the installed file
 * and rewrites the saved ordering. Any other action handles install_open: it checks for a network
 * and enough free space, locks the screen orientation, and shows a download dialog that hands off
 * to DownloadDialogListener, or else a low-storage or no-internet message.
 */
package app.dictionary2;

import adapters.ListItemClickListener;

import app.ads.AppUtils;

import app.dictionary.cards.LanguageHelper;
import app.dictionary.cards.LanguagePack;

import app.speech.DialogClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;

import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.ecdict.R;
import com.facebook.appevents.o_2;

import java.io.File;
import java.util.ArrayList;

import dialog.DialogParams;

import popup.MenuItemHandler;

import files.FileUtils;

public final class DatabaseMenuListener implements MenuItemHandler {

    /**
     * action picks the menu kind and position indexes activity.databaseKeys; both are fixed when
     * the listener is built for a row.
     */
    public final int action, position;
    public final ListItemClickListener owner;

    public DatabaseMenuListener(ListItemClickListener owner, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onMenuItemClick(final MenuItem item) {

        final SelectDatabaseActivity activity;

        switch(this.action) {
            case 0:
                // owner.host must be a SelectDatabaseActivity or this cast throws.
                activity = (SelectDatabaseActivity) this.owner.host;
                int itemId = item.getItemId();
                if (itemId == R.id.open) {
                    SharedPreferences.Editor db_sp = activity.getSharedPreferences("settings", 0).edit();
                    // The same editor is committed here and again after the japanese-only
                    // chineseType change.
                    db_sp.putString("database", activity.databaseKeys.get(this.position)).commit();

                    if(activity.databaseKeys.get(this.position).equals("japanese")) {
                        db_sp.putString("chineseType", "0").commit();
                        LanguageHelper.placeholder = "0";
                    }

                    // Clearing WordOfTheDay and finishing with 101 mirrors
                    // DatabaseInstallTask.onPostExecute.
                    activity.getSharedPreferences("WordOfTheDay", 0).edit().clear().commit();
                    ArrayList<String> list = AppUtils.recentWords;
                    Intent returnIntent = new Intent();
                    activity.setResult(101,returnIntent);
                    activity.finish();
                } else if (itemId == R.id.remove) {
                    // Deletes the row's dbZipName file inside databasePath; a missing file is
                    // skipped.
                    activity.databaseFile = new File(activity.databasePath + activity.databaseInfo.get(activity.databaseKeys.get(this.position)).dbZipName);
                    if(activity.databaseFile.exists())
                        activity.databaseFile.delete();
                    activity.installedDatabases.remove(activity.databaseKeys.get(this.position));
                    // The ordering is rebuilt as leading, remaining installed, the removed key,
                    // then other databases. E.g. leading [a], installed [b] after removing c,
                    // other [d] gives "a,b,c,d"; with no other databases it gives "a,b,c" with no
                    // trailing comma.
                    String reOrder = "";

                    for(int i = 0; i < activity.leadingDatabases.size(); i++)
                        reOrder = reOrder + activity.leadingDatabases.get(i) + ",";

                    for(int i = 0; i < activity.installedDatabases.size(); i++)
                        reOrder = reOrder + activity.installedDatabases.get(i) + ",";

                    if(activity.otherDatabases.size() == 0)
                        reOrder = reOrder + activity.databaseKeys.get(this.position);
                    else
                        reOrder = reOrder + activity.databaseKeys.get(this.position) + ",";

                    for(int i = 0; i < activity.otherDatabases.size(); i++) {
                        if(i == activity.otherDatabases.size()-1)
                            reOrder = reOrder + activity.otherDatabases.get(i);
                        else
                            reOrder = reOrder + activity.otherDatabases.get(i) + ",";
                    }

                    activity.getSharedPreferences("settings", 0).edit().putString("databaseOrdering", reOrder).commit();

                    // The adapter is notified only after refreshDatabaseLists has run.
                    activity.refreshDatabaseLists();

                    activity.adapter.notifyDataSetChanged();
                }
                break;
            default:
                // For any action other than 0, only install_open is handled; other item ids do
                // nothing.
                if(item.getItemId() == R.id.install_open) {

                    activity = (SelectDatabaseActivity) this.owner.host;
                    LanguagePack dictInfo = activity.databaseInfo.get(activity.databaseKeys.get(this.position));
                    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                    // A null active network means no connection and leads to the no_internet
                    // message.
                    if(activeNetwork != null) {

                        long neededSpace = 0;
                        String savePath = activity.databasePath;
                        final String dictName = dictInfo.dbZipName;
                        final int expectedSize = dictInfo.zipSize;
                        final String fileName = dictInfo.zipFileName;

                        // Any old file at databasePath plus dbZipName is removed first.
                        File out = new File(savePath + dictName);
                        if(out.exists())
                            out.delete();

                        String outPath = activity.getSharedPreferences("settings", 0).getString("databasePath", "");
                        File isDownloadF = new File(FileUtils.join(outPath, fileName));

                        Log.e("isDownlaodF",  " " + outPath);
                        Log.e("isDownlaodF",  " " + isDownloadF.length() + " " + expectedSize);
                        Log.e("isDownlaodF",  " " + fileName);
                        // A zip already in the settings' databasePath with exactly zipSize bytes
                        // counts as downloaded, so only dbSize is needed. E.g. zipSize 50 MB and
                        // dbSize 120 MB need 170 MB without that zip and 120 MB with it.
                        dictInfo.isDownloading = isDownloadF.exists() && isDownloadF.length() == expectedSize ? true : false;
                        if(dictInfo.isDownloading)
                            Log.e("downloadisEx", "true");
                        if(!dictInfo.isDownloading)
                            neededSpace = (long)expectedSize;
                        // Both sizes are widened to long before adding, so large values cannot
                        // overflow an int.
                        long total = neededSpace + (long)dictInfo.dbSize;
                        Log.e("checkStorageAndGetPath", "size needed:" + total/1024/1024);
                        // outPath is reused as the internal database directory for the storage
                        // check below.
                        outPath = "/data/data/" + activity.getPackageName() + "/database/";
                        String extPath = "";

                        // extPath stays empty unless external storage is mounted, so an unmounted
                        // card never matches databasePath.
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            String splitAtAndroid[] = null;

                            try {
                                splitAtAndroid = activity.getExternalFilesDir(null).getAbsolutePath().split("/");
                            }catch (Exception ex) {
                                // When the external files directory lookup throws, the path is
                                // built from the external storage root instead.
                                splitAtAndroid = (Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + activity.getPackageName()).split("/");
                            }

                            // Drops the last path segment; the empty first element of the split
                            // restores the leading slash, e.g. "/s/Android/data/pkg/files" yields
                            // "/s/Android/data/pkg/", which FileUtils.join then combines with
                            // "database/".
                            for (int i = 0; i < splitAtAndroid.length - 1; i++)
                                extPath += splitAtAndroid[i] + "/";

                            extPath = FileUtils.join(extPath, "database/");
                        }
                        // databasePath picks the free-space figure: external bytes when it equals
                        // extPath, internal bytes when it equals the internal path. Free space
                        // must strictly exceed total; a databasePath matching neither gets the
                        // low-storage dialog.
                        if (activity.databasePath.equals(extPath) ? LanguageHelper.availableExternalBytes(activity)>total : activity.databasePath.equals(outPath) && LanguageHelper.availableInternalBytes()>total) {
                            final String finalsavePath = activity.databasePath;
                            final LanguagePack finalDictInfo = dictInfo;
                            //freeze orientation
                            try {
                                // Locks the requested orientation to the current one for the
                                // download; any failure is ignored so the dialog still appears.
                                int orientation = activity.getResources().getConfiguration().orientation;
                                // Portrait at 90 is reversed and at 270 is normal (landscape-natural devices).
                                int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();

                                // Landscape becomes normal landscape at rotation 0 or 90 and
                                // reverse landscape at 180 or 270.
                                switch (rotation) {
                                    case Surface.ROTATION_0:
                                    case Surface.ROTATION_90:
                                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                            activity.setRequestedOrientation(rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                        }
                                        break;
                                    case Surface.ROTATION_180:
                                    case Surface.ROTATION_270:
                                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                            activity.setRequestedOrientation(rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                                        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                            }
                            // Title and message go into the DialogParams from dialog.x; the
                            // download label is paired with DownloadDialogListener carrying the
                            // save path and pack, and the later label with DialogClickListener(7).
                            o_2 dialog = new o_2(activity);
                            DialogParams params = (DialogParams) dialog.x;
                            params.title = activity.getString(R.string.internet_download_title);
                            params.message = activity.getString(R.string.internet_download_content);
                            params.cancelable = true;
                            dialog.j(activity.getString(R.string.download), new DownloadDialogListener(activity, finalsavePath, finalDictInfo));
                            dialog.i(activity.getString(R.string.later), new DialogClickListener(7));
                            dialog.m();
                        }
                        else {
                            // Not enough free space: only a cancel choice, with
                            // DialogClickListener(6).
                            o_2 dialog = new o_2(activity);
                            DialogParams params = (DialogParams) dialog.x;
                            params.message = activity.getString(R.string.low_storage);
                            dialog.i(activity.getString(R.string.cancel), new DialogClickListener(6));
                            dialog.m();
                        }
                    } else {
                        // No active network: only a cancel choice, with DialogClickListener(5).
                        o_2 dialog = new o_2(activity);
                        DialogParams params = (DialogParams) dialog.x;
                        params.message = activity.getString(R.string.no_internet);
                        dialog.i(activity.getString(R.string.cancel), new DialogClickListener(5));
                        dialog.m();
                    }
                }
        }
	}
}
