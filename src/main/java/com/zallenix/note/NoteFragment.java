package com.zallenix.note;

import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.util.Utils;
import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.flashcard.FlashcardSpecificScenario;
import com.zallenix.phrasebook.PhrasebookBean;
import com.zallenix.util.ChiMap;
import com.zallenix.references.tab.SlidingTabLayout;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends Fragment {
	/**
	 * db comes from HomePage.primaryMB and db2 from HomePage.secondaryMB; setDictionaryData and
	 * setSpinnerData read part-of-speech ids and definitions from db2 and part-of-speech short
	 * terms from db.
	 */
	SQLiteDatabase db, db2;
	DBHelper mb, mb2;
	/**
	 * Number of rows marked in the current selection. selectView counts it up and down and ends
	 * the ActionMode when it reaches 0, and delete compares it with the list size to decide
	 * between removing the whole preference key and rewriting it.
	 */
	int selected = 0;
	/**
	 * Short language code from convertToShortTerm, for example "ru" for the setting "12"; it picks
	 * titles and readings from the beans, gives the TTS locale, and "he" skips speech entirely.
	 */
	String learnLang = "en";
	/**
	 * Set when a dictionary row opens its word page, so the next onResume reloads all lists from
	 * preferences; onResume clears it again as soon as the reload thread has started.
	 */
	boolean isUpdate = false;
	int start;
	/**
	 * Index into dictionaryDeleteList of the word the create-flashcard dialog is currently
	 * showing; reset to 0 when the dialog opens and advanced only after a card is saved.
	 */
	int create_flashcard_position = 0;

	// ============ Dictionary ===============
	ArrayList<DictionaryBean> dictionaryList = new ArrayList<DictionaryBean>();
	/**
	 * Holds the same bean objects that sit in dictionaryList, so a delete can remove each of them
	 * from that list; the phrasebook and flashcard delete lists work the same way.
	 */
	ArrayList<DictionaryBean> dictionaryDeleteList = new ArrayList<DictionaryBean>();
	DictionaryAdapter dictionaryAdapter;
	/**
	 * Preference value "database", default "english". It builds the key dbName + "_bookmark" under
	 * which dictionary bookmarks are stored, and its first letter, upper-cased, is the tag shown
	 * on non-English rows.
	 */
	String dbName = "english";
	ViewPager viewPager;
	ArrayAdapter<String> dataAdapter;
	/**
	 * Bookmark string as last loaded: comma-separated entries of the form "wordId|word". The undo
	 * action writes it back unchanged, so undo restores everything removed since the last load.
	 */
	String dictionaryOldHistory = "";
	/**
	 * Rebuilt on delete from the remaining beans' getWritePatten values, joined by commas with
	 * none after the last entry.
	 */
	String dictionaryNewHistory = "";
	/**
	 * List scroll state saved in onPause and put back by all_tab_handler once the adapters are
	 * attached again.
	 */
	Parcelable favoriteState;
	ListView favoriteListView;

	// ============ Phrasebook ===============
	ArrayList<PhrasebookBean> phrasebookList = new ArrayList<PhrasebookBean>();
	ArrayList<PhrasebookBean> phrasebookDeleteList = new ArrayList<PhrasebookBean>();
	PhrasebookAdapter phrasebookAdapter;
	ListView phrasebookListView;
	/**
	 * Phrasebook bookmarks as last loaded: term ids separated by "|".
	 */
	String phrasebookOldHistory = "";
	String phrasebookNewHistory = "";
	/**
	 * Term ids split from a phrasebook bookmark string by getPhrasebookBookmarkData;
	 * BookmarkAdapter's remove dialog rebuilds it.
	 */
	String[] currentPhrasebookTid = {};
	/**
	 * Scenario images indexed by a scenario's position; setPhrasebookData uses the position within
	 * a category and setFlashcardData the position within the first flashcard category.
	 */
	int[] image = { R.drawable.common, R.drawable.greetings,
			R.drawable.numbers, R.drawable.date, R.drawable.time,
			R.drawable.emergency, R.drawable.food, R.drawable.fruits,
			R.drawable.vegetables, R.drawable.clothes, R.drawable.colors,
			R.drawable.work };
	/**
	 * Phrasebook row whose result and reading PhrasebookAdapter reveals; -1 reveals none. Taps and
	 * playSingle_handler set it and then call notifyDataSetChanged.
	 */
	int currentItem = -1;

	// ============ Flashcard ===============
	ArrayList<FlashcardBean> flashcardList = new ArrayList<FlashcardBean>();
	ArrayList<FlashcardBean> flashcardDeleteList = new ArrayList<FlashcardBean>();
	FlashcardAdapter flashcardAdapter;
	ListView flashcardListView;
	String[] currentFlashcardTid = {};
	/**
	 * Flashcard bookmarks as last loaded: ids separated by "|", each either a built-in term id or
	 * the name of a card the user created.
	 */
	String flashcardOldHistory = "";
	String flashcardNewHistory = "";
	Parcelable flashcardState;

	// ============ Other ===============
	String[] tabTitle = new String[3];
	RelativeLayout layout;
	/**
	 * When true the adapters leave the remove buttons without listeners and hide the image or
	 * language tag for databases DictionaryUtils.isAllSearchLang accepts; when false the remove
	 * button selects its row.
	 */
	boolean isShow = false;
	/**
	 * Gates the dictionary row tap in the all-tabs listener; when false the tap does nothing.
	 */
	boolean isAllowForward = true;
	/**
	 * Dialog labels; onCreate reads yes, no, confirm, edit and done from resources.
	 */
	String yes, no, removeBookmark, confirm, edit, done;
	View favoritePage, phrasebookPage, flashcardPage;
	/**
	 * Analytics screen names kept in dictionary, phrasebook, flashcard order whatever the pager
	 * order; onPageSelected mirrors the position for right-to-left layouts before indexing here.
	 */
	ArrayList<String> existPage = new ArrayList<String>();
	String[] pageName = { "DictionaryFavouriteView_Android",
			"PhrasebookFavouriteView_Android",
			"FlashcardFavouriteView_Android" };
	/**
	 * Entries "wordId|word" that BookmarkAdapter lists when its type is "dictionary"; the remove
	 * dialog splits the rewritten preference into it.
	 */
	String[] currentBookmark = {};
	String[] currentBookmarkTid = {};

	String[] currentPhrasebook = {};
	String[] currentFlashcard = {};
	String[] currentPhrasebookReading = {};
	String[] currentPhrasebookResult = {};
	/**
	 * Row views kept by position by BookmarkAdapter for phrasebook rows, so PlayAll.onPostExecute
	 * can reveal the result and reading of the next row without rebinding.
	 */
	View[] saveView = {};
	Snackbar snackbar;
	private ActionMode mMode;
	View parent_view;
	/**
	 * The newest playback thread. Each worker checks it is still this thread, and playDone_handler
	 * drops messages from any other, so starting a new run or nulling the field in onDestroyView
	 * silently retires an older run.
	 */
	volatile Thread playAllThread;
	int offset = 0;
	/**
	 * Keeps the runPlayMethod and PlayAll loops going; onStop and onDestroyView clear it, and
	 * playSingle_handler clears it once the position runs past the list.
	 */
	boolean isContinue = false;
	/**
	 * When true runPlayMethod plays one phrase and stops; when false it keeps going through
	 * currentPhrasebookResult while isContinue holds.
	 */
	boolean isSingle = true;
	/**
	 * When set, the single-play worker leaves its wait loop at once, and playDone_handler clears
	 * the flag and moves on to the next phrase even if play-all is off.
	 */
	boolean isStopPlaying = false;
	/**
	 * Set by the play menu item; while it holds, every finished phrase makes playDone_handler
	 * start the next one.
	 */
	boolean isPlayAll = false;
	/**
	 * Runs on the looper of the thread that builds the fragment. Each message carries its worker
	 * thread in obj. On a real finish it moves currentPosition on while a next phrase exists; with
	 * 3 phrases and currentPosition 2 it instead ends play-all and restores the play icon.
	 */
	Handler playDone_handler = new Handler() {
		public void handleMessage(Message msg) {
			// A run replaced by a newer runSinglePlayMethod, or cut off when playAllThread was
			// nulled, still posts its done message; this check keeps it from advancing the
			// position twice.
			if (msg.obj != playAllThread)
				return;
			if (isStopPlaying) {
				isStopPlaying = false;
				// Advances only while another phrase exists, so currentPosition never passes size
				// - 1 here.
				if (currentPosition < phrasebookList.size() - 1) {
					currentPosition++;
					runSinglePlayMethod();
				} else
					((HomePage) getActivity()).showPlayingImage(true);
			} else if (isPlayAll) {
				if (currentPosition < phrasebookList.size() - 1) {
					currentPosition++;
					runSinglePlayMethod();
				} else {
					isPlayAll = false;
					((HomePage) getActivity()).showPlayingImage(true);
				}
			}
		}
	};
	int oldPosition = 0;
	/**
	 * Index into phrasebookList of the phrase being played; the play menu resets it to 0 and
	 * playDone_handler advances it.
	 */
	int currentPosition = 0;

	/**
	 * "-1" when all three tabs sit in the pager; otherwise the key of the single tab shown.
	 * selectView and ModeCallback test it to choose a list by name rather than by pager index.
	 */
	String tabName = "-1";
	/**
	 * These three keys are compared both with the "page" fragment argument and with the "status"
	 * the loader posts to on_tab_handler.
	 */
	String dictionary_tab = "bookmark_dictionary";
	String phrasebook_tab = "bookmark_phrasebook";
	String flashcard_tab = "bookmark_flashcard";

	/**
	 * Receives runPlayMethod's per-phrase messages, each with "status" "DONE" and the phrase index
	 * under "i".
	 */
	Handler playAll_handler = new Handler() {
		public void handleMessage(Message msg) {

		}
	};
	/**
	 * Shows the result and reading of the phrase now playing (the phrasebook tab's currentItem),
	 * which hides those of the one before.
	 */
	Handler playSingle_handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// A position at or past the end means play has run out: the play icon is restored
				// and isContinue cleared instead of highlighting a row.
				if (currentPosition < phrasebookList.size()) {
					oldPosition = currentPosition;
					currentItem = currentPosition;
					// Rebinding makes PhrasebookAdapter reveal the result and reading of
					// currentItem and hide them on the row played before.
					phrasebookAdapter.notifyDataSetChanged();
					// Only play-all scrolls the list; a single tapped phrase is already on screen.
					if (isPlayAll) {
						// Puts the playing row about mid-screen: with HomePage.screen_h at 1920
						// the row's top lands 1920 / 2 - 100 = 860 pixels from the top of the
						// list.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
							phrasebookListView.smoothScrollToPositionFromTop(
									currentPosition, (int) HomePage.screen_h
											/ 2 - 100);
						else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
							// The fallback scrolls past the target by the visible span less two;
							// with rows 4 to 10 visible and target 12 it scrolls to 12 + 10 - 4 -
							// 2 = 16, bringing row 12 into view.
							int firstVisiblePosition = favoriteListView
									.getFirstVisiblePosition(), lastVisiblePosition = favoriteListView
									.getLastVisiblePosition();
							if (currentPosition < firstVisiblePosition)
								favoriteListView
										.smoothScrollToPosition(currentPosition);
							else
								favoriteListView
										.smoothScrollToPosition(currentPosition
												+ lastVisiblePosition
												- firstVisiblePosition - 2);
						}
					}

				} else {
					((HomePage) getActivity()).showPlayingImage(true);
					isContinue = false;
				}
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Loader result for the single-tab case: the message's "status" names which list was loaded,
	 * and only that list gets its adapter, listeners and a one-page ViewPager.
	 */
	Handler on_tab_handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// Storing the key here is what switches selectView and ModeCallback from
				// pager-index mode to single-list mode.
				String key = msg.getData().getString("status");
				tabName = key;

				if (key.equals(dictionary_tab)) {
					ArrayList<View> viewList = new ArrayList<View>();
					// The loading indicator stays up until the loader has finished and this
					// handler runs.
					parent_view.findViewById(R.id.loading).setVisibility(
							View.GONE);

					// Dictionary tab: taps open the word and long clicks mark the row.
					favoriteListView.setAdapter(dictionaryAdapter);

					favoriteListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									// Opening a word leaves this page, so isUpdate makes onResume
									// reload bookmarks that the word page may have changed.
									isUpdate = true;
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}

									// HomePage.isLarge chooses the tablet call; both pass the
									// row's word id and word.
									if (HomePage.isLarge)
										((HomePage) getActivity())
												.changePageTabletWord(
														dictionaryList
																.get(position)
																.getWordId(),
														dictionaryList
																.get(position)
																.getWord());
									else
										((HomePage) getActivity()).changePage(
												"Word", dictionaryList.get(
														position).getWordId(),
												dictionaryList.get(position)
														.getWord());
								}
							});

					favoriteListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									// Returning true consumes the long click so it does not also
									// fire as a tap.
									selectView(view, pos);
									return true;
								}
							});

					// The pager gets a fresh adapter holding just this one page.
					viewList.add(favoritePage);
					viewPager = parent_view
							.findViewById(R.id.viewpager);
					MyViewPagerAdapter mPagerAdapter = new MyViewPagerAdapter(
							viewList);
					viewPager.setAdapter(mPagerAdapter);
				} else if (key.equals(phrasebook_tab)) {
					// Phrasebook tab: a tap drops any selection, stops play-all and speaks the
					// phrase.
					ArrayList<View> viewList = new ArrayList<View>();
					parent_view.findViewById(R.id.loading).setVisibility(
							View.GONE);
					phrasebookListView.setAdapter(phrasebookAdapter);

					phrasebookListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									selectView(view, pos);
									return true;
								}
							});

					phrasebookListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									selected = 0;
									phrasebookDeleteList.clear();

									for (int i = 0; i < phrasebookList.size(); i++)
										phrasebookList.get(i).setSelected(false);
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}
									// Stops play-all so the done handler will not move on from the
									// tapped phrase.
									isPlayAll = false;

									// In landscape HomePage shows the phrase's result and reading
									// itself, so currentItem -1 keeps the row collapsed; in
									// portrait the tapped row expands.
									if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
										currentItem = -1;
										((HomePage) getActivity())
												.specificPhrasebookItem(
														phrasebookList.get(
																position)
																.getResult(),
														phrasebookList.get(
																position)
																.getReading());
									} else
										currentItem = position;
									phrasebookAdapter.notifyDataSetChanged();
									// For any language but "he" the scenario image is swapped for
									// a spinner and both views are passed to
									// HomePage.setPlayLoadingImage before speech starts; the
									// locale comes from convertToSpeakText, for example "ja" gives
									// "ja-JP".
									if (!learnLang.equals("he")) {
										view.findViewById(R.id.progress_ring)
												.setVisibility(View.VISIBLE);
										view.findViewById(R.id.scenario)
												.setVisibility(View.GONE);
										((HomePage) getActivity())
												.setPlayLoadingImage(
														view.findViewById(R.id.scenario),
														view.findViewById(R.id.progress_ring));
										((HomePage) getActivity())
												.playTTS(
														phrasebookList.get(
																position)
																.getResult(),
														convertToSpeakText(learnLang));
									}
									// The single-tab path stores -1 here, while the all-tabs
									// listener stores the tapped position.
									TextHandle.currentPlaying = -1;
								}
							});
					viewList.add(phrasebookPage);
					viewPager = parent_view
							.findViewById(R.id.viewpager);
					MyViewPagerAdapter mPagerAdapter = new MyViewPagerAdapter(
							viewList);
					viewPager.setAdapter(mPagerAdapter);
				} else if (key.equals(flashcard_tab)) {
					// Flashcard tab: a tap drops any selection and lets HomePage.specificFlashcard
					// open the card with an empty title, the position and true.
					ArrayList<View> viewList = new ArrayList<View>();
					parent_view.findViewById(R.id.loading).setVisibility(
							View.GONE);
					flashcardListView.setAdapter(flashcardAdapter);
					flashcardListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									selectView(view, pos);
									return true;
								}
							});
					flashcardListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									selected = 0;
									flashcardDeleteList.clear();

									for (int i = 0; i < flashcardList.size(); i++)
										flashcardList.get(i).setSelected(false);
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}

									((HomePage) getActivity())
											.specificFlashcard("", position,
													true);
								}

							});

					viewList.add(flashcardPage);
					viewPager = parent_view
							.findViewById(R.id.viewpager);
					MyViewPagerAdapter mPagerAdapter = new MyViewPagerAdapter(
							viewList);
					viewPager.setAdapter(mPagerAdapter);
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Loader result for the all-tabs case, which acts only when "status" is "DONE". It attaches
	 * all three adapters, wires tap and long-click listeners that clear selection in all three
	 * lists, orders the pages by text direction, sets up the tab strip and analytics, and puts
	 * back saved scroll states.
	 */
	Handler all_tab_handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// "-1" puts selectView and ModeCallback into pager-index mode.
				tabName = "-1";
				String key = msg.getData().getString("status");
				Utils.showLog("NoteFragmnet", "all_tabaHsd");
				if (key.equals("DONE")) {
					parent_view.findViewById(R.id.loading).setVisibility(
							View.GONE);
					// All three adapters were built by the loader before this message was sent.
					favoriteListView.setAdapter(dictionaryAdapter);
					phrasebookListView.setAdapter(phrasebookAdapter);
					flashcardListView.setAdapter(flashcardAdapter);

					ArrayList<View> viewList = new ArrayList<View>();
					SlidingTabLayout mSlidingTabLayout = parent_view
							.findViewById(R.id.tab_layout);
					// A tap on the empty page area only closes the keyboard, without a click
					// sound.
					favoritePage.setSoundEffectsEnabled(false);
					favoritePage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							closeKeyboard();
						}
					});
					phrasebookListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									// Any tap ends multi-select first: the counter, all three
									// delete lists and every selected flag are cleared and the
									// ActionMode finished.
									selected = 0;
									dictionaryDeleteList.clear();
									phrasebookDeleteList.clear();
									flashcardDeleteList.clear();

									for (int i = 0; i < dictionaryList.size(); i++)
										dictionaryList.get(i).setSelected(false);
									for (int i = 0; i < phrasebookList.size(); i++)
										phrasebookList.get(i).setSelected(false);
									for (int i = 0; i < flashcardList.size(); i++)
										flashcardList.get(i).setSelected(false);
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}
									isPlayAll = false;
									currentItem = position;
									phrasebookAdapter.notifyDataSetChanged();
									if (!learnLang.equals("he")) {
										view.findViewById(R.id.progress_ring)
												.setVisibility(View.VISIBLE);
										view.findViewById(R.id.scenario)
												.setVisibility(View.GONE);
										((HomePage) getActivity())
												.setPlayLoadingImage(
														view.findViewById(R.id.scenario),
														view.findViewById(R.id.progress_ring));
										((HomePage) getActivity())
												.playTTS(
														phrasebookList.get(
																position)
																.getResult(),
														convertToSpeakText(learnLang));
									}
									// Unlike the single-tab path, the position of the tapped
									// phrase is stored here.
									TextHandle.currentPlaying = position;
								}
							});
					phrasebookListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									selectView(view, pos);
									return true;
								}
							});

					flashcardListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									selected = 0;
									dictionaryDeleteList.clear();
									phrasebookDeleteList.clear();
									flashcardDeleteList.clear();

									for (int i = 0; i < dictionaryList.size(); i++)
										dictionaryList.get(i).setSelected(false);
									for (int i = 0; i < phrasebookList.size(); i++)
										phrasebookList.get(i).setSelected(false);
									for (int i = 0; i < flashcardList.size(); i++)
										flashcardList.get(i).setSelected(false);
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}

									// Here the flashcard opens in its own
									// FlashcardSpecificScenario activity rather than through
									// HomePage.
									Intent intent = new Intent(getActivity(),
											FlashcardSpecificScenario.class);
									intent.putExtra("position", position);
									intent.putExtra("title", "");
									intent.putExtra("keyword", "");
									intent.putExtra("isBookmark", true);
									startActivity(intent);
								}

							});

					flashcardListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									selectView(view, pos);
									return true;
								}
							});
					favoriteListView
							.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									// When isAllowForward is false the tap is ignored, selection
									// included.
									if (isAllowForward) {
										isUpdate = true;
										selected = 0;
										dictionaryDeleteList.clear();
										phrasebookDeleteList.clear();
										flashcardDeleteList.clear();

										for (int i = 0; i < dictionaryList
												.size(); i++)
											dictionaryList.get(i).setSelected(
													false);
										for (int i = 0; i < phrasebookList
												.size(); i++)
											phrasebookList.get(i).setSelected(
													false);
										for (int i = 0; i < flashcardList.size(); i++)
											flashcardList.get(i).setSelected(
													false);
										if (mMode != null) {
											mMode.finish();
											mMode = null;
										}

										// Same tablet/phone choice as the single-tab listener.
										if (HomePage.isLarge)
											((HomePage) getActivity())
													.changePageTabletWord(
															dictionaryList.get(
																	position)
																	.getWordId(),
															dictionaryList.get(
																	position)
																	.getWord());
										else
											((HomePage) getActivity())
													.changePage(
															"Word",
															dictionaryList.get(
																	position)
																	.getWordId(),
															dictionaryList
																	.get(position)
																	.getWord());
									}
								}
							});
					favoriteListView
							.setOnItemLongClickListener(new OnItemLongClickListener() {

								@Override
								public boolean onItemLongClick(
										AdapterView<?> arg0, View view,
										int pos, long id) {
									selectView(view, pos);
									return true;
								}
							});
					viewPager = parent_view
							.findViewById(R.id.viewpager);

					// Left-to-right order is dictionary, phrasebook, flashcard; for
					// TextHandle.isArabic or isRTL it is reversed, so the dictionary page sits at
					// index 2.
					if (!TextHandle.isArabic && !TextHandle.isRTL) {
						viewList.add(favoritePage);
						viewList.add(phrasebookPage);
						viewList.add(flashcardPage);
					} else {
						viewList.add(flashcardPage);
						viewList.add(phrasebookPage);
						viewList.add(favoritePage);
					}

					MyViewPagerAdapter mPagerAdapter = new MyViewPagerAdapter(
							viewList);
					viewPager.setAdapter(mPagerAdapter);

					// The tab strip gets the titles and screen names, both in left-to-right order.
					mSlidingTabLayout.setViewPager(viewPager, tabTitle,
							existPage, getActivity());
					// In the reversed order this opens on the dictionary page, matching
					// existPage.get(0) used for the first screen hit.
					if (TextHandle.isArabic || TextHandle.isRTL) {
						viewPager.setCurrentItem(2);
					}

					// Set first screen name for tracking
					Tracker t = ((HomePage) getActivity()).getTracker();
					t.setScreenName(existPage.get(0));
					t.send(new HitBuilders.AppViewBuilder().build());

					// The tab strip's own listener is fetched and fed by hand so its indicator
					// keeps following the pager.
					final SlidingTabLayout.InternalViewPagerListener internalViewPagerListener = mSlidingTabLayout
							.getInternalViewPagerListener();
					viewPager.addOnPageChangeListener(new OnPageChangeListener() {

						@Override
						public void onPageScrollStateChanged(int arg0) {

						}

						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
							internalViewPagerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
						}

						@Override
						public void onPageSelected(int position) {
							internalViewPagerListener.onPageSelected(position);
							// Changing page ends multi-select; finishing the mode runs
							// onDestroyActionMode, which clears the lists and flags.
							selected = 0;
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
							try {
								// Mirrors the index for the reversed order: with 3 pages, position
								// 0 (flashcards) becomes 3 - 1 - 0 = 2, the flashcard screen name.
								if (TextHandle.isArabic || TextHandle.isRTL)
									position = existPage.size() - 1 - position;

								Tracker t = ((HomePage) getActivity())
										.getTracker();
								t.setScreenName(existPage.get(position));
								t.send(new HitBuilders.AppViewBuilder().build());
							} catch (Exception e) {
							}
						}
					});
					// Restored only after setAdapter, since the saved state needs the rows in
					// place.
					if (favoriteState != null)
						favoriteListView.onRestoreInstanceState(favoriteState);
					if (flashcardState != null)
						flashcardListView.onRestoreInstanceState(flashcardState);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Override method
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// closeKeyboard needs the activity, which is already attached when onCreate runs.
		super.onCreate(savedInstanceState);
		closeKeyboard();
		TextHandle.currentPlaying = -1;
		// Screen names go in left-to-right page order; onPageSelected mirrors the index instead of
		// reordering this list.
		existPage.add(pageName[0]);
		existPage.add(pageName[1]);
		existPage.add(pageName[2]);

		tabTitle[0] = getString(R.string.dictionary);
		tabTitle[1] = getString(R.string.phrasebook);
		tabTitle[2] = getString(R.string.flashcard);
		edit = getString(R.string.edit);
		done = getString(R.string.done);
		yes = getString(R.string.yes);
		no = getString(R.string.no);
		confirm = getString(R.string.comfirm);
		// Lets onCreateOptionsMenu show the play item.
		setHasOptionsMenu(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept in parent_view so the handlers can find the pager, tab strip, loading view and
		// snackbar anchor later.
		parent_view = inflater.inflate(R.layout.note_fragment, container, false);
		return parent_view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Tells HomePage this is page 5; any failure is ignored.
		try {
			((HomePage) getActivity()).setCurrentPage(5);
		} catch (Exception e) {

		}

		// Only after isUpdate has been set does onResume reload; the first load comes from
		// onActivityCreated.
		if (isUpdate) {
			try {
				// The lists are detached first, so no visible list reads them while they are
				// refilled. The handlers attach them again.
				favoriteListView.setAdapter(null);
				phrasebookListView.setAdapter(null);
				flashcardListView.setAdapter(null);
				// Same loader as onActivityCreated: load one tab named by the "page" argument, or,
				// if reading it throws, load all three and post "DONE".
				Thread thread = new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							// With no arguments or no "page" key this throws, which sends control
							// to the all-tabs catch below.
							if (getArguments().getString("page").equals(
									phrasebook_tab)) {
								try {
									setPhrasebookData();
									phrasebookAdapter = new PhrasebookAdapter(
											getActivity(),
											R.layout.listview_removeable);
								} catch (Exception e) {
								}

							} else if (getArguments().getString("page")
									.equals(dictionary_tab)) {
								try {
									setDictionaryData();
									dictionaryAdapter = new DictionaryAdapter(
											getActivity(),
											R.layout.listview_removeable);
								} catch (Exception e) {
								}
							} else if (getArguments().getString("page")
									.equals(flashcard_tab)) {
								setFlashcardData();
								flashcardAdapter = new FlashcardAdapter(
										getActivity(),
										R.layout.listview_removeable);
							}
							// Built on this worker but sent to a handler, so every view change
							// happens on the UI thread.
							Message msg = new Message();
							Bundle b = new Bundle();
							b.putString("status", getArguments().getString(
									"page"));
							msg.setData(b);
							on_tab_handler.sendMessage(msg);
						} catch (Exception e) {
							// Each list is loaded before any adapter is made, because the adapters
							// read the lists directly.
							try {
								setDictionaryData();
								setPhrasebookData();
								setFlashcardData();

								dictionaryAdapter = new DictionaryAdapter(
										getActivity(),
										R.layout.listview_removeable);
								phrasebookAdapter = new PhrasebookAdapter(
										getActivity(),
										R.layout.listview_removeable);
								flashcardAdapter = new FlashcardAdapter(
										getActivity(),
										R.layout.listview_removeable);
							} catch (Exception ee) {
							}
							Message msg = new Message();
							Bundle b = new Bundle();
							b.putString("status", "DONE");
							msg.setData(b);
							all_tab_handler.sendMessage(msg);
						}
					}

				});
				thread.start();
				// Cleared once the thread starts, not once it ends, so a second resume before it
				// ends does not start another load.
				isUpdate = false;

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onPause() {
		// Saved here so the next all-tabs load can restore the scroll positions.
		favoriteState = favoriteListView.onSaveInstanceState();
		flashcardState = flashcardListView.onSaveInstanceState();
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops runPlayMethod and PlayAll at their next check.
		isContinue = false;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Shows the play item in HomePage's bookmark menu; failures such as a missing item are
		// ignored.
		super.onCreateOptionsMenu(menu, inflater);
		try {
			((HomePage) getActivity()).setBookmarkMenu();
			menu.findItem(R.id.play).setVisible(true);
		} catch (Exception e) {
		}
	}

	/**
	 * HomePage's play action speaks the phrasebook bookmarks one after another from the first; a
	 * second press stops after the phrase being spoken.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the play item is handled here; with an empty phrase list a press does nothing but
		// still reports it as handled.
		if (item.getItemId() != R.id.play)
			return super.onOptionsItemSelected(item);
		if (isPlayAll) {
			isPlayAll = false;
			((HomePage) getActivity()).showPlayingImage(true);
		} else if (phrasebookList.size() != 0) {
			// Play-all starts from the first phrase, wherever the last run stopped.
			isPlayAll = true;
			currentPosition = 0;
			((HomePage) getActivity()).showPlayingImage(false);
			runSinglePlayMethod();
		}
		return true;
	}

	/**
	 * Plays phrasebookList[currentPosition] on a new worker that replaces playAllThread. It first
	 * asks playSingle_handler to highlight the row, then requests speech and waits for it to end,
	 * and finally posts its own thread to playDone_handler, which may start the next phrase.
	 */
	public void runSinglePlayMethod() {
		playAllThread = new Thread(new Runnable() {

			@Override
			public void run() {
				Message msg = new Message();
				playSingle_handler.sendMessage(msg);
				int isplayed = 0;
				int started = 0;
				// For "he" no speech is requested and the done message follows at once, so
				// play-all just steps through the rows.
				if (!learnLang.equals("he")) {
					// wait until the current phrase has started and finished playing
					do {
						// Leaves the wait when a stop is asked for or a newer run has replaced
						// this thread.
						if (isStopPlaying
								|| playAllThread != Thread.currentThread())
							break;
						// Speech is requested once; the 500 ms pause gives playback time to start
						// before polling, so a player not yet started is not taken as finished.
						if (started == 0) {
							((HomePage) getActivity()).playTTS(
									phrasebookList.get(currentPosition)
											.getResult(),
									convertToSpeakText(learnLang));
							started = 1;
							SystemClock.sleep(500);
						}
						// isplayed goes 0 to 1 when playback is first seen running and 1 to 2 when
						// it is then seen stopped; the loop ends only at 2.
						try {
							if (((HomePage) getActivity()).isPlaying())
								isplayed = 1;
							else if (!((HomePage) getActivity()).isPlaying()
									&& isplayed == 1)
								isplayed = 2;
						} catch (Exception e) {
							e.printStackTrace();
						}
					} while (isplayed < 2);
				}
				// The thread itself rides in obj so playDone_handler can drop results from runs
				// that are no longer current.
				Message doneMessage = new Message();
				doneMessage.obj = Thread.currentThread();
				playDone_handler.sendMessage(doneMessage);
			}
		});
		playAllThread.start();
	}

	/**
	 * Older playback path over currentPhrasebookResult starting at oldPosition: one phrase when
	 * isSingle, otherwise every following one while isContinue holds. Each phrase sends its index
	 * to playAll_handler and waits with the same 0, 1, 2 isplayed states as runSinglePlayMethod.
	 */
	public void runPlayMethod(final int oldPosition) {
		playAllThread = new Thread(new Runnable() {

			@Override
			public void run() {
				int start = oldPosition;
				do {
					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("status", "DONE");
					b.putInt("i", start);
					msg.setData(b);
					playAll_handler.sendMessage(msg);
					int isplayed = 0;
					int started = 0;
					// In continuous mode a cleared isContinue ends the run before the next phrase
					// starts.
					if (!isSingle && !isContinue)
						return;
					do {
						// Cleared mid-phrase, the speech is stopped and the wait left.
						if (!isSingle && !isContinue) {
							try {
								((HomePage) getActivity()).stopPlaying();
								break;
							} catch (Exception e) {
							}
						}
						if (started == 0) {
							((HomePage) getActivity()).playTTS(
									currentPhrasebookResult[start],
									convertToSpeakText(learnLang));
							started = 1;
						}
						try {
							// While speech runs, continue jumps straight to the loop test, which
							// keeps waiting because isplayed is below 2.
							if (((HomePage) getActivity()).isPlaying()) {
								isplayed = 1;
								continue;
							}
							if (!((HomePage) getActivity()).isPlaying()
									&& isplayed == 1)
								isplayed = 2;
						} catch (Exception e) {
						}
						started = 1;
					} while (isplayed < 2);
					// After each phrase the index moves on; in continuous mode the run ends past
					// the last element of currentPhrasebookResult.
					start++;
				} while (!isSingle && start < currentPhrasebookResult.length);
			}
		});
		playAllThread.start();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		((HomePage) getActivity()).setBookmarkMenu();

		// "database" picks the bookmark key and "learnLanguage" holds a numeric code; an empty or
		// unknown code gives learnLang "-1".
		SharedPreferences settings = getActivity().getSharedPreferences(
				"settings", Context.MODE_PRIVATE);
		dbName = settings.getString("database", "english");
		learnLang = convertToShortTerm(settings.getString("learnLanguage", ""));
		// If HomePage's helpers cannot be read, HomePage.getDBHelper() is called instead and this
		// method leaves db and db2 unassigned.
		try {
			mb = HomePage.primaryMB;
			mb2 = HomePage.secondaryMB;
			db = mb.getReadableDatabase();
			db2 = mb2.getReadableDatabase();
		} catch (Exception e) {
			((HomePage) getActivity()).getDBHelper();
		}

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The three pages come from one layout, so each has its own list with the same
		// favoriteListView id.
		favoritePage = inflater.inflate(R.layout.favorite_page, null);
		phrasebookPage = inflater.inflate(R.layout.favorite_page, null);
		flashcardPage = inflater.inflate(R.layout.favorite_page, null);

		favoriteListView = favoritePage
				.findViewById(R.id.favoriteListView);
		phrasebookListView = phrasebookPage
				.findViewById(R.id.favoriteListView);
		flashcardListView = flashcardPage
				.findViewById(R.id.favoriteListView);
		// Heavy loading runs off the UI thread; the handlers finish the view work once it posts.
		// The "page" argument chooses the single-tab or all-tabs path as in onResume.
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (getArguments().getString("page").equals(phrasebook_tab)) {
						try {
							setPhrasebookData();
							phrasebookAdapter = new PhrasebookAdapter(
									getActivity(), R.layout.listview_removeable);
						} catch (Exception e) {
						}

					} else if (getArguments().getString("page").equals(
							dictionary_tab)) {
						try {
							setDictionaryData();
							dictionaryAdapter = new DictionaryAdapter(
									getActivity(), R.layout.listview_removeable);
						} catch (Exception e) {
						}
					} else if (getArguments().getString("page").equals(
							flashcard_tab)) {
						setFlashcardData();
						flashcardAdapter = new FlashcardAdapter(getActivity(),
								R.layout.listview_removeable);
					}
					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("status", getArguments().getString("page"));
					msg.setData(b);
					on_tab_handler.sendMessage(msg);
				} catch (Exception e) {
					try {
						setDictionaryData();
						setPhrasebookData();
						setFlashcardData();

						dictionaryAdapter = new DictionaryAdapter(getActivity(),
								R.layout.listview_removeable);
						phrasebookAdapter = new PhrasebookAdapter(getActivity(),
								R.layout.listview_removeable);
						flashcardAdapter = new FlashcardAdapter(getActivity(),
								R.layout.listview_removeable);
					} catch (Exception ee) {
					}
					Message msg = new Message();
					Bundle b = new Bundle();
					b.putString("status", "DONE");
					msg.setData(b);
					all_tab_handler.sendMessage(msg);
				}
			}

		});
		thread.start();

		// The superclass call comes after the loader has started.
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();
		// snackbar is null until a delete has happened; the exception that raises is swallowed.
		try {
			snackbar.dismiss();
		} catch (Exception e) {
		}
		try {
			selected = 0;
			if (mMode != null) {
				mMode.finish();
				mMode = null;
			}
		} catch (Exception e) {
		}

		// Clearing these flags and nulling playAllThread makes running playback threads stop, and
		// their done messages no longer match playAllThread.
		isContinue = false;
		isPlayAll = false;
		playAllThread = null;
	}

	@Override
	public void onDestroy() {
		// Drops every list, adapter, view and string this fragment holds and clears the
		// collections first; later handler runs that touch these fields fail inside their catch
		// blocks.
		super.onDestroy();
		parent_view = null;
		mb = null;
		mb2 = null;
		db = null;
		db2 = null;

		if (viewPager != null)
			viewPager.removeAllViews();
		viewPager = null;

		learnLang = null;

		if (dataAdapter != null)
			dataAdapter.clear();
		dataAdapter = null;

		snackbar = null;

		if (dictionaryList != null)
			dictionaryList.clear();
		dictionaryList = null;
		if (dictionaryDeleteList != null)
			dictionaryDeleteList.clear();
		dictionaryDeleteList = null;
		if (dictionaryAdapter != null)
			dictionaryAdapter.clear();
		dictionaryAdapter = null;
		dbName = null;
		dictionaryOldHistory = null;
		dictionaryNewHistory = null;
		favoriteState = null;

		if (phrasebookList != null)
			phrasebookList.clear();
		phrasebookList = null;
		if (phrasebookDeleteList != null)
			phrasebookDeleteList.clear();
		phrasebookDeleteList = null;
		if (phrasebookAdapter != null)
			phrasebookAdapter.clear();
		phrasebookAdapter = null;
		phrasebookOldHistory = null;
		phrasebookNewHistory = null;
		currentPhrasebookTid = null;
		image = null;

		if (flashcardList != null)
			flashcardList.clear();
		flashcardList = null;
		if (flashcardDeleteList != null)
			flashcardDeleteList.clear();
		flashcardDeleteList = null;
		if (flashcardAdapter != null)
			flashcardAdapter.clear();
		flashcardAdapter = null;
		currentFlashcardTid = null;
		flashcardOldHistory = null;
		flashcardNewHistory = null;
		flashcardState = null;

		tabTitle = null;
		layout = null;
		favoriteListView = null;
		phrasebookListView = null;
		flashcardListView = null;
		yes = null;
		no = null;
		removeBookmark = null;
		confirm = null;
		edit = null;
		done = null;
		favoritePage = null;
		phrasebookPage = null;
		flashcardPage = null;

		if (existPage != null)
			existPage.clear();
		existPage = null;
		pageName = null;
		currentBookmark = null;

		currentBookmarkTid = null;
		currentPhrasebook = null;
		currentFlashcard = null;
		currentPhrasebookReading = null;
		currentPhrasebookResult = null;
		saveView = null;
		mMode = null;
		tabName = null;
		dictionary_tab = null;
		phrasebook_tab = null;
		flashcard_tab = null;
		System.gc();
	}

	/**
	 * Hides the soft keyboard and clears focus if a view has focus, and in every case asks
	 * HomePage to remove the search fragment.
	 */
	public void closeKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusedView = getActivity().getCurrentFocus();
		if (focusedView != null) {
			inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			focusedView.clearFocus();
		}
		((HomePage) getActivity()).removeSearchFragment();
	}

	/**
	 * Fills the parallel arrays currentPhrasebookTid, currentPhrasebook, currentPhrasebookResult
	 * and currentPhrasebookReading, plus an empty saveView of the same length, from a
	 * "|"-separated id string by walking the decoded phrasebook for each id. An id with no
	 * matching term leaves its slots null.
	 */
	public void getPhrasebookBookmarkData(String bookmark) {
		// An empty string clears the ids and titles and leaves the other arrays as they were.
		if (bookmark.equals("")) {
			currentPhrasebookTid = new String[0];
			currentPhrasebook = new String[0];
		} else {
			SharedPreferences settings = getActivity().getSharedPreferences(
					"settings", Context.MODE_PRIVATE);
			learnLang = convertToShortTerm(settings.getString("learnLanguage",
					""));

			// The bar is escaped because split takes a regex, and split drops trailing empty
			// pieces, so "a|b|" gives two ids, not three.
			currentPhrasebookTid = bookmark.split("\\|");
			saveView = new View[currentPhrasebookTid.length];
			currentPhrasebook = new String[currentPhrasebookTid.length];
			currentPhrasebookReading = new String[currentPhrasebookTid.length];
			currentPhrasebookResult = new String[currentPhrasebookTid.length];
			InputStream in_stream_phrasebook = getResources().openRawResource(
					R.raw.phrasebook);
			try {
				Decoder coder = new Decoder();
				coder.getPhrasebookData(in_stream_phrasebook);
				PhraseBean phrasebean = coder.getPhraseBean();
				// The whole category, scenario, sub-scenario, term tree is walked once per id; a
				// term found twice overwrites the earlier slot.
				for (int i = 0; i < currentPhrasebookTid.length; i++) {
					CategoryBean[] category_list = phrasebean
							.getCategoryBeanArray();
					for (int c = 0; c < category_list.length; c++) {
						ScenarioBean[] scenario_list = category_list[c]
								.getScenarioBeanArray();
						for (int j = 0; j < scenario_list.length; j++) {
							try {
								SubScenarioBean[] subScenario_list = scenario_list[j]
										.getSubScenarioBeanArray();
								for (int k = 0; k < subScenario_list.length; k++) {
									try {
										for (int l = 0; l < subScenario_list[k]
												.getTermBeanArray().length; l++) {
											TermBean termBean = subScenario_list[k]
													.getTermBeanArray()[l];
											if (termBean.getTid().equals(
													currentPhrasebookTid[i])) {
												currentPhrasebook[i] = termBean
														.getTitle(learnLang);
												currentPhrasebookResult[i] = termBean
														.getTitle(learnLang);
												// Languages without a reading store "-1", which the
												// adapters treat as "hide the reading".
												if (isAvailableReading())
													currentPhrasebookReading[i] = termBean
															.getReading(learnLang);
												else
													currentPhrasebookReading[i] = "-1";
											}
										}
									} catch (Exception e) {
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Fills currentFlashcard with titles in LanguageCodes.uiLanguage for each id, searching only
	 * the scenarios of the first flashcard category. An empty string clears both arrays.
	 */
	public void getFlashcardBookmarkData(String bookmark) {
		if (bookmark.equals("")) {
			currentFlashcard = new String[0];
			currentFlashcardTid = new String[0];
		} else {
			currentFlashcardTid = bookmark.split("\\|");
			currentFlashcard = new String[currentFlashcardTid.length];
			InputStream in_stream_flashcard = getResources().openRawResource(
					R.raw.flashcards);
			try {
				Decoder coder = new Decoder();
				coder.getFlashcardsData(in_stream_flashcard);
				VocabBean flashcardbean = coder.getFlashCardBean();
				VocabScenarioBean[] scenario_list = flashcardbean
						.getCategoryBeanArray()[0].getScenarioBeanArray();
				for (int tidIndex = 0; tidIndex < currentFlashcardTid.length; tidIndex++) {
					for (int i = 0; i < scenario_list.length; i++) {
						try {
							for (int j = 0; j < scenario_list[i]
									.getTermBeanArray().length; j++) {
								VocabTermBean termBean = scenario_list[i]
										.getTermBeanArray()[j];
								// break ends only the term loop of this scenario, so a match in a
								// later scenario overwrites the title.
								if (termBean.getTid().equals(
										currentFlashcardTid[tidIndex])) {
									currentFlashcard[tidIndex] = termBean
											.getTitle(LanguageCodes.uiLanguage);
									break;
								}
							}
						} catch (Exception e) {
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * These are the languages shown with a reading line under the phrase. It must stay in step
	 * with LanguageCodes.isSupportedLanguage, which setPhrasebookData uses.
	 */
	public boolean isAvailableReading() {
		// Any other code, including "-1" from an unmapped setting, answers false, and the caller
		// then stores "-1" as the reading.
		if (learnLang.equals("en") || learnLang.equals("zh_Hant")
				|| learnLang.equals("zh_Hans") || learnLang.equals("ja")
				|| learnLang.equals("ko") || learnLang.equals("ru")
				|| learnLang.equals("el") || learnLang.equals("th"))
			return true;
		else
			return false;
	}

	/**
	 * Turns a short code into the locale tag passed to HomePage.playTTS, for example "pt" to
	 * "pt-PT"; unknown codes, including "-1", give "-1".
	 */
	public String convertToSpeakText(String langCode) {
		String speakCode = "-1";
		if (langCode.equals("en"))
			speakCode = "en-US";
		else if (langCode.equals("ko"))
			speakCode = "ko-KR";
		else if (langCode.equals("zh_Hant")) {
			// Both Chinese scripts speak as "zh-TW", or as "yue-HK" when TextHandle.isCantonese is
			// set.
			speakCode = "zh-TW";
			if (TextHandle.isCantonese)
				speakCode = "yue-HK";
		} else if (langCode.equals("zh_Hans")) {
			speakCode = "zh-TW";
			if (TextHandle.isCantonese)
				speakCode = "yue-HK";
		} else if (langCode.equals("ja"))
			speakCode = "ja-JP";
		else if (langCode.equals("fr"))
			speakCode = "fr-FR";
		else if (langCode.equals("de"))
			speakCode = "de-DE";
		else if (langCode.equals("it"))
			speakCode = "it-IT";
		else if (langCode.equals("es"))
			speakCode = "es-ES";
		else if (langCode.equals("el"))
			speakCode = "el-GR";
		else if (langCode.equals("nl"))
			speakCode = "nl-NL";
		else if (langCode.equals("pt"))
			speakCode = "pt-PT";
		else if (langCode.equals("ru"))
			speakCode = "ru-RU";
		else if (langCode.equals("tr"))
			speakCode = "tr-TR";
		else if (langCode.equals("ar"))
			speakCode = "ar-SA";
		else if (langCode.equals("he"))
			speakCode = "he-IL";
		else if (langCode.equals("id"))
			speakCode = "id-ID";
		return speakCode;
	}

	/**
	 * Maps the numeric "learnLanguage" setting to a short code; the numbers are not in
	 * alphabetical order, for example "3" gives "ja" and "4" gives "ko". Anything unlisted, the
	 * empty default included, gives "-1".
	 */
	public String convertToShortTerm(String numCode) {
		String shortTerm = "-1";
		if (numCode.equals("0"))
			shortTerm = "en";
		else if (numCode.equals("4"))
			shortTerm = "ko";
		else if (numCode.equals("1"))
			shortTerm = "zh_Hant";
		else if (numCode.equals("2"))
			shortTerm = "zh_Hans";
		else if (numCode.equals("3"))
			shortTerm = "ja";
		else if (numCode.equals("5"))
			shortTerm = "fr";
		else if (numCode.equals("6"))
			shortTerm = "de";
		else if (numCode.equals("7"))
			shortTerm = "it";
		else if (numCode.equals("8"))
			shortTerm = "es";
		else if (numCode.equals("9"))
			shortTerm = "el";
		else if (numCode.equals("10"))
			shortTerm = "nl";
		else if (numCode.equals("11"))
			shortTerm = "pt";
		else if (numCode.equals("12"))
			shortTerm = "ru";
		else if (numCode.equals("13"))
			shortTerm = "tr";
		else if (numCode.equals("14"))
			shortTerm = "ar";
		else if (numCode.equals("15"))
			shortTerm = "he";
		else if (numCode.equals("16"))
			shortTerm = "id";
		return shortTerm;
	}

	/**
	 * Inverse of convertToShortTerm, so convertToNum(convertToShortTerm("9")) is "9"; the
	 * create-flashcard dialog stores these numbers in its records. Unknown codes give "-1".
	 */
	public String convertToNum(String lang) {
		String num = "-1";
		if (lang.equals("en"))
			num = "0";
		else if (lang.equals("ko"))
			num = "4";
		else if (lang.equals("zh_Hant"))
			num = "1";
		else if (lang.equals("zh_Hans"))
			num = "2";
		else if (lang.equals("ja"))
			num = "3";
		else if (lang.equals("fr"))
			num = "5";
		else if (lang.equals("de"))
			num = "6";
		else if (lang.equals("it"))
			num = "7";
		else if (lang.equals("es"))
			num = "8";
		else if (lang.equals("el"))
			num = "9";
		else if (lang.equals("nl"))
			num = "10";
		else if (lang.equals("pt"))
			num = "11";
		else if (lang.equals("ru"))
			num = "12";
		else if (lang.equals("tr"))
			num = "13";
		else if (lang.equals("ar"))
			num = "14";
		else if (lang.equals("he"))
			num = "15";
		else if (lang.equals("id"))
			num = "16";
		return num;
	}

	/**
	 * Set Data Method
	 */
	public void setFlashcardData() {
		// Rebuilds flashcardList in bookmark order. For each bookmarked id it first adds every
		// created card whose name matches, then the first matching built-in term of each scenario.
		flashcardList.clear();
		flashcardDeleteList.clear();
		SharedPreferences settings = getActivity().getSharedPreferences("note",
				Context.MODE_PRIVATE);
		// No flashcard bookmarks leaves the list empty and skips decoding the raw resource.
		flashcardOldHistory = settings.getString("flashcard_bookmark", "");
		if (!flashcardOldHistory.equals("")) {
			InputStream in_stream_flashcard = getResources().openRawResource(
					R.raw.flashcards);
			try {
				Decoder coder = new Decoder();
				coder.getFlashcardsData(in_stream_flashcard);
				VocabBean flashcardbean = coder.getFlashCardBean();
				VocabScenarioBean[] scenario_list = flashcardbean
						.getCategoryBeanArray()[0].getScenarioBeanArray();
				// Created cards are records "name$nativeNum$explanation$targetNum" each followed
				// by "|", as written by ModeCallback.
				String createdFlashcard = getActivity().getSharedPreferences(
						"note", Context.MODE_PRIVATE).getString(
						"flashcard_create", "");
				for (int historyIndex = 0; historyIndex < flashcardOldHistory
						.split("\\|").length; historyIndex++) {
					for (int k = 0; k < createdFlashcard.split("\\|").length; k++) {
						// The "$" is escaped because split takes a regex; a record's name is the
						// part before the first "$".
						if (flashcardOldHistory.split("\\|")[historyIndex]
								.equals(createdFlashcard.split("\\|")[k]
										.split("\\$")[0]))
							flashcardList
									.add(new FlashcardBean(createdFlashcard
											.split("\\|")[k].split("\\$")[0],
											createdFlashcard.split("\\|")[k]
													.split("\\$")[0],
											createdFlashcard.split("\\|")[k]
													.split("\\$")[1], "",
											R.drawable.custom));
					}
					for (int i = 0; i < scenario_list.length; i++) {
						try {
							for (int j = 0; j < scenario_list[i]
									.getTermBeanArray().length; j++) {
								VocabTermBean termBean = scenario_list[i]
										.getTermBeanArray()[j];
								if (termBean.getTid().equals(
										flashcardOldHistory
												.split("\\|")[historyIndex])) {
									// Built-in cards take the UI-language title as their title,
									// the learnLang title and reading as their content, and the
									// scenario's image by position.
									flashcardList.add(new FlashcardBean(
											termBean.getTid(), termBean
													.getTitle(LanguageCodes.uiLanguage),
											termBean.getTitle(learnLang),
											termBean.getReading(learnLang),
											image[i]));
									break;
								}
							}

						} catch (Exception e) {
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Rebuilds phrasebookList in bookmark order by walking the whole decoded phrasebook tree for
	 * each "|"-separated id.
	 */
	public void setPhrasebookData() {
		phrasebookList.clear();
		phrasebookDeleteList.clear();
		SharedPreferences settings = getActivity().getSharedPreferences("note",
				Context.MODE_PRIVATE);
		phrasebookOldHistory = settings.getString("phrasebook_bookmark", "");
		if (!phrasebookOldHistory.equals("")) {
			InputStream in_stream_phrasebook = getResources()
					.openRawResource(R.raw.phrasebook);
			try {
				Decoder coder = new Decoder();
				coder.getPhrasebookData(in_stream_phrasebook);
				PhraseBean phrasebean = coder.getPhraseBean();
				// An id matching no term adds nothing, and one matching several terms adds one
				// bean per match.
				for (int i = 0; i < phrasebookOldHistory.split("\\|").length; i++) {
					CategoryBean[] category_list = phrasebean
							.getCategoryBeanArray();
					for (int c = 0; c < category_list.length; c++) {
						ScenarioBean[] scenario_list = category_list[c]
								.getScenarioBeanArray();
						for (int j = 0; j < scenario_list.length; j++) {
							try {
								SubScenarioBean[] subScenario_list = scenario_list[j]
										.getSubScenarioBeanArray();
								for (int k = 0; k < subScenario_list.length; k++) {
									try {
										for (int l = 0; l < subScenario_list[k]
												.getTermBeanArray().length; l++) {
											TermBean termBean = subScenario_list[k]
													.getTermBeanArray()[l];
											if (termBean
													.getTid()
													.equals(phrasebookOldHistory
															.split("\\|")[i])) {
												// The reading is kept only when
												// LanguageCodes.isSupportedLanguage accepts
												// learnLang, otherwise "-1"; the image is picked by
												// the scenario's position inside its category.
												phrasebookList
														.add(new PhrasebookBean(
																termBean.getTid(),
																termBean.getTitle(LanguageCodes.uiLanguage),
																termBean.getTitle(learnLang),
																LanguageCodes.isSupportedLanguage(learnLang) ? termBean
																		.getReading(learnLang) : "-1",
																image[j]));
											}
										}
									} catch (Exception e) {
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Rebuilds dictionaryList from comma-separated "wordId|word" entries, building each short
	 * explanation from the databases. It also resets the selection counter, since every bean
	 * starts unselected.
	 */
	public void setDictionaryData() {
		dictionaryList.clear();
		dictionaryDeleteList.clear();
		selected = 0;
		SharedPreferences settings = getActivity().getSharedPreferences("note",
				Context.MODE_PRIVATE);
		// The key depends on dbName, so each dictionary database keeps its own bookmarks.
		dictionaryOldHistory = settings.getString(dbName + "_bookmark", "");
		if (!dictionaryOldHistory.equals("")) {
			for (int pos = 0; pos < dictionaryOldHistory.split(",").length; pos++) {
				String shortDefinition = "";
				String bookmark = dictionaryOldHistory.split(",")[pos];
				// The first part-of-speech row for the word id, read from db2, supplies both the
				// part-of-speech id and the posList_id for definitions; a word with no row gets an
				// empty explanation.
				String shortDefinitionQuery = mb
						.getOtherLangPartOfSpeechId(bookmark.split("\\|")[0]);
				Cursor shortDefinitionCursor = db2.rawQuery(
						shortDefinitionQuery, null);
				if (shortDefinitionCursor.moveToFirst()) {

					String partOfSpeechQueryExplain = mb
							.getOtherLangPartOfSpeech(shortDefinitionCursor.getString(shortDefinitionCursor
									.getColumnIndex("id")));
					Cursor partOfSpeechCursor = db.rawQuery(
							partOfSpeechQueryExplain, null);
					// An id of 0 adds no part-of-speech prefix; otherwise the decrypted short term
					// from db is wrapped in brackets.
					if (shortDefinitionCursor.getInt(shortDefinitionCursor
							.getColumnIndex("id")) != 0)
						if (partOfSpeechCursor.moveToFirst()) {

							shortDefinition = shortDefinition
									+ "("
									+ mb.decryption(partOfSpeechCursor
											.getString(partOfSpeechCursor
													.getColumnIndex("shortTerm")))
									+ ")";
							// An empty short term would leave "()", which is dropped.
							if (shortDefinition.equals("()"))
								shortDefinition = "";
						}
					partOfSpeechCursor.close();

					String selectQueryExplain = mb
							.getOtherLangBasicDefinition(shortDefinitionCursor.getString(shortDefinitionCursor
									.getColumnIndex("posList_id")));
					Cursor basicCursor = db2.rawQuery(selectQueryExplain, null);
					int i = 0;
					if (basicCursor.moveToFirst()) {
						do {
							shortDefinition = shortDefinition
									+ mb.decryption(basicCursor
											.getString(basicCursor
													.getColumnIndex("basicDefinition")));
							// Commas go between definitions only: with three definitions a comma
							// follows the first two, so short term "n" and definitions "a", "b"
							// give "(n)a, b".
							if (i >= 0 && i < basicCursor.getCount() - 1)
								shortDefinition = shortDefinition + ", ";
							i++;
						} while (basicCursor.moveToNext());
					}
					basicCursor.close();
				}
				shortDefinitionCursor.close();

				// Each bean keeps the word, the built explanation and the word id.
				dictionaryList.add(new DictionaryBean(bookmark.split("\\|")[1],
						shortDefinition, bookmark.split("\\|")[0]));
			}
		}

	}

	/**
	 * Select View Method
	 */

	public void selectView(View v, int position) {
		// Toggles one row in or out of the selection of the list it belongs to. With tabName "-1"
		// the list comes from the pager index and the text direction; otherwise from the tab key.
		// The first selection starts the ActionMode, and removing the last one finishes it.
		if (tabName.equals("-1")) {
			if (!TextHandle.isArabic && !TextHandle.isRTL) {
				// Left-to-right pages: 0 dictionary, 1 phrasebook, anything else flashcards.
				if (viewPager.getCurrentItem() == 0) {
					// Dictionary rows swap the language tag for the selected mark; the other lists
					// swap their scenario image.
					if (dictionaryList.get(position).getSelected()) {
						dictionaryList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.lang).setVisibility(View.VISIBLE);
						selected--;
						// Counter example: select two rows and the title reads "2"; unselect both
						// and at 0 the list is cleared and the mode closed.
						if (selected == 0) {
							dictionaryDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							// The title is updated on the running mode, which the first selection
							// started.
							dictionaryDeleteList.remove(dictionaryList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						dictionaryList.get(position).setSelected(true);
						dictionaryDeleteList.add(dictionaryList.get(position));

						v.findViewById(R.id.lang).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						// A mode is started only if none is running; later selections just update
						// its title with the count.
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}

				} else if (viewPager.getCurrentItem() == 1) {
					// Phrasebook rows: same toggle as above, but the scenario image takes the
					// place of the language tag.
					if (phrasebookList.get(position).getSelected()) {

						phrasebookList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.scenario).setVisibility(
								View.VISIBLE);
						selected--;
						if (selected == 0) {
							phrasebookDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							phrasebookDeleteList.remove(phrasebookList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						phrasebookList.get(position).setSelected(true);
						phrasebookDeleteList.add(phrasebookList.get(position));

						v.findViewById(R.id.scenario).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}

				} else {
					// Flashcard rows: same toggle, using the scenario image.
					if (flashcardList.get(position).getSelected()) {
						flashcardList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.scenario).setVisibility(
								View.VISIBLE);
						selected--;
						if (selected == 0) {
							flashcardDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							flashcardDeleteList.remove(flashcardList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						flashcardList.get(position).setSelected(true);
						flashcardDeleteList.add(flashcardList.get(position));

						v.findViewById(R.id.scenario).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}
				}
			} else {
				// Right-to-left pages are mirrored: 2 is the dictionary, 1 the phrasebook and
				// anything else flashcards.
				if (viewPager.getCurrentItem() == 2) {
					if (dictionaryList.get(position).getSelected()) {
						dictionaryList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.lang).setVisibility(View.VISIBLE);
						selected--;
						if (selected == 0) {
							dictionaryDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							dictionaryDeleteList.remove(dictionaryList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						dictionaryList.get(position).setSelected(true);
						dictionaryDeleteList.add(dictionaryList.get(position));

						v.findViewById(R.id.lang).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}

				} else if (viewPager.getCurrentItem() == 1) {
					if (phrasebookList.get(position).getSelected()) {

						phrasebookList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.scenario).setVisibility(
								View.VISIBLE);
						selected--;
						if (selected == 0) {
							phrasebookDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							phrasebookDeleteList.remove(phrasebookList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						phrasebookList.get(position).setSelected(true);
						phrasebookDeleteList.add(phrasebookList.get(position));

						v.findViewById(R.id.scenario).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}

				} else {
					if (flashcardList.get(position).getSelected()) {
						flashcardList.get(position).setSelected(false);

						v.findViewById(R.id.clicked).setVisibility(View.GONE);
						v.findViewById(R.id.scenario).setVisibility(
								View.VISIBLE);
						selected--;
						if (selected == 0) {
							flashcardDeleteList.clear();
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}
						} else {
							flashcardDeleteList.remove(flashcardList
									.get(position));
							mMode.setTitle("" + selected);
						}
					} else {
						flashcardList.get(position).setSelected(true);
						flashcardDeleteList.add(flashcardList.get(position));

						v.findViewById(R.id.scenario).setVisibility(View.GONE);
						v.findViewById(R.id.clicked).setVisibility(
								View.VISIBLE);
						selected++;
						if (mMode == null)
							mMode = ((HomePage) getActivity())
									.startSupportActionMode(new ModeCallback());
						mMode.setTitle("" + selected);
					}
				}
			}
		} else if (tabName.equals(dictionary_tab)) {
			// Single dictionary tab: the same toggle, with no pager index to consult.
			if (dictionaryList.get(position).getSelected()) {
				dictionaryList.get(position).setSelected(false);

				v.findViewById(R.id.clicked).setVisibility(View.GONE);
				v.findViewById(R.id.lang).setVisibility(View.VISIBLE);
				selected--;
				if (selected == 0) {
					dictionaryDeleteList.clear();
					if (mMode != null) {
						mMode.finish();
						mMode = null;
					}
				} else {
					dictionaryDeleteList.remove(dictionaryList.get(position));
					mMode.setTitle("" + selected);
				}
			} else {
				dictionaryList.get(position).setSelected(true);
				dictionaryDeleteList.add(dictionaryList.get(position));

				v.findViewById(R.id.lang).setVisibility(View.GONE);
				v.findViewById(R.id.clicked).setVisibility(View.VISIBLE);
				selected++;
				if (mMode == null)
					mMode = ((HomePage) getActivity())
							.startSupportActionMode(new ModeCallback());
				mMode.setTitle("" + selected);
			}
		} else if (tabName.equals(phrasebook_tab)) {

			// Single phrasebook tab: the same toggle as the pager case.
			if (phrasebookList.get(position).getSelected()) {

				phrasebookList.get(position).setSelected(false);

				v.findViewById(R.id.clicked).setVisibility(View.GONE);
				v.findViewById(R.id.scenario).setVisibility(View.VISIBLE);
				selected--;
				if (selected == 0) {
					phrasebookDeleteList.clear();
					if (mMode != null) {
						mMode.finish();
						mMode = null;
					}
				} else {
					phrasebookDeleteList.remove(phrasebookList.get(position));
					mMode.setTitle("" + selected);
				}
			} else {
				phrasebookList.get(position).setSelected(true);
				phrasebookDeleteList.add(phrasebookList.get(position));

				v.findViewById(R.id.scenario).setVisibility(View.GONE);
				v.findViewById(R.id.clicked).setVisibility(View.VISIBLE);
				selected++;
				if (mMode == null)
					mMode = ((HomePage) getActivity())
							.startSupportActionMode(new ModeCallback());
				mMode.setTitle("" + selected);
			}

		} else if (tabName.equals(flashcard_tab)) {

			// Single flashcard tab: the same toggle as the pager case.
			if (flashcardList.get(position).getSelected()) {
				flashcardList.get(position).setSelected(false);

				v.findViewById(R.id.clicked).setVisibility(View.GONE);
				v.findViewById(R.id.scenario).setVisibility(View.VISIBLE);
				selected--;
				if (selected == 0) {
					flashcardDeleteList.clear();
					if (mMode != null) {
						mMode.finish();
						mMode = null;
					}
				} else {
					flashcardDeleteList.remove(flashcardList.get(position));
					mMode.setTitle("" + selected);
				}
			} else {
				flashcardList.get(position).setSelected(true);
				flashcardDeleteList.add(flashcardList.get(position));

				v.findViewById(R.id.scenario).setVisibility(View.GONE);
				v.findViewById(R.id.clicked).setVisibility(View.VISIBLE);
				selected++;
				if (mMode == null)
					mMode = ((HomePage) getActivity())
							.startSupportActionMode(new ModeCallback());
				mMode.setTitle("" + selected);
			}
		}
	}

	/**
	 * Spinner method
	 */
	public ArrayList<String> setSpinnerData(String id) {

		// Gathers every decrypted definition for a word id for the create-flashcard spinner: for
		// each part-of-speech row, the basic definitions and then, where the helper supports them,
		// the detailed ones. A word with no rows gives an empty list.
		ArrayList<String> list = new ArrayList<String>();

		String shortDefinitionQuery = mb.getOtherLangPartOfSpeechId(id);
		Cursor shortDefinitionCursor = db2.rawQuery(shortDefinitionQuery, null);
		if (shortDefinitionCursor.moveToFirst()) {
			do {
				String selectQueryExplain = mb
						.getOtherLangBasicDefinition(shortDefinitionCursor
								.getString(shortDefinitionCursor
										.getColumnIndex("posList_id")));
				Cursor basicCursor = db2.rawQuery(selectQueryExplain, null);
				if (basicCursor.moveToFirst()) {
					do {

						list.add(mb.decryption(basicCursor
								.getString(basicCursor
										.getColumnIndex("basicDefinition"))));
					} while (basicCursor.moveToNext());
				}
				basicCursor.close();
				// A probe with an empty id is compared with "-1"; only when it differs is the
				// detailed query built and run.
				if (!mb2.getOtherLangDetailDefinition("").equals("-1")) {
					String selectQueryDetailExplain = mb2
							.getOtherLangDetailDefinition(shortDefinitionCursor
									.getString(shortDefinitionCursor
											.getColumnIndex("posList_id")));

					Cursor detailCursor = db2.rawQuery(
							selectQueryDetailExplain, null);
					if (detailCursor.moveToFirst()) {
						do {
							list.add(mb.decryption(detailCursor
									.getString(detailCursor
											.getColumnIndex("detailedDefinition"))));
						} while (detailCursor.moveToNext());
					}
					detailCursor.close();
				}

			} while (shortDefinitionCursor.moveToNext());
		}
		shortDefinitionCursor.close();
		return list;
	}

	/**
	 * Shows the empty-list message on the named page; unknown names do nothing.
	 */
	public void showNoBookmark(String name) {
		if (name.equals("dictionary"))
			favoritePage.findViewById(R.id.no_bookmark).setVisibility(
					View.VISIBLE);
		else if (name.equals("phrasebook"))
			phrasebookPage.findViewById(R.id.no_bookmark).setVisibility(
					View.VISIBLE);
		else if (name.equals("flashcard"))
			flashcardPage.findViewById(R.id.no_bookmark).setVisibility(
					View.VISIBLE);
	}

	/**
	 * Hides the empty-list message on the named page; unknown names do nothing.
	 */
	public void hideNoBookmark(String name) {
		if (name.equals("dictionary"))
			favoritePage.findViewById(R.id.no_bookmark).setVisibility(
					View.GONE);
		else if (name.equals("phrasebook"))
			phrasebookPage.findViewById(R.id.no_bookmark).setVisibility(
					View.GONE);
		else if (name.equals("flashcard"))
			flashcardPage.findViewById(R.id.no_bookmark).setVisibility(
					View.GONE);
	}

	/**
	 * Adapter Method
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		/**
		 * Pages in display order; each page view doubles as its own key, which isViewFromObject
		 * compares by identity.
		 */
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

			// The page view is added and returned as its key, so a page must not already have a
			// parent when the pager asks for it.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Every page reports the same title, "-1".
			return "-1";
		}
	}

	/**
	 * Binds rows by position straight from dictionaryList; the underlying ArrayAdapter holds no
	 * strings, so getCount supplies the size.
	 */
	public class DictionaryAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;
		Boolean isEuro = false;

		public DictionaryAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
			isEuro = DictionaryUtils.isAllSearchLang(dbName);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row builds its holder and binds it; a reused row takes the holder from its tag
			// and is rebound below.
			if (convertView == null) {
				DictionaryViewHolder dictionaryViewHolder = new DictionaryViewHolder();
				convertView = mInflater.inflate(
						R.layout.listview_item_bookmark_dictionary_page,
						parent, false);
				dictionaryViewHolder.word = convertView
						.findViewById(R.id.text);
				dictionaryViewHolder.explain = convertView
						.findViewById(R.id.explain);
				dictionaryViewHolder.lang = convertView
						.findViewById(R.id.lang);
				dictionaryViewHolder.doneLayout = convertView
						.findViewById(R.id.clicked);
				dictionaryViewHolder.removeButton = convertView
						.findViewById(R.id.removeButton);

				dictionaryViewHolder.word.setText(dictionaryList.get(position)
						.getWord());

				dictionaryViewHolder.explain.setText(dictionaryList.get(
						position).getExplain());
				if (dictionaryList.get(position).getSelected()) {
					dictionaryViewHolder.lang.setVisibility(View.GONE);
					dictionaryViewHolder.doneLayout
							.setVisibility(View.VISIBLE);
				}
				// With isShow the tag is hidden for databases isAllSearchLang accepts; otherwise
				// the remove button selects the row and the tag is set.
				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						dictionaryViewHolder.lang.setVisibility(View.GONE);
				} else {
					dictionaryViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
					// Ids above DBHelper.LAST_ENGLISH_WORD_ID get the other-language tag showing
					// dbName's first letter in upper case; the rest get "E".
					if (Integer.parseInt(dictionaryList.get(position)
							.getWordId()) > DBHelper.LAST_ENGLISH_WORD_ID) {
						dictionaryViewHolder.lang
								.setBackgroundResource(R.drawable.other_lang_tag);

						dictionaryViewHolder.lang.setText(("" + dbName
								.charAt(0)).toUpperCase());
					} else {
						dictionaryViewHolder.lang
								.setBackgroundResource(R.drawable.english_tag);
						dictionaryViewHolder.lang.setText("E");
					}

				}
				// The holder rides on the row so reuse skips the findViewById calls.
				convertView.setTag(dictionaryViewHolder);
			} else {
				DictionaryViewHolder dictionaryViewHolder = (DictionaryViewHolder) convertView
						.getTag();
				dictionaryViewHolder.word.setText(dictionaryList.get(position)
						.getWord());

				dictionaryViewHolder.explain.setText(dictionaryList.get(
						position).getExplain());
				// The selection state is applied here as on freshly inflated rows.
				if (dictionaryList.get(position).getSelected()) {
					dictionaryViewHolder.lang.setVisibility(View.GONE);
					dictionaryViewHolder.doneLayout
							.setVisibility(View.VISIBLE);
				} else {
					dictionaryViewHolder.doneLayout.setVisibility(View.GONE);
					dictionaryViewHolder.lang.setVisibility(View.VISIBLE);
				}
				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						dictionaryViewHolder.lang.setVisibility(View.GONE);
				} else {
					dictionaryViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
					if (Integer.parseInt(dictionaryList.get(position)
							.getWordId()) > DBHelper.LAST_ENGLISH_WORD_ID) {
						dictionaryViewHolder.lang
								.setBackgroundResource(R.drawable.other_lang_tag);

						dictionaryViewHolder.lang.setText(("" + dbName
								.charAt(0)).toUpperCase());
					} else {
						dictionaryViewHolder.lang
								.setBackgroundResource(R.drawable.english_tag);
						dictionaryViewHolder.lang.setText("E");
					}
				}
			}
			return convertView;
		}

		/**
		 * Asked whenever the list lays out, so it also switches the "no bookmark" message on an
		 * empty list; a null list after onDestroy shows the message and reports 0.
		 */
		@Override
		public int getCount() {
			try {
				if (dictionaryList.size() == 0)
					showNoBookmark("dictionary");
				else
					hideNoBookmark("dictionary");
				return dictionaryList.size();
			} catch (Exception e) {
				showNoBookmark("dictionary");
				return 0;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

	/**
	 * Same pattern as DictionaryAdapter for flashcardList: title and scenario image, plus the
	 * selected mark on reused rows.
	 */
	public class FlashcardAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;
		Boolean isEuro = false;

		public FlashcardAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
			isEuro = DictionaryUtils.isAllSearchLang(dbName);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A freshly inflated row keeps the layout's own visibility for the image and the
			// selected mark.
			if (convertView == null) {
				FlashcardViewHolder flashcardViewHolder = new FlashcardViewHolder();
				convertView = mInflater.inflate(
						R.layout.listview_item_bookmark_flashcard_page, parent,
						false);
				flashcardViewHolder.title = convertView
						.findViewById(R.id.title);
				flashcardViewHolder.image = convertView
						.findViewById(R.id.scenario);
				flashcardViewHolder.doneLayout = convertView
						.findViewById(R.id.clicked);
				flashcardViewHolder.removeButton = convertView
						.findViewById(R.id.removeButton);
				flashcardViewHolder.title
						.setText(flashcardList.get(position).getTitle());
				flashcardViewHolder.image.setBackgroundResource(flashcardList
						.get(position).getImage());

				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						flashcardViewHolder.image.setVisibility(View.GONE);
				} else {
					flashcardViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
				}
				convertView.setTag(flashcardViewHolder);
			} else {
				FlashcardViewHolder flashcardViewHolder = (FlashcardViewHolder) convertView
						.getTag();
				flashcardViewHolder.title
						.setText(flashcardList.get(position).getTitle());
				flashcardViewHolder.image.setBackgroundResource(flashcardList
						.get(position).getImage());

				// Reused rows show the selected mark or the image according to the bean.
				if (flashcardList.get(position).getSelected()) {
					flashcardViewHolder.image.setVisibility(View.GONE);
					flashcardViewHolder.doneLayout.setVisibility(View.VISIBLE);
				} else {
					flashcardViewHolder.doneLayout.setVisibility(View.GONE);
					flashcardViewHolder.image.setVisibility(View.VISIBLE);
				}
				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						flashcardViewHolder.image.setVisibility(View.GONE);
				} else {
					flashcardViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
				}
			}
			return convertView;
		}

		@Override
		public int getCount() {
			try {
				if (flashcardList.size() == 0)
					showNoBookmark("flashcard");
				else
					hideNoBookmark("flashcard");
				return flashcardList.size();
			} catch (Exception e) {
				showNoBookmark("flashcard");
				return 0;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

	/**
	 * Same pattern for phrasebookList: each row has title, result, reading and image. Result and
	 * reading stay hidden except on the row that is currentItem.
	 */
	public class PhrasebookAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;
		Boolean isEuro = false;

		public PhrasebookAdapter(Context context, int textViewResourceId) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
			isEuro = DictionaryUtils.isAllSearchLang(dbName);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				PhrasebookViewHolder phrasebookViewHolder = new PhrasebookViewHolder();
				convertView = mInflater.inflate(
						R.layout.listview_item_bookmark_phrasebook_page,
						parent, false);
				phrasebookViewHolder.title = convertView
						.findViewById(R.id.title);
				phrasebookViewHolder.result = convertView
						.findViewById(R.id.result);
				phrasebookViewHolder.reading = convertView
						.findViewById(R.id.reading);
				phrasebookViewHolder.image = convertView
						.findViewById(R.id.scenario);
				phrasebookViewHolder.doneLayout = convertView
						.findViewById(R.id.clicked);
				phrasebookViewHolder.removeButton = convertView
						.findViewById(R.id.removeButton);
				phrasebookViewHolder.progressBar = convertView
						.findViewById(R.id.progress_ring);

				phrasebookViewHolder.title.setText(phrasebookList.get(position)
						.getTitle());
				phrasebookViewHolder.result.setText(phrasebookList.get(position)
						.getResult());
				phrasebookViewHolder.reading
						.setText(phrasebookList.get(position).getReading());
				phrasebookViewHolder.image.setBackgroundResource(phrasebookList
						.get(position).getImage());

				// Result and reading start hidden on every bind and are revealed only for
				// currentItem below.
				phrasebookViewHolder.result.setVisibility(View.GONE);
				phrasebookViewHolder.reading.setVisibility(View.GONE);

				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						phrasebookViewHolder.image.setVisibility(View.GONE);
				} else {
					phrasebookViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
				}
				convertView.setTag(phrasebookViewHolder);
			} else {
				PhrasebookViewHolder phrasebookViewHolder = (PhrasebookViewHolder) convertView
						.getTag();
				phrasebookViewHolder.title.setText(phrasebookList.get(position)
						.getTitle());
				phrasebookViewHolder.result.setText(phrasebookList.get(position)
						.getResult());
				phrasebookViewHolder.reading
						.setText(phrasebookList.get(position).getReading());
				phrasebookViewHolder.image.setBackgroundResource(phrasebookList
						.get(position).getImage());

				phrasebookViewHolder.result.setVisibility(View.GONE);
				phrasebookViewHolder.reading.setVisibility(View.GONE);

				if (isShow) {
					if (DictionaryUtils.isAllSearchLang(dbName))
						phrasebookViewHolder.image.setVisibility(View.GONE);
				} else {
					phrasebookViewHolder.removeButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									selectView(v, position);
								}
							});
					// Only reused rows are checked against currentItem, and the reading is shown
					// only when it is not "-1".
					if (currentItem == position) {
						phrasebookViewHolder.result.setVisibility(View.VISIBLE);
						if (!phrasebookList.get(position).getReading()
								.equals("-1"))
							phrasebookViewHolder.reading
									.setVisibility(View.VISIBLE);
					}

				}

				// The selected mark and the image take turns according to the bean.
				if (phrasebookList.get(position).getSelected()) {
					phrasebookViewHolder.image.setVisibility(View.GONE);
					phrasebookViewHolder.doneLayout.setVisibility(View.VISIBLE);
				} else {
					phrasebookViewHolder.image.setVisibility(View.VISIBLE);
					phrasebookViewHolder.doneLayout.setVisibility(View.GONE);
				}
			}
			return convertView;
		}

		@Override
		public int getCount() {
			try {
				if (phrasebookList.size() == 0)
					showNoBookmark("phrasebook");
				else
					hideNoBookmark("phrasebook");
				return phrasebookList.size();
			} catch (Exception e) {
				showNoBookmark("phrasebook");
				return 0;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

	/**
	 * Lists bookmarks from the current* arrays instead of the bean lists, inflating a new row on
	 * every call. The type, "dictionary", "phrasebook" or any other for flashcards, chooses
	 * layout, data and remove behaviour.
	 */
	public class BookmarkAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;
		Boolean isEuro = false;
		String[] list;
		String type = "";

		public BookmarkAdapter(Context context, int textViewResourceId,
				String type) {
			super(context, textViewResourceId);
			mInflater = LayoutInflater.from(context);
			this.type = type;
			isEuro = DictionaryUtils
					.isAllSearchLang(mb2.DB_SYSTEM_NAME);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View view;

			if (type.equals("phrasebook"))
				view = mInflater.inflate(
						R.layout.listview_phrasebook_removeable, parent, false);
			else
				view = mInflater.inflate(R.layout.listview_removeable, parent,
						false);

			ImageView clickImage = view
					.findViewById(R.id.click_remove);
			ImageView moveImage = view
					.findViewById(R.id.drag_handle);

			// Both slides last 500 ms over the remove icon's width and stay at their end; isShow
			// and TextHandle.isArabic pick which view slides which way.
			TranslateAnimation toRightAnimate = new TranslateAnimation(
					-clickImage.getLayoutParams().width, 0, 0, 0);
			toRightAnimate.setDuration(500);
			toRightAnimate.setFillAfter(true);

			TranslateAnimation toLeftAnimate = new TranslateAnimation(
					clickImage.getLayoutParams().width, 0, 0, 0);
			toLeftAnimate.setDuration(500);
			toLeftAnimate.setFillAfter(true);

			if (type.equals("dictionary")) {
				SharedPreferences settings = getActivity()
						.getSharedPreferences("settings", Context.MODE_PRIVATE);
				// With "languageType" "2" the word is converted by ChiMap.tradToSimpChinese before
				// display.
				if (settings.getString("languageType", "0").equals("2"))
					((TextView) view.findViewById(R.id.text)).setText(ChiMap
							.tradToSimpChinese(currentBookmark[position].split(
									"\\|")[1]));
				else
					((TextView) view.findViewById(R.id.text))
							.setText(currentBookmark[position].split("\\|")[1]);
				view.findViewById(R.id.click_remove).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(
										getActivity());
								alertDialog.setTitle(removeBookmark);
								alertDialog.setMessage(confirm);
								alertDialog.setPositiveButton(yes,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												// The remove dialog rebuilds the bookmark string
												// without entry number position: "1|a,2|b,3|c" with
												// position 1 becomes "1|a,3|c,", and the trailing
												// comma is dropped by split.
												String[] all = settings
														.getString(
																mb2.DB_SYSTEM_NAME
																		+ "_bookmark",
																"").split(",");
												String newBookmark = "";
												for (int i = 0; i < all.length; i++) {
													if (position != i)
														newBookmark += all[i]
																+ ",";
												}
												currentBookmark = newBookmark
														.split(",");
												// Removing the last entry leaves an empty string, so
												// the array is set empty rather than to split's
												// single "".
												if (newBookmark.equals(""))
													currentBookmark = new String[0];
												SharedPreferences.Editor edit = settings
														.edit();
												edit.putString(
														mb2.DB_SYSTEM_NAME
																+ "_bookmark",
														newBookmark).commit();

											}
										});
								alertDialog.setNegativeButton(no,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.cancel();
											}
										});
								alertDialog.show();
							}
						});

			} else if (type.equals("phrasebook")) {
				((TextView) view.findViewById(R.id.text))
						.setText(currentPhrasebook[position]);
				((TextView) view.findViewById(R.id.result))
						.setText(currentPhrasebookResult[position]);
				((TextView) view.findViewById(R.id.reading))
						.setText(currentPhrasebookReading[position]);

				view.findViewById(R.id.click_remove).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(
										getActivity());
								alertDialog.setTitle(removeBookmark);
								alertDialog.setMessage(confirm);
								alertDialog.setPositiveButton(yes,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												// Phrasebook removal works the same over
												// "|"-separated ids, then re-reads the titles unless
												// nothing is left.
												String[] all = settings
														.getString(
																"phrasebook_bookmark",
																"")
														.split("\\|");
												String newBookmark = "";
												for (int i = 0; i < all.length; i++) {
													if (position != i)
														newBookmark += all[i]
																+ "|";
												}
												currentPhrasebookTid = newBookmark
														.split("\\|");
												if (newBookmark.equals("")) {
													currentPhrasebookTid = new String[0];
													currentPhrasebook = new String[0];
												}
												settings.edit()
														.putString(
																"phrasebook_bookmark",
																newBookmark)
														.commit();
												if (!newBookmark.equals(""))
													getPhrasebookBookmarkData(newBookmark);
												phrasebookAdapter
														.notifyDataSetChanged();
											}
										});
								alertDialog.setNegativeButton(no,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.cancel();
											}
										});
								alertDialog.show();
							}
						});
				// Kept by position for PlayAll.onPostExecute.
				saveView[position] = view;
			} else if (type.equals("flashcard")) {
				((TextView) view.findViewById(R.id.text))
						.setText(currentFlashcard[position]);

				view.findViewById(R.id.click_remove).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(
										getActivity());
								alertDialog.setTitle(removeBookmark);
								alertDialog.setMessage(confirm);
								alertDialog.setPositiveButton(yes,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {

												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												// Flashcard removal rebuilds the "|"-separated id
												// string the same way and re-reads the titles, an
												// empty string included.
												String[] all = settings
														.getString(
																"flashcard_bookmark",
																"")
														.split("\\|");
												String newBookmark = "";
												for (int i = 0; i < all.length; i++) {
													if (position != i)
														newBookmark += all[i]
																+ "|";
												}
												currentFlashcardTid = newBookmark
														.split("\\|");
												if (newBookmark.equals("")) {
													currentFlashcard = new String[0];
													currentFlashcardTid = new String[0];
												}
												settings.edit()
														.putString(
																"flashcard_bookmark",
																newBookmark)
														.commit();
												getFlashcardBookmarkData(newBookmark);
												flashcardAdapter
														.notifyDataSetChanged();
											}
										});
								alertDialog.setNegativeButton(no,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.cancel();
											}
										});
								alertDialog.show();
							}
						});
			}

			// isShow slides the remove icon and text in and reveals the remove and drag controls;
			// otherwise they slide back and hide, and dictionary rows get their language tag.
			if (isShow) {
				if (!TextHandle.isArabic) {
					clickImage.startAnimation(toRightAnimate);
					((TextView) view.findViewById(R.id.text))
							.startAnimation(toRightAnimate);
					moveImage.startAnimation(toLeftAnimate);
				} else {
					clickImage.startAnimation(toLeftAnimate);
					((TextView) view.findViewById(R.id.text))
							.startAnimation(toLeftAnimate);
					moveImage.startAnimation(toRightAnimate);
				}
				view.findViewById(R.id.click_remove).setVisibility(View.VISIBLE);
				view.findViewById(R.id.drag_handle).setVisibility(View.VISIBLE);
				if (DictionaryUtils.isAllSearchLang(mb2.DB_SYSTEM_NAME))
					view.findViewById(R.id.lang).setVisibility(View.GONE);
			} else {
				if (!TextHandle.isArabic) {
					clickImage.startAnimation(toLeftAnimate);
					((TextView) view.findViewById(R.id.text))
							.startAnimation(toLeftAnimate);
					moveImage.startAnimation(toRightAnimate);
				} else {
					clickImage.startAnimation(toRightAnimate);
					((TextView) view.findViewById(R.id.text))
							.startAnimation(toRightAnimate);
					moveImage.startAnimation(toLeftAnimate);
				}
				view.findViewById(R.id.click_remove).setVisibility(View.GONE);
				view.findViewById(R.id.drag_handle).setVisibility(View.GONE);
				if (DictionaryUtils.isAllSearchLang(mb2.DB_SYSTEM_NAME)
						&& type.equals("dictionary")) {
					view.findViewById(R.id.lang).setVisibility(View.VISIBLE);
					// Word ids above DBHelper.LAST_ENGLISH_WORD_ID get the other-language tag with
					// the first letter of mb2.DB_SYSTEM_NAME in upper case.
					if (Integer.parseInt(currentBookmark[position].split("\\|")[0]) > DBHelper.LAST_ENGLISH_WORD_ID) {
						((TextView) view.findViewById(R.id.lang))
								.setBackgroundResource(R.drawable.other_lang_tag);

						((TextView) view.findViewById(R.id.lang))
								.setText(("" + mb2.DB_SYSTEM_NAME
										.charAt(0)).toUpperCase());
					}
				}
			}

			return view;
		}

		@Override
		public int getCount() {
			// Counts the array matching the type; any type other than the two named uses
			// currentFlashcard.
			return type.equals("dictionary") ? currentBookmark.length : type
					.equals("phrasebook") ? currentPhrasebook.length
					: currentFlashcard.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/**
	 * Drives the multi-select ActionMode: create flashcards from selected dictionary words, delete
	 * the selection with undo, or select everything. The list acted on is found the same way
	 * selectView finds it.
	 */
	public class ModeCallback implements ActionMode.Callback {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			// Inflate a menu resource providing context menu items
			MenuInflater inflater = mode.getMenuInflater();
			inflater.inflate(R.menu.context_menu_bookmark, menu);
			// Create-flashcard appears only for the dictionary list: the single dictionary tab, or
			// pager index 0 left-to-right or 2 right-to-left.
			if (!tabName.equals("-1")) {
				if (tabName.equals(dictionary_tab))
					menu.findItem(R.id.create_flashcard).setVisible(true);
			} else {
				if (!TextHandle.isArabic && !TextHandle.isRTL) {
					if (viewPager.getCurrentItem() == 0)
						menu.findItem(R.id.create_flashcard).setVisible(true);
				} else {
					if (viewPager.getCurrentItem() == 2)
						menu.findItem(R.id.create_flashcard).setVisible(true);
				}
			}

			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false; // Return false if nothing is done
		}

		// Called when the user selects a contextual menu item
		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			switch (item.getItemId()) {
			// Walks the selected words one dialog page at a time. Each save appends a record to
			// "flashcard_create", and after the last word the selection is cleared and the dialog
			// closed.
			case R.id.create_flashcard:
				SharedPreferences selectedKeys = getActivity()
						.getSharedPreferences("settings", Context.MODE_PRIVATE);
				// The feature runs only while the "trial" setting is absent (-1); otherwise a
				// toast refuses it.
				int flashcard_add = selectedKeys.getInt("trial", -1);
				if (flashcard_add == -1) {
					create_flashcard_position = 0;
					LayoutInflater inflater = LayoutInflater.from(getActivity());
					final View layout = inflater.inflate(
							R.layout.dialog_create_flashcard, null);

					// The dialog shows the word as fixed text plus a spinner of its definitions;
					// the result and name-entry sections are hidden.
					layout.findViewById(R.id.result_layout).setVisibility(
							View.GONE);
					layout.findViewById(R.id.card_name_layout).setVisibility(
							View.GONE);
					layout.findViewById(R.id.card_name_text).setVisibility(
							View.VISIBLE);
					((TextView) layout.findViewById(R.id.card_name_text))
							.setText(dictionaryDeleteList
									.get(create_flashcard_position).getWord());

					dataAdapter = new ArrayAdapter<String>(getActivity(),
							android.R.layout.simple_spinner_item,
							setSpinnerData(dictionaryDeleteList.get(
									create_flashcard_position).getWordId()));
					dataAdapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					((Spinner) layout.findViewById(R.id.spinner_explain))
							.setAdapter(dataAdapter);

					final AlertDialog d = new AlertDialog.Builder(getActivity())
							.setView(layout)
							.setTitle(getString(R.string.create_flashcard))
							.setPositiveButton(getString(R.string.done), null)
							.setNegativeButton(getString(R.string.cancel), null)
							.create();

					// The positive button gets its own listener after the dialog is shown, so a
					// tap does not auto-dismiss and the same dialog can move on to the next word.
					d.setOnShowListener(new DialogInterface.OnShowListener() {

						@Override
						public void onShow(final DialogInterface dialog) {

							Button b = d
									.getButton(AlertDialog.BUTTON_POSITIVE);
							b.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View view) {

									String lang = "en";
									String nativeLang;
									// Word ids up to 201791 are treated as English-native with the
									// helper's language as the target. Otherwise the helper's
									// language is the native one and the target stays "en".
									if (Integer
											.parseInt(dictionaryDeleteList
													.get(create_flashcard_position)
													.getWordId()) <= DBHelper.LAST_ENGLISH_WORD_ID) {
										nativeLang = "en";
										// The helper's DB_NAME "chinese.zip" maps to "zh_Hant";
										// otherwise the part of mb2.LANG before the first hyphen
										// is used.
										if (mb2.DB_NAME
												.equals("chinese.zip"))
											lang = "zh_Hant";
										else
											lang = mb2.LANG
													.split("-")[0];
									} else {
										if (mb2.DB_NAME
												.equals("chinese.zip"))
											nativeLang = "zh_Hant";
										else
											nativeLang = mb2.LANG
													.split("-")[0];
									}
									SharedPreferences selectedKeys = getActivity()
											.getSharedPreferences("note",
													Context.MODE_PRIVATE);
									SharedPreferences.Editor e = selectedKeys
											.edit();
									ArrayList<String> list = new ArrayList<String>();
									// Names of cards already created; with no records, split gives
									// one empty name.
									for (int i = 0; i < selectedKeys
											.getString("flashcard_create", "")
											.split("\\|").length; i++)
										list.add(selectedKeys
												.getString("flashcard_create",
														"").split("\\|")[i]
												.split("\\$")[0]);
									// A duplicate name only shows a toast; the position does not
									// advance, so the same word stays in the dialog.
									if (list.contains(((TextView) layout
											.findViewById(R.id.card_name_text))
											.getText().toString()))
										Toast.makeText(
												getActivity(),
												getString(R.string.flashcard_exist),
												Toast.LENGTH_SHORT).show();
									else {
										// With no spinner selection the explanation is left empty.
										Object selectedExplain = ((Spinner) layout
												.findViewById(R.id.spinner_explain))
												.getSelectedItem();
										// Appends "name$nativeNum$explanation$targetNum|"; for an
										// English-side word with "chinese.zip" that is
										// name$0$explanation$1 followed by "|".
										e.putString(
												"flashcard_create",
												selectedKeys
														.getString(
																"flashcard_create",
																"")
														+ ((TextView) layout
																.findViewById(R.id.card_name_text))
																.getText()
																.toString()
														+ "$"
														+ convertToNum(nativeLang)
														+ "$"
														+ (selectedExplain == null ? "" : selectedExplain.toString())
														+ "$"
														+ convertToNum(lang)
														+ "|").commit();
										Toast.makeText(
												getActivity(),
												getString(R.string.flashcard_created),
												Toast.LENGTH_SHORT).show();
										create_flashcard_position++;
										// With words left, the spinner and label are rebuilt for
										// the next one; otherwise the selection is cleared and the
										// dialog dismissed.
										if (create_flashcard_position < dictionaryDeleteList
												.size()) {
											dataAdapter = new ArrayAdapter<String>(
													getActivity(),
													android.R.layout.simple_spinner_item,
													setSpinnerData(dictionaryDeleteList
															.get(create_flashcard_position)
															.getWordId()));
											dataAdapter
													.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
											((Spinner) layout
													.findViewById(R.id.spinner_explain))
													.setAdapter(dataAdapter);
											((TextView) layout
													.findViewById(R.id.card_name_text))
													.setText(dictionaryDeleteList
															.get(create_flashcard_position)
															.getWord());
										} else {

											selected = 0;
											dictionaryDeleteList.clear();

											for (int i = 0; i < dictionaryList
													.size(); i++)
												dictionaryList.get(i)
														.setSelected(false);
											if (mMode != null) {
												mMode.finish();
												mMode = null;
											}
											dialog.dismiss();
										}
									}
								}
							});

							// Cancel drops the whole selection and closes the mode as well as the
							// dialog.
							b = d.getButton(AlertDialog.BUTTON_NEGATIVE);
							b.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View view) {
									selected = 0;
									dictionaryDeleteList.clear();
									for (int i = 0; i < dictionaryList.size(); i++)
										dictionaryList.get(i).setSelected(false);
									if (mMode != null) {
										mMode.finish();
										mMode = null;
									}
									dialog.dismiss();
								}
							});
						}
					});
					d.show();
				} else
					Toast.makeText(
							getActivity(),
							getString(R.string.create_flashcard_function_not_allowed),
							Toast.LENGTH_SHORT).show();

				break;
			// Removes the marked rows of the active list, saves the shortened bookmark string, and
			// offers undo through a snackbar. mode.finish() at the end runs onDestroyActionMode,
			// which clears selection and notifies the adapters of the change.
			case R.id.delete:
				if (!tabName.equals("-1")) {
					if (tabName.equals(dictionary_tab)) {
						// When every row is selected, the key is removed and fresh empty lists
						// replace the old ones; the adapters read the fields, so they pick up the
						// new lists.
						if (selected == dictionaryList.size()) {
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);
							SharedPreferences.Editor e = settings.edit();
							e.remove(dbName + "_bookmark").commit();
							dictionaryList = new ArrayList<DictionaryBean>();
							dictionaryDeleteList = new ArrayList<DictionaryBean>();
						} else {
							// Removed by equals on the beans held in the delete list.
							for (int i = 0; i < dictionaryDeleteList.size(); i++)
								dictionaryList.remove(dictionaryDeleteList
										.get(i));
							dictionaryNewHistory = "";
							// Dictionary entries are joined with commas, none after the last.
							for (int i = 0; i < dictionaryList.size(); i++)
								if (i == dictionaryList.size() - 1)
									dictionaryNewHistory += dictionaryList.get(
											i).getWritePatten();
								else
									dictionaryNewHistory += dictionaryList.get(
											i).getWritePatten()
											+ ",";
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);
							SharedPreferences.Editor e = settings.edit();
							e.putString(dbName + "_bookmark",
									dictionaryNewHistory).commit();
						}
						// Undo writes back the string saved at the last load and reloads the list
						// from it.
						snackbar = Snackbar
								.make(parent_view
										.findViewById(R.id.note_pager),
										getString(R.string.bookmark_removed),
										Snackbar.LENGTH_LONG)
								.setAction(getString(R.string.undo),
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												SharedPreferences.Editor e = settings
														.edit();
												e.putString(
														dbName + "_bookmark",
														dictionaryOldHistory)
														.commit();
												setDictionaryData();
												dictionaryAdapter
														.notifyDataSetChanged();
											}
										});

						snackbar.show();
					} else if (tabName.equals(phrasebook_tab)) {
						// Phrasebook ids are written each followed by "|", the last one included.
						if (selected == phrasebookList.size()) {
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);

							settings.edit().remove("phrasebook_bookmark")
									.commit();
							phrasebookList = new ArrayList<PhrasebookBean>();
							phrasebookDeleteList = new ArrayList<PhrasebookBean>();
						} else {
							for (int i = 0; i < phrasebookDeleteList.size(); i++)
								phrasebookList.remove(phrasebookDeleteList
										.get(i));
							phrasebookNewHistory = "";
							for (int i = 0; i < phrasebookList.size(); i++)
								if (i == phrasebookList.size() - 1)
									phrasebookNewHistory += phrasebookList.get(
											i).getId() + "|";
								else
									phrasebookNewHistory += phrasebookList.get(
											i).getId()
											+ "|";
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);
							SharedPreferences.Editor e = settings.edit();
							e.putString("phrasebook_bookmark",
									phrasebookNewHistory).commit();
						}
						snackbar = Snackbar
								.make(parent_view
										.findViewById(R.id.note_pager),
										getString(R.string.bookmark_removed),
										Snackbar.LENGTH_LONG)
								.setAction(getString(R.string.undo),
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												SharedPreferences.Editor e = settings
														.edit();
												e.putString(
														"phrasebook_bookmark",
														phrasebookOldHistory)
														.commit();
												setPhrasebookData();
												phrasebookAdapter
														.notifyDataSetChanged();
											}
										});

						snackbar.show();
					} else if (tabName.equals(flashcard_tab)) {
						// Flashcard ids are written the same way as phrasebook ids.
						if (selected == flashcardList.size()) {
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);

							settings.edit().remove("flashcard_bookmark")
									.commit();
							flashcardList = new ArrayList<FlashcardBean>();
							flashcardDeleteList = new ArrayList<FlashcardBean>();
						} else {
							for (int i = 0; i < flashcardDeleteList.size(); i++)
								flashcardList.remove(flashcardDeleteList.get(i));
							flashcardNewHistory = "";
							for (int i = 0; i < flashcardList.size(); i++)
								if (i == flashcardList.size() - 1)
									flashcardNewHistory += flashcardList.get(i)
											.getId() + "|";
								else
									flashcardNewHistory += flashcardList.get(i)
											.getId() + "|";
							SharedPreferences settings = getActivity()
									.getSharedPreferences("note",
											Context.MODE_PRIVATE);
							SharedPreferences.Editor e = settings.edit();
							e.putString("flashcard_bookmark",
									flashcardNewHistory).commit();
						}
						snackbar = Snackbar
								.make(parent_view
										.findViewById(R.id.note_pager),
										getString(R.string.bookmark_removed),
										Snackbar.LENGTH_LONG)
								.setAction(getString(R.string.undo),
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												SharedPreferences settings = getActivity()
														.getSharedPreferences(
																"note",
																Context.MODE_PRIVATE);
												SharedPreferences.Editor e = settings
														.edit();
												e.putString(
														"flashcard_bookmark",
														flashcardOldHistory)
														.commit();
												setFlashcardData();
												flashcardAdapter
														.notifyDataSetChanged();
											}
										});

						snackbar.show();
					}
				} else {
					// Pager mode: left-to-right indexes are 0 dictionary, 1 phrasebook, 2
					// flashcards.
					if (!TextHandle.isArabic && !TextHandle.isRTL) {
						if (viewPager.getCurrentItem() == 0) {
							if (selected == dictionaryList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.remove(dbName + "_bookmark").commit();
								dictionaryList = new ArrayList<DictionaryBean>();
								dictionaryDeleteList = new ArrayList<DictionaryBean>();
							} else {
								for (int i = 0; i < dictionaryDeleteList.size(); i++)
									dictionaryList.remove(dictionaryDeleteList
											.get(i));
								dictionaryNewHistory = "";
								for (int i = 0; i < dictionaryList.size(); i++)
									if (i == dictionaryList.size() - 1)
										dictionaryNewHistory += dictionaryList
												.get(i).getWritePatten();
									else
										dictionaryNewHistory += dictionaryList
												.get(i).getWritePatten() + ",";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString(dbName + "_bookmark",
										dictionaryNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															dbName
																	+ "_bookmark",
															dictionaryOldHistory)
															.commit();
													setDictionaryData();
													dictionaryAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						} else if (viewPager.getCurrentItem() == 1) {
							if (selected == phrasebookList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);

								settings.edit().remove("phrasebook_bookmark")
										.commit();
								phrasebookList = new ArrayList<PhrasebookBean>();
								phrasebookDeleteList = new ArrayList<PhrasebookBean>();
							} else {
								for (int i = 0; i < phrasebookDeleteList.size(); i++)
									phrasebookList
											.remove(phrasebookDeleteList.get(i));
								phrasebookNewHistory = "";
								for (int i = 0; i < phrasebookList.size(); i++)
									if (i == phrasebookList.size() - 1)
										phrasebookNewHistory += phrasebookList
												.get(i).getId() + "|";
									else
										phrasebookNewHistory += phrasebookList
												.get(i).getId() + "|";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString("phrasebook_bookmark",
										phrasebookNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															"phrasebook_bookmark",
															phrasebookOldHistory)
															.commit();
													setPhrasebookData();
													phrasebookAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						} else if (viewPager.getCurrentItem() == 2) {
							if (selected == flashcardList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);

								settings.edit().remove("flashcard_bookmark")
										.commit();
								flashcardList = new ArrayList<FlashcardBean>();
								flashcardDeleteList = new ArrayList<FlashcardBean>();
							} else {
								for (int i = 0; i < flashcardDeleteList.size(); i++)
									flashcardList.remove(flashcardDeleteList
											.get(i));
								flashcardNewHistory = "";
								for (int i = 0; i < flashcardList.size(); i++)
									if (i == flashcardList.size() - 1)
										flashcardNewHistory += flashcardList
												.get(i).getId() + "|";
									else
										flashcardNewHistory += flashcardList
												.get(i).getId() + "|";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString("flashcard_bookmark",
										flashcardNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															"flashcard_bookmark",
															flashcardOldHistory)
															.commit();
													setFlashcardData();
													flashcardAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						}
					} else {
						// Right-to-left indexes are mirrored: 2 dictionary, 1 phrasebook, 0
						// flashcards.
						if (viewPager.getCurrentItem() == 2) {
							if (selected == dictionaryList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.remove(dbName + "_bookmark").commit();
								dictionaryList = new ArrayList<DictionaryBean>();
								dictionaryDeleteList = new ArrayList<DictionaryBean>();
							} else {
								for (int i = 0; i < dictionaryDeleteList.size(); i++)
									dictionaryList.remove(dictionaryDeleteList
											.get(i));
								dictionaryNewHistory = "";
								for (int i = 0; i < dictionaryList.size(); i++)
									if (i == dictionaryList.size() - 1)
										dictionaryNewHistory += dictionaryList
												.get(i).getWritePatten();
									else
										dictionaryNewHistory += dictionaryList
												.get(i).getWritePatten() + ",";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString(dbName + "_bookmark",
										dictionaryNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															dbName
																	+ "_bookmark",
															dictionaryOldHistory)
															.commit();
													setDictionaryData();
													dictionaryAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						} else if (viewPager.getCurrentItem() == 1) {
							if (selected == phrasebookList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);

								settings.edit().remove("phrasebook_bookmark")
										.commit();
								phrasebookList = new ArrayList<PhrasebookBean>();
								phrasebookDeleteList = new ArrayList<PhrasebookBean>();
							} else {
								for (int i = 0; i < phrasebookDeleteList.size(); i++)
									phrasebookList
											.remove(phrasebookDeleteList.get(i));
								phrasebookNewHistory = "";
								for (int i = 0; i < phrasebookList.size(); i++)
									if (i == phrasebookList.size() - 1)
										phrasebookNewHistory += phrasebookList
												.get(i).getId() + "|";
									else
										phrasebookNewHistory += phrasebookList
												.get(i).getId() + "|";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString("phrasebook_bookmark",
										phrasebookNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															"phrasebook_bookmark",
															phrasebookOldHistory)
															.commit();
													setPhrasebookData();
													phrasebookAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						} else if (viewPager.getCurrentItem() == 0) {
							if (selected == flashcardList.size()) {
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);

								settings.edit().remove("flashcard_bookmark")
										.commit();
								flashcardList = new ArrayList<FlashcardBean>();
								flashcardDeleteList = new ArrayList<FlashcardBean>();
							} else {
								for (int i = 0; i < flashcardDeleteList.size(); i++)
									flashcardList.remove(flashcardDeleteList
											.get(i));
								flashcardNewHistory = "";
								for (int i = 0; i < flashcardList.size(); i++)
									if (i == flashcardList.size() - 1)
										flashcardNewHistory += flashcardList
												.get(i).getId() + "|";
									else
										flashcardNewHistory += flashcardList
												.get(i).getId() + "|";
								SharedPreferences settings = getActivity()
										.getSharedPreferences("note",
												Context.MODE_PRIVATE);
								SharedPreferences.Editor e = settings.edit();
								e.putString("flashcard_bookmark",
										flashcardNewHistory).commit();
							}
							snackbar = Snackbar
									.make(parent_view
											.findViewById(R.id.note_pager),
											getString(R.string.bookmark_removed),
											Snackbar.LENGTH_LONG)
									.setAction(getString(R.string.undo),
											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													SharedPreferences settings = getActivity()
															.getSharedPreferences(
																	"note",
																	Context.MODE_PRIVATE);
													SharedPreferences.Editor e = settings
															.edit();
													e.putString(
															"flashcard_bookmark",
															flashcardOldHistory)
															.commit();
													setFlashcardData();
													flashcardAdapter
															.notifyDataSetChanged();
												}
											});

							snackbar.show();
						}
					}

				}
				// Ends the mode after deleting, which resets selection state through
				// onDestroyActionMode.
				mode.finish();
				break;
			// Marks every row of the active list; the delete list is cleared first so no bean
			// appears in it twice, and the count is set to the list size.
			case R.id.select_all:
				if (!tabName.equals("-1")) {
					if (tabName.equals(dictionary_tab)) {
						selected = dictionaryList.size();
						dictionaryDeleteList.clear();

						for (int i = 0; i < dictionaryList.size(); i++) {

							dictionaryList.get(i).setSelected(true);

							dictionaryDeleteList.add(dictionaryList.get(i));

						}
						dictionaryAdapter.notifyDataSetChanged();
					} else if (tabName.equals(phrasebook_tab)) {
						selected = phrasebookList.size();
						phrasebookDeleteList.clear();

						for (int i = 0; i < phrasebookList.size(); i++) {

							phrasebookList.get(i).setSelected(true);

							phrasebookDeleteList.add(phrasebookList.get(i));

						}
						phrasebookAdapter.notifyDataSetChanged();
					} else if (tabName.equals(flashcard_tab)) {
						selected = flashcardList.size();
						flashcardDeleteList.clear();

						for (int i = 0; i < flashcardList.size(); i++) {

							flashcardList.get(i).setSelected(true);

							flashcardDeleteList.add(flashcardList.get(i));

						}
						flashcardAdapter.notifyDataSetChanged();
					}
				} else {
					if (!TextHandle.isArabic && !TextHandle.isRTL) {
						if (viewPager.getCurrentItem() == 0) {
							selected = dictionaryList.size();
							dictionaryDeleteList.clear();

							for (int i = 0; i < dictionaryList.size(); i++) {

								dictionaryList.get(i).setSelected(true);

								dictionaryDeleteList.add(dictionaryList.get(i));

							}
							dictionaryAdapter.notifyDataSetChanged();
						} else if (viewPager.getCurrentItem() == 1) {
							selected = phrasebookList.size();
							phrasebookDeleteList.clear();

							for (int i = 0; i < phrasebookList.size(); i++) {

								phrasebookList.get(i).setSelected(true);

								phrasebookDeleteList.add(phrasebookList.get(i));

							}
							phrasebookAdapter.notifyDataSetChanged();
						} else if (viewPager.getCurrentItem() == 2) {
							selected = flashcardList.size();
							flashcardDeleteList.clear();

							for (int i = 0; i < flashcardList.size(); i++) {

								flashcardList.get(i).setSelected(true);

								flashcardDeleteList.add(flashcardList.get(i));

							}
							flashcardAdapter.notifyDataSetChanged();
						}
					} else {
						if (viewPager.getCurrentItem() == 2) {
							selected = dictionaryList.size();
							dictionaryDeleteList.clear();

							for (int i = 0; i < dictionaryList.size(); i++) {

								dictionaryList.get(i).setSelected(true);

								dictionaryDeleteList.add(dictionaryList.get(i));

							}
							dictionaryAdapter.notifyDataSetChanged();
						} else if (viewPager.getCurrentItem() == 1) {
							selected = phrasebookList.size();
							phrasebookDeleteList.clear();

							for (int i = 0; i < phrasebookList.size(); i++) {

								phrasebookList.get(i).setSelected(true);

								phrasebookDeleteList.add(phrasebookList.get(i));

							}
							phrasebookAdapter.notifyDataSetChanged();
						} else if (viewPager.getCurrentItem() == 0) {
							selected = flashcardList.size();
							flashcardDeleteList.clear();

							for (int i = 0; i < flashcardList.size(); i++) {

								flashcardList.get(i).setSelected(true);

								flashcardDeleteList.add(flashcardList.get(i));

							}
							flashcardAdapter.notifyDataSetChanged();
						}
					}
				}
				// Refreshes the count in the mode's title.
				mMode.setTitle("" + selected);
				break;
			default:
				break;
			}
			return true;
		}

		// Called when the user exits the action mode
		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// Runs for every way the mode can end: clears the counter, all delete lists and flags,
			// and rebinds whichever adapters exist.
			selected = 0;
			dictionaryDeleteList.clear();
			phrasebookDeleteList.clear();
			flashcardDeleteList.clear();

			for (int i = 0; i < dictionaryList.size(); i++)
				dictionaryList.get(i).setSelected(false);
			for (int i = 0; i < phrasebookList.size(); i++)
				phrasebookList.get(i).setSelected(false);
			for (int i = 0; i < flashcardList.size(); i++)
				flashcardList.get(i).setSelected(false);
			if (dictionaryAdapter != null)
				dictionaryAdapter.notifyDataSetChanged();
			if (phrasebookAdapter != null)
				phrasebookAdapter.notifyDataSetChanged();
			if (flashcardAdapter != null)
				flashcardAdapter.notifyDataSetChanged();
			// mMode is cleared only when it still points to this mode, leaving a newer one alone.
			if (mode == mMode) {
				mMode = null;
			}
		}
	}

	/**
	 * Caches the row's child views, stored with setTag, so rebinding skips findViewById.
	 */
	public static class PhrasebookViewHolder {
		private TextView title;
		private TextView result;
		private TextView reading;
		private ImageView image;
		private RelativeLayout doneLayout;
		private RelativeLayout removeButton;
		private ProgressBar progressBar;
	}

	/**
	 * Dictionary row children; lang is the language tag that the selected mark replaces.
	 */
	public static class DictionaryViewHolder {
		private TextView word;
		private TextView explain;
		private TextView lang;
		private RelativeLayout doneLayout;
		private RelativeLayout removeButton;
	}

	/**
	 * Flashcard row children; the image is swapped for the selected mark.
	 */
	public static class FlashcardViewHolder {
		private TextView title;
		private ImageView image;
		private RelativeLayout doneLayout;
		private RelativeLayout removeButton;
	}

	/**
	 * Plays currentPhrasebookResult[value[0]] in the background while isContinue holds and returns
	 * that index once speech has started and ended; it returns -1 when isContinue is cleared,
	 * after stopping playback.
	 */
	class PlayAll extends AsyncTask<Integer, Integer, Integer> {
		@SuppressWarnings("deprecation")
		@Override
		protected Integer doInBackground(Integer[] value) {
			// isplayed follows the same 0, 1, 2 steps as the other players.
			int started = 0, isplayed = 0;
			while (true) {
				// A cleared isContinue stops playback and leaves the loop, giving -1.
				if (isContinue) {
					if (started == 0)
						((HomePage) getActivity()).playTTS(
								currentPhrasebookResult[value[0]],
								convertToSpeakText(learnLang));
					try {
						if (((HomePage) getActivity()).isPlaying()) {
							isplayed = 1;
							continue;
						}

						else if (!((HomePage) getActivity()).isPlaying()
								&& isplayed == 1)
							isplayed = 2;
					} catch (Exception e) {
						started = 1;
						e.printStackTrace();
					}
					started = 1;
					if (isplayed >= 2)
						return value[0];
				} else {
					try {
						((HomePage) getActivity()).stopPlaying();
					} catch (Exception e) {
					}
					break;
				}
			}
			return -1;
		}

		protected void onProgressUpdate(Integer[] values) {

		}

		protected void onPreExecute() {

		}

		/**
		 * On the UI thread, reveals the next row held in saveView and scrolls to it. With 5 rows a
		 * result of 3 reveals row 4, and a result of 4 ends the run by clearing isContinue.
		 */
		protected void onPostExecute(Integer result) {
			try {
				if (result != -1) {
					if (result + 1 < saveView.length) {
						saveView[result + 1].findViewById(R.id.result)
								.setVisibility(View.VISIBLE);
						// The reading is revealed only for languages isAvailableReading accepts.
						if (isAvailableReading())
							saveView[result + 1].findViewById(R.id.reading)
									.setVisibility(View.VISIBLE);
						// Newer platforms put the next row 50 pixels above mid-screen; older ones
						// use the visible-span arithmetic from playSingle_handler.
						if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
							favoriteListView.smoothScrollToPositionFromTop(
									result + 1,
									(int) HomePage.screen_h / 2 - 50);
						else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
							int firstVisiblePosition = favoriteListView
									.getFirstVisiblePosition(), lastVisiblePosition = favoriteListView
									.getLastVisiblePosition();
							if (result + 1 < firstVisiblePosition)
								favoriteListView.smoothScrollToPosition(result + 1);
							else
								favoriteListView
										.smoothScrollToPosition(result + 1
												+ lastVisiblePosition
												- firstVisiblePosition - 2);
						}
					} else {
						isContinue = false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

}
