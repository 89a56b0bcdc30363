/*
 * Turns one dictionary entry, read from two SQLite databases, into rows of a word page. The
 * constructor reads settings and header labels, then calls setData. setData fills englishData and
 * otherLangData, each with a matching header-index array (englishHeader, otherLangHeader). getView
 * picks which array to render first. The render methods rebuild the target LinearLayout with
 * header rows, numbered item rows made of clickable word spans, and expand lines that fold the
 * fourth and later items of a group. The render pass shares state through itemOrder, headerBelong,
 * headerPosition and expandView, so the data must be loaded before any render call, and gc must be
 * the last call on an instance.
 */
package com.zallenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.DictionaryContextActionMenu;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TooltipWindow;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public class WordPageDefinitionView {
	// from db
	String[] otherLangData;
	/**
	 * Rows of the English view: headers and items mixed in one array, with the header indexes in
	 * englishHeader; empty until setEnglishData runs.
	 */
	String[] englishData;
	/**
	 * Flat list of pairs filled by getExampleData: even index is an example, the next odd index is
	 * its translation, so the size stays even.
	 */
	ArrayList<String> exampleData;
	/**
	 * 1-based number shown before the next item; every header resets it to 1 and every item row
	 * adds 1 after drawing.
	 */
	int itemOrder = 1;
	String wordListId = "";
	/**
	 * Counts the headers whose group qualifies for a "more" line; its value becomes the expand
	 * line's view id, which the click handler maps back to a group of hidden rows.
	 */
	int headerBelong = 1;
	/**
	 * Index into the header array of the header being drawn; render methods start it at -1 so the
	 * first header raises it to 0.
	 */
	int headerPosition = 0;
	/**
	 * Item rows hidden during the current render, in drawing order across all groups; the
	 * expand-line click handler slices it by group.
	 */
	ArrayList<View> expandView = new ArrayList<View>();
	/**
	 * When true, checkSimplified converts text to simplified Chinese; set once from
	 * TextHandle.chineseType in the constructor.
	 */
	boolean isSimplified = false;
	boolean isEnglish = false;
	/**
	 * Positions in otherLangData that hold a header rather than an item.
	 */
	Integer[] otherLangHeader;
	Integer[] englishHeader;
	Animation fadeIn;
	TextView translateText;
	ActionMode mMode;
	/**
	 * Set to true by both render methods and by setIsLoading, and read through isLoading().
	 */
	private boolean isLoading = false;
	private boolean isNull = false;
	/**
	 * When false, the last group is left unfolded and the spacer after the final row is skipped;
	 * the "promote" setting forces it off.
	 */
	private boolean nativeAd = true;

	// setting for db
	SQLiteDatabase db;
	/**
	 * Queried for other-language definitions, part-of-speech rows and examples, while db serves
	 * the English definitions.
	 */
	SQLiteDatabase db2;
	Activity activity;
	DBHelper dbHelper;

	// Global variable
	String classifiers;
	String figurative;
	String literal;
	String partOfSpeech;
	String definition;
	LayoutInflater mInflater;
	/**
	 * Kept so that gc can drop the loader built by ad().
	 */
	AdLoader adLoader;

	/**
	 * Any exception in the body is printed and swallowed, so construction returns normally with
	 * fields set only up to the step that failed.
	 */
	public WordPageDefinitionView(Context context, SQLiteDatabase db,
			SQLiteDatabase db2, String wordListId, boolean isEnglish,
			DBHelper dbHelper) {
		try {
			this.mInflater = LayoutInflater.from(context);
			// The context is cast to Activity for preferences, system services and the
			// host-specific calls to WordPage or HomePage; a non-Activity context throws here and
			// lands in the catch.
			this.activity = (Activity) context;
			this.db = db;
			this.db2 = db2;
			this.dbHelper = dbHelper;
			this.wordListId = wordListId;

			// set simple or traditional Chinese
			if (TextHandle.chineseType.equals("0")) {
				this.isSimplified = false;
			} else {
				this.isSimplified = true;
			}
			
			// check word list is chinese or english
			this.isEnglish = isEnglish;
			// Each header label is a prefix from dbHelper followed by a localized string resource.
			this.classifiers = dbHelper.classifiers_header
					+ context.getString(R.string.classifiers_header);
			this.figurative = dbHelper.figurative_header
					+ context.getString(R.string.figurative_header);
			this.literal = dbHelper.literal_header
					+ context.getString(R.string.literal_header);
			partOfSpeech = dbHelper.part_of_speech_header
					+ context.getString(R.string.part_of_speech_header);
			definition = dbHelper.definitions_header
					+ context.getString(R.string.definition_header);

			// load user settings
			SharedPreferences prefs = this.activity.getSharedPreferences(
					"settings", 0);

			// if "promote" is set, remove native ad
			if (prefs.getBoolean("promote", false)) {
				this.nativeAd = false;
			} else {
				this.nativeAd = prefs.getBoolean("nativeAd", true);
			}

			// set sound type
			if (prefs.getString("voiceControlType", "").equals("0")) {
				TextHandle.englishSound = "en-GB";
			} else if (prefs.getString("voiceControlType", "").equals("1")) {
				TextHandle.englishSound = "en-US";
			}

			// init others lang data
			otherLangData = new String[0];
			// init english data
			englishData = new String[0];
			// init example data
			exampleData = new ArrayList<String>();

			// set lang
			if (isSimplified && dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
				classifiers = ChiMap.tradToSimpChinese(classifiers);
				figurative = ChiMap.tradToSimpChinese(figurative);
				literal = ChiMap.tradToSimpChinese(literal);
				partOfSpeech = ChiMap.tradToSimpChinese(partOfSpeech);
				definition = ChiMap.tradToSimpChinese(definition);
			}

			// setup data for this word
			setData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops every reference so layouts, databases and the activity can be collected; expandView
	 * becomes null, so any later render or click on this object throws NullPointerException.
	 */
	public void gc() {
		otherLangData = null;
		englishData = null;
		exampleData = null;
		otherLangHeader = null;
		englishHeader = null;
		mInflater = null;
		db = null;
		db2 = null;
		classifiers = null;
		figurative = null;
		literal = null;
		partOfSpeech = null;
		definition = null;
		wordListId = null;
		activity = null;
		expandView.clear();
		expandView = null;
		translateText = null;
		dbHelper = null;
		mMode = null;
		adLoader = null;
	}

	/**
	 * Builds a native ad loader that accepts both app-install and content ads and starts one
	 * request; a load failure shows a short toast with the error code.
	 */
	@SuppressWarnings("deprecation")
	public void ad(LinearLayout linearLayoutAD) {
		AdLoader.Builder builder = new AdLoader.Builder(activity,
				"YOUR_AD_UNIT_ID")
				.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
					@Override
					public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					}
				}).forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
					@Override
					public void onContentAdLoaded(NativeContentAd ad) {
					}
				}).withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						Toast.makeText(activity,
								"Failed to load native ad: " + errorCode,
								Toast.LENGTH_SHORT).show();
					}
				}).withNativeAdOptions(new NativeAdOptions.Builder().build());
		adLoader = builder.build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The headline, body and call-to-action views are registered on the ad view before their text
	 * is set; the logo is set only when the ad supplies one, and setNativeAd comes last to bind
	 * the ad to the populated view.
	 */
	private void populateContentAdView(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.contentad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeContentAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());

		NativeAd.Image logoImage = nativeContentAd
				.getLogo();

		if (logoImage != null) {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
		}

		adView.setNativeAd(nativeContentAd);
	}

	private void populateAppInstallAdView(
			NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {
	}

	/**
	 * English data is loaded first, then other-language data unless the database is "english". In
	 * that case otherLangData stays the empty array set by the constructor. setOtherLangData also
	 * fills exampleData.
	 */
	public void setData() {
		setEnglishData(db, wordListId, isEnglish);
		if (!dbHelper.DB_SYSTEM_NAME.equals("english")) {
			setOtherLangData(db, wordListId);
		}
	}

	/**
	 * "chinese" prefers the other-language view and falls back to English when it is empty;
	 * "english" does the reverse. Any other page value, or two empty arrays, returns null. Either
	 * render method clears linearLayout and returns it.
	 */
	public LinearLayout getView(String page, LinearLayout linearLayout) {
		// set Chinese first and English last
		LinearLayout layout = null;
		if (page.equals("chinese")) {
			if (otherLangData.length != 0) {
				layout = getOtherLangView(linearLayout);
			} else if (englishData.length != 0) {
				layout = getEnglishView(linearLayout);
			}
		}
		// set English first and Chinese last
		else if (page.equals("english")) {
			if (englishData.length != 0) {
				layout = getEnglishView(linearLayout);
			} else if (otherLangData.length != 0) {
				layout = getOtherLangView(linearLayout);
			}
		}

		return layout;
	}

	public void setIsLoading(boolean isLoading) {
		this.isLoading = true;
	}

	/**
	 * Like the checks below, this reads the arrays filled by setData, so it needs a completed
	 * construction.
	 */
	public boolean isBothViewExist() {
		if (otherLangData.length != 0 && englishData.length != 0) {
			return true;
		}
		return false;
	}

	public boolean isEnglishExist() {
		if (englishData.length != 0) {
			return true;
		}
		return false;
	}

	public boolean isChineseExist() {
		if (otherLangData.length != 0) {
			return true;
		}
		return false;
	}

	/**
	 * True when neither language produced any row, for example when the query matched nothing or
	 * isEnglish was false and the database is "english".
	 */
	public boolean isNull() {
		if (otherLangData.length == 0 && englishData.length == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Rebuilds linearLayout from otherLangData. A header row resets the item numbering and decides
	 * whether its group gets "more" markers. Each item row is drawn with clickable word spans, an
	 * example button, and folding from the fourth item on.
	 */
	public LinearLayout getOtherLangView(LinearLayout linearLayout) {
		// Starts at 0 so that the first group that qualifies gets id 1, which matches the click
		// handler's counter, also starting at 1.
		headerBelong = 0;
		headerPosition = -1;
		isLoading = true;
		// Clearing both the container and expandView keeps a re-render from doubling rows or
		// leaving stale rows in the ranges the click handler computes.
		linearLayout.removeAllViews();
		expandView.clear();
		boolean isShowMore = false;
		for (int count = 0; count < otherLangData.length; count++) {
			if (!isOtherLangHeader(count)) {
				final View view = mInflater.inflate(
						R.layout.one_line_item_with_example, null);

				// remove other from other lang definition
				if (otherLangData[count].contains("【地名】【中國】 ]")) {
					otherLangData[count] = otherLangData[count].replace(
							"【中國】 ]", "");
				}

				// isShowMore is false while the current group has at most three items, so the
				// row's expand marker stays hidden.
				if (isShowMore == false) {
					((View) (view.findViewById(R.id.expandLine)))
							.setVisibility(View.INVISIBLE);
				}
				// Arabic layout puts the period first, giving " .3" instead of "3. "; the expand
				// handler finds a group's first hidden row by the exact texts "4. " and " .4", so
				// both formats must stay in step.
				if (!TextHandle.isArabic) {
					((TextView) view.findViewById(R.id.order)).setText(""
							+ itemOrder + ". ");
				} else {
					((TextView) view.findViewById(R.id.order)).setText(" ."
							+ itemOrder);
				}

				// context menu for copy or translate
				if (Build.VERSION.SDK_INT >= 11) {
					// wordListId is parsed as an int, so a non-numeric id throws
					// NumberFormatException. Ids up to 201791 get an "other" selection menu with
					// the dictionary language ("yue-HK" for Cantonese on chinese.zip). Larger ids
					// get an "english" menu with the English voice.
					if (Integer.parseInt(wordListId) <= 201791) {
						((TextView) view.findViewById(R.id.explain))
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, ((TextView) view
												.findViewById(R.id.explain)),
										db2, "other",
										(TextHandle.isCantonese && dbHelper.DB_NAME
												.equals("chinese.zip")) ? "yue-HK"
												: dbHelper.LANG));
					} else {
						((TextView) view.findViewById(R.id.explain))
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, ((TextView) view
												.findViewById(R.id.explain)),
										db2, "english",
										TextHandle.englishSound));
					}
				}

				// split string for short term links
				String[] wordList = otherLangData[count].split("[】( ) |\\[\\]]");
				// Tokens come from splitting on 】, parentheses, space, | and square brackets;
				// empty tokens from adjacent separators are skipped, and each other token becomes
				// one clickable span over its place in the text.
				SpannableString s = new SpannableString(otherLangData[count]
						+ " ");
				// Search position in the text; it only moves forward, so tokens are located left
				// to right.
				int start = 0;
				for (int c = 0; c < wordList.length; c++) {
					if (!wordList[c].equals("")) {
						// Moves forward to the next character equal to the token's first
						// character. For "Bank (river)": "Bank" spans 0–4 and start becomes 4,
						// then the scan passes ' ' and '(' and "river" spans 6–11.
						while (otherLangData[count].charAt(start) != wordList[c]
								.charAt(0)) {
							start++;
						}

						// Both branches build the same span and differ only in the lookup mode,
						// "other" or "english", chosen by the same id threshold as the selection
						// menu.
						if (Integer.parseInt(wordListId) <= 201791) {
							s.setSpan(new MyClickableSpan(activity, s
									.toString(), TextHandle
									.plainText(wordList[c]), db2, start,
									"other"), start, wordList[c].length()
									+ start, Spanned.SPAN_INTERMEDIATE);
						} else {
							s.setSpan(new MyClickableSpan(activity, s
									.toString(), TextHandle
									.plainText(wordList[c]), db2, start,
									"english"), start, wordList[c].length()
									+ start, Spanned.SPAN_INTERMEDIATE);
						}

						// Skips past the token just linked, so a later token that starts with the
						// same character is not matched inside it.
						start += wordList[c].length();
					}
				}
				
				((TextView) view.findViewById(R.id.explain)).setText(s);
				((TextView) view.findViewById(R.id.explain))
						.setMovementMethod(LinkMovementMethod.getInstance());

				// Removes (…), 【…】 and （…） groups, then splits on commas. For "Bank (river),
				// shore" the pieces are "Bank " and " shore". Each piece keeps its spaces for the
				// contains test, but a piece that is blank after trimming is ignored.
				String[] wordData = ((TextView) view.findViewById(R.id.explain))
						.getText().toString().replaceAll("\\(.+?\\)", "")
						.replaceAll("\\【.+?\\】", "").replaceAll("\\（.+?\\）", "")
						.trim().split(",");
				// True once any example or translation contains any piece, compared in lower case;
				// the outer break stops at the first hit, and the result decides whether the
				// example button shows.
				boolean isExist = false;
				for (int i = 0; i < exampleData.size(); i++) {
					for (int k = 0; k < wordData.length; k++) {
						if (!wordData[k].trim().isEmpty() && exampleData.get(i).toLowerCase()
								.contains(wordData[k].toLowerCase())) {
							isExist = true;
							break;
						}
					}
					if (isExist) {
						break;
					}
				}

				// remove image button if example data empty
				if (!isExist) {
					((View) view.findViewById(R.id.example))
							.setVisibility(View.INVISIBLE);
				} else {
					((ImageView) view.findViewById(R.id.example))
							.setOnClickListener(new OnClickListener() {

								// The pieces are recomputed from the row's current text at click
								// time rather than reused from the render pass.
								@Override
								public void onClick(View v) {
									// hide soft key
									closeKeyboard();

									// load example data
									ArrayList<String> example = new ArrayList<String>();
									String[] wordData = ((TextView) view
											.findViewById(R.id.explain))
											.getText().toString()
											.replaceAll("\\(.+?\\)", "")
											.replaceAll("\\【.+?\\】", "")
											.replaceAll("\\（.+?\\）", "").trim()
											.split(",");
									// A match at an odd index (a translation) adds its example at
									// i-1 and then itself. A match at an even index (an example)
									// adds the translation at i+1, then the example, and i++ skips
									// the partner. For a hit at index 2, the list gets entries 3
									// and 2, and the scan continues at 4.
									for (int i = 0; i < exampleData.size(); i++) {
										for (int k = 0; k < wordData.length; k++) {
											if (!wordData[k].trim().isEmpty() && exampleData.get(i)
													.toLowerCase()
													.contains(
															wordData[k]
																	.toLowerCase())) {
												if (i % 2 != 0) {
													example.add(exampleData
															.get(i - 1));
													example.add(exampleData
															.get(i));
												} else {
													example.add(exampleData
															.get(i + 1));
													example.add(exampleData
															.get(i));
													i++;
												}
												// After the first matching piece the inner loop
												// stops, so one entry adds its pair at most once.
												break;
											}
										}
									}

									// A new tooltip is built on every click, and it opens only if
									// isTooltipShown reports false.
									TooltipWindow tipWindow = new TooltipWindow(
											activity, example);
									if (!tipWindow.isTooltipShown()) {
										tipWindow.showToolTipList(v, wordData);
									}
								}
							});
				}
				
				// The row is added first and may be hidden right after, so a hidden row still
				// keeps its place in the layout order.
				linearLayout.addView(view);
				// With ads off, the last group skips both folding and spacers, so every one of its
				// items stays visible and no expand line follows it.
				if (nativeAd == false && isOtherLangHeaderLast(headerPosition)) {

				} else {
					// From the fourth item on, rows are hidden and queued in expandView for the
					// expand line's click handler.
					if (itemOrder > 3) {
						view.setVisibility(View.GONE);
						expandView.add(view);
						// The expand line goes after the group's last row, where the next index is
						// a header or this is the final row; isOtherLangHeader returns false for
						// the index past the end.
						if (isOtherLangHeader(count + 1)
								|| (count == otherLangData.length - 1)) {
							final View expand_line = mInflater.inflate(
									R.layout.expand_line, null);
							// set id for header belong to, make count is not
							// same for same full layout
							expand_line.setId(Integer.valueOf(headerBelong));
							expand_line.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View view) {
									// hide soft key
									closeKeyboard();

									// Counts group starts in expandView, meaning rows numbered 4.
									// When the count equals this line's id, upper is that start
									// and lower is the row before the next start, or the last row.
									// For id 2 in the example above, upper is 3 and lower is 4.
									int counter = 1;
									int upper = 0;
									int lower = expandView.size() - 1;

									for (int i = 0; i < expandView.size(); i++) {
										if (((TextView) expandView.get(i)
												.findViewById(R.id.order))
												.getText().toString()
												.equals("4. ")
												|| ((TextView) expandView
														.get(i).findViewById(
																R.id.order))
														.getText().toString()
														.equals(" .4")) {
											if (counter == expand_line.getId()) {
												upper = i;
												for (int li = i + 1; li < expandView
														.size(); li++) {
													if (((TextView) expandView
															.get(li)
															.findViewById(
																	R.id.order))
															.getText()
															.toString()
															.equals("4. ")
															|| ((TextView) expandView
																	.get(li)
																	.findViewById(
																			R.id.order))
																	.getText()
																	.toString()
																	.equals(" .4")) {
														lower = li - 1;
														break;
													} else if (li == expandView
															.size() - 1) {
														lower = li;
														break;
													}
												}
											}
											counter++;
										}
									}

									// set gone or visible for all item in
									// expandView, if visible, set gone; vice
									// verse
									if (expandView.get(upper).getVisibility() == View.GONE) {
										for (int i = upper; i <= lower; i++) {
											expandView.get(i).setVisibility(
													View.VISIBLE);
											((TextView) expand_line
													.findViewById(R.id.more))
													.setText(activity
															.getString(R.string.less));
										}
									} else {
										for (int i = upper; i <= lower; i++) {
											expandView.get(i).setVisibility(
													View.GONE);
											((TextView) expand_line
													.findViewById(R.id.more))
													.setText(activity
															.getString(R.string.more));
										}
									}
								}
							});
							linearLayout.addView(expand_line);
						}
					} else if ((isOtherLangHeader(count + 1) || count == otherLangData.length - 1)) {
						if (count != otherLangData.length - 1 || nativeAd) {
							View expand_line = mInflater.inflate(
									R.layout.expand_line, null);
							((View) (expand_line.findViewById(R.id.more)))
									.setVisibility(View.INVISIBLE);
							((View) (expand_line.findViewById(R.id.more_layout)))
									.setBackgroundColor(Color.WHITE);
							((View) (expand_line
									.findViewById(R.id.more_layout_stoke)))
									.setBackgroundDrawable(null);
							linearLayout.addView(expand_line);
						}
					}
				}

				// Numbering carries on across a group until the next header sets it back to 1.
				itemOrder++;
			} else {
				// A header moves headerPosition forward and restarts numbering. isShowMore is
				// cleared and set again only if this group has at least four items.
				headerPosition++;
				isShowMore = false;
				itemOrder = 1;

				boolean isShowMore2 = isShowMoreButtoninChinese(count);
				if (isShowMore2) {
					isShowMore = true;
					headerBelong++;
				}

				// setup header
				if (dbHelper.DB_SYSTEM_NAME.equals("japanese")
						&& Integer.parseInt(wordListId) > 201791) {
					final View view = mInflater.inflate(
							R.layout.listview_header_ja, null);

					// add short term and long term pager
					for (int j = 0; j < otherLangData[count].split("\\t").length; j++) {
						final View view1 = mInflater.inflate(
								R.layout.llistview_header_jap_item, null);
						view1.findViewById(R.id.header_item)
								.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										TooltipWindow tipWindow = new TooltipWindow(
												activity,
												((TextView) view1
														.findViewById(R.id.longterm))
														.getText().toString());
										if (!tipWindow.isTooltipShown()) {
											tipWindow.showToolTip(v);
										}
									}
								});
						((TextView) view1.findViewById(R.id.header))
								.setText(otherLangData[count].split("\\t")[j]
										.split("\\|")[0]);
						// A piece without "|" gets an empty long text instead of an index error.
						String[] headerPieces = otherLangData[count].split("\\t")[j].split("\\|");
						((TextView) view1.findViewById(R.id.longterm))
								.setText(headerPieces.length > 1 ? headerPieces[1] : "");
						((LinearLayout) view
								.findViewById(R.id.layout_container))
								.addView(view1);
					}
					linearLayout.addView(view);
				} else {
					// Every other header is one plain row showing the whole stored string,
					// including any newlines joined in by setOtherLangData.
					final View view = mInflater.inflate(R.layout.listview_header,
							null);
					((TextView) view.findViewById(R.id.header))
							.setText(otherLangData[count]);
					linearLayout.addView(view);
				}
			}
		}
		return linearLayout;

	}

	/**
	 * Mirrors getOtherLangView for englishData, with different item rows: a speaker button, an
	 * "english" selection menu backed by db, and spans located with indexOf. There is no example
	 * button, and headers are always plain rows.
	 */
	public LinearLayout getEnglishView(LinearLayout linearLayout) {
		headerBelong = 0;
		headerPosition = -1;
		isLoading = true;
		linearLayout.removeAllViews();
		expandView.clear();
		boolean isShowMore = false;
		for (int count = 0; count < englishData.length; count++) {
			if (!isEnglishHeader(count)) {
				final View view = mInflater.inflate(
						R.layout.one_line_item_with_speaker, null);
				if (isShowMore == false) {
					((View) (view.findViewById(R.id.expandLine)))
							.setVisibility(View.INVISIBLE);
				}
				if (!TextHandle.isArabic) {
					((TextView) view.findViewById(R.id.order)).setText(""
							+ itemOrder + ". ");
				} else {
					((TextView) view.findViewById(R.id.order)).setText(" ."
							+ itemOrder);
				}
				// The entry's own text is captured for speech, so the spoken string does not
				// depend on later edits to the row.
				final String copyString = englishData[count];
				((ImageView) view.findViewById(R.id.play))
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// hide soft key
								closeKeyboard();

								// The spinner is shown and the button hidden before both views go
								// to the host activity. Only a WordPage or HomePage host gets a
								// speech call; English-looking plain text uses the English voice,
								// and anything else uses "zh-TW".
								view.findViewById(R.id.speaker_progress_bar)
										.setVisibility(View.VISIBLE);
								v.setVisibility(View.INVISIBLE);
								if (activity instanceof WordPage) {
									((WordPage) activity).setPlayLoadingImage(
											v, view.findViewById(R.id.speaker_progress_bar));
									if (TextHandle.isEnglishText(TextHandle
											.plainText(copyString))) {
										((WordPage) activity).playTTS(
												copyString,
												TextHandle.englishSound);
									} else {
										((WordPage) activity).playTTS(
												copyString, "zh-TW");
									}
								} else if (activity instanceof HomePage) {
									((HomePage) activity).setPlayLoadingImage(
											v, view.findViewById(R.id.speaker_progress_bar));
									if (TextHandle.isEnglishText(TextHandle
											.plainText(copyString))) {
										((HomePage) activity).playTTS(
												copyString,
												TextHandle.englishSound);
									} else {
										((HomePage) activity).playTTS(
												copyString, "zh-TW");
									}
								}
							}
						});
				// context menu for copy or translate
				if (Build.VERSION.SDK_INT >= 11) {
					((TextView) view.findViewById(R.id.explain))
							.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
									activity, ((TextView) view
											.findViewById(R.id.explain)), db,
									"english", TextHandle.englishSound));
				}

				// split string for short term links
				String[] wordList = englishData[count].split("[】( ) |\\[\\]]");
				// The extra trailing space gives every span end, including the last token's, a
				// valid position inside the buffer.
				SpannableStringBuilder s = new SpannableStringBuilder(
						englishData[count] + " ");
				int start = 0;
				boolean isSpecialCharacter = false;
				// When the entry ends on a non-letter that is not a separator, the last link is
				// shortened by one more char so the trailing punctuation is not underlined.
				if (englishData[count].length() > 0 && !Character.isLetter(englishData[count].charAt(englishData[count]
						.length() - 1)) && !String.valueOf(englishData[count].charAt(englishData[count].length() - 1)).matches("[】( ) |\\[\\]]")) {
					isSpecialCharacter = true;
				}
				// For each token the end offset is start plus the token length, because one is
				// added for the appended space and one is taken off. For "to run.", "to" spans 0–2
				// and start moves to 3. "run." is last and its entry ends on '.', so its span is
				// 3–6 and covers only "run".
				for (int c = 0; c < wordList.length; c++) {
					if (!wordList[c].equals("")) {
						String word = wordList[c];
						// Each token is located with indexOf from the end of the previous link, so
						// runs of separators do not shift the offsets.
						start = englishData[count].indexOf(word, start);
						wordList[c] = wordList[c] + " ";
						if (c == wordList.length - 1) {
							s.setSpan(new MyClickableSpan(activity,
									s.toString(), TextHandle
											.plainText(word), db, start,
									"english"), start, wordList[c].length()
									+ start - 1
									- (isSpecialCharacter ? 1 : 0),
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						} else {
							s.setSpan(new MyClickableSpan(activity,
									s.toString(), TextHandle
											.plainText(word), db, start,
									"english"), start, wordList[c].length()
									+ start - 1,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						// Moves start past the token and one more character, so the next indexOf
						// search begins after the separator.
						start += wordList[c].length();
					}
				}

				((TextView) view.findViewById(R.id.explain))
						.setMovementMethod(LinkMovementMethod.getInstance());
				((TextView) view.findViewById(R.id.explain)).setText(s,
						TextView.BufferType.NORMAL);
				
				// The folding rules that follow are the same as in getOtherLangView, driven by
				// englishHeader and isShowMoreButtoninEnglish.
				linearLayout.addView(view);
				// remove show more button
				if (nativeAd == false && isEnglishHeaderLast(headerPosition)) {

				} else {
					if (itemOrder > 3) {
						view.setVisibility(View.GONE);
						expandView.add(view);
						if (isEnglishHeader(count + 1)
								|| (count == englishData.length - 1)) {
							final View expand_line = mInflater.inflate(
									R.layout.expand_line, null);
							// set id for header belong to, make count is not
							// same for same full layout
							expand_line.setId(Integer.valueOf(headerBelong));
							expand_line.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View view) {
									// hide soft key
									closeKeyboard();

									int counter = 1;
									int upper = 0;
									int lower = expandView.size() - 1;

									for (int i = 0; i < expandView.size(); i++) {
										if (((TextView) expandView.get(i)
												.findViewById(R.id.order))
												.getText().toString()
												.equals("4. ")
												|| ((TextView) expandView
														.get(i).findViewById(
																R.id.order))
														.getText().toString()
														.equals(" .4")) {
											if (counter == expand_line.getId()) {
												upper = i;
												for (int li = i + 1; li < expandView
														.size(); li++) {
													if (((TextView) expandView
															.get(li)
															.findViewById(
																	R.id.order))
															.getText()
															.toString()
															.equals("4. ")
															|| ((TextView) expandView
																	.get(li)
																	.findViewById(
																			R.id.order))
																	.getText()
																	.toString()
																	.equals(" .4")) {
														lower = li - 1;
														break;
													} else if (li == expandView
															.size() - 1) {
														lower = li;
														break;
													}
												}
											}
											counter++;
										}
									}

									// set gone or visible for all item in
									// expandView, if visible, set gone; vice
									// verse
									if (expandView.get(upper).getVisibility() == View.GONE) {
										for (int i = upper; i <= lower; i++) {
											expandView.get(i).setVisibility(
													View.VISIBLE);
											((TextView) expand_line
													.findViewById(R.id.more))
													.setText(activity
															.getString(R.string.less));
										}
									} else {
										for (int i = upper; i <= lower; i++) {
											expandView.get(i).setVisibility(
													View.GONE);
											((TextView) expand_line
													.findViewById(R.id.more))
													.setText(activity
															.getString(R.string.more));
										}
									}
								}
							});
							linearLayout.addView(expand_line);
						}
					} else if ((isEnglishHeader(count + 1) || count == englishData.length - 1)
							) {
						if (count != englishData.length - 1 || nativeAd) {
							View expand_line = mInflater.inflate(
									R.layout.expand_line, null);
							((View) (expand_line.findViewById(R.id.more)))
									.setVisibility(View.INVISIBLE);
							((View) (expand_line.findViewById(R.id.more_layout)))
									.setBackgroundColor(Color.WHITE);
							((View) (expand_line
									.findViewById(R.id.more_layout_stoke)))
									.setBackgroundDrawable(null);
							linearLayout.addView(expand_line);
						}
					}
				}
				itemOrder++;
			} else {
				// English headers are always single plain rows; isShowMoreButtoninEnglish decides
				// the group's markers and headerBelong, just as for the other language.
				headerPosition++;
				isShowMore = false;
				final View view = mInflater.inflate(R.layout.listview_header,
						null);
				itemOrder = 1;
				boolean isShowMore2 = isShowMoreButtoninEnglish(count);
				if (isShowMore2) {
					headerBelong++;
					isShowMore = true;
				}
				((TextView) view.findViewById(R.id.header))
						.setText(englishData[count]);
				linearLayout.addView(view);
			}
		}
		return linearLayout;
	}

	/**
	 * Builds one translated row under a header showing the definition label, with word links and a
	 * speaker. translatorText must be non-empty, because its last character is read below. The
	 * lookup language depends on shared TextHandle state.
	 */
	public LinearLayout getTranslatorView(final String translatorText,
			boolean isEnglish, LinearLayout linearLayout) {
		linearLayout.removeAllViews();
		// add header for translate
		View header = mInflater.inflate(R.layout.listview_header, null);
		((View) header).setBackgroundColor(Color.WHITE);
		((TextView) header.findViewById(R.id.header)).setText(definition);
		linearLayout.addView(header);

		final View view = mInflater.inflate(R.layout.one_line_item_with_speaker,
				null);
		((View) view.findViewById(R.id.order)).setVisibility(View.INVISIBLE);
		((View) (view.findViewById(R.id.expandLine)))
				.setVisibility(View.INVISIBLE);
		translateText = ((TextView) view.findViewById(R.id.explain));
		// if exist, add copy and translate option
		if (Build.VERSION.SDK_INT >= 11) {
			// For databases searched in all languages, a crossCheckTranslate value other than "-1"
			// is flipped here, "english" to "other" or the reverse, and the menu uses the new
			// value. With "-1", isEnglishTranslate picks the dictionary language (true) or the
			// English voice (false).
			if (TextHandle.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)) {
				if (!TextHandle.crossCheckTranslate.equals("-1")) {
					if (TextHandle.crossCheckTranslate.equals("english")) {
						TextHandle.crossCheckTranslate = "other";
						translateText
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, translateText, db,
										TextHandle.crossCheckTranslate,
										(TextHandle.isCantonese && dbHelper.DB_NAME
												.equals("chinese.zip")) ? "yue-HK"
												: dbHelper.LANG));
					} else if (TextHandle.crossCheckTranslate.equals("other")) {
						TextHandle.crossCheckTranslate = "english";
						translateText
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, translateText, db,
										TextHandle.crossCheckTranslate,
										TextHandle.englishSound));
					}
				} else {
					if (TextHandle.isEnglishTranslate) {
						translateText
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, translateText, db,
										"-1",
										(TextHandle.isCantonese && dbHelper.DB_NAME
												.equals("chinese.zip")) ? "yue-HK"
												: dbHelper.LANG));
					} else {
						translateText
								.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
										activity, translateText, db, "-1",
										TextHandle.englishSound));
					}
				}
			} else {
				// Other databases choose only by the text: English-looking text gets the English
				// voice, anything else gets the dictionary language, or "yue-HK" for Cantonese on
				// chinese.zip.
				if (TextHandle.isEnglishText(translatorText)) {
					translateText
							.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
									activity, translateText, db, "-1",
									TextHandle.englishSound));
				} else {
					translateText
							.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(
									activity, translateText, db, "-1",
									(TextHandle.isCantonese && dbHelper.DB_NAME
											.equals("chinese.zip")) ? "yue-HK"
											: dbHelper.LANG));
				}
			}
		}
		// check if the text ends with a non-letter character
		boolean isSpecialCharacter = false;
		// Same trailing-punctuation rule as in the English rows, so the last link stops before a
		// final '.' or '!'.
		if (!Character.isLetter(translatorText.charAt(translatorText.length() - 1)) && !String.valueOf(translatorText.charAt(translatorText.length() - 1)).matches("[】( ) |\\[\\]]")) {
			isSpecialCharacter = true;
		}
		// make into dictionary link
		SpannableStringBuilder s = new SpannableStringBuilder(translatorText
				+ " ");
		// Same token split and span arithmetic as getEnglishView, but each span's mode is the
		// current shared crossCheckTranslate value.
		String[] wordList = translatorText.split("[】( ) |\\[\\]]");
		int start = 0;
		for (int c = 0; c < wordList.length; c++) {
			if (!wordList[c].equals("")) {
				String word = wordList[c];
				start = translatorText.indexOf(word, start);
				wordList[c] = wordList[c] + " ";
				// The shared value flips once per token as well. Starting from "english", the menu
				// flip above makes it "other"; two tokens then get "english" and "other", and
				// "other" is what is left for the speaker click to read.
				if (!TextHandle.crossCheckTranslate.equals("-1")) {
					if (TextHandle.crossCheckTranslate.equals("english")) {
						TextHandle.crossCheckTranslate = "other";
					} else if (TextHandle.crossCheckTranslate.equals("other")) {
						TextHandle.crossCheckTranslate = "english";
					}
				}
				if (c == wordList.length - 1) {
					s.setSpan(new MyClickableSpan(activity, s.toString(),
							TextHandle.plainText(word), db, start,
							TextHandle.crossCheckTranslate), start,
							wordList[c].length() + start - 1
									- (isSpecialCharacter ? 1 : 0),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					s.setSpan(new MyClickableSpan(activity, s.toString(),
							TextHandle.plainText(word), db, start,
							TextHandle.crossCheckTranslate), start,
							wordList[c].length() + start - 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				start += wordList[c].length();
			}
		}

		translateText.setText(s);
		translateText.setMovementMethod(LinkMovementMethod.getInstance());

		// add play button
		final String copy = translateText.getText().toString();

		// hide TTS for non-English Hebrew text
		if (dbHelper.DB_NAME
				.equals("hebrew.zip")&&!TextHandle.isEnglishText(copy)) {
			((View) (view.findViewById(R.id.play))).setVisibility(View.GONE);
		} else {
			((ImageView) view.findViewById(R.id.play))
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// hide soft key
							closeKeyboard();

							// Unlike the English rows, the play button is set to GONE here, not
							// INVISIBLE.
							view.findViewById(R.id.speaker_progress_bar)
									.setVisibility(View.VISIBLE);
							v.setVisibility(View.GONE);
							if (activity instanceof WordPage) {
								((WordPage) activity).setPlayLoadingImage(v, view
										.findViewById(R.id.speaker_progress_bar));
							} else if (activity instanceof HomePage) {
								((HomePage) activity).setPlayLoadingImage(v, view
										.findViewById(R.id.speaker_progress_bar));
							}

							// check search language
							if (TextHandle.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)) {
								if (activity instanceof WordPage) {
									if (!TextHandle.crossCheckTranslate
											.equals("-1")) {
										if (TextHandle.crossCheckTranslate
												.equals("english")) {
											((WordPage) activity).playTTS(copy,
													TextHandle.englishSound);
										} else {
											if (TextHandle.isCantonese
													&& dbHelper.DB_NAME
															.equals("chinese.zip")) {
												((WordPage) activity).playTTS(
														copy, "yue-HK");
											} else {
												((WordPage) activity).playTTS(
														copy, dbHelper.LANG);
											}
										}
									} else {
										if (TextHandle.isEnglishTranslate) {
											if (TextHandle.isCantonese
													&& dbHelper.DB_NAME
															.equals("chinese.zip")) {
												((WordPage) activity).playTTS(
														copy, "yue-HK");
											} else {
												((WordPage) activity).playTTS(
														copy, dbHelper.LANG);
											}
										} else {
											((WordPage) activity).playTTS(copy,
													TextHandle.englishSound);
										}
									}
								} else if (activity instanceof HomePage) {
									if (!TextHandle.crossCheckTranslate
											.equals("-1")) {
										if (TextHandle.crossCheckTranslate
												.equals("english")) {
											((HomePage) activity).playTTS(copy,
													TextHandle.englishSound);
										} else {
											if (TextHandle.isCantonese
													&& dbHelper.DB_NAME
															.equals("chinese.zip")) {
												((HomePage) activity).playTTS(
														copy, "yue-HK");
											} else {
												((HomePage) activity).playTTS(
														copy, dbHelper.LANG);
											}
										}
									} else {
										if (TextHandle.isEnglishTranslate) {
											if (TextHandle.isCantonese
													&& dbHelper.DB_NAME
															.equals("chinese.zip")) {
												((HomePage) activity).playTTS(
														copy, "yue-HK");
											} else {
												((HomePage) activity).playTTS(
														copy, dbHelper.LANG);
											}
										} else {
											((HomePage) activity).playTTS(copy,
													TextHandle.englishSound);
										}
									}
								}
							} else {
								// for each language category
								if (TextHandle.isEnglishText(copy)) {
									if (activity instanceof WordPage) {
										((WordPage) activity).playTTS(copy,
												TextHandle.englishSound);
									} else if (activity instanceof HomePage) {
										((HomePage) activity).playTTS(copy,
												TextHandle.englishSound);
									}
								} else {
									if (activity instanceof WordPage) {
										if (TextHandle.isCantonese
												&& dbHelper.DB_NAME
														.equals("chinese"
																+ ".zip")) {
											((WordPage) activity).playTTS(copy,
													"yue-HK");
										} else {
											((WordPage) activity).playTTS(copy,
													dbHelper.LANG);
										}
									} else if (activity instanceof HomePage) {
										if (TextHandle.isCantonese
												&& dbHelper.DB_NAME
														.equals("chinese"
																+ ".zip")) {
											((HomePage) activity).playTTS(copy,
													"yue-HK");
										} else {
											((HomePage) activity).playTTS(copy,
													dbHelper.LANG);
										}
									}
								}
							}
						}
					});
		}

		// The header and the translated row are always added; the spacer line below depends on the
		// ad setting.
		linearLayout.addView(view);

		// add a blank expand line below the item
		if (nativeAd) {
			// The same blank spacer styling as after short groups: the label is hidden, the
			// background is white and the stroke is removed.
			View expand_line = mInflater.inflate(R.layout.expand_line, null);
			((View) (expand_line.findViewById(R.id.more)))
					.setVisibility(View.INVISIBLE);
			((View) (expand_line.findViewById(R.id.more_layout)))
					.setBackgroundColor(Color.WHITE);
			((View) (expand_line.findViewById(R.id.more_layout_stoke)))
					.setBackgroundDrawable(null);
			linearLayout.addView(expand_line);
		}

		return linearLayout;
	}

	/**
	 * Refills the exampleData field with decrypted example and translation pairs, two entries per
	 * row. A query string of "-1" leaves it empty. The rows go only into the field; the returned
	 * list is a new, empty one.
	 */
	public ArrayList<String> getExampleData(String wordListId) {
		ArrayList<String> data = new ArrayList<String>();
		exampleData.clear();
		// build select statement
		String selectQuery = dbHelper.getExample(wordListId, isSimplified);
		if (!selectQuery.equals("-1")) {
			Cursor cursor = db2.rawQuery(selectQuery, null);
			int count = 0;

			if (cursor.moveToFirst()) {
				do {
					exampleData.add(dbHelper.decryption(cursor.getString(cursor
							.getColumnIndex("examples"))));
					exampleData.add(dbHelper.decryption(cursor.getString(cursor
							.getColumnIndex("translations"))));
					count++;
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return data;
	}

	/**
	 * Returns the first row's "pos" column, or "-1" when the query matches nothing; the cursor is
	 * closed either way.
	 */
	public String getLongTerm(String selectQuery) {
		Cursor cursor = db2.rawQuery(selectQuery, null);
		String result = "-1";
		if (cursor.moveToFirst()) {
			result = cursor.getString(cursor.getColumnIndex("pos"));
		}
		cursor.close();
		return result;
	}

	// get Chinese/other language data
	public void setOtherLangData(SQLiteDatabase db, String wordListId) {
		// Builds otherLangData and otherLangHeader. Each part-of-speech group that has definitions
		// adds a header followed by its basic and then detailed definitions. For the "chinese"
		// database, classifier groups follow, and each group refreshes the shared
		// TextHandle.chineseMeaning word list.
		int totalCount = 0;

		// load example data for hight light
		getExampleData(wordListId);

		// restart the ChineseViewTracker for example button pressed
		TextHandle.chineseViewTracker = TextHandle.chineseViewTrackerForSwipe;

		// for chinese only, check main definition for example (non-classifier)
		if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
			// The shared tracker is reset above and switched to its second value only when the
			// Chinese non-classifier query returns rows.
			String selectQuery = dbHelper
					.getChineseNoneClassifier(wordListId);
			if (!selectQuery.equals("-1")) {
				Cursor cursor = db2.rawQuery(selectQuery, null);
				if (cursor.getCount() > 0) {
					// total layout only -1, because main definition without
					// classifier header
					TextHandle.chineseViewTracker = TextHandle.ChineseViewTrackerForSwipe2;
					totalCount++;
				}
				cursor.close();
			}
		}

		// build select statement
		String selectQuery = dbHelper
				.getOtherLangPartOfSpeechId(wordListId);

		// This is the same part-of-speech list query that setEnglishData runs, but here against
		// db2.
		Cursor cursor = db2.rawQuery(selectQuery, null);
		// listview_header
		TextHandle.chineseMeaning.clear();
		// Fixed 200-slot buffers: an entry needing more rows or headers throws
		// ArrayIndexOutOfBoundsException, which only the constructor's catch handles.
		// chineseMeaning is cleared just before, so it holds only this word's meanings.
		String[] tempListViewData = new String[200];
		Integer[] tempHeader = new Integer[200];
		int count = 0;
		int headerCount = 0;

		// Looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Both definition queries run for every group, and a header with its items is
				// written only if at least one of them returns rows.
				String tempId = cursor.getString(cursor
						.getColumnIndex("posList_id"));

				// if explain table have empty part of speech and one_line (or 1
				// part of speech) don't display header and explain
				// check do write the header
				String selectQueryExplain = dbHelper
						.getOtherLangBasicDefinition(tempId);
				Cursor cursorBasicExplaination = db2
						.rawQuery(selectQueryExplain, null);
				String selectQueryDetailExplain = dbHelper
						.getOtherLangDetailDefinition(tempId);
				Cursor cursorDetailExplaination = db2
						.rawQuery(selectQueryDetailExplain, null);
				// e.g. both of explanation have data or one of them only have
				// part of speech
				if (cursorBasicExplaination.getCount() > 0
						|| cursorDetailExplaination.getCount() > 0) {
					// The header takes slot count. A row id of 0 uses the definition label, -1
					// looks up the Japanese part of speech in db2, and any other id looks up the
					// part of speech in db.
					tempHeader[headerCount] = Integer.valueOf(count);

					// get part of speech
					if (cursor.getInt(cursor.getColumnIndex("id")) == 0) {
						// part of speech is basic
						tempListViewData[count] = definition;
					} else {
						String selectQueryExplainId;
						Cursor cursortemp;
						if (cursor.getInt(cursor.getColumnIndex("id")) == -1) {
							// build select statement
							selectQueryExplainId = dbHelper.getJapanesePartOfSpeech(
									cursor.getString(cursor
											.getColumnIndex("posList_id")));
							cursortemp = db2.rawQuery(selectQueryExplainId,
									null);
						} else {
							// build select statement
							selectQueryExplainId = dbHelper
									.getOtherLangPartOfSpeech(cursor.getString(cursor
											.getColumnIndex("id")));
							cursortemp = db.rawQuery(selectQueryExplainId, null);
						}

						// add part of speech or classifiers>, figurative> and
						// literal>
						if (cursortemp.moveToFirst()) {
							// Part-of-speech rows are joined with newlines and none follows the
							// last one. Two rows "A n" and "B v" with short term "vt" give "A n\nB
							// v (vt)". Japanese rows above the threshold become "short|pos\t"
							// pieces for the pager header.
							String divid = "\n";
							tempListViewData[count] = "";
							do {
								if (cursortemp.isLast()) {
									divid = "";
								}
								if (cursortemp.getString(
										cursortemp.getColumnIndex("shortTerm"))
										.equals("")) {
									tempListViewData[count] += dbHelper.decryption(cursortemp.getString(cursortemp
											.getColumnIndex("chineseDesc")))
											+ " "
											+ dbHelper.decryption(cursortemp.getString(cursortemp
													.getColumnIndex("partOfSpeech")))
											+ divid;
								} else {
									if(dbHelper.DB_SYSTEM_NAME.equals("japanese") && Integer.parseInt(wordListId) > 201791) {
										// japanese dictionary
										tempListViewData[count] += dbHelper.decryption(cursortemp.getString(cursortemp
												.getColumnIndex("shortTerm")))
												+ "|"
												+ dbHelper.decryption(cursortemp.getString(cursortemp
														.getColumnIndex("partOfSpeech")))
												+ "\t";
									} else {
										tempListViewData[count] += dbHelper.decryption(cursortemp.getString(cursortemp
												.getColumnIndex("chineseDesc")))
												+ " "
												+ dbHelper.decryption(cursortemp.getString(cursortemp
														.getColumnIndex("partOfSpeech")))
												+ " ("
												+ dbHelper.decryption(cursortemp.getString(cursortemp
														.getColumnIndex("shortTerm")))
												+ ")" + divid;
									}
								}
							} while (cursortemp.moveToNext());
							// The cursor is closed only when it had a first row.
							cursortemp.close();
						}
					}

					// get basic explaination
					if (cursorBasicExplaination.moveToFirst()) {
						do {
							count++;
							tempListViewData[count] = checkSimplified(dbHelper.decryption(cursorBasicExplaination.getString(cursorBasicExplaination
									.getColumnIndex("basicDefinition"))));
							
							// save all meaning for Chinese dictionary
							String[] wordList = tempListViewData[count].split("[,【】( ) \\[\\]]");
							// The first character decides the mode, so an empty definition makes
							// substring(0, 1) throw. English-looking lines are stored whole, or
							// cut at the first '(' ("bank (n.)" gives "bank "). Other lines are
							// split on commas, brackets, parentheses and spaces, and only trimmed
							// pieces longer than one character are kept.
							if (TextHandle.isEnglishText(tempListViewData[count]
									.substring(0, 1))) {
								// remove (adj), (adv) for english meaning
								if (tempListViewData[count].contains("(")
										&& tempListViewData[count]
												.contains(")")) {
									if (!TextHandle.chineseMeaning
											.contains(tempListViewData[count]
													.split("\\(")[0])) {
										TextHandle.chineseMeaning
												.add(tempListViewData[count]
														.split("\\(")[0]);
									}
								} else {
									if (!TextHandle.chineseMeaning
											.contains(tempListViewData[count])) {
										TextHandle.chineseMeaning
												.add(tempListViewData[count]);
									}
								}
							} else {
								for (int li = 0; li < wordList.length; li++) {
									wordList[li] = wordList[li].trim();
									if (wordList[li].length() > 1) {
										if (!TextHandle.chineseMeaning
												.contains(wordList[li])) {
											TextHandle.chineseMeaning
													.add(wordList[li]);
										}
									}
								}
							}
						} while (cursorBasicExplaination.moveToNext());
						cursorBasicExplaination.close();
					}

					// get detail explaination
					if (cursorDetailExplaination.moveToFirst()) {
						do {
							// Detailed definitions follow the basic ones in the same group and
							// feed chineseMeaning the same way.
							count++;
							tempListViewData[count] = checkSimplified(dbHelper.decryption(cursorDetailExplaination.getString(cursorDetailExplaination
									.getColumnIndex("detailedDefinition"))));
							
							// save all meaning for Chinese dictionary
							String[] wordList = tempListViewData[count].split("[,【】( ) \\[\\]]");
							if (TextHandle.isEnglishText(tempListViewData[count]
									.substring(0, 1))) {
								if (tempListViewData[count].contains("(")
										&& tempListViewData[count]
												.contains(")")) {
									if (!TextHandle.chineseMeaning
											.contains(tempListViewData[count]
													.split("\\(")[0])) {
										TextHandle.chineseMeaning
												.add(tempListViewData[count]
														.split("\\(")[0]);
									}
								} else {
									if (!TextHandle.chineseMeaning
											.contains(tempListViewData[count])) {
										TextHandle.chineseMeaning
												.add(tempListViewData[count]);
									}
								}
							} else {
								for (int li = 0; li < wordList.length; li++) {
									wordList[li] = wordList[li].trim();
									if (wordList[li].length() > 1) {
										if (!TextHandle.chineseMeaning
												.contains(wordList[li])) {
											TextHandle.chineseMeaning
													.add(wordList[li]);
										}
									}
								}
							}
						} while (cursorDetailExplaination.moveToNext());
						cursorDetailExplaination.close();
					}
					// Raising count again leaves it at the first free slot after the group, ready
					// for the next header.
					headerCount++;
					count++;
				}
				cursorBasicExplaination.close();
				cursorDetailExplaination.close();
			} while (cursor.moveToNext());
			cursor.close();
		}

		// for chinese only, check main definition (non-classifier)
		if (dbHelper.DB_SYSTEM_NAME.equals("chinese")) {
			// Rows are grouped by consecutive equal ids, and each new id writes a header from
			// setChineseMeaningHeader. Ids 3, 3, 2 give [classifiers, d1, d2, figurative, d3]. The
			// query must return rows sorted by id, or an id that appears again starts a second
			// header.
			selectQuery = dbHelper.getChineseNoneClassifier(wordListId);
			if (!selectQuery.equals("-1")) {
				cursor = db2.rawQuery(selectQuery, null);
				String tempId = "";
				if (cursor.moveToFirst()) {
					do {
						// init the id for the first time
						if (tempId.equals("")) {
							tempId = cursor.getString(cursor.getColumnIndex("id"));
							tempListViewData[count] = setChineseMeaningHeader(tempId);
							tempHeader[headerCount] = Integer.valueOf(count);
							count++;
							headerCount++;
						}
						// if have below one of the main definition, don't write
						// header
						else if (tempId.equals(cursor.getString(cursor
								.getColumnIndex("id")))) {
							// The row continues the current group, so no slot is added for a
							// header.
						}
						// if is main definition, write the header
						else if (!tempId.equals(cursor.getString(cursor
								.getColumnIndex("id")))) {
							tempId = cursor.getString(cursor.getColumnIndex("id"));
							tempListViewData[count] = setChineseMeaningHeader(tempId);
							tempHeader[headerCount] = Integer.valueOf(count);
							count++;
							headerCount++;
						}
						// Every row, whether or not it started a header, adds its decrypted
						// definition in the next slot.
						tempListViewData[count] = dbHelper.decryption(cursor.getString(cursor
								.getColumnIndex("definition")));
						count++;
					} while (cursor.moveToNext());
					cursor.close();
				}
			}
		}

		// init header part first
		otherLangHeader = new Integer[headerCount];
		// Trims both buffers to the slots actually used; header indexes stay valid because they
		// refer to the same order.
		for (int i = 0; i < otherLangHeader.length; i++) {
			otherLangHeader[i] = tempHeader[i];
		}

		// init listview_header and listview_item data
		otherLangData = new String[count];
		for (int i = 0; i < otherLangData.length; i++) {
			otherLangData[i] = tempListViewData[i];
		}

		// Uppercase the first word
		for (int i = 0; i < otherLangData.length; i++) {
			// Capitalizes the first character; empty or null entries throw and are left as they
			// were.
			try {
				otherLangData[i] = Character.toUpperCase(otherLangData[i]
						.charAt(0)) + otherLangData[i].substring(1);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Without isEnglish both English arrays end up empty. Otherwise each part-of-speech id that
	 * has English definitions adds a header and its items. Id "0" uses the definition label, and
	 * any other id looks up a part-of-speech label, with a second query when the first finds
	 * nothing.
	 */
	public void setEnglishData(SQLiteDatabase db, String wordListId,
			boolean isEnglish) {
		// init data
		int count = 0;
		int headerCount = 0;
		// Same 200-slot limit as for the other language.
		String[] tempList = new String[200];
		Integer[] tempHeader = new Integer[200];

		// if chinese or other language, check is there english meaning
		if (isEnglish) {
			String selectQueryGetPartOfSpeech = dbHelper
					.getOtherLangPartOfSpeechId(wordListId);
			Cursor cursorGetPartOfSpeech = db.rawQuery(
					selectQueryGetPartOfSpeech, null);
			if (cursorGetPartOfSpeech.moveToFirst()) {
				do {
					if (cursorGetPartOfSpeech.getString(
							cursorGetPartOfSpeech.getColumnIndex("id"))
							.equals("0")) {
						// basic
						String selectQueryExplainExistTranslate = dbHelper
								.getEnglisDefinition(cursorGetPartOfSpeech.getString(cursorGetPartOfSpeech
										.getColumnIndex("posList_id")));
						Cursor cursorExplainExistTranslate = db
								.rawQuery(selectQueryExplainExistTranslate,
										null);
						// An id without any definition rows adds neither a header nor a slot.
						if (cursorExplainExistTranslate.getCount() > 0) {
							tempHeader[headerCount] = Integer.valueOf(count);
							tempList[count] = definition;

							if (cursorExplainExistTranslate.moveToFirst()) {
								do {
									count++;
									tempList[count] = dbHelper.decryption(cursorExplainExistTranslate.getString(cursorExplainExistTranslate
											.getColumnIndex("basicDefinition")));
								} while (cursorExplainExistTranslate
										.moveToNext());
								cursorExplainExistTranslate.close();
							}
							headerCount++;
							count++;
						}
						cursorExplainExistTranslate.close();
					} else {
						String selectQueryExplainExistTranslate = dbHelper
								.getEnglisDefinition(cursorGetPartOfSpeech.getString(cursorGetPartOfSpeech
										.getColumnIndex("posList_id")));
						Cursor cursorExplainExistTranslate = db
								.rawQuery(selectQueryExplainExistTranslate,
										null);
						if (cursorExplainExistTranslate.getCount() > 0) {
							// set listview_header
							tempHeader[headerCount] = Integer.valueOf(count);

							// get part of speech
							String selectQueryGetPartOfSpeechWithLang = dbHelper
									.getEnglishPartOfSpeech(cursorGetPartOfSpeech
											.getString(cursorGetPartOfSpeech
													.getColumnIndex("posList_id")));
							Cursor cursorGetPartOfSpeechWithLang = db.rawQuery(
									selectQueryGetPartOfSpeechWithLang, null);
							// The header reads "desc pos" or "desc pos (short)", and the fallback
							// reads "pos" or "pos (short)". If both queries are empty, the header
							// slot stays null.
							if (cursorGetPartOfSpeechWithLang.getCount() > 0) {
								if (cursorGetPartOfSpeechWithLang.moveToFirst()) {
									if (cursorGetPartOfSpeechWithLang
											.getString(
													cursorGetPartOfSpeechWithLang
															.getColumnIndex("shortTerm"))
											.equals("")) {
										tempList[count] = dbHelper.decryption(cursorGetPartOfSpeechWithLang.getString(cursorGetPartOfSpeechWithLang
												.getColumnIndex("desc")))
												+ " "
												+ dbHelper.decryption(cursorGetPartOfSpeechWithLang.getString(cursorGetPartOfSpeechWithLang
														.getColumnIndex("pos")));
									} else {
										tempList[count] = dbHelper.decryption(cursorGetPartOfSpeechWithLang.getString(cursorGetPartOfSpeechWithLang
												.getColumnIndex("desc")))
												+ " "
												+ dbHelper.decryption(cursorGetPartOfSpeechWithLang.getString(cursorGetPartOfSpeechWithLang
														.getColumnIndex("pos")))
												+ " ("
												+ dbHelper.decryption(cursorGetPartOfSpeechWithLang.getString(cursorGetPartOfSpeechWithLang
														.getColumnIndex("shortTerm")))
												+ ")";
									}
								}
								cursorGetPartOfSpeechWithLang.close();
							} else {
								selectQueryGetPartOfSpeechWithLang = dbHelper
										.getEnglishPartOfSpeechWithoutLang(cursorGetPartOfSpeech
												.getString(cursorGetPartOfSpeech
														.getColumnIndex("posList_id")));
								Cursor cursorGetPartOfSpeechWithoutLang = db
										.rawQuery(
												selectQueryGetPartOfSpeechWithLang,
												null);
								if (cursorGetPartOfSpeechWithoutLang.getCount() > 0) {
									if (cursorGetPartOfSpeechWithoutLang
											.moveToFirst()) {
										if (cursorGetPartOfSpeechWithoutLang.getString(
												cursorGetPartOfSpeechWithoutLang
														.getColumnIndex("shortTerm"))
												.equals("")) {
											tempList[count] = dbHelper.decryption(cursorGetPartOfSpeechWithoutLang.getString(cursorGetPartOfSpeechWithoutLang
													.getColumnIndex("pos")));
										} else {
											tempList[count] = dbHelper.decryption(cursorGetPartOfSpeechWithoutLang.getString(cursorGetPartOfSpeechWithoutLang
													.getColumnIndex("pos")))
													+ " ("
													+ dbHelper.decryption(cursorGetPartOfSpeechWithoutLang.getString(cursorGetPartOfSpeechWithoutLang
															.getColumnIndex("shortTerm")))
													+ ")";
										}
									}
									cursorGetPartOfSpeechWithoutLang.close();
								}
							}

							// add definition
							if (cursorExplainExistTranslate.moveToFirst()) {
								do {
									count++;
									tempList[count] = dbHelper.decryption(cursorExplainExistTranslate.getString(cursorExplainExistTranslate
											.getColumnIndex("basicDefinition")));
								} while (cursorExplainExistTranslate
										.moveToNext());
								cursorExplainExistTranslate.close();
							}
							headerCount++;
							count++;
						}
						cursorExplainExistTranslate.close();
					}
				} while (cursorGetPartOfSpeech.moveToNext());
				cursorGetPartOfSpeech.close();
			}
		}

		// init listview_header and listview_item data
		englishData = new String[count];
		// Headers and items alike pass through checkSimplified when the buffers are copied.
		for (int i = 0; i < englishData.length; i++) {
			englishData[i] = checkSimplified(tempList[i]);
		}

		// Uppercase the first word
		for (int i = 0; i < englishData.length; i++) {
			// Same first-letter capitalization as the other language; entries that throw are left
			// unchanged.
			try {
				englishData[i] = Character.toUpperCase(englishData[i].charAt(0))
						+ englishData[i].substring(1);
			} catch (Exception e) {

			}
		}

		// Header indexes are copied last, from the same buffer positions used for englishData.
		englishHeader = new Integer[headerCount];
		for (int i = 0; i < englishHeader.length; i++) {
			englishHeader[i] = tempHeader[i];
		}
	}

	// check is position is needed to show more button for chinese part
	public boolean isShowMoreButtoninChinese(int position) {
		// Decides whether the group at header index position has at least four items. position
		// must be a header index, since pos stays -1 otherwise. With headers 0 and 4, 4−0=4 gives
		// three items and false. A last header at 5 in 10 rows gives 10−5=5>4 and true.
		boolean isShowMore = true;
		// check is any 4 item after this header exist
		// get position of otherLangHeader
		int pos = -1;
		for (int i = 0; i < otherLangHeader.length; i++) {
			if (otherLangHeader[i] == position) {
				pos = i;
			}
		}

		// check is it more than 1 otherLangHeader exist
		if (otherLangHeader.length > 1) {
			// if it is last header
			if (pos == otherLangHeader.length - 1) {
				// The loop only finds i equal to the header index, so the test comes down to
				// length minus header index being greater than 4.
				for (int i = 0; i < otherLangData.length; i++) {
					if (i == otherLangHeader[pos]) {
						if (otherLangData.length - i > 4) {
							return isShowMore;
						} else {
							isShowMore = false;
							return isShowMore;
						}
					}
				}
				isShowMore = false;
			} else if (pos + 1 < otherLangHeader.length) {
				if (otherLangHeader[pos + 1] - otherLangHeader[pos] <= 4) {
					isShowMore = false;
				}
			}
		}
		// if only 1 otherLangHeader exist
		else {
			if (otherLangData.length > 4) {
				return isShowMore;
			} else {
				isShowMore = false;
			}
		}

		return isShowMore;
	}

	// check is position is needed to show more button for english part
	public boolean isShowMoreButtoninEnglish(int position) {
		// Same rule as isShowMoreButtoninChinese, applied to englishHeader and englishData.
		boolean isShowMore = true;
		// check is any 4 item after this header exist
		// get position of englishHeader
		int pos = -1;
		for (int i = 0; i < englishHeader.length; i++) {
			if (englishHeader[i] == position) {
				pos = i;
			}
		}

		// check is it more than 1 englishHeader exist
		if (englishHeader.length > 1) {
			// if it is last header
			if (pos == englishHeader.length - 1) {
				for (int i = 0; i < englishData.length; i++) {
					if (i == englishHeader[pos]) {
						if (englishData.length - i > 4) {
							return isShowMore;
						} else {
							isShowMore = false;
							return isShowMore;
						}
					}
				}
				isShowMore = false;
			} else if (pos + 1 < englishHeader.length) {
				if (englishHeader[pos + 1] - englishHeader[pos] <= 4) {
					isShowMore = false;
				}
			}
		}
		// if only 1 englishHeader exist
		else {
			if (englishData.length > 4) {
				return isShowMore;
			} else {
				isShowMore = false;
			}
		}

		return isShowMore;
	}

	/**
	 * A linear scan over the header indexes; any position not listed, including one past the end,
	 * gives false.
	 */
	public boolean isOtherLangHeader(int position) {
		boolean isOtherLangHeader = false;
		for (int i = 0; i < otherLangHeader.length; i++) {
			if (position == otherLangHeader[i]) {
				isOtherLangHeader = true;
			}
		}
		return isOtherLangHeader;
	}

	/**
	 * headerPosition counts headers already drawn, so this is true while the last group is being
	 * rendered.
	 */
	public boolean isOtherLangHeaderLast(int headerPosition) {
		if (headerPosition == otherLangHeader.length - 1) {
			return true;
		}
		return false;
	}

	public boolean isEnglishHeaderLast(int headerPosition) {
		if (headerPosition == englishHeader.length - 1) {
			return true;
		}
		return false;
	}

	public boolean isEnglishHeader(int position) {
		boolean isEnglishHeader = false;
		for (int i = 0; i < englishHeader.length; i++) {
			if (position == englishHeader[i]) {
				isEnglishHeader = true;
			}
		}
		return isEnglishHeader;
	}

	/**
	 * "3" maps to the classifiers label and "2" to figurative; every other id, including an
	 * unexpected one, falls back to literal.
	 */
	public String setChineseMeaningHeader(String type) {
		String header = "";
		if (type.equals("3")) {
			header = classifiers;
		} else if (type.equals("2")) {
			header = figurative;
		} else {
			header = literal;
		}
		return header;
	}

	/**
	 * Every click handler in this class calls this first. It hides the soft keyboard for the
	 * focused view and clears focus, then asks a WordPage or HomePage host to remove its search
	 * fragment.
	 */
	public void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (view != null) {
		    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		    view.clearFocus();
		}
		if (activity instanceof WordPage) {
			((WordPage)activity).removeSearchFragment();
		} else if (activity instanceof HomePage) {
			((HomePage)activity).removeSearchFragment();
		}
	}

	/**
	 * Conversion depends only on isSimplified, not on which database is loaded, so data from every
	 * database goes through it.
	 */
	public String checkSimplified(String str) {
		if (isSimplified) {
			str = ChiMap.tradToSimpChinese(str);
		}
		return str;
	}

	/**
	 * Reflects only the writes above, so it reports true once a render method or setIsLoading has
	 * run.
	 */
	public boolean isLoading() {
		return isLoading;
	}
}
