/*
 * Static tables for learning languages: indexToLanguage turns an index string from "0" to "24"
 * into a language code, languageToLocale turns that code into a language-region tag, and
 * indexToLocale does both steps at once. Any unknown input yields the string "-1" rather than
 * null, and passing null throws because each test calls equals on the argument. uiLanguage holds
 * the interface language code that isEnglishOrChineseIndex tests. The static block fills an
 * IconMap with drawable ids under short string keys when the class is first loaded.
 */
package app.flashcard2;

import com.zallenix.ecdict.R;

import java.util.AbstractMap;

import app.flashcard.IconMap;
import app.ads.AppUtils;

public abstract class LanguageCodes {
   /**
    * Public and mutable; the adapter passes it to each scenario holder it builds, and
    * isEnglishOrChineseIndex reads it at call time.
    */
   public  static String uiLanguage = "en";

    static {
        AbstractMap map = new IconMap();
        map.put("bookmark", R.drawable.bookmark_test);
        map.put("custom", R.drawable.custom);
        map.put("a_famil", R.drawable.family);
        map.put("a_accom", R.drawable.accomodation);
        map.put("a_shopp", R.drawable.shopping);
        map.put("a_acces", R.drawable.accessories);
        map.put("a_anima", R.drawable.animals);
        map.put("a_insec", R.drawable.insects);
        map.put("a_citie", R.drawable.cities);
        map.put("a_adjec", R.drawable.adjective);
        map.put("a_acade", R.drawable.courses);
        map.put("a_langu", R.drawable.languages);
        map.put("a_body", R.drawable.body);
        map.put("a_sport", R.drawable.sport);
        map.put("a_astro", R.drawable.astrology);
        map.put("basic_basic", R.drawable.common);
        map.put("basic_greet", R.drawable.greetings);
        map.put("basic_numbe", R.drawable.numbers);
        map.put("basic_date", R.drawable.date);
        map.put("basic_time", R.drawable.time);
        map.put("basic_emerg", R.drawable.emergency);
        map.put("basic_eatin", R.drawable.food);
        map.put("basic_fruit", R.drawable.fruits);
        map.put("basic_veget", R.drawable.vegetables);
        map.put("basic_cloth", R.drawable.clothes);
        map.put("basic_color", R.drawable.colors);
        map.put("basic_occup", R.drawable.work);
    }

   /**
    * Exact string matching, so the order of the tests does not matter; "12" gives "ru", while
    * "012" or " 1" gives "-1".
    */
   public static String indexToLanguage(String index) {
        if (index.equals("0")) {
            return "en";
        }
       if (index.equals("4")) {
           return "ko";
       }
        if (index.equals("1")) {
            // The Chinese codes use an underscore, which is the form that languageToLocale and
            // isSupportedLanguage compare against.
            return "zh_Hant";
        }
       if (index.equals("2")) {
           return "zh_Hans";
       }
       if (index.equals("3")) {
           return "ja";
       }
        if (index.equals("5")) {
            return "fr";
        }
        if (index.equals("6")) {
            return "de";
        }
        if (index.equals("7")) {
            return "it";
        }
        if (index.equals("8")) {
            return "es";
        }
        if (index.equals("9")) {
            return "el";
        }
        if (index.equals("10")) {
            return "nl";
        }
        if (index.equals("11")) {
            return "pt";
        }
        if (index.equals("12")) {
            return "ru";
        }
        if (index.equals("13")) {
            return "tr";
        }
        if (index.equals("14")) {
            return "ar";
        }
        if (index.equals("15")) {
            return "he";
        }
        if (index.equals("16")) {
            return "id";
        }
        if (index.equals("17")) {
            return "cs";
        }
        if (index.equals("18")) {
            return "fi";
        }
        if (index.equals("19")) {
            return "sv";
        }
        if (index.equals("20")) {
            return "hr";
        }
        if (index.equals("21")) {
            return "hi";
        }
        if (index.equals("22")) {
            return "sr";
        }
        if (index.equals("23")) {
            return "th";
        }
        return index.equals("24") ? "vi" : "-1";
    }

    /**
     * For example, "pt" gives "pt-PT" and "ja" gives "ja-JP"; a full tag such as "en-US" is not
     * recognised and gives "-1".
     */
    public static String languageToLocale(String language) {
        if (language.equals("en")) {
            return "en-US";
        }
        if (language.equals("ko")) {
            return "ko-KR";
        }
        if (language.equals("zh_Hant")) {
            // The result for this code depends on the static AppUtils.isDownloading flag at call
            // time, so the same input can map to different tags between calls.
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
        if (language.equals("zh_Hans")) {
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
        if (language.equals("ja")) {
            return "ja-JP";
        }
        if (language.equals("fr")) {
            return "fr-FR";
        }
        if (language.equals("de")) {
            return "de-DE";
        }
        if (language.equals("it")) {
            return "it-IT";
        }
        if (language.equals("es")) {
            return "es-ES";
        }
        if (language.equals("el")) {
            return "el-GR";
        }
        if (language.equals("nl")) {
            return "nl-NL";
        }
        if (language.equals("pt")) {
            return "pt-PT";
        }
        if (language.equals("ru")) {
            return "ru-RU";
        }
        if (language.equals("tr")) {
            return "tr-TR";
        }
        if (language.equals("ar")) {
            return "ar-SA";
        }
        if (language.equals("he")) {
            return "he-IL";
        }
        if (language.equals("id")) {
            return "id-ID";
        }
        if (language.equals("cs")) {
            return "cs-cZ";
        }
        if (language.equals("fi")) {
            return "fi-FI";
        }
        if (language.equals("sv")) {
            return "sv-SE";
        }
        if (language.equals("hr")) {
            return "hr-HR";
        }
        if (language.equals("hi")) {
            return "hi-IN";
        }
        if (language.equals("sr")) {
            return "sr-SP";
        }
        if (language.equals("th")) {
            return "th-TH";
        }
        return language.equals("vi") ? "vi-VN" : "-1";
    }

   /**
    * Same as languageToLocale(indexToLanguage(index)); the two tables must be kept in step.
    */
   public static String indexToLocale(String index) {
        // Index numbering matches indexToLanguage, so "5" gives "fr-FR" here and "fr" there.
        if (index.equals("0")) {
            return "en-US";
        }
       if (index.equals("4")) {
           return "ko-KR";
       }
        if (index.equals("1")) {
            // Same flag check as in languageToLocale.
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
       if (index.equals("2")) {
           if (AppUtils.isDownloading) {
               return "yue-HK";
           }
           return "zh-TW";
       }
        if (index.equals("3")) {
            return "ja-JP";
        }
        if (index.equals("5")) {
            return "fr-FR";
        }
        if (index.equals("6")) {
            return "de-DE";
        }
        if (index.equals("7")) {
            return "it-IT";
        }
        if (index.equals("8")) {
            return "es-ES";
        }
        if (index.equals("9")) {
            return "el-GR";
        }
        if (index.equals("10")) {
            return "nl-NL";
        }
        if (index.equals("11")) {
            return "pt-PT";
        }
        if (index.equals("12")) {
            return "ru-RU";
        }
        if (index.equals("13")) {
            return "tr-TR";
        }
        if (index.equals("14")) {
            return "ar-SA";
        }
        if (index.equals("15")) {
            return "he-IL";
        }
        if (index.equals("16")) {
            return "id-ID";
        }
        if (index.equals("17")) {
            return "cs-cZ";
        }
        if (index.equals("18")) {
            return "fi-FI";
        }
        if (index.equals("19")) {
            return "sv-SE";
        }
        if (index.equals("20")) {
            return "hr-HR";
        }
        if (index.equals("21")) {
            return "hi-IN";
        }
        if (index.equals("22")) {
            return "sr-SP";
        }
        if (index.equals("23")) {
            return "th-TH";
        }
        return index.equals("24") ? "vi-VN" : "-1";
    }

   /**
    * Works out to: uiLanguage is "en", "zh_Hant" or "zh_Hans" and index is "0", "1" or "2". For
    * example, "en" with "2" gives true, while "ja" with "0" or "en" with "3" gives false.
    */
   public static boolean isEnglishOrChineseIndex(String index) {
        return (uiLanguage.equals("en") && (index.equals("1") || index.equals("2"))) || (uiLanguage.equals("en")) && index.equals("0") || ((uiLanguage.equals("zh_Hant") || uiLanguage.equals("zh_Hans")) && index.equals("0")) || ((uiLanguage.equals("zh_Hant") || uiLanguage.equals("zh_Hans")) && (index.equals("1") || index.equals("2")));
    }


   /**
    * Takes a language code, not an index; true for the eight codes en, zh_Hant, zh_Hans, ja, ko,
    * ru, el and th, and false for anything else.
    */
   public static boolean isSupportedLanguage(String language) {
        if (language.equals("en") || language.equals("zh_Hant")) {
            return true;
        }
        if (language.equals("zh_Hans")) {
            return true;
        }
        if (language.equals("ja")) {
            return true;
        }
        if (language.equals("ko")) {
            return true;
        }
        if (language.equals("ru")) {
            return true;
        }
        if (language.equals("el")) {
            return true;
        }
        return language.equals("th");
    }

}
