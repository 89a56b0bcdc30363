/*
 * Shows one phrasebook scenario, or every phrase that matches a search keyword, as a scrolling
 * list of rows. Tapping a row reveals its translation in the learned language and speaks it.
 * onCreate sets up in-app billing, sizes the window, reads the learned language and the saved
 * bookmarks, and then builds rows through showScenario or showSearchResult. Both builders fill
 * topContent, botContent, readingContent, titleId and allViews at one shared index. The billing
 * listeners store a "trial" setting that the row and bookmark listeners read before they play,
 * bookmark or offer a purchase. PlayAll and playAll_handler step a revealed row forward through
 * the same lists and scroll to it.
 */
package com.zallenix.ecdict;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.adapter.PhrasebookItemAdapter;
import com.zallenix.stringdecrypter.StringDecrypter;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.GVoiceTTS;
import com.zallenix.util.IabHelper;
import com.zallenix.util.IabResult;
import com.zallenix.util.Inventory;
import com.zallenix.util.Purchase;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The isLarge flag read in onCreate is not declared here, so it comes from the ActivityClass
 * superclass.
 */
public class SpecificPhrasebook extends ActivityClass {

    /**
     * These per-row lists stay aligned with allViews, so index n of each list describes the view
     * at allViews index n. Header rows built by showScenario store "-1" in botContent,
     * readingContent and titleId. readingContent also holds "-1" for any learned language without
     * readings.
     */
    ArrayList<String> topContent = new ArrayList<>();
    ArrayList<String> botContent = new ArrayList<>();
    ArrayList<String> readingContent = new ArrayList<>();
    ArrayList<String> titleId = new ArrayList<>();
    /**
     * Term ids of bookmarked phrases. onCreate loads them from the "phrasebook_bookmark" entry of
     * the "note" preferences before any rows exist, so each new row can pick its favourite icon.
     * The bookmark listeners keep this list and the stored string in step.
     */
    ArrayList<String> bookmark = new ArrayList<>();

    /**
     * The container that receives every row. onCreate picks it from the plain ScrollView or the
     * NestedScrollView layout, depending on the API level.
     */
    LinearLayout phrasebookContentContainer;
    PhrasebookItemAdapter phrasebookItemAdapter;
    ListView listview;
    /**
     * Holds the "scenario" intent extra. It is either the title of a scenario in the UI language
     * or the literal "search".
     */
    String scenario = "";
    int clickItem;

    Toolbar toolbar;
    NestedScrollView nestedScrollView;
    ScrollView scrollView;
    /**
     * UI language code. It selects the top text of each row and is the language in which scenario
     * titles are matched.
     */
    String lang = TextHandle.lang;
    /**
     * Language being learned. The "en" value lasts only until onCreate derives it from the
     * phrasebookOrdering setting, and it becomes "-1" when that setting names no known language.
     */
    String learnLang = "en";
    /**
     * Continuous-playback flag. The PlayAll loop runs only while it is true, and onStop, back, the
     * home button and any row tap clear it.
     */
    boolean isContinue = false;

    View savedView = null;

    Thread playAllThread;
    /**
     * Running vertical scroll offset in pixels. Each playback step adds one row height to it
     * before scrolling there.
     */
    int additionHeight = 0;
    /**
     * Side length in pixels of the square window used on large screens. onCreate sets it and later
     * reuses it to size the scroll viewport.
     */
    int height = 0;
    boolean isRunOnPause = true;
    GVoiceTTS test_voice;
    /**
     * allViews index of the row whose translation is currently shown, or -1 for none. The field is
     * static, so all instances share it, and onCreate resets it after building rows.
     */
    public static int currentItem = -1;
    /**
     * Row views in display order, header rows included. The index lookups in the click listeners
     * and in the playback steps depend on this order.
     */
    ArrayList<View> allViews = new ArrayList<View>();

    /**
     * Advances continuous playback on the main thread. Each message Bundle carries "status" and
     * "i", and only "DONE" acts. An i of -10 interrupts playAllThread and -1 does nothing. Any
     * other i is the index just spoken: the next row is revealed, a header is skipped, and the
     * list scrolls further down. Past the last row, isContinue is cleared.
     */
    Handler playAll_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String key = b.getString("status");
            int i = b.getInt("i");
            if (key.equals("DONE")) {
                if (i == -10) {
                    playAllThread.interrupt();
                } else {
                    if (i == -1) {

                    } else {
                        try {
                            if (i + 1 < allViews.size()) {

                                // Hides the previously revealed row so that only one translation
                                // is visible at a time.
                                if (currentItem != -1) {
                                    allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                                    allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);

                                }

                                currentItem = i + 1;

                                // skip over a sub-scenario header
                                if (botContent.get(i + 1).equals("-1")) {
                                    // Example: i is 2 and row 3 is a header, so currentItem and i
                                    // both become 3 and row 4 is revealed.
                                    currentItem = currentItem + 1;
                                    i = i + 1;
                                }

                                allViews.get(i + 1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);

                                if (isAvailableReading())
                                    allViews.get(i + 1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);

                                // Grows the scroll offset by the height of the row two above the
                                // revealed one. When that slot is a header, the first row's height
                                // is used instead. Example: i is 4 and row 5 is revealed, so the
                                // height of row 3 is added.
                                if (botContent.get(i - 1).equals("-1")) {
                                    additionHeight = additionHeight + allViews.get(0).getHeight();
                                } else {
                                    additionHeight = additionHeight + allViews.get(i - 1).getHeight();
                                }

                            } else {
                                // No row follows, so continuous playback ends here.
                                Log.i("onPost", "play");
                                isContinue = false;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // API 10 and below use the plain ScrollView, because onCreate shows that
                        // one instead of the NestedScrollView.
                        try {
                            if (Build.VERSION.SDK_INT <= 10)
                                scrollView.smoothScrollTo(0, additionHeight);
                            else
                                nestedScrollView.smoothScrollTo(0, additionHeight);
                        } catch (Exception e) {
                        }
                    }
                }
            }

        }
    };

    /**
     * Receives GVoiceTTS results on the main thread so that Toasts can be shown. A non-zero
     * "result" with an "error" string shows the internet-needed message when the error is
     * "Unsupported locale". A result of -1 stays silent, and any other error text is shown as it
     * is.
     */
    Handler voice_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if (msg.getData().getInt("result") != 0) {
                if (msg.getData().getString("error") != null) {
                    if ("Unsupported locale".equals(msg.getData().getString("error"))) {
                        Toast.makeText(SpecificPhrasebook.this, getString(R.string.internet_need_voice), Toast.LENGTH_SHORT).show();

                    } else if (msg.getData().getInt("result") == -1) {

                    } else
                        Toast.makeText(SpecificPhrasebook.this, msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    // The helper object
    IabHelper mHelper;

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs when the startup inventory query finishes. A verified purchase of the item_id
        // product stores trial as -1, which the row and bookmark listeners treat as unrestricted.
        // Otherwise, when a trial count is stored, a Snackbar shows that count with a Purchase
        // action. The action opens a confirm dialog that starts the purchase flow with request
        // code 10001.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d("Zallenix", "Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
                // A failed query leaves the stored trial value untouched.
                return;
            }

            Log.d("Zallenix", "Query inventory was successful.");

            // Check for the owned item, verifying its developer payload
            Purchase gasPurchase = inventory.getPurchase(getString(R.string.item_id));

            if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {

                Log.d("Zallenix", "Purchased.");

                getSharedPreferences("settings", 0).edit().putInt("trial", -1).commit();

            } else {
                SharedPreferences trialTimesPreferences = getSharedPreferences("settings", 0);
                // The default of -1 means a missing "trial" key is treated like a purchase, so no
                // Snackbar appears.
                int trial = trialTimesPreferences.getInt("trial", -1);
                if (trial != -1) {
                    final Snackbar purchaseSnackbar = Snackbar.make(SpecificPhrasebook.this.findViewById(R.id.main_content), getString(R.string.trial_times) + trialTimesPreferences.getInt("trial", -1), Snackbar.LENGTH_LONG)
                            .setAction("Purchase", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SpecificPhrasebook.this);
                            alertDialogBuilder.setTitle(getResources().getString(R.string.purchase));
                            alertDialogBuilder.setMessage(getResources().getString(R.string.purchase_dialog_content));
                            alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });

                            alertDialogBuilder.setPositiveButton(getString(R.string.purchase), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    // The purchase result returns through onActivityResult to
                                    // mPurchaseFinishedListener. The "mypurchasetoken" payload is
                                    // not checked, because verifyDeveloperPayload accepts every
                                    // purchase.
                                    mHelper.launchPurchaseFlow(SpecificPhrasebook.this, getString(R.string.item_id), 10001,
                                            mPurchaseFinishedListener, "mypurchasetoken");
                                }
                            });

                            alertDialogBuilder.show();
                        }
                    });

                    purchaseSnackbar.show();
                }
            }
        }
    };


    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Handles the end of a purchase flow started from the Snackbar or from a blocked row tap.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.i(result.getResponse() + "response", result.getMessage() + " ");
            if (result.isFailure()) {

                // A response of -1005 is treated as a user cancellation and shown with the
                // purchase_canceled dialog. Every other failure returns without any message.
                if (result.getResponse() == (-1005)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SpecificPhrasebook.this);
                    builder.setCancelable(false);
                    builder.setTitle(getResources().getString(R.string.purchase_canceled));

                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.show();
                }

                return;
            } else if (result.getResponse() == 0 || result.getResponse() == 7) {
                // The analytics event is sent only for a new purchase. Any tracker exception is
                // swallowed, so the unlock below still runs.
                if (result.getResponse() == 0) {
                    try {
                        Tracker tracker = ((AnalyticsSampleApp) SpecificPhrasebook.this.getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);

                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Phrasebook")
                                .setAction("purchase")
                                .setLabel("success")
                                .build());
                    } catch (Exception e) {

                    }
                }
                Log.d("Zallenix", "1Purchase finished: " + result + ", purchase: " + purchase);
                getSharedPreferences("settings", 0).edit().putInt("trial", -1).commit();

                // Re-queries the inventory for the matching product. mReceivedInventoryListener
                // only returns on failure and otherwise ignores the result.
                if (purchase.getSku().equals(getString(R.string.item_id)))
                    mHelper.queryInventoryAsync(mReceivedInventoryListener);

                AlertDialog.Builder builder = new AlertDialog.Builder(SpecificPhrasebook.this);
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.purchase_success));

                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                return;
            } else {
                // Other non-failure responses only trigger a fresh inventory query for the
                // matching product.
                if (purchase.getSku().equals(getString(R.string.item_id)))
                    mHelper.queryInventoryAsync(mReceivedInventoryListener);
                return;
            }
        }
    };


    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Inventory content is not read here, so only the outcome of the query is checked.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            if (result.isFailure()) {
                return;
            }
        }
    };

    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Consumption outcomes trigger no action, whether they succeed or fail.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (result.isSuccess()) {

            }
        }
    };


    /**
     * The order of steps matters here. Billing setup starts first and finishes on its own later.
     * Window sizing comes before setContentView, and views are looked up only after it. Bookmarks
     * load before rows are built, and currentItem is reset after the rows exist.
     */
    @Override
    public void onCreate(Bundle saveInstantceState) {

        super.onCreate(saveInstantceState);
        // The billing helper receives the key that StringDecrypter derives from the iap_key
        // resource.
        mHelper = new IabHelper(this, StringDecrypter.decryptLink(getString(R.string.iap_key)));
        mHelper.enableDebugLogging(true);
        Log.d("Zallenix", "Starting setup.");

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d("Zallenix", "Setup finished.");

                if (!result.isSuccess()) {
                    // There was a problem setting up billing.
                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // The inventory query starts only after a successful setup, because
                // mGotInventoryListener needs a working helper.
                Log.i("Setup", result.getMessage() + " " + result.getResponse());
                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });

        // On large screens the activity floats as a square window over a half-dimmed background.
        if (isLarge) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.5f;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The square side is the shorter screen dimension divided by 1.2. Example: a portrait
            // screen 1080 px wide gives a 900 px square. The dp values are compared, but the size
            // is taken from pixels, which keeps the same ratio.
            if (getDeviceHeight() >= getDeviceWidth()) {
                lp.width = (int) (displaymetrics.widthPixels / 1.2);
                lp.height = lp.width;
                height = (int) (displaymetrics.widthPixels / 1.2);
            } else {

                lp.width = (int) (displaymetrics.heightPixels / 1.2);
                lp.height = lp.width;
                height = (int) (displaymetrics.heightPixels / 1.2);
            }
            getWindow().setAttributes(params);
            // Passing lp.width twice keeps the window square.
            getWindow().setLayout(lp.width, lp.width);

        }
        setContentView(R.layout.specific_phrasebook);
        // voice_handler is passed in so that speech errors come back on the main thread.
        test_voice = new GVoiceTTS(SpecificPhrasebook.this, voice_handler);


        toolbar = (Toolbar) findViewById(R.id.phrasebook_toolbar);
        nestedScrollView = (NestedScrollView) findViewById(R.id.phrasebook_nested_scroll_view);
        scrollView = (ScrollView) findViewById(R.id.phrasebook_scroll_view);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // On API 10 and below, the NestedScrollView is hidden and the plain ScrollView and its
        // container are used. Both playback steppers choose the scroll view by the same test.
        if (Build.VERSION.SDK_INT <= 10) {
            nestedScrollView.setVisibility(View.GONE);
            findViewById(R.id.phrasebook_scroll_view).setVisibility(View.VISIBLE);
            phrasebookContentContainer = (LinearLayout) findViewById(R.id.scrollview_phrasebook_contant_container);
        } else {
            phrasebookContentContainer = (LinearLayout) findViewById(R.id.phrasebook_contant_container);
        }

        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        // The caller must supply the "scenario" extra, and it must supply "keyword" when the
        // scenario is "search". getStringExtra returns null for a missing extra, and equals would
        // then throw.
        if (getIntent().getStringExtra("scenario").equals("search")) {


            collapsingToolbar.setTitle(getIntent().getStringExtra("keyword"));

        } else {
            collapsingToolbar.setTitle(getIntent().getStringExtra("scenario"));

        }
        // phrasebookOrdering is a comma-separated list of language names, and its first entry is
        // the learned language. Example: "japanese,english" gives "ja". An empty setting splits
        // into a single empty string, which converts to "-1".
        String[] settingArray = getSharedPreferences("settings", 0).getString("phrasebookOrdering", "").split(",");
        learnLang = convertToShortTerm(settingArray[0]);
        SharedPreferences phrasebookPreferences = getSharedPreferences("note", 0);
        String tempString = phrasebookPreferences.getString("phrasebook_bookmark", "");
        if (!(tempString.equals(""))) {
            // Bookmarks are stored as "id|id|". split drops the trailing empty string, so "a|b|"
            // yields exactly two ids.
            String[] tempStringArray = tempString.split("\\|");
            Log.i("phrasebook_preferences", tempString + " ");
            for (int i = 0; i < tempStringArray.length; i++) {
                bookmark.add(tempStringArray[i]);
            }
        }
        scenario = getIntent().getStringExtra("scenario");
        if (scenario.equals("search")) {
            showSearchResult();
        } else {
            showScenario();
        }
        // Resets the shared static after building, so no row counts as revealed in the new list.
        currentItem = -1;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int statusBarHeight= 0;


        // Status bar heights are in dp and chosen by density bucket. Densities not listed fall
        // back to the medium value of 25.
        switch(displaymetrics.densityDpi){
            case DisplayMetrics.DENSITY_HIGH:

                statusBarHeight = HIGH_DPI_STATUS_BAR_HEIGHT;
                break;

        case DisplayMetrics.DENSITY_MEDIUM:
            statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
            break;

            case DisplayMetrics.DENSITY_LOW:
                statusBarHeight = LOW_DPI_STATUS_BAR_HEIGHT;
                break;
            default:
                statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
                break;
        }

        // Sizes the scroll viewport below the 140 dp of header space. Large screen example: a
        // square side of 900 at density 2 gives 900 - 280 = 620 px. Otherwise example: a screen
        // 800 px high at density 1 gives 800 - (25 + 140) = 635 px.
        if (isLarge)

            findViewById(R.id.phrasebook_nested_scroll_view).getLayoutParams().height = height - (int) (140 * getResources
                    ().getDisplayMetrics().density);

        else

            findViewById(R.id.phrasebook_nested_scroll_view).getLayoutParams().height = (int) (1 * displaymetrics
                    .heightPixels) - (int) ((statusBarHeight + 140) * getResources().getDisplayMetrics().density);
    }

    /**
     * Status bar heights in dp. onCreate multiplies them by the display density.
     */
    private static final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
    private static final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
    private static final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;


    /**
     * Clearing the flag makes a running PlayAll loop stop the speech and return -1.
     */
    @Override
    public void onStop() {
        super.onStop();
        isContinue = false;
    }


    /**
     * Back also stops any speech already playing, not only continuous playback.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (test_voice != null)
            test_voice.stopPlaying();
        isContinue = false;

    }


    /**
     * Request code 100 carries a speech-engine check. Result 1 initialises GVoiceTTS, and every
     * other result shows the same error Toast. Every request, including purchase code 10001, is
     * then offered to the billing helper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("PhrasebookresultCode" + requestCode, "requ" + resultCode);
        if (requestCode == 100)
        {

            switch (resultCode) {

                case -3:
                    Toast.makeText(SpecificPhrasebook.this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case -2:

                    Toast.makeText(SpecificPhrasebook.this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(SpecificPhrasebook.this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(SpecificPhrasebook.this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    if (test_voice != null){

                        Log.i("a","0");
                        test_voice.initTTS();
                    } break;
                default:
                    Toast.makeText(SpecificPhrasebook.this, "Unable to read due to unknown error", Toast.LENGTH_SHORT).show();
            }
        }
        // Pass on the activity result to the helper for handling
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // Runs only when the billing helper did not consume the result.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Disposing releases the billing connection. Setting the field to null lets the pending setup
     * callback detect the teardown and quit.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    /**
     * Builds a row for every term in the phrasebook whose title in either language contains the
     * "keyword" extra. Search results get no header rows, so every index in the lists is a phrase.
     */
    public void showSearchResult() {
        String tempWord = getIntent().getStringExtra("keyword");


        InputStream in_stream_phrasebook = getResources().openRawResource(
                R.raw.phrasebook);
        try {
            // The whole raw resource is decoded on each call. Any exception while decoding or
            // building is only logged and keeps the rows already added.
            Decoder coder = new Decoder();
            coder.getPhrasebookData(in_stream_phrasebook);
            PhraseBean phrasebean = coder.getPhraseBean();
            CategoryBean[] category_list = phrasebean.getCategoryBeanArray();
            for (int ss = 0; ss < category_list.length; ss++) {
                ScenarioBean[] scenario_list = category_list[ss]
                        .getScenarioBeanArray();
                for (int s = 0; s < scenario_list.length; s++) {
                    SubScenarioBean[] subScenario_list = scenario_list[s]
                            .getSubScenarioBeanArray();
                    for (int ts = 0; ts < subScenario_list.length; ts++) {
                        for (int tt = 0; tt < subScenario_list[ts]
                                .getTermBeanArray().length; tt++) {
                            TermBean termBean = subScenario_list[ts]
                                    .getTermBeanArray()[tt];
                            // Matching is a case-insensitive substring test. Example: the keyword
                            // "Taxi" matches a title "Call a taxi" in either language.
                            if (termBean.getTitle(lang).toLowerCase().contains(tempWord.toLowerCase()) || termBean.getTitle(learnLang).toLowerCase().contains(tempWord.toLowerCase())) {
                                topContent.add(termBean.getTitle(lang));
                                botContent.add(termBean.getTitle(learnLang));
                               // Adds the reading only for languages that isAvailableReading
                               // accepts, and "-1" otherwise, so the lists stay aligned.
                               if (isAvailableReading()) {
                                    readingContent.add(termBean.getReading(learnLang));

                                } else readingContent.add("-1");
                                titleId.add(termBean.getTid());
                                View view = LayoutInflater.from(SpecificPhrasebook.this).inflate(R.layout.phrasebook_listview_item, null);

                                // The favourite icon shows whether this term id was bookmarked
                                // when the row was built.
                                if (bookmark.contains(termBean.getTid())) {
                                    view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                                } else
                                    view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourite_selector);

                                ((TextView) view.findViewById(R.id.id_content)).setText(termBean.getTid());
                                ((TextView) view.findViewById(R.id.top_content)).setText(termBean.getTitle(lang));
                                ((TextView) view.findViewById(R.id.bot_content)).setText(termBean.getTitle(learnLang));

                                if (isAvailableReading()) {
                                    ((TextView) view.findViewById(R.id.phrasebook_reading)).setText(termBean.getReading(learnLang));

                                }
                                // A tap either offers the purchase or reveals and speaks this row,
                                // depending on the stored trial value.
                                view.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(final View v) {

                                        // Playback is blocked when trial is stored and is 0 or
                                        // below, other than the -1 that marks a purchase. Example:
                                        // 3 allows a tap, 0 blocks it and -1 is unrestricted.
                                        if (getSharedPreferences("settings", 0).getInt("trial", -1) != -1 && getSharedPreferences("settings", 0).getInt("trial", -1) < 1) {
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SpecificPhrasebook.this);
                                            alertDialogBuilder.setTitle(getResources().getString(R.string.purchase_dialog_title));
                                            alertDialogBuilder.setMessage(getResources().getString(R.string.purchase_dialog_content));
                                            alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                                                    new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                }
                                            });

                                            alertDialogBuilder.setPositiveButton(getString(R.string.purchase), new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {

                                                    mHelper.launchPurchaseFlow(SpecificPhrasebook.this, getString(R.string.item_id), 10001,
                                                            mPurchaseFinishedListener, "mypurchasetoken");
                                                }
                                            });

                                            alertDialogBuilder.show();
                                        } else {
                                            try {

                                                // A tap cancels continuous playback, so the PlayAll
                                                // loop ends.
                                                if (isContinue == true) {

                                                    isContinue = false;
                                                }

                                                // Hides the previously revealed row so that only one
                                                // translation shows at a time.
                                                if (currentItem != -1) {
                                                    allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                                                    allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);

                                                }

                                                // Speech runs on its own thread at rate 0.6, with a
                                                // locale tag from convertToSpeakText.
                                                Thread tempThread = new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        test_voice.speakText(((TextView) v.findViewById(R.id.bot_content)).getText().toString(), convertToSpeakText(learnLang), 0.6f);

                                                    }
                                                });


                                                // Hebrew is never spoken, but its row is still
                                                // revealed.
                                                if (!learnLang.equals("he"))
                                                    tempThread.start();

                                                // indexOf returns the first row whose top text
                                                // matches. When two rows share a top text,
                                                // currentItem points at the earlier one.
                                                currentItem = topContent.indexOf(((TextView) v.findViewById(R.id.top_content)).getText().toString());

                                                v.findViewById(R.id.bot_content).setVisibility(View.VISIBLE);

                                                if (isAvailableReading())
                                                    v.findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                });

                                // Bookmark toggling works only when trial is -1. Otherwise a Toast
                                // says the function is not allowed.
                                view.findViewById(R.id.favourite_phrasebook).setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Log.i("onClick", ((TextView) view.findViewById(R.id.id_content)).getText().toString() + "|");

                                        if (getSharedPreferences("settings", 0).getInt("trial", -1) == -1) {
                                            // Removing an id rebuilds the stored string from the
                                            // list, while adding one appends to the stored string.
                                            // Example: removing "a" from [a, b] stores "b|".
                                            if (bookmark.contains(((TextView) view.findViewById(R.id.id_content)).getText().toString())) {


                                                ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                                                SharedPreferences tempPreferences = getSharedPreferences("note", 0);
                                                SharedPreferences.Editor editor = tempPreferences.edit();

                                                bookmark.remove(((TextView) view.findViewById(R.id.id_content)).getText().toString());

                                                String tempString = "";
                                                for (int i = 0; i < bookmark.size(); i++) {
                                                    tempString = tempString + bookmark.get(i) + "|";

                                                }
                                                editor.putString("phrasebook_bookmark", tempString).commit();
                                            } else {

                                                ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                                                SharedPreferences tempPreferences = getSharedPreferences("note", 0);
                                                SharedPreferences.Editor editor = tempPreferences.edit();
                                                editor.putString("phrasebook_bookmark", tempPreferences.getString("phrasebook_bookmark", "") + ((TextView) view.findViewById(R.id.id_content)).getText().toString() + "|").commit();
                                                bookmark.add(((TextView) view.findViewById(R.id.id_content)).getText().toString());
                                            }

                                        } else
                                            Toast.makeText(SpecificPhrasebook.this, getString(R.string.bookmark_function_not_allowed), Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // Each view goes into allViews and the container together, which
                                // keeps the indexes of the lists and the views in step.
                                allViews.add(view);
                                phrasebookContentContainer.addView(view);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // When nothing matched, or decoding failed before the first match, the activity shows a
        // not-found Toast and closes.
        if (allViews.size() == 0) {
            Toast.makeText(SpecificPhrasebook.this, getString(R.string.result_not_found), Toast.LENGTH_SHORT).show();
            this.finish();

        }
    }

    /**
     * Builds rows for the scenario whose UI-language title equals the "scenario" extra. Failures
     * are only logged, as in showSearchResult.
     */
    public void showScenario() {
        InputStream in_stream_phrasebook = getResources().openRawResource(
                R.raw.phrasebook);
        try {
            Decoder coder = new Decoder();
            coder.getPhrasebookData(in_stream_phrasebook);
            PhraseBean phrasebean = coder.getPhraseBean();
            CategoryBean[] category_list = phrasebean.getCategoryBeanArray();
            int sscandex = 0;
            for (int ss = 0; ss < category_list.length; ss++) {
                // sscandex is reset for each category and set to the first matching scenario in
                // it. Categories without a match are skipped. A title that appears in several
                // categories adds the rows of all of them.
                sscandex = -1;
                ScenarioBean[] scenario_list = category_list[ss]
                        .getScenarioBeanArray();
                for (int s = 0; s < scenario_list.length; s++) {
                    if (scenario_list[s].getTitle(lang).equals(
                            scenario)) {

                        sscandex = s;
                        break;
                    }
                }


                if (sscandex == -1)
                    continue;

                SubScenarioBean[] subScenario_list = scenario_list[sscandex]
                        .getSubScenarioBeanArray();
                for (int ts = 0; ts < subScenario_list.length; ts++) {
                    // Headers appear only when the scenario has more than one sub-scenario, so a
                    // single sub-scenario yields phrase rows only.
                    if (subScenario_list.length > 1) {
                        // header row for the sub-scenario, marked by "-1" entries
                        topContent.add(subScenario_list[ts].getTitle(lang));
                        // These "-1" placeholders keep header rows aligned with allViews and let
                        // both playback steppers skip them.
                        botContent.add("-1");
                        readingContent.add("-1");
                        titleId.add("-1");

                        View view1 = LayoutInflater.from(SpecificPhrasebook.this).inflate(R.layout.phrasebook_listview_header, null);
                        // The first header hides its divider line, because no rows lie above it.
                        if (ts == 0)
                            view1.findViewById(R.id.phrasebook_header_divide_line).setVisibility(View.INVISIBLE);

                        ((TextView) view1.findViewById(R.id.phrasebook_sub_scenario)).setText(subScenario_list[ts].getTitle(lang));
                        allViews.add(view1);
                        phrasebookContentContainer.addView(view1);
                    }
                    for (int tt = 0; tt < subScenario_list[ts]
                            .getTermBeanArray().length; tt++) {
                        TermBean termBean = subScenario_list[ts]
                                .getTermBeanArray()[tt];
                        topContent.add(termBean.getTitle(lang));
                        botContent.add(termBean.getTitle(learnLang));
                        if (isAvailableReading()) {
                            readingContent.add(termBean.getReading(learnLang));

                        } else readingContent.add("-1");
                        titleId.add(termBean.getTid());

                        View view = LayoutInflater.from(SpecificPhrasebook.this).inflate(R.layout.phrasebook_listview_item, null);

                        if (bookmark.contains(termBean.getTid())) {
                            view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                        } else
                            view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourite_selector);

                        ((TextView) view.findViewById(R.id.id_content)).setText(termBean.getTid());
                        ((TextView) view.findViewById(R.id.top_content)).setText(termBean.getTitle(lang));
                        ((TextView) view.findViewById(R.id.bot_content)).setText(termBean.getTitle(learnLang));

                        if (isAvailableReading()) {
                            ((TextView) view.findViewById(R.id.phrasebook_reading)).setText(termBean.getReading(learnLang));

                        }
                        // Behaves like the search row listener. The allViews index includes
                        // headers, because headers are added to the lists too.
                        view.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(final View v) {

                                // The same rule applies as in search: a stored trial of 0 or
                                // below, other than -1, blocks playback.
                                if (getSharedPreferences("settings", 0).getInt("trial", -1) != -1 && getSharedPreferences("settings", 0).getInt("trial", -1) < 1) {
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SpecificPhrasebook.this);
                                    alertDialogBuilder.setTitle(getResources().getString(R.string.purchase_dialog_title));
                                    alertDialogBuilder.setMessage(getResources().getString(R.string.purchase_dialog_content));
                                    alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                                            new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });

                                    alertDialogBuilder.setPositiveButton(getString(R.string.purchase), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            mHelper.launchPurchaseFlow(SpecificPhrasebook.this, getString(R.string.item_id), 10001,
                                                    mPurchaseFinishedListener, "mypurchasetoken");
                                        }
                                    });

                                    alertDialogBuilder.show();
                                } else {
                                    try {
                                        if (isContinue == true) {
                                            Log.i("onSce", "play");
                                            isContinue = false;
                                        }

                                        if (currentItem != -1) {
                                            allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                                            allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);

                                        }


                                        Thread tempThread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                test_voice.speakText(((TextView) v.findViewById(R.id.bot_content)).getText().toString(), convertToSpeakText(learnLang), 0.6f);

                                            }
                                        });

                                        if (!learnLang.equals("he"))
                                            tempThread.start();


                                        // Headers hold their titles in topContent, so a header
                                        // with the same title as a phrase would be found first.
                                        currentItem = topContent.indexOf(((TextView) v.findViewById(R.id.top_content)).getText().toString());

                                        v.findViewById(R.id.bot_content).setVisibility(View.VISIBLE);

                                        if (isAvailableReading())
                                            v.findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        });

                        view.findViewById(R.id.favourite_phrasebook).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Bookmarks follow the same add and remove rules as in search. The
                                // toggle is allowed only when trial is -1.
                                if (getSharedPreferences("settings", 0).getInt("trial", -1) == -1) {
                                    Log.i("onClick", ((TextView) view.findViewById(R.id.id_content)).getText().toString() + "|");
                                    if (bookmark.contains(((TextView) view.findViewById(R.id.id_content)).getText().toString())) {


                                        ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                                        SharedPreferences tempPreferences = getSharedPreferences("note", 0);
                                        SharedPreferences.Editor editor = tempPreferences.edit();

                                        bookmark.remove(((TextView) view.findViewById(R.id.id_content)).getText().toString());

                                        String tempString = "";
                                        for (int i = 0; i < bookmark.size(); i++) {
                                            tempString = tempString + bookmark.get(i) + "|";

                                        }
                                        editor.putString("phrasebook_bookmark", tempString).commit();
                                        Log.i("add top", tempString);
                                    } else {

                                        ((RelativeLayout) v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                                        SharedPreferences tempPreferences = getSharedPreferences("note", 0);
                                        SharedPreferences.Editor editor = tempPreferences.edit();
                                        editor.putString("phrasebook_bookmark", tempPreferences.getString("phrasebook_bookmark", "") + ((TextView) view.findViewById(R.id.id_content)).getText().toString() + "|").commit();
                                        Log.i("add below", tempPreferences.getString("phrasebook_bookmark", "") + ((TextView) view.findViewById(R.id.id_content)).getText().toString() + "|");
                                        bookmark.add(((TextView) view.findViewById(R.id.id_content)).getText().toString());
                                    }
                                } else
                                    Toast.makeText(SpecificPhrasebook.this, getString(R.string.bookmark_function_not_allowed), Toast.LENGTH_SHORT).show();
                            }
                        });

                        // Each view is added to both collections at the same point, as in
                        // showSearchResult.
                        allViews.add(view);
                        phrasebookContentContainer.addView(view);
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Returns true only for the eight language codes listed. For those languages rows show a
     * reading, and the lists store it.
     */
    public boolean isAvailableReading() {
        if (learnLang.equals("en") || learnLang.equals("zh_Hant") || learnLang.equals("zh_Hans") || learnLang.equals("ja") || learnLang.equals("ko") || learnLang.equals("ru") || learnLang.equals("el") || learnLang.equals("th"))
            return true;
        return false;
    }

    /**
     * Maps a short language code to the locale tag passed to GVoiceTTS. Any unknown code,
     * including "-1", returns "-1".
     */
    public String convertToSpeakText(String tempTerm) {
        String result = "-1";
        if (tempTerm.equals("en"))
            result = "en-US";
        else if (tempTerm.equals("ko"))
            result = "ko-KR";
        else if (tempTerm.equals("zh_Hant")) {
            result = "zh-TW";

            if (TextHandle.isCantonese) {
                result = "yue-HK";
            }
        } else if (tempTerm.equals("zh_Hans")) {
            // Both Chinese scripts map to "zh-TW", and the TextHandle.isCantonese flag switches
            // either one to "yue-HK".
            result = "zh-TW";

            if (TextHandle.isCantonese) {
                result = "yue-HK";
            }
        } else if (tempTerm.equals("ja"))
            result = "ja-JP";
        else if (tempTerm.equals("fr"))
            result = "fr-FR";
        else if (tempTerm.equals("de"))
            result = "de-DE";
        else if (tempTerm.equals("it"))
            result = "it-IT";
        else if (tempTerm.equals("es"))
            result = "es-ES";
        else if (tempTerm.equals("el"))
            result = "el-GR";
        else if (tempTerm.equals("nl"))
            result = "nl-NL";
        else if (tempTerm.equals("pt"))
            result = "pt-PT";
        else if (tempTerm.equals("ru"))
            result = "ru-RU";
        else if (tempTerm.equals("tr"))
            result = "tr-TR";
        else if (tempTerm.equals("ar"))
            result = "ar-SA";
        else if (tempTerm.equals("he"))
            result = "he-IL";
        else if (tempTerm.equals("id"))
            result = "id-ID";

        return result;
    }

    /**
     * The home button stops playback and speech and finishes the activity. The item then still
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                isContinue = false;
                try {
                    test_voice.stopPlaying();
                } catch (Exception e){

                }
                this.finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts pixels to dp. Example: 1080 px at density 3 gives 360.
     */
    @SuppressWarnings("deprecation")
    public float getDeviceWidth() {
        float scale = getResources().getDisplayMetrics().density;
        DisplayMetrics displaymetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float screenWidth = (displaymetrics.widthPixels / scale);

        return screenWidth;
    }

    /**
     * Returns the screen height in dp, computed the same way as getDeviceWidth.
     */
    @SuppressWarnings("deprecation")

    public float getDeviceHeight() {
        float scale = getResources().getDisplayMetrics().density;
        DisplayMetrics displaymetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float screenHeight = (displaymetrics.heightPixels / scale);
        return screenHeight;
    }

    /**
     * Maps a language name from the phrasebookOrdering setting to a short code. Example:
     * "traditional_chinese" gives "zh_Hant". Any unlisted name gives "-1".
     */
    public String convertToShortTerm(String tempTerm) {
        String result = "-1";
        if (tempTerm.equals("english"))
            result = "en";
        else if (tempTerm.equals("korean"))
            result = "ko";
        else if (tempTerm.equals("traditional_chinese")) {
            result = "zh_Hant";

        } else if (tempTerm.equals("simplified_chinese")) {
            result = "zh_Hans";
        } else if (tempTerm.equals("japanese"))
            result = "ja";
        else if (tempTerm.equals("french"))
            result = "fr";
        else if (tempTerm.equals("german"))
            result = "de";
        else if (tempTerm.equals("italian"))
            result = "it";
        else if (tempTerm.equals("spanish"))
            result = "es";
        else if (tempTerm.equals("greek"))
            result = "el";
        else if (tempTerm.equals("dutch"))
            result = "nl";
        else if (tempTerm.equals("portuguese"))
            result = "pt";
        else if (tempTerm.equals("russian"))
            result = "ru";
        else if (tempTerm.equals("turkish"))
            result = "tr";
        else if (tempTerm.equals("arabic"))
            result = "ar";
        else if (tempTerm.equals("hebrew"))
            result = "he";
        else if (tempTerm.equals("indonesian"))
            result = "id";
        return result;
    }

    /**
     * Verifies the developer payload of a purchase. The payload is read but
     * every purchase is accepted.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        return true;
    }

    /**
     * Speaks the row at the given index in the background, waits for the speech to finish, and
     * returns that index. onPostExecute then reveals the next row and scrolls to it. A cancelled
     * run returns -1.
     */
    class PlayAll extends AsyncTask<Integer, Integer, Integer> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Integer doInBackground(Integer... params) {
            int count = 0;
            int start = 0;
            // Speech starts once, and the loop then polls isPlaying. count goes to 1 when playback
            // is seen and to 2 once it stops after that. If playback is never seen, count stays at
            // 0, and only clearing isContinue ends the loop.
            while (isContinue == true) {

                if (start == 0) {
                    Log.i("start speak", botContent.get(params[0]));

                    test_voice.speakText(botContent.get(params[0]), convertToSpeakText(learnLang), 0.6f);
                    start = 1;


                }

                try {
                    if (test_voice.isPlaying()) {

                        count = 1;
                    } else {
                        if (!test_voice.isPlaying() && count == 1) {
                            count = 2;
                        }
                        start = 1;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    start = 1;
                }

                if (count >= 2) {

                    return params[0];
                }

            }


            // Reached only after isContinue was cleared. Speech is stopped, and -1 tells
            // onPostExecute to do nothing.
            try {
                test_voice.stopPlaying();
            } catch (Exception e){

            }

            return -1;

        }

        @Override
        protected void onPostExecute(Integer backgroundEditor) {

            try {
                // Any index other than -1 is the row just spoken, and the next row is revealed in
                // the same way as in playAll_handler.
                if (backgroundEditor != -1) {

                    if (backgroundEditor + 1 < allViews.size()) {

                        if (currentItem != -1) {
                            allViews.get(currentItem).findViewById(R.id.bot_content).setVisibility(View.GONE);
                            allViews.get(currentItem).findViewById(R.id.phrasebook_reading).setVisibility(View.GONE);

                        }

                        currentItem = backgroundEditor + 1;

                        // skip over a sub-scenario header
                        if (botContent.get(backgroundEditor + 1).equals("-1")) {
                            // Example: the index is 2 and row 3 is a header, so currentItem
                            // becomes 4 and row 4 is revealed.
                            currentItem = currentItem + 1;
                           backgroundEditor = backgroundEditor + 1;
                        }

                        allViews.get(backgroundEditor + 1).findViewById(R.id.bot_content).setVisibility(View.VISIBLE);

                        if (isAvailableReading())
                            allViews.get(backgroundEditor + 1).findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);

                        // Grows the scroll offset by the height of the row two above the revealed
                        // one. The first row's height is used when that slot is a header.
                        if (botContent.get(backgroundEditor - 1).equals("-1")) {
                            additionHeight = additionHeight + allViews.get(0).getHeight();
                        } else {
                            additionHeight = additionHeight + allViews.get(backgroundEditor - 1).getHeight();
                        }

                    } else {
                        // The last row was spoken, so playback stops.
                        Log.i("onPost", "play");
                        isContinue = false;
                        return;
                    }


                    try {
                        if (Build.VERSION.SDK_INT <= 10)
                            scrollView.smoothScrollTo(0, additionHeight);
                        else
                            nestedScrollView.smoothScrollTo(0, additionHeight);
                    } catch (Exception e) {
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
