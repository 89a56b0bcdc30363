/*
 * Serves two kinds of click through one class, chosen by which constructor built it. A listener
 * made with a DefinitionHolder and a word speaks that word via the host activity's text-to-speech,
 * choosing the locale from how the word begins. A listener made with a WordRelations and a
 * LinearLayout toggles that layout between shown and hidden and sets the row's "more" label to
 * match. The owner and data fields are typed Object and are cast back according to the mode.
 */
package app.dictionary.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import app.ads.AppUtils;

public final class SpeakerToggleListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final View view;
    /**
     * Holds the word String in mode 0 and the LinearLayout to toggle in mode 1.
     */
    public final Object data;

    public SpeakerToggleListener(WordRelations owner, LinearLayout data, View view) {
        // Mode 1 reaches the default branch, because the switch only names case 0.
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.view = view;
    }

    public SpeakerToggleListener(DefinitionHolder owner, View view, String word) {
        this.mode = 0;
        this.owner = owner;
        this.view = view;
        this.data = word;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                final String word = (String) data;
                final DefinitionHolder owner = (DefinitionHolder) this.owner;
                owner.hideKeyboard();
                final View view = this.view;
                view.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                // The clicked view is made INVISIBLE here, so it keeps its layout space, unlike
                // the GONE used by the other play listeners.
                v.setVisibility(View.INVISIBLE);
                FragmentActivity activity = (FragmentActivity) owner.activity;
                if (activity instanceof WordPage) {
                    ((WordPage) activity).setPlayLoadingImage(v, view.findViewById(R.id.speaker_progress_bar));
                    // The normalized form only decides the locale; the original word is what gets
                    // spoken.
                    String lang = AppUtils.normalizeQuery(word);

                    // A word whose normalized form starts with a letter uses AppUtils.languageTag,
                    // and any other word, such as one beginning with a Han character, uses
                    // "zh-TW".
                    if (AppUtils.startsWithLetter(lang)) {
                        ((WordPage) activity).playTTS(word, AppUtils.languageTag);
                    } else {
                        ((WordPage) activity).playTTS(word, "zh-TW");
                    }
                } else if (activity instanceof HomePage) {
                    ((HomePage) activity).setPlayLoadingImage(v, view.findViewById(R.id.speaker_progress_bar));
                    String lang = AppUtils.normalizeQuery(word);
                    if (AppUtils.startsWithLetter(lang)) {
                        ((HomePage) activity).playTTS(word, AppUtils.languageTag);
                    } else {
                        ((HomePage) activity).playTTS(word, "zh-TW");
                    }

                }
                break;
            default:
                WordRelations owner2 = (WordRelations) this.owner;
                LinearLayout lv = (LinearLayout) data;
                final View view2 = this.view;
                // An INVISIBLE layout matches neither test and is left unchanged.
                if (lv.getVisibility() == View.GONE) {
                    lv.setVisibility(View.VISIBLE);
                    ((TextView) view2.findViewById(R.id.more)).setText(owner2.activity.getString(R.string.less));
                } else if (lv.getVisibility() == View.VISIBLE) {
                    lv.setVisibility(View.GONE);
                    ((TextView) view2.findViewById(R.id.more)).setText(owner2.activity.getString(R.string.more));
                }
                break;
        }
    }
}
