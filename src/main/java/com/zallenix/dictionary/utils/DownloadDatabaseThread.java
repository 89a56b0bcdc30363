package com.zallenix.dictionary.utils;

import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the input stream to db_path plus zipped_name on its own thread. If this fails, the shared
 * dbThreadException flag is set.
 */
public class DownloadDatabaseThread implements Runnable {
    String db_path;
    InputStream input;
    String zipped_name;
    FileOutputStream outputStream;
    public static boolean dbThreadException = false;

    public DownloadDatabaseThread(String db_path, InputStream input, String zipped_name){
        this.db_path = db_path;
        this.input = input;
        this.zipped_name = zipped_name;
        try {
            // If the file cannot be opened, outputStream stays null, and run then fails and sets
            // dbThreadException.
            outputStream = new FileOutputStream(this.db_path + zipped_name);
        } catch(Exception e){
        }
    }
    @Override
    public void run() {
        // The Looper is prepared so that Toasts or Handlers can be created on this thread; after a
        // successful copy, the Looper is quit so that loop() returns and the thread ends.
        Looper.prepare();
        try {
            // The copy uses 20000-byte chunks, and write passes only count bytes because the last
            // read may be shorter.
            byte data[] = new byte[20000];
            int count;
            while ((count = input.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();
            input.close();
        } catch(Exception e) {
            e.printStackTrace();
            try { if (outputStream != null) outputStream.close(); } catch (Exception ignored) {}
            try { if (input != null) input.close(); } catch (Exception ignored) {}
            dbThreadException = true;
            return;
        }
        Looper.myLooper().quit();
        Looper.loop();
    }
}
