/*
 * Looks up dictionary entries in an SQLite database given by the caller. Each method runs one
 * query, reads a single column from the first row as a string, and returns "-1" when there are no
 * rows. The cursor is closed on both branches. Ids from the id lookups can then be passed to
 * getWord or getKanjiWord.
 */
package com.zallenix.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;

import com.zallenix.DBHelper.DBHelper;

public class WordToWordId {
	DBHelper mb;
	SQLiteDatabase db,db2;
	String word = "";
	int first;
	int end;
	Context context;
	LayoutInflater mInflater;
	
	
	public String getWordListId(String input, SQLiteDatabase db){
		// Maps an index word to its wordList ids through ref_indexWordList. The input is
		// lowercased and bound as a parameter; only the first distinct id is returned.
		String wordIdQuery = "select distinct wordList_id id from  ref_indexWordList ril where indexWordList_id in (select _id from indexWordList where indexWord=?)";
		Cursor wordIdCursor = db.rawQuery(wordIdQuery, new String[]{input.toLowerCase()});
		
		String s="";
		
		// moveToFirst is false for an empty result, which selects the "-1" fallback.
		if(wordIdCursor.moveToFirst()){
			s = wordIdCursor.getString(wordIdCursor.getColumnIndex("id"));
			wordIdCursor.close();
		}else{
			s="-1";
			wordIdCursor.close();
		}

		return s;
	}
	
	public String  getWord(String input,SQLiteDatabase db){
		// Expects a wordList _id as produced by the id lookups; the value is placed directly into
		// the SQL text.
		String wordIdQuery = "select displayWord from wordList where _id=" + input;
		Cursor wordIdCursor = db.rawQuery(wordIdQuery, null);
		String s="";
		
		if(wordIdCursor.moveToFirst()){
			s = wordIdCursor.getString(wordIdCursor.getColumnIndex("displayWord"));
			wordIdCursor.close();
		}else{
			s="-1";
			wordIdCursor.close();
		}

		return s;
	}
	
	public String getKanjiWord(String input,SQLiteDatabase db){
		// Returns the first kanjiWord stored for the given wordList id, or "-1" if there is none.
		String wordIdQuery = "select kanjiWord from kanjiWordList where wordList_id=" + input; 
		Cursor wordIdCursor = db.rawQuery(wordIdQuery, null);
		String s="";
		
		if(wordIdCursor.moveToFirst()){
			s = wordIdCursor.getString(wordIdCursor.getColumnIndex("kanjiWord"));
			wordIdCursor.close();
		}else{
			s="-1";
			wordIdCursor.close();
		}
		
		return s;		
	}
	
	public String getWordListIdWithLimited(String word, SQLiteDatabase db,boolean isEnglish) {
		String wordIdQuery = "";
		
		String s = word.toLowerCase();

		
		// isEnglish picks ids at or below 201791, otherwise ids above it; the same lowercased word
		// is bound in both queries.
		if(isEnglish){
		wordIdQuery="select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref where ind._id = ref.indexWordList_id and ind.indexWord =? and ref.wordList_id<=201791" ;
		}else 
		{
			wordIdQuery="select distinct ref.wordList_id from indexWordList ind , ref_indexWordList ref where ind._id = ref.indexWordList_id and ind.indexWord =? and ref.wordList_id>201791" ;
		}

		Cursor wordIdCursor = db.rawQuery(wordIdQuery, new String[]{s});

		String ss = "";

		if (wordIdCursor.moveToFirst()) {
			ss = wordIdCursor.getString(wordIdCursor.getColumnIndex("wordList_id"));
			wordIdCursor.close();
		} else {
			ss = "-1";
			wordIdCursor.close();
		}
		return ss;
	}

}
