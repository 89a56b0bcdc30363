/*
 * Empty holder that the adapter returns when a scenario card's collection cannot be read.
 */
package app.flashcard2;

import android.view.View;

import androidx.recyclerview.widget.i1_2;

public final class ErrorHolder extends i1_2 {
    public ErrorHolder(View View) {
        super(View);

    }
}
