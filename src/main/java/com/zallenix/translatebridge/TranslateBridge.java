/*
 * Sends text to a remote translation service over HTTPS and delivers the outcome to an Android
 * Handler as a Bundle. init fills a static list of accepted locale tags, and translate checks the
 * source (or "auto") and the target against it before any network work, so init must run first.
 * translate then checks connectivity and input length, builds the request with extractTranslateURL
 * from Base64-encoded static fields, POSTs the query part, and joins each translatedText value in
 * the response with newlines. A call that completes sends one Message carrying an int "result"
 * plus either "error" or "translate" and "raw". The timeouts and locale list are static and shared
 * by every call, and the network I/O runs on whichever thread calls translate.
 */
package com.zallenix.translatebridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONTokener;

import javax.net.ssl.HttpsURLConnection;

/**
 * Has only static members, so the timeouts and locale list set through init apply to every caller
 * in the process.
 */
public class TranslateBridge {
	/*
	 * 	init() // must be called before translate()
	 * 	translate(String input_text,String from_locale,String to_locale,Context context,Handler handler) // requests the translation
	 *  
	 * 	When done, the handler receives a message whose data holds "result" and either "translate"/"raw" or "error".
	 */
	
	
	public static void init(int read,int socket) {
		// read becomes the read timeout and socket the connect timeout, both in milliseconds as
		// HttpsURLConnection expects. Calling init() afterwards also rebuilds the locale list, so
		// this overload alone is enough before translate.
		timeout = read; timeout_socket = socket;
		init();
	}
	
	
	/**
	 * Rebuilds the list of locale tags that isLangSupport accepts. It creates the list on the
	 * first call and clears it on later calls, so calling init repeatedly leaves exactly the 36
	 * tags below with no duplicates.
	 */
	public static void init() {
		if(support_lang_list!=null)
		support_lang_list.clear();
		else support_lang_list= new ArrayList<String>();
		// Tags are language-country pairs matched exactly and case-sensitively by
		// ArrayList.contains, so "en-us" or bare "en" are rejected. extractTranslateURL later cuts
		// every tag except zh ones down to its language part, so "en-GB" and "en-US" produce the
		// same request.
		support_lang_list.add("ar-SA");
		support_lang_list.add("cs-CZ");
		support_lang_list.add("da-DK");
		support_lang_list.add("de-DE");
		support_lang_list.add("el-GR");
		support_lang_list.add("en-AU");
		support_lang_list.add("en-GB");
		support_lang_list.add("en-IE");
		support_lang_list.add("en-US");
		support_lang_list.add("en-ZA");
		support_lang_list.add("es-ES");
		support_lang_list.add("es-MX");
		support_lang_list.add("fi-FI");
		support_lang_list.add("fr-CA");
		support_lang_list.add("fr-FR");
		support_lang_list.add("he-IL");
		support_lang_list.add("hi-IN");
		support_lang_list.add("hu-HU");
		support_lang_list.add("id-ID");
		support_lang_list.add("it-IT");
		support_lang_list.add("ja-JP");
		support_lang_list.add("ko-KR");
		support_lang_list.add("nl-BE");
		support_lang_list.add("nl-NL");
		support_lang_list.add("no-NO");
		support_lang_list.add("pl-PL");
		support_lang_list.add("pt-BR");
		support_lang_list.add("pt-PT");
		support_lang_list.add("ro-RO");
		support_lang_list.add("ru-RU");
		support_lang_list.add("sk-SK");
		support_lang_list.add("sv-SE");
		support_lang_list.add("th-TH");
		support_lang_list.add("tr-TR");
		support_lang_list.add("zh-CN");
		support_lang_list.add("zh-TW");
	}
	
	/**
	 * Default read timeout of 5000 ms, used by every request until init(int,int) replaces it.
	 */
	private static int timeout=5000;
	/**
	 * Default connect timeout of 5000 ms, passed to setConnectTimeout. Like the read timeout, it
	 * is shared by all requests.
	 */
	private static int timeout_socket=5000;
	/**
	 * Messages stored under the "error" key of the reply Bundle. They are public so a receiver can
	 * compare them or show them directly.
	 */
	public static final String 
			error_unknown  = "Unable to read due to unknown error",
			error_internet = "The Internet connection appears to be offline",
			error_targetLocale = "Unsupported target locale",
			error_sourceLocale = "Unsupported source locale",
			error_noreadable = "Too many words, please shorten the original message";
	/**
	 * Both strings are Base64 and are decoded as UTF-8 on each use. extractTranslateURL treats the
	 * decoded url as a template: it puts the decoded key in place of %1, the source language in
	 * place of %2 and the target in place of %3.
	 */
	private static final String
			 key = "QUl6YVN5RDQ3Zmg1SW5ENUhvSnJzbHcteURUZE1Uc1pGb2RTcnBj",
			 url = "aHR0cHM6Ly93d3cuZ29vZ2xlYXBpcy5jb20vbGFuZ3VhZ2UvdHJhbnNsYXRlL3YyP2tleT0lMSZzb3VyY2U9JTImdGFyZ2V0PSUz";
	/**
	 * The first five values are codes stored under "result", with 0 for success and negative
	 * values for failures. max_len is compared with the character count of the trimmed input, not
	 * with a word count.
	 */
	public static final int RESULT_OK=0,RESULT_UNKNOWN_ERROR=-1,RESULT_NETWORK_ERROR=-2,RESULT_LOCALE_ERROR=-3,RESULT_WORD_ERROR=-4,max_len=500;
	
	/**
	 * Stays null until init runs. isLangSupport dereferences it, so calling translate before init
	 * throws before any message is sent.
	 */
	private static ArrayList<String> support_lang_list=null;
	
	
	
	/**
	 * Uses the http.agent system property from its first '(' onward, so "X/1 (a; b)" becomes "(a;
	 * b)". If the property has no '(', indexOf returns -1 and substring throws here, outside any
	 * try, and the handler gets no message.
	 */
	public static void translate(String word,String from_locale,String to_locale,Context context,Handler handler) {
		String agent = System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("("));
		translate(word,from_locale,to_locale,context,handler,agent);
	}
	
	/**
	 * Checks run in a fixed order: source locale, target locale, connectivity and trimmed length,
	 * then the request and the parsing. Each outcome is written into one Bundle, which is posted
	 * to handler once at the end.
	 */
	public static void translate(String word,String from_locale,String to_locale,Context context,Handler handler,String agent) {
		// Holds every key the receiver reads. Later puts under the same key replace earlier ones.
		Bundle data = new Bundle();
		// "auto" is accepted only as a source. It passes this test even though it is not in the
		// list, and extractTranslateURL then leaves the source parameter out.
		if(isLangSupport(from_locale)||from_locale.equals("auto")) {
			if(isLangSupport(to_locale)) {
				// Set to true if any network reports being connected. The loop does not stop
				// early, so one connected network among several is enough.
				boolean connected = false;
				
				// getSystemService is called on the given Context, so context must be non-null
				// here.
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
					      Context.CONNECTIVITY_SERVICE);
					  // Each NetworkInfo is checked with isConnected; an empty array leaves
					  // connected false.
					  NetworkInfo[] netInfo = cm.getAllNetworkInfo();
					  for (NetworkInfo ni : netInfo) {
					          if (ni.isConnected())
					              connected = true;
					  }
				
				
					// Collects the translations joined by newlines. It stays empty on every
					// failure path, and the final check at the end treats an empty value as an
					// error.
					String result = "";
				
					// Set by each failure branch and read by the final check that decides between
					// the error keys and the success keys.
					boolean has_error = false;
				
				// The limit applies to the trimmed text, but the untrimmed word is what gets
				// encoded and sent. For example, 500 letters followed by 20 spaces passes this
				// check.
				if(connected&&word.trim().length()<=max_len) {
					
					
					try {
						// extractTranslateURL returns "" if it fails internally. "".indexOf("?")
						// is then -1, so substring(0, -1) below throws and the catch block reports
						// an unknown error.
						String link = extractTranslateURL(context,word,from_locale,to_locale);
						boolean work = true;
						
						
							
							if(work) {
								// The built link is split at its first '?'. For a link A?x=1&q=Hi,
								// only A is opened, and x=1&q=Hi is sent as the POST body, so the
								// text travels in the body rather than in the URL.
								HttpsURLConnection conn = (HttpsURLConnection) (new URL(link.substring(0, link.indexOf("?")))).openConnection();
								
								// Both limits come from the shared static fields. A timeout
								// throws, and the catch block below turns it into
								// RESULT_UNKNOWN_ERROR.
								conn.setReadTimeout(timeout);
								conn.setConnectTimeout(timeout_socket);
								conn.setRequestMethod("POST"); // Simulating a get with post
								// This header asks the server to handle the POST as a GET, so the
								// parameters written to the body are read as if they were the
								// query string.
								conn.setRequestProperty("X-HTTP-Method-Override", "GET");
								conn.setDoOutput(true); //Tells JRE that OutputStream is needed
								// The body is written with the platform default charset. The q
								// values are already percent-encoded by URLEncoder, so the text
								// itself goes out as ASCII.
								PrintWriter pw = new PrintWriter(conn.getOutputStream());
								pw.write(link.substring(link.indexOf("?")+1));
			                    // Closing the writer flushes the body. That must happen before
			                    // getResponseCode, which completes the request.
			                    pw.close();
			                    conn.getOutputStream().close();
								// Sends the request and waits for the status. A connection failure
								// or timeout throws and is caught below.
								int responseCode = conn.getResponseCode();
								
								// Only status 200 reads the body. Any other status, including
								// other 2xx codes, is treated as an unknown error.
								if(responseCode==HttpsURLConnection.HTTP_OK) {
									BufferedReader br = new BufferedReader(
											new InputStreamReader(conn.getInputStream()));
									
									// Reads the response line by line and adds back the newline
									// that readLine strips. InputStreamReader without a charset
									// uses the platform default, which on Android is UTF-8.
									String inputLine;
									StringBuilder total = new StringBuilder();
			 
									while ((inputLine = br.readLine()) != null) {
										total.append(inputLine+"\n");
									}
									String return_result = total.toString();
									// Finds the literal key followed by a colon, exactly one space
									// and a quote. If the server formats its JSON differently, for
									// example with no space, nothing matches, result stays empty
									// and the call ends as an unknown error.
									Pattern p = Pattern.compile("\"translatedText\": \"");
									Matcher m = p.matcher(return_result);
									// Each match is one translated segment, taken in response
									// order. Input "a\nb" is sent as two q parameters, so two
									// values T1 and T2 come back joined as "T1\nT2".
									while(m.find()) {
										// Adds the newline only between values, so a single
										// translation has no leading or trailing newline.
										if(result.length()>0) result+="\n";
										// Takes the rest of the response from this match onward.
										// The JSONTokener below reads only the first string value
										// in it.
										String temp = return_result.substring(m.start());
										// Each value is read as a JSON string from the quote after
										// the first `": "` following the match up to its closing
										// quote, with its escapes decoded. For example,
										// `"translatedText": "Hola"` yields Hola.
										temp = (String) new JSONTokener(temp.substring(temp.indexOf("\": \"")+3)).nextValue();
										
										// Html.fromHtml turns HTML entities in the returned text,
										// such as &amp;, back into plain characters before
										// appending.
										result+=Html.fromHtml(temp).toString();
									}
									
								} else { // not 200
									// Any status other than 200 ends up here.
									data.putString("error", error_unknown);
									data.putInt("result", RESULT_UNKNOWN_ERROR);
									has_error = true;
								}
							} else { // cant access - connection not available
								data.putString("error", error_internet);
								data.putInt("result", RESULT_NETWORK_ERROR);
								has_error = true;
							}
						
					} catch(Exception e) {
						// Catches every exception from building the link, connecting, reading or
						// parsing. It logs the stack trace and records an unknown error instead of
						// letting the exception reach the caller.
						e.printStackTrace();
						
						data.putString("error", error_unknown);
						data.putInt("result", RESULT_UNKNOWN_ERROR);
						has_error = true;
					}
				} else {
					// Reached when the combined check above fails. The network state is tested
					// first, so offline with overlong text counts as a network error.
					if(!connected) {
						data.putString("error", error_internet);
						data.putInt("result", RESULT_NETWORK_ERROR);
						has_error = true;
					} else {
						// The connection is known to be up here, so the check failed on length:
						// more than 500 characters after trimming.
						if(word.trim().length()>max_len) {
							data.putString("error", error_noreadable);
							data.putInt("result", RESULT_WORD_ERROR);
							has_error = true;
						} else {
							data.putString("error", error_unknown);
							data.putInt("result", RESULT_UNKNOWN_ERROR);
							has_error = true;
						}
					}
				}
				
				// Success needs no error flag and a non-empty joined result. Otherwise "error" and
				// "result" are set to error_unknown and RESULT_UNKNOWN_ERROR, and since Bundle
				// puts overwrite, these replace any values written earlier under the same keys.
				if(has_error||result.length()<=0) {
					data.putString("error", error_unknown);
					data.putInt("result", RESULT_UNKNOWN_ERROR);
				} else {
					// "translate" holds the joined translations and "raw" the original input
					// exactly as passed, untrimmed.
					data.putString("translate", result);
					data.putString("raw", word);
					data.putInt("result", RESULT_OK);
				}
			} else { // unsupported locale
				
				// The source passed, but the target is not in the list. "auto" is not accepted as
				// a target.
				data.putString("error", error_targetLocale);
				data.putInt("result", RESULT_LOCALE_ERROR);
			}
		} else {
			// The source is checked first, so when both locales are unsupported, the reply names
			// the source.
			data.putString("error", error_sourceLocale);
			data.putInt("result", RESULT_LOCALE_ERROR);
		}
		// The Message's what field stays 0, so receivers tell outcomes apart by the Bundle's
		// "result" value. sendMessage queues it for the Handler's own Looper thread.
		Message msg = new Message();
		msg.setData(data);
		handler.sendMessage(msg);
	}
	
	/**
	 * Exact, case-sensitive lookup in the list built by init. It throws if init has not run yet.
	 */
	public static boolean isLangSupport(String locale) {
		return support_lang_list.contains(locale);
	}
	public static boolean first_domain = true;
	
	/**
	 * Works out a country code. It starts from the default Locale's country, which may be empty,
	 * and replaces it with the SIM's country if that is two letters long. If not, and the phone is
	 * not CDMA, it tries the network's country. Either replacement is upper-cased using Locale.US.
	 */
	private static String getLocation(Context context) {
	    String countryCode = Locale.getDefault().getCountry(); 
	    // try to get country code from TelephonyManager service
	    try {
			// A null service or a security exception from the telephony calls is logged by the
			// catch below, and the Locale-based value is kept.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	        
			// query first getSimCountryIso()
	        String sim_countryCode = tm.getSimCountryIso();
	        // Requiring exactly two characters keeps out null, empty and malformed values. For
	        // example, "de" becomes "DE".
	        if (sim_countryCode != null && sim_countryCode.length() == 2) { // SIM country code is available 
	            countryCode = sim_countryCode.toUpperCase(Locale.US);
	        }
	        else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
	            // Used only when the SIM gives no usable code. For example, an empty SIM code
	            // together with network country "fr" yields "FR".
	            String networkCountry = tm.getNetworkCountryIso();
	            if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
	            	countryCode = networkCountry.toUpperCase(Locale.US);
	            }
	        }
	    }
		catch (Exception e) {	e.printStackTrace();}
	    // May be empty if the Locale has no country and both telephony lookups fail or are
	    // skipped.
	    return countryCode;
	}
	
	
	/**
	 * Builds a string from the decoded url followed by a suffix chosen from getLocation's code.
	 * The comparisons ignore case, so the upper-case codes from getLocation still match the
	 * lower-case entries.
	 */
	private static String getDomain(Context context) {
		// Reads the country code from the Context's telephony service or from the default Locale.
		String place = getLocation(context);
		String result = "";
		try {
		 // ".com" is the fallback suffix, kept when no branch below matches. An empty country code
		 // therefore gives the ".com" form.
		 result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com";
	
		// The first matching branch wins. For example, "AU" gives ".com.au", "JP" gives ".co.jp"
		// and "DE" gives ".de".
		if(place.equalsIgnoreCase("ac"))result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ac";
		else if(place.equalsIgnoreCase("ad"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ad";
		else if(place.equalsIgnoreCase("ae"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ae";
		else if(place.equalsIgnoreCase("af"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.af";
		else if(place.equalsIgnoreCase("ag"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ag";
		else if(place.equalsIgnoreCase("ai"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ai";
		else if(place.equalsIgnoreCase("al"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".al";
		else if(place.equalsIgnoreCase("am"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".am";
		else if(place.equalsIgnoreCase("ao"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ao";
		else if(place.equalsIgnoreCase("ar"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ar";
		else if(place.equalsIgnoreCase("as"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".as";
		else if(place.equalsIgnoreCase("at"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".at";
		else if(place.equalsIgnoreCase("au"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.au";
		else if(place.equalsIgnoreCase("az"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".az";
		else if(place.equalsIgnoreCase("ba"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ba";
		else if(place.equalsIgnoreCase("bd"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.bd";
		else if(place.equalsIgnoreCase("be"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".be";
		else if(place.equalsIgnoreCase("bf"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bf";
		else if(place.equalsIgnoreCase("bg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bg";
		else if(place.equalsIgnoreCase("bh"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.bh";
		else if(place.equalsIgnoreCase("bi"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bi";
		else if(place.equalsIgnoreCase("bj"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bj";
		else if(place.equalsIgnoreCase("bn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.bn";
		else if(place.equalsIgnoreCase("bo"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.bo";
		else if(place.equalsIgnoreCase("br"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.br";
		else if(place.equalsIgnoreCase("bs"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bs";
		else if(place.equalsIgnoreCase("bt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".bt";
		else if(place.equalsIgnoreCase("bw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.bw";
		else if(place.equalsIgnoreCase("by"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".by";
		else if(place.equalsIgnoreCase("bz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.bz";
		else if(place.equalsIgnoreCase("ca"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ca";
		else if(place.equalsIgnoreCase("kh"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.kh";
		else if(place.equalsIgnoreCase("cc"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cc";
		else if(place.equalsIgnoreCase("cd"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cd";
		else if(place.equalsIgnoreCase("cf"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cf";
		else if(place.equalsIgnoreCase("cat"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cat";
		else if(place.equalsIgnoreCase("cg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cg";
		else if(place.equalsIgnoreCase("ch"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ch";
		else if(place.equalsIgnoreCase("ci"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ci";
		else if(place.equalsIgnoreCase("ck"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ck";
		else if(place.equalsIgnoreCase("cl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cl";
		else if(place.equalsIgnoreCase("cm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cm";
		else if(place.equalsIgnoreCase("cn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cn";
		else if(place.equalsIgnoreCase("co"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.co";
		else if(place.equalsIgnoreCase("cr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.cr";
		else if(place.equalsIgnoreCase("cu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.cu";
		else if(place.equalsIgnoreCase("cv"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cv";
		else if(place.equalsIgnoreCase("cy"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.cy";
		else if(place.equalsIgnoreCase("cz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".cz";
		else if(place.equalsIgnoreCase("de"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".de";
		else if(place.equalsIgnoreCase("dj"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".dj";
		else if(place.equalsIgnoreCase("dk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".dk";
		else if(place.equalsIgnoreCase("dm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".dm";
		else if(place.equalsIgnoreCase("do"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.do";
		else if(place.equalsIgnoreCase("dz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".dz";
		else if(place.equalsIgnoreCase("ec"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ec";
		else if(place.equalsIgnoreCase("ee"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ee";
		else if(place.equalsIgnoreCase("eg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.eg";
		else if(place.equalsIgnoreCase("es"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".es";
		else if(place.equalsIgnoreCase("et"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.et";
		else if(place.equalsIgnoreCase("fi"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".fi";
		else if(place.equalsIgnoreCase("fj"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.fj";
		else if(place.equalsIgnoreCase("fm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".fm";
		else if(place.equalsIgnoreCase("fr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".fr";
		else if(place.equalsIgnoreCase("ga"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ga";
		else if(place.equalsIgnoreCase("ge"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ge";
		else if(place.equalsIgnoreCase("gf"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gf";
		else if(place.equalsIgnoreCase("gg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gg";
		else if(place.equalsIgnoreCase("gh"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.gh";
		else if(place.equalsIgnoreCase("gi"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.gi";
		else if(place.equalsIgnoreCase("gl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gl";
		else if(place.equalsIgnoreCase("gm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gm";
		else if(place.equalsIgnoreCase("gp"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gp";
		else if(place.equalsIgnoreCase("gr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gr";
		else if(place.equalsIgnoreCase("gt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.gt";
		else if(place.equalsIgnoreCase("gy"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".gy";
		else if(place.equalsIgnoreCase("hk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.hk";
		else if(place.equalsIgnoreCase("hn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".hn";
		else if(place.equalsIgnoreCase("hr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".hr";
		else if(place.equalsIgnoreCase("ht"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ht";
		else if(place.equalsIgnoreCase("hu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".hu";
		else if(place.equalsIgnoreCase("id"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.id";
		else if(place.equalsIgnoreCase("iq"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".iq";
		else if(place.equalsIgnoreCase("ie"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ie";
		else if(place.equalsIgnoreCase("il"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.il";
		else if(place.equalsIgnoreCase("im"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".im";
		else if(place.equalsIgnoreCase("in"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.in";
		else if(place.equalsIgnoreCase("io"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".io";
		else if(place.equalsIgnoreCase("is"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".is";
		else if(place.equalsIgnoreCase("it"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".it";
		else if(place.equalsIgnoreCase("je"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".je";
		else if(place.equalsIgnoreCase("jm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.jm";
		else if(place.equalsIgnoreCase("jo"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".jo";
		else if(place.equalsIgnoreCase("jp"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.jp";
		else if(place.equalsIgnoreCase("ke"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ke";
		else if(place.equalsIgnoreCase("ki"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ki";
		else if(place.equalsIgnoreCase("kg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".kg";
		else if(place.equalsIgnoreCase("kr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.kr";
		else if(place.equalsIgnoreCase("kw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.kw";
		else if(place.equalsIgnoreCase("kz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".kz";
		else if(place.equalsIgnoreCase("la"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".la";
		else if(place.equalsIgnoreCase("lb"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.lb";
		else if(place.equalsIgnoreCase("lc"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.lc";
		else if(place.equalsIgnoreCase("li"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".li";
		else if(place.equalsIgnoreCase("lk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".lk";
		else if(place.equalsIgnoreCase("ls"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ls";
		else if(place.equalsIgnoreCase("lt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".lt";
		else if(place.equalsIgnoreCase("lu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".lu";
		else if(place.equalsIgnoreCase("lv"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".lv";
		else if(place.equalsIgnoreCase("ly"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ly";
		else if(place.equalsIgnoreCase("ma"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ma";
		else if(place.equalsIgnoreCase("md"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".md";
		else if(place.equalsIgnoreCase("me"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".me";
		else if(place.equalsIgnoreCase("mg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mg";
		else if(place.equalsIgnoreCase("mk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mk";
		else if(place.equalsIgnoreCase("ml"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ml";
		else if(place.equalsIgnoreCase("mm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.mm";
		else if(place.equalsIgnoreCase("mn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mn";
		else if(place.equalsIgnoreCase("ms"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ms";
		else if(place.equalsIgnoreCase("mt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.mt";
		else if(place.equalsIgnoreCase("mu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mu";
		else if(place.equalsIgnoreCase("mv"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mv";
		else if(place.equalsIgnoreCase("mw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".mw";
		else if(place.equalsIgnoreCase("mx"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.mx";
		else if(place.equalsIgnoreCase("my"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.my";
		else if(place.equalsIgnoreCase("mz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.mz";
		else if(place.equalsIgnoreCase("na"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.na";
		else if(place.equalsIgnoreCase("ne"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ne";
		else if(place.equalsIgnoreCase("nf"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.nf";
		else if(place.equalsIgnoreCase("ng"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ng";
		else if(place.equalsIgnoreCase("ni"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ni";
		else if(place.equalsIgnoreCase("nl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".nl";
		else if(place.equalsIgnoreCase("no"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".no";
		else if(place.equalsIgnoreCase("np"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.np";
		else if(place.equalsIgnoreCase("nr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".nr";
		else if(place.equalsIgnoreCase("nu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".nu";
		else if(place.equalsIgnoreCase("nz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.nz";
		else if(place.equalsIgnoreCase("om"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.om";
		else if(place.equalsIgnoreCase("pk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.pk";
		else if(place.equalsIgnoreCase("pa"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.pa";
		else if(place.equalsIgnoreCase("pe"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.pe";
		else if(place.equalsIgnoreCase("ph"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ph";
		else if(place.equalsIgnoreCase("pl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".pl";
		else if(place.equalsIgnoreCase("pg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.pg";
		else if(place.equalsIgnoreCase("pn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".pn";
		else if(place.equalsIgnoreCase("pr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.pr";
		else if(place.equalsIgnoreCase("ps"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ps";
		else if(place.equalsIgnoreCase("pt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".pt";
		else if(place.equalsIgnoreCase("py"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.py";
		else if(place.equalsIgnoreCase("qa"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.qa";
		else if(place.equalsIgnoreCase("ro"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ro";
		else if(place.equalsIgnoreCase("rs"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".rs";
		else if(place.equalsIgnoreCase("ru"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ru";
		else if(place.equalsIgnoreCase("rw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".rw";
		else if(place.equalsIgnoreCase("sa"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.sa";
		else if(place.equalsIgnoreCase("sb"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.sb";
		else if(place.equalsIgnoreCase("sc"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sc";
		else if(place.equalsIgnoreCase("se"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".se";
		else if(place.equalsIgnoreCase("sg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.sg";
		else if(place.equalsIgnoreCase("sh"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sh";
		else if(place.equalsIgnoreCase("si"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".si";
		else if(place.equalsIgnoreCase("sk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sk";
		else if(place.equalsIgnoreCase("sl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.sl";
		else if(place.equalsIgnoreCase("sn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sn";
		else if(place.equalsIgnoreCase("sm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sm";
		else if(place.equalsIgnoreCase("so"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".so";
		else if(place.equalsIgnoreCase("st"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".st";
		else if(place.equalsIgnoreCase("sr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".sr";
		else if(place.equalsIgnoreCase("sv"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.sv";
		else if(place.equalsIgnoreCase("td"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".td";
		else if(place.equalsIgnoreCase("tg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tg";
		else if(place.equalsIgnoreCase("th"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.th";
		else if(place.equalsIgnoreCase("tj"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.tj";
		else if(place.equalsIgnoreCase("tk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tk";
		else if(place.equalsIgnoreCase("tl"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tl";
		else if(place.equalsIgnoreCase("tm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tm";
		else if(place.equalsIgnoreCase("to"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".to";
		else if(place.equalsIgnoreCase("tn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tn";
		else if(place.equalsIgnoreCase("tr"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.tr";
		else if(place.equalsIgnoreCase("tt"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".tt";
		else if(place.equalsIgnoreCase("tw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.tw";
		else if(place.equalsIgnoreCase("tz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.tz";
		else if(place.equalsIgnoreCase("ua"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.ua";
		else if(place.equalsIgnoreCase("ug"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ug";
		else if(place.equalsIgnoreCase("uk"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.uk";
		else if(place.equalsIgnoreCase("uy"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.uy";
		else if(place.equalsIgnoreCase("uz"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.uz";
		else if(place.equalsIgnoreCase("vc"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.vc";
		else if(place.equalsIgnoreCase("ve"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.ve";
		else if(place.equalsIgnoreCase("vg"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".vg";
		else if(place.equalsIgnoreCase("vi"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.vi";
		else if(place.equalsIgnoreCase("vn"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".com.vn";
		else if(place.equalsIgnoreCase("vu"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".vu";
		else if(place.equalsIgnoreCase("ws"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".ws";
		else if(place.equalsIgnoreCase("za"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.za";
		else if(place.equalsIgnoreCase("zm"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.zm";
		else if(place.equalsIgnoreCase("zw"))
			result = (new String(Base64.decode(url, Base64.DEFAULT), "UTF8"))+".co.zw";
		}
		catch(Exception e) {
			// A decoding failure gives "" rather than a partial string.
			result = "";
		}
		
		// Returns the suffixed string, or "" after an exception.
		return result;
	}
	
	/**
	 * Sends a GET with the given User-Agent and the shared timeouts, then returns the HTTP status.
	 * Any exception, including a cast failure for a non-HTTPS URL, is logged and gives -1.
	 */
	private static int testLink(String url,String agent) {
		int responseCode = 0;
		try {
			
			URL url_value = new URL(url);
			HttpsURLConnection conn = (HttpsURLConnection) url_value.openConnection();
			conn.setReadTimeout(timeout);
			conn.setConnectTimeout(timeout_socket);
			conn.addRequestProperty("User-Agent", agent);
			conn.addRequestProperty("content-type", "application/json; charset=UTF-8");
			conn.setRequestMethod("GET");
			conn.connect();
			// getResponseCode completes the exchange; its value replaces the initial 0.
			responseCode = conn.getResponseCode();
		}
		catch(Exception e) {
			e.printStackTrace();
			responseCode = -1;
		}
		return responseCode;
	}
	
	/**
	 * Builds the full request link: the decoded template with key, languages and target filled in,
	 * followed by one q parameter per input line. Returns "" if anything throws, which the
	 * caller's substring on '?' then turns into an unknown error.
	 */
	private static String extractTranslateURL(Context context,String word,String from_lang,String to_lang) {
		String result = "";
		try {
			// The decoded template. "UTF8" is an accepted alias of the UTF-8 charset name in Java.
			String domain = new String(Base64.decode(url, Base64.DEFAULT), "UTF8");
			
			// Each line becomes its own q parameter. String.split drops trailing empty strings, so
			// "a\n\n" produces only "q=a".
			String[] word_array = word.split("\n");
			String temp = "";
			
			// The parameters are joined with '&'. URLEncoder encodes a space as '+', so "a b\nc"
			// becomes "q=a+b&q=c".
			for(String content:word_array) {
				if(temp.length()>0) temp+="&";
				temp+="q="+URLEncoder.encode(content, "UTF-8");
				
			}
			// Cuts the country part from every tag except zh ones: "en-US" becomes "en" and
			// "zh-TW" stays as it is. "auto" has no dash and is left unchanged.
			if(!from_lang.startsWith("zh")&&from_lang.contains("-")) from_lang = from_lang.substring(0,from_lang.indexOf("-"));
			// The target gets the same cut, so "pt-BR" and "pt-PT" both become "pt".
			if(!to_lang.startsWith("zh")&&to_lang.contains("-")) to_lang = to_lang.substring(0, to_lang.indexOf("-"));
			// With an explicit source, %1, %2 and %3 are filled in and the q parameters are
			// appended after '&'. For "auto", the literal "&source=%2" is removed from the
			// template first, so the request has no source parameter.
			if(!from_lang.equals("auto"))
				result = domain.replace("%1", (new String(Base64.decode(key, Base64.DEFAULT), "UTF8"))).replace("%2", from_lang).replace("%3", to_lang)+"&"+temp;
			else result = domain.replace("%1", (new String(Base64.decode(key, Base64.DEFAULT), "UTF8"))).replace("&source=%2", "").replace("%3", to_lang)+"&"+temp;
			
		} catch(Exception e) {}
		
		// Returns "" if encoding or decoding threw, since the empty catch leaves result at its
		// initial value.
		return result;
	}

}
