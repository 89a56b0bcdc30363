/*
 * Builds the classifier section of a word page. The constructor stores the database handles and
 * helper, prepares the section heading and runs the emptiness query on db2. setData then loads the
 * word's classifier rows into otherLangData, with the heading first and one entry per
 * comma-separated piece. getView turns that list into a header view plus tappable text rows
 * appended to the caller's layout.
 */
package com.zallenix.dictionary.definition;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryContextActionMenu;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class WordPageClassifierView {

	//	Initial variables
	LayoutInflater mInflater;
	/**
	 * Cast from the constructor's Context, so the caller must pass an Activity; otherwise the cast
	 * throws and the silent catch leaves the object half set up.
	 */
	Activity activity;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper dbHelper;
	LinearLayout scrollView;
	int position = 1;
	String classifiers;
	/**
	 * Index 0 holds the section heading and every later index holds one classifier; getView relies
	 * on this layout.
	 */
	ArrayList<String> otherLangData = new ArrayList<String>();
	String wordListId = "";
	private boolean isLoading = false;
	/**
	 * Starts true and stays true if the constructor's query throws, because that exception is
	 * swallowed.
	 */
	public boolean isEmptyData = true;

	public WordPageClassifierView (Context context, SQLiteDatabase db, SQLiteDatabase db2, String wordListId, DBHelper helper) {
		try {
			this.mInflater = LayoutInflater.from(context);
			this.activity = (Activity)context;
			this.db = db;
			this.db2 = db2;
			this.dbHelper = helper;

			this.wordListId = wordListId;
			// The heading is the helper's classifiers_header text followed by the localized
			// resource string; it is converted to simplified Chinese when
			// DictionaryUtils.chineseType is "1".
			classifiers = this.dbHelper.classifiers_header + context.getString(R.string.classifiers_header);
			
			if(DictionaryUtils.chineseType.equals("1")) {
				classifiers = ChiMap.tradToSimpChinese(classifiers);
			}

			this.isEmptyData();
		} catch (Exception e) {
		}
	}

	/**
	 * Shares its name with the isEmptyData field; it sets that field from whether the
	 * classifier-check query on db2 returns any rows.
	 */
	public void isEmptyData() {
		// Check whether classifier data is empty
		String query = dbHelper.checkClassifierNull(wordListId);

		Cursor cursor = db2.rawQuery(query, null);
		isEmptyData = cursor.getCount()==0;

		cursor.close();
	}

	public boolean isLoading() {
		return isLoading;
	}

	/**
	 * getView sets the same flag, and no method here sets it back to false.
	 */
	public void setIsLoading() {
		isLoading = true;
	}

	//	Read the classifiers of the word; comma-separated entries are split into rows
	public void setData() {
		try {
			// A returned "-1" means there is no query to run, so nothing is added and the list
			// stays empty.
			String query = dbHelper.getChineseClassifier(wordListId);

			if(!query.equals("-1")) {
				Cursor cursor = db2.rawQuery(query, null);
				try {
				if(cursor.getCount()>0){
					// The heading is added only when at least one row exists, so an empty result
					// leaves otherLangData without a header.
					otherLangData.add(classifiers);
					if(cursor.moveToFirst()) {
						do {
							String data = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("definition")));
							try {
								// A definition such as "a,b" becomes two entries, "a" and "b";
								// text without a comma is added whole.
								if(data.split(",").length>1) {
									for(int j = 0; j < data.split(",").length; j++) {
										otherLangData.add(data.split(",")[j]);
									}
								} else {
									otherLangData.add(data);
								}
							} catch (Exception e) {
								otherLangData.add(data);
							}
						} while (cursor.moveToNext());
					}
				}
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Index 0 becomes a header view and every other entry becomes an explanation row with its
	 * tap-to-search spans; views are appended to sc in list order and sc is returned.
	 */
	public LinearLayout getView(LinearLayout sc) {
		isLoading = true;
		for(int i= 0; i < otherLangData.size(); i++) {

			if(i == 0) {
				final View headerView = mInflater.inflate(R.layout.dictionary_header, null);
				((TextView)headerView.findViewById(R.id.header)).setText(otherLangData.get(i));
				headerView.setBackgroundColor(Color.WHITE);
				sc.addView(headerView);
			} else {
				final View view = mInflater.inflate(R.layout.dictionary_explaination, null);
				view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.action).setVisibility(View.INVISIBLE);
				((TextView)view.findViewById(R.id.order)).setText("");

				//				The menu enabled when selecting here.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					TextView explainTV = view.findViewById(R.id.explain);
					DictionaryContextActionMenu menu;
					// Cantonese mode passes the "yue-HK" language tag to the menu; otherwise the
					// helper's LANG is used.
					if(TextHandle.isCantonese){
						menu = new DictionaryContextActionMenu (activity, (TextView)view.findViewById(R.id.explain), db, "other", "yue-HK");
					}
					else{
						menu = new DictionaryContextActionMenu (activity, (TextView)view.findViewById(R.id.explain), db, "other", dbHelper.LANG);
					}
					explainTV.setCustomSelectionActionModeCallback(menu);
				}

				// Splits on the characters 】, (, ), space, |, [ and ], so each remaining piece is
				// a word that can be tapped on its own.
				String split[] = otherLangData.get(i).split("[】( ) |\\[\\]]");
				SpannableString ssb = new SpannableString(otherLangData.get(i));
				int beginIndex = 0;
				for(int y=0; y< split.length; y++){
					if(split[y].equals("")){
					} else{
						// Moves beginIndex forward to the first character of the current piece.
						// For "a|b", the piece "a" starts at 0 and the piece "b" at 2.
						while(otherLangData.get(i).charAt(beginIndex)!=split[y].charAt(0)){
							//							spaces between sentences
							beginIndex++;
						}
						// Makes the span cover exactly the piece, for example 0 to 1 for "a", and
						// hands the piece's plain text and start offset to TapToSearch.
						ssb.setSpan(new TapToSearch(activity, ssb.toString(), TextHandle.plainText(split[y]), db, db2, dbHelper, beginIndex, false) , beginIndex, beginIndex + split[y].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						int z = 0;
						// Looks ahead for the next non-empty piece. Indexing past the end of split
						// throws, and that exception ends the loop.
						while(true){
							z++;
							try{
								if(split[y+z].equals("")){
								}
								else{
									// Starts the search after the current piece, so a repeated
									// word is matched at its next position rather than at its
									// earlier one.
									beginIndex = otherLangData.get(i).indexOf(split[y+z], beginIndex + split[y].length());
									if(beginIndex==-1){
										beginIndex = beginIndex  + split[y].length();
									}
									break;
								}
							}
							catch(Exception e){
								break;
							}
						}
					}
				}
				((TextView) view.findViewById(R.id.explain)).setLongClickable(false);

				((TextView) view.findViewById(R.id.explain)).setOnLongClickListener
				(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View arg0) {
						return true;
					}
				}
						);

				((TextView) view.findViewById(R.id.explain)).setText(ssb);
				((TextView)view.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
				// The returned view is the same sc that was passed in, so rows accumulate on every
				// call.
				sc.addView(view);
			}
		}
		return sc;
	}

}
