/*
 * Downloads one zipped dictionary database in the background and shows its progress in megabytes
 * on a progress bar and text views owned by the HomePage activity. doInBackground picks a download
 * link by index from TextHandle. Index 0 returns a newline-separated list of encrypted mirror
 * links, one of which is decrypted and opened; any other index is opened directly. The response
 * stream goes to a DownloadDatabaseThread, which writes the file while this task polls the file
 * size until it reaches the expected zipped size. onPostExecute turns the returned code into a
 * failure message, a retry through a new task with the next link, or an InstallDatabaseByPage
 * task; the static flags in TextHandle and DownloadDatabaseThread are shared with those other
 * classes.
 */
package com.zallenix.dictionary.essentialdatabase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.dictionary.utils.DownloadDatabaseThread;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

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

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Results from doInBackground: the target path on success or when the bean is already downloaded,
 * "-2" when no link exists, "-3" for an unverified SSL peer, "-4" without a network, "-6" for
 * connection or response failures (the only case that is retried), "-7" when the writer thread
 * fails or stops early, and "-10" when cancelled before starting.
 */
public class DownloadDatabaseByPage extends AsyncTask<String, Integer, String> {
    private Context context;
    ProgressBar progress;
    ArrayList<DownloadDatabaseByPage> downloadThread;
    ArrayList<DatabaseBean> databaseBeanArrayList;
    DatabaseBean databaseBean;
    private String TAG = "DownloadDatabaseByPage", path, db_name, zipped_name;
    private int zipped_size;
    String[] php_link;
    /**
     * link_no selects the TextHandle link and php_link_no the entry in the mirror list.
     * downloadedSize counts the megabytes already shown, and it is passed on to a retry task so
     * progress carries over.
     */
    int link_no, php_link_no, downloadedSize = 0;
    /**
     * A short connect timeout lets an unreachable link fail quickly into the "-6" retry path; the
     * longer read timeout applies to the body stream.
     */
    final int TIMEOUTCONNECTION = 400;//ms
    final int TIMEOUTSOCKET = 18000;//ms

    private boolean running = true;
    private TextView currentDownloadedSize, currentDownloadStatus, unit;
    int timeOutIndex, timeOutIndexPHP;

    /**
     * The progress maximum is the total zipped size of every bean not yet downloaded, in whole
     * megabytes, truncated by integer division. For example, 3,500,000 + 2,000,000 bytes gives
     * 5,500,000 / 1024 = 5371, then 5371 / 1024 = 5.
     */
    public DownloadDatabaseByPage(Context context, String path, ArrayList<DatabaseBean> dBeans, ArrayList<DownloadDatabaseByPage> downloads, DatabaseBean databaseBean, int downloaded, int timeOutIndex, int timeOutIndexPHP, TextView cds, TextView stats, TextView unit, ProgressBar progress) {
        TextHandle.isDownloading = true;
        this.progress = progress;
        this.downloadedSize = downloaded;
        this.databaseBeanArrayList = dBeans;
        this.downloadThread = downloads;
        this.context = context;
        this.path = path;
        this.databaseBean = databaseBean;
        this.zipped_name = databaseBean.getZIPPED_DB_NAME();
        this.db_name = databaseBean.getDB_NAME();
        this.zipped_size = databaseBean.getZIPPED_SIZE();
        int temp = 0;
        for (int i = 0; i < dBeans.size(); i++) {
            if (!dBeans.get(i).isDownloaded()) {
                temp = temp + dBeans.get(i).getZIPPED_SIZE();
            }
        }
        this.progress.setMax((int) (temp / 1024 / 1024));

        this.timeOutIndex = timeOutIndex;
        this.timeOutIndexPHP = timeOutIndexPHP;
        if (cds != null) {
            this.currentDownloadedSize = cds;
        }
        if (stats != null) {
            this.currentDownloadStatus = stats;
        }
        if (unit != null) {
            this.unit = unit;
        }
        // Clears the writer thread's static failure flag so that a failure left by an earlier
        // attempt does not end this one at once.
        DownloadDatabaseThread.dbThreadException = false;
        // -1 means a fresh start at the first link and first mirror; a retry passes the indexes it
        // has already advanced.
        if (timeOutIndex == -1) {
            link_no = 0;
            php_link_no = 0;
        } else {
            link_no = timeOutIndex;
            php_link_no = timeOutIndexPHP;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // unit is assigned only when a non-null view was passed, so a missing view makes this
            // throw, and the exception is swallowed.
            unit.setText("MB");
        } catch (Exception e) {

        }
    }

    @Override
    protected String doInBackground(String... f_url) {
        if (isCancelled())
            return "-10";
        // Returning the path skips the network, so onPostExecute goes straight to the install step
        // for this bean.
        if (databaseBean.isDownloaded()) {
            return path;
        }
        InputStream is;
        HttpURLConnection conn = null;
        boolean streaming = false;
        if (isNetworkConnected()) {
            try {

                String link = TextHandle.getAvailableDownloadLink(db_name, link_no);
                // "-1" from TextHandle means there is no link at this index.
                if (link.equals("-1")) {
                    return "-2";
                }
                URL url = new URL(link);
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(TIMEOUTSOCKET);
                conn.setConnectTimeout(TIMEOUTCONNECTION);
                int responseCode = conn.getResponseCode();
                // Every non-200 status maps to "-6", so onPostExecute retries with the next mirror
                // or link.
                switch (responseCode) {
                    case 200:
                        break;
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                        return "-6";
                    case HttpURLConnection.HTTP_UNAVAILABLE:
                        return "-6";
                    default:
                        return "-6";
                }
                if (link_no == 0) {// first link returns a list of encrypted mirror links
                    is = conn.getInputStream();

                    php_link = getPHPLink(is);
                    is.close();
                    conn.disconnect();
                    // If the list could not be read (null) or php_link_no is past its end, the
                    // exception falls to the generic catch and also yields "-6".
                    if (!php_link[php_link_no].equals("")) {//valid link

                        url = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                        Utils.showLog("asfasfasfasf", url.toString() + "");
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(TIMEOUTSOCKET);
                        conn.setConnectTimeout(TIMEOUTCONNECTION);
                        Utils.showLog("aasfas", conn.getResponseCode() + " ");
                        if (conn.getResponseCode() != 200) {
                            return "-6";
                        }
                        // The decrypted mirror is logged as a successful link before streaming
                        // begins.
                        recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]), TextHandle.getSendName(db_name), zipped_size + "", "false");
                    } else {
                        return "-6";
                    }
                    if (conn.getResponseCode() == 200) {
                        Thread downloader = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(), zipped_name));
                        // Marks the connection as owned by the writer thread so the finally block
                        // does not disconnect it while the stream is still being read.
                        streaming = true;
                        downloader.start();
                        File file = new File(path + zipped_name);
                        int total = 0;
                        // poll the file written by the download thread and report each new megabyte
                        while (true) {
                            // Fails when the writer reports an exception, or when it has ended but
                            // the file is still smaller than the expected zipped size.
                            if (DownloadDatabaseThread.dbThreadException || (!downloader.isAlive() && file.length() < zipped_size)) {
                                return "-7";
                            }
                            // Publishes only when the whole-megabyte count changes. For example,
                            // at 2.7 MB total becomes 2 and nothing more is sent until the file
                            // reaches 3.0 MB.
                            if (((int) (file.length() * 1d / 1024d / 1024d)) != total) {
                                total = (int) (file.length() * 1d / 1024d / 1024d);
                                publishProgress((int) (file.length() * 1d / 1024d / 1024d));
                            }
                            // A cancelled AsyncTask delivers its result to onCancelled rather than
                            // onPostExecute, so returning the path here does not start an install.
                            if (isCancelled() || file.length() >= zipped_size) {
                                return path;
                            }
                        }

                    } else {
                        return "-6";
                    }

                } else {
                    if (conn.getResponseCode() == 200) {
                        // A direct link is logged as successful before its stream is handed to the
                        // writer thread.
                        recordDownloadLink(link, TextHandle.getSendName(db_name), zipped_size + "", "false");
                        Thread downloader = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(), zipped_name));
                        streaming = true;
                        downloader.start();
                        File file = new File(path + zipped_name);
                        int total = 0;

                        // poll the file written by the download thread and report each new megabyte
                        while (true) {
                            if (DownloadDatabaseThread.dbThreadException || (!downloader.isAlive() && file.length() < zipped_size)) {
                                return "-7";
                            }
                            if (((int) (file.length() * 1d / 1024d / 1024d)) != total) {
                                total = (int) (file.length() * 1d / 1024d / 1024d);
                                publishProgress((int) (file.length() * 1d / 1024d / 1024d));
                            }
                            if (isCancelled() || file.length() >= zipped_size) {
                                return path;
                            }
                        }
                    } else {
                        return "-6";
                    }
                }
            } catch (SSLPeerUnverifiedException e) {
                // Shown to the user as an invalid-time message.
                return "-3";//time error
            } catch (ConnectTimeoutException c) {
                c.printStackTrace();
                return "-6";
            } catch (SocketTimeoutException t) {
                t.printStackTrace();
                return "-6";
            } catch (Exception e) {
                e.printStackTrace();
                return "-6";
            } finally {
                // Disconnects only when no writer thread took over the stream.
                if (conn != null && !streaming) {
                    conn.disconnect();
                }
            }
        } else {
            return "-4";//no internet
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progresss) {
        updateProgress(progresss[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Each failure branch clears the global downloading flag, sets the database status to
        // "update" and tells HomePage the download failed.
        if (result.equals("-1")) {
            Utils.showLog(TAG, " Error:-1");
            TextHandle.isDownloading = false;
            TextHandle.databaseStatus = "update";
            ((HomePage) context).downloadFailed();
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else if (result.equals("-2")) {
            Utils.showLog(TAG, " Error:-2");
            try {
                // The "true" flag makes the log record's domain field FAIL instead of a link.
                new sednFailedLink().execute("-1", TextHandle.getSendName(db_name), zipped_size + "", "true");
            } catch (Exception e) {
            }
            Toast.makeText(context, context.getString(R.string.cannot_download), Toast.LENGTH_SHORT).show();

            TextHandle.isDownloading = false;
            TextHandle.databaseStatus = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-3")) {
            Utils.showLog(TAG, " Error:-3");
            try {
                Toast.makeText(context, context.getString(R.string.invalid_time), Toast.LENGTH_SHORT).show();
                TextHandle.isDownloading = false;
                TextHandle.databaseStatus = "update";
                ((HomePage) context).downloadFailed();
            } catch (Exception e) {
            }
        } else if (result.equals("-4")) {
            Utils.showLog(TAG, " Error:-4");
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            TextHandle.isDownloading = false;
            TextHandle.databaseStatus = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-5")) {
            Utils.showLog(TAG, " Error:-5");
            Toast.makeText(context, "Unknow error,please retry later", Toast.LENGTH_SHORT).show();
            TextHandle.isDownloading = false;
            TextHandle.databaseStatus = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-6")) {
            Utils.showLog(TAG, " Error:-6");
            try {
                // Tries the next mirror first. When the list is exhausted, php_link_no becomes -2
                // and link_no moves on. With three mirrors and php_link_no 2, the retry uses
                // link_no 1 and php_link_no -2. A null php_link (direct-link path) throws and only
                // link_no advances.
                if (php_link_no < php_link.length - 1) {
                    ++php_link_no;
                } else {
                    php_link_no = -2;
                    ++link_no;
                }
            } catch (Exception e) {
                ++link_no;
            }
            // When a further link exists, a new task continues with the advanced indexes and the
            // current downloadedSize, and this task cancels itself.
            if (!TextHandle.getAvailableDownloadLink(db_name, link_no).equals("-1")) {
                DownloadDatabaseByPage asy = new DownloadDatabaseByPage(context, path, databaseBeanArrayList, downloadThread, databaseBean, downloadedSize, link_no, php_link_no, currentDownloadedSize, currentDownloadStatus, unit, progress);
                asy.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                cancel(true);
                return;
            } else {
                try {
                    new sednFailedLink().execute("-1", TextHandle.getSendName(db_name), zipped_size + "", "true");
                } catch (Exception e) {
                }
                Toast.makeText(context, context.getString(R.string.time_out), Toast.LENGTH_SHORT).show();
                TextHandle.isDownloading = false;
                TextHandle.databaseStatus = "update";

                // With no link left, every running task in the shared download list is cancelled
                // so the other databases stop too.
                for (int i = 0; i < TextHandle.downloadThreadArrayList.size(); ++i) {
                    if (TextHandle.downloadThreadArrayList.get(i).getStatus().equals(AsyncTask.Status.RUNNING)) {
                        TextHandle.downloadThreadArrayList.get(i).cancel(true);
                    }
                }
                ((HomePage) context).downloadFailed();
            }
        } else if (result.equals("-7")) {
            Utils.showLog(TAG, "Error:-7");
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            TextHandle.isDownloading = false;
            TextHandle.databaseStatus = "update";
            ((HomePage) context).downloadFailed();
        } else if (result.equals("-10")) {
            // Cancelled before starting; nothing in the UI changes.
            Utils.showLog(TAG, "Error:-10");
        } else {
            Utils.showLog(TAG, "complete:" + databaseBean.getDB_SYSTEM_NAME());
            // Once every bean is marked downloaded, the shared views switch to install mode,
            // showing a percentage and tagging the bar "install".
            databaseBean.setDownloaded(true);
            try {
                boolean d = true;
                for (int i = 0; i < databaseBeanArrayList.size(); ++i) {
                    if (!databaseBeanArrayList.get(i).isDownloaded()) {
                        d = false;
                    }
                }
                if (d) {
                    currentDownloadStatus.setText(context.getString(R.string.install));
                    unit.setText("%");
                    progress.setTag("install");
                    currentDownloadedSize.setText("0");
                    progress.setProgress(0);
                }
            } catch (Exception e) {
            }
            // The install task starts for this bean whether or not the other beans are finished.
            new InstallDatabaseByPage(context, path, databaseBeanArrayList, databaseBean, currentDownloadedSize, progress).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Reads one byte at a time and casts each to a char, so only single-byte characters come
     * through unchanged. Splits on newline and returns null if reading fails.
     */
    public String[] getPHPLink(InputStream inputStream) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            int c;
            while ((c = inputStream.read()) != -1) {
                stringBuffer.append((char) c);

            }
            return stringBuffer.toString().split("\n");

        } catch (IOException i) {
            i.printStackTrace();
            return null;
        }
    }

    /**
     * Sends a form-encoded POST with a GMT timestamp, dictionary name, size, country and a device
     * id made of serial plus model. It runs on the calling thread, so it is called only from
     * doInBackground or sednFailedLink.
     */
    public void recordDownloadLink(String downloadLink, String dictionaryName, String fileSize, String isFailed) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            String serial;
            // Falls back to ANDROID_ID when the build serial is reported as unknown.
            serial = (!Build.UNKNOWN.equals(Build.SERIAL))
                    ? Build.SERIAL
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The same lookup order as in getLocation follows: SIM country, then network country
            // on non-CDMA phones, else the locale. A locale such as "en_US" is cut to "US".
            String country = getLocation();
            if (country.equals("-1"))
                country = Locale.getDefault().toString();
            try {
                // get  locale country
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // query first getSimCountryIso()
                String countryId = manager.getSimCountryIso();
                if (countryId != null && countryId.length() == 2) {
                    country = countryId.toUpperCase(Locale.US);
                } else if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    // on devices which have no sim
                    countryId = manager.getNetworkCountryIso();
                    if (countryId != null && countryId.length() == 2) {
                        country = countryId.toUpperCase(Locale.US);
                    }
                }
                if (country.contains("_")) {
                    country = country.split("_")[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // Avoids repeating the manufacturer when the model name already begins with it.
            if (model.startsWith(manufacturer)) {
                model = model.toUpperCase();
            } else {
                model = manufacturer.toUpperCase() + " " + model;
            }

            // The domain field is FAIL when isFailed is "true", the encoded link when it is
            // "false", and empty otherwise. Only the time, link and id values are URL-encoded.
            String urlParameters = "package=" + context.getPackageName() + "&time=" + URLEncoder.encode(sdf.format(new Date()), "UTF-8") + "&dict=" + dictionaryName + "&domain=" + (isFailed.equals("true") ? "FAIL" : (isFailed.equals("false") ? URLEncoder.encode(downloadLink, "UTF-8") : "")) + "&size=" + fileSize + "&os=android" + "&country=" + country + "&id=" + URLEncoder.encode(serial + " " + model, "UTF-8");
            byte[] postData = urlParameters.getBytes(Charset.forName("UTF-8"));
            int postDataLength = postData.length;
            String requestUrl = "https://logs.example/dict_cloud_log_post.php";
            URL url = new URL(requestUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            try {
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.write(postData);
                wr.close();
                // Reading the response code makes the request complete; the code itself is
                // ignored.
                conn.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                conn.disconnect();
            }
            return;
        } catch (Exception c) {
            c.printStackTrace();
            return;
        }


    }

    /**
     * Returns a two-letter upper-case ISO code from the SIM or network when one is available.
     * Otherwise it returns the default locale's region part, or the whole locale string when it
     * has no underscore.
     */
    public String getLocation() {
        String country = Locale.getDefault().toString();
        try {
            // get  locale country
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // query first getSimCountryIso()
            String countryId = manager.getSimCountryIso();
            if (countryId != null && countryId.length() == 2) {
                country = countryId.toUpperCase(Locale.US);
            } else if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                // on devices which have no sim
                countryId = manager.getNetworkCountryIso();
                if (countryId != null && countryId.length() == 2) {
                    country = countryId.toUpperCase(Locale.US);
                }
            }
            if (country.contains("_")) {
                country = country.split("_")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return country;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only that an active network exists, not that it can reach the server.
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Runs on the UI thread and ignores values below downloadedSize. Each accepted call advances
     * the display and the bar by exactly one, whatever the value. After a retry with
     * downloadedSize 4, values 1 to 3 are dropped and 4 raises it to 5.
     */
    public void updateProgress(final int value) {
        ((HomePage) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (value < downloadedSize)
                    return;
                // Parses the view's current text, so it must hold an integer.
                currentDownloadedSize.setText(String.format("%1d", (Integer.parseInt(currentDownloadedSize.getText().toString()) + 1)));
                progress.setProgress(progress.getProgress() + 1);
                ++downloadedSize;
            }
        });
    }

    /**
     * Runs recordDownloadLink off the UI thread. Its parameters are, in order, the link, the
     * dictionary name, the size and the failed flag.
     */
    class sednFailedLink extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            recordDownloadLink(params[0], params[1], params[2], params[3]);
            return "-1";
        }

        @Override
        protected void onPostExecute(String s) {

        }

        @Override
        protected void onProgressUpdate(String... v) {
        }
    }
}
