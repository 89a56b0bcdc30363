/*
 * Sends analytics records to Firebase Analytics, and holds the string names that callers pass in
 * as screen names, event categories and actions. Screen-style names end in MODEL, while event
 * categories and actions are bare lowercase words. Callers choose a constant and pass it to
 * sendView, which logs a VIEW_ITEM event, or to sendEvent, which logs a custom "event" with
 * category, action and label. Both send only when Utils.isEnableTracker() is true, and both catch
 * any Exception, so a failed send only writes a log line and the caller carries on.
 */
package com.zallenix.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackerHandler {
    private static final String TAG = "TrackerHandler";
    /**
     * Suffix added to every screen name below, so COLLECTION_FRAGMENT becomes
     * "Collection_Android".
     */
    public static final String MODEL = "_Android";
    /**
     * Several action constants in different groups share the same text, such as "show", "click"
     * and "real_image", so an event can only be told apart by the category sent with it.
     */
    public static final String ADMOB_REAL_IMAGE = "real_image";
    public static final String ADMOB_SHOW = "show";
    public static final String ADMOB_ADS = "admob_native_ads";
    public static final String ADMOB_CONTENT_ADS = "admob_content_native_ads";
    public static final String ADMOB_INSTALL_ADS = "admob_install_native_ads";
    public static final String ADMOB_FAKE_IMAGE = "fake_image";
    public static final String ADMOB_CLICK = "click";
    public static final String FACEBOOK_REAL_IMAGE = "real_image";
    public static final String FACEBOOK_SHOW = "show";
    public static final String FACEBOOK_ADS = "facebook_native_ads";
    public static final String FACEBOOK_FAKE_IMAGE = "fake_image";
    public static final String FACEBOOK_CLICK = "click";
    public static final String FLURRY_REAL_IMAGE = "real_image";
    public static final String FLURRY_SHOW = "show";
    public static final String FLURRY_ADS = "flurry_native_ads";
    public static final String FLURRY_FAKE_IMAGE = "fake_image";
    public static final String FLURRY_CLICK = "click";

    /**
     * FLOATING_WINDOW is a category, and the four constants after it are actions or labels sent
     * with it.
     */
    public final static String FLOATING_WINDOW = "floating_window";
    public final static String FLOATING_WINDOW_LAUNCHER = "launcher";
    public final static String FLOATING_WINDOW_SEARCH_VIEW = "search_view";
    public final static String FLOATING_WINDOW_OPEN = "open";
    public final static String FLOATING_WINDOW_DETAIL = "detail";

    /**
     * TAP_TO_SEARCH is a category, and the constants after it are values sent with it.
     */
    public final static String TAP_TO_SEARCH = "tap_to_search";
    public final static String TAP_TO_SEARCH_TAP = "click";
    public final static String TAP_TO_SEARCH_SIMPLE = "simple";
    public final static String TAP_TO_SEARCH_DETAIL = "detail";

    //scenario
    public final static String COLLECTION_SCENARIO_IN_LIST = "CollectionScenarioList" + MODEL;
    public final static String COLLECTION_SCENARIO_IN_CARD = "CollectionScenarioCard" + MODEL;
    public final static String COLLECTION_FRAGMENT_BETA = "Collection_beta" + MODEL;
    public final static String COLLECTION_FRAGMENT = "Collection" + MODEL;
    public final static String COLLECTION_SCENARIO = "collection_scenario";
    public final static String COLLECTION_SCENARIO_CLICK = "click";


    //word page
    public static String ChineseViewTrackerForSwipe2 = "DefinitionChineseView_ChineseMeaning" + MODEL;
    /**
     * These fields are not final, so any code can change them at run time.
     * chineseViewTrackerForSwipe and chineseViewTracker both start as
     * "DefinitionChineseView_Android".
     */
    public static String chineseViewTrackerForSwipe = "DefinitionChineseView" + MODEL;
    public static String chineseViewTracker = "DefinitionChineseView" + MODEL;
    public static final String WORD_PAGE_NATIVE_VIEW_IN_ENGLISH = "DefinitionEnglishToNativeView" + MODEL;
    public static final String WORD_PAGE_NATIVE_VIEW_IN_NATIVE = "DefinitionNativeToNativeView" + MODEL;
    public static final String WORD_PAGE_EXAMPLE_VIEW = "DefinitionExampleView" + MODEL;
    public static final String WORD_PAGE_ENGLISH_VIEW = "DefinitionEnglishView" + MODEL;
    public static final String WORD_PAGE_ENGLISH_VIEW_IN_NATIVE = "DefinitionNativeToEnglishView" + MODEL;
    public static final String WORD_PAGE_ENGLISH_VIEW_IN_ENGLISH = "DefinitionEnglishToEnglishView" + MODEL;
    public static final String WORD_PAGE_ClASSIFIER_VIEW = "DefinitionClassifier" + MODEL;
    public static final String WORD_PAGE_TRANSLATOR_VIEW = "DefinitionTranslatorView" + MODEL;
    public static final String WORD_PAGE_GRAMMAR_VIEW = "DefinitionGrammarView" + MODEL;
    public static final String WORD_PAGE_SYNONYM_VIEW = "DefinitionSynonymView" + MODEL;


    /**
     * Grammar categories, each sent with the action GRAMMAR_CLICK.
     */
    public static final String GRAMMAR_EXAM = "grammar_exam";
    public static final String GRAMMAR_TUTORIAL = "grammar_tutorial";
    public static final String GRAMMAR_TOPIC = "grammar_topic";

    public static final String GRAMMAR_CLICK = "click";

    public static final String IAP = "iap";
    public static final String IAP_CLICK = "click";
    public static final String IAP_PROMPT = "prompt";
    public static final String IAP_PURCHASE = "purchase";

    //main screen
    public final static String TRANSLATOR_FRAGMENT = "Translator" + MODEL;
    public final static String GRAMMAR_FRAGMENT = "Grammar" + MODEL;
    public final static String GRAMMAR_TITLE_LIST = "GrammarTitleList" + MODEL;
    public final static String GRAMMAR_TITLE_CLICK = "click";
    public final static String DICTIONARY_FRAGMENT = "Dictionary" + MODEL;
    public final static String DICTIONARY_HISTORY_FRAGMENT = "DictionaryHistory" + MODEL;
    public final static String DICTIONARY_BOOKMARK_FRAGMENT = "DictionaryBookmark" + MODEL;


    //dialog
    public final static String DIALOG_V1 = "dialog_v1";
    public final static String DIALOG_V2 = "dialog_v2";

    public final static String PERMANENTLY_V1 = "permanently_v1";
    public final static String PERMANENTLY_V2 = "permanently_v2";

    public final static String MONTHLY_V1 = "monthly_v1";
    public final static String MONTHLY_V2 = "monthly_v2";

    public final static String YEARLY_V1 = "yearly_v1";
    public final static String YEARLY_V2 = "yearly_v2";

    /**
     * Logs a screen view as FirebaseAnalytics.Event.VIEW_ITEM, with ITEM_CATEGORY fixed to
     * "screen" and ITEM_NAME set to action. Passing null for action sends the event with a null
     * name, and nothing here checks for it.
     */
    public static void sendView(Activity activity, String action) {
        if (Utils.isEnableTracker()) {
            try {
                Bundle newitem = new Bundle();
                newitem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
                newitem.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
                // getInstance is called on every send, so no Firebase handle is kept in this
                // class.
                FirebaseAnalytics.getInstance(activity)
                        .logEvent(FirebaseAnalytics.Event.VIEW_ITEM, newitem);

                Utils.showLog(TAG, "sendView:" + action);
            } catch (Exception e) {
                Utils.showLog(TAG, "sendView:error:" + action);
            }
        }
    }

    /**
     * value = -1: no value
     */
    public static void sendEvent(Activity activity, String categories, String action, String label, int value) {
        if (Utils.isEnableTracker()) {
            try {
                // -1 is the marker for "no value": the bundle then has no "value" key at all, not
                // a zero. Any other int is stored as a long, so value 5 is sent as "value" = 5L.
                if (value == -1) {
                    Bundle newitem = new Bundle();
                    newitem.putString("category", categories);
                    newitem.putString("action", action);
                    newitem.putString("label", label);
                    FirebaseAnalytics.getInstance(activity).logEvent("event", newitem);
                } else {
                    Bundle newitem = new Bundle();
                    newitem.putString("category", categories);
                    newitem.putString("action", action);
                    newitem.putString("label", label);
                    newitem.putLong("value", value);
                    FirebaseAnalytics.getInstance(activity)
                            .logEvent("event", newitem);
                }
                Utils.showLog(TAG, "sendEvent category:" + categories + " action:" + action + " label:" + label + " value:" + value);
            } catch (Exception e) {
                Utils.showLog(TAG, "sendEvent:error category:" + categories + " action:" + action + " label:" + label + " value:" + value);
            }

        }
    }


    /**
     * Same as the Activity overload, for callers that only hold a Context. A call made with an
     * Activity resolves to the Activity version, and the two produce the same event.
     */
    public static void sendEvent(Context context, String categories, String action, String label, int value) {
        if (Utils.isEnableTracker()) {
            try {
                if (value == -1) {
                    Bundle newitem = new Bundle();
                    newitem.putString("category", categories);
                    newitem.putString("action", action);
                    newitem.putString("label", label);
                    FirebaseAnalytics.getInstance(context).logEvent("event", newitem);
                } else {
                    Bundle newitem = new Bundle();
                    newitem.putString("category", categories);
                    newitem.putString("action", action);
                    newitem.putString("label", label);
                    newitem.putLong("value", value);
                    FirebaseAnalytics.getInstance(context)
                            .logEvent("event", newitem);
                }
                Utils.showLog(TAG, "sendEvent category:" + categories + " action:" + action + " label:" + label + " value:" + value);
            } catch (Exception e) {
                Utils.showLog(TAG, "sendEvent:error category:" + categories + " action:" + action + " label:" + label + " value:" + value);
            }

        }
    }
}
