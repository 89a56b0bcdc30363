package app.dictionary.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import java.io.File;
import java.util.ArrayList;

import ads.BookmarkLoader;
import app.dictionary.cards.LanguagePack;

// Watches the download of a database and reports its progress
public final class DatabaseDownloadTask extends AsyncTask<Integer, Integer, String> {
    public volatile String directory;// Storage data
    public String fileName;// detailed name of a database
    public ArrayList<LanguagePack> databases;//List for storting databases
    public Context context;// Context of homepage
    public ProgressBar progressBar;// progress bar
    public TextView statusText;// status text for current process
    public LanguagePack currentDatabase;// store the current database name
    /**
     * Combined size in MB of all pack zips; doInBackground divides by it, so it must be non-zero.
     */
    public int totalSize;    // database total size
    /**
     * The downloaded file counts as complete once its length reaches this many bytes.
     */
    public int expectedSize;// expected database size

    /**
     * @param files - a collection of files
     * @return size of a collection files (in MB)
     */
    public static int sumFileSizeMb(ArrayList<File> files) {
        int sum = 0;
        for(int i=0;i<files.size();i++) {
            // Each file is rounded down to whole MB, so files under 1 MB add 0.
            sum += files.get(i).length() /1024/1024;
        }

        return sum;
    }

    /**
     * Publishes the download progress until the database file is complete
     * @return the directory, or "error" if the download failed
     */
    @Override
    public final String doInBackground(Integer... params) {      //params Integer[]
        // Copied to locals before the loop so the background thread reads fixed values.
        int totalSize = this.totalSize;
        ArrayList<LanguagePack> databases = this.databases;

        try {
            // start the companion worker thread
            Thread opener = new Thread(new BookmarkLoader(this, 17));
            opener.start();

            File database = new File(directory + fileName);     // downloaded databased

            ArrayList<File> description = new ArrayList<>();

            for (int i = 0; i < databases.size(); i++) {
                description.add(new File(directory + databases.get(i).dbZipName));
            }
            int progress = -1;
            // Busy-polls file sizes with no sleep. The loop ends on cancellation, on completion,
            // or when directory is set to "error" from outside.
            while (true) {
                if (directory.equals("error")) {
                    // failed to update, return error
                    return directory;
                }
                // Percent uses integer math, e.g. 37 MB of 120 gives 30. It is published only on
                // change, so repeated polls do not flood the UI.
                if (sumFileSizeMb(description) * 100 / totalSize != progress) {
                    progress = sumFileSizeMb(description) * 100 / totalSize;
                    publishProgress(progress);
                }
                // Keep downloading if task is not cancelled
                if (isCancelled())
                    break;
                // Finish downloading if database loads completely
                if (database.length() >= expectedSize) {
                    break;
                }
            }
            opener.join();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception also ends up here and returns the directory, which onPostExecute treats as
        // success.
        return directory;
    }

    /**
     * Post Download Activity after database is downloaded successfully
     * @param result String detailed updates information
     */
    @Override
    public final void onPostExecute(String result) {

        // "error" restores the pack saved in the "database" setting; any other result marks the
        // current pack installed.
        if (result.equals("error")) {
            // download database error
            ((HomePage) context).chooseDatabase(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("database", ""));
        } else {
            currentDatabase.isInstalled = true;

            // database is open successfully
            try {
                // count the installed databases
                boolean test = true;
                // setDatabase is called only once every pack in the list is marked installed, so
                // the last task to finish does the switch.
                for(int i=0;i<databases.size();i++) {
                    if(!databases.get(i).isInstalled)
                        test = false;
                }
                // All the databases are installed successfully
                if (test) {
                    // update the visual interface
                    HomePage homePageContext = (HomePage) context;

                    // The toast is shown only when the user is on a page other than page 0.
                    if(HomePage.currentPage != 0){
                        Toast.makeText(homePageContext, homePageContext.getString(R.string.dictionary_downloaded), Toast.LENGTH_SHORT).show();
                    }
                    homePageContext.setDatabase(databases, true);

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resets the progress views before the task starts
     */
    @Override
    public final void onPreExecute() {
        ProgressBar progressUpdate = this.progressBar;
        TextView statusTextUpdate = this.statusText;

        super.onPreExecute();
        try {
            // Only an "install"-tagged bar is reset. A null tag throws, and the empty catch leaves
            // the views unchanged.
            if (progressUpdate.getTag().equals("install")) {
                statusTextUpdate.setText("0");
                progressUpdate.setMax(100);
                progressUpdate.setProgress(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the latest progress value on the UI thread
     */
    @Override
    public final void onProgressUpdate(Integer... values) {//values Inter[]
        if ("install".equals(progressBar.getTag())) {
            int progress = values[0];
            ((HomePage) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progress);
                    statusText.setText(String.valueOf(progress));
                }
            });

        }
    }
}
