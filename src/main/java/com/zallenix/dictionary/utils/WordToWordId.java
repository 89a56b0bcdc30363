/*
 * Looks up dictionary entries in a SQLite database. It maps a lowercased index word to a wordList
 * id through the ref_indexWordList table, and it maps a wordList id to its display word or its
 * kanji word. Every method reads only the first row and returns that column as a string, or
 * returns "-1" when no row matches.
 */
package com.zallenix.dictionary.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class WordToWordId {

	public String getWordListId(String input, SQLiteDatabase db) {
		
		// The lowercased input is bound as a parameter, so its quotes need no escaping.
		input = input.toLowerCase();
		
		Cursor ricno_rs = db.rawQuery("select distinct wordList_id id "
				+ "from  ref_indexWordList ril " + "where indexWordList_id in "
				+ "(select _id " + "from indexWordList " + "where indexWord=?)",
				new String[] { input });
		// Several wordList ids can match one index word, but only the first row returned is used.
		if (ricno_rs.moveToFirst()) {
			String id = ricno_rs.getString(ricno_rs.getColumnIndex("id"));
			ricno_rs.close();
			return id;
		} else {
			ricno_rs.close();
			return "-1";

		}
	}
	public String getWord(String input, SQLiteDatabase db) {
		Cursor word_rs = db.rawQuery("select displayWord from wordList where _id=" + input, null);
		// A missing id gives "-1" instead of null, so callers must test for that string.
		if (word_rs.moveToFirst()) {
			String word = word_rs.getString(word_rs.getColumnIndex("displayWord"));
			word_rs.close();
			return word;
		} else {
			word_rs.close();
			return "-1";

		}
	}
	public String getKanjiWord(String input, SQLiteDatabase db) {
		// Only the first kanjiWord row for this wordList_id is returned, even if the table holds
		// several.
		Cursor word_rs = db.rawQuery("select kanjiWord from kanjiWordList where wordList_id=" + input, null);
		if (word_rs.moveToFirst()) {
			String word = word_rs.getString(word_rs.getColumnIndex("kanjiWord"));
			word_rs.close();
			return word;
		} else {
			word_rs.close();
			return "-1";

		}
	}
	
	public String getWordListIdWithLimited(String input, SQLiteDatabase db , boolean use) {
		// Unlike getWordListId, this method lowercases the input without doubling quotes.
		input = input.toLowerCase();
		Cursor cursor = null;
		
		// The flag splits the id range at 201791. True searches ids at or below it, and false
		// searches ids above it. A word found only on the other side of the split returns "-1".
		if(use){
			cursor = db.rawQuery(
					"select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref "
							+ "where ind._id = ref.indexWordList_id and ind.indexWord ="
							+ "?"
							+ " and ref.wordList_id<=201791", new String[] { input });
		}else{
			cursor = db.rawQuery(
					"select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref "
							+ "where ind._id = ref.indexWordList_id and ind.indexWord ="
							+ "?"
							+ " and ref.wordList_id>201791", new String[] { input });
		}
		if (cursor.moveToFirst()) {
			String id = cursor.getString(cursor.getColumnIndex("wordList_id"));
			cursor.close();
			return id;
		} else {
			cursor.close();
			return "-1";
		}
	}
	
}
