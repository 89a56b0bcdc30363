package com.zallenix.translator;

import java.util.ArrayList;

/**
 * A dictionary word found in a translation: the candidate words the user can swap in, the one now
 * shown, and the line of the result it sits on.
 */
public class ImprovementWord {
    ArrayList<String> wordList;
    String currentWord;
    int lineNumber;

    public ImprovementWord(ArrayList<String> wordList, String currentWord, int lineNumber) {
        this.wordList = wordList;
        this.currentWord = currentWord;
        this.lineNumber = lineNumber;
    }

    public ArrayList<String> getWordList() { return wordList; }
    public String getCurrentWord() { return currentWord; }
    public void setCurrentWord(String currentWord) { this.currentWord = currentWord; }
    public int getLineNumber() { return lineNumber; }
}
