/*
 * Holds one scenario beneath a VocabCategoryBean, made of an id, a title per language and n
 * VocabTermBean slots. Callers construct it with the id, all titles and n, and fill terms by index
 * with setTermBean. They then read it back with getScenarioId, getTitle and getTermBeanArray.
 */
package com.sollelor.eruditedict.languagekit;

public class VocabScenarioBean {
    
    /**
     * Kept as given and returned by getScenarioId, and nothing here checks it for null or
     * uniqueness.
     */
    private String scenarioId;
    /**
     * One title per language; getTitle selects the field by code, so "ar" gives arTitle.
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
    
    private VocabTermBean[] termBeanArray;
    
    
    /**
     * scenarioId comes first, then the titles in field order. All are Strings, so a swapped pair
     * compiles but stores titles under the wrong code. n fixes the length of the term array.
     */
    public VocabScenarioBean(String scenarioId, String enTitle, String esTitle, String deTitle, String frTitle, String itTitle, String jaTitle, String koTitle, String zhHansTitle, String zhHantTitle, String ptTitle, String ruTitle, String trTitle, String elTitle, String nlTitle, String arTitle, String thTitle, String idTitle, String viTitle, String msTitle, String heTitle, int n) {
        
        this.scenarioId = scenarioId;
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
        
        // A zero n gives an empty array, and a negative n throws NegativeArraySizeException.
        termBeanArray = new VocabTermBean[n];
    }
    
    public void setTermBean(int index, VocabTermBean termBean) {
        
        // Out-of-range indices throw ArrayIndexOutOfBoundsException, and writing an index twice
        // replaces the first term.
        termBeanArray[index] = termBean;
    }
    
    public String getScenarioId()
    {
        return scenarioId;
    }
    
    /**
     * Compares exactly and case-sensitively, branch by branch, so "Ja" or "zh-Hant" match nothing
     * and fall to the last branch, which returns the code itself as the title. A null lang throws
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
    
    public VocabTermBean[] getTermBeanArray()
    {
        // Returns the array held by this bean, so callers see and share its slots.
        return termBeanArray;
    }
}
