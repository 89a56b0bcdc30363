/*
 * Shows one phrasebook scenario, or every phrase that matches a search keyword, as a scrolling
 * list of expandable rows built from the bundled phrasebook resource, and reads phrases aloud
 * through a text-to-speech helper. onCreate reads the learn language and saved bookmarks from
 * shared preferences, then calls showScenario or showSearchResult. Those methods decode the
 * resource and fill four parallel string lists and allViews, so one index names the same row in
 * each. A row click collapses the row at currentItem, expands the tapped row and speaks its
 * learn-language text, and a star click toggles a pipe-separated bookmark string. The handler and
 * PlayAll move currentItem forward row by row while isContinue stays true, scrolling by a running
 * pixel offset.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.adapter.PhrasebookItemAdapter;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;

public class SpecificPhrasebook extends ActivityClass {
	/**
	 * Status bar heights in density-independent units, picked by screen density in onCreate and
	 * multiplied by the display density before use.
	 */
	private static final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
	private static final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
	private static final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;
	ListView listview;
	
	NestedScrollView nestedScrollView;
	ScrollView scrollView;
	
	PhrasebookItemAdapter phrasebookItemAdapter;
	
	/**
	 * topContent, botContent, readingContent and titleId grow in step with allViews, so index i in
	 * any of them describes the same row; header rows store "-1" in every list except topContent.
	 */
	ArrayList<String> topContent = new ArrayList<String>();
	ArrayList<String> botContent = new ArrayList<String>();
	ArrayList<String> readingContent = new ArrayList<String>();
	ArrayList<String> titleId = new ArrayList<String>();
	ArrayList<String> bookmark = new ArrayList<String>();

	String scenario = "";
	String lang = LanguageCodes.uiLanguage;
	String learnLang = "en";

	GVoiceTTS test_voice;

	/**
	 * Index into allViews of the row whose translation is shown, or -1 when none is; it is static,
	 * so onCreate resets it after building the list.
	 */
	public static int currentItem = -1;
	int clickItem;
	/**
	 * Side length in pixels of the square dialog window, set only on large screens and later used
	 * to size the scroll view.
	 */
	int height = 0;
	boolean isRunOnPause = true;
	
	Toolbar toolbar;
		
	LinearLayout phrasebookContentContainer;
	
	// Interval Speak
    Thread playAllThread;
	/**
	 * Loop condition for PlayAll.doInBackground and the continue flag for sequential playback;
	 * clearing it stops the loop and ends the sequence.
	 */
	boolean isContinue = false;
	View savedView = null;
	/**
	 * Running scroll offset in pixels, increased by one row height each time playback moves to the
	 * next row.
	 */
	int additionHeight = 0; 
	
	ArrayList<View> allViews = new ArrayList<View>();

	/*
	 * Moves the highlight to the next phrase once the current one is done
	 */
	Handler playAll_handler = new Handler() {
		// Reads "status" and "i" from the message bundle. An "i" of -10 interrupts playAllThread
		// and -1 is ignored; any other value is the row just finished. Example: with i = 3 the row
		// at currentItem collapses and row 4 expands. If row 4 is a sub scenario header, row 5
		// expands instead. The scroll offset then grows by the height of row i - 1 after the
		// header shift, or by the height of row 0 when that row is a header. This assumes header
		// rows share row 0's height.
		@Override
		public void handleMessage(Message msg) {
			Bundle data = msg.getData();
			String key = data.getString("status");
			int index = data.getInt("i");
			if (key.equals("DONE")) {
				if (index == -10) {
					playAllThread.interrupt();
				} else if (index != -1) {
					try {
						// Reaching the last row ends continuous playback instead of wrapping
						// around.
						if (index + 1 >= allViews.size()) {
							isContinue = false;
							return;
						}

						if (currentItem != -1) {
							allViews.get(currentItem).findViewById(R.id.bot_content)
									.setVisibility(View.GONE);

							allViews.get(currentItem)
									.findViewById(R.id.phrasebook_reading)
									.setVisibility(View.GONE);
						}

						currentItem = index + 1;

						// Skip sub scenario headers
						if (botContent.get(index + 1).equals("-1")) {
							currentItem++;
							index++;
						}

						allViews.get(index + 1)
								.findViewById(R.id.bot_content)
								.setVisibility(View.VISIBLE);

						if (isAvailableReading()) {
							allViews.get(index + 1)
							.findViewById(R.id.phrasebook_reading)
							.setVisibility(View.VISIBLE);
						}

						if (botContent.get(index - 1).equals("-1")) {
							additionHeight = additionHeight
											+ allViews
													.get(0)
													.getHeight();
						} else {
							additionHeight = additionHeight
											+ allViews
													.get(index - 1)
													.getHeight();
						}
					} catch (Exception ex) {
						// An index outside the lists lands here and leaves the scroll position
						// unchanged.
						ex.printStackTrace();
						return;
					}

					try {
						// The layout holds both a ScrollView and a NestedScrollView, and onCreate
						// shows only one of them by platform level, so scrolling must target the
						// visible one.
						if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
							scrollView.smoothScrollTo(0, additionHeight);
						} else {
							nestedScrollView.smoothScrollTo(0, additionHeight);
						}
					} catch (Exception ex) {
					}
				}
			}
		}
	};

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);

		// On large screens the activity is shown as a dimmed, square floating window whose side is
		// the shorter screen dimension divided by 1.2. Example: portrait with widthPixels 1200
		// gives 1000 px for both width and height.
		if (isLarge) {
			/*
			 * Set Tab mode Dialog
			 */
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);

			WindowManager.LayoutParams params = getWindow().getAttributes();

			params.alpha = 1.0f;

			params.dimAmount = 0.5f;
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

			// The comparison uses dp values from getDeviceHeight and getDeviceWidth, but the sizes
			// are taken from raw pixels; the two agree because both share one density.
			if (getDeviceHeight() >= getDeviceWidth()) {
				lp.width = (int) (displaymetrics.widthPixels / 1.2);
				lp.height = lp.width;
				height = (int) (displaymetrics.widthPixels / 1.2);
			} else {
				lp.width = (int) (displaymetrics.heightPixels / 1.2);
				lp.height = lp.width;
				height = (int) (displaymetrics.heightPixels / 1.2);
			}

			getWindow().setAttributes(params);

			getWindow().setLayout(lp.width, lp.width);

		}

		setContentView(R.layout.specific_phrasebook);
		test_voice = new GVoiceTTS(SpecificPhrasebook.this);
		
		toolbar = findViewById(R.id.phrasebook_toolbar);
		nestedScrollView = findViewById(R.id.phrasebook_nested_scroll_view);
		scrollView = findViewById(R.id.phrasebook_scroll_view);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Gingerbread or below uses the plain ScrollView
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			nestedScrollView.setVisibility(View.GONE);
			findViewById(R.id.phrasebook_scroll_view).setVisibility(View.VISIBLE);
			phrasebookContentContainer = findViewById(R.id.scrollview_phrasebook_contant_container);
		} else {
			phrasebookContentContainer = findViewById(R.id.phrasebook_contant_container);
		}

		CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		// The launching intent must carry a "scenario" extra. The value "search" switches to
		// keyword mode, and the toolbar then shows the "keyword" extra as its title.
		if (getIntent().getStringExtra("scenario").equals("search")) {
			collapsingToolbar.setTitle(getIntent().getStringExtra("keyword"));
		} else {
			collapsingToolbar.setTitle(getIntent().getStringExtra("scenario"));
		}

		// Get learn language
		SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
		// phrasebookOrdering is a comma-separated list of language names, and only the first name
		// is used. With an empty preference, split yields one empty string, and convertToShortTerm
		// turns it into "-1".
		String[] language = (settings.getString("phrasebookOrdering", ""))
				.split(",");
		learnLang = convertToShortTerm(language[0]);

		SharedPreferences bookmarkData = getSharedPreferences("note", Context.MODE_PRIVATE);
		String bookmarkStr = bookmarkData.getString("phrasebook_bookmark", "");

		// Bookmarks are term ids joined with a trailing "|". For example, "12|40|" splits into
		// "12" and "40", because split drops the trailing empty piece.
		if (!bookmarkStr.equals("")) {
			String[] splited = bookmarkStr.split("\\|");
			for (int i = 0; i < splited.length; i++) {
				bookmark.add(splited[i]);
			}
		}

		scenario = getIntent().getStringExtra("scenario");
		if (scenario.equals("search")) {
			showSearchResult();
		} else {
			showScenario();
		}

		// Reset after the rows exist so that no row starts expanded, even if another instance left
		// the static value set.
		currentItem = -1;
		
		/*
		 * Check the status bar height
		 * */
		int statusBarHeight = 0;
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Only low, medium and high densities have their own constant; every other density falls
		// back to the medium value.
		switch (displaymetrics.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			statusBarHeight = LOW_DPI_STATUS_BAR_HEIGHT;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			statusBarHeight = HIGH_DPI_STATUS_BAR_HEIGHT;
			break;
		default:
			statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
			break;
		}
		
		// The scroll view gets whatever height is left after 140 dp of chrome. Large screen
		// example: a 1000 px window at density 2.0 gives 1000 - 280 = 720 px. Otherwise, with
		// heightPixels 1920 at density 3.0, the default 25 dp status bar gives 1920 - (165 * 3) =
		// 1425 px.
		if (isLarge) {
			findViewById(R.id.phrasebook_nested_scroll_view).getLayoutParams().height = height - (int)(140*getResources()
					.getDisplayMetrics().density);
		} else {
			findViewById(R.id.phrasebook_nested_scroll_view).getLayoutParams().height =(int)((1f*displaymetrics.heightPixels) - 
					(int)((statusBarHeight+140)*getResources()
							.getDisplayMetrics().density));
		}		
	}

	/*
	 * Activity Calling Method Related
	 */
	@Override
	public void onStop() {
		super.onStop();
		// Clearing the flag ends a running PlayAll loop on its next check, and the speech is
		// stopped directly as well.
		isContinue = false;
		if (test_voice != null)
			test_voice.stopPlaying();
	}

	@Override
	public void onBackPressed() {
		// The flag is cleared after super.onBackPressed, which may already have started finishing
		// the activity; speech is stopped first.
		super.onBackPressed();
		if (test_voice != null)
			test_voice.stopPlaying();

		isContinue = false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only request code 100. Result code 1 initialises the text-to-speech engine, and
		// every other result code shows the same error toast.
		if (requestCode == 100) {
			switch (resultCode) {
			case -3:
				Toast.makeText(SpecificPhrasebook.this,
						"Unable to read due to unknown error", Toast.LENGTH_SHORT)
						.show();
				break;
			case -2:
				Toast.makeText(SpecificPhrasebook.this,
						"Unable to read due to unknown error", Toast.LENGTH_SHORT)
						.show();
				break;
			case -1:
				Toast.makeText(SpecificPhrasebook.this,
						"Unable to read due to unknown error", Toast.LENGTH_SHORT)
						.show();
				break;
			case 0:
				Toast.makeText(SpecificPhrasebook.this,
						"Unable to read due to unknown error", Toast.LENGTH_SHORT)
						.show();
				break;
			case 1:
				if (test_voice != null)
					test_voice.initTTS();
				break;
			default:
				Toast.makeText(SpecificPhrasebook.this,
						"Unable to read due to unknown error", Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}

	}

	/**
	 * Walks every category, scenario, sub scenario and term in the decoded resource. A term is
	 * kept when its title in the UI language or in the learn language contains the keyword,
	 * compared case-insensitively. No header rows are created here, so every entry in botContent
	 * is a real phrase.
	 */
	public void showSearchResult() {
		final String keyword = getIntent().getStringExtra("keyword");
		InputStream in_stream_phrasebook = getResources().openRawResource(
				R.raw.phrasebook);

		try {
			Decoder coder = new Decoder();
			coder.getPhrasebookData(in_stream_phrasebook);
			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean[] category_list = phrasebean.getCategoryBeanArray();

			for (int i = 0; i < category_list.length; i++) {
				ScenarioBean[] scenario_list = category_list[i]
						.getScenarioBeanArray();
				for (int j = 0; j < scenario_list.length; j++) {
					SubScenarioBean[] subScenario_list = scenario_list[j]
							.getSubScenarioBeanArray();
					for (int k = 0; k < subScenario_list.length; k++) {
						for (int l = 0; l < subScenario_list[k]
								.getTermBeanArray().length; l++) {
							TermBean term = subScenario_list[k]
									.getTermBeanArray()[l];
							// Example: keyword "Tea" matches a title "Green tea please", since
							// both sides are lowercased before contains.
							if (term.getTitle(lang).toLowerCase()
									.contains(keyword.toLowerCase())
									|| term.getTitle(learnLang).toLowerCase()
											.contains(keyword.toLowerCase())) {
								topContent.add(term.getTitle(lang));
								botContent.add(term.getTitle(learnLang));
								
								// readingContent stores "-1" as a placeholder for languages
								// without a reading line, which keeps it aligned with the other
								// lists.
								if (isAvailableReading()) {
									readingContent.add(term.getReading(learnLang));
								} else {
									readingContent.add("-1");
								}

								titleId.add(term.getTid());
							} else {
								// Non-matching terms get neither list entries nor a view, which
								// keeps the lists and allViews the same length.
								continue;
							}

							final View view = LayoutInflater
									.from(SpecificPhrasebook.this).inflate(
											R.layout.phrasebook_listview_item,
											null);

							// The star icon starts filled or empty depending on whether the term
							// id was in the bookmark string loaded in onCreate.
							if (bookmark.contains(term.getTid())) {
								view.findViewById(R.id.favourite_phrasebook)
										.setBackgroundResource(
												R.drawable.phrasebook_favourited_selector);
							} else {
								view.findViewById(R.id.favourite_phrasebook)
										.setBackgroundResource(
												R.drawable.phrasebook_favourite_selector);
							}

							((TextView) view.findViewById(R.id.id_content))
									.setText(term.getTid());
							((TextView) view.findViewById(R.id.top_content))
									.setText(term.getTitle(lang));
							((TextView) view.findViewById(R.id.bot_content))
									.setText(term.getTitle(learnLang));

							if (isAvailableReading()) {
								((TextView) view.findViewById(
										R.id.phrasebook_reading)).setText(term
										.getReading(learnLang));
							}

							// Tapping a row cancels continuous playback and collapses the
							// previously expanded row. It swaps the star for a loading indicator
							// while speech starts, speaks the learn-language text at the saved
							// voiceSpeed (0.6 when unset), then expands this row. Hebrew is never
							// spoken. Any exception is swallowed, so a failure leaves the row
							// partly updated.
							view.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									try {
										if (isContinue) {
											isContinue = false;
										}

										if (currentItem != -1) {
											allViews.get(currentItem)
													.findViewById(
															R.id.bot_content)
													.setVisibility(View.GONE);

											allViews.get(currentItem)
													.findViewById(
															R.id.phrasebook_reading)
													.setVisibility(View.GONE);
										}

										v.findViewById(
												R.id.favourite_phrasebook)
												.setVisibility(View.INVISIBLE);
										v.findViewById(R.id.loading)
												.setVisibility(View.VISIBLE);

										if (!learnLang.equals("he")) {
											test_voice.setPlayLoadingImage(
													v.findViewById(R.id.favourite_phrasebook),
													v.findViewById(R.id.loading));
											test_voice
													.speakText(
															((TextView) v.findViewById(R.id.bot_content))
																	.getText()
																	.toString(),
															convertToSpeakText(learnLang),
															getSharedPreferences(
																	"settings",
																	Context.MODE_PRIVATE)
																	.getFloat(
																			"voiceSpeed",
																			0.6f));
										}

										// The row index is found by its UI-language text, and
										// indexOf returns the first match, so rows with identical
										// top text all map to the first of them.
										currentItem = topContent
												.indexOf(((TextView) v
														.findViewById(R.id.top_content))
														.getText().toString());

										v.findViewById(R.id.bot_content)
												.setVisibility(View.VISIBLE);
										
										if (isAvailableReading()) {
											v.findViewById(R.id.phrasebook_reading)
											.setVisibility(View.VISIBLE);
										}								
									} catch (Exception e) {
									}
								}

							});

							view.findViewById(R.id.favourite_phrasebook)
									.setOnClickListener(
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {

													// The term id is read back from the row's id_content
													// text, so each row's own view works as the key for
													// the bookmark toggle.
													if (bookmark
															.contains(((TextView) view
																	.findViewById(R.id.id_content))
																	.getText()
																	.toString())) {
														((RelativeLayout) v)
																.setBackgroundResource(R.drawable.phrasebook_favourite_selector);

														SharedPreferences settings = getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
														SharedPreferences.Editor editor = settings
																.edit();

														bookmark.remove(((TextView) view
																.findViewById(R.id.id_content))
																.getText()
																.toString());

														// Removal rebuilds the stored string from the
														// in-memory list. Example: the list ["12","40"]
														// minus "12" is written as "40|".
														String bookmarkStr = "";
														for (int l = 0; l < bookmark
																.size(); l++) {
															bookmarkStr += bookmark
																	.get(l)
																	+ "|";
														}

														editor.putString(
																"phrasebook_bookmark",
																bookmarkStr)
																.commit();
													} else {
														((RelativeLayout) v)
																.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

														SharedPreferences settings = getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
														SharedPreferences.Editor editor = settings
																.edit();

														// Adding appends to the stored string rather than
														// rebuilding it. Example: stored "40|" plus id "7"
														// becomes "40|7|".
														editor.putString(
																"phrasebook_bookmark",
																settings.getString(
																		"phrasebook_bookmark",
																		"")
																		+ ((TextView) view
																				.findViewById(R.id.id_content))
																				.getText()
																				.toString()
																		+ "|")
																.commit();

														bookmark.add(((TextView) view
																.findViewById(R.id.id_content))
																.getText()
																.toString());
													}
												}
											});

							allViews.add(view);
							phrasebookContentContainer.addView(view);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in_stream_phrasebook.close();
			} catch (Exception e) {
			}
		}

		// An empty result shows a not-found toast and closes the activity at once.
		if (allViews.size() == 0) {
			Toast.makeText(SpecificPhrasebook.this,
					getString(R.string.result_not_found), Toast.LENGTH_SHORT)
					.show();
			finish();
		}
	}

	/**
	 * For each category, finds the first scenario whose UI-language title equals the scenario
	 * extra and lists every term of its sub scenarios. Matching scenarios in several categories
	 * are all appended, in category order.
	 */
	public void showScenario() {
		InputStream in_stream_phrasebook = getResources().openRawResource(
				R.raw.phrasebook);

		try {
			Decoder coder = new Decoder();
			coder.getPhrasebookData(in_stream_phrasebook);
			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean[] category_list = phrasebean.getCategoryBeanArray();
			int currentScenario = 0;

			for (int i = 0; i < category_list.length; i++) {
				ScenarioBean[] scenario_list = category_list[i]
						.getScenarioBeanArray();
				currentScenario = -1;
				for (int j = 0; j < scenario_list.length; j++) {
					// currentScenario is reset for each category, and a category with no scenario
					// of the chosen title is skipped.
					if (scenario_list[j].getTitle(lang).equals(scenario)) {
						currentScenario = j;
						break;
					}
				}
				if (currentScenario == -1) {
					continue;
				}

				SubScenarioBean[] subScenario_list = scenario_list[currentScenario]
						.getSubScenarioBeanArray();
				for (int k = 0; k < subScenario_list.length; k++) {
					// Header rows appear only when the scenario has more than one sub scenario.
					// Their "-1" entries in botContent are how the playback code recognises and
					// skips them.
					if (subScenario_list.length > 1) {
						
						topContent.add(subScenario_list[k].getTitle(lang));
						botContent.add("-1");
						readingContent.add("-1");
						titleId.add("-1");
						
						final View view = LayoutInflater
								.from(SpecificPhrasebook.this).inflate(
										R.layout.phrasebook_listview_header,
										null);
						// The first header hides its divider line, since no row sits above it.
						if (k == 0) {
							view.findViewById(R.id.phrasebook_header_divide_line).setVisibility(View.INVISIBLE);
						}
						((TextView) view
								.findViewById(R.id.phrasebook_sub_scenario))
								.setText(subScenario_list[k].getTitle(lang));
						allViews.add(view);
						phrasebookContentContainer.addView(view);
					}

					for (int l = 0; l < subScenario_list[k].getTermBeanArray().length; l++) {
						TermBean term = subScenario_list[k].getTermBeanArray()[l];

						topContent.add(term.getTitle(lang));
						
						botContent.add(term.getTitle(learnLang));
						
						// Same placeholder rule as in search mode: "-1" marks a missing reading so
						// the lists stay aligned with allViews.
						if (isAvailableReading()) {
							readingContent.add(term.getReading(learnLang));
						} else {
							readingContent.add("-1");
						}

						titleId.add(term.getTid());

						final View view = LayoutInflater
								.from(SpecificPhrasebook.this).inflate(
										R.layout.phrasebook_listview_item, null);

						if (bookmark.contains(term.getTid())) {
							view.findViewById(R.id.favourite_phrasebook)
									.setBackgroundResource(
											R.drawable.phrasebook_favourited_selector);
						} else {
							view.findViewById(R.id.favourite_phrasebook)
									.setBackgroundResource(
											R.drawable.phrasebook_favourite_selector);
						}

						((TextView) view.findViewById(R.id.id_content))
								.setText(term.getTid());
						((TextView) view.findViewById(R.id.top_content))
								.setText(term.getTitle(lang));
						((TextView) view.findViewById(R.id.bot_content))
								.setText(term.getTitle(learnLang));
						
						if (isAvailableReading()) {
							((TextView) view
									.findViewById(R.id.phrasebook_reading))
									.setText(term.getReading(learnLang));
						} 
						
						// Same tap behaviour as a search result row: playback is cancelled, the
						// old row collapses and this row's learn-language text is spoken, except
						// for Hebrew. currentItem is then taken from the first row with the same
						// top text, and the row expands.
						view.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								try {
									if (isContinue) {
										isContinue = false;
									}

									if (currentItem != -1) {
										allViews.get(currentItem)
												.findViewById(R.id.bot_content)
												.setVisibility(View.GONE);

										allViews.get(currentItem)
												.findViewById(
														R.id.phrasebook_reading)
												.setVisibility(View.GONE);
									}

									v.findViewById(R.id.favourite_phrasebook)
											.setVisibility(View.INVISIBLE);
									v.findViewById(R.id.loading).setVisibility(
											View.VISIBLE);

									if (!learnLang.equals("he")) {
										test_voice.setPlayLoadingImage(v.findViewById(R.id.favourite_phrasebook), v.findViewById(R.id.loading));
										test_voice
												.speakText(
														((TextView) v
																.findViewById(R.id.bot_content))
																.getText()
																.toString(),
														convertToSpeakText(learnLang),
														getSharedPreferences(
																"settings",
																Context.MODE_PRIVATE)
																.getFloat(
																		"voiceSpeed",
																		0.6f));
									}

									currentItem = topContent
											.indexOf(((TextView) v
													.findViewById(R.id.top_content))
													.getText().toString());

									v.findViewById(R.id.bot_content)
											.setVisibility(View.VISIBLE);
									
									if (isAvailableReading()) {
										v.findViewById(R.id.phrasebook_reading)
										.setVisibility(View.VISIBLE);
									}

								} catch (Exception ex) {
								}
							}
						});

						view.findViewById(R.id.favourite_phrasebook)
								.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View v) {
														// The same bookmark toggle as in search mode:
														// removing rewrites the whole string from the list,
														// and adding appends "id|" to the stored string.
														if (bookmark
																.contains(((TextView) view
																		.findViewById(R.id.id_content))
																		.getText()
																		.toString())) {
															((RelativeLayout) v)
																	.setBackgroundResource(R.drawable.phrasebook_favourite_selector);

															SharedPreferences settings = getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
															SharedPreferences.Editor editor = settings
																	.edit();

															bookmark.remove(((TextView) view
																	.findViewById(
																			R.id.id_content))
																	.getText()
																	.toString());

															String bookmarkStr = "";
															for (int l = 0; l < bookmark
																	.size(); l++) {
																bookmarkStr += bookmark
																		.get(l)
																		+ "|";
															}

															editor.putString(
																	"phrasebook_bookmark",
																	bookmarkStr)
																	.commit();
														} else {
															((RelativeLayout) v)
																	.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

															SharedPreferences settings = getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
															SharedPreferences.Editor editor = settings
																	.edit();

															editor.putString(
																	"phrasebook_bookmark",
																	settings.getString(
																			"phrasebook_bookmark",
																			"")
																			+ ((TextView) view
																					.findViewById(R.id.id_content))
																					.getText()
																					.toString()
																			+ "|")
																	.commit();

															bookmark.add(((TextView) view
																	.findViewById(R.id.id_content))
																	.getText()
																	.toString());
														}
													}
												});

						allViews.add(view);
						phrasebookContentContainer.addView(view);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in_stream_phrasebook.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Lists the learn languages whose rows show a reading line; for all others the reading view is
	 * never filled or made visible.
	 */
	public boolean isAvailableReading() {
		return (learnLang.equals("en") || learnLang.equals("zh_Hant") || learnLang.equals("zh_Hans") || learnLang.equals("ja") || learnLang.equals("ko")
				|| learnLang.equals("ru") || learnLang.equals("el") || learnLang.equals("th"));		
	}
	
	/**
	 * Speaks one row in the background, then, on the UI thread, moves the expanded row and the
	 * scroll offset forward the same way the handler does.
	 */
	class PlayAll extends AsyncTask<Integer, Integer, Integer> {

		@Override
		protected void onPostExecute(Integer result) {
			try {
				// A result of -1 means the loop ended because isContinue was cleared, so nothing
				// moves. A result of the last row's index ends continuous playback instead.
				if (result != -1) {
					if ((result + 1) < allViews.size()) {
						if (currentItem != -1) {
							allViews.get(currentItem).findViewById(R.id.bot_content)
									.setVisibility(View.GONE);

							allViews.get(currentItem)
									.findViewById(R.id.phrasebook_reading)
									.setVisibility(View.GONE);
						}

						currentItem = result + 1;

						// A header that follows the finished row is stepped over. Example: result
						// 3 with botContent[4] equal to "-1" expands row 5 and sets currentItem to
						// 5.
						if (botContent.get(result + 1).equals("-1")) {
							currentItem++;
							result++;
						}

						allViews.get(result + 1)
								.findViewById(R.id.bot_content)
								.setVisibility(View.VISIBLE);

						if (isAvailableReading()) {
							allViews.get(result + 1)
							.findViewById(R.id.phrasebook_reading)
							.setVisibility(View.VISIBLE);
						} 

						// The offset grows by one row height, and row 0's height stands in when
						// the row behind the new one is a header.
						if (botContent.get(result - 1).equals("-1")) {
							additionHeight = additionHeight
											+ allViews
													.get(0)
													.getHeight();
						} else {
							additionHeight = additionHeight
											+ allViews
													.get(result - 1)
													.getHeight();
						}

						try {
							if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
								scrollView.smoothScrollTo(0, additionHeight);
							} else {
								nestedScrollView.smoothScrollTo(0, additionHeight);
							}
						} catch (Exception ex) {
						}
					} else {
						isContinue = false;
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			// seq tracks playback state: 0 means speech has not yet been seen playing, 1 means it
			// was seen playing, and 2 means it stopped after playing. Only the change from 1 to 2
			// counts as finished. A stop seen before any playing is ignored, so it is not mistaken
			// for the end.
			int spoken = 0;
			int seq = 0;

			while (isContinue) {
				// Initial
				if (spoken == 0) {
					// The phrase at params[0] is spoken only once, and later passes of the loop
					// only check whether it is still playing.
					test_voice
							.speakText(
									botContent.get(params[0]),
									convertToSpeakText(learnLang),
									getSharedPreferences("settings",
											Context.MODE_PRIVATE).getFloat(
											"voiceSpeed", 0.6f));
					spoken = 1;
				}

				try {
					if (test_voice.isPlaying()) {
						seq = 1;
					} else {
						if (!test_voice.isPlaying() && seq == 1) {
							seq = 2;
						}
						spoken = 1;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					spoken = 1;
				}

				// Finished
				if (seq >= 2) {
					// Returning the index hands the finished row to onPostExecute, which advances
					// from it.
					return params[0];
				}
			}

			try {
				// Reached only when isContinue was cleared, so any phrase still playing is cut
				// off.
				test_voice.stopPlaying();
			} catch (Exception ex) {
			}

			return -1;
		}
	}

	/**
	 * Turns a learn-language code into the locale tag the speech helper receives. Both Chinese
	 * scripts map to "zh-TW", or to "yue-HK" while TextHandle.isCantonese is set. Any unmapped
	 * code, including "-1", returns "-1".
	 */
	public String convertToSpeakText(String text) {
		String convertText = "-1";

		if (text.equals("en"))
			convertText = "en-US";
		else if (text.equals("ko"))
			convertText = "ko-KR";
		else if (text.equals("zh_Hant")) {
			convertText = "zh-TW";
			if (TextHandle.isCantonese) {
				convertText = "yue-HK";
			}
		} else if (text.equals("zh_Hans")) {
			convertText = "zh-TW";
			if (TextHandle.isCantonese) {
				convertText = "yue-HK";
			}
		}

		else if (text.equals("ja"))
			convertText = "ja-JP";
		else if (text.equals("fr"))
			convertText = "fr-FR";
		else if (text.equals("de"))
			convertText = "de-DE";
		else if (text.equals("it"))
			convertText = "it-IT";
		else if (text.equals("es"))
			convertText = "es-ES";
		else if (text.equals("el"))
			convertText = "el-GR";
		else if (text.equals("nl"))
			convertText = "nl-NL";
		else if (text.equals("pt"))
			convertText = "pt-PT";
		else if (text.equals("ru"))
			convertText = "ru-RU";
		else if (text.equals("tr"))
			convertText = "tr-TR";
		else if (text.equals("ar"))
			convertText = "ar-SA";
		else if (text.equals("he"))
			convertText = "he-IL";
		else if (text.equals("id"))
			convertText = "id-ID";
		return convertText;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar home button cancels playback and closes the activity, and super still runs
		// after finish.
		case android.R.id.home:
			isContinue = false;
			try {
				test_voice.stopPlaying();
			} catch (Exception ex) {

			}
			finish();
			break;

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Converts the pixel width to dp by dividing by the display density. Example: 1080 px at
	 * density 3.0 gives 360 dp.
	 */
	public float getDeviceWidth() {

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		float scale = getResources().getDisplayMetrics().density;
		float dpWidth = displaymetrics.widthPixels / scale;

		return dpWidth;
	}

	/**
	 * Same conversion for the height. Example: 1920 px at density 3.0 gives 640 dp.
	 */
	public float getDeviceHeight() {

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		float scale = getResources().getDisplayMetrics().density;
		float dpHeight = displaymetrics.heightPixels / scale;

		return dpHeight;
	}

	/**
	 * Maps a lowercase English language name, as stored in phrasebookOrdering, to the code used
	 * for term titles. An unknown or empty name returns "-1", which then disables the reading line
	 * and maps to "-1" in convertToSpeakText.
	 */
	public String convertToShortTerm(String text) {
		String convertText = "-1";

		if (text.equals("english"))
			convertText = "en";
		else if (text.equals("korean"))
			convertText = "ko";
		else if (text.equals("traditional_chinese"))
			convertText = "zh_Hant";
		else if (text.equals("simplified_chinese"))
			convertText = "zh_Hans";
		else if (text.equals("japanese"))
			convertText = "ja";
		else if (text.equals("french"))
			convertText = "fr";
		else if (text.equals("german"))
			convertText = "de";
		else if (text.equals("italian"))
			convertText = "it";
		else if (text.equals("spanish"))
			convertText = "es";
		else if (text.equals("greek"))
			convertText = "el";
		else if (text.equals("dutch"))
			convertText = "nl";
		else if (text.equals("portuguese"))
			convertText = "pt";
		else if (text.equals("russian"))
			convertText = "ru";
		else if (text.equals("turkish"))
			convertText = "tr";
		else if (text.equals("arabic"))
			convertText = "ar";
		else if (text.equals("hebrew"))
			convertText = "he";
		else if (text.equals("indonesian"))
			convertText = "id";

		return convertText;
	}
}
