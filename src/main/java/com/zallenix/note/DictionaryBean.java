package com.zallenix.note;

/**
 * One dictionary bookmark in the notes: the word, its short definition and its word id, kept in
 * the "<database>_bookmark" preference as "wordId|word".
 */
public class DictionaryBean {
	String word, explain, wordId;
	boolean selected = false;

	public DictionaryBean(String word, String explain, String wordId) {
		this.word = word;
		this.explain = explain;
		this.wordId = wordId;
	}

	public String getWord() { return word; }
	public String getExplain() { return explain; }
	public String getWordId() { return wordId; }
	/** The form the bookmark preference stores: "wordId|word". */
	public String getWritePatten() { return wordId + "|" + word; }
	public boolean getSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
