/*
 * Fixed-size holder for the phrasebook's top-level categories. Decoder sizes it from the stream
 * count and fills each slot by index.
 */
package com.sollelor.eruditedict.languagekit;

public class PhraseBean {

	private CategoryBean[] categoryBeanArray;

	public PhraseBean(int catSize) {
		categoryBeanArray = new CategoryBean[catSize];
	}

	public void setCategoryBean(int index, CategoryBean catBean) {
		categoryBeanArray[index] = catBean;
	}

	public CategoryBean[] getCategoryBeanArray() {
		return categoryBeanArray;
	}

}
