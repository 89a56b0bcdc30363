/*
 * Starts text-to-speech for a stored string when a speaker control is clicked. Each click hides
 * the keyboard, shows the progress bar found in the stored row, hides the clicked view, and hands
 * both views to the host activity's setPlayLoadingImage before calling its playTTS. Only WordPage
 * and HomePage hosts are handled; with any other host no playTTS call is made. Modes 0 and 1
 * always speak with AppUtils.languageTag, while any other mode picks the locale from the
 * renderer's dictionary entry and version flag.
 */
package app.dictionary.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import app.ads.AppUtils;
import app.dictionary.DictionaryHelper;

public final class PlaySpeakerListener implements View.OnClickListener {

    /**
     * Modes 0 and 1 run the same steps; any other value takes the dictionary-aware locale path.
     */
    public final int mode;
    public final WordDetailRenderer owner;
    public final View view;
    /**
     * String passed to playTTS, unchanged.
     */
    public final String text;

    public PlaySpeakerListener(WordDetailRenderer owner, View view, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                final WordDetailRenderer owner = this.owner;
                owner.hideKeyboard();
                final View exampleText = this.view;

                // The bar comes from the stored row, so that row must contain
                // R.id.speaker_progress_bar.
                exampleText.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                // The clicked view is hidden here and then given, with the bar, to the activity.
                v.setVisibility(View.GONE);

                final FragmentActivity activity = owner.activity;
                final String sentence = this.text;
                // The two host types expose the same calls but share no type here, so each needs
                // its own cast.
                if (activity instanceof WordPage) {
                    ((WordPage) activity).setPlayLoadingImage(v, exampleText.findViewById(R.id.speaker_progress_bar));
                    ((WordPage) activity).playTTS(sentence, AppUtils.languageTag);
                } else if (activity instanceof HomePage) {
                    ((HomePage) activity).setPlayLoadingImage(v, exampleText.findViewById(R.id.speaker_progress_bar));
                    ((HomePage) activity).playTTS(sentence, AppUtils.languageTag);
                }
                break;
            case 1:
                final WordDetailRenderer owner1 = this.owner;
                owner1.hideKeyboard();
                final View view1 = this.view;
                view1.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                final FragmentActivity activity1 = owner1.activity;
                final String text = this.text;
                if (activity1 instanceof WordPage) {
                    ((WordPage) activity1).setPlayLoadingImage(v, view1.findViewById(R.id.speaker_progress_bar));
                    ((WordPage) activity1).playTTS(text, AppUtils.languageTag);
                } else if (activity1 instanceof HomePage) {
                    ((HomePage) activity1).setPlayLoadingImage(v, view1.findViewById(R.id.speaker_progress_bar));
                    ((HomePage) activity1).playTTS(text, AppUtils.languageTag);
                }
                break;
            default:
                final WordDetailRenderer owner2 = this.owner;
                owner2.hideKeyboard();
                // Captured before the branch; when false the dictionary entry is ignored and
                // AppUtils.languageTag is used.
                final boolean isNewVersion = owner2.isNewVersion;
                final DictionaryHelper entry = owner2.wordList;
                final View view2 = this.view;
                view2.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                // This mode also hides the row's R.id.play view, with INVISIBLE so it keeps its
                // space, apart from the clicked view, which is set to GONE.
                view2.findViewById(R.id.play).setVisibility(View.INVISIBLE);
                view2.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                final FragmentActivity activity2 = owner2.activity;
                final String item = this.text;
                if (activity2 instanceof WordPage) {
                    ((WordPage) activity2).setPlayLoadingImage(v, view2.findViewById(R.id.speaker_progress_bar));
                    if (isNewVersion) {
                        // "yue-HK" is chosen only when AppUtils.isDownloading is true and the
                        // entry's databaseName equals "chinese.zip"; for example with
                        // isDownloading false the entry's own localeTag is used. databaseName must
                        // be non-null for equals to run.
                        if (AppUtils.isDownloading && entry.databaseName.equals("chinese.zip")) {
                            ((WordPage) activity2).playTTS(item, "yue-HK");
                        } else {
                            ((WordPage) activity2).playTTS(item, entry.localeTag);
                        }
                    } else {
                        ((WordPage) activity2).playTTS(item, AppUtils.languageTag);
                    }
                } else if (activity2 instanceof HomePage) {
                    ((HomePage) activity2).setPlayLoadingImage(v, view2.findViewById(R.id.speaker_progress_bar));
                    // Same locale choice as the WordPage branch.
                    if (isNewVersion) {
                        if (AppUtils.isDownloading && entry.databaseName.equals("chinese.zip")) {
                            ((HomePage) activity2).playTTS(item, "yue-HK");
                        } else {
                            ((HomePage) activity2).playTTS(item, entry.localeTag);
                        }
                    } else {
                        ((HomePage) activity2).playTTS(item, AppUtils.languageTag);
                    }
                }
                break;
        }
    }
}
