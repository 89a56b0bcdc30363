/*
 * Holds one vocabulary term's text in many languages, plus romanized readings for some of them,
 * all fixed at construction because only getters read the fields. getTitle and getReading choose a
 * field by a language code such as "en", "ja" or "zh_Hans", testing it with equals in a fixed
 * chain. Callers pass the same codes to both. A null code is not accepted by either method, since
 * the first equals call throws NullPointerException.
 */
package com.sollelor.eruditedict.languagekit;

public class VocabTermBean {

	private String tid;
	private String parent;
	private String english;
	private String englishReading;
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
	private String hindi;
	private String arabicRead;
	private String hebrew;

	/**
	 * Arguments are assigned by position, so callers must pass all 29 strings in exactly this
	 * order; swapping two language arguments still compiles because every parameter is a String.
	 */
	public VocabTermBean(String tid, String parent, String english,
			String englishReading, String spanish, String german,
			String french, String italian, String japanese, String romaji,
			String korean, String roman, String zh_Hans, String zh_Hant,
			String pinyin, String portuguese, String russian,
			String russianRead, String turkish, String greek,
			String greekRead, String dutch, String arabic, String thai,
			String thaiRead, String indonesian, String vietnamese,
			String malay, String hebrew) {

		this.tid = tid;
		this.parent = parent;
		this.english = english;
		this.englishReading = englishReading;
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

	/**
	 * @return the tid
	 */
	public String getTid() {
		return tid;
	}

	/**
	 * @return the parent
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * Only seven codes have a reading, and both Chinese scripts share the pinyin field, so
	 * "zh_Hans" and "zh_Hant" return the same string.
	 */
	public String getReading(String lang) {

		if (lang.equals("en")) {
			return englishReading;

		} else if (lang.equals("ja")) {
			return romaji;

		} else if (lang.equals("ko")) {
			return roman;

		} else if (lang.equals("zh_Hans") || lang.equals("zh_Hant")) {
			return pinyin;

		} else if (lang.equals("ru")) {
			return russianRead;

		} else if (lang.equals("el")) {
			return greekRead;

		} else if (lang.equals("th")) {
			return thaiRead;
		}
		// Any other code falls through and comes back unchanged, so getReading("es") returns "es"
		// rather than null.
		return lang;
	}

	/**
	 * Codes must match exactly and are case-sensitive, so "EN" or "zh-Hans" miss every branch;
	 * unlike getReading, the two Chinese codes read separate fields here.
	 */
	public String getTitle(String fL) {

		if (fL.equals("en")) {
			return english;

		} else if (fL.equals("es")) {
			return spanish;

		} else if (fL.equals("de")) {
			return german;

		} else if (fL.equals("fr")) {
			return french;

		} else if (fL.equals("it")) {
			return italian;

		} else if (fL.equals("ja")) {
			return japanese;

		} else if (fL.equals("ko")) {
			return korean;

		} else if (fL.equals("zh_Hans")) {
			return zh_Hans;

		} else if (fL.equals("zh_Hant")) {
			return zh_Hant;

		} else if (fL.equals("pt")) {
			return portuguese;

		} else if (fL.equals("ru")) {
			return russian;

		} else if (fL.equals("tr")) {
			return turkish;

		} else if (fL.equals("el")) {
			return greek;

		} else if (fL.equals("nl")) {
			return dutch;

		} else if (fL.equals("ar")) {
			return arabic;

		} else if (fL.equals("th")) {
			return thai;

		} else if (fL.equals("id")) {
			return indonesian;

		} else if (fL.equals("vi")) {
			return vietnamese;

		} else if (fL.equals("ms")) {
			return malay;

		} else if (fL.equals("hi")) {
			return hindi;

		} else if (fL.equals("he")) {
			return hebrew;
		}
		// An unknown code is echoed back, so getTitle("sv") returns "sv"; this fallback never
		// yields null, though a matched field may still be null.
		return fL;

	}

}
