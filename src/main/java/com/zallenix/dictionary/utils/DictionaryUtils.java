/*
 * Holds app-wide settings and language groupings read by other classes. chineseType is mutable
 * shared state: SelectDatabaseAdapter writes "0" or "1", and DictionaryHistoryViewHolder converts
 * text to simplified Chinese when it is not "0".
 */
package com.zallenix.dictionary.utils;

public class DictionaryUtils {
    public static String chineseType = "0";

    public final static String DEFAULTBOOKMARKWORD = "zallenix";
    public final static String DEFAULTBOOKMARKID = "79189";
    public static int BOOKMARK_LIMIT = 500;

    /**
     * Matches exact lowercase names only, so "German" or " german" returns false.
     */
    public static boolean isAllSearchLang(String lang) {
        return lang.equals("german") || lang.equals("french") || lang.equals("spanish") || lang.equals("italian") || lang.equals("dutch") || lang.equals("portuguese") || lang.equals("turkish") || lang.equals("indonesian") || lang.equals("czech") || lang.equals("serbian") || lang.equals("vietnamese") || lang.equals("swedish") || lang.equals("finnish") || lang.equals("croatian");
    }

    public static boolean isHalfLang(String lang) {
        return lang.equals("greek") || lang.equals("russian") || lang.equals("arabic") || lang.equals("hebrew") || lang.equals("hindi") || lang.equals("thai");
    }

    /**
     * This group overlaps the others: turkish and dutch are also all-search languages, and russian
     * is a half language.
     */
    public static boolean isSpecialSynonym(String lang) {
        return lang.equals("turkish") || lang.equals("dutch") || lang.equals("russian");
    }
}
