/*
 * Answers messages from a paired wearable node, with the message path choosing a branch in
 * onMessageReceived. Bookmark paths read or update a comma-separated bookmark list in the "note"
 * preferences, keyed by the selected dictionary. An open path launches the app's launcher
 * activity, and check_has_init_or_not reports whether the needed database files exist at their
 * expected sizes. Any other path is treated as a word to look up: databaseExists locates each
 * file, initDatabase opens the English database into db and the selected one into db2, and the
 * definition built through secondaryMB is sent back. The four database fields persist between
 * messages, so each lookup reuses or replaces what the previous one opened.
 */
package com.zallenix.ecdict;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zallenix.DBHelper.DBHelper;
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
import com.zallenix.util.ChiMap;
import com.zallenix.util.Storage;
import com.zallenix.util.WordToWordId;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Service instance whose fields keep the two open dictionary databases alive from one incoming
 * message to the next.
 */
public class ZallenixWearListenerService extends WearableListenerService {
	
	/**
	 * Readable database of primaryMB; the lookup branch queries it only for part-of-speech short
	 * terms.
	 */
	SQLiteDatabase db;
	/**
	 * Readable database of secondaryMB; used for word ids, article rows and basic definitions of
	 * the selected dictionary.
	 */
	SQLiteDatabase db2;
	
	/**
	 * Helper for the English database, always built as ENGDBHelper when initDatabase is called
	 * with db_no 1.
	 */
	DBHelper primaryMB;
	/**
	 * Helper for the selected dictionary; its DB_SYSTEM_NAME decides the German/French article
	 * lookup and the Chinese conversion in onMessageReceived.
	 */
	DBHelper secondaryMB;
	
	/**
	 * Opens the database file found in folder path, slot 1 for English into primaryMB/db and slot
	 * 2 for the selected language into secondaryMB/db2; a db_no other than 1 or 2 changes nothing.
	 */
	public void initDatabase(String path, String db_zipped_name, int db_zipped_size, String db_name, int db_real_size, int db_no)
	{	
		   if (db_no == 1) {
			   // The old helper is closed before being replaced, because every lookup message
			   // calls this again and would otherwise leave the previous connection open.
			   if (primaryMB != null)
				   primaryMB.close();
			   // English is always opened with ENGDBHelper, whatever db_name is passed.
			   primaryMB = new ENGDBHelper(getApplicationContext(), path);
	           primaryMB.open();
	           db = primaryMB.getReadableDatabase();
		   }
		   else if (db_no == 2)
		   {
			   if (secondaryMB != null)
				   secondaryMB.close();
			   // The helper class is chosen by the unzipped file name; for example "french.zip"
			   // gives EFDBHelper and "english.zip" gives ENGDBHelper, so English can also fill
			   // the secondary slot.
			   if (db_name.equals("chinese.zip"))
				   secondaryMB = new ECDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("korean.zip"))
				   secondaryMB = new EKDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("japanese.zip"))
				   secondaryMB = new EngJpnDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("english.zip"))
				   secondaryMB = new ENGDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("french.zip"))
				   secondaryMB = new EFDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("german.zip"))
				   secondaryMB = new EGDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("italian.zip"))
				   secondaryMB = new EIDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("spanish.zip"))
				   secondaryMB = new ESDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("greek.zip"))
				   secondaryMB = new EngEllDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("dutch.zip"))
				   secondaryMB = new ENDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("portuguese.zip"))
				   secondaryMB = new EPDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("russian.zip"))
				   secondaryMB = new ERDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("turkish.zip"))
				   secondaryMB = new ETDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("arabic.zip"))
				   secondaryMB = new EngAraDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("hebrew.zip"))
				   secondaryMB = new EHDBHelper(getApplicationContext(), path);
			   else if (db_name.equals("indonesian.zip"))
				   secondaryMB = new EDDBHelper(getApplicationContext(), path);
			   		// open() must run before getReadableDatabase() so db2 refers to the helper
			   		// just built for path.
			   		secondaryMB.open();
					db2 = secondaryMB.getReadableDatabase();
		   }
	}
	
    /**
     * Returns "status:folder", where status "1" means the file is present with exactly db_size
     * bytes and "-1" means it must be copied into that folder; "low storage" when there is not
     * enough free space, and null if an exception occurs.
     */
    public String databaseExists(String db_name, int db_size)
    {
        String result = null;
        String externalPath = "";
        try {
            // Internal location is always /data/data/<package>/database/<db_name>, checked
            // alongside the external one below.
            File internalDBFile = new File("/data/data/" + getPackageName() + "/database/" + db_name);
            if (Storage.externalMemoryAvailable()) {
                // The external folder is the parent of getExternalFilesDir: for
                // "/storage/emulated/0/Android/data/pkg/files" the loop joins every part except
                // "files", giving "/storage/emulated/0/Android/data/pkg/", so the file is looked
                // for in ".../pkg/database/".
                String[] tempPath = getExternalFilesDir(null).getAbsolutePath().split("/");
                for (int i=0 ; i<tempPath.length-1 ; i++)
                    externalPath += tempPath[i] + "/";

                File externalDBFile = new File(externalPath + "database/" + db_name);

                // When both copies exist, the external one wins and the internal one is not
                // inspected.
                if (internalDBFile.exists() || externalDBFile.exists()) { // Database is either in internal or external memory
                    if (externalDBFile.exists()) {
                        long db_size_check = externalDBFile.length();
                        // A length mismatch deletes the file and returns "-1" with the same
                        // folder, so the caller recopies it where it was.
                        if (db_size_check != db_size) { // Database exists but is corrupted. (Not the same as expected size)
                            externalDBFile.delete();
                            result = "-1:" + externalPath + "database/"; // -1 means replace/copy database, And tell this method where should we place the database
                        } else // Database is okay, just return 1
                            result = "1:" + externalPath + "database/";
                    } else if (internalDBFile.exists()) {
                        long db_size_check = internalDBFile.length();
                        if (db_size_check != db_size) { // Database exists but is corrupted. (Not the same as expected size)
                            internalDBFile.delete();
                            result = "-1:/data/data/" + getPackageName() + "/database/"; // -1 means replace/copy database, And tell this method where should we place the database
                        } else // Database is okay, just return 1
                            result = "1:/data/data/"+getPackageName()+"/database/";
                    }
                } else { // Database does not exists either in external & internal: Use External Memory First to save internal space
                    // With no copy anywhere, external storage is preferred when its free space is
                    // strictly greater than db_size; the folder is created so a later copy can
                    // write into it.
                    if (Storage.getAvailableExternalMemorySizeInLong() > db_size) {
                        File database = new File(externalPath + "database");
                        if(!database.exists()) {
                            database.mkdirs();
                        }
                        result = "-1:" + externalPath + "database/"; // -1 means replace/copy database.
                    } else { // Check for internal memory availability and if it is, place it in internal memory
                        if (Storage.getAvailableInternalMemorySizeInLong() > db_size) {
                            File database = new File("/data/data/"+getPackageName()+"/database");
                            if(!database.exists()) {
                                database.mkdirs();
                            }
                            result = "-1:/data/data/" + getPackageName() + "/database/"; // -1 means replace/copy database.
                        } else {
                            // "low storage" has no colon, so callers that split on ":" get the
                            // whole string as status, which never equals "1".
                            result = "low storage";
                        }
                    }
                }
            } else { // External Memory is not available, check and place in internal memory
                // Without external storage, free internal space is checked before looking at the
                // file, so even an intact internal copy is reported as "low storage" when space is
                // short.
                if (Storage.getAvailableInternalMemorySizeInLong() > db_size)
                {
                    if (internalDBFile.exists()) {
                        long db_size_check = internalDBFile.length();
                        if (db_size_check != db_size) { // Database exists but is corrupted. (Not the same as expected size)
                            internalDBFile.delete();
                            result = "-1:/data/data/" + getPackageName() + "/database/"; // -1 means replace/copy database, And tell this method where should we place the database
                        } else // Database is okay, just return 1 if internal memory is available
                            if (Storage.getAvailableInternalMemorySizeInLong() > db_size)
                                result = "1:/data/data/" + getPackageName() + "/database/";
                    }
                    else
                    {
                        File database = new File("/data/data/" + getPackageName() + "/database");
                        if (!database.exists()) {
                            database.mkdirs();
                        }
                        result = "-1:/data/data/" + getPackageName() + "/database/";
                    }
                } else {
                    result = "low storage";
                }
            }
        } catch (Exception e) {
            // The exception is only printed; result stays null, so a caller's split(":") throws
            // and falls into that caller's own catch block.
            e.printStackTrace();
        }
        return result;
    }
	    
	/**
	 * Dispatches on the message path; the first four branches return early and every other path
	 * falls through to the word lookup at the end.
	 */
	@Override
    public void onMessageReceived(final MessageEvent messageEvent) {	
    	String source = messageEvent.getSourceNodeId();
    	
    	// The bookmark list is read under "<selected database>_bookmark", e.g. "french_bookmark",
    	// with "english" used when no database has been chosen.
    	if (messageEvent.getPath().equals("notification/getBookmark"))
    	{    		
    		SharedPreferences preferences = getSharedPreferences("note", 0);
    		SharedPreferences settingPref = getSharedPreferences("settings", 0);
    		String title = preferences.getString(settingPref.getString("database", "english")+"_bookmark", "");
    		
    		GoogleApiClient client = new GoogleApiClient.Builder(this)
			 					.addApi(Wearable.API)
			 					.build();
    		// Blocks for at most one second; the reply is then sent whether or not the connection
    		// succeeded.
    		client.blockingConnect(1000, TimeUnit.MILLISECONDS);
    		
    		// Reply format is the tag "returnType:bookmark@#$%" followed by the raw
    		// comma-separated list; await() blocks until the send completes.
    		Wearable.MessageApi.sendMessage(client, messageEvent.getSourceNodeId(),
	 				  "returnType:bookmark@#$%"+title, null).await();
    		client.disconnect();
    		
    		return;
    	}
    	else if (messageEvent.getPath().matches("notification/open/(.*)"))
    	{
    		ActivityManager manager = (ActivityManager)this.getSystemService(Context.ACTIVITY_SERVICE);
    		@SuppressWarnings("unused")
    		List<RunningAppProcessInfo> info = manager.getRunningAppProcesses();

    		PackageManager pm = getPackageManager();
        	// NEW_TASK is needed because a service has no activity task of its own; CLEAR_TASK
        	// starts the launcher activity fresh.
        	Intent startActivity = pm.getLaunchIntentForPackage(getPackageName());
        	startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	
        	// For "notification/open/X" the split gives ["notification","open","X"]; X equal to
        	// "plain" opens with no extra, any other X is passed as the "open" extra.
        	if (!messageEvent.getPath().split("/")[2].equals("plain"))
        		startActivity.putExtra("open", messageEvent.getPath().split("/")[2]);
        
        	startActivity(startActivity);
        	
        	return;
    	}
    	else if (messageEvent.getPath().matches("notification/bookmark/(.*)"))
        {
    		// Adds one entry to the selected dictionary's bookmark list, stored newest first.
    		SharedPreferences preferences = getSharedPreferences("note", 0);
    		SharedPreferences settingPref = getSharedPreferences("settings", 0);
    		Editor editor = preferences.edit();
    		
    		String wordTitle = preferences.getString(settingPref.getString("database", "english")+"_bookmark", "");
    		// The path must have at least four segments; "notification/bookmark/run/42" builds the
    		// entry "42|run" from segment 3, then "|", then segment 2.
    		String id = messageEvent.getPath().split("/")[3];
    		
    		SharedPreferences settingPreferences = getSharedPreferences("settings", 0);
			// Read from the same "database" setting as the key used above, so the list is written
			// back under the key it was read from.
			String wordDatabase = settingPreferences.getString("database", "english");
			
			id += "|"+messageEvent.getPath().split("/")[2];
    		
    		if (!wordTitle.equals(""))
    		{	
    			// Only exact matches of whole "id|word" entries count as duplicates, and a
    			// duplicate leaves the list unchanged.
    			Boolean wordEqual = false;
    			String[] wordArray = wordTitle.split(",");
    			
    			for (int i=0 ;i<wordArray.length ;i++)
    			{
    				if (id.equals(wordArray[i]))
    				{
    					wordEqual = true;
    					break;
    				}
    			}
    			 			
    			if (!wordEqual)
    				editor.putString(wordDatabase+"_bookmark", id+","+wordTitle).commit();
    		}
    		else
    		{
    			// An empty list becomes the single entry with no trailing comma.
    			editor.putString(wordDatabase+"_bookmark", id).commit();
    		}
            return;
        }
    	else if (messageEvent.getPath().equals("check_has_init_or_not"))
    	{
    		// This branch waits up to ten seconds for the connection, longer than the one-second
    		// waits of the other branches.
    		final GoogleApiClient client = new GoogleApiClient.Builder(ZallenixWearListenerService.this).addApi(Wearable.API).build();
    		client.blockingConnect(10, TimeUnit.SECONDS);
    			
    		Boolean result = true;
    		SharedPreferences preferences = getSharedPreferences("settings",0);
    		try {
    			
    			// Initialised means the English file exists at its expected length and a
    			// dictionary has been selected; "low storage", "-1" or a null result all give
    			// false.
    			if (!databaseExists("english.zip", 110895104).split(":")[0].equals("1"))
    				result = false;
    			else if (preferences.getString("database", "").equals(""))
    				result = false;
    			else // database is available, check that selected database is available or not
    			{
    				// For the selected language its own file must also be present at its expected
    				// length; "english" or any name not listed adds no further check.
    				if (preferences.getString("database", "").equals("chinese"))
    				{
    					if (!databaseExists("chinese.zip", 141862912).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("japanese"))
    				{
    					if (!databaseExists("japanese.zip", 158955520).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("korean"))
    				{
    					if (!databaseExists("korean.zip", 44651520).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("french"))
    				{
    					if (!databaseExists("french.zip", 75743232).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("german"))
    				{
    					if (!databaseExists("german.zip", 108112896).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("italian"))
    				{
    					if (!databaseExists("italian.zip", 58478592).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("spanish"))
    				{
    					if (!databaseExists("spanish.zip", 67615744).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("greek"))
    				{
    					if (!databaseExists("greek.zip", 27458560).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("dutch"))
    				{
    					if (!databaseExists("dutch.zip", 46006272).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("portuguese"))
    				{
    					if (!databaseExists("portuguese.zip", 52733952).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("russian"))
    				{
    					if (!databaseExists("russian.zip", 65942528).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("turkish"))
    				{
    					if (!databaseExists("turkish.zip", 64186368).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("arabic"))
    				{
    					if (!databaseExists("arabic.zip", 33369088).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("hebrew"))
    				{
    					if (!databaseExists("hebrew.zip", 62279680).split(":")[0].equals("1"))
    						result = false;
    				}
    				else if (preferences.getString("database", "").equals("indonesian"))
    				{
    					if (!databaseExists("indonesian.zip", 23700480).split(":")[0].equals("1"))
    						result = false;
    				}
    			}
    		  
    			Wearable.MessageApi.sendMessage(client, messageEvent.getSourceNodeId(),
    				  "returnType:isInit@#$%"+result, null).await();
    			client.disconnect();
    		} catch (Exception e) {
    			// Any failure, including a null result from databaseExists, is reported to the
    			// watch as false instead of leaving it without a reply.
    			result = false;
    			Wearable.MessageApi.sendMessage(client, messageEvent.getSourceNodeId(),
  	    				  "returnType:isInit@#$%"+result, null).await();
  	    			client.disconnect();
    		}
    		
    		
    		return;
    	}
		
		 // Fallthrough: the whole message path is taken as the word to look up.
		 GoogleApiClient client = new GoogleApiClient.Builder(ZallenixWearListenerService.this).addApi(Wearable.API).build();
		 client.blockingConnect(1000, TimeUnit.MILLISECONDS);
		 
		 try
		 {
			 SharedPreferences preferences2 = getSharedPreferences("settings",0);
			 	
			 	String selectedDB = preferences2.getString("database", "");
			 	// With no dictionary selected nothing is reopened, so db2 and secondaryMB keep
			 	// whatever an earlier message opened.
			 	if (!selectedDB.equals(""))
			 	{	
					// English is reopened as the primary database on every lookup; initDatabase
					// closes the previous helper first.
					String dbResult = databaseExists("english.zip", 110895104);
					if (dbResult.split(":")[0].equals("1"))
						initDatabase(dbResult.split(":")[1], "zip_english.zip", 53989779, "english.zip", 110895104, 1);
					
					// the selected dictionary is opened from the folder its own check reports
					if (selectedDB.equals("chinese"))
					{
						// Each selected dictionary is opened only when its file reports status
						// "1"; a missing or resized file is not copied here, so the previous db2
						// stays in use.
						String otherResult = databaseExists("chinese.zip", 141862912);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_chinese.zip", 72292472, "chinese.zip", 141862912, 2);
					}
					else if (selectedDB.equals("japanese"))
					{
						String otherResult = databaseExists("japanese.zip", 158955520);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_japanese.zip", 72964180, "japanese.zip", 158955520, 2);
					}
					else if (selectedDB.equals("korean"))
					{
						String otherResult = databaseExists("korean.zip", 44651520);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_korean.zip", 21487042, "korean.zip", 44651520, 2);
					}
					else if (selectedDB.equals("english"))
					{
						String otherResult = databaseExists("english.zip", 110895104);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_english.zip", 53989779, "english.zip", 110895104, 2);
					}
					else if (selectedDB.equals("french"))
					{
						String otherResult = databaseExists("french.zip", 75743232);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_french.zip", 39106554, "french.zip", 75743232, 2);
					}
					else if (selectedDB.equals("german"))
					{
						String otherResult = databaseExists("german.zip", 108112896);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_german.zip", 54928717, "german.zip", 108112896, 2);
					}
					else if (selectedDB.equals("italian"))
					{
						String otherResult = databaseExists("italian.zip", 58478592);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_italian.zip", 29808556, "italian.zip", 58478592, 2);
					}
					else if (selectedDB.equals("spanish"))
					{
						String otherResult = databaseExists("spanish.zip", 67615744);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_spanish.zip", 34484341, "spanish.zip", 67615744, 2);
					}
					else if (selectedDB.equals("greek"))
					{
						String otherResult = databaseExists("greek.zip", 27458560);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_greek.zip", 11979691, "greek.zip", 27458560, 2);
					}
					else if (selectedDB.equals("dutch"))
					{
						String otherResult = databaseExists("dutch.zip", 46006272);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_dutch.zip", 22916874, "dutch.zip", 46006272, 2);
					}
					else if (selectedDB.equals("portuguese"))
					{
						String otherResult = databaseExists("portuguese.zip", 52733952);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_portuguese.zip", 26852349, "portuguese.zip", 52733952, 2);
					}
					else if (selectedDB.equals("russian"))
					{
						String otherResult = databaseExists("russian.zip", 65942528);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_russian.zip", 31547231, "russian.zip", 65942528, 2);
					}
					else if (selectedDB.equals("turkish"))
					{
						String otherResult = databaseExists("turkish.zip", 64186368);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_turkish.zip", 30559916, "turkish.zip", 64186368, 2);
					}
					else if (selectedDB.equals("arabic"))
					{
						String otherResult = databaseExists("arabic.zip", 33369088);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_arabic.zip", 15518597, "arabic.zip", 33369088, 2);
					}
					else if (selectedDB.equals("hebrew"))
					{
						String otherResult = databaseExists("hebrew.zip", 62279680);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_hebrew.zip", 30201700, "hebrew.zip", 62279680, 2);
					}
					else if (selectedDB.equals("indonesian"))
					{
						String otherResult = databaseExists("indonesian.zip", 23700480);
						if (otherResult.split(":")[0].equals("1"))
							initDatabase(otherResult.split(":")[1], "zip_indonesian.zip", 10654761, "indonesian.zip", 23700480, 2);
					}
			 	}
			 	
			 	// The path string itself is the word sent by the watch.
			 	String path = messageEvent.getPath();
		
			 	String definition = "";
			 	
			 	String artWord = "";
			 	WordToWordId wwid = new WordToWordId();
				// Resolves the word to an id in the selected dictionary; "-1" means not found.
				String word_list_id_result = wwid.getWordListId(path, db2);
				
				if (!word_list_id_result.equals("-1"))
				{
						
					// Only German and French dictionaries get an article, taken from the first row
					// and appended later after a "|||||" separator.
					if (((DBHelper)(secondaryMB)).DB_SYSTEM_NAME.equals("german") || ((DBHelper)(secondaryMB)).DB_SYSTEM_NAME.equals("french"))
		    		{
		    				Cursor articleCursor = db2.rawQuery(secondaryMB.getArticleList(word_list_id_result), null);
		    				if (articleCursor.moveToFirst())
		    				{
		    					artWord = "|||||" + secondaryMB.decryption(articleCursor.getString(articleCursor.getColumnIndex("articleWord")));
		    				}
		    				articleCursor.close();
		    		}
						
					// Only the first row of part-of-speech ids is used; later rows are ignored.
					String selectQuery = secondaryMB.getOtherLangPartOfSpeechId(word_list_id_result);
					Cursor otherLangPartOfSpeechIdsCursor = db2.rawQuery(selectQuery, null);
					
					if (otherLangPartOfSpeechIdsCursor.moveToFirst())
					{
						String selectQueryExplain = secondaryMB.getOtherLangPartOfSpeech(otherLangPartOfSpeechIdsCursor.getString(otherLangPartOfSpeechIdsCursor.getColumnIndex("id")));
						// The label text is looked up in the English database db, using an id
						// taken from the selected dictionary db2.
						Cursor otherLangPartOfSpeechCursor = db.rawQuery(selectQueryExplain, null);
						
						// An id of 0 means no part of speech, so no "(label)" prefix is added even
						// if the query returned a row.
						if (otherLangPartOfSpeechIdsCursor.getInt(otherLangPartOfSpeechIdsCursor.getColumnIndex("id")) != 0)
						{
							if (otherLangPartOfSpeechCursor.moveToFirst())
							{
								definition += "("+secondaryMB.decryption(otherLangPartOfSpeechCursor.getString(otherLangPartOfSpeechCursor.getColumnIndex("shortTerm")))+")";
							}
						}
						
	    				otherLangPartOfSpeechCursor.close();
	    				
	    				// Basic definitions are keyed by posList_id from the same first row.
	    				selectQueryExplain = secondaryMB.getOtherLangBasicDefinition(otherLangPartOfSpeechIdsCursor.getString(otherLangPartOfSpeechIdsCursor.getColumnIndex("posList_id")));
						Cursor otherLangBasicDefintionId = db2.rawQuery(selectQueryExplain, null);
						
						if (otherLangBasicDefintionId.moveToFirst())
						{
							int announceCount = 0;
							do {
								definition += secondaryMB.decryption(otherLangBasicDefintionId.getString(otherLangBasicDefintionId.getColumnIndex("basicDefinition")));
								// Commas go between entries only: with three rows, counts 0 and 1
								// append a comma and count 2 does not, giving "a,b,c".
								if (announceCount >= 0 && announceCount < otherLangBasicDefintionId.getCount()-1)
								{
									definition += ",";
								}
								announceCount++;
							} while(otherLangBasicDefintionId.moveToNext());
						}
						otherLangBasicDefintionId.close();
					}
					otherLangPartOfSpeechIdsCursor.close();
				}
				else
				{
					// When the word is not found, the localised no_word text becomes the whole
					// definition.
					definition = getString(R.string.no_word);
				}
				
				try
				{
					// Chinese definitions are converted when the "chineseType" setting is "1"; any
					// exception here is ignored and the definition is sent unconverted.
					if (((DBHelper)(secondaryMB)).DB_SYSTEM_NAME.equals("chinese"))
					{
						if (!definition.equals(getString(R.string.no_word)))
						{
							if (preferences2.getString("chineseType", "").equals("1"))
							{
								definition = ChiMap.tradToSimpChinese(definition);
							}
						}
					}
				}
				catch (Exception e)
				{
					
				}
				
				// Final payload is "(label)def1,def2|||||wordId", followed by "|||||article" for
				// German or French, after the "returnType:word@#$%" tag.
				definition += "|||||"+word_list_id_result;
			
				definition += artWord;
				
				Wearable.MessageApi.sendMessage(client, messageEvent.getSourceNodeId(),
		 				  "returnType:word@#$%"+definition, null).await();
					client.disconnect();
		 }
		 catch (Exception e)
		 {
			 // On any failure in the lookup the watch gets no reply; the client is only
			 // disconnected.
			 client.disconnect();
		 }
	}
}
