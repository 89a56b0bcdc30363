/*
 * The store's product ids (read from R.string.iap_* by ActivityClass) and what the store answered
 * for them: the product details, their formatted prices, price micros and subscription offer
 * tokens.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

public class AnonymousIdStore {
    public static String iapMonthly;
    public static String iapYearly;
    public static String iapRemoveAds;
    public static String iapMonthly2;
    public static String iapYearly2;
    public static String iapLifetime;

    public static ProductDetails monthlyDetails;
    public static ProductDetails yearlyDetails;
    public static ProductDetails lifetimeDetails;

    public static String monthlyPrice = "";
    public static String yearlyPrice = "";
    public static String lifetimePrice = "";
    public static long monthlyPriceMicros;
    public static long yearlyPriceMicros;
    public static String monthlyOfferToken = "";
    public static String yearlyOfferToken = "";
}
