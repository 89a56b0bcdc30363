/*
 * Shows flashcards from the raw flashcards resource as swipeable pages in a ViewPager, either
 * filtered by a scenario title and keyword or built from saved bookmarks, as picked by the
 * intent's isBookmark extra. onCreate loads the pipe-separated bookmark ids from the "note"
 * preferences and decodes the flashcard data. For each matching term it appends one entry to each
 * of the parallel lists org, result, reading and id, and one inflated page to viewList. A page's
 * logical index is therefore its key into those lists. The favourite, play and copy buttons on
 * each page toggle bookmarks, speak the learned-language text through GVoiceTTS on a background
 * thread, and copy that text to the clipboard. When either TextHandle right-to-left flag is set,
 * viewList is reversed before the adapter is attached, so every handler maps the pager index back
 * with size - 1 - current.
 */
package com.zallenix.ecdict;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.util.GVoiceTTS;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class FlashcardDetailPage extends ActivityClass {

	private RecyclerView recyclerView;
	/**
	 * Interface language code used to pick term titles; setLang overwrites it from settings, and
	 * it stays "en" when no known languageType is stored.
	 */
	String lang = "en";
	/**
	 * Language being learned, taken from FlashcardPage.toLang when the activity is constructed;
	 * bookmark mode replaces it from the stored flashcard ordering.
	 */
	String learnLang = FlashcardPage.toLang;
	String keyword = "";
	/**
	 * Page to open, counted in logical order; for right-to-left it is converted to size - 1 -
	 * position before use.
	 */
	int position = 0;
	String title = "";
	/**
	 * Side in pixels of the square window on large layouts; it stays 0 and is only read when
	 * isLarge is set.
	 */
	int width = 0;

	/**
	 * org, result, reading and id are parallel lists filled together, so index i describes the
	 * i-th page in logical order; result holds the text that is spoken and copied.
	 */
	ArrayList<String> org = new ArrayList<String>();
	ArrayList<String> result = new ArrayList<String>();
	ArrayList<String> reading = new ArrayList<String>();
	ArrayList<String> id = new ArrayList<String>();
	/**
	 * Pages handed to the adapter; the same list object is reversed in place for right-to-left, so
	 * handlers that read its size still see the right count.
	 */
	ArrayList<View> viewList = new ArrayList<View>();
	/**
	 * In-memory copy of the saved bookmark ids, kept in step with the "flashcard_bookmark"
	 * preference by the favourite handlers.
	 */
	ArrayList<String> bookmark = new ArrayList<String>();

	boolean isBookmark = false;

	GVoiceTTS test_voice;

	Toolbar toolbar;
	ViewPager viewPager;
	/**
	 * Holds only the most recently inflated page; the listeners never read it and find their page
	 * through the pager's current item instead.
	 */
	View page;

	protected View parent_view;
	protected String word;

	// Handler
	Handler voice_handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.getData().getInt("result") == 0 || msg.getData().getString("error") == null) {
			} else {
				if ("Unsupported locale".equals(msg.getData().getString("error"))) {
					Toast.makeText(FlashcardDetailPage.this, getString(R.string.internet_need_voice), Toast.LENGTH_SHORT).show();

				} else {
					if (msg.getData().getInt("result") != -1)
						Toast.makeText(FlashcardDetailPage.this, msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
				}
			}

		}
	};

	// Create Function
	@SuppressLint({ "NewApi", "InlinedApi" })
	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		// Large layouts get a dimmed background and a square window whose side is the shorter
		// screen dimension divided by 1.2, e.g. a 1200x1920 pixel portrait screen gives a 1000
		// pixel square.
		if (isLarge) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.alpha = 1.0f;
			params.dimAmount = 0.5f;

			WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			// Both sides are in dp with the same density divisor, so this compares the same way
			// pixel sizes would.
			if (getDeviceHeight() >= getDeviceWidth()) {
				lp.width = (int) ((double) displaymetrics.widthPixels / 1.2);
				width = (int) ((double) displaymetrics.widthPixels / 1.2);
				lp.height = lp.width;
			} else {
				lp.width = (int) ((double) displaymetrics.heightPixels / 1.2);
				width = (int) ((double) displaymetrics.heightPixels / 1.2);
				lp.height = lp.width;
			}

			// The dim settings are applied first; lp only carries the computed side, and its width
			// is used for both dimensions of the layout.
			getWindow().setAttributes(params);
			getWindow().setLayout(lp.width, lp.width);
		}
		setContentView(R.layout.flash_card_view_item_page);
		toolbar = (Toolbar) findViewById(R.id.flash_detail_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.theme))));

		// Must run before the data is read, because scenario and term titles are looked up by
		// lang.
		setLang();
		// Created before any page exists so that every play button has a voice object to call.
		test_voice = new GVoiceTTS(this, voice_handler);

		keyword = getIntent().getStringExtra("keyword");
		position = getIntent().getIntExtra("position", 0);
		title = getIntent().getStringExtra("title");
		isBookmark = getIntent().getBooleanExtra("isBookmark", false);

		viewPager = (ViewPager) findViewById(R.id.viewpager);

		SharedPreferences phrasebook_preferences = getSharedPreferences("note", 0);
		String bookmarkString = phrasebook_preferences.getString("flashcard_bookmark", "");

		// The stored form is "id1|id2|" with a trailing pipe, which split drops; the empty check
		// is needed because "".split would yield one empty id.
		if (!bookmarkString.equals("")) {
			String[] bookmarkArray = bookmarkString.split("\\|");
			Log.i("flashcard_bookmark", bookmarkString + " ");
			for (int j = 0; j < bookmarkArray.length; j++) {
				bookmark.add(bookmarkArray[j]);
			}
		}
		// The raw stream is closed in the finally block whether decoding succeeds or not.
		InputStream in_stream_flashcard = (InputStream) this.getResources().openRawResource(R.raw.flashcards);
		try {
			Decoder coder = new Decoder();
			coder.getFlashcardsData(in_stream_flashcard);
			// Only the scenarios of the first category are used in both modes.
			VocabScenarioBean[] scenario_list = coder.getFlashCardBean().getCategoryBeanArray()[0].getScenarioBeanArray();

			if (!isBookmark) {

				// Stays 0 when no scenario title matches, so the first scenario's terms are
				// searched in that case.
				int titlePostion = 0;
				for (int i = 0; i < scenario_list.length; i++) {

					if (title.equals(scenario_list[i].getTitle(lang))) {
						titlePostion = i;
						break;
					}
				}

				VocabTermBean[] term_list = scenario_list[titlePostion].getTermBeanArray();
				for (int i = 0; i < term_list.length; i++) {

					VocabTermBean termBean = term_list[i];

					// Case-insensitive substring match against either language's title; an empty
					// keyword matches every term, and "App" matches "apple".
					if (termBean.getTitle(lang).toLowerCase().contains(keyword.toLowerCase())
							|| termBean.getTitle(learnLang).toLowerCase().contains(keyword.toLowerCase())) {

						org.add(termBean.getTitle(lang));
						result.add(termBean.getTitle(learnLang));
						reading.add(termBean.getReading(learnLang));
						id.add(termBean.getTid());

						LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
						// Each matching term gets its own freshly inflated card with no parent,
						// which the adapter later attaches.
						page = inflater.inflate(R.layout.flash_card_view_item, null);

						if (isLarge) {
							// Cards are narrower than the window, e.g. a 1000 pixel window gives a
							// 666 pixel card.
							page.findViewById(R.id.card_view).getLayoutParams().width = (int) ((double) width / 1.5);
						}

						((TextView) page.findViewById(R.id.top_text)).setText(termBean.getTitle(lang));
						((TextView) page.findViewById(R.id.bottom_text)).setText(termBean.getTitle(learnLang));

						// The initial favourite icon reflects whether this term's id is among the
						// saved bookmarks.
						if (bookmark.contains(termBean.getTid())) {
							page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
						} else {
							page.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
						}

						// The reading line stays hidden unless learnLang is one of the languages
						// accepted by isAvailableReading.
						if (this.isAvailableReading()) {
							((TextView) page.findViewById(R.id.flashcard_reading)).setText(termBean.getReading(learnLang));
							page.findViewById(R.id.flashcard_reading).setVisibility(View.VISIBLE);
						}

						page.findViewById(R.id.favourite_flashcard).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								SharedPreferences settings = getSharedPreferences("settings", 0);
								// Bookmarks can only be toggled when the "trial" setting is absent
								// (-1); otherwise a not-allowed toast is shown.
								if (settings.getInt("trial", -1) == -1) {
									int pos = viewPager.getCurrentItem();
									// With right-to-left the pager's first item is the last
									// logical page, e.g. with 5 pages, item 0 maps to pos 4.
									if (TextHandle.isArabic || TextHandle.isRTL)
										pos = viewList.size() - 1 - viewPager.getCurrentItem();
									// Removing rebuilds the whole stored string from the bookmark
									// list, each id followed by "|", while adding appends one id
									// to the string already stored; both use commit, which writes
									// synchronously.
									if (bookmark.contains(id.get(pos))) {

										((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);

										SharedPreferences preferences = getSharedPreferences("note", 0);
										SharedPreferences.Editor edit = preferences.edit();
										bookmark.remove(id.get(pos));
										String newBookmarks = "";
										for (int i = 0; i < bookmark.size(); i++) {
											newBookmarks = newBookmarks + bookmark.get(i) + "|";
										}
										edit.putString("flashcard_bookmark", newBookmarks).commit();

									} else {
										((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
										SharedPreferences preferences = getSharedPreferences("note", 0);
										SharedPreferences.Editor edit = preferences.edit();
										edit.putString("flashcard_bookmark", preferences.getString("flashcard_bookmark", "") + id.get(pos) + "|").commit();
										bookmark.add(id.get(pos));
									}
								} else {
									Toast.makeText(FlashcardDetailPage.this, getString(R.string.bookmark_function_not_allowed), 0).show();
								}
							}
						});

						// For a Hebrew learned language the speak button is hidden, though its
						// listener is still attached.
						if (learnLang.equals("he")) {
							page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
						}

						page.findViewById(R.id.play_flashcard).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// Each tap speaks on a new thread; the current item is read when
								// the thread runs and is mapped the same way as for the favourite
								// button.
								Thread test_playThread = new Thread(new Runnable() {

									public void run() {
										if (!TextHandle.isArabic && !TextHandle.isRTL) {
											test_voice.speakText(result.get(viewPager.getCurrentItem()), convertToSpeakText(learnLang), 0.6f);
										} else {
											test_voice.speakText(result.get(viewList.size() - 1 - viewPager.getCurrentItem()),
													convertToSpeakText(learnLang), 0.6f);
										}
									}
								});

								test_playThread.start();
							}
						});

						page.findViewById(R.id.copy_flashcard).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								// Below API 11 only the android.text ClipboardManager exists,
								// which is why the class suppresses deprecation warnings; newer
								// devices use ClipData, and any failure there is shown as a toast
								// with the exception text.
								if (Build.VERSION.SDK_INT < 11) {
									ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									if (!TextHandle.isArabic && !TextHandle.isRTL) {
										clipboard.setText(result.get(viewPager.getCurrentItem()));

									} else {
										clipboard.setText(result.get(viewList.size() - 1 - viewPager.getCurrentItem()));
									}
									Toast.makeText(FlashcardDetailPage.this, getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
								} else {
									try {
										android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										android.content.ClipData clip;
										if (!TextHandle.isArabic && !TextHandle.isRTL) {
											clip = android.content.ClipData.newPlainText("label", result.get(viewPager.getCurrentItem()));
										} else {
											clip = android.content.ClipData.newPlainText("label",
													result.get(viewList.size() - 1 - viewPager.getCurrentItem()));
										}
										clipboard.setPrimaryClip(clip);
										Toast.makeText(FlashcardDetailPage.this, getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
									} catch (Exception e) {
										Toast.makeText(FlashcardDetailPage.this, e.toString(), Toast.LENGTH_SHORT).show();
									}
								}

							}
						});

						// Pages are appended in the same order as the parallel lists, which keeps
						// page index and list index equal until the right-to-left reversal.
						viewList.add(page);
					}
				}

				if (!TextHandle.isArabic && !TextHandle.isRTL) {
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(position);
				} else {
					// right-to-left: pages are shown in reverse order
					ArrayList<View> tempView = new ArrayList<View>();
					for (int j = viewList.size() - 1; j >= 0; j--) {
						tempView.add(viewList.get(j));
					}
					viewList.clear();
					for (int j = 0; j < tempView.size(); j++) {
						viewList.add(tempView.get(j));
					}
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(viewList.size() - 1 - position);
				}

			} else {
				SharedPreferences settings = getSharedPreferences("settings", 0);
				// The ordering setting is a comma-separated list of language names, and its first
				// entry becomes learnLang; an empty setting gives "", which converts to "-1".
				String flashcardOrdering = settings.getString("flashcardOrdering", "");
				String[] array = flashcardOrdering.split(",");
				learnLang = convertToShortTerm(array[0]);

				SharedPreferences preferences = getSharedPreferences("note", 0);
				String bookmarkid = preferences.getString("flashcard_bookmark", "");

				// id is filled in stored order, so bookmark pages appear in the order they were
				// saved.
				if (!preferences.getString("flashcard_bookmark", "").equals("")) {
					String[] bookmarkArray = bookmarkid.split("\\|");

					for (int j = 0; j < bookmarkArray.length; j++) {
						id.add(bookmarkArray[j]);
					}
				}

				// For each bookmarked id, every scenario is scanned. A term found in more than one
				// scenario adds more than one page; id is rebuilt afterwards with one entry per page.
				ArrayList<String> pageIds = new ArrayList<String>();
				for (int i = 0; i < id.size(); i++) {

					for (int j = 0; j < scenario_list.length; j++) {
						// Every term of every scenario is compared against the current id, so the
						// cost grows with the bookmark count times the total number of terms.
						for (int k = 0; k < scenario_list[j].getTermBeanArray().length; k++) {
							VocabTermBean termBean = scenario_list[j].getTermBeanArray()[k];
							if (termBean.getTid().equals(id.get(i))) {
								org.add(termBean.getTitle(lang));
								result.add(termBean.getTitle(learnLang));
								reading.add(termBean.getReading(learnLang));
								pageIds.add(termBean.getTid());
								LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
								page = inflater.inflate(R.layout.flash_card_view_item, null);

								if (isLarge) {
									page.findViewById(R.id.card_view).getLayoutParams().width = (int) ((double) width / 1.5);
								}

								((TextView) page.findViewById(R.id.top_text)).setText(termBean.getTitle(lang));
								((TextView) page.findViewById(R.id.bottom_text)).setText(termBean.getTitle(learnLang));

								Log.i("find", termBean.getTitle("en") + " ");

								// id still holds the stored ids here, all of which were also
								// loaded into bookmark above, so each page starts with the
								// favourited icon.
								if (bookmark.contains(id.get(i))) {
									page.findViewById(R.id.favourite_flashcard).setBackgroundResource(
											R.drawable.phrasebook_favourited_selector);
								} else {
									page.findViewById(R.id.favourite_flashcard).setBackgroundResource(
											R.drawable.phrasebook_favourite_selector);
								}

								if (this.isAvailableReading()) {
									((TextView) page.findViewById(R.id.flashcard_reading)).setText(termBean.getReading(learnLang));
									page.findViewById(R.id.flashcard_reading).setVisibility(View.VISIBLE);
								}

								page.findViewById(R.id.favourite_flashcard).setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// No trial check is made in this mode; pos indexes id,
										// which holds one entry per page by the time any click can
										// happen.
										int pos = viewPager.getCurrentItem();
										if (TextHandle.isArabic || TextHandle.isRTL)
											pos = viewList.size() - 1 - viewPager.getCurrentItem();

										// Unfavouriting leaves the page in the pager, so tapping
										// again re-adds the id and appends it to the stored
										// string.
										if (bookmark.contains(id.get(pos))) {

											((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);

											SharedPreferences preferences = getSharedPreferences("note", 0);
											SharedPreferences.Editor edit = preferences.edit();
											bookmark.remove(id.get(pos));
											String newBookmarks = "";
											for (int i = 0; i < bookmark.size(); i++) {
												newBookmarks = newBookmarks + bookmark.get(i) + "|";
											}
											edit.putString("flashcard_bookmark", newBookmarks).commit();

										} else {
											((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
											SharedPreferences preferences = getSharedPreferences("note", 0);
											SharedPreferences.Editor edit = preferences.edit();
											edit.putString("flashcard_bookmark", preferences.getString("flashcard_bookmark", "") + id.get(pos) + "|")
													.commit();
											bookmark.add(id.get(pos));
										}
									}
								});

								if (learnLang.equals("he")) {
									page.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
								}

								page.findViewById(R.id.play_flashcard).setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										Thread test_playThread = new Thread(new Runnable() {

											public void run() {

												if (!TextHandle.isArabic && !TextHandle.isRTL) {
													test_voice.speakText(result.get(viewPager.getCurrentItem()), convertToSpeakText(learnLang), 0.6f);
												} else {
													test_voice.speakText(result.get(viewList.size() - 1 - viewPager.getCurrentItem()),
															convertToSpeakText(learnLang), 0.6f);
												}
											}
										});

										test_playThread.start();
									}
								});

								page.findViewById(R.id.copy_flashcard).setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										if (Build.VERSION.SDK_INT < 11) {
											ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

											if (!TextHandle.isArabic && !TextHandle.isRTL) {
												clipboard.setText(result.get(viewPager.getCurrentItem()));

											} else {
												clipboard.setText(result.get(viewList.size() - 1 - viewPager.getCurrentItem()));
											}

											Toast.makeText(FlashcardDetailPage.this, getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
										} else {
											try {

												android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
												android.content.ClipData clip;
												if (!TextHandle.isArabic && !TextHandle.isRTL) {
													clip = android.content.ClipData.newPlainText("label", result.get(viewPager.getCurrentItem()));
												} else {
													clip = android.content.ClipData.newPlainText("label",
															result.get(viewList.size() - 1 - viewPager.getCurrentItem()));
												}
												clipboard.setPrimaryClip(clip);
												Toast.makeText(FlashcardDetailPage.this, getString(R.string.copy_raw), Toast.LENGTH_SHORT).show();
											} catch (Exception e) {
												Toast.makeText(FlashcardDetailPage.this, e.toString(), Toast.LENGTH_SHORT).show();
											}
										}

									}
								});
								viewList.add(page);
							}
						}
					}
				}
				// This runs before any listener can fire, so every handler sees the per-page list.
				id.clear();
				id.addAll(pageIds);

				if (!TextHandle.isArabic && !TextHandle.isRTL) {
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					// As in the keyword mode, position counts logical pages and is mirrored only
					// for right-to-left.
					viewPager.setCurrentItem(position);
				} else {
					// right-to-left: pages are shown in reverse order
					ArrayList<View> tempView = new ArrayList<View>();
					for (int j = viewList.size() - 1; j >= 0; j--) {
						tempView.add(viewList.get(j));
					}
					viewList.clear();
					for (int j = 0; j < tempView.size(); j++) {
						viewList.add(tempView.get(j));
					}
					viewPager.setAdapter(new MyViewPagerAdapter(viewList));
					viewPager.setCurrentItem(viewList.size() - 1 - position);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in_stream_flashcard.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Maps the numeric "languageType" setting to a language code, e.g. "3" gives "ja"; a missing
	 * or unknown value leaves lang unchanged.
	 */
	public void setLang() {
		SharedPreferences preferences = getSharedPreferences("settings", 0);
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
		} else if (preferences.getString("languageType", "").equals("13")) {
			lang = "tr";
		} else if (preferences.getString("languageType", "").equals("14")) {
			lang = "ar";
		} else if (preferences.getString("languageType", "").equals("15")) {
			lang = "he";
		} else if (preferences.getString("languageType", "").equals("16")) {
			lang = "id";
		}
	}

	// Check whether to have reading or not
	public boolean isAvailableReading() {
		if (learnLang.equals("en") || learnLang.equals("zh_Hant") || learnLang.equals("zh_Hans") || learnLang.equals("ja")
				|| learnLang.equals("ko") || learnLang.equals("ru") || learnLang.equals("el") || learnLang.equals("th")) {
			return true;
		}
		return false;
	}

	/**
	 * Converts a lowercase language name from the ordering setting to the code used by the term
	 * beans, e.g. "german" gives "de"; an unknown name gives "-1".
	 */
	public String convertToShortTerm(String name) {
		String code = "-1";

		if (name.equals("english")) {
			code = "en";
		} else if (name.equals("korean")) {
			code = "ko";
		} else if (name.equals("traditional_chinese")) {
			code = "zh_Hant";
		} else if (name.equals("simplified_chinese")) {
			code = "zh_Hans";
		} else if (name.equals("japanese")) {
			code = "ja";
		} else if (name.equals("french")) {
			code = "fr";
		} else if (name.equals("german")) {
			code = "de";
		} else if (name.equals("italian")) {
			code = "it";
		} else if (name.equals("spanish")) {
			code = "es";
		} else if (name.equals("greek")) {
			code = "el";
		} else if (name.equals("dutch")) {
			code = "nl";
		} else if (name.equals("portuguese")) {
			code = "pt";
		} else if (name.equals("russian")) {
			code = "ru";
		} else if (name.equals("turkish")) {
			code = "tr";
		} else if (name.equals("arabic")) {
			code = "ar";
		} else if (name.equals("hebrew")) {
			code = "he";
		} else if (name.equals("indonesian")) {
			code = "id";
		}

		return code;
	}

	/**
	 * Converts a term-bean language code to a locale tag for speech, e.g. "pt" gives "pt-PT". Both
	 * Chinese codes give "zh-TW", or "yue-HK" when TextHandle.isCantonese is set, and an unknown
	 * code gives "-1".
	 */
	public String convertToSpeakText(String shortCode) {
		String speakCode = "-1";

		if (shortCode.equals("en")) {
			speakCode = "en-US";
		} else if (shortCode.equals("ko")) {
			speakCode = "ko-KR";
		} else if (shortCode.equals("zh_Hant")) {
			speakCode = "zh-TW";

			if (TextHandle.isCantonese) {
				speakCode = "yue-HK";
			}
		} else if (shortCode.equals("zh_Hans")) {
			speakCode = "zh-TW";

			if (TextHandle.isCantonese) {
				speakCode = "yue-HK";
			}
		} else if (shortCode.equals("ja")) {
			speakCode = "ja-JP";
		} else if (shortCode.equals("fr")) {
			speakCode = "fr-FR";
		} else if (shortCode.equals("de")) {
			speakCode = "de-DE";
		} else if (shortCode.equals("it")) {
			speakCode = "it-IT";
		} else if (shortCode.equals("es")) {
			speakCode = "es-ES";
		} else if (shortCode.equals("el")) {
			speakCode = "el-GR";
		} else if (shortCode.equals("nl")) {
			speakCode = "nl-NL";
		} else if (shortCode.equals("pt")) {
			speakCode = "pt-PT";
		} else if (shortCode.equals("ru")) {
			speakCode = "ru-RU";
		} else if (shortCode.equals("tr")) {
			speakCode = "tr-TR";
		} else if (shortCode.equals("ar")) {
			speakCode = "ar-SA";
		} else if (shortCode.equals("he")) {
			speakCode = "he-IL";
		} else if (shortCode.equals("id")) {
			speakCode = "id-ID";
		}

		return speakCode;
	}

	/**
	 * Serves a fixed list of pre-inflated pages; each view is its own key, so isViewFromObject is
	 * an identity check. The list passed in is the activity's viewList itself, so it must not
	 * change after the adapter is set.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mListViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Inserting at child index 0 only affects the container's child order; the pager
			// positions pages by their item index.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}

	/**
	 * Returns result code 22 with an empty intent to the caller, then stops any speech still
	 * playing.
	 */
	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		setResult(22, data);
		finish();
		super.onBackPressed();
		if (test_voice != null) {
			test_voice.stopPlaying();
		}
	}

	/**
	 * For request code 100, the result code is read as a TextToSpeech voice-data check: a pass
	 * initialises speech, and every other outcome shows the same generic error toast.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("resultCode" + requestCode, "requ" + resultCode);
		if (requestCode == 100) {
			switch (resultCode) {
			case TextToSpeech.Engine.CHECK_VOICE_DATA_BAD_DATA:
				Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
				break;

			case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA:
				Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();

				break;
			case TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_VOLUME:
				Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();

				break;
			case TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL:
				Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();

				break;

			case TextToSpeech.Engine.CHECK_VOICE_DATA_PASS:
				if (test_voice != null) {
					test_voice.initTTS();
				}
				break;
			default:
				Toast.makeText(this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * The home arrow closes the page, stops speech and reports the item as handled; other items
	 * are passed to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isDrawerOpen;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			if (test_voice != null) {
				test_voice.stopPlaying();
			}
			isDrawerOpen = true;
			break;
		default:
			isDrawerOpen = super.onOptionsItemSelected(item);
		}
		return isDrawerOpen;
	}

	/**
	 * Screen width in dp, pixels divided by density, e.g. 1080 pixels at density 3.0 gives 360.
	 */
	public float getDeviceWidth() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float scale = getResources().getDisplayMetrics().density;
		float dpWidth = displaymetrics.widthPixels / scale;
		return dpWidth;

	}

	/**
	 * Screen height in dp, computed the same way as getDeviceWidth, e.g. 1920 pixels at density
	 * 3.0 gives 640.
	 */
	public float getDeviceHeight() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		float scale = getResources().getDisplayMetrics().density;
		float dpHeight = displaymetrics.heightPixels / scale;
		return dpHeight;

	}
}
