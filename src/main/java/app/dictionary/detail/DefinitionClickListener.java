/*
 * Handles the two clicks that the definition handler wires up: dismissing the convert-button
 * tutorial and switching the definition between its two languages. Mode 0 hides the showcase and
 * records in the "showcase" preferences that the tutorial was seen; the handler reads that flag
 * before building the tutorial again. Any other mode flips the page's language and rebuilds the
 * visible layout, its ad and the first tab key to match.
 */
package app.dictionary.detail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ads.AdConfig;
import app.ads.AppUtils;

import com.zallenix.ecdict.R;

public final class DefinitionClickListener implements View.OnClickListener {
	public final DefinitionHandler owner;
	
	public DefinitionClickListener(DefinitionHandler owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                WordPageFragment page = owner.page;
                page.showcaseView.hide();
                AppUtils.currentUser = null;
                // commit writes synchronously, so the flag is stored before the next definition
                // load checks it; clearing AppUtils.currentUser drops the reference the handler
                // kept to this showcase.
                page.getHostActivity().getSharedPreferences("showcase", 0).edit().putBoolean("convertButton", true).commit();
                break;
            }

            default: {
                // Toggles the definition between the native and the English layout.
                final WordPageFragment wordPage = owner.page;
                // A language value other than "native" or "english" matches neither branch, so the
                // click then does nothing.
                if (wordPage.language.equals("native")) {
                    wordPage.language = "english";
                    Animation iAnim = AnimationUtils.loadAnimation(wordPage.getHostActivity(), R.anim.fade_out);
                    Animation oAnim = AnimationUtils.loadAnimation(wordPage.getHostActivity(), R.anim.fade_in);
                    wordPage.currentLayout.startAnimation(iAnim);
                    wordPage.currentLayout.setVisibility(View.INVISIBLE);
                    // The old layout fades out and is hidden, and the layout returned by the
                    // builder replaces currentLayout before the fade-in starts on it.
                    wordPage.currentLayout = wordPage.definitionTask.buildLayoutForLanguage("english", wordPage.currentLayout);
                    wordPage.loadAdForWord(wordPage.currentLayout, WordPageFragment.defaultAdProviders());
                    wordPage.currentLayout.startAnimation(oAnim);
                    wordPage.currentLayout.setVisibility(View.VISIBLE);
                    wordPage.tabKeyNames[0] = wordPage.definitionEnglishKey;
                    wordPage.tabKeys.set(0, wordPage.tabKeyNames[0]);
                    AdConfig.sendViewEvent(wordPage.getHostActivity(), wordPage.tabKeyNames[0]);
                } else if (wordPage.language.equals("english")) {
                    wordPage.language = "native";
                    Animation iAnim = AnimationUtils.loadAnimation(wordPage.getHostActivity(), R.anim.fade_out);
                    Animation oAnim = AnimationUtils.loadAnimation(wordPage.getHostActivity(), R.anim.fade_in);
                    wordPage.currentLayout.startAnimation(iAnim);
                    wordPage.currentLayout.setVisibility(View.INVISIBLE);
                    // The native state is rebuilt with the "chinese" layout key, while the other
                    // branch passes "english".
                    wordPage.currentLayout = wordPage.definitionTask.buildLayoutForLanguage("chinese", wordPage.currentLayout);
                    wordPage.loadAdForWord(wordPage.currentLayout, WordPageFragment.defaultAdProviders());
                    wordPage.currentLayout.startAnimation(oAnim);
                    wordPage.currentLayout.setVisibility(View.VISIBLE);
                    // Tab 0's key is written to both the name array and the tabKeys list that the
                    // tab listener reads for view events, then logged once for the new language.
                    wordPage.tabKeyNames[0] = wordPage.definitionKey;
                    wordPage.tabKeys.set(0, wordPage.tabKeyNames[0]);
                    AdConfig.sendViewEvent(wordPage.getHostActivity(), wordPage.tabKeyNames[0]);
                }
            }
            break;
        }
    }
}
