/*
 * Installs one dictionary database out of a set and shows combined progress for the whole set. The
 * constructor adds up the size in megabytes of every database in the list. doInBackground opens
 * this bean's database on a separate thread. It then polls the sizes of all the files under path
 * and publishes a percentage until this file reaches its real size. The loop also ends if the task
 * is cancelled or the opening thread sets path to "error"; the opening thread is then waited for,
 * so the database is open before the result is returned. onPostExecute then either re-chooses
 * the saved database through HomePage, or marks the bean installed and reports to HomePage once
 * every bean in the list is installed.
 */
package com.zallenix.dictionary.essentialdatabase;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.dictionary.utils.DatabaseBean;
import com.zallenix.ecdict.HomePage;

import java.io.File;
import java.util.ArrayList;

public class InstallDatabaseByPage extends AsyncTask<Integer, Integer, String> {
    private Context context;
    private volatile String path;
    private String db_name;
    private int db_size;
    /**
     * Total size of every database in the list, in whole megabytes; it is the divisor for the
     * percentage.
     */
    private int db_max_size = 0;
    DatabaseBean databaseBean;
    ArrayList<DatabaseBean> databaseBeanArrayList;
    TextView textView;
    ProgressBar progressBar;
    private boolean isError = false;
    boolean isPrimary=true;

    public InstallDatabaseByPage(Context context, String path, ArrayList<DatabaseBean> databaseBeanArrayList, DatabaseBean databaseBean, TextView textView, ProgressBar progressBar) {
        this.context = context;
        this.path = path;
        this.db_name = databaseBean.getDB_NAME();
        this.db_size = databaseBean.getDB_REAL_SIZE();
        this.databaseBean = databaseBean;
        this.databaseBeanArrayList = databaseBeanArrayList;
        for (int i = 0; i < databaseBeanArrayList.size(); i++) {
            // Each size is cut to whole megabytes before it is added, so 5,500,000 bytes counts as
            // 5.
            this.db_max_size += databaseBeanArrayList.get(i).getDB_REAL_SIZE() / 1024 / 1024;
        }
        this.textView = textView;
        this.progressBar = progressBar;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        try {
            // A view without a tag makes getTag() return null, and the resulting exception is
            // swallowed by the empty catch.
            if (progressBar.getTag().equals("install")) {
                textView.setText("0");
                progressBar.setMax(100);
                progressBar.setProgress(0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected String doInBackground(Integer... integers) {
        try {
            // Opening runs on its own thread so the loop below can poll file sizes while it
            // writes. A failure is signalled only by setting path to "error".
            Thread openThread = new Thread(new Runnable() {
                public void run() {
                    try {
                        databaseBean.initDBHelper(context,path).open();
                        if (new File(path + db_name).length() < db_size) path = "error";
                    } catch (Exception e) {
                        path = "error";

                    }
                }
            });
            openThread.start();
            File file = new File(path + db_name);
            ArrayList<File> downloadedFiles = new ArrayList<>();
            for (int i = 0; i < databaseBeanArrayList.size(); i++) {
                downloadedFiles.add(new File(path + databaseBeanArrayList.get(i).getDB_NAME()));
            }
            // Starting at -1 makes the first computed value, even 0, differ and get published.
            int progress_value = -1;
            // poll the written file sizes until this database file reaches its full size
            while (true) {
                if (path.equals("error"))
                    break;
                else {
                    // Example: files totalling 40 MB against a db_max_size of 80 give 40*100/80 =
                    // 50.
                    if ((getCurrentSize(downloadedFiles) * 100) / db_max_size != progress_value) {
                        progress_value= (getCurrentSize(downloadedFiles) * 100) / db_max_size ;
                        publishProgress(progress_value);
                    }

                }
                // The loop stops on this bean's file alone; the other files in the list may still
                // be incomplete.
                if (isCancelled() || file.length() >= db_size)
                    break;

            }
            openThread.join();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns either the install directory or "error", which onPostExecute tests.
        return path;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress_downloaded = values[0];
        if(progressBar.getTag().equals("install")) {
            updateProgress(progress_downloaded);
        }
    }

    @Override
    protected void onPostExecute(String s) {
        if(s.equals("error"))
        {
            ((HomePage)context).chooseDatabase(context.getSharedPreferences("settings",Context.MODE_PRIVATE).getString("database",""));
        }
        else {
            databaseBean.setInstalled(true);
            boolean isAllFinished = true;
            try {
                // downloadFinished runs only for the call in which the last remaining bean becomes
                // installed.
                for (int i = 0; i < databaseBeanArrayList.size(); i++) {
                    if (!databaseBeanArrayList.get(i).isInstalled()) {
                        isAllFinished = false;
                    }
                }
                if (isAllFinished) {
                    ((HomePage) context).downloadFinished(databaseBeanArrayList);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Posts to HomePage's UI thread, so context must be a HomePage or the cast fails.
     */
    public void updateProgress(final int progress)
    {
        ((HomePage)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(progress+"");
                progressBar.setProgress(progress);
            }
        });
    }

    /**
     * Sums whole megabytes per file. File.length() is 0 for a file that does not exist yet.
     */
    public int getCurrentSize(ArrayList<File> files) {
            int temp = 0;
            for (int i = 0; i < files.size(); i++) {
                temp += files.get(i).length() / 1024 / 1024;
            }
            return temp;
    }
}
