package app.dictionary;

import util.StringUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.bridge.Token;
import java.io.FileOutputStream;

public final class DictionaryHelper extends SQLiteOpenHelper {
    public static final int FIRST_INDEX = 0;
    public static final int START;
    public static final int START_INDEX = 0;
    public static final int FIRST_ROW = 0;
    public static final int FIRST_COLUMN = 0;
    public static final int FIRST_PAGE = 0;
    public static final int FIRST_ENTRY = 0;
    public static final int FIRST_RESULT = 0;
    public static final int FIRST_WORD = 0;
    public static final int FIRST_DEFINITION = 0;
    public static final int FIRST_EXAMPLE = 0;
    public SQLiteDatabase database;
    public FileOutputStream outputStream;
    public int variant;
    public Token[] entries;
    public int entryCount;
    public int entryCount2;
    public final Context context;
    public final String databaseName;
    public final String zipAssetName;
    public final String archiveName;
    public final int archiveSize;
    public final String localeTag;
    public final String labelPartOfSpeech;
    public final String labelDefinition;
    public final String labelFigurative;
    public final String labelLiteral;
    public final String labelClassifier;
    public final String labelTense;
    public final String labelComparative;
    public final String labelDerived;
    public final String labelInflection;
    public final String labelPlural;
    public final String labelOther;
    public final String labelCollocation;
    public final String labelPhrase;
    public final String labelExample;
    public final String languageName;

    static {
        // Because START is assigned in a static initializer, it is not a compile-time constant.
        // Other classes read it at run time instead of inlining it, unlike the other zero
        // constants above.
        START = 0;
    }

    public DictionaryHelper(Context context, String dbName, int language) {
        this(context, dbName, LanguageSetup.forLanguage(language));
        // The delegating constructor runs first, so every final field is set before this switch
        // records the variant and sizes the entries. Every branch makes the array one slot longer
        // than entryCount, and entryCount2 is never above entryCount. runVariantStep is called
        // once, after both counts are set. Values outside 1 to 23 fall to the default branch.
        switch((variant = language)){case 1:{entries = new Token[1156];entryCount = 1155;entryCount2 = 380;runVariantStep();break;}case 2:{entries = new Token[2270];entryCount = 2269;entryCount2 = 871;runVariantStep();break;}case 3:{entries = new Token[734];entryCount = 733;entryCount2 = 733;runVariantStep();break;}case 4:{entries = new Token[798];entryCount = 797;entryCount2 = 797;runVariantStep();break;}case 5:{entries = new Token[955];entryCount = 954;entryCount2 = 371;runVariantStep();break;}case 6:{entries = new Token[536];entryCount = 535;entryCount2 = 535;runVariantStep();break;}case 7:{entries = new Token[861];entryCount = 860;entryCount2 = 860;runVariantStep();break;}case 8:{entries = new Token[1266];entryCount = 1265;entryCount2 = 607;runVariantStep();break;}case 9:{entries = new Token[1756];entryCount = 1755;entryCount2 = 494;runVariantStep();break;}case 10:{entries = new Token[528];entryCount = 527;entryCount2 = 527;runVariantStep();break;}case 11:{entries = new Token[398];entryCount = 397;entryCount2 = 397;runVariantStep();break;}case 12:{entries = new Token[642];entryCount = 641;entryCount2 = 641;runVariantStep();break;}case 13:{entries = new Token[1103];entryCount = 1102;entryCount2 = 601;runVariantStep();break;}case 14:{entries = new Token[583];entryCount = 582;entryCount2 = 452;runVariantStep();break;}case 15:{entries = new Token[634];entryCount = 633;entryCount2 = 633;runVariantStep();break;}case 16:{entries = new Token[842];entryCount = 841;entryCount2 = 841;runVariantStep();break;}case 17:{entries = new Token[1075];entryCount = 1074;entryCount2 = 558;runVariantStep();break;}case 18:{entries = new Token[752];entryCount = 751;entryCount2 = 751;runVariantStep();break;}case 19:{entries = new Token[971];entryCount = 970;entryCount2 = 970;runVariantStep();break;}case 20:{entries = new Token[546];entryCount = 545;entryCount2 = 545;runVariantStep();break;}case 21:{entries = new Token[1392];entryCount = 1391;entryCount2 = 373;runVariantStep();break;}case 22:{entries = new Token[610];entryCount = 609;entryCount2 = 609;runVariantStep();break;}case 23:{entries = new Token[1133];entryCount = 1132;entryCount2 = 1132;runVariantStep();break;}default:{entries = new Token[846];entryCount = 845;entryCount2 = 845;runVariantStep();break;}}
    }

    // Hands the language-specific values on to the full constructor.
    private DictionaryHelper(Context context, String dbName, LanguageSetup setup) {
        // The labels array must hold at least 14 entries, indices 0 to 13, or an
        // ArrayIndexOutOfBoundsException is thrown here. Every setup in forLanguage passes exactly
        // 14.
        this(context, dbName, setup.zipAssetName, setup.archiveName, setup.archiveSize, setup.localeTag,
                setup.labels[0], setup.labels[1], setup.labels[2], setup.labels[3], setup.labels[4],
                setup.labels[5], setup.labels[6], setup.labels[7], setup.labels[8], setup.labels[9],
                setup.labels[10], setup.labels[11], setup.labels[12], setup.labels[13], setup.languageName);
    }

    /**
     * A null word stays null when escaped and is passed to StringUtils.concat unchanged.
     */
    public static String queryWordIdsByRange(final String word, final int startRange, final int endRange) {
        // Double quotes delimit the LIKE pattern, so they are doubled inside the word.
        final String escapedWord = word == null ? null : word.replace("\"", "\"\"");
        // Both range bounds are ints appended unquoted, and they form a half-open range. For
        // example, startRange 100 and endRange 200 match ind._id from 100 to 199. The fixed text
        // opens a double-quoted LIKE pattern, and the suffix closes it after a trailing %, so the
        // escaped word is matched as a prefix. At most 30 word ids come back, ordered by the
        // lowest index id that references each one.
        return StringUtils.concat(escapedWord, "%\" order by min(ref.indexWordList_id) asc limit 30", new StringBuilder("select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref where ind._id >=").append(startRange).append(" and ind._id<").append(endRange).append(" and ind._id = ref.indexWordList_id and ind.indexWord like \""));
    }

    /** Archive names, size, locale and the 14 section labels of one dictionary language. */
    private static final class LanguageSetup {
        final String zipAssetName;
        final String archiveName;
        final int archiveSize;
        final String localeTag;
        final String languageName;
        final String[] labels;

        /**
         * The varargs parameter allows any number of labels, but the outer constructor reads
         * exactly indices 0 to 13.
         */
        LanguageSetup(String zipAssetName, String archiveName, int archiveSize, String localeTag,
                String languageName, String... labels) {
            this.zipAssetName = zipAssetName;
            this.archiveName = archiveName;
            this.archiveSize = archiveSize;
            this.localeTag = localeTag;
            this.languageName = languageName;
            // The array built by the varargs call is stored as is. Label order matters, because
            // the full constructor takes index 0 as the part-of-speech label and index 13 as the
            // example label.
            this.labels = labels;
        }

        /**
         * Language numbers 1 to 23 must match the cases in the public constructor. Any other
         * number, including zero or a negative one, gets the default setup, as the default branch
         * of that switch does.
         */
        static LanguageSetup forLanguage(int language) {
            switch (language) {
                case 1:
                    // Argument order is zip asset name, archive name, archive size, locale tag,
                    // language name, then the 14 labels. A label may be empty or a single space.
                    return new LanguageSetup("zip_arabic.zip", "arabic.zip", 33801216, "ar-SA", "arabic",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 2:
                    return new LanguageSetup("zip_chinese.zip", "chinese.zip", 143223808, "zh-TW", "chinese",
                            "\u8a5e\u985e ", "\u5b9a\u7fa9 ", "\u55bb\u7fa9 ", "\u5b57\u9762\u610f\u601d ", "\u91cf\u8a5e ",
                            "\u6642\u614b ", "\u6bd4\u8f03\u8a5e ", "\u884d\u751f\u8a5e ", "\u8b8a\u5316 ",
                            "\u8907\u6578,\u773e\u6578 ", "\u5176\u4ed6 ", "\u642d\u914d\u8a5e ", "\u7247\u8a9e ",
                            "\u4f8b\u53e5 ");
                case 3:
                    return new LanguageSetup("zip_czech.zip", "czech.zip", 33153024, "cs-cZ", "czech",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 4:
                    return new LanguageSetup("zip_german.zip", "german.zip", 109824000, "de-DE", "german",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 5:
                    return new LanguageSetup("zip_greek.zip", "greek.zip", 27701248, "el-GR", "greek",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 6:
                    return new LanguageSetup("zip_finnish.zip", "finnish.zip", 43465728, "fi-FL", "finnish",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 7:
                    return new LanguageSetup("zip_french.zip", "french.zip", 76737536, "fr-FR", "french",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 8:
                    return new LanguageSetup("zip_hebrew.zip", "hebrew.zip", 64576512, "he-IL", "hebrew",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 9:
                    return new LanguageSetup("zip_hindi.zip", "hindi.zip", 145043456, "hi-IN", "hindi",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 10:
                    return new LanguageSetup("zip_croatian.zip", "croatian.zip", 24518656, "hr-HR", "croatian",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 11:
                    return new LanguageSetup("zip_indonesian.zip", "indonesian.zip", 24680448, "id-ID", "indonesian",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 12:
                    return new LanguageSetup("zip_italian.zip", "italian.zip", 60420096, "it-IT", "italian",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 13:
                    return new LanguageSetup("zip_japanese.zip", "japanese.zip", 158162944, "ja-JP", "japanese",
                            "\u30b9\u30d4\u30fc\u30c1\u306e\u4e00\u90e8 ", "\u5b9a\u7fa9 ", " ", " ", " ", "\u6642\u5236 ",
                            "\u6bd4\u8f03 ", "\u6d3e\u751f ", "\u5909\u66f4\u4e2d ", "\u8907\u6570\u5f62 ",
                            "\u305d\u306e\u4ed6 ", "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3 ", "\u30d5\u30ec\u30fc\u30ba ",
                            "\u4f8b\u6587 ");
                case 14:
                    return new LanguageSetup("zip_korean.zip", "korean.zip", 44721152, "ko-KR", "korean",
                            "\ud488\uc0ac ", "\uc815\uc758 ", " ", " ", " ", "\uc2dc\uc81c ", "\ube44\uad50 ",
                            "\uc5b4\uc6d0 ", "\ubcc0\uacbd \uc911 ", "\ubcf5\uc218\ud615 ", "\ub2e4\ub978 ",
                            "\uc5f0\uc5b4 ", "\uad6c\uc808 ", "\uc608\ubb38 ");
                case 15:
                    return new LanguageSetup("zip_dutch.zip", "dutch.zip", 47367168, "nl-NL", "dutch",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 16:
                    return new LanguageSetup("zip_portuguese.zip", "portuguese.zip", 54668288, "pt-PT", "portuguese",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 17:
                    return new LanguageSetup("zip_russian.zip", "russian.zip", 70538240, "ru-RU", "russian",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 18:
                    return new LanguageSetup("zip_spanish.zip", "spanish.zip", 68803584, "es-ES", "spanish",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 19:
                    return new LanguageSetup("zip_serbian.zip", "serbian.zip", 43315200, "sr-SP", "serbian",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 20:
                    return new LanguageSetup("zip_swedish.zip", "swedish.zip", 37779456, "sv-SE", "swedish",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 21:
                    return new LanguageSetup("zip_thai.zip", "thai.zip", 53397504, "th-TH", "thai",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                case 22:
                    return new LanguageSetup("zip_turkish.zip", "turkish.zip", 72411136, "tr-TR", "turkish",
                            "", "", " ", " ", " ", "", "", "", "", "", "", "", "", "");
                case 23:
                    return new LanguageSetup("zip_vietnamese.zip", "vietnamese.zip", 84484096, "vi-VN", "vietnamese",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                default:
                    return new LanguageSetup("zip_english.zip", "english.zip", 103630848, "en-US", "english",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
            }
        }
    }
}
