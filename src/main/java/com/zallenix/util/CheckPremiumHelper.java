/*
 * Premium state is stored as expiry timestamps in milliseconds, one per store key, in the default
 * SharedPreferences. A value of -1 means no expiry. The read methods look only at store keys other
 * than CURRENT_TAG, while updateExpiry writes only CURRENT_TAG.
 */
package com.zallenix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CheckPremiumHelper {
    public static final String TAG_GMS = "GMS_PREMIUM_EXPIRY";
    public static final String CURRENT_TAG = TAG_GMS;
    public static final String TAG_HMS = "HMS_PREMIUM_EXPIRY";

    public static final String[] STORE_LIST = new String[]{
            TAG_HMS,
            TAG_GMS
    };

    public static boolean checkPro(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        for (String tag : STORE_LIST) {
            // With STORE_LIST {HMS, GMS} and CURRENT_TAG set to GMS, only the HMS key is examined.
            if (tag.equals(CURRENT_TAG))
                continue; // check other store premium

            try {
                // getLong throws if the key holds another type; that store is then skipped.
                long expiry = settings.getLong(tag, 0);
                if (expiry == -1)
                    return true;
                if (expiry >= System.currentTimeMillis())
                    return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static long getProValue(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        for (String tag : STORE_LIST) {
            if (tag.equals(CURRENT_TAG))
                continue; // check other store premium

            try {
                long expiry = settings.getLong(tag, 0);
                if (expiry == -1)
                    return expiry;
                if (expiry >= System.currentTimeMillis())
                    return expiry;
            } catch (Exception e) {
            }
        }
        // 0 means no other store has a valid expiry.
        return 0;
    }

    public static void updateExpiry(Context context, long value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        long current = 0;
        try {
            current = settings.getLong(CURRENT_TAG, 0);
        } catch (Exception e) {
            // do nothing
        }

        // Only moves the expiry forward. With current 1000, a value of 2000 is written but 500 is
        // ignored. A current of -1 is never replaced by a positive value.
        if (value > current && current != -1 && value > 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(CURRENT_TAG, value);
            editor.commit();
        } else if (value == 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(CURRENT_TAG, value);
            editor.commit();
        }
    }
}
