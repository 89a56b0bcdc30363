/*
 * The download links of each dictionary, read by TextHandle.getAvailableDownloadLink. Entry 0 is the
 * query of the mirror list, relative to the remote setting cloud_download_link, which TextHandle puts
 * before it; the list answered there holds the archive links in StringDecrypter.decryptLink's form.
 * Later entries would be further mirrors in that form; none is listed.
 */
package com.zallenix.dictionary.utils;

public class Link {
    public static String[] engDictLinkList = {"?file=zip_english.zip"};
    public static String[] engChiDictLinkList = {"?file=zip_chinese.zip"};
    public static String[] engKorDictLinkList = {"?file=zip_korean.zip"};
    public static String[] engJpnDictLinkList = {"?file=zip_japanese.zip"};
    public static String[] engFreDictLinkList = {"?file=zip_french.zip"};
    public static String[] engDeuDictLinkList = {"?file=zip_german.zip"};
    public static String[] engItaDictLinkList = {"?file=zip_italian.zip"};
    public static String[] engSpaDictLinkList = {"?file=zip_spanish.zip"};
    public static String[] engEllDictLinkList = {"?file=zip_greek.zip"};
    public static String[] engNldDictLinkList = {"?file=zip_dutch.zip"};
    public static String[] engPorDictLinkList = {"?file=zip_portuguese.zip"};
    public static String[] engRusDictLinkList = {"?file=zip_russian.zip"};
    public static String[] engTurDictLinkList = {"?file=zip_turkish.zip"};
    public static String[] engAraDictLinkList = {"?file=zip_arabic.zip"};
    public static String[] engIndDictLinkList = {"?file=zip_indonesian.zip"};
    public static String[] engHebDictLinkList = {"?file=zip_hebrew.zip"};
    public static String[] engCzeDictLinkList = {"?file=zip_czech.zip"};
    public static String[] engFinDictLinkList = {"?file=zip_finnish.zip"};
    public static String[] engSweDictLinkList = {"?file=zip_swedish.zip"};
    public static String[] engHrvDictLinkList = {"?file=zip_croatian.zip"};
    public static String[] engHinDictLinkList = {"?file=zip_hindi.zip"};
    public static String[] engSrpDictLinkList = {"?file=zip_serbian.zip"};
    public static String[] engThaDictLinkList = {"?file=zip_thai.zip"};
    public static String[] engVieDictLinkList = {"?file=zip_vietnamese.zip"};
}
