package app.dictionary.detail;

import android.view.View;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;

/**
 * Click listener for the word page's buttons. Mode 3 hands over to the search
 * view; every other mode shows the loading spinner and speaks the word in the
 * locale picked by the mode.
 */
public final class PronounceClickListener implements View.OnClickListener {

    public final WordPage page;
    public final int      mode;

    public PronounceClickListener(WordPage page, int mode) {
        this.page = page;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 3:
                page.searchView.openSearch();
                break;

            default:
                // Modes 0 and 1 both speak in yue-HK, mode 2 uses the current language's TTS
                // locale, mode 4 uses en-GB, and every other mode falls back to en-US.
                String accent = (mode == 0 || mode == 1) ? "yue-HK"
                              : (mode == 2) ? WordPage.language.ttsLocale
                              : (mode == 4) ? "en-GB"
                              : "en-US";
                page.closeKeyboard();
                // The spinner replaces the speaker icon until playback starts; the lookups search
                // inside the clicked view, so it must hold both children.
                v.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
                v.findViewById(R.id.playPhonetic).setVisibility(View.GONE);
                page.setPlayLoadingImage(v.findViewById(R.id.playPhonetic),
                                        v.findViewById(R.id.speaker_progress_bar));
                // Speaks page.ttsText, not the word shown on the button, so that text must be set
                // before the click.
                page.playTTS(page.ttsText, accent);
                break;
        }
    }
}
