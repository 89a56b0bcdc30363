/*
 * Turns a typed search key into autocomplete suggestions for a dictionary screen. Each public
 * search method first narrows the key to a block of the term index through one of three range
 * builders. DictionaryUtils picks the builder from dbHelper's DB_SYSTEM_NAME. The method then runs
 * the returned SQL on db2 and resolves each wordList_id into a display word, from db when the id
 * is at most 201791 and from db2 otherwise. setResultData(String) also puts matching entries from
 * the search history in the "note" SharedPreferences ahead of the hits, and the Desc variants add
 * a part-of-speech tag and definitions. A range of "-1", an empty result set or a failing query
 * yields placeholder items that carry the key itself and id "-1".
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.references.searchview.SearchItem;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TermIndexList;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.util.ArrayList;

/**
 * Holds no state beyond the injected context, helper and two databases, so each call stands alone;
 * the shown code never opens or closes db or db2.
 */
public class DictionarySearch {
    protected int maxSize = -1;

    Context context;
    DBHelper dbHelper;
    /**
     * db serves display words for ids up to 201791 and short part-of-speech terms; db2 runs the
     * range queries and every other word, alternate-form and definition lookup.
     */
    SQLiteDatabase db, db2;

    /**
     * Only stores the references; nothing is opened or checked here.
     */
    public DictionarySearch(Context mContext, SQLiteDatabase db, SQLiteDatabase db2, DBHelper dbHelper) {
        this.context = mContext;
        this.db = db;
        this.db2 = db2;
        this.dbHelper = dbHelper;
    }

    /**
     * Builds the suggestion list for key: history matches first, then range hits from db2 in
     * cursor order, then placeholders when nothing is found. The key is trimmed and lowercased
     * first, so the Japanese history test is case-sensitive against lowercase input while the
     * other branch ignores case.
     */
    public ArrayList<SearchItem> setResultData(String key) {
        key = key.trim().toLowerCase();
        StringBuilder ran = new StringBuilder();
        ArrayList<SearchItem> result = new ArrayList<>();
        // History lives under "<DB_SYSTEM_NAME>_history" as comma-separated "id|word" entries, so
        // each dictionary keeps its own list.
        SharedPreferences note = context.getSharedPreferences("note", Context.MODE_PRIVATE);

        //키워드에 입력된 값과 일치하는 검색 기록 불러오기.
        try{
            // The whole history scan sits in one try: an entry without "|" or with a non-numeric
            // id throws, which ends the scan for all later entries but still lets the range search
            // below run.
            if(!TextUtils.isEmpty(note.getString(dbHelper.DB_SYSTEM_NAME + "_history", ""))){
                String[] idx = note.getString(dbHelper.DB_SYSTEM_NAME + "_history", "").split(",");

                for (int i = 0; i < idx.length; i++) {

                    // Skipping stored words shorter than key keeps substring(0, key.length()) on
                    // the whole word in bounds for the prefix tests below.
                    if(!(idx[i].split("\\|")[1].length() >= key.length()))
                        continue;

                    // Japanese entries above 201791 may be stored as "another(display)", the shape
                    // built in the cursor loop below, so either part may match the key.
                    if(dbHelper.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(idx[i].split("\\|")[0]) > 201791){

                        if(idx[i].split("\\|")[1].contains("(") && idx[i].split("\\|")[1].contains(")")){
                            // For "abc(xyz)", splitting on "(" gives "abc" and "xyz)", and
                            // dropping the last character leaves afterKey "xyz"; key "xy" then
                            // matches as a prefix of afterKey, and key "ab" matches beforeKey.
                            String afterKey = idx[i].split("\\|")[1].split("\\(")[1].substring(0, idx[i].split("\\|")[1].split("\\(")[1].length()-1);
                            String beforeKey = idx[i].split("\\|")[1].split("\\(")[0];

                            if(afterKey.startsWith(key)) {
                                // When DictionaryUtils.chineseType is "0" the stored word is shown
                                // as is; any other value runs it through ChiMap.tradToSimpChinese
                                // first. History items use type 0 and keep the stored id.
                                result.add(new SearchItem(0, DictionaryUtils.chineseType.equals("0") ? idx[i].split("\\|")[1] : ChiMap.tradToSimpChinese(idx[i].split("\\|")[1]), idx[i].split("\\|")[0], "1"));
                            }else if(beforeKey.startsWith(key)){
                                result.add(new SearchItem(0, DictionaryUtils.chineseType.equals("0") ? idx[i].split("\\|")[1] : ChiMap.tradToSimpChinese(idx[i].split("\\|")[1]), idx[i].split("\\|")[0], "1"));
                            }

                        }else if(key.equals(idx[i].split("\\|")[1].substring(0,key.length()))) {
                            result.add(new SearchItem(0, DictionaryUtils.chineseType.equals("0") ? idx[i].split("\\|")[1] : ChiMap.tradToSimpChinese(idx[i].split("\\|")[1]), idx[i].split("\\|")[0], "1"));
                        }
                    }else{
                        // Other dictionaries test the key as a case-insensitive prefix of the
                        // whole stored word.
                        if(key.equalsIgnoreCase(idx[i].split("\\|")[1].substring(0,key.length()))) {
                            // The last argument is "0" for ids up to 201791 and "1" above, the
                            // same split used to choose between db and db2 later.
                            SearchItem item = new SearchItem(0, DictionaryUtils.chineseType.equals("0") ? idx[i].split("\\|")[1] : ChiMap.tradToSimpChinese(idx[i].split("\\|")[1]), idx[i].split("\\|")[0], Integer.parseInt(idx[i].split("\\|")[0]) <= 201791 ? "0" : "1");

                            // In all-search dictionaries each item also shows a language letter:
                            // "E" for ids up to 201791, otherwise the upper-cased first letter of
                            // DB_SYSTEM_NAME, so a name "japanese" would give "J".
                            if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                                if(Integer.parseInt(idx[i].split("\\|")[0]) <= 201791){
                                    item.setShowLang(true, "E");
                                }else{
                                    item.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                                }
                            }

                            result.add(item);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //키워드에 입력된 값의 범위를 구해서,
        String range = "";
        // The range builder returns a complete SQL string for db2, or "-1" when no index block
        // fits the key's first character.
        if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
            range = getEuroRangeInSameView(key);
        else if(DictionaryUtils.isHalfLang(dbHelper.DB_SYSTEM_NAME))
            range = getHalfRange(key);
        else
            range = getRange(key);

        //검색자동완성. 자동완성 리스트를 호출한다.. .
        if(!range.equals("-1")){
            ran.append(range);
        }else {
            // With no range, one placeholder carrying the raw key and id "-1" is appended after
            // any history matches and returned without querying.
            result.add(new SearchItem(0, key, "-1", "0"));
            return result;
        }

        Cursor c = null;
        try{
            c = db2.rawQuery(ran.toString(), null);
        }catch (Exception e){
            try{
                ran.delete(0, ran.length());
                String oret = range;
                // If the query throws, it is retried once with the ordering clause stripped; rows
                // then come in whatever order the database returns.
                oret = oret.replace(" order by min(ref.indexWordList_id) asc", "");
                ran.append(oret);
                c = db2.rawQuery(ran.toString(), null);
            }catch (Exception e1){
                // 단어가 없거나 error..
                if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                    SearchItem item = new SearchItem(-1, key, "-1", "0");
                    item.setShowLang(true, "E");
                    SearchItem item2 = new SearchItem(-1, key, "-1", "1");
                    item2.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                    result.add(item);
                    result.add(item2);
                }else{
                    result.add(new SearchItem(-1, key, "-1", Utils.isEnglish(key) ? "0" : "1"));
                }
                return result;
            }
        }

        try{
            if(c.moveToFirst()){
                do{
                    String id;
                    id = c.getString(c.getColumnIndex("wordList_id"));

                    // A row is skipped when result already holds an item equal to a probe built
                    // with this id; which fields take part depends on SearchItem.equals.
                    if(!result.contains(new SearchItem(0, "0", id, "0"))){
                        // Ids up to 201791 are resolved in db, larger ones in db2; the branch also
                        // fixes the item's last argument as "0" or "1".
                        if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) <= 201791){
                            Cursor cr = db.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                            try{
                                if (cr.moveToFirst()) {
                                    SearchItem item = new SearchItem(1, cr.getString(cr.getColumnIndex("displayWord")), id, "0");
                                    if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
                                        item.setShowLang(true, "E");

                                    result.add(item);
                                }
                            }catch (Exception e){}

                            cr.close();
                        }else{
                            if(dbHelper.DB_SYSTEM_NAME.equals("japanese")){
                                // Japanese ids first look for an alternate form; when one exists
                                // the item text becomes the decrypted alternate followed by the
                                // display word in parentheses, the form the history matcher splits
                                // on "(". If the display lookup is empty, the text is the
                                // alternate alone.
                                Cursor cr = db2.rawQuery(dbHelper.getAnotherDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                                if(cr.getCount() > 0){
                                    if (cr.moveToFirst()) {
                                        String ret = dbHelper.decryption(cr.getString(cr.getColumnIndex("anotherWord")));
                                        Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                                        if(xr.moveToFirst()){
                                            ret += "("+xr.getString(xr.getColumnIndex("displayWord"))+")";
                                        }
                                        result.add(new SearchItem(1, ret, id, "1"));
                                        xr.close();
                                    }
                                    cr.close();
                                }else{
                                    // Without an alternate form, the plain display word from db2
                                    // is used.
                                    cr.close();
                                    Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                    try{
                                        if(xr.moveToFirst()){
                                            result.add(new SearchItem(1, xr.getString(xr.getColumnIndex("displayWord")), id, "1"));
                                            xr.getString(xr.getColumnIndex("displayWord"));
                                        }
                                    }catch (Exception e){}
                                    xr.close();
                                }
                            }else{
                                // Other dictionaries take the display word straight from db2 and,
                                // in all-search mode, tag it with the dictionary's initial.
                                Cursor cr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                                try{
                                    if(cr.moveToFirst()){
                                        SearchItem item = new SearchItem(1, cr.getString(cr.getColumnIndex("displayWord")), id, "1");
                                        if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
                                            item.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                                        result.add(item);
                                    }
                                }catch (Exception e){}
                                cr.close();
                            }
                        }
                    }
                }while (c.moveToNext());
            }

            // Placeholders are added only when the range query returned no rows at all; rows that
            // resolve to no display word add nothing. All-search dictionaries get two, one per
            // language letter, others get one tagged by Utils.isEnglish(key).
            if(c.getCount() == 0){
                if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                    SearchItem item = new SearchItem(-1, key, "-1", "0");
                    item.setShowLang(true, "E");
                    SearchItem item2 = new SearchItem(-1, key, "-1", "1");
                    item2.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                    result.add(item);
                    result.add(item2);
                }else{
                    result.add(new SearchItem(-1, key, "-1", Utils.isEnglish(key) ? "0" : "1"));
                }
            }
        }catch(Exception e){
            // A failure while reading rows keeps what was collected so far and appends the
            // no-result placeholders as well.
            e.printStackTrace();
            c.close();
            if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                SearchItem item = new SearchItem(-1, key, "-1", "0");
                item.setShowLang(true, "E");
                SearchItem item2 = new SearchItem(-1, key, "-1", "1");
                item2.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                result.add(item);
                result.add(item2);
            }else{
                result.add(new SearchItem(-1, key, "-1", Utils.isEnglish(key) ? "0" : "1"));
            }
        }

        c.close();
        return result;
    }

    /**
     * Returns the first five history entries at most, in stored order, without filtering by a key;
     * an empty or missing history gives an empty list, and a malformed entry stops the list at the
     * entries read before it.
     */
    public ArrayList<SearchItem> setResultData() {
        ArrayList<SearchItem> result = new ArrayList<>();
        SharedPreferences note = context.getSharedPreferences("note", Context.MODE_PRIVATE);

        //최근 검색 기록을 최대 5개까지 불러오기.
        try{
            if(!note.getString(dbHelper.DB_SYSTEM_NAME + "_history", "").equals("")){
                String[] idx = note.getString(dbHelper.DB_SYSTEM_NAME+"_history", "").split(",");
                for(int i=0; i<idx.length; i++){

                    if(i >= 5)
                        break;

                    // The id is parsed as an int, so it must be numeric; it also decides the
                    // "0"/"1" tag and, in all-search mode, the language letter.
                    SearchItem item = new SearchItem(0, idx[i].split("\\|")[1], idx[i].split("\\|")[0], Integer.parseInt(idx[i].split("\\|")[0]) <= 201791 ? "0" : "1");
                    if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                        if(Integer.parseInt(idx[i].split("\\|")[0]) <= 201791){
                            item.setShowLang(true, "E");
                        }else{
                            item.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                        }
                    }
                    result.add(item);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Like setResultData(String) but without history: each hit also gets a description built from
     * its part of speech and basic definitions. The retry without ordering is not wrapped here, so
     * a second query failure reaches the caller.
     */
    public ArrayList<SearchItem> setResultDataWithDesc(String key) {
        key = key.trim().toLowerCase();
        StringBuilder ran = new StringBuilder();
        ArrayList<SearchItem> result = new ArrayList<>();

        //키워드에 입력된 값의 범위를 구해서,
        String range = "";
        if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
            range = getEuroRangeInSameView(key);
        else if(DictionaryUtils.isHalfLang(dbHelper.DB_SYSTEM_NAME))
            range = getHalfRange(key);
        else
            range = getRange(key);

        //검색자동완성. 자동완성 리스트를 호출한다.. .
        if(!range.equals("-1")){
            ran.append(range);
        }else {
            result.add(new SearchItem(0, key, "-1", "0"));
            return result;
        }

        Cursor c = null;
        try{
            c = db2.rawQuery(ran.toString(), null);
        }catch (Exception e){
            ran.delete(0, ran.length());
            String oret = range;
            oret = oret.replace(" order by min(ref.indexWordList_id) asc", "");
            ran.append(oret);
            c = db2.rawQuery(ran.toString(), null);
        }

        try{
            if(c.moveToFirst()){
                // The loop continues past the first row only while TextHandle.isUpgrade is true;
                // otherwise just the first hit is described.
                do{
                    String id;
                    id = c.getString(c.getColumnIndex("wordList_id"));

                    String desc = "";
                    String displayWord = "";

                    // Display word resolution follows the same id and dictionary rules as in
                    // setResultData(String), including the "another(display)" form for Japanese.
                    if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) > 201791 ){

                        if(dbHelper.DB_SYSTEM_NAME.equals("japanese")){
                            Cursor cr = db2.rawQuery(dbHelper.getAnotherDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                            if(cr.getCount() > 0){
                                if (cr.moveToFirst()) {
                                    displayWord = dbHelper.decryption(cr.getString(cr.getColumnIndex("anotherWord")));
                                    Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                                    if(xr.moveToFirst()){
                                        displayWord += "("+xr.getString(xr.getColumnIndex("displayWord"))+")";
                                    }
                                    xr.close();
                                }
                                cr.close();
                            }else{
                                cr.close();
                                Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                                if(xr.moveToFirst()){
                                    displayWord = xr.getString(xr.getColumnIndex("displayWord"));
                                }
                                xr.close();
                            }

                        }else{
                            Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                            if(xr.moveToFirst()){
                                displayWord = xr.getString(xr.getColumnIndex("displayWord"));
                            }
                            xr.close();
                        }

                    }else{
                        Cursor cr = db.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                        if (cr.moveToFirst()) {
                            displayWord = cr.getString(cr.getColumnIndex("displayWord"));
                        }
                        cr.close();
                    }

                    try{
                        // Rows whose display word stays empty are dropped.
                        if(!TextUtils.isEmpty(displayWord)){
                            SearchItem item = new SearchItem(1, displayWord, id, Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) <= 201791 ? "0" : "1");

                            // The part-of-speech row is read from db2 by word id, but its short
                            // term is looked up in db by that row's id.
                            String posQuery = dbHelper.getOtherLangPartOfSpeechId(id);
                            Cursor cpos = db2.rawQuery(posQuery, null);
                            if (cpos.moveToFirst()) {
                                String partOfSpeechQuery = dbHelper.getOtherLangPartOfSpeech(cpos.getString(cpos.getColumnIndex("id")));
                                Cursor cPartOfSpeech = db.rawQuery(partOfSpeechQuery, null);

                                // An id of 0 gives no tag; otherwise a non-empty decrypted
                                // shortTerm becomes the prefix in parentheses, such as "(n)".
                                if(cpos.getInt(cpos.getColumnIndex("id")) != 0){
                                    if (cPartOfSpeech.moveToFirst()) {
                                        if(!TextUtils.isEmpty(dbHelper.decryption(cPartOfSpeech.getString(cPartOfSpeech.getColumnIndex("shortTerm"))))){
                                            desc = "("+dbHelper.decryption(cPartOfSpeech.getString(cPartOfSpeech.getColumnIndex("shortTerm")))+")";
                                        }
                                    }
                                }

                                cPartOfSpeech.close();
                                // Definitions come from db2 keyed by the posList_id of the same
                                // row and are appended in cursor order.
                                String defQuery = dbHelper.getOtherLangBasicDefinition(cpos.getString(cpos.getColumnIndex("posList_id")));
                                Cursor cBasicDefinition = db2.rawQuery(defQuery, null);
                                if (cBasicDefinition.moveToFirst()) {
                                    int i=0;
                                    do {
                                        String ret = dbHelper.decryption(cBasicDefinition.getString(cBasicDefinition.getColumnIndex("basicDefinition")));

                                        //"]"로 끝나는 정의는 유일한 정의일 때만 붙인다.
                                        if(ret.endsWith("]")){
                                            // Both conditions hold only when the cursor has
                                            // exactly one row, so a definition ending in "]" is
                                            // kept only when it is the sole one.
                                            if(i == 0 && i == cBasicDefinition.getCount()-1){
                                                desc += ret;
                                            }
                                        }else{
                                            desc += ret;
                                        }

                                        // A comma follows every row except the last, counted over
                                        // all rows; with tag "(n)" and two plain definitions "x"
                                        // and "y" the result is "(n)x,y".
                                        if(i < 0 || i >= cBasicDefinition.getCount()-1)
                                            ;
                                        else
                                            desc += ",";
                                        i++;
                                    } while (cBasicDefinition.moveToNext());
                                }
                                cBasicDefinition.close();
                            }
                            cpos.close();

                            item.setDesc(desc);
                            if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                                if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) > 201791){
                                    item.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                                }else{
                                    item.setShowLang(true, "E");
                                }
                            }

                            result.add(item);
                        }
                    }catch (Exception e){
                        // A failure on one row is printed and that row skipped; the loop goes on.
                        e.printStackTrace();
                    }
                }while (c.moveToNext() && TextHandle.isUpgrade);
            }

            // As in setResultData(String), placeholders appear only for an empty cursor.
            if(c.getCount() == 0){
                if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                    SearchItem item = new SearchItem(-1, key, "-1", "0");
                    item.setShowLang(true, "E");
                    SearchItem item2 = new SearchItem(-1, key, "-1", "1");
                    item2.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                    result.add(item);
                    result.add(item2);
                }else{
                    result.add(new SearchItem(-1, key, "-1", Utils.isEnglish(key) ? "0" : "1"));
                }
            }
        }catch(Exception e){
            // On a read error the items gathered so far are returned, without placeholders.
            e.printStackTrace();
            c.close();
        }
        c.close();
        return result;
    }

    /**
     * Describes only the first range hit for key, built like setResultDataWithDesc except that
     * every definition is joined, including ones ending in "]". Returns null when that row has no
     * display word or its lookup fails, and in all-search dictionaries when nothing matched.
     */
    public SearchItem getDesc(String key) {
        StringBuilder ran = new StringBuilder();
        key = key.trim().toLowerCase();

        //키워드에 입력된 값의 범위를 구해서,
        String range = "";
        if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
            range = getEuroRangeInSameView(key);
        else if(DictionaryUtils.isHalfLang(dbHelper.DB_SYSTEM_NAME))
            range = getHalfRange(key);
        else
            range = getRange(key);

        if(!range.equals("-1")){
            ran.append(range);
        }else {
            // A missing range gives a type 0 placeholder rather than null.
            return new SearchItem(0, key, "-1", "0");
        }

        Cursor c = null;
        try{
            c = db2.rawQuery(ran.toString(), null);
        }catch (Exception e){
            ran.delete(0, ran.length());
            String oret = range;
            oret = oret.replace(" order by min(ref.indexWordList_id) asc", "");
            ran.append(oret);
            c = db2.rawQuery(ran.toString(), null);
        }

        try{
            if(c.moveToFirst()){
                String id = c.getString(c.getColumnIndex("wordList_id"));
                String desc = "";
                String displayWord = "";

                // The Japanese check comes first, so only Japanese ids above 201791 get the
                // "another(display)" text; other ids above 201791 use db2's display word alone.
                if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) > 201791 && dbHelper.DB_SYSTEM_NAME.equals("japanese")){
                    Cursor cr = db2.rawQuery(dbHelper.getAnotherDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                    if(cr.getCount() > 0){
                        if (cr.moveToFirst()) {
                            displayWord = dbHelper.decryption(cr.getString(cr.getColumnIndex("anotherWord")));
                            Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);

                            if(xr.moveToFirst()){
                                displayWord += "("+xr.getString(xr.getColumnIndex("displayWord"))+")";
                            }
                            xr.close();
                        }
                        cr.close();
                    }else{
                        cr.close();
                        Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                        if(xr.moveToFirst()){
                            displayWord = xr.getString(xr.getColumnIndex("displayWord"));
                        }
                        xr.close();
                    }

                }else if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) > 201791 ){
                    Cursor xr = db2.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                    if(xr.moveToFirst()){
                        displayWord = xr.getString(xr.getColumnIndex("displayWord"));
                    }
                    xr.close();
                }else{
                    Cursor cr = db.rawQuery(dbHelper.getDisplayWord(c.getString(c.getColumnIndex("wordList_id"))), null);
                    if (cr.moveToFirst()) {
                        displayWord = cr.getString(cr.getColumnIndex("displayWord"));
                    }
                    cr.close();
                }

                try{
                    if(!TextUtils.isEmpty(displayWord)){
                        SearchItem item = new SearchItem(1, displayWord, id, Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) <= 201791 ? "0" : "1");

                        String posQuery = dbHelper.getOtherLangPartOfSpeechId(id);
                        Cursor cpos = db2.rawQuery(posQuery, null);
                        if (cpos.moveToFirst()) {
                            String partOfSpeechQuery = dbHelper.getOtherLangPartOfSpeech(cpos.getString(cpos.getColumnIndex("id")));
                            Cursor cPartOfSpeech = db.rawQuery(partOfSpeechQuery, null);

                            if(cpos.getInt(cpos.getColumnIndex("id")) != 0){
                                if (cPartOfSpeech.moveToFirst()) {
                                    if(!TextUtils.isEmpty(dbHelper.decryption(cPartOfSpeech.getString(cPartOfSpeech.getColumnIndex("shortTerm"))))){
                                        desc = "("+dbHelper.decryption(cPartOfSpeech.getString(cPartOfSpeech.getColumnIndex("shortTerm")))+")";
                                    }
                                }
                            }
                            cPartOfSpeech.close();

                            String defQuery = dbHelper.getOtherLangBasicDefinition(cpos.getString(cpos.getColumnIndex("posList_id")));
                            Cursor cBasicDefinition = db2.rawQuery(defQuery, null);
                            if (cBasicDefinition.moveToFirst()) {
                                int i=0;
                                do {
                                    String ret = dbHelper.decryption(cBasicDefinition.getString(cBasicDefinition.getColumnIndex("basicDefinition")));
                                    desc += ret;

                                    if(i < 0 || i >= cBasicDefinition.getCount()-1)
                                        ;
                                    else
                                        desc += ",";
                                    i++;
                                } while (cBasicDefinition.moveToNext());
                            }
                            cBasicDefinition.close();
                        }
                        cpos.close();

                        item.setDesc(desc);

                        if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
                            if(Integer.parseInt(c.getString(c.getColumnIndex("wordList_id"))) > 201791){
                                item.setShowLang(true, dbHelper.DB_SYSTEM_NAME.substring(0,1).toUpperCase());
                            }else{
                                item.setShowLang(true, "E");
                            }
                        }
                        return item;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Other dictionaries get a -1 placeholder for an empty cursor; all-search ones fall
            // through to null.
            if(c.getCount() == 0 && !DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME))
                return new SearchItem(-1, key, "-1", Utils.isEnglish(key) ? "0" : "1");
        }catch(Exception e){
            e.printStackTrace();
            c.close();
        }
        c.close();
        return null;
    }

    /**
     * Searches only the entries up to getLastEnglishIndex() for the first whose word starts with
     * key's first character. baseId is its id, and topId is the id of the first later entry with
     * another initial, or of the last entry when the block reaches the end. With words "a" (id 1),
     * "ab" (id 40), "b" (id 90) and key "ax", the call is getRange("ax", 1, 90); no match returns
     * "-1".
     */
    public String getEuroRangeInSameView(String key){
        // Doubling each double quote escapes it inside a double-quoted SQL literal, so a"b becomes
        // a""b before reaching dbHelper.getRange.
        if(key.contains("\"")) key = key.replaceAll("\"", "\"\"");
        TermIndexList[] termIndexLists = dbHelper.getTermIndexList();
        termIndexLists[termIndexLists.length - 1].getIndexListId();

        //영어 색인에서 검색어 첫 글자로 시작하는 블록의 범위를 구한다.
        for(int i=0; i<(dbHelper.getLastEnglishIndex()+1); i++){
            if(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)){
                int baseId = termIndexLists[i].getIndexListId();
                while(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)) {
                    if(i > (termIndexLists.length-2)) break;
                    termIndexLists[i++].getIndexListId();
                }
                int topId = termIndexLists[i].getIndexListId();

                return dbHelper.getRange(key, baseId, topId);
            }
        }

        return "-1";
    }

    /**
     * Keys that Utils.isEnglish accepts use the same English block search, falling back to 0..top
     * when no block matches. Other keys need an exact first-character match among entries after
     * getLastEnglishIndex() and before getLastOtherLangIndex(), or "-1" is returned.
     */
    public String getHalfRange(String key){

        if(key.contains("\"")) key = key.replaceAll("\"", "\"\"");
        TermIndexList[] termIndexLists = dbHelper.getTermIndexList();
        termIndexLists[termIndexLists.length - 1].getIndexListId();

        boolean bscFlag = false;
        if(Utils.isEnglish(key)){ //영어일 경우

            int top = 0;
            try{
                // top is the id of the first entry after the English block; the catch covers an
                // index with nothing after that block and uses the last English entry instead.
                top = termIndexLists[dbHelper.getLastEnglishIndex()+1].getIndexListId();
            }catch (ArrayIndexOutOfBoundsException e){ //영어가 다른 언어보다 긴경우 위에가 아닌 맨마지막에 원소로 범위를 설정해준다.
                top = termIndexLists[dbHelper.getLastEnglishIndex()].getIndexListId();
            }

            for(int i=0; i<(dbHelper.getLastEnglishIndex()+1); i++){
                if(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)){
                    int baseId = termIndexLists[i].getIndexListId();
                    while(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)) {
                        if(i > (termIndexLists.length-2)) break;
                        termIndexLists[i++].getIndexListId();
                    }
                    int topId = termIndexLists[i].getIndexListId();
                    return dbHelper.getRange(key, baseId, topId);
                }
            }
            // No English block matched, so the range runs from 0 to the end of the English block.
            return dbHelper.getRange(key, 0, top);

        }else{ //다른 언어일 경우.

            // Defaults: lower just past the last English id, top the last entry's id; both are
            // replaced when a block matches.
            int lower = termIndexLists[dbHelper.getLastEnglishIndex()].getIndexListId()+1;
            int top = termIndexLists[termIndexLists.length - 1].getIndexListId();

            topFor:
            for(int i=(dbHelper.getLastEnglishIndex()+1); i<dbHelper.getLastOtherLangIndex(); i++){
                if(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)){
                    lower = termIndexLists[i].getIndexListId();
                    while(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)) {
                        if(i > (termIndexLists.length-2)) break;
                        termIndexLists[i++].getIndexListId();
                        // bscFlag is set once a matching block begins to advance, and only then is
                        // a range returned.
                        bscFlag = true;
                    }
                    top = termIndexLists[i].getIndexListId();
                    break topFor;
                }
            }

            if(bscFlag)
                return dbHelper.getRange(key, lower, top);
        }
        return "-1";
    }

    //key가 속한 마지막 자모블록의 범위를 조사한다.
    public String getRange(String key) {

        if(key.contains("\"")) key = key.replaceAll("\"", "\"\"");
        TermIndexList[] termIndexLists = dbHelper.getTermIndexList();

        // top starts as the last entry's id; the English branch replaces it with the end of the
        // English block.
        int top = termIndexLists[termIndexLists.length - 1].getIndexListId();
        boolean flag = false;
        if(Utils.isEnglish(key)){ //영어일 경우

            int topId = 0;
            try{
                top = termIndexLists[dbHelper.getLastEnglishIndex()+1].getIndexListId();
            }catch (ArrayIndexOutOfBoundsException e){ //영어가 다른 언어보다 긴경우 위에가 아닌 맨마지막에 원소로 범위를 설정해준다.
                top = termIndexLists[dbHelper.getLastEnglishIndex()].getIndexListId();
            }

            for(int i=0; i<(dbHelper.getLastEnglishIndex()+1); i++){
                if(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)){
                    int baseId = termIndexLists[i].getIndexListId();
                    while(key.charAt(0) == termIndexLists[i].getIndexWord().charAt(0)) {
                        if(i > (termIndexLists.length-2)) break;
                        termIndexLists[i++].getIndexListId();
                    }
                    topId = termIndexLists[i].getIndexListId();
                    return dbHelper.getRange(key, baseId, topId);
                }
            }
            return dbHelper.getRange(key, 0, top);

        }else{ //다른 언어일 경우.

            // Defaults: baseId just past the last English id and topId the last entry's id, used
            // when no block qualifies on that side.
            int baseId = termIndexLists[dbHelper.getLastEnglishIndex()].getIndexListId()+1;
            int topId = termIndexLists[termIndexLists.length - 1].getIndexListId();
            //상한 탐색을 시작할 위치. 하한 블록을 못 찾으면 초기값이 그대로 쓰인다.
            int baseIndex = dbHelper.getLastEnglishIndex();
            boolean topFound = false;

            //검색어 첫 글자 이하로 시작하는 마지막 블록을 하한으로 잡는다.
            for(int i=(dbHelper.getLastEnglishIndex()+1); i<dbHelper.getLastOtherLangIndex(); i++){
                // Comparison is by char value: with blocks starting 'k', 'n', 't', key "nap" takes
                // the 'n' block as base, and key "p" does too, while the next loop picks 't' as
                // top in both cases.
                if(key.charAt(0) >= termIndexLists[i].getIndexWord().charAt(0)){
                    baseId = termIndexLists[i].getIndexListId();
                    baseIndex = i;
                    flag = true;
                }
            }
            //그 다음부터 검색어 첫 글자 이상으로 시작하는 첫 블록을 상한으로 잡는다.
            topBaseId:
            for(int i=(baseIndex+1); i<=dbHelper.getLastOtherLangIndex(); i++){
                if(key.charAt(0) <= termIndexLists[i].getIndexWord().charAt(0)){
                    topId = termIndexLists[i].getIndexListId();
                    topFound = true;
                    break topBaseId;
                }
            }

            // A range is built when either bound was found; with neither, "-1" makes callers fall
            // back to placeholders.
            if(flag || topFound)
                return dbHelper.getRange(key, baseId, topId);
        }
        return "-1";
    }

}
