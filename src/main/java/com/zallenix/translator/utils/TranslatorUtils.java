/*
 * Two process-wide mutable statics: an int starting at 100 and an empty string.
 */
package com.zallenix.translator.utils;

public class TranslatorUtils {
    public static int translatorLimit = 100;
    public static String translatorResult = "";

}
