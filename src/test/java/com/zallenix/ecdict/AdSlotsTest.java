package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryCardViewAdapter;
import com.zallenix.testsupport.SampleDictionary;
import com.zallenix.testsupport.WordPages;
import com.zallenix.util.AdsController;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;

import app.ads.AdConfig;
import app.ads.AppOpenAdManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ad slots of the pages from HomePage's start: no fill from the stand-ins, a purchase, the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TextHandle.isUpgrade = false;
        AppOpenAdManager.instance = null;
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        SampleDictionary.install(app);
        // The remote ad settings: a banner first, nothing after it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NEXT_AD_PROVIDER_S3", "Banner").putString("NATIVE_AD_RANGE_S3", "100")
                .putString("NEXT_AD_PROVIDER_S3_RECT", "Banner").putString("NATIVE_AD_RANGE_S3_RECT", "100").commit();
    }

    HomePage start() {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    WordPage openWord(HomePage home) {
        home.submitQuery("3001", "apple", "0");
        WordPage word = Robolectric.buildActivity(WordPage.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return word;
    }

    /** Log lines of the pages' ad code: tag "Nativead" (dictionary home) or "Native" (word page), "No fill" on a failed load. */
    static int adLogs(String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if ((item.tag.equals("Native") || item.tag.equals("Nativead")) && item.msg.contains(text)) n++;
        }
        return n;
    }

    static ViewGroup dictionaryAdCard(HomePage home) {
        RecyclerView list = home.findViewById(R.id.function_list);
        int position = ((DictionaryCardViewAdapter) list.getAdapter()).getList().indexOf("native");
        return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each page's slot (dictionary home, collection, word page, tapped word) asks the stand-in, gets no fill and stays empty; the cold start's app-open ad gets no fill and the start goes on. */
    @Test
    public void slotsTakeTheirNoFillPathFromTheStart() {
        HomePage home = start();
        AppOpenAdManager adManager = AppOpenAdManager.getInstance(home);
        // The cold start waited for the ad (activityRef) and the no fill, not the timeout, released it.
        assertSame(home, adManager.activityRef.get());
        assertFalse(adManager.isWaitingColdStart);
        assertNull(adManager.timeoutTask);
        assertNull(adManager.ad);
        assertEquals(0, HomePage.currentPage);
        assertEquals(1, adLogs("No fill"));
        assertEquals(0, dictionaryAdCard(home).getChildCount());
        // The home page's screen view (TrackerHandler) reached the analytics stand-in.
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.contains("item_name=Dictionary_Android")));

        home.changeFragment(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, HomePage.currentPage);
        assertEquals(2, adLogs("No fill"));

        WordPage word = WordPages.open(home, "140001", "run");
        WordPages.waitFor(() -> adLogs("No fill") == 3);
        assertNull(word.findViewById(R.id.body_layout));

        // A tapped word's sheet keeps its ad placeholder (the height AdsController gives), empty.
        Object[] tapped = tapSpan(word.findViewById(R.id.viewpager), "run");
        ((TapToSearch) tapped[1]).onClick((View) tapped[0]);
        LinearLayout content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        WordPages.waitFor(() -> adLogs("No fill") == 4);
        ViewGroup slot = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(0, slot.getChildCount());
        assertTrue(slot.getLayoutParams().height > 0);
        assertFalse(word.isFinishing());
    }

    static Object[] tapSpan(View view, String word) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (TapToSearch span : text.getSpans(0, text.length(), TapToSearch.class))
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(word)) return new Object[]{view, span};
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Object[] found = tapSpan(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** A purchase through ActivityClass's own listener removes the slots; after a restart the stored purchase still keeps them off. */
    @Test
    public void purchaseRemovesTheSlots() throws Exception {
        HomePage home = start();
        WordPage word = openWord(home);
        assertFalse(home.isPremium());
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.zallenix.ecdict\",\"productId\":\"" + home.getString(R.string.iap_yearly2)
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}";
        ShadowLog.clear();
        new ActivityClass$4(home).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(new Purchase(json, "")));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(home.getString(R.string.purchase_completed), title.getText().toString());
        assertEquals(0, adLogs(""));
        assertTrue(home.isPremium());
        assertEquals(0, dictionaryAdCard(home).getChildCount());

        // A new process: the flags start unset, the stored purchase sets them again.
        TextHandle.isUpgrade = false;
        AppOpenAdManager.instance = null;
        HomePage again = start();
        assertTrue(again.isPremium());
        assertEquals(0, adLogs(""));
    }

    /** Back from the background, the resume app-open ad is asked for; it gets no fill and the page stays. */
    @Test
    public void resumeAsksForTheAppOpenAd() throws Exception {
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AnalyticsSampleApp application = (AnalyticsSampleApp) controller.get().getApplication();
        controller.pause().stop();
        for (int i = 0; i < 40 && !application.wasInBackground; i++) Thread.sleep(100);
        assertTrue(application.wasInBackground);
        shadowOf(Looper.getMainLooper()).pause();
        controller.restart().start().resume();
        AppOpenAdManager adManager = AppOpenAdManager.getInstance(app);
        assertTrue(adManager.isLoading);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adManager.isLoading);
        assertFalse(application.wasInBackground);
    }

    /** A banner asked for at full width (0) is as wide as the screen in dp, here at density 3. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void aFullWidthBannerIsAsWideAsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenDp = (int) (metrics.widthPixels / metrics.density);
        assertEquals(screenDp, AdConfig.createBannerAd(activity, "banner", 0).getAdSize().getWidth());
        assertEquals(screenDp, AdsController.generateAds3(activity, null, "banner", false, 0, 50, -1).getAdSize().getWidth());
    }
}
