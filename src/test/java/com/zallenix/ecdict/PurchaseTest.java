package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.zallenix.dictionary.utils.DictionaryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Purchase and restore through Play Billing: with no store here it answers unpaid; the expiry rules. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    static final long DAY = 86400000L;

    static HomePage start() {
        return Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
    }

    /** Restores at start as the store would answer with {@code purchases}. */
    static void restore(HomePage page, List<Purchase> purchases) {
        new HomePage$1(new ActivityClass$3(page), Looper.getMainLooper()).handleMessage(Message.obtain(null, 0, purchases));
    }

    /** A purchase the store would list; made here in the test alone. */
    static Purchase owned(String product, long time) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseTime\":" + time
                + ",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "");
    }

    /** Waits (2 s at most) for the store's answer, then tells whether the newest dialog shows {@code text}. */
    static boolean dialogShows(String text) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            if (ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) return true;
            Thread.sleep(100);
        }
        return false;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void unpaidWithoutAStoreAndTheDialogsSaySo() throws Exception {
        HomePage page = start();
        assertFalse(page.isPremium());
        assertEquals(500, DictionaryUtils.BOOKMARK_LIMIT);
        assertTrue(page.getSharedPreferences("settings", 0).getBoolean("nativeAd", false));

        page.showIAPDialog();
        page.removeAdsDialog.findViewById(R.id.permanently).performClick();
        assertTrue(dialogShows(page.getString(R.string.purchase_canceled)));

        page.startRestore();
        assertTrue(dialogShows(page.getString(R.string.no_purchase_record)));
        assertFalse(page.isPremium());
    }

    @Test
    public void aRestoredSubscriptionRemovesTheAdsUntilItsExpiry() throws Exception {
        HomePage page = start();
        long bought = System.currentTimeMillis() - DAY;
        restore(page, Collections.singletonList(owned(page.getString(R.string.iap_monthly2), bought)));
        assertEquals(bought + 30 * DAY, PreferenceManager.getDefaultSharedPreferences(page).getLong("GMS_PREMIUM_EXPIRY", 0));
        assertTrue(page.getSharedPreferences("settings", 0).getBoolean("nativeAd_sub", false));
        assertEquals(1000, DictionaryUtils.BOOKMARK_LIMIT);

        // Next start, the store lists nothing (cancelled, refunded): the stored expiry, still to come, does not count.
        restore(page, new ArrayList<Purchase>());
        assertFalse(page.isPremium());
        assertEquals(500, DictionaryUtils.BOOKMARK_LIMIT);
    }

    @Test
    public void aStoredExpiryWithNoPurchaseFoundBringsTheAdsBack() {
        HomePage page = start();
        // an expired subscription, and a refunded lifetime purchase (-1)
        for (long expiry : new long[]{System.currentTimeMillis() - DAY, -1L}) {
            PreferenceManager.getDefaultSharedPreferences(page).edit().putLong("GMS_PREMIUM_EXPIRY", expiry).commit();
            page.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).putBoolean("nativeAd", false).commit();
            restore(page, new ArrayList<Purchase>());
            assertFalse(page.getSharedPreferences("settings", 0).getBoolean("nativeAd_sub", true));
            assertTrue(page.getSharedPreferences("settings", 0).getBoolean("nativeAd", false));
            assertFalse(page.isPremium());
            assertEquals(500, DictionaryUtils.BOOKMARK_LIMIT);
        }
    }
}
