// Stand-in for the Ad Quality SDK's StringFog string obfuscator: its callers' strings were emptied, and it decodes nothing (it hands the text back as given).
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}
