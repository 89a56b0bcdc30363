/*
 * Routes a dialog click to one of many actions chosen by the integer kind given at construction,
 * with target cast to the type that kind expects. Settings kinds write the chosen option to
 * preferences through the SettingsChoice editor, mirror it in an activity field and label, and
 * cancel the dialog. Other kinds open a store page, compose a feedback email, record the clicked
 * position, run a callback, open a help page, or drive exercise screens. Kind 13 grades a fill-in
 * exercise, reveals the answers, and saves the best score and follow-on marks in the "exercise"
 * preferences.
 */
package app.settings;

import app.ui.ClickDispatcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;

import platform.PlatformServices;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdConfig;
import app.ads.AppOpenAdManager;
import app.ads.AppUtils;

import adsupport.DialogAction;
import adsupport.LayoutHost;
import adsupport.SupportDialog;

import app.dictionary.detail.RatingDialogListener;

import exercise.ExerciseTutorialFragment;
import exercise.FillInExerciseFragment;
import exercise.MultipleChoiceFragment;
import exercise.NavigationClickListener;

import text.InputValidator;

/**
 * when the user click on one specific item, we deeming the behaviors based on
 * each item
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
	/**
	 * Its type depends on kind: SettingsChoice for 0 to 3, Activity for 4, RatingDialogListener
	 * for 5 to 8, AtomicInteger for 9, DialogAction for 10, Context for 11, MultipleChoiceFragment
	 * for 12, ClickDispatcher for 13, and NavigationClickListener for any other kind. A mismatched
	 * pair throws ClassCastException only when the click happens.
	 */
	public final Object target;
	/**
	 * Selects the branch in onClick; a value matched by no case falls to the exercise-opening
	 * default.
	 */
	public final int kind;

	public SettingsDialogListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Always builds a kind 11 listener; the source dialog is not kept, so a click only opens the
	 * help page in the given context.
	 */
	public SettingsDialogListener(SupportDialog source, Context target) {
		this.kind = 11;
		this.target = target;
	}

	@Override
	public final void onClick(final DialogInterface dialog, int position) {
		switch (kind) {
		case 0:
			final SettingsChoice listener = (SettingsChoice) target;
			// Each position from 0 to 24 stores its own index as the "languageType" string and
			// passes a matching code to applyLanguage; for example position 3 stores "3" and
			// applies "ja".
			switch (position) {
			case 0:
				// Only a change is acted on: picking the current language again skips the write
				// and the reapply but still cancels the dialog. commit() writes synchronously
				// before the activity field and the currentLanguage label are updated from
				// options[position].
				if (!listener.activity.languageType.equals("0")) {
					listener.editor.putString("languageType", "0").commit();
					listener.activity.languageType = "0";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("en");
				}
				dialog.cancel();
				break;
			case 1:
				if (!listener.activity.languageType.equals("1")) {
					listener.editor.putString("languageType", "1").commit();
					listener.activity.languageType = "1";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("tran");
				}
				dialog.cancel();
				break;
			case 2:
				if (!listener.activity.languageType.equals("2")) {
					listener.editor.putString("languageType", "2").commit();
					listener.activity.languageType = "2";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("sim");
				}
				dialog.cancel();
				break;
			case 3:
				if (!listener.activity.languageType.equals("3")) {
					listener.editor.putString("languageType", "3").commit();
					listener.activity.languageType = "3";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("ja");
				}

				dialog.cancel();
				break;
			case 4:
				if (!listener.activity.languageType.equals("4")) {
					listener.editor.putString("languageType", "4").commit();
					listener.activity.languageType = "4";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("ko");
				}
				dialog.cancel();
				break;
			case 5:
				if (!listener.activity.languageType.equals("5")) {
					listener.editor.putString("languageType", "5").commit();
					listener.activity.languageType = "5";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("fr");
				}
				dialog.cancel();
				break;
			case 6:
				if (!listener.activity.languageType.equals("6")) {
					listener.editor.putString("languageType", "6").commit();
					listener.activity.languageType = "6";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("de");
				}
				dialog.cancel();
				break;
			case 7:
				if (!listener.activity.languageType.equals("7")) {
					listener.editor.putString("languageType", "7").commit();
					listener.activity.languageType = "7";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("it");
				}
				dialog.cancel();
				break;
			case 8:
				if (!listener.activity.languageType.equals("8")) {
					listener.editor.putString("languageType", "8").commit();
					listener.activity.languageType = "8";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("es");
				}
				dialog.cancel();
				break;
			case 9:
				if (!listener.activity.languageType.equals("9")) {
					listener.editor.putString("languageType", "9").commit();
					listener.activity.languageType = "9";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("gr");
				}
				dialog.cancel();
				break;
			case 10:
				if (!listener.activity.languageType.equals("10")) {
					listener.editor.putString("languageType", "10").commit();
					listener.activity.languageType = "10";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("nl");
				}
				dialog.cancel();
				break;
			case 11:
				if (!listener.activity.languageType.equals("11")) {
					listener.editor.putString("languageType", "11").commit();
					listener.activity.languageType = "11";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("pt");
				}
				dialog.cancel();
				break;
			case 12:
				if (!listener.activity.languageType.equals("12")) {
					listener.editor.putString("languageType", "12").commit();
					listener.activity.languageType = "12";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("ru");
				}
				dialog.cancel();
				break;
			case 13:
				if (!listener.activity.languageType.equals("13")) {
					listener.editor.putString("languageType", "13").commit();
					listener.activity.languageType = "13";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("tu");
				}
				dialog.cancel();
				break;
			case 14:
				if (!listener.activity.languageType.equals("14")) {
					listener.editor.putString("languageType", "14").commit();
					listener.activity.languageType = "14";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("ar");
				}
				dialog.cancel();
				break;
			case 15:
				if (!listener.activity.languageType.equals("15")) {
					listener.editor.putString("languageType", "15").commit();
					listener.activity.languageType = "15";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("he");
				}
				dialog.cancel();
				break;
			case 16:
				if (!listener.activity.languageType.equals("16")) {
					listener.editor.putString("languageType", "16").commit();
					listener.activity.languageType = "16";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("id");
				}
				dialog.cancel();
				break;
			case 17:
				if (!listener.activity.languageType.equals("17")) {
					listener.editor.putString("languageType", "17").commit();
					listener.activity.languageType = "17";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("cs");
				}
				dialog.cancel();
				break;
			case 18:
				if (!listener.activity.languageType.equals("18")) {
					listener.editor.putString("languageType", "18").commit();
					listener.activity.languageType = "18";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("fi");
				}
				dialog.cancel();
				break;
			case 19:
				if (!listener.activity.languageType.equals("19")) {
					listener.editor.putString("languageType", "19").commit();
					listener.activity.languageType = "19";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("sv");
				}
				dialog.cancel();
				break;
			case 20:
				if (!listener.activity.languageType.equals("20")) {
					listener.editor.putString("languageType", "20").commit();
					listener.activity.languageType = "20";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("hr");
				}
				dialog.cancel();
				break;
			case 21:
				if (!listener.activity.languageType.equals("21")) {
					listener.editor.putString("languageType", "21").commit();
					listener.activity.languageType = "21";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("hi");
				}
				dialog.cancel();
				break;
			case 22:
				if (!listener.activity.languageType.equals("22")) {
					listener.editor.putString("languageType", "22").commit();
					listener.activity.languageType = "22";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("sr");
				}
				dialog.cancel();
				break;
			case 23:
				if (!listener.activity.languageType.equals("23")) {
					listener.editor.putString("languageType", "23").commit();
					listener.activity.languageType = "23";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("th");
				}
				dialog.cancel();
				break;
			case 24:
				if (!listener.activity.languageType.equals("24")) {
					listener.editor.putString("languageType", "24").commit();
					listener.activity.languageType = "24";
					((TextView) listener.activity.findViewById(R.id.currentLanguage))
							.setText(listener.options[position]);
					listener.activity.applyLanguage("vi");
				}
				dialog.cancel();
				break;
			// Positions outside 0 to 24 change nothing and leave the dialog open.
			default:
				break;
			}
			break;
		case 1:
			// Chinese voice choice: position 0 sets AppUtils.firstChineseVoice to true and
			// position 1 sets it to false, each only when the stored choice differs.
			final SettingsChoice chineseListener = (SettingsChoice) target;
			switch (position) {
			case 0:
				if (!chineseListener.activity.chineseVoiceControlType.equals("0")) {
					chineseListener.editor.putString("chineseVoiceControlType", "0").commit();
					chineseListener.activity.chineseVoiceControlType = "0";
					((TextView) chineseListener.activity.findViewById(R.id.currentChinese))
							.setText(chineseListener.options[position]);
					AppUtils.firstChineseVoice = true;
				}
				dialog.cancel();
				break;
			case 1:
				if (!chineseListener.activity.chineseVoiceControlType.equals("1")) {
					chineseListener.editor.putString("chineseVoiceControlType", "1").commit();
					chineseListener.activity.chineseVoiceControlType = "1";
					((TextView) chineseListener.activity.findViewById(R.id.currentChinese))
							.setText(chineseListener.options[position]);
					AppUtils.firstChineseVoice = false;
				}
				dialog.cancel();
				break;

			}
			// Positions other than 0 and 1 pass through the inner switch without cancelling the
			// dialog.
			break;
		case 2:
			final SettingsChoice listener2 = (SettingsChoice) target;
			// Positions 17 and 18 are stored as "23" and "24"; every other position is stored as
			// its own number, so position 5 stores "5". There is no comparison with the current
			// value, so every click writes.
			if (position == 17) {
				listener2.editor.putString("learnLanguage", "23").commit();
			} else if (position == 18) {
				listener2.editor.putString("learnLanguage", "24").commit();
			} else {
				listener2.editor.putString("learnLanguage", "" + position).commit();
			}

			// The activity field is derived from the raw position through InputValidator.format,
			// not from the remapped string written above.
			listener2.activity.learnLanguage = InputValidator.format(position, "");
			((TextView) listener2.activity.findViewById(R.id.currentLearnLanguage)).setText(listener2.options[position]);
			dialog.cancel();
			break;
		case 3:
			final SettingsChoice listener3 = (SettingsChoice) target;
			switch (position) {
			case 0:
				// Voice control: position 0 selects the "en-GB" tag and position 1 "en-US"; the
				// tag goes into the shared AppUtils.languageTag as well as preferences, and only
				// when the choice changes.
				if (!listener3.activity.voiceControlType.equals("0")) {
					listener3.editor.putString("voiceControlType", "0").commit();
					AppUtils.languageTag = "en-GB";
					listener3.activity.voiceControlType = "0";
					((TextView) listener3.activity.findViewById(R.id.currentVoiceControl))
							.setText(listener3.options[position]);
				}
				dialog.cancel();
				break;
			case 1:
				if (!listener3.activity.voiceControlType.equals("1")) {
					listener3.editor.putString("voiceControlType", "1").commit();
					AppUtils.languageTag = "en-US";
					listener3.activity.voiceControlType = "1";
					((TextView) listener3.activity.findViewById(R.id.currentVoiceControl))
							.setText(listener3.options[position]);
				}
				dialog.cancel();
				break;

			}
			break;
		case 4:

			Activity activity = (Activity) target;
			// The dialog is cancelled before the launch, so it closes whether or not the launch
			// below succeeds.
			dialog.cancel();

			try {
				// The link is the market_link string followed by a fixed package name, not this
				// app's own package as used by kinds 6 and 8.
				String url = activity.getString(R.string.market_link)
						+ "com.example.numberquest";
				Intent marketIntent = new Intent("android.intent.action.VIEW",
						Uri.parse(url));
				// suppressNextShow is called immediately before every outside launch in this
				// class: the store pages and the email chooser.
				AppOpenAdManager.suppressNextShow();
				activity.startActivity(marketIntent);
			} catch (Exception e) {

			} catch (NoSuchMethodError e) {
			}

			// Any Exception or NoSuchMethodError from the launch was swallowed above, so a failure
			// shows nothing to the user.
			break;
		case 5:
			// Kinds 5 and 7 build the same feedback email on the WordPage held by the
			// RatingDialogListener target.
			final WordPage feedbackPage = ((RatingDialogListener) target).page;

			try {
				// The "database" entry of the "settings" preferences goes into the debug text, and
				// is empty when unset.
				SharedPreferences settings = feedbackPage.getSharedPreferences("settings", Context.MODE_PRIVATE);
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("message/rfc822");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { AdConfig.email });
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, feedbackPage.getString(R.string.email_title));
				// The body lists the app version name, device maker and model, OS release, the
				// page's configured locale, the dictionary setting, and the default locale with
				// its country code, between dashed rules.
				emailIntent.putExtra(Intent.EXTRA_TEXT,
						"---------------------------------------------------\nDebug Information:" + "\nVersion:"
								+ feedbackPage.getPackageManager().getPackageInfo(feedbackPage.getPackageName(), 0).versionName
								+ "\nDevice:" + Build.MANUFACTURER + " "
								+ Build.MODEL + "\nOS:" + Build.VERSION.RELEASE + "\nUser Language:"
								+ feedbackPage.getResources().getConfiguration().locale + "\nDictionary:"
								+ settings.getString("database", "") + "\nDevice Language:"
								+ Locale.getDefault().toString() + "\nISO Country Code:"
								+ Locale.getDefault().getCountry() + "\n---------------------------------------------------\n\n");

				AppOpenAdManager.suppressNextShow();

				// The chooser title is entry 2 of the about string array; a shorter array would
				// throw and fall to the generic catch.
				feedbackPage.startActivity(Intent.createChooser(emailIntent,
						feedbackPage.getResources().getStringArray(R.array.about)[2]));

			} catch (ActivityNotFoundException ex) {
				// Only a missing email client gets a toast; other failures, such as getPackageInfo
				// throwing NameNotFoundException, are silent.
				Toast.makeText(feedbackPage, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {

			}

			break;
		case 6:

			// Kinds 6 and 8 open this app's own store page with request code 123, so the WordPage
			// gets any result through onActivityResult with that code. On
			// ActivityNotFoundException the identical launch is tried once more, and a toast
			// appears only if that second try throws.
			final RatingDialogListener rating = (RatingDialogListener) target;
			try {
				AppOpenAdManager.suppressNextShow();
				rating.page.startActivityForResult(new Intent("android.intent.action.VIEW",
						Uri.parse(rating.page.getString(R.string.market_link) + rating.page.getPackageName())), 123);
			} catch (ActivityNotFoundException e) {
				try {
					AppOpenAdManager.suppressNextShow();
					rating.page.startActivityForResult(new Intent("android.intent.action.VIEW",
							Uri.parse(rating.page.getString(R.string.market_link) + rating.page.getPackageName())), 123);
				} catch (Exception e2) {
					Toast.makeText(rating.page, "Unknow error", Toast.LENGTH_SHORT).show();
				}
			}

			break;
		case 7:

			final WordPage page = ((RatingDialogListener) target).page;

			try {
				SharedPreferences settings = page.getSharedPreferences("settings", Context.MODE_PRIVATE);
				PackageInfo packageInfo = page.getPackageManager().getPackageInfo(page.getPackageName(), 0);
				String version = packageInfo.versionName;
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("message/rfc822");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { AdConfig.email });
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, page.getString(R.string.email_title));
				emailIntent.putExtra(Intent.EXTRA_TEXT,
						"---------------------------------------------------\nDebug Information:" + "\nVersion:"
								+ version + "\nDevice:" + android.os.Build.MANUFACTURER + " "
								+ android.os.Build.MODEL + "\nOS:" + android.os.Build.VERSION.RELEASE + "\nUser Language:"
								+ page.getResources().getConfiguration().locale + "\nDictionary:"
								+ settings.getString("database", "") + "\nDevice Language:"
								+ Locale.getDefault().toString() + "\nISO Country Code:"
								+ Locale.getDefault().getCountry() + "\n---------------------------------------------------\n\n");

				AppOpenAdManager.suppressNextShow();

				// Entry 2 of the about array is the chooser title, as in kind 5.
				String[] infor = page.getResources().getStringArray(R.array.about);

				page.startActivity(Intent.createChooser(emailIntent, infor[2]));

			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(page, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {

			}

			break;

		case 8:
			// Same store-page launch and single retry as kind 6.
			final RatingDialogListener rating2 = (RatingDialogListener) target;
			try {
				AppOpenAdManager.suppressNextShow();
				rating2.page.startActivityForResult(new Intent("android.intent.action.VIEW",
						Uri.parse(rating2.page.getString(R.string.market_link) + rating2.page.getPackageName())), 123);
			} catch (ActivityNotFoundException e) {
				try {
					AppOpenAdManager.suppressNextShow();
					rating2.page.startActivityForResult(new Intent("android.intent.action.VIEW",
							Uri.parse(rating2.page.getString(R.string.market_link) + rating2.page.getPackageName())), 123);
				} catch (Exception e2) {
					Toast.makeText(rating2.page, "Unknow error", Toast.LENGTH_SHORT).show();
				}
			}

			break;
		// Kind 9 only records the clicked position in the AtomicInteger target; the dialog is not
		// cancelled here.
		case 9:
			((AtomicInteger) target).set(position);
			break;
		case 10:
			// Kind 10 ignores the position and runs the DialogAction target.
			final DialogAction action = (DialogAction) target;
			action.perform();
			break;
		case 11:
			// Kind 11 opens a fixed help page URI through the static LayoutHost.openUri, using the
			// context given at construction.
			LayoutHost layoutHost = PlatformServices.instance.layoutHost;
			LayoutHost.openUri((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
			break;
		case 12:
			// Kind 12 expects a MultipleChoiceFragment target and calls into its back-pressed
			// dispatcher; the position is ignored.
			MultipleChoiceFragment m = (MultipleChoiceFragment) target;
			m.c().getOnBackPressedDispatcher().c();
			break;
		case 13:
			// Kind 13 grades the fill-in exercise; see showExerciseResult.
			showExerciseResult(dialog, position);
			break;
		default:
			// Every unmatched kind casts the tutorial fragment's c() result to
			// ExerciseSubCategoryActivity and opens its exerciseId; a failed cast or any other
			// exception is swallowed.
			final NavigationClickListener listener4 = (NavigationClickListener) target;
			final ExerciseTutorialFragment tutorialFragment = listener4.fragment;

			try {
				((ExerciseSubCategoryActivity) tutorialFragment.c()).openExercise(tutorialFragment.exerciseId);
			} catch (Exception e) {
			}
			break;
		}
	}

	/**
	 * Grades every question of the FillInExerciseFragment reached through the ClickDispatcher
	 * target, shows the correct answers, then records the score in the "exercise" preferences.
	 */
	private void showExerciseResult(DialogInterface dialog, int position) {
			FillInExerciseFragment tutorialActivity = (FillInExerciseFragment) ((ClickDispatcher) target).target;
			int incorrectResult = 0;
			int correctResult = 0;
			// For each question the rule view is shown and the no view hidden before the answer is
			// written into the sentence.
			for (int j = 0; j < tutorialActivity.questionViews.size(); j++) {
				// need to display the correct answer here

				tutorialActivity.questionViews.get(j).findViewById(R.id.rule)
						.setVisibility(View.VISIBLE);
				tutorialActivity.questionViews.get(j).findViewById(R.id.no)
						.setVisibility(View.GONE);

				final int position2 = tutorialActivity.questions.get(j).sentence
						.indexOf("#");
				String text = tutorialActivity.questions.get(j).sentence
						.replace("#ans#",
								tutorialActivity.questions.get(j).correctAnswer);
				((TextView) tutorialActivity.questionViews.get(j).findViewById(
						R.id.exercise_question)).setText(text);
				AppUtils.highlightFrom(
						(TextView) tutorialActivity.questionViews.get(j)
								.findViewById(R.id.exercise_question),
						tutorialActivity.questions.get(j).correctAnswer,
						position2);
				// The typed answer must equal the correct answer exactly: case, spaces and
				// punctuation all count, so "Am" against "am" is marked wrong.
				if (((EditText) tutorialActivity.questionViews.get(j)
						.findViewById(R.id.answer)).getText().toString()
						.equals(tutorialActivity.questions.get(j).correctAnswer)) {
					tutorialActivity.questionViews.get(j)
							.findViewById(R.id.right).setVisibility(View.VISIBLE);
					tutorialActivity.questionViews.get(j)
							.findViewById(R.id.wrong).setVisibility(View.GONE);
					++correctResult;

				} else {
					tutorialActivity.questionViews.get(j)
							.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
					tutorialActivity.questionViews.get(j)
							.findViewById(R.id.right).setVisibility(View.GONE);
					++incorrectResult;
				}

				// Input is disabled so answers can't be edited after grading.
				tutorialActivity.questionViews.get(j).findViewById(R.id.answer)
						.setEnabled(false);

			}
			tutorialActivity.rootView.findViewById(R.id.back).setVisibility(
					View.VISIBLE);
			// The back button gets a ClickDispatcher of kind 18 that wraps this listener.
			tutorialActivity.rootView.findViewById(R.id.back)
					.setOnClickListener(
							new ClickDispatcher(this, 18));

			// Submit is hidden once the results are shown.
			tutorialActivity.rootView.findViewById(R.id.submit).setVisibility(
					View.GONE);
			// The score is the truncated percent correct: 7 of 9 gives 77.7, stored as 77. With no
			// questions the float division yields NaN, which the int cast turns into 0.
			int score = (int) (((float) correctResult)
					/ ((correctResult + incorrectResult)) * 100f);

			SharedPreferences settings = tutorialActivity
					.c().getSharedPreferences("exercise",
							Context.MODE_PRIVATE);
			// A missing key reads as -2, so the first graded score is always stored and later ones
			// replace it only when higher.
			if (settings.getInt("tutorial_" + tutorialActivity.exerciseId, -2) < score)
				settings.edit()
						.putInt("tutorial_" + tutorialActivity.exerciseId, score)
						.commit();
			// A score of 60 or more marks the next tutorial with -1, but only when it has no entry
			// yet, so an existing score is never overwritten.
			if (score >= 60 && !TextUtils.isEmpty(tutorialActivity.nextTitle)
					&& settings.getInt("tutorial_" + tutorialActivity.nextTitle, -2) == -2)
				settings.edit()
						.putInt("tutorial_" + tutorialActivity.nextTitle, -1)
						.commit();

			// When there is no next tutorial, a passing score marks the "exam_" entry of
			// firstTitle with -1 in the same way, again only when it has no entry.
			if (score >= 60 && TextUtils.isEmpty(tutorialActivity.nextTitle)
					&& !TextUtils.isEmpty(tutorialActivity.firstTitle)
					&& settings.getInt("exam_" + tutorialActivity.firstTitle, -2) == -2)
				settings.edit()
						.putInt("exam_" + tutorialActivity.firstTitle, -1)
						.commit();
			// Error-level debug logs of the ids and stored values; the reread of the tutorial key
			// defaults to -3 rather than -2.
			Log.e("id", tutorialActivity.exerciseId);
			Log.e("nextId", "nextId:" + tutorialActivity.nextTitle);
			Log.e("categoryId", "categoryId:" + tutorialActivity.firstTitle);
			Log.e("exma",
					"categoryId:"
							+ settings.getInt("exam_" + tutorialActivity.firstTitle, -2)
							+ " " + "test");
			Log.e("id", settings.getInt("tutorial_" + tutorialActivity.exerciseId, -3)
					+ " ");
			Log.e("score", score + " ");

	}

}
