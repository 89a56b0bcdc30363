// Stand-in for SearchItem, part of the search-view library that the project bundles under com.zallenix.references (served by no registry).
/*
 * One row of the search suggestions: type 0 a history entry, 1 a dictionary hit, -1 the key itself
 * when nothing is found (an online translation); the word, its wordList id ("-1" for none), whether
 * it is an English id ("0") or one of the other language ("1"), an optional language letter and an
 * optional description. Items are equal when their wordList ids are.
 */
package com.zallenix.references.searchview;

public class SearchItem {
    private final int type;
    private final String text, wordListId, isEnglish;
    private boolean showLang = false;
    private String lang = "", desc = "";

    public SearchItem(int type, String text, String wordListId, String isEnglish) {
        this.type = type;
        this.text = text;
        this.wordListId = wordListId;
        this.isEnglish = isEnglish;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getWordListId() {
        return wordListId;
    }

    public String getIsEnglish() {
        return isEnglish;
    }

    public void setShowLang(boolean showLang, String lang) {
        this.showLang = showLang;
        this.lang = lang;
    }

    public boolean isShowLang() {
        return showLang;
    }

    public String getLang() {
        return lang;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchItem && wordListId.equals(((SearchItem) o).wordListId);
    }

    @Override
    public int hashCode() {
        return wordListId.hashCode();
    }
}
