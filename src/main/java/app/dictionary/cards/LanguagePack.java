/*
 * Maps a lowercase language key to the file names, locale tag and numeric fields of one dictionary
 * pack, then opens that pack's database. The constructor walks a chain of exact string comparisons
 * and fills the public fields. openDatabase reads only dbZipName and runs a second chain that
 * turns it into the number passed to DictionaryHelper. The two chains list the same 24 packs in
 * different orders, so a new pack needs a branch in both, or openDatabase returns null for it.
 */
package app.dictionary.cards;

import android.content.Context;

import app.dictionary.DictionaryHelper;

/**
 * All fields are public and writable by callers; the defaults below are what remains when the key
 * matches no branch.
 */
public final class LanguagePack {

    /**
     * Both flags start false, and no code in this class changes them.
     */
    public boolean isDownloading = false;
    public boolean isInstalled = false;
    /**
     * -1 stays only when the key is unknown; every known branch assigns a positive constant here
     * and to dbSize.
     */
    public int zipSize = -1;
    /**
     * For every known key this is dbZipName with a zip_ prefix, so korean.zip gives
     * zip_korean.zip.
     */
    public String zipFileName = "";
    public int dbSize = -1;
    /**
     * This is the only field openDatabase reads, so its value alone decides which DictionaryHelper
     * number is chosen.
     */
    public String dbZipName = "";
    /**
     * Each branch sets this to exactly the key passed in, so for a known pack it repeats the
     * constructor argument.
     */
    public String languageName = "";
    /**
     * A language-region tag; it stays empty when the key is unknown.
     */
    public String locale = "";

    /**
     * Default constructor for a language pack.
     *
     * @param language the language package which is being managed
     *                 by this {@link LanguagePack} object.
     */
    public LanguagePack(String language) {
        // Matching is exact and case-sensitive, so "English" or " english" falls through every
        // branch and keeps all the defaults. A null key throws NullPointerException at this first
        // equals call.
        if (language.equals("english")) {
            zipFileName = "zip_english.zip";
            dbZipName = "english.zip";
            languageName = "english";
            zipSize = 52248108;
            dbSize = 103630848;
            locale = "en-US";
        } else if (language.equals("chinese")) {
            zipFileName = "zip_chinese.zip";
            dbZipName = "chinese.zip";
            languageName = "chinese";
            zipSize = 73471880;
            dbSize = 143223808;
            locale = "zh-TW";
        } else if (language.equals("korean")) {
            zipFileName = "zip_korean.zip";
            dbZipName = "korean.zip";
            languageName = "korean";
            zipSize = 21526433;
            dbSize = 44721152;
            locale = "ko-KR";
        } else if (language.equals("japanese")) {
            zipFileName = "zip_japanese.zip";
            dbZipName = "japanese.zip";
            languageName = "japanese";
            zipSize = 72608348;
            dbSize = 158162944;
            locale = "ja-JP";
        } else if (language.equals("french")) {
            zipFileName = "zip_french.zip";
            dbZipName = "french.zip";
            languageName = "french";
            zipSize = 39773991;
            dbSize = 76737536;
            locale = "fr-FR";
        } else if (language.equals("german")) {
            zipFileName = "zip_german.zip";
            dbZipName = "german.zip";
            languageName = "german";
            zipSize = 55943942;
            dbSize = 109824000;
            locale = "de-DE";
        } else if (language.equals("italian")) {
            zipFileName = "zip_italian.zip";
            dbZipName = "italian.zip";
            languageName = "italian";
            zipSize = 30880572;
            dbSize = 60420096;
            locale = "it-IT";
        } else if (language.equals("spanish")) {
            zipFileName = "zip_spanish.zip";
            dbZipName = "spanish.zip";
            languageName = "spanish";
            zipSize = 35188643;
            dbSize = 68803584;
            locale = "es-ES";
        } else if (language.equals("greek")) {
            zipFileName = "zip_greek.zip";
            dbZipName = "greek.zip";
            languageName = "greek";
            zipSize = 12068516;
            dbSize = 27701248;
            locale = "el-GR";
        } else if (language.equals("dutch")) {
            zipFileName = "zip_dutch.zip";
            dbZipName = "dutch.zip";
            languageName = "dutch";
            zipSize = 23673482;
            dbSize = 47367168;
            locale = "nl-NL";
        } else if (language.equals("portuguese")) {
            zipFileName = "zip_portuguese.zip";
            dbZipName = "portuguese.zip";
            languageName = "portuguese";
            zipSize = 27948572;
            dbSize = 54668288;
            locale = "pt-PT";
        } else if (language.equals("russian")) {
            zipFileName = "zip_russian.zip";
            dbZipName = "russian.zip";
            languageName = "russian";
            zipSize = 34070948;
            dbSize = 70538240;
            locale = "ru-RU";
        } else if (language.equals("turkish")) {
            zipFileName = "zip_turkish.zip";
            dbZipName = "turkish.zip";
            languageName = "turkish";
            zipSize = 35127509;
            dbSize = 72411136;
            locale = "tr-TR";
        } else if (language.equals("arabic")) {
            zipFileName = "zip_arabic.zip";
            dbZipName = "arabic.zip";
            languageName = "arabic";
            zipSize = 15788866;
            dbSize = 33801216;
            locale = "ar-SA";
        } else if (language.equals("indonesian")) {
            zipFileName = "zip_indonesian.zip";
            dbZipName = "indonesian.zip";
            languageName = "indonesian";
            zipSize = 11196623;
            dbSize = 24680448;
            locale = "id-ID";
        } else if (language.equals("hebrew")) {
            zipFileName = "zip_hebrew.zip";
            dbZipName = "hebrew.zip";
            languageName = "hebrew";
            zipSize = 31524897;
            dbSize = 64576512;
            locale = "he-IL";
        } else if (language.equals("czech")) {
            zipFileName = "zip_czech.zip";
            dbZipName = "czech.zip";
            languageName = "czech";
            zipSize = 15193105;
            dbSize = 33153024;
            locale = "cs-cZ";
        } else if (language.equals("finnish")) {
            zipFileName = "zip_finnish.zip";
            dbZipName = "finnish.zip";
            languageName = "finnish";
            zipSize = 20563068;
            dbSize = 43465728;
            locale = "fi-FL";
        } else if (language.equals("swedish")) {
            zipFileName = "zip_swedish.zip";
            dbZipName = "swedish.zip";
            languageName = "swedish";
            zipSize = 17398961;
            dbSize = 37779456;
            locale = "sv-SE";
        } else if (language.equals("croatian")) {
            zipFileName = "zip_croatian.zip";
            dbZipName = "croatian.zip";
            languageName = "croatian";
            zipSize = 11854093;
            dbSize = 24518656;
            locale = "hr-HR";
        } else if (language.equals("hindi")) {
            zipFileName = "zip_hindi.zip";
            dbZipName = "hindi.zip";
            languageName = "hindi";
            zipSize = 25581638;
            dbSize = 145043456;
            locale = "hi-IN";
        } else if (language.equals("serbian")) {
            zipFileName = "zip_serbian.zip";
            dbZipName = "serbian.zip";
            languageName = "serbian";
            zipSize = 19191603;
            dbSize = 43315200;
            locale = "sr-SP";
        } else if (language.equals("thai")) {
            zipFileName = "zip_thai.zip";
            dbZipName = "thai.zip";
            languageName = "thai";
            zipSize = 19814302;
            dbSize = 53397504;
            locale = "th-TH";
        } else if (language.equals("vietnamese")) {
            zipFileName = "zip_vietnamese.zip";
            dbZipName = "vietnamese.zip";
            languageName = "vietnamese";
            zipSize = 29213671;
            dbSize = 84484096;
            locale = "vi-VN";
        }
    }


    /**
     * Open database based on packageNumber
     */
    public final DictionaryHelper openDatabase(Context context, String type) {
        // The choice rests on dbZipName rather than languageName, so a caller that overwrites
        // dbZipName changes which database opens. Each of the 24 branches passes the application
        // context rather than the given one, the caller's type unchanged, and its own number from
        // 0 to 23.
        if (dbZipName.equals("english.zip")) {
            // english.zip gets 0, and the other packs follow an order unlike the constructor's, so
            // a pack's number cannot be worked out from its position there.
            return new DictionaryHelper(context.getApplicationContext(), type, 0);
        } else if (dbZipName.equals("arabic.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 1);
        } else if (dbZipName.equals("chinese.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 2);
        } else if (dbZipName.equals("czech.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 3);
        } else if (dbZipName.equals("german.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 4);
        } else if (dbZipName.equals("greek.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 5);
        } else if (dbZipName.equals("finnish.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 6);
        } else if (dbZipName.equals("french.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 7);
        } else if (dbZipName.equals("hebrew.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 8);
        } else if (dbZipName.equals("hindi.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 9);
        } else if (dbZipName.equals("croatian.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 10);
        } else if (dbZipName.equals("indonesian.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 11);
        } else if (dbZipName.equals("italian.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 12);
        } else if (dbZipName.equals("japanese.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 13);
        } else if (dbZipName.equals("korean.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 14);
        } else if (dbZipName.equals("dutch.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 15);
        } else if (dbZipName.equals("portuguese.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 16);
        } else if (dbZipName.equals("russian.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 17);
        } else if (dbZipName.equals("spanish.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 18);
        } else if (dbZipName.equals("serbian.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 19);
        } else if (dbZipName.equals("swedish.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 20);
        } else if (dbZipName.equals("thai.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 21);
        } else if (dbZipName.equals("turkish.zip")) {
            return new DictionaryHelper(context.getApplicationContext(), type, 22);
        } else if (dbZipName.equals("vietnamese.zip")) {
            // vietnamese.zip is the last mapped pack and gets number 23.
            return new DictionaryHelper(context.getApplicationContext(), type, 23);
        }
        // Reached when dbZipName is empty because the key was unknown, or when it holds a name not
        // listed above; the caller gets null rather than an exception.
        return null;
    }
}
