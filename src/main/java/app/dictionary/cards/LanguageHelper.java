/*
 * The download links of each dictionary as the newer code names them (AppUtils.getDownloadUrl): the
 * same lists as com.zallenix.dictionary.utils.Link.
 */
package app.dictionary.cards;

import com.zallenix.dictionary.utils.Link;

public final class LanguageHelper {
    public static String[] englishPacks = Link.engDictLinkList;
    public static String[] chinesePacks = Link.engChiDictLinkList;
    public static String[] koreanPacks = Link.engKorDictLinkList;
    public static String[] japanesePacks = Link.engJpnDictLinkList;
    public static String[] frenchPacks = Link.engFreDictLinkList;
    public static String[] germanPacks = Link.engDeuDictLinkList;
    public static String[] italianPacks = Link.engItaDictLinkList;
    public static String[] spanishPacks = Link.engSpaDictLinkList;
    public static String[] greekPacks = Link.engEllDictLinkList;
    public static String[] dutchPacks = Link.engNldDictLinkList;
    public static String[] portuguesePacks = Link.engPorDictLinkList;
    public static String[] russianPacks = Link.engRusDictLinkList;
    public static String[] turkishPacks = Link.engTurDictLinkList;
    public static String[] arabicPacks = Link.engAraDictLinkList;
    public static String[] indonesianPacks = Link.engIndDictLinkList;
    public static String[] hebrewPacks = Link.engHebDictLinkList;
    public static String[] czechPacks = Link.engCzeDictLinkList;
    public static String[] finnishPacks = Link.engFinDictLinkList;
    public static String[] swedishPacks = Link.engSweDictLinkList;
    public static String[] croatianPacks = Link.engHrvDictLinkList;
    public static String[] hindiPacks = Link.engHinDictLinkList;
    public static String[] serbianPacks = Link.engSrpDictLinkList;
    public static String[] thaiPacks = Link.engThaDictLinkList;
    public static String[] vietnamesePacks = Link.engVieDictLinkList;
}
