/*
 * Downloads a line-based key=value configuration from a URL held in a string resource, stores its
 * entries in the default SharedPreferences, and copies them into public static fields that other
 * code reads. getConfiguration does the download and storage. It then calls loadConfig to copy the
 * preferences into the fields, and getAdsConfiguration to fetch ad settings that are passed on to
 * AdsController. The result goes to the caller's Handler as a Message code. loadConfig runs before
 * getAdsConfiguration, so the ads request uses the ads_config_link that was just stored. All
 * network work blocks the calling thread.
 */
package com.zallenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.zallenix.ecdict.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

public class ConfigController {
    /**
     * Set to true only by loadConfig, when the installer is com.android.vending. Nothing here sets
     * it back to false.
     */
    public static boolean from_google = false;

    /**
     * Preference keys. getConfiguration stores each downloaded line under its own key text, so
     * these must match the server's keys exactly as written, including the _v2 suffixes and the
     * standatd spelling. CONFIG_INFO is a flag set after a 200 response.
     */
    public final static String CONFIG_INFO="config";
    public final static String FEEDBACK_EMAIL="EMAIL";
    public final static String CLOUD_DOWNLOAD_LINK="cloud_download_link";
    public final static String CONFIG_KEY_LINK ="config_key_link";
    public final static String ADS_CONFIG_LINK ="ads_config_link";
    public final static String ADMOB_NATIVE_ID ="admob_native_id";
    public final static String ADMOB_NATIVE_BANNER_ID ="admob_native_banner_id";
    public final static String FACEBOOK_NATIVE_RECTANGLE_ID ="facebook_native_rectangle_id";
    public final static String FACEBOOK_NATIVE_BANNER_ID ="facebook_native_banner_id";
    public final static String FLURRY_NATIVE_RECTANGLE_ID ="flurry_native_rectangle_id_v2";
    public final static String FLURRY_NATIVE_BANNER_ID ="flurry_native_banner_id_v2";
    public final static String ADMOB_STANDARD_ID ="admob_standard_id";
    public final static String ADMOB_STANDARD_BANNER_ID ="admob_standard_banner_id";
    public final static String HMS_NATIVE_BANNER_ID ="huawei_native_banner_id";
    public final static String HMS_NATIVE_RECTANGLE_ID ="huawei_native_rectangle_id";
    public final static String HMS_STANDATD_BANNER_ID ="huawei_standatd_banner_id";
    public final static String HMS_STANDATD_RECTANGLE_ID ="huawei_standatd_rectangle_id";
    public final static String IS_ASK_GDPR ="isAskGDPR";
    public final static String PROVIDER_LINK ="provider_link";
    public final static String HOMEPAGE="HOMEPAGE";
    public final static String GET_WORD_LINK="get_word_link";
    public final static String RECEIVE_WORD_LINK="receive_word_link";


    /**
     * Installer package name, filled by loadConfig. It stays "" when the installer is unknown.
     */
    public static String install_source="";

    /**
     * Copies of the stored preferences, filled by loadConfig. An empty string means the key was
     * absent, and every field holds "" until loadConfig first runs.
     */
    public  static String feedback_email="";
    public  static String homePage="";
    public static String cloud_download_link = "";
    public static String config_key_link = "";
    public static String ads_config_link = "";
    public static String admob_native_id = "";
    public static String admob_native_banner_id = "";
    public static String facebook_native_rectangle_id = "";
    public static String facebook_native_banner_id = "";
    public static String flurry_native_rectangle_id = "";
    public static String flurry_native_banner_id = "";

    public static String admob_standard_id="";
    public static String admob_standard_banner_id="";

    public static String hms_native_banner_id = "";
    public static String hms_native_rectangle_id = "";
    public static String hms_standard_banner_id = "";
    public static String hms_standard_rectangle_id = "";
    /**
     * Stays true unless the downloaded isAskGDPR value is exactly "NO".
     */
    public static boolean isAskGDPR=true;
    public static String provider_link="";
    public static String get_word_link = "";
    public static String receive_word_link = "";


    /**
     * Returns true only when there is an active network that reports itself connected. With no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }



    /**
     * Reports its outcome in message.what: 0 after a 200 response, -2 when offline or on any other
     * status, -3 on any exception. On success message.obj is a HashMap of the version and minOS
     * entries, empty if verification failed. The handler may be null.
     */
    public static void getConfiguration(Handler handler, Activity activity)
    {
        Message message = new Message();
        Bundle bundle=new Bundle();
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            // Offline path: no download, but the cached preferences are still loaded and the ads
            // request is attempted. It returns early, so no bundle is attached.
            if(!checkInternetConnection(activity))
            {
                message.what=-2;
                loadConfig(activity);
                getAdsConfiguration(activity);
                if(handler!=null)
                    handler.sendMessage(message);
                return;
            }

            HashMap<String,Object> hash=new HashMap<String, Object>();

            URL url = new URL(activity.getString(R.string.config_link));

            // Both branches end up as an HttpURLConnection; the https cast just matches the type
            // that openConnection returns for that scheme.
            if(activity.getString(R.string.config_link).startsWith("https://"))
                urlConnection = (HttpsURLConnection) url.openConnection();
            else
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(5000);

            urlConnection.setRequestMethod("GET");
            // Keeps http.agent from its first "(" onward, so "Dalvik/2.1.0 (Linux; U; Android 10)"
            // becomes "Mozilla/5.0 (Linux; U; Android 10)". If the property has no "(",
            // substring(-1) throws and the result is -3.
            urlConnection.setRequestProperty("User-Agent","Mozilla/5.0 "+System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));

            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {

                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor edit_settings=settings.edit();

                // Every known key is cleared and committed before the body is read, so keys
                // missing from the new file fall back to defaults in loadConfig. If reading fails
                // or verification fails, the settings stay cleared. Keys stored earlier that are
                // not listed here are not removed.
                edit_settings.remove(CONFIG_INFO);
                edit_settings.remove(FEEDBACK_EMAIL);
                edit_settings.remove(HOMEPAGE);

                edit_settings.remove(ADMOB_NATIVE_ID);
                edit_settings.remove(ADMOB_NATIVE_BANNER_ID);

                edit_settings.remove(FACEBOOK_NATIVE_RECTANGLE_ID);
                edit_settings.remove(FACEBOOK_NATIVE_BANNER_ID);

                edit_settings.remove(FLURRY_NATIVE_RECTANGLE_ID);
                edit_settings.remove(FLURRY_NATIVE_BANNER_ID);

                edit_settings.remove(ADMOB_STANDARD_ID);
                edit_settings.remove(ADMOB_STANDARD_BANNER_ID);

                edit_settings.remove(HMS_NATIVE_BANNER_ID);
                edit_settings.remove(HMS_NATIVE_RECTANGLE_ID);
                edit_settings.remove(HMS_STANDATD_BANNER_ID);
                edit_settings.remove(HMS_STANDATD_RECTANGLE_ID);

                edit_settings.remove(CLOUD_DOWNLOAD_LINK);
                edit_settings.remove(CONFIG_KEY_LINK);
                edit_settings.remove(ADS_CONFIG_LINK);
                edit_settings.remove(PROVIDER_LINK);
                edit_settings.remove(GET_WORD_LINK);
                edit_settings.remove(RECEIVE_WORD_LINK);
                edit_settings.remove(IS_ASK_GDPR);
                edit_settings.commit();


                reader = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));

                String line = null;

                // Lines are buffered first because the verify line can appear anywhere in the
                // file. No entry is applied until the whole body has been read.
                boolean verify=false;

                ArrayList<String> stringArray=new ArrayList<>();


                while((line = reader.readLine()) != null) {
                    if (line.startsWith("#")||line.trim().length()==0)
                        continue;
                    // the config is only applied when it names this app's package
                    if (line.startsWith("verify=")) {

                        // Only an exact match counts, so trailing spaces or another package name
                        // leave verify false. A later line that does not match does not reset it
                        // to false.
                        if(line.equals("verify="+activity.getPackageName()))
                            verify = true;
                        continue;
                    }

                    stringArray.add(line);
                }

                if (verify) {
                    for (String ln : stringArray) {

                        // The key is the text before the first '=' and the value is everything
                        // after it, so values may contain '='. For example, "provider_link=a=b"
                        // gives key provider_link and value "a=b". A line with no '=' makes
                        // substring(0, -1) throw, which stops the loop with entries already
                        // committed and sets -3.
                        String key = ln.substring(0, ln.indexOf("="));
                        String value = ln.substring(ln.indexOf("=") + 1);

                        // version and minOS are returned to the handler through the HashMap and
                        // are not stored in preferences.
                        if (ln.startsWith("version=")) {
                            hash.put(key, value);
                            continue;
                        }

                        if (ln.startsWith("minOS=")) {
                            hash.put(key, value);
                            continue;
                        }

                        if (ln.startsWith("verify=")) {
                            hash.put(key, value);
                            continue;
                        }

                        // Any value other than exactly "NO", including "no" or an empty value,
                        // stores true.
                        if(ln.startsWith("isAskGDPR="))
                        {
                            edit_settings = settings.edit();
                            if(value.length()>0&&value.equals("NO"))
                                edit_settings.putBoolean(key, false);
                            else
                                edit_settings.putBoolean(key, true);

                            edit_settings.commit();

                            continue;

                        }

                        // Each other key is stored as a string under its own name and committed
                        // one entry at a time, including keys that no field reads.
                        edit_settings = settings.edit();
                        edit_settings.putString(key, value);
                        edit_settings.commit();
                    }
                }
                reader.close();
                stringArray.clear();
                // Set after any 200 response, even when verification failed and no entries were
                // applied.
                edit_settings.putBoolean(CONFIG_INFO,true);
                edit_settings.commit();
                message.obj=hash;
                message.what=0;
            }
            else{
                message.what=-2;
            }
        }
        catch(Exception e)
        {
            // Any failure ends up here. Preferences may already be cleared or partly rewritten.
            message.what=-3;

        }
        finally
        {
            closeQuietly(reader, urlConnection);
        }


        // Runs after success, a non-200 response or an exception, so the static fields always
        // reflect what is stored now.
        loadConfig(activity);
        getAdsConfiguration(activity);

        // The bundle is always empty; the data travels in what and obj.
        message.setData(bundle);
        if(handler!=null)
            handler.sendMessage(message);

    }
    /**
     * Starts from the default locale, e.g. "en_US". It prefers a two-letter SIM country, then the
     * network country unless the phone type is CDMA, and uppercases either with Locale.US. If the
     * value is still a locale string, only the part after the first '_' is kept: "en_US" gives
     * "US" and "zh_CN_#Hans" gives "CN". A locale with no country, such as "en", is returned
     * unchanged.
     */
    public static String getLocation(Activity activity)
    {
        String location = Locale.getDefault().toString();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

            String countryCodeValue;

                String code = telephonyManager.getSimCountryIso();
                if (code != null && code.length() == 2) {
                    countryCodeValue = code.toUpperCase(Locale.US);
                    location = countryCodeValue;
                }
                else
                {

                    if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA)
                    {
                        code = telephonyManager.getNetworkCountryIso();
                        if (code != null && code.length() == 2) {
                            countryCodeValue = code.toUpperCase(Locale.US);
                            location =countryCodeValue;
                        }
                    }


                }


            // Only a locale fallback contains '_'; the two-letter ISO codes pass through
            // unchanged.
            if (location.contains("_")) {
                String[] split = location.split("_");
                location = split[1];
            }
        }
        catch (Exception e)
        {
            // On an exception the method returns whatever location held at that point.
            e.printStackTrace();
        }
        return location;
    }
    /**
     * Requests ad settings for this package and country, with size=3. It uses ads_config_link when
     * that is set and the built-in URL otherwise. Every failure is ignored, and the stored
     * settings are removed only after a 200 response has been read in full.
     */
    public static void getAdsConfiguration(Activity activity)
    {
        HttpURLConnection conn = null;
        BufferedReader reader = null;

        try {
            URL url;
            String query="";
            // With size added this builds
            // "?device_type=android&app_bundle=<package>&country_code=US&size=3". The country is
            // taken from getLocation and is not URL-encoded.
            query+="?device_type=android&app_bundle=";
            query+=activity.getPackageName();
            query+="&country_code=";
            query+=getLocation(activity);

            String query1=query;
            query1+="&size=";
            query1+="3";

            // ads_config_link is whatever loadConfig last read, so it only reflects new config
            // after loadConfig has run.
            if(ads_config_link.length()>0)
             url = new URL(ads_config_link+query1);
            else
            url = new URL("https://ads-settings.example/app-conf/adsettings.php"+query1);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // These timeouts, 60 s to read and 10 s to connect, are longer than the 5 s used for
            // the main config.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(10000);
            conn.addRequestProperty("User-Agent","Mozilla/5.0 "+System.getProperty("http.agent").substring(System.getProperty("http.agent").indexOf("(")));
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line="";

                // Each of the four ad slots has a range and a next-provider value. Any that the
                // response leaves out stay "" and are passed on as "".
                String S4="";
                String S4_provide="";
                String S5="";
                String S5_provide="";

                String S4b="";
                String S4_provideb="";
                String S5b="";
                String S5_provideb="";

                while((line = reader.readLine()) != null) {

                    if (line.startsWith("#") || line.trim().length() == 0)
                        continue;

                    // Each prefix ends with '=', so "NATIVE_AD_RANGE_S4=" cannot match a
                    // "NATIVE_AD_RANGE_S4_RECT=" line. When a key repeats, the later line wins,
                    // and an S3 line and its S4 counterpart overwrite each other in file order.
                    if (line.startsWith("NATIVE_AD_RANGE_S4=")) {
                        S4 = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S4=")) {
                        S4_provide = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                    if (line.startsWith("NATIVE_AD_RANGE_S4_RECT=")) {
                        S4b = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S4_RECT=")) {
                        S4_provideb = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                    if (line.startsWith("NATIVE_AD_RANGE_S5=")) {
                        S5 = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S5=")) {
                        S5_provide = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                    if (line.startsWith("NATIVE_AD_RANGE_S5_RECT=")) {
                        S5b = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S5_RECT=")) {
                        S5_provideb = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                    // S3 entries fill the same settings as the S4 ones
                    if (line.startsWith("NATIVE_AD_RANGE_S3=")) {
                        S4 = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S3=")) {
                        S4_provide = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                    if (line.startsWith("NATIVE_AD_RANGE_S3_RECT=")) {
                        S4b = line.substring(line.indexOf("=") + 1);
                        continue;
                    }
                    if (line.startsWith("NEXT_AD_PROVIDER_S3_RECT=")) {
                        S4_provideb = line.substring(line.indexOf("=") + 1);
                        continue;
                    }

                }

                // The old ad settings are removed before all four pairs are written again, and
                // this only happens after the loop has read the whole response without an
                // exception.
                AdsController.removeSettings(activity);
                AdsController.updateSettings(activity,S4,S4_provide);
                AdsController.updateSettingsb(activity,S4b,S4_provideb);
                AdsController.updateSettings2(activity,S5,S5_provide);
                AdsController.updateSettings2b(activity,S5b,S5_provideb);

            }
        }
        catch (Exception e)
        {

        }
        finally
        {
            closeQuietly(reader, conn);
        }

    }


    /**
     * Reader close errors are ignored, and the connection is still disconnected afterwards. Either
     * argument may be null.
     */
    private static void closeQuietly(BufferedReader reader, HttpURLConnection conn)
    {
        try {
            if(reader!=null)
                reader.close();
        }
        catch (Exception e)
        {
        }
        if(conn!=null)
            conn.disconnect();
    }

    public static void loadConfig(Activity activity)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);

        // Email and homepage fall back to resource strings both when the key is missing and when
        // the stored value is empty. The other fields fall back to "".
        feedback_email = settings.getString(FEEDBACK_EMAIL, activity.getString(R.string.email));

        if(feedback_email.length()==0)
            feedback_email = activity.getString(R.string.email);


        homePage = settings.getString(HOMEPAGE, activity.getString(R.string.aboutURL));

        if(homePage.length()==0)
            homePage = activity.getString(R.string.aboutURL);


        cloud_download_link=settings.getString(CLOUD_DOWNLOAD_LINK,"");
        config_key_link=settings.getString(CONFIG_KEY_LINK,"");
        ads_config_link=settings.getString(ADS_CONFIG_LINK,"");

        admob_native_id = settings.getString(ADMOB_NATIVE_ID, "");
        admob_native_banner_id = settings.getString(ADMOB_NATIVE_BANNER_ID, "");
        facebook_native_rectangle_id = settings.getString(FACEBOOK_NATIVE_RECTANGLE_ID, "");
        facebook_native_banner_id = settings.getString(FACEBOOK_NATIVE_BANNER_ID, "");
        flurry_native_rectangle_id = settings.getString(FLURRY_NATIVE_RECTANGLE_ID, "");
        flurry_native_banner_id = settings.getString(FLURRY_NATIVE_BANNER_ID, "");

        admob_standard_id=settings.getString(ADMOB_STANDARD_ID,"");
        admob_standard_banner_id=settings.getString(ADMOB_STANDARD_BANNER_ID,"");


        hms_native_banner_id = settings.getString(HMS_NATIVE_BANNER_ID, "");
        hms_native_rectangle_id = settings.getString(HMS_NATIVE_RECTANGLE_ID, "");
        hms_standard_banner_id = settings.getString(HMS_STANDATD_BANNER_ID, "");
        hms_standard_rectangle_id = settings.getString(HMS_STANDATD_RECTANGLE_ID, "");

        provider_link=settings.getString(PROVIDER_LINK,"");
        get_word_link=settings.getString(GET_WORD_LINK,"");
        receive_word_link=settings.getString(RECEIVE_WORD_LINK,"");

        try {
            // getBoolean throws ClassCastException if the key holds a non-boolean value; in that
            // case the default of true is used.
            isAskGDPR=settings.getBoolean(ConfigController.IS_ASK_GDPR,true);
        }
        catch (Exception e)
        {
            isAskGDPR=true;
        }

        try {
            // getInstallerPackageName returns null for apps with no recorded installer. Then
            // install_source and from_google keep their previous values, and any failure here is
            // ignored.
            String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
            if (installerPackageName!=null)
            {
                if(installerPackageName.equals("com.android.vending"))
                {
                    from_google=true;
                    install_source=installerPackageName;
                }
                else {
                    install_source=installerPackageName;
                }
            }

        } catch (Exception e) {}

    }
}
