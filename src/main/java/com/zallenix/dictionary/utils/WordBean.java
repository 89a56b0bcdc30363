/*
 * One row of the bookmark and history lists: the word, its short explanation and its wordList id,
 * with the row's selection flag. getWritePatten gives the "id|word" form the lists are stored in.
 */
package com.zallenix.dictionary.utils;

public class WordBean {
    private String word, explain, wordId;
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
