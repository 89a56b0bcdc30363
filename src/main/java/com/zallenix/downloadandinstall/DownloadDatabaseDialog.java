/*
 * Downloads a zipped dictionary database on a background task, shows progress in whole megabytes,
 * and passes the finished archive to InstallDatabaseDialog. doInBackground takes a link from a
 * per-language resource array. The first link returns a newline-separated list of encrypted mirror
 * links, and the mirror at php_link_no is downloaded; later links are downloaded directly. A
 * DownloadDatabaseThread writes the stream to disk while this task polls the file length and that
 * thread's static error flag. Failures come back as negative code strings, and onPostExecute turns
 * "-6" into a new task started at the next mirror or link, reusing the same progress dialog; db_no
 * 3 fetches the English archive first, and db_no 4 marks it as already done.
 */
package com.zallenix.downloadandinstall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.util.TextHandle;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Publishes progress as whole megabytes and yields either the download directory or a negative
 * status code string.
 */
public class DownloadDatabaseDialog extends AsyncTask<String, Integer, String> {
    private Context context;
    private String path, zipped_name, db_name, englishPath;
    /**
     * zipped_size is the expected archive length in bytes and ends each polling loop; real_size is
     * only passed on to the installer; db_no 3 means English plus the chosen archive, and 4 means
     * the English part is finished.
     */
    private int zipped_size, real_size, db_no;
    private ProgressDialog dialog;
    /**
     * link_no indexes the per-language resource link array; timeOutIndex and timeOutIndexPHP are
     * the start positions a retry hands in, or -1 for a fresh start.
     */
    int link_no, timeOutIndex,timeOutIndexPHP;
    /**
     * Index into php_link, the mirror list read from link 0; onPostExecute sets it to -2 once
     * every mirror has been tried.
     */
    int php_link_no = 0;
    String[] php_link;
    /**
     * Timeouts in milliseconds: 4 s to connect and 18 s between reads, applied to every connection
     * this task opens.
     */
    final int TIMEOUTCONNECTION = 4000;
    final int TIMEOUTSOCKET = 18000;

    public DownloadDatabaseDialog(Context context, String path, String zipped_name, int zipped_size, String db_name, int real_size, int db_no, String englishPath, int timeOutIndex,int timeOutIndexPHP, ProgressDialog dialog) {
        TextHandle.isDownloading = true;
        this.context = context;
        this.path = path;
        this.zipped_name = zipped_name;
        this.db_name = db_name;
        this.zipped_size = zipped_size;
        this.real_size = real_size;
        this.db_no = db_no;
        this.englishPath = englishPath;
        this.timeOutIndex = timeOutIndex;
        this.timeOutIndexPHP=timeOutIndexPHP;
        if (dialog != null) {
            this.dialog = dialog;
        }
        // Clears the writer thread's static error flag, so a failure flagged during an earlier
        // attempt does not end this attempt on its first poll.
        DownloadDatabaseThread.dbThreadException = false;

        // On a fresh start the first link and first mirror are used; otherwise the task resumes at
        // the positions onPostExecute worked out for the retry.
        if (timeOutIndex == -1) {
            link_no = 0;
           php_link_no = 0;
        } else {
            link_no = timeOutIndex;
            php_link_no=timeOutIndexPHP;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The progress bar is only built when a network is active; without one, an alert offers a
        // restart or an exit, and doInBackground then returns "-4".
        if (isNetworkConnected()) {
            // A retry task receives the existing dialog, so its max and current progress carry
            // over and no second dialog appears.
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage(context.getString(R.string.download));
                dialog.setCancelable(false);
                if (Build.VERSION.SDK_INT >= 11) {
                    // The two numbers shown are the current progress and the max, both in
                    // megabytes.
                    dialog.setProgressNumberFormat("%1d MB / %2d MB");
                }
                // For db_no 3 the bar spans both archives, with 53989779 bytes counted for
                // English: zipped_size 20,971,520 gives (20,971,520 + 53,989,779) / 1024 / 1024 =
                // 71 by integer division, against 20 otherwise.
                if (db_no == 3) {
                    dialog.setMax((zipped_size + 53989779) / 1024 / 1024);
                } else {
                    dialog.setMax(zipped_size / 1024 / 1024);
                }
                // show() can throw if the activity is no longer able to host a window; the error
                // is only printed and the download still proceeds.
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(context.getString(R.string.no_internet));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(context.getString(R.string.retry), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Retry restarts HomePage and finishes this activity, so the user goes through
                    // the download flow again from the start.
                    Intent refresh = new Intent(context, HomePage.class);
                    context.startActivity(refresh);
                    ((Activity) context).finish();
                }
            });
            alertDialog.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ((Activity) context).finish();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... args) {
        // Result codes: "-2" no link at link_no, "-3" SSL peer not verified, "-4" no active
        // network, "-5" unexpected error in the English phase, "-6" a 503, another status, a
        // timeout or an error that onPostExecute retries, "-7" the writer thread failed or stopped
        // short; the download path means success.
        if (isNetworkConnected()) {
            // For db_no 3 the English archive goes to englishPath first, then the chosen archive
            // to path; with db_no 4 the English loop is skipped and only the chosen archive is
            // fetched.
            if (db_no == 3 || db_no == 4) {// db_no=3, we will download english first
                boolean isBreak = false;
                try {
                    // Each path through this body either returns or sets isBreak, so at most one
                    // pass is made; while db_no is 4 the body is not entered at all.
                    while (db_no != 4) {
                        // Returns "-1" when link_no is past the end of the English link array,
                        // which ends the task with "-2".
                        String link = getAvailableDownloadLink("english.zip", link_no);
                        if (link.equals("-1")) {
                            return "-2";
                        }
                        URL url = new URL(link);

                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(TIMEOUTSOCKET);
                        conn.setConnectTimeout(TIMEOUTCONNECTION);

                        if (link.equals("-1")) {
                            return "-2";
                        }
                        // getResponseCode sends the request; a 503 or any status other than 200
                        // yields "-6" so onPostExecute can move to another mirror or link.
                        int responseCode = conn.getResponseCode();
                        switch (responseCode) {
                            case HttpURLConnection.HTTP_UNAVAILABLE:
                                return "-6";
                            case HttpURLConnection.HTTP_OK:
                                // Link 0 serves a mirror list rather than the archive, so its body
                                // is read and split into lines, and entry php_link_no is decrypted
                                // and opened.
                                if (link_no == 0) {
                                    php_link = getPHPLink(conn.getInputStream());
                                    conn.disconnect();
                                    while (!isBreak) {
                                        // An empty entry ends with "-6", which makes onPostExecute
                                        // step to the next mirror.
                                        if (!php_link[php_link_no].equals("")){
                                            URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                                            HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                                            phpconn.setReadTimeout(TIMEOUTSOCKET);
                                            phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                                            switch (phpconn.getResponseCode()){
                                                case HttpURLConnection.HTTP_UNAVAILABLE:
                                                    return "-6";
                                                case HttpURLConnection.HTTP_OK:
                                                    // The log record is sent before the archive is read;
                                                    // "false" makes its domain the URL-encoded mirror
                                                    // link.
                                                    recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]),getSendName("english.zip"),"53989779","false");
                                                    // The writer thread consumes the mirror stream into
                                                    // englishPath + "zip_english.zip" while this thread
                                                    // watches that file grow.
                                                    Thread t = new Thread(new DownloadDatabaseThread(englishPath, phpconn.getInputStream(), "zip_english.zip"));
                                                    t.start();
                                                    File db_file = new File(englishPath + "zip_english.zip");
                                                    // Publishes the file size in whole megabytes
                                                    // (10,485,760 bytes gives 10), stops once the file
                                                    // reaches 53989779 bytes or the task is cancelled,
                                                    // and returns "-7" if the writer raised its error
                                                    // flag.
                                                    while (true) {
                                                        if (DownloadDatabaseThread.dbThreadException) {
                                                            return "-7";
                                                        } else {
                                                            publishProgress((int) (db_file.length() * 1.0 / 1024.0 / 1024.0));
                                                        }
                                                        // Without this check, a writer that ended before the
                                                        // expected length would leave this loop spinning,
                                                        // since the file would stop growing and neither exit
                                                        // condition would ever hold.
                                                        if (!t.isAlive() && db_file.length() < 53989779) return "-7";
                                                        if (isCancelled()) {
                                                            break;
                                                        }
                                                        if (db_file.length() >= 53989779) {
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                default:
                                                    return "-6";

                                            }
                                            isBreak = true;
                                            if (php_link_no >= php_link.length - 1)
                                                break;
                                        }
                                        else{
                                            return "-6";
                                        }


                                    }

                                } else {
                                    // Links after the first point straight at the archive, so the
                                    // connection's stream goes to the writer without a mirror
                                    // lookup.
                                    switch (responseCode) {
                                        case HttpURLConnection.HTTP_UNAVAILABLE:
                                            return "-6";
                                        case HttpURLConnection.HTTP_OK:
                                            recordDownloadLink(link,getSendName("english.zip"),"53989779","false");

                                            Thread t = new Thread(new DownloadDatabaseThread(englishPath, conn.getInputStream(), "zip_english.zip"));
                                            t.start();
                                            File db_file = new File(englishPath + "zip_english.zip");
                                            while (true) {
                                                if (DownloadDatabaseThread.dbThreadException) {
                                                    return "-7";
                                                } else {
                                                    publishProgress((int) (db_file.length() * 1.0 / 1024.0 / 1024.0));
                                                }
                                                if (!t.isAlive() && db_file.length() < 53989779) return "-7";
                                                if (isCancelled()) {
                                                    break;
                                                }
                                                if (db_file.length() >= 53989779) {
                                                    break;
                                                }
                                            }
                                            break;
                                        default:
                                            return "-6";
                                    }
                                    isBreak = true;
                                }
                                break;
                            default:
                                return "-6";
                        }
                        if (isBreak) break;
                    }
                } catch (SSLPeerUnverifiedException e) {
                    return "-3";
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    return "-6";
                } catch (ConnectTimeoutException e) {
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-5";
                }
                try {
                    // The second phase starts from the positions this task was created with, or
                    // from the first link and mirror on a fresh start.
                    if (timeOutIndex!=-1){
                        link_no=timeOutIndex;
                        php_link_no=timeOutIndexPHP;
                    }else
                    {php_link_no=0;
                        link_no=0;}


                    // As in the English loop, every branch of the status switch returns, so this
                    // runs once.
                    while (true) {
                        String link = getAvailableDownloadLink(db_name, link_no);
                        if (link.equals("-1")) {
                            return "-2";
                        }
                        URL url = new URL(link);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(TIMEOUTSOCKET);
                        conn.setConnectTimeout(TIMEOUTCONNECTION);

                        switch (conn.getResponseCode()) {
                            case HttpURLConnection.HTTP_UNAVAILABLE:
                                // Setting db_no to 4 before "-6" means the retry task skips the
                                // English archive that already finished and looks up links for
                                // db_name instead of English.
                                db_no = 4;
                                return "-6";
                            case HttpURLConnection.HTTP_OK:
                                if (link_no==0){
                                    // an empty php link moves on to the next link
                                    php_link = getPHPLink(conn.getInputStream());
                                    conn.disconnect();
                                    if (!php_link[php_link_no].equals("")){
                                        URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                                        HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                                        phpconn.setReadTimeout(TIMEOUTSOCKET);
                                        phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                                        switch (phpconn.getResponseCode()){
                                            case HttpURLConnection.HTTP_UNAVAILABLE:
                                                return "-6";
                                            case HttpURLConnection.HTTP_OK:
                                                // The size sent with the record is zipped_size as a
                                                // decimal string.
                                                recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]),getSendName(db_name),""+zipped_size,"false");
                                                Thread t = new Thread(new DownloadDatabaseThread(path, phpconn.getInputStream(), zipped_name));
                                                t.start();
                                                File db_file = new File(path + zipped_name);
                                                while (true) {
                                                    if (DownloadDatabaseThread.dbThreadException) {
                                                        return "-7";
                                                    } else {
                                                        // 53989779 is added so the bar continues past the
                                                        // English portion: 5,242,880 bytes written gives
                                                        // (5,242,880 + 53,989,779) / 1048576 = 56.
                                                        publishProgress((int) ((db_file.length() + 53989779) * 1.0 / 1024.0 / 1024.0));
                                                    }
                                                    // A writer that stops before zipped_size bytes
                                                    // yields "-7", the same as a flagged writer error.
                                                    if (!t.isAlive() && db_file.length() < zipped_size) return "-7";
                                                    if (isCancelled()) {
                                                        break;
                                                    }
                                                    if (db_file.length() >= zipped_size) {
                                                        break;
                                                    }
                                                }
                                                break;
                                            default:
                                                return "-6";
                                    }
                                        // Reached once the polling loop ends normally or on
                                        // cancel; returning the path starts installation in
                                        // onPostExecute.
                                        return path;
                                    }
                                    // An empty mirror entry also sets db_no to 4 so the retry
                                    // skips the English phase.
                                    db_no = 4;
                                    return "-6";
                               }else{
                                    // Direct-link path for link_no above 0: the connection already
                                    // returned 200, so its stream is written straight to path +
                                    // zipped_name.
                                    switch (conn.getResponseCode()) {
                                        case HttpURLConnection.HTTP_UNAVAILABLE:
                                            db_no=4;
                                            return "-6";
                                        case HttpURLConnection.HTTP_OK:
                                            recordDownloadLink(link,getSendName(db_name),""+zipped_size,"false");
                                            Thread t = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(), zipped_name));
                                            t.start();
                                            File db_file = new File(path + zipped_name);
                                            while (true) {
                                                if (DownloadDatabaseThread.dbThreadException) {
                                                    return "-7";
                                                } else {
                                                    // Same offset as the mirror branch, keeping both
                                                    // second-phase paths on one megabyte scale.
                                                    publishProgress((int) ((db_file.length() + 53989779) * 1.0 / 1024.0 / 1024.0));
                                                }
                                                if (!t.isAlive() && db_file.length() < zipped_size) return "-7";
                                                if (isCancelled()) {
                                                    break;
                                                }
                                                if (db_file.length() >= zipped_size) {
                                                    break;
                                                }
                                            }
                                            break;
                                        default:
                                            db_no=4;
                                            return "-6";

                                    }
                                    // Success for the direct link; a cancel also ends here, and
                                    // AsyncTask then calls onCancelled instead of onPostExecute,
                                    // so no install starts.
                                    return path;
                                }
                            default:
                                db_no = 4;
                                return "-6";

                        }

                    }



                } catch (SSLPeerUnverifiedException e) {
                } catch (SocketTimeoutException e) {
                    // An SSL peer failure in this phase is caught with no return and reaches the
                    // final "-3"; every other error here sets db_no to 4 and returns "-6" so the
                    // retry skips English.
                    db_no = 4;
                    e.printStackTrace();
                    return "-6";
                } catch (ConnectTimeoutException e) {
                    db_no = 4;
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    db_no = 4;
                    e.printStackTrace();
                    return "-6";
                }

            } else {
                // Single-archive path for any db_no other than 3 or 4: one link or mirror lookup,
                // then one polling loop, with no progress offset.
                try {
                    String link = getAvailableDownloadLink(db_name, link_no);
                    if (link.equals("-1")) {
                        return "-2";
                    }
                    URL url = new URL(link);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIMEOUTSOCKET);
                    conn.setConnectTimeout(TIMEOUTCONNECTION);

                    int responseCode = conn.getResponseCode();
                    switch (responseCode) {
                        case HttpURLConnection.HTTP_UNAVAILABLE:
                            return "-6";
                        case HttpURLConnection.HTTP_OK:
                            // Link 0 again means a mirror list; if reading it failed, php_link is
                            // null and the index below throws, ending in "-6".
                            if (link_no==0){
                                php_link = getPHPLink(conn.getInputStream());
                                conn.disconnect();
                                // An empty mirror entry yields "-6" and onPostExecute moves to the
                                // next mirror.
                                if (php_link[php_link_no].equals("")) {
                                    return "-6";
                                }
                                URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                                HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                                phpconn.setReadTimeout(TIMEOUTSOCKET);
                                phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                                switch (phpconn.getResponseCode()){
                                    case HttpURLConnection.HTTP_UNAVAILABLE:
                                        return "-6";
                                    case HttpURLConnection.HTTP_OK:
                                        // Logs the decrypted mirror link as a successful start
                                        // before reading the archive.
                                        recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]),getSendName(db_name),""+zipped_size,"false");
                                        Thread t = new Thread(new DownloadDatabaseThread(path, phpconn.getInputStream(), zipped_name));
                                        t.start();
                                        File db_file = new File(path + zipped_name);
                                        while (true) {
                                            if (DownloadDatabaseThread.dbThreadException) {
                                                return "-7";
                                            } else {
                                                // Progress is the raw file size in megabytes,
                                                // matching a max of zipped_size / 1024 / 1024.
                                                publishProgress((int) (db_file.length() * 1.0 / 1024.0 / 1024.0));
                                            }
                                            // A writer that ended before zipped_size bytes counts
                                            // as a failed download.
                                            if (!t.isAlive() && db_file.length() < zipped_size) return "-7";
                                            if (isCancelled()) {
                                                break;
                                            }
                                            if (db_file.length() >= zipped_size) {
                                                break;
                                            }
                                        }
                                        break;
                                    default:
                                        return "-6";

                                }
                            }
                            else{
                                // For links past the first, the response body is the archive
                                // itself and goes straight to the writer thread.
                                recordDownloadLink(link,getSendName(db_name),""+zipped_size,"false");
                                Thread t = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(), zipped_name));
                                t.start();
                                File db_file = new File(path + zipped_name);
                                while (true) {
                                    if (DownloadDatabaseThread.dbThreadException) {
                                        return "-7";
                                    } else {
                                        publishProgress((int) (db_file.length() * 1.0 / 1024.0 / 1024.0));
                                    }
                                    if (!t.isAlive() && db_file.length() < zipped_size) return "-7";
                                    if (isCancelled()) {
                                        break;
                                    }
                                    if (db_file.length() >= zipped_size) {
                                        break;
                                    }
                                }
                            }

                            break;
                        default:
                            return "-6";

                    }
                    // Returned after either polling loop ends, whether the file is complete or the
                    // task was cancelled.
                    return path;
                } catch (SSLPeerUnverifiedException e) {
                } catch (SocketTimeoutException e) {
                    // In this phase timeouts and all other errors are retried through "-6"; only
                    // an SSL peer failure falls through to "-3".
                    e.printStackTrace();
                    return "-6";
                } catch (ConnectTimeoutException e) {
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-6";
                }
            }
        } else {
            // No active network at the time the background work starts.
            return "-4";
        }

        // Only reached after an SSLPeerUnverifiedException is caught in the second or
        // single-archive phase.
        return "-3";
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // The value is in megabytes, the same unit as the dialog's max.
        dialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String file_url) {
        // Chooses the outcome from the code doInBackground returned; a non-negative string is the
        // download directory and leads to installation.
        if (file_url.equals("-1")) {
            try {
                dialog.cancel();
            } catch (Exception e) {

            }
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish();
        } else if (file_url.equals("-2")) {
            try {
                // This runs on the UI thread, so the failure record goes through a separate
                // AsyncTask; "true" makes the record's domain FAIL, so the "-1" link is never
                // sent.
                new sednFailedLink().execute("-1",getSendName(db_name),""+zipped_size,"true");
                dialog.cancel();
            } catch (Exception e) {
            }
            Toast.makeText(context, context.getString(R.string.cannot_download), Toast.LENGTH_SHORT).show();
        }
        else if (file_url.equals("-3")){
            try{
                // dialog.cancel() sits in a try so that a missing or detached dialog does not stop
                // the message.
                dialog.cancel();
                Toast.makeText(context,context.getString(R.string.invalid_time),Toast.LENGTH_SHORT).show();
            }catch (Exception e){

            }
        }else if (file_url.equals("-4")){
            try{
                // With no network onPreExecute built no dialog, so this cancel can throw; the
                // catch keeps the toast that follows.
                dialog.cancel();
            }catch (Exception e){
            }
            Toast.makeText(context,context.getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
        }else if (file_url.equals("-5")){
            try{
                dialog.cancel();
            }catch (Exception e){
            }
            // The English phase's unexpected errors end here with a fixed message and no retry.
            Toast.makeText(context,"Unknow error,please retry later",Toast.LENGTH_SHORT).show();
        }else if (file_url.equals("-6")){
            try{
                // Tries mirrors in order and then moves to the next link: with 3 mirrors, indices
                // 0, 1 and 2 are tried, then php_link_no becomes -2 and link_no 1. When this task
                // never read a mirror list, php_link is null, the length check throws, and the
                // catch advances link_no.
                if (php_link_no<(php_link.length-1)){
                    php_link_no+=1;
                }else{
                    php_link_no=-2;
                    link_no+=1;
                }
            }catch (Exception e){
                link_no+=1;
            }

//when no link is left, it will return -1
            if (!getAvailableDownloadLink(db_no == 3 ? "english.zip" : db_name, link_no).equals("-1")){
                // The new task reuses the dialog and takes link_no and php_link_no as its start
                // positions; db_no 4 makes it skip the English phase.
                new DownloadDatabaseDialog(context, path, zipped_name, zipped_size, db_name, real_size, db_no, englishPath, link_no,php_link_no, dialog).execute();
            }else{
                try {
                    // No link remains, so a final failure record is posted and the dialog closed.
                    new sednFailedLink().execute("-1",getSendName(db_name),""+zipped_size,"true");
                    dialog.cancel();
                } catch (Exception e) {
                }
                Toast.makeText(context,context.getString(R.string.time_out),Toast.LENGTH_SHORT).show();
            }

        } else if (file_url.equals("-7")){
            try{
                dialog.cancel();
            }catch (Exception e){
            }
            // A writer failure or short file is reported with the no-internet message and is not
            // retried.
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        else {
            dialog.cancel();
            // A combined download whose second phase needed a retry carries db_no 4; it is turned
            // back into 3 so the installer receives 3 in every combined case.
            if (db_no == 4) {
                db_no = 3;
            }
            new InstallDatabaseDialog(context, path, zipped_name, zipped_size, db_name, real_size, englishPath).execute(db_no);
        }
    }

    /**
     * Reads the whole stream one byte at a time, casting each byte to a char, and splits on "\n".
     * String.split drops trailing empty strings, so a final newline adds no entry, while an empty
     * body gives one empty entry that callers treat as "-6". Returns null on IOException.
     */
    public String[] getPHPLink(InputStream in) {
        StringBuffer sb=new StringBuffer();
        try {
            while(true) {
                int ch = in.read();
                if(ch==-1)
                    break;
                sb.append((char)ch);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString().split("\n");
    }


    /**
     * Posts one form-encoded log record with time, dictionary label, link or FAIL, size, country
     * and device id. Every failure is caught and only printed or ignored, so logging never stops a
     * download. It is called directly on the worker thread and through sednFailedLink from the UI
     * thread.
     */
    public void recordDownloadLink(String link,String lang,String zip_size,String isFailed){
        HttpURLConnection conn;
        byte[] postData;
        try{
            // Timestamps are formatted in GMT so records from different devices share one clock.
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            String serialNumber;
// get the serial number
            if (!"unknown".equals(Build.SERIAL)){
                serialNumber=Build.SERIAL;
            }else{
                serialNumber = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
// get the country
            String place=getLocation();
//get the current default local when cannot get the actual country
            if (place.equals("-1")){
                // The default locale string, such as "en_US", is only a fallback; it is reduced to
                // its country part further down.
                place= Locale.getDefault().toString();
            }
//get the country based on Sim card or network information
            try{
                String simCountry;
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                simCountry = tm.getSimCountryIso();
                // A two-letter SIM country code overrides the geocoded value and is upper-cased
                // with Locale.US, so the result does not depend on the device's language.
                if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                    place = simCountry.toUpperCase(Locale.US);
                }
                else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                    String networkCountry = tm.getNetworkCountryIso();
                    if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                        place = networkCountry.toUpperCase(Locale.US);
                    }
                }
                // Reduces a locale fallback to its country: "en_US" becomes "US"; a geocoder or
                // SIM code has no underscore and is kept.
                if (place.contains("_")){
                    place=place.split("_")[1];
                }
            }catch (Exception e){
                e.printStackTrace();
            }
// get the phone model
            String model_name;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // A model name that already starts with the manufacturer is upper-cased alone;
            // otherwise the upper-cased manufacturer is put in front of the model.
            if (model.startsWith(manufacturer)) {
                model_name= model.toUpperCase();
            } else {
                model_name= manufacturer.toUpperCase() + " " + model;
            }
            try {
                String domainLink="";
                // The domain is "FAIL" for final-failure records, the URL-encoded link for
                // successful starts, and empty for any other isFailed value.
                if (isFailed.equals("true")){
                    domainLink="FAIL";
                }else if (isFailed.equals("false")){
                    domainLink=URLEncoder.encode(link,"UTF-8");}

                // Only time, domain and id are URL-encoded; package, dict, size and country are
                // inserted as they are.
                String urlParameters = "package="+context.getPackageName()+"&time="+URLEncoder.encode(dateFormatGmt.format(new Date()),"UTF-8")+"&dict="+lang+
                        "&domain="+domainLink+"&size="+zip_size+"&os=android"+"&country="+place+"&id="+URLEncoder.encode(serialNumber+" "+model_name,"UTF-8");
                postData = urlParameters.getBytes(Charset.forName("UTF-8"));
                int postDataLength = postData.length;
                String request = "https://cloud-log.example/dict_cloud_log_post.php";
                URL url = new URL(request);
                conn = (HttpURLConnection) url.openConnection();
                // Output must be enabled and the method set to POST before getOutputStream can
                // send the body.
                conn.setDoOutput( true );
                conn.setRequestMethod( "POST" );
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        try{
            // The body is written and closed, and getResponseCode makes the request complete;
            // errors are ignored, and the connection is always released in finally.
            DataOutputStream wr = new DataOutputStream( conn.getOutputStream());
            wr.write(postData);
            wr.close();
            conn.getResponseCode();
        }catch (Exception e){

        }finally {
            conn.disconnect();
        }
    }

    /**
     * Reverse-geocodes the last known network-provider location to a country code. With no such
     * location, getLatitude on null throws and "-1" is returned, as it is when the geocoder finds
     * no address. A null country code turns into the text "null" through the + "".
     */
    public String getLocation(){
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(false);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Geocoder gcd;
        List<Address> addresses;
        try {
            gcd = new Geocoder(context, Locale.getDefault());
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0)
                return addresses.get(0).getCountryCode() + "";
        }catch (Exception e){
            e.printStackTrace();

        }
        return "-1";
    }


    /**
     * True whenever ConnectivityManager reports an active network, false when it reports none.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni == null) {
            return false;
        } else {
            return true;
        }
    }

    // the first link is plain, the others are encrypted
    public String getAvailableDownloadLink(String name, int no) {
        // The archive name selects its resource link array, and an unrecognised name falls back to
        // the English list.
        String downloadLink[];
        if (name.equals("english.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.engdict_download_link);
        } else if (name.equals("chinese.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.ecdict_download_link);
        } else if (name.equals("korean.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.ekdict_download_link);
        } else if (name.equals("japanese.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.ejdict_download_link);
        } else if (name.equals("french.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.efdict_download_link);
        } else if (name.equals("german.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.egdict_download_link);
        } else if (name.equals("italian.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.eidict_download_link);
        } else if (name.equals("spanish.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.esdict_download_link);
        } else if (name.equals("greek.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.eedict_download_link);
        } else if (name.equals("dutch.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.endict_download_link);
        } else if (name.equals("portuguese.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.epdict_download_link);
        } else if (name.equals("russian.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.erdict_download_link);
        } else if (name.equals("turkish.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.etdict_download_link);
        } else if (name.equals("arabic.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.eadict_download_link);
        } else if (name.equals("indonesian.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.eddict_download_link);
        } else if (name.equals("hebrew.zip")) {
            downloadLink = context.getResources().getStringArray(R.array.ehdict_download_link);
        }
        else {
            downloadLink = context.getResources().getStringArray(R.array.engdict_download_link);
        }
        // Entry 0 is returned as stored and later entries go through StringDecrypter.decryptLink;
        // an index past the end gives "-1", which callers read as no link left.
        if (no < downloadLink.length){
            if (no==0)
                return downloadLink[no];
            else
                return StringDecrypter.decryptLink(downloadLink[no]);
        }
        else
            return "-1";
    }


    public String getSendName(String input){
        // Maps an archive file name to the dictionary label sent in log records; any other name
        // gives "-1".
        return input.equals("english.zip")?"Eng_Database":input.equals("chinese.zip")?"EC_Database":
                input.equals("japanese.zip")?"EJ_Database":input.equals("korean.zip")?"EK_Database":
                        input.equals("french.zip")?"EF_Database":input.equals("spanish.zip")?"ES_Database":
                                input.equals("german.zip")?"EG_Database":input.equals("italian.zip")?"EI_Database":
                                        input.equals("greek.zip")?"EE_Database":input.equals("russian.zip")?"ER_Database":
                                                input.equals("turkish.zip")?"ET_Database":input.equals("portuguese.zip")?"EP_Database":
                                                        input.equals("dutch.zip")?"EN_Database":input.equals("arabic.zip")?"EA_Database":
                                                                input.equals("indonesian.zip")?"ED_Database":input.equals("hebrew.zip")?"EH_Database":"-1";

    }
    /**
     * Wraps recordDownloadLink in its own AsyncTask so that onPostExecute can post a record off
     * the UI thread; parameters are link, dictionary label, size and the isFailed flag, in that
     * order.
     */
    class sednFailedLink extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            // The four strings are passed through unchanged; the "-1" result is never used because
            // onPostExecute is empty.
            recordDownloadLink(params[0],params[1],params[2],params[3]);

            return "-1";
        }

        @Override
        protected void onProgressUpdate(String...progress) {

        }

        @Override
        protected void onPostExecute(String result) {

        }

    }

}
