/*
 * Dismiss listener whose onDismiss does nothing, so closing the dialog it is attached to triggers
 * no further work.
 */
package app.dictionary.ui2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
