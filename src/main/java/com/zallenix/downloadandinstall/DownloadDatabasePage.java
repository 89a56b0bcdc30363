/*
 * Downloads zipped dictionary databases in the background, picking mirror links from string-array
 * resources and reporting each chosen link to a logging endpoint before it starts. Each transfer
 * is handed to a DownloadDatabaseThread, while doInBackground polls the growing file's length to
 * publish megabyte progress and to spot a stopped or failed writer through a shared static flag.
 * doInBackground reports the outcome as a string code, which onPostExecute turns into a toast plus
 * a return to HomePage, a new task on the next link, or an InstallDatabasePage run. Retries are
 * chained: each new task receives the current link and list indexes and carries on from there.
 */
package com.zallenix.downloadandinstall;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.initPage.InitPageActivity;
import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.util.ProgressBarIndeterminateDeterminate;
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
 * The result string is either the download directory (success) or a negative code: -2 no links
 * left, -3 SSL peer not verified, -4 no active network, -5 unexpected error while fetching the
 * English file, -6 bad HTTP status or timeout (try the next link), -7 the writer thread failed or
 * stopped before the expected size.
 */
public class DownloadDatabasePage extends AsyncTask<String,Integer,String>{

    private  Context context;
    /**
     * Directory for the target zip; the file is built as path+zipped_name by plain concatenation,
     * so it needs a trailing separator.
     */
    private  String path;
    private  String zipped_name;
    private String db_name;
    /**
     * Expected byte count of the target zip; the polling loops stop once the file reaches it.
     */
    private  int zipped_size;
    /**
     * Not read during the download; only passed on to retries and to InstallDatabasePage.
     */
    private int real_size;
    /**
     * 3 means fetch english.zip and then db_name, 4 means english.zip is already done and only
     * db_name remains, any other value fetches db_name alone.
     */
    private int db_no;
    /**
     * Directory that receives zip_english.zip; the same concatenation rule as path applies.
     */
    private String englishPath;

    ProgressBarIndeterminateDeterminate progressBar;
    private TextView textView;
    private TextView downloadSit;
    /**
     * Index into the mirror array for the current name; index 0 returns a list of further encoded
     * links rather than the zip itself.
     */
    int link_no;
    /**
     * Index into php_link, the list fetched from mirror 0; only used while link_no is 0.
     */
    int php_link_no;

    private String TAG = "DownloadDatabasepage";

    // Time in milliseconds
    final int TIMEOUTCONNECTION = 4000;
    final int TIMEOUTSOCKET = 18000;

    // Size in bytes of the zipped english database
    final int bigDBSize = 53989779;

    /**
     * Lines of the body returned by mirror 0, split on newlines; null until that link has been
     * fetched in this task.
     */
    String[] php_link;

    /**
     * -1 marks a fresh start; any other value is the link_no handed over by the previous task in a
     * retry chain.
     */
    int timeOutIndex;
    int timeOutIndexPHP;

    public DownloadDatabasePage(Context context, String path, String zipped_name, int zipped_size, String db_name, int real_size,
                                int db_no,String englishPath,int timeOutIndex, int timeOutIndexPHP, ProgressBarIndeterminateDeterminate progressBar
            , TextView textView,TextView donwloadSit){
        // Static flag raised as soon as a task is built, including each retry.
        TextHandle.isDownloading=true;

        this.context = context;
        this.path = path;
        this.zipped_name = zipped_name;
        this.db_name = db_name;
        this.zipped_size = zipped_size;
        this.real_size=real_size;
        this.db_no=db_no;
        this.englishPath=englishPath;
        this.timeOutIndex = timeOutIndex;
        this.timeOutIndexPHP = timeOutIndexPHP;

        // Arrange textView
        if(textView!=null){
            this.textView=textView;
        }

        // ArrangeProgressBar
        if(progressBar!=null){
            this.progressBar=progressBar;
        }

        // Arrange downloadSit
        if(donwloadSit!=null) {
            this.downloadSit = donwloadSit;
        }

        // Cleared so that a failure left over from an earlier writer thread does not end this task
        // right away.
        DownloadDatabaseThread.dbThreadException=false;

        if(timeOutIndex==-1){ // Start download, need intial links and phpLinks.
            link_no=0;
            php_link_no=0;
        } else { // Restart download, need to use timeOutIndex and ignore initial values of link_no and php_link_no
            link_no=timeOutIndex;
            php_link_no=timeOutIndexPHP;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Combined total for the two-file case, e.g. zipped_size 20,000,000 gives
        // (20,000,000+53,989,779)/1024/1024 = 70, so the label reads "0MB/70MB"; textView must
        // have been supplied, because the constructor leaves it null otherwise.
        if(db_no==3){
            textView.setText(String.format("%1dMB/%1dMB",0,(zipped_size+bigDBSize)/1024/1024));
        }else {
            textView.setText(String.format("%1dMB/%1dMB",0,zipped_size/1024/1024));
        }
    }

    @Override
    protected String doInBackground(String... aurl) {
        // With no active network, nothing is opened and -4 is returned.
        if (isNetworkConnected()){
            // Two-file path: the English phase runs first unless db_no is already 4, then db_name
            // is fetched in the second try block.
            if(db_no==3||db_no==4) {
                // Download both english.zip and chinese.zip
                boolean isBreak=false;
                try {
                    // The loop ends through isBreak once english.zip has reached bigDBSize or the
                    // task was cancelled.
                    while(db_no!=4) {

                        // Returns -1 once link_no is past the end of the English mirror array,
                        // which maps to -2.
                        String link = getAvailableDownloadLink("english.zip", link_no);
                        if(link.equals("-1")){
                            return "-2";
                        }
                        URL url = new URL(link);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(TIMEOUTSOCKET);
                        conn.setConnectTimeout(TIMEOUTCONNECTION);

                        int httpStatus = conn.getResponseCode();
                        // Anything but 200, including 503 and 504, gives -6 so that onPostExecute
                        // moves to another link.
                        switch (httpStatus) {
                            case 503: {
                                return "-6";
                            }
                            case 504: {
                                return "-6";
                            }
                            case HttpURLConnection.HTTP_OK:
                                break;
                            default:
                                return "-6";
                        }

                        // Mirror 0 serves a newline-separated list of encoded links; the zip comes
                        // from the entry at php_link_no.
                        if (link_no==0) { // php links
                            php_link = getPHPLink(conn.getInputStream());
                            conn.disconnect();
                            // If getPHPLink returned null or php_link_no is out of range, the
                            // exception falls through to the generic catch and this phase returns
                            // -5.
                            while (!isBreak && !php_link[php_link_no].equals("")) {
                                URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                                HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                                phpconn.setReadTimeout(TIMEOUTSOCKET);
                                phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                                int status = phpconn.getResponseCode();
                                switch (status) {
                                    case 503: {
                                        return "-6";
                                    }
                                    case 504: {
                                        return "-6";
                                    }
                                    case HttpURLConnection.HTTP_OK:
                                        break;
                                    default:
                                        return "-6";
                                }

                                // When we arrive at this point,
                                // it means we have a valid php link and the response of this link is HTTP_OK(200).

                                recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]),
                                        getSendName("english.zip"), ""+bigDBSize, "false");

                                // The writer thread copies the response stream into
                                // englishPath+"zip_english.zip" while this thread only watches the
                                // file's size.
                                Thread t = new Thread(new DownloadDatabaseThread(englishPath, phpconn.getInputStream(),"zip_english.zip"));
                                t.start();
                                File db_file = new File(englishPath+"zip_english.zip");

                                // Busy-polls the file length; each pass checks the shared failure
                                // flag, a writer that stopped short, the megabyte count and
                                // cancellation.
                                int prog = 0;
                                do{
                                    if(DownloadDatabaseThread.dbThreadException){
                                        //Exception and interruption.
                                        return "-7";
                                    }
                                    // A dead writer with a short file means the stream ended
                                    // early; without this check the loop would spin forever.
                                    if(!t.isAlive() && db_file.length() < bigDBSize){
                                        //Download thread ended before the file was complete.
                                        return "-7";
                                    }
                                    // Publishes only when the whole-megabyte count changes, e.g.
                                    // 5,300,000 bytes gives 5 and stays quiet until 6,291,456
                                    // bytes.
                                    if((int)((db_file.length()*1.0)/1024.0/1024.0)!=prog) {
                                        prog = (int)((db_file.length()*1.0)/1024.0/1024.0);
                                        publishProgress((int) ((db_file.length() * 1.0) / 1024.0 / 1024.0));
                                    }
                                    // Cancelling leaves the loop with a partial file and still
                                    // counts the English phase as done.
                                    if(isCancelled()){
                                        break;
                                    }
                                }
                                while (db_file.length() < bigDBSize);

                                // Marks the English phase as finished so that both loops stop.
                                isBreak=true;

                                if(php_link_no>=php_link.length-1){
                                    break;
                                }
                            }
                        }else {
                            // Direct mirror: the same status rule as the list path, then the link
                            // itself is logged and streamed.
                            int status = conn.getResponseCode();
                            switch (status) {
                                case 503: {
                                    return "-6";
                                }
                                case 504: {
                                    return "-6";
                                }
                                case HttpURLConnection.HTTP_OK:
                                    break;
                                default:
                                    return "-6";
                            }
                            // When we arrive at this point,
                            // it menas we have a valid link and the response of this link is HTTP_OK(200).

                            recordDownloadLink(link, getSendName("english.zip"), ""+bigDBSize, "false");

                            Thread t = new Thread(new DownloadDatabaseThread(englishPath, conn.getInputStream(),"zip_english.zip"));
                            t.start();
                            File db_file = new File(englishPath+"zip_english.zip");

                            int prog = 0;
                            do{
                                if(DownloadDatabaseThread.dbThreadException){
                                    //Exception and interruption.
                                    return "-7";
                                }
                                // Same early-end check as the list path, compared against
                                // bigDBSize.
                                if(!t.isAlive() && db_file.length() < bigDBSize) return "-7";
                                if((int)((db_file.length()*1.0)/1024.0/1024.0)!=prog) {
                                    prog = (int)((db_file.length()*1.0)/1024.0/1024.0);
                                    publishProgress((int) ((db_file.length() * 1.0) / 1024.0 / 1024.0));
                                }
                                if(isCancelled()){
                                    break;
                                }
                            }
                            while (db_file.length() < bigDBSize);

                            isBreak=true;
                        }

                        // english.zip is done, otherwise try the link again
                        if(isBreak){
                            break;
                        }
                    }
                }catch (SSLPeerUnverifiedException e){
                    // SSL peer failure maps to -3, shown by onPostExecute as the invalid-time
                    // message.
                    return "-3";
                }catch (SocketTimeoutException e){
                    e.printStackTrace();
                    return "-6";
                }catch (ConnectTimeoutException e){
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any other failure while fetching the English file ends the task with -5 and
                    // no retry.
                    return "-5";
                }

                // Donwload other language.
                try {
                    if(timeOutIndex!=-1){ //Restart download(link and php links)
                        link_no = timeOutIndex;
                        php_link_no = timeOutIndexPHP;
                    } else { // Start download(Need to ignore all link and php links)
                        link_no=0;
                        php_link_no=0;
                    }

                    // Each pass of this loop ends in a return, so it runs at most once.
                    while (true) {

                        String link = getAvailableDownloadLink(db_name, link_no);
                        if(link.equals("-1")){
                            return "-2";
                        }
                        URL url = new URL(link);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(TIMEOUTSOCKET);
                        conn.setConnectTimeout(TIMEOUTCONNECTION);

                        int httpStatus = conn.getResponseCode();
                        switch (httpStatus) {
                            case 503: {
                                // Setting db_no to 4 before returning -6 makes the retry task skip
                                // the English phase already completed.
                                db_no = 4;
                                return "-6";
                            }
                            case 504: {
                                db_no = 4;
                                return "-6";
                            }
                            case HttpURLConnection.HTTP_OK:
                                break;
                            default:
                                db_no = 4;
                                return "-6";
                        }

                        // With link_no 0 the body is the link list; only entry php_link_no is
                        // tried, and a failure leaves it to onPostExecute to advance.
                        if(link_no==0) { // Change to phplinks if link worked

                            php_link = getPHPLink(conn.getInputStream());
                            conn.disconnect();

                            // An empty entry gives -6, so onPostExecute moves to the next list
                            // entry or the next mirror.
                            if(php_link[php_link_no].equals("")){
                                db_no = 4;
                                return "-6"; //move on to the next link
                            }

                            URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                            HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                            phpconn.setReadTimeout(TIMEOUTSOCKET);
                            phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                            int status = phpconn.getResponseCode();
                            switch (status) {
                                case 503: {
                                    return "-6";
                                }
                                case 504: {
                                    return "-6";
                                }
                                case HttpURLConnection.HTTP_OK:
                                    break;
                                default:
                                    return "-6";
                            }

                            // When we arrive at this point,
                            // it menas we have a valid php link and the response of this link is HTTP_OK(200).

                            recordDownloadLink(StringDecrypter.decryptLink(php_link[php_link_no]), getSendName(db_name), ""+zipped_size, "false");

                            Thread t = new Thread(new DownloadDatabaseThread(path, phpconn.getInputStream(),zipped_name));
                            t.start();
                            File db_file = new File(path+zipped_name);


                            int prog = 0;
                            // Starts at 51 because 53,989,779/1024/1024 is 51, the megabytes
                            // already counted for the English file.
                            prog=51;
                            do{
                                if(DownloadDatabaseThread.dbThreadException){
                                    //Exception and interruption.
                                    return "-7";
                                }
                                if(!t.isAlive() && db_file.length() < zipped_size) return "-7";
                                if((int)((db_file.length()*1.0)/1024.0/1024.0)!=prog) {
                                    // Progress is offset by the English size so that the label
                                    // keeps counting toward the combined total.
                                    prog = (int)((db_file.length()+bigDBSize*1.0)/1024.0/1024.0);
                                    publishProgress((int) ((db_file.length()+bigDBSize*1.0) / 1024.0 / 1024.0));
                                }

                                if(isCancelled()){
                                    break;
                                }
                            }
                            while (db_file.length() < zipped_size);

                            // Returning path signals success; onPostExecute then installs.
                            return path;
                        }

                        // If code get to this point, only the second time download is allowed.

                        int status = conn.getResponseCode();
                        switch (status) {
                            case 503: {
                                db_no = 4;
                                return "-6";
                            }
                            case 504: {
                                db_no = 4;
                                return "-6";
                            }
                            case HttpURLConnection.HTTP_OK:
                                break;
                            default:
                                db_no = 4;
                                return "-6";
                        }
                        // When we arrive at this point,
                        // it menas we have a valid link and the response of this link is HTTP_OK(200).

                        recordDownloadLink(link, getSendName(db_name), ""+zipped_size, "false");

                        Thread t = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(),zipped_name));
                        t.start();
                        File db_file = new File(path+zipped_name);


                        int prog = 0;
                        // Same 51 MB starting point as the list branch, so the first publish comes
                        // at 52 MB combined.
                        prog=51;
                        do{
                            if(DownloadDatabaseThread.dbThreadException){
                                //Exception and interruption.
                                return "-7";
                            }
                            if(!t.isAlive() && db_file.length() < zipped_size) return "-7";
                            // E.g. 10,485,760 bytes written gives (10,485,760+53,989,779)/1048576
                            // = 61, shown as "61MB/70MB" for a 20,000,000-byte zip.
                            if((int)((db_file.length()+bigDBSize*1.0)/1024.0/1024.0)!=prog) {
                                prog = (int)((db_file.length()+bigDBSize*1.0)/1024.0/1024.0);
                                publishProgress((int) ((db_file.length()+bigDBSize*1.0) / 1024.0 / 1024.0));
                            }
                            if(isCancelled()){
                                break;
                            }
                        }
                        while (db_file.length() < zipped_size);

                        return path;


                    }
                }catch (SSLPeerUnverifiedException e){
                    return "-3";
                }catch (SocketTimeoutException e){
                    // Timeouts in the second phase also set db_no to 4 so the retry starts from
                    // db_name.
                    db_no=4;
                    e.printStackTrace();
                    return "-6";
                }catch (ConnectTimeoutException e){
                    db_no=4;
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    db_no=4;
                    e.printStackTrace();
                    return "-6";
                }
            }else {
                // Single-file path: the same link rules, with progress counted from zero against
                // zipped_size.
                try {
                    String link;
                    link = getAvailableDownloadLink(db_name, link_no);
                    if(link.equals("-1")){
                        return "-2";
                    }
                    URL url = new URL(link);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(TIMEOUTSOCKET);
                    conn.setConnectTimeout(TIMEOUTCONNECTION);

                    int httpStatus = conn.getResponseCode();
                    switch (httpStatus) {
                        case 503: {
                            return "-6";
                        }
                        case 504: {
                            return "-6";
                        }
                        case HttpURLConnection.HTTP_OK:
                            break;
                        default:
                            return "-6";
                    }

                    // List mirror: the decoded entry replaces link so that the logged domain is
                    // the address actually streamed from.
                    if(link_no==0){
                        php_link = getPHPLink(conn.getInputStream());
                        conn.disconnect();
                        if(php_link[php_link_no].equals("")){
                            return "-6";
                        }
                        URL phpurl = new URL(StringDecrypter.decryptLink(php_link[php_link_no]));
                        HttpURLConnection phpconn = (HttpURLConnection) phpurl.openConnection();
                        phpconn.setReadTimeout(TIMEOUTSOCKET);
                        phpconn.setConnectTimeout(TIMEOUTCONNECTION);

                        link = StringDecrypter.decryptLink(php_link[php_link_no]);

                        int status = phpconn.getResponseCode();
                        switch (status) {
                            case 503: {
                                return "-6";
                            }
                            case 504: {
                                return "-6";
                            }
                            case HttpURLConnection.HTTP_OK:
                                break;
                            default:
                                return "-6";
                        }

                        recordDownloadLink(link, getSendName(db_name), ""+zipped_size, "false");

                        Thread t = new Thread(new DownloadDatabaseThread(path, phpconn.getInputStream(),zipped_name));
                        t.start();
                        File db_file = new File(path+zipped_name);


                        int prog = 0;
                        // Plain megabyte progress, with no English offset in this path.
                        do{
                            if(DownloadDatabaseThread.dbThreadException ){
                                //Exception and interruption.
                                return "-7";
                            }
                            if(!t.isAlive() && db_file.length() < zipped_size) return "-7";
                            if((int)((db_file.length()*1.0)/1024.0/1024.0)!=prog) {
                                prog = (int)((db_file.length()*1.0)/1024.0/1024.0);
                                publishProgress((int) ((db_file.length()*1.0) / 1024.0 / 1024.0));
                            }

                            if(isCancelled()){break;}
                        }
                        while (db_file.length() < zipped_size);
                        return path;
                    }else {
                        // Direct mirror for a single file; it streams straight from the first
                        // connection.
                        int status = conn.getResponseCode();

                        switch (status) {
                            case 503: {
                                return "-6";
                            }
                            case 504: {
                                return "-6";
                            }
                            case HttpURLConnection.HTTP_OK:
                                break;
                            default:
                                return "-6";
                        }

                        recordDownloadLink(link, getSendName(db_name), ""+zipped_size, "false");

                        Thread t = new Thread(new DownloadDatabaseThread(path, conn.getInputStream(),zipped_name));
                        t.start();
                        File db_file = new File(path+zipped_name);


                        int prog = 0;
                        do{
                            if(DownloadDatabaseThread.dbThreadException ){
                                //Exception and interruption.
                                return "-7";
                            }
                            if(!t.isAlive() && db_file.length() < zipped_size) return "-7";
                            if((int)((db_file.length()*1.0)/1024.0/1024.0)!=prog) {
                                prog = (int)((db_file.length()*1.0)/1024.0/1024.0);
                                publishProgress((int) ((db_file.length()*1.0) / 1024.0 / 1024.0));
                            }
                            if(isCancelled()){break;}
                        }
                        while (db_file.length() < zipped_size);
                        return path;
                    }

                } catch (SSLPeerUnverifiedException e) {
                    return "-3";
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    return "-6";
                } catch (ConnectTimeoutException e){
                    e.printStackTrace();
                    return "-6";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-6";
                }
            }
        }
        else {
            // No active network, so no link is tried and no report is sent.
            return "-4";
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        try{
            if(db_no==3){
                updateProgress(String.format("%1dMB/%1dMB", progress[0],(zipped_size+bigDBSize)/1024/1024));
            }else {
                updateProgress(String.format("%1dMB/%1dMB", progress[0],zipped_size/1024/1024));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread with the code from doInBackground; every failure branch shows a toast,
     * starts HomePage and finishes the hosting Activity, so context must be an Activity.
     */
    @Override
    protected void onPostExecute(String file_url)
    {
        // Cannot download
        if(file_url.equals("-1")){
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish(); //finish current Activity
        }else if(file_url.equals("-2")){ // all mirrors are failed, tell server.

            try{
                // All mirrors are used up: a failure report is sent off the UI thread with link -1
                // and isFailed "true", which logs the domain as FAIL.
                sednFailedLink req= new sednFailedLink();
                req.execute("-1",getSendName(db_name),""+zipped_size,"true");
            }catch (Exception e){

            }

            Toast.makeText(context, context.getString(R.string.cannot_download), Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish();
        }else if(file_url.equals("-3")){
            // Wrapped in a try so that a failure in the toast or navigation is dropped silently.
            try {
                Toast.makeText(context, context.getString(R.string.invalid_time), Toast.LENGTH_SHORT).show();

                Intent refresh = new Intent(context, HomePage.class);
                context.startActivity(refresh);
                ((Activity) context).finish();
            }catch (Exception e){

            }
        }else if(file_url.equals("-4")){
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish();
        }else if(file_url.equals("-5")){

            Toast.makeText(context, "Unknow error,please retry later", Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish();
        }else if(file_url.equals("-6")){ // timeout, change download link

            try {

                // E.g. a list of 3 lines with php_link_no 1 moves to 2; at 2 it moves on to the
                // next mirror; when php_link was never filled, the length access throws and the
                // catch just advances link_no.
                if(php_link_no<php_link.length-1) {
                    php_link_no++;
                } else { // Move on to the next download link
                    // -2 is only carried into the next task; with link_no above zero the list
                    // branch is not entered, so it is never used as an index.
                    php_link_no=-2;
                    link_no++;
                }

            }catch(Exception e){
                link_no++;
            }

            // Checks that the next mirror exists for the file the retry will fetch first:
            // english.zip while db_no is 3, db_name otherwise.
            String newLink = getAvailableDownloadLink(db_no==3 ? "english.zip" : db_name,link_no);
            if(!newLink.equals("-1")){
                // The retry inherits all settings plus link_no and php_link_no as its starting
                // indexes, and reuses the same views.
                DownloadDatabasePage ban = new DownloadDatabasePage(context,path,zipped_name,zipped_size,db_name,real_size,db_no,englishPath,link_no,php_link_no
                ,progressBar,textView,downloadSit);
                ban.execute();
            }else {
                try{
                    sednFailedLink req= new sednFailedLink();
                    req.execute("-1",getSendName(db_name),""+zipped_size,"true");
                }catch (Exception e){
                }

            Toast.makeText(context, context.getString(R.string.time_out), Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish();
            }
        }
        else if(file_url.equals("-7")){
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

            Intent refresh = new Intent(context, HomePage.class);
            context.startActivity(refresh);
            ((Activity) context).finish(); //finish current Activity
        }
        else {
            // Restores 3 so the installer handles both files after a retry chain that skipped the
            // English phase.
            if(db_no==4){
                db_no=3;
            }

            try{
                downloadSit.setText(context.getString(R.string.install));
            }catch (Exception e){

            }
            // Installing continues in a separate task that receives db_no.
            new InstallDatabasePage(context,path,zipped_name,zipped_size,db_name,real_size,englishPath,progressBar,textView).execute(db_no);
        }
    }

    /**
     * Reads the whole stream one byte at a time, casting each byte to a char, and splits it on
     * "\n"; returns null if reading fails.
     */
    public String[] getPHPLink(InputStream in){
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                sb.append((char) ch);
            }
            // A trailing newline leaves no empty last element, because split drops trailing empty
            // strings; an empty line in the middle shows up as "".
            return sb.toString().split("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Sends one form-encoded POST describing the chosen link, the dictionary label, size and
     * device; every failure is caught and printed or ignored, so callers never see an exception.
     */
    public void recordDownloadLink(String link,String lang,String zip_size,String isFailed){
        try{
            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

            // The timestamp is formatted in GMT, e.g. "2000/01/31 23:59:59" style, independent of
            // the device time zone.
            dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));

            String serialNumber;
            // Falls back to the secure Android ID when the build serial is reported as "unknown".
            if(!"unknown".equals(Build.SERIAL)) {
                serialNumber = Build.SERIAL;
            }else{
                serialNumber = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            // Country priority: geocoded location first, then the default locale, then SIM
            // country, then network country when the phone is not CDMA, each later source
            // overwriting the earlier one.
            String place = getLocation();
            if(place.equals("-1")){
                place = Locale.getDefault().toString();
            }


            try{
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                String simCountry = tm.getSimCountryIso();
                if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                    place=simCountry.toUpperCase(Locale.US);
                }
                else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // network country is not used on CDMA phones
                    String networkCountry = tm.getNetworkCountryIso();
                    if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                        place=networkCountry.toUpperCase(Locale.US);
                    }
                }

                // A locale string such as "en_US" is reduced to "US"; a two-letter ISO code has no
                // underscore and is kept as it is.
                if(place.contains("_")){
                    place=place.split("_")[1];
                }

            }catch(Exception e){
                e.printStackTrace();
            }

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String model_name;
            // E.g. manufacturer "abc" with model "abc X1" gives "ABC X1", while model "X1" gives
            // "ABC X1" built from both parts.
            if (model.startsWith(manufacturer)) {
                model_name = model.toUpperCase();
            } else {
                model_name = manufacturer.toUpperCase() + " " + model;
            }

            String urlParameters="";
            try{

                // isFailed "true" logs the domain as FAIL, "false" logs the URL-encoded link, and
                // any other value leaves it empty; lang and size are appended without encoding.
                urlParameters ="package=" +context.getPackageName()
                        +"&time="+ URLEncoder.encode(dateFormatGmt.format(new Date()), "UTF-8")
                        +"&dict="+lang
                        +"&domain="+(
                        (isFailed.equals("true")) ? "FAIL": (isFailed.equals("false")) ? URLEncoder.encode(link, "UTF-8"):""
                        )
                        +"&size="+zip_size
                        +"&os=android"
                        +"&country="+place
                        +"&id="+ URLEncoder.encode(serialNumber+" "+model_name, "UTF-8");
            }catch (Exception e){
                e.printStackTrace();
                return;
            }

            // The body is sent as UTF-8 bytes; postDataLength is computed but not set on the
            // connection.
            byte[] postData = urlParameters.getBytes( Charset.forName( "UTF-8" ));
            int postDataLength = postData.length;
            String request = "https://download-log.example/dict_cloud_log_post.php";
            URL url2 = new URL( request );
            HttpURLConnection conn= (HttpURLConnection) url2.openConnection();
            conn.setDoOutput( true );
            conn.setRequestMethod( "POST" );

            try{
                DataOutputStream wr = new DataOutputStream( conn.getOutputStream());
                wr.write( postData );
                wr.close();
                // Reading the response code makes the request complete; the response body is
                // ignored.
                conn.getResponseCode();
            }catch(Exception e){

            }finally{
                conn.disconnect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Returns the country code of the last known network-provider location via Geocoder, or "-1"
     * when there is no fix, no address, or any exception (a null location throws inside the try).
     */
    public String getLocation(){
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(false);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);


        Location location = lm.getLastKnownLocation( LocationManager.NETWORK_PROVIDER);

        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                return ""+addresses.get(0).getCountryCode();
            }
        }catch (Exception e){

        }
        return "-1";

    }

    /**
     * Only checks that some active network exists, not that it can reach the mirrors.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return true;
    }

    /* This will return "-1" if we reach the end of the array.*/

    public String getAvailableDownloadLink(String name, int no){
        // Maps the zip name to its mirror array, with unknown names falling back to the English
        // array; entry 0 is returned as stored and later entries are decoded with StringDecrypter.
        String[] downloadLink;
        if(name.equals("english.zip")){
            downloadLink= context.getResources().getStringArray(R.array.engdict_download_link);
        }else if(name.equals("chinese.zip")){
            downloadLink= context.getResources().getStringArray(R.array.ecdict_download_link);
        }
        else if(name.equals("korean.zip")){
            downloadLink= context.getResources().getStringArray(R.array.ekdict_download_link);
        }else if(name.equals("japanese.zip")){
            downloadLink= context.getResources().getStringArray(R.array.ejdict_download_link);
        }else if(name.equals("french.zip")){
            downloadLink= context.getResources().getStringArray(R.array.efdict_download_link);
        }else if(name.equals("german.zip")){
            downloadLink= context.getResources().getStringArray(R.array.egdict_download_link);
        }else if(name.equals("italian.zip")){
            downloadLink= context.getResources().getStringArray(R.array.eidict_download_link);
        }else if(name.equals("spanish.zip")){
            downloadLink= context.getResources().getStringArray(R.array.esdict_download_link);
        }else if(name.equals("greek.zip")){
            downloadLink= context.getResources().getStringArray(R.array.eedict_download_link);
        }else if(name.equals("dutch.zip")){
            downloadLink= context.getResources().getStringArray(R.array.endict_download_link);
        }else if(name.equals("portuguese.zip")){
            downloadLink= context.getResources().getStringArray(R.array.epdict_download_link);
        }else if(name.equals("russian.zip")){
            downloadLink= context.getResources().getStringArray(R.array.erdict_download_link);
        }else if(name.equals("turkish.zip")){
            downloadLink= context.getResources().getStringArray(R.array.etdict_download_link);
        }else if(name.equals("arabic.zip")){
            downloadLink= context.getResources().getStringArray(R.array.eadict_download_link);
        }else if(name.equals("indonesian.zip")){
            downloadLink= context.getResources().getStringArray(R.array.eddict_download_link);
        }else if(name.equals("hebrew.zip")){
            downloadLink= context.getResources().getStringArray(R.array.ehdict_download_link);
        }else{
            downloadLink= context.getResources().getStringArray(R.array.engdict_download_link);
        }

        // E.g. a 4-entry array gives the list link for 0, decoded links for 1 to 3, and "-1" for 4
        // or more.
        if(no<downloadLink.length) {
            if (no == 0) {
                return downloadLink[no];
            } else {
                return StringDecrypter.decryptLink(downloadLink[no]);
            }
        }
        return "-1";
    }

    /**
     * Posts the label update through runOnUiThread, which needs context to be an InitPageActivity.
     */
    public void updateProgress(final String text){
        ((InitPageActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }

    /**
     * Turns the zip file name into the dictionary label sent in reports; unlisted names give "-1".
     */
    public String getSendName(String input) {
        if (input.equals("english.zip")) {
            return "Eng_Database";
        } else if (input.equals("chinese.zip")) {
            return "EC_Database";
        } else if (input.equals("japanese.zip")) {
            return "EJ_Database";
        } else if (input.equals("korean.zip")) {
            return "EK_Database";
        } else if (input.equals("french.zip")) {
            return "EF_Database";
        } else if (input.equals("spanish.zip")) {
            return "ES_Database";
        } else if (input.equals("german.zip")) {
            return "EG_Database";
        } else if (input.equals("italian.zip")) {
            return "EI_Database";
        } else if (input.equals("greek.zip")) {
            return "EE_Database";
        } else if (input.equals("russian.zip")) {
            return "ER_Database";
        } else if (input.equals("turkish.zip")) {
            return "ET_Database";
        } else if (input.equals("portuguese.zip")) {
            return "EP_Database";
        } else if (input.equals("dutch.zip")) {
            return "EN_Database";
        } else if (input.equals("arabic.zip")) {
            return "EA_Database";
        } else if (input.equals("indonesian.zip")) {
            return "ED_Database";
        } else if (input.equals("hebrew.zip")) {
            return "EH_Database";
        }
        return "-1";
    }

    /**
     * Sends a failure report from a background thread, because recordDownloadLink opens a network
     * connection; the parameters are link, label, size and isFailed, in that order.
     */
    class sednFailedLink extends AsyncTask<String,String,String> {

        @Override
        protected  String doInBackground(String... p){

            // Expects at least four strings; fewer would throw inside doInBackground.
            recordDownloadLink(p[0],p[1],p[2],p[3]);

            return "-1";
        }

        @Override
        protected void onPostExecute(String p1){
        }

        @Override
        protected void onPreExecute(){}

        @Override
        protected void onProgressUpdate(String... value){}
    }
}
