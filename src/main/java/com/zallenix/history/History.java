package com.zallenix.history;

import com.zallenix.note.DictionaryBean;

/** One row of the history page: like a bookmark row, the word, its short definition, its word id and whether it is selected. */
public class History extends DictionaryBean {
    public History(String word, String explain, String wordId) {
        super(word, explain, wordId);
    }
}
