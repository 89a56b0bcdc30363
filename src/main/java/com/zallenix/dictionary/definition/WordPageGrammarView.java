/*
 * Builds the grammar section of a word page. The constructor sorts numeric grammar tags into
 * groups (tense, comparison, change, derivation, plural, other), localizes each group label and
 * checks on db whether the word has any grammar rows. setData reads the rows into the flat
 * grammarData array: a group label is placed before each run of rows that share a group, and
 * grammarHeader records where those labels sit. getView walks that array, drawing labels as
 * headers and rows as tappable text, and a derivation or plural header switches the rows beneath
 * it to show only the form. setData also fills the shared TextHandle.englishMeaning list with the
 * headword and its tense forms.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryContextActionMenu;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class WordPageGrammarView {

	//	Initial variables
	LayoutInflater mInflater;
	Activity activity;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper dbHelper;
	DBHelper dbHelper2;
	LinearLayout scrollView;
	//	Divide grammar into
	ArrayList<String> tenseList = new ArrayList<String> ();
	/**
	 * Any tag that is in none of these lists falls into the "other" group.
	 */
	ArrayList<String> comparisonsList = new ArrayList<String> ();
	ArrayList<String> changeList = new ArrayList<String> ();
	ArrayList<String> derivationList = new ArrayList<String> ();
	ArrayList<String> pluralList = new ArrayList<String> ();
	String tense;
	String comparison;
	String changing;
	String plural;
	String derivation;
	String other;
	//	Grammar data
	String grammarData[];
	/**
	 * Indices in grammarData that hold a group label rather than a row; kept in ascending order by
	 * setData.
	 */
	Integer grammarHeader[];
	//	Show headers in simplified Chinese / not
	boolean isSimplified = false;
	/**
	 * Changed by each header in getView and read by the rows that follow it, so the loop depends
	 * on rows coming after their header.
	 */
	boolean isShowType = true;
	String wordListId;
	String word;
	private boolean isLoading = false;
	//	Check grammar is empty / not
	public boolean isEmptyData = true;

	/**
	 * The helper argument supplies only the label prefixes and DB_SYSTEM_NAME; queries and
	 * decryption use HomePage.primaryMB and secondaryMB.
	 */
	public WordPageGrammarView (Context context, SQLiteDatabase db, SQLiteDatabase db2, String wordListId, String word, DBHelper helper) {
		try {
			this.mInflater = LayoutInflater.from(context);
			this.activity = (Activity)context;

			//	Divide grammar into
			tenseList.add("2");
			tenseList.add("3");
			tenseList.add("4");
			tenseList.add("5");
			tenseList.add("6");
			tenseList.add("7");
			tenseList.add("8");
			tenseList.add("9");
			tenseList.add("10");
			tenseList.add("11");
			comparisonsList.add("12");
			comparisonsList.add("13");
			changeList.add("14");
			changeList.add("16");
			changeList.add("17");
			changeList.add("18");
			derivationList.add("19");
			pluralList.add("15");

			// Each group label is the helper's prefix followed by the localized resource string;
			// getView later matches header text against these exact values.
			tense = helper.tense + context.getString(R.string.tense);
			comparison = helper.comparison + context.getString(R.string.comparison);
			changing = helper.changing + context.getString(R.string.changing);
			plural = helper.plural + context.getString(R.string.plural);
			derivation = helper.derivation + context.getString(R.string.derivation);
			other = helper.other + context.getString(R.string.other);

			// Empty arrays keep getView a no-op if setData is never called or fails.
			grammarData = new String[0];
			grammarHeader = new Integer[0];

			this.db = db;
			this.db2 = db2;
			this.dbHelper = HomePage.primaryMB;
			this.dbHelper2 = HomePage.secondaryMB;
			this.wordListId = wordListId;
			this.word = word;

			// Any chineseType other than "0" counts as simplified.
			if(DictionaryUtils.chineseType.equals("0")) {
				isSimplified = false;
			} else {
				isSimplified = true;
			}
			// Labels are converted only for the "chinese" database, so other databases keep their
			// labels unchanged.
			if(isSimplified && helper.DB_SYSTEM_NAME.equals("chinese")) {
				tense = ChiMap.tradToSimpChinese(tense);
				comparison = ChiMap.tradToSimpChinese(comparison);
				changing = ChiMap.tradToSimpChinese(changing);
				plural = ChiMap.tradToSimpChinese(plural);
				derivation = ChiMap.tradToSimpChinese(derivation);
				other = ChiMap.tradToSimpChinese(other);
			}

			checkIsEmptyData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void checkIsEmptyData() {
		// Check whether grammar data is empty
		String query = dbHelper.checkGrammarNull(wordListId);
		// Runs the check on db, whereas the classifier view uses db2.
		Cursor cursor = db.rawQuery(query, null);
		isEmptyData = cursor.getCount()==0;
		cursor.close();
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setIsLoading() {
		isLoading = true;
	}

	//	Hide the soft keyboard
	public void closeKeyboard() {
		// Only a focused view holds a window token, so the keyboard is hidden and focus cleared
		// only when one exists.
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if(view != null) {
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			view.clearFocus();
		}
		if(activity instanceof WordPage) {
		} else if(activity instanceof HomePage) {
		}
	}

	//	Divide grammar
	public String divide (String tag) {
		// Maps a tag to its group label, for example "15" to plural and "1" to other.
		if(tenseList.contains(tag)) return tense;
		if(comparisonsList.contains(tag)) return comparison;
		if(changeList.contains(tag)) return changing;
		if(derivationList.contains(tag)) return derivation;
		if(pluralList.contains(tag)) return plural;
		return other;
	}

	//	Check whether this position is a header position
	public boolean isHeader(int position) {
		// Checks every element of grammarHeader, which is a linear scan per call.
		boolean same= false;
		for(int i=0; i<grammarHeader.length; i++){
			if(position==grammarHeader[i]){
				same = true;
			}
		}
		return same;
	}

	//	Read grammar rows and insert a header before each new group
	public void setData() {
		// A failure anywhere, including more than 200 combined labels and rows, is swallowed, and
		// grammarData and grammarHeader keep their previous contents.
		Cursor cursor = null;
		try {
			//			Add the headword
			TextHandle.englishMeaning.add(word);
			// Rows of one group must come back next to each other; if a group reappears later, its
			// label is inserted a second time.
			String query = dbHelper.getGrammar(wordListId);
			cursor = db.rawQuery(query, null);

			//	grammar data count
			int x = 0;
			//	header count
			int y = 0;

			// x counts labels and rows together, so both share these 200 slots.
			String data[] = new String[200];
			Integer header[] = new Integer[200];
			String prev = "";

			if(cursor.moveToFirst()) {
				do {
					// prev is empty only before the first accepted row, so this branch handles
					// every later row.
					if(!prev.equals("")) {
						// For this one wordListId, rows with tags "2" to "11" are skipped. In a
						// do-while, continue jumps straight to moveToNext.
						if(wordListId.equals("95710") && (cursor.getString(cursor.getColumnIndex("id")).equals("2") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("3") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("4") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("5") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("6") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("7") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("8") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("9") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("10") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("11")
								)) {
							continue;
						}
						// Tense forms are collected alongside the headword for use elsewhere
						// through TextHandle.
						if(tenseList.contains(cursor.getString(cursor.getColumnIndex("id")))){
							//					Add the tense form
							TextHandle.englishMeaning.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar"))));
						}
						//	Row data (check if the current position is the start of a new list)
						if(!divide(cursor.getString(cursor.getColumnIndex("id"))).equals(prev)) {
							// Example: tags "2", "3" and "15" give data [tense, row2, row3,
							// plural, row15] and header [0, 3].
							prev = divide(cursor.getString(cursor.getColumnIndex("id")));
							data[x] = prev;
							header[y] = x;
							x ++;
							y ++;
						}
					} else {
						if(wordListId.equals("95710") && (cursor.getString(cursor.getColumnIndex("id")).equals("2") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("3") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("4") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("5") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("6") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("7") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("8") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("9") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("10") ||
								cursor.getString(cursor.getColumnIndex("id")).equals("11")
								)) {
							continue;
						}
						if(tenseList.contains(cursor.getString(cursor.getColumnIndex("id")))){
							TextHandle.englishMeaning.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar"))));
						}
						//	The first row always starts a new group
						prev = divide(cursor.getString(cursor.getColumnIndex("id")));
						// The first accepted row always opens a group, so grammarHeader[0] is 0
						// whenever any row exists.
						data[x] = prev;
						header[y] = x;
						x ++;
						y ++;
					}
					// Each row is stored as "type: form", and getView splits on ": " to separate
					// the two parts.
					data[x] = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammarType"))) + ": " + dbHelper.decryption(cursor.getString(cursor.getColumnIndex("grammar")));
					x ++;
				} while (cursor.moveToNext());
			}
			// The results are trimmed to the used length, so getView never sees the unused null
			// slots.
			grammarData = new String[x];
			for(int i = 0; i < grammarData.length; i ++) {
				grammarData[i] = data[i];
			}
			grammarHeader = new Integer[y];
			for(int i = 0; i < grammarHeader.length; i ++) {
				grammarHeader[i] = header[i];
			}
		} catch (Exception e) {
		} finally {
			if(cursor != null) cursor.close();
		}
	}

	//	Add grammar data to main page
	public LinearLayout getView(LinearLayout sc) {
		// Views are appended to sc and sc is returned; nothing here resets isLoading.
		isLoading = true;
		for(int i = 0; i < grammarData.length; i ++) {
			//	Header tab
			if(isHeader(i)) {
				// Header rows show the group label on a white background, like the classifier
				// section.
				final View view = mInflater.inflate(R.layout.dictionary_header, null);
				view.setBackgroundColor(Color.WHITE);
				((TextView) view.findViewById(R.id.header)).setText(grammarData[i]);
				//	Derivation and plural rows show the form only, without its type
				if(grammarData[i].equals(derivation) || grammarData[i].equals(plural)) {
					// Rows under derivation or plural show only the form; every other group shows
					// "type: form".
					isShowType = false;
				} else {
					isShowType = true;
				}
				sc.addView(view);
			} else {
				final View view = mInflater.inflate(R.layout.dictionary_explaination, null);
				view.findViewById(R.id.action).setVisibility(View.INVISIBLE);
				view.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
				((TextView) view.findViewById(R.id.order)).setText("");

				//				The menu enabled when selecting here.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					TextView explainTV = view.findViewById(R.id.explain);
					// The selection menu always uses the "english" mode and
					// TextHandle.englishSound here, unlike the language-dependent menu in the
					// classifier view.
					DictionaryContextActionMenu menu = new DictionaryContextActionMenu (activity, (TextView)view.findViewById(R.id.explain), db, "english", TextHandle.englishSound);
					explainTV.setCustomSelectionActionModeCallback(menu);
				}
				//	Split the row into type and form
				String split[] = grammarData[i].split(": ");
				// Rows need a ": " separator, because split[1] is read in both branches.
				if(isShowType) {
					SpannableString ssb = new SpannableString(grammarData[i]);
					// The tap span starts just past ": ". For "past: went" it covers 6 to 10, so
					// only "went" is searched, using dbHelper2.
					ssb.setSpan(new TapToSearch(activity, ssb.toString(), split[1], db, db2, dbHelper2, split[0].length() + 2, true) , split[0].length() + 2, grammarData[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
				} else {
					// Only the form is displayed, so the span covers the whole text from offset 0.
					SpannableString ssb = new SpannableString(split[1]);
					ssb.setSpan(new TapToSearch(activity, ssb.toString(), split[1], db, db2, dbHelper2, 0, true) , 0, split[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
				}
				// Rows are added in grammarData order, directly under the header that precedes
				// them.
				sc.addView(view);
			}
		}
		// Returns the same layout that was passed in, now with this section appended.
		return sc;
	}

}
