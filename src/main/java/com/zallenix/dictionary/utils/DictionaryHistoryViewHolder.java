/*
 * Binds a history card that shows one word from a comma-separated string of id|title entries:
 * either the most recent entry or a random one not yet shown. getData picks the entry and chooses
 * the speech language from the id. It then builds currentContent from an optional bracketed short
 * term and the word's basic definitions, using SQL strings from englishMb run against the two
 * databases. updateHistoryList swaps in a new string, which the next getData call reads. The
 * shuffled list records ids already shown, so repeats are avoided until every distinct id has
 * appeared.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class DictionaryHistoryViewHolder extends RecyclerView.ViewHolder {
    Context context;
    CardView cardView;
    public TextView title;
    public TextView id;
    public TextView desc;
    public TextView header;
    public View content;
    public View history;
    public View shuffle;
    public View bookmark;
    public View speaker_layout;
    public View speaker_image;
    public View speaker_loading;
    /**
     * Ids already shown since the last reset; getData clears it once it covers every distinct id
     * in historyList.
     */
    ArrayList<String> shuffled = new ArrayList<String>();
    public String currentTitle = "";
    public String currentContent = "";
    public String currentId = "";
    public String speakLang = "";
    public int position = -1;
    /**
     * Comma-separated entries, each "id|title" with a numeric id and the latest first; getData
     * needs at least one entry in this form.
     */
    public String historyList;
    DBHelper englishMb;
    DBHelper otherLangMb;
    SQLiteDatabase englishDb;
    SQLiteDatabase otherLangDb;
    public boolean isBookmark = false;
    public ImageView bookmark_image;
    public DictionaryHistoryViewHolder(View v, Context context, DBHelper englishMb, DBHelper otherLangMb, SQLiteDatabase englishDb, SQLiteDatabase otherLangDb, String historyList) {
        super(v);
        this.context = context;
        cardView = v.findViewById(R.id.card_view_history);
        title = v.findViewById(R.id.history_title);
        title.setSelected(true);
        id = v.findViewById(R.id.history_id);
        desc = v.findViewById(R.id.history_content);
        header = v.findViewById(R.id.history);
        content = v.findViewById(R.id.content1);
        history = v.findViewById(R.id.history_page);
        shuffle = v.findViewById(R.id.shuffle);
        bookmark = v.findViewById(R.id.bookmark);
        speaker_layout = v.findViewById(R.id.speaker);
        speaker_image = v.findViewById(R.id.speaker_image);
        speaker_loading = v.findViewById(R.id.loading_speaker);
        bookmark_image = v.findViewById(R.id.bookmark_image);

        this.historyList = historyList;
        this.englishMb = englishMb;
        this.otherLangMb = otherLangMb;
        this.englishDb = englishDb;
        this.otherLangDb = otherLangDb;
    }
    public void getData(boolean shuffleRecent) {
        if (!shuffleRecent) {
            shuffled.clear();
            this.position = 0;
            currentContent = "";
            // For example, historyList "12|apple,345|dog" gives currentTitle "apple" and currentId
            // "12"; starting shuffled with that id keeps the next shuffle from repeating it.
            currentTitle = historyList.split(",")[0].split("\\|")[1];
            currentId = historyList.split(",")[0].split("\\|")[0];//the latest searched word will jump to history card
            shuffled.add(currentId);
        } else {
            // Once every distinct id has been shown, the record is cleared so the cycle starts
            // over; with two ids, the third call clears it and may pick either.
            if (shuffled.size() >= countDistinctIds()) {
                shuffled.clear();
            }
            // If the list has duplicate ids, the loop still ends, because the check above compares
            // the size against the number of distinct ids.
            while (true) {
                // Draws random indices until one whose id is not yet in shuffled; several tries
                // may be needed when most ids were already shown.
                position = new Random().nextInt(historyList.split(",").length);
                currentContent = "";
                currentTitle = historyList.split(",")[position].split("\\|")[1];
                currentId = historyList.split(",")[position].split("\\|")[0];
                if (!shuffled.contains(currentId))
                    break;
            }
            shuffled.add(currentId);
        }
        // Ids up to 201791 take the English voice; higher ids use the other database's LANG, or
        // yue-HK when Cantonese is on and that database is chinese.zip.
        if (Integer.parseInt(currentId) <= 201791) {
            speakLang = TextHandle.englishSound;
        } else {
            speakLang = (TextHandle.isCantonese && otherLangMb.DB_NAME.equals("chinese.zip")) ? "yue-HK" : otherLangMb.LANG;
        }
        String selectOtherLangPartOfSpeech = englishMb.getOtherLangPartOfSpeechId(currentId);
        Cursor cursor = otherLangDb.rawQuery(selectOtherLangPartOfSpeech, null);
        // Everything below runs only when the part-of-speech query returns a row; otherwise
        // currentContent stays empty.
        if (cursor.moveToFirst()) {
            String selectOtherLangTerm = englishMb.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
            Cursor cursorTerm = englishDb.rawQuery(selectOtherLangTerm, null);
            // A part-of-speech id of 0 adds no bracketed term; if the decrypted short term is
            // empty, the "()" it would leave is removed.
            if (cursor.getInt(cursor.getColumnIndex("id")) != 0 && cursorTerm.moveToFirst()) {
                currentContent += "(" + englishMb.decryption(cursorTerm.getString(cursorTerm.getColumnIndex("shortTerm"))) + ")";
                if(currentContent.equals("()")){
                    currentContent = "";
                }
            }
            cursorTerm.close();
            String selectOtherLangBasicDefinition = englishMb.getOtherLangBasicDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
            Cursor cursorBasicDefinition = otherLangDb.rawQuery(selectOtherLangBasicDefinition, null);
            int j = 0;
            if (cursorBasicDefinition.moveToFirst()) {
                do {
                    currentContent += englishMb.decryption(cursorBasicDefinition.getString(cursorBasicDefinition.getColumnIndex("basicDefinition")));
                    // A separator follows every definition but the last, so three rows a, b, c
                    // give "a, b, c".
                    if (j >= 0 && j < cursorBasicDefinition.getCount() - 1)
                        currentContent += ", ";
                    j++;
                } while (cursorBasicDefinition.moveToNext());
            }
            cursorBasicDefinition.close();
            // When simplified Chinese is chosen and the other database is chinese.zip, only one
            // side is converted: the content for ids up to 201791, otherwise the title.
            if(!DictionaryUtils.chineseType.equals("0") && otherLangMb.DB_NAME.equals("chinese.zip")) {
                if(Integer.parseInt(currentId) <= 201791) {
                    currentContent = ChiMap.tradToSimpChinese(currentContent);
                } else {
                    currentTitle = ChiMap.tradToSimpChinese(currentTitle);
                }
            }
        }
        cursor.close();
    }
    public void updateHistoryList(String newHistoryList) {
        historyList = newHistoryList;
    }
    /**
     * Counts distinct ids, not entries, so "1|a,1|a,2|b" gives 2.
     */
    private int countDistinctIds() {
        HashSet<String> ids = new HashSet<String>();
        for (String entry : historyList.split(",")) {
            ids.add(entry.split("\\|")[0]);
        }
        return ids.size();
    }
}
