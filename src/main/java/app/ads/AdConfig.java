/*
 * Fetches remote app and ad settings into the default SharedPreferences, copies them into public
 * static fields, and picks an ad network for each ad slot from the stored provider lists.
 * fetchConfig downloads a key=value config and an ad-settings list, calls init in between so the
 * second request sees the new adsConfigLink, and reports back through a Handler. init fills the
 * static fields that getAdUnitId and the provider choosers read, so other code should call init
 * (directly or through fetchConfig) before relying on them. The class also holds purchase-expiry
 * checks, banner creation, Firebase Analytics events, pinyin tone-number to tone-mark conversion
 * and small UI helpers.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.WeakHashMap;

import javax.net.ssl.HttpsURLConnection;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.util.TextHandle;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.translator.utils.TranslatorUtils;

// 广告配置管理，负责远程配置拉取、主题化、广告 ID 管理等
// 作用：集中管理应用的广告配置和主题设置
public abstract class AdConfig {
    /**
     * The remote-configurable IDs and links below start empty and are filled by init from
     * preferences that fetchConfig wrote; getAdUnitId treats an empty ID as "use the caller's
     * default".
     */
    public static String admobId = "";
    public static String facebookId = "";
    public static String flurryId = "";
    public static String cloudDownloadLink = "";
    public static String adsConfigLink = "";
    public static String email = "";
    /**
     * init sets this to true when the installer package is com.android.vending but never sets it
     * back to false; while false, every provider chooser replaces a "Facebook" pick with the next
     * provider in the list.
     */
    public static boolean fromPlayStore = false;
    public static String providerLink = "";
    public static String getWordLink = "";
    public static String receiveWordLink = "";
    /**
     * Stays true unless the config line isAskGDPR carried exactly "NO"; any other value, including
     * an empty one, is stored as true.
     */
    public static boolean askGdpr = true;
    public static String admobAppOpenId = "";
    public static boolean showAppOpenAd = true;
    public static boolean showAppOpenResume = true;
    public static boolean showAppOpenStart = true;
    /**
     * init overwrites this and appOpenTimeout only with stored values above zero, so a remote 0 or
     * negative value leaves the current value (180 and 4000 at first load) in place.
     */
    public static int appOpenMinInterval = 180;
    public static int appOpenTimeout = 4000;
    /**
     * Unlike the two fields above, init copies these two stored ints as they are, so a remote 0 or
     * negative value does reach callers.
     */
    public static int appOpenResumeMinBackground = 30;
    public static int appOpenMinRamGb = 2;
    /**
     * volatile makes a write from one thread visible to readers on others, but a read followed by
     * a write is still two separate steps.
     */
    public static volatile boolean loadingAd = false;
    /**
     * Static holders shared by every activity for the lifetime of the process; rewardedAd is typed
     * Object, so users must cast it to the concrete ad type they stored.
     */
    public static AppOpenAd appOpenAd;
    public static ConsentInformation consentInfo;
    public static Object rewardedAd;
    /**
     * hasValidPurchase scans these keys in this order and skips the GMS entry; setPurchaseExpiry
     * writes only the GMS entry.
     */
    public static final String[] premiumExpiryKeys = {"HMS_PREMIUM_EXPIRY", "GMS_PREMIUM_EXPIRY"};

    /**
     * Expects a comma-separated list of "<field>|<word>" entries and returns the same entries
     * reordered by word, case-insensitively. Example: "3|beta,1|Alpha,2|beta" sorts the words to
     * [Alpha, beta, beta] and returns "1|Alpha,3|beta,2|beta"; entries sharing a word keep their
     * input order.
     */
    public static String sortEntriesByName(String listStr) {
        ArrayList<String> entryList = new ArrayList<>();
        String[] entries = listStr.split(",");
        for (String entry : entries) {
            entryList.add(entry);
        }
        ArrayList<String> meaningList = new ArrayList();
        for (String item : entryList) {
            // An entry without a '|' (including the single empty entry produced by an empty input
            // string) throws ArrayIndexOutOfBoundsException here.
            String[] words = item.split("\\|");
            String word = words[1];
            meaningList.add(word);
        }
        // Sorting ignores case, but the match below uses equals, so "Apple" and "apple" sort next
        // to each other yet are emitted as separate groups.
        Collections.sort(meaningList, String.CASE_INSENSITIVE_ORDER);
        String result = "";
        for (int i = 0; i < meaningList.size(); i++) {
            // A word shared by several entries is handled once, at its first place in meaningList.
            if (meaningList.indexOf(meaningList.get(i)) < i) {
                continue;
            }
            // Every entry whose second field equals the sorted word is appended, comma-separated
            // with no trailing comma.
            for (int j = 0; j < entryList.size(); j++) {
                if (meaningList.get(i).equals(entryList.get(j).split("\\|")[1])) {
                    result += (result.isEmpty() ? "" : ",") + entryList.get(j);
                }
            }
        }
        return result;
    }

    /**
     * Same "<number>|<word>" format as sortEntriesByName, but the first field must parse as an int
     * or NumberFormatException escapes. Entries whose number is below 201791 come first, shortest
     * word first. Entries at or above it follow, also shortest word first.
     */
    public static String sortEntriesByPriority(String listStr) {
        ArrayList<String> entryList = new ArrayList<>();
        String[] entries = listStr.split(",");
        for (String entry : entries) {
            entryList.add(entry);
        }
        ArrayList<String> meaningList = new ArrayList();
        ArrayList<String> newerList = new ArrayList();
        for (String item : entryList) {
            // Entries go to one of two word lists by their numeric first field; a non-numeric
            // field throws NumberFormatException out of the method.
            if (Integer.parseInt(item.split("\\|")[0]) < DBHelper.LAST_ENGLISH_WORD_ID) {
                meaningList.add(item.split("\\|")[1]);
            } else {
                newerList.add(item.split("\\|")[1]);
            }
        }
        // Collections.sort is stable, so words of equal length stay in their input order. Example:
        // words "cat", "an", "dog" become [an, cat, dog].
        Comparator<String> comparator = Comparator.comparingInt(String::length);
        Collections.sort(meaningList, comparator);
        Comparator<String> sortComparator = Comparator.comparingInt(String::length);
        Collections.sort(newerList, sortComparator);
        // Appending keeps every word from the lower-numbered group ahead of the higher group,
        // whatever their lengths.
        meaningList.addAll(newerList);
        String result = "";
        for (int i = 0; i < meaningList.size(); i++) {
            // A word that appears in both groups is emitted at its first position, and the inner
            // loop then outputs all its entries there, including the ones from the later group.
            if (meaningList.indexOf(meaningList.get(i)) < i) {
                continue;
            }
            for (int j = 0; j < entryList.size(); j++) {
                if (meaningList.get(i).equals(entryList.get(j).split("\\|")[1])) {
                    result += (result.isEmpty() ? "" : ",") + entryList.get(j);
                }
            }
        }
        return result;
    }

    /**
     * Stores a premium expiry timestamp under GMS_PREMIUM_EXPIRY but never moves it backwards.
     * Examples: stored 1000 and time 2000 writes 2000; time 500 keeps 1000; a stored -1 is kept
     * for any positive time; a negative time writes nothing.
     */
    public static void setPurchaseExpiry(Context context, long time) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long expiry = 0;
        try {
            // A value stored under this key with a non-long type makes getLong throw
            // ClassCastException; it is caught and treated as 0, so the next positive time
            // overwrites it.
            expiry = prefs.getLong("GMS_PREMIUM_EXPIRY", 0);
        } catch (Exception ignored) {
        }
        if (time > expiry && expiry != -1 && time > 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("GMS_PREMIUM_EXPIRY", time);
            editor.commit();
        } else if (time == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("GMS_PREMIUM_EXPIRY", time);
            editor.commit();
        }
    }

    /**
     * Looks up the package named by R.string.hms_name through PackageManager; the method has no
     * return value, and the NameNotFoundException raised for an absent package is caught here.
     */
    public static void checkHmsInstalled(Activity activity) {
        String hmsPackage = activity.getString(R.string.hms_name);
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(hmsPackage, PackageManager.GET_ACTIVITIES);
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the active NetworkInfo; no active network (null) gives false, as does a network that
     * exists but is not yet connected.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager connMgr = (ConnectivityManager)
                activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Only keys other than GMS_PREMIUM_EXPIRY are consulted, so today this depends on
     * HMS_PREMIUM_EXPIRY alone: a purchase made in the other store (as CheckPremiumHelper.checkPro);
     * this store's purchases are restored from billing at each start (HomePage$1). -1 means a non-expiring entitlement. Any timestamp at or after the
     * current time in milliseconds also counts as premium.
     */
    public static boolean hasValidPurchase(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (int i = 0; i < premiumExpiryKeys.length; i++) {
            if (premiumExpiryKeys[i].equals("GMS_PREMIUM_EXPIRY")) continue;
            try {
                // A missing key reads as 0, which is earlier than any current time, and a non-long
                // value throws and is skipped, so only a stored -1 or a future timestamp returns
                // true.
                long expiry = prefs.getLong(premiumExpiryKeys[i], 0);
                if (expiry == -1 || expiry >= System.currentTimeMillis()) return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Builds an adaptive anchored banner and starts its first load; the caller must add the
     * returned view to a layout. Returns null when any step throws, including the WebView check
     * below.
     */
    public static AdView createBannerAd(Activity activity, String unitId, float adSize) {
        try {
            // getInstance touches the WebView database, so on a device whose WebView cannot load
            // this throws and the method returns null instead of creating an AdView that needs
            // WebView.
            if (WebViewDatabase.getInstance(activity) != null) {
                AdView av = new AdView(activity);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float density = displayMetrics.density;
                int adWidth = (int) (displayMetrics.widthPixels / density);
                // adSize is a width in pixels; 0 means "full screen width". Example: widthPixels
                // 1080 is passed through and getAdSize turns it into dp.
                if (adSize == 0) {
                    av.setAdSize(getAdSize(activity, displayMetrics.widthPixels));
                } else {
                    av.setAdSize(getAdSize(activity, adSize));
                }
                av.setAdUnitId(unitId);
                // loadAd starts an asynchronous request, so the view is returned before any ad has
                // arrived.
                av.loadAd(new AdRequest.Builder().build());
                return av;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Converts a pixel width to whole dp with the display density and asks the Mobile Ads SDK for
     * the anchored adaptive banner size for the current orientation at that width.
     */
    public static AdSize getAdSize(Activity activity, float adSize) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = adSize;
        float density = outMetrics.density;
        // Example: 1080 px at density 3.0 gives 360 dp; at density 2.625 it gives 411.43,
        // truncated to 411 by the int cast.
        float adWidth = widthPixels / density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) adWidth);
    }

    /**
     * Runs two blocking HTTP GETs on the calling thread, so it must run on a worker thread
     * (Android throws NetworkOnMainThreadException for network calls on the main thread). The
     * config at R.string.config_link is read into preferences, init reloads the static fields, and
     * then the ad-settings endpoint refreshes the provider lists. The handler, if not null,
     * receives at most one Message: what 0 with a HashMap of version and minOS in obj, -2 for no
     * network or a non-200 config reply, -3 if the config step threw.
     */
    public static void fetchConfig(Handler handler, Activity activity) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        HttpURLConnection configConn = null;
        BufferedReader configReader = null;
        try {
            // Without a network the method returns here, so neither init nor the ad-settings
            // request runs.
            if (!isNetworkConnected(activity)) {
                msg.what = -2;
                if (handler != null)
                    handler.sendMessage(msg);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            URL url = new URL(activity.getString(R.string.config_link));
            HttpURLConnection conn;
            // The cast only asserts that an https URL yields an HttpsURLConnection; both branches
            // are then used through the HttpURLConnection API.
            if (activity.getString(R.string.config_link).startsWith("https://")) {
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
            configConn = conn;
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            // The header is "Mozilla/5.0 " plus the system http.agent from its first "(" on.
            // Example: "Dalvik/x (Linux; U; Android)" becomes "Mozilla/5.0 (Linux; U; Android)".
            // An agent without "(" makes substring(-1) throw, which ends up as -3.
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 " +
                    System.getProperty("http.agent").substring(System.getProperty(
                            "http.agent").indexOf("(")));
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // On a 200 reply every previously stored config key is removed and committed
                // before the body is read, so a body that omits a key, or a read that fails
                // part-way, leaves that key absent and init falls back to its default.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor editor = pref.edit();
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyyMMdd");
                Date now = new Date();
                // The date becomes an 8-digit int of year, month and day, which compares in date
                // order as a plain number.
                int config_date = Integer.parseInt(sdfDate.format(now));
                editor.putInt("config_date", config_date);
                editor.remove("config");
                editor.remove("EMAIL");
                editor.remove("HOMEPAGE");
                editor.remove("admob_native_id");
                editor.remove("admob_native_banner_id");
                editor.remove("facebook_native_rectangle_id");
                editor.remove("facebook_native_banner_id");
                editor.remove("flurry_native_rectangle_id_v2");
                editor.remove("flurry_native_banner_id_v2");
                editor.remove("admob_standard_id");
                editor.remove("admob_standard_banner_id");
                editor.remove("huawei_native_banner_id");
                editor.remove("huawei_native_rectangle_id");
                editor.remove("huawei_standatd_banner_id");
                editor.remove("huawei_standatd_rectangle_id");
                editor.remove("cloud_download_link");
                editor.remove("config_key_link");
                editor.remove("ads_config_link");
                editor.remove("provider_link");
                editor.remove("get_word_link");
                editor.remove("receive_word_link");
                editor.remove("isAskGDPR");
                editor.remove("ADMOB_APP_OPEN_ID");
                editor.remove("SHOW_APP_OPEN_AD");
                editor.remove("SHOW_APP_OPEN_RESUME");
                editor.remove("SHOW_APP_OPEN_START");
                editor.remove("APP_OPEN_MIN_INTERVAL");
                editor.remove("APP_OPEN_TIMEOUT");
                editor.remove("APP_OPEN_RESUME_MIN_BACKGROUND");
                editor.remove("APP_OPEN_MIN_RAM_GB");
                editor.commit();
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                configReader = br;
                String line = null;
                ArrayList<String> dictNámes = new ArrayList<>();
                boolean valid = false;
                String key, value;
                // Blank lines and lines starting with "#" are dropped. Every non-verify line is
                // buffered rather than applied, because the verify line may come anywhere in the
                // body.
                while ((line = br.readLine()) != null) {
                    if (line.trim().length() == 0 || line.startsWith("#"))
                        continue;
                    // The body counts as valid only if some line is exactly "verify=" followed by
                    // this app's package name; with a different name, nothing buffered is stored.
                    if (line.startsWith("verify=") && line.equals("verify=" + activity.getPackageName()))
                        valid = true;
                    else if (!line.startsWith("verify="))
                        dictNámes.add(line);
                }
                // When validation fails, the keys removed above stay removed, "config" is still
                // set to true below, and what stays 0 with an empty map.
                if (valid) {
                    for (Object dictName : dictNámes) {
                        String strLine = (String) dictName;
                        // The key ends at the first '=', so values may themselves contain '='. A
                        // non-comment line with no '=' makes substring(0, -1) throw; the outer
                        // catch turns the run into -3 and later lines are not stored.
                        key = strLine.substring(0, strLine.indexOf("="));
                        value = strLine.substring(strLine.indexOf("=") + 1);
                        // version and minOS are returned to the caller through the message map and
                        // are not written to preferences.
                        if (strLine.startsWith("version=")) {
                            map.put(key, value);
                        } else if (strLine.startsWith("minOS=")) {
                            map.put(key, value);
                        } else if (strLine.startsWith("verify=")) {
                            map.put(key, value);
                        } else if (strLine.startsWith("isAskGDPR=")) {
                            editor = pref.edit();
                            // Only the exact, case-sensitive value "NO" stores false; "no",
                            // "false" or an empty value all store true. The three SHOW_APP_OPEN
                            // flags below follow the same rule.
                            if (value.length() > 0 && value.equals("NO"))
                                editor.putBoolean(key, false);
                            else
                                editor.putBoolean(key, true);
                            editor.commit();
                        } else if (strLine.startsWith("SHOW_APP_OPEN_AD=")) {
                            editor = pref.edit();
                            if (value.length() > 0 && value.equals("NO"))
                                editor.putBoolean(key, false);
                            else
                                editor.putBoolean(key, true);
                            editor.commit();
                        } else if (strLine.startsWith("SHOW_APP_OPEN_RESUME=")) {
                            editor = pref.edit();
                            if (value.length() > 0 && value.equals("NO"))
                                editor.putBoolean(key, false);
                            else
                                editor.putBoolean(key, true);
                            editor.commit();
                        } else if (strLine.startsWith("SHOW_APP_OPEN_START=")) {
                            editor = pref.edit();
                            if (value.length() > 0 && value.equals("NO"))
                                editor.putBoolean(key, false);
                            else
                                editor.putBoolean(key, true);
                            editor.commit();
                        } else if (strLine.startsWith("APP_OPEN_MIN_INTERVAL=")) {
                            // A non-numeric value is skipped, leaving the key absent, so
                            // init falls back to its default.
                            try {
                                editor = pref.edit();
                                editor.putInt(key, Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {
                            }
                        } else if (strLine.startsWith("APP_OPEN_TIMEOUT=")) {
                            try {
                                editor = pref.edit();
                                editor.putInt(key, Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {
                            }
                        } else if (strLine.startsWith("APP_OPEN_RESUME_MIN_BACKGROUND=")) {
                            try {
                                editor = pref.edit();
                                editor.putInt(key, Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {
                            }
                        } else if (strLine.startsWith("APP_OPEN_MIN_RAM_GB=")) {
                            try {
                                editor = pref.edit();
                                editor.putInt(key, Integer.parseInt(value));
                                editor.commit();
                            } catch (Exception ignored) {
                            }
                        } else {
                            // Any other key, such as EMAIL or admob_native_banner_id, is stored as
                            // a string under the key exactly as written, which is the name init
                            // later reads.
                            editor = pref.edit();
                            editor.putString(key, value);
                            editor.commit();
                        }
                    }
                }
                br.close();
                dictNámes.clear();
                // This editor is the last one created in the loop (or the first one if nothing was
                // stored), and it marks that a 200 reply was processed whether or not verification
                // passed.
                editor.putBoolean("config", true);
                editor.commit();
                // The message is only filled here and sent at the end of the method, after the
                // ad-settings request, so the handler sees the config result once both steps are
                // done.
                msg.obj = map;
                msg.what = 0;
            } else {
                // Any non-200 status, including redirects that HttpURLConnection did not follow,
                // is reported like a missing network.
                msg.what = -2;
            }
        } catch (Exception e) {
            // Reached on malformed URLs, timeouts, I/O errors and parsing throws; keys already
            // removed above stay removed.
            msg.what = -3;
        } finally {
            closeQuietly(configReader, configConn);
        }
        // The ads request runs even when the config request failed. init runs first so
        // adsConfigLink reflects whatever is now stored.
        init(activity);
        HttpURLConnection adsConn = null;
        BufferedReader adsReader = null;
        try {
            // The query carries device_type, app_bundle (this package name), country_code from
            // getCountryCode and a fixed size=3. Example for country CN:
            // "?device_type=android&app_bundle=<package>&country_code=CN&size=3".
            String country_code = getCountryCode(activity);
            String paramStr = "?device_type=android&app_bundle=" + activity.getPackageName() + "&country_code=" + country_code;
            String code = paramStr + "&size=" + 3;
            String httpLink = "https://app-config.example/app-conf/adsettings.php";
            // A non-empty ads_config_link from the config step, loaded by init just above,
            // replaces the built-in endpoint; the query string is appended either way.
            if (adsConfigLink.length() > 0)
                httpLink = adsConfigLink;
            URL url = new URL(httpLink + code);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            adsConn = conn;
            conn.setRequestMethod("GET");
            // Allows up to 10 s to connect and 60 s between reads, far longer than the 5 s the
            // config request allows.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(10000);
            conn.addRequestProperty("User-Agent", "Mozilla/5.0 " +
                    System.getProperty("http.agent").substring(System.getProperty(
                            "http.agent").indexOf("(")));
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                adsReader = br;
                String line = null;
                String nativeAdRange = "";
                String nextAdProvider = "";
                String nativeAdRangeRect = "";
                String nextAdProviderRect = "";
                String nativeAdRangeS5 = "";
                String nextAdProviderS5 = "";
                String nativeAdRangeS5Rect = "";
                String nextAdProviderS5Rect = "";

                // Lines follow the same key=value format with blank and "#" lines skipped, and
                // unknown keys are ignored.
                while ((line = br.readLine()) != null) {
                    if (line.trim().length() == 0 || line.startsWith("#"))
                        continue;
                    // The S4 and S3 keys fill the same variables, so whichever appears later in
                    // the body wins. Example: NATIVE_AD_RANGE_S4=a followed by
                    // NATIVE_AD_RANGE_S3=b stores b.
                    if (line.startsWith("NATIVE_AD_RANGE_S4=")) {
                        nativeAdRange = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S4=")) {
                        nextAdProvider = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NATIVE_AD_RANGE_S4_RECT=")) {
                        nativeAdRangeRect = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S4_RECT=")) {
                        nextAdProviderRect = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NATIVE_AD_RANGE_S5=")) {
                        nativeAdRangeS5 = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S5=")) {
                        nextAdProviderS5 = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NATIVE_AD_RANGE_S5_RECT=")) {
                        nativeAdRangeS5Rect = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S5_RECT=")) {
                        nextAdProviderS5Rect = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NATIVE_AD_RANGE_S3=")) {
                        nativeAdRange = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S3=")) {
                        nextAdProvider = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NATIVE_AD_RANGE_S3_RECT=")) {
                        nativeAdRangeRect = line.substring(line.indexOf("=") + 1);
                    } else if (line.startsWith("NEXT_AD_PROVIDER_S3_RECT=")) {
                        nextAdProviderRect = line.substring(line.indexOf("=") + 1);
                    }
                }
                // The old provider keys are cleared only after a 200 reply has been read in full,
                // so a failed or non-200 request leaves the previous lists in place. The S4 keys
                // are removed here and not written back.
                clearProviderSettings(activity);
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor editor = pref.edit();
                // A key missing from the reply is stored as an empty string; the choosers treat an
                // empty list like an absent one and use their built-in defaults.
                editor.putString("NATIVE_AD_RANGE_S3", nativeAdRange);
                editor.putString("NEXT_AD_PROVIDER_S3", nextAdProvider);
                editor.commit();

                pref = PreferenceManager.getDefaultSharedPreferences(activity);
                editor = pref.edit();
                editor.putString("NATIVE_AD_RANGE_S3_RECT", nativeAdRangeRect);
                editor.putString("NEXT_AD_PROVIDER_S3_RECT", nextAdProviderRect);
                editor.commit();

                pref = PreferenceManager.getDefaultSharedPreferences(activity);
                editor = pref.edit();
                editor.putString("NATIVE_AD_RANGE_S5", nativeAdRangeS5);
                editor.putString("NEXT_AD_PROVIDER_S5", nextAdProviderS5);
                editor.commit();

                pref = PreferenceManager.getDefaultSharedPreferences(activity);
                editor = pref.edit();
                editor.putString("NATIVE_AD_RANGE_S5_RECT", nativeAdRangeS5Rect);
                editor.putString("NEXT_AD_PROVIDER_S5_RECT", nextAdProviderS5Rect);
                editor.commit();

            }
        } catch (Exception ignored) {

        } finally {
            // Ad-settings failures are swallowed, so msg.what keeps the outcome of the config
            // step.
            closeQuietly(adsReader, adsConn);
        }
        // The attached Bundle is always empty; results travel in what and obj.
        msg.setData(bundle);
        if (handler != null)
            handler.sendMessage(msg);
    }

    /**
     * Returns an uppercase two-letter country from the SIM, else from the network (on non-CDMA
     * phones), else from the default locale. Examples: SIM "cn" gives "CN"; no SIM and locale
     * "zh_CN" gives "CN".
     */
    public static String getCountryCode(Activity activity) {
        // Locale.toString yields strings such as "en_US" or "zh_CN_#Hans", which the split below
        // reduces to the part after the first underscore ("US", "CN"); a locale without a country,
        // such as "en", is returned unchanged.
        String countryCode = Locale.getDefault().toString();
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager)
                            activity.
                                    getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                countryCode = simCountry.toUpperCase(Locale.US);
            } else if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = telephonyManager.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    countryCode = networkCountry.toUpperCase(Locale.US);
                }
            }
            // A two-letter ISO code has no underscore, so this only changes a locale fallback.
            if (countryCode.contains("_")) {
                countryCode = countryCode.split("_")[1];
            }
        } catch (Exception e) {
            // If a telephony call throws, the exception is printed and the raw locale string,
            // possibly still "en_US", is returned without the underscore split.
            e.printStackTrace();
        }
        return countryCode;
    }

    // 媒体管理模块，供应商切换能力
    public static String getAdUnitId(String adType, String defaultUnitId) {
        // "Banner" always uses the caller's ID; "Admob", "Flurry" and "Facebook" use the remote ID
        // loaded by init when it is non-empty, and any other name, or an empty remote ID, falls
        // back to defaultUnitId. A null adType throws NullPointerException.
        if (adType.equals("Banner")) {
            return defaultUnitId;
        }
        if (adType.equals("Admob")) {
            if (admobId != null && admobId.length() > 0) {
                return admobId;
            }
        } else if (adType.equals("Flurry")) {
            if (flurryId != null && flurryId.length() > 0) {
                return flurryId;
            }
        } else if (adType.equals("Facebook")) {
            if (facebookId != null && facebookId.length() > 0) {
                return facebookId;
            }
        }
        return defaultUnitId;
    }

    /**
     * Picks one provider name from NEXT_AD_PROVIDER_S3 using the cumulative bounds in
     * NATIVE_AD_RANGE_S3. The default "98,99,100" with "Banner,Facebook,Admob" draws r in 0..99: r
     * < 98 gives Banner, r = 98 gives Facebook (99 > 98), r = 99 gives Admob (100 > 99), i.e. 98,
     * 1 and 1 chances in 100. An empty string means no ad.
     */
    public static String chooseAdProvider(Activity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String providerName = "Banner,Facebook,Admob";

        String probabilityStr = "98,99,100";
        providerName = pref.getString("NEXT_AD_PROVIDER_S3", "Banner,Facebook,Admob");
        probabilityStr = pref.getString("NATIVE_AD_RANGE_S3", "98,99,100");
        checkHmsInstalled(activity);
        // An empty stored string, which fetchConfig writes for a key missing from the reply, is
        // treated like an absent key and replaced by both defaults together, so the two lists stay
        // paired.
        if (providerName.length() == 0 || probabilityStr.length() == 0) {
            providerName = "Banner,Facebook,Admob";
            probabilityStr = "98,99,100";
            checkHmsInstalled(activity);
        }

        System.out.println(providerName + " " + probabilityStr);
        String[] providerNames = providerName.split(",");
        // Indexes past the end are clamped to the last element, so short lists repeat their final
        // entry. Example: "Banner,Admob" gives slots 1 to 5 all equal to "Admob".
        String providerName0 = providerNames[Math.min(0, providerNames.length - 1)].trim();
        String providerName1 = providerNames[Math.min(1, providerNames.length - 1)].trim();
        String providerName2 = providerNames[Math.min(2, providerNames.length - 1)].trim();
        String providerName3 = providerNames[Math.min(3, providerNames.length - 1)].trim();
        String providerName4 = providerNames[Math.min(4, providerNames.length - 1)].trim();
        String providerName5 = providerNames[Math.min(5, providerNames.length - 1)].trim();

        String[] probabilities = probabilityStr.split(",");

        // Each bound must parse as an int after trimming; a malformed entry throws
        // NumberFormatException out of the method, as no catch surrounds it.
        int probability0 = Integer.parseInt(probabilities[Math.min(0, probabilities.length - 1)].trim());
        int probability1 = Integer.parseInt(probabilities[Math.min(1, probabilities.length - 1)].trim());
        int probability2 = Integer.parseInt(probabilities[Math.min(2, probabilities.length - 1)].trim());
        int probability3 = Integer.parseInt(probabilities[Math.min(3, probabilities.length - 1)].trim());
        int probability4 = Integer.parseInt(probabilities[Math.min(4, probabilities.length - 1)].trim());
        int probability5 = Integer.parseInt(probabilities[Math.min(5, probabilities.length - 1)].trim());

        // The last bound is the exclusive upper limit of the draw; a last bound of 0 or below
        // makes nextInt throw IllegalArgumentException.
        int probability = Integer.parseInt(probabilities[probabilities.length - 1].trim());
        int randomNumber = new Random(new Random().nextInt()).nextInt(probability);

        // A draw below the first bound keeps slot 0. Otherwise the first later slot whose bound
        // exceeds the draw and differs from the previous bound wins, so two equal neighbouring
        // bounds give the second slot no share. A draw beyond every usable slot returns "".
        if (probability0 <= randomNumber) {
            if (probability1 > randomNumber && probability0 != probability1) {
                providerName0 = providerName1;
            } else if (probability2 > randomNumber && probability2 != probability1) {
                providerName0 = providerName2;
            } else if (probability3 > randomNumber && probability2 != probability3) {
                providerName0 = providerName3;
            } else if (probability4 > randomNumber && probability4 != probability3) {
                providerName0 = providerName4;
            } else if (probability5 > randomNumber && probability5 != probability4) {
                providerName0 = providerName5;
            } else {
                providerName0 = "";
            }
        }

        // Facebook ads are only used for Play Store installs
        if (providerName0.equals("Facebook") && fromPlayStore == false) {
            // With the default lists, Facebook is slot 1 and its successor Admob has a different
            // bound, so a non-store install gets "Admob" instead.
            providerName0 = chooseFallbackProvider(activity, providerName0);
        }
        return providerName0;
    }

    /**
     * Returns the provider that follows currentProvider in the stored S3 list, or "" when it is
     * the last usable slot or not in the list. The first slot whose name equals currentProvider
     * (case-sensitive, after trimming) is used, and the successor is taken only when its bound
     * differs from that slot's bound.
     */
    public static String chooseFallbackProvider(Activity context, String currentProvider) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String providerName = "Banner,Facebook,Admob";

        String probabilityStr = "98,99,100";
        providerName = pref.getString("NEXT_AD_PROVIDER_S3", "Banner,Facebook,Admob");
        probabilityStr = pref.getString("NATIVE_AD_RANGE_S3", "98,99,100");
        checkHmsInstalled(context);
        if (providerName.length() == 0 || probabilityStr.length() == 0) {
            providerName = "Banner,Facebook,Admob";
            probabilityStr = "98,99,100";
            checkHmsInstalled(context);
        }

        String[] providerNames = providerName.split(",");
        String providerName0 = providerNames[Math.min(0, providerNames.length - 1)].trim();
        String providerName1 = providerNames[Math.min(1, providerNames.length - 1)].trim();
        String providerName2 = providerNames[Math.min(2, providerNames.length - 1)].trim();
        String providerName3 = providerNames[Math.min(3, providerNames.length - 1)].trim();
        String providerName4 = providerNames[Math.min(4, providerNames.length - 1)].trim();
        String providerName5 = providerNames[Math.min(5, providerNames.length - 1)].trim();

        String[] probabilities = probabilityStr.split(",");

        int probability0 = Integer.parseInt(probabilities[Math.min(0, probabilities.length - 1)].trim());
        int probability1 = Integer.parseInt(probabilities[Math.min(1, probabilities.length - 1)].trim());
        int probability2 = Integer.parseInt(probabilities[Math.min(2, probabilities.length - 1)].trim());
        int probability3 = Integer.parseInt(probabilities[Math.min(3, probabilities.length - 1)].trim());
        int probability4 = Integer.parseInt(probabilities[Math.min(4, probabilities.length - 1)].trim());
        int probability5 = Integer.parseInt(probabilities[Math.min(5, probabilities.length - 1)].trim());


        // Example with the defaults: "Banner" gives "Facebook"; "Facebook" gives "Admob"; "Admob"
        // is slot 2, and slot 3 is clamped to the same bound 100, so the result is "".
        if (currentProvider.equals(providerName0) && probability0 != probability1) {
            currentProvider = providerName1;
        } else if (currentProvider.equals(providerName1) && probability2 != probability1) {
            currentProvider = providerName2;
        } else if (currentProvider.equals(providerName2) && probability2 != probability3) {
            currentProvider = providerName3;
        } else if (currentProvider.equals(providerName3) && probability4 != probability3) {
            currentProvider = providerName4;
        } else if (currentProvider.equals(providerName4) && probability5 != probability4) {
            currentProvider = providerName5;
        } else {
            currentProvider = "";
        }
        // Facebook ads are only used for Play Store installs
        if (currentProvider.equals("Facebook") && fromPlayStore == false) {
            // The recursive call searches again from the first slot named "Facebook" and returns
            // whatever follows it, with the same store check applied to that result.
            return chooseFallbackProvider(context, currentProvider);
        }

        System.out.println("out " + currentProvider);
        return currentProvider;
    }


    /**
     * Same cumulative-bound selection as chooseAdProvider, but driven by the *_S3_RECT keys. The
     * Facebook replacement below goes through chooseFallbackRectProvider and therefore uses the
     * RECT list.
     */
    public static String chooseRectAdProvider(FragmentActivity activity) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String providerName = "Banner,Facebook,Admob";

        String probabilityStr = "98,99,100";
        // The RECT keys have the same format and defaults as the S3 keys, so an unconfigured
        // rectangle slot gets the same 98/1/1 split as the banner slot.
        providerName = pref.getString("NEXT_AD_PROVIDER_S3_RECT", "Banner,Facebook,Admob");
        probabilityStr = pref.getString("NATIVE_AD_RANGE_S3_RECT", "98,99,100");
        checkHmsInstalled(activity);
        if (providerName.length() == 0 || probabilityStr.length() == 0) {
            providerName = "Banner,Facebook,Admob";
            probabilityStr = "98,99,100";
            checkHmsInstalled(activity);
        }


        System.out.println(providerName + " " + probabilityStr);
        String[] providerNames = providerName.split(",");
        String providerName0 = providerNames[Math.min(0, providerNames.length - 1)].trim();
        String providerName1 = providerNames[Math.min(1, providerNames.length - 1)].trim();
        String providerName2 = providerNames[Math.min(2, providerNames.length - 1)].trim();
        String providerName3 = providerNames[Math.min(3, providerNames.length - 1)].trim();
        String providerName4 = providerNames[Math.min(4, providerNames.length - 1)].trim();
        String providerName5 = providerNames[Math.min(5, providerNames.length - 1)].trim();

        String[] probabilities = probabilityStr.split(",");

        int probability0 = Integer.parseInt(probabilities[Math.min(0, probabilities.length - 1)].trim());
        int probability1 = Integer.parseInt(probabilities[Math.min(1, probabilities.length - 1)].trim());
        int probability2 = Integer.parseInt(probabilities[Math.min(2, probabilities.length - 1)].trim());
        int probability3 = Integer.parseInt(probabilities[Math.min(3, probabilities.length - 1)].trim());
        int probability4 = Integer.parseInt(probabilities[Math.min(4, probabilities.length - 1)].trim());
        int probability5 = Integer.parseInt(probabilities[Math.min(5, probabilities.length - 1)].trim());

        int probability = Integer.parseInt(probabilities[probabilities.length - 1].trim());
        // A fresh generator seeded from another's output is drawn on each call; the draw range is
        // 0 up to, but excluding, the last RECT bound.
        int randomNumber = new Random(new Random().nextInt()).nextInt(probability);

        if (probability0 <= randomNumber) {
            if (probability1 > randomNumber && probability0 != probability1) {
                providerName0 = providerName1;
            } else if (probability2 > randomNumber && probability2 != probability1) {
                providerName0 = providerName2;
            } else if (probability3 > randomNumber && probability2 != probability3) {
                providerName0 = providerName3;
            } else if (probability4 > randomNumber && probability4 != probability3) {
                providerName0 = providerName4;
            } else if (probability5 > randomNumber && probability5 != probability4) {
                providerName0 = providerName5;
            } else {
                providerName0 = "";
            }
        }

        // Facebook ads are only used for Play Store installs
        if (providerName0.equals("Facebook") && fromPlayStore == false) {
            providerName0 = chooseFallbackRectProvider(activity, providerName0);
        }
        return providerName0;
    }

    /**
     * Same successor rule as chooseFallbackProvider, applied to the *_S3_RECT lists. A Facebook
     * result is passed on along the same RECT list.
     */
    public static String chooseFallbackRectProvider(FragmentActivity context, String currentProvider) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String providerName = "Banner,Facebook,Admob";

        String probabilityStr = "98,99,100";
        // Reads the RECT lists afresh on each call, so a fetchConfig that finishes between the
        // first choice and this fallback makes the two use different lists.
        providerName = pref.getString("NEXT_AD_PROVIDER_S3_RECT", "Banner,Facebook,Admob");
        probabilityStr = pref.getString("NATIVE_AD_RANGE_S3_RECT", "98,99,100");
        checkHmsInstalled(context);
        if (providerName.length() == 0 || probabilityStr.length() == 0) {
            providerName = "Banner,Facebook,Admob";
            probabilityStr = "98,99,100";
            checkHmsInstalled(context);
        }

        String[] providerNames = providerName.split(",");
        String providerName0 = providerNames[Math.min(0, providerNames.length - 1)].trim();
        String providerName1 = providerNames[Math.min(1, providerNames.length - 1)].trim();
        String providerName2 = providerNames[Math.min(2, providerNames.length - 1)].trim();
        String providerName3 = providerNames[Math.min(3, providerNames.length - 1)].trim();
        String providerName4 = providerNames[Math.min(4, providerNames.length - 1)].trim();
        String providerName5 = providerNames[Math.min(5, providerNames.length - 1)].trim();

        String[] probabilities = probabilityStr.split(",");

        int probability0 = Integer.parseInt(probabilities[Math.min(0, probabilities.length - 1)].trim());
        int probability1 = Integer.parseInt(probabilities[Math.min(1, probabilities.length - 1)].trim());
        int probability2 = Integer.parseInt(probabilities[Math.min(2, probabilities.length - 1)].trim());
        int probability3 = Integer.parseInt(probabilities[Math.min(3, probabilities.length - 1)].trim());
        int probability4 = Integer.parseInt(probabilities[Math.min(4, probabilities.length - 1)].trim());
        int probability5 = Integer.parseInt(probabilities[Math.min(5, probabilities.length - 1)].trim());


        // The successor rules match chooseFallbackProvider slot for slot, including the result ""
        // for the last usable slot.
        if (currentProvider.equals(providerName0) && probability0 != probability1) {
            currentProvider = providerName1;
        } else if (currentProvider.equals(providerName1) && probability2 != probability1) {
            currentProvider = providerName2;
        } else if (currentProvider.equals(providerName2) && probability2 != probability3) {
            currentProvider = providerName3;
        } else if (currentProvider.equals(providerName3) && probability4 != probability3) {
            currentProvider = providerName4;
        } else if (currentProvider.equals(providerName4) && probability5 != probability4) {
            currentProvider = providerName5;
        } else {
            currentProvider = "";
        }
        // Facebook ads are only used for Play Store installs
        if (currentProvider.equals("Facebook") && fromPlayStore == false) {
            return chooseFallbackRectProvider(context, currentProvider);
        }

        System.out.println("out " + currentProvider);
        return currentProvider;
    }

    /**
     * Converts a space-separated list of numbered pinyin syllables, joining the results with
     * single spaces. Example: "ni3 hao3" converts each token separately. StringTokenizer skips
     * runs of spaces, so "a1  b2" yields two tokens, and an empty or all-space input returns "".
     */
    public static String convertPinyinText(String str) {
        StringTokenizer st = new StringTokenizer(str, " ");
        boolean isFirst = true;
        String result = "";
        while (st.hasMoreTokens()) {
            if (isFirst) {
                result = convertPinyinSyllable(st.nextToken());
                isFirst = false;
            } else {
                result += " " + convertPinyinSyllable(st.nextToken());
            }
        }
        return result;
    }

    // 将末尾带数字声调的拼音音节转换为带声调符号的形式
    public static String convertPinyinSyllable(String str) {
        // The final character selects the tone: '1' to '4' add a mark, '5' only drops the digit,
        // and any other final character returns the syllable unchanged. An empty string throws
        // StringIndexOutOfBoundsException here.
        switch (str.charAt(str.length() - 1)) {
            case '5':
                str = str.substring(0, str.length() - 1);
                // Only "u:"/"U:" at the end of the syllable become the umlaut vowel; replace swaps
                // every u in the string, and the trailing ':' is then cut. Example: "lu:5" becomes
                // "lü".
                if (str.endsWith("u:")) {
                    str = str.replace('u', '\u00fc');
                    str = str.substring(0, str.length() - 1);
                } else if (str.endsWith("U:")) {
                    str = str.replace('U', '\u00dc');
                    str = str.substring(0, str.length() - 1);
                }
                return str;

            // The branches are checked in a fixed order so that the marked vowel follows the
            // pinyin placement rules: "ong"/"iong" mark o, "iang"/"uang" mark a, and a bare single
            // vowel is the last resort. Each replace changes every occurrence of that letter, and
            // the capitalized branches cover syllables that start with an uppercase vowel.
            case '4':
                str = str.substring(0, str.length() - 1);
                // "u:e" endings become two characters, the umlaut u followed by the toned e,
                // because in these finals the mark goes on e.
                if (str.endsWith("u:e")) {
                    str = str.replace("u:e", "\u00fc\u00e8");
                } else if (str.endsWith("u:")) {
                    str = str.replace('u', '\u01dc');
                    str = str.substring(0, str.length() - 1);
                } else if (str.endsWith("U:")) {
                    str = str.replace('U', '\u01db');
                    str = str.substring(0, str.length() - 1);
                } else if (str.indexOf("iong") != -1 || str.indexOf("Iong") != -1) {
                    str = str.replace('o', '\u00f2');
                } else if (str.indexOf("iang") != -1 || str.indexOf("Iang") != -1 ||
                        str.indexOf("uang") != -1 || str.indexOf("Uang") != -1) {
                    str = str.replace('a', '\u00e0');
                } else if (str.indexOf("ong") != -1) {
                    str = str.replace('o', '\u00f2');
                } else if (str.indexOf("Ong") != -1) {
                    str = str.replace('O', '\u00d2');
                } else if (str.indexOf("ing") != -1) {
                    str = str.replace('i', '\u00ec');
                } else if (str.indexOf("Ing") != -1) {
                    str = str.replace('I', '\u00cc');
                } else if (str.indexOf("eng") != -1) {
                    str = str.replace('e', '\u00e8');
                } else if (str.indexOf("Eng") != -1) {
                    str = str.replace('E', '\u00c8');
                } else if (str.indexOf("ang") != -1 || str.indexOf("iao") != -1 ||
                        str.indexOf("Iao") != -1 || str.indexOf("ian") != -1 ||
                        str.indexOf("Ian") != -1 || str.indexOf("uai") != -1 ||
                        str.indexOf("Uai") != -1 || str.indexOf("uan") != -1 ||
                        str.indexOf("Uan") != -1) {
                    str = str.replace('a', '\u00e0');
                } else if (str.indexOf("Ang") != -1) {
                    str = str.replace('A', '\u00c0');
                } else if (str.indexOf("iu") != -1 || str.indexOf("Iu") != -1 ||
                        str.indexOf("un") != -1) {
                    str = str.replace('u', '\u00f9');
                } else if (str.indexOf("Un") != -1) {
                    str = str.replace('U', '\u00d9');
                } else if (str.indexOf("ou") != -1 || str.indexOf("uo") != -1 ||
                        str.indexOf("Uo") != -1 || str.indexOf("io") != -1 ||
                        str.indexOf("Io") != -1) {
                    str = str.replace('o', '\u00f2');
                } else if (str.indexOf("Ou") != -1) {
                    str = str.replace('O', '\u00d2');
                } else if (str.indexOf("in") != -1 || str.indexOf("ui") != -1 ||
                        str.indexOf("Ui") != -1) {
                    str = str.replace('i', '\u00ec');
                } else if (str.indexOf("In") != -1) {
                    str = str.replace('I', '\u00cc');
                } else if (str.indexOf("ei") != -1 || str.indexOf("en") != -1 ||
                        str.indexOf("er") != -1 || str.indexOf("er") != -1 ||
                        str.indexOf("ie") != -1 || str.indexOf("ue") != -1 ||
                        str.indexOf("Ie") != -1 || str.indexOf("Ue") != -1) {
                    str = str.replace('e', '\u00e8');
                } else if (str.indexOf("Ei") != -1 || str.indexOf("En") != -1 ||
                        str.indexOf("Er") != -1 || str.indexOf("Er") != -1) {
                    str = str.replace('E', '\u00c8');
                } else if (str.indexOf("ai") != -1 || str.indexOf("ao") != -1 ||
                        str.indexOf("an") != -1 || str.indexOf("ia") != -1 ||
                        str.indexOf("ua") != -1 || str.indexOf("Ia") != -1 ||
                        str.indexOf("Ua") != -1) {
                    str = str.replace('a', '\u00e0');
                } else if (str.indexOf("Ai") != -1 || str.indexOf("Ao") != -1 ||
                        str.indexOf("An") != -1) {
                    str = str.replace('A', '\u00c0');
                } else if (str.indexOf("u") != -1) {
                    str = str.replace('u', '\u00f9');
                } else if (str.indexOf("U") != -1) {
                    str = str.replace('U', '\u00d9');
                } else if (str.indexOf("o") != -1) {
                    str = str.replace('o', '\u00f2');
                } else if (str.indexOf("O") != -1) {
                    str = str.replace('O', '\u00d2');
                } else if (str.indexOf("i") != -1) {
                    str = str.replace('i', '\u00ec');
                } else if (str.indexOf("I") != -1) {
                    str = str.replace('I', '\u00cc');
                } else if (str.indexOf("e") != -1) {
                    str = str.replace('e', '\u00e8');
                } else if (str.indexOf("E") != -1) {
                    str = str.replace('E', '\u00c8');
                } else if (str.indexOf("a") != -1) {
                    str = str.replace('a', '\u00e0');
                } else if (str.indexOf("A") != -1) {
                    str = str.replace('A', '\u00c0');
                }
                return str;

            // Same branch order as tone 4, with the third-tone forms. Example: "hao3" fails every
            // earlier test until "ao", so its a gets the tone-3 mark and the o is left plain.
            case '3':
                str = str.substring(0, str.length() - 1);
                if (str.endsWith("u:e")) {
                    str = str.replace("u:e", "\u00fc\u011b");
                } else if (str.endsWith("u:")) {
                    str = str.replace('u', '\u01da');
                    str = str.substring(0, str.length() - 1);
                } else if (str.endsWith("U:")) {
                    str = str.replace('U', '\u01d9');
                    str = str.substring(0, str.length() - 1);
                } else if (str.indexOf("iong") != -1 || str.indexOf("Iong") != -1) {
                    str = str.replace('o', '\u01d2');
                } else if (str.indexOf("iang") != -1 || str.indexOf("Iang") != -1 ||
                        str.indexOf("uang") != -1 || str.indexOf("Uang") != -1) {
                    str = str.replace('a', '\u01ce');
                } else if (str.indexOf("ong") != -1) {
                    str = str.replace('o', '\u01d2');
                } else if (str.indexOf("Ong") != -1) {
                    str = str.replace('O', '\u01d1');
                } else if (str.indexOf("ing") != -1) {
                    str = str.replace('i', '\u01d0');
                } else if (str.indexOf("Ing") != -1) {
                    str = str.replace('I', '\u01cf');
                } else if (str.indexOf("eng") != -1) {
                    str = str.replace('e', '\u011b');
                } else if (str.indexOf("Eng") != -1) {
                    str = str.replace('E', '\u011a');
                } else if (str.indexOf("ang") != -1 || str.indexOf("iao") != -1 ||
                        str.indexOf("Iao") != -1 || str.indexOf("ian") != -1 ||
                        str.indexOf("Ian") != -1 || str.indexOf("uai") != -1 ||
                        str.indexOf("Uai") != -1 || str.indexOf("uan") != -1 ||
                        str.indexOf("Uan") != -1) {
                    str = str.replace('a', '\u01ce');
                } else if (str.indexOf("Ang") != -1) {
                    str = str.replace('A', '\u01cd');
                } else if (str.indexOf("iu") != -1 || str.indexOf("Iu") != -1 ||
                        str.indexOf("un") != -1) {
                    str = str.replace('u', '\u01d4');
                } else if (str.indexOf("Un") != -1) {
                    str = str.replace('U', '\u01d3');
                } else if (str.indexOf("ou") != -1 || str.indexOf("uo") != -1 ||
                        str.indexOf("Uo") != -1 || str.indexOf("io") != -1 ||
                        str.indexOf("Io") != -1) {
                    str = str.replace('o', '\u01d2');
                } else if (str.indexOf("Ou") != -1) {
                    str = str.replace('O', '\u01d1');
                } else if (str.indexOf("in") != -1 || str.indexOf("ui") != -1 ||
                        str.indexOf("Ui") != -1) {
                    str = str.replace('i', '\u01d0');
                } else if (str.indexOf("In") != -1) {
                    str = str.replace('I', '\u01cf');
                } else if (str.indexOf("ei") != -1 || str.indexOf("en") != -1 ||
                        str.indexOf("er") != -1 || str.indexOf("er") != -1 ||
                        str.indexOf("ie") != -1 || str.indexOf("ue") != -1 ||
                        str.indexOf("Ie") != -1 || str.indexOf("Ue") != -1) {
                    str = str.replace('e', '\u011b');
                } else if (str.indexOf("Ei") != -1 || str.indexOf("En") != -1 ||
                        str.indexOf("Er") != -1 || str.indexOf("Er") != -1) {
                    str = str.replace('E', '\u011a');
                } else if (str.indexOf("ai") != -1 || str.indexOf("ao") != -1 ||
                        str.indexOf("an") != -1 || str.indexOf("ia") != -1 ||
                        str.indexOf("ua") != -1 || str.indexOf("Ia") != -1 ||
                        str.indexOf("Ua") != -1) {
                    str = str.replace('a', '\u01ce');
                } else if (str.indexOf("Ai") != -1 || str.indexOf("Ao") != -1 ||
                        str.indexOf("An") != -1) {
                    str = str.replace('A', '\u01cd');
                } else if (str.indexOf("u") != -1) {
                    str = str.replace('u', '\u01d4');
                } else if (str.indexOf("U") != -1) {
                    str = str.replace('U', '\u01d3');
                } else if (str.indexOf("o") != -1) {
                    str = str.replace('o', '\u01d2');
                } else if (str.indexOf("O") != -1) {
                    str = str.replace('O', '\u01d1');
                } else if (str.indexOf("i") != -1) {
                    str = str.replace('i', '\u01d0');
                } else if (str.indexOf("I") != -1) {
                    str = str.replace('I', '\u01cf');
                } else if (str.indexOf("e") != -1) {
                    str = str.replace('e', '\u011b');
                } else if (str.indexOf("E") != -1) {
                    str = str.replace('E', '\u011a');
                } else if (str.indexOf("a") != -1) {
                    str = str.replace('a', '\u01ce');
                } else if (str.indexOf("A") != -1) {
                    str = str.replace('A', '\u01cd');
                }
                return str;

            case '2':
                str = str.substring(0, str.length() - 1);
                if (str.endsWith("u:e")) {
                    str = str.replace("u:e", "\u00fc\u00e9");
                } else if (str.endsWith("u:")) {
                    str = str.replace('u', '\u01d8');
                    str = str.substring(0, str.length() - 1);
                } else if (str.endsWith("U:")) {
                    str = str.replace('U', '\u01d7');
                    str = str.substring(0, str.length() - 1);
                } else if (str.indexOf("iong") != -1 || str.indexOf("Iong") != -1) {
                    str = str.replace('o', '\u00f3');
                } else if (str.indexOf("iang") != -1 || str.indexOf("Iang") != -1 ||
                        str.indexOf("uang") != -1 || str.indexOf("Uang") != -1) {
                    str = str.replace('a', '\u00e1');
                } else if (str.indexOf("ong") != -1) {
                    str = str.replace('o', '\u00f3');
                } else if (str.indexOf("Ong") != -1) {
                    str = str.replace('O', '\u00d3');
                } else if (str.indexOf("ing") != -1) {
                    str = str.replace('i', '\u00ed');
                } else if (str.indexOf("Ing") != -1) {
                    str = str.replace('I', '\u00cd');
                } else if (str.indexOf("eng") != -1) {
                    str = str.replace('e', '\u00e9');
                } else if (str.indexOf("Eng") != -1) {
                    str = str.replace('E', '\u00c9');
                } else if (str.indexOf("ang") != -1 || str.indexOf("iao") != -1 ||
                        str.indexOf("Iao") != -1 || str.indexOf("ian") != -1 ||
                        str.indexOf("Ian") != -1 || str.indexOf("uai") != -1 ||
                        str.indexOf("Uai") != -1 || str.indexOf("uan") != -1 ||
                        str.indexOf("Uan") != -1) {
                    str = str.replace('a', '\u00e1');
                } else if (str.indexOf("Ang") != -1) {
                    str = str.replace('A', '\u00c1');
                } else if (str.indexOf("iu") != -1 || str.indexOf("Iu") != -1 ||
                        str.indexOf("un") != -1) {
                    str = str.replace('u', '\u00fa');
                } else if (str.indexOf("Un") != -1) {
                    str = str.replace('U', '\u00da');
                } else if (str.indexOf("ou") != -1 || str.indexOf("uo") != -1 ||
                        str.indexOf("Uo") != -1 || str.indexOf("io") != -1 ||
                        str.indexOf("Io") != -1) {
                    str = str.replace('o', '\u00f3');
                } else if (str.indexOf("Ou") != -1) {
                    str = str.replace('O', '\u00d3');
                } else if (str.indexOf("in") != -1 || str.indexOf("ui") != -1 ||
                        str.indexOf("Ui") != -1) {
                    str = str.replace('i', '\u00ed');
                } else if (str.indexOf("In") != -1) {
                    str = str.replace('I', '\u00cd');
                } else if (str.indexOf("ei") != -1 || str.indexOf("en") != -1 ||
                        str.indexOf("er") != -1 || str.indexOf("er") != -1 ||
                        str.indexOf("ie") != -1 || str.indexOf("ue") != -1 ||
                        str.indexOf("Ie") != -1 || str.indexOf("Ue") != -1) {
                    str = str.replace('e', '\u00e9');
                } else if (str.indexOf("Ei") != -1 || str.indexOf("En") != -1 ||
                        str.indexOf("Er") != -1 || str.indexOf("Er") != -1) {
                    str = str.replace('E', '\u00c9');
                } else if (str.indexOf("ai") != -1 || str.indexOf("ao") != -1 ||
                        str.indexOf("an") != -1 || str.indexOf("ia") != -1 ||
                        str.indexOf("ua") != -1 || str.indexOf("Ia") != -1 ||
                        str.indexOf("Ua") != -1) {
                    str = str.replace('a', '\u00e1');
                } else if (str.indexOf("Ai") != -1 || str.indexOf("Ao") != -1 ||
                        str.indexOf("An") != -1) {
                    str = str.replace('A', '\u00c1');
                } else if (str.indexOf("u") != -1) {
                    str = str.replace('u', '\u00fa');
                } else if (str.indexOf("U") != -1) {
                    str = str.replace('U', '\u00da');
                } else if (str.indexOf("o") != -1) {
                    str = str.replace('o', '\u00f3');
                } else if (str.indexOf("O") != -1) {
                    str = str.replace('O', '\u00d3');
                } else if (str.indexOf("i") != -1) {
                    str = str.replace('i', '\u00ed');
                } else if (str.indexOf("I") != -1) {
                    str = str.replace('I', '\u00cd');
                } else if (str.indexOf("e") != -1) {
                    str = str.replace('e', '\u00e9');
                } else if (str.indexOf("E") != -1) {
                    str = str.replace('E', '\u00c9');
                } else if (str.indexOf("a") != -1) {
                    str = str.replace('a', '\u00e1');
                } else if (str.indexOf("A") != -1) {
                    str = str.replace('A', '\u00c1');
                }
                return str;

            // Same branch order again with the first-tone forms. Example: "xiong1" hits "iong"
            // first, so the o is marked.
            case '1':
                str = str.substring(0, str.length() - 1);
                if (str.endsWith("u:e")) {
                    str = str.replace("u:e", "\u00fc\u0113");
                } else if (str.endsWith("u:")) {
                    str = str.replace('u', '\u01d6');
                    str = str.substring(0, str.length() - 1);
                } else if (str.endsWith("U:")) {
                    str = str.replace('U', '\u01d5');
                    str = str.substring(0, str.length() - 1);
                } else if (str.indexOf("iong") != -1 || str.indexOf("Iong") != -1) {
                    str = str.replace('o', '\u014d');
                } else if (str.indexOf("iang") != -1 || str.indexOf("Iang") != -1 ||
                        str.indexOf("uang") != -1 || str.indexOf("Uang") != -1) {
                    str = str.replace('a', '\u0101');
                } else if (str.indexOf("ong") != -1) {
                    str = str.replace('o', '\u014d');
                } else if (str.indexOf("Ong") != -1) {
                    str = str.replace('O', '\u014c');
                } else if (str.indexOf("ing") != -1) {
                    str = str.replace('i', '\u012b');
                } else if (str.indexOf("Ing") != -1) {
                    str = str.replace('I', '\u012a');
                } else if (str.indexOf("eng") != -1) {
                    str = str.replace('e', '\u0113');
                } else if (str.indexOf("Eng") != -1) {
                    str = str.replace('E', '\u0112');
                } else if (str.indexOf("ang") != -1 || str.indexOf("iao") != -1 ||
                        str.indexOf("Iao") != -1 || str.indexOf("ian") != -1 ||
                        str.indexOf("Ian") != -1 || str.indexOf("uai") != -1 ||
                        str.indexOf("Uai") != -1 || str.indexOf("uan") != -1 ||
                        str.indexOf("Uan") != -1) {
                    str = str.replace('a', '\u0101');
                } else if (str.indexOf("Ang") != -1) {
                    str = str.replace('A', '\u0100');
                } else if (str.indexOf("iu") != -1 || str.indexOf("Iu") != -1 ||
                        str.indexOf("un") != -1) {
                    str = str.replace('u', '\u016b');
                } else if (str.indexOf("Un") != -1) {
                    str = str.replace('U', '\u016a');
                } else if (str.indexOf("ou") != -1 || str.indexOf("uo") != -1 ||
                        str.indexOf("Uo") != -1 || str.indexOf("io") != -1 ||
                        str.indexOf("Io") != -1) {
                    str = str.replace('o', '\u014d');
                } else if (str.indexOf("Ou") != -1) {
                    str = str.replace('O', '\u014c');
                } else if (str.indexOf("in") != -1 || str.indexOf("ui") != -1 ||
                        str.indexOf("Ui") != -1) {
                    str = str.replace('i', '\u012b');
                } else if (str.indexOf("In") != -1) {
                    str = str.replace('I', '\u012a');
                } else if (str.indexOf("ei") != -1 || str.indexOf("en") != -1 ||
                        str.indexOf("er") != -1 || str.indexOf("er") != -1 ||
                        str.indexOf("ie") != -1 || str.indexOf("ue") != -1 ||
                        str.indexOf("Ie") != -1 || str.indexOf("Ue") != -1) {
                    str = str.replace('e', '\u0113');
                } else if (str.indexOf("Ei") != -1 || str.indexOf("En") != -1 ||
                        str.indexOf("Er") != -1 || str.indexOf("Er") != -1) {
                    str = str.replace('E', '\u0112');
                } else if (str.indexOf("ai") != -1 || str.indexOf("ao") != -1 ||
                        str.indexOf("an") != -1 || str.indexOf("ia") != -1 ||
                        str.indexOf("ua") != -1 || str.indexOf("Ia") != -1 ||
                        str.indexOf("Ua") != -1) {
                    str = str.replace('a', '\u0101');
                } else if (str.indexOf("Ai") != -1 || str.indexOf("Ao") != -1 ||
                        str.indexOf("An") != -1) {
                    str = str.replace('A', '\u0100');
                } else if (str.indexOf("u") != -1) {
                    str = str.replace('u', '\u016b');
                } else if (str.indexOf("U") != -1) {
                    str = str.replace('U', '\u016a');
                } else if (str.indexOf("o") != -1) {
                    str = str.replace('o', '\u014d');
                } else if (str.indexOf("O") != -1) {
                    str = str.replace('O', '\u014c');
                } else if (str.indexOf("i") != -1) {
                    str = str.replace('i', '\u012b');
                } else if (str.indexOf("I") != -1) {
                    str = str.replace('I', '\u012a');
                } else if (str.indexOf("e") != -1) {
                    str = str.replace('e', '\u0113');
                } else if (str.indexOf("E") != -1) {
                    str = str.replace('E', '\u0112');
                } else if (str.indexOf("a") != -1) {
                    str = str.replace('a', '\u0101');
                } else if (str.indexOf("A") != -1) {
                    str = str.replace('A', '\u0100');
                }
                return str;
        }
        // Reached only for final characters other than '1' to '5'; the string comes back exactly
        // as given, with no trimming.
        return str;
    }

    /**
     * Below Android 15 (VANILLA_ICE_CREAM) nothing changes. From that level on, the view gets the
     * theme status color as background and padding equal to the system window insets on every
     * inset pass, so content sits inside the bars while the colored padding shows behind them.
     */
    public static void applyStatusBarColor(Activity activity, View contentView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            contentView.setBackgroundColor(activity.getColor(R.color.theme_status));
            // The listener returns the insets unconsumed, so child views still receive them after
            // this padding is applied.
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
                v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                return insets;
            });
        }
    }

    // 字符验证工具
    public static boolean isAllowedCharacter(String str) {
        // Accepts ASCII letters, digits, apostrophe, asterisk and hyphen, and only the first
        // character is tested. Examples: "'tis" and "x-ray" give true, "été" gives false, and an
        // empty string throws StringIndexOutOfBoundsException.
        String allowed = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz'*-0123456789";
        return allowed.contains("" + str.charAt(0));
    }

    /**
     * Copies the values fetchConfig stored into the static fields, reading preferences each time
     * it is called, so it can run again after a refresh. Boolean and int reads sit in try blocks
     * because a value stored with another type makes SharedPreferences throw ClassCastException,
     * which is mapped to the built-in default.
     */
    public static void init(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // Both an absent key and a stored empty string fall back to the bundled R.string.email.
        email = pref.getString("EMAIL", activity.getString(R.string.email));
        if (email.length() == 0)
            email = activity.getString(R.string.email);
        String homepage = pref.getString("HOMEPAGE", activity.getString(R.string.aboutURL));
        if (homepage.length() == 0)
            homepage = activity.getString(R.string.aboutURL);
        cloudDownloadLink = pref.getString("cloud_download_link", "");
        pref.getString("config_key_link", "");
        adsConfigLink = pref.getString("ads_config_link", "");
        pref.getString("admob_native_id", "");
        admobId = pref.getString("admob_native_banner_id", "");
        pref.getString("facebook_native_rectangle_id", "");
        facebookId = pref.getString("facebook_native_banner_id", "");
        pref.getString("flurry_native_rectangle_id_v2", "");
        flurryId = pref.getString("flurry_native_banner_id_v2", "");
        pref.getString("admob_standard_id", "");
        pref.getString("huawei_native_banner_id", "");
        pref.getString("huawei_native_rectangle_id", "");
        pref.getString("huawei_standatd_banner_id", "");
        pref.getString("huawei_standatd_rectangle_id", "");
        providerLink = pref.getString("provider_link", "");
        getWordLink = pref.getString("get_word_link", "");
        receiveWordLink = pref.getString("receive_word_link", "");
        try {
            askGdpr = pref.getBoolean("isAskGDPR", true);
        } catch (Exception e) {
            askGdpr = true;
        }
        admobAppOpenId = pref.getString("ADMOB_APP_OPEN_ID", "");
        try {
            showAppOpenAd = pref.getBoolean("SHOW_APP_OPEN_AD", true);
        } catch (Exception e) {
            showAppOpenAd = true;
        }
        try {
            showAppOpenResume = pref.getBoolean("SHOW_APP_OPEN_RESUME", true);
        } catch (Exception e) {
            showAppOpenResume = true;
        }
        try {
            showAppOpenStart = pref.getBoolean("SHOW_APP_OPEN_START", true);
        } catch (Exception e) {
            showAppOpenStart = true;
        }
        try {
            // Example: a stored APP_OPEN_MIN_INTERVAL of 0 keeps the field at its current value
            // (180 on first load), and a stored 60 replaces it.
            int remoteValue = pref.getInt("APP_OPEN_MIN_INTERVAL", 180);
            if (remoteValue > 0) {
                appOpenMinInterval = remoteValue;
            }
        } catch (Exception ignored) {
        }
        try {
            // Same rule as the interval: a stored 0 or negative timeout is ignored and the
            // previous value stays.
            int remoteValue = pref.getInt("APP_OPEN_TIMEOUT", 4000);
            if (remoteValue > 0) {
                appOpenTimeout = remoteValue;
            }
        } catch (Exception ignored) {
        }
        try {
            // Any stored int is copied, including 0 or negative; only a type mismatch restores the
            // default 30.
            appOpenResumeMinBackground = pref.getInt("APP_OPEN_RESUME_MIN_BACKGROUND", 30);
        } catch (Exception e) {
            appOpenResumeMinBackground = 30;
        }
        try {
            appOpenMinRamGb = pref.getInt("APP_OPEN_MIN_RAM_GB", 2);
        } catch (Exception e) {
            appOpenMinRamGb = 2;
        }

        // getInstallerPackageName returns null for sideloaded or adb installs, which leaves
        // fromPlayStore unchanged.
        try {
            String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
            if (installer != null && installer.equals("com.android.vending")) {
                fromPlayStore = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a 300 ms slide-in that ends at the view's own position. fillAfter keeps the final
     * frame applied after the animation ends.
     */
    public static TranslateAnimation createSlideAnimation(boolean slideFromTop) {
        TranslateAnimation animation;
        if (slideFromTop) {
            // RELATIVE_TO_SELF with -1.0 starts the view one full own-height above its resting
            // place, whatever its size.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            // This constructor takes absolute pixels, so the view starts a fixed 100 px below its
            // position regardless of view size or screen density.
            animation = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
        }
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Counterpart of disableAds: clears the shared upgrade flag and restores the lower translator
     * and bookmark limits. These are static fields of other classes, so the change takes effect
     * for every screen that reads them afterwards.
     */
    public static void enableAds() {
        TextHandle.isUpgrade = false;
        TranslatorUtils.translatorLimit = 200;
        DictionaryUtils.BOOKMARK_LIMIT = 500;
    }

    /** Marks the purchase (the flag the pages read before they load an ad) and sets its higher limits. */
    public static void disableAds() {
        TextHandle.isUpgrade = true;
        TranslatorUtils.translatorLimit = 999;
        DictionaryUtils.BOOKMARK_LIMIT = 1000;
    }

    /**
     * Removes the S3, S4 and S5 provider lists and their RECT variants in one commit. Until new
     * values are written, the choosers read absent keys and fall back to "Banner,Facebook,Admob"
     * with "98,99,100".
     */
    public static void clearProviderSettings(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = pref.edit();
        editor = pref.edit();
        editor.remove("NATIVE_AD_RANGE_S3");
        editor.remove("NEXT_AD_PROVIDER_S3");
        editor.remove("NATIVE_AD_RANGE_S3_RECT");
        editor.remove("NEXT_AD_PROVIDER_S3_RECT");
        editor.remove("NATIVE_AD_RANGE_S4");
        editor.remove("NEXT_AD_PROVIDER_S4");
        editor.remove("NATIVE_AD_RANGE_S4_RECT");
        editor.remove("NEXT_AD_PROVIDER_S4_RECT");
        editor.remove("NATIVE_AD_RANGE_S5");
        editor.remove("NEXT_AD_PROVIDER_S5");
        editor.remove("NATIVE_AD_RANGE_S5_RECT");
        editor.remove("NEXT_AD_PROVIDER_S5_RECT");
        editor.commit();
    }

    // 事件跟踪与日志
    public static void sendEvent(Activity activity, String category, String action, String label, int value) {
        // Logs a generic "event" with category, action and label parameters; a value of -1 means
        // "no value" and leaves the numeric parameter out. Any exception, such as one from
        // getInstance, is caught and only written to the log with an ":error" tag.
        try {
            if (value == -1) {
                Bundle params = new Bundle();
                params.putString("category", category);
                params.putString("action", action);
                params.putString("label", label);
                FirebaseAnalytics.getInstance(activity).logEvent("event", params);
            } else {
                Bundle params = new Bundle();
                params.putString("category", category);
                params.putString("action", action);
                params.putString("label", label);
                params.putLong("value", (long) value);
                FirebaseAnalytics.getInstance(activity).logEvent("event", params);
            }
            // Every event is also written to logcat at error level, so it shows even under filters
            // that hide lower levels.
            Log.e("TrackerHandler", "sendEvent" + " category:" + category + " action:" + action + " label:" + label + " value:" + value);
        } catch (Exception e) {
            Log.e("TrackerHandler", "sendEvent:error" + " category:" + category + " action:" + action + " label:" + label + " value:" + value);
        }
    }

    /**
     * Same shape as sendEvent with a fixed "floating_window"/"open" category and action; it takes
     * a Context rather than an Activity so it can be called where no activity is at hand.
     */
    public static void sendFloatingWindowEvent(Context context, String label, int value) {
        try {
            if (value == -1) {
                Bundle params = new Bundle();
                params.putString("category", "floating_window");
                params.putString("action", "open");
                params.putString("label", label);
                FirebaseAnalytics.getInstance(context).logEvent("event", params);
            } else {
                Bundle params = new Bundle();
                params.putString("category", "floating_window");
                params.putString("action", "open");
                params.putString("label", label);
                params.putLong("value", (long) value);
                FirebaseAnalytics.getInstance(context).logEvent("event", params);
            }
            Log.e("TrackerHandler", "sendEvent" + " category:floating_window action:open label:" + label + " value:" + value);
        } catch (Exception e) {
            Log.e("TrackerHandler", "sendEvent:error" + " category:floating_window action:open label:" + label + " value:" + value);
        }
    }

    /**
     * Reports a screen view as the standard "view_item" event with item_category "screen" and the
     * given name; failures are only logged.
     */
    public static void sendViewEvent(FragmentActivity activity, String screenName) {
        try {
            Bundle params = new Bundle();
            params.putString("item_category", "screen");
            params.putString("item_name", screenName);
            FirebaseAnalytics.getInstance(activity).logEvent("view_item", params);
            Log.e("TrackerHandler", "sendView:" + screenName);
        } catch (Exception e) {
            Log.e("TrackerHandler", "sendView:error:" + screenName);
        }
    }

    // UI 与视觉
    // 设置图标颜色，统一管理图标主题
    public static void loadImage(final Activity activity, final ImageView iv, final int defaultResId) {
        // newDrawable().mutate() gives this ImageView its own drawable instance, so changes made
        // to it do not spread to other users of the same resource. A drawable with no constant
        // state would throw NullPointerException here.
        Drawable drawable = activity.getDrawable(defaultResId).getConstantState().newDrawable().mutate();
        iv.setImageDrawable(drawable);
        iv.clearColorFilter();
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so every opaque pixel of the icon
        // takes R.color.test while transparent areas stay transparent.
        iv.setColorFilter(activity.getResources().getColor(R.color.test));
    }

    /**
     * Null-safe, so the finally blocks in fetchConfig can call it whether or not the reader or
     * connection was ever opened. A close failure is ignored so that disconnect still runs.
     */
    private static void closeQuietly(BufferedReader reader, HttpURLConnection conn) {
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        if (conn != null)
            conn.disconnect();
    }

    /**
     * Thin wrapper that writes the message to logcat at error level under the given tag.
     */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
