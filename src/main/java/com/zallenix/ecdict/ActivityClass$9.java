/*
 * Click handler shared by the buttons of the upgrade dialog built in showIAPDialog; the action
 * number picks the behaviour. Action 0 expands the layout. Actions 1 to 3 query existing purchases
 * with an ActivityClass$5 handler, which buys only if nothing is owned, and log a click event. Any
 * other action closes the dialog.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.ads.AdConfig;

// Click handling for the buttons of the upgrade dialog
final class ActivityClass$9 implements View.OnClickListener {
        /**
         * 0 = more, 1 = lifetime, 2 = yearly, 3 = monthly, any other value = close, as wired in
         * showIAPDialog.
         */
        public final int clickAction;
        /**
         * Typed as KeyEvent.Callback because both View and Activity implement it: action 0 gets
         * the dialog's root View and the others get the ActivityClass; a mismatched pairing throws
         * ClassCastException.
         */
        public final KeyEvent.Callback target;

        public ActivityClass$9(KeyEvent.Callback a, int type) {
            this.clickAction = type;
            this.target = a;
        }

        @Override
        public final void onClick(View param1View) {
            switch (clickAction) {
                case 0:
                    View view = (View) target;
                    View v = view;
                    v.findViewById(R.id.more).setVisibility(View.GONE);
                    v.findViewById(R.id.other_layout).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ActivityClass qq = (ActivityClass)target;
                    if (qq.mHelper != null) {
                        // Handler type 0 makes ActivityClass$5 start the lifetime purchase when
                        // the query finds nothing owned.
                        qq.mHelper.queryPurchases(new ActivityClass$5(qq, Looper.getMainLooper(), 0));
                    }
                    // This reads the same key as showIAPDialog; onCreate sets it to "2", so the
                    // _v2 label is normally sent.
                    if (qq.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("iap_dialog_version", "1").equals("1"))
                        AdConfig.sendEvent(qq, "iap", "click", "permanently_v1", -1);
                    else
                        AdConfig.sendEvent(qq, "iap", "click", "permanently_v2", -1);
                    break;
                case 2:
                    ActivityClass qq1 = (ActivityClass)target;
                    if (qq1.mHelper != null) {
                        // Handler type 2 is the yearly path of ActivityClass$5
                        // (handleInventoryMessage).
                        qq1.mHelper.queryPurchases(new ActivityClass$5(qq1, Looper.getMainLooper(), 2));
                    }
                    if (qq1.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("iap_dialog_version", "1").equals("1"))
                        AdConfig.sendEvent(qq1, "iap", "click", "yearly_v1", -1);
                    else
                        AdConfig.sendEvent(qq1, "iap", "click", "yearly_v2", -1);
                    break;
                case 3:
                    ActivityClass qq2 = (ActivityClass)target;
                    if (qq2.mHelper != null) {
                        // The monthly button uses handler type 1.
                        qq2.mHelper.queryPurchases(new ActivityClass$5(qq2, Looper.getMainLooper(), 1));
                    }
                    if (qq2.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("iap_dialog_version", "1").equals("1"))
                        AdConfig.sendEvent(qq2, "iap", "click", "monthly_v1", -1);
                    else
                        AdConfig.sendEvent(qq2, "iap", "click", "monthly_v2", -1);
                    break;
                default:
                    ActivityClass qq3 = (ActivityClass)target;
                    // The cancel is guarded by isShowing and a try, so a click on a dialog that is
                    // already closed has no effect.
                    if (qq3.removeAdsDialog != null)
                        try {
                            if (qq3.removeAdsDialog.isShowing()) {
                                qq3.removeAdsDialog.cancel();
                            }
                        }catch (Exception ex) {

                        }
                    break;
            }
        } // end Onclic
    } // end ActivityClass$9
