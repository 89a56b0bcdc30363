/*
 * Dialog fragment that shows a caller-supplied dialog when one was set, or otherwise builds and
 * caches an empty AlertDialog from the host activity. Cancel events go to an optional listener
 * held in a public field, so callers set the dialog and listener fields before the fragment
 * creates its dialog.
 */
package app.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import util.Checks;

public class AlertDialogFragment extends DialogFragment {

    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public AlertDialogFragment(int i) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        // A preset dialog wins outright; setShowsDialog(false) and the AlertDialog fallback run
        // only when none was supplied.
        if (dialog == null) {
            setShowsDialog(false);
            // The built AlertDialog is kept in the field, so later calls reuse it instead of
            // creating another.
            if (alertDialog == null) {
                Activity activity = getActivity();
                Checks.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        // With no listener set, cancellation is simply dropped.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
