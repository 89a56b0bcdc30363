/*
 * Immutable record of one phrase card: lookup key, displayed word, type code, text to speak and
 * the locale used to speak it.
 */
package app.flashcard2;

public final class PhraseItem {
    public final String key;
    public final String word;
    public final String type;
    public final String spokenText;
    public final String speechLocale;

    /**
     * The parameters put spokenText before type, unlike the field order.
     */
    public PhraseItem(String key, String word, String spokenText, String type, String speechLocale) {
        this.key = key;
        this.type = type;
        this.word = word;
        this.spokenText = spokenText;
        this.speechLocale = speechLocale;
    }
}
