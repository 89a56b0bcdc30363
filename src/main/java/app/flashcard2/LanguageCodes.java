package app.flashcard2;

import com.zallenix.ecdict.R;

import java.util.AbstractMap;

import app.flashcard.IconMap;
import app.ads.AppUtils;

/**
 * Static lookups between the numeric language index, the language code and the speech locale, plus
 * the icon table built on load.
 */
public abstract class LanguageCodes {
   public  static String uiLanguage = "en";

    static {
        // The map is built and filled but never kept, so only side effects of IconMap's put are
        // retained.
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
    * Maps an index string from "0" to "24" to a language code; any other value returns "-1".
    */
   public static String indexToLanguage(String str) {
        if (str.equals("0")) {
            return "en";
        }
       if (str.equals("4")) {
           return "ko";
       }
        if (str.equals("1")) {
            return "zh_Hant";
        }
       if (str.equals("2")) {
           return "zh_Hans";
       }
       if (str.equals("3")) {
           return "ja";
       }
        if (str.equals("5")) {
            return "fr";
        }
        if (str.equals("6")) {
            return "de";
        }
        if (str.equals("7")) {
            return "it";
        }
        if (str.equals("8")) {
            return "es";
        }
        if (str.equals("9")) {
            return "el";
        }
        if (str.equals("10")) {
            return "nl";
        }
        if (str.equals("11")) {
            return "pt";
        }
        if (str.equals("12")) {
            return "ru";
        }
        if (str.equals("13")) {
            return "tr";
        }
        if (str.equals("14")) {
            return "ar";
        }
        if (str.equals("15")) {
            return "he";
        }
        if (str.equals("16")) {
            return "id";
        }
        if (str.equals("17")) {
            return "cs";
        }
        if (str.equals("18")) {
            return "fi";
        }
        if (str.equals("19")) {
            return "sv";
        }
        if (str.equals("20")) {
            return "hr";
        }
        if (str.equals("21")) {
            return "hi";
        }
        if (str.equals("22")) {
            return "sr";
        }
        if (str.equals("23")) {
            return "th";
        }
        return str.equals("24") ? "vi" : "-1";
    }

    /**
     * Maps a language code to a locale tag; both Chinese codes give "zh-TW", or "yue-HK" while
     * AppUtils.isDownloading is true.
     */
    public static String languageToLocale(String str) {
        if (str.equals("en")) {
            return "en-US";
        }
        if (str.equals("ko")) {
            return "ko-KR";
        }
        if (str.equals("zh_Hant")) {
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
        if (str.equals("zh_Hans")) {
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
        if (str.equals("ja")) {
            return "ja-JP";
        }
        if (str.equals("fr")) {
            return "fr-FR";
        }
        if (str.equals("de")) {
            return "de-DE";
        }
        if (str.equals("it")) {
            return "it-IT";
        }
        if (str.equals("es")) {
            return "es-ES";
        }
        if (str.equals("el")) {
            return "el-GR";
        }
        if (str.equals("nl")) {
            return "nl-NL";
        }
        if (str.equals("pt")) {
            return "pt-PT";
        }
        if (str.equals("ru")) {
            return "ru-RU";
        }
        if (str.equals("tr")) {
            return "tr-TR";
        }
        if (str.equals("ar")) {
            return "ar-SA";
        }
        if (str.equals("he")) {
            return "he-IL";
        }
        if (str.equals("id")) {
            return "id-ID";
        }
        if (str.equals("cs")) {
            return "cs-cZ";
        }
        if (str.equals("fi")) {
            return "fi-FI";
        }
        if (str.equals("sv")) {
            return "sv-SE";
        }
        if (str.equals("hr")) {
            return "hr-HR";
        }
        if (str.equals("hi")) {
            return "hi-IN";
        }
        if (str.equals("sr")) {
            return "sr-SP";
        }
        if (str.equals("th")) {
            return "th-TH";
        }
        return str.equals("vi") ? "vi-VN" : "-1";
    }

   /**
    * Same as languageToLocale(indexToLanguage(str)); the two tables must be kept in step.
    */
   public static String indexToLocale(String str) {
        if (str.equals("0")) {
            return "en-US";
        }
       if (str.equals("4")) {
           return "ko-KR";
       }
        if (str.equals("1")) {
            if (AppUtils.isDownloading) {
                return "yue-HK";
            }
            return "zh-TW";
        }
       if (str.equals("2")) {
           if (AppUtils.isDownloading) {
               return "yue-HK";
           }
           return "zh-TW";
       }
        if (str.equals("3")) {
            return "ja-JP";
        }
        if (str.equals("5")) {
            return "fr-FR";
        }
        if (str.equals("6")) {
            return "de-DE";
        }
        if (str.equals("7")) {
            return "it-IT";
        }
        if (str.equals("8")) {
            return "es-ES";
        }
        if (str.equals("9")) {
            return "el-GR";
        }
        if (str.equals("10")) {
            return "nl-NL";
        }
        if (str.equals("11")) {
            return "pt-PT";
        }
        if (str.equals("12")) {
            return "ru-RU";
        }
        if (str.equals("13")) {
            return "tr-TR";
        }
        if (str.equals("14")) {
            return "ar-SA";
        }
        if (str.equals("15")) {
            return "he-IL";
        }
        if (str.equals("16")) {
            return "id-ID";
        }
        if (str.equals("17")) {
            return "cs-cZ";
        }
        if (str.equals("18")) {
            return "fi-FI";
        }
        if (str.equals("19")) {
            return "sv-SE";
        }
        if (str.equals("20")) {
            return "hr-HR";
        }
        if (str.equals("21")) {
            return "hi-IN";
        }
        if (str.equals("22")) {
            return "sr-SP";
        }
        if (str.equals("23")) {
            return "th-TH";
        }
        return str.equals("24") ? "vi-VN" : "-1";
    }

   /**
    * True only when both the UI language and the index are English or Chinese, with "1" and "2"
    * both counting as Chinese.
    */
   public static boolean isEnglishOrChineseIndex(String str) {
        return (uiLanguage.equals("en") && (str.equals("1") || str.equals("2"))) || (uiLanguage.equals("en")) && str.equals("0") || ((uiLanguage.equals("zh_Hant") || uiLanguage.equals("zh_Hans")) && str.equals("0")) || ((uiLanguage.equals("zh_Hant") || uiLanguage.equals("zh_Hans")) && (str.equals("1") || str.equals("2")));
    }


   /**
    * Only these seven language codes are accepted; everything else gives false.
    */
   public static boolean isSupportedLanguage(String str) {
        if (str.equals("en") || str.equals("zh_Hant")) {
            return true;
        }
        if (str.equals("zh_Hans")) {
            return true;
        }
        if (str.equals("ja")) {
            return true;
        }
        if (str.equals("ko")) {
            return true;
        }
        if (str.equals("ru")) {
            return true;
        }
        if (str.equals("el")) {
            return true;
        }
        return str.equals("th");
    }

}
