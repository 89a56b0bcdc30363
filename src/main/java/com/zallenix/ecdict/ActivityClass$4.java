/*
 * Handles the result of a purchase flow started by ActivityClass.handlePurchase. A non-OK response
 * shows a purchase_canceled dialog and stops. On OK the purchases are walked in order: unknown
 * products get the same canceled dialog, items not yet purchased are skipped, and the first
 * recognized purchased item is acknowledged, given an expiry, marks the activity purchased, turns
 * ads off, sets the ad flags, sends an analytics event, refreshes the ad views, closes the upgrade
 * dialog and shows purchase_completed, after which the method returns. Any exception escaping
 * these steps is caught and dropped.
 */
package com.zallenix.ecdict;

import android.util.Log;

import billing.AnonymousIdStore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zallenix.dictionary.definition.WordPage;
import androidx.appcompat.app.AlertDialog;


import java.util.List;

import app.ads.AdConfig;

final class ActivityClass$4 implements PurchasesUpdatedListener {
        final ActivityClass activity;

        public ActivityClass$4(ActivityClass activity) {
            this.activity = activity;
        }

        @Override
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            int responseCode;
            // A null BillingResult throws here and the callback ends without any dialog.
            try {
                responseCode = billingResult.getResponseCode();
            } catch (Exception e) {
                return;
            }
            try {
                // Every code other than OK (0) lands here; the fallback in handlePurchase passes
                // BILLING_UNAVAILABLE with a null list, and this branch returns before the list is
                // read.
                if (responseCode != 0) {
                    // 7 is BillingResponseCode.ITEM_ALREADY_OWNED; it shows the same title as
                    // other failures, and only the index passed to ActivityClass$4$1 differs.
                    if (billingResult.getResponseCode() == 7) {
                        AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                        String remove_dialog_titles = activity.getString(R.string.purchase_canceled);
                        remove_dialog_alert.setTitle(remove_dialog_titles);
                        remove_dialog_alert.setPositiveButton(activity.getString(R.string.ok), new ActivityClass$4$1(0));
                        remove_dialog_alert.show();
                        return;
                    }
                    AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                    String remove_dialog_titles = activity.getString(R.string.purchase_canceled);
                    remove_dialog_alert.setTitle(remove_dialog_titles);
                    remove_dialog_alert.setPositiveButton(activity.getString(R.string.ok), new ActivityClass$4$1(1));
                    remove_dialog_alert.show();
                    return;
                }
                // At most one purchase is fully handled: the return at the end of this loop body
                // leaves after the first recognized, purchased item.
                for (Purchase purchase : list) {
                    Log.e("IAP", "sku " + purchase.getSkus());
                    // A purchase whose product list holds none of the four IDs gets the canceled
                    // dialog, and the loop goes on to the next purchase.
                    if (!purchase.getProducts().contains(AnonymousIdStore.iapYearly2)
                            && !purchase.getProducts().contains(AnonymousIdStore.iapLifetime)
                            && !purchase.getProducts().contains(AnonymousIdStore.iapMonthly2)
                            && !purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                        try {
                            AlertDialog.Builder remove_dialog_alert = new AlertDialog.Builder(activity);
                            String remove_dialog_titles = activity.getString(R.string.purchase_canceled);
                            remove_dialog_alert.setTitle(remove_dialog_titles);
                            remove_dialog_alert.setPositiveButton(activity.getString(R.string.ok), new ActivityClass$4$1(3));
                            remove_dialog_alert.show();
                        } catch (Exception ex) {
                        }
                        continue;
                    }
                    // Any state other than PURCHASED, such as PENDING (allowed by
                    // enablePendingPurchases in onCreate), is skipped without a dialog.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    // Acknowledging is passed to BillingManager with the purchase token, and is
                    // skipped when the activity has no helper.
                    if (!purchase.isAcknowledged()) {
                        if (activity.mHelper != null)
                            activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
                    }
                    if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2)) {
                        // Expiry is the purchase time in ms plus a fixed length: 31,449,600,000 ms
                        // (364 days) for yearly and 2,592,000,000 ms (30 days) for monthly. For
                        // example, a yearly purchase at 1,000,000 ms stores 31,450,600,000. -1
                        // marks a permanent purchase.
                        AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
                    } else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2)) {
                        AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
                    } else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime)
                            || purchase.getProducts().contains(activity.getString(R.string.iap_flashcardandphrasebook))) {
                        AdConfig.setPurchaseExpiry(activity, -1L);
                    }
                    // The flashcard product reaches these lines too, but it matches none of the
                    // three branches below, so it changes no ad flag and sends no event.
                    activity.isPurchased = true;
                    AdConfig.disableAds();
                    if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime)) {
                        activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                        // onCreate writes "2" under this key, so once it has run, the _v2 label is
                        // sent.
                        if (activity.getSharedPreferences("settings", 0).getString("iap_dialog_version", "1").equals("1")) {
                            AdConfig.sendEvent(activity, "iap", "purchase", "permanently_v1", -1);
                        } else {
                            AdConfig.sendEvent(activity, "iap", "purchase", "permanently_v2", -1);
                        }
                    } else if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2)) {
                        activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        Log.e("IAP", "Infinite gas subscription purchased.");
                        if (activity.getSharedPreferences("settings", 0).getString("iap_dialog_version", "1").equals("1")) {
                            AdConfig.sendEvent(activity, "iap", "purchase", "yearly_v1", -1);
                        } else {
                            AdConfig.sendEvent(activity, "iap", "purchase", "yearly_v2", -1);
                        }
                    } else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2)) {
                        activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                        Log.e("IAP", "Infinite gas subscription purchased.");
                        if (activity.getSharedPreferences("settings", 0).getString("iap_dialog_version", "1").equals("1")) {
                            AdConfig.sendEvent(activity, "iap", "purchase", "monthly_v1", -1);
                        } else {
                            AdConfig.sendEvent(activity, "iap", "purchase", "monthly_v2", -1);
                        }
                    }
                    // Each refresh has its own try, so a failure in one, such as a null static
                    // reference, does not skip the others.
                    try {
                        Log.e("IAAP", "PERMANENTLY1");
                        HomePage.dictionaryFragment.refreshAds();
                    } catch (Exception localException2) {
                        Log.e("IAPP", "purchaseFinish failed1");
                    }
                    try {
                        Log.e("IAPP", "invent 3");
                        HomePage.collectionFragmentBeta.refreshAds();
                    } catch (Exception localException2) {

                    }
                    try {
                        Log.e("IAAP", "PERMANENTLY2");
                        WordPage.instance.refreshAds();
                    } catch (Exception localException2) {
                        Log.e("IAAP", "purchaseFinish failed1");
                    }

                    // removeAdsDialog is the upgrade dialog shown by showIAPDialog; it stays null
                    // if that dialog was never opened.
                    if (activity.removeAdsDialog != null)
                        activity.removeAdsDialog.dismiss();

                    AlertDialog.Builder remove_dialog_alert1 = new AlertDialog.Builder(activity);
                    remove_dialog_alert1.setTitle(activity.getString(R.string.purchase_completed));
                    remove_dialog_alert1.setPositiveButton(activity.getString(R.string.ok), new ActivityClass$4$1(2));
                    remove_dialog_alert1.setOnDismissListener(new ActivityClass$4$4());
                    remove_dialog_alert1.show();
                    return;
                }
            } catch (Exception ex) {

            }
        }
    }
