/*
 * Installs one or two dictionary databases in the background behind a horizontal progress dialog,
 * then records the chosen database and finishes the calling activity with result 101.
 * doInBackground sends an analytics event, starts worker threads that run initDatabase, and polls
 * the size of each database file to publish a percentage. Polling stops when the files reach their
 * expected sizes, the task is cancelled, or the workers end. initDatabase builds the helper that
 * matches the file name and stores it, with its path, in static fields of HomePage before opening
 * it. The context must be an Activity for the result and finish calls.
 */
package com.zallenix.downloadandinstall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zallenix.DBHelper.EngAraDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EDDBHelper;
import com.zallenix.DBHelper.EngEllDBHelper;
import com.zallenix.DBHelper.EFDBHelper;
import com.zallenix.DBHelper.EGDBHelper;
import com.zallenix.DBHelper.EHDBHelper;
import com.zallenix.DBHelper.EIDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EPDBHelper;
import com.zallenix.DBHelper.ERDBHelper;
import com.zallenix.DBHelper.ESDBHelper;
import com.zallenix.DBHelper.ETDBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;

public class InstallDatabaseDialog extends AsyncTask<Integer, Integer, String> {
	private ProgressDialog installDialog;
	private Context context;
	/**
	 * Expected size in bytes of the installed database file. It divides the file length to give
	 * the percentage, so it must not be zero.
	 */
	private int db_size;
	private String path;	
	private String db_name;
	private String db_zipped_name;
	private int db_zipped_size;
	private String englishPath;

	/**
	 * Only stores its arguments; the dialog and the threads are created when the task runs.
	 */
	public InstallDatabaseDialog(Context context,String path,String db_zipped_name, int db_zipped_size,String db_name,
			int db_size,String englishPath){
		
		this.context = context;
		this.path = path;
		this.db_zipped_name = db_zipped_name;
		this.db_zipped_size = db_zipped_size;
		this.db_name = db_name;
		this.db_size = db_size;
		this.englishPath = englishPath;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// Built on the UI thread. The user cannot dismiss it, and the null number format makes it
		// show only the percentage, not a count.
		installDialog = new ProgressDialog(context);
        installDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        installDialog.setMessage(context.getString(R.string.install));
        installDialog.setCancelable(false);
        installDialog.setProgressNumberFormat(null);
        installDialog.show();
	}

	@Override
	protected String doInBackground(Integer... params) {

		if (params[0] == 3) {  // if both the english and the selected database need to be installed
			// The event label is the database name up to its first dot, so "french.zip" sends
			// "french". Any failure here is swallowed so the install still runs, including an
			// application class that is not AnalyticsSampleApp.
			try {
				
				// Get tracker.
		        Tracker t = ((AnalyticsSampleApp) context.getApplicationContext()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);		
		        // Build and send installation event.
		        t.send(new HitBuilders.EventBuilder()
		            .setCategory("InstallDatabase")  // category 
		            .setAction("InstallDialog")      // installDialog
		            .setLabel(db_name.split("\\.")[0])            // database name
		            .build());

		 
				
			} catch (Exception e){
				
			}
			
			
			try {
				
			
				Thread firstThread = new Thread(new Runnable(){

					

					@Override
					public void run() {
						// English always goes in as the primary database (number 1) from
						// englishPath, with its full size fixed at 110895104 bytes.
						initDatabase(englishPath,"zip_english.zip",53989779,"english.zip",110895104,1);

					

					}});
				firstThread.start();
				
				Thread secondThread = new Thread(new Runnable(){

					

					@Override
					public void run() {
						initDatabase(path,db_zipped_name,db_zipped_size,db_name,db_size,2);
						
					

						}
						 

				});

				secondThread.start();
				
				 // Progress is measured by the growing length of the files on disk; the worker
				 // threads are joined afterwards so the databases are open before returning.
				 File db_file = new File(englishPath + "english.zip");
				 File db_file2 = new File(path + db_name);
				 // Example: with a db_size of 50,000,000 the total is 160,895,104, and combined
				 // lengths of 80,447,552 give 50. File.length() is a long, so multiplying by 100
				 // cannot overflow before the cast to int.
				 int totalSize = 110895104 + db_size;
				 
				 // The loop never sleeps and publishes as fast as it can. It ends on cancellation,
				 // once the files reach the total size, or when both workers have finished.
				 do{
						publishProgress((int) (((db_file.length() + db_file2.length())*100)/(totalSize)));	
			
				 }while((!isCancelled()) && (db_file.length() + db_file2.length() < totalSize) && (firstThread.isAlive() || secondThread.isAlive()));
				 // Joining after the loop makes the task wait for both open() calls, even when the
				 // loop ended early.
				 firstThread.join();
				 secondThread.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			try {
				
				
				// Get tracker.
		        Tracker t = ((AnalyticsSampleApp) context.getApplicationContext()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);		
		        // Build and send installation event.
		        t.send(new HitBuilders.EventBuilder()
		            .setCategory("InstallDatabase")  // category 
		            .setAction("InstallDialog")      // installDialog
		            .setLabel(db_name.split("\\.")[0])            // database name
		            .build());

				
			} catch (Exception e){
				
			}
			try {
			
				
				
				// Any parameter other than 3 goes straight to initDatabase as db_no: 1 opens a
				// primary database, 2 a secondary one, and any other number opens nothing.
				Thread thread1 = new Thread(new Runnable(){

					@Override
					public void run() {
		
						initDatabase(path,db_zipped_name,db_zipped_size,db_name,db_size,params[0]);
			

					

						}
						 

				});
				
				thread1.start();
				
				 File db_file = new File(path + db_name);
				 do{
						// Example: 25,000,000 bytes on disk out of a db_size of 100,000,000
						// publishes 25. A file that does not exist yet has length 0 and shows 0.
						publishProgress((int) (db_file.length()*100/db_size));	
			
				 }while((!isCancelled()) && (db_file.length() < db_size) && thread1.isAlive());
				 thread1.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	

	
		return path;

	}
	
	
	// progressBar Updating
	protected void onProgressUpdate(Integer... progress) {
		// setting progress percentage
		installDialog.setProgress(progress[0]);
	}

	/**
	 * Called only if the task was not cancelled; after cancel() AsyncTask calls onCancelled
	 * instead.
	 */
	@Override
	protected void onPostExecute(String file_url) {
		installDialog.dismiss();

		// Stores the chosen database under "database" in the "settings" file without its
		// extension, so "korean.zip" becomes "korean".
		SharedPreferences preferences1 = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = preferences1.edit();
		e.putString("database", db_name.split("\\.")[0]).commit();
		// Choosing the Japanese database also stores "0" as chineseType in the same file, through
		// the same editor and a second commit.
		if(db_name.split("\\.")[0].equals("japanese")){
			e.putString("chineseType", "0").commit();
		}
		
		SharedPreferences preferences = context.getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);
	    SharedPreferences.Editor edit = preferences.edit();
	    // Removes every entry of the WordOfTheDay preferences file, not just one key.
	    edit.clear().commit();
	
	
		// Resets these static TextHandle fields so the next screen opens on the dictionary page
		// with no word selected.
		TextHandle.wordId = "";
		TextHandle.word = "";		
		TextHandle.pageName = "dictionary";
		// The starting activity receives result code 101 with an empty intent when this activity
		// finishes.
		Intent data = new Intent();
		((Activity) context).setResult(101, data);	
		((Activity) context).finish();
		

	}

	// initialize Database 
	public void initDatabase(String path,String db_zipped_name, int db_zipped_size, String db_name, int db_real_size, int db_no){
		// Runs on a worker thread. db_no 1 replaces HomePage.primaryMB with an English helper at
		// path, db_no 2 replaces HomePage.secondaryMB with the helper for db_name, and other
		// values do nothing.
		if(db_no == 1){
		
			// The helper is given the application context rather than the activity.
			HomePage.primaryMB = new ENGDBHelper(context.getApplicationContext(),path);

			HomePage.primaryBuildPath = path;
				try{
					HomePage.primaryMB.open();
				}catch(Exception e){			
					// If open() throws, this worker thread starts HomePage and finishes the
					// current activity while doInBackground keeps polling.
					Intent refresh = new Intent(context, HomePage.class);
				 	context.startActivity(refresh);
				 	((Activity) context).finish();
				}
		}else if(db_no == 2){
			// Names must match exactly, in lowercase with the .zip ending. A name outside this
			// list leaves secondaryMB holding its earlier value, and open() is called on that
			// value.
			if(db_name.equals("chinese.zip")){
			
				HomePage.secondaryMB = new ECDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("korean.zip")){
			
				HomePage.secondaryMB = new EKDBHelper(context.getApplicationContext(),path);
				
			}else if(db_name.equals("japanese.zip")){
				
				HomePage.secondaryMB = new EngJpnDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("english.zip")){
			
				HomePage.secondaryMB = new ENGDBHelper(context.getApplicationContext(),path);
			
			}else if(db_name.equals("french.zip")){
			
				HomePage.secondaryMB = new EFDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("german.zip")){
				
				HomePage.secondaryMB = new EGDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("italian.zip")){
		
				HomePage.secondaryMB = new EIDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("spanish.zip")){
			
				HomePage.secondaryMB = new ESDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("greek.zip")){
			
				HomePage.secondaryMB = new EngEllDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("dutch.zip")){
				
				HomePage.secondaryMB = new ENDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("portuguese.zip")){
			
				HomePage.secondaryMB = new EPDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("russian.zip")){
			
				HomePage.secondaryMB = new ERDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("turkish.zip")){
			
				HomePage.secondaryMB = new ETDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("arabic.zip")){
			
				HomePage.secondaryMB = new EngAraDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("indonesian.zip")){
				
				HomePage.secondaryMB = new EDDBHelper(context.getApplicationContext(),path);

			}else if(db_name.equals("hebrew.zip")){
		
				HomePage.secondaryMB = new EHDBHelper(context.getApplicationContext(),path);

			}
			// The path is recorded before open(), so it is set even when opening fails.
			HomePage.secondaryBuildPath = path;
				try{
					
					// If secondaryMB is still null here, the NullPointerException is caught like
					// any other open failure and HomePage is restarted.
					HomePage.secondaryMB.open();

				}catch(Exception e){			
					Intent refresh = new Intent(context, HomePage.class);
					context.startActivity(refresh);
					((Activity) context).finish();
				}		
		}	
	}	
}
