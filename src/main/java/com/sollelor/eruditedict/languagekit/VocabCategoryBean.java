/*
 * Holds one category of the Vocab tree, made of titles in each supported language and a fixed
 * array of VocabScenarioBean children. It is built with every title and the child count, and its
 * children are set one slot at a time. Readers fetch a localized title by language code and then
 * walk the scenarios.
 */
package com.sollelor.eruditedict.languagekit;

public class VocabCategoryBean {
    
    /**
     * getTitle reads one of these per language code, so "ko" selects koTitle.
     */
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
    private String heTitle;
    private String hiTitle;
    
    private VocabScenarioBean[] scenarioBeanArray;
    
    
    /**
     * The title arguments bind by position to the matching fields, and because they share the
     * String type, a wrong order is not caught at compile time. n is the scenario count.
     */
    public VocabCategoryBean(String enTitle, String esTitle, String deTitle, String frTitle, String itTitle, String jaTitle, String koTitle, String zhHansTitle, String zhHantTitle, String ptTitle, String ruTitle, String trTitle, String elTitle, String nlTitle, String arTitle, String thTitle, String idTitle, String viTitle, String msTitle, String heTitle, int n) {
        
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
        
        // The array is allocated once, and its slots hold null until setScenarioBean fills them.
        scenarioBeanArray = new VocabScenarioBean[n];
    }
    
    public void setScenarioBean(int index, VocabScenarioBean scenarioBean) {
        
        // The index must lie in 0 to n-1 or ArrayIndexOutOfBoundsException is thrown. Setting the
        // same index twice keeps only the later scenario.
        scenarioBeanArray[index] = scenarioBean;
    }
    
    /**
     * Checks the code against each branch in order using exact, case-sensitive equals. For an
     * unknown code like "da", the code itself becomes the title. A null lang throws
     * NullPointerException.
     */
    public String getTitle(String lang) {

        if (lang.equals("en"))
            return enTitle;
        else if (lang.equals("es"))
            return esTitle;
        else if (lang.equals("de"))
            return deTitle;
        else if (lang.equals("fr"))
            return frTitle;
        else if (lang.equals("it"))
            return itTitle;
        else if (lang.equals("ja"))
            return jaTitle;
        else if (lang.equals("ko"))
            return koTitle;
        else if (lang.equals("zh_Hans"))
            return zhHansTitle;
        else if (lang.equals("zh_Hant"))
            return zhHantTitle;
        else if (lang.equals("pt"))
            return ptTitle;
        else if (lang.equals("ru"))
            return ruTitle;
        else if (lang.equals("tr"))
            return trTitle;
        else if (lang.equals("el"))
            return elTitle;
        else if (lang.equals("nl"))
            return nlTitle;
        else if (lang.equals("ar"))
            return arTitle;
        else if (lang.equals("th"))
            return thTitle;
        else if (lang.equals("id"))
            return idTitle;
        else if (lang.equals("vi"))
            return viTitle;
        else if (lang.equals("ms"))
            return msTitle;
        else if (lang.equals("hi"))
            return hiTitle;
        else if (lang.equals("he"))
            return heTitle;

        else
            return lang;

    }
    
    public VocabScenarioBean[] getScenarioBeanArray()
    {
        // Returns the stored array itself, including nulls for unset slots.
        return scenarioBeanArray;
    }
    
}
