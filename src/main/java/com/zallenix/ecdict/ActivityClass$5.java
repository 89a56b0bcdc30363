/*
 * Handler bound to the main looper that receives the purchase list from
 * BillingManager.queryPurchases in msg.obj, and acts on it according to the type given at
 * construction. Every type scans the purchased items, records an expiry through AdConfig,
 * acknowledges them and keeps one purchase per product group. When something was found, ads are
 * disabled, the matching ad flag is written, and a restore dialog appears whose dismissal
 * recreates the activity. When nothing was found, the handler either starts a purchase or reports
 * that no record exists, depending on its type.
 */
package com.zallenix.ecdict;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import billing.AnonymousIdStore;

import com.android.billingclient.api.Purchase;
import androidx.appcompat.app.AlertDialog;


import java.util.List;

import app.ads.AdConfig;

final class ActivityClass$5 extends Handler {

        /**
         * Set by the caller: ActivityClass$9 passes 0 for the lifetime button, 1 for monthly and 2
         * for yearly, and startRestore passes 3.
         */
        public final int messageType;
        final ActivityClass activity;

        public ActivityClass$5(ActivityClass activity, Looper mainLooper, int type) {
            super(mainLooper);
            this.messageType = type;
            this.activity = activity;
        }

        /**
         * Restores purchases from the inventory result; without a purchase, case 0 starts the
         * lifetime purchase, case 1 the monthly one, case 2 the yearly one, and the default case
         * reports that nothing was found.
         */
        @Override
        public final void handleMessage(Message msg) {
            // The switch reads the constructor value, not msg.what, so one handler instance always
            // takes the same path whatever message it receives.
            switch (messageType) {
                case 0: {
                    super.handleMessage(msg);
                    // A null obj means no list arrived; the method returns silently, with no
                    // purchase launched and no dialog.
                    if (msg.obj == null) {
                        return;
                    }
                    try {
                        // One slot per product group; a later purchase in the same group
                        // overwrites an earlier one, so each slot holds the last match in list
                        // order.
                        Purchase infiniteGas = null;
                        Purchase monthlySubscrption = null;
                        Purchase lifetime = null;
                        Purchase remove = null;
                        // The cast is unchecked: obj must be a List of Purchase, or the resulting
                        // ClassCastException is caught below and only printed.
                        for (Purchase purchase: (List<Purchase>)msg.obj) {
                            // Only PURCHASED items count; pending ones are neither classified nor
                            // acknowledged.
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                continue;
                            }
                            Log.e("IAP", "Query inventory was successful.. start " + purchase.getProducts());
                            // hasIapProduct also reloads six product IDs in AnonymousIdStore from
                            // resources, so the comparisons below use current values, including
                            // the older iapYearly, iapMonthly and iapRemoveAds.
                            if (ActivityClass.hasIapProduct(activity, purchase.getProducts())) {

                                // Buying Yearly Subscription ...
                                if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly)) {
                                    infiniteGas = purchase;
                                }
                                // Buying LifetimePurchase ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime) || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)){
                                    lifetime = purchase;
                                }
                                // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    monthlySubscrption = purchase;
                                } else if (purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    remove = purchase;
                                }

                                Log.e("IAP", "Query inventory was successful.. start " + purchase.getOriginalJson());
                                // Expiry per purchase: purchase time plus 31,449,600,000 ms (364
                                // days) for yearly, plus 2,592,000,000 ms (30 days) for monthly,
                                // and -1 for the permanent products. With several purchases,
                                // setPurchaseExpiry is called once for each, in list order.
                                if ((purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly))) {
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
                                } // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
                                } // Buying LifetimePurchase ...
                                else if ((purchase.getProducts().contains(AnonymousIdStore.iapLifetime))
                                        || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)
                                        || purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    AdConfig.setPurchaseExpiry(activity, -1L);
                                }
                            }
                            // Acknowledging applies to every purchased item, including ones that
                            // hasIapProduct did not recognize.
                            if (!purchase.isAcknowledged()) {
                                if (activity.mHelper != null)
                                    activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
                            }
                        }

                        // This chain decides only whether any group was found. The order is
                        // flashcard, lifetime, monthly, then yearly; the yearly slot is checked
                        // last, inside the else.
                        if (remove != null) {
                            remove.getDeveloperPayload();
                        } else if (lifetime != null) {
                            lifetime.getDeveloperPayload();
                        } else if (monthlySubscrption != null) {
                            monthlySubscrption.getDeveloperPayload();
                        } else {
                            if (infiniteGas == null) {
                                // Nothing owned: start the lifetime purchase with whatever
                                // lifetimeDetails holds. If handlePurchase throws, it reports
                                // BILLING_UNAVAILABLE through ActivityClass$4, and no restore
                                // dialog is shown.
                                activity.handlePurchase(AnonymousIdStore.lifetimeDetails);
                                return;
                            }
                            infiniteGas.getDeveloperPayload();
                        }
                        // Ads are switched off before the flags are written. Only one group's flag
                        // is set, chosen in the same priority as above.
                        AdConfig.disableAds();
                        // Permanent groups clear nativeAd and subscription groups set
                        // nativeAd_sub; onCreate disables ads on later launches when either flag
                        // is in that state.
                        if (remove != null) {
                            remove.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (lifetime != null) {
                            lifetime.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (monthlySubscrption != null) {
                            monthlySubscrption.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        } else if (infiniteGas != null) {
                            infiniteGas.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        }
                        // The OK button runs no code itself. Closing the dialog by any means runs
                        // ActivityClass$5$1, which recreates the activity.
                        AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                        String remove_dialog_titles = activity.getResources().getString(R.string.restore);
                        remove_dialog_alert.setTitle(remove_dialog_titles);
                        remove_dialog_alert.setOnDismissListener(new ActivityClass$5$1(0, this));
                        remove_dialog_alert.setNegativeButton(activity.getString(R.string.ok), new ActivityClass$4$1(4));
                        remove_dialog_alert.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                // Same steps as case 0, except that when nothing is owned it launches the monthly
                // purchase, and its dialog listeners carry 1 and 5.
                case 1: {
                    super.handleMessage(msg);
                    if (msg.obj == null) {
                        return;
                    }
                    try {
                        // Slots mirror case 0: one per group, and the last match in list order
                        // wins.
                        Purchase infiniteGas1 = null;
                        Purchase monthlySubscrption1 = null;
                        Purchase lifetime1 = null;
                        Purchase remove1 = null;
                        // Same unchecked cast and PURCHASED filter as case 0; an obj of the wrong
                        // type is caught and printed.
                        for (Purchase purchase: (List<Purchase>)msg.obj) {
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                continue;
                            }
                            Log.e("IAP", "Query inventory was successful.. start " + purchase.getProducts());
                            // The ID reload inside hasIapProduct happens once for each purchased
                            // item here as well.
                            if (ActivityClass.hasIapProduct(activity, purchase.getProducts())){
                                // Buying Yearly Subscription ...
                                if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly)) {
                                    infiniteGas1 = purchase;
                                }
                                // Buying LifetimePurchase ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime) || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)){
                                    lifetime1 = purchase;
                                }
                                // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    monthlySubscrption1 = purchase;
                                } else if (purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    remove1 = purchase;
                                }

                                Log.e("IAP", "Query inventory was successful.. start " + purchase.getOriginalJson());
                                // Expiry arithmetic as in case 0; for example, a monthly purchase
                                // at 5,000,000 ms stores 2,597,000,000.
                                if ((purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly))) {
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
                                } // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
                                } // Buying LifetimePurchase ...
                                else if ((purchase.getProducts().contains(AnonymousIdStore.iapLifetime))
                                        || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)
                                        || purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    AdConfig.setPurchaseExpiry(activity, -1L);
                                }
                            }
                            // Every purchased item is acknowledged, whatever its product, as long
                            // as the helper exists.
                            if (!purchase.isAcknowledged()) {
                                if (activity.mHelper != null)
                                    activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
                            }
                        }

                        // Priority is flashcard, lifetime, monthly, then yearly, as in case 0.
                        if (remove1 != null) {
                            remove1.getDeveloperPayload();
                        } else if (lifetime1 != null) {
                            lifetime1.getDeveloperPayload();
                        } else if (monthlySubscrption1 != null) {
                            monthlySubscrption1.getDeveloperPayload();
                        } else {
                            if (infiniteGas1 == null) {
                                // Nothing owned: handlePurchase finds the offer token by comparing
                                // this object with AnonymousIdStore.monthlyDetails by reference,
                                // so the stored details object must be passed as is.
                                activity.handlePurchase(AnonymousIdStore.monthlyDetails);
                                return;
                            }
                            infiniteGas1.getDeveloperPayload();
                        }
                        // Reached only when one of the four slots is set; ads go off before the
                        // flag is written.
                        AdConfig.disableAds();
                        if (remove1 != null) {
                            remove1.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (lifetime1 != null) {
                            lifetime1.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (monthlySubscrption1 != null) {
                            monthlySubscrption1.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        } else if (infiniteGas1 != null){
                            infiniteGas1.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        }

                        // Same restore dialog as case 0: dismissing it recreates the activity.
                        AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                        String remove_dialog_titles = activity.getResources().getString(R.string.restore);
                        remove_dialog_alert.setTitle(remove_dialog_titles);
                        remove_dialog_alert.setOnDismissListener(new ActivityClass$5$1(1, this));
                        remove_dialog_alert.setNegativeButton(activity.getString(R.string.ok), new ActivityClass$4$1(5));
                        remove_dialog_alert.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                // Yearly button: the body lives in handleInventoryMessage, with the same steps as
                // cases 0 and 1.
                case 2:
                    handleInventoryMessage(msg);
                    return;
                // Reached by startRestore (type 3) and by any other value; this branch never
                // starts a purchase.
                default: {
                    super.handleMessage(msg);
                    if (msg.obj == null) {
                        return;
                    }
                    try {
                        // Same four slots as the other cases, filled with the same rules.
                        Purchase infiniteGas2 = null;
                        Purchase monthlySubscrption2 = null;
                        Purchase lifetime2 = null;
                        Purchase remove2 = null;
                        // Same PURCHASED filter, classification, expiry and acknowledgement as
                        // case 0.
                        for (Purchase purchase: (List<Purchase>)msg.obj) {
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                continue;
                            }
                            Log.e("IAP", "Query inventory was successful.. start " + purchase.getProducts());
                            if (ActivityClass.hasIapProduct(activity, purchase.getProducts())) {

                                // Buying Yearly Subscription ...
                                if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly)) {
                                    infiniteGas2 = purchase;
                                }
                                // Buying LifetimePurchase ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime) || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)){
                                    lifetime2 = purchase;
                                }
                                // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    monthlySubscrption2 = purchase;
                                } else if (purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    remove2 = purchase;
                                }

                                Log.e("IAP", "Query inventory was successful.. start " + purchase.getOriginalJson());
                                if ((purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly))) {
                                    // For example, a yearly purchase at 2,000,000 ms stores
                                    // 31,451,600,000 as its expiry.
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
                                } // Buying Monthly Subscription ...
                                else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                                    AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
                                } // Buying LifetimePurchase ...
                                else if ((purchase.getProducts().contains(AnonymousIdStore.iapLifetime))
                                        || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)
                                        || purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                                    AdConfig.setPurchaseExpiry(activity, -1L);
                                }
                            }
                            if (!purchase.isAcknowledged()) {
                                if (activity.mHelper != null)
                                    activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
                            }
                        }

                        if (remove2 != null) {
                            remove2.getDeveloperPayload();
                        } else if (lifetime2 != null) {
                            lifetime2.getDeveloperPayload();
                        } else if (monthlySubscrption2 != null) {
                            monthlySubscrption2.getDeveloperPayload();
                        } else {
                            // Nothing owned: only this branch reports no_purchase_record. Its OK
                            // button runs no code and no dismiss listener is set, so the activity
                            // is not recreated.
                            if (infiniteGas2 == null) {
                                AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                                String remove_dialog_titles = activity.getString(R.string.no_purchase_record);
                                remove_dialog_alert.setTitle(remove_dialog_titles);
                                remove_dialog_alert.setNegativeButton(activity.getString(R.string.ok), new ActivityClass$4$1(8));
                                remove_dialog_alert.show();
                                return;
                            }
                            infiniteGas2.getDeveloperPayload();
                        }
                        // Something was found: ads go off and the flag of the highest-priority
                        // group is written.
                        AdConfig.disableAds();

                        if (remove2 != null) {
                            remove2.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (lifetime2 != null) {
                            lifetime2.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        } else if (monthlySubscrption2 != null) {
                            monthlySubscrption2.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        } else if (infiniteGas2 != null) {
                            infiniteGas2.getDeveloperPayload();
                            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        }
                        // Same restore dialog as the other types; dismissing it recreates the
                        // activity.
                        AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                        String remove_dialog_titles = activity.getResources().getString(R.string.restore);
                        remove_dialog_alert.setTitle(remove_dialog_titles);
                        remove_dialog_alert.setOnDismissListener(new ActivityClass$5$1(3, this));
                        remove_dialog_alert.setNegativeButton(activity.getString(R.string.ok), new ActivityClass$4$1(7));
                        remove_dialog_alert.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
            }
        }

        /**
         * Body of type 2: the same scan and flag updates as case 0, except that when nothing is
         * owned it launches the yearly purchase.
         */
        private void handleInventoryMessage(Message msg) {
            // Handler's default handleMessage does nothing, so calling it first has no effect on
            // the result.
            super.handleMessage(msg);
            if (msg.obj == null) {
                return;
            }
            try {
                Purchase infiniteGas3 = null;
                Purchase monthlySubscrption3 = null;
                Purchase lifetime3 = null;
                Purchase remove3 = null;
                // The cast, PURCHASED filter, classification and expiry rules are identical to
                // case 0.
                for (Purchase purchase: (List<Purchase>)msg.obj) {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    Log.e("IAP", "Query inventory was successful.. start " + purchase.getProducts());
                    if (ActivityClass.hasIapProduct(activity, purchase.getProducts())) {

                        // Buying Yearly Subscription ...
                        if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly)) {
                            infiniteGas3 = purchase;
                        }
                        // Buying LifetimePurchase ...
                        else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime) || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)){
                            lifetime3 = purchase;
                        }
                        // Buying Monthly Subscription ...
                        else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                            monthlySubscrption3 = purchase;
                        } else if (purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                            remove3 = purchase;
                        }

                        Log.e("IAP", "Query inventory was successful.. start " + purchase.getOriginalJson());
                        if ((purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly))) {
                            AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
                        } // Buying Monthly Subscription ...
                        else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                            AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
                        } // Buying LifetimePurchase ...
                        else if ((purchase.getProducts().contains(AnonymousIdStore.iapLifetime))
                                || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)
                                || purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                            AdConfig.setPurchaseExpiry(activity, -1L);
                        }
                    }
                    if (!purchase.isAcknowledged()) {
                        if (activity.mHelper != null)
                            activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
                    }
                }

                // Priority is flashcard, lifetime, monthly, then yearly.
                if (remove3 != null) {
                    remove3.getDeveloperPayload();
                } else if (lifetime3 != null) {
                    lifetime3.getDeveloperPayload();
                } else if (monthlySubscrption3 != null) {
                    monthlySubscrption3.getDeveloperPayload();
                } else {
                    if (infiniteGas3 == null) {
                        // handlePurchase pairs yearlyDetails with yearlyOfferToken by reference
                        // comparison, so this must be the same object that ActivityClass$3$1
                        // stored.
                        activity.handlePurchase(AnonymousIdStore.yearlyDetails);
                        return;
                    }
                    infiniteGas3.getDeveloperPayload();
                }
                AdConfig.disableAds();

                if (remove3 != null) {
                    remove3.getDeveloperPayload();
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                } else if (lifetime3 != null) {
                    lifetime3.getDeveloperPayload();
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                } else if (monthlySubscrption3 != null) {
                    monthlySubscrption3.getDeveloperPayload();
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                } else if (infiniteGas3 != null) {
                    infiniteGas3.getDeveloperPayload();
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                }
                // Restore dialog as in the other types; dismissing it runs ActivityClass$5$1,
                // which recreates the activity.
                AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                String remove_dialog_titles = activity.getResources().getString(R.string.restore);
                remove_dialog_alert.setTitle(remove_dialog_titles);
                remove_dialog_alert.setOnDismissListener(new ActivityClass$5$1(2, this));
                remove_dialog_alert.setNegativeButton(activity.getString(R.string.ok), new ActivityClass$4$1(6));
                remove_dialog_alert.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
