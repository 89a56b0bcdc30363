/*
 * Dismiss listener for the restore dialogs shown by ActivityClass$5; every branch of the switch
 * recreates the activity, so screens are rebuilt after a restore. The handler passed in must be an
 * ActivityClass$5, or the cast throws ClassCastException.
 */
package com.zallenix.ecdict;

import android.content.DialogInterface;
import android.os.Handler;

final class ActivityClass$5$1 implements DialogInterface.OnDismissListener {

        public final int dismissAction;
        final Handler handler;

        public ActivityClass$5$1(int action, Handler handler1) {
            this.dismissAction = action;
            handler = handler1;
        }

        @Override
        public final void onDismiss(DialogInterface dialog)
        {
            switch (dismissAction) {
                case 0:
                    ((ActivityClass$5) handler).activity.recreate();
                    return;
                case 1:
                    ((ActivityClass$5) handler).activity.recreate();
                    return;
                case 2:
                    ((ActivityClass$5) handler).activity.recreate();
                    return;
                default:
                    ((ActivityClass$5) handler).activity.recreate();
                    return;
            }
        }
    }
