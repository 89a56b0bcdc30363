/*
 * Hosts the translator screen. It inflates the layout, gives each control a numbered
 * ControlClickListener mode, attaches EditorActionListener and TranslatorTextWatcher to the input
 * field, and labels the source and target buttons from the saved "source|target" preference.
 * translate shows the busy state and passes the input to a BackgroundTask on a new thread.
 * showResult puts a result on screen and records it in the shared TranslationState.lastResult.
 * languageName turns a stored language code into the label shown on the picker buttons. Every view
 * access goes through rootView, so the layout must be inflated before any of these methods touch
 * the screen.
 */
package app.translator;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.facebook.appevents.j_2;

import java.util.ArrayList;

import app.ads.AdConfig;
import app.ads.AppUtils;
import app.state.TranslationState;
import app.tasks.BackgroundTask;

public class TranslatorFragment extends r_2 {
    /**
     * Set by t when the layout is inflated and null until then. This class and the listeners shown
     * here make all their view lookups through it.
     */
    public View rootView;

    public final ArrayList wordSpans = new ArrayList();

    /**
     * Because this is final and false, every showResult call takes the plain-text branch and
     * returns early.
     */
    public final Boolean splitWords = false;
    public final androidx.localbroadcastmanager.content.a_2 receiver = new androidx.localbroadcastmanager.content.a_2(this, 7);


    /**
     * Touches views, so it must run on the UI thread. It closes the keyboard through the host cast
     * to HomePage and hides the progress ring. In the plain branch it writes result to resultText
     * and to TranslationState.lastResult; raw is read only by the word-splitting branch.
     */
    public final void showResult(String raw, String result) {
        ((HomePage) c()).closeKeyboard();
        // GONE rather than INVISIBLE, so the ring takes no layout space once a result is shown.
        rootView.findViewById(R.id.progress_ring_layout).setVisibility(View.GONE);
        if (splitWords == false) {
            ((TextView) rootView.findViewById(R.id.resultText)).setText(result);
            // Kept in a static field, so the value outlives this view; r resets it to an empty
            // string when a new fragment is created.
            TranslationState.lastResult = result;
            return;
        }
        final ArrayList q = new ArrayList();
        for (String text : raw.split("[ ,.!?。，？！]")) {
            if (text.contains("\"")) {
                text = text.replaceAll("\"", "\"\"");
            }
            text.toLowerCase();
            throw new NullPointerException();
        }
        final ArrayList textList = new ArrayList();
        if (q.size() > 0) {
            final ArrayList qWithIndices = new ArrayList();
            final ArrayList indicesList = new ArrayList();
            String first = (String) q.get(0);
            throw new NullPointerException();
        }
        final SpannableString spannableString = new SpannableString(result);


        final ArrayList qPossition = new ArrayList();
        for (int i = 0; i < textList.size(); i++) {
            if (!((String) textList.get(i)).equals("")) {
                int pos = result.indexOf(((String) textList.get(i)), 0);
                while (qPossition.contains(pos)) {
                    pos = result.indexOf(((String) textList.get(i)), pos + 1);
                }
                qPossition.add(pos);
                spannableString.setSpan(new WordClickSpan(c(), i, wordSpans, textList, qPossition.contains(pos) ? pos : 0),
                        qPossition.contains(pos) ? pos : 0, (qPossition.contains(pos)? pos : 0) + ((String) textList.get(i)).length(),
                        512);
            }
        }

        ((TextView) rootView.findViewById(R.id.resultText)).setText(spannableString);
        ((TextView) rootView.findViewById(R.id.resultText)).setMovementMethod(LinkMovementMethod.getInstance());
        TranslationState.lastResult = spannableString.toString();

        for (int i = 0; i < textList.size(); i++) {
            AppUtils.underlineMatches((TextView) rootView.findViewById(R.id.resultText), (String) textList.get(i), (Integer) qPossition.get(i));
        }


    }

    /**
     * Empty input returns before any view changes, leaving the screen as it was. Any other input
     * switches the screen to the busy state and moves the work off the UI thread.
     */
    public final void translate(String raw) {
        if (raw.equals("")) {
            return;
        }
        // Making the progress bar VISIBLE matters to TranslatorTextWatcher, which shows
        // enter_image again only while this bar is INVISIBLE. While a request runs, typing
        // therefore does not bring the enter icon back.
        rootView.findViewById(R.id.translate_progress_bar).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.enter_image).setVisibility(View.INVISIBLE);
        // Hides any earlier error, result, and result speak and copy controls, so they do not stay
        // on screen beside the progress bar.
        rootView.findViewById(R.id.translate_error).setVisibility(View.GONE);
        rootView.findViewById(R.id.translate_progress_bar).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.resultText).setVisibility(View.GONE);
        rootView.findViewById(R.id.speak_layout_result).setVisibility(View.GONE);
        rootView.findViewById(R.id.copy_layout).setVisibility(View.GONE);

        // The value 3 is passed to BackgroundTask as given, together with the raw text. Each call
        // starts its own thread, so two quick calls run two requests at the same time.
        new Thread(new BackgroundTask(3, this, raw)).start();
    }

    /**
     * The code "auto" gets the auto string resource, and every other listed code indexes the
     * translator_spinner array. Any code not listed, including one that differs only in letter
     * case, yields null, and callers that append " ▼" then show "null ▼".
     */
    public final String languageName(String input) {
        if (input.equals("auto"))
            return i(R.string.auto);

        // The array order differs from the order of the checks below. For example, "zh-CN" returns
        // entry 2 and "zh-TW" returns entry 1, so the array and this chain must be changed
        // together.
        String[] translator = h().getStringArray(R.array.translator_spinner);
        // Matching uses String.equals, which is exact and case-sensitive, so each code must be
        // spelled exactly as it is stored in the preference.
        return input.equals("en-US") ? translator[0] :
                input.equals("zh-CN") ? translator[2] :
                        input.equals("zh-TW") ? translator[1] :
                                input.equals("ja-JP") ? translator[3] :
                                        input.equals("ko-KR") ? translator[4] :
                                                input.equals("fr-FR") ? translator[5] :
                                                        input.equals("de-DE") ? translator[6] :
                                                                input.equals("it-IT") ? translator[7] :
                                                                        input.equals("es-ES") ? translator[8] :
                                                                                input.equals("el-GR") ? translator[9] :
                                                                                        input.equals("nl-NL") ? translator[10] :
                                                                                                input.equals("pt-PT") ? translator[11] :
                                                                                                        input.equals("ru-RU") ? translator[12] :
                                                                                                                input.equals("tr-TR") ? translator[13] :
                                                                                                                        input.equals("ar-SA") ? translator[14] :
                                                                                                                                input.equals("he-IL") ? translator[15] :
                                                                                                                                        input.equals("id-ID") ? translator[16] :
                                                                                                                                                input.equals("cs-cZ") ? translator[17] :
                                                                                                                                                        input.equals("fi-FL") ? translator[18] :
                                                                                                                                                                input.equals("sv-SE") ? translator[19] :
                                                                                                                                                                        input.equals("hr-HR") ? translator[20] :
                                                                                                                                                                                input.equals("hi-IN") ? translator[21] :
                                                                                                                                                                                        input.equals("sr-SP") ? translator[22] :
                                                                                                                                                                                                input.equals("th-TH") ? translator[23] :
                                                                                                                                                                                                        input.equals("vi-VN") ? translator[24] :
                                                                                                                                                                                                                input.equals("af") ? translator[25] :
                                                                                                                                                                                                                        input.equals("am") ? translator[26] :
                                                                                                                                                                                                                                input.equals("hy-AM") ? translator[27] :
                                                                                                                                                                                                                                        input.equals("eu-ES") ? translator[28] :
                                                                                                                                                                                                                                                input.equals("bn-BD") ? translator[29] :
                                                                                                                                                                                                                                                        input.equals("bg") ? translator[30] :
                                                                                                                                                                                                                                                                input.equals("my-MM") ? translator[31] :
                                                                                                                                                                                                                                                                        input.equals("ca") ? translator[32] :
                                                                                                                                                                                                                                                                                input.equals("da-DK") ? translator[33] :
                                                                                                                                                                                                                                                                                        input.equals("et") ? translator[34] :
                                                                                                                                                                                                                                                                                                input.equals("hu-HU") ? translator[35] :
                                                                                                                                                                                                                                                                                                        input.equals("is-IS") ? translator[36] :
                                                                                                                                                                                                                                                                                                                input.equals("kn-IN") ? translator[37] :
                                                                                                                                                                                                                                                                                                                        input.equals("lv") ? translator[38] :
                                                                                                                                                                                                                                                                                                                                input.equals("lt") ? translator[39] :
                                                                                                                                                                                                                                                                                                                                        input.equals("ms") ? translator[40] :
                                                                                                                                                                                                                                                                                                                                                input.equals("ml-IN") ? translator[41] :
                                                                                                                                                                                                                                                                                                                                                        input.equals("mr-IN") ? translator[42] :
                                                                                                                                                                                                                                                                                                                                                                input.equals("ne-NP") ? translator[43] :
                                                                                                                                                                                                                                                                                                                                                                        input.equals("no-NO") ? translator[44] :
                                                                                                                                                                                                                                                                                                                                                                                input.equals("fa") ? translator[45] :
                                                                                                                                                                                                                                                                                                                                                                                        input.equals("pl-PL") ? translator[46] :
                                                                                                                                                                                                                                                                                                                                                                                                input.equals("ro") ? translator[47] :
                                                                                                                                                                                                                                                                                                                                                                                                        input.equals("si-LK") ? translator[48] :
                                                                                                                                                                                                                                                                                                                                                                                                                input.equals("sk") ? translator[49] :
                                                                                                                                                                                                                                                                                                                                                                                                                        input.equals("sl") ? translator[50] :
                                                                                                                                                                                                                                                                                                                                                                                                                                input.equals("sw") ? translator[51] :
                                                                                                                                                                                                                                                                                                                                                                                                                                        input.equals("fil") ? translator[52] :
                                                                                                                                                                                                                                                                                                                                                                                                                                                input.equals("ta-IN") ? translator[53] :
                                                                                                                                                                                                                                                                                                                                                                                                                                                        input.equals("te-IN") ? translator[54] :
                                                                                                                                                                                                                                                                                                                                                                                                                                                                input.equals("uk") ? translator[55] : null;

    }

/**
 * Sets up the inflated view. It sends a view event, marks page 2 on the host, restores the input
 * text, attaches all listeners, and gives focus and the soft keyboard to the input field.
 */
@Override
public final void o() {
    AdConfig.sendViewEvent(c(), "Translator_Android");
    // The cast fails if the host is not a HomePage; the exception is swallowed so the rest of the
    // setup still runs.
    try {
        ((HomePage) c()).setCurrentPage(2);
    } catch (Exception ignored) {
    }

    j_2.E(c());
    // The screen opens with the progress ring GONE; showResult hides it again after a result.
    rootView.findViewById(R.id.progress_ring_layout).setVisibility(View.GONE);
    ((EditText) rootView.findViewById(R.id.raw)).setText(A.getString("raw"));
    // Each control gets its own ControlClickListener mode: 0 speak_layout, 1 enter, 2 clear, 3
    // copy_layout, 4 speak_layout_result, 5 from, 6 to, 7 swap. These numbers must match the cases
    // inside ControlClickListener.
    rootView.findViewById(R.id.clear).setOnClickListener(new ControlClickListener(this, 2));
    rootView.findViewById(R.id.copy_layout).setOnClickListener(new ControlClickListener(this, 3));
    rootView.findViewById(R.id.speak_layout_result).setOnClickListener(new ControlClickListener(this, 4));
    ((EditText) rootView.findViewById(R.id.raw)).setOnEditorActionListener(new EditorActionListener(this, 0));
    ((EditText) rootView.findViewById(R.id.raw)).addTextChangedListener(new TranslatorTextWatcher(this, 0));
    rootView.findViewById(R.id.from).setOnClickListener(new ControlClickListener(this, 5));
    rootView.findViewById(R.id.to).setOnClickListener(new ControlClickListener(this, 6));
    rootView.findViewById(R.id.swap).setOnClickListener(new ControlClickListener(this, 7));
    ((TextView) rootView.findViewById(R.id.from)).setText(languageName(((c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|"))[0])) + " ▼");
    ((TextView) rootView.findViewById(R.id.to)).setText(languageName(((c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|"))[1])) + " ▼");
    rootView.findViewById(R.id.speak_layout).setOnClickListener(new ControlClickListener(this, 0));
    rootView.findViewById(R.id.enter).setOnClickListener(new ControlClickListener(this, 1));
    rootView.findViewById(R.id.raw).requestFocus();
    // SHOW_IMPLICIT only asks for the keyboard as a hint, so the system may leave it closed.
    final InputMethodManager imm = (InputMethodManager) c().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(rootView.findViewById(R.id.raw), InputMethodManager.SHOW_IMPLICIT);

    Y = true;
}

/**
 * After the superclass call and K, it clears the shared last result, so a new instance starts
 * without text left from an earlier translation.
 */
@Override
public final void r(Bundle savedInstanceState) {
    super.r(savedInstanceState);
    K();
    TranslationState.lastResult = "";
}

/**
 * Rebuilds the menu from menu_translator. If the input holds text, it then clicks enter, so the
 * mode 1 ControlClickListener runs again for that text.
 */
@Override
public final void s(Menu menu, MenuInflater inflater) {
    menu.clear();
    inflater.inflate(R.menu.menu_translator, menu);
    // If the view is not inflated yet, rootView is null and the lookup throws; the catch lets menu
    // creation finish anyway.
    try {
        rootView.findViewById(R.id.raw).requestFocus();
        // The trim means input made only of spaces does not trigger enter.
        if (!((EditText) rootView.findViewById(R.id.raw)).getText().toString().trim().equals("")) {
            rootView.findViewById(R.id.enter).performClick();
        }
    } catch (Exception ignored) {
    }
    try {
        ((HomePage) c()).setCurrentPage(2);
    } catch (Exception ignored) {
    }
}

@Override
public final View t(LayoutInflater inflater, ViewGroup container) {
    // The third argument, false, inflates without attaching to container. The result is kept in
    // rootView for every later lookup.
    rootView = inflater.inflate(R.layout.translator_fragment, container, false);
    ((TextView) rootView.findViewById(R.id.wordCount)).setText("" + TranslationState.charLimit);
    try {
        ((ProgressBar) rootView.findViewById(R.id.translate_progress_bar)).getIndeterminateDrawable().setColorFilter(h().getColor(R.color.White), PorterDuff.Mode.SRC_IN);
        ((ProgressBar) rootView.findViewById(R.id.speaker_progress_bar)).getIndeterminateDrawable().setColorFilter(h().getColor(R.color.White), PorterDuff.Mode.SRC_IN);
    } catch (Exception ignored) {

    }
    return rootView;
}

@Override
public final void z() {
    Y = true;
}
}
