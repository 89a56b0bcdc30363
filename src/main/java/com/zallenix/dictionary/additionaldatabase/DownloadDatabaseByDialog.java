/*
 * Downloads a zipped dictionary database in the background while a horizontal progress dialog
 * shows the megabytes received, then hands off to InstallDatabaseByDialog. doInBackground picks a
 * mirror with TextHandle.getAvailableDownloadLink using link_no. When link_no is 0, the response
 * body is read as a newline-separated list of secondary links, and the entry at php_link_no is
 * fetched instead. The response stream goes to a DownloadDatabaseThread that writes path +
 * zipped_name, and this task polls that file's length. doInBackground returns either path or a
 * negative code string; onPostExecute maps each code to a toast, and on "-6" it advances the link
 * indexes and starts a new task that shares the same dialog.
 */
package com.zallenix.dictionary.additionaldatabase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DownloadDatabaseThread;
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
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * An AsyncTask instance runs only once, so every retry builds a new instance that carries the link
 * indexes to try next.
 */
public class DownloadDatabaseByDialog extends AsyncTask<String, Integer, String> {
    private DatabaseBean databaseBean;
    /**
     * Expected byte length of the zip: the polling loop treats the file as complete once its
     * length reaches this value, and the dialog's maximum is this value in whole megabytes.
     */
    private int zipped_size;
    private String zipped_name, db_name;

    /**
     * Passed on to the next task's constructor on a retry, so that onPreExecute does not create a
     * second dialog.
     */
    private ProgressDialog dialog;

    private Context context;
    private String path;

    // Constant connection and read time out setting
    final int TIMEOUTCONNECTION = 4000; // 4000 milliseconds
    final int TIMEOUTSOCKET = 18000; // 18000 milliseconds

    // PHP link files link
    String[] php_link;

    /**
     * link_no selects the mirror from TextHandle.getAvailableDownloadLink, and php_link_no selects
     * the line inside the list fetched from mirror 0. A timeOutIndex of -1 marks a first attempt,
     * which starts both indexes at 0.
     */
    int link_no, php_link_no, timeOutIndex, timeOutIndexPHP;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only a first attempt creates the dialog; a retry reuses the one passed in, so the same
        // dialog stays on screen.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMessage(context.getString(R.string.downloading));
            dialog.setCancelable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                dialog.setProgressNumberFormat("%1d MB / %2d MB");
            }
            // Integer division truncates: a 5,767,168-byte zip (5.5 MB) gives a maximum of 5,
            // which matches the whole-megabyte values published from doInBackground.
            dialog.setMax(zipped_size / 1024 / 1024);
            // Any exception from show() is only logged, so the download still proceeds without a
            // visible dialog.
            try {
                dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the global TextHandle.isDownloading flag and clears the shared
     * DownloadDatabaseThread.dbThreadException flag, so that an error left by an earlier attempt
     * does not end this attempt at once. A null dialog leaves the field null, so onPreExecute
     * builds one.
     */
    public DownloadDatabaseByDialog(Context context, String _path, DatabaseBean databaseBean, int timeOutIndex, int timeOutIndexPHP, ProgressDialog dialog) {
        TextHandle.isDownloading = true;
        this.context = context;
        path = _path;

        this.databaseBean = databaseBean;
        zipped_name = databaseBean.getZIPPED_DB_NAME();
        db_name = databaseBean.getDB_NAME();
        zipped_size = databaseBean.getZIPPED_SIZE();
        this.timeOutIndex = timeOutIndex;
        this.timeOutIndexPHP = timeOutIndexPHP;

        if (dialog != null) {
            this.dialog = dialog;
        }
        DownloadDatabaseThread.dbThreadException = false;
        // Example: when mirror 0's list is used up, the retry arrives with link_no 1 and
        // php_link_no -2. The -2 is never read, because the secondary list is only used when
        // link_no is 0.
        if (timeOutIndex == -1) {
            link_no = 0;
            php_link_no = 0;
        } else {
            link_no = timeOutIndex;
            php_link_no = timeOutIndexPHP;
        }
    }

    // Start Background Thread to Download File
    @Override
    protected String doInBackground(String... downloads) {

        // A bean already marked as downloaded skips the network and returns path, so onPostExecute
        // goes straight to its install branch.
        if (databaseBean.isDownloaded()) {
            return path;
        }
        // This only checks that some active network exists; with none, the task returns "-4".
        if (isNetworkConnected()) {
            HttpURLConnection urlConnection = null;
            // streaming is set once a connection's stream is handed to the writer thread, so the
            // finally block leaves that connection open for the writer.
            boolean streaming = false;
            try {
                URL url;

                // A "-1" link means no mirror exists at this index; returning "-2" makes
                // onPostExecute report the failure and stop without retrying.
                String link = TextHandle.getAvailableDownloadLink(db_name, link_no);
                if (link.equals("-1"))
                    return "-2";
                url = new URL(link);
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setReadTimeout(TIMEOUTSOCKET);
                urlConnection.setConnectTimeout(TIMEOUTCONNECTION);

                // getResponseCode sends the request. Any status other than 200 returns "-6", which
                // makes onPostExecute try the next link.
                System.out.println("DL: " + link + " " + urlConnection.getResponseCode());
                if (urlConnection.getResponseCode() == 200) {
                    // Mirror 0's body is not the zip itself but a newline-separated list. The
                    // entry at php_link_no, passed through StringDecrypter.decryptLink, is the URL
                    // that is actually downloaded.
                    if (link_no == 0) {
                        InputStream is = urlConnection.getInputStream();
                        php_link = getPHPLink(is);
                        is.close();
                        // The list has been read in full, so the first connection is closed before
                        // the second one is opened.
                        urlConnection.disconnect();

                        // An empty entry, such as a blank line, counts as a failed link and
                        // returns "-6", so the next entry is tried. A null php_link throws here,
                        // and the general catch also returns "-6".
                        if (!php_link[php_link_no].equals("")) {
                            url = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                            urlConnection = (HttpURLConnection) url.openConnection();
                            urlConnection.setReadTimeout(TIMEOUTSOCKET);
                            urlConnection.setConnectTimeout(TIMEOUTCONNECTION);
                            System.out.println("PHP DL: " + StringDecrypter.decryptLink(php_link[php_link_no]) + " " + urlConnection.getResponseCode());
                            if (urlConnection.getResponseCode() == 200) {
                                // Logs the link with error "false" before streaming starts. This
                                // call makes its own network request on this background thread.
                                recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]), TextHandle.getSendName(db_name), zipped_size + "", "false");
                                // From here the writer thread owns the input stream; this thread
                                // only watches the size of the output file.
                                Thread thread = new Thread(new DownloadDatabaseThread(path, urlConnection.getInputStream(), zipped_name));
                                streaming = true;
                                thread.start();
                                File uncompressFile = new File(path + zipped_name);
                                long total = 0;

                                // Each pass first checks for a writer error, or a writer that
                                // stopped before reaching zipped_size, and returns "-7". Otherwise
                                // it publishes progress in whole megabytes, e.g. 3,500,000 bytes
                                // gives 3.
                                while (true) {

                                    if (DownloadDatabaseThread.dbThreadException || (!thread.isAlive() && uncompressFile.length() < zipped_size)) {
                                        return "-7";
                                    }
                                    total = uncompressFile.length();
                                    publishProgress((int) ((total * 1.0 / 1024 / 1024)));
                                    // A cancelled task stops polling and returns path, the same
                                    // value that success returns.
                                    if (isCancelled()) {
                                        return path;
                                    }
                                    // Any length at or above zipped_size counts as complete, so a
                                    // file larger than expected also succeeds.
                                    if (uncompressFile.length() >= zipped_size) {
                                        return path;
                                    }
                                }
                            } else {
                                return "-6";
                            }
                        } else {
                            return "-6";
                        }
                    } else {
                        // For mirrors other than 0 the response itself is the zip, and it is
                        // streamed and polled in the same way as the secondary link above.
                        if (urlConnection.getResponseCode() == 200) {
                            recordDownloadLink(link, TextHandle.getSendName(db_name), zipped_size + "", "false");
                            Thread thread = new Thread(new DownloadDatabaseThread(path, urlConnection.getInputStream(), zipped_name));
                            streaming = true;
                            thread.start();
                            File uncompressFile = new File(path + zipped_name);
                            long total = 0;

                            while (true) {

                                if (DownloadDatabaseThread.dbThreadException || (!thread.isAlive() && uncompressFile.length() < zipped_size)) {
                                    return "-7";
                                }
                                total = uncompressFile.length();
                                publishProgress((int) ((total * 1.0 / 1024 / 1024)));
                                if (isCancelled()) {
                                    return path;
                                }
                                if (uncompressFile.length() >= zipped_size) {
                                    return path;
                                }
                            }
                        } else {
                            return "-6";
                        }
                    }

                } else {
                    return "-6";
                }

            } catch (final SSLPeerUnverifiedException e) {
                return "-3";
            } catch (final ConnectTimeoutException e) {
                e.printStackTrace();
                return "-6";
            } catch (final SocketTimeoutException e) {
                e.printStackTrace();
                return "-6";
            } catch (Exception e) {
                e.printStackTrace();
                return "-6";
            } finally {
                // The connection is closed only when no writer thread is reading its stream; once
                // streaming has started, the connection is left open for the writer.
                if (urlConnection != null && !streaming) {
                    urlConnection.disconnect();
                }
            }
        } else {
            return "-4";
        }
    }


    /**
     * Runs on the UI thread; values[0] is in whole megabytes, the same unit as the maximum set in
     * onPreExecute.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        // Setting progress in MB
        dialog.setProgress(values[0]);
    }

    /**
     * path is either the download folder or a negative code from doInBackground. Each
     * dialog.cancel() call is wrapped in a try block, so a failure to close the dialog does not
     * stop the toast.
     */
    @Override
    protected void onPostExecute(String path) {
        if (path.equals("-1")) {
            try {
                dialog.cancel();
            } catch (Exception e) {
            }
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            // Returns the user to HomePage and finishes the current screen, so context must be an
            // Activity here.
            Intent intent = new Intent(context, HomePage.class);
            context.startActivity(intent);
            ((Activity) context).finish();
        } else if (path.equals("-2")) {
            try {
                // Reports the failure with error "true", which recordDownloadLink sends as the
                // domain "FAIL". It runs on a separate task because it does network I/O.
                new sednFailedLink().execute("-1", TextHandle.getSendName(db_name), zipped_size + "", "true");
                dialog.cancel();
            } catch (Exception e) {
            }

            Toast.makeText(context, context.getString(R.string.cannot_download), Toast.LENGTH_SHORT).show();
        } else if (path.equals("-3")) {
            try {
                dialog.cancel();
                Toast.makeText(context, context.getString(R.string.invalid_time), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        } else if (path.equals("-4")) {
            try {
                dialog.cancel();
            } catch (Exception e) {
            }

            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else if (path.equals("-5")) {
            try {
                dialog.cancel();
            } catch (Exception e) {
            }
            Toast.makeText(context, "Unknow error,please retry later", Toast.LENGTH_SHORT).show();
        } else if (path.equals("-6")) {
            // Moves to the next secondary link. After the last one, php_link_no becomes -2 and
            // link_no moves to the next mirror; e.g. with a 3-line list and php_link_no at 2,
            // link_no goes from 0 to 1. A null php_link throws into the catch, so only link_no
            // advances.
            try {
                if (php_link_no < php_link.length - 1)
                    ++php_link_no;
                else {
                    php_link_no = -2;
                    ++link_no;
                }
            } catch (Exception e) {
                ++link_no;
            }


            // Retries only while a mirror exists at the new link_no; the new task gets the same
            // path, bean and dialog.
            if (!TextHandle.getAvailableDownloadLink(db_name, link_no).equals("-1")) {
                DownloadDatabaseByDialog downloadDatabaseByDialog = new DownloadDatabaseByDialog(context, this.path, databaseBean, link_no, php_link_no, dialog);
                downloadDatabaseByDialog.execute();
            } else {
                try {
                    new sednFailedLink().execute("-1", TextHandle.getSendName(db_name), zipped_size + "", "true");
                    dialog.cancel();
                } catch (Exception e) {
                }

                Toast.makeText(context, context.getString(R.string.time_out), Toast.LENGTH_SHORT).show();
            }
        } else if (path.equals("-7")) {
            try {
                dialog.cancel();
            } catch (Exception e) {
            }
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else {
            // Success, or an already downloaded database: the download dialog closes and the same
            // path and bean go to InstallDatabaseByDialog.
            dialog.cancel();
            InstallDatabaseByDialog installDatabaseByDialog = new InstallDatabaseByDialog(context, this.path, databaseBean);
            installDatabaseByDialog.execute();
        }
    }


    /**
     * Each byte is cast to one char, so multi-byte UTF-8 characters are not decoded as characters.
     * The text is split on \n, so \r\n line endings leave a trailing \r on each entry. Returns
     * null when a read fails.
     */
    public String[] getPHPLink(InputStream is) {
        try {
            StringBuffer outputBuffer = new StringBuffer();
            int read;
            while ((read = is.read()) != -1) {
                outputBuffer.append((char) read);
            }
            return outputBuffer.toString().split("\n");

        } catch (IOException e2) {
            e2.printStackTrace();
            return null;

        }
    }

    /**
     * Runs recordDownloadLink off the UI thread, with the arguments link, dbName, size and error
     * in that order; its result is unused.
     */
    class sednFailedLink extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... downloads) {
            recordDownloadLink(downloads[0], downloads[1], downloads[2], downloads[3]);

            return "-1";
        }

        protected void onProgressUpdate(String... values) {


        }

        @Override
        protected void onPostExecute(String result) {


        }

    }

    /**
     * Posts one form-encoded log record containing a GMT timestamp, the dictionary, the link (or
     * "FAIL"), the size, a country and a device id. Every exception is caught and logged, so a
     * logging failure never changes the download result. It opens a connection, so it must not run
     * on the UI thread.
     */
    public void recordDownloadLink(String link, String dbName, String size, String error) {
        // log and send
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            // Formatting in GMT makes the timestamp independent of the device's time zone.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            String sendLink = "";
            // Falls back to Settings.Secure.ANDROID_ID when Build.SERIAL reports Build.UNKNOWN.
            String serial = !Build.UNKNOWN.equals(Build.SERIAL) ? Build.SERIAL : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String location;
            location = getLocation();
            if (location.equals("-1")) {
                location = Locale.getDefault().toString();
            }
            // Uses the same lookup as getLocation: the SIM country first, then the network country
            // on non-CDMA phones, upper-cased.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String simCountry = tm.getSimCountryIso();
                if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                    location = simCountry.toUpperCase(Locale.US);
                } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not CDMA
                    String networkCountry = tm.getNetworkCountryIso();
                    if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                        location = networkCountry.toUpperCase(Locale.US);
                    }
                }

                // A locale string such as en_US keeps only the part after the underscore, US; a
                // two-letter code from the SIM or the network passes through unchanged.
                if (location.contains("_")) {
                    String[] temp2 = location.split("_");
                    location = temp2[1];
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Avoids repeating the maker: maker "abc" with model "Z9" becomes "ABC Z9", while a
            // model that already starts with the maker is only upper-cased.
            if (model.startsWith(manufacturer)) {
                model = model.toUpperCase();
            } else {
                model = manufacturer.toUpperCase() + " " + model;
            }

            try {
                // error is expected to be "true" or "false"; any other value leaves domain empty.
                if (error.equals("true")) {
                    sendLink = "FAIL";
                } else if (error.equals("false")) {
                    sendLink = URLEncoder.encode(link, "UTF-8");
                }
                // Only the time, link and id are URL-encoded; dbName, size and country are sent as
                // they are.
                String content = "package=" + context.getPackageName() + "&"
                        + "time=" + URLEncoder.encode(sdf.format(new Date()), "UTF-8") + "&"
                        + "dict=" + dbName + "&"
                        + "domain=" + sendLink + "&"
                        + "size=" + size + "&"
                        + "os=android&"
                        + "country=" + location + "&"
                        + "id=" + URLEncoder.encode(serial + " " + model, "UTF-8");

                byte[] postData = content.getBytes(Charset.forName("UTF-8"));
                int postDataLength = postData.length;
                URL seedUrl = new URL("https://dictionary-logs.example/dict_cloud_log_post.php");
                HttpURLConnection urlConnection = (HttpURLConnection) seedUrl.openConnection();
                urlConnection.setDoOutput(true); // 打开输出流 以便向服务器提交数据
                urlConnection.setRequestMethod("POST"); // 设置以POST方式提交数据
                try {
                    // A write failure is only logged; the response code is still requested, and
                    // the finally block always disconnects.
                    DataOutputStream dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                    dataOutputStream.write(postData);
                    dataOutputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // getResponseCode waits for the server's reply, and the code is only printed.
                    int code = urlConnection.getResponseCode();
                    System.out.println("https://dictionary-logs.example/dict_cloud_log_post.php " + code + " " + link);
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the default locale string, e.g. en_US. It replaces that with the SIM's
     * two-letter country or, on non-CDMA phones, the network's, upper-cased. If an underscore form
     * remains, only the part after it is kept, while a plain "en" stays "en". On any exception,
     * the value reached so far is returned.
     */
    public String getLocation() {
        String location = Locale.getDefault().toString();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                location = simCountry.toUpperCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // device is not CDMA
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    location = networkCountry.toUpperCase(Locale.US);
                }
            }

            if (location.contains("_")) {
                String[] temp2 = location.split("_");
                location = temp2[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    /**
     * Only checks that an active network exists, not that it can reach the server.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null; // 判断网络是否已连接
    }

}
