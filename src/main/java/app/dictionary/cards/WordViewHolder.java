package app.dictionary.cards;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.CharMap;
import app.dictionary.DictionaryHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

/**
 * A {@link RecyclerView.ViewHolder} for the card that shows a saved word
 * together with its definitions.
 */
public final class WordViewHolder extends RecyclerView.ViewHolder {

    public TextView wordView;
    public TextView phoneticView;
    public TextView definitionView;
    public View bookmarkView;
    public View historyView;
    public View speakerButton;
    public View floatingView;
    public View nativeAdView;
    public View loadingSpeaker;
    public View speakerImage;

    /**
     * The language tag used to read the word aloud.
     */
    public String language;

    /**
     * Position within the comma-separated bookmark list of the word last loaded.
     */
    public int index;
    public String word;
    public String explanation;
    public String wordId;
    public String bookmarkData;
    /**
     * Ids already shown in random mode, so no word repeats until every word has been shown.
     */
    public ArrayList wordList;
    public DictionaryHelper currentPack;
    public DictionaryHelper targetPack;
    public SQLiteDatabase readableDatabase;
    public SQLiteDatabase wordDatabase;

    /**
     * Default constructor for this view holder.
     *
     * @param view the association {@link View} object for this view holder.
     */
    public WordViewHolder(View view) {
        super(view);
    }

    /**
     * Get an explanation for the word.
     *
     * @param fromBookmark if the random index is from the bookmark list
     */
    public final void loadWord(boolean fromBookmark) {

        Cursor wordPosCursor;
        Cursor wordBasicCursor;

        SQLiteDatabase database = readableDatabase;
        DictionaryHelper dictionaryHelper = targetPack;
        DictionaryHelper forwardDictionary = currentPack;
        ArrayList cacheList = wordList;

        //get word information
        try {
            int basicID = 0;
            if (fromBookmark) {
                //start over once every distinct word id has been shown
                HashSet<String> distinctIds = new HashSet<>();
                for (String item : bookmarkData.split(",")) distinctIds.add(item.split("\\|")[0]);
                if (cacheList.size() >= distinctIds.size()) {
                    cacheList.clear();
                }
                //pick a random word that has not been shown yet
                String wordsItem;
                // Loops until it draws an id not yet in cacheList; the check above counts distinct
                // ids, so duplicate ids in bookmarkData cannot keep it from ending.
                do {
                    Random random = new Random();
                    index = random.nextInt(bookmarkData.split(",").length);
                    explanation = "";
                    //decode the word
                    String[] wordsArray = bookmarkData.split(",");
                    wordsItem = wordsArray[index];
                    String[] itemContents = wordsItem.split("\\|");
                    word = itemContents[1];
                    wordId = wordsItem.split("\\|")[0];
                } while (cacheList.contains(wordId));
                cacheList.add(wordId);
            } else {
                // Non-random mode always shows the first entry and resets the seen list to just
                // that one.
                index = 0;
                explanation = "";
                cacheList.clear();
                //decode the word
                String[] wordsArray = bookmarkData.split(",");
                String wordsItem = wordsArray[index];
                String[] itemContents = wordsItem.split("\\|");
                word = itemContents[1];
                wordId = wordsItem.split("\\|")[0];
                cacheList.add(wordId);
            }

            // Ids up to 201791 use the app-wide language tag; higher ids use the target pack's
            // tag.
            if (Integer.parseInt(wordId) <= 201791) {
                language = AppUtils.languageTag;
            } else {
                //use Hong Kong Cantonese for Chinese in this mode
                language = (AppUtils.isDownloading && dictionaryHelper.dbZipName.equals("chinese.zip")) ?
                        "yue-HK" : dictionaryHelper.localeTag;
            }

            //find definitions
            wordPosCursor = database.rawQuery(forwardDictionary.loadPosLists(wordId), null);

            if (wordPosCursor.moveToFirst()) {
                //get part of speech
                String POS_ID = wordPosCursor.getString(wordPosCursor.getColumnIndex("id"));
                String QUERY_POS = forwardDictionary.loadPosTerm(POS_ID);
                Cursor posCursor = wordDatabase.rawQuery(QUERY_POS, null);
                //only include part of speech
                if (wordPosCursor.getInt(wordPosCursor.getColumnIndex("id")) != 0) {
                    if (posCursor.moveToFirst()) {
                        //display part of speech
                        String translation = posCursor.getString(posCursor.getColumnIndex("shortTerm"));
                        translation = DictionaryHelper.decrypt(translation);
                        //show part-of-speech translation
                        explanation += "(" + translation + ")";
                        // A translation that decrypts to empty would leave bare parentheses, so
                        // they are dropped.
                        if (explanation.equals("()")) {
                            explanation = "";
                        }
                    }
                }
                posCursor.close();

                //get basic definition
                String id = wordPosCursor.getString(
                        wordPosCursor.getColumnIndex("posList_id"));
                String basicQuery = forwardDictionary.loadBasicDefinition(id);
                wordBasicCursor = database.rawQuery(basicQuery, null);
                if (wordBasicCursor.moveToFirst()) {
                    do {
                        //decrypt definition
                        String content = wordBasicCursor.getString(wordBasicCursor
                                .getColumnIndex("basicDefinition"));
                        explanation += DictionaryHelper.decrypt(content);
                        // A separator goes after every definition but the last; with 3 rows,
                        // basicID 0 and 1 add ", " and 2 does not.
                        if (basicID >= 0 && basicID < wordBasicCursor.getCount() - 1) {
                            explanation += ", ";
                        }
                        basicID++;
                    } while (wordBasicCursor.moveToNext());
                }
                wordBasicCursor.close();
                //map characters when the placeholder setting is on (Chinese only)
                if (!LanguageHelper.placeholder.equals("0") && dictionaryHelper.dbZipName.equals("chinese.zip")) {
                    if (Integer.parseInt(wordId) <= 201791) {
                        explanation = CharMap.mapChars(explanation);
                    } else {
                        word = CharMap.mapChars(word);
                    }
                }
            }
            wordPosCursor.close();
        } catch (Exception ignored) {
        }
    }
}
