/*
 * Turns short text into speech by downloading audio from an online text-to-speech endpoint,
 * preparing it in a MediaPlayer and reporting outcomes to a caller's Handler as Message objects.
 * init fills the static list of accepted language tags that isLangSupport checks, so it must run
 * before any speakText call. speakText works in order: it validates the language and the trimmed
 * length, then checks for a connected network. It then builds a request URL through
 * extractReadingURL, which picks a country-specific host via getLocation and getDomain while
 * first_domain is true. It probes that URL with testSoundLink, downloads the audio to a file and
 * prepares playback. The timeouts and the first_domain flag are static and shared by all calls, so
 * one call's fallback to the default host carries over to later calls.
 */
package com.zallenix.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

/**
 * All members are static, so the language list, the timeouts and the first_domain flag are shared
 * by every caller in the process; the class holds no per-instance state.
 */
public class GVoice
{
	/**
	 * Base host name kept Base64-encoded; extractReadingURL and getDomain decode it with
	 * Base64.DEFAULT into a UTF-8 string and append a top-level suffix such as .com, .co.xx or
	 * .com.xx before use.
	 */
	private static final String url="Z29vZ2xl";

	// Error Code
	public static final int  RESULT_OK=0;
	/**
	 * Failure codes are negative and travel in Message.what, together with a Bundle holding an
	 * 'error' text and a boolean 'tts'; RESULT_OK (0) is sent only from onPrepared, with the
	 * prepared player in msg.obj.
	 */
	public static final int  RESULT_UNKNOWN_ERROR=-1;
	/**
	 * Sent when no network reports connected, when the probe gets no 200 from the host or hosts
	 * tried, or when MediaPlayer reports MEDIA_ERROR_SERVER_DIED.
	 */
	public static final int  RESULT_NETWORK_ERROR=-2;
	/**
	 * Sent when lang is not an exact, case-sensitive entry of support_lang_list; for example
	 * 'en-us' is rejected while 'en-US' passes.
	 */
	public static final int  RESULT_LOCALE_ERROR=-3;
	/**
	 * Sent when the text is empty after trim(), so a string of only spaces such as '   ' counts as
	 * empty.
	 */
	public static final int  RESULT_WORD_ERROR=-4;
	/**
	 * Sent for trimmed text longer than max_len_online, and for text over the offline limit when
	 * there is no network; the 'tts' flag then tells whether the text still fits
	 * getOfflineTTSWordLimit.
	 */
	public static final int  RESULT_WORD_LIMIT_ERROR=-5;
	public static final int  RESULT_MISSING_LANG_ERROR=-6;

	/**
	 * Longest trimmed text, in chars, that is sent online. Lengths 1 to 100 take the network path.
	 * Longer text gets RESULT_WORD_LIMIT_ERROR, with 'tts' true if it still fits the offline
	 * limit: 150 chars under a 4000 limit gives true, while 5000 chars gives false.
	 */
	public static final int max_len_online=100; //for fallback mechanism

	// Error Details
	public static final String error_internet="Internet connection is required";
	/**
	 * Reported for exceptions on the online path, for a non-200 reply to the download request, and
	 * for any MediaPlayer error other than MEDIA_ERROR_SERVER_DIED.
	 */
	public static final String error_unknown="Unable to read due to unknown error";
	public static final String error_locale="Unsupported locale";
	public static final String error_noreadable="No readable word found";
	public static final String error_wordLimit="Out of Word Limit for TTS";

	/**
	 * Filled by init and null until then, so calling isLangSupport, and therefore speakText,
	 * before init throws NullPointerException.
	 */
	private static ArrayList<String> support_lang_list;
	/**
	 * Milliseconds; timeout is applied as the read timeout and timeout_socket as the connect
	 * timeout, on both the probe connection and the download connection.
	 */
	private static int timeout=5000,timeout_socket=5000;
	/**
	 * True while requests should go to the country-specific host from getDomain. speakText clears
	 * it after a failed first probe and sets it back when the default host also fails. Because it
	 * is static, the value persists from one call to the next.
	 */
	public static boolean first_domain=true;

	/**
	 * Stores the two timeouts without range checks; URLConnection treats 0 as an infinite timeout
	 * and rejects negative values when they are applied.
	 */
	public static void init(int time1,int time2)
	{
		timeout=time1;
		timeout_socket=time2;
		// Calling the no-argument init afterwards means this overload also resets the language
		// list.
		init();
	}

	public static void init() {
		// Clearing an existing list keeps repeated init calls from adding duplicates, so the list
		// always ends with the same 40 tags.
		if(support_lang_list!=null) support_lang_list.clear();
		else support_lang_list=new ArrayList<String>();

		// Entries are matched with ArrayList.contains, so callers must pass exactly these
		// spellings; 'yue-HK' and 'zh-YUE', for instance, are distinct tags.
		support_lang_list.add("ar-SA"); support_lang_list.add("cs-CZ"); support_lang_list.add("da-DK");
		support_lang_list.add("de-DE"); support_lang_list.add("el-GR"); support_lang_list.add("en-AU");
		support_lang_list.add("en-GB"); support_lang_list.add("en-IE"); support_lang_list.add("en-US");
		support_lang_list.add("en-ZA"); support_lang_list.add("es-ES"); support_lang_list.add("es-MX");
		support_lang_list.add("fi-FI"); support_lang_list.add("fr-CA"); support_lang_list.add("fr-FR");
		support_lang_list.add("he-IL"); support_lang_list.add("hi-IN"); support_lang_list.add("hu-HU");
		support_lang_list.add("id-ID"); support_lang_list.add("it-IT"); support_lang_list.add("ja-JP");
		support_lang_list.add("ko-KR"); support_lang_list.add("nl-BE"); support_lang_list.add("nl-NL");
		support_lang_list.add("no-NO"); support_lang_list.add("pl-PL"); support_lang_list.add("pt-BR");
		support_lang_list.add("pt-PT"); support_lang_list.add("ro-RO"); support_lang_list.add("ru-RU");
		support_lang_list.add("sk-SK"); support_lang_list.add("sv-SE"); support_lang_list.add("th-TH");
		support_lang_list.add("tr-TR"); support_lang_list.add("vi-VN"); support_lang_list.add("yue-HK");
		support_lang_list.add("zh-CN"); support_lang_list.add("zh-HK"); support_lang_list.add("zh-YUE");
		support_lang_list.add("zh-TW");
	}
	public static void speakText(final String text, final String lang, final Context context, final Handler handler)
	{
		// Normal speed 1.0f; the value is passed through unchanged into the ttsspeed query
		// parameter.
		speakText(text,lang,context,handler,1.0f);
	}

	public static void speakText(final String text, final String lang, final Context context, final Handler handler,final float speed)
	{
		// Keeps the system http.agent property from its first '(' onward and drops the leading
		// client token. The property must therefore be set and contain '('; otherwise indexOf
		// yields -1 and substring throws before any check runs.
		String agent=System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("));
		// Every call shares one temp.mp3 in the app's private files directory, and each successful
		// download deletes and rewrites it, so only the latest audio is kept there.
		speakText(text,lang,context,handler,speed,agent,context.getFilesDir()+File.separator+"temp.mp3");
	}

	/**
	 * Runs the checks, network calls and file writes synchronously on the calling thread. Every
	 * path that does not reach prepareAsync sends exactly one message directly, while the success
	 * path reports later from the MediaPlayer listeners. Called on the main thread, Android
	 * rejects the network call and the catch turns that into RESULT_UNKNOWN_ERROR.
	 */
	public static void speakText(final String text, final String lang, final Context context, final Handler handler,final float speed,final String agent,final String filepath)
	{
		//if language is not support by online gvoice tts
		if (!isLangSupport(lang)) {
            // Language is checked first, so an unsupported tag is rejected before the text is
            // examined or the network is touched.
            Bundle data = new Bundle();
            Message msg = new Message();
            data.putString("error", error_locale);
            msg.what = RESULT_LOCALE_ERROR;
            data.putBoolean("tts",false);
            msg.setData(data);
            handler.sendMessage(msg);
        }
		else
            //if no word or word is more than 100
            if (text.trim().length() == 0 || text.trim().length() > max_len_online) {
                // Empty and over-long texts are answered without any network use; these length
                // checks all measure trim(), so leading and trailing blanks do not count.
                Bundle data = new Bundle();
                Message msg = new Message();
                //if word is more than 100 -> switch to offline tts
                if (text.trim().length() == 0) {
                    data.putString("error", error_noreadable);
                    msg.what = RESULT_WORD_ERROR;
                    data.putBoolean("tts",false);
                } else if (text.trim().length() > getOfflineTTSWordLimit()) {
                    //if text lenght is so long for the tts engine
                    data.putString("error", error_wordLimit);
                    // Too long for both paths: 'tts' is false because the text also exceeds the
                    // device engine's limit.
                    msg.what = RESULT_WORD_LIMIT_ERROR;
                    data.putBoolean("tts",false);
                } else {
                    // Between 101 chars and the offline limit: same code and text as the case
                    // above, but 'tts' true marks the text as still within getOfflineTTSWordLimit.
                    data.putString("error", error_wordLimit);
                    msg.what = RESULT_WORD_LIMIT_ERROR;
                    data.putBoolean("tts",true);
                }
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                //if word is less than 100 - online gvoice tts
                Bundle data = new Bundle();
                Message msg = new Message();
                //Check if Connected to Internet
                boolean connected = false;
                // Connectivity is judged by any NetworkInfo reporting isConnected(); one connected
                // network is enough, and an empty array leaves connected false.
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.isConnected()) {
                        connected = true;
                    }
                }
                if (connected) {
                    HttpsURLConnection connection = null;
                    try {
                        //Check if able to conenct to google domain (try 2 times)
                        String link = extractReadingURL(context,text, lang, speed);
                        // testSoundLink returns -1 on any exception, including an empty link from
                        // extractReadingURL, so only an actual 200 counts as a working host.
                        int first_code = testSoundLink(link, agent);
						boolean work = false;
						if (first_code == HttpURLConnection.HTTP_OK) work = true;
						else if (first_domain == true) {
							first_domain = false;
							// Rebuilt rather than edited, because extractReadingURL now sees
							// first_domain false and picks the default host; it also draws a new
							// tk value.
							link = extractReadingURL(context,text, lang, speed);
							int second_code = testSoundLink(link, agent);
							if (second_code == HttpURLConnection.HTTP_OK) work = true;
						}else first_domain=true;
                        if (work == true) {
                            // A second GET fetches the audio itself, because testSoundLink
                            // disconnects after reading the status; the same agent and timeouts
                            // apply.
                            connection = (HttpsURLConnection) new URL(link).openConnection();
                            connection.setReadTimeout(timeout);
                            connection.setConnectTimeout(timeout_socket);
                            connection.addRequestProperty("User-Agent", agent);
                            connection.setRequestMethod("GET");
                            connection.connect();
							int responseCode = connection.getResponseCode();
							// The probe's 200 does not guarantee this reply, so the status is
							// checked again before the target file is touched.
							if(responseCode==HttpURLConnection.HTTP_OK) {
								File file = new File(filepath);
								if (file.exists()) file.delete();
								BufferedInputStream bis = null;
								FileOutputStream fos = null;
								try {
									// Copies in 50 KB (51200-byte) chunks and writes only the
									// count each read returns, so the last short chunk is not
									// padded. An IOException here still runs the finally, which
									// closes both streams and disconnects, and then lands in the
									// outer catch.
									bis = new BufferedInputStream(connection.getInputStream(), 50 * 1024);
									fos = new FileOutputStream(file);
									byte[] buffer = new byte[50 * 1024];
									int current;
									while ((current = bis.read(buffer)) != -1) {
										fos.write(buffer, 0, current);
									}
									fos.flush();
								} finally {
									if (fos != null) fos.close();
									if (bis != null) bis.close();
									connection.disconnect();
								}
								// The player is created and prepared from the calling thread, but
								// its listeners fire later, so speakText returns before the
								// playback outcome is known.
								MediaPlayer mp = new MediaPlayer();
								mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
								mp.setDataSource(filepath);
								// Errors during async preparation or playback are reported with
								// 'tts' true, the same flag the other online failures use.
								mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
									@Override
									public boolean onError(MediaPlayer player, int what, int extra) {
										Message msg = new Message();
										Bundle data = new Bundle();
										// MEDIA_ERROR_SERVER_DIED maps to the network code; every
										// other what value becomes RESULT_UNKNOWN_ERROR, and extra
										// is ignored.
										if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
											data.putString("error", error_internet);
											msg.what = RESULT_NETWORK_ERROR;
										} else {
											data.putString("error", error_unknown);
											msg.what = RESULT_UNKNOWN_ERROR;
										}
										data.putBoolean("tts",true);
										msg.setData(data);
										handler.sendMessage(msg);
										//we have handled the error, don't trigger the completion listener
										return true;
									}
								});
								// Sends RESULT_OK with the prepared but unstarted player in
								// msg.obj and the audio path under 'filepath'; nothing in this
								// class starts or releases the player, so the receiver owns it
								// from here.
								mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
									@Override
									public void onPrepared(MediaPlayer player) {
										Message msg = new Message();
										Bundle data = new Bundle();
										msg.what = RESULT_OK;
										msg.obj = player;
										data.putBoolean("tts",false);
										data.putString("filepath", filepath);
										msg.setData(data);
										handler.sendMessage(msg);
									}
								});
								// prepareAsync returns at once; the return that follows skips the
								// shared send at the end of the method, so on this path only the
								// listeners report.
								mp.prepareAsync();
								// the prepared / error listeners report the result
								return;
							}else {
								// A non-200 download reply after a successful probe is reported as
								// unknown rather than as a network failure.
								connection.disconnect();
								data.putString("error", error_unknown);
								msg.what = RESULT_UNKNOWN_ERROR;
								data.putBoolean("tts",true);
							}
                        }else {
							// The probe failed on every host tried, so the caller gets a network
							// error with 'tts' true.
							data.putString("error", error_internet);
							msg.what = RESULT_NETWORK_ERROR;
							data.putBoolean("tts",true);
						}
                    } catch (Exception e) {
                        // Any exception from building the URL through prepareAsync ends here; the
                        // stack trace is printed and the caller gets RESULT_UNKNOWN_ERROR with
                        // 'tts' true.
                        if (connection != null) connection.disconnect();
                        data.putString("error", error_unknown);
                        msg.what = RESULT_UNKNOWN_ERROR;
                        data.putBoolean("tts",true);
                        e.printStackTrace();
                    }
                } else {
                    //offline tts
                    if (!connected) {
                        //Check if text lenght is so long for the tts engine
                        if (text.trim().length() > getOfflineTTSWordLimit()) {
                            // With no network, text over the offline limit is refused with 'tts'
                            // false; otherwise RESULT_NETWORK_ERROR goes out with 'tts' true.
                            data.putString("error", error_wordLimit);
                            msg.what = RESULT_WORD_LIMIT_ERROR;
                            data.putBoolean("tts",false);
                        } else {
                            data.putString("error", error_internet);
                            msg.what = RESULT_NETWORK_ERROR;
                            data.putBoolean("tts",true);
                        }
                    } else {
						if (text.trim().length() > max_len_online) {
							data.putString("error", error_wordLimit);
							msg.what = RESULT_WORD_LIMIT_ERROR;
							data.putBoolean("tts",false);
						} else if (text.trim().length() == 0) {
							data.putString("error", error_noreadable);
							msg.what = RESULT_WORD_ERROR;
							data.putBoolean("tts",false);
						} else {
							data.putString("error", error_unknown);
							msg.what = RESULT_UNKNOWN_ERROR;
							data.putBoolean("tts",true);
						}
                    }
                }
                // Shared send for every path of this branch that did not return after
                // prepareAsync; each of those paths has already filled data and msg.what.
                msg.setData(data);
                handler.sendMessage(msg);
            }
    }

    /**
     * Returns an empty string if decoding or encoding throws, which testSoundLink then reports as
     * code -1.
     */
    private static String extractReadingURL(final Context context,String text,String lang,float speed)
    {
		// Random tk
		Random random = new Random();
		// Range trace: nextInt(90000)+10000 gives 10000..99999 and nextInt(400000)+100000 gives
		// 100000..499999. The first sum is computed as ints before '|' is appended, producing
		// values such as '52341|230987'.
		String tk = random.nextInt(90000) + 10000 + "|" + (random.nextInt(400000) + 100000);
		tk = "&tk=" + tk;
		// Init Server Values
		String url="";
		try {
			String domain;
			// GVoice.url is qualified because the local variable url shadows the field; the .com
			// default is replaced by getDomain's result while first_domain is true.
			domain = new String(Base64.decode(GVoice.url, Base64.DEFAULT), "UTF8") + ".com";
			if (GVoice.first_domain == true) domain = getDomain(context);
			// textlen uses the untrimmed length of text, while the q value is URL-encoded as UTF-8.
			// The speed is appended as Java prints a float, for example "1.0".
			url = "https://translate." + domain + "/translate_tts?ie=UTF-8&total=1&idx=0&textlen=" + text.length() + "&q=" + URLEncoder.encode(text, "UTF-8") + "&tl=" + lang + "&client=t&ttsspeed=" + speed + tk;
		}catch(Exception ex){

		}
		return url;
    }
    // LOCATION <-> DOMAIN
    private static String getLocation(Context context) {
        // Starts from the default Locale's country, which may be empty, and is replaced only by a
        // two-letter telephony code.
        String place = java.util.Locale.getDefault().getCountry();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();
            // A two-letter SIM code wins and is upper-cased with Locale.US, so the result does not
            // depend on the device language's casing rules.
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                place = simCountry.toUpperCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    place = networkCountry.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
			// Telephony exceptions are logged and the locale country is kept, so callers always
			// receive a string.
			e.printStackTrace();
		}
        return place;
    }
    /**
     * Maps a country code to the base host plus a country suffix, matched case-insensitively. An
     * unmatched or empty code keeps the .com default, and an exception yields an empty string.
     */
    private static String getDomain(Context context) {
        String domain = "";
        String place = getLocation(context);
        try {
            domain = new String(Base64.decode(GVoice.url, Base64.DEFAULT), "UTF8") + ".com";
            // Trace: 'BR' gives base+'.com.br', 'de' gives base+'.de', and 'US' matches no branch
            // and keeps base+'.com'. Suffix forms differ per country (.xx, .com.xx, .co.xx), so
            // each entry has to be copied exactly.
            if (place.equalsIgnoreCase("ac"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ac";
            else if (place.equalsIgnoreCase("ad"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ad";
            else if (place.equalsIgnoreCase("ae"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ae";
            else if (place.equalsIgnoreCase("af"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.af";
            else if (place.equalsIgnoreCase("ag"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ag";
            else if (place.equalsIgnoreCase("ai"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ai";
            else if (place.equalsIgnoreCase("al"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".al";
            else if (place.equalsIgnoreCase("am"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".am";
            else if (place.equalsIgnoreCase("ao"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ao";
            else if (place.equalsIgnoreCase("ar"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ar";
            else if (place.equalsIgnoreCase("as"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".as";
            else if (place.equalsIgnoreCase("at"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".at";
            else if (place.equalsIgnoreCase("au"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.au";
            else if (place.equalsIgnoreCase("az"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".az";
            else if (place.equalsIgnoreCase("ba"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ba";
            else if (place.equalsIgnoreCase("bd"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.bd";
            else if (place.equalsIgnoreCase("be"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".be";
            else if (place.equalsIgnoreCase("bf"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bf";
            else if (place.equalsIgnoreCase("bg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bg";
            else if (place.equalsIgnoreCase("bh"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.bh";
            else if (place.equalsIgnoreCase("bi"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bi";
            else if (place.equalsIgnoreCase("bj"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bj";
            else if (place.equalsIgnoreCase("bn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.bn";
            else if (place.equalsIgnoreCase("bo"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.bo";
            else if (place.equalsIgnoreCase("br"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.br";
            else if (place.equalsIgnoreCase("bs"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bs";
            else if (place.equalsIgnoreCase("bt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".bt";
            else if (place.equalsIgnoreCase("bw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.bw";
            else if (place.equalsIgnoreCase("by"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".by";
            else if (place.equalsIgnoreCase("bz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.bz";
            else if (place.equalsIgnoreCase("ca"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ca";
            else if (place.equalsIgnoreCase("kh"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.kh";
            else if (place.equalsIgnoreCase("cc"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cc";
            else if (place.equalsIgnoreCase("cd"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cd";
            else if (place.equalsIgnoreCase("cf"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cf";
            else if (place.equalsIgnoreCase("cat"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cat";
            else if (place.equalsIgnoreCase("cg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cg";
            else if (place.equalsIgnoreCase("ch"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ch";
            else if (place.equalsIgnoreCase("ci"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ci";
            else if (place.equalsIgnoreCase("ck"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ck";
            else if (place.equalsIgnoreCase("cl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cl";
            else if (place.equalsIgnoreCase("cm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cm";
            else if (place.equalsIgnoreCase("cn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cn";
            else if (place.equalsIgnoreCase("co"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.co";
            else if (place.equalsIgnoreCase("cr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.cr";
            else if (place.equalsIgnoreCase("cu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.cu";
            else if (place.equalsIgnoreCase("cv"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cv";
            else if (place.equalsIgnoreCase("cy"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.cy";
            else if (place.equalsIgnoreCase("cz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".cz";
            else if (place.equalsIgnoreCase("de"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".de";
            else if (place.equalsIgnoreCase("dj"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".dj";
            else if (place.equalsIgnoreCase("dk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".dk";
            else if (place.equalsIgnoreCase("dm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".dm";
            else if (place.equalsIgnoreCase("do"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.do";
            else if (place.equalsIgnoreCase("dz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".dz";
            else if (place.equalsIgnoreCase("ec"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ec";
            else if (place.equalsIgnoreCase("ee"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ee";
            else if (place.equalsIgnoreCase("eg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.eg";
            else if (place.equalsIgnoreCase("es"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".es";
            else if (place.equalsIgnoreCase("et"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.et";
            else if (place.equalsIgnoreCase("fi"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".fi";
            else if (place.equalsIgnoreCase("fj"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.fj";
            else if (place.equalsIgnoreCase("fm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".fm";
            else if (place.equalsIgnoreCase("fr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".fr";
            else if (place.equalsIgnoreCase("ga"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ga";
            else if (place.equalsIgnoreCase("ge"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ge";
            else if (place.equalsIgnoreCase("gf"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gf";
            else if (place.equalsIgnoreCase("gg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gg";
            else if (place.equalsIgnoreCase("gh"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.gh";
            else if (place.equalsIgnoreCase("gi"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.gi";
            else if (place.equalsIgnoreCase("gl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gl";
            else if (place.equalsIgnoreCase("gm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gm";
            else if (place.equalsIgnoreCase("gp"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gp";
            else if (place.equalsIgnoreCase("gr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gr";
            else if (place.equalsIgnoreCase("gt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.gt";
            else if (place.equalsIgnoreCase("gy"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".gy";
            else if (place.equalsIgnoreCase("hk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.hk";
            else if (place.equalsIgnoreCase("hn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".hn";
            else if (place.equalsIgnoreCase("hr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".hr";
            else if (place.equalsIgnoreCase("ht"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ht";
            else if (place.equalsIgnoreCase("hu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".hu";
            else if (place.equalsIgnoreCase("id"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.id";
            else if (place.equalsIgnoreCase("iq"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".iq";
            else if (place.equalsIgnoreCase("ie"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ie";
            else if (place.equalsIgnoreCase("il"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.il";
            else if (place.equalsIgnoreCase("im"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".im";
            else if (place.equalsIgnoreCase("in"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.in";
            else if (place.equalsIgnoreCase("io"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".io";
            else if (place.equalsIgnoreCase("is"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".is";
            else if (place.equalsIgnoreCase("it"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".it";
            else if (place.equalsIgnoreCase("je"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".je";
            else if (place.equalsIgnoreCase("jm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.jm";
            else if (place.equalsIgnoreCase("jo"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".jo";
            else if (place.equalsIgnoreCase("jp"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.jp";
            else if (place.equalsIgnoreCase("ke"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ke";
            else if (place.equalsIgnoreCase("ki"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ki";
            else if (place.equalsIgnoreCase("kg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".kg";
            else if (place.equalsIgnoreCase("kr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.kr";
            else if (place.equalsIgnoreCase("kw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.kw";
            else if (place.equalsIgnoreCase("kz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".kz";
            else if (place.equalsIgnoreCase("la"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".la";
            else if (place.equalsIgnoreCase("lb"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.lb";
            else if (place.equalsIgnoreCase("lc"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.lc";
            else if (place.equalsIgnoreCase("li"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".li";
            else if (place.equalsIgnoreCase("lk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".lk";
            else if (place.equalsIgnoreCase("ls"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ls";
            else if (place.equalsIgnoreCase("lt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".lt";
            else if (place.equalsIgnoreCase("lu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".lu";
            else if (place.equalsIgnoreCase("lv"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".lv";
            else if (place.equalsIgnoreCase("ly"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ly";
            else if (place.equalsIgnoreCase("ma"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ma";
            else if (place.equalsIgnoreCase("md"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".md";
            else if (place.equalsIgnoreCase("me"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".me";
            else if (place.equalsIgnoreCase("mg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mg";
            else if (place.equalsIgnoreCase("mk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mk";
            else if (place.equalsIgnoreCase("ml"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ml";
            else if (place.equalsIgnoreCase("mm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.mm";
            else if (place.equalsIgnoreCase("mn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mn";
            else if (place.equalsIgnoreCase("ms"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ms";
            else if (place.equalsIgnoreCase("mt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.mt";
            else if (place.equalsIgnoreCase("mu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mu";
            else if (place.equalsIgnoreCase("mv"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mv";
            else if (place.equalsIgnoreCase("mw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".mw";
            else if (place.equalsIgnoreCase("mx"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.mx";
            else if (place.equalsIgnoreCase("my"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.my";
            else if (place.equalsIgnoreCase("mz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.mz";
            else if (place.equalsIgnoreCase("na"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.na";
            else if (place.equalsIgnoreCase("ne"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ne";
            else if (place.equalsIgnoreCase("nf"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.nf";
            else if (place.equalsIgnoreCase("ng"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ng";
            else if (place.equalsIgnoreCase("ni"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ni";
            else if (place.equalsIgnoreCase("nl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".nl";
            else if (place.equalsIgnoreCase("no"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".no";
            else if (place.equalsIgnoreCase("np"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.np";
            else if (place.equalsIgnoreCase("nr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".nr";
            else if (place.equalsIgnoreCase("nu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".nu";
            else if (place.equalsIgnoreCase("nz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.nz";
            else if (place.equalsIgnoreCase("om"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.om";
            else if (place.equalsIgnoreCase("pk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.pk";
            else if (place.equalsIgnoreCase("pa"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.pa";
            else if (place.equalsIgnoreCase("pe"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.pe";
            else if (place.equalsIgnoreCase("ph"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ph";
            else if (place.equalsIgnoreCase("pl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".pl";
            else if (place.equalsIgnoreCase("pg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.pg";
            else if (place.equalsIgnoreCase("pn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".pn";
            else if (place.equalsIgnoreCase("pr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.pr";
            else if (place.equalsIgnoreCase("ps"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ps";
            else if (place.equalsIgnoreCase("pt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".pt";
            else if (place.equalsIgnoreCase("py"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.py";
            else if (place.equalsIgnoreCase("qa"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.qa";
            else if (place.equalsIgnoreCase("ro"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ro";
            else if (place.equalsIgnoreCase("rs"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".rs";
            else if (place.equalsIgnoreCase("ru"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ru";
            else if (place.equalsIgnoreCase("rw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".rw";
            else if (place.equalsIgnoreCase("sa"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.sa";
            else if (place.equalsIgnoreCase("sb"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.sb";
            else if (place.equalsIgnoreCase("sc"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sc";
            else if (place.equalsIgnoreCase("se"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".se";
            else if (place.equalsIgnoreCase("sg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.sg";
            else if (place.equalsIgnoreCase("sh"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sh";
            else if (place.equalsIgnoreCase("si"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".si";
            else if (place.equalsIgnoreCase("sk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sk";
            else if (place.equalsIgnoreCase("sl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.sl";
            else if (place.equalsIgnoreCase("sn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sn";
            else if (place.equalsIgnoreCase("sm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sm";
            else if (place.equalsIgnoreCase("so"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".so";
            else if (place.equalsIgnoreCase("st"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".st";
            else if (place.equalsIgnoreCase("sr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".sr";
            else if (place.equalsIgnoreCase("sv"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.sv";
            else if (place.equalsIgnoreCase("td"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".td";
            else if (place.equalsIgnoreCase("tg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tg";
            else if (place.equalsIgnoreCase("th"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.th";
            else if (place.equalsIgnoreCase("tj"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.tj";
            else if (place.equalsIgnoreCase("tk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tk";
            else if (place.equalsIgnoreCase("tl"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tl";
            else if (place.equalsIgnoreCase("tm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tm";
            else if (place.equalsIgnoreCase("to"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".to";
            else if (place.equalsIgnoreCase("tn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tn";
            else if (place.equalsIgnoreCase("tr"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.tr";
            else if (place.equalsIgnoreCase("tt"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".tt";
            else if (place.equalsIgnoreCase("tw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.tw";
            else if (place.equalsIgnoreCase("tz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.tz";
            else if (place.equalsIgnoreCase("ua"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.ua";
            else if (place.equalsIgnoreCase("ug"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ug";
            else if (place.equalsIgnoreCase("uk"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.uk";
            else if (place.equalsIgnoreCase("uy"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.uy";
            else if (place.equalsIgnoreCase("uz"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.uz";
            else if (place.equalsIgnoreCase("vc"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.vc";
            else if (place.equalsIgnoreCase("ve"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.ve";
            else if (place.equalsIgnoreCase("vg"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".vg";
            else if (place.equalsIgnoreCase("vi"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.vi";
            else if (place.equalsIgnoreCase("vn"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".com.vn";
            else if (place.equalsIgnoreCase("vu"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".vu";
            else if (place.equalsIgnoreCase("ws"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".ws";
            else if (place.equalsIgnoreCase("za"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.za";
            else if (place.equalsIgnoreCase("zm"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.zm";
            else if (place.equalsIgnoreCase("zw"))
                domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8") + ".co.zw";
        } catch (Exception e) {
            // Callers receive an empty string here instead of an exception.
            domain = "";
        }
        return domain;
    }

    /**
     * The limit counts chars of trimmed text, not words. From API 18 (JELLY_BEAN_MR2) it is the
     * engine's own maximum, and before that a fixed 4000.
     */
    public static int getOfflineTTSWordLimit()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return TextToSpeech.getMaxSpeechInputLength();
        } else {
            return 4000;
        }
    }

    public static boolean isLangSupport(String lang) {
        // Exact, case-sensitive lookup in the 40-entry list; init must have run first.
        return support_lang_list.contains(lang);
    }

    /**
     * Issues a full GET only to read the status code. The audio is requested again afterwards in
     * speakText. The connection is disconnected once the status is read.
     */
    private static int testSoundLink(String link, String agent) {
        // Stays -1 if URL parsing, connecting or reading the status throws, so callers can tell
        // such a failure from any real HTTP status.
        int code = -1;
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(link);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(timeout);
            connection.setConnectTimeout(timeout_socket);
            connection.addRequestProperty("User-Agent", agent);
            connection.setRequestMethod("GET");
            connection.connect();
            // getResponseCode itself returns -1 when the reply is not valid HTTP, which the caller
            // also treats as a failed host.
            code = connection.getResponseCode();
        } catch (Exception ex) {
        } finally {
            if (connection != null) connection.disconnect();
        }
        return code;
    }
}
