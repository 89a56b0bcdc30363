/*
 * Holds one grammar point, made of an id and usage text, together with its example questions in a
 * fixed array of n slots that setQuestionBean fills by index.
 */
package com.sollelor.eruditedict.languagekit;

public class QuestionGrammarBean {
    
    String id;
    String usage;

    private QuestionExampleBean[] questionBeanArray;
    
    public QuestionGrammarBean(String id, String usage, int n) {
        
        this.id = id;
        this.usage = usage;
        
        questionBeanArray = new QuestionExampleBean[n];
    }
    
    public void setQuestionBean(int index, QuestionExampleBean questionBean) {
        
        questionBeanArray[index] = questionBean;
    }
    
    public String getId()
    {
        return id;
    }
    
    public String getUsage()
    {
        return usage;
    }
    
    public QuestionExampleBean[] getQuestionExampleBeanArray()
    {
        // Returns the same array the setter writes to, including any slots that are still null.
        return questionBeanArray;
    }
}
