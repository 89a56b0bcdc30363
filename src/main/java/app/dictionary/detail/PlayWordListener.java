/*
 * Speaks a definition's word or text through the host activity's text-to-speech when its play
 * control is clicked. It first swaps the clicked view for the row's progress bar and registers
 * both with the activity, then picks a locale and calls playTTS on a WordPage or HomePage host.
 * The locale depends on the item at index 1 of AppUtils.history, the useDefaultVoice flag and the
 * DefinitionHolder's dictionary entry.
 */
package app.dictionary.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import java.util.ArrayList;

import app.ads.AdUnitIds;
import app.ads.AppUtils;
import app.dictionary.DictionaryHelper;
import util.ListHelper;

public final class PlayWordListener implements View.OnClickListener {

    public final DefinitionHolder owner;
    public final View view;
    public final String text;
    /**
     * Only read when the history item's unitIdTwo is empty; false there means AppUtils.languageTag
     * is used.
     */
    public final boolean useDefaultVoice;

    public PlayWordListener(DefinitionHolder owner, View view, String text, boolean useDefaultVoice) {
        this.owner = owner;
        this.view = view;
        this.text = text;
        this.useDefaultVoice = useDefaultVoice;
    }

    @Override
    public void onClick(View v) {
        // The holder's entry is cast to DictionaryHelper for its databaseName and localeTag.
        final DictionaryHelper entry = (DictionaryHelper) owner.entry;
        final String text = this.text;
        final DefinitionHolder owner = this.owner;
        final View view = this.view;

        owner.hideKeyboard();
        view.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
        v.setVisibility(View.GONE);
        final FragmentActivity activity = (FragmentActivity) owner.activity;
        if (activity instanceof WordPage) {
            ((WordPage) activity).setPlayLoadingImage(v, view.findViewById(R.id.speaker_progress_bar));
        } else if (activity instanceof HomePage) {
            ((HomePage) activity).setPlayLoadingImage(v, view.findViewById(R.id.speaker_progress_bar));
        }

        // ListHelper.itemAt(1, ai) must yield an AdUnitIds with a non-null unitIdTwo, or the
        // equals calls below fail.
        ArrayList<AdUnitIds> ai = AppUtils.history;

        String locale;
        // A non-empty unitIdTwo overrides useDefaultVoice: "en-US" gives AppUtils.languageTag and
        // any other value gives the dictionary locale.
        if (!((AdUnitIds) ListHelper.itemAt(1, ai)).unitIdTwo.equals("")) {
            if (((AdUnitIds) ListHelper.itemAt(1, ai)).unitIdTwo.equals("en-US")) {
                locale = AppUtils.languageTag;
            } else if (AppUtils.isDownloading && entry.databaseName.equals("chinese.zip")) {
                locale = "yue-HK";
            } else {
                locale = entry.localeTag;
            }
        } else {
            // With an empty unitIdTwo the flag decides, with the same dictionary rule when it is
            // true.
            if (!useDefaultVoice) {
                locale = AppUtils.languageTag;
            } else if (AppUtils.isDownloading && entry.databaseName.equals("chinese.zip")) {
                locale = "yue-HK";
            } else {
                locale = entry.localeTag;
            }
        }
        // Hosts other than these two get the spinner swap but no playback.
        if (activity instanceof WordPage) {
            ((WordPage) activity).playTTS(text, locale);
        } else if (activity instanceof HomePage) {
            ((HomePage) activity).playTTS(text, locale);
        }
    }
}
