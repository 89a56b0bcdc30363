package com.zallenix.util;

import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * DownloadDatabaseThread - Database zip file download from server to local
 * 
 */
public class DownloadDatabaseThread implements Runnable {
	public static boolean dbThreadException = false; //Thread Exception flag
	String db_path = "";	//Absolute path - location of the database
	String	zipped_name = "";	//Name of the zipped file
	HttpEntity entity; //Entity objects with the content
	
	public DownloadDatabaseThread(String path, HttpEntity entity, String zipped_name){
		db_path = path;
		this.entity = entity;
		this.zipped_name = zipped_name;
	}
	
	@Override
	public void run() {
		// Looper.prepare gives this worker thread a message loop; after a successful copy it is quit,
		// so Looper.loop at the end returns and the thread ends.
		Looper.prepare();
		InputStream is = null;
		OutputStream os = null;
		try {
			// A null entity writes no file and goes straight to the message loop.
			if(entity != null) {		
				entity.getContentLength();
				is = new BufferedInputStream(entity.getContent());
				   
			    os = new FileOutputStream(db_path+zipped_name);
			    byte buffer[] = new byte[20460];
			    int c = 0;
			    // read returns -1 only at end of stream; c can be less than the buffer size, so
			    // only the first c bytes are written.
			    while ((c = is.read(buffer)) != -1) {
			        os.write(buffer, 0, c);
			    }
			    os.flush();
			    os.close();
			    is.close();
			    
			}
		} catch (Exception e) {
			e.printStackTrace();
			try { if (os != null) os.close(); } catch (Exception ignored) {}
			try { if (is != null) is.close(); } catch (Exception ignored) {}
			// Static flag shared by every instance, so it stays set after one failed download
			// until reset elsewhere.
			dbThreadException = true;
			// Returning here skips Looper.loop, so a failed thread ends.
			return;
		} 
		Looper.myLooper().quit();
		Looper.loop(); 
	}

}
