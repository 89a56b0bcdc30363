/*
 * Holds one term, made of a tid, a parent, a flag, its text in many languages and, for some
 * languages, a reading. getTitle returns the term's text for a language code and getReading
 * returns the matching reading, and both fall back to the code itself when no branch matches. All
 * values are set once in the constructor, and no method here changes them afterwards.
 */
package com.sollelor.eruditedict.languagekit;

public class TermBean {
    
    /**
     * These identifiers are kept as raw Strings, and nothing here parses or checks them.
     */
    private String tid;
    private String parent;
    private String flag;
    /**
     * Term text is stored per language, alongside the extra reading fields kk, romaji, roman,
     * pinyin, russianRead, greekRead and thaiRead that getReading returns.
     */
    private String english;
    private String kk;
    private String spanish;
    private String german;
    private String french;
    private String italian;
    private String japanese;
    private String romaji;
    private String korean;
    private String roman;
    private String zh_Hans;
    private String zh_Hant;
    private String pinyin;
    private String portuguese;
    private String russian;
    private String russianRead;
    private String turkish;
    private String greek;
    private String greekRead;
    private String dutch;
    private String arabic;
    private String thai;
    private String thaiRead;
    private String indonesian;
    private String vietnamese;
    private String malay;
    private String hebrew;
    private String hindi;
    
    /**
     * All 30 arguments are positional Strings in field order, with text and readings interleaved.
     * Swapping two of them compiles silently and files each value under the other's field.
     */
    public TermBean(String tid, String parent, String flag, String english, String kk, String spanish, String german, String french, String italian, String japanese, String romaji, String korean, String roman, String zh_Hans, String zh_Hant, String pinyin, String portuguese, String russian, String russianRead, String turkish, String greek, String greekRead, String dutch, String arabic, String thai, String thaiRead, String indonesian, String vietnamese, String malay, String hebrew) {
        
        this.tid = tid;
        this.parent = parent;
        this.flag = flag;
        this.english = english;
        this.kk = kk;
        this.spanish = spanish;
        this.german = german;
        this.french = french;
        this.italian = italian;
        this.japanese = japanese;
        this.romaji = romaji;
        this.korean = korean;
        this.roman = roman;
        this.zh_Hans = zh_Hans;
        this.zh_Hant = zh_Hant;
        this.pinyin = pinyin;
        this.portuguese = portuguese;
        this.russian = russian;
        this.russianRead = russianRead;
        this.turkish = turkish;
        this.greek = greek;
        this.greekRead = greekRead;
        this.dutch = dutch;
        this.arabic = arabic;
        this.thai = thai;
        this.thaiRead = thaiRead;
        this.indonesian = indonesian;
        this.vietnamese = vietnamese;
        this.malay = malay;
        this.hebrew = hebrew;
        this.hindi = english; // the stream carries no Hindi text; English, as for any text not given
    }

    public String getTid()
    {
        return tid;
    }

    public String getParent()
    {
        return parent;
    }

    public String getFlag()
    {
        return flag;
    }

    /**
     * Only en, ja, ko, ru, el, th and the two Chinese codes have readings, and both zh_Hans and
     * zh_Hant return the same pinyin. Any other code, for instance "es", is returned as is, so the
     * result equals the input rather than being null. Matching is exact and case-sensitive, and a
     * null code throws NullPointerException.
     */
    public String getReading(String lang) {

        if (lang.equals("en"))
            return kk;
        else if (lang.equals("ja"))
            return romaji;
        else if (lang.equals("ko"))
            return roman;
        else if (lang.equals("zh_Hans") || lang.equals("zh_Hant"))
            return pinyin;
        else if (lang.equals("ru"))
            return russianRead;
        else if (lang.equals("el"))
            return greekRead;
        else if (lang.equals("th"))
            return thaiRead;
        else
            return lang;

    }

    /**
     * Maps each language code to its text field with exact equals, and "zh_Hans" and "zh_Hant"
     * pick separate fields. An unknown code such as "sv" is echoed back unchanged, and null throws
     * NullPointerException.
     */
    public String getTitle(String lang) {

        if (lang.equals("en"))
            return english;
        else if (lang.equals("es"))
            return spanish;
        else if (lang.equals("de"))
            return german;
        else if (lang.equals("fr"))
            return french;
        else if (lang.equals("it"))
            return italian;
        else if (lang.equals("ja"))
            return japanese;
        else if (lang.equals("ko"))
            return korean;
        else if (lang.equals("zh_Hans"))
            return zh_Hans;
        else if (lang.equals("zh_Hant"))
            return zh_Hant;
        else if (lang.equals("pt"))
            return portuguese;
        else if (lang.equals("ru"))
            return russian;
        else if (lang.equals("tr"))
            return turkish;
        else if (lang.equals("el"))
            return greek;
        else if (lang.equals("nl"))
            return dutch;
        else if (lang.equals("ar"))
            return arabic;
        else if (lang.equals("th"))
            return thai;
        else if (lang.equals("id"))
            return indonesian;
        else if (lang.equals("vi"))
            return vietnamese;
        else if (lang.equals("ms"))
            return malay;
        else if (lang.equals("hi"))
            return hindi;
        else if (lang.equals("he"))
            return hebrew;


        else
            return lang;

    }
    
}
