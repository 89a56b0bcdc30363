// Stand-in for Facebook Audience Network's AdSettings: keeps the data processing options, which go nowhere.
package com.facebook.ads;

public class AdSettings {
    static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
