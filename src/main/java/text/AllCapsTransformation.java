package text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transforms a CharSequence to ALL CAPS using {@link #locale}.
 */
public final class AllCapsTransformation implements TransformationMethod {

    /**
     * A null locale is passed straight to String.toUpperCase; set it before the transformation is
     * used.
     */
    public Locale locale;

    /**
     * Returns char sequence in ALL CAPS.
     */
    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        // A null source yields null rather than an empty string; spans are dropped because only
        // toString() is upper-cased.
        if (source != null) {
            return source.toString().toUpperCase(locale);
        }
        return null;
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction,
                               final Rect previouslyFocusedRect) {
    }
}
