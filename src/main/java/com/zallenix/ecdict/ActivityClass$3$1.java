/*
 * Receives the answer to a product-details query and copies prices, offer tokens and details
 * objects into static fields of AnonymousIdStore, where showIAPDialog and handlePurchase read
 * them. Results are read only when the response code is OK and the list is non-null. The lifetime
 * product stores its one-time price and details. The monthly and yearly products store their
 * details, then a formatted price, a micro price and an offer token taken from their subscription
 * offers. Any exception thrown while reading is caught and dropped, and fields set before it keep
 * their values.
 */
package com.zallenix.ecdict;

import android.util.Log;

import billing.AnonymousIdStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

final class ActivityClass$3$1 implements ProductDetailsResponseListener {

                                public ActivityClass$3$1() {
                                }

                                @Override
                                public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
                                    // A null result object becomes a null list, which the OK check
                                    // below treats as no data.
                                    List<ProductDetails> result = queryProductDetailsResult != null
                                            ? queryProductDetailsResult.getProductDetailsList() : null;
                                    try {
                                        // assign the prices to the global sku variables
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && result != null) {

                                            for (ProductDetails details : result) {
                                                Log.e("IAP", "sku " + details.getProductId());
                                                // IDs are compared with the AnonymousIdStore values
                                                // at the moment the response arrives, so those
                                                // static fields must already be filled;
                                                // ActivityClass.onCreate sets them before the
                                                // billing connection starts.
                                                if (details.getProductId().equals(AnonymousIdStore.iapLifetime)) {
                                                    AnonymousIdStore.lifetimePrice = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                                    long microPrice = details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                                                    AnonymousIdStore.lifetimeDetails = details;
                                                    // Returning here ends the whole callback, so entries
                                                    // after the lifetime product in the same list are
                                                    // not read, and the lifetime product never reaches
                                                    // the subscription-offer loop below.
                                                    return;
                                                } else if (details.getProductId().equals(AnonymousIdStore.iapMonthly2)) {
                                                    AnonymousIdStore.monthlyDetails = details;
                                                } else if (details.getProductId().equals(AnonymousIdStore.iapYearly2)) {
                                                    AnonymousIdStore.yearlyDetails = details;
                                                }
                                                // Every offer and every pricing phase writes the
                                                // same fields, so the last phase of the last offer
                                                // is what stays stored; with one offer and one phase
                                                // that is simply its price. A product matching
                                                // neither ID still walks this loop but writes
                                                // nothing.
                                                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : details.getSubscriptionOfferDetails()) {
                                                    for (ProductDetails.PricingPhase pricingPhase : subscriptionOfferDetails.getPricingPhases().getPricingPhaseList()) {
                                                        if (details.getProductId().equals(AnonymousIdStore.iapMonthly2)) {
                                                            AnonymousIdStore.monthlyPrice = pricingPhase.getFormattedPrice();
                                                            AnonymousIdStore.monthlyPriceMicros = pricingPhase.getPriceAmountMicros();
                                                            AnonymousIdStore.monthlyOfferToken = subscriptionOfferDetails.getOfferToken();
                                                        } else if (details.getProductId().equals(AnonymousIdStore.iapYearly2)) {
                                                            AnonymousIdStore.yearlyPrice = pricingPhase.getFormattedPrice();
                                                            AnonymousIdStore.yearlyPriceMicros = pricingPhase.getPriceAmountMicros();
                                                            AnonymousIdStore.yearlyOfferToken = subscriptionOfferDetails.getOfferToken();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
