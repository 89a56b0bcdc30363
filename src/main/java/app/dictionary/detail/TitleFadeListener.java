/*
 * Fades and shrinks a WordPage's header as its AppBarLayout collapses. Each offset change is
 * turned into a collapse ratio from 0 (expanded) to 1 (collapsed), stored in page.scrollRatio, and
 * used to set the alpha of the phonetic row, word and added word, to show the query word as the
 * toolbar title near full collapse, and to grow the word's start padding while its text size drops
 * from baseSize toward 20sp. page.wordTextSize caches the last size applied, so setTextSize runs
 * only on real change.
 */
package app.dictionary.detail;

import android.util.TypedValue;
import android.widget.TextView;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.R;
import com.google.android.material.appbar.AppBarLayout;

import appbar.ScrollOffsetListener;

public final class TitleFadeListener implements ScrollOffsetListener {

    public final WordPage page;
    public final int maxPadding;
    public final int baseSize;

    public TitleFadeListener(WordPage page, int maxPadding, int baseSize) {
        this.page = page;
        this.maxPadding = maxPadding;
        this.baseSize = baseSize;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        WordPage page = this.page;
        float range = appBarLayout.getTotalScrollRange();
        // verticalOffset is zero when expanded and negative as the bar collapses, so the ratio
        // runs from 0 to -1 and is read through Math.abs.
        float currentVisibileRatioOffset = verticalOffset / range;

        // Only react when the scroll ratio has changed noticeably
        if (Math.abs(page.scrollRatio - Math.abs(currentVisibileRatioOffset)) > 0.01) {
            page.scrollRatio = Math.abs(currentVisibileRatioOffset);
            // Example: maxPadding 100, baseSize 40, ratio 0.5 gives padding 50, textSize 10 and a
            // displayed size of 30sp.
            int paddingStart = (int) (this.maxPadding * page.scrollRatio);
            float textSize = ((this.baseSize) - 20) * page.scrollRatio;
            page.findViewById(R.id.phonetic_scroll_view).setAlpha(1 - Math.abs(currentVisibileRatioOffset));
            page.findViewById(R.id.word).setAlpha(1 - Math.abs(currentVisibileRatioOffset));
            page.findViewById(R.id.addedWord).setAlpha(1 - Math.abs(currentVisibileRatioOffset));
            // The title appears only once less than a tenth of the header is visible, that is
            // above a ratio of 0.9.
            if (1 - Math.abs(currentVisibileRatioOffset) < 0.1f) {
                page.toolbar.setTitle(page.queryWord);
            } else {
                page.toolbar.setTitle("");
            }

            // With baseSize above 20 this holds for every ratio below 1, so at full collapse the
            // last applied padding and size stay as they are.
            if ((this.baseSize - textSize) > 20) {
                TextView word = (TextView) page.findViewById(R.id.word);
                page.findViewById(R.id.word).setPaddingRelative(paddingStart, page.findViewById(R.id.word).getPaddingTop(), 0, 0);
                page.findViewById(R.id.addedWord).setPaddingRelative(paddingStart, page.findViewById(R.id.addedWord).getPaddingTop(), 0, 0);
                if (Math.abs(page.wordTextSize - (this.baseSize - textSize)) > 0.01) {
                    word.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.baseSize - textSize);
                    page.wordTextSize = this.baseSize - textSize;
                }
            }
        }
    }
}
