/*
 * Quiz card holder that picks a word from wordList, a comma-separated list of id|pronunciation
 * entries. It builds the word's definition from two databases: userDb supplies the part-of-speech
 * list and basic definitions, and dictDb supplies the short part-of-speech term. pickWord writes
 * its results into currentIndex, currentWordId, pronunciation, definition and localeTag for the
 * card to read. usedWords persists across calls and tracks ids already picked.
 */
package app.dictionary.cards;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.CharMap;
import app.dictionary.DictionaryHelper;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public final class WordQuizHolder extends RecyclerView.ViewHolder {

    // Takes the first word of the list, or a random one not used yet, and loads its definition.
    public final void pickWord(boolean isWordChange) {
        SQLiteDatabase userDb = this.userDb;
        DictionaryHelper sqlBuilder = this.sqlBuilder;
        DictionaryHelper settings = this.settings;

        ArrayList<String> usedWords = this.usedWords;
        // A word change picks at random. Otherwise the list restarts at its first entry, and the
        // used set holds only that id.
        if (isWordChange) {
            // Once every distinct word id in the list has been used, the used set is emptied so
            // the random pick below can always find a fresh word.
            HashSet<String> distinctIds = new HashSet<>();
            for (String entry : wordList.split(",")) distinctIds.add(entry.split("\\|")[0]);
            if (usedWords.size() >= distinctIds.size()) {
                usedWords.clear();
            }
            int randomIndex;
            while (true) {
                // Each try overwrites currentIndex, pronunciation and currentWordId, so after the
                // loop they describe the accepted word. Every entry needs a part after the bar, or
                // the index 1 lookup throws.
                randomIndex = new Random().nextInt(wordList.split(",").length);
                currentIndex = randomIndex;
                definition = "";
                String currentWord = wordList.split(",")[randomIndex];
                pronunciation = currentWord.split("\\|")[1];
                currentWordId = currentWord.split("\\|")[0];
                if (!usedWords.contains(currentWordId)) {
                    break;
                }
            }
            usedWords.add(currentWordId);
        } else {
            usedWords.clear();
            currentIndex = 0;
            definition = "";
            String firstWord = wordList.split(",")[0];
            pronunciation = firstWord.split("\\|")[1];
            currentWordId = firstWord.split("\\|")[0];
            usedWords.add(currentWordId);
        }

        // Ids up to 201791 take the app-wide language tag. Higher ids take the settings tag, or
        // yue-HK when AppUtils.isDownloading is set and chinese.zip is the active database. For
        // example, id 201792 with neither condition gets settings.localeTag.
        if (Integer.parseInt(currentWordId) <= 201791) {
            localeTag = AppUtils.languageTag;
        } else {
            localeTag = (AppUtils.isDownloading && settings.databaseName.equals("chinese.zip"))
                    ? "yue-HK" : settings.localeTag;
        }

        String posListQuery = sqlBuilder.loadPosLists(currentWordId);
        Cursor posListCursor = userDb.rawQuery(posListQuery, null);

        // With no part-of-speech row, the definition stays as reset above and only the cursor is
        // closed.
        if (posListCursor.moveToFirst()) {
            String posTermQuery = sqlBuilder.loadPosTerm(
                    posListCursor.getString(posListCursor.getColumnIndex("id")));
            Cursor posTermCursor = dictDb.rawQuery(posTermQuery, null);

            int columnIndex = posListCursor.getColumnIndex("id");
            // The short term is added in parentheses only when the list row's id is nonzero and
            // dictDb has a matching row. A blank decrypted term would leave just the parentheses,
            // so they are cleared.
            if (posListCursor.getInt(columnIndex) != 0 && posTermCursor.moveToFirst()) {
                definition = definition + "("
                        + DictionaryHelper.decrypt(posTermCursor.getString(posTermCursor.getColumnIndex("shortTerm")))
                        + ")";
                if (definition.equals("()")) {
                    definition = "";
                }
            }
            posTermCursor.close();

            Cursor defCursor = userDb.rawQuery(sqlBuilder.loadBasicDefinition(
                    posListCursor.getString(posListCursor.getColumnIndex("posList_id"))), null);

            int rowIndex = 0;
            if (defCursor.moveToFirst()) {
                do {
                    definition = definition + DictionaryHelper.decrypt(
                            defCursor.getString(defCursor.getColumnIndex("basicDefinition")));
                    // A comma separator follows every row except the last. With three definition
                    // rows, rows 0 and 1 get one and row 2 does not.
                    if (rowIndex >= 0 && rowIndex < defCursor.getCount() - 1) {
                        StringBuilder sb = new StringBuilder();
                        definition = StringUtils.concat(definition, ", ", sb);
                    }
                    rowIndex++;
                } while (defCursor.moveToNext());
            }
            defCursor.close();

            // For chinese.zip, when LanguageHelper.placeholder is not "0", text goes through
            // CharMap.mapChars: the definition for ids up to 201791, the pronunciation for higher
            // ids.
            if (!LanguageHelper.placeholder.equals("0") && settings.databaseName.equals("chinese.zip")) {
                if (Integer.parseInt(currentWordId) <= 201791) {
                    definition = CharMap.mapChars(definition);
                } else {
                    pronunciation = CharMap.mapChars(pronunciation);
                }
            }
        }
        posListCursor.close();
    }


    /**
     * Holds String ids picked since the last reset. The random pick skips any id listed here.
     */
    public ArrayList usedWords;

    public DictionaryHelper sqlBuilder;

    public View hintView, nextButton, answerView, skipButton, checkButton, doneView, progressView;

    /**
     * wordList must be non-empty, or the first-entry and random lookups fail.
     */
    public String wordList, pronunciation, localeTag;
    public String currentWordId, definition;
    public int currentIndex;

    public TextView wordText, definitionText;

    public DictionaryHelper settings;
    public SQLiteDatabase dictDb, userDb;

    public WordQuizHolder(View view) {
        super(view);
    }
}
