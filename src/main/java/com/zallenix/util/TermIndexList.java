/*
 * Immutable pair of an index word and an integer list id, read through two getters.
 */
package com.zallenix.util;

public class TermIndexList {

    private String indexWord;
    private int indexListId;

    public TermIndexList(String indexWord, int indexListId) {
        this.indexWord = indexWord;
        this.indexListId = indexListId;
    }

    public String getIndexWord() {
        return indexWord;
    }

    public int getIndexListId() {
        return indexListId;
    }

}
