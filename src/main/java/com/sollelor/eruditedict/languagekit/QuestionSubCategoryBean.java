/*
 * Sits between QuestionCategoryBean and QuestionGrammarBean, holding an id, a title and a
 * description plus n grammar slots that setGrammarBean fills one index at a time.
 */
package com.sollelor.eruditedict.languagekit;

public class QuestionSubCategoryBean {
    
    String id;
    String title;
    String desc;

    private QuestionGrammarBean[] grammarBeanArray;
    
    public QuestionSubCategoryBean(String id, String title, String desc, int n) {
        
        this.id = id;
        this.title = title;
        this.desc = desc;
        
        grammarBeanArray = new QuestionGrammarBean[n];
    }
    
    public void setGrammarBean(int index, QuestionGrammarBean grammarBean) {
        
        // A repeated index overwrites the earlier bean, and an index of n or more throws
        // ArrayIndexOutOfBoundsException.
        grammarBeanArray[index] = grammarBean;
    }
    
    public String getId()
    {
        return id;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public String getDescrption()
    {
        return desc;
    }
    
    public QuestionGrammarBean[] getGrammarBeanArray()
    {
        return grammarBeanArray;
    }
}
