/*
 * Runs the main dictionary page: it takes voice input, sends the recognized text to every
 * connected node as a search request, and shows the reply. As soon as the activity exists, it
 * registers a local receiver and searches for "pocket" so the page has content before the user
 * speaks. A successful "search" reply fills the shared ZallenixWear.wordId, word and articleWord,
 * updates the word and definition views, and asks ZallenixWear to move to the home page.
 * AddToBookmarkFragment reads those shared fields when the user bookmarks.
 */
package com.zallenix.ecdict;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class Dictionary extends Fragment {

    /**
     * Matched in onActivityResult to pick out the recognizer's result.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    View parent_view;
    String nodeId;
    MessageReceiver messageReceiver;

    int NOTIFICATION_ID = 333;

    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.dictionary, container, false);


        // ZallenixWear.isRound decides whether both text views get extra padding for a round
        // screen.
        if(ZallenixWear.isRound) {
            ((TextView) parent_view.findViewById(R.id.word)).setPadding(50, 15, 35, 0);
            ((TextView) parent_view.findViewById(R.id.content)).setPadding(40, 0, 15, 0);
        }

        return parent_view;
    }
    private void displaySpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition skips everything and only the super call runs.
        if (requestCode == SPEECH_REQUEST_CODE && getActivity().RESULT_OK == resultCode) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition candidate is used.
            String text = results.get(0);
            // The request is sent before the view changes; the definition keeps its old text until
            // the reply arrives.
            retrieveDeviceNode(text);

            ((TextView)parent_view.findViewById(R.id.word)).setText(text);
            // Only word is set here; wordId keeps its previous value until the search reply
            // replaces it.
            ZallenixWear.word = text;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private GoogleApiClient getGoogleApiClient(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(Wearable.API)
                .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parent_view.findViewById(R.id.voice_search).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        displaySpeechRecognizer();
                    }
                }
        );


        IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, messageFilter);

        // Initial search with a fixed word, sent right after the receiver is registered so that
        // the reply can be caught.
        retrieveDeviceNode("pocket");
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onActivityCreated; the receiver touches parent_view, so
        // it stops with the view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
        super.onDestroyView();
    }

    private void retrieveDeviceNode(final String text) {
        final GoogleApiClient client = getGoogleApiClient(getActivity());
        // Captured on the calling thread so the worker thread never calls getActivity().
        final Context appContext = getActivity().getApplicationContext();

        new Thread(new Runnable() {
            @Override
            public void run() {
                client.blockingConnect(10L, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult result
                        = Wearable.NodeApi.getConnectedNodes(client).await();
                List<Node> nodes = result.getNodes();

                if (!nodes.isEmpty()) {
                    NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(NOTIFICATION_ID);

                    for (Node node : nodes) {
                        Log.e("Dictioanry", "/requiredPhone/search/" + text);
                        // The text goes into the path as-is: "hello world" becomes
                        // "/requiredPhone/search/hello world".
                        Wearable.MessageApi.sendMessage(client, node.getId(), "/requiredPhone/search/" + text, null).await();
                    }
                }
                client.disconnect();
            }
        }).start();
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            Log.e("Dictioanry", intent.getStringExtra("message")+"  ");
            String message = intent.getStringExtra("message");

            // Removes the relay prefix so the rest parses as JSON.
            message = message.replace("/requiredWear/", "");
            JSONObject object = null;
            try {
                object = new JSONObject(message);

                Log.e("in", message);
                // Only "search" replies are handled here; "bookmark" replies reach this receiver
                // too and are ignored.
                if(object.getString("type").equals("search")) {
                    if(object.getBoolean("success")) {

                        JSONObject wordObject = object.getJSONObject("data");

                        Log.e("text", wordObject.getString("word"));

                        // Replacing wordId with the phone's id lets AddToBookmarkFragment send a
                        // request for this word.
                        ZallenixWear.wordId = wordObject.getString("wordId");
                        ZallenixWear.word = wordObject.getString("word");
                        ZallenixWear.articleWord = wordObject.getString("article");


                        ((TextView) parent_view.findViewById(R.id.word)).setText(wordObject.getString("word"));
                        ((TextView) parent_view.findViewById(R.id.content)).setText(wordObject.getString("definition"));

                        ((ZallenixWear)getActivity()).moveToHomePage();

                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
