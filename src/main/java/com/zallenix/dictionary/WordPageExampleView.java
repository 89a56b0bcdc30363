/*
 * Builds the collocation, phrase and example sections of a word's dictionary page as inflated rows
 * appended to a caller's LinearLayout. The constructor picks the Chinese script, builds the three
 * section headers and counts rows so isNull() can report whether anything exists. setData loads
 * collocations and examples into parallel String arrays; getView then renders collocations,
 * phrases (queried live) and examples in that order, so setData must run first. Text comes from
 * two databases, db and db2, through query strings built by DBHelper and values passed through its
 * decryption. Each row gets a speaker button that routes playback through the hosting WordPage or
 * HomePage, and its text is wrapped in MyClickableSpan spans.
 */
package com.zallenix.dictionary;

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
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.DictionaryContextActionMenu;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

public class WordPageExampleView {

	Activity activity;

	DBHelper dbHelper;
	/**
	 * True when TextHandle.chineseType is anything but "0"; Chinese text is then passed through
	 * ChiMap.tradToSimpChinese.
	 */
	boolean isSimplified = false;
	/**
	 * Set when the numeric wordListId is above 201791. It swaps which example column goes into
	 * which view and changes the TTS language used for examples.
	 */
	boolean isOtherLang = false;
	/**
	 * Set by getView; only setIsLoading clears it.
	 */
	private boolean isLoading = false;
	/**
	 * Starts true and is cleared by checkIsEmptyData once any section has rows.
	 */
	private boolean isNull = true;

	LayoutInflater mInflater;
	String phrase;
	String collocation;
	String example;

	/**
	 * Index i of collocationEnglishData and collocationChineseData describe the same collocation;
	 * both are filled by setCollocationData.
	 */
	String[] collocationEnglishData;
	String[] collocationChineseData;
	/**
	 * Filled by setExampleData. When the example query is "-1", only the English array is set, to
	 * length zero, and the Chinese array keeps its old value.
	 */
	String[] exampleEnglishData;
	String[] exampleChineseData;

	/**
	 * 1-based position of the collocation row being added, used to choose which rows go into the
	 * collapsible section.
	 */
	int displayIndex;

	SQLiteDatabase db;
	SQLiteDatabase db2;
	String wordListId;

	/**
	 * Each section re-inflates this before taking expand_layout from it, so the collocation and
	 * phrase containers come from separate inflations.
	 */
	View emptyLayout;
	/**
	 * Holds the fourth and later collocation rows; the expand line's listener toggles it between
	 * GONE and VISIBLE.
	 */
	LinearLayout expandCollocationView;
	LinearLayout expandPhraseView;

	public WordPageExampleView(Context context, SQLiteDatabase db, SQLiteDatabase db2,
			String wordListId, DBHelper dbHelper) {

		super();
		// Any failure here, such as a non-numeric wordListId in parseInt, is only printed.
		// checkIsEmptyData is then skipped and isNull stays true.
		try {
			this.mInflater = LayoutInflater.from(context);
			activity = (Activity) context;

			if (TextHandle.chineseType.equals("0")) {
				isSimplified = false;
			} else {
				isSimplified = true;
			}

			// Each header is the matching DBHelper header prefix followed by the localized string
			// resource.
			phrase = dbHelper.phrase_header + context.getString(R.string.phrase_header);
			collocation = dbHelper.collocation_header + context.getString(R.string.collocation_header);
			example = dbHelper.example_header + context.getString(R.string.example_header);
			this.db = db;
			this.db2 = db2;
			this.dbHelper = dbHelper;
			this.wordListId = wordListId;
			
			if (Integer.parseInt(wordListId) > 201791) {
				isOtherLang = true;
			}

			// Headers are converted only when simplified script is chosen and the database system
			// is "chinese".
			if (isSimplified) {
				if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
					phrase = ChiMap.tradToSimpChinese(phrase);
					collocation = ChiMap.tradToSimpChinese(collocation);
					example = ChiMap.tradToSimpChinese(example);
				}
			}

			checkIsEmptyData();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Drops every reference the object holds so the activity, databases and inflated views can be
	 * collected. Every builder method reads these fields, so the object cannot be used after this
	 * call.
	 */
	public void gc() {
		this.mInflater = null;
		this.phrase = null;
		this.collocation = null;
		this.example = null;
		this.db = null;
		this.db2 = null;
		this.wordListId = null;
		this.expandCollocationView = null;
		this.expandPhraseView = null;
		this.emptyLayout = null;
		this.exampleEnglishData = null;
		this.exampleChineseData = null;
		this.collocationEnglishData = null;
		this.collocationChineseData = null;
		this.activity = null;
		this.dbHelper = null;
	}

	/**
	 * Sets isNull to false when any of collocations, phrases or examples has rows. Only the
	 * example lookup is guarded, and a failure there leaves isNull unchanged. The cursors opened
	 * here are closed after counting.
	 */
	public void checkIsEmptyData() {
		// The example query string is built outside the guarded block; only its execution on db2
		// is covered by the catch.
		String exampleQuery = dbHelper.checkExampleNull(wordListId, isSimplified);
		String collcateQuery = dbHelper.checkCollcateNull(wordListId);
		String phraseQuery = dbHelper.checkPhraseNull(wordListId);

		// Collocations and phrases are counted in db, examples in db2.
		Cursor collocateCursor = db.rawQuery(collcateQuery, null);
		Cursor phraseCursor = db.rawQuery(phraseQuery, null);

		if (collocateCursor.getCount() != 0) {
			isNull = false;
		}
		if (phraseCursor.getCount() != 0) {
			isNull = false;
		}
		collocateCursor.close();
		phraseCursor.close();

		try {
			Cursor exampleCursor = db2.rawQuery(exampleQuery, null);
			if (exampleCursor.getCount() != 0) {
				isNull = false;
			}
			exampleCursor.close();
		} catch (Exception e) {
		}
	};

	/**
	 * Returns true only when the phrase query finds no rows and exampleEnglishData is empty. It
	 * reruns the phrase query on every call, and any exception, including exampleEnglishData still
	 * being null before setExampleData, makes it return false.
	 */
	private boolean isPhasebookAndExampleDataEmpty() {
		boolean bool = false;
		try {
			String phraseQuery = dbHelper.checkPhraseNull(wordListId);
			Cursor phraseCursor = db.rawQuery(phraseQuery, null);
			int phraseCount = phraseCursor.getCount();
			phraseCursor.close();
			if (phraseCount == 0 && exampleEnglishData.length == 0) {
				bool = true;
			}
		} catch (Exception e) {
		}

		return bool;
	}

	/**
	 * Must run before getView: getCollocationView, setPhraseData and getExampleView all read the
	 * arrays filled here.
	 */
	public void setData() {
		this.setCollocationData(db, wordListId);
		this.setExampleData(db, wordListId);
	}

	public LinearLayout getView(LinearLayout parent) {
		// Sections are appended to the same parent in a fixed order: collocations, then phrases,
		// then examples.
		this.isLoading = true;
		LinearLayout tmp = getCollocationView(parent);
		tmp = setPhraseData(db, wordListId, tmp);
		tmp = getExampleView(tmp);
		return tmp;
	}

	public LinearLayout getCollocationView(LinearLayout parent) {
		// With no collocations, nothing is added and parent is returned unchanged.
		if (collocationEnglishData.length > 0) {
			displayIndex = 1;
			View header = mInflater.inflate(R.layout.listview_header, null);
			((TextView) header.findViewById(R.id.header)).setText(collocation);

			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			parent.addView(header);

			// Layout trace with five collocations and some phrases or examples: rows 1 to 3 go
			// straight into parent, row 4 adds the collapsible container, row 5 adds the toggle
			// line, and rows 4 and 5 go into the container. With two collocations, row 2 gets a
			// plain spacer line instead. With no phrases or examples, every row is added directly.
			for (int i = 0; i < collocationEnglishData.length; i++) {
				View item = mInflater.inflate(R.layout.two_line_item, null);

				// strip the bullet prefix (or suffix for right-to-left text)
				int start = 2 ;
				int end = 0;
				if (TextHandle.isArabic) {
					start = 0;
					end = 2;
				}
				// Removes the two-character bullet added by setCollocationData. For example, "•
				// take off" (length 10) gives "take off"; in right-to-left mode "take off •" is
				// cut to substring(0, 8).
				final String text = collocationEnglishData[i].substring(
						start,
						collocationEnglishData[i].length() - end);
				((ImageView) item.findViewById(R.id.play))
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View view) {
								// Hides the soft keyboard and removes the search fragment before
								// playback starts.
								closeKeyboard();
								item.findViewById(R.id.speaker_progress_bar)
										.setVisibility(View.VISIBLE);
								view.setVisibility(View.GONE);
								// Only WordPage and HomePage hosts play audio; any other host
								// shows the progress bar and hides the button without calling
								// playTTS.
								if (activity instanceof WordPage) {
									((WordPage) activity)
											.setPlayLoadingImage(
													view,
													item.findViewById(R.id.speaker_progress_bar));
									((WordPage) activity).playTTS(text,
											TextHandle.englishSound);
								} else if (activity instanceof HomePage) {
									((HomePage) activity)
											.setPlayLoadingImage(
													view,
													item.findViewById(R.id.speaker_progress_bar));
									((HomePage) activity).playTTS(text,
											TextHandle.englishSound);
								}
							}
						});

				// setCustomSelectionActionModeCallback exists only from API level 11, so older
				// devices keep the default selection menu.
				if (Build.VERSION.SDK_INT >= 11) {
					((TextView) item.findViewById(R.id.english_explain))
					.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
					activity,
					(TextView) item.findViewById(R.id.english_explain),
					db, "english", TextHandle.englishSound));
				}

				// A trailing space is appended to the stored entry itself, so the array keeps the
				// extra space after this call.
				collocationEnglishData[i] = collocationEnglishData[i] + " ";
				SpannableStringBuilder sb = new SpannableStringBuilder(
						collocationEnglishData[i]);
				// Span range example: "• take off " (length 11) gives span 2 to 10, covering "take
				// off"; right-to-left "take off • " gives 0 to 11-1-2 = 8, covering the same
				// words.
				sb.setSpan(
						new MyClickableSpan(activity, text.toString(),
								TextHandle.plainText(text), db,start,"english"), start, collocationEnglishData[i]
								.length() -1 - end
								, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				((TextView) item.findViewById(R.id.english_explain))
						.setText(sb);
				((TextView) item.findViewById(R.id.english_explain))
						.setMovementMethod(LinkMovementMethod.getInstance());
				// Rows without a definition hide both the Chinese line and its divider.
				if (collocationChineseData[i].equals("")) {
					item.findViewById(R.id.chinese_explain)
							.setVisibility(View.GONE);
					item.findViewById(R.id.divide).setVisibility(View.GONE);
				} else {
					((TextView) item.findViewById(R.id.chinese_explain))
							.setText(collocationChineseData[i]);
				}

				// items after the third go into a collapsible section
				if (!isPhasebookAndExampleDataEmpty() && displayIndex > 3) {

					// The container is attached at the fourth row, so it sits in parent directly
					// after the first three rows.
					if (displayIndex == 4) {
						expandCollocationView = (LinearLayout) emptyLayout
								.findViewById(R.id.expand_layout);
						parent.addView(expandCollocationView);
					}

					// The toggle line is added only once, on the final collocation, so it sits
					// below the container.
					if (i == collocationEnglishData.length - 1) {
						final View expandLine = mInflater.inflate(
								R.layout.expand_line, null);

						expandLine.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Visibility states other than GONE and VISIBLE match neither
								// branch and are left unchanged.
								if (expandCollocationView.getVisibility() == View.GONE) {
									expandCollocationView
											.setVisibility(View.VISIBLE);
									((TextView) expandLine
											.findViewById(R.id.more))
											.setText(activity
													.getString(R.string.less));
								} else if (expandCollocationView
										.getVisibility() == View.VISIBLE) {
									expandCollocationView
											.setVisibility(View.GONE);
									((TextView) expandLine
											.findViewById(R.id.more))
											.setText(activity
													.getString(R.string.more));
								}
							}
						});
						parent.addView(expandLine);
					}

					expandCollocationView.addView(item);
				} else if (!isPhasebookAndExampleDataEmpty()
						&& displayIndex == collocationEnglishData.length) {
					// When the last of three or fewer rows is reached, a non-clickable line is
					// added as a section separator: its "more" text is invisible, its background
					// is white and its stroke drawable is removed.
					parent.addView(item);
					View expandLine = mInflater.inflate(
							R.layout.expand_line, null);
					expandLine.findViewById(R.id.more).setVisibility(
							View.INVISIBLE);
					expandLine.findViewById(R.id.more_layout)
							.setBackgroundColor(Color.WHITE);
					expandLine.findViewById(R.id.more_layout_stoke)
							.setBackgroundDrawable(null);
					parent.addView(expandLine);
				} else {
					parent.addView(item);
				}

				displayIndex++;
			}
		}
		return parent;
	}

	/**
	 * Builds the example section from exampleEnglishData and exampleChineseData, which
	 * setExampleData fills; an empty English array adds nothing.
	 */
	public LinearLayout getExampleView(LinearLayout parent) {
		int i = 1;
		if (exampleEnglishData.length > 0) {
			View header = mInflater.inflate(R.layout.listview_header, null);
			((TextView) header.findViewById(R.id.header)).setText(example);

			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			parent.addView(header);

			for (int j = 0; j < exampleEnglishData.length; j++) {
				final View item = mInflater.inflate(R.layout.two_line_item,
						null);
				((TextView) item.findViewById(R.id.chinese_explain))
						.setText(exampleChineseData[j]);

				((TextView) item.findViewById(R.id.english_explain))
						.setText(exampleEnglishData[j]);

				// In other-language mode, this holds the translations column (see setExampleData),
				// and that text is the one spoken.
				final String speakText = exampleEnglishData[j];

				((ImageView) item.findViewById(R.id.play))
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(final View view) {
								closeKeyboard();
								((ProgressBar) item
										.findViewById(R.id.speaker_progress_bar))
										.setVisibility(View.VISIBLE);
								((ImageView) item.findViewById(R.id.play))
										.setVisibility(View.INVISIBLE);
								item.findViewById(R.id.speaker_progress_bar)
										.setVisibility(View.VISIBLE);
								view.setVisibility(View.GONE);
								// Language choice for speech: in other-language mode, "yue-HK" is
								// used when Cantonese is selected and the database file is
								// "chinese.zip", and dbHelper.LANG otherwise; all other words use
								// TextHandle.englishSound.
								if (activity instanceof WordPage) {
									((WordPage) activity)
											.setPlayLoadingImage(
													view,
													item.findViewById(R.id.speaker_progress_bar));
									if (isOtherLang) {
										if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
											((WordPage) activity).playTTS(speakText,
													"yue-HK");
										}else {
											((WordPage) activity).playTTS(speakText,
													dbHelper.LANG);
										}
									} else {
										((WordPage) activity).playTTS(speakText,
												TextHandle.englishSound);
									}
								} else if (activity instanceof HomePage) {
									((HomePage) activity)
											.setPlayLoadingImage(
													view,
													item.findViewById(R.id.speaker_progress_bar));
									if (isOtherLang) {
										if (TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip")) {
											((HomePage) activity).playTTS(speakText,
													"yue-HK");
										}else {
											((HomePage) activity).playTTS(speakText,
													dbHelper.LANG);
										}
									} else {
										((HomePage) activity).playTTS(speakText,
												TextHandle.englishSound);
									}
								}
							}
						});

				if (Build.VERSION.SDK_INT >= 11) {
					// The two selection menus swap languages with the mode: the English view's
					// menu always searches db, and the Chinese view's menu always searches db2 as
					// "other".
					if (isOtherLang) {
						((TextView) item.findViewById(R.id.english_explain))
						.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
								activity,
								(TextView) item.findViewById(R.id.english_explain),
								db, "english",TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip") ? "yue-HK" : dbHelper.LANG));
						((TextView) item.findViewById(R.id.chinese_explain))
						.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
								activity,
								(TextView) item.findViewById(R.id.chinese_explain),
								db2, "other" ,TextHandle.englishSound));
					}
					else {
						((TextView) item.findViewById(R.id.english_explain))
						.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
								activity,
								(TextView) item.findViewById(R.id.english_explain),
								db, "english",TextHandle.englishSound));
						((TextView) item.findViewById(R.id.chinese_explain))
						.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
								activity,
								(TextView) item.findViewById(R.id.chinese_explain),
								db2, "other",TextHandle.isCantonese && dbHelper.DB_NAME.equals("chinese.zip") ? "yue-HK" : dbHelper.LANG));
					}
				}

				// make each word of the example a clickable span
				String[] strSource = exampleEnglishData[j].split("[\u3011( ) ]");
				// Tokens come from splitting the sentence on the closing lenticular bracket,
				// parentheses and spaces; each delimiter is one character, so the offsets below
				// advance by one per delimiter.
				SpannableStringBuilder sb = new SpannableStringBuilder(
						exampleEnglishData[j]);
				// Running start offset of the current token within sb.
				int index = 0;
				for (int count = 0; count < strSource.length; count++) {

					// An empty token comes from a leading delimiter or two adjacent delimiters and
					// stands for one skipped character.
					if (strSource[count].equals("")) {
						index++;
					}
					if (!strSource[count].equals("")) {
						if (count == strSource.length -1) {
							sb.setSpan(
									new MyClickableSpan(activity, sb.toString(),
											TextHandle.plainText(strSource[count]), db, index,"english"),
											index, index + strSource[count].length() -1,
											Spannable.SPAN_INTERMEDIATE);	
						}else {
							sb.setSpan(
									new MyClickableSpan(activity, sb.toString(),
											TextHandle.plainText(strSource[count]), db, index,"english"),
											index, index + strSource[count].length(),
											Spannable.SPAN_INTERMEDIATE);
						}
						
						
						// Skips the token and the single delimiter after it.
						index += strSource[count].length() + 1;	
						
					}
				}

				((TextView) item.findViewById(R.id.english_explain))
						.setText(sb);
				((TextView) item.findViewById(R.id.english_explain))
						.setMovementMethod(LinkMovementMethod.getInstance());

				if (isOtherLang) {
					TextHandle.highlightTheExplain((TextView) item
							.findViewById(R.id.chinese_explain));
					TextHandle.highlightTheEnglishExplain((TextView) item
							.findViewById(R.id.english_explain));	
				}else {
					TextHandle.highlightTheExplain((TextView) item
							.findViewById(R.id.chinese_explain));
					TextHandle.highlightTheEnglishExplain((TextView) item
							.findViewById(R.id.english_explain));	
				}
				
				parent.addView(item);
				i++;
			}
		}
		return parent;
	}

	/**
	 * The db parameter is used for the collocation list; definitions are read from the db2 field.
	 */
	public void setCollocationData(SQLiteDatabase db, String id) {
		String collocationQuery = dbHelper.getCollocations(id);

		Cursor collocationCursor = db.rawQuery(collocationQuery, null);
		// The arrays are sized from the row count and filled by cursor position. If the definition
		// cursor is empty, the Chinese slot is set to an empty line.
		collocationEnglishData = new String[collocationCursor.getCount()];
		collocationChineseData = new String[collocationCursor.getCount()];
		int count = 0;
		if (collocationCursor.moveToFirst()) {
			do {
				// The bullet is a prefix for left-to-right text and a suffix for right-to-left
				// text; getCollocationView strips exactly these two characters.
				if (!TextHandle.isArabic) {
					collocationEnglishData[count] = "\u2022 " + dbHelper.decryption(collocationCursor.getString(collocationCursor.getColumnIndex("collocate")));	
				}else {
					collocationEnglishData[count] = dbHelper.decryption(collocationCursor.getString(collocationCursor.getColumnIndex("collocate"))) + " \u2022";
				}

				// A "-1" result means there is no definition query for this collocation, and the
				// Chinese slot is left empty.
				String second = dbHelper.getColloactionsDefinition(collocationCursor.getString(collocationCursor.getColumnIndex("id")));
				if (!second.equals("-1")) {
					Cursor collocationDefinitionCursor = db2.rawQuery(dbHelper.getColloactionsDefinition(collocationCursor.getString(collocationCursor.getColumnIndex("id"))), null);
					if (collocationDefinitionCursor.moveToFirst()) {
						if (isSimplified) {
							// Definitions get a two-space indent and are converted to simplified
							// script when isSimplified is set.
							collocationChineseData[count] = "  "
									+ ChiMap
											.tradToSimpChinese(dbHelper.decryption(collocationDefinitionCursor.getString(collocationDefinitionCursor.getColumnIndex("collocateDefinition"))));
						} else {
							collocationChineseData[count] = "  "
									+ dbHelper.decryption(collocationDefinitionCursor.getString(collocationDefinitionCursor.getColumnIndex("collocateDefinition")));
						}

					} else {
						collocationChineseData[count] = "";
					}
					collocationDefinitionCursor.close();
				} else {
					collocationChineseData[count] = "";
				}

				count++;
			} while (collocationCursor.moveToNext());
		}
		collocationCursor.close();
	}

	/**
	 * Queries and renders the phrase section directly instead of using a cached array, so it reads
	 * db and db2 each time it is called. Its collapse check reads exampleEnglishData, so setData
	 * must have run first.
	 */
	public LinearLayout setPhraseData(SQLiteDatabase db, String id,
			LinearLayout parent) {
		int index = 1;
		String phraseQuery = dbHelper.getPhraseHeader(id);

		Cursor phraseCursor = db.rawQuery(phraseQuery, null);

		if (phraseCursor.moveToFirst()) {
			// moveToFirst succeeding already means at least one row exists.
			if (phraseCursor.getCount() > 0) {
				View header = mInflater.inflate(R.layout.listview_header, null);
				emptyLayout = mInflater.inflate(R.layout.empty_view, null);

				((TextView) header.findViewById(R.id.header)).setText(phrase);


				parent.addView(header);

				do {

					View item = mInflater.inflate(R.layout.phrase_item, null);
					String phraseText = dbHelper.decryption(phraseCursor.getString(phraseCursor.getColumnIndex("phrase")));
					((ImageView) item.findViewById(R.id.play))
							.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(final View view) {
									closeKeyboard();
									item.findViewById(
											R.id.speaker_progress_bar)
											.setVisibility(View.VISIBLE);
									view.setVisibility(View.GONE);

									if (activity instanceof WordPage) {
										((WordPage) activity)
												.setPlayLoadingImage(
														view,
														item.findViewById(R.id.speaker_progress_bar));
										((WordPage) activity).playTTS(
												phraseText,
												TextHandle.englishSound);
									} else if (activity instanceof HomePage) {
										((HomePage) activity)
												.setPlayLoadingImage(
														view,
														item.findViewById(R.id.speaker_progress_bar));
										((HomePage) activity).playTTS(
												phraseText,
												TextHandle.englishSound);
									}
								}
							});

					if (Build.VERSION.SDK_INT >= 11) {
						((TextView) item.findViewById(R.id.phrase))
						.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
								activity,
								(TextView) item.findViewById(R.id.phrase),
								db, "english",TextHandle.englishSound));
					}
					
					// Span example: "look up" becomes "• look up " with a span from 2 to 9; in
					// right-to-left mode it becomes "look up •" with a span from 0 to 7.
					SpannableStringBuilder sb = new SpannableStringBuilder("\u2022 "
							+ dbHelper.decryption(phraseCursor.getString(phraseCursor.getColumnIndex("phrase")))
							+ " ");
					if (TextHandle.isArabic) {
						sb = new SpannableStringBuilder(dbHelper.decryption(phraseCursor.getString(phraseCursor.getColumnIndex("phrase")))
								+ " \u2022");
					}
					
					if (!TextHandle.isArabic) {
						sb.setSpan(
								new MyClickableSpan(activity, phraseText.toString(),
										TextHandle.plainText(phraseText), db, 2,"english"), 2, phraseText.length() + 2,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}else {
						sb.setSpan(
								new MyClickableSpan(activity, phraseText.toString(),
										TextHandle.plainText(phraseText), db, 0,"english"), 0, phraseText.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}

					((TextView) item.findViewById(R.id.phrase))
							.setText(sb);

					((TextView) item.findViewById(R.id.phrase))
							.setMovementMethod(LinkMovementMethod
									.getInstance());

					final LinearLayout content = (LinearLayout) item
							.findViewById(R.id.phrase_content);

					// A "-1" result means there are no db2 detail rows for this phrase, and the
					// else branch below lists its db rows instead.
					String phraseSecondaryDetailQuery = dbHelper.getPhraseSecondaryContent(phraseCursor.getString(phraseCursor.getColumnIndex("id")));

					if (!phraseSecondaryDetailQuery.equals("-1")) {
						Cursor phraseSecondaryDetailCursor = db2.rawQuery(phraseSecondaryDetailQuery, null);

						int tmpIndex = 0;

						if (phraseSecondaryDetailCursor.moveToFirst()) {

							do {
								try {
									final View phraseDetailItem = mInflater
											.inflate(
													R.layout.two_line_item_small_size,
													null);
									// tmpIndex stays below the row count inside the loop, so every
									// row after the first one added shows the divider.
									if (tmpIndex != phraseSecondaryDetailCursor.getCount() && tmpIndex > 0) {
										((ImageView) phraseDetailItem
												.findViewById(R.id.divd))
												.setVisibility(View.VISIBLE);
									}

									if (isSimplified) {
										((TextView) phraseDetailItem
												.findViewById(R.id.chinese_explain))
												.setText("•"
														+ ChiMap.tradToSimpChinese(dbHelper.decryption(phraseSecondaryDetailCursor.getString(phraseSecondaryDetailCursor.getColumnIndex("pe")))));
									} else {
										((TextView) phraseDetailItem
												.findViewById(R.id.chinese_explain))
												.setText("•"
														+ dbHelper.decryption(phraseSecondaryDetailCursor.getString(phraseSecondaryDetailCursor.getColumnIndex("pe"))));
									}

									// A nonzero pid links the detail row to a db row whose ps text
									// fills the English line; a pid of 0 hides that line.
									if (phraseSecondaryDetailCursor
											.getInt(phraseSecondaryDetailCursor
													.getColumnIndex("pid")) != 0) {

										String phrasePrimaryDetailQuery = dbHelper.getPhrasePrimaryContent(phraseSecondaryDetailCursor.getString(phraseSecondaryDetailCursor.getColumnIndex("pid")));
										Cursor phrasePrimaryDetailCursor = db
												.rawQuery(
														phrasePrimaryDetailQuery,
														null);
										if (phrasePrimaryDetailCursor
												.moveToFirst()) {
											((TextView) phraseDetailItem
													.findViewById(R.id.english_explain))
													.setText(dbHelper.decryption(phrasePrimaryDetailCursor
															.getString(phrasePrimaryDetailCursor
																	.getColumnIndex("ps"))));
										}
										phrasePrimaryDetailCursor.close();
									} else {
										((TextView) phraseDetailItem
												.findViewById(R.id.english_explain))
												.setVisibility(View.GONE);
									}

									content.addView(phraseDetailItem);
									tmpIndex += 1;
								} catch (Exception e) {
									e.printStackTrace();
								}
							} while (phraseSecondaryDetailCursor.moveToNext());
						}
						phraseSecondaryDetailCursor.close();
					} else {
						try {
							// The primary rows are looked up by the phrase's own id and show only
							// an English line each.
							String phrasePrimaryContent = (dbHelper.getPhrasePrimaryContent(phraseCursor.getString(phraseCursor.getColumnIndex("id"))));
							Cursor phrasePrimaryDetailCursor = db.rawQuery(
									phrasePrimaryContent, null);
							if (phrasePrimaryDetailCursor.moveToFirst()) {

								do {
									final View phraseDetailItem = mInflater
											.inflate(
													R.layout.two_line_item_small_size,
													null);
									((TextView) phraseDetailItem
											.findViewById(R.id.english_explain))
											.setText(dbHelper.decryption(phrasePrimaryDetailCursor
													.getString(phrasePrimaryDetailCursor
															.getColumnIndex("ps"))));

									content.addView(phraseDetailItem);
								} while (phrasePrimaryDetailCursor.moveToNext());
							}
							phrasePrimaryDetailCursor.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// items after the third go into a collapsible section
					if (exampleEnglishData.length != 0 && index > 3) {
						// Unlike collocations, phrases collapse only when examples exist. The same
						// three-visible-rows pattern is used: the container is attached at the
						// fourth phrase and the toggle line at the last.
						if (index == 4) {
							expandPhraseView = (LinearLayout) emptyLayout
									.findViewById(R.id.expand_layout);
							parent.addView(expandPhraseView);
						}
						if (index == phraseCursor.getCount()) {

							final View expandLine = mInflater.inflate(
									R.layout.expand_line, null);

							expandLine.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									if (expandPhraseView.getVisibility() == View.GONE) {
										expandPhraseView
												.setVisibility(View.VISIBLE);
										((TextView) expandLine
												.findViewById(R.id.more))
												.setText(activity
														.getString(R.string.less));
									} else if (expandPhraseView
											.getVisibility() == View.VISIBLE) {
										expandPhraseView
												.setVisibility(View.GONE);
										((TextView) expandLine
												.findViewById(R.id.more))
												.setText(activity
														.getString(R.string.more));
									}
								}
							});
							parent.addView(expandLine);
						}

						expandPhraseView.addView(item);

					} else if (exampleEnglishData.length != 0
							&& phraseCursor.getCount() == index) {
						// For three or fewer phrases, the last one is followed by the same
						// non-clickable separator line used for collocations.
						parent.addView(item);
						View expandLine = mInflater.inflate(
								R.layout.expand_line, null);
						expandLine.findViewById(R.id.more).setVisibility(
								View.INVISIBLE);
						expandLine.findViewById(R.id.more_layout)
								.setBackgroundColor(Color.WHITE);
						expandLine.findViewById(R.id.more_layout_stoke)
								.setBackgroundDrawable(null);
						parent.addView(expandLine);

					} else {
						parent.addView(item);
					}
					index++;

				} while (phraseCursor.moveToNext());

			}

		}
		phraseCursor.close();

		return parent;
	}

	/**
	 * The query runs on the db2 field; the db parameter is not read.
	 */
	public void setExampleData(SQLiteDatabase db, String id) {
		String exampleQuery = dbHelper.getExample(id, isSimplified);

		// A "-1" query leaves a zero-length English array, so getExampleView and
		// isPhasebookAndExampleDataEmpty treat examples as empty.
		if (!exampleQuery.equals("-1")) {
			Cursor exampleCursor = db2.rawQuery(exampleQuery, null);

			exampleEnglishData = new String[exampleCursor.getCount()];
			exampleChineseData = new String[exampleCursor.getCount()];
			int count = 0;
			if (exampleCursor.moveToFirst()) {
				do {
					// In other-language mode, the columns swap: the translations column feeds the
					// English view and the examples column feeds the Chinese view.
					if (!isOtherLang) {
						exampleEnglishData[count] = dbHelper.decryption(exampleCursor.getString(exampleCursor.getColumnIndex("examples")));
						exampleChineseData[count] = dbHelper.decryption(exampleCursor.getString(exampleCursor.getColumnIndex("translations")));
					} else {
						exampleEnglishData[count] = dbHelper.decryption(exampleCursor.getString(exampleCursor.getColumnIndex("translations")));
						exampleChineseData[count] = dbHelper.decryption(exampleCursor.getString(exampleCursor.getColumnIndex("examples")));
					}
					count++;
				} while (exampleCursor.moveToNext());
			}
			exampleCursor.close();
		} else {
			exampleEnglishData = new String[0];
		}
	}

	/**
	 * Reflects only the counts taken by checkIsEmptyData in the constructor.
	 */
	public boolean isNull() {
		return isNull;
	}

	/**
	 * Called at the start of every speaker click. It hides the soft keyboard with HIDE_NOT_ALWAYS
	 * and clears focus only when a view holds focus.
	 */
	public void closeKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = activity.getCurrentFocus();
		if (v != null) {
			inputManager.hideSoftInputFromWindow(v.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			v.clearFocus();
		}
		// The search fragment is removed even when no view had focus.
		if (activity instanceof WordPage) {
			((WordPage) activity).removeSearchFragment();
		} else if (activity instanceof HomePage) {
			((HomePage) activity).removeSearchFragment();
		}
	}

	public boolean isLoading() {
		return isLoading;
	}

	/**
	 * The only way to clear the flag that getView sets.
	 */
	public void setIsLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}
}
