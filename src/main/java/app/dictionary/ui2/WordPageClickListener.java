/*
 * Handles taps on controls of the word lookup popup and chooses its action by mode. Mode 0 calls
 * showIAPDialog on the owner's activity. Mode 1 logs an event and opens the word's detail page.
 * Any other mode speaks the word. The owner's activity must be an ActivityClass or a WordPage, as
 * the mode in use requires, or the cast throws.
 */
package app.dictionary.ui2;

import android.view.View;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;

import app.ads.AdConfig;
import app.ads.AppUtils;

public final class WordPageClickListener implements View.OnClickListener {
    public final WordLookupSpan owner;
    // 0: remove ads, 1: open the word detail, otherwise: speak the word
    public final int mode;

    public WordPageClickListener(WordLookupSpan owner, int i) {
        mode = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ActivityClass) this.owner.activity).showIAPDialog();
                return;
            case 1:
                AdConfig.sendEvent(this.owner.activity, "tap_to_search", "click", "detail", -1);
                WordLookupSpan wordLookupSpan = this.owner;
                wordLookupSpan.dialog.dismiss();
                ((WordPage) wordLookupSpan.activity).openWordDetail(this.owner.word, wordLookupSpan.wordId, wordLookupSpan.speakOnLoad ? "0" : "1");
                return;
            default:
                // The loading_speaker view replaces the speaker image, and setPlayLoadingImage
                // receives both views before speech starts.
                this.owner.popupView.findViewById(R.id.loading_speaker).setVisibility(0);
                this.owner.popupView.findViewById(R.id.speaker_image).setVisibility(8);
                ((WordPage) this.owner.activity).setPlayLoadingImage(this.owner.popupView.findViewById(R.id.speaker_image), this.owner.popupView.findViewById(R.id.loading_speaker));
                // A wordId of "-1" with speakOnLoad set, or a numeric id up to 201791, uses
                // AppUtils.languageTag. Otherwise "yue-HK" is used while AppUtils.isDownloading is
                // set and the dictionary file is "chinese.zip", and the dictionary's language in
                // every other case. For example, id "150000" uses languageTag, and id "300000"
                // with no download uses dictionary.language.
                if (this.owner.wordId.equals("-1")) {
                    if (this.owner.speakOnLoad) {
                        ((WordPage) this.owner.activity).playTTS(this.owner.word, AppUtils.languageTag);
                        return;
                    } else if (!AppUtils.isDownloading || !this.owner.dictionary.fileName.equals("chinese.zip")) {
                        WordPage wordPage = (WordPage) this.owner.activity;
                        String str = this.owner.word;
                        wordPage.playTTS(str, this.owner.dictionary.language);
                        return;
                    } else {
                        ((WordPage) this.owner.activity).playTTS(this.owner.word, "yue-HK");
                        return;
                    }
                } else if (Integer.parseInt(this.owner.wordId) <= 201791) {
                    ((WordPage) this.owner.activity).playTTS(this.owner.word, AppUtils.languageTag);
                    return;
                } else if (!AppUtils.isDownloading || !this.owner.dictionary.fileName.equals("chinese.zip")) {
                    WordPage wordPage2 = (WordPage) this.owner.activity;
                    String str2 = this.owner.word;
                    wordPage2.playTTS(str2, this.owner.dictionary.language);
                    return;
                } else {
                    ((WordPage) this.owner.activity).playTTS(this.owner.word, "yue-HK");
                    return;
                }
        }
    }
}
