/*
 * Lists the bookmarked words stored on the phone and lets the user search one by tapping it. Each
 * onResume sends "/requiredPhone/bookmark" to every connected node. The reply comes back as a
 * local broadcast relayed by ZallenixPhoneListenerService; a successful "bookmark" reply refills
 * wordArrayList and rebuilds the list adapter. Tapping an entry sets ZallenixWear.word and sends a
 * search request, and Dictionary's receiver handles the reply to that. The receiver is registered
 * in onActivityCreated and unregistered in onDestroyView, so it only listens while the view
 * exists.
 */
package com.zallenix.ecdict;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookmarkPage extends Fragment {

    View parent_view;
    WearableListView listView;

    int NOTIFICATION_ID = 333;

    /**
     * Holds the raw entries from the last successful reply, such as "42|apple". The adapter and
     * the click listener both index into this same list.
     */
    ArrayList<String> wordArrayList = new ArrayList<>();

    MessageReceiver messageReceiver;

    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.bookmarkpage, container, false);

        listView = parent_view.findViewById(R.id.wearable_list);

        listView.setGreedyTouchMode(true);

        return parent_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on every resume, so bookmarks added from AddToBookmarkFragment appear when
        // the user returns to this page.
        retrieveDeviceNode();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ZallenixPhoneListenerService sends every incoming message under this action, and
        // Dictionary listens for it too. Each receiver therefore filters on the JSON "type".
        IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, messageFilter);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onActivityCreated; the receiver writes to listView, so it
        // must stop before the view goes away.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
        super.onDestroyView();
    }

    private GoogleApiClient getGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .build();
    }

    private void retrieveDeviceNode() {
        // Each request uses a fresh client, which the worker thread disconnects when it is done.
        final GoogleApiClient client = getGoogleApiClient(getActivity());
        final Context appContext = getActivity().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                client.blockingConnect(10L, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result
                        = Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();

                // With no connected nodes nothing is sent, and the list keeps whatever it last
                // showed.
                if (!nodes.isEmpty()) {
                    NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(NOTIFICATION_ID);


                    for (Node node : nodes) {
                        Log.e("BookmarkPage", "/requiredPhone/bookmark");
                        // The bare path is the whole request; it carries no word and no payload.
                        Wearable.MessageApi.sendMessage(client, node.getId(), "/requiredPhone/bookmark", null).await();
                    }
                }
                client.disconnect();
            }
        }).start();
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // The extra holds the path of the wearable message that the listener service
            // forwarded.
            String message = intent.getStringExtra("message");

            // Strips the prefix to leave JSON text: "/requiredWear/{\"type\":\"bookmark\",...}"
            // becomes "{\"type\":\"bookmark\",...}".
            message = message.replace("/requiredWear/", "");
            Log.e("BookmarkPage", message);

            JSONObject object = null;
            try {
                object = new JSONObject(message);

                // Every relayed message reaches this receiver, including "search" replies meant
                // for Dictionary. Those are skipped here, and a missing "type" throws
                // JSONException, which is caught below.
                if(object.getString("type").equals("bookmark")) {
                    // A reply with success false leaves the previous list, adapter and listener
                    // untouched.
                    if(object.getBoolean("success")) {
                        // Clears before refilling, so a reply with an empty "data" array leaves an
                        // empty list.
                        wordArrayList.clear();
                        JSONArray items = object.getJSONArray("data");
                        for(int i =0 ;i<items.length();i++) {
                            // Each array element is stored through toString(), so strings are kept
                            // as-is and other JSON values become their text form.
                            wordArrayList.add(items.get(i).toString());
                        }

                        // A new adapter is built for every successful reply, from the refilled
                        // list.
                        listView.setAdapter(new Adapter(
                                context, wordArrayList
                        ));




                        listView.setClickListener(new WearableListView.ClickListener() {
                            @Override
                            public void onClick(final WearableListView.ViewHolder viewHolder) {
                                // The item view's tag is used as the index into wordArrayList.
                                final Integer tag = (Integer) viewHolder.itemView.getTag();

                                // The regex "\\|" matches a literal bar, and index 1 is the text
                                // after the first bar: "42|apple" gives "apple". An entry with no
                                // "|" throws ArrayIndexOutOfBoundsException here.
                                final String word = wordArrayList.get((int)tag).split("\\|")[1];
                                ZallenixWear.word = word;


                                // getActivity() is read at tap time, not when the reply was
                                // received.
                                final GoogleApiClient client = getGoogleApiClient(getActivity());

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        client.blockingConnect(10L, TimeUnit.SECONDS);
                                        NodeApi.GetConnectedNodesResult result
                                                = Wearable.NodeApi.getConnectedNodes(client).await();
                                        List<Node> nodes = result.getNodes();

                                        if (!nodes.isEmpty()) {
                                            // Uses the context handed to onReceive, which this
                                            // listener captured when it was created.
                                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                            notificationManager.cancel(NOTIFICATION_ID);


                                            for (Node node : nodes) {
                                                Log.e("BookmarkPage click", "/requiredPhone/search/" + word);
                                                // For "apple" the path is
                                                // "/requiredPhone/search/apple". Dictionary's
                                                // receiver handles the search reply, shows the word
                                                // and returns to the home page.
                                                Wearable.MessageApi.sendMessage(client, node.getId(), "/requiredPhone/search/" + word, null).await();
                                            }
                                        }
                                        client.disconnect();
                                    }
                                }).start();
                            }

                            @Override
                            public void onTopEmptyRegionClick() {

                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Any parse or field error only prints a stack trace, and the current list stays
                // as it is.
                e.printStackTrace();
            }
        }
    }
}
