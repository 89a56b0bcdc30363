/*
 * Shows one wearable action page and, when its button is tapped, asks the paired phone to open
 * something. onCreateView inflates the page and reads the "input" argument. onActivityCreated
 * wires the button to retrieveDeviceNode. That method connects a Wearable client on a worker
 * thread and lists connected nodes. If any node is found, it shows the open-on-phone confirmation,
 * cancels notification 333 and sends each node a message whose path depends on input.
 */
package com.zallenix.ecdict;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OpenOnPhoneFragment extends Fragment {

    /**
     * Root view from onCreateView, kept so onActivityCreated can find the action button after
     * onCreateView has returned.
     */
    View parent_view;
    /**
     * Same value as ZallenixWear's NOTIFICATION_ID, so the cancel in retrieveDeviceNode targets
     * the same notification id.
     */
    int NOTIFICATION_ID=333;

    /**
     * Selects the path sent to the phone: "word" sends the current word and id, "bookmark" sends
     * /open/bookmark, and any other value sends /open/open.
     */
    String input="";



    @Override

    public void onCreate(Bundle saveInstantceState)
    {

        super.onCreate(saveInstantceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        parent_view = inflater.inflate(R.layout.action_page,container,false);
        input = getArguments().getString("input");
        return parent_view;
    }

    private GoogleApiClient getGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .build();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached here, after onCreateView has set parent_view, so findViewById
        // has a view to search.
        parent_view.findViewById(R.id.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retrieveDeviceNode();
            }
        });
    }

    private void retrieveDeviceNode() {
        // getActivity() is read only here; the worker thread uses the application context, so it
        // does not depend on the fragment staying attached.
        final GoogleApiClient client = getGoogleApiClient(getActivity());
        final Context appContext = getActivity().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // blockingConnect waits up to 10 seconds, and the await() calls below also block,
                // which is why this work runs on a new thread rather than the UI thread.
                client.blockingConnect(10, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result =
                        Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();
                // With no connected node, nothing is shown, cancelled or sent; only the disconnect
                // below runs.
                if (!nodes.isEmpty()) {
                    Intent openOnPhoneIntent = new Intent(appContext, ConfirmationActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    openOnPhoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openOnPhoneIntent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                            ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                    appContext.startActivity(openOnPhoneIntent);
                    NotificationManager notificationManager=(NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    //移除通知
                    notificationManager.cancel(NOTIFICATION_ID);

                    // Sends one message per connected node, waiting for each send before starting
                    // the next.
                    for (Node node : nodes) {

                        // Word and ID are joined with five pipes, for example
                        // "/requiredPhone/open/zallenix|||||79189". They come from the static
                        // fields of ZallenixWear.
                        if(input.equals("word"))
                        {
                            Wearable.MessageApi.sendMessage(
                                    client, node.getId(), ZallenixWear.SEND_PATH+"/open/"+
                                            ZallenixWear.word+"|||||"+ZallenixWear.wordId, null).await();
                        }
                        else if(input.equals("bookmark"))
                        {
                            Wearable.MessageApi.sendMessage(
                                    client, node.getId(), ZallenixWear.SEND_PATH+"/open/bookmark", null).await();
                        }
                        else{
                            // Any input other than "word" or "bookmark" falls through to the
                            // generic open path.
                            Wearable.MessageApi.sendMessage(
                                    client, node.getId(), ZallenixWear.SEND_PATH+"/open/open", null).await();
                        }
                    }
                }
                // Runs whether or not any node was found, so each tap releases the client it
                // built.
                client.disconnect();
            }
        }).start();
    }
}
