/*
 * Stand-in for com.google.android.gms.wearable.Wearable (play-services-wearable), the entry to the link between
 * a phone and a watch. Robolectric runs neither Google Play services nor a watch, so only this entry class is
 * replaced; MessageApi, NodeApi, Node, MessageEvent and WearableListenerService are the served library's own.
 * Both ends run in this one process and each sees the other as the one paired node: API connects at once,
 * NodeApi lists the paired node, and MessageApi.sendMessage hands the message to the listener service that the
 * installed app declares for its path (action com.google.android.gms.wearable.MESSAGE_RECEIVED, data
 * wear://<node><path prefix>), as the Wearable service does. A started listener stays for later messages, which
 * it takes one at a time.
 */
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Wearable {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Wearable.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
                    final boolean[] connected = {false};
                    return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[]{Api.Client.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "connect":
                                connected[0] = true;
                                new Handler(looper).post(() -> {
                                    ((BaseGmsClient.ConnectionProgressReportCallbacks) args[0]).onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                                    callbacks.onConnected(null);
                                });
                                return null;
                            case "disconnect":
                                connected[0] = false;
                                return null;
                            case "isConnected":
                                return connected[0];
                            case "getScopesForConnectionlessNonSignIn":
                                return Collections.emptySet();
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "equals":
                                return proxy == args[0];
                        }
                        Class<?> type = method.getReturnType();
                        return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                    });
                }
            }, new Api.ClientKey<>());

    static final Node PAIRED_NODE = new Node() {
        public String getId() { return "paired-node"; }
        public String getDisplayName() { return "Paired device"; }
        public boolean isNearby() { return true; }
    };

    public static final NodeApi NodeApi = new NodeApi() {
        public PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client) {
            return PendingResults.immediatePendingResult(new GetLocalNodeResult() {
                public Node getNode() { return PAIRED_NODE; }
                public Status getStatus() { return Status.RESULT_SUCCESS; }
            });
        }

        public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
            return PendingResults.immediatePendingResult(new GetConnectedNodesResult() {
                public List<Node> getNodes() { return Collections.singletonList(PAIRED_NODE); }
                public Status getStatus() { return Status.RESULT_SUCCESS; }
            });
        }
    };

    static final AtomicInteger requestIds = new AtomicInteger();
    static final Map<String, WearableListenerService> listeners = new HashMap<>();

    public static final MessageApi MessageApi = new MessageApi() {
        public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, final String path, final byte[] data) {
            final int requestId = requestIds.incrementAndGet();
            Context context = client.getContext().getApplicationContext();
            Intent intent = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED",
                    new Uri.Builder().scheme("wear").authority(nodeId).path(path).build()).setPackage(context.getPackageName());
            MessageEvent event = new MessageEvent() {
                public int getRequestId() { return requestId; }
                public String getPath() { return path; }
                public byte[] getData() { return data; }
                public String getSourceNodeId() { return PAIRED_NODE.getId(); }
            };
            Status status = Status.RESULT_SUCCESS;
            try {
                for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
                    WearableListenerService service = listener(context, info.serviceInfo.name);
                    synchronized (service) {
                        service.onMessageReceived(event);
                    }
                }
            } catch (ReflectiveOperationException e) {
                status = Status.RESULT_INTERNAL_ERROR;
            }
            final Status result = status;
            return PendingResults.immediatePendingResult(new SendMessageResult() {
                public int getRequestId() { return requestId; }
                public Status getStatus() { return result; }
            });
        }

        public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
            throw new UnsupportedOperationException();
        }

        public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener, Uri uri, int filterType) {
            throw new UnsupportedOperationException();
        }

        public PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener) {
            throw new UnsupportedOperationException();
        }
    };

    /** The running instance of a listener service, started on its first message to the running app. */
    static synchronized WearableListenerService listener(Context context, String name) throws ReflectiveOperationException {
        WearableListenerService service = listeners.get(name);
        if (service == null || service.getBaseContext() != context) {
            service = (WearableListenerService) Class.forName(name).getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, context);
            listeners.put(name, service);
        }
        return service;
    }
}
