/*
 * Holds one back-stack entry. The word and its id are fixed at construction, and both language
 * codes start as empty strings until they are set.
 */
package com.zallenix.util;

public class BackStackClass {
    public BackStackClass(String _word, String _wordId) {
        word = _word;
        wordId = _wordId;
    }
    String word;
    String wordId;

    String content = "";

    String resultLang = "";
    String rawLang = "";


    public String getWord() { return word; }
    public String getWordId() { return wordId; }

    public String getResultLang() { return resultLang; }
    public void setResultLang(String lang) { resultLang = lang; }

    public String getRawLang() { return rawLang; }
    public void setRawLang(String lang) { rawLang = lang; }
}
