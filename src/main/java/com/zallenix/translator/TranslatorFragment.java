/*
 * Runs a text translator screen: the user types text, picks source and target languages, and gets
 * a translation with copy and text-to-speech buttons. The language pair is kept in the "settings"
 * shared preference under "translator" as "source|target", with "auto|en-US" as the default, and
 * every handler reads it fresh instead of caching it. translate() starts a background thread that
 * calls ZallenixTranslate, which replies through translate_handler; that handler calls
 * showResult(). The last result is also stored in the static TranslatorUtils.translatorResult,
 * which the copy and speak-result buttons read. When isDatabaseAvailable is true, showResult()
 * instead uses searchWordInDictionary() and matchWordNonEnglish() to find dictionary words in the
 * result and make them clickable.
 */
package com.zallenix.translator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EngCzeDBHelper;
import com.zallenix.DBHelper.EngFinDBHelper;
import com.zallenix.DBHelper.EngHinDBHelper;
import com.zallenix.DBHelper.EngHrvDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.EngSrpDBHelper;
import com.zallenix.DBHelper.EngSweDBHelper;
import com.zallenix.DBHelper.EngThaDBHelper;
import com.zallenix.DBHelper.EngVieDBHelper;
import com.zallenix.dictionary.utils.WordToWordId;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.references.tooltip.TooltipWindow;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.translator.utils.TranslatorUtils;
import com.zallenix.util.CustomAnimation;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by HomePage for most features, since handlers cast getActivity() to it for
 * keyboard, TTS and page control.
 */
public class TranslatorFragment extends Fragment {

	ViewPager viewPager;
	/**
	 * Opened only by checkDatabaseAvailable(); secondaryDatabase is the one queried by the
	 * dictionary search and matching methods.
	 */
	SQLiteDatabase primaryDatabase;
	SQLiteDatabase secondaryDatabase;
	Button from;
	Button to;
	ListView fromListView;
	ListView toListView;
	Button cancel;
	EditText translated;
	ImageView copyRaw;
	ImageView copyTranslated;
	ImageView playRaw;
	ImageView playTranslated;
	ImageView clearRaw;
	ImageView change;
	RelativeLayout layout;
	View parent_view;
	/**
	 * Copied from HomePage.secondaryMB; it provides LANG for the language check, the SQL text for
	 * definition lookups, and decryption of stored definitions.
	 */
	DBHelper secondaryDBHelper;
	/**
	 * Filled by the matchWord methods with alternative meanings and passed by reference to every
	 * TranslatorClickableSpan, so spans see entries added later too.
	 */
	ArrayList<ImprovementWord> improvementWordArrayList = new ArrayList<ImprovementWord>();
	private GVoiceTTS test_voice;
	/**
	 * Chooses between the plain and the marked-up result paths in showResult().
	 */
	Boolean isDatabaseAvailable = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Clearing the shared result makes the copy and speak-result buttons return early until a
		// new translation arrives.
		TranslatorUtils.translatorResult = "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The remaining-character counter starts at the full limit and is updated by the
		// TextWatcher below.
		parent_view = inflater.inflate(R.layout.translator_fragment, container,
				false);
		((TextView) parent_view.findViewById(R.id.wordCount))
				.setText("" + TranslatorUtils.translatorLimit);

		// Tints both spinners white; any failure is swallowed so the view is still returned.
		try {
			((ProgressBar) parent_view
					.findViewById(R.id.translate_progress_bar))
					.getIndeterminateDrawable()
					.setColorFilter(
							getResources().getColor(R.color.White),
							android.graphics.PorterDuff.Mode.SRC_IN);
			((ProgressBar) parent_view
					.findViewById(R.id.speaker_progress_bar))
					.getIndeterminateDrawable()
					.setColorFilter(
							getResources().getColor(R.color.White),
							android.graphics.PorterDuff.Mode.SRC_IN);
		} catch (Exception ex) {
		}
		return parent_view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		TrackerHandler.sendView(getActivity(),
				"Translator_Android");
		// The cast fails if the host is not HomePage; the exception is ignored so setup continues.
		try {
			((HomePage) getActivity()).setCurrentPage(2);
		} catch (Exception ex) {
		}
		// Must run before any translate() call, since the translation thread relies on
		// ZallenixTranslate.
		ZallenixTranslate.init(getActivity());
		parent_view.findViewById(R.id.progress_ring_layout).setVisibility(View.GONE);

		((EditText) parent_view.findViewById(R.id.raw)).setText(getArguments()
				.getString("raw"));
		// Clearing the input also runs the TextWatcher, which hides the clear, speak and enter
		// controls once the text is empty.
		parent_view.findViewById(R.id.clear).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						((EditText) parent_view.findViewById(R.id.raw))
								.setText("");
						parent_view.findViewById(R.id.raw).requestFocus();
						InputMethodManager imm = (InputMethodManager) getActivity()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(parent_view.findViewById(R.id.raw),
								InputMethodManager.SHOW_IMPLICIT);
					}
				});

		parent_view.findViewById(R.id.copy_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Nothing is copied before a translation has been shown.
						if (TranslatorUtils.translatorResult.equals(""))
							return;
						// Below API level 11 only the older text-based clipboard exists; newer
						// levels use ClipData.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
							android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity()
									.getSystemService(Context.CLIPBOARD_SERVICE);
							clipboard.setText("" + TranslatorUtils.translatorResult);
							Toast.makeText(
									getActivity(),
									String.format(getString(R.string.copy_text),
											TranslatorUtils.translatorResult),
									Toast.LENGTH_SHORT).show();
						} else {
							try {
								android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
										.getSystemService(Context.CLIPBOARD_SERVICE);
								android.content.ClipData clip = android.content.ClipData
										.newPlainText(
												"label",
												TranslatorUtils.translatorResult);
								clipboard.setPrimaryClip(clip);
								Toast.makeText(
										getActivity(),
										String.format(
												getString(R.string.copy_text),
												TranslatorUtils.translatorResult),
										Toast.LENGTH_SHORT).show();
							} catch (Exception ex) {
								Toast.makeText(
										getActivity(),
										ex.toString(),
										Toast.LENGTH_SHORT).show();
							}
						}
					}
				});

		parent_view.findViewById(R.id.speak_layout_result).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						// Does nothing until a translation has been shown.
						if (TranslatorUtils.translatorResult.equals(""))
							return;
						// Swaps the speaker icon for a spinner; HomePage is given both views,
						// presumably to restore them when playback is ready.
						v.findViewById(R.id.speaker_progress_bar_result)
								.setVisibility(View.VISIBLE);
						v.findViewById(R.id.speak_result).setVisibility(
								View.GONE);

						((HomePage) getActivity()).setPlayLoadingImage(
								v.findViewById(R.id.speak_result),
								v.findViewById(R.id.speaker_progress_bar_result));

						// The result is in the target language, so index 1 of "source|target"
						// picks the voice.
						String from = getActivity()
								.getSharedPreferences("settings", Context.MODE_PRIVATE)
								.getString("translator", "auto|en-US")
								.split("\\|")[1];
						
						// English uses whatever voice code TextHandle.englishSound holds instead
						// of the generic en-US.
						if(from.equals("en-US"))
							from = TextHandle.englishSound;
						
						// Both Chinese codes map to one voice: yue-HK when TextHandle.isCantonese
						// is set, zh-TW otherwise.
						if (TextHandle.isCantonese
								&& (from.equals("zh-TW") || from
										.equals("zh-CN")))
							from = "yue-HK";
						else if (!TextHandle.isCantonese
								&& (from.equals("zh-TW") || from
										.equals("zh-CN")))
							from = "zh-TW";

						((HomePage) getActivity()).playTTS(
								TranslatorUtils.translatorResult, from);
					}
				});

		((EditText) parent_view.findViewById(R.id.raw))
				.setOnEditorActionListener(new EditText.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the Done key starts a translation; any other action returns false
						// so default handling continues.
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							if (!((EditText) parent_view
									.findViewById(R.id.raw)).getText()
									.toString().trim().equals("")) {

								// The length check uses the untrimmed text, so leading and
								// trailing spaces count toward the limit.
								if (((EditText) parent_view
										.findViewById(R.id.raw)).getText()
										.toString().length() > TranslatorUtils.translatorLimit) {
									Toast.makeText(
											getActivity(),
											getString(R.string.too_long),
											Toast.LENGTH_SHORT).show();
									return false;
								}
								translate(((EditText) parent_view
										.findViewById(R.id.raw)).getText()
										.toString());
							} else {
								// Returning true on blank input consumes the Done action, so
								// nothing further happens.
								return true;
							}

						}

						return false;
					}
				});

		((EditText) parent_view.findViewById(R.id.raw))
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Empty input hides the speak, clear and enter controls.
						if (((EditText) parent_view.findViewById(R.id.raw))
								.getText().toString().length() == 0) {
							parent_view.findViewById(R.id.speak_layout)
									.setVisibility(View.INVISIBLE);
							parent_view.findViewById(R.id.clear).setVisibility(
									View.INVISIBLE);
							parent_view.findViewById(R.id.enter_image)
									.setVisibility(View.INVISIBLE);
						} else {
							// Speaking the input needs a concrete source language, so the speak
							// button stays hidden while the source is "auto".
							String from = getActivity()
									.getSharedPreferences("settings", Context.MODE_PRIVATE)
									.getString("translator", "auto|en-US")
									.split("\\|")[0];

							if (from.equals("auto"))
								parent_view.findViewById(R.id.speak_layout)
										.setVisibility(View.INVISIBLE);
							else
								parent_view.findViewById(R.id.speak_layout)
										.setVisibility(View.VISIBLE);
							parent_view.findViewById(R.id.clear).setVisibility(
									View.VISIBLE);

							// The enter arrow is shown only when no translation is running, since
							// translate() shows this progress bar and the handler hides it again.
							if (parent_view.findViewById(
									R.id.translate_progress_bar).getVisibility() == View.INVISIBLE)
								parent_view.findViewById(R.id.enter_image)
										.setVisibility(View.VISIBLE);
						}

						((TextView) parent_view.findViewById(R.id.wordCount))
								.setText(""
										+ (TranslatorUtils.translatorLimit - ((EditText) parent_view
												.findViewById(R.id.raw))
												.getText().toString().length()));
						// The counter turns red once it goes negative; for example, a limit of 100
						// with 103 typed characters shows -3 in red.
						if (TranslatorUtils.translatorLimit
								- ((EditText) parent_view
										.findViewById(R.id.raw)).getText()
										.toString().length() < 0)
							((TextView) parent_view.findViewById(R.id.wordCount))
									.setTextColor(getResources().getColor(
											R.color.Red));
						else
							((TextView) parent_view.findViewById(R.id.wordCount))
									.setTextColor((getResources().getColor(R.color.White)));
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}

				});
		parent_view.findViewById(R.id.from).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(final View from_lang) {
						// The source list is the spinner array with "auto" added at index 0, so
						// value_array[i] is stringArray[i - 1] for i >= 1.
						String[] stringArray = getResources().getStringArray(
								R.array.translator_spinner);

						String[] value_array = new String[stringArray.length + 1];
						for (int i = 0; i < value_array.length; i++) {
							if (i == 0)
								value_array[i] = getString(R.string.auto);
							else
								value_array[i] = stringArray[i - 1];
						}

						// The dismiss listener reads the preference back instead of taking a value
						// from the popup, so the label always shows what is stored.
						final TooltipWindow tip = new TooltipWindow(
								getActivity(), new ArrayList<String>());

						if (!tip.isTooltipShown()) {
							PopupWindow pw = tip.showToolTipListSelectable(
									from_lang, value_array, 1);
							pw.setOnDismissListener(new PopupWindow.OnDismissListener() {

								@Override
								public void onDismiss() {
									String from_code = getActivity()
											.getSharedPreferences("settings", Context.MODE_PRIVATE)
											.getString("translator",
													"auto|en-US")
											.split("\\|")[0];
									((TextView) from_lang).setText(updateLang(from_code) + " ▼");

									// The speak button's visibility changes only when there is
									// input; empty input keeps the state set by the TextWatcher.
									if (from_code.equals("auto")
											&& ((EditText) parent_view
													.findViewById(R.id.raw))
													.getText().toString()
													.length() != 0)
										parent_view
												.findViewById(R.id.speak_layout)
												.setVisibility(View.INVISIBLE);
									else if (!from_code.equals("auto")
											&& ((EditText) parent_view
													.findViewById(R.id.raw))
													.getText().toString()
													.length() != 0)
										parent_view
												.findViewById(R.id.speak_layout)
												.setVisibility(View.VISIBLE);
								}
							});
						}
					}
				});
		// The target list has no "auto" entry, so the plain spinner array is offered.
		parent_view.findViewById(R.id.to).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(final View to_lang) {
						String[] stringArray = getResources().getStringArray(
								R.array.translator_spinner);

						final TooltipWindow tip = new TooltipWindow(
								getActivity(), new ArrayList<String>());

						if (!tip.isTooltipShown()) {
							PopupWindow pw = tip.showToolTipListSelectable(
									to_lang, stringArray, 0);
							pw.setOnDismissListener(new PopupWindow.OnDismissListener() {

								@Override
								public void onDismiss() {
									String to_code = getActivity()
											.getSharedPreferences("settings", Context.MODE_PRIVATE)
											.getString("translator",
													"auto|en-US")
											.split("\\|")[1];
									((TextView) to_lang).setText(updateLang(to_code) + " ▼");

									// Unlike the enter button, an over-long input here is skipped
									// with no message.
									if (((EditText) parent_view
											.findViewById(R.id.raw)).getText()
											.toString().length() > TranslatorUtils.translatorLimit)
										return;
									// Choosing a target re-translates the current input at once;
									// translate() returns early on empty text.
									translate(((EditText) parent_view
											.findViewById(R.id.raw)).getText()
											.toString());
								}
							});
						}
					}
				});
		parent_view.findViewById(R.id.swap).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View swap) {
						String from_code = getActivity()
								.getSharedPreferences("settings", Context.MODE_PRIVATE)
								.getString("translator", "auto|en-US")
								.split("\\|")[0];
						// "auto" cannot become a target, so swapping is refused with a toast while
						// the source is "auto".
						if (!from_code.equals("auto")) {
							parent_view.findViewById(R.id.swap).startAnimation(
									CustomAnimation.rotate());
							parent_view.findViewById(R.id.to).startAnimation(
									CustomAnimation.move(true));
							parent_view.findViewById(R.id.from).startAnimation(
									CustomAnimation.move(false));

							// The local names are reversed on purpose: `to` holds the old source
							// and `from` the old target, so writing from + "|" + to swaps them,
							// e.g. "ja-JP|fr-FR" becomes "fr-FR|ja-JP".
							String to = getActivity()
									.getSharedPreferences("settings", Context.MODE_PRIVATE)
									.getString("translator", "auto|en-US")
									.split("\\|")[0];
							String from = getActivity()
									.getSharedPreferences("settings", Context.MODE_PRIVATE)
									.getString("translator", "auto|en-US")
									.split("\\|")[1];
							getActivity()
									.getSharedPreferences("settings", Context.MODE_PRIVATE)
									.edit()
									.putString("translator",
											from + "|" + to).commit();

							((TextView) parent_view.findViewById(R.id.from))
									.setText(updateLang(from) + " ▼");
							((TextView) parent_view.findViewById(R.id.to))
									.setText(updateLang(to) + " ▼");

							// When a result is showing, it moves into the input box and is
							// translated back with the swapped pair.
							if (!((TextView) parent_view
									.findViewById(R.id.resultText)).getText()
									.toString().equals("")) {
								((EditText) parent_view.findViewById(R.id.raw))
										.setText(((TextView) parent_view
												.findViewById(R.id.resultText))
												.getText().toString());
								// The old result may exceed the input limit; in that case it is
								// placed in the box but not translated.
								if (((EditText) parent_view
										.findViewById(R.id.raw)).getText()
										.toString().length() > TranslatorUtils.translatorLimit)
									return;
								translate(((TextView) parent_view
										.findViewById(R.id.resultText))
										.getText().toString());
							}
						} else {
							Toast.makeText(getActivity(),
									getString(R.string.no_allow_swap),
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		((TextView) parent_view.findViewById(R.id.from))
				.setText(updateLang(getActivity()
						.getSharedPreferences("settings", Context.MODE_PRIVATE)
						.getString("translator", "auto|en-US").split("\\|")[0]) + " ▼");
		((TextView) parent_view.findViewById(R.id.to))
				.setText(updateLang(getActivity()
						.getSharedPreferences("settings", Context.MODE_PRIVATE)
						.getString("translator", "auto|en-US").split("\\|")[1])
						+ " ▼");
		// Speaks the typed input in the source language, index 0 of the preference.
		parent_view.findViewById(R.id.speak_layout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						// The leading "" concatenation turns the text into a plain String before
						// comparing it with the empty string.
						if (("" + ((EditText) parent_view.findViewById(R.id.raw))
								.getText().toString()).equals(""))
							return;

						v.findViewById(R.id.speaker_progress_bar)
								.setVisibility(View.VISIBLE);
						v.findViewById(R.id.speak).setVisibility(View.GONE);

						((HomePage) getActivity()).setPlayLoadingImage(
								v.findViewById(R.id.speak),
								v.findViewById(R.id.speaker_progress_bar));

						String from = getActivity()
								.getSharedPreferences("settings", Context.MODE_PRIVATE)
								.getString("translator", "auto|en-US")
								.split("\\|")[0];
						if(from.equals("en-US"))
							from = TextHandle.englishSound;
						
						if (TextHandle.isCantonese
								&& (from.equals("zh-TW") || from
										.equals("zh-CN")))
							from = "yue-HK";
						else if (!TextHandle.isCantonese
								&& (from.equals("zh-TW") || from
										.equals("zh-CN")))
							from = "zh-TW";

						((HomePage) getActivity()).playTTS(
								((EditText) parent_view.findViewById(R.id.raw))
										.getText().toString(), from);
					}
				});

		parent_view.findViewById(R.id.enter).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A blank or whitespace-only input is ignored without a message.
						if (((EditText) parent_view.findViewById(R.id.raw))
								.getText().toString().trim().equals(""))
							return;

						if (((EditText) parent_view.findViewById(R.id.raw))
								.getText().toString().length() > TranslatorUtils.translatorLimit) {
							Toast.makeText(getActivity(),
									getString(R.string.too_long),
									Toast.LENGTH_SHORT).show();
							return;
						}

						translate(((EditText) parent_view
								.findViewById(R.id.raw)).getText().toString());
					}
				});
		// Focuses the input and asks for the soft keyboard so typing can start right away.
		parent_view.findViewById(R.id.raw).requestFocus();
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(parent_view.findViewById(R.id.raw),
				InputMethodManager.SHOW_IMPLICIT);

		// The superclass call comes last, after all listeners are attached.
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Pager adapter over a fixed list of views: instantiateItem adds the view at index 0 and
	 * returns the view itself, which is why isViewFromObject can compare by identity.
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
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "-1";
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Enables dictionary matching only when HomePage.primaryMB is loaded, the source is "auto",
	 * en-US or secondaryDBHelper.LANG, and the target is en-US or that LANG. For example, with
	 * LANG X, "auto|X" and "X|en-US" pass, while "fr-FR|en-US" fails unless fr-FR is LANG.
	 */
	public void checkDatabaseAvailable() {
		if (HomePage.primaryMB == null) {
			isDatabaseAvailable = false;
			return;
		}
		secondaryDBHelper = HomePage.secondaryMB;
		if ((getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getString("translator", "auto|en-US").split("\\|")[0]
				.equals("auto"))
				|| (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
						.getString("translator", "auto|en-US").split("\\|")[0]
						.equals("en-US"))
				|| (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
						.getString("translator", "auto|en-US").split("\\|")[0].equals(secondaryDBHelper.LANG))) {
			if ((getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
					.getString("translator", "auto|en-US").split("\\|")[1]
					.equals("en-US"))
					|| (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
							.getString("translator", "auto|en-US").split("\\|")[1].equals(secondaryDBHelper.LANG))) {

				isDatabaseAvailable = true;
				primaryDatabase = HomePage.primaryMB.getReadableDatabase();
				secondaryDatabase = secondaryDBHelper.getReadableDatabase();
			}

			else {
				isDatabaseAvailable = false;
			}

		} else {
			isDatabaseAvailable = false;

		}
	}

	/**
	 * Called from translate_handler with the current input and the translated text; it hides the
	 * loading ring in both paths.
	 */
	public void showResult(String rawContent, String translatorResult) {
		((HomePage) getActivity()).closeKeyboard();
		
		parent_view.findViewById(R.id.progress_ring_layout).setVisibility(View.GONE);
		
		if (!isDatabaseAvailable) {
			((TextView) parent_view.findViewById(R.id.resultText))
					.setText(translatorResult);
			TranslatorUtils.translatorResult = translatorResult;
		} else {
			improvementWordArrayList.clear();
			// Finds word-list ids for phrases in the input, then looks up which of their
			// definitions appear in the translation.
			ArrayList<String> customizedSplit = searchWordInDictionary(rawContent);
			ArrayList<String> splitResult = matchWordNonEnglish(
					customizedSplit, translatorResult, 0);
			SpannableString markResult = new SpannableString(translatorResult);
			ArrayList<Integer> position = new ArrayList<Integer>();
			for (int a = 0; a < splitResult.size(); a++) {
				// Empty matches are skipped, so no zero-length span is placed.
				if (splitResult.get(a).equals("")) {
					position.add(-1);
					continue;
				}
				// Starts from the first occurrence; the loop below moves to later ones when an
				// earlier word already took that offset.
				int posi = translatorResult.indexOf(splitResult.get(a), 0);

				// skip occurrences already taken by an earlier word
				while (posi >= 0 && position.contains(posi)) {
					posi = translatorResult.indexOf(splitResult.get(a), posi + 1);
				}
				position.add(posi);
				if (posi < 0)
					continue;
				// Each span knows its index a, the shared improvement list and the matched
				// strings, so a tap can show alternatives for that word.
				markResult.setSpan(new TranslatorClickableSpan(getActivity(), a, improvementWordArrayList, 0, splitResult, position.contains(posi) ? posi : 0), position.contains(posi) ? posi : 0, (position.contains(posi) ? posi : 0) + splitResult.get(a).length(),
						Spannable.SPAN_INTERMEDIATE);

			}
			((TextView) parent_view.findViewById(R.id.resultText))
					.setText(markResult);
			((TextView) parent_view.findViewById(R.id.resultText))
					.setMovementMethod(LinkMovementMethod.getInstance());
			// Spans do not change the characters, so this stores the same text as translatorResult
			// for copy and speech.
			TranslatorUtils.translatorResult = markResult.toString();
			for (int i = 0; i < splitResult.size(); i++) {
				if (position.get(i) < 0)
					continue;
				TextHandle.underlineWord(((TextView) parent_view.findViewById(R.id.resultText)),
						splitResult.get(i), position.get(i));
			}
		}
	}

	/**
	 * Maps a language code to its display name in R.array.translator_spinner; the indices must
	 * follow that array's order. zh-CN is tested before ECDBHelper.LANG, so if the two codes
	 * were equal, index 2 would win. An unknown code returns null, which callers concatenate into
	 * a "null ▼" label.
	 */
	public String updateLang(String lang) {
		if (lang.equals("auto"))
			return getString(R.string.auto);

		String[] stringArray = getResources().getStringArray(
				R.array.translator_spinner);
		// Index 0 here is the first spinner entry; the source picker shows it at position 1
		// because "auto" is placed in front.
		if (lang.equals(ENGDBHelper.LANG)) {
			return stringArray[0];
		}else if (lang.equals("zh-CN")) {
			return stringArray[2];
		}else if (lang.equals(ECDBHelper.LANG)) {
			return stringArray[1];
		}
		else if (lang.equals("ja-JP")) {
			return stringArray[3];
		} else if (lang.equals(EKDBHelper.LANG)) {
			return stringArray[4];
		} else if (lang.equals("fr-FR")) {
			return stringArray[5];
		} else if (lang.equals("de-DE")) {
			return stringArray[6];
		} else if (lang.equals("it-IT")) {
			return stringArray[7];
		} else if (lang.equals("es-ES")) {
			return stringArray[8];
		} else if (lang.equals("el-GR")) {
			return stringArray[9];
		} else if (lang.equals("nl-NL")) {
			return stringArray[10];
		} else if (lang.equals("pt-PT")) {
			return stringArray[11];
		} else if (lang.equals("ru-RU")) {
			return stringArray[12];
		} else if (lang.equals("tr-TR")) {
			return stringArray[13];
		} else if (lang.equals("ar-SA")) {
			return stringArray[14];
		} else if (lang.equals("he-IL")) {
			return stringArray[15];
		} else if (lang.equals("id-ID")) {
			return stringArray[16];
		} else if (lang.equals(EngCzeDBHelper.LANG)) {
			return stringArray[17];
		} else if (lang.equals(EngFinDBHelper.LANG)) {
			return stringArray[18];
		} else if (lang.equals(EngSweDBHelper.LANG)) {
			return stringArray[19];
		} else if (lang.equals(EngHrvDBHelper.LANG)) {
			return stringArray[20];
		} else if (lang.equals(EngHinDBHelper.LANG)) {
			return stringArray[21];
		} else if (lang.equals(EngSrpDBHelper.LANG)) {
			return stringArray[22];
		} else if (lang.equals(EngThaDBHelper.LANG)) {
			return stringArray[23];
		} else if (lang.equals(EngVieDBHelper.LANG)) {
			return stringArray[24];
		} else if (lang.equals("af")) {
			return stringArray[25];
		} else if (lang.equals("am")) {
			return stringArray[26];
		} else if (lang.equals("hy-AM")) {
			return stringArray[27];
		} else if (lang.equals("eu-ES")) {
			return stringArray[28];
		} else if (lang.equals("bn-BD")) {
			return stringArray[29];
		} else if (lang.equals("bg")) {
			return stringArray[30];
		} else if (lang.equals("my-MM")) {
			return stringArray[31];
		} else if (lang.equals("ca")) {
			return stringArray[32];
		} else if (lang.equals("da-DK")) {
			return stringArray[33];
		} else if (lang.equals("et")) {
			return stringArray[34];
		} else if (lang.equals("hu-HU")) {
			return stringArray[35];
		} else if (lang.equals("is-IS")) {
			return stringArray[36];
		} else if (lang.equals("kn-IN")) {
			return stringArray[37];
		} else if (lang.equals("lv")) {
			return stringArray[38];
		} else if (lang.equals("lt")) {
			return stringArray[39];
		} else if (lang.equals("ms")) {
			return stringArray[40];
		} else if (lang.equals("ml-IN")) {
			return stringArray[41];
		} else if (lang.equals("mr-IN")) {
			return stringArray[42];
		} else if (lang.equals("ne-NP")) {
			return stringArray[43];
		} else if (lang.equals("no-NO")) {
			return stringArray[44];
		} else if (lang.equals("fa")) {
			return stringArray[45];
		} else if (lang.equals("pl-PL")) {
			return stringArray[46];
		} else if (lang.equals("ro")) {
			return stringArray[47];
		} else if (lang.equals("si-LK")) {
			return stringArray[48];
		} else if (lang.equals("sk")) {
			return stringArray[49];
		} else if (lang.equals("sl")) {
			return stringArray[50];
		} else if (lang.equals("sw")) {
			return stringArray[51];
		} else if (lang.equals("fil")) {
			return stringArray[52];
		} else if (lang.equals("ta-IN")) {
			return stringArray[53];
		} else if (lang.equals("te-IN")) {
			return stringArray[54];
		} else if (lang.equals("uk")) {
			return stringArray[55];
		}

		return null;
	}

	/**
	 * Puts the screen in a loading state (progress bar on, enter arrow, error, result, speak and
	 * copy hidden) and then translates off the main thread.
	 */
	public void translate(final String raw) {
		if (raw.equals(""))
			return;
		checkDatabaseAvailable();
		parent_view.findViewById(R.id.translate_progress_bar).setVisibility(
				View.VISIBLE);
		parent_view.findViewById(R.id.enter_image).setVisibility(
				View.INVISIBLE);
		parent_view.findViewById(R.id.translate_error).setVisibility(View.GONE);
		parent_view.findViewById(R.id.translate_progress_bar).setVisibility(
				View.VISIBLE);
		parent_view.findViewById(R.id.resultText).setVisibility(View.GONE);
		parent_view.findViewById(R.id.speak_layout_result).setVisibility(
				View.GONE);
		parent_view.findViewById(R.id.copy_layout).setVisibility(View.GONE);
		// The language codes are read inside the thread, so a change made after the tap but before
		// the thread runs is used.
		Thread mThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Utils.showLog("translate", "lang: " + getActivity()
							.getSharedPreferences("settings", Context.MODE_PRIVATE)
							.getString("translator", "auto|en-US")
							.split("\\|")[1]);
					// ZallenixTranslate reports back by sending a Message to translate_handler; any
					// exception in this thread is swallowed, and then no message is posted from
					// here.
					ZallenixTranslate.translate(
							raw,
							getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
									.getString("translator", "auto|en-US")
									.split("\\|")[0],
							getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
									.getString("translator", "auto|en-US")
									.split("\\|")[1],
							getActivity(), translate_handler);
				} catch (Exception ex) {
				}
			}
		});

		mThread.start();
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
	 * handleMessage runs there and may update views directly.
	 */
	Handler translate_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			try {
				// The progress bar is hidden for every message, success or error, which also lets
				// the TextWatcher show the enter arrow again.
				parent_view.findViewById(R.id.translate_progress_bar)
						.setVisibility(View.INVISIBLE);
				// what == 0 is the success case with the text under "translate"; any other value
				// is treated as a failure with its message under "error".
				switch (msg.what) {
				default:
					if (msg.getData().getString("error") != null) {
						parent_view.findViewById(R.id.speak_layout_result)
								.setVisibility(View.GONE);
						parent_view.findViewById(R.id.copy_layout).setVisibility(
								View.GONE);
						parent_view.findViewById(R.id.translate_error)
								.setVisibility(View.VISIBLE);
						((TextView) (parent_view
								.findViewById(R.id.translate_error_text)))
								.setText(msg.getData().getString("error"));
						// Retry translates whatever is in the input box now, not necessarily the
						// text that failed.
						parent_view.findViewById(R.id.retry).setOnClickListener(
								new View.OnClickListener() {

									@Override
									public void onClick(View view) {
										translate(((EditText) parent_view
												.findViewById(R.id.raw))
												.getText().toString());
									}
								});
					}
					break;

				case 0:
					// A success message without "translate" leaves the result views hidden.
					if (msg.getData().getString("translate") != null) {
						parent_view.findViewById(R.id.speak_layout_result)
								.setVisibility(View.VISIBLE);
						parent_view.findViewById(R.id.copy_layout).setVisibility(
								View.VISIBLE);
						parent_view.findViewById(R.id.resultText).setVisibility(
								View.VISIBLE);
						((HomePage) getActivity()).closeKeyboard();
						// Passes the current input text, which may differ from the text sent if
						// the user edited it during the request.
						showResult(((EditText) parent_view
								.findViewById(R.id.raw)).getText().toString(),
								msg.getData().getString("translate"));
					}

					break;
				}
			} catch (Exception ex) {
				// Falls back to the plain translation when the marked-up display fails.
				if (msg.what == 0 && msg.getData().getString("translate") != null) {
					((TextView) parent_view.findViewById(R.id.resultText))
							.setText(msg.getData().getString("translate"));
					TranslatorUtils.translatorResult = msg.getData().getString("translate");
				}
			}
		}

	};

	/**
	 * Replaces the host's menu with this screen's menu. It also presses enter whenever the menu is
	 * built and there is input, so text passed in through the "raw" argument is translated
	 * automatically.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.clear();

		inflater.inflate(R.menu.menu_translator, menu);
		super.onCreateOptionsMenu(menu, inflater);

		try {
			parent_view.findViewById(R.id.raw).requestFocus();
			if (!((EditText) parent_view.findViewById(R.id.raw)).getText()
					.toString().trim().equals(""))
				parent_view.findViewById(R.id.enter).performClick();
		} catch (Exception ex) {
		}

		try {
			((HomePage) getActivity()).setCurrentPage(2);
		} catch (Exception ex) {
		}
	}

	/**
	 * Splits the input on spaces and on ASCII and full-width punctuation, then greedily extends
	 * each token with the following tokens while the dictionary still returns an id other than
	 * "-1". The longest known phrase's id is kept. For example, with tokens [ice, cream, cone], if
	 * "ice" and "ice cream" are known but "ice cream cone" is not, the id of "ice cream" is added.
	 * The start index still moves by one, so "cream" is tried again on its own.
	 */
	public ArrayList<String> searchWordInDictionary(String content) {
		ArrayList<String> splitResult = new ArrayList<String>();

		String[] s = content.split("[ ,.!?。，？！]");

		for (int a = 0; a < s.length; a++) {
			String sentence = s[a];
			String wordListId = "";
			// Counts how many following tokens have been added to the phrase so far.
			int lop = 0;
			// grow the phrase word by word while the dictionary still knows it
			while (!new WordToWordId().getWordListId(sentence,
					secondaryDatabase).equals("-1") && a < s.length) {
				wordListId = new WordToWordId().getWordListId(sentence,
						secondaryDatabase);

				lop++;
				// Stops at the last token instead of reading past the end of the array.
				if (a + lop >= s.length)
					break;
				sentence = sentence + " " + s[a + lop];
			}

			// Tokens whose first lookup already returned "-1" leave wordListId empty and add
			// nothing.
			if (!wordListId.equals("")) {
				splitResult.add(wordListId);
			}

		}
		return splitResult;
	}

	/**
	 * For each word-list id, collects the definitions of every part of speech in which at least
	 * one definition appears in the translation, then keeps those definitions that occur in the
	 * translation. Level 1 turns each kept definition back into a word-list id, dropping "-1"
	 * results. Level 2 keeps the definition string and records an ImprovementWord, but only when
	 * there is more than one candidate. Any other level returns an empty list.
	 */
	public ArrayList<String> matchWordEnglish(
			ArrayList<String> matchWordIdArrayList,
			String translatorResult, int position, int level) {
		ArrayList<String> matchIdArrayList = new ArrayList<String>();
		ArrayList<Integer> wordsId = new ArrayList<Integer>();

		for (int a = 0; a < matchWordIdArrayList.size(); a++) {
			ArrayList<String> wordDefinition = new ArrayList<String>();
			ArrayList<String> matchWordDefinitionArrayList = new ArrayList<String>();
			// The helper builds the SQL text; each returned row's posList_id drives the definition
			// queries below.
			String matchWordDefinition = secondaryDBHelper
					.getOtherLangPartOfSpeechId(matchWordIdArrayList.get(a));
			Cursor matchWordOfPosCursor = secondaryDatabase.rawQuery(matchWordDefinition, null);
			if(matchWordOfPosCursor.moveToFirst()) {
				do {
					wordDefinition.clear();
					boolean needThisId = false;
					String matchWordDefinitionQuery = secondaryDBHelper.getOtherLangBasicDefinition(matchWordOfPosCursor
						.getString(matchWordOfPosCursor.getColumnIndex("posList_id")));
					Cursor tmpCursor = secondaryDatabase.rawQuery(matchWordDefinitionQuery,
						null);
				
					if(tmpCursor.moveToFirst()) {
						do {
							// Decrypts the stored definition and strips 【…】, ASCII and full-width
							// parenthesised notes and 。, so only the bare meaning is compared with
							// the translation.
							String singleDefinition = secondaryDBHelper
								.decryption(
										tmpCursor.getString(tmpCursor
												.getColumnIndex("basicDefinition")))
								.replaceAll("【.+?】", "")
								.replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "")
								.replaceAll("。", "");

							// A definition that lists several meanings separated by ", " is split
							// so each meaning is matched and stored on its own, without
							// duplicates.
							if(singleDefinition.contains(", ")) {
								for(int b=0;b<singleDefinition.split(", ").length;b++) {
									if(!wordDefinition.contains(singleDefinition.split(", ")[b])) {
										wordDefinition.add(singleDefinition.split(", ")[b]);
										
										if(translatorResult.contains(singleDefinition.split(", ")[b])) {
											needThisId = true;
										}
									}
								}
							}
							else {
								if(!wordDefinition.contains(singleDefinition)) {
									wordDefinition.add(singleDefinition);
									
									if(translatorResult.contains(singleDefinition)) {
										needThisId = true;
									}
								}
							}
							
							if(translatorResult.contains(wordDefinition.get(wordDefinition.size()-1)))
								needThisId = true;
						} while (tmpCursor.moveToNext());
					}
					tmpCursor.close();
					
					// The helper is probed with an empty id; a "-1" reply skips the
					// detailed-definition query for this helper.
					if(!secondaryDBHelper.getOtherLangDetailDefinition("").equals("-1")) {
						String definitionFromDetail = secondaryDBHelper
								.getOtherLangDetailDefinition(matchWordOfPosCursor
										.getString(matchWordOfPosCursor.getColumnIndex("posList_id")));
						tmpCursor = secondaryDatabase.rawQuery(
								definitionFromDetail, null);
	
						if (tmpCursor.moveToFirst()) {
							do {
								String singleDefinition = secondaryDBHelper
										.decryption(
												tmpCursor.getString(tmpCursor
														.getColumnIndex("detailedDefinition")))
										.replaceAll("【.+?】", "")
										.replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "")
										.replaceAll("。", "");
	
								if(singleDefinition.contains(", ")) {
									for(int b=0;b<singleDefinition.split(", ").length;b++) {
										if(!wordDefinition.contains(singleDefinition.split(", ")[b])) {
											wordDefinition.add(singleDefinition.split(", ")[b]);
											
											if(translatorResult.contains(singleDefinition.split(", ")[b])) {
												needThisId = true;
											}
										}
									}
								}
								else {
									if(!wordDefinition.contains(singleDefinition)) {
										wordDefinition.add(singleDefinition);
										
										if(translatorResult.contains(singleDefinition)) {
											needThisId = true;
										}
									}
								}
							} while (tmpCursor.moveToNext());
						}
						tmpCursor.close();
					}
					
					// If one definition of this part of speech matched, all its definitions are
					// kept, so the alternatives for a tapped word include meanings absent from the
					// translation.
					if(needThisId) {
						for(int b=0;b<wordDefinition.size();b++) {
							if(!matchWordDefinitionArrayList.contains(wordDefinition.get(b))) {
								matchWordDefinitionArrayList.add(wordDefinition.get(b));
							}
						}
					}
				} while(matchWordOfPosCursor.moveToNext());
			}
			matchWordOfPosCursor.close();
			
			// Second pass: only candidates that actually occur in the translation become results.
			for(int b=0;b<matchWordDefinitionArrayList.size();b++) {
				if(translatorResult.contains(matchWordDefinitionArrayList.get(b))) {
					if(!matchIdArrayList.contains(matchWordDefinitionArrayList.get(b))) {
						if(level==1) {
							String wordListId = new WordToWordId()
						.getWordListId(matchWordDefinitionArrayList.get(b), secondaryDatabase);
				
							if(!wordListId.equals("-1") && !matchIdArrayList.contains(wordListId)) {
			
								matchIdArrayList.add(wordListId);
							}
						}
						else if(level==2) {
							// A word with a single candidate meaning has no alternatives, so it is
							// neither marked nor recorded.
							if(matchWordDefinitionArrayList.size() > 1) {
								
								matchIdArrayList.add(matchWordDefinitionArrayList.get(b));
								improvementWordArrayList
										.add(new ImprovementWord(
												matchWordDefinitionArrayList,
												matchWordDefinitionArrayList.get(b),
												position));
							}
						}
					}
				}
			}
		}
		return matchIdArrayList;
	}
	
	/**
	 * Same search as matchWordEnglish at level 2: for each word-list id, it returns the definition
	 * strings found in the translation and records an ImprovementWord for each, with position
	 * stored unchanged. Words with only one candidate definition are left out. showResult() uses
	 * the returned strings to place spans.
	 */
	public ArrayList<String> matchWordNonEnglish(
			ArrayList<String> matchWordIdArrayList,
			String translatorResult, int position) {
		ArrayList<String> matchIdArrayList = new ArrayList<String>();
		for (int a = 0; a < matchWordIdArrayList.size(); a++) {
			ArrayList<String> wordDefinition = new ArrayList<String>();
			ArrayList<String> matchWordDefinitionArrayList = new ArrayList<String>();
			String matchWordDefinition = secondaryDBHelper
					.getOtherLangPartOfSpeechId(matchWordIdArrayList.get(a));
			Cursor matchWordOfPosCursor = secondaryDatabase.rawQuery(matchWordDefinition, null);
			if(matchWordOfPosCursor.moveToFirst()) {
				do {
					wordDefinition.clear();
					// Reset for every part-of-speech row, so one row's match never pulls in
					// another row's definitions.
					boolean needThisId = false;
					String matchWordDefinitionQuery = secondaryDBHelper.getOtherLangBasicDefinition(matchWordOfPosCursor
							.getString(matchWordOfPosCursor.getColumnIndex("posList_id")));
					Cursor tmpCursor = secondaryDatabase.rawQuery(matchWordDefinitionQuery,
							null);
				
					if(tmpCursor.moveToFirst()) {
						do {
							String singleDefinition = secondaryDBHelper
									.decryption(
											tmpCursor.getString(tmpCursor
													.getColumnIndex("basicDefinition")))
									.replaceAll("【.+?】", "")
									.replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "")
									.replaceAll("。", "");

							if(singleDefinition.contains(", ")) {
								for(int b=0;b<singleDefinition.split(", ").length;b++) {
									if(!wordDefinition.contains(singleDefinition.split(", ")[b])) {
										wordDefinition.add(singleDefinition.split(", ")[b]);
										
										if(translatorResult.contains(singleDefinition.split(", ")[b])) {
											needThisId = true;
										}
									}
								}
							}
							else {
								if(!wordDefinition.contains(singleDefinition)) {
									wordDefinition.add(singleDefinition);
									
									if(translatorResult.contains(singleDefinition)) {
										needThisId = true;
									}
								}
							}
							
							if(translatorResult.contains(wordDefinition.get(wordDefinition.size()-1)))
								needThisId = true;
						} while (tmpCursor.moveToNext());
					}
					tmpCursor.close();
					
					// As in matchWordEnglish, a "-1" reply to the empty-id probe means this helper
					// has no detailed-definition query, and that step is skipped.
					if(!secondaryDBHelper.getOtherLangDetailDefinition("").equals("-1")) {
						String definitionFromDetail = secondaryDBHelper
								.getOtherLangDetailDefinition(matchWordOfPosCursor
										.getString(matchWordOfPosCursor.getColumnIndex("posList_id")));
						tmpCursor = secondaryDatabase.rawQuery(
								definitionFromDetail, null);
	
						if (tmpCursor.moveToFirst()) {
							do {
								String singleDefinition = secondaryDBHelper
										.decryption(
												tmpCursor.getString(tmpCursor
														.getColumnIndex("detailedDefinition")))
										.replaceAll("【.+?】", "")
										.replaceAll("\\(.+?\\)", "").replaceAll("（.+?）", "")
										.replaceAll("。", "");
	
								if(singleDefinition.contains(", ")) {
									for(int b=0;b<singleDefinition.split(", ").length;b++) {
										if(!wordDefinition.contains(singleDefinition.split(", ")[b])) {
											wordDefinition.add(singleDefinition.split(", ")[b]);
											
											if(translatorResult.contains(singleDefinition.split(", ")[b])) {
												needThisId = true;
											}
										}
									}
								}
								else {
									if(!wordDefinition.contains(singleDefinition)) {
										wordDefinition.add(singleDefinition);
										
										if(translatorResult.contains(singleDefinition)) {
											needThisId = true;
										}
									}
								}
							} while (tmpCursor.moveToNext());
						}
						tmpCursor.close();
					}
					
					// Adds every definition of the matched part of speech to the candidates,
					// skipping ones already present from an earlier row.
					if(needThisId) {
						for(int b=0;b<wordDefinition.size();b++) {
							if(!matchWordDefinitionArrayList.contains(wordDefinition.get(b))) {
								matchWordDefinitionArrayList.add(wordDefinition.get(b));
							}
						}
					}
				} while(matchWordOfPosCursor.moveToNext());
			}
			matchWordOfPosCursor.close();
			
			for(int b=0;b<matchWordDefinitionArrayList.size();b++) {
				if(translatorResult.contains(matchWordDefinitionArrayList.get(b))) {
					if(!matchIdArrayList.contains(matchWordDefinitionArrayList.get(b))) {
						// More than one candidate is required, so the tap popup always has an
						// alternative to offer.
						if(matchWordDefinitionArrayList.size() > 1) {
							matchIdArrayList.add(matchWordDefinitionArrayList.get(b));
							
							improvementWordArrayList
									.add(new ImprovementWord(
											matchWordDefinitionArrayList,
											matchWordDefinitionArrayList.get(b),
											position));
						}
					}
				}
			}
		}
		return matchIdArrayList;
	}

}
