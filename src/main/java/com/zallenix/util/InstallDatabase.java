/*
 * Installs one or two dictionary databases in the background while a horizontal progress dialog
 * shows how far along the work is. onPreExecute builds the dialog on the UI thread. doInBackground
 * starts worker threads that call initDatabase, polls the sizes of the target files to publish
 * percentages, then joins the workers. initDatabase stores the helper it builds, and the folder it
 * used, in HomePage static fields that the rest of the app reads. onPostExecute either restarts
 * HomePage or saves the chosen database in preferences and finishes the calling activity with
 * result 101.
 */
package com.zallenix.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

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

import java.io.File;

/**
 * InstallDatabase - Initialize the database content to the given path
 * 
 *
 */
public class InstallDatabase extends AsyncTask<Integer, Integer, String> {

	/**
	 * Created in onPreExecute, updated by onProgressUpdate and dismissed in onPostExecute, so
	 * every use happens on the UI thread after it exists.
	 */
	private ProgressDialog installDialog;	//Progress dialog to show the install percentage
	private Context context;	//Context of the activity calling the class
	private String db_zipped_name;	//zipped file name used to write the zipped content
	private String path; //File destination path
	/**
	 * Passed through unchanged to the helper constructors; only db_size is also the denominator
	 * for progress.
	 */
	private int db_zipped_size;
	private String db_name;
	private int db_size;	
	/**
	 * Folder for the English database, read only when doInBackground gets mode 3.
	 */
	private String englishPath;

	
	/**
	 * @param context	Context of the activity calling the class
	 * @param path			File destination path
	 */
	public InstallDatabase(Context context, String path, String db_zipped_name, 
			int db_zipped_size, String db_name, int db_size, String englishPath) {
		this.context = context;
		this.path = path;
		this.db_zipped_name = db_zipped_name;
		this.db_zipped_size = db_zipped_size;
		this.db_name = db_name;
		this.db_size = db_size;
		this.englishPath=englishPath;		
	}


	protected void onPreExecute() {
		super.onPreExecute();
		installDialog = new ProgressDialog(context);
		installDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		installDialog.setMessage(context.getString(R.string.install));
		installDialog.setCancelable(false);
		// A null format hides the "current/max" counter, so the dialog shows only the percentage.
		installDialog.setProgressNumberFormat(null);
		installDialog.show();
	}

	@Override
	protected String doInBackground(final Integer... params) {
		Log.i("Install", " background");

		/****
		 * Background process to install the zipped database to the destination path
		 * From 0% to 100% 
		 */
		if(params[0] == 3){
			// Mode 3 builds English as the primary database and the chosen language as the
			// secondary one in parallel. Progress is the two file lengths added together, measured
			// against both expected sizes added together.
			try {
				Thread threadDownload = new Thread(new Runnable() {
					public void run() {
						// db_no 1 sends this call to the primary branch of initDatabase; the
						// second thread passes 2 to reach the secondary branch.
						initDatabase(englishPath, "zip_english.zip", 53989779, "english.zip", 110895104,1);
					}
					
				});
				threadDownload.start();
				Thread threadDownload2 = new Thread(new Runnable() {
					public void run() {
						initDatabase(path, db_zipped_name, db_zipped_size, db_name, db_size,2);
					}
					
				});
				threadDownload2.start();
				File db_file = new File(englishPath+"english"+".zip");
				File db_file2 = new File(path+db_name);
				// The loop polls without sleeping until the task is cancelled, the combined length
				// reaches the target, or both workers have ended; a file that does not exist yet
				// reports length 0.
				do {
					int progress;
					// Example: db_size 50,000,000 and file lengths 55,447,552 and 25,000,000 give
					// 80,447,552 × 100 / 160,895,104 = 50.
					progress = (int) (((long)(db_file.length() + db_file2.length())*100) / (long)(db_size + 110895104));
					publishProgress(progress);
				}while (!isCancelled() && !(db_file.length()+db_file2.length() >= 110895104+db_size) && (threadDownload.isAlive() || threadDownload2.isAlive()));
				// Joining both threads means onPostExecute runs only after the open() calls have
				// returned or the threads have died.
				threadDownload.join();
				threadDownload2.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else{
			try {
				// Any mode other than 3 uses a single worker and passes params[0] as db_no. Only 1
				// and 2 make initDatabase do anything, so other values end the worker at once, and
				// with it the loop.
				Thread threadDownload = new Thread(new Runnable() {
					public void run() {
						initDatabase(path, db_zipped_name, db_zipped_size, db_name, db_size,params[0]);
					}
					
				});
				threadDownload.start();
				File db_file = new File(path+db_name);
				do {
					int progress;
					// Example: db_size 100,000,000 and a 25,000,000-byte file give 25. A db_size
					// of 0 throws ArithmeticException here, which the catch below prints.
					progress = (int) (((long)db_file.length()*100) / (long)db_size);
					publishProgress(progress);
				}while (!isCancelled() && !(db_file.length() >= db_size) && threadDownload.isAlive());				
				threadDownload.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// The path becomes the argument of onPostExecute, including after a caught exception.
		return path;
	}

	protected void onProgressUpdate(Integer... progress) {
		installDialog.setProgress(progress[0]);
	}


	@Override
	protected void onPostExecute(String file_url) {
		installDialog.dismiss();		
		// TextHandle.isStart chooses between relaunching HomePage and returning a result to the
		// caller.
		if(TextHandle.isStart){
			/***
			 * Starting the activity 
			 */
			Intent refresh = new Intent(context, HomePage.class);
			context.startActivity(refresh);			
			((Activity)context).finish();
		}
		else{
			SharedPreferences settings = context.getSharedPreferences("settings", HomePage.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// The part of the name before the first dot is stored, so "chinese.zip" is saved as
			// "chinese". When that part is "japanese", chineseType is also reset to "0".
			editor.putString("database", db_name.split("\\.")[0]).commit();
			
			//For Japanese reset the chineseType setting
			if(db_name.split("\\.")[0].equals("japanese"))
			  editor.putString("chineseType", "0").commit();
			
			SharedPreferences preferences = context.getSharedPreferences("WordOfTheDay",
					android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor1 = preferences.edit();
			// Every key in the WordOfTheDay preferences is removed after the database changes.
			editor1.clear().commit();
			
			// The caller receives result code 101 with an empty Intent through its activity-result
			// callback.
			Intent data = new Intent();
			((Activity)context).setResult(101,data);
			((Activity)context).finish();	
			
		}
	}
	
	/**
	 * Runs on a worker thread and builds the helper with the application context. db_no 1 always
	 * builds the English helper as the primary database. db_no 2 picks a helper class by exact,
	 * case-sensitive match on db_name. An unmatched name leaves secondaryMB holding whatever it
	 * held before, and open() is still called on it.
	 */
	public void initDatabase(String path,String db_zipped_name, int db_zipped_size, String db_name, int db_real_size,int db_no)
	{	
		if(db_no==1)
		{
			HomePage.primaryMB = new ENGDBHelper(context.getApplicationContext(), path, db_zipped_name, db_zipped_size, db_name, db_real_size);
			HomePage.primaryBuildPath = path;
			HomePage.primaryMB.open();
		}else if(db_no==2)
		{
		
		if(db_name.equals("chinese.zip"))
		{
			HomePage.secondaryMB = new ECDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("korean.zip"))
		{
			HomePage.secondaryMB = new EKDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("japanese.zip"))
		{
			HomePage.secondaryMB = new EngJpnDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("english.zip"))
		{
			HomePage.secondaryMB = new ENGDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("french.zip"))
		{
			HomePage.secondaryMB = new EFDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("german.zip"))
		{
			HomePage.secondaryMB = new EGDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("italian.zip"))
		{
			HomePage.secondaryMB = new EIDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("spanish.zip"))
		{
			HomePage.secondaryMB = new ESDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		else if(db_name.equals("greek.zip"))
		{
			HomePage.secondaryMB = new EngEllDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("dutch.zip")){
			HomePage.secondaryMB = new ENDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("portuguese.zip")){
			HomePage.secondaryMB = new EPDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("russian.zip")){
			HomePage.secondaryMB = new ERDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("turkish.zip")){
			HomePage.secondaryMB = new ETDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("arabic.zip")){
			HomePage.secondaryMB = new EngAraDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("indonesian.zip")){
			HomePage.secondaryMB = new EDDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}else if(db_name.equals("hebrew.zip")){
			HomePage.secondaryMB = new EHDBHelper(context.getApplicationContext(), path, db_zipped_name, 
					db_zipped_size, db_name, db_real_size);
		}
		// The build path is set before open() so both HomePage fields describe the same database
		// once opening starts.
		HomePage.secondaryBuildPath = path;
		HomePage.secondaryMB.open();
		
		}
	}

}
