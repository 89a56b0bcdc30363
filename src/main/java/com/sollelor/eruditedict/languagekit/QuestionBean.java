/*
 * Fixed-size holder for the quiz's top-level categories, sized by Decoder from the stream count.
 * setQuestionBean fills one slot, and the getter returns the array itself.
 */
package com.sollelor.eruditedict.languagekit;

public class QuestionBean {
	private QuestionCategoryBean[] questionCategoryBeanArray;

	public QuestionBean(int catSize) {
		questionCategoryBeanArray = new QuestionCategoryBean[catSize];
	}

	public void setQuestionBean(int index, QuestionCategoryBean catBean) {
		questionCategoryBeanArray[index] = catBean;
	}

	public QuestionCategoryBean[] getCategoryBeanArray() {
		return questionCategoryBeanArray;
	}
}
