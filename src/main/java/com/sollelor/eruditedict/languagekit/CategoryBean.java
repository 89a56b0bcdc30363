/*
 * Holds one phrasebook category: a title for each display language and a fixed-size array of
 * ScenarioBean children that Decoder fills slot by slot after construction. getTitle maps a
 * display code to the matching title. The constructor's count fixes the array length for good.
 */
package com.sollelor.eruditedict.languagekit;

public class CategoryBean {
	private String enTitle;
	private String esTitle;
	private String deTitle;
	private String frTitle;
	private String itTitle;
	private String jaTitle;
	private String koTitle;
	private String zhHansTitle;
	private String zhHantTitle;
	private String ptTitle;
	private String ruTitle;
	private String trTitle;	
	private String elTitle;
	private String nlTitle;
	private String arTitle;
	private String thTitle;
	private String idTitle;
	private String viTitle;
	private String msTitle;
	private String hiTitle;
	private String heTitle;
	
	private ScenarioBean[] scenarioBeanArray;
	
	/**
	 * Takes twenty titles with no Hindi argument, then the number of children. A negative count
	 * throws NegativeArraySizeException, and zero gives an empty array.
	 */
	public CategoryBean(String enTitle, String esTitle, String deTitle, String frTitle, String itTitle, String jaTitle,
						String koTitle, String zhHansTitle, String zhHantTitle, String ptTitle, String ruTitle, String trTitle,
						String elTitle, String nlTitle, String arTitle, String thTitle, String idTitle, String viTitle,
						String msTitle, String heTitle, int subCategoryCount) {
		this.enTitle = enTitle;
		this.esTitle = esTitle;
		this.deTitle = deTitle;
		this.frTitle = frTitle;
		this.itTitle = itTitle;
		this.jaTitle = jaTitle;
		this.koTitle = koTitle;
		this.zhHansTitle = zhHansTitle;
		this.zhHantTitle = zhHantTitle;
		this.ptTitle = ptTitle;
		this.ruTitle = ruTitle;
		this.trTitle = trTitle;
		this.elTitle = elTitle;
		this.nlTitle = nlTitle;
		this.arTitle = arTitle;
		this.thTitle = thTitle;
		this.idTitle = idTitle;
		this.viTitle = viTitle;
		this.msTitle = msTitle;
		this.heTitle = heTitle;
		this.hiTitle = enTitle; // the stream carries no Hindi title; English, as for any title not given
		
		scenarioBeanArray = new ScenarioBean[subCategoryCount];
	}

	/**
	 * The index must lie from 0 to subCategoryCount - 1, or ArrayIndexOutOfBoundsException is
	 * thrown. Setting the same index twice keeps only the later bean, and slots never set stay
	 * null.
	 */
	public void setScenarioBean(int index, ScenarioBean scenarioBean) {
		scenarioBeanArray[index] = scenarioBean;
	}

	/**
	 * Compares the code exactly and case-sensitively against each supported code. The Chinese
	 * codes use an underscore, so "zh-Hans" does not match. A null code throws
	 * NullPointerException. For example, "hi" returns the English title, because hiTitle copies
	 * enTitle.
	 */
	public String getTitle(String displayCode) {
		if(displayCode.equals("en")) {
			return enTitle;
		}
		else if(displayCode.equals("es")) {
			return esTitle;
		}
		else if(displayCode.equals("de")) {
			return deTitle;
		}
		else if(displayCode.equals("fr")) {
			return frTitle;
		}
		else if(displayCode.equals("it")) {
			return itTitle;
		}
		else if(displayCode.equals("ja")) {
			return jaTitle;
		}
		else if(displayCode.equals("ko")) {
			return koTitle;
		}
		else if(displayCode.equals("zh_Hans")) {
			return zhHansTitle;
		}
		else if(displayCode.equals("zh_Hant")) {
			return zhHantTitle;
		}
		else if(displayCode.equals("pt")) {
			return ptTitle;
		}
		else if(displayCode.equals("ru")) {
			return ruTitle;
		}
		else if(displayCode.equals("tr")) {
			return trTitle;
		}
		else if(displayCode.equals("el")) {
			return elTitle;
		}
		else if(displayCode.equals("nl")) {
			return nlTitle;
		}
		else if(displayCode.equals("ar")) {
			return arTitle;
		}
		else if(displayCode.equals("th")) {
			return thTitle;
		}
		else if(displayCode.equals("id")) {
			return idTitle;
		}
		else if(displayCode.equals("vi")) {
			return viTitle;
		}
		else if(displayCode.equals("ms")) {
			return msTitle;
		}
		else if(displayCode.equals("hi")) {
			return hiTitle;
		}
		else if(displayCode.equals("he")) {
			return heTitle;
		}
		// Codes that match nothing fall through and come back unchanged, so getTitle("pl") returns
		// "pl" rather than a title.
		return displayCode;
	}
	
	/**
	 * Returns the bean's own array, not a copy, so writes through it change this category.
	 */
	public ScenarioBean[] getScenarioBeanArray() {
		return scenarioBeanArray;
	}
}
