/*
 * Dismiss listener that takes no action; it is attached to the purchase-completed dialog in
 * ActivityClass$4, so closing that dialog leads to nothing further.
 */
package com.zallenix.ecdict;

import android.content.DialogInterface;

final class ActivityClass$4$4 implements DialogInterface.OnDismissListener{

                                            public ActivityClass$4$4() {
                                            }

                                            @Override
                                            public final void onDismiss(DialogInterface param1DialogInterface)
                                            {
                                            }
                                        }
