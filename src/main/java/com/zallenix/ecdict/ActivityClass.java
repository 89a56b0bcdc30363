/*
 * Base activity for the dictionary screens. Before the view is created it prepares stored
 * settings, the UI locale and the layout direction; it connects Google Play Billing through a
 * shared BillingManager and keeps the ad state in step with purchases. onCreate fills preference
 * defaults and product IDs, then builds a BillingClient whose setup listener (ActivityClass$3)
 * loads prices and whose purchase listener (ActivityClass$4) applies new purchases. The upgrade
 * dialog from showIAPDialog routes its buttons through ActivityClass$9 to ActivityClass$5, which
 * restores an owned purchase or calls handlePurchase. onPause and onResume work with the
 * application object and AppOpenAdManager to decide when an app-open ad is shown.
 */
package com.zallenix.ecdict;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import billing.AnonymousIdStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.iap.BillingManager;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import androidx.appcompat.app.AlertDialog;
import com.google.android.ump.UserMessagingPlatform;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.flashcard2.LanguageCodes;

import app.ads.AdConfig;
import app.ads.AppOpenAdManager;
import app.ads.AppUtils;
import app.ads.EventKey;

import com.zallenix.dictionary.utils.DictionaryUtils;

public class ActivityClass extends AppCompatActivity {
    /**
     * Screen width in pixels as a float, set on each onCreate from the default display; it is
     * static, so it is shared by all instances.
     */
    public static float screen_w;
    /**
     * Reset to false on each onCreate, then set to true when inflating R.layout.large returns a
     * view.
     */
    public static boolean isLarge;
    /**
     * Upgrade dialog from showIAPDialog; ActivityClass$4 dismisses it after a purchase and
     * ActivityClass$9 cancels it on close.
     */
    AlertDialog removeAdsDialog;
    /**
     * Shared BillingManager singleton, assigned in onCreate only while null; the listeners in this
     * package use it to query and acknowledge purchases.
     */
    BillingManager mHelper;
    /**
     * Written by ActivityClass$4 and by both apply methods; true means ads have been switched off
     * for a purchase.
     */
    boolean isPurchased = false;
    /**
     * True when the activity was entered with the no_app_open_ad extra or a VIEW intent; it blocks
     * the resume app-open ad until onStop clears it.
     */
    private boolean noAppOpenEntry = false;
    /**
     * Newest callback added by setBackPressedHandler; performDefaultBack disables it around the
     * default back action.
     */
    private OnBackPressedCallback backPressedCallback;

    /**
     * Returns true when skus holds any of the seven product IDs from resources; an empty list
     * gives false and a null list throws. Before checking, it stores six of those IDs in
     * AnonymousIdStore, so callers can compare against those fields right after the call.
     */
    public static boolean hasIapProduct(ActivityClass ctx, List<String> skus) {
        AnonymousIdStore.iapMonthly = ctx.getString(R.string.iap_monthly);
        AnonymousIdStore.iapYearly = ctx.getString(R.string.iap_yearly);
        AnonymousIdStore.iapRemoveAds = ctx.getString(R.string.iap_removeads);
        AnonymousIdStore.iapMonthly2 = ctx.getString(R.string.iap_monthly2);
        AnonymousIdStore.iapYearly2 = ctx.getString(R.string.iap_yearly2);
        AnonymousIdStore.iapLifetime = ctx.getString(R.string.iap_lifetime);
        // Includes the flashcard-and-phrasebook ID, which has no AnonymousIdStore field and is
        // fetched with getString wherever it is compared.
        String[] products = {
                ctx.getString(R.string.iap_monthly),
                ctx.getString(R.string.iap_monthly2),
                ctx.getString(R.string.iap_yearly),
                ctx.getString(R.string.iap_yearly2),
                ctx.getString(R.string.iap_removeads),
                ctx.getString(R.string.iap_lifetime),
                ctx.getString(R.string.iap_flashcardandphrasebook),
        };
        for (String product : products) {
            if (skus.contains(product)) return true;
        }
        return false;
    }

    /** Applies a stored purchase expiry: 0 = none, -1 = permanent, > 0 = subscription. */
    public static void applyPurchaseExpiry(ActivityClass activity, long expiry) {
        // Cleared first, so an expiry below -1 (for example -5) matches no branch and counts as
        // not purchased.
        activity.isPurchased = false;
        if (expiry == 0L) {
            activity.isPurchased = false;
        } else if (expiry == -1L) {
            activity.isPurchased = true;
        } else if (expiry > 0L) {
            activity.isPurchased = true;
        }
        Log.e("IAPP", expiry + " isPurchase:" + activity.isPurchased);
        if (activity.isPurchased) {
            AdConfig.disableAds();
            if (expiry == -1L) {
                Log.e("SuperClass", "restore permanentlyPurchase " + expiry);
                // The ad views are refreshed only when nativeAd actually changes from true to
                // false; when it is already false, it is just written again.
                if (activity.getSharedPreferences("settings", 0).getBoolean("nativeAd", true)) {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                    try {
                        HomePage.dictionaryFragment.refreshAds();
                        Log.e("IAPP", "activity removeAds");
                    } catch (Exception e) {
                    }
                    try {
                        Log.e("IAPP", "invent 3");
                        HomePage.collectionFragmentBeta.refreshAds();
                    } catch (Exception e) {
                    }
                    try {
                        WordPage.instance.refreshAds();
                    } catch (Exception e) {
                    }
                } else {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                }
            } else if (expiry > 0L) {
                // In the subscription branch the views are refreshed only when nativeAd_sub was
                // already true; when it was false, the flag is set without a refresh.
                if (activity.getSharedPreferences("settings", 0).getBoolean("nativeAd_sub", false)) {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                    try {
                        HomePage.dictionaryFragment.refreshAds();
                        Log.e("IAPP", "activity removeAds");
                    } catch (Exception e) {
                    }
                    try {
                        Log.e("IAPP", "invent 3");
                        HomePage.collectionFragmentBeta.refreshAds();
                    } catch (Exception e) {
                    }
                    try {
                        WordPage.instance.refreshAds();
                    } catch (Exception e) {
                    }
                } else {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                }
            }
            Log.e("IAPP", "restore");
        } else {
            // Not purchased: ads are switched on and both flags go back to their no-purchase
            // values.
            AdConfig.enableAds();
            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", true).commit();
            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", false).commit();
            // The views are refreshed only when TextHandle.isUpgrade is set; otherwise the method
            // ends after writing the flags.
            if (!TextHandle.isUpgrade) {
                return;
            }
            // Separate try blocks, so one failing refresh, such as a null static fragment, does
            // not skip the rest.
            try {
                Log.e("IAPP", "invent 1");
                HomePage.dictionaryFragment.refreshAds();
            } catch (Exception e) {
                Log.e("IAPP", "invent erro 1");
            }
            try {
                Log.e("IAPP", "invent 3");
                HomePage.collectionFragmentBeta.refreshAds();
            } catch (Exception e) {
            }
            try {
                Log.e("IAPP", "invent 2");
                WordPage.instance.refreshAds();
            } catch (Exception e) {
                Log.e("IAPP", "invent erro 2");
            }
            Log.e("IAPP", "no pruchase anymore");
        }
    }

    /** Applies the purchases found in the inventory to the ad settings. */
    public static void applyRestoredPurchases(ActivityClass activity, Purchase permanentPurchase,
            Purchase flashcardPurchase, Purchase firstSubscription, Purchase secondSubscription) {
        // purchased is true when any of the four arguments is non-null, and false only when all
        // are null.
        boolean purchased;
        if (flashcardPurchase != null) {
            flashcardPurchase.getDeveloperPayload();
            purchased = true;
        } else if (permanentPurchase != null) {
            permanentPurchase.getDeveloperPayload();
            purchased = true;
        } else if (firstSubscription != null) {
            firstSubscription.getDeveloperPayload();
            purchased = true;
        } else if (secondSubscription == null) {
            purchased = false;
        } else {
            secondSubscription.getDeveloperPayload();
            purchased = true;
        }
        activity.isPurchased = purchased;
        Log.e("IAPP", "isPurchase:" + activity.isPurchased);
        Log.e("IAPP", "flashcardsAndPhrasebookPurchase:" + flashcardPurchase);
        Log.e("IAPP", "permanentlyPurchase:" + permanentPurchase);
        if (activity.isPurchased) {
            AdConfig.disableAds();
            // Permanent purchases are checked first and the chain is else-if, so when both kinds
            // are given only nativeAd is handled. For example, with permanentPurchase and
            // firstSubscription both set, permanent becomes true and nativeAd_sub is left
            // unchanged.
            boolean permanent = false;
            if (permanentPurchase != null) {
                permanentPurchase.getDeveloperPayload();
                permanent = true;
            } else if (flashcardPurchase != null) {
                flashcardPurchase.getDeveloperPayload();
                permanent = true;
            } else if (firstSubscription != null || secondSubscription != null) {
                if (firstSubscription != null) {
                    firstSubscription.getDeveloperPayload();
                } else {
                    secondSubscription.getDeveloperPayload();
                }
                // As in applyPurchaseExpiry, the views are refreshed only when nativeAd_sub was
                // already true.
                if (activity.getSharedPreferences("settings", 0).getBoolean("nativeAd_sub", false)) {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                    try {
                        HomePage.dictionaryFragment.refreshAds();
                        Log.e("IAPP", "activity removeAds");
                    } catch (Exception e) {
                    }
                    try {
                        Log.e("IAPP", "invent 3");
                        HomePage.collectionFragmentBeta.refreshAds();
                    } catch (Exception e) {
                    }
                    try {
                        WordPage.instance.refreshAds();
                    } catch (Exception e) {
                    }
                } else {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", true).commit();
                }
            }
            if (permanent) {
                Log.e("SuperClass", "restore permanentlyPurchase");
                // The views are refreshed only when nativeAd changes from true to false.
                if (activity.getSharedPreferences("settings", 0).getBoolean("nativeAd", true)) {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                    try {
                        HomePage.dictionaryFragment.refreshAds();
                        Log.e("IAPP", "activity removeAds");
                    } catch (Exception e) {
                    }
                    try {
                        Log.e("IAPP", "invent 3");
                        HomePage.collectionFragmentBeta.refreshAds();
                    } catch (Exception e) {
                    }
                    try {
                        WordPage.instance.refreshAds();
                    } catch (Exception e) {
                    }
                } else {
                    activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", false).commit();
                }
            }
            Log.e("IAPP", "restore");
        } else {
            // No purchase given: ads on, nativeAd true, nativeAd_sub false, with a view refresh
            // only under TextHandle.isUpgrade.
            AdConfig.enableAds();
            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd", true).commit();
            activity.getSharedPreferences("settings", 0).edit().putBoolean("nativeAd_sub", false).commit();
            if (!TextHandle.isUpgrade) {
                return;
            }
            try {
                Log.e("IAPP", "invent 1");
                HomePage.dictionaryFragment.refreshAds();
            } catch (Exception e) {
                Log.e("IAPP", "invent erro 1");
            }
            try {
                Log.e("IAPP", "invent 3");
                HomePage.collectionFragmentBeta.refreshAds();
            } catch (Exception e) {
            }
            try {
                Log.e("IAPP", "invent 2");
                WordPage.instance.refreshAds();
            } catch (Exception e) {
                Log.e("IAPP", "invent erro 2");
            }
            Log.e("IAPP", "no pruchase anymore");
        }
    }

    /**
     * Opens the Play purchase screen for one product. Subscriptions need the offer token saved by
     * ActivityClass$3$1; the lifetime product, or a product with an empty token, is sent without
     * one. Any exception is turned into a BILLING_UNAVAILABLE result for ActivityClass$4, which
     * shows the purchase_canceled dialog.
     */
    public final void handlePurchase(ProductDetails productDetails) {
        try {
            ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            String offerToken = "";
            // Matched by reference, not by product ID, so only the exact objects stored by
            // ActivityClass$3$1 get a token; for example monthlyDetails gets monthlyOfferToken and
            // lifetimeDetails gets none.
            if (productDetails == AnonymousIdStore.yearlyDetails) {
                offerToken = AnonymousIdStore.yearlyOfferToken;
            }
            if (productDetails == AnonymousIdStore.monthlyDetails) {
                offerToken = AnonymousIdStore.monthlyOfferToken;
            }
            // The lifetime check overrides any token picked above, so a one-time product is never
            // sent with an offer token.
            if (offerToken.length() == 0 || productDetails == AnonymousIdStore.lifetimeDetails) {
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build());
            } else {
                productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build());
            }
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            // Read by onResume: coming back from the billing screen skips one resume app-open ad,
            // and onResume then clears the flag.
            AppOpenAdManager.getInstance(this).skipNextShow = true;
            BillingManager manager = this.mHelper;
            // When the client is not ready this only logs, and launchBillingFlow is still called.
            if (!manager.billingClient.isReady()) {
                Log.e("BillingManager", "launchBillingFlow: BillingClient is not ready");
            }
            BillingResult ret = manager.billingClient.launchBillingFlow(this, billingFlowParams);
            int responseCode = ret.getResponseCode();
            String debugMessage = ret.getDebugMessage();
        } catch (Exception ignored) {
            // No product details came from the store (it is not available): the purchase dialog says so.
            new ActivityClass$4(this).onPurchasesUpdated(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build(), null);
        }
    }

    /**
     * True if any of these holds: the promote preference (rewritten on each onCreate),
     * TextHandle.isUpgrade, or a valid purchase according to AdConfig.hasValidPurchase.
     */
    public final boolean isPremium() {
        SharedPreferences localSharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        return localSharedPreferences.getBoolean("promote", false)
                || TextHandle.isUpgrade
                || AdConfig.hasValidPurchase(this);
    }

    /**
     * Ready means no download is in progress and the status string equals "installed" exactly.
     */
    public boolean isDatabaseReady() {
        return !TextHandle.isDownloading && TextHandle.databaseStatus.equals("installed");
    }

    /**
     * A download in progress or any status other than "installed" also makes this true.
     */
    public final boolean isFirstLaunch() { return !isDatabaseReady(); }

    /** App-open ads are skipped for notification/app-link entries and while installing. */
    public final boolean isAppOpenAdBlocked() {
        return noAppOpenEntry || TextHandle.isDownloading;
    }

    /**
     * Empty hooks that do nothing here; being public and non-final, they can be overridden to
     * react to app-open ad events.
     */
    public void onResumeAdDismissed() {}
    public void onResumeAdWillShow() {}
    public void onResumeAdFailedToShow() {}
    public void onColdStartAdNotShown() {}
    public void onColdStartAdDismissed() {}
    public void onStartAdLoadingShow() {}
    public void onStartAdLoadingHide() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the codes; handling is left to the superclass and to any override.
        Log.e("requestCode:" + requestCode, "resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Type 3 sends the result to the default branch of ActivityClass$5: restore whatever is owned
     * or report no_purchase_record, without buying. Nothing happens while mHelper is null.
     */
    public final void startRestore() {
        try {
            if (mHelper != null) {
                mHelper.queryPurchases(new ActivityClass$5(this, Looper.getMainLooper(), 3));
                // Logged right after the query is sent, before any result arrives.
                Log.e("IAP", "Query inventory was successful.. start false");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The cast throws ClassCastException unless the application is an AnalyticsSampleApp;
            // the catch then drops the timer setup.
            AnalyticsSampleApp localAnalyticsSampleApp = (AnalyticsSampleApp) getApplication();
            // Each pause replaces the field with a new Timer; onResume cancels it, so returning
            // within 2,000 ms stops the EventKey task before it runs.
            localAnalyticsSampleApp.backgroundTimer = new Timer();
            EventKey task = new EventKey(localAnalyticsSampleApp, 0);
            localAnalyticsSampleApp.backgroundTimer.schedule(task, 2_000L);
        } catch (Exception localException) {
        }
    }

    /** Back from the background (EventKey's flag, 2 s after onPause): the resume app-open ad, unless a purchase flow or a setting asked to skip it. */
    @Override
    public void onResume() {
        super.onResume();
        try {
            AnalyticsSampleApp app = (AnalyticsSampleApp) getApplication();
            if (app.backgroundTimer != null) app.backgroundTimer.cancel();
            AppOpenAdManager adManager = AppOpenAdManager.getInstance(this);
            // All four conditions must hold: the app was in the background, no purchase flow asked
            // to skip, the resume ad setting is on, and isAppOpenAdBlocked is false. An available
            // ad is shown; otherwise one is loaded and nothing is shown now.
            if (app.wasInBackground && !adManager.skipNextShow && AdConfig.showAppOpenResume && !isAppOpenAdBlocked()) {
                if (adManager.isAdAvailable()) adManager.showAd(this, false);
                else adManager.loadAd(this);
            }
            // Both flags are reset after the check, so each one affects a single resume.
            app.wasInBackground = false;
            adManager.skipNextShow = false;
        } catch (Exception localException) {
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Preference setup, billing setup and locale selection all run before super.onCreate, so the
     * window and resources already use the chosen language and direction; the ads SDK is started
     * at the end.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AdConfig.init(this);
        TextHandle.isArabic = false;
        SharedPreferences localSharedPreferences = getSharedPreferences("settings", 0);
        // The trial key is removed on every launch.
        localSharedPreferences.edit().remove("trial").commit();

        // The product IDs must be set before the billing listeners built below compare query
        // results with them.
        AnonymousIdStore.iapMonthly = getString(R.string.iap_monthly);
        AnonymousIdStore.iapYearly = getString(R.string.iap_yearly);
        AnonymousIdStore.iapRemoveAds = getString(R.string.iap_removeads);
        AnonymousIdStore.iapMonthly2 = getString(R.string.iap_monthly2);
        AnonymousIdStore.iapYearly2 = getString(R.string.iap_yearly2);
        AnonymousIdStore.iapLifetime = getString(R.string.iap_lifetime);

        // Reading with a default and writing back the result stores the default when the key is
        // absent and leaves an existing value as it is; for example, a missing nativeAd reads true
        // and is saved as true.
        if (localSharedPreferences.getBoolean("nativeAd", true))
            localSharedPreferences.edit().putBoolean("nativeAd", true).commit();

        // Same pattern for nativeAd_sub, with default false.
        if (!localSharedPreferences.getBoolean("nativeAd_sub", false))
            localSharedPreferences.edit().putBoolean("nativeAd_sub", false).commit();

        Log.e("Activity", "nativeAd " + localSharedPreferences.getBoolean("nativeAd", true));
        // Ads are off when the permanent flag nativeAd is false or the subscription flag
        // nativeAd_sub is true; otherwise they are on.
        if (!localSharedPreferences.getBoolean("nativeAd", true)) {
            Log.e("Activity", "treu1");
            AdConfig.disableAds();
        } else if (localSharedPreferences.getBoolean("nativeAd_sub", false)) {
            AdConfig.disableAds();
            Log.e("Activity", "treu2");
        } else {
            AdConfig.enableAds();
            Log.e("Activity", "treu3");
        }

        // Entries from a notification or an app link (VIEW) skip the app-open ad;
        // the flag is cleared in onStop.
        Intent launchIntent = getIntent();
        noAppOpenEntry = launchIntent != null && (
                launchIntent.getBooleanExtra("no_app_open_ad", false)
                        || Intent.ACTION_VIEW.equals(launchIntent.getAction()));

        AppOpenAdManager.getInstance(this).configReady = true;

        Log.e("IAP", "Creating IAB helper.");
        if (mHelper != null) Log.e("IAP", "mhelper  not null.");

        // Billing is set up only while this instance has no helper, which in practice means its
        // first onCreate.
        if (mHelper == null) {
            Application application = getApplication();
            // Double-checked creation keeps a single BillingManager across activities, built with
            // the Application rather than the activity.
            if (BillingManager.instance == null) {
                synchronized (BillingManager.class) {
                    if (BillingManager.instance == null) {
                        BillingManager.instance = new BillingManager(application);
                    }
                }
            }
            BillingManager manager = BillingManager.instance;
            mHelper = manager;
            ActivityClass$3 setupListener = new ActivityClass$3(this);
            ActivityClass$4 purchasesListener = new ActivityClass$4(this);
            // A new BillingClient replaces the manager's previous one each time an activity sets
            // up billing, so purchase updates go to the listener of the most recent activity to do
            // so.
            manager.billingClient = BillingClient.newBuilder(manager.context)
                    .setListener(purchasesListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            // startConnection reports to ActivityClass$3, which loads prices and purchases once
            // setup succeeds.
            if (!manager.billingClient.isReady()) {
                manager.billingClient.startConnection(setupListener);
            }
        }
        // Same read-and-write-back pattern: "false" and "10:00" are stored when the keys are
        // absent, and other stored values stay unchanged.
        if (localSharedPreferences.getString("notification", "false").equals("false"))
            localSharedPreferences.edit().putString("notification", "false").commit();
        if (localSharedPreferences.getString("notification_time", "10:00").equals("10:00"))
            localSharedPreferences.edit().putString("notification_time", "10:00").commit();

        // Forced to "2" on each launch, so the v2 dialog layout and the _v2 events are used.
        localSharedPreferences.edit().putString("iap_dialog_version", "2").commit();

        // promote is rewritten on each launch: true only when the current time is strictly between
        // the two parsed times, false otherwise; the times are parsed in the device's default time
        // zone.
        String[] array88 = {"2016-01-28 21:00", "2016-02-06 03:00"};
        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final SharedPreferences localSharedPreferences2 = getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences2.edit();
        try {
            Date date3 = formatter.parse(array88[0]);
            Date date4 = formatter.parse(array88[1]);
            if (new Date().after(date3) && new Date().before(date4)) {
                localEditor.putBoolean("promote", true).commit();
            } else {
                localEditor.putBoolean("promote", false).commit();
            }
        } catch (ParseException localParseException) {
            localParseException.printStackTrace();
        } catch (Exception localException) {
        }
        try {
            // version alternates: an empty value stores the app's versionName and a stored value
            // is removed, so the first launch stores it, the second removes it and the third
            // stores it again.
            if (localSharedPreferences.getString("version", "").equals(""))
                localSharedPreferences.edit().putString("version", this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName).commit();
            else
                localSharedPreferences.edit().remove("version").commit();
            // One-time cleanup guarded by versionCount, which runs only while the counter is still
            // 0.
            if (localSharedPreferences.getInt("versionCount", 0) == 0) {
                SharedPreferences notePreferences = getSharedPreferences("note", Context.MODE_PRIVATE);
                notePreferences.edit().remove("japanese_history").commit();
                localSharedPreferences.edit().putInt("versionCount", 1).commit();
                localSharedPreferences.edit().remove("englishSearch").commit();
            }
        } catch (Exception localException2) {
        }

        if (localSharedPreferences.getString("defaultBookmark", "").equals(""))
            localSharedPreferences.edit().putString("defaultBookmark", "dictionary").commit();

        // Migrates the language order. An empty value gets the full list; a list without hebrew
        // gets ten entries from hebrew onward; a list with hebrew but without vietnamese gets
        // eight entries from czech onward. A list that contains vietnamese is left unchanged.
        if (localSharedPreferences.getString("databaseOrdering", "").equals("")) {
            localSharedPreferences.edit().putString("databaseOrdering", "english,chinese,japanese,korean,spanish,german,french,italian,russian,portuguese,turkish,greek,dutch,arabic,hebrew,indonesian,czech,finnish,swedish,croatian,hindi,serbian,thai,vietnamese").commit();
        } else if (!localSharedPreferences.getString("databaseOrdering", "").contains("hebrew")) {
            localSharedPreferences.edit().putString("databaseOrdering", localSharedPreferences.getString("databaseOrdering", "") + ",hebrew,indonesian,czech,finnish,swedish,croatian,hindi,serbian,thai,vietnamese").commit();
        } else if (!localSharedPreferences.getString("databaseOrdering", "").contains("vietnamese")) {
            localSharedPreferences.edit().putString("databaseOrdering", localSharedPreferences.getString("databaseOrdering", "") + ",czech,finnish,swedish,croatian,hindi,serbian,thai,vietnamese").commit();
        }

        // Any stored phrasebook or flashcard ordering is deleted on every launch.
        if (!localSharedPreferences.getString("phrasebookOrdering", "").equals(""))
            localSharedPreferences.edit().remove("phrasebookOrdering").commit();

        if (!localSharedPreferences.getString("flashcardOrdering", "").equals(""))
            localSharedPreferences.edit().remove("flashcardOrdering").commit();

        if (localSharedPreferences.getString("learnLanguage", "").equals(""))
            localSharedPreferences.edit().putString("learnLanguage", "0").commit();

        if (localSharedPreferences.getString("collection", "").equals(""))
            localSharedPreferences.edit().putString("collection", "listview").commit();

        // Language part of the default locale; for example zh_TW gives zh and en_US gives en.
        String defaultLanguage = Locale.getDefault().toString().split("_")[0];
        // languageType is chosen once from the device locale; a stored value is kept on later
        // launches.
        if (localSharedPreferences.getString("languageType", "").equals("")) {
            try {
                if (defaultLanguage.equals("en")) {
                    localSharedPreferences.edit().putString("languageType", "0").commit();
                    // Only the English branch sets learnLanguage from the country code.
                    initPhrasebookAndFlashcard();
                } else if (defaultLanguage.equals("zh")) {
                    // For zh the full locale string is compared; a zh locale other than these four
                    // writes no languageType, so the choice is made again on the next launch.
                    if (Locale.getDefault().toString().equals("zh_HK") || Locale.getDefault().toString().equals("zh_TW")) {
                        localSharedPreferences.edit().putString("languageType", "1").commit();
                        if (Locale.getDefault().toString().equals("zh_HK")){
                            localSharedPreferences.edit().putString("chineseVoiceControlType", "0").commit();
                            AppUtils.isDownloading = true;
                        }
                    } else if (Locale.getDefault().toString().equals("zh_SG") || Locale.getDefault().toString().equals("zh_CN")) {
                        localSharedPreferences.edit().putString("languageType", "2").commit();
                    }
                } else if (defaultLanguage.equals("ja")) {
                    localSharedPreferences.edit().putString("languageType", "3").commit();
                } else if (defaultLanguage.equals("ko")) {
                    localSharedPreferences.edit().putString("languageType", "4").commit();
                } else if (defaultLanguage.equals("fr")) {
                    localSharedPreferences.edit().putString("languageType", "5").commit();
                } else if (defaultLanguage.equals("de")) {
                    localSharedPreferences.edit().putString("languageType", "6").commit();
                } else if (defaultLanguage.equals("it")) {
                    localSharedPreferences.edit().putString("languageType", "7").commit();
                } else if (defaultLanguage.equals("es")) {
                    localSharedPreferences.edit().putString("languageType", "8").commit();
                } else if (defaultLanguage.equals("el")) {
                    localSharedPreferences.edit().putString("languageType", "9").commit();
                } else if (defaultLanguage.equals("nl")) {
                    localSharedPreferences.edit().putString("languageType", "10").commit();
                } else if (defaultLanguage.equals("pt")) {
                    localSharedPreferences.edit().putString("languageType", "11").commit();
                } else if (defaultLanguage.equals("ru")) {
                    localSharedPreferences.edit().putString("languageType", "12").commit();
                } else if (defaultLanguage.equals("tr")) {
                    localSharedPreferences.edit().putString("languageType", "13").commit();
                } else if (defaultLanguage.equals("ar")) {
                    localSharedPreferences.edit().putString("languageType", "14").commit();
                } else if (defaultLanguage.equals("he") || defaultLanguage.equals("iw") ) {
                    // Java's Locale may report the older code iw for Hebrew, so both forms reach
                    // this value.
                    localSharedPreferences.edit().putString("languageType", "15").commit();
                } else if (defaultLanguage.equals("id") || defaultLanguage.equals("in")) {
                    // Likewise in and id are both treated as Indonesian.
                    localSharedPreferences.edit().putString("languageType", "16").commit();
                } else if (defaultLanguage.equals("cs")) {
                    localSharedPreferences.edit().putString("languageType", "17").commit();
                } else if (defaultLanguage.equals("fi")) {
                    localSharedPreferences.edit().putString("languageType", "18").commit();
                } else if (defaultLanguage.equals("sv")) {
                    localSharedPreferences.edit().putString("languageType", "19").commit();
                } else if (defaultLanguage.equals("hr")) {
                    localSharedPreferences.edit().putString("languageType", "20").commit();
                } else if (defaultLanguage.equals("hi")) {
                    localSharedPreferences.edit().putString("languageType", "21").commit();
                } else if (defaultLanguage.equals("sr")) {
                    localSharedPreferences.edit().putString("languageType", "22").commit();
                } else if (defaultLanguage.equals("th")) {
                    localSharedPreferences.edit().putString("languageType", "23").commit();
                } else if (defaultLanguage.equals("vi")) {
                    localSharedPreferences.edit().putString("languageType", "24").commit();
                } else {
                    localSharedPreferences.edit().putString("languageType", "0").commit();
                }
            } catch (Exception localException3) {
                localSharedPreferences.edit().putString("languageType", "0").commit();
            }
        }

        // An empty chineseType becomes "0"; a stored "1" is copied into DictionaryUtils.
        if (localSharedPreferences.getString("chineseType", "").equals(""))
            localSharedPreferences.edit().putString("chineseType", "0").commit();
        else if (localSharedPreferences.getString("chineseType", "").equals("1"))
            DictionaryUtils.chineseType = "1";

        if (localSharedPreferences.getString("wordOfTheDayType", "").equals(""))
            localSharedPreferences.edit().putString("wordOfTheDayType", "0").commit();
        if (localSharedPreferences.getString("voiceControlType", "").equals(""))
            localSharedPreferences.edit().putString("voiceControlType", "0").commit();
        if (localSharedPreferences.getString("chineseVoiceControlType", "").equals(""))
            localSharedPreferences.edit().putString("chineseVoiceControlType", "1").commit();
        if (localSharedPreferences.getString("englishSearch", "").equals(""))
            localSharedPreferences.edit().putString("englishSearch", "0").commit();
        // 0 serves both as the default and as an invalid speed, so a missing or zero value becomes
        // 1.
        if (localSharedPreferences.getFloat("voiceSpeed", 0) == 0) {
            localSharedPreferences.edit().putFloat("voiceSpeed", 1).commit();
        }

        // Starts as Traditional Chinese; a languageType outside 0 to 24 keeps it and leaves
        // LanguageCodes.uiLanguage unchanged here.
        Locale locale = Locale.TRADITIONAL_CHINESE;
        if (localSharedPreferences.getString("languageType", "").equals("0")) {
            locale = new Locale("en");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("1")){
            locale = Locale.TRADITIONAL_CHINESE;
            LanguageCodes.uiLanguage = "zh_Hant";
        } else if (localSharedPreferences.getString("languageType", "").equals("2")){
            locale = Locale.SIMPLIFIED_CHINESE;
            LanguageCodes.uiLanguage = "zh_Hans";
        } else if (localSharedPreferences.getString("languageType", "").equals("3")){
            locale = Locale.JAPANESE;
            LanguageCodes.uiLanguage = "ja";
        } else if (localSharedPreferences.getString("languageType", "").equals("4")){
            locale = Locale.KOREAN;
            LanguageCodes.uiLanguage = "ko";
        } else if (localSharedPreferences.getString("languageType", "").equals("5")){
            locale = Locale.FRANCE;
            LanguageCodes.uiLanguage = "fr";
        } else if (localSharedPreferences.getString("languageType", "").equals("6")){
            locale = Locale.GERMAN;
            LanguageCodes.uiLanguage = "de";
        } else if (localSharedPreferences.getString("languageType", "").equals("7")){
            locale = Locale.ITALIAN;
            LanguageCodes.uiLanguage = "it";
        } else if (localSharedPreferences.getString("languageType", "").equals("8")){
            locale = new Locale("es", "ES");
            LanguageCodes.uiLanguage = "es";
        } else if (localSharedPreferences.getString("languageType", "").equals("9")){
            locale = new Locale("el", "GR");
            LanguageCodes.uiLanguage = "el";
        } else if (localSharedPreferences.getString("languageType", "").equals("10")){
            locale = new Locale("nl", "NL");
            LanguageCodes.uiLanguage = "nl";
        } else if (localSharedPreferences.getString("languageType", "").equals("11")){
            locale = new Locale("pt", "PT");
            LanguageCodes.uiLanguage = "pt";
        } else if (localSharedPreferences.getString("languageType", "").equals("12")){
            locale = new Locale("ru", "RU");
            LanguageCodes.uiLanguage = "ru";
        } else if (localSharedPreferences.getString("languageType", "").equals("13")){
            locale = new Locale("tr", "TR");
            LanguageCodes.uiLanguage = "tr";
        } else if (localSharedPreferences.getString("languageType", "").equals("14")){
            locale = new Locale("ar", "SA");
            LanguageCodes.uiLanguage = "ar";
        } else if (localSharedPreferences.getString("languageType", "").equals("15")){
            locale = new Locale("he", "IL");
            LanguageCodes.uiLanguage = "he";
        } else if (localSharedPreferences.getString("languageType", "").equals("16")){
            // Locale built with language "in" and country "IN", while uiLanguage uses "id".
            locale = new Locale("in", "IN");
            LanguageCodes.uiLanguage = "id";
        } else if (localSharedPreferences.getString("languageType", "").equals("17")){
            // For 17 to 22 the resource locale follows the chosen language, while uiLanguage stays
            // "en".
            locale = new Locale("cs", "CZ");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("18")){
            locale = new Locale("fi", "FI");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("19")){
            locale = new Locale("sv", "SE");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("20")){
            locale = new Locale("hr", "HR");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("21")){
            locale = new Locale("hi", "IN");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("22")){
            locale = new Locale("sr", "RS");
            LanguageCodes.uiLanguage = "en";
        } else if (localSharedPreferences.getString("languageType", "").equals("23")){
            locale = new Locale("th", "TH");
            LanguageCodes.uiLanguage = "th";
        } else if (localSharedPreferences.getString("languageType", "").equals("24")){
            locale = new Locale("vi", "VN");
            LanguageCodes.uiLanguage = "vi";
        }
        // Applied before super.onCreate, so resources loaded afterwards use this locale; it also
        // changes the default locale of the whole process.
        Locale.setDefault(locale);
        Resources resources = getResources();
        resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        TextHandle.isRTL = false;
        TextHandle.isArabic = false;
        // Types 14 and 15 get a right-to-left layout and set TextHandle.isRTL; all other types are
        // left-to-right.
        if (localSharedPreferences.getString("languageType", "").equals("14") || localSharedPreferences.getString("languageType", "").equals("15")) {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            TextHandle.isRTL = true;
        } else {
            this.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        super.onCreate(bundle);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        isLarge = false;

        // The default here is "0", but an empty value was already replaced by "1" above, so only a
        // stored "0" turns on Cantonese.
        if (localSharedPreferences.getString("chineseVoiceControlType", "0").equals("0")) {
            AppUtils.isDownloading = true;
            TextHandle.isCantonese = true;
        }

        int orientation = getResources().getConfiguration().orientation;
        // isLarge becomes true whenever the inflation returns a view; an exception leaves it
        // false.
        try {
            @SuppressLint("ResourceType")
            View large = getLayoutInflater().inflate(R.layout.large, null);
            if (large != null) {
                Display display = getWindowManager().getDefaultDisplay();
                int rotation = display.getRotation();
                isLarge = true;
            }
        } catch (Exception localException) {
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width in pixels as a float; for example, 1080 px gives 1080.0.
        ActivityClass.screen_w = metrics.widthPixels * 1.f;

        // Screens other than HomePage initialize the ads SDK here, after consent when GDPR applies.
        if (!(this instanceof HomePage)) {
            initializeMobileAdsAfterConsent();
        }

    } // end on create

    /** Initializes the ads SDK, after consent when GDPR applies. */
    final void initializeMobileAdsAfterConsent() {
        // With GDPR handling on, the SDK starts only when the consent information already allows
        // ad requests; otherwise nothing is started here.
        if (AdConfig.askGdpr) {
            AdConfig.consentInfo = UserMessagingPlatform.getConsentInformation(this);
            if (AdConfig.consentInfo.canRequestAds()) {
                initializeMobileAdsSdk();
            }
        } else {
            initializeMobileAdsSdk();
        }
    }

    @Override
    public void onDestroy() {
        Log.e("onDestroy:",  "onDestroy:");
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clear the notification/app-link entry once the activity is stopped.
        noAppOpenEntry = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This only sets the flag; onStop clears it.
        if (intent != null && (intent.getBooleanExtra("no_app_open_ad", false)
                || Intent.ACTION_VIEW.equals(intent.getAction()))) {
            noAppOpenEntry = true;
        }
    }

    /**
     * Per instance, not static, so each activity instance can start one initialisation.
     */
    protected final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /*
    * Initialize the Mobile Ads SDK once, on a background thread.
    * */
    public final void initializeMobileAdsSdk() {
        // getAndSet makes the check and the set a single atomic step, so two calls cannot both get
        // past it.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // MobileAdsInitializer runs on a new thread, off the main thread.
        new Thread(new MobileAdsInitializer(this)).start();
    } // end initialization sdk

    /**
     * Sets learnLanguage from the country code: HK and TW give "1", CN and SG give "1" and then
     * "2", and HK also selects Cantonese voice. Countries not listed keep the current value, which
     * onCreate has set to "0" beforehand.
     */
    public final void initPhrasebookAndFlashcard() {
        SharedPreferences localSharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        String countryCode = AdConfig.getCountryCode(this);
        if (countryCode.equals("HK") || (countryCode.equals("CN")) || (countryCode.equals("SG")) || (countryCode.equals("TW"))) {
            localEditor.putString("learnLanguage", "1").commit();
            if (countryCode.equals("HK")) {
                localEditor.putString("chineseVoiceControlType", "0").commit();
                AppUtils.isDownloading = true;
            }
            if (countryCode.equals("CN") || countryCode.equals("SG")) {
                localEditor.putString("learnLanguage", "2").commit();
            }
        } else if (countryCode.equals("JP"))
            localEditor.putString("learnLanguage", "3").commit();
        else if (countryCode.equals("KR"))
            localEditor.putString("learnLanguage", "4").commit();
        else if (countryCode.equals("FR"))
            localEditor.putString("learnLanguage", "5").commit();
        else if (countryCode.equals("DE"))
            localEditor.putString("learnLanguage", "6").commit();
        else if (countryCode.equals("IT"))
            localEditor.putString("learnLanguage", "7").commit();
        else if (countryCode.equals("ES"))
            localEditor.putString("learnLanguage", "8").commit();
        else if (countryCode.equals("GR"))
            localEditor.putString("learnLanguage", "9").commit();
        else if (countryCode.equals("NL"))
            localEditor.putString("learnLanguage", "10").commit();
        else if (countryCode.equals("PT"))
            localEditor.putString("learnLanguage", "11").commit();
        else if (countryCode.equals("RU"))
            localEditor.putString("learnLanguage", "12").commit();
        else if (countryCode.equals("TR"))
            localEditor.putString("learnLanguage", "13").commit();
        else if (countryCode.equals("AR"))
            localEditor.putString("learnLanguage", "14").commit();
        else if (countryCode.equals("IL") || countryCode.equals("IW"))
            localEditor.putString("learnLanguage", "15").commit();
        else if (countryCode.equals("ID"))
            localEditor.putString("learnLanguage", "16").commit();
    }


    /**
     * Each call adds a new callback to the dispatcher; the field keeps only the newest one, and
     * earlier ones stay registered.
     */
    public final void setBackPressedHandler(Runnable runnable) {
        backPressedCallback = new BackPressedHandler(runnable);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * Disables the stored callback so the dispatcher passes the back press to the next handler or
     * the default action, then enables it again.
     */
    public final void performDefaultBack() {
        if (backPressedCallback != null) backPressedCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        if (backPressedCallback != null) backPressedCallback.setEnabled(true);
    }

    /**
     * Builds and shows the upgrade dialog: the layout depends on iap_dialog_version, the prices
     * come from AnonymousIdStore (empty until ActivityClass$3$1 fills them), and each button gets
     * an ActivityClass$9 listener.
     */
    public final void showIAPDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        int layout = 0;
        if (getSharedPreferences("settings", Context.MODE_PRIVATE).getString("iap_dialog_version", "1").equals("1"))
            layout = R.layout.dialog_upgrade_v1;
        else
            layout = R.layout.dialog_upgrade_v2;

        View layout1 = getLayoutInflater().inflate(layout, null);

        AdConfig.loadImage(this, (ImageView) layout1.findViewById(R.id.remove_ads_image), R.drawable.remove_ads);
        AdConfig.loadImage(this, (ImageView) layout1.findViewById(R.id.unlock_limit), R.drawable.unlock_limit);
        AdConfig.loadImage(this, (ImageView) layout1.findViewById(R.id.vip_service), R.drawable.vip_service);
        AdConfig.loadImage(this, (ImageView) layout1.findViewById(R.id.advanced), R.drawable.advanced);

        ((TextView)layout1.findViewById(R.id.price_monthly)).setText(AnonymousIdStore.monthlyPrice);
        ((TextView)layout1.findViewById(R.id.price_yearly)).setText(AnonymousIdStore.yearlyPrice);
        ((TextView)layout1.findViewById(R.id.price_permanently)).setText(AnonymousIdStore.lifetimePrice);
        // Savings = 1 - (yearly / 12) / monthly as a rounded percent: yearly 120,000,000 and
        // monthly 20,000,000 micros give 1 - 10,000,000 / 20,000,000 = 0.5, shown as 50%. With
        // both at 0, the result is NaN, which rounds to 0 and shows 0%.
        try {
            ((TextView)layout1.findViewById(R.id.save)).setText(getString(R.string.monthly_save).replaceAll("%@", Math.round((1 -  ((AnonymousIdStore.yearlyPriceMicros / 12.d) /  AnonymousIdStore.monthlyPriceMicros)) * 100) + "%"));
        } catch (Exception  localException3) {

        }

        // The more button gets the layout itself as its target; the other buttons get this
        // activity.
        layout1.findViewById(R.id.more).setOnClickListener(new ActivityClass$9(layout1, 0));
        layout1.findViewById(R.id.permanently).setOnClickListener(new ActivityClass$9(this, 1));
        layout1.findViewById(R.id.yearly).setOnClickListener(new ActivityClass$9(this, 2));
        layout1.findViewById(R.id.monthly).setOnClickListener(new ActivityClass$9(this, 3));
        dialogBuilder.setView(layout1);
        layout1.findViewById(R.id.close).setOnClickListener(new ActivityClass$9(this, 4));
        try {
            // show() returns the dialog, which is kept in removeAdsDialog for ActivityClass$4 and
            // ActivityClass$9.
            removeAdsDialog = dialogBuilder.show();
            if (getSharedPreferences("settings", Context.MODE_PRIVATE).getString("iap_dialog_version", "1").equals("1"))
                AdConfig.sendEvent(this, "iap","prompt", "dialog_v1", -1);
            else
                AdConfig.sendEvent(this, "iap","prompt", "dialog_v2", -1);
        } catch (Exception localException21) {
        }
    }

}
