/*
 * Holds one question category, made of an id, a title and a description, plus a fixed-size array
 * of sub-categories that the caller fills slot by slot through setSubCatgeoryBean after
 * construction.
 */
package com.sollelor.eruditedict.languagekit;

public class QuestionCategoryBean {
    
    String id;
    String title;
    String desc;
    
    private QuestionSubCategoryBean[] subCategoryBeanArray;
    
    public QuestionCategoryBean(String id, String title, String desc, int n) {
        
        this.id = id;
        this.title = title;
        this.desc = desc;
        
        // n fixes the sub-category count for good. Slots stay null until they are set, and a
        // negative n throws NegativeArraySizeException.
        subCategoryBeanArray = new QuestionSubCategoryBean[n];
    }
    
    public void setSubCatgeoryBean(int index, QuestionSubCategoryBean subCategoryBean) {
        
        subCategoryBeanArray [index] = subCategoryBean;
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
    
    public QuestionSubCategoryBean[] getSubCategoryBeanArray() {
        
        return subCategoryBeanArray;
    }
}
