/*
 * Holds one quiz question with its id and answer, an optional raw answer set later, and three
 * option slots filled through setOption.
 */
package com.sollelor.eruditedict.languagekit;

public class QuestionExampleBean {
    
    private String question;
    private String answer;
    private String raw_answer;
    private String id;
    private String[] options;;
    
    public QuestionExampleBean(String id, String question, String answer) {
        
        this.id = id;
        this.question = question;
        this.answer = answer;
        
        // There are always three options, so setOption with an index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        options = new String[3];
    }
    
    public void setOption(int index, String option) {
        
        options [index] = option;
    }
    
    public void setRawAnswer(String raw) {
        
        this.raw_answer = raw;
    }
    
    public String getQuestion()
    {
        return question;
    }
    
    public String getAnswer()
    {
        return answer;
    }
    
    public String getRawAnswer()
    {
        // Returns null unless setRawAnswer was called first.
        return raw_answer;
    }
    
    public String getId()
    {
        return id;
    }
    
    public String[] getOptions() {
        
        return options;
    }
}
