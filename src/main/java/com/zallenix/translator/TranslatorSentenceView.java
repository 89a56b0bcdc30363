/*
 * Builds sentence cards that pair a source sentence with its translation, and makes words in the
 * translation clickable when a dictionary lookup links them back to the source. The constructor
 * calls setData to fill the one-slot rawSentence and resultSentence arrays, which getView reads
 * later. getView splits the translation into words with searchWordInDictionary. It runs the
 * resulting ids through matchWordEnglish twice, first against the source in mode 1 and then
 * against the translation in mode 2, and wraps each surviving word in a TranslatorClickableSpan.
 * The matching methods append to improvementWordArrayList, and every span receives that same list.
 */
package com.zallenix.translator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.R;
import com.zallenix.util.ArrayListSortByLength;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the database handles and one raw/result text pair, which getView turns into views appended
 * to a caller's layout.
 */
public class TranslatorSentenceView {

	LayoutInflater mInflater;
	Activity activity;
	/**
	 * Every dictionary and id lookup below goes through db2 and the SQL strings built by mb; db is
	 * stored but not queried in these methods.
	 */
	SQLiteDatabase db, db2;
	DBHelper mb;
	/**
	 * Single-slot arrays: getView loops over rawSentence.length and indexes resultSentence with
	 * the same position, so both must keep the same length.
	 */
	String[] rawSentence = new String[1];
	String[] resultSentence = new String[1];
	/**
	 * Appended by mode 2 of matchWordEnglish and by matchWordNonEnglish, and never cleared in this
	 * class, so repeated getView calls keep adding entries. Each entry records the candidate
	 * meanings, the matched meaning and the sentence position.
	 */
	ArrayList<ImprovementWord> improvementWordArrayList = new ArrayList<ImprovementWord>();
	ArrayList<ArrayList<ImprovementWord>> sentenceList = new ArrayList<ArrayList<ImprovementWord>>();
	String raw, result;

	public TranslatorSentenceView(Context context, SQLiteDatabase mydb, SQLiteDatabase db2, DBHelper mb, String raw, String result) {
		super();

		mInflater = LayoutInflater.from(context);
		// The cast requires the passed Context to be an Activity; any other Context raises
		// ClassCastException. The Activity is later used for resources, the clipboard service and
		// toasts.
		activity = (Activity) context;
		this.db = mydb;
		this.db2 = db2;
		this.mb = mb;
		this.raw = raw;
		this.result = result;
		// Runs last so the sentence arrays are filled before any caller can reach getView.
		setData();
	}

	/*
	 * Set the raw and result sentences shown in translator_sentence_page_item
	 */
	public void setData() {
		// Splits after each '.', '!', '?' or '。' using a lookbehind, so the punctuation stays with
		// its sentence; e.g. "Hi. Bye!" gives "Hi." and "Bye!". The pieces only set the loop count
		// below.
		String[] res = result.split("(?<=[.!?。])");
		// Each pass writes slot 0 with the same text, so the array still holds one sentence
		// whatever res.length is.
		for (int n = 0; n < res.length; n++) {

			/*
			 * Fixed sample sentence
			 */
			rawSentence[0] = "我喜興吃蘋果 ,  但是我不喜歡香蕉";
		}

		// The translation text is fixed as well and does not depend on the result passed to the
		// constructor.
		resultSentence[0] = "i delighted to eat apple , but i don't like banana";
	}

	/*
	 * search words in dictionary database
	 */
	public ArrayList<String> searchWordInDictionary(String wordList) {
		// Returns one word-list id per start word that resolves in db2, extending greedily to the
		// longest phrase. For each start word it keeps appending the next word while WordToWordId
		// still finds the phrase, and remembers the id of the longest phrase found. Example: if
		// "don't" and "don't like" resolve but "don't like banana" gives "-1", the id of "don't
		// like" is added. The outer index does not skip consumed words, so "like" is later looked
		// up again as its own start word.
		ArrayList<String> searchedWord = new ArrayList<String>();

		// Splitting on a single space means " , " in the sentence yields a "," token that is
		// looked up like any word, and two spaces in a row would yield an empty token.
		String[] words = wordList.split(" ");

		for (int i = 0; i < words.length; i++) {
			String tempWord = "";

			int j = 0;

			tempWord = words[i];

			// Stays "" when the start word itself returns "-1", which is how unknown words are
			// kept out of the result.
			String queryString = "";

			/* extend the word with the following words as long as the phrase is found */
			while (!(new WordToWordId().getWordListId(tempWord, db2).equals("-1"))) {
				if (i < words.length) {
					// The same lookup is repeated here to capture the id, so each pass queries db2
					// twice for the same phrase.
					queryString = new WordToWordId().getWordListId(tempWord, db2);
					j++;

					// Stops at the sentence end so words[i + j] never goes out of bounds; the id
					// already captured for the full remaining phrase is kept.
					if ((i + j) < words.length) {
						tempWord += (" " + words[i + j]);
					} else {
						break;
					}
				} else {
					break;
				}
			}

			if (!queryString.equals("")) {
				searchedWord.add(queryString);
			}
		}
		return searchedWord;
	}

	/*
	 * Translation of English Sub-function.
	 */

	public ArrayList<String> matchWordEnglish(ArrayList<String> searchedWord, String result, int pos, int mode) {
		// For each searched word id, reads its part-of-speech rows and gathers the cleaned basic
		// and detailed definitions of each row. The whole definition set of a row is kept only if
		// at least one definition occurs as a substring of result. Kept meanings that also appear
		// in result are emitted: in mode 1 as their own word-list ids, in mode 2 as the meaning
		// text plus an ImprovementWord, and only when more than one meaning was kept. Any other
		// mode returns an empty list.
		ArrayList<String> matchedWord = new ArrayList<String>();
		// Holds ids in mode 1 and meaning strings in mode 2; getView feeds the mode 1 output back
		// in as searchedWord for mode 2.
		ArrayList<String> matchedWordPosition = new ArrayList<String>();

		for (int stringItem1 = 0; stringItem1 < searchedWord.size(); stringItem1++) {
			ArrayList<String> definitonList = new ArrayList<String>();
			ArrayList<String> matchedMeaning = new ArrayList<String>();
			// mb builds the SQL text and db2 runs it; the resulting rows must expose a posList_id
			// column.
			String findPosIndex = mb.getOtherLangPartOfSpeechId(searchedWord.get(stringItem1));

			Cursor cursor = db2.rawQuery(findPosIndex, null);
			/*
			 * iterate cursor, find match word setData
			 */
			if (cursor.moveToFirst()) {
				do {
					// Cleared per part-of-speech row so the match flag and definition set describe
					// one row at a time, while matchedMeaning accumulates over all rows of the
					// searched word.
					definitonList.clear();
					boolean basicMeaningMatch = false;
					String posList_id = cursor.getString(cursor.getColumnIndex("posList_id"));

					String findBasicDef = mb.getOtherLangBasicDefinition(posList_id);

					Cursor basicDefCursor = db2.rawQuery(findBasicDef, null);
					if (basicDefCursor.moveToFirst()) {
						do {
							/* remove word cover by 【】 */
							String basicDefinition = mb.decryption(basicDefCursor.getString(basicDefCursor.getColumnIndex("basicDefinition")))
							    .replaceAll("【.+?】", "").replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "").replaceAll("。", "");

							/* Set match word into ArrarList basicDefinition */
							if (basicDefinition.contains(", ")) {
								// Before this split, definitions are decrypted and stripped of
								// 【…】, (…) and （…） groups and the '。' mark; e.g. "A（B）, C。"
								// becomes "A, C" and splits into "A" and "C". Entries already in
								// definitonList are skipped and do not re-test the match.
								for (int n = 0; n < basicDefinition.split(", ").length; n++) {
									if (!definitonList.contains(basicDefinition.split(", ")[n])) {
										definitonList.add(basicDefinition.split(", ")[n]);
										if (result.contains(basicDefinition.split(", ")[n])) {
											basicMeaningMatch = true;
										}
									}
								}
							} else {
								if (!definitonList.contains(basicDefinition)) {
									definitonList.add(basicDefinition);
									if (result.contains(basicDefinition)) {
										basicMeaningMatch = true;
									}
								}
							}
							// definitonList cannot be empty here, because the branch above either
							// added an entry or found it already present.
							if (result.contains(definitonList.get(definitonList.size() - 1)))
								basicMeaningMatch = true;
						} while (basicDefCursor.moveToNext());
					}
					basicDefCursor.close();
					/*
					 * iterate detaileddefinition cursor, find match word setData
					 */

					if (!mb.getOtherLangDetailDefinition("").equals("-1")) {
						// The empty-id probe above decides whether detailed definitions are read
						// at all; when it returns "-1", only basic definitions count toward the
						// match.
						String findDetailDef = mb.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

						Cursor detailDefCursor = db2.rawQuery(findDetailDef, null);
						if (detailDefCursor.moveToFirst()) {
							do {
								/* remove word cover by 【】, (), （） */
								String detailedDefinition = mb.decryption(detailDefCursor.getString(detailDefCursor.getColumnIndex("detailedDefinition"))).replaceAll("【.+?】","").replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "").replaceAll("。", "");
								/* Set definition into ArrarList detailedDefinition */
								if (detailedDefinition.contains(", ")) {
									for (int n = 0; n < detailedDefinition.split(", ").length; n++) {
										if (!definitonList.contains(detailedDefinition.split(", ")[n])) {
											definitonList.add(detailedDefinition.split(", ")[n]);

											if (result.contains(detailedDefinition.split(", ")[n])) {
												basicMeaningMatch = true;
											}
										}
									}
								} else {
									if (!definitonList.contains(detailedDefinition)) {
										definitonList.add(detailedDefinition);
										if (result.contains(detailedDefinition))
											basicMeaningMatch = true;
									}
								}
							} while (detailDefCursor.moveToNext());
						}
						detailDefCursor.close();
					}

					/*
					 * If scanned words from sentence match definition result, add into matchedMeaning
					 */
					if (basicMeaningMatch == true ) {

						// One substring hit marks the whole row as relevant, so every definition
						// of that row joins matchedMeaning, including ones absent from result. The
						// loop below filters them again by containment.
						for (int i = 0; i < definitonList.size(); i++) {
							if (!matchedMeaning.contains(definitonList.get(i))) {
								matchedMeaning.add(definitonList.get(i));
							}

						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
			// Only meanings that literally occur in result survive, in the order first collected.
			// Because contains is a plain substring test, a short meaning can match inside a
			// longer word.
			for (int n = 0; n < matchedMeaning.size(); n++) {
				if (result.contains(matchedMeaning.get(n))) {
					if (!matchedWordPosition.contains(matchedMeaning.get(n))) {
						if (mode == 1) {
							// Mode 1 maps the matched meaning back to a dictionary id, so the next
							// round can look up that meaning's definitions; meanings without an id
							// are dropped.
							String matchedWordID = new WordToWordId().getWordListId(matchedMeaning.get(n), db2);
							if (!matchedWordID.equals("-1") && !matchedWordPosition.contains(matchedWordID)) {
								matchedWordPosition.add(matchedWordID);
							}
						} else if (mode == 2) {
							// With only one kept meaning there is no alternative to offer, so
							// nothing is added.
							if (matchedMeaning.size() > 1) {
								matchedWordPosition.add(matchedMeaning.get(n));
								improvementWordArrayList.add(new ImprovementWord(matchedMeaning, matchedMeaning.get(n), pos));
							}
						}
					}
				}
			}
		}
		return matchedWordPosition;
	}

	/*
	 * Sub-function of translation of non-English to English.
	 */
	public ArrayList<String> matchWordNonEnglish(ArrayList<String> searchedWord, String result, int pos) {
		// Uses the same definition gathering and row-level match as matchWordEnglish, with no
		// mode. Every kept meaning found in result is returned as text and recorded as an
		// ImprovementWord, without the more-than-one check.
		ArrayList<String> matchedWordPosition = new ArrayList<String>();

		for (int stringItem1 = 0; stringItem1 < searchedWord.size(); stringItem1++) {
			ArrayList<String> definitonList = new ArrayList<String>();
			ArrayList<String> matchedMeaning = new ArrayList<String>();
			String findPosIndex = mb.getOtherLangPartOfSpeechId(searchedWord.get(stringItem1));

			Cursor cursor = db2.rawQuery(findPosIndex, null);
			/*
			 * iterate cursor, find match word setData
			 */
			if (cursor.moveToFirst()) {
				do {
					definitonList.clear();
					boolean basicMeaningMatch = false;
					String posList_id = cursor.getString(cursor.getColumnIndex("posList_id"));

					String findBasicDef = mb.getOtherLangBasicDefinition(posList_id);

					Cursor basicDefCursor = db2.rawQuery(findBasicDef, null);
					if (basicDefCursor.moveToFirst()) {
						do {
							/* remove word cover by 【】 */
							String basicDefinition = mb.decryption(basicDefCursor.getString(basicDefCursor.getColumnIndex("basicDefinition"))).replaceAll("【.+?】","")
							    .replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "").replaceAll("。", "");

							/* Set match word into ArrarList basicDefinition */
							if (basicDefinition.contains(", ")) {
								for (int n = 0; n < basicDefinition.split(", ").length; n++) {
									if (!definitonList.contains(basicDefinition.split(", ")[n])) {
										definitonList.add(basicDefinition.split(", ")[n]);
										if (result.contains(basicDefinition.split(", ")[n])) {
											basicMeaningMatch = true;
										}
									}
								}
							} else {
								if (!definitonList.contains(basicDefinition)) {
									definitonList.add(basicDefinition);
									if (result.contains(basicDefinition)) {
										basicMeaningMatch = true;
									}
								}
							}
							if (result.contains(definitonList.get(definitonList.size() - 1)))
								basicMeaningMatch = true;
						} while (basicDefCursor.moveToNext());
					}
					basicDefCursor.close();
					/*
					 * iterate detaileddefinition cursor, find match word setData
					 */

					if (!mb.getOtherLangDetailDefinition("").equals("-1")) {
						String findDetailDef = mb.getOtherLangDetailDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));

						Cursor detailDefCursor = db2.rawQuery(findDetailDef, null);
						if (detailDefCursor.moveToFirst()) {
							do {
								/* remove word cover by 【】, (), （） */
								String detailedDefinition = mb.decryption(detailDefCursor.getString(detailDefCursor.getColumnIndex("detailedDefinition"))).replaceAll("【.+?】","").replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "").replaceAll("。", "");
								/* Set definition into ArrarList detailedDefinition */
								if (detailedDefinition.contains(", ")) {
									for (int n = 0; n < detailedDefinition.split(", ").length; n++) {
										if (!definitonList.contains(detailedDefinition.split(", ")[n])) {
											definitonList.add(detailedDefinition.split(", ")[n]);

											if (result.contains(detailedDefinition.split(", ")[n])) {
												basicMeaningMatch = true;
											}
										}
									}
								} else {
									if (!definitonList.contains(detailedDefinition)) {
										definitonList.add(detailedDefinition);
										if (result.contains(detailedDefinition))
											basicMeaningMatch = true;
									}
								}
							} while (detailDefCursor.moveToNext());
						}
						detailDefCursor.close();
					}

					/*
					 * If scanned words from sentence match definition result, add into matchedMeaning
					 */
					if (basicMeaningMatch == true) {
						for (int i = 0; i < definitonList.size(); i++) {
							if (!matchedMeaning.contains(definitonList.get(i))) {
								matchedMeaning.add(definitonList.get(i));
							}
						}
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
			for (int n = 0; n < matchedMeaning.size(); n++) {
				if (result.contains(matchedMeaning.get(n))) {
					if (!matchedWordPosition.contains(matchedMeaning.get(n))) {
						matchedWordPosition.add(matchedMeaning.get(n));
						// All ImprovementWords from this searched word share the same
						// matchedMeaning list object and this call's pos.
						improvementWordArrayList.add(new ImprovementWord(matchedMeaning, matchedMeaning.get(n), pos));
					}
				}
			}
		}
		return matchedWordPosition;
	}

	/**
	 * Appends one inflated translator_sentence_page_item per rawSentence entry to parent and
	 * returns that same parent. Each card shows the raw and result text and runs the three lookup
	 * rounds. It then makes the matched words in the result text clickable and underlined, and
	 * wires the toggle and copy buttons.
	 */
	public LinearLayout getView(LinearLayout parent) {

		/* Set values and clickable span to raw text and result text */
		for (int pos = 0; pos < rawSentence.length; pos++) {

			// Inflated with a null root, so layout parameters come from parent when addView runs
			// at the end of the loop.
			final View translator_sentence_page_item = mInflater.inflate(R.layout.translator_sentence_page_item, null);
			((TextView) translator_sentence_page_item.findViewById(R.id.raw)).setText(rawSentence[pos]);
			((TextView) translator_sentence_page_item.findViewById(R.id.result)).setText(resultSentence[pos]);

			/* Round 1: Search word in dictionary databases */
			ArrayList<String> searchedWord = searchWordInDictionary(resultSentence[0]);

			/* Round 2: Match meanings found in the raw sentence to word ids (mode 1) */
			ArrayList<String> matchedWordPosition = matchWordEnglish(searchedWord, rawSentence[0], pos, 1);

			/* Round 3: Match meanings found in the result sentence (mode 2) */
			matchedWordPosition = matchWordEnglish(matchedWordPosition, resultSentence[0], pos, 2);

			/* Set textview to clickable */
			/*
			 * 1. sort a copy of matchedWord by length
			 * 2. put into spannablestring (word, position)
			 */

			ArrayList<String> sortedWord = new ArrayList<String>();
			// sortedWord is a length-sorted copy; the span loop below walks matchedWordPosition in
			// its original order.
			for (int i = 0; i < matchedWordPosition.size(); i++) {
				sortedWord.add(matchedWordPosition.get(i));
			}
			Collections.sort(sortedWord, new ArrayListSortByLength());

			SpannableString sp = new SpannableString(resultSentence[pos]);
			ArrayList<Integer> wordPosition = new ArrayList<Integer>();
			// Each word is searched from just after the start offset of the previous word, so a
			// repeated word binds to its next occurrence. Example: with "i" then "like" in "i don't
			// like", "i" is found at 0, then "like" is searched from 1 and found at 8.
			int lastSpannableHandledPosition = 0;
			for (int i = 0; i < matchedWordPosition.size(); i++) {
				if (!matchedWordPosition.get(i).equals("")) {
					String resultText = resultSentence[pos];
					String word = matchedWordPosition.get(i);
					// Only the initial 0 is missing from wordPosition, so this resets just before
					// the first search; afterwards the previous offset is always in the list.
					if (!wordPosition.contains(lastSpannableHandledPosition)) {
						lastSpannableHandledPosition = 0;
					}
					lastSpannableHandledPosition = resultText.indexOf(word, wordPosition.isEmpty() ? lastSpannableHandledPosition : lastSpannableHandledPosition + 1);
					if (lastSpannableHandledPosition < 0) {
						lastSpannableHandledPosition = resultText.indexOf(word);
					}
					wordPosition.add(lastSpannableHandledPosition);
					// The span gets the loop index i, the shared list, pos, the full matched list
					// and the start offset, so its click handling can tell which word was tapped.
					TranslatorClickableSpan clickableSpan = new TranslatorClickableSpan(activity, i, improvementWordArrayList, pos, matchedWordPosition,
					    wordPosition.contains(lastSpannableHandledPosition) ? lastSpannableHandledPosition : 0);
					// The ternary conditions hold after the add above, so the span covers [offset,
					// offset + word length) of the result text.
					sp.setSpan(clickableSpan, wordPosition.contains(lastSpannableHandledPosition) ? lastSpannableHandledPosition : 0,
					    (wordPosition.contains(lastSpannableHandledPosition) ? lastSpannableHandledPosition : 0) + matchedWordPosition.get(i).length(),
					    512);
				}
			}

			((TextView) translator_sentence_page_item.findViewById(R.id.result)).setText(sp);
			((TextView) translator_sentence_page_item.findViewById(R.id.result)).setMovementMethod(LinkMovementMethod.getInstance());

			/* Set underline to clickable text */

			for (int i = 0, k = 0; i < matchedWordPosition.size(); i++) {
				// wordPosition.get(k) pairs each non-empty word with the offset recorded in the
				// span loop, so underlines land on the same characters as the clickable spans.
				if (!matchedWordPosition.get(i).equals("")) {
					TextHandle.underlineWord((TextView) translator_sentence_page_item.findViewById(R.id.result), matchedWordPosition.get(i), wordPosition.get(k++));
				}
			}

			/*
			 * Toggle the copy and speak buttons when clicking the raw or
			 * result layout.
			 */

			translator_sentence_page_item.findViewById(R.id.raw_layout).setOnClickListener(new View.OnClickListener() {

				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					// v is the clicked raw_layout, and findViewById searches v and its
					// descendants, so copyRaw and speakRaw must sit inside raw_layout. The copy
					// button's visibility is the toggle state: visible means selected, with a gray
					// background.
					if (v.findViewById(R.id.copyRaw).getVisibility() == View.VISIBLE) {
						v.findViewById(R.id.raw_layout).setBackgroundColor(activity.getResources().getColor(R.color.White));
						// 4 is View.INVISIBLE, which hides the button but keeps its space, so the
						// card does not change size when toggled.
						v.findViewById(R.id.copyRaw).setVisibility(4);
						v.findViewById(R.id.speakRaw).setVisibility(4);
					} else {
						v.findViewById(R.id.raw_layout).setBackgroundColor(activity.getResources().getColor(R.color.Gray));
						v.findViewById(R.id.copyRaw).setVisibility(LinearLayout.VISIBLE);
						v.findViewById(R.id.speakRaw).setVisibility(LinearLayout.VISIBLE);
					}
				}
			});

			// Same toggle as the raw layout, applied to the result layout and its copy and speak
			// buttons.
			translator_sentence_page_item.findViewById(R.id.result_layout).setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					if (v.findViewById(R.id.copyResult).getVisibility() == View.VISIBLE) {
						v.findViewById(R.id.result_layout).setBackgroundColor(activity.getResources().getColor(R.color.White));
						v.findViewById(R.id.copyResult).setVisibility(4);
						v.findViewById(R.id.speakResult).setVisibility(4);
					} else {
						v.findViewById(R.id.result_layout).setBackgroundColor(activity.getResources().getColor(R.color.Gray));
						v.findViewById(R.id.copyResult).setVisibility(LinearLayout.VISIBLE);
						v.findViewById(R.id.speakResult).setVisibility(LinearLayout.VISIBLE);
					}
				}
			});

			translator_sentence_page_item.findViewById(R.id.copyRaw).setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					// Below API 11 only android.text.ClipboardManager exists; newer levels use
					// android.content.ClipboardManager with ClipData.
					if (Build.VERSION.SDK_INT < 11) {
						android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(((TextView) translator_sentence_page_item.findViewById(R.id.raw)).getText().toString());
						Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), ((TextView) translator_sentence_page_item.findViewById(R.id.raw)).getText().toString()), Toast.LENGTH_SHORT).show();
					} else {
						try {
							android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
							android.content.ClipData clip = android.content.ClipData.newPlainText("label",
							    ((TextView) translator_sentence_page_item.findViewById(R.id.raw)).getText().toString());
							clipboard.setPrimaryClip(clip);
							Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), ((TextView) translator_sentence_page_item.findViewById(R.id.raw)).getText().toString()), Toast.LENGTH_SHORT).show();

						} catch (Exception e) {
							Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();

						}
					}
					// After copying, the card returns to its unselected state, matching the first
					// branch of the raw_layout toggle.
					translator_sentence_page_item.findViewById(R.id.raw_layout).setBackgroundColor(activity.getResources().getColor(R.color.White));
					translator_sentence_page_item.findViewById(R.id.copyRaw).setVisibility(4);
					translator_sentence_page_item.findViewById(R.id.speakRaw).setVisibility(4);
				}
			});

			// Mirrors the raw copy handler but reads the result TextView; getText().toString()
			// drops the clickable spans and copies plain text.
			translator_sentence_page_item.findViewById(R.id.copyResult).setOnClickListener(new View.OnClickListener() {
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					if (Build.VERSION.SDK_INT < 11) {
						android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(((TextView) translator_sentence_page_item.findViewById(R.id.result)).getText().toString());
						Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), ((TextView) translator_sentence_page_item.findViewById(R.id.result)).getText().toString()), Toast.LENGTH_SHORT).show();
					} else {

						try {
							android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
							android.content.ClipData clip = android.content.ClipData.newPlainText("label",
							    ((TextView) translator_sentence_page_item.findViewById(R.id.result)).getText().toString());
							clipboard.setPrimaryClip(clip);
							Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), ((TextView) translator_sentence_page_item.findViewById(R.id.result)).getText().toString()), Toast.LENGTH_SHORT).show();

						} catch (Exception e) {
							Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
						}
					}
					translator_sentence_page_item.findViewById(R.id.result_layout).setBackgroundColor(activity.getResources().getColor(R.color.White));
					translator_sentence_page_item.findViewById(R.id.copyResult).setVisibility(4);
					translator_sentence_page_item.findViewById(R.id.speakResult).setVisibility(4);
				}
			});

			// TODO: Speak text not programed.
			translator_sentence_page_item.findViewById(R.id.speakRaw).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			translator_sentence_page_item.findViewById(R.id.speakResult).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			// Cards are added to parent in sentence order, and earlier children are never removed,
			// so calling getView again stacks more cards.
			parent.addView(translator_sentence_page_item);

		}

		return parent;
	}

}
