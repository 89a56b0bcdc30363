package com.zallenix.dictionary.utils;

/**
 * One row of the bookmark and history lists: the word, its short definition and its word-list id,
 * with the row's selection in multi-delete mode. getWritePatten gives the stored "id|word" form.
 */
public class WordBean {

    private final String word;
    private final String explain;
    private final String wordId;
    private boolean selected = false;

    public WordBean(String word, String explain, String wordId) {
        this.word = word;
        this.explain = explain;
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public String getExplain() {
        return explain;
    }

    public String getWordId() {
        return wordId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getWritePatten() {
        return wordId + "|" + word;
    }
}
