/*
 * Builds the synonym section of a dictionary word page from two SQLite databases. The constructor
 * compares wordListId with 201791 to choose between English and non-English queries, sets
 * isEmptyData from a check query, and then calls setData. setData fills parallel per-row arrays:
 * synonymTopData holds the part of speech, quoted definition and description, and
 * synonymBottomData holds the related words. It also records the row index where each header group
 * starts and that header's label. getView must run after setData: it walks those arrays in order,
 * appends headers and rows to the given layout, and folds every row past the third of a group
 * behind a "more" toggle.
 */
package com.zallenix.dictionary.definition;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryContextActionMenu;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;

public class WordPageSynonymView {

	DBHelper dbHelper;
	SQLiteDatabase db, db2;
	View emptyLayout;
	String wordListId, phrase, collocation, example, synonymDesc = "";
	LayoutInflater mInflater;
	/**
	 * Row indexes at which a header group begins, ascending because rows are numbered as the
	 * cursor is read. isHeader searches it, and getView relies on it to find where each group
	 * ends.
	 */
	Integer[] synonymHeaderPosition;
	String[] synonymHeaderData;
	/**
	 * synonymTopData and synonymBottomData are parallel and sized to the synonym cursor's row
	 * count, so index i in both arrays describes the same synonym row.
	 */
	String[] synonymTopData;
	String[] synonymBottomData;
	String[] synonymData;
	String[] antonymHeaderData;
	String[] antonymData;
	LinearLayout scrollView;
	Activity activity;
	Animation fadeIn;
	LinearLayout expandAntonymView = null;
	/**
	 * Footer strings are loaded and converted to simplified Chinese in the constructor, but
	 * nothing shown here reads them afterwards.
	 */
	String synonymFooter, antonymFooter;
	
	// To check data type change to simplified or not
	boolean isSimplified = false;
	private boolean isLoading = false;
	
	/**
	 * Inside getView this is a 1-based row counter within the current header group, not a header
	 * number. Setting it to 4 routes the row into the collapsible container.
	 */
	int headerIndex;
	/**
	 * Stays true unless the check query run by the constructor returns at least one row. If that
	 * check throws, the value stays true.
	 */
	public boolean isEmptyData = true;
	
	/**
	 * Any exception in the setup block is only printed, and setData still runs afterwards. The
	 * object can therefore be built with default empty arrays if a step fails part way.
	 */
	public WordPageSynonymView(Context context, SQLiteDatabase db, SQLiteDatabase db2,
			String wordListId, DBHelper mDb) {	
		try {
			// Init inflater, activity and footers
			this.mInflater = LayoutInflater.from(context);
			this.activity = (Activity) context;
			synonymFooter = context.getString(R.string.synonym_footer);
			antonymFooter = context.getString(R.string.antonym_footer);

			this.db = db;
			this.db2 = db2;

			this.dbHelper = mDb;
			this.wordListId = wordListId;
			
			// Check if data is in simplified chinese
			isSimplified = DictionaryUtils.chineseType.equals("0") ? false
					: true;
			
			// Empty defaults mean isHeader and getView have arrays to iterate over even if setup
			// fails before setData replaces them.
			synonymHeaderPosition = new Integer[0];
			synonymData = new String[0];

			antonymHeaderData = new String[0];
			antonymData = new String[0];
			
			fadeIn = AnimationUtils.loadAnimation(activity,
					R.anim.word_fade_in);
			
			// Change to simplified
			if (isSimplified) {
				synonymFooter = ChiMap.tradToSimpChinese(synonymFooter);
				antonymFooter = ChiMap.tradToSimpChinese(antonymFooter);
			}
			// Check is noneEnglish or english
			if (Integer.parseInt(wordListId) <= 201791) {
				// Both check methods take the same id comparison as setData. The English check
				// queries db, and the non-English check queries db2.
				checkIsEmptyDataNullEnglish();
			}
			else {
				checkIsEmptyDataNoneEnglish();
			}
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Load synonym data
		setData();
	}
	
	// Check if the position is header
	public boolean isHeader(int position) {
		// This is a linear scan with no early exit. With positions {0, 3, 5}, isHeader(3) returns
		// true and isHeader(4) returns false. A position past the last row never matches, so the
		// final group ends only when the rows run out.
		boolean header = false;

		for (int i = 0; i < synonymHeaderPosition.length; i++) {
			// If the position is equal to header position set this is header to true;
			if (position == synonymHeaderPosition[i]) {
				header = true;
			}
		}
		return header;
	}

	// Return whether loading has started
	public boolean isLoading() {
		return isLoading;
	}

	// Set is loading
	public void setIsLoading() {
		isLoading = true;
	}
	
	// Check english synonym data is empty or not
	public void checkIsEmptyDataNullEnglish() {
		// Synonym
		String checkEnglishSynonymNull = dbHelper.checkSynonymsNullEnglish(wordListId);
		// Query check sql
		Cursor cursor = db.rawQuery(checkEnglishSynonymNull, null);
		// Change synonym data empty status
		isEmptyData = cursor.getCount() == 0 ? true : false;
		cursor.close();
	}
	
	// Check noneEnglish synonym data is empty or not
	public void checkIsEmptyDataNoneEnglish() {
		// Synonym
		String checkOtherLangSynonymNull = dbHelper.checkSynonymsNullNoneEnglish(wordListId);
		// Query check sql
		Cursor cursor = db2.rawQuery(checkOtherLangSynonymNull, null);
		// Change synonym data empty status
		isEmptyData = cursor.getCount() == 0 ? true : false;
		cursor.close();
	}
	
	// Set synonym and antonynm for non-English word
	public void setNoneEnglishSynonymData() {
		// get synonym data
		String synonymSql = dbHelper.getOtherLangSynonyms(wordListId);
		// The synonym rows come from db2, but the description, relation-type and part-of-speech
		// lookups below still query db. Only the definition lookup uses db2.
		Cursor synonymCursor = db2.rawQuery(synonymSql, null);
		synonymTopData = new String[synonymCursor.getCount()];
		synonymBottomData = new String[synonymCursor.getCount()];

		// Set headerPosition
		Integer[] synonymHeaderPosTemp = new Integer[200];
		// These temporary arrays hold up to 200 header groups. A 201st group would throw
		// ArrayIndexOutOfBoundsException, and that exception is caught only by the constructor's
		// handler.
		String[] synonymHeaderDataTemp = new String[200];
		
		// Current row position
		int spos = 0;
		// flag holds the id2 of the previous row. Rows start a new header whenever id2 changes, so
		// the query is expected to return rows grouped by id2.
		int flag = -1;
		// Number of headers
		int index = 0;
		
		if (synonymCursor.moveToFirst()) {
			do {
				if (flag == -1 || flag != synonymCursor.getInt(synonymCursor.getColumnIndex("id2"))) {
					// synonymDesc is a field and is not reset here. If the description cursor
					// below is empty, the header and its rows reuse the previous group's
					// description.
					synonymHeaderDataTemp[index] = "";
					// If a description query exists
					if (!dbHelper.getSynonymsDesc(
							synonymCursor.getString(synonymCursor.getColumnIndex("id2"))).equals(
									"-1")) {
						Cursor descCursor2 = db.rawQuery(
								dbHelper.getSynonymsDesc(synonymCursor.getString(synonymCursor.getColumnIndex("id2"))), null);
						// If desc cursor exist
						if (descCursor2.moveToFirst()) {
							// Get synonym cn desc
							synonymHeaderDataTemp[index] = dbHelper.decryption(descCursor2.getString(descCursor2.getColumnIndex("cn"))) + " ";
							synonymDesc = synonymHeaderDataTemp[index];
						}
						descCursor2.close();
					}
					else {
						// Get OtherLang Synonym RelationType desc
						Cursor descCursor2 = db.rawQuery(dbHelper.getOtherLangSynonymsRelationType(synonymCursor.getString(synonymCursor.getColumnIndex("id2"))), null);
						// If desc cursor is not empty
						if (descCursor2.moveToFirst()) {
							// The English relation-type text is capitalised by uppercasing its
							// first character, so "similar" becomes "Similar". Only synonymDesc
							// gets this value, not the header array.
							synonymDesc = dbHelper.decryption(descCursor2.getString(descCursor2.getColumnIndex("en"))).substring(0, 1).toUpperCase()
									+ dbHelper.decryption(descCursor2.getString(descCursor2.getColumnIndex("en"))).substring(1);
						}
						descCursor2.close();
					}
					
					if (synonymHeaderDataTemp[index].equals("")) {
						synonymHeaderDataTemp[index] += synonymDesc;
					}
					
					// Transfer to simplified Chinese when isSimplified is true
					if (isSimplified) {
						synonymHeaderDataTemp[index] = ChiMap.tradToSimpChinese(synonymHeaderDataTemp[index]);
					}
					
					// The header records the row index where its group starts. For example, three
					// rows with id2 7, 7, 9 give header positions {0, 2}.
					synonymHeaderPosTemp[index] = spos;
					flag = synonymCursor.getInt(synonymCursor.getColumnIndex("id2"));
					index++;
				}

				// Get part of speech
				synonymTopData[spos] = "";
				
				// A posType_id of 0 means the row has no part-of-speech prefix. Otherwise the
				// short term is wrapped in parentheses, e.g. "(n.)".
				if (synonymCursor.getInt(synonymCursor.getColumnIndex("posType_id")) != 0) {
					String partOfSpeechSqlStatement =  dbHelper.getShortTerm(
							synonymCursor.getString(synonymCursor.getColumnIndex("posType_id")));
					Cursor descCursor1 = db.rawQuery(partOfSpeechSqlStatement, null);
					if (descCursor1.moveToFirst()) {
						if (!descCursor1.getString(descCursor1.getColumnIndex("shortTerm")).equals("")) {
							synonymTopData[spos] = "("
									+ dbHelper.decryption(descCursor1.getString(descCursor1.getColumnIndex("shortTerm")))
									+ ")";
						} else {
							synonymTopData[spos] = "";
						}
					}
					descCursor1.close();
				}

				// Get Synonym info
				String synonymsInfoSql = dbHelper.getSynonymsDefinition(synonymCursor.getString(synonymCursor.getColumnIndex("id")));
				// A value of "-1" from getSynonymsDefinition means there is no definition query.
				// In that case the row gets only a tab and the group description, e.g.
				// "(n.)\tSimilar". With a definition it becomes "(n.)\t\"quick\"Similar".
				if (!synonymsInfoSql.equals("-1")) {
					// get synonym definition
					Cursor setSynonymCursor = db2.rawQuery(synonymsInfoSql, null);
					if (setSynonymCursor.moveToFirst()) {
						synonymTopData[spos] += "\t\""
								+ dbHelper.decryption(setSynonymCursor.getString(setSynonymCursor.getColumnIndex("re")))
								+ "\"" + synonymDesc;
					} else {
						synonymTopData[spos] += "\t" + synonymDesc;
					}
					setSynonymCursor.close();
				} else {
					synonymTopData[spos] += "\t" + synonymDesc;
				}
				
				// Transfer to simplified Chinese when isSimplified is true
				if (isSimplified) {
					synonymTopData[spos] = ChiMap.tradToSimpChinese(synonymTopData[spos]);
				}

				// Get related words
				synonymBottomData[spos] = dbHelper.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("relation")));
				spos++;
			} while (synonymCursor.moveToNext());
		}
		
		// Close cursor
		synonymCursor.close();
		
		// Set synonym headerposition array to the number of header
		this.synonymHeaderPosition = new Integer[index];
		// These loops copy only the index headers that were filled, so the field arrays are
		// exactly as long as the number of groups. getView's outer loop depends on that length.
		for (int i = 0; i < synonymHeaderPosition.length; i++) {
			this.synonymHeaderPosition[i] = synonymHeaderPosTemp[i];
		}
		// Set synonym header
		this.synonymHeaderData = new String[index];
		for (int i = 0; i < synonymHeaderData.length; i++) {
			this.synonymHeaderData[i] = synonymHeaderDataTemp[i];
		}
	}

	// Set synonym and antonyms for English word only
	public void setEnglishSynonymData() {

		// get synonym data
		String synonymSql = dbHelper.getSynonyms(wordListId);
		// This path mirrors the non-English one, but reads the synonym rows and the header's "en"
		// text from db through the synonym cursor itself.
		Cursor synonymCursor = db.rawQuery(synonymSql, null);

		synonymTopData = new String[synonymCursor.getCount()];
		synonymBottomData = new String[synonymCursor.getCount()];

		// Set headerPosition
		Integer[] synonymHeaderPosTemp = new Integer[200];
		String[] synonymHeaderDataTemp = new String[200];

		// Current row position
		int spos = 0;
		int flag = -1;
		// Number of headers
		int count = 0;
		if (synonymCursor.moveToFirst()) {
			do {
				if (flag == -1 || flag != synonymCursor.getInt(synonymCursor.getColumnIndex("id2"))) {
					// The header becomes the decrypted "cn" text plus a space, followed by the
					// capitalised "en" text. If no description query exists, the header is only
					// the capitalised "en" text.
					synonymHeaderDataTemp[count] = "";
					// If a description query exists
					if (!dbHelper.getSynonymsDesc(
							synonymCursor.getString(synonymCursor.getColumnIndex("id2"))).equals(
									"-1")) {
						Cursor descCursor2 = db.rawQuery(
								dbHelper.getSynonymsDesc(synonymCursor.getString(synonymCursor.getColumnIndex("id2"))), null);
						// If desc cursor exist
						if (descCursor2.moveToFirst()) {
							// Get synonym cn desc
							synonymHeaderDataTemp[count] = dbHelper.decryption(descCursor2
									.getString(descCursor2.getColumnIndex("cn"))) + " ";
							synonymDesc = synonymHeaderDataTemp[count]; 
						}
						descCursor2.close();
					}
					else {
						// This branch overwrites synonymDesc for the group. The branch above
						// instead sets it to the "cn" text plus a trailing space.
						synonymDesc = dbHelper.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("en")))
								.substring(0, 1).toUpperCase()
								+ dbHelper.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("en"))).substring(1);
					}
					
					synonymHeaderDataTemp[count] += dbHelper
							.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("en"))).substring(0, 1)
							.toUpperCase()
							+ dbHelper.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("en")))
							.substring(1);
					
					// Transfer to simplified Chinese when isSimplified is true
					if (isSimplified) {
						synonymHeaderDataTemp[count] = ChiMap.tradToSimpChinese(synonymHeaderDataTemp[count]);
					}
					
					// spos is the index of the group's first row in synonymTopData, so getView can
					// start each group from that row.
					synonymHeaderPosTemp[count] = spos;
					flag = synonymCursor.getInt(synonymCursor.getColumnIndex("id2"));
					count++;
				}
				
				// Get part of speech
				synonymTopData[spos] = "";
				if (synonymCursor.getInt(synonymCursor.getColumnIndex("posType_id")) != 0) {
					String partOfSpeechSqlStatement =  dbHelper.getShortTerm(
							synonymCursor.getString(synonymCursor.getColumnIndex("posType_id")));
					Cursor descCursor1 = db.rawQuery(partOfSpeechSqlStatement, null);
					if (descCursor1.moveToFirst()) {
						if (!descCursor1.getString(descCursor1.getColumnIndex("shortTerm")).equals("")) {
							synonymTopData[spos] = "("
									+ dbHelper.decryption(descCursor1.getString(descCursor1.getColumnIndex("shortTerm")))
									+ ")";
						} else {
							synonymTopData[spos] = "";
						}
					}
					descCursor1.close();
				}

				// Get Synonym info
				String synonymsInfoSql = dbHelper.getSynonymsDefinition(synonymCursor.getString(synonymCursor.getColumnIndex("id")));
				// The same "-1" rule applies as in the non-English path. The definition still
				// comes from db2 even though the synonym rows came from db.
				if (!synonymsInfoSql.equals("-1")) {
					// get synonym definition
					Cursor setSynonymCursor = db2.rawQuery(synonymsInfoSql,
							null);
					if (setSynonymCursor.moveToFirst()) {
						synonymTopData[spos] += "\t\""
								+ dbHelper.decryption(setSynonymCursor.getString(setSynonymCursor.getColumnIndex("re")))
								+ "\"" + synonymDesc;
					} else {
						synonymTopData[spos] += "\t" + synonymDesc;
					}
					setSynonymCursor.close();
				} else {
					synonymTopData[spos] += "\t" + synonymDesc;
				}
				
				// Transfer to simplified Chinese when isSimplified is true
				if (isSimplified) {
					synonymTopData[spos] = ChiMap.tradToSimpChinese(synonymTopData[spos]);
				}

				// Get related words
				synonymBottomData[spos] = dbHelper.decryption(synonymCursor.getString(synonymCursor.getColumnIndex("relation")));
				spos++;
			} while (synonymCursor.moveToNext());
		}

		// Close cursor
		synonymCursor.close();
		// Set synonym headerposition array to the number of header
		this.synonymHeaderPosition = new Integer[count];
		for (int i = 0; i < synonymHeaderPosition.length; i++) {
			this.synonymHeaderPosition[i] = synonymHeaderPosTemp[i];
		}
		// Set synonym header
		this.synonymHeaderData = new String[count];
		for (int i = 0; i < synonymHeaderData.length; i++) {
			this.synonymHeaderData[i] = synonymHeaderDataTemp[i];
		}
	}
	
	// Set synonym data for English or non-English word
	public void setData() {
		// If it's English set English Data, else set NoneEnglish Data
		if (Integer.parseInt(wordListId) <= 201791) {
			setEnglishSynonymData();
		} else {
			setNoneEnglishSynonymData();
		}
	}

	/**
	 * For each header this appends one header view, then that group's rows. Rows 4 and later go
	 * into a container that starts hidden and is shown by an expand line. The filled layout is
	 * returned, or the partly filled layout if an exception is printed.
	 */
	public LinearLayout getView(LinearLayout scrollView) {

		try {
			isLoading = true;
			
			// This is the row index where the current header's group starts. It is advanced after
			// each group by the number of rows consumed.
			int synonymIndex = 0;

			for (int headerIndex = 0; headerIndex < synonymHeaderData.length; headerIndex++) {
				final View view = mInflater.inflate(R.layout.dictionary_header,
						null);
				// Init empty Layout
				emptyLayout = mInflater.inflate(R.layout.empty_view, null);
				// A fresh container is made for every header. It joins scrollView only if the
				// group reaches a fourth row.
				final LinearLayout expandSynonymView = (LinearLayout) emptyLayout
						.findViewById(R.id.expand_layout);
				((TextView) view.findViewById(R.id.header))
						.setText(synonymHeaderData[headerIndex]);

				// The counter is reset per group and counts from 1.
				this.headerIndex = 1;
				
				// Set synonym
				scrollView.addView(view);
				
				// The inner loop starts at the group's first row and breaks once the next index is
				// a header position. For the last group it runs until the rows run out.
				for (int i = synonymIndex; i < synonymTopData.length; i++) {
					// Inflate synonym row
					final View child = mInflater.inflate(R.layout.dictionary_sysnonym, null);
					((TextView) child.findViewById(R.id.part_of_speech)).setText(synonymTopData[i]);
					// Add context action menu to synonym
					// Custom selection menu needs Honeycomb or later
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
						((TextView) child.findViewById(R.id.english_explain)).setCustomSelectionActionModeCallback
						(new DictionaryContextActionMenu(activity,
								(TextView) child.findViewById(R.id.english_explain), 
								db, "english", TextHandle.englishSound
								));
					}
					
					SpannableStringBuilder ssb1;
					// The related words are split on every semicolon or space. "run; jog" gives
					// "run", "" and "jog", so empty pieces keep the character offsets below
					// aligned.
					String []temp = synonymBottomData[i].split("[; ]");
					// Add space back
					ssb1 = new SpannableStringBuilder(synonymBottomData[i] + " ");
					int from = 0;
					int to = 0;
					// Make each related word tappable for search
					for (int j = 0; j < temp.length; j++) {
						// Each span covers one piece, then skips one separator character. For
						// "run; jog" the spans are run 0–3, an empty span 4–4, and jog 5–8, with j
						// at index 5.
						from = to;
						to = from + temp[j].length();
						// The span is told the full text, the plain form of the word, and its
						// start offset. A tap then searches that word.
						ssb1.setSpan(new TapToSearch(activity, ssb1.toString(), TextHandle.plainText(temp[j]), db, db2, dbHelper, from, true), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						// Add 1 here, because we also want to include space
						to += 1;
					}

					((TextView) child.findViewById(R.id.english_explain)).setLongClickable(false);
					((TextView) child.findViewById(R.id.english_explain)).setOnLongClickListener(new View.OnLongClickListener() {
						// Returning true consumes the long press, so no default long-press
						// handling runs on this text.
						@Override
						public boolean onLongClick(View v) {
							return true;
						}
					});
					
					((TextView) child.findViewById(R.id.english_explain)).setText(ssb1);
					((TextView) child.findViewById(R.id.english_explain)).setMovementMethod(LinkMovementMethod.getInstance());
					
					// Rows 1–3 of a group go straight into scrollView. On row 4 the container is
					// attached once, and it receives rows 4 onward.
					if (this.headerIndex > 3) {
						if (this.headerIndex == 4) {
							scrollView.addView(expandSynonymView);
						}
						
						expandSynonymView.addView(child);

						// When the group ends after its fourth row or later, the container is
						// hidden and an expand line toggles it. The toggle switches the label
						// between the "more" and "less" strings.
						if (isHeader(i + 1) || i + 1 == synonymTopData.length) {
							expandSynonymView.setVisibility(View.GONE);
							final View antonymView = mInflater.inflate(
									R.layout.expand_line, null);
							antonymView
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											if (expandSynonymView.getVisibility() == View.GONE) {
												expandSynonymView
														.setVisibility(View.VISIBLE);
												((TextView) antonymView
														.findViewById(R.id.more))
														.setText(activity
																.getString(R.string.less));
											} else if (expandSynonymView
													.getVisibility() == View.VISIBLE) {
												expandSynonymView
														.setVisibility(View.GONE);
												((TextView) antonymView
														.findViewById(R.id.more))
														.setText(activity
																.getString(R.string.more));
											}
										}
									});
							scrollView.addView(antonymView);
						} else {
							// This keeps the container visible while rows are still being added.
							expandSynonymView.setVisibility(View.VISIBLE);
						}
					} else {
						scrollView.addView(child);
						// A short group that ends gets the same expand line as a separator. Its
						// "more" label is invisible and its background is white, so it cannot be
						// used to expand anything.
						if (isHeader(i + 1) || i + 1 == synonymTopData.length) {
							// Add a separator with hidden "more" after the last row of this group
							View separator = mInflater.inflate(R.layout.expand_line, null);
							separator.findViewById(R.id.more).setVisibility(View.INVISIBLE);
							separator.findViewById(R.id.more_layout).setBackgroundColor(
									Color.WHITE);
							separator.findViewById(R.id.more_layout_stoke)
									.setBackgroundDrawable(null);
							scrollView.addView(separator);
						}
					}
					// The counter is incremented before the break check, so after a group of n
					// rows it equals n + 1.
					this.headerIndex++;
					// Stop at the next header
					if (isHeader(i + 1))
						break;
				}

				// This subtracts the starting value of 1 to get the group's row count. A group of
				// 5 rows leaves headerIndex at 6 and advances synonymIndex by 5, to the next
				// header's first row.
				synonymIndex += (this.headerIndex - 1);
			}

			return scrollView;
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return scrollView;
	}
}
