package com.zallenix.ecdict;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import billing.AnonymousIdStore;

import com.android.billingclient.api.Purchase;
import com.zallenix.util.CheckPremiumHelper;

import java.util.List;

import app.ads.AdConfig;

/**
 * Restores the purchases found at start (ActivityClass$3 queries them once billing is set up): each
 * owned product sets its expiry as a purchase does (yearly + 364 days, monthly + 30 days, lifetime
 * or the flashcard pack -1), then the ads follow what was found; with nothing found, only a valid
 * purchase made in the other store counts (CheckPremiumHelper.getProValue), as AdConfig.hasValidPurchase.
 */
final class HomePage$1 extends Handler {
    final ActivityClass$3 setupListener;

    public HomePage$1(ActivityClass$3 setupListener, Looper looper) {
        super(looper);
        this.setupListener = setupListener;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ActivityClass activity = setupListener.activity;
        if (msg.obj == null) {
            return;
        }
        Purchase permanent = null;
        Purchase flashcard = null;
        Purchase yearly = null;
        Purchase monthly = null;
        for (Purchase purchase : (List<Purchase>) msg.obj) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                    || !ActivityClass.hasIapProduct(activity, purchase.getProducts())) {
                continue;
            }
            if (purchase.getProducts().contains(AnonymousIdStore.iapYearly2) || purchase.getProducts().contains(AnonymousIdStore.iapYearly)) {
                yearly = purchase;
                AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 31449600000L);
            } else if (purchase.getProducts().contains(AnonymousIdStore.iapMonthly2) || purchase.getProducts().contains(AnonymousIdStore.iapMonthly)) {
                monthly = purchase;
                AdConfig.setPurchaseExpiry(activity, purchase.getPurchaseTime() + 2592000000L);
            } else if (purchase.getProducts().contains(AnonymousIdStore.iapLifetime) || purchase.getProducts().contains(AnonymousIdStore.iapRemoveAds)) {
                permanent = purchase;
                AdConfig.setPurchaseExpiry(activity, -1L);
            } else {
                flashcard = purchase;
                AdConfig.setPurchaseExpiry(activity, -1L);
            }
            if (!purchase.isAcknowledged() && activity.mHelper != null) {
                activity.mHelper.acknowledgePurchase(purchase.getPurchaseToken());
            }
        }
        if (permanent != null || flashcard != null || yearly != null || monthly != null) {
            ActivityClass.applyRestoredPurchases(activity, permanent, flashcard, yearly, monthly);
        } else {
            ActivityClass.applyPurchaseExpiry(activity, CheckPremiumHelper.getProValue(activity));
        }
    }
}
