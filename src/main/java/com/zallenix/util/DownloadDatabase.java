/*
 * Downloads a dictionary database zip in the background, from a list of mirrors, and then hands it
 * to InstallDatabase. It shows progress in a dialog, retries after timeouts, and reports each
 * download link to a logging server. doInBackground walks the mirror indices link_no and
 * php_link_no and starts a DownloadDatabaseThread to write the file. It then polls the growing
 * file until it reaches the expected size. It returns either the target path or a negative code as
 * a string, and onPostExecute turns that value into a message, a retry task, or the install step.
 * For db_no 3 the English zip is fetched first and the chosen language zip second, and progress
 * for the second part is shown on top of the first.
 */
package com.zallenix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.util.Log;
import android.widget.Toast;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.stringdecrypter.StringDecrypter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * Result contract: doInBackground returns path on success, or "-2" (mirrors exhausted), "-3" (SSL
 * peer unverified), "-4" (no network), "-5" (other error), "-6" (timeout) or "-7" (writer thread
 * failed). onPostExecute switches on these strings.
 */
public class DownloadDatabase extends AsyncTask<String, Integer, String> {
	/**
	 * Shared across retries: a timeout retry passes this same dialog to the next task, so progress
	 * stays in one window.
	 */
	private ProgressDialog dialog;
	/**
	 * link_no indexes the download-link resource array for the zip. php_link_no indexes the lines
	 * fetched from entry 0 of that array. Both advance as mirrors fail.
	 */
	int link_no, php_link_no;
	/**
	 * Lines of the response body from the link at index 0. Each line is an encoded link passed
	 * through StringDecrypter.decryptLink before use.
	 */
	String[] php_link;
	private Context context;
	private String db_name;
	/**
	 * zipped_size is the expected byte length of the downloaded zip. The polling loops stop once
	 * the file reaches it.
	 */
	private int zipped_size,real_size;
	private String path,zipped_name;
	private int db_no;
	private String englishPath;
	/**
	 * Mirror indices to resume from after a timeout. -1 means start from the first mirror.
	 */
	int timeOutIndex,timeOutIndexPHP;
	/**
	 * Values are in milliseconds, applied as connect timeout and socket read timeout on every
	 * HttpClient built here.
	 */
	final int TIMEOUTCONNECTION = 4000;// 1000 = 1second
	final int TIMEOUTSOCKET = 18000;// 1000 = 1second

	public DownloadDatabase(Context context, String path, String zipped_name,
			 int zipped_size, String db_name,int real_size, int db_no,
			String englishPath,int timeOutIndex,int timeOutIndexPHP,ProgressDialog dialog) {
		this.context = context;
		this.path = path;
		this.zipped_name = zipped_name;
		this.db_name = db_name;
		this.zipped_size = zipped_size;
		this.real_size = real_size;
		this.db_no = db_no;
		this.englishPath = englishPath;
		this.timeOutIndex=timeOutIndex;
		this.timeOutIndexPHP=timeOutIndexPHP;
		// A null dialog leaves the field null, so onPreExecute creates a new one. A non-null
		// dialog (from a retry) is reused as is.
		if(dialog!=null)
		this.dialog = dialog;
		// The writer thread reports failure through this static flag. Clearing it here stops a
		// failure from an earlier task from aborting this one on its first poll.
		DownloadDatabaseThread.dbThreadException=false;
		// -1 means a fresh start at the first link and first list line. Otherwise the task resumes
		// at the mirror that onPostExecute chose after a timeout.
		if(timeOutIndex==-1)
		{
			link_no = 0;
			php_link_no =0;
		}
		else
		{   
			link_no=timeOutIndex;
			php_link_no=timeOutIndexPHP;
		}
		
		
	}

	protected void onPreExecute() {
		super.onPreExecute();
		// Without a network, no progress dialog is made and an alert offers a retry or exit
		// instead. doInBackground repeats the check and returns "-4".
		if (isNetworkConnected()) {
			// A retry task already has the previous dialog, so no second dialog is created.
			if(dialog==null)
			{
				dialog = new ProgressDialog(context);
		    	dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				dialog.setMessage(context.getString(R.string.download));
				dialog.setCancelable(false);
                try{
                	// The two %d slots take progress and max, both in whole MB. Any failure to set
                	// the format is ignored and the default format stays.
                	dialog.setProgressNumberFormat("%1d MB / %2d MB");
                }catch(Exception ex){}
				// For db_no 3 the bar covers both zips. For example, zipped_size 20,000,000 gives
				// (20,000,000 + 53,989,779) / 1024 / 1024 = 70 with integer division.
				if (db_no == 3)
					dialog.setMax((zipped_size + 53989779) / 1024 / 1024);
				else
					dialog.setMax(zipped_size / 1024 / 1024);
				try {
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		} else {
			// The alert's buttons cast context to Activity, so this task must be built with an
			// Activity context.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
			alertDialog.setMessage(context.getString(R.string.no_internet));
			alertDialog.setCancelable(false);
			alertDialog.setPositiveButton(context.getString(R.string.retry),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Retry relaunches HomePage and finishes the current activity rather
							// than re-running this task.
							Intent refresh = new Intent(context, HomePage.class);
							context.startActivity(refresh);
							((Activity) context).finish();
						}
					});

			alertDialog.setNegativeButton(context.getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							((Activity) context).finish();
						}
					});
			alertDialog.show();
		}
	}

	protected String doInBackground(String... params) {
		Log.i("Download", " background");
		if (isNetworkConnected()) {
			// db_no 3 and 4 run two phases: the English zip into englishPath, then db_name into
			// path. Any other db_no goes to the single-phase branch below.
			if (db_no == 3 || db_no == 4) {
				try {
					boolean no_issue = false;
					do {
						// db_no 4 skips the English phase. onPostExecute sets it after the English
						// zip is already on disk, so a retry only redoes the second zip.
						if(db_no==4)
							break;
						// For link_no beyond the array this yields "-1", which the check after the
						// HttpGet turns into "-2".
						String link = getAvailableDownloadLink("english.zip",link_no);
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(
								httpParameters, TIMEOUTCONNECTION);
						HttpConnectionParams.setSoTimeout(httpParameters,
								TIMEOUTSOCKET);
						HttpClient httpclient = new DefaultHttpClient(
								httpParameters);
						HttpGet request = new HttpGet(link);
						if (link.equals("-1"))
							return "-2";
						HttpResponse response = httpclient.execute(request);
						if (response.getStatusLine().getStatusCode() == 200) {
							HttpEntity entity = response.getEntity();
							// Entry 0 of the resource array is fetched as is and its body is a
							// newline list of further links. Higher entries are direct download
							// links, already decoded by getAvailableDownloadLink.
							if (link_no == 0) {
								String output = EntityUtils.toString(entity);
								php_link = output.split("\n");
								do {
									// An empty line ends the list walk early, and control falls
									// through to link_no++ and the next resource entry.
									if (php_link[php_link_no].equals(""))
										break;
									HttpClient httpclient2 = new DefaultHttpClient(
											httpParameters);
									HttpGet request2 = new HttpGet(
											StringDecrypter.decryptLink(php_link[php_link_no]));
									Log.i("link1",StringDecrypter.decryptLink(php_link[php_link_no]));
									HttpResponse response2 = httpclient2
											.execute(request2);
									HttpEntity entity2 = response2.getEntity();
									if (response2.getStatusLine()
											.getStatusCode() == 200) {
										// The chosen link is logged with isFailed "false" before
										// the download starts, so the server records it even if
										// the download later fails.
										recordDownloadLink(
												StringDecrypter.decryptLink(php_link[php_link_no]), getSendName("english.zip"),
												"53989779", "false");
										Log.i("link",""+php_link_no);
										// The writer thread consumes entity2 and writes
										// englishPath + "zip_english.zip". This thread only
										// watches that file's length.
										Thread t = new Thread(
												new DownloadDatabaseThread(
														englishPath, entity2,
														"zip_english.zip"));
										t.start();
										File db_file = new File(
												englishPath
														+ "zip_english.zip");
										// Polls the file without sleeping until it reaches
										// 53989779 bytes or the task is cancelled.
										while (true) {
											if(DownloadDatabaseThread.dbThreadException)
												return "-7";
											// A dead writer with a short file means the stream
											// ended early, and this is reported like a thread
											// error.
											if(!t.isAlive() && db_file.length() < 53989779)
												return "-7";
											// Bytes become whole MB for the dialog. For example,
											// 5,242,880 bytes gives 5.
											publishProgress((int) ((db_file
													.length() * 1.00) / 1024 / 1024));
											if (isCancelled()
													|| db_file.length() >= 53989779)
												break;
										}
										// Marks phase one done so the outer do-while exits.
										// link_no is still incremented once below, but phase two
										// resets it.
										no_issue = true;
										break;
									} else {
										// A non-200 mirror from the list is shut down and the next
										// line is tried at the same resource index.
										httpclient2.getConnectionManager().shutdown();
										php_link_no++;
									}
								} while (php_link_no < php_link.length - 1);
							} else {
								if (response.getStatusLine().getStatusCode() == 200) {
									recordDownloadLink(link, getSendName("english.zip"), "53989779", "false");
									Log.i("back up Lick", "afs");
									Thread t = new Thread(
											new DownloadDatabaseThread(
													englishPath, entity,
													"zip_english.zip"));
									t.start();
									File db_file = new File(englishPath
											+ "zip_english.zip");
									while (true) {
										if(DownloadDatabaseThread.dbThreadException)
											return "-7";
										if(!t.isAlive() && db_file.length() < 53989779)
											return "-7";
										publishProgress((int) ((db_file
												.length() * 1.00) / 1024 / 1024));
										if (isCancelled()
												|| db_file.length() >= 53989779)
											break;
									}
									break;
								}
							}
						}
						// Reached when entry 0's list ran out or a direct link did not return 200,
						// so the next resource entry is tried.
						link_no++;
					} while (!no_issue);
				}catch (SSLPeerUnverifiedException ssl)
				{
					return "-3";
				} 
				catch (ConnectTimeoutException e1) {
					e1.printStackTrace();
					return "-6";
				} catch (SocketTimeoutException c2) {
					c2.printStackTrace();
					return "-6";
				}
				catch (Exception e2) {
					e2.printStackTrace();
					return "-5";
				}
				// Phase two starts again from the resume point, or from the beginning, because
				// phase one left the indices wherever its mirror succeeded.
				try {
					if(timeOutIndex!=-1)
					{
						link_no=timeOutIndex;
						php_link_no=timeOutIndexPHP;
					}
					else
					{
					   php_link_no=0;
					   link_no=0;
					}
					while (true) {
						// Same mirror walk as phase one, but for db_name into path + zipped_name
						// with zipped_size as the target length.
						String link = getAvailableDownloadLink(db_name,link_no);
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(
								httpParameters, TIMEOUTCONNECTION);
						HttpConnectionParams.setSoTimeout(httpParameters,
								TIMEOUTSOCKET);
						HttpClient httpclient = new DefaultHttpClient(
								httpParameters);
						HttpGet request = new HttpGet(link);
						if (link.equals("-1"))
							return "-2";
						HttpResponse response = httpclient.execute(request);
						if (response.getStatusLine().getStatusCode() == 200) {
							HttpEntity entity = response.getEntity();
                           if (link_no == 0) {
                        	   String output = EntityUtils.toString(entity);
								php_link = output.split("\n");
								do {
									if (php_link[php_link_no].equals(""))
										break;
									HttpClient httpclient2 = new DefaultHttpClient(
											httpParameters);
									HttpGet request2 = new HttpGet(
											StringDecrypter.decryptLink(php_link[php_link_no]));
									Log.i("link1",StringDecrypter.decryptLink(php_link[php_link_no]));
									HttpResponse response2 = httpclient2
											.execute(request2);
									HttpEntity entity2 = response2.getEntity();
									if (response2.getStatusLine()
											.getStatusCode() == 200) {
										recordDownloadLink(
												StringDecrypter.decryptLink(php_link[php_link_no]), getSendName(db_name),
												"" + zipped_size, "false");
										Thread t = new Thread(
												new DownloadDatabaseThread(
														path, entity2,
														zipped_name));
										t.start();
										File db_file = new File(path
												+ zipped_name);
										while (true) {
											if(DownloadDatabaseThread.dbThreadException)
												return "-7";
											if(!t.isAlive() && db_file.length() < zipped_size)
												return "-7";
											// Adds the English zip's 53989779 bytes so the bar
											// continues from phase one. For example, 10,485,760
											// bytes on disk gives (10,485,760 + 53,989,779) /
											// 1,048,576 = 61 MB.
											publishProgress((int) (((db_file
													.length() + 53989779) * 1.00) / 1024 / 1024));
											if (isCancelled()
													|| db_file.length() >= zipped_size)
												break;
										}
										// Success returns path, which onPostExecute treats as the
										// go-ahead to install.
										return path;
									} else {
										httpclient2.getConnectionManager().shutdown();
										php_link_no++;
									}
								} while (php_link_no < php_link.length - 1);
							} else {
								if (response.getStatusLine().getStatusCode() == 200) {
									recordDownloadLink(link, getSendName(db_name), "" + zipped_size, "false");
									Thread t = new Thread(
											new DownloadDatabaseThread(path,
													entity, zipped_name));
									t.start();
									File db_file = new File(path + zipped_name);
									while (true) {
										if(DownloadDatabaseThread.dbThreadException)
											return "-7";
										if(!t.isAlive() && db_file.length() < zipped_size)
											return "-7";
										publishProgress((int) (((db_file
												.length() + 53989779) * 1.00) / 1024 / 1024));
										if (isCancelled()
												|| db_file.length() >= zipped_size)
											break;
									}
									return path;
								}
							}
						}
						link_no++;
					}
				}catch (SSLPeerUnverifiedException ssl)
				{
					return "-3";
				} 
			catch (ConnectTimeoutException e1) {
				e1.printStackTrace();
				db_no=4;
				return "-6";
			} catch (SocketTimeoutException c2) {
				db_no=4;
				c2.printStackTrace();
				return "-6";
			}
			catch (Exception e2) {
				e2.printStackTrace();
				return "-5";
			}
			} else {
				// Single-zip path: same mirror walk as phase two, but progress has no offset
				// because the dialog max is zipped_size alone.
				try {
					while (true) {
						String link = getAvailableDownloadLink(
								db_name,link_no);
						HttpParams httpParameters = new BasicHttpParams();
						HttpConnectionParams.setConnectionTimeout(
								httpParameters, TIMEOUTCONNECTION);
						HttpConnectionParams.setSoTimeout(httpParameters,
								TIMEOUTSOCKET);
						HttpClient httpclient = new DefaultHttpClient(
								httpParameters);
						HttpGet request = new HttpGet(link);
						if (link.equals("-1"))
							return "-2";
						HttpResponse response = httpclient.execute(request);
						if (response.getStatusLine().getStatusCode() == 200) {
							HttpEntity entity = response.getEntity();
							if (link_no == 0) {
								String output = EntityUtils.toString(entity);
								php_link = output.split("\n");
								do {
									if (php_link[php_link_no].equals(""))
										break;
									// Logs only the last five characters of the encoded line,
									// because the substring takes length - 5 up to length.
									Log.i("Lick", "ffs" + php_link_no);
									Log.i("link", php_link[php_link_no].substring(
											php_link[php_link_no].length() - 5,
											php_link[php_link_no].length()));
									HttpClient httpclient2 = new DefaultHttpClient(
											httpParameters);
									HttpGet request2 = new HttpGet(
											StringDecrypter.decryptLink(php_link[php_link_no]));
									Log.i("link1",StringDecrypter.decryptLink(php_link[php_link_no]));
									HttpResponse response2 = httpclient2
											.execute(request2);
									HttpEntity entity2 = response2.getEntity();
									if (response2.getStatusLine()
											.getStatusCode() == 200) {
										recordDownloadLink(
												StringDecrypter.decryptLink(php_link[php_link_no]), getSendName(db_name),
												"" + zipped_size, "false");
										Thread t = new Thread(
												new DownloadDatabaseThread(
														path, entity2,
														zipped_name));
										t.start();
										File db_file = new File(path
												+ zipped_name);
										while (true) {
											if(DownloadDatabaseThread.dbThreadException)
												return "-7";
											if(!t.isAlive() && db_file.length() < zipped_size)
												return "-7";
											// Progress is in MB of this zip alone, matching the
											// max set in onPreExecute for db_no other than 3.
											publishProgress((int) ((db_file
													.length() * 1.00) / 1024 / 1024));
											if (isCancelled()
													|| db_file.length() >= zipped_size)
												break;
										}
										return path;
									} else {
										httpclient2.getConnectionManager().shutdown();
										php_link_no++;
									}
								} while (php_link_no < php_link.length - 1);
							} else {
								Log.i("back up link", "ffs");
								if (response.getStatusLine().getStatusCode() == 200) {
									recordDownloadLink(link, getSendName(db_name), "" + zipped_size, "false");
									Thread t = new Thread(
											new DownloadDatabaseThread(
													path, entity,
													zipped_name));
									t.start();
									File db_file = new File(path
											+ zipped_name);
									while (true) {
										if(DownloadDatabaseThread.dbThreadException)
											return "-7";
										if(!t.isAlive() && db_file.length() < zipped_size)
											return "-7";
										publishProgress((int) ((db_file
												.length() * 1.00) / 1024 / 1024));
										if (isCancelled()
												|| db_file.length() >= zipped_size)
											break;
									}
									return path;
								}
							}
						}
						link_no++;
					}
				}catch (SSLPeerUnverifiedException e) {
					return "-3";
				}
				catch (ConnectTimeoutException e1) {
					e1.printStackTrace();
					return "-6";
				} catch (SocketTimeoutException c2) {
					c2.printStackTrace();
					return "-6";
				}
				catch (Exception e2) {
					e2.printStackTrace();
					return "-5";
				}
			}
		} else {
			// Network state is rechecked here because onPreExecute does not stop execution when
			// offline.
			return "-4";
		}

	}

	/**
	 * Receives whole MB values from doInBackground on the UI thread.
	 */
	protected void onProgressUpdate(Integer... progress) {
		dialog.setProgress(progress[0]);
	}

	/**
	 * Runs on the UI thread and dispatches on the code string. Any value that is not a known code
	 * is taken as the download path.
	 */
	protected void onPostExecute(String file_url) {
		Log.i("Download", "finish");
		if (file_url.equals("-1")) {
			try {
				dialog.cancel();
			} catch (Exception e) {

			}
			Toast.makeText(context, context.getString(R.string.no_internet),
					Toast.LENGTH_SHORT).show();
			Intent refresh = new Intent(context, HomePage.class);
			context.startActivity(refresh);
			((Activity) context).finish();
		} else if (file_url.equals("-2")) {
			// Reports the exhausted mirror list as a failure ("-1" link, isFailed "true") through
			// a separate task, because recordDownloadLink does network I/O.
			try {
				new sednFailedLink().execute(
						"-1",
						getSendName(db_name), "" + zipped_size, "true");
				dialog.cancel();
			} catch (Exception e) {
			}
			Toast.makeText(context,
					context.getString(R.string.cannot_download),
					Toast.LENGTH_SHORT).show();
			if (TextHandle.isStart) {
				Intent refresh = new Intent(context, HomePage.class);
				context.startActivity(refresh);
				((Activity) context).finish();
			}
		} else if (file_url.equals("-3")) {
			// An SSL peer verification failure shows the invalid_time message.
			try {
				dialog.cancel();
				Toast.makeText(context,
						context.getString(R.string.invalid_time),
						Toast.LENGTH_SHORT).show();
				if (TextHandle.isStart) {
					Intent refresh = new Intent(context, HomePage.class);
					context.startActivity(refresh);
					((Activity) context).finish();
				}
			} catch (Exception e) {
			}
		} else if (file_url.equals("-4")) {
			// When onPreExecute found no network, it never created a dialog, so cancel can throw.
			// The empty catch absorbs that.
			try {
				dialog.cancel();
			} catch (Exception e) {
			}
			if (!TextHandle.isStart) {
				Toast.makeText(context,
						context.getString(R.string.no_internet),
						Toast.LENGTH_SHORT).show();
			}
		} else if (file_url.equals("-5")) {
			try {
				dialog.cancel();
			} catch (Exception e) {
			}
			Toast.makeText(context, "Unknow error,please retry later",
					Toast.LENGTH_SHORT).show();
			if (TextHandle.isStart) {
				Intent refresh = new Intent(context, HomePage.class);
				context.startActivity(refresh);
				((Activity) context).finish();
			}
		} else if (file_url.equals("-6")) {// time out, retry with the next link
		// After a timeout, the next line of the fetched list is tried if any remain. Otherwise the
		// code moves to the next resource entry and sets php_link_no to -2.
		try {
				  if (php_link_no < php_link.length - 1)
					   php_link_no++;
				  else 
				  {
						  php_link_no=-2;
						  link_no++;
				  }
				} catch (Exception e) {
					// If php_link was never filled, for example because the timeout hit a direct
					// link, the length access throws and only link_no advances.
					link_no++;
				}
			// A retry is only started while the resource array still has an entry at link_no.
			// Otherwise the failure is reported and the user sees the time_out message.
			if(!getAvailableDownloadLink(db_name,link_no).equals("-1"))
			{
				// The new task gets the advanced indices as its timeOutIndex values and the same
				// dialog, so it resumes without a new progress window. It also gets db_no, which
				// may now be 4.
				new DownloadDatabase(context, path, zipped_name,
						zipped_size, db_name, real_size, db_no, englishPath,link_no,
						php_link_no,dialog).execute();
			}
			else
			{
				try {
				    new sednFailedLink().execute("-1",
							getSendName(db_name), "" + zipped_size, "true");
					dialog.cancel();
				} catch (Exception e) {
				}
				Toast.makeText(context,
						context.getString(R.string.time_out),
						Toast.LENGTH_SHORT).show();
				if (TextHandle.isStart) {
					Intent refresh = new Intent(context, HomePage.class);
					context.startActivity(refresh);
					((Activity) context).finish();
				}
			}
		}
		else if (file_url.equals("-7")) {// download thread error
			// Covers both the writer's exception flag and a writer that ended before the expected
			// size.
			try {
				dialog.cancel();
			} catch (Exception e) {
			}
			Toast.makeText(context, context.getString(R.string.no_internet),
					Toast.LENGTH_SHORT).show();
			if (TextHandle.isStart) {
				Intent refresh = new Intent(context, HomePage.class);
				context.startActivity(refresh);
				((Activity) context).finish();
			}
		}
		else {
			// Success: the returned path goes to InstallDatabase. db_no 4 is turned back into 3 so
			// the install handles both zips.
			dialog.cancel();
			if(db_no==4)
				db_no=3;
			new InstallDatabase(context, path, zipped_name,
					zipped_size, db_name, real_size, englishPath).execute(db_no);
		}
	}

	/**
	 * Posts one form record of the download attempt and swallows every exception. It performs a
	 * blocking HTTP call, so it is invoked from doInBackground or from sednFailedLink, never
	 * directly on the UI thread.
	 */
	public void recordDownloadLink(String link, String lang,
			String zip_size, String isFailed) {
		try {
			SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			// Timestamps are formatted in GMT so records are comparable across device time zones.
			dateFormatGmt.setTimeZone(TimeZone.getTimeZone("GMT"));
			String serialNumber;
			// When Build.SERIAL reports "unknown", the Settings.Secure ANDROID_ID is used instead.
			if (!"unknown".equals(Build.SERIAL)) {
				serialNumber = Build.SERIAL;
			} else {
				serialNumber = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			// Country resolution order: geocoded country code, else the default locale string. A
			// two-letter SIM country then overrides it. On non-CDMA phones only, a two-letter
			// network country is used when the SIM one is missing.
			String place = getLocation();
			if (place.equals("-1"))
				place = Locale.getDefault().toString();
			try {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(context.TELEPHONY_SERVICE);
				String simCountry = tm.getSimCountryIso();
				if (simCountry != null && simCountry.length() == 2) {
					place = simCountry.toUpperCase(Locale.US);
				} else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
					String networkCountry = tm.getNetworkCountryIso();
					if (networkCountry != null && networkCountry.length() == 2) {
						place = networkCountry.toUpperCase(Locale.US);
					}
				}			
				// A locale fallback such as "en_US" keeps only the part after the underscore,
				// giving "US".
				if(place.contains("_"))
					place = place.split("_")[1];
			} catch (Exception e) {
				e.printStackTrace();
			}
			String manufacturer = Build.MANUFACTURER;
			String model = Build.MODEL;
			String model_name;
			// Avoids repeating the maker. For example, model "Nexus" by "LGE" gives "LGE Nexus",
			// while a model already starting with the maker is just uppercased.
			if (model.startsWith(manufacturer)) {
				model_name = model.toUpperCase();
			} else {
				model_name = manufacturer.toUpperCase() + " " + model;
			}
			try {
				HttpClient httpclient = new DefaultHttpClient();
				String domainLink = "";
				// "true" sends FAIL, "false" sends the URL-encoded link, and any other value
				// leaves domain empty.
				if (isFailed.equals("true"))
					domainLink = "FAIL";
				else if (isFailed.equals("false"))
					domainLink = URLEncoder.encode(link, "UTF-8");
				HttpPost httpPost = new HttpPost(
						"https://cloudlog.example/dict_cloud_log_post.php");
				List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(
						7);
				nameValuePair.add(new BasicNameValuePair("package", context
						.getPackageName()));
				nameValuePair.add(new BasicNameValuePair("time",
						dateFormatGmt.format(new Date())));
				nameValuePair.add(new BasicNameValuePair("dict", lang));
				nameValuePair.add(new BasicNameValuePair("domain", domainLink));
				nameValuePair.add(new BasicNameValuePair("size", zip_size));
				nameValuePair.add(new BasicNameValuePair("os", "android"));
				nameValuePair.add(new BasicNameValuePair("country", place));
				nameValuePair.add(new BasicNameValuePair("id", serialNumber
						+ " " + model_name));
				try {
					// If encoding fails, the post is still sent, without a body.
					httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
				} catch (UnsupportedEncodingException e) {
					// log exception
					e.printStackTrace();
				}
				// execute HTTP post request
				try {

					HttpResponse response = httpclient.execute(httpPost);

					Log.d("Http Post Response:", response.toString());
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the country code of the last known network-provider location, or "-1". A missing fix
	 * makes loc null, and the resulting exception falls to the catch. A null country code comes
	 * back as the text "null".
	 */
	public String getLocation() {
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setCostAllowed(false);
		LocationManager mlocManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		Location loc = mlocManager.getLastKnownLocation("network");
		Geocoder gcd;
		try {
			gcd = new Geocoder(context, Locale.getDefault());
			List<Address> addresses = gcd.getFromLocation(loc.getLatitude(),
					loc.getLongitude(), 1);
			// An empty geocoder result also falls through to "-1".
			if (addresses.size() > 0) {
				return addresses.get(0).getCountryCode() + "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "-1";
	}

	/**
	 * Only checks that an active network exists. The network's connected state is not examined.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;
	}

	/**
	 * Chooses the link array resource for the zip name; unknown names use the English array. Index
	 * 0 is returned raw because it serves the link list. Higher indices are passed through
	 * StringDecrypter.decryptLink. An index past the end gives "-1", which callers treat as "no
	 * more mirrors".
	 */
	public String getAvailableDownloadLink(String name, int no) {
		String[] downloadLink;
		if (name.equals("english.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.engdict_download_link);
		} else if (name.equals("chinese.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.ecdict_download_link);
		} else if (name.equals("korean.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.ekdict_download_link);
		} else if (name.equals("japanese.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.ejdict_download_link);
		} else if (name.equals("french.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.efdict_download_link);
		} else if (name.equals("german.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.egdict_download_link);
		} else if (name.equals("italian.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.eidict_download_link);
		} else if (name.equals("spanish.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.esdict_download_link);
		} else if (name.equals("greek.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.eedict_download_link);
		} else if (name.equals("dutch.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.endict_download_link);
		} else if (name.equals("portuguese.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.epdict_download_link);
		} else if (name.equals("russian.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.erdict_download_link);
		} else if (name.equals("turkish.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.etdict_download_link);
		} else if (name.equals("arabic.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.eadict_download_link);
		} else if (name.equals("indonesian.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.eddict_download_link);
		} else if (name.equals("hebrew.zip")) {
			downloadLink = context.getResources().getStringArray(
					R.array.ehdict_download_link);
		} else {
			downloadLink = context.getResources().getStringArray(
					R.array.engdict_download_link);
		}

		if (no < downloadLink.length) {
				if (no == 0)
					return downloadLink[no];
				else
					return StringDecrypter.decryptLink(downloadLink[no]);
		} else
			return "-1";
	}

	/**
	 * Maps a zip file name to the label sent as "dict" in the log post. Unmatched names give "-1".
	 */
	public String getSendName(String input) {

						return input.equals("english.zip") ? "Eng_Database"
								: input.equals("chinese.zip") ? "EC_Database"
										: input.equals("japanese.zip") ? "EJ_Database"
												: input.equals("korean.zip") ? "EK_Database"
														: input.equals("french.zip") ? "EF_Database"
																: input.equals("spanish.zip") ? "ES_Database"
																		: input.equals("german.zip") ? "EG_Database"
																				: input.equals("italian.zip") ? "EI_Database"
																						: input.equals("greek.zip") ? "EE_Database"
																								: input.equals("russian.zip") ? "ER_Database"
																									: input.equals("turkish.zip") ? "ET_Database"
																										: input.equals("portuguese.zip") ? "EP_Database"
																											: input.equals("dutch.zip") ? "EN_Database"
																											  : input.equals("arabic.zip") ? "EA_Database"
																												: input.equals("indonesian.zip") ? "ED_Database"
																												:input.equals("hebrew.zip") ? "EH_Database" : "-1";
	}

	/**
	 * Runs recordDownloadLink off the UI thread for onPostExecute. The other overrides do nothing.
	 */
	class sednFailedLink extends AsyncTask<String, String, String> {

		protected String doInBackground(String... link) {
			// Parameter order is link, dictionary label, size, isFailed, matching
			// recordDownloadLink.
			recordDownloadLink(link[0], link[1], link[2], link[3]);
			return "-1";
		}

		protected void onPostExecute(String file_url) {

		}

		protected void onPreExecute() {

		}

		protected void onProgressUpdate(String... progress) {

		}
	}
}
