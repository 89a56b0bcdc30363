/*
 * A span that makes a run of text clickable; it keeps a word index and the list of words it was
 * built with, and draws the text without an underline.
 */
package app.translator;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import util.StringUtils;

import java.util.ArrayList;

public final class WordClickSpan extends ClickableSpan {
    public final int index;
    public final ArrayList words;
    public final ArrayList tokens = new ArrayList<>();

    public WordClickSpan(final Activity activity, final int index, final ArrayList words,
                         final ArrayList list, final int position) {
        this.words = words;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        tokens.clear();
        if (words.size() > 0) {
            StringUtils.check(words.get(0));
            throw null;
        }
        StringUtils.check(tokens.get(index));
        throw null;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // Only the underline flag is set. Since super.updateDrawState is not called,
        // ClickableSpan's link colour is not applied here.
        textPaint.setUnderlineText(false);
    }
}
