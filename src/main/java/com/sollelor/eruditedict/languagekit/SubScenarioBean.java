/*
 * Holds one sub-scenario inside a ScenarioBean, made of a title per language and n TermBean slots.
 * It has no id of its own. Callers construct it with every title, fill terms by index with
 * setTermBean, and read a localized title through getTitle.
 */
package com.sollelor.eruditedict.languagekit;

public class SubScenarioBean {
    
    /**
     * Each language's title lives in its own field, and the code passed to getTitle selects one,
     * such as "zh_Hant" for zhHantTitle.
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
    
    private TermBean[] termBeanArray;
    
    
    /**
     * Titles arrive in a fixed positional order that matches the fields. Since every argument is a
     * String, a misordered call compiles but mislabels the titles.
     */
    public SubScenarioBean(String enTitle, String esTitle, String deTitle, String frTitle, String itTitle, String jaTitle, String koTitle, String zhHansTitle, String zhHantTitle, String ptTitle, String ruTitle, String trTitle, String elTitle, String nlTitle, String arTitle, String thTitle, String idTitle, String viTitle, String msTitle, String heTitle, int n) {
        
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
        
        // n is the final term count. A negative n throws NegativeArraySizeException, and zero
        // gives an empty array.
        termBeanArray = new TermBean[n];
    }
    
    public void setTermBean(int index, TermBean termBean) {
        
        // Valid indices run from 0 to n-1, and other values throw ArrayIndexOutOfBoundsException.
        // Reusing an index replaces the earlier term.
        termBeanArray[index] = termBean;
    }
    
    /**
     * Walks the if-else chain with exact, case-sensitive equals. A code outside the list, such as
     * "pl", comes back unchanged as the title. Passing null throws NullPointerException.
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

    public TermBean[] getTermBeanArray()
    {
        // Hands back the bean's own array, so edits made through it are visible here.
        return termBeanArray;
    }
    
}
