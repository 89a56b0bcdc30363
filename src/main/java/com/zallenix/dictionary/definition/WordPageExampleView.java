/*
 * Builds the collocation, phrase and example sections of a dictionary entry page as inflated rows
 * appended to a caller-supplied LinearLayout. The constructor stores two databases and a DBHelper,
 * localises the section headers and runs checkIsEmptyData, so isNull can report whether any
 * section has rows. setData must run next to fill the collocation and example arrays from db and
 * db2, because getView and the phrase section read them; getView then appends collocations,
 * phrases and examples in that order. Each section shows its first three rows directly and moves
 * the rest into a collapsible container toggled by a more/less line, and every row can be spoken
 * through the hosting WordPage or HomePage TTS.
 */
package com.zallenix.dictionary.definition;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class WordPageExampleView {
	SQLiteDatabase db;
	/**
	 * Preference key holding deleted example sentences joined by '|'; setExampleData and
	 * getExampleView both skip any example equal to one entry.
	 */
	public final String tag_del_example = "DEL_EXAMPLE";
	SQLiteDatabase db2;
	LayoutInflater mInflater;
	/**
	 * True when DictionaryUtils.chineseType is anything but "0"; Chinese text is then converted
	 * with ChiMap.tradToSimpChinese.
	 */
	boolean isSimplified = false;
	/**
	 * Set when the numeric wordListId exceeds 201791; the examples and translations columns then
	 * swap roles, so exampleEnglishData holds translations and exampleChineseData holds examples.
	 */
	boolean isOtherLang = false;
	String phrase;
	String collocation;
	String example;
	String wordListId;
	/**
	 * 1-based position of the current collocation row, used by getCollocationView to decide which
	 * rows fold away.
	 */
	int itemIndex;
	/**
	 * Collapsible containers taken from emptyLayout; rows from the fourth onward of their section
	 * are added here, and a more/less line toggles them.
	 */
	LinearLayout expandCollocationView;
	LinearLayout expandPhraseView;
	/**
	 * Reinflated at the start of each section, so each section gets its own expand_layout
	 * container.
	 */
	View emptyLayout;
	private boolean isLoading = false;
	/**
	 * Starts true and is cleared by checkIsEmptyData once any collocation, phrase or example query
	 * returns rows.
	 */
	private boolean isNull = true;
	/**
	 * Parallel arrays filled by setData; index i of an English array pairs with index i of the
	 * matching Chinese array.
	 */
	String[] exampleEnglishData;
	String[] exampleChineseData;
	String[] collocationEnglishData;
	String[] collocationChineseData;
	Activity activity;

	DBHelper dbHelper;

	/**
	 * Drops references to views, databases, data and the activity so they can be collected; the
	 * other methods dereference these fields, so none should be called afterwards.
	 */
	public void gc() {
		mInflater = null;
		phrase = null;
		collocation = null;
		example = null;
		db = null;
		db2 = null;
		wordListId = null;
		expandCollocationView = null;
		expandPhraseView = null;
		emptyLayout = null;
		exampleEnglishData = null;
		exampleChineseData = null;
		collocationEnglishData = null;
		collocationChineseData = null;
		activity = null;
		dbHelper = null;
	}

	public WordPageExampleView(Context context, SQLiteDatabase db,
			SQLiteDatabase db2, String wordListId, DBHelper dbHelper) {
		// Any exception here is printed and swallowed, leaving fields not yet assigned at their
		// defaults and checkIsEmptyData not run.
		try{
		mInflater = LayoutInflater.from(context);
		activity = (Activity) context;
		isSimplified = DictionaryUtils.chineseType.equals("0") ? false : true;
		phrase = dbHelper.phrase_header
				+ context.getString(R.string.phrase_header);
		collocation = dbHelper.collocation_header
				+ context.getString(R.string.collocation_header);
		example = dbHelper.example_header
				+ context.getString(R.string.example_header);

		this.db = db;
		this.db2 = db2;
		this.dbHelper = dbHelper;
		this.wordListId = wordListId;

		isOtherLang = Integer.parseInt(wordListId) > 201791;

		// Headers are converted only for the chinese system database; otherwise they keep the text
		// built above.
		if (isSimplified && dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
			phrase = ChiMap.tradToSimpChinese(phrase);
			collocation = ChiMap.tradToSimpChinese(collocation);
			example = ChiMap.tradToSimpChinese(example);
		}

		// Runs last because it needs db, db2, dbHelper and wordListId assigned above.
		checkIsEmptyData();
		}catch(Exception e){e.printStackTrace();}
	}

	/**
	 * Each query only needs a row count; the collocation and phrase checks run on db and the
	 * example check on db2. Any non-empty result clears isNull, and nothing here sets it back to
	 * true.
	 */
	public void checkIsEmptyData() {
		String exampleQuery = dbHelper.checkExampleNull(wordListId,
				isSimplified);
		String collcateQuery = dbHelper.checkCollcateNull(wordListId);
		String phraseQuery = dbHelper.checkPhraseNull(wordListId);
		Cursor cur = db.rawQuery(collcateQuery, null);
		Cursor cur2 = db.rawQuery(phraseQuery, null);
		if (cur.getCount() != 0) {
			isNull = false;
		}
		if (cur2.getCount() != 0) {
			isNull = false;
		}
		cur.close();
		cur2.close();
		// A failing example query is ignored, so isNull then depends only on the collocation and
		// phrase checks.
		try {
			Cursor cur3 = db2.rawQuery(exampleQuery, null);
			if (cur3.getCount() != 0) {
				isNull = false;
			}
			cur3.close();
		} catch (Exception e) {
		}
	}

	/**
	 * True only when the phrase query returns no rows and exampleEnglishData is empty; any
	 * exception, such as exampleEnglishData still being null before setData, yields false. When
	 * true, getCollocationView lists every collocation without folding.
	 */
	private boolean isPhasebookAndExampleDataEmpty() {
		boolean result = false;
		try {

			String query2 = dbHelper.checkPhraseNull(wordListId);
			Cursor cur = db.rawQuery(query2, null);
			int count = cur.getCount();
			cur.close();
			result = count == 0 && exampleEnglishData.length == 0
					? true : false;
		} catch (Exception e) {
		}

		return result;
	}

	public boolean isNull() {
		return isNull;
	}

	/**
	 * Hides the soft keyboard from the focused view and clears its focus before audio starts; with
	 * no focused view it does nothing.
	 */
	public void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();

		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			focus.clearFocus();
		}
		if (activity instanceof WordPage) {

		} else if (activity instanceof HomePage) {

		}
	}

	public boolean isLoading() {
		return this.isLoading;
	}

	/**
	 * Only ever sets the flag; getView sets it too, and nothing here resets it.
	 */
	public void setIsLoading() {
		this.isLoading = true;
	}

	/**
	 * Must run before getView: getCollocationView reads collocationEnglishData, and both the
	 * collocation and phrase sections read exampleEnglishData to decide folding.
	 */
	public void setData() {
		setCollocationData(db, wordListId);
		setExampleData(db, wordListId);
	}

	/**
	 * Sizes both arrays to the collocation row count and fills them in cursor order, so index i in
	 * each refers to the same collocation.
	 */
	public void setCollocationData(SQLiteDatabase db, String wordListId) {
		Cursor cur = db
				.rawQuery(dbHelper.getCollocations(wordListId), null);

		collocationEnglishData = new String[cur.getCount()];
		collocationChineseData = new String[cur.getCount()];

		int index = 0;
		if (cur.moveToFirst()) {
			do {
				// In Arabic mode a trailing " •" is appended to the decrypted collocation.
				if (!TextHandle.isArabic)
					collocationEnglishData[index] = dbHelper.decryption(cur.getString(cur
							.getColumnIndex("collocate")));
				else
					collocationEnglishData[index] = dbHelper.decryption(cur.getString(cur
							.getColumnIndex("collocate")))
							+ " •";
				// The definition lives in db2, keyed by the collocation's id; a query of "-1"
				// means there is none, and the Chinese slot becomes an empty string, which
				// getCollocationView treats as hiding the Chinese line.
				String query2 = dbHelper
						.getColloactionsDefinition(cur.getString(cur
								.getColumnIndex("id")));
				if (!query2.equals("-1")) {
					Cursor cur2 = db2.rawQuery(query2, null);
					if (cur2.moveToFirst()) {
						if (isSimplified) {
							collocationChineseData[index] = ChiMap
									.tradToSimpChinese(dbHelper.decryption(cur2.getString(cur2
											.getColumnIndex("collocateDefinition"))));
						} else {
							collocationChineseData[index] = dbHelper
									.decryption(cur2.getString(cur2.getColumnIndex("collocateDefinition")));
						}
					} else {
						collocationChineseData[index] = "";
					}
					cur2.close();
				} else {
					collocationChineseData[index] = "";
				}
				index++;
			} while (cur.moveToNext());
		}
		cur.close();
	}

	/**
	 * Adds a phrase header and one row per phrase to phraseView and returns the same layout. Each
	 * row shows the phrase as a TapToSearch span with a TTS play button, followed by its senses:
	 * secondary entries from db2 with their linked primary English sense from db, or, when there
	 * is no secondary query, the primary senses taken directly from db.
	 */
	public LinearLayout setPhraseData(final SQLiteDatabase db,
			String wordListId, LinearLayout phraseView) {
		String query = dbHelper.getPhraseHeader(wordListId);
		Cursor cur = db.rawQuery(query, null);
		if (cur.moveToFirst()) {
			if (cur.getCount() > 0) {
				String query2 = null;

				View header = mInflater
						.inflate(R.layout.dictionary_header, null);
				emptyLayout = mInflater.inflate(R.layout.empty_view, null);
				((TextView) header.findViewById(R.id.header)).setText(phrase);
				phraseView.addView(header);
				// 1-based count of phrases placed so far; it drives the fold at the fourth phrase
				// and the closing line at the last.
				int phraseIndex = 1;

				do {
					final View item = mInflater.inflate(
							R.layout.dictionary_phrase_header, null);
					final String text = dbHelper.decryption(cur.getString(cur.getColumnIndex("phrase")));
					item.findViewById(R.id.play).setOnClickListener(

							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									closeKeyboard();

									// Phrases are always spoken with the English voice.
									String englishSpeaker = TextHandle.englishSound;
									item.findViewById(R.id.speaker_progress_bar)
											.setVisibility(View.VISIBLE);
									// Swaps the play button for the progress bar and hands both
									// views to the host activity along with the TTS request.
									v.setVisibility(View.GONE);
									if (activity instanceof WordPage) {
										((WordPage) activity)
												.setPlayLoadingImage(
														v,
														item.findViewById(R.id.speaker_progress_bar));

										((WordPage) activity)
												.playTTS(text, englishSpeaker);
									} else if (activity instanceof HomePage) {
										((HomePage) activity)
												.setPlayLoadingImage(
														v,
														item.findViewById(R.id.speaker_progress_bar));
										((HomePage) activity).playTTS(text,
												englishSpeaker);
									}

								}
							});

					// setCustomSelectionActionModeCallback needs API 11, so older devices keep the
					// default selection menu.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						((TextView) item.findViewById(R.id.phrase))
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity,
										((TextView) item
												.findViewById(R.id.phrase)), db,
										"english", TextHandle.englishSound));
					}
					// A trailing space is added outside the span, except in Arabic mode; the span
					// always covers exactly the decrypted phrase, so "take off" gives a span of
					// [0, 8) over "take off ".
					SpannableStringBuilder ssb = new SpannableStringBuilder(dbHelper.decryption(cur.getString(cur
							.getColumnIndex("phrase")))
							+ " ");
					if (TextHandle.isArabic)
						ssb = new SpannableStringBuilder(
								dbHelper.decryption(cur.getString(
										cur.getColumnIndex("phrase"))));
					ssb.setSpan(new TapToSearch(activity, text, TextHandle
							.plainText(text), db, db2, dbHelper, 0, true), 0,
							text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					((TextView) item.findViewById(R.id.phrase))
							.setLongClickable(false);
					((TextView) item.findViewById(R.id.phrase))
							.setOnLongClickListener(new View.OnLongClickListener() {
								// Returning true consumes the long press, so it goes no further.
								@Override
								public boolean onLongClick(View view) {
									return true;
								}
							});
					((TextView) item.findViewById(R.id.phrase)).setText(ssb);
					((TextView) item.findViewById(R.id.phrase))
							.setMovementMethod(LinkMovementMethod.getInstance());

					LinearLayout view = (LinearLayout) item
							.findViewById(R.id.phrase_content);

					// Secondary content for this phrase id comes from db2; "-1" switches to the
					// primary-only branch below.
					query2 = dbHelper.getPhraseSecondaryContent(cur.getString(cur
							.getColumnIndex("id")));
					String chineseExp = "";
					int index = 0;
					if (!query2.equals("-1")) {
						Cursor cur2 = db2.rawQuery(query2, null);
						if (cur2.moveToFirst()) {
							do {
								try {
									final View item2 = mInflater.inflate(
											R.layout.dictinoary_phrase_item,
											null);
									// index is always below the row count inside this loop, so
									// every sense except the first gets a divider; three senses
									// show dividers on the second and third.
									if (index != cur2.getCount() && index > 0) {
										item2.findViewById(R.id.divd)
												.setVisibility(View.VISIBLE);
									}
									if (isSimplified) {
										chineseExp = ChiMap
												.tradToSimpChinese(dbHelper.decryption(cur2.getString(cur2
														.getColumnIndex("pe"))));
										((TextView) item2.findViewById(R.id.chinese_explain))
												.setText("•" + chineseExp);
									} else {
										chineseExp = dbHelper.decryption(cur2.getString(cur2
												.getColumnIndex("pe")));
										((TextView) item2.findViewById(R.id.chinese_explain))
												.setText("•" + chineseExp);
									}

									// A pid of 0 means no linked primary sense, so the English
									// line is hidden; otherwise its ps text is looked up in db.
									if (cur2.getInt(cur2
											.getColumnIndex("pid")) != 0) {
										Cursor primaryCursor;
										query = dbHelper
												.getPhrasePrimaryContent(cur2.getString(cur2.getColumnIndex("pid")));

										primaryCursor = db.rawQuery(query, null);

										if (primaryCursor.moveToFirst()) {
											((TextView) item2.findViewById(R.id.english_explain))
													.setText(dbHelper.decryption(primaryCursor.getString(primaryCursor.getColumnIndex("ps"))));
										}
										primaryCursor.close();
									} else {
										((TextView) item2.findViewById(R.id.english_explain))
												.setVisibility(View.GONE);
									}
									view.addView(item2);
									index++;
								} catch (Exception e) {
									// An error in one sense is printed and the loop continues with
									// the next sense.
									e.printStackTrace();
								}
							} while (cur2.moveToNext());
						}
						cur2.close();

					} else {

						// Without secondary content, each primary sense row for the phrase id is
						// shown with only its English text.
						Cursor primaryCursor;
						try {
							query = dbHelper.getPhrasePrimaryContent(cur.getString(cur
									.getColumnIndex("id")));

							primaryCursor = db.rawQuery(query, null);

							if (primaryCursor.moveToFirst()) {
								do {
									final View item2 = mInflater.inflate(
											R.layout.dictinoary_phrase_item,
											null);
									((TextView) item2.findViewById(R.id.english_explain))
											.setText(dbHelper.decryption(primaryCursor.getString(primaryCursor.getColumnIndex("ps"))));

									view.addView(item2);
								} while (primaryCursor.moveToNext());
							}
							primaryCursor.close();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					// Folding applies only when the entry also has examples. From the fourth
					// phrase on, rows go into expandPhraseView, which is added to phraseView once
					// at phrase 4; at the last phrase the more/less line is added after the
					// container. With 6 phrases, phrases 1 to 3 sit in phraseView and 4 to 6 in
					// the container.
					if (exampleEnglishData != null
							&& exampleEnglishData.length != 0
							&& phraseIndex > 3) {
						if (phraseIndex == 4) {
							expandPhraseView = ((LinearLayout) emptyLayout
									.findViewById(R.id.expand_layout));
							phraseView.addView(expandPhraseView);
						}
						if (phraseIndex == cur.getCount()) {
							final View line = mInflater.inflate(
									R.layout.expand_line, null);
							// Toggles the container between GONE and VISIBLE and relabels the line
							// less or more; any other visibility is left alone.
							line.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (expandPhraseView.getVisibility() == View.GONE) {
										expandPhraseView
												.setVisibility(View.VISIBLE);
										((TextView) line
												.findViewById(R.id.more))
												.setText(activity
														.getString(R.string.less));
									} else if (expandPhraseView
											.getVisibility() == View.VISIBLE) {
										expandPhraseView
												.setVisibility(View.GONE);
										((TextView) line
												.findViewById(R.id.more))
												.setText(activity
														.getString(R.string.more));
									}
								}
							});
							phraseView.addView(line);
						}
						expandPhraseView.addView(item);
					} else if (exampleEnglishData != null
							&& exampleEnglishData.length != 0
							&& cur.getCount() == phraseIndex) {
						// With examples present but no more than three phrases, the last phrase
						// gets a plain separator: the more label is invisible, the line's
						// background is flattened to white, and it has no click handler.
						phraseView.addView(item);
						View line = mInflater.inflate(R.layout.expand_line,
								null);
						line.findViewById(R.id.more)
								.setVisibility(View.INVISIBLE);
						line.findViewById(R.id.more_layout)
								.setBackgroundColor(Color.WHITE);
						line.findViewById(R.id.more_layout_stoke)
								.setBackgroundDrawable(null);
						phraseView.addView(line);
					} else {

						// With no examples, every phrase is added directly, with no fold or
						// separator.
						phraseView.addView(item);
					}

					phraseIndex++;
				} while (cur.moveToNext());
			}
		}
		cur.close();
		return phraseView;
	}

	/**
	 * Loads example pairs for id from db2, skipping any whose decrypted examples column equals an
	 * entry of the '|'-separated deletion preference. exampleEnglishData ends as an empty array
	 * when the query is "-1", returns no rows or every row is deleted; exampleChineseData is
	 * assigned only when at least one example remains, and getExampleView reads it only in that
	 * case.
	 */
	public void setExampleData(SQLiteDatabase db, String id) {
		String query2 = dbHelper.getExample(id, isSimplified);
		String delExample = PreferenceManager.getDefaultSharedPreferences(
				activity).getString(tag_del_example, "");
		// split takes a regex, so the pipe must be escaped.
		String[] delList = delExample.split("\\|");

		if (!query2.equals("-1")) {
			Cursor cur2 = db2.rawQuery(query2, null);
			ArrayList<String> exampleEngArray = new ArrayList<String>();
			ArrayList<String> exampleChinArray = new ArrayList<String>();
			if (cur2.moveToFirst()) {
				do {
					boolean isDeleted = false;
					for (final String s : delList) {
						String t = dbHelper.decryption(cur2.getString(cur2
								.getColumnIndex("examples")));
						if (t.equals(s)) {
							isDeleted = true;
							break;
						}
					}

					if (!isDeleted) {
						if (!isOtherLang) {
							exampleEngArray.add(dbHelper.decryption(cur2.getString(cur2
									.getColumnIndex("examples"))));
							exampleChinArray.add(dbHelper
									.decryption(cur2.getString(cur2.getColumnIndex("translations"))));
						} else {
							exampleEngArray.add(dbHelper.decryption(cur2.getString(cur2
									.getColumnIndex("translations"))));
							exampleChinArray.add(dbHelper
									.decryption(cur2.getString(cur2.getColumnIndex("examples"))));
						}
					}
				} while (cur2.moveToNext());
				if (exampleEngArray.size() > 0) {
					exampleEnglishData = exampleEngArray
							.toArray(new String[exampleEngArray.size()]);
					exampleChineseData = exampleChinArray
							.toArray(new String[exampleChinArray.size()]);
				} else {
					exampleEnglishData = new String[0];
				}
			} else {
				exampleEnglishData = new String[0];
			}
			cur2.close();
		} else {
			exampleEnglishData = new String[0];
		}
	}

	/**
	 * Sets isLoading and appends the three sections in display order: collocations, phrases,
	 * examples. Requires setData to have run.
	 */
	public LinearLayout getView(LinearLayout linearLayoutView) {
		isLoading = true;
		linearLayoutView = getCollocationView(linearLayoutView);
		linearLayoutView = setPhraseData(db, wordListId, linearLayoutView);
		return getExampleView(linearLayoutView);
	}

	/**
	 * Appends a collocation header and one row per collocation with a play button, a TapToSearch
	 * span and an optional Chinese line. Rows 1 to 3 are added directly; from row 4, unless the
	 * phrase and example data are both empty, rows go into expandCollocationView.
	 */
	public LinearLayout getCollocationView(LinearLayout linearLayoutView) {

		if (collocationEnglishData.length > 0) {
			itemIndex = 1;
			View header = mInflater.inflate(R.layout.dictionary_header, null);
			((TextView) header.findViewById(R.id.header))
					.setText(collocation);
			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			linearLayoutView.addView(header);
			for (int i = 0; i < collocationEnglishData.length; i++) {
				final View item = mInflater.inflate(R.layout.dictionary_example, null);
				String raw = "";
				if (!TextHandle.isArabic)
					raw = collocationEnglishData[i].substring(0, collocationEnglishData[i].length() - 0);
				else
					raw = collocationEnglishData[i].substring(0, collocationEnglishData[i].length() - 0);
				// text is the collocation before the space below is appended, so it is what is
				// spoken and searched.
				final String text = raw;
				item.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						closeKeyboard();

						item.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
						v.setVisibility(View.GONE);
						if (activity instanceof WordPage) {
							((WordPage) activity).setPlayLoadingImage(v, item.findViewById(R.id.speaker_progress_bar));
							((WordPage) activity).playTTS(text, TextHandle.englishSound);
						} else if (activity instanceof HomePage) {
							((HomePage) activity).setPlayLoadingImage(v, item.findViewById(R.id.speaker_progress_bar));
							((HomePage) activity).playTTS(text, TextHandle.englishSound);
						}
					}
				});
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					((TextView) item.findViewById(R.id.english_explain))
							.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
									activity,
									((TextView) item
											.findViewById(R.id.english_explain)),
									db, "english", TextHandle.englishSound));
				}
				// The appended space lies just outside the span, which ends at length - 1; for
				// "make sense" the span covers [0, 10) of "make sense ".
				collocationEnglishData[i] = collocationEnglishData[i] + " ";
				SpannableStringBuilder ssb = new SpannableStringBuilder(
						collocationEnglishData[i]);
				ssb.setSpan(new TapToSearch(activity, text, TextHandle
						.plainText(text), db, db2, dbHelper, 0, true), 0,
						collocationEnglishData[i].length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				((TextView) item.findViewById(R.id.english_explain))
						.setLongClickable(false);
				((TextView) item.findViewById(R.id.english_explain))
						.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View view) {
								return true;
							}
						});
				((TextView) item.findViewById(R.id.english_explain))
						.setText(ssb);
				((TextView) item.findViewById(R.id.english_explain))
						.setMovementMethod(LinkMovementMethod.getInstance());

				// An empty Chinese definition hides both the Chinese line and its divider.
				if (collocationChineseData[i].equals("")) {
					item.findViewById(R.id.chinese_explain).setVisibility(
							View.GONE);
					item.findViewById(R.id.divide).setVisibility(View.GONE);
				} else {
					((TextView) item.findViewById(R.id.chinese_explain))
							.setText(collocationChineseData[i]);
				}

				// With only collocations on the page, all rows show with no fold. Otherwise, when
				// there are at most three rows, the last one is followed by the same plain
				// separator line used for phrases.
				if (isPhasebookAndExampleDataEmpty() || itemIndex <= 3) {
					if (!isPhasebookAndExampleDataEmpty()
							&& itemIndex == collocationEnglishData.length) {
						linearLayoutView.addView(item);
						View line = mInflater.inflate(R.layout.expand_line,
								null);
						line.findViewById(R.id.more)
								.setVisibility(View.INVISIBLE);
						line.findViewById(R.id.more_layout)
								.setBackgroundColor(Color.WHITE);
						line.findViewById(R.id.more_layout_stoke)
								.setBackgroundDrawable(null);
						linearLayoutView.addView(line);
					} else {
						linearLayoutView.addView(item);
					}

				} else {

					// The container is added once, on the fourth row, so it sits right after the
					// first three rows.
					if (itemIndex == 4) {
						expandCollocationView = ((LinearLayout) emptyLayout
								.findViewById(R.id.expand_layout));
						linearLayoutView.addView(expandCollocationView);
					}
					// The toggle line is appended after the container while the last row is
					// handled; 5 collocations give rows 1 to 3, then the container with rows 4 and
					// 5, then the line.
					if (i == collocationEnglishData.length - 1) {
						final View line = mInflater.inflate(
								R.layout.expand_line, null);

						line.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (expandCollocationView.getVisibility() == View.GONE) {
									expandCollocationView
											.setVisibility(View.VISIBLE);
									((TextView) line.findViewById(R.id.more))
											.setText(activity
													.getString(R.string.less));
								} else if (expandCollocationView
										.getVisibility() == View.VISIBLE) {
									expandCollocationView
											.setVisibility(View.GONE);
									((TextView) line.findViewById(R.id.more))
											.setText(activity
													.getString(R.string.more));
								}
							}
						});
						linearLayoutView.addView(line);
					}

					expandCollocationView.addView(item);
				}
				itemIndex++;
			}
		}

		return linearLayoutView;
	}

	/**
	 * Appends an example header and one row per example not on the deletion list, each with a play
	 * button, a delete tag, selection menus and per-word TapToSearch spans on the English line.
	 */
	public LinearLayout getExampleView(LinearLayout linearLayoutView) {

		if (exampleEnglishData.length > 0) {
			View header = mInflater.inflate(R.layout.dictionary_header, null);
			((TextView) header.findViewById(R.id.header)).setText(example);
			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			linearLayoutView.addView(header);
			for (int i = 0; i < exampleEnglishData.length; i++) {

				boolean isDeleted = false;
				// The preference is reread for each example, and the compared string is the same
				// value used as the delete button's tag below, so a listed tag value is what gets
				// matched here.
				String delExample = PreferenceManager
						.getDefaultSharedPreferences(activity).getString(
								tag_del_example, "");
				String[] delList = delExample.split("\\|");
				for (final String s : delList) {

					String t = isOtherLang ? exampleChineseData[i]
							: exampleEnglishData[i];
					if (t.equals(s)) {
						isDeleted = true;
						break;
					}
				}

				if (!isDeleted) {
					final View item = mInflater.inflate(R.layout.dictionary_example, null);
					((TextView) item.findViewById(R.id.chinese_explain))
							.setText(exampleChineseData[i]);
					((TextView) item.findViewById(R.id.english_explain))
							.setText(exampleEnglishData[i]);

					final String text = exampleEnglishData[i];

					item.findViewById(R.id.play).setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									closeKeyboard();
									item.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
									item.findViewById(R.id.play).setVisibility(View.INVISIBLE);
									item.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
									v.setVisibility(View.GONE);
									if (activity instanceof WordPage) {
										((WordPage) activity).setPlayLoadingImage(v, item.findViewById(R.id.speaker_progress_bar));
										// For other-language entries the voice is yue-HK when
										// Cantonese is on and the database is chinese.zip,
										// otherwise dbHelper.LANG; other entries use the English
										// voice.
										if (isOtherLang) {
													if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")){
														((WordPage) activity).playTTS(text, "yue-HK");
													}else{
														((WordPage) activity).playTTS(text, dbHelper.LANG);
													}
										} else {
											((WordPage) activity).playTTS(text, TextHandle.englishSound);
										}
									} else if (activity instanceof HomePage){
										((HomePage) activity).setPlayLoadingImage(v, item.findViewById(R.id.speaker_progress_bar));
										if (isOtherLang) {
														if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")){
															((HomePage) activity).playTTS(text, "yue-HK");
														}else{
															((HomePage) activity).playTTS(text, dbHelper.LANG);
														}
										} else {
											((HomePage) activity).playTTS(text, TextHandle.englishSound);
										}
									}
								}
							});
					// The tag is the examples column value, the same string the deletion filter
					// compares; the button itself starts hidden.
					if (isOtherLang) {
						item.findViewById(R.id.del).setTag(
								exampleChineseData[i]);
					} else {
						item.findViewById(R.id.del).setTag(
								exampleEnglishData[i]);
					}

					item.findViewById(R.id.del).setVisibility(View.GONE);

					// The English line's menu uses db with "english", the Chinese line's uses db2
					// with "other"; the yue-HK or dbHelper.LANG voice goes to the English line
					// when isOtherLang and to the Chinese line otherwise, with the English voice
					// on the remaining line.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						if (isOtherLang) {
							((TextView) item
									.findViewById(R.id.english_explain))
									.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
											activity,
											((TextView) item
													.findViewById(R.id.english_explain)),
											db,
											"english",
																(TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) ? "yue-HK" : dbHelper.LANG));

							((TextView) item
									.findViewById(R.id.chinese_explain))
									.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
											activity,
											((TextView) item
													.findViewById(R.id.chinese_explain)),
											db2,
											"other", TextHandle.englishSound));

						} else {
							((TextView) item
									.findViewById(R.id.english_explain))
									.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
											activity,
											((TextView) item
													.findViewById(R.id.english_explain)),
											db,
											"english", TextHandle.englishSound));

							((TextView) item
									.findViewById(R.id.chinese_explain))
									.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
											activity,
											((TextView) item
													.findViewById(R.id.chinese_explain)),
											db2,
											"other",
																(TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) ? "yue-HK" : dbHelper.LANG));
						}
					}
					// Splits the English text on the listed punctuation and spaces and gives each
					// non-empty token its own TapToSearch span, with startIndex tracking the
					// token's offset in the full text.
					int startIndex = 0;
					String s[] = exampleEnglishData[i].split("[\u3011?!.;( ) ]");
					// mark English explanation
					SpannableStringBuilder ssb = new SpannableStringBuilder(
							exampleEnglishData[i]);
					for (int j = 0; j < s.length; j++) {
						if (!s[j].equals("")) {
							// Advances startIndex to the token's first character.
							while (true) {

								if (exampleEnglishData[i].charAt(startIndex) != s[j]
										.charAt(0)) {
									startIndex++;
								} else {
									break;
								}
							}

							ssb.setSpan(new TapToSearch(activity, ssb.toString(),
									TextHandle.plainText(s[j]), db, db2,
									dbHelper, startIndex, true), startIndex,
									startIndex + s[j].length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

							// Finds the next non-empty token, searching after the current one;
							// when none is left, s[j + k] throws and the catch ends the scan. For
							// "Go home." the tokens Go and home get spans [0, 2) and [3, 7).
							for (int k = 1;; k++) {

								try {
									if (!s[j + k].equals("")) {

										startIndex = exampleEnglishData[i]
												.indexOf(s[j + k], startIndex
														+ s[j].length());
										if (startIndex == -1) {
											startIndex += s[j].length();
										}

										break;
									}
								} catch (Exception e) {
									break;
								}
							}
						}
					}

					((TextView) item.findViewById(R.id.english_explain))
							.setLongClickable(false);
					((TextView) item.findViewById(R.id.english_explain))
							.setOnLongClickListener(new View.OnLongClickListener() {
								@Override
								public boolean onLongClick(View view) {
									return true;
								}
							});
					((TextView) item.findViewById(R.id.english_explain))
							.setText(ssb);

					((TextView) item.findViewById(R.id.english_explain))
							.setMovementMethod(LinkMovementMethod.getInstance());

					// Both branches apply the same highlighting to the two lines.
					if (!isOtherLang) {
						TextHandle
								.highlightTheExplain((TextView) item
										.findViewById(R.id.chinese_explain));

						TextHandle
								.highlightTheEnglishExplain((TextView) item
										.findViewById(R.id.english_explain));
					} else {
						TextHandle
								.highlightTheExplain((TextView) item
										.findViewById(R.id.chinese_explain));
						TextHandle
								.highlightTheEnglishExplain((TextView) item
										.findViewById(R.id.english_explain));
					}

					linearLayoutView.addView(item);
				}
			}
		}

		return linearLayoutView;
	}
}
