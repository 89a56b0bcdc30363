/*
 * Relays each wearable message as a local broadcast with action ACTION_SEND and a "message" extra;
 * the Dictionary and BookmarkPage receivers both listen for that action. Only the message path is
 * passed on, so a reply must carry its data inside the path.
 */
package com.zallenix.ecdict;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class ZallenixPhoneListenerService extends WearableListenerService {
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        String nodeId = messageEvent.getSourceNodeId();

        Intent messageIntent = new Intent();
        messageIntent.setAction(Intent.ACTION_SEND);
        // The path itself is the payload, for example "/requiredWear/{...json...}"; the message's
        // data bytes and source node are not passed on.
        messageIntent.putExtra("message", messageEvent.getPath());

        LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);

    }
}
