/*
 * Shared static holders for purchase product ids, their SkuDetails and their price data. Every
 * field is public and mutable, so any caller can read or replace them. The amounts start at -1.
 */
package com.zallenix.iap;

import com.android.billingclient.api.SkuDetails;

public class IAPUtils {

    public static SkuDetails PURCHASE_KEY_MONTHLY_DETAILS;
    public static SkuDetails PURCHASE_KEY_YEARLY_DETAILS;
    public static SkuDetails PURCHASE_KEY_PERMANENTLY_DETAILS;
   public static String PURCHASE_KEY_MONTHLY = "";
   public static String PURCHASE_KEY_YEARLY = "";
   public static String PURCHASE_KEY_PERMANENTLY = "";


    public static double monthlyAmount = -1, yearlyAmount = -1, permanentlyAmount = -1;
    public static String monthlyPrice = "", yearlyPrice = "", permanentlyPrice = "";
}
