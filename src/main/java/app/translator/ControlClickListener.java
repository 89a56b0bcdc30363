/*
 * Handles taps on the translator screen's controls, with the action picked by an integer fixed at
 * construction. The language pair is stored in the "settings" preferences under "translator" as
 * "source|target", defaulting to "auto|en-US". Speech, the language pickers and the swap all read
 * or rewrite that string. Translation and source speech read the raw EditText, while copy and
 * result speech use TranslationState.resultText. Speech goes to the host HomePage, and translation
 * goes to TranslatorFragment.translate.
 */
package app.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.AppUtils;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import java.util.ArrayList;

import ads.PopupSpinner;

import translation.TranslationState;

public final class ControlClickListener implements View.OnClickListener {
    public final TranslatorFragment owner;
    public final int action;

    public ControlClickListener(final TranslatorFragment translatorFragment, final int i) {
        action = i;
        owner = translatorFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0 to 6 are: speak source, translate, clear input, copy result, speak result, pick
        // source language and pick target language. Any other code swaps the language pair.
        switch (action) {
            case 0: {
                // Nothing is spoken when the source field is empty. Text made only of spaces still
                // passes this check, because it is not trimmed here.
                if ((new StringBuilder("")).append(((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString()).toString().equals("")) {
                    return;
                }
                // The progress bar and speaker icon are looked up under the tapped view itself,
                // not the fragment root.
                view.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                view.findViewById(R.id.speak).setVisibility(View.GONE);
                ((HomePage)owner.c()).setPlayLoadingImage(view.findViewById(R.id.speak), view.findViewById(R.id.speaker_progress_bar));
                // Index 0 of the stored pair is the source language.
                String s = owner.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0];
                // en-US is replaced by AppUtils.languageTag, so English is spoken with whatever
                // tag that field holds.
                if (s.equals("en-US")) {
                    s = AppUtils.languageTag;
                }
                // Chinese is spoken as Cantonese while the flag is set, otherwise as zh-TW
                String speechLanguage = "yue-HK";
                // Worked cases: with s = "zh-CN" and isDownloading true, the language stays
                // "yue-HK". With isDownloading false, it becomes "zh-TW". With s = "fr", it is
                // "fr" in both cases.
                if (!AppUtils.isDownloading || !s.equals("zh-TW") && !s.equals("zh-CN")) {
                    if (!AppUtils.isDownloading && (s.equals("zh-TW") || s.equals("zh-CN"))) {
                        speechLanguage = "zh-TW";
                    } else {
                        speechLanguage = s;
                    }
                }
                ((HomePage)owner.c()).playTTS(((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString(), speechLanguage);
                return;
            }
            case 1:
                // Input made only of spaces is ignored. Text longer than
                // TranslationState.maxLength only shows a too_long toast and is not translated.
                if (!((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString().trim().equals("")) {
                    if (((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString().length() > TranslationState.maxLength) {
                        Toast.makeText(owner.c(), owner.i(R.string.too_long), 0).show();
                        return;
                    }
                    owner.translate(((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString());
                    return;
                }
                return;
            case 2:
                ((EditText)owner.rootView.findViewById(R.id.raw)).setText("");
                // Focus is requested before showSoftInput, so the keyboard opens for the emptied
                // field.
                owner.rootView.findViewById(R.id.raw).requestFocus();
                ((InputMethodManager)owner.c().getSystemService("input_method")).showSoftInput(owner.rootView.findViewById(R.id.raw), InputMethodManager.SHOW_IMPLICIT);
                return;
            case 3:
                if (TranslationState.resultText.equals("")) {
                    return;
                }
                try {
                    ((ClipboardManager)owner.c().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", TranslationState.resultText));
                    // copy_text is used as a format string that receives the copied result.
                    Toast.makeText(owner.c(), String.format(owner.i(R.string.copy_text), TranslationState.resultText), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText(owner.c(), e.toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4: {
                if (TranslationState.resultText.equals("")) {
                    return;
                }
                view.findViewById(R.id.speaker_progress_bar_result).setVisibility(View.VISIBLE);
                view.findViewById(R.id.speak_result).setVisibility(View.GONE);
                ((HomePage)owner.c()).setPlayLoadingImage(view.findViewById(R.id.speak_result), view.findViewById(R.id.speaker_progress_bar_result));
                // Index 1 of the stored pair is the target language. The same en-US and Chinese
                // mapping as for the source follows.
                String s = owner.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[1];
                if (s.equals("en-US")) {
                    s = AppUtils.languageTag;
                }
                // Chinese is spoken as Cantonese while the flag is set, otherwise as zh-TW
                String speechLanguage = "yue-HK";
                if (!AppUtils.isDownloading || !s.equals("zh-TW") && !s.equals("zh-CN")) {
                    if (!AppUtils.isDownloading && (s.equals("zh-TW") || s.equals("zh-CN"))) {
                        speechLanguage = "zh-TW";
                    } else {
                        speechLanguage = s;
                    }
                }
                ((HomePage)owner.c()).playTTS(TranslationState.resultText, speechLanguage);
                return;
            }
            case 5:
                final String[] stringArray = owner.h().getStringArray(R.array.translator_spinner);
                // The source list is one entry longer than translator_spinner, with auto at index
                // 0. For example, a three-entry array becomes [auto, e0, e1, e2].
                final String[] array = new String[stringArray.length + 1];
                for (int i = 0; i < array.length; ++i) {
                    if (i == 0) {
                        array[i] = owner.i(R.string.auto);
                    }
                    else {
                        array[i] = stringArray[i - 1];
                    }
                }
                final PopupSpinner popupSpinner = new PopupSpinner(owner.c(), new ArrayList());
                if (!popupSpinner.isShowing()) {
                    // Code 0 on the dismiss listener marks the source picker; the target picker
                    // below uses code 1.
                    popupSpinner.show(view, array, 1).setOnDismissListener(new TranslatorDismissListener(this, view, 0));
                    return;
                }
                return;
            case 6:
                // The target list is translator_spinner as is, with no auto entry.
                final String[] targetLanguages = owner.h().getStringArray(R.array.translator_spinner);
                final PopupSpinner targetSpinner = new PopupSpinner(owner.c(), new ArrayList());
                if (!targetSpinner.isShowing()) {
                    targetSpinner.show(view, targetLanguages, 0).setOnDismissListener(new TranslatorDismissListener(this, view, 1));
                }
                return;
            default:
                // The swap is refused while the source is auto, since auto would become the
                // target. A no_allow_swap toast is shown instead.
                if (!owner.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0].equals("auto")) {
                    final View original = owner.rootView.findViewById(R.id.swap);
                    // The swap icon turns half a turn about its own centre (relative pivot 0.5,
                    // 0.5) over 300 ms, while the from and to labels slide in opposite directions.
                    final RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setDuration(300L);
                    original.startAnimation(rotateAnimation);
                    owner.rootView.findViewById(R.id.to).startAnimation(AdConfig.createSlideAnimation(true));
                    owner.rootView.findViewById(R.id.from).startAnimation(AdConfig.createSlideAnimation(false));
                    // Both halves are read first and then written back reversed; for example,
                    // "de|fr" becomes "fr|de".
                    final String sourceLanguage = owner.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0];
                    final String language = owner.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[1];
                    // commit writes synchronously, so later reads of "translator" already see the
                    // swapped pair.
                    owner.c().getSharedPreferences("settings", 0).edit().putString("translator", language + "|" + sourceLanguage).commit();
                    ((TextView)owner.rootView.findViewById(R.id.from)).setText(owner.languageName(language) + " ▼");
                    ((TextView)owner.rootView.findViewById(R.id.to)).setText(owner.languageName(sourceLanguage) + " ▼");
                    // A result that is showing becomes the new input. It is translated back only
                    // while its length is within TranslationState.maxLength; otherwise the text is
                    // just moved.
                    if (!((TextView)owner.rootView.findViewById(R.id.resultText)).getText().toString().equals("")) {
                        ((EditText)owner.rootView.findViewById(R.id.raw)).setText(((TextView)owner.rootView.findViewById(R.id.resultText)).getText().toString());
                        if (((EditText)owner.rootView.findViewById(R.id.raw)).getText().toString().length() <= TranslationState.maxLength) {
                            owner.translate(((TextView)owner.rootView.findViewById(R.id.resultText)).getText().toString());
                            return;
                        }
                    }
                }
                else {
                    Toast.makeText(owner.c(), owner.i(R.string.no_allow_swap), 0).show();
                }
                break;
        }
    }
}
