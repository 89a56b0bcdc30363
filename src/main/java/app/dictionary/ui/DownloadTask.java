/*
 * Downloads one language pack's zip archive in the background, handing the response stream to a
 * WorkerTask thread and polling the growing file to drive a megabyte progress bar. doInBackground
 * either reads a line list from server 0 and follows the decoded line at lineIndex, or downloads
 * straight from the address AppUtils.getDownloadUrl builds for serverIndex. It returns the save
 * directory on success or a negative code string. onPostExecute maps each code to a toast, a
 * report and HomePage.downloadFailed; on "-6" it starts a fresh DownloadTask at the next line or
 * server, and on success it flags the pack and starts a DatabaseDownloadTask. Static state in
 * AppUtils and WorkerTask.writeFailed is shared across tasks, so the constructor clears
 * writeFailed before each run.
 */
package app.dictionary.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import app.wear.WorkerTask;

import report.FailureReporter;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.ads.AppUtils;

import security.KeyProvider;

import app.dictionary.cards.LanguagePack;

/**
 * Raw AsyncTask: the params are unused, progress values are Integer megabytes, and the result is a
 * String holding either a directory path or a negative code.
 */
public final class DownloadTask extends AsyncTask {
    public TextView actionText;
    /**
     * Retry count received from the caller; this class only stores it and passes it to the next
     * task in the "-6" chain.
     */
    public int attempt;
    public final Context context;
    /**
     * Position in urls, the line list from server 0, of the address to try; onPostExecute advances
     * it on "-6".
     */
    public int lineIndex;
    public final ProgressBar progressBar;
    public TextView percentText;

    /**
     * Every pack in the batch; used for the progress bar total and to decide when all packs are
     * saved.
     */
    public final ArrayList items;
    /**
     * Server whose address AppUtils.getDownloadUrl builds; at 0 the reply is a line list rather
     * than the archive.
     */
    public int serverIndex;
    public final String fileName;
    public final String dictName;
    public final String saveDir;

    public final String tag;

    /**
     * Lines read from server 0; it stays null when serverIndex isn't 0, and the "-6" handler's
     * catch covers that case.
     */
    public String[] urls;

    /**
     * Expected archive size in bytes; the polling loops treat the download as finished once the
     * file reaches it.
     */
    public final int  totalSize;

    public final LanguagePack dictInfo;
    public final ArrayList tasks;

    public TextView unitText;

    public DownloadTask(Context context , String path , ArrayList allResults , ArrayList remainedResults , LanguagePack lang , int attempt , int index , int lineNum, TextView textView, TextView textView2, TextView textView3, ProgressBar progressBar) {
        this.tag = "DownloadDatabaseByPage";
        this.attempt = 0;
        // Sets the shared premium flag for the whole download; each failure branch in
        // onPostExecute sets it back to false.
        AppUtils.isPremium = true;
        this.progressBar = progressBar;
        this.attempt = attempt;
        this.items = allResults;//all items
        this.tasks = remainedResults;
        this.context = context;
        this.saveDir = path;
        this.dictInfo = lang;
        fileName = this.dictInfo.zipFileName;
        dictName = this.dictInfo.dbZipName;
        totalSize = this.dictInfo.zipSize;


        // Sums bytes before converting, so packs of 3,145,728 and 5,242,880 bytes give 8,388,608
        // bytes and a bar maximum of 8 MB; packs already flagged isDownloading are left out.
        int totalSize1 = 0;
        for (int i = 0; i < allResults.size(); i++) {
            if (!((LanguagePack) allResults.get(i)).isDownloading) {
                totalSize1 += ((LanguagePack) allResults.get(i)).zipSize;
            }
        }

        this.progressBar.setMax((totalSize1 / 1024)/1024);
        if (textView != null) {
            this.percentText = textView;
        }
        if (textView2 != null) {
            this.actionText = textView2;
        }
        if (textView3 != null) {
            this.unitText = textView3;
        }

        // Cleared before the worker starts because the flag is static: a failure left over from an
        // earlier task would end this task's polling loop with "-7" at once.
        WorkerTask.writeFailed = false;
        // An index of -1 starts from the first server and first line; any other value resumes
        // where a previous task stopped.
        if (index == -1) {
            this.serverIndex = 0;
            this.lineIndex = 0;
            return;
        }
        this.serverIndex = index;
        this.lineIndex = lineNum;

    }

    /**
     * Reads the stream one byte at a time and casts each byte to a char, so only single-byte text
     * survives intact. Because split drops trailing empty strings, "a\nb\n" yields two lines.
     * Returns null if reading fails.
     */
    public static String[] readLines(InputStream inputStream) {
        try {
            StringBuffer sb = new StringBuffer();


            while (true) {

                int c = inputStream.read();
                if (c != -1) {

                    sb.append((char) c);
                } else {

                    return sb.toString().split("\n");

                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts from the default locale string, e.g. "en_US". It uses the SIM country in upper case,
     * or else the network country when the SIM value isn't two letters and the phone type isn't 2.
     * A value containing "_" is cut to the part after it, so "en_US" becomes "US". If the
     * telephony lookup throws, the locale string is returned unsplit.
     */
    public final String getCountryCode() {
        String countryCode = Locale.getDefault().toString();
        try {
            TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);


            String value = tm.getSimCountryIso();
            if (value == null || value.length() != 2) {
                if (!(tm.getPhoneType() == 2)) {

                    value = tm.getNetworkCountryIso();
                    if (value != null && value.length() == 2) {
                        countryCode = value.toUpperCase(Locale.US);
                    }
                }
            } else {
                countryCode = value.toUpperCase(Locale.US);
            }

            if (countryCode.contains("_")) {
                String[] tmp = countryCode.split("_");
                countryCode = tmp[1];
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return countryCode;
    }

    /**
     * Posts a form-encoded record of the download to a logging endpoint and returns nothing. Any
     * failure is printed and dropped, so a logging error does not stop the download. It runs on
     * the calling thread, which in doInBackground is the background thread.
     */
    public final void logDownload(String url , String dbZipName , String fileSize , String isFail) {
        SimpleDateFormat sdf;
        String androidId;
        String countryCode;
        String model1;
        String model2;
        String tmp;


        try {
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Build.SERIAL serves as the id; when it equals Build.UNKNOWN, the secure Android id
            // is used instead.
            androidId = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Context context = this.context;
        try {
            if (Build.UNKNOWN.equals(androidId)) {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
            countryCode = getCountryCode();
            if (countryCode.equals("-1")) {
                countryCode = Locale.getDefault().toString();
            }
            // Repeats the SIM-then-network lookup on top of getCountryCode's result, with the same
            // two-letter check and "_" split.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                String value = tm.getSimCountryIso();
                if (value != null && value.length() == 2) {
                    countryCode = value.toUpperCase(Locale.US);
                } else if (tm.getPhoneType() != 2) {

                    value = tm.getNetworkCountryIso();
                    if (value != null && value.length() == 2) {

                        countryCode = value.toUpperCase(Locale.US);
                    }
                }


                if (countryCode.contains("_")) {

                    countryCode = countryCode.split("_")[1];
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            model1 = Build.MANUFACTURER;
            model2 = Build.MODEL;

        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }
        try {

            // Avoids repeating the maker: "HTC" with "HTC One" gives "HTC ONE", while "samsung"
            // with "SM-G960F" gives "SAMSUNG SM-G960F".
            if (model2.startsWith(model1)) {
                model1 = model2.toUpperCase();
            } else {
                model1 = model1.toUpperCase() + " " + model2;
            }

            // An isFail of "true" sends FAIL as the domain, "false" sends the encoded url, and any
            // other value sends an empty domain.
            if (isFail.equals("true")) {
                tmp = "FAIL";
            } else if (isFail.equals("false")) {

                tmp = URLEncoder.encode(url, "UTF-8");
            } else {
                tmp = "";
            }

            String content = "package=" + context.getPackageName() + "&time=" + URLEncoder.encode(sdf.format(new Date()), "UTF-8") + "&dict=" + dbZipName + "&domain=" + tmp + "&size=" + fileSize + "&os=android&country=" + countryCode + "&id=" + URLEncoder.encode(androidId + " " + model1, "UTF-8");
            byte[] postData = content.getBytes(Charset.forName("UTF-8"));
            int length = postData.length;

            HttpURLConnection connection = (HttpURLConnection) new URL("https://dictcloud.example/dict_cloud_log_post.php").openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");


            try {
                try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                    out.write(postData);
                }

            } catch (Exception e4) {
                // ignore write error; still consume response code
            }

            // Reading the response code completes the request even when writing the body failed;
            // disconnect runs either way.
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Returns saveDir on success. The error codes are "-10" when cancelled before starting, "-4"
     * with no active network, "-2" when no address can be built and "-3" on an unverified SSL
     * peer. It returns "-7" when the writer fails or stops short, and "-6" for timeouts, non-200
     * replies, an empty line and other errors.
     */
    public final Object doInBackground(Object[] objArr) {
        String upzipDir = saveDir;
        String str = "-6";

        String address = dictName;
        InputStream input = null;
        if (isCancelled()) {
            return "-10";// cancel
        }
        String address2;
        // A pack already flagged skips the network and returns the directory, which onPostExecute
        // treats as success and sends straight to the database step.
        if (this.dictInfo.isDownloading) {
            return upzipDir;
        } else if (((ConnectivityManager)  context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            try {
                address2 = AppUtils.getDownloadUrl(serverIndex, address);

                if (!address2.equals("-1")) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(address2).openConnection();
                    // The connect timeout is 400 ms and the read timeout 18 s; a
                    // SocketTimeoutException from either ends in "-6" and a retry on the next
                    // address.
                    conn.setReadTimeout(18000);
                    conn.setConnectTimeout(400);
                    if (conn.getResponseCode() == 200) {

                        String filePath;
                        int total;
                        String zipFileName1 = fileName;
                        int zipSize = totalSize;


                        // Server 0 answers with encoded addresses, one per line, and lineIndex
                        // picks which one to follow. A null or too-short list throws below and
                        // ends in "-6"; an empty line also gives "-6".
                        if (this.serverIndex == 0) {
                            InputStream listInput = conn.getInputStream();
                            urls = readLines(listInput);
                            listInput.close();
                            conn.disconnect();

                            if (!urls[lineIndex].equals("")) {

                                URL url2 = new URL(KeyProvider.decode(urls[lineIndex]));

                                String address3 = url2.toString();
                                Log.e("asfasfasfasf", address3);

                                conn = (HttpURLConnection) url2.openConnection();
                                conn.setReadTimeout(18000);
                                conn.setConnectTimeout(400);
                                Log.e("aasfas", conn.getResponseCode()+" ");
                                if (conn.getResponseCode() == 200) {

                                    logDownload(KeyProvider.decode(urls[lineIndex]),
                                            AppUtils.getDatabaseName(address), zipSize + "", "false");
                                    // The worker thread receives the directory, the stream and the
                                    // file name, while this thread only watches the length of
                                    // saveDir + fileName.
                                    Thread writer = new Thread(new WorkerTask(upzipDir, conn.getInputStream(), zipFileName1));
                                    writer.start();
                                    File savedFile = new File(upzipDir + zipFileName1);


                                    filePath = upzipDir;
                                    total = 0;

                                    // poll the file being written until it reaches the expected size
                                    do {
                                        // Stops with "-7" when the static write-failure flag is
                                        // set or the worker has ended before the file reached
                                        // zipSize.
                                        if (WorkerTask.writeFailed || (!writer.isAlive() && savedFile.length() < ((long) zipSize))) {
                                            return "-7";
                                        }
                                        // Publishes only when the whole-megabyte count changes: at
                                        // 2.9 MB the count is 2, and nothing more is sent until
                                        // the file passes 3 MB.
                                        int total2 = (int) (((double) savedFile.length()) * 1.0d / 1024.0d / 1024.0d);
                                        if (total2 != total) {
                                            total = (int) (((double) savedFile.length()) * 1.0d / 1024.0d / 1024.0d);
                                            publishProgress(new Integer[]{total});
                                        }
                                    } while (!isCancelled() && savedFile.length() < ((long) zipSize));
                                    // Reached when cancelled or once the file length reaches
                                    // zipSize; the loop above spins without sleeping, and a
                                    // cancelled run still returns the directory path.
                                    return filePath;
                                } else {
                                    return  "-6";
                                }
                            } else {
                                return  "-6";
                            }
                        } else if (conn.getResponseCode() == 200) {
                            // For servers other than 0, the first reply is the archive itself, and
                            // it is logged and written the same way as above.
                            logDownload(address2, AppUtils.getDatabaseName(address), zipSize + "", "false");
                            input = conn.getInputStream();
                            Thread writer = new Thread(new WorkerTask(upzipDir, input, zipFileName1));
                            writer.start();
                            File file = new File(upzipDir + zipFileName1);
                            total = 0;

                            filePath = upzipDir;
                            while (true) {
                                // Polling continues while no write failure is flagged and either
                                // the worker is alive or the file is already full; otherwise the
                                // result is "-7".
                                if (!WorkerTask.writeFailed && (writer.isAlive() || file.length() >= ((long) zipSize))) {
                                    int total2 = (int) (((double) file.length()) * 1.0d / 1024.0d / 1024.0d);
                                    if (total2 != total) {
                                        total = (int) (((double) file.length()) * 1.0d / 1024.0d / 1024.0d);
                                        publishProgress(new Integer[]{(int) (((double) file.length()) * 1.0d / 1024.0d / 1024.0d)});
                                    }
                                    if (isCancelled() || file.length() >= ((long)zipSize)) {
                                        return filePath;
                                    }
                                } else {
                                    return "-7";
                                }
                            }
                        } else {
                            return "-6";
                        }

                    } else {
                        return  "-6";
                    }
                } else {
                    return "-2"; // generate download url fail
                }
            } catch (SSLPeerUnverifiedException e) {
                return "-3";// invalid time
            } catch (SocketTimeoutException e2) {
                e2.printStackTrace();
                return str;// time out
            } catch (Exception e3) {
                e3.printStackTrace();
                return str;//network
            }

        } else {
            return  "-4"; // no internet
        }

    }

    /**
     * Runs on the UI thread with doInBackground's string. Error branches show a toast, reset
     * AppUtils.isPremium and AppUtils.userCountry and call HomePage.downloadFailed, so context
     * must be a HomePage.
     */
    public final void onPostExecute(Object o) {
        String result = (String) o;
        TextView textView = this.percentText;
        ProgressBar seekBar = this.progressBar;
        ArrayList allResult = this.items;

        String url = this.dictName;
        int size =  this.totalSize;
        //result is the unzip dir
        if (result.equals("-1")) {
            Log.e(tag, " Error:-1");
            AppUtils.isPremium = false;

            AppUtils.userCountry = "update";
            ((HomePage) context).downloadFailed();
            Toast.makeText(context, context.getString(R.string.no_internet), 0).show();
        } else if (result.equals("-2")) {
            Log.e(tag, " Error:-2");
            try {

                // Reports the failed address build through FailureReporter with isFail "true"; any
                // exception from starting the report is ignored.
                new FailureReporter(this, 2).execute(new String[]{"-1", AppUtils.getDatabaseName(url), size + "", "true"});
            } catch (Exception e) {
            }
            Toast.makeText(context, context.getString(R.string.cannot_download), 0).show();
            AppUtils.isPremium = false;
            AppUtils.userCountry = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-3")) {
            Log.e(tag, " Error:-3");
            try {
                Toast.makeText(context, context.getString(R.string.invalid_time), 0).show();
                AppUtils.isPremium = false;

                AppUtils.userCountry = "update";
                ((HomePage) context).downloadFailed();
            } catch (Exception e2) {
            }
        } else if (result.equals("-4")) {
            Log.e(tag, " Error:-4");
            Toast.makeText(context, context.getString(R.string.no_internet), 0).show();
            AppUtils.isPremium = false;
            AppUtils.userCountry = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-5")) {
            Log.e(tag, " Error:-5");
            Toast.makeText(context, "Unknow error,please retry later", 0).show();
            AppUtils.isPremium = false;
            AppUtils.userCountry = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-6")) {
            Log.e(tag, " Error:-6");
            try {
                // Moves to the next line of the server-0 list; after the last line it sets
                // lineIndex to -2 and moves to the next server. With three lines and lineIndex 2,
                // this gives serverIndex 1. When urls is null, the catch just moves to the next
                // server.
                if (lineIndex < urls.length-1) {
                    lineIndex ++;
                } else {

                    lineIndex = -2;
                    serverIndex ++;
                }
            } catch (Exception e3) {
                serverIndex ++;

            }
            String tmp_url = AppUtils.getDownloadUrl(serverIndex , url);
            // No address for the new server means every source has been tried, so it reports, then
            // cancels each running DownloadTask in AppUtils.pendingList before signalling failure.
            if (tmp_url.equals("-1")) {
                try {
                    //anything doesn't work
                    new FailureReporter(this, 2).execute(new String[]{"-1", AppUtils.getDatabaseName(url), size + "", "true"});
                } catch (Exception e4) {
                }
                Toast.makeText(context, context.getString(R.string.time_out), 0).show();
                AppUtils.isPremium = false;
                AppUtils.userCountry = "update";

                int i=0 ;
                while (i < AppUtils.pendingList.size()) {

                    if (((DownloadTask) AppUtils.pendingList.get(i)).getStatus().equals(Status.RUNNING)) {
                        ((DownloadTask) AppUtils.pendingList.get(i)).cancel(true);
                    }
                    i++;
                }
                ((HomePage) context).downloadFailed();
            } else {

                // Retries with a fresh task, since an AsyncTask instance can execute only once,
                // carrying over the views, the packs and the advanced indexes.
                new DownloadTask( this.context,  saveDir,   this.items,  this.tasks,  dictInfo,   this.attempt,  serverIndex,   lineIndex,  percentText,  this.actionText,  this.unitText,  this.progressBar).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                cancel(true);
            }
        } else if (result.equals("-7")) {
            Log.e(tag, "Error:-7");
            Toast.makeText(context, context.getString(R.string.no_internet), 0).show();
            AppUtils.isPremium = false;
            AppUtils.userCountry = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-10")) {
            Log.e(tag, "Error:-10");
        } else {
            // Success: result is the directory the archive was written to.
            LanguagePack ditionary = this.dictInfo;

            Log.e(tag, "complete:" + ditionary.languageName);
            // Marks this pack as saved. The loop below checks every pack and switches the UI to
            // install mode, showing 0 percent, only when all packs are marked.
            ditionary.isDownloading = true;
            int i;
            DatabaseDownloadTask task;
            try {
                int i2 = 0;
                i = 1;
                while (true) {
                    if (i2 >= allResult.size()) {
                        break;
                    }
                    if (!((LanguagePack) allResult.get(i2)).isDownloading) {
                        i = 0;
                    }
                    i2++;
                }
                if (i != 0) {
                    this.actionText.setText(context.getString(R.string.install));
                    this.unitText.setText("%");
                    seekBar.setTag("install");
                    textView.setText("0");
                    seekBar.setProgress(0);
                }
            } catch (Exception e5) {
            }
            // Starts the database step for this pack whether or not the other packs are done,
            // sharing the same progress bar and percent text.
            task = new DatabaseDownloadTask();
            task.totalSize = 0;
            task.context = context;
            task.directory = saveDir;
            task.fileName =  ditionary.dbZipName;
            task.expectedSize =  ditionary.dbSize ;
            task.currentDatabase = ditionary;
            task.databases = allResult;
            i = 0;
            while (i < allResult.size()) {
                // Divides each pack's dbSize before adding, so two packs of 1.5 MB give a total of
                // 2, whereas the constructor divides the sum.
                task.totalSize += ((LanguagePack) allResult.get(i)).dbSize / 1024 / 1024;
                i++;
            }
            task.statusText = textView;
            task.progressBar = seekBar;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);


        }
    }

    /**
     * Switches the unit label to MB; when unitText is null, because the constructor got no view
     * for it, the call throws and is ignored.
     */
    public final void onPreExecute() {
        super.onPreExecute();
        try {
            this.unitText.setText("MB");
        } catch (Exception e) {
        }
    }

    /**
     * Takes the megabyte count from publishProgress and passes it, together with this task, to
     * HomePage's UI thread.
     */
    public final void onProgressUpdate(Object[] objArr) {
        final int num = (Integer) ((Object[]) objArr)[0];


        ((HomePage) context).runOnUiThread(new androidx.emoji2.text.k_2(num, 12, this));
    }

}
