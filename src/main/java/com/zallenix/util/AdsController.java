/*
 * Chooses which ad network to show next and builds AdMob banner views to show it. Comma-separated
 * provider names and matching cumulative range bounds are kept in the default SharedPreferences:
 * the update methods write them, removeSettings clears them, and the getters read them, using the
 * constants below when a key is missing or empty. A getter without a provider argument draws one
 * weighted at random; the getter that takes the name of a provider that failed walks to the next
 * entry in the list. getNativeAdsId turns the chosen name into an ad unit ID from
 * ConfigController, and the generateAds methods create and load AdViews sized from the display
 * metrics.
 */
package com.zallenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebViewDatabase;

import com.zallenix.ecdict.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;

import java.util.Random;

public class AdsController {
	
	
	/**
	 * Each range string is parallel to its provider string and holds cumulative upper bounds; the
	 * last value is the size of the draw. For these defaults a draw in 0..99 gives Banner for
	 * 0..97 (98 of 100), Facebook for 98 and Admob for 99.
	 */
	static final String NATIVE_RANGE = "98,99,100";
	static final String NATIVE_PROVIDER = "Banner,Facebook,Admob";
	
	/**
	 * Same scheme with four providers: Banner 97 of 100, then Facebook, Flurry and Admob one each.
	 */
	static final String NATIVE_RANGE_s4 = "97,98,99,100";
	static final String NATIVE_PROVIDER_s4 = "Banner,Facebook,Flurry,Admob";
	
	
	/**
	 * Five providers: Huawei takes the first slot with 96 of 100, and the other four get one each.
	 */
	static final String  NATIVE_RANGE_2 =  "96,97,98,99,100";
	static final String NATIVE_PROVIDER_2 = "Huawei,Banner,Facebook,Flurry,Admob";
	
	
	static final String NATIVE_RANGE_RECT = "98,99,100";
	static final String NATIVE_PROVIDER_RECT = "Banner,Facebook,Admob";
	
	static final String NATIVE_RANGE_RECT_s4 = "97,98,99,100";
	static final String NATIVE_PROVIDER_RECT_s4 = "Banner,Facebook,Flurry,Admob";
	
	
	/**
	 * The same bounds as NATIVE_RANGE_2, but Banner holds the first and largest slot and Huawei
	 * the second.
	 */
	static final String NATIVE_PROVIDER_2_RECT = "Banner,Huawei,Facebook,Flurry,Admob";
	static final String  NATIVE_RANGE_2_RECT =  "96,97,98,99,100";
	
	
	
	/**
	 * Widths in dp, ascending, and matched by index in getAdsHeight: index 0 gives a 50 dp height,
	 * index 1 gives 60 dp and index 2 gives 90 dp.
	 */
	static int[] banner_widths = {
			320, // BANNER phones and tablets
			468, // BANNER tablets
			728  // Large tablets
	};
	
	public static ConsentInformation consentInformation = null;
	
	int i;
	
	/**
	 * Returns true only when PackageManager can resolve the package; any exception from the
	 * lookup, such as the one thrown for a package that isn't installed, gives false.
	 */
	public static boolean isExist(String packageName, Context activity){
		PackageManager pm = activity.getPackageManager();
		boolean app_installed = false;
		try
		{
		    pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		    app_installed = true;
		}
		catch (Exception  e)
		{
		   app_installed = false;
		}
		return app_installed;
	}
	
	/**
	 * The package name comes from the hms_name string resource, so changing that resource changes
	 * what is checked.
	 */
	public static boolean checkHMS(Context activity){
		return isExist(activity.getString(R.string.hms_name), activity);
	}
	
	/**
	 * Clears the range and provider pair for S3, S4 and S5, each in plain and RECT form, so later
	 * reads fall back to the default constants.
	 */
	public static void removeSettings(Activity activity){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit();
        SharedPreferences.Editor editor = prefs.edit();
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
        // commit writes synchronously, so a getter called right after this sees the defaults.
        editor.commit();
	}
	
	/**
	 * Given the provider that just failed, returns the next one in the S3 list, or "" when the
	 * list has nothing after it.
	 */
	public static String getNativeAdsProvider(Activity activity, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		//default result to avoid some errors.
		String res;
		String provider_result = prefs.getString("NEXT_AD_PROVIDER_S3", NATIVE_PROVIDER);
		String range_result = prefs.getString("NATIVE_AD_RANGE_S3", NATIVE_RANGE);
		
		
		checkHMS(activity);
		
		//fall back to the defaults when providers or ranges are empty
		if(provider_result.length() == 0 || range_result.length() == 0){
			provider_result = NATIVE_PROVIDER;
			range_result = NATIVE_RANGE;
			
			checkHMS(activity);
		}
		
		
		String[] providers = provider_result.split(",");
		// Math.min clamps each index to the last entry, so a short list repeats its last name in
		// the remaining slots. With the three default names, flurry, huawei and other are all
		// "Admob".
		String med = providers[Math.min(0, providers.length-1)].trim();
		String fab = providers[Math.min(1, providers.length-1)].trim();
		String google = providers[Math.min(2, providers.length-1)].trim();
		String flurry = providers[Math.min(3, providers.length-1)].trim();
		String huawei = providers[Math.min(4, providers.length-1)].trim();
		String other = providers[Math.min(5, providers.length-1)].trim();
		
		String[] ranges = range_result.split(",");
		// Clamping works the same way here: with "98,99,100", fl_range, hw_range and o_range are
		// all 100. Each entry must parse as an int or Integer.parseInt throws
		// NumberFormatException.
		int m_range = Integer.parseInt(ranges[Math.min(0, ranges.length-1)].trim());
		int f_range = Integer.parseInt(ranges[Math.min(1, ranges.length-1)].trim());
		int g_range = Integer.parseInt(ranges[Math.min(2, ranges.length-1)].trim());
		int fl_range = Integer.parseInt(ranges[Math.min(3, ranges.length-1)].trim());
		int hw_range = Integer.parseInt(ranges[Math.min(4, ranges.length-1)].trim());
		int o_range = Integer.parseInt(ranges[Math.min(5, ranges.length-1)].trim());
		
		
		//if med fail, next provider is fab
		if(provider.equals(med) && m_range != f_range){
			res = fab;
		}
		else if(provider.equals(fab) && g_range != f_range){
			res = google;
		}
		//if google fail, next provider is flurry.
		else if(provider.equals(google) && g_range != fl_range){
			res = flurry;
		}
		//if flurry fail, next provider is huawei.
		else if(provider.equals(flurry) && hw_range != fl_range){
			res = huawei;
		}
		else if(provider.equals(huawei) && o_range != hw_range){
			res = other;
		}else{
			
			//undefined provider
			res = "";
		}
		
		// When from_google is false, "Facebook" is passed over by recursing with it as the failed
		// provider. With the defaults, the result then becomes "Admob".
		if(res.equals("Facebook")){
			if(ConfigController.from_google){
				
			}else
				return getNativeAdsProvider(activity, res);
		}
		System.out.println("out "+res);
		return res;
	}
	
	
	/**
	 * Weighted random pick from the S3 list, with a "Facebook" result handled the same way as in
	 * the failover overload.
	 */
	public static String getNativeAdsProvider(Activity activity){
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		//default result to avoid some errors.
		String provider_result = prefs.getString("NEXT_AD_PROVIDER_S3", NATIVE_PROVIDER);
		String range_result = prefs.getString("NATIVE_AD_RANGE_S3", NATIVE_RANGE);
		
		
		checkHMS(activity);
		
		//fall back to the defaults when providers or ranges are empty
		if(provider_result.length() == 0 || range_result.length() == 0){
			provider_result = NATIVE_PROVIDER;
			range_result = NATIVE_RANGE;
			
			checkHMS(activity);
		}
		
		System.out.println(provider_result+" "+range_result);
		String[] providers = provider_result.split(",");
		String med = providers[Math.min(0, providers.length-1)].trim();
		String fab = providers[Math.min(1, providers.length-1)].trim();
		String google = providers[Math.min(2, providers.length-1)].trim();
		String flurry = providers[Math.min(3, providers.length-1)].trim();
		String huawei = providers[Math.min(4, providers.length-1)].trim();
		String other = providers[Math.min(5, providers.length-1)].trim();
		
		String[] ranges = range_result.split(",");
		int m_range = Integer.parseInt(ranges[Math.min(0, ranges.length-1)].trim());
		int f_range = Integer.parseInt(ranges[Math.min(1, ranges.length-1)].trim());
		int g_range = Integer.parseInt(ranges[Math.min(2, ranges.length-1)].trim());
		int fl_range = Integer.parseInt(ranges[Math.min(3, ranges.length-1)].trim());
		int hw_range = Integer.parseInt(ranges[Math.min(4, ranges.length-1)].trim());
		int o_range = Integer.parseInt(ranges[Math.min(5, ranges.length-1)].trim());
		
		String provider = med;
		
		//get provider by random
		Random rand2 = new Random();
		int n2 = rand2.nextInt();
		Random generator2 = new Random(n2);
		// The draw is uniform over 0 to max-1, where max is the last range value. A last value of
		// 0 makes nextInt throw IllegalArgumentException, and that exception is not caught here.
		int max = Integer.parseInt(ranges[ranges.length-1].trim());
		int rdm = generator2.nextInt(max);
		
		//pick the first provider whose range upper bound is above the random number
		if(m_range <= rdm){
			if(f_range > rdm && f_range != m_range){
				provider = fab;
			}
			else if(g_range > rdm && g_range != f_range){
				provider = google;
			}
			else if(fl_range > rdm && fl_range != g_range){
				provider = flurry;
			}
			else if(hw_range > rdm && hw_range != fl_range){
				provider = huawei;
			}
			else if(o_range > rdm && o_range != hw_range){
				provider = other;
			}
			else{
				//undefined provider
				provider = "";
			}
		}
		
		// A random "Facebook" is kept only when from_google is true. Otherwise it is swapped for
		// its successor from the two-argument getter.
		if(provider.equals("Facebook")){
			
			if(ConfigController.from_google){
				
			}else
				return getNativeAdsProvider(activity, provider);
		}
		
		return provider;
		
	}
	
	
	
	/**
	 * The RECT variant of the failover: it reads the S3_RECT keys with the RECT defaults, follows
	 * the same chain and equal-bound rule, and recurses through this RECT method for "Facebook".
	 */
	public static String getNativeAdsProvider2(Activity activity, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		//default result to avoid some errors.
		String res;
		String provider_result = prefs.getString("NEXT_AD_PROVIDER_S3_RECT", NATIVE_PROVIDER_RECT);
		String range_result = prefs.getString("NATIVE_AD_RANGE_S3_RECT", NATIVE_RANGE_RECT);
		
		
		checkHMS(activity);
		
		//fall back to the defaults when providers or ranges are empty
		if(provider_result.length() == 0 || range_result.length() == 0){
			provider_result = NATIVE_PROVIDER_RECT;
			range_result = NATIVE_RANGE_RECT;
			
			checkHMS(activity);
		}
		
		
		
		// The index clamping matches the S3 version, so with the three default names the last
		// three slots repeat "Admob" and 100.
		String[] providers = provider_result.split(",");
		String med = providers[Math.min(0, providers.length-1)].trim();
		String fab = providers[Math.min(1, providers.length-1)].trim();
		String google = providers[Math.min(2, providers.length-1)].trim();
		String flurry = providers[Math.min(3, providers.length-1)].trim();
		String huawei = providers[Math.min(4, providers.length-1)].trim();
		String other = providers[Math.min(5, providers.length-1)].trim();
		
		String[] ranges = range_result.split(",");
		int m_range = Integer.parseInt(ranges[Math.min(0, ranges.length-1)].trim());
		int f_range = Integer.parseInt(ranges[Math.min(1, ranges.length-1)].trim());
		int g_range = Integer.parseInt(ranges[Math.min(2, ranges.length-1)].trim());
		int fl_range = Integer.parseInt(ranges[Math.min(3, ranges.length-1)].trim());
		int hw_range = Integer.parseInt(ranges[Math.min(4, ranges.length-1)].trim());
		int o_range = Integer.parseInt(ranges[Math.min(5, ranges.length-1)].trim());
		
		
		//if med fail, next provider is fab
		if(provider.equals(med) && m_range != f_range){
			res = fab;
		}
		else if(provider.equals(fab) && g_range != f_range){
			res = google;
		}
		//if google fail, next provider is flurry.
		else if(provider.equals(google) && g_range != fl_range){
			res = flurry;
		}
		//if flurry fail, next provider is huawei.
		else if(provider.equals(flurry) && hw_range != fl_range){
			res = huawei;
		}
		else if(provider.equals(huawei) && o_range != hw_range){
			res = other;
		}else{
			
			//undefined provider
			res = "";
		}
		
		if(res.equals("Facebook")){
			if(ConfigController.from_google){
				
			}else
				return getNativeAdsProvider2(activity, res);
		}
		System.out.println("out "+res);
		return res;
	}
		
		/**
		 * The same random pick as getNativeAdsProvider(Activity), but it reads the RECT keys and
		 * defaults, and a "Facebook" fallback goes on through the RECT chain.
		 */
		public static String getNativeAdsProvider2(Activity activity){
			
			// The settings are written by updateSettingsb. An empty stored value falls back to the
			// RECT constants.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			//default result to avoid some errors.
			
			String provider_result = prefs.getString("NEXT_AD_PROVIDER_S3_RECT", NATIVE_PROVIDER_RECT);
			String range_result = prefs.getString("NATIVE_AD_RANGE_S3_RECT", NATIVE_RANGE_RECT);
			
			
			checkHMS(activity);
			
			//fall back to the defaults when providers or ranges are empty
			if(provider_result.length() == 0 || range_result.length() == 0){
				provider_result = NATIVE_PROVIDER_RECT;
				range_result = NATIVE_RANGE_RECT;
				
				checkHMS(activity);
			}
			
			System.out.println(provider_result+" "+range_result);
			String[] providers = provider_result.split(",");
			String med = providers[Math.min(0, providers.length-1)].trim();
			String fab = providers[Math.min(1, providers.length-1)].trim();
			String google = providers[Math.min(2, providers.length-1)].trim();
			String flurry = providers[Math.min(3, providers.length-1)].trim();
			String huawei = providers[Math.min(4, providers.length-1)].trim();
			String other = providers[Math.min(5, providers.length-1)].trim();
			
			String[] ranges = range_result.split(",");
			int m_range = Integer.parseInt(ranges[Math.min(0, ranges.length-1)].trim());
			int f_range = Integer.parseInt(ranges[Math.min(1, ranges.length-1)].trim());
			int g_range = Integer.parseInt(ranges[Math.min(2, ranges.length-1)].trim());
			int fl_range = Integer.parseInt(ranges[Math.min(3, ranges.length-1)].trim());
			int h_range = Integer.parseInt(ranges[Math.min(4, ranges.length-1)].trim());
			int o_range = Integer.parseInt(ranges[Math.min(5, ranges.length-1)].trim());
			
			String provider = med;
			
			//get provider by random
			Random rand2 = new Random();
			int n2 = rand2.nextInt();
			Random generator2 = new Random(n2);
			int max = Integer.parseInt(ranges[ranges.length-1].trim());
			// The result is in 0 to max-1. Because the RECT defaults use the same bounds, Banner
			// again wins 98 of 100 draws.
			int rdm = generator2.nextInt(max);
			
			//pick the first provider whose range upper bound is above the random number
			if(m_range <= rdm){
				if(f_range > rdm && f_range != m_range){
					provider = fab;
				}
				else if(g_range > rdm && g_range != f_range){
					provider = google;
				}
				else if(fl_range > rdm && fl_range != g_range){
					provider = flurry;
				}
				else if(h_range > rdm && h_range != fl_range){
					provider = huawei;
				}
				else if(o_range > rdm && o_range != h_range){
					provider = other;
				}
				else{
					//undefined provider
					provider = "";
				}
			}
			
			if(provider.equals("Facebook")){
				
				if(ConfigController.from_google){
					
				}else
					return getNativeAdsProvider2(activity, provider);
			}
			
			return provider;
			
		}
	
	
	/**
	 * Maps a provider name to a ConfigController ID. isLargeMode picks the standard or rectangle
	 * ID, and false picks the banner ID. A null or empty configured ID, or any other name such as
	 * "" or "Huawei", yields default_id.
	 */
	public static String getNativeAdsId(String provider, String default_id, boolean isLargeMode){
		
		if(provider.equals("Banner")){
			if(isLargeMode){
				if(ConfigController.admob_standard_id != null && ConfigController.admob_standard_id.length() > 0)
					return ConfigController.admob_standard_id;
			}else{
				if(ConfigController.admob_standard_banner_id != null && ConfigController.admob_standard_banner_id.length() > 0)
					return ConfigController.admob_standard_banner_id;
			}
				
			
			return default_id;
		}
		
		if(provider.equals("Admob")){
			if(isLargeMode){
				if(ConfigController.admob_native_id != null && ConfigController.admob_native_id.length() > 0)
					return ConfigController.admob_native_id;
			}else{
				if(ConfigController.admob_native_banner_id != null && ConfigController.admob_native_banner_id.length() > 0)
					return ConfigController.admob_native_banner_id;
			}
				
			return default_id;
		}
		
		if(provider.equals("Flurry")){
			if(isLargeMode){
				if(ConfigController.flurry_native_rectangle_id != null && ConfigController.flurry_native_rectangle_id.length() > 0)
					return ConfigController.flurry_native_rectangle_id;
			}else{
				if(ConfigController.flurry_native_banner_id != null && ConfigController.flurry_native_banner_id.length() > 0)
					return ConfigController.flurry_native_banner_id;
			}
				
			return default_id;
		}
		
		// An empty Facebook ID skips the other checks and falls to the final return of default_id.
		if(provider.equals("Facebook")){
			
			if(isLargeMode){
				if(ConfigController.facebook_native_rectangle_id != null && ConfigController.facebook_native_rectangle_id.length() > 0)
					return ConfigController.facebook_native_rectangle_id;
			}else{
				if(ConfigController.facebook_native_banner_id != null && ConfigController.facebook_native_banner_id.length() > 0)
					return ConfigController.facebook_native_banner_id;
			}
		}
		
		return default_id;
	}
	
	
	
	/**
	 * Uses the banner ID for each provider.
	 */
	public static String getNativeAdsId(String provider, String default_id){
		
		return getNativeAdsId(provider, default_id, false);
	}
	
	
	/**
	 * range and provider must be parallel comma lists of the same length, for example "90,100"
	 * with "Banner,Admob". This gives Banner 90 of 100 draws in getNativeAdsProvider and makes
	 * Banner fail over to Admob.
	 */
	public static void updateSettings(Activity activity, String range, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NATIVE_AD_RANGE_S3", range);
        editor.putString("NEXT_AD_PROVIDER_S3", provider);
        editor.commit();
        
	}
	
	/**
	 * Writes the S3_RECT pair that getNativeAdsProvider2 reads.
	 */
	public static void updateSettingsb(Activity activity, String range, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NATIVE_AD_RANGE_S3_RECT", range);
        editor.putString("NEXT_AD_PROVIDER_S3_RECT", provider);
        editor.commit();
        
	}
	
	
	/**
	 * Writes the S5 pair, which removeSettings also clears.
	 */
	public static void updateSettings2(Activity activity, String range, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NATIVE_AD_RANGE_S5", range);
        editor.putString("NEXT_AD_PROVIDER_S5", provider);
        editor.commit();
        
	}
	
	public static void updateSettings2b(Activity activity, String range, String provider){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NATIVE_AD_RANGE_S5_RECT", range);
        editor.putString("NEXT_AD_PROVIDER_S5_RECT", provider);
        editor.commit();
        
	}
	
	
	/**
	 * Uses the test banner ID from resources and the view's current width in pixels. A view that
	 * has not been laid out yet reports 0, which gives the full screen width.
	 */
	public static AdView generateAds3(Activity activity, ViewGroup view){
		return generateAds3(activity, view, true);
	}
	
	/**
	 * Uses the test banner ID with a width in pixels.
	 */
	public static AdView generateAds3(Activity activity, ViewGroup view, float width){
		return generateAds3(activity, view, activity.getString(R.string.test_ad_banner_id), false, width, 50, -1);
	}
	
	public static AdView generateAds3(Activity activity, ViewGroup view, float width, float height){
		return generateAds3(activity, view, activity.getString(R.string.test_ad_banner_id), false, width, height, -1);
	}
	
	public static AdView generateAds3(Activity activity, ViewGroup view, boolean isBottom ){
		return generateAds3(activity, view, activity.getString(R.string.test_ad_banner_id), isBottom, view.getWidth()*1.0f, 50, -1);
	}
	/**
	 * Uses the view's width, where 0 again means full screen width.
	 */
	public static AdView generateAds3(Activity activity, ViewGroup view, String ad_id){
		return generateAds3(activity, view, ad_id, true, view.getWidth()*1.0f, 50, -1);
	}
	
	public static ViewGroup generateAds3(Activity activity, ViewGroup view, String ad_id, boolean isBottom, float width){
		return generateAds3(activity, view, ad_id, isBottom, width, 50, -1);
	}
	
	/**
	 * Returns a loading AdView that this method does not add to any parent, or null when
	 * WebViewDatabase is unavailable or any exception is thrown. Callers must check for null.
	 */
	public static AdView generateAds3(Activity activity, ViewGroup view, String ad_id, boolean isBottom, float width, float height, int mediation_id){
		AdView adView = null;
		try{
			if(WebViewDatabase.getInstance(activity) == null){
				return null;
			}
			
			adView = new AdView(activity);
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
			int ad_width_dp = (int)dpWidth;
			
			
			// A width of zero means full screen width, passed in pixels as getAdSize expects.
			if(width == 0){
				adView.setAdSize(getAdSize(activity, displayMetrics.widthPixels));
			}else{
				// The width is in pixels. For example, 1080 px at density 2.75 becomes 392 dp for
				// the anchored adaptive size.
				adView.setAdSize(getAdSize(activity, width));
			}
			
			adView.setAdUnitId(ad_id);
			
			// loadAd is asynchronous, so the view is returned before any ad has arrived.
			adView.loadAd(new AdRequest.Builder().build());
			
			return adView;
			
			
		}catch (Exception ex){
			
		}
		return null;
	}
	
	/**
	 * Mode 1 and mode 2 each fill their own colour set into the extras, and any other mode uses
	 * the last set. The return value is a new default AdRequest from the builder.
	 */
	public static AdRequest generateAdRequest3(int mode){
		
		Bundle extras = new Bundle();
		if(  mode == 1)
		{
			//bg
			extras.putString("color_bg", "e2e2e2");
			extras.putString("color_bg_top", "e2e2e2");
			//text
			extras.putString("color_link", "6c6c6c");
			extras.putString("color_text", "6c6c6c");
			//url
			extras.putString("color_url", "6c6c6c");

			
		}else if(  mode == 2)
		{
			//bg
			extras.putString("color_bg", "123262");
			extras.putString("color_bg_top", "123262");
			//text
			extras.putString("color_link", "ffffff");
			extras.putString("color_text", "ffffff");
			//url
			extras.putString("color_url", "ffffff");
			
			
		}else
		{
			//bg
			extras.putString("color_bg", "ffffff");
			extras.putString("color_bg_top", "ffffff");
			//text
			extras.putString("color_link", "000000");
			extras.putString("color_text", "000000");
			//url
			extras.putString("color_url", "000000");
		}
		
		
		return new AdRequest.Builder().build();
	}
	/**
	 * ad_id is dereferenced before the try, so a null ID throws NullPointerException to the
	 * caller. An empty ID is replaced by the ad_bannar_id resource.
	 */
	public static AdView generateAds4(Activity activity, ViewGroup view, String ad_id){
		
		if(ad_id.equals("")){
			ad_id = activity.getString(R.string.ad_bannar_id);
		}
		
		AdView adView = null;
		
		try{
			if(WebViewDatabase.getInstance(activity) == null){
				return null;
			}
			
			adView = new AdView(activity);
			adView.setAdUnitId(ad_id);
			
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// The value is in pixels despite its name: screen width minus 32 dp. For example, 1080
			// px at density 3 gives 1080 - 96 = 984 px, which getAdSize2 turns into 328 dp.
			float dpWidth = displayMetrics.widthPixels - displayMetrics.density * 32;
			
			AdSize adSize = getAdSize2(activity, (int) dpWidth);
			adView.setAdSize(adSize);
			adView.loadAd(new AdRequest.Builder().build());
			
			return adView;
			
			
		}catch (Exception ex){
			
		}
		return null;
	}
	
	/**
	 * Unlike the other builders, it puts the AdView into view itself. A null or failed result
	 * leaves the container as it was before the failing step.
	 */
	public static AdView generateAds5(Activity activity, ViewGroup view, String ad_id){
		
		if(ad_id.equals("")){
			ad_id = activity.getString(R.string.ad_bannar_id);
		}
		
		AdView adView = null;
		
		try{
			if(WebViewDatabase.getInstance(activity) == null){
				return null;
			}
			
			adView = new AdView(activity);
			adView.setAdUnitId(ad_id);
			
			
			// Clears the container first so it holds only this ad.
			if(view.getChildCount() > 0)
				view.removeAllViews();
			view.addView(adView);
			// Fixed BANNER size of 320x50 dp, whatever the screen width.
			adView.setAdSize(AdSize.BANNER);
			adView.loadAd(new AdRequest.Builder().build());
			
			
			
			return adView;
			
			
		}catch (Exception ex){
			
		}
		return null;
	}
	
	/**
	 * Height in pixels of the banner ad that fits the given width in pixels.
	 */
	public static int getAdsHeight(Activity activity, float width_left) {
		// A null activity gives 50, which is not scaled by density.
		int h = 50;
		
		
		
		if(activity == null)
			return 50;
		
		Display display = activity.getWindowManager().getDefaultDisplay();
		AdSize adSize = getAdSize(activity, width_left);
		
		// getAdSize returns the anchored adaptive size for the width, and its pixel height is used
		// whenever that size is present.
		if(adSize != null){
			return adSize.getHeightInPixels(activity);
		}
		
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		// Converts the pixel width to dp so it can be compared with banner_widths.
		int width = (int)(width_left/outMetrics.density);
		
		h = (int) (50 * outMetrics.density);
		// Scans from the widest banner down, and the first width that fits sets the height.
		// Example: 1600 px at density 2 is 800 dp, which fits 728, giving 90 × 2 = 180 px. When no
		// width fits, the height stays 50 dp in pixels.
		for (int i = banner_widths.length - 1; i >= 0; i--) {
            int bannerWidth = banner_widths[i];
            if (bannerWidth <= width) {
            	if(i == 1){
            		
            		h = (int) (60 * outMetrics.density);
            	}
            		
				else if(i == 2)
					h = (int) (90 * outMetrics.density);
            	else
            		h = (int) (50 * outMetrics.density);
               break;
            }
        }
		
		
		
		return h;
	}
	
	 /**
	  * Divides the pixel width by density to get dp, then asks for an anchored adaptive banner
	  * sized for the current orientation. For example, 720 px at density 2 requests a 360 dp
	  * banner.
	  */
	 private static AdSize getAdSize(Activity activity, float width_left) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (width_left / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
	 

	 /**
	  * Converts the pixel width to dp and asks for an inline adaptive banner whose height is
	  * capped at 1.2 times the medium rectangle height. That cap is 300 dp, since that height is
	  * 250 dp.
	  */
	 private static AdSize getAdSize2(Activity activity, float width_left) {
	        Display display = activity.getWindowManager().getDefaultDisplay();
	        DisplayMetrics outMetrics = new DisplayMetrics();
	        display.getMetrics(outMetrics);
	        int widthPixels = outMetrics.widthPixels;
	        float density = outMetrics.density;


	        int adWidth = (int) (width_left / density);
	        int heightPixels = outMetrics.heightPixels;
	        
	        
	        
	        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, (int) (AdSize.MEDIUM_RECTANGLE.getHeight()*1.2f));
	    }
	 
	 /**
	  * Same pixel-to-dp conversion, but the inline adaptive size follows the current orientation
	  * and has no explicit height cap.
	  */
	 private static AdSize getInlineAdSize(Activity activity, float width_left) {
	        Display display = activity.getWindowManager().getDefaultDisplay();
	        DisplayMetrics outMetrics = new DisplayMetrics();
	        display.getMetrics(outMetrics);
	        int widthPixels = outMetrics.widthPixels;
	        float density = outMetrics.density;

	        int adWidth = (int) (width_left / density);
	        
	        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth);
	    }

	
	
	
}
