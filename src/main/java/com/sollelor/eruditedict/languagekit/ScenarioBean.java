/*
 * Holds one scenario, made of an id, a title in each supported language and a fixed array of
 * SubScenarioBean children. Callers build it with all titles and the child count n, then fill each
 * child slot with setSubScenarioBean. Later they read titles through getTitle with a language code
 * and walk the children from getSubScenarioBeanArray.
 */
package com.sollelor.eruditedict.languagekit;

public class ScenarioBean {
    
    private String scenarioId;
    /**
     * One title per language; getTitle picks the field that matches the code, so "ja" reads
     * jaTitle.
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
    
    private SubScenarioBean[] subScenarioBeanArray;
    
    
    /**
     * Titles are positional and all Strings, so swapping two arguments still compiles but files a
     * title under the wrong language. n sets the length of the child array.
     */
    public ScenarioBean(String scenarioId, String enTitle, String esTitle, String deTitle, String frTitle, String itTitle, String jaTitle, String koTitle, String zhHansTitle, String zhHantTitle, String ptTitle, String ruTitle, String trTitle, String elTitle, String nlTitle, String arTitle, String thTitle, String idTitle, String viTitle, String msTitle, String heTitle, int n) {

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
        
        // Slots start null, and any child that is never set stays null in the returned array.
        subScenarioBeanArray = new SubScenarioBean[n];
    }
    
    public void setSubScenarioBean(int index, SubScenarioBean subScenarioBean) {

        subScenarioBeanArray [index] = subScenarioBean;
    
    }
    
    public String getScenarioId()
    {
        return scenarioId;
    }
    

    /**
     * Compares the code exactly and case-sensitively against each branch in turn, so "EN" or
     * "zh-Hans" match nothing. Any unmatched code is returned as the result itself, so
     * getTitle("fi") yields "fi". A null lang throws NullPointerException at the first equals.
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
    
    public SubScenarioBean[] getSubScenarioBeanArray()
    {
        // Returns the internal array rather than a copy, so callers share its slots with this
        // bean.
        return subScenarioBeanArray;
    }
}
