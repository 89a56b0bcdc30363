/*
 * Shows a single action page with a bookmark label and icon; tapping it sends the current word to
 * every connected node as a bookmark request. The word comes from the shared static fields
 * ZallenixWear.wordId and ZallenixWear.word, which Dictionary's receiver fills from search
 * replies. Each tap builds its own GoogleApiClient and does all connecting and sending on a new
 * background thread. When at least one node is connected, it shows a success confirmation and
 * cancels notification 333 before the messages go out.
 */
package com.zallenix.ecdict;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddToBookmarkFragment extends Fragment {

    View parent_view;
    /**
     * Same id that BookmarkPage and Dictionary cancel, so all three clear one shared notification.
     */
    int NOTIFICATION_ID = 333;

    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.action_page, container, false);

        ((TextView)parent_view.findViewById(R.id.action_title)).setText(getString(R.string.add_to_bookmark));
        ((ImageView)parent_view.findViewById(R.id.actionIcon)).setImageResource(R.drawable.ic_action_bookmark);

        // onActivityCreated later installs an identical listener on the same view, which replaces
        // this one; both call retrieveDeviceNode.
        parent_view.findViewById(R.id.action).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retrieveDeviceNode();
                    }
                }
        );
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent_view.findViewById(R.id.action).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retrieveDeviceNode();
                    }
                }
        );
    }

    private GoogleApiClient getGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .build();
    }

    private void retrieveDeviceNode() {
        // Returns before any client is built when the shared wordId is the string "-1", so no
        // message is sent for that id.
        if(ZallenixWear.wordId.equals("-1")) return;

        final GoogleApiClient client = getGoogleApiClient(getActivity());
        // The application context is taken here on the calling thread so the worker thread never
        // calls getActivity(), and it stays usable after the fragment detaches.
        final Context appContext = getActivity().getApplicationContext();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks for up to 10 seconds, which is why this runs on its own thread and not on
                // the main thread.
                client.blockingConnect(10L, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result
                        = Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();


                // With no connected nodes, no confirmation is shown and nothing is sent, but the
                // client is still disconnected below.
                if (!nodes.isEmpty()) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an
                    // application context rather than an activity. The confirmation shows before
                    // any send completes.
                    Intent intent = new Intent(appContext, ConfirmationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                            ConfirmationActivity.SUCCESS_ANIMATION);
                    appContext.startActivity(intent);
                    NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(NOTIFICATION_ID);



                    for (Node node : nodes) {
                        // For wordId "42" and word "apple" the path is
                        // "/requiredPhone/bookmark/42|apple"; BookmarkPage later splits its list
                        // entries on "|" and takes the part after it.
                        Log.e("AddtoBookmark", "/requiredPhone/bookmark/" + ZallenixWear.wordId + "|" + ZallenixWear.word);
                        // await() blocks until each send finishes, so nodes are messaged one after
                        // another. The request lives entirely in the path, with a null payload.
                        Wearable.MessageApi.sendMessage(client, node.getId(), "/requiredPhone/bookmark/" + ZallenixWear.wordId + "|" + ZallenixWear.word, null).await();
                    }
                }
                // Disconnects the client created for this tap, whether or not any node was found.
                client.disconnect();
            }
        }).start();
    }
}
