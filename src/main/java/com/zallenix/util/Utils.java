/*
 * Holds app-wide static switches and helpers: a logcat wrapper, the tracker switch that
 * TrackerHandler checks, a check of an input's first character, and two methods that set the
 * upgrade flag and the translator and bookmark limits together. It also holds two shared DBHelper
 * references that other code sets and reads.
 */
package com.zallenix.util;

import android.util.Log;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.translator.utils.TranslatorUtils;

public class Utils {

    // true if use log cat, false if skip
    private static final boolean LOG = true;

    // tracker
    private static final boolean TRACKER = true;

    public static DBHelper primaryDBHelper;

    public static DBHelper secondDBHelper;

    /**
     * Looks only at the first character of input. "apple" and "7up" pass, while "éclair" fails. An
     * empty string throws StringIndexOutOfBoundsException.
     */
    public static boolean isEnglish(String input) {
        String validate = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz'*-0123456789";
        String check = input.charAt(0) + "";
        return validate.contains(check);
    }

    /**
     * Sets the three values together: TextHandle.isUpgrade to false, and the limits to 999 and
     * 1000.
     */
    public static void purchaseMode(){
        TextHandle.isUpgrade = false;
        TranslatorUtils.translatorLimit = 999;
        DictionaryUtils.BOOKMARK_LIMIT = 1000;
    }

    /**
     * Sets TextHandle.isUpgrade to true, and the limits to 200 and 500.
     */
    public static void normalMode(){
        TextHandle.isUpgrade = true;
        TranslatorUtils.translatorLimit = 200;
        DictionaryUtils.BOOKMARK_LIMIT = 500;
    }


    /**
     * LOG is a constant true, so every message goes to Log.e at error level.
     */
    public static void showLog(String tag, String message) {
        if (LOG) {
            Log.e(tag, message);
        }
    }

    /**
     * Always returns true, and the TRACKER field is not read here.
     */
    public static boolean isEnableTracker() {
        return true;
    }

}
