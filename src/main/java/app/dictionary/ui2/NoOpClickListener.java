/*
 * Handles clicks by doing nothing, which gives a view an empty action.
 */
package app.dictionary.ui2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
