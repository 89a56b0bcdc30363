/*
 * Listens for the billing connection started in ActivityClass.onCreate. After a successful setup
 * it clears the cached prices, sends one product-details query per known product to
 * ActivityClass$3$1, and then queries existing purchases on the main looper. A failed setup and a
 * disconnect take no action here.
 */
package com.zallenix.ecdict;

import android.os.Looper;
import android.util.Log;

import billing.AnonymousIdStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

final class ActivityClass$3 implements BillingClientStateListener {
        final ActivityClass activity;

        public ActivityClass$3(ActivityClass activity) {
            this.activity = activity;
        }

        @Override
        public final void onBillingServiceDisconnected() {
        }

        @Override
        public final void onBillingSetupFinished(BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            Log.e("IAP", "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                try {
                    Log.e("IAP", "init query Setup successful. Querying inventory.");

                    //here put your list of products
                    ArrayList<String> skuList = new ArrayList<>();

                    skuList.add(AnonymousIdStore.iapMonthly2);
                    skuList.add(AnonymousIdStore.iapYearly2);
                    skuList.add(AnonymousIdStore.iapLifetime);

                    // Kept parallel to skuList: entry i is the product type of product i, so two
                    // subscriptions are followed by one in-app product.
                    ArrayList<String> skuTypeList = new ArrayList<>();
                    skuTypeList.add(BillingClient.ProductType.SUBS);
                    skuTypeList.add(BillingClient.ProductType.SUBS);
                    skuTypeList.add(BillingClient.ProductType.INAPP);
                    // Prices are reset before the queries, so the upgrade dialog shows empty text
                    // until each response fills its field.
                    AnonymousIdStore.yearlyPrice = "";
                    AnonymousIdStore.monthlyPrice = "";
                    AnonymousIdStore.lifetimePrice = "";

                    // One listener instance serves all three queries; it keeps no state between
                    // responses.
                    final ActivityClass$3$1 productDetailsResponseListener = new ActivityClass$3$1();

                    for(int i = 0; i < skuList.size(); i++) {
                        String sku = skuList.get(i);
                        // indexOf returns the first match, so this equals i while the three IDs
                        // differ; if two IDs were equal, both queries would use the type of the
                        // first one.
                        String skuType = skuTypeList.get(skuList.indexOf(sku));
                        activity.mHelper.queryProductDetails(sku, skuType, productDetailsResponseListener);
                    }

                    skuList.clear();
                    skuTypeList.clear();

                    activity.mHelper.queryPurchases(new HomePage$1(this, Looper.getMainLooper()));
                } catch (IllegalStateException e2) {
                } catch (Exception ex) {
                }
            }
        }
    }
