/*
 * Copies an input stream into a file named by a path plus a name, and reports failure through a
 * shared static flag. The constructor opens the output file and swallows any error. run() then
 * copies in chunks and closes both streams, so one instance serves one copy.
 */
package com.zallenix.downloadandinstall;

import android.os.Looper;

import java.io.FileOutputStream;
import java.io.InputStream;

public class DownloadDatabaseThread implements Runnable {

	InputStream input;
	/**
	 * Set to true by a failed copy and never reset in this class, so a failure stays visible to
	 * every later reader.
	 */
	public static boolean dbThreadException = false;
	String db_path = "";
	String zipped_name = "";
	FileOutputStream outputStream;
	
	public DownloadDatabaseThread(String path,InputStream input,String zipped_name){
		
			this.db_path = path;
			this.input = input;
			this.zipped_name = zipped_name;
			
		try{  
			outputStream = new FileOutputStream(db_path + zipped_name);
		}catch (Exception e){	
		}
	}
	
	@Override
	public void run() {
		// Gives this thread a Looper; after a successful copy it is quit, so Looper.loop() below
		// returns and the thread ends.
		Looper.prepare();
		try{
		byte data[] = new byte[20460];
		int count;
		while ((count = input.read(data)) != -1) {
			// Only count bytes are written, because the last read usually fills just part of the
			// buffer.
			outputStream.write(data, 0, count);

		}

		outputStream.flush();
		outputStream.close();
		input.close();
		
			
		}catch(Exception e){
			e.printStackTrace();
			try{ if(outputStream!=null) outputStream.close(); }catch(Exception ignored){}
			try{ if(input!=null) input.close(); }catch(Exception ignored){}
			dbThreadException = true;
			return;
		}

		Looper.myLooper().quit();
		Looper.loop();
	}

}
