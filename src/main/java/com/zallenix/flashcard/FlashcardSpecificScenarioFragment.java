/*
 * Builds a swipeable deck of flashcard pages in a ViewPager and wires each page's flip, speak,
 * copy, bookmark and delete buttons. onActivityCreated loads the saved bookmark ids and the
 * learning language, then calls createScenario with the fragment arguments. createScenario fills
 * the deck from bookmarks, from the user's own cards through customCard, or from a keyword search
 * of one scenario in the bundled flashcard resource. Each card puts its texts at a common index in
 * the parallel lists org, result and reading and its page in viewList, and the flip, play and copy
 * handlers read those lists by the pager's current item, mirrored when TextHandle reports a
 * right-to-left layout. Custom cards live in the "note" preferences as "|"-terminated entries of
 * four "$"-separated fields, bookmarks as "|"-terminated ids, and showCreateFlashcardDialog
 * appends to that store and rebuilds the deck.
 */
package com.zallenix.flashcard;

import com.zallenix.util.Utils;
import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that can sit in either FlashcardSpecificScenario or HomePage; the speak handlers try
 * the first host type and fall back to the second, and the menu and empty-deck paths go through
 * HomePage.
 */
public class FlashcardSpecificScenarioFragment extends Fragment {

	/**
	 * Root view inflated in onCreateView; it holds the ViewPager that every page is added to.
	 */
	View parent_view;
	/**
	 * Flip animations loaded in onActivityCreated and shared by all pages; closeAnimation plays
	 * first and its end listener swaps the text before openAnimation plays.
	 */
	private Animation openAnimation;
	private Animation closeAnimation;
	/**
	 * UI language code used for the front of built-in terms and for scenario title matching; it
	 * starts from LanguageCodes.uiLanguage and changes only through setLang.
	 */
	String lang = LanguageCodes.uiLanguage;
	/**
	 * Learning-language short code from convertToShortTerm, so a stored "3" becomes "ja"; an empty
	 * or unmapped setting gives "-1".
	 */
	String learnLang;
	/**
	 * Front text per card; index i here matches index i in result and reading and the i-th card in
	 * build order, before any right-to-left reversal.
	 */
	ArrayList<String> org = new ArrayList<String>();
	/**
	 * Back text per card, read by flips, copy and speech at the same logical index as org.
	 */
	ArrayList<String> result = new ArrayList<String>();
	/**
	 * For built-in terms the reading in the learning language; for custom cards it holds the
	 * stored learning-language code, which the play handlers turn into a speech locale.
	 */
	ArrayList<String> reading = new ArrayList<String>();
	/**
	 * Front-side language code of custom cards, taken from the stored languageType field; built-in
	 * cards in the bookmark deck add an empty entry so indices stay aligned with org.
	 */
	ArrayList<String> orgLang = new ArrayList<String>();
	/**
	 * In bookmark mode, the ids to show, read from preferences; in keyword and custom modes, ids
	 * of the added cards, read by the keyword deck's favourite toggle at the logical index.
	 */
	ArrayList<String> id = new ArrayList<String>();
	/**
	 * Pages backing the adapter, in display order; for right-to-left layouts the list is reversed
	 * after building, so page k shows logical card size-1-k.
	 */
	ArrayList<View> viewList = new ArrayList<View>();
	/**
	 * In-memory copy of the stored bookmark ids, kept in step with the "flashcard_bookmark"
	 * preference by the favourite and delete handlers.
	 */
	ArrayList<String> bookmark = new ArrayList<String>();

	/**
	 * Most recently inflated page; it is reassigned for every card while building, so the handlers
	 * work on their own v argument rather than on this field.
	 */
	View page;
	ViewPager viewPager;

	/**
	 * Sends a screen-view hit to the app's analytics tracker and enables the options menu.
	 */
	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		// The cast throws when the application is not an AnalyticsSampleApp; the empty catch keeps
		// the screen opening anyway.
		try {
			Tracker t = ((AnalyticsSampleApp) getActivity().getApplication())
					.getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
			t.setScreenName("FlashcardSpecificScenarioFragmentView_Android");
			t.send(new HitBuilders.AppViewBuilder().build());
		} catch (Exception e) {

		}
		// Without this flag the fragment's onCreateOptionsMenu below would not be called.
		setHasOptionsMenu(true);
	}

	/**
	 * Only inflates the layout and keeps the pager; pages are added later in onActivityCreated,
	 * once the activity is there for preferences and inflation.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		Utils.showLog("fargment", "FlashcardSpecificScenarioFragment+onCreateView");
		parent_view = inflater.inflate(
				R.layout.flashcard_specific_scenario_fragment, container, false);
		viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
		return parent_view;
	}

	/**
	 * Hands menu setup to the HomePage host; under any other host the cast fails and the menu is
	 * left unchanged.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		try {
			((HomePage) getActivity()).setFlashcardMenu();
		} catch (Exception e) {

		}

	}

	/**
	 * Order matters here: the animations and the bookmark list must exist before createScenario
	 * runs, because the page handlers use the animations and the initial star drawables read
	 * bookmark.
	 */
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// to_middle closes the card and from_middle reopens it, giving the two halves of the flip.
		closeAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.to_middle);
		openAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.from_middle);
		SharedPreferences preferences = getActivity().getSharedPreferences(
				"note", Context.MODE_PRIVATE);
		String bookmarkString = preferences.getString("flashcard_bookmark", "");
		// An empty stored string would split into a single empty id, so it is skipped; "a|b|"
		// splits to ["a","b"] because split drops trailing empty strings.
		if (!bookmarkString.equals("")) {
			String[] bookmarks = bookmarkString.split("\\|");
			for (int i = 0; i < bookmarks.length; i++) {
				bookmark.add(bookmarks[i]);
			}
		}
		// The setting is a numeric code, so "4" maps to "ko" through convertToShortTerm.
		learnLang = convertToShortTerm(getActivity().getSharedPreferences(
				"settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));

		// The arguments pick the mode: isBookmark first, then title, with keyword filtering and
		// position choosing the card to open on.
		createScenario(getArguments().getString("keyword"), getArguments()
				.getInt("position"), getArguments().getString("title"),
				getArguments().getBoolean("isBookmark"));
	}

	/**
	 * Builds one page per matching card and then installs a fresh adapter and opens it at
	 * position. The paths are: bookmarks; custom cards when title equals the custom label; custom
	 * cards when title is "-1" and a custom card is stored; otherwise a keyword search in one
	 * scenario. Exceptions are printed rather than thrown, and the raw stream is closed in finally
	 * either way.
	 */
	public void createScenario(String keyword, int position, String title,
			boolean isBookmark) {
		InputStream in_stream_flashcard = getResources().openRawResource(
				R.raw.flashcards);
		try {
			// The resource is decoded before the mode is chosen, so it is parsed even on the two
			// custom paths that don't read it.
			Decoder coder = new Decoder();
			coder.getFlashcardsData(in_stream_flashcard);
			VocabBean flashcardbean = coder.getFlashCardBean();
			// Only the first category's scenarios are searched, in both bookmark and keyword
			// modes.
			VocabScenarioBean[] scenario_list = flashcardbean
					.getCategoryBeanArray()[0].getScenarioBeanArray();

			// Bookmark mode shows every bookmarked card, custom or built-in, walking id in stored
			// order.
			if (isBookmark) {
				SharedPreferences preferences = getActivity()
						.getSharedPreferences("settings", Context.MODE_PRIVATE);
				// Re-reads the learning language exactly as onActivityCreated does.
				learnLang = convertToShortTerm(preferences.getString(
						"learnLanguage", ""));
				preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
				// Both stored strings end each entry with "|", so joining and splitting yields the
				// bookmark ids followed by the whole custom entries; the loops below turn an item
				// into a card only when it equals a custom front or a term id.
				String bookmarkid = preferences.getString("flashcard_bookmark",
						"")
						+ preferences.getString("flashcard_create", "");
				// The check is on the bookmark string alone; when it is empty, id stays empty and
				// the deck ends up with no pages.
				if (!preferences.getString("flashcard_bookmark", "").equals("")) {
					String[] bookmarks = bookmarkid.split("\\|");
					for (int i = 0; i < bookmarks.length; i++) {
						id.add(bookmarks[i]);
					}
				}

				// For each id, matching custom cards are added before matching built-in terms, so
				// one id can produce more than one page.
				for (int i = 0; i < id.size(); i++) {

					// custom cards whose name matches the bookmarked id
					for (int k = 0; k < preferences.getString(
							"flashcard_create", "").split("\\|").length; k++) {
						// Compares with the front field of each stored entry; entry "cat$1$neko$3"
						// has front "cat".
						if (id.get(i).equals(
								preferences.getString("flashcard_create", "")
										.split("\\|")[k].split("\\$")[0])) {
							org.add(preferences.getString("flashcard_create", "")
									.split("\\|")[k].split("\\$")[0]);
							orgLang.add(preferences.getString("flashcard_create", "")
									.split("\\|")[k].split("\\$")[1]);
							result.add(preferences
									.getString("flashcard_create", "")
									.split("\\|")[k].split("\\$")[2]);
							// The -1 limit keeps trailing empty fields: "cat$1$neko$" splits to
							// four fields with "" last, while the default split gives three and
							// index 3 would throw.
							reading.add(preferences
									.getString("flashcard_create", "")
									.split("\\|")[k].split("\\$", -1)[3]);
							// Inflated with no parent; the adapter attaches it to the pager in
							// instantiateItem.
							LayoutInflater inflater = (LayoutInflater) getActivity()
									.getSystemService(
											Context.LAYOUT_INFLATER_SERVICE);
							page = inflater.inflate(
									R.layout.flash_card_view_item, null);
							// The bookmark deck hides the favourite control, so cards cannot be
							// unbookmarked from this view.
							page.findViewById(R.id.favourite_flashcard_layout)
									.setVisibility(View.GONE);
							((TextView) page.findViewById(R.id.top_text))
									.setText(org.get(org.size() - 1));
							// Flip: the card fades out, and when closeAnimation ends the text is
							// swapped according to the side recorded on the copy button's tag,
							// then openAnimation fades it back in.
							page.findViewById(R.id.card_view).setOnClickListener(new OnClickListener() {
								public void onClick(final View v) {
										v.clearAnimation();
										v.setAnimation(closeAnimation);
										v.startAnimation(closeAnimation);

										// The listener is set on the shared animation on each
										// click, replacing any earlier one, and refers to this
										// click's v.
										closeAnimation.setAnimationListener(new AnimationListener() {
											
											public void onAnimationStart(Animation animation) {
												
											}
											
											public void onAnimationRepeat(Animation animation) {
												
											}
											
											public void onAnimationEnd(Animation animation) {
												// Tag "result" means the back is showing, so the
												// card turns to its front from org and hides the
												// reading line.
												if (v.findViewById(
														R.id.copy_flashcard)
														.getTag().toString()
														.equals("result")) {
													// Right-to-left decks are reversed, so the logical
													// card is size-1-current; with 3 pages, page 0 maps
													// to card 2.
													if (TextHandle.isArabic||TextHandle.isRTL) {
														((TextView) v
																.findViewById(R.id.top_text))
																.setText(org.get(viewList.size()-1-viewPager
																		.getCurrentItem()));
													} else {
														((TextView) v
																.findViewById(R.id.top_text))
																.setText(org.get(viewPager
																		.getCurrentItem()));
													}
													// The reading line belongs to the back only and is
													// hidden whenever the front is shown.
													v.findViewById(
															R.id.flashcard_reading)
															.setVisibility(
																	View.GONE);
													// Both buttons' tags change together so copy and
													// speak act on the side now shown.
													v.findViewById(R.id.copy_flashcard).setTag("title");
													v.findViewById(R.id.play_flashcard).setTag("title");
												} else if (v.findViewById(R.id.copy_flashcard).getTag().toString().equals("title")) {
													if (TextHandle.isArabic||TextHandle.isRTL) {
														((TextView) v.findViewById(R.id.top_text))
																.setText(result.get(viewList.size()-1-viewPager.getCurrentItem()));
													} else {
														((TextView) v.findViewById(R.id.top_text))
																.setText(result.get(viewPager.getCurrentItem()));
													}
													v.findViewById(R.id.copy_flashcard).setTag("result");
													v.findViewById(R.id.play_flashcard).setTag("result");
												}
												// The second half of the flip starts only after the
												// text is swapped, so the new side fades in.
												v.clearAnimation();
												v.setAnimation(openAnimation);
												v.startAnimation(openAnimation);
												
											}
										});
									
									
								}
							});
				
							// Star drawable chosen from the in-memory bookmark list by this card's
							// id.
							if (bookmark.contains(id.get(i))) {
								page.findViewById(R.id.favourite_flashcard)
										.setBackgroundResource(
												R.drawable.phrasebook_favourited_selector);
							} else {
								page.findViewById(R.id.favourite_flashcard)
										.setBackgroundResource(
												R.drawable.phrasebook_favourite_selector);
							}
							// No speech is offered when the learning language is Hebrew: the play
							// button is hidden.
							if (learnLang.equals("he")) {
							page.findViewById(R.id.play_flashcard).setVisibility(
									View.GONE);
							}
							// Speak: swaps the play icon for a loading indicator, picks the text
							// and locale for the side shown, and passes both to the host activity.
							page.findViewById(R.id.play_flashcard)
									.setOnClickListener(
											new OnClickListener() {
												public void onClick(final View v) {
													// v is the play button itself, so its tag tells
													// which side is shown and the icons are looked up
													// inside it.
													v.findViewById(R.id.loading)
															.setVisibility(
																	View.VISIBLE);
													v.findViewById(R.id.play)
															.setVisibility(
																	View.INVISIBLE);
													String text = "";
													String speakText = "";
													// For custom cards the front locale comes from
													// orgLang, so a stored "5" becomes "fr" and then
													// "fr-FR".
													if (v.getTag().equals("title")) {
														if (TextHandle.isArabic
																||TextHandle.isRTL) {
															text = org
																	.get(viewList.size()-1-viewPager
																			.getCurrentItem());
															speakText = orgLang
																	.get(viewList.size()-1-viewPager
																			.getCurrentItem());
														} else {
															text = org
																	.get(viewPager
																			.getCurrentItem());
															speakText = orgLang
																	.get(viewPager
																			.getCurrentItem());
														}
														// Two steps: numeric code to short code, then short
														// code to locale tag; an unknown code ends as "-1"
														// after both.
														speakText = convertToSpeakText(convertToShortTerm(speakText));
													} else {
														if (TextHandle.isArabic||TextHandle.isRTL) {
															text = result
																	.get(viewList.size()-1-viewPager
																			.getCurrentItem());
															speakText = reading
																	.get(viewList.size()-1-viewPager
																			.getCurrentItem());
														} else {
															text = result
																	.get(viewPager
																			.getCurrentItem());
															speakText = reading
																	.get(viewPager
																			.getCurrentItem());
														}
														// the custom card keeps its learn language code in the reading slot
														speakText = convertToSpeakText(convertToShortTerm(speakText));
													}
													// The host is first treated as
													// FlashcardSpecificScenario; any exception on that
													// path, including a failed cast, falls back to
													// HomePage.
													try {
														((FlashcardSpecificScenario) getActivity())
																.setPlayLoadingImage(
																		v.findViewById(R.id.play),
																		v.findViewById(R.id.loading));
														((FlashcardSpecificScenario) getActivity())
																.playTTS(text,
																		speakText);
													} catch (Exception e) {
														((HomePage) getActivity())
																.setPlayLoadingImage(
																		v.findViewById(R.id.play),
																		v.findViewById(R.id.loading));
														((HomePage) getActivity())
																.playTTS(text,
																		speakText);
													}

												}
											});
							// Copy: puts the text of the side shown on the clipboard and confirms
							// it with a toast built from the copy_text format.
							page.findViewById(R.id.copy_flashcard)
									.setOnClickListener(
											new OnClickListener() {
												public void onClick(View v) {
													String text = "";
													// copy
													if (v.getTag()
															.equals("title")) {
														
														if (TextHandle.isArabic
																||TextHandle.isRTL) {
															text = org
																	.get(viewList
																			.size()-1-viewPager
																			.getCurrentItem());
														} else {
															text = org
																	.get(viewPager
																			.getCurrentItem());
														}
													} else {
														
														if (TextHandle.isArabic
																||TextHandle.isRTL) {
															text = result
																	.get(viewList
																			.size()-1-viewPager
																			.getCurrentItem());
														} else {
															text = result
																	.get(viewPager
																			.getCurrentItem());
														}
													}
													// Before Honeycomb only the android.text clipboard
													// exists; later versions set a plain-text ClipData.
													if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
														android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
																.getSystemService(
																		Context.CLIPBOARD_SERVICE);
														clipboard
																.setText(text);
														Toast.makeText(
																getActivity(),
																String.format(
																		getString(R.string.copy_text),
																		text),
																Toast.LENGTH_SHORT)
																.show();
													} else {
														// A clipboard failure is reported as a toast of the
														// exception text instead of ending the handler with
														// an exception.
														try {
															android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
																	.getSystemService(
																			Context.CLIPBOARD_SERVICE);

															android.content.ClipData clip = android.content.ClipData
																	.newPlainText(
																			"label",
																			text);
															clipboard
																	.setPrimaryClip(clip);
															Toast.makeText(
																	getActivity(),
																	String.format(
																			getString(R.string.copy_text),
																			text),
																	Toast.LENGTH_SHORT)
																	.show();
														} catch (Exception eee) {
															Toast.makeText(
																	getActivity(),
																	eee.toString(),
																	Toast.LENGTH_SHORT)
																	.show();
														}
													}
												}
											});
							
							// The page joins viewList at the same index its texts took in org,
							// result and reading.
							viewList.add(page);
						}

					}
					// built-in terms whose id matches the bookmarked id
					for (int s = 0; s < scenario_list.length; s++) {
						// Every term of every scenario in the first category is checked against
						// the current id.
						for (int t = 0; t < scenario_list[s].getTermBeanArray().length; t++) {
							VocabTermBean termBean = scenario_list[s].getTermBeanArray()[t];
							// The term with id basic_occup_11 is always skipped, here and in the
							// keyword search.
							if (termBean.getTid().equals(id.get(i))
									&& !termBean.getTid().equals(
											"basic_occup_11")) {
								org.add(termBean
										.getTitle(lang));
								// Built-in terms have no stored front language; the empty entry
								// keeps orgLang aligned with org.
								orgLang.add("");
								// Front text comes from the UI language and back and reading from
								// the learning language.
								result.add(termBean.getTitle(learnLang));
								reading.add(termBean.getReading(learnLang));
								LayoutInflater inflater = (LayoutInflater) getActivity()
										.getSystemService(
												Context.LAYOUT_INFLATER_SERVICE);
								page = inflater.inflate(
										R.layout.flash_card_view_item, null);
								// As with custom cards, the favourite control is hidden in the
								// bookmark deck.
								page.findViewById(R.id.favourite_flashcard_layout)
										.setVisibility(View.GONE);
								((TextView) page.findViewById(R.id.top_text))
										.setText(org.get(org.size() - 1));
								page.findViewById(R.id.card_view).setOnClickListener(new OnClickListener() {
									public void onClick(final View v) {
											v.clearAnimation();
											v.setAnimation(closeAnimation);
											v.startAnimation(closeAnimation);

											// Same flip as the custom cards above, with a reading
											// line added when the back is shown.
											closeAnimation.setAnimationListener(new AnimationListener() {
												
												public void onAnimationStart(Animation animation) {
													
												}
												
												public void onAnimationRepeat(Animation animation) {
													
												}
												
												public void onAnimationEnd(Animation animation) {
													if (v.findViewById(
															R.id.copy_flashcard)
															.getTag().toString()
															.equals("result")) {
														if (TextHandle.isArabic||TextHandle.isRTL) {
															((TextView) v
																	.findViewById(R.id.top_text))
																	.setText(org.get(viewList.size()-1-viewPager
																			.getCurrentItem()));
														} else {
															((TextView) v
																	.findViewById(R.id.top_text))
																	.setText(org.get(viewPager
																			.getCurrentItem()));
														}
														v.findViewById(
																R.id.flashcard_reading)
																.setVisibility(
																		View.GONE);
														v.findViewById(R.id.copy_flashcard).setTag("title");
														v.findViewById(R.id.play_flashcard).setTag("title");
													} else if (v.findViewById(R.id.copy_flashcard).getTag().toString().equals("title")) {
														if (TextHandle.isArabic||TextHandle.isRTL) {
															((TextView) v.findViewById(R.id.top_text))
																	.setText(result.get(viewList.size()-1-viewPager.getCurrentItem()));
														} else {
															((TextView) v.findViewById(R.id.top_text))
																	.setText(result.get(viewPager.getCurrentItem()));
														}

														// The reading is filled in and shown only when
														// LanguageCodes accepts the learning language;
														// otherwise the reading view is left as it was.
														if (LanguageCodes.isSupportedLanguage(learnLang)) {
															if (TextHandle.isArabic||TextHandle.isRTL) {
																((TextView) v.findViewById(R.id.flashcard_reading))
																		.setText(reading.get(viewList.size()-1-viewPager.getCurrentItem()));
															} else{
															((TextView) v
																	.findViewById(R.id.flashcard_reading))
																	.setText(reading
																			.get(viewPager
																					.getCurrentItem()));
															}
															v.findViewById(
																	R.id.flashcard_reading)
																	.setVisibility(
																			View.VISIBLE);
														}
														v.findViewById(R.id.copy_flashcard).setTag("result");
														v.findViewById(R.id.play_flashcard).setTag("result");
													}
													v.clearAnimation();
													v.setAnimation(openAnimation);
													v.startAnimation(openAnimation);
													
												}
											});
										
								}
								});
					
								// Star drawable chosen from bookmark by the bookmarked id.
								if (bookmark.contains(id.get(i))) {
									page.findViewById(R.id.favourite_flashcard)
											.setBackgroundResource(
													R.drawable.phrasebook_favourited_selector);
								} else {
									page.findViewById(R.id.favourite_flashcard)
											.setBackgroundResource(
													R.drawable.phrasebook_favourite_selector);
								}
								// Hebrew again hides the play button.
								if (learnLang.equals("he")) {
									page.findViewById(R.id.play_flashcard).setVisibility(
											View.GONE);
									}
								page.findViewById(R.id.play_flashcard)
										.setOnClickListener(
												new OnClickListener() {
													public void onClick(
															final View v) {
														v.findViewById(R.id.loading)
																.setVisibility(
																		View.VISIBLE);
														v.findViewById(R.id.play)
																.setVisibility(
																		View.INVISIBLE);
														String text = "";
														String speakText = "";
														if (v.getTag().equals(
																"title")) {
															// Built-in cards speak the front in the UI
															// language's locale and the back in the learning
															// language's, so learnLang "ko" gives "ko-KR".
															speakText = convertToSpeakText(LanguageCodes.uiLanguage);
															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = org
																		.get(viewList.size()-1-viewPager
																				.getCurrentItem());
															} else {
																text = org
																		.get(viewPager
																				.getCurrentItem());
															}
														} else {
															speakText = convertToSpeakText(learnLang);
															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = result
																		.get(viewList.size()-1-viewPager
																				.getCurrentItem());
															} else {
																text = result
																		.get(viewPager
																				.getCurrentItem());
															}

														}
														try {
															((FlashcardSpecificScenario) getActivity())
																	.setPlayLoadingImage(
																			v.findViewById(R.id.play),
																			v.findViewById(R.id.loading));
															((FlashcardSpecificScenario) getActivity())
																	.playTTS(text,
																			speakText);
														} catch (Exception e) {
															((HomePage) getActivity())
																	.setPlayLoadingImage(
																			v.findViewById(R.id.play),
																			v.findViewById(R.id.loading));
															((HomePage) getActivity())
																	.playTTS(text,
																			speakText);
														}

													}
												});
								// Same copy behaviour as for custom cards, reading org or result
								// at the logical index.
								page.findViewById(R.id.copy_flashcard)
										.setOnClickListener(
												new OnClickListener() {
													public void onClick(View v) {
														String text = "";
														// copy
														if (v.getTag()
																.equals("title")) {

															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = org
																		.get(viewList
																				.size()-1-viewPager
																				.getCurrentItem());
															} else {
																text = org
																		.get(viewPager
																				.getCurrentItem());
															}
														} else {

															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = result
																		.get(viewList
																				.size()-1-viewPager
																				.getCurrentItem());
															} else {
																text = result
																		.get(viewPager
																				.getCurrentItem());
															}
														}

														if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
															android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
																	.getSystemService(
																			Context.CLIPBOARD_SERVICE);
															clipboard
																	.setText(text);
															Toast.makeText(
																	getActivity(),
																	String.format(
																			getString(R.string.copy_text),
																			text),
																	Toast.LENGTH_SHORT)
																	.show();
														} else {
															try {
																android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
																		.getSystemService(
																				Context.CLIPBOARD_SERVICE);

																android.content.ClipData clip = android.content.ClipData
																		.newPlainText(
																				"label",
																				text);
																clipboard
																		.setPrimaryClip(clip);
																Toast.makeText(
																		getActivity(),
																		String.format(
																				getString(R.string.copy_text),
																				text),
																		Toast.LENGTH_SHORT)
																		.show();
															} catch (Exception eee) {
																Toast.makeText(
																		getActivity(),
																		eee.toString(),
																		Toast.LENGTH_SHORT)
																		.show();
															}
														}

													}
												});
									// Page added at the index its texts took in the parallel
									// lists.
									viewList.add(page);

							}

						}
					}

				}
				// Reverses the pages so the first card lands on the right: [A,B,C] becomes
				// [C,B,A].
				if (TextHandle.isArabic||TextHandle.isRTL) {
					ArrayList<View> tempView = new ArrayList<View>();
					for (int a = viewList.size()-1; a >=  0; a--) {
						tempView.add(viewList.get(a));
					}
					viewList.clear();
					for (int a = 0; a < tempView.size(); a++) {
						viewList.add(tempView.get(a));
					}  
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					// Mirrors the start position: with 3 pages and position 0 the pager opens on
					// page 2, which holds card A.
					viewPager.setCurrentItem(viewList.size()-1-position);
				} else {
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(position);
				}
			} else if (title.equals(getString(R.string.custom))) {
				// Custom label: shows the user's own cards filtered by keyword, followed by an add
				// page.
				try {
					customCard(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE)
							.getString("flashcard_create", ""), keyword,
							position);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} else if (title.equals("-1")
					&& !getActivity().getSharedPreferences("note", Context.MODE_PRIVATE)
							.getString("flashcard_create", "").equals("")) {

				// A "-1" title with stored custom cards also goes to custom mode; with none stored
				// it falls through to the keyword search in the first scenario.
				try {
					customCard(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE)
							.getString("flashcard_create", ""), keyword,
							position);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Index of the scenario whose UI-language title equals title; it stays 0 when
				// title is "-1" or matches no scenario.
				int titlePostion = 0;

				if (!title.equals("-1")) {
					for (int i = 0; i < scenario_list.length;i++) {
						if (title.equals(scenario_list[i].getTitle(lang))) {
							titlePostion = i;
							break;
						}
					}
					}

					// Only this one scenario's terms are searched.
					VocabTermBean[] term_list = scenario_list[titlePostion]
							.getTermBeanArray();

					// The test ignores case and checks both front and back, so keyword "Cat"
					// matches "cat food"; an empty keyword matches every term, since every string
					// contains "".
					for (int i = 0; i < term_list.length; i++) {
						VocabTermBean termBean = term_list[i];
						if (termBean.getTitle(lang).toLowerCase()
								.contains(keyword.toLowerCase())
								|| termBean.getTitle(learnLang).toLowerCase()
										.contains(keyword.toLowerCase())) {
							// The same excluded term id as in bookmark mode.
							if (!termBean.getTid().equals("basic_occup_11")) {
								org.add(termBean.getTitle(lang));
								result.add(termBean.getTitle(learnLang));
								reading.add(termBean.getReading(learnLang));
								// Term id stored at the card's index, which the favourite toggle
								// reads back by logical position.
								id.add(termBean.getTid());

								page = LayoutInflater.from(getActivity())
										.inflate(R.layout.flash_card_view_item,
												null);
								// Same flip as in the bookmark deck, including the reading line on
								// the back.
								page.findViewById(R.id.card_view).setOnClickListener(new OnClickListener() {
									public void onClick(final View v) {
											v.clearAnimation();
											v.setAnimation(closeAnimation);
											v.startAnimation(closeAnimation);

											closeAnimation.setAnimationListener(new AnimationListener() {
												
												public void onAnimationStart(Animation animation) {
													
												}
												
												public void onAnimationRepeat(Animation animation) {
													
												}
												
												public void onAnimationEnd(Animation animation) {
													if (v.findViewById(
															R.id.copy_flashcard)
															.getTag().toString()
															.equals("result")) {
														if (TextHandle.isArabic||TextHandle.isRTL) {
															((TextView) v
																	.findViewById(R.id.top_text))
																	.setText(org.get(viewList.size()-1-viewPager
																			.getCurrentItem()));
														} else {
															((TextView) v
																	.findViewById(R.id.top_text))
																	.setText(org.get(viewPager
																			.getCurrentItem()));
														}
														v.findViewById(
																R.id.flashcard_reading)
																.setVisibility(
																		View.GONE);
														v.findViewById(R.id.copy_flashcard).setTag("title");
														v.findViewById(R.id.play_flashcard).setTag("title");
													} else if (v.findViewById(R.id.copy_flashcard).getTag().toString().equals("title")) {
														if (TextHandle.isArabic||TextHandle.isRTL) {
															((TextView) v.findViewById(R.id.top_text))
																	.setText(result.get(viewList.size()-1-viewPager.getCurrentItem()));
														} else {
															((TextView) v.findViewById(R.id.top_text))
																	.setText(result.get(viewPager.getCurrentItem()));
														}

														// Reading appears on the back only for learning
														// languages LanguageCodes accepts.
														if (LanguageCodes.isSupportedLanguage(learnLang)) {
															if (TextHandle.isArabic||TextHandle.isRTL) {
																((TextView) v.findViewById(R.id.flashcard_reading))
																		.setText(reading.get(viewList.size()-1-viewPager.getCurrentItem()));
															} else{
															((TextView) v
																	.findViewById(R.id.flashcard_reading))
																	.setText(reading
																			.get(viewPager
																					.getCurrentItem()));
															}
															v.findViewById(
																	R.id.flashcard_reading)
																	.setVisibility(
																			View.VISIBLE);
														}
														v.findViewById(R.id.copy_flashcard).setTag("result");
														v.findViewById(R.id.play_flashcard).setTag("result");
													}
													v.clearAnimation();
													v.setAnimation(openAnimation);
													v.startAnimation(openAnimation);
													
												}
											});
										
								}
								});
								((TextView) page.findViewById(R.id.top_text))
										.setText(termBean.getTitle(lang));

								// Initial star from whether this term's id is in bookmark.
								if (bookmark.contains(termBean.getTid())) {
									page.findViewById(R.id.favourite_flashcard)
											.setBackgroundResource(
													R.drawable.phrasebook_favourited_selector);
								} else {
									page.findViewById(R.id.favourite_flashcard)
											.setBackgroundResource(
													R.drawable.phrasebook_favourite_selector);
								}
								// Favourite toggle: adds or removes the current card's id in both
								// bookmark and the "flashcard_bookmark" preference, and swaps the
								// star drawable on the clicked view.
								page.findViewById(R.id.favourite_flashcard)
										.setOnClickListener(
												new OnClickListener() {
													public void onClick(View v) {
														// This local position shadows the method's argument
														// and is mapped to the logical index for
														// right-to-left decks before reading id.
														int position = viewPager
																.getCurrentItem();
														if (TextHandle.isArabic||TextHandle.isRTL) {
															position = viewList.size()-1-viewPager.getCurrentItem();
														}

														if (bookmark.contains(id
																.get(position))) {
															((RelativeLayout) v)
																	.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
															SharedPreferences preferences = getActivity()
																	.getSharedPreferences(
																			"note",
																			Context.MODE_PRIVATE);
															SharedPreferences.Editor e = preferences
																	.edit();
															bookmark.remove(id
																	.get(position));
															// Removal rewrites the whole preference from the
															// in-memory list, so [a,b] minus a gives "b|".
															String bookmarkText = "";
															for (int i = 0; i < bookmark
																	.size(); i++) {
																bookmarkText += bookmark
																		.get(i)
																		+ "|";
															}
															e.putString(
																			"flashcard_bookmark",
																			bookmarkText)
																	.commit();

														} else {
															((RelativeLayout) v)
																	.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
															SharedPreferences preferences = getActivity()
																	.getSharedPreferences(
																			"note",
																			Context.MODE_PRIVATE);
															SharedPreferences.Editor e = preferences
																	.edit();
															// Adding appends "id|" to the stored string, keeping
															// every entry "|"-terminated.
															e.putString(
																	"flashcard_bookmark",
																	preferences
																			.getString(
																					"flashcard_bookmark",
																					"")
																			+ id.get(position)
																			+ "|")
																	.commit();
															bookmark.add(id
																	.get(position));

														}
													}
												});
								// Hebrew hides the play button here too.
								if (learnLang.equals("he")) {
								page.findViewById(R.id.play_flashcard).setVisibility(
										View.GONE);
								}
								page.findViewById(R.id.play_flashcard)
										.setOnClickListener(
												new OnClickListener() {
													public void onClick(
															final View v) {
														v.findViewById(R.id.loading)
																.setVisibility(
																		View.VISIBLE);
														v.findViewById(R.id.play)
																.setVisibility(
																		View.INVISIBLE);
														String text = "";
														String speakText = "";
														if (v.getTag().equals(
																"title")) {
															// Front spoken in the UI language's locale, back in
															// the learning language's.
															speakText = convertToSpeakText(LanguageCodes.uiLanguage);
															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = org
																		.get(viewList.size()-1-viewPager
																				.getCurrentItem());

															} else {
																text = org
																		.get(viewPager
																				.getCurrentItem());
															}
														} else {
															speakText = convertToSpeakText(learnLang);
															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = result
																		.get(viewList.size()-1-viewPager
																				.getCurrentItem());

															} else {
																text = result
																		.get(viewPager
																				.getCurrentItem());
															}

														}
														try {
															((FlashcardSpecificScenario) getActivity())
																	.setPlayLoadingImage(
																			v.findViewById(R.id.play),
																			v.findViewById(R.id.loading));
															((FlashcardSpecificScenario) getActivity())
																	.playTTS(text,
																			speakText);
														} catch (Exception e) {
															((HomePage) getActivity())
																	.setPlayLoadingImage(
																			v.findViewById(R.id.play),
																			v.findViewById(R.id.loading));
															((HomePage) getActivity())
																	.playTTS(text,
																			speakText);
														}

													}
												});
								// Copy reads the side given by the button's tag at the logical
								// index.
								page.findViewById(R.id.copy_flashcard)
										.setOnClickListener(
												new OnClickListener() {
													public void onClick(View v) {
														String text = "";
														// copy
														if (v.getTag()
																.equals("title")) {

															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = org
																		.get(viewList
																				.size()-1-viewPager
																				.getCurrentItem());

															} else {
																text = org
																		.get(viewPager
																				.getCurrentItem());
															}
														} else {

															if (TextHandle.isArabic
																	||TextHandle.isRTL) {
																text = result
																		.get(viewList
																				.size()-1-viewPager
																				.getCurrentItem());
															} else {
																text = result
																		.get(viewPager
																				.getCurrentItem());
															}
														}
														if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
															android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
																	.getSystemService(
																			Context.CLIPBOARD_SERVICE);
															clipboard
																	.setText(text);
															Toast.makeText(
																	getActivity(),
																	String.format(
																			getString(R.string.copy_text),
																			text),
																	Toast.LENGTH_SHORT)
																	.show();
														} else {
															try {
																android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
																		.getSystemService(
																				Context.CLIPBOARD_SERVICE);

																android.content.ClipData clip = android.content.ClipData
																		.newPlainText(
																				"label",
																				text);
																clipboard
																		.setPrimaryClip(clip);
																Toast.makeText(
																		getActivity(),
																		String.format(
																				getString(R.string.copy_text),
																				text),
																		Toast.LENGTH_SHORT)
																		.show();
															} catch (Exception eee) {
																Toast.makeText(
																		getActivity(),
																		eee.toString(),
																		Toast.LENGTH_SHORT)
																		.show();
															}
														}
													}
												});

								// The page lands at the same index as its texts and id.
								viewList.add(page);
							}
						}
					}
				// Same reversal and mirrored start position as the bookmark deck.
				if (TextHandle.isArabic||TextHandle.isRTL) {
					ArrayList<View> tempView = new ArrayList<View>();
					for (int a = viewList.size()-1; a >=  0; a--) {
						tempView.add(viewList.get(a));
					}
					viewList.clear();
					for (int a = 0; a < tempView.size(); a++) {
						viewList.add(tempView.get(a));
					}  
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(viewList.size()-1-position);
				} else {
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(position);
				}
			
		}

		} catch (Exception e) {
			// Any failure while decoding or building is only printed; the method returns normally.
			e.printStackTrace();
		} finally {
			// Closing runs even after an exception, and a failure to close is ignored.
			try {
				in_stream_flashcard.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Rebuilds the deck from a stored custom string: one page per entry whose front or back
	 * contains keyword, ignoring case, then an add page that opens showCreateFlashcardDialog.
	 * Pages and texts are cleared first, so the rebuild after creating a card starts from an empty
	 * deck.
	 */
	public void customCard(String custom, String keyword, final int position) {
		viewList.clear();
		org.clear();
		orgLang.clear();
		result.clear();
		reading.clear();
		// The adapter holds viewList itself, so the pager sees later edits to that list once the
		// adapter is set on it.
		final MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(
				viewList);
		// With an empty store no card pages are made, leaving only the add page.
		if (!custom.equals("")) {
			for (int i = 0; i < custom.split("\\|").length; i++) {
				// The filter looks at the front (field 0) and the back (field 2) of each entry.
				if (custom.split("\\|")[i].split("\\$")[0].toLowerCase()
						.contains(keyword.toLowerCase())
						|| custom.split("\\|")[i].split("\\$")[2]
								.toLowerCase().contains(keyword.toLowerCase())) {
				// The front and language are captured per entry; name identifies the card in
				// bookmarks and in deletion, which relies on the create dialog refusing duplicate
				// fronts.
				final String name = custom.split("\\|")[i].split("\\$")[0];
				final String orgLanguage = custom.split("\\|")[i].split("\\$")[1];
				org.add(custom.split("\\|")[i].split("\\$")[0]);
				orgLang.add(custom.split("\\|")[i].split("\\$")[1]);
				result.add(custom.split("\\|")[i].split("\\$")[2]);
				// The -1 limit turns an empty trailing learning-language field into "" instead of
				// a missing index.
				reading.add(custom.split("\\|")[i].split("\\$", -1)[3]);
				// The front doubles as the card's id.
				id.add(custom.split("\\|")[i].split("\\$")[0]);
				page = LayoutInflater
						.from(getActivity()).inflate(R.layout.flash_card_view_item,
						null);
				// Flip for custom cards; the back never shows a reading line because it is hidden
				// below.
				page.findViewById(R.id.card_view).setOnClickListener(new OnClickListener() {
					public void onClick(final View v) {
							v.clearAnimation();
							v.setAnimation(closeAnimation);
							v.startAnimation(closeAnimation);

							closeAnimation.setAnimationListener(new AnimationListener() {
								
								public void onAnimationStart(Animation animation) {
									
								}
								
								public void onAnimationRepeat(Animation animation) {
									
								}
								
								public void onAnimationEnd(Animation animation) {
									if (v.findViewById(R.id.copy_flashcard)
											.getTag().toString()
											.equals("result")) {
										if (TextHandle.isArabic||TextHandle.isRTL) {
											((TextView) v
													.findViewById(R.id.top_text))
													.setText(org.get(viewList.size()-1-viewPager
															.getCurrentItem()));
										} else {
											((TextView) v
													.findViewById(R.id.top_text))
													.setText(org.get(viewPager
															.getCurrentItem()));
										}
										v.findViewById(
												R.id.flashcard_reading)
												.setVisibility(
														View.GONE);
										v.findViewById(R.id.copy_flashcard).setTag("title");
										v.findViewById(R.id.play_flashcard).setTag("title");
									} else {
										if (TextHandle.isArabic||TextHandle.isRTL) {
											((TextView) v
													.findViewById(R.id.top_text))
													.setText(result
															.get(viewList.size()-1-viewPager
																	.getCurrentItem()));
										} else {
											((TextView) v
													.findViewById(R.id.top_text))
													.setText(result.get(viewPager
															.getCurrentItem()));
										}

										v.findViewById(R.id.copy_flashcard).setTag("result");
										v.findViewById(R.id.play_flashcard).setTag("result");
									}
									v.clearAnimation();
									v.setAnimation(openAnimation);
									v.startAnimation(openAnimation);
									
								}
							});
						
				}
				});
				((TextView) page.findViewById(R.id.top_text))
						.setText(custom.split("\\|")[i].split("\\$")[0]);

				// Custom cards are bookmarked under their front text.
				if (bookmark.contains(custom.split("\\|")[i].split("\\$")[0])) {
					page.findViewById(R.id.favourite_flashcard)
							.setBackgroundResource(
									R.drawable.phrasebook_favourited_selector);
				} else {
					page.findViewById(R.id.favourite_flashcard)
							.setBackgroundResource(
									R.drawable.phrasebook_favourite_selector);
				}

				// Toggle keyed by name, so the position computed inside does not affect which
				// bookmark changes.
				page.findViewById(R.id.favourite_flashcard)
						.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								int position = viewPager.getCurrentItem();
								if (TextHandle.isArabic||TextHandle.isRTL) {
									position = viewList.size()-1-viewPager.getCurrentItem();
								}

								// Removing rewrites the stored list from bookmark; adding appends
								// "name|".
								if (bookmark.contains(name)) {
									((RelativeLayout) v)
											.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
									SharedPreferences preferences = getActivity()
											.getSharedPreferences("note", Context.MODE_PRIVATE);
									SharedPreferences.Editor e = preferences
											.edit();
									bookmark.remove(name);
									String bookmarkText = "";
									for (int i = 0; i < bookmark.size(); i++) {
										bookmarkText += bookmark.get(i) + "|";
									}
									e.putString("flashcard_bookmark",
													bookmarkText).commit();

								} else {
									((RelativeLayout) v)
											.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
									SharedPreferences preferences = getActivity()
											.getSharedPreferences("note", Context.MODE_PRIVATE);
									SharedPreferences.Editor e = preferences
											.edit();
									e.putString(
											"flashcard_bookmark",
											preferences.getString(
													"flashcard_bookmark", "")
													+ name + "|").commit();
									bookmark.add(name);

								}
							}
						});
				// Only custom cards show the delete control.
				page.findViewById(R.id.delete_layout).setVisibility(
						View.VISIBLE);
				// Custom cards store no reading, so the reading line stays hidden.
				page.findViewById(R.id.flashcard_reading).setVisibility(View.GONE);
				if (learnLang.equals("he")) {
				page.findViewById(R.id.play_flashcard).setVisibility(
						View.GONE);
				}

				// Front locale from orgLang and back locale from the learning-language code stored
				// in reading.
				page.findViewById(R.id.play_flashcard).setOnClickListener(
						new OnClickListener() {
							public void onClick(final View v) {
								v.findViewById(R.id.loading).setVisibility(
										View.VISIBLE);
								v.findViewById(R.id.play).setVisibility(
										View.INVISIBLE);
								String text = "";
								String speakText = "";
								if (v.getTag().equals("title")) {
									if (TextHandle.isArabic
											||TextHandle.isRTL) {
										text = org.get(viewList.size()-1-viewPager
												.getCurrentItem());
										speakText = orgLang.get(viewList.size()-1-viewPager
												.getCurrentItem());

									} else {
										text = org.get(viewPager
												.getCurrentItem());
										speakText = orgLang.get(viewPager
												.getCurrentItem());
									}
									speakText = convertToSpeakText(convertToShortTerm(speakText));
								} else {
									if (TextHandle.isArabic
											||TextHandle.isRTL) {
										text = result.get(viewList.size()-1-viewPager
												.getCurrentItem());
										speakText = reading.get(viewList.size()-1-viewPager
												.getCurrentItem());

									} else {
										text = result.get(viewPager
												.getCurrentItem());
										speakText = reading.get(viewPager
												.getCurrentItem());
									}
									// the custom card keeps its learn language code in the reading slot
									speakText = convertToSpeakText(convertToShortTerm(speakText));
								}
								try {
									((FlashcardSpecificScenario) getActivity())
											.setPlayLoadingImage(
													v.findViewById(R.id.play),
													v.findViewById(R.id.loading));
									((FlashcardSpecificScenario) getActivity())
											.playTTS(text, speakText);
								} catch (Exception e) {
									((HomePage) getActivity())
											.setPlayLoadingImage(
													v.findViewById(R.id.play),
													v.findViewById(R.id.loading));
									((HomePage) getActivity()).playTTS(text,
											speakText);
								}

							}
						});
				// Delete: removes the stored entry with this card's front, drops its bookmark,
				// removes the card from the parallel lists and its page from viewList, and
				// installs the adapter again.
				page.findViewById(R.id.delete_flashcard).setOnClickListener(
						new OnClickListener() {
							public void onClick(View v) {
								// pos is a logical index into the parallel lists; the stored entry
								// is found separately by its card front, which is unique.
								int pos;
								if (TextHandle.isArabic||TextHandle.isRTL) {
									pos = viewList.size() - 1 - viewPager.getCurrentItem();	
								} else{
									pos = viewPager.getCurrentItem();
								}
								
								String customFlashcard = getActivity()
										.getSharedPreferences("note", Context.MODE_PRIVATE)
										.getString("flashcard_create", "");
								String[] entries = customFlashcard.split("\\|");
								// store stays -1 when no entry has this front, in which case every
								// entry is written back unchanged.
								int store = -1;
								for (int j = 0; j < entries.length; j++) {
									// Matches on the captured name rather than on pos, since pos
									// counts only filtered cards while entries holds the whole
									// store.
									if (entries[j].split("\\$")[0].equals(name)) {
										store = j;
										break;
									}
								}
								SharedPreferences preferences = getActivity()
										.getSharedPreferences("note", Context.MODE_PRIVATE);
								SharedPreferences.Editor e = preferences
										.edit();
								// A bookmarked card loses its bookmark too, so no id is kept for a
								// card that no longer exists.
								if (bookmark.contains(name)) {
									((RelativeLayout) v)
											.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
									bookmark.remove(name);
									String bookmarkText = "";
									for (int i = 0; i < bookmark.size(); i++) {
										bookmarkText += bookmark.get(i) + "|";
									}
									e.putString("flashcard_bookmark",
													bookmarkText).commit();
								}

								// Entries [a,b,c] with store 1 are written back as "a|c|".
								String newCreate = "";
								// The store is rebuilt without entry store, keeping the trailing "|"
								// on each remaining entry.
								for (int j = 0; j < entries.length; j++) {
									if (j != store) {
										newCreate += entries[j]
												+ "|";
									}
								}
								e.putString("flashcard_create", newCreate)
										.commit();
								// These remove by logical index so the lists stay aligned with the
								// pages.
								org.remove(pos);
								orgLang.remove(pos);
								result.remove(pos);
								reading.remove(pos);

								// Only the Arabic flag rebuilds the list here, while other branches
								// test isArabic or isRTL together.
								if (TextHandle.isArabic) {
									ArrayList<View> tempView = new ArrayList<View>();
									for (int a = 0; a < viewList.size(); a++) {
										if (a != viewPager.getCurrentItem()) {
											tempView.add(viewList.get(a));
										}
									}
									viewList.clear();
									for (int a = 0; a < tempView.size(); a++) {
										viewList.add(tempView.get(a));
									}  
									viewPager.setAdapter(myViewPagerAdapter);
									viewPager.setCurrentItem(viewList.size()-1-position);
									
									
								}else {
									// The other path removes the current page, installs a new
									// adapter and opens at the position captured when the deck was
									// built.
									viewList.remove(viewPager
											.getCurrentItem());
									viewPager.setAdapter(new MyViewPagerAdapter(viewList));
									viewPager.setCurrentItem(position);
								}

							}
						});
				page.findViewById(R.id.copy_flashcard).setOnClickListener(
						new OnClickListener() {
							public void onClick(View v) {
								String text = "";
								// copy
								if (v.getTag().equals("title")) {

									if (TextHandle.isArabic
											||TextHandle.isRTL) {
										text = org.get(viewList.size()-1-viewPager
												.getCurrentItem());

									} else {
										text = org.get(viewPager
												.getCurrentItem());
									}
								} else {

									if (TextHandle.isArabic
											||TextHandle.isRTL) {
										text = result.get(viewList.size()-1-viewPager
												.getCurrentItem());
									} else {
										text = result.get(viewPager
												.getCurrentItem());
									}
								}
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
									android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
											.getSystemService(
													Context.CLIPBOARD_SERVICE);
									clipboard.setText(text);
									Toast.makeText(
											getActivity(),
											String.format(
													getString(R.string.copy_text),
													text), Toast.LENGTH_SHORT)
											.show();
								} else {
									try {
										android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
												.getSystemService(
														Context.CLIPBOARD_SERVICE);
										android.content.ClipData clip = android.content.ClipData
												.newPlainText("label", text);
										clipboard.setPrimaryClip(clip);
										Toast.makeText(
												getActivity(),
												String.format(
														getString(R.string.copy_text),
														text),
												Toast.LENGTH_SHORT).show();
									} catch (Exception eee) {
										Toast.makeText(
												getActivity(),
												eee.toString(),
												Toast.LENGTH_SHORT).show();

									}
								}
							}
						});
				viewList.add(page);
			}
		} 
		}
		// The add page is appended last, so after right-to-left reversal it is first; tapping its
		// card opens the create dialog.
		View page = LayoutInflater.from(getActivity()).inflate(
				R.layout.flash_card_view_item_add, null);
		page.findViewById(R.id.card_view).setOnClickListener(
				new OnClickListener() {
					public void onClick(View v) {
						showCreateFlashcardDialog();
					}
				});
		viewList.add(page);
		// Reverses the pages and mirrors the start position as in createScenario.
		if(TextHandle.isArabic||TextHandle.isRTL) {
			ArrayList<View> tempView = new ArrayList<View>();
			for (int a = viewList.size()-1; a >=  0; a--) {
				tempView.add(viewList.get(a));
			}
			viewList.clear();
			for (int a = 0; a < tempView.size(); a++) {
				viewList.add(tempView.get(a));
			}  
			viewPager.setAdapter(myViewPagerAdapter);
			viewPager.setCurrentItem(viewList.size()-1-position);
		} else{
		viewPager.setAdapter(myViewPagerAdapter);
		viewPager.setCurrentItem(position);
	}

	}

	/**
	 * Pager adapter over a list of prebuilt pages; it never inflates pages, it only attaches and
	 * detaches the ones in the list.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		/**
		 * The same list object that was passed in, so edits to viewList change getCount.
		 */
		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		/**
		 * Detaches the page at position, ignoring failures. When the list has become empty it
		 * leaves the screen: HomePage is asked to switch to the flashcard page, and any exception
		 * there finishes the activity.
		 */
		public void destroyItem(ViewGroup container, int position, Object object) {

				try {
					container.removeView(mListViews.get(position));
				} catch (Exception e) {

				}
				if (mListViews.size() == 0) {
					try {
						((HomePage) getActivity()).changePageTablet("flashcard");
					} catch (Exception e) {
						getActivity().finish();
					}
					
				}
				
						}

		public int getCount() {
			return mListViews.size();
		}

		/**
		 * instantiateItem returns the page itself as the key, so an identity check is enough.
		 */
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		public Object instantiateItem(ViewGroup container, int position) {

			// The page is added as the container's first child and also returned as the item key.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}
	}

	/**
	 * True only for the eight listed learning-language codes.
	 */
	public boolean isAvailableReading() {
		if (learnLang.equals("en") || learnLang.equals("zh_Hant")
				|| learnLang.equals("zh_Hans") || learnLang.equals("ja")
				|| learnLang.equals("ko") || learnLang.equals("ru") || learnLang.equals("el")
				|| learnLang.equals("th")) {
			return true;
		}
		return false;
	}

	/**
	 * Maps the stored languageType setting "1" to "16" to a UI language code; any other value,
	 * including an empty one, leaves lang as it was.
	 */
	public void setLang() {
		SharedPreferences preferences = getActivity().getSharedPreferences(
				"settings", Context.MODE_PRIVATE);
		if (preferences.getString("languageType", "").equals("1")) {

			lang = "zh_Hant";

		} else if (preferences.getString("languageType", "").equals("2")) {

			lang = "zh_Hans";

		} else if (preferences.getString("languageType", "").equals("3")) {

			lang = "ja";

		} else if (preferences.getString("languageType", "").equals("4")) {

			lang = "ko";

		} else if (preferences.getString("languageType", "").equals("5")) {

			lang = "fr";

		} else if (preferences.getString("languageType", "").equals("6")) {

			lang = "de";

		} else if (preferences.getString("languageType", "").equals("7")) {

			lang = "it";

		} else if (preferences.getString("languageType", "").equals("8")) {

			lang = "es";

		} else if (preferences.getString("languageType", "").equals("9")) {

			lang = "el";

		} else if (preferences.getString("languageType", "").equals("10")) {

			lang = "nl";

		} else if (preferences.getString("languageType", "").equals("11")) {

			lang = "pt";

		} else if (preferences.getString("languageType", "").equals("12")) {

			lang = "ru";

		}  else if (preferences.getString("languageType", "").equals("13")) {

			lang = "tr";

		} else if (preferences.getString("languageType", "").equals("14")) {

			lang = "ar";

		} else if (preferences.getString("languageType", "").equals("15")) {

			lang = "he";

		} else if (preferences.getString("languageType", "").equals("16")) {

			lang = "id";

		}
	}

	/**
	 * Maps a numeric setting code to a short language code: "0" is "en" and "1" to "16" follow the
	 * same table as setLang.
	 */
	public String convertToShortTerm(String code) {
		// "-1" marks an unknown code; passed on to convertToSpeakText it yields "-1" again.
		String shortTerm = "-1";
		if (code.equals("0")) {
			shortTerm = "en";
		} else if (code.equals("4")) {
			shortTerm = "ko";
		} else if (code.equals("1")) {
			shortTerm = "zh_Hant";
		} else if (code.equals("2")) {
			shortTerm = "zh_Hans";
		} else if (code.equals("3")) {
			shortTerm = "ja";
		} else if (code.equals("5")) {
			shortTerm = "fr";
		} else if (code.equals("6")) {
			shortTerm = "de";
		} else if (code.equals("7")) {
			shortTerm = "it";
		} else if (code.equals("8")) {
			shortTerm = "es";
		} else if (code.equals("9")) {
			shortTerm = "el";
		} else if (code.equals("10")) {
			shortTerm = "nl";
		} else if (code.equals("11")) {
			shortTerm = "pt";
		} else if (code.equals("12")) {
			shortTerm = "ru";
		}else if (code.equals("13")) {
			shortTerm = "tr";
		}else if (code.equals("14")) {
			shortTerm = "ar";
		} else if (code.equals("15")) {
			shortTerm = "he";
		} else if (code.equals("16")) {
			shortTerm = "id";
		}
		return shortTerm;
	}

	/**
	 * Maps a short code to a speech locale tag, so "pt" gives "pt-PT"; unknown codes give "-1".
	 */
	public String convertToSpeakText(String shortLang) {
		String speakText = "-1";
		if (shortLang.equals("en")) {
			speakText = "en-US";
		} else if (shortLang.equals("ko")) {
			speakText = "ko-KR";
		} else if (shortLang.equals("zh_Hant")) {
			speakText = "zh-TW";
			// The Cantonese flag overrides Traditional Chinese with yue-HK.
			if (TextHandle.isCantonese) {
				speakText = "yue-HK";
			}
		} else if (shortLang.equals("zh_Hans")) {
			// Simplified Chinese also maps to zh-TW unless the Cantonese flag is set.
			speakText = "zh-TW";
			if (TextHandle.isCantonese) {
				speakText = "yue-HK";
			}
		} else if (shortLang.equals("ja")) {
			speakText = "ja-JP";
		} else if (shortLang.equals("fr")) {
			speakText = "fr-FR";
		} else if (shortLang.equals("de")) {
			speakText = "de-DE";
		} else if (shortLang.equals("it")) {
			speakText = "it-IT";
		} else if (shortLang.equals("es")) {
			speakText = "es-ES";
		} else if (shortLang.equals("el")) {
			speakText = "el-GR";
		} else if (shortLang.equals("nl")) {
			speakText = "nl-NL";
		} else if (shortLang.equals("pt")) {
			speakText = "pt-PT";
		} else if (shortLang.equals("ru")) {
			speakText = "ru-RU";
		}else if (shortLang.equals("tr")) {
			speakText = "tr-TR";
		}else if (shortLang.equals("ar")) {
			speakText = "ar-SA";
		} else if (shortLang.equals("he")) {
			speakText = "he-IL";
		} else if (shortLang.equals("id")) {
			speakText = "id-ID";
		}
		return speakText;
	}
	/**
	 * Shows a dialog for a new custom card with live validation of both fields. Valid,
	 * non-duplicate input is appended to the store, the dialog closes, and customCard rebuilds the
	 * deck with no filter at position 0.
	 */
	public void showCreateFlashcardDialog() {
		final View layout = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialog_create_flashcard, null);
		// No language explanation is shown in this dialog.
		layout.findViewById(R.id.spinner_explain).setVisibility(View.GONE);

		getResources().getStringArray(R.array.learnLanguageType);

		((TextInputLayout) layout.findViewById(R.id.card_name_layout))
				.setHint(getString(R.string.front_side));
		((TextInputLayout) layout.findViewById(R.id.result_layout))
				.setHint(getString(R.string.back_side));

		((EditText) layout.findViewById(R.id.title))
				.addTextChangedListener(new TextWatcher() {

					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// The front may have at most 20 characters and may not contain "|", "," or
						// "$"; "|" and "$" are the separators of the stored format.
						if (((EditText) layout.findViewById(R.id.title))
								.getText().toString().length() <= 20
								&& !((EditText) layout.findViewById(R.id.title))
										.getText().toString().toString()
										.contains("|")
								&& !((EditText) layout.findViewById(R.id.title))
										.getText().toString().toString()
										.contains(",")
								&& !((EditText) layout.findViewById(R.id.title))
										.getText().toString().toString()
										.contains("$")) {
							((TextInputLayout) layout
									.findViewById(R.id.card_name_layout))
									.setError(null);
							// When the input layout has two children, the second one is hidden
							// together with the cleared error and shown again with an error.
							if (((TextInputLayout) layout
									.findViewById(R.id.card_name_layout))
									.getChildCount() == 2)
								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.getChildAt(1).setVisibility(View.GONE);

						} else {
							if (((TextInputLayout) layout
									.findViewById(R.id.card_name_layout))
									.getChildCount() == 2)
								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.getChildAt(1).setVisibility(
												View.VISIBLE);
							// The length error takes priority over the character error.
							if (((EditText) layout.findViewById(R.id.title))
									.getText().toString().length() > 20) {

								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.setError(getString(R.string.too_long));
							} else {
								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.setError(getString(R.string.special_character_not_allow));
							}

						}
					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					public void afterTextChanged(Editable s) {

					}
				});

		((EditText) layout.findViewById(R.id.result))
				.addTextChangedListener(new TextWatcher() {

					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// The back follows the same rules as the front.
						if (((EditText) layout.findViewById(R.id.result))
								.getText().toString().length() <= 20
								&& !((EditText) layout.findViewById(R.id.result))
										.getText().toString().toString()
										.contains("|")
								&& !((EditText) layout.findViewById(R.id.result))
										.getText().toString().toString()
										.contains(",")
								&& !((EditText) layout.findViewById(R.id.result))
										.getText().toString().toString()
										.contains("$")) {
							((TextInputLayout) layout
									.findViewById(R.id.result_layout))
									.setError(null);
							if (((TextInputLayout) layout
									.findViewById(R.id.result_layout))
									.getChildCount() == 2)
								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.getChildAt(1).setVisibility(View.GONE);
						} else {
							if (((TextInputLayout) layout
									.findViewById(R.id.result_layout))
									.getChildCount() == 2)
								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.getChildAt(1).setVisibility(
												View.VISIBLE);
							if (((EditText) layout.findViewById(R.id.result))
									.getText().toString().length() > 20) {
								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.setError(getString(R.string.too_long));
							} else {
								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.setError(getString(R.string.special_character_not_allow));
							}

						}

					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					public void afterTextChanged(Editable s) {

					}
				});

		// Both buttons get null listeners here; the real positive handler is attached in onShow.
		final AlertDialog d = new AlertDialog.Builder(getActivity())
				.setView(layout).setTitle(getString(R.string.create_flashcard))
				.setPositiveButton(getString(R.string.done), null)
				.setNegativeButton(getString(R.string.cancel), null).create();
		d.setOnShowListener(new DialogInterface.OnShowListener() {

			public void onShow(DialogInterface dialog) {

				// Setting the listener on the button after show replaces the dialog's default
				// click handling, so the dialog stays open on bad input and closes only through
				// d.dismiss().
				Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
				b.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Empty fields are reported first, the back before the front.
						if (!((EditText) layout.findViewById(R.id.result))
								.getText().toString().equals("")
								&& !((EditText) layout.findViewById(R.id.title))
										.getText().toString().toString()
										.equals("")) {
							// When a length or character check fails the click does nothing more;
							// the watchers are already showing the error.
							if (((EditText) layout.findViewById(R.id.result))
									.getText().toString().length() <= 20
									&& !((EditText) layout.findViewById(R.id.result))
											.getText().toString().toString()
											.contains("|")
									&& !((EditText) layout.findViewById(R.id.result))
											.getText().toString().toString()
											.contains(",")
									&& !((EditText) layout.findViewById(R.id.result))
											.getText().toString().toString()
											.contains("$")
									&& ((EditText) layout.findViewById(R.id.title))
											.getText().toString().length() <= 20
									&& !((EditText) layout.findViewById(R.id.title))
											.getText().toString().toString()
											.contains("|")
									&& !((EditText) layout.findViewById(R.id.title))
											.getText().toString().toString()
											.contains(",")
									&& !((EditText) layout.findViewById(R.id.title))
											.getText().toString().toString()
											.contains("$")) {

								SharedPreferences preferences = getActivity()
										.getSharedPreferences("note", Context.MODE_PRIVATE);
								SharedPreferences.Editor e = preferences.edit();
								// Fronts of all stored entries; an empty store gives [""], which
								// cannot match because an empty front was rejected above.
								ArrayList<String> list = new ArrayList<String>();
								for (int i = 0; i < preferences.getString(
										"flashcard_create", "")
										.split("\\|").length; i++) {
									list.add(preferences.getString(
											"flashcard_create", "").split(
											"\\|")[i].split("\\$")[0]);
								}

								// Duplicate fronts are refused because bookmarks and deletion find
								// custom cards by their front.
								if (list.contains(((EditText) layout
										.findViewById(R.id.title)).getText()
										.toString())) {

									Toast.makeText(
											getActivity(),
											getString(R.string.flashcard_exist),
											Toast.LENGTH_SHORT).show();

								} else {
									
									// The new entry is "front$languageType$back$learnLanguage|",
									// so front "cat", languageType "1", back "neko" and
									// learnLanguage "3" store "cat$1$neko$3|".
									e.putString("flashcard_create",
											preferences.getString(
													"flashcard_create", "")
													+ ((EditText) layout
															.findViewById(R.id.title))
															.getText()
															.toString()
													+ "$"
													+ getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString(
															"languageType", "")
													+ "$"		
													+ ((EditText) layout
															.findViewById(R.id.result))
															.getText()
															.toString()
															.toString()
													+ "$"
													
													+ getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString(
															"learnLanguage", "")
													+ "|").commit();

									Toast.makeText(
											getActivity(),
											getString(R.string.flashcard_created),
											Toast.LENGTH_SHORT).show();

									d.dismiss();
									// The rebuild reads the freshly committed string, uses an
									// empty keyword so every card shows, and opens at position 0.
									customCard(getActivity()
											.getSharedPreferences("note", Context.MODE_PRIVATE)
											.getString("flashcard_create", ""), "", 0);

								}

							}
						} else {
							// Whichever field is empty gets the error, the back taking priority.
							if (((EditText) layout.findViewById(R.id.result))
									.getText().toString().equals("")) {

								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.setErrorEnabled(true);
								((TextInputLayout) layout
										.findViewById(R.id.result_layout))
										.setError(getString(R.string.empty_not_allowed));
							} else {
								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.setErrorEnabled(true);
								((TextInputLayout) layout
										.findViewById(R.id.card_name_layout))
										.setError(getString(R.string.empty_not_allowed));

							}
						}

					}
				});

				// Cancel only dismisses the dialog.
				Button c = d.getButton(AlertDialog.BUTTON_NEGATIVE);
				c.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						d.dismiss();
					}
				});

			}
		});
		d.show();
	}
}
