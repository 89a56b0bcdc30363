package com.zallenix.util;

import app.ads.CharMap;

/**
 * The pages' name for CharMap's Traditional-to-Simplified table: loadDictionary fills it once and
 * tradToSimpChinese converts through it.
 */
public abstract class ChiMap extends CharMap {
    public static void loadDictionary() {
        populate();
    }

    public static String tradToSimpChinese(String text) {
        return mapChars(text);
    }
}
