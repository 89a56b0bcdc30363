/*
 * Installs one or two dictionary databases in the background for InitPageActivity, showing
 * progress on a bar and a percentage label it receives, then opens HomePage and finishes the
 * activity. doInBackground sends an analytics event and runs initDatabase on one or two worker
 * threads. It turns the growing file sizes into percentages until the files are full, the task is
 * cancelled, or the workers stop. initDatabase stores the opened helpers and their paths in static
 * HomePage fields. The context must be an InitPageActivity, because every UI update is posted
 * through its runOnUiThread.
 */
package com.zallenix.downloadandinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.TextView;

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
import com.zallenix.initPage.InitPageActivity;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.ProgressBarIndeterminateDeterminate;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;

public class InstallDatabasePage extends AsyncTask<Integer, Integer, String> {
	private Context context;
	private String path;	
	private String db_name;
	private String db_zipped_name;
	private int db_zipped_size;
	private int db_size;
	private String englishPath;
	/**
	 * The label and bar belong to the calling activity's layout and are only changed from
	 * Runnables posted to the UI thread.
	 */
	TextView textView;
	ProgressBarIndeterminateDeterminate progressBar;
	

	
	public InstallDatabasePage(Context context,String path,String db_zipped_name, int db_zipped_size,String db_name,
			int db_size,String englishPath, ProgressBarIndeterminateDeterminate progressBar, TextView textView){
		
		this.context = context;
		this.path = path;
		this.db_zipped_name = db_zipped_name;
		this.db_zipped_size = db_zipped_size;
		this.db_name = db_name;
		this.db_size = db_size;
		this.englishPath = englishPath;
		this.textView = textView;
		this.progressBar = progressBar;
	

	}
	
	@Override
	protected void onPreExecute() {
		// onPreExecute already runs on the UI thread, so the posted Runnable runs at once and
		// resets the display to 0%.
		super.onPreExecute();	
	     ((InitPageActivity) context).runOnUiThread(new Runnable(){
		
			@Override
			public void run() {
			
		        progressBar.setProgress(0);
		        textView.setText("0%");
			}});
		
			
	        
	}

	@Override
	protected String doInBackground(Integer... params) {

		if (params[0] == 3) {  // if both the english and the selected database need to be installed
			// The label is the database name up to the first dot. Tracking failures, such as an
			// application class that is not AnalyticsSampleApp, are caught and ignored so the
			// install goes ahead.
			try {
					
				// Get tracker.
		        Tracker t = ((AnalyticsSampleApp) context.getApplicationContext()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
		      
		        
		        // Build and send installation event.
		        t.send(new HitBuilders.EventBuilder()
		            .setCategory("InstallDatabase")  // category 
		            .setAction("InstallPage")      // InstallPage
		            .setLabel(db_name.split("\\.")[0])            // database name
		            .build());
				
			} catch (Exception e){
				
			}
			
			
			try {
			
				
				// The English and selected databases are opened on separate threads, each writing
				// its own HomePage fields: primary for English, secondary for the selection.
				Thread firstThread = new Thread(new Runnable(){

					

					@Override
					public void run() {
						// English is always installed as number 1 from englishPath, with its full
						// size fixed at 110895104 bytes.
						initDatabase(englishPath,"zip_english.zip",53989779,"english.zip",110895104,1);

					

						}
						 

				});
				firstThread.start();
				
				Thread secondThread = new Thread(new Runnable(){

					

					@Override
					public void run() {
						initDatabase(path,db_zipped_name,db_zipped_size,db_name,db_size,2);
						
					

						}
						 

				});

				secondThread.start();
				
				 // Progress comes from the size of the files on disk; the loop polls without
				 // sleeping until both reach full size or the task is cancelled, and the worker
				 // threads are joined afterwards so the databases are open before returning.
				 File db_file = new File(englishPath + "english.zip");
				 File db_file2 = new File(path + db_name);
				 // Both expected sizes are added: with a 30,000,000-byte selection the total is
				 // 140,895,104, and 70,447,552 bytes on disk show 50%. The long lengths keep the
				 // product by 100 from overflowing.
				 int totalSize = 110895104 + db_size;
				 
				 do{
						publishProgress((int) (((db_file.length() + db_file2.length())*100)/(totalSize)));	
			
				 }while((!isCancelled()) && (db_file.length() + db_file2.length() < totalSize) && (firstThread.isAlive() || secondThread.isAlive()));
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
		            .setAction("InstallPage")      // InstallPage
		            .setLabel(db_name.split("\\.")[0])            // database name
		            .build());

				
			} catch (Exception e){
				
			}
			try {
			

				Thread thread1 = new Thread(new Runnable(){

					@Override
					public void run() {
		
						// The parameter goes to initDatabase unchanged, so only 1 or 2 opens
						// anything.
						initDatabase(path,db_zipped_name,db_zipped_size,db_name,db_size,params[0]);
			

					

						}
						 

				});

				thread1.start();
				
				 File db_file = new File(path + db_name);
				 do{
						// The long product is divided by db_size, so 10,000,000 bytes of
						// 40,000,000 give 25. A zero db_size would throw here, and the exception
						// is caught below.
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

		updateProgress(progress[0]);
		
	}
	
	
	
	
	
	/**
	 * Reached only when the task was not cancelled. The bar is set to 100% even if polling stopped
	 * before the files were full, and a new HomePage replaces this activity.
	 */
	@Override
	protected void onPostExecute(String file_url) {	
		
		((InitPageActivity) context).runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
			
		        progressBar.setProgress(100);
		        textView.setText("100%");
		     
			}});
	
		Intent refresh = new Intent(context, HomePage.class);
		context.startActivity(refresh);
		((Activity) context).finish();
		

	}
	

	/**
	 * Shows a percentage from 0 to 100 on the bar and as text, so 42 becomes "42%". It can be
	 * called from any thread because the work is posted to the UI thread.
	 */
	public void updateProgress(final int a){
		((InitPageActivity) context).runOnUiThread(new Runnable(){
			
			@Override
			public void run() {
			
		        progressBar.setProgress(a);
		        textView.setText(a+"%");
			}});
		
		
	}
	
	// initialize Database 
	public void initDatabase(String path,String db_zipped_name, int db_zipped_size, String db_name, int db_real_size, int db_no){
		
		// Runs on a worker thread. Number 1 installs the English database as primary, 2 installs
		// the selected one as secondary, and any other number does nothing.
		if(db_no == 1){ //english
			// The helper is given the application context rather than the activity.
			HomePage.primaryMB = new ENGDBHelper(context.getApplicationContext(),path);

			HomePage.primaryBuildPath = path;
				try{
					HomePage.primaryMB.open();
				}catch(Exception e){			
					// When open() fails, this worker thread starts HomePage and finishes the
					// activity. onPostExecute also starts HomePage once the task ends.
					Intent refresh = new Intent(context, HomePage.class);
				 	context.startActivity(refresh);
				 	((Activity) context).finish();
				}
		}else if(db_no == 2){ //secondary
			// Only these exact lowercase names with .zip choose a helper. Any other name keeps the
			// previous secondaryMB, and that value is opened.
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
			// The path is stored before open(), so it is kept even if opening fails.
			HomePage.secondaryBuildPath = path;
				try{
					
					// A secondaryMB that is still null throws here, and that is handled like any
					// other open failure.
					HomePage.secondaryMB.open();

				}catch(Exception e){			
					Intent refresh = new Intent(context, HomePage.class);
					context.startActivity(refresh);
					((Activity) context).finish();
				}		
		}	
	}	
}
