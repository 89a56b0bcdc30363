/*
 * Wraps the private "settings" preferences; removeAds stores nativeAd as true with commit, which
 * writes synchronously.
 */
package com.zallenix.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private final SharedPreferences mPref;
    private String settings = "settings";

    private PreferencesManager(Context context) {
        mPref = context.getSharedPreferences(settings, Context.MODE_PRIVATE);
    }

    public void removeAds() {
        mPref.edit().putBoolean("nativeAd", true).commit();
    }
}
