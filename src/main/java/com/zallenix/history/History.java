package com.zallenix.history;

/** One row of the history page: the word, its short definition, its word id and whether it is selected. */
public class History {
    String word, explain, wordId;
    boolean selected = false;

    public History(String word, String explain, String wordId) {
        this.word = word;
        this.explain = explain;
        this.wordId = wordId;
    }

    public String getWord() { return word; }
    public String getExplain() { return explain; }
    public String getWordId() { return wordId; }
    /** The entry as the "note" preferences keep it: "wordId|word". */
    public String getWritePatten() { return wordId + "|" + word; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
