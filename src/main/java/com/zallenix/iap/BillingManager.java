/*
 * Holds the Play Billing client that ActivityClass builds on the application context, and runs
 * its queries: owned purchases, product details and acknowledgements.
 */
package com.zallenix.iap;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingManager {
    public static BillingManager instance;
    public final Context context;
    public BillingClient billingClient;

    public BillingManager(Application application) {
        context = application;
    }

    /** Sends {@code handler} the owned one-time products and subscriptions together, as a List<Purchase> in msg.obj. */
    public void queryPurchases(final Handler handler) {
        final List<Purchase> purchases = new ArrayList<>();
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult inAppResult, List<Purchase> inApp) {
                        purchases.addAll(inApp);
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                                new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult subsResult, List<Purchase> subs) {
                                        purchases.addAll(subs);
                                        Message.obtain(handler, 0, purchases).sendToTarget();
                                    }
                                });
                    }
                });
    }

    /** Asks the store for product {@code productId} of {@code productType} (INAPP or SUBS). */
    public void queryProductDetails(String productId, String productType, ProductDetailsResponseListener listener) {
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(productType).build()))
                .build(), listener);
    }

    public void acknowledgePurchase(String purchaseToken) {
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
    }
}
