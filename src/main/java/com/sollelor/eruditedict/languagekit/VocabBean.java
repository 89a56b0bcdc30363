/*
 * Top of the Vocab tree, holding a fixed array of n VocabCategoryBean slots that setCategoryBean
 * fills by index and getCategoryBeanArray returns whole.
 */
package com.sollelor.eruditedict.languagekit;

public class VocabBean {
    
    private VocabCategoryBean[] categoryBeanArray;
    
    public VocabBean(int n) {
        
        categoryBeanArray = new VocabCategoryBean[n];
    }
    
    public void setCategoryBean(int index, VocabCategoryBean categoryBean) {
        
        categoryBeanArray[index] = categoryBean;
    }
    
    public VocabCategoryBean[] getCategoryBeanArray()
    {
        return categoryBeanArray;
    }
}
