/*
 * Click listener for the OK buttons of the billing dialogs; onClick runs no code, so a click only
 * closes the dialog as AlertDialog buttons do.
 */
package com.zallenix.ecdict;

import android.content.DialogInterface;

final class ActivityClass$4$1 implements DialogInterface.OnClickListener {
        public final int buttonIndex;

        public ActivityClass$4$1(int buttonIndex) {
            this.buttonIndex = buttonIndex;
        }

        @Override
        public final void onClick(DialogInterface param1DialogInterface, int param1Int) {
            // The button only closes the dialog.
        }
    }
