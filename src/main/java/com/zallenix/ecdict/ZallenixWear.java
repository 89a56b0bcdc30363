/*
 * Wearable main screen that first checks that a phone is connected, then asks it for the display
 * language and builds the page grid. onCreate registers a local broadcast receiver and starts
 * retrieveDeviceNode on a worker thread. That check reports back through one of two main-thread
 * handlers: error_handler closes the screen, while connected_handler calls isInit, which sends a
 * localization request to every node. The phone's first reply reaches MessageReceiver. It either
 * closes the screen on a failed initialization or applies the reported locale, hides the progress
 * bar and installs the grid adapter, then unregisters itself. The static word, wordId and isRound
 * fields are shared state that other classes read; OpenOnPhoneFragment builds its open message
 * from word and wordId.
 */
package com.zallenix.ecdict;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ZallenixWear extends Activity {
    private TextView mTextView;
    GoogleApiClient mGoogleApiClient;
    /**
     * Prefix that MessageReceiver strips, along with a trailing slash, from each incoming message
     * before parsing the rest as JSON.
     */
    public static final String RECEIVED_PATH =  "/requiredWear";
    /**
     * Prefix of every path sent to the phone, here and in OpenOnPhoneFragment.
     */
    public static final String SEND_PATH =  "/requiredPhone";
    GridViewPager pager;
    DotsPageIndicator dots;
    ProgressBar progress;
    int NOTIFICATION_ID=333;
    public static String word ="zallenix";
    public static final String DEFAULTWORD="pocket";
    public static String wordId = "79189";
    public static String articleWord = "";
    public static int status=1;
    public static boolean isRound=false;
    private ZallenixWear.MessageReceiver messageReceiver;

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * show a Toast and call finish. The worker thread posts here when no node is connected.
     */
    Handler error_handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            Toast.makeText(ZallenixWear.this,getString(R.string.cannot_connect),Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    /**
     * Moves control back to the main thread after a node is found, and isInit then starts its own
     * worker thread.
     */
    Handler connected_handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            isInit();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getSharedPreferences("settings", Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        Log.e("onCreae", "onCreate: ");
        setContentView(R.layout.activity_zallenix_wear);
        // Only local broadcasts with ACTION_SEND reach MessageReceiver.
        IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
        messageReceiver = new ZallenixWear.MessageReceiver();
        // Registered before retrieveDeviceNode starts the request chain, so the phone's reply
        // cannot arrive before the receiver exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);
        retrieveDeviceNode();
        final WatchViewStub stub = findViewById(R.id.watch_view_stub);
        // pager, dots and progress stay null until the stub inflates its layout; moveToHomePage
        // and MessageReceiver use them afterwards.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                pager = stub.findViewById(R.id.pager);
                dots = stub.findViewById(R.id.indicator);
                progress= stub.findViewById(R.id.loading);
            }
        });
        stub.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                stub.onApplyWindowInsets(windowInsets);
                // Static field, rewritten each time insets are applied, so other classes can read
                // the watch shape.
                isRound = windowInsets.isRound();
                Log.i("isRound", isRound+" ");
                return windowInsets;
            }
        });
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    public void moveToHomePage()
    {
        // Jumps to row 0, column 0 of the grid.
        pager.setCurrentItem(0,0);
    }

    private GoogleApiClient getGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .build();
    }

    /**
     * Only checks whether any node is connected and reports the outcome to a handler; no message
     * is sent from here.
     */
    private void retrieveDeviceNode() {
        final GoogleApiClient client = getGoogleApiClient(ZallenixWear.this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("run", " ");
                client.blockingConnect(10, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result =
                        Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();
                Log.e("run2", " ");
                // An empty node list means no phone is reachable, so the screen shows
                // cannot_connect and closes.
                if (nodes.isEmpty()) {
                    Log.e("null", "? ");
                    Message msg = new Message();
                    error_handler.sendMessage(msg);
                } else {
                    Log.e("czc", " ");
                    Message msg = new Message();
                    connected_handler.sendMessage(msg);
                }
                client.disconnect();
            }
        }).start();
    }

    /**
     * Runs only after retrieveDeviceNode has found a node, and connects a fresh client on another
     * worker thread.
     */
    private void isInit() {
        final GoogleApiClient client = getGoogleApiClient(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                client.blockingConnect(10, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result =
                        Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();
                if (!nodes.isEmpty()) {
                    NotificationManager notificationManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    //移除通知
                    notificationManager.cancel(NOTIFICATION_ID);
                    for (Node node : nodes) {
                        Log.e("ErudtieWear", SEND_PATH+"/localization");
                        // Sends the path "/requiredPhone/localization" with no payload; a reply of
                        // type "localization" is handled by MessageReceiver.
                        Wearable.MessageApi.sendMessage(
                                client, node.getId(), SEND_PATH+"/localization", null).await();
                    }
                }
                client.disconnect();
            }
        }).start();
    }

    /**
     * Handles only the first broadcast it gets, because it unregisters itself at the end of
     * onReceive.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // For example, "/requiredWear/{"type":"localization","language":"2"}" becomes the JSON
            // text {"type":"localization","language":"2"}.
            message = message.replace(ZallenixWear.RECEIVED_PATH+"/","");
            Log.e("ZallenixWear", "onReceive: "+message);
            // English stays in effect if the language code is not one of the codes below.
            Locale locale = new Locale("en");;
            try {
                JSONObject response = new JSONObject(message);
                Log.e("response text", message);
                Log.e("type", response.getString("type") );
                // When the phone reports that initialization failed, the activity unregisters and
                // closes before the pager is built.
                if(response.getString("type").equals("initialization")&&!response.getBoolean("success"))
                {
                    Toast.makeText(ZallenixWear.this,getString(R.string.initiate_phone),Toast.LENGTH_SHORT).show();
                    LocalBroadcastManager.getInstance(ZallenixWear.this).unregisterReceiver(this);
                    finish();
                    return;
                }
                if(response.getString("type").equals("localization"))
                {
                    try{
                        // Maps codes "0" to "16" to locales; for example, "2" selects
                        // SIMPLIFIED_CHINESE. A missing "language" key throws into the inner
                        // catch, which skips the configuration update while the pager is still
                        // built below.
                        if(response.getString("language").equals("0"))locale = new Locale("en");
                        else if(response.getString("language").equals("1"))locale = Locale.TRADITIONAL_CHINESE;
                        else if(response.getString("language").equals("2"))locale = Locale.SIMPLIFIED_CHINESE;
                        else if(response.getString("language").equals("3"))locale = Locale.JAPANESE;
                        else if(response.getString("language").equals("4"))locale = Locale.KOREAN;
                        else if(response.getString("language").equals("5"))locale = Locale.FRANCE;
                        else if(response.getString("language").equals("6"))locale = Locale.GERMAN;
                        else if(response.getString("language").equals("7"))locale = Locale.ITALIAN;
                        else if(response.getString("language").equals("8"))locale = new Locale("es","ES");
                        else if(response.getString("language").equals("9"))locale = new Locale("el","GR");
                        else if(response.getString("language").equals("10"))locale = new Locale("nl","NL");
                        else if(response.getString("language").equals("11"))locale = new Locale("pt","PT");
                        else if(response.getString("language").equals("12"))locale = new Locale("ru","RU");
                        else if(response.getString("language").equals("13"))locale = new Locale("tr","TR");
                        else if(response.getString("language").equals("14"))locale = new Locale("ar","SA");
                        else if(response.getString("language").equals("15"))locale = new Locale("he","IL");
                        else if(response.getString("language").equals("16"))locale = new Locale("in","IN");

                        // The configuration holds only the locale and is applied to the base
                        // context's resources before the adapter is created, so pages built
                        // afterwards load strings in that language.
                        Configuration config  = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics() );
                    }catch(Exception e){
                    }
                }
                // Reached for every message type except a failed initialization, including types
                // that are neither initialization nor localization.
                progress.setVisibility(View.GONE);
                pager.setAdapter(new CustomGridPagerAdapter(ZallenixWear.this, getFragmentManager(), pager, dots));
            }catch(Exception e){
            }
            // Runs after success and after either catch, so a later broadcast with the same action
            // is not handled by this receiver.
            LocalBroadcastManager.getInstance(ZallenixWear.this).unregisterReceiver(this);
        }
    }

}
