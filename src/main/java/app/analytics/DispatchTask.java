/*
 * Packs four kinds of deferred work into one Runnable so that each can be handed to an executor.
 * Two kinds read user properties from the remote service held by an EventService, one performs a
 * blocking HTTP request, and one passes stored arguments to method m of an object reached through
 * a pt1. Each constructor fixes kind and fills the seven shared slots with different objects, and
 * run() casts them back according to kind, so a slot's type is only meaningful together with kind.
 * Results leave only through side effects: a bundle sent to a receiver, an AtomicReference that is
 * set and notified, or a callback's onResponse or onFailure.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.pt1;
import com.google.android.gms.internal.ads.qx1;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.ads.yx1;
import com.google.android.gms.internal.measurement.u6_2;

import futures.CancellationFuture;
import futures.ResponseCallback;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose work depends on {@link #kind}: 0 reads user properties into a bundle,
 * 1 reads user properties into an {@link AtomicReference} (legacy), 2 performs an HTTP
 * request and 3 forwards an event to a listener.
 */
public final class DispatchTask implements Runnable {
    /**
     * Only the constructors set this, to 0 through 3, and run() handles every value other than 0,
     * 1 or 2 in its default branch.
     */
    public final int kind;

    /**
     * Holds the URL for HTTP, the pt1 source for forwarding, and otherwise the first string passed
     * to getUserProperties.
     */
    public final Object primary;

    /**
     * Holds the content type for HTTP, the Pair for forwarding, and otherwise the second string
     * passed to getUserProperties.
     */
    public final Object secondary;

    /**
     * Holds the yx0 client for HTTP, the qx1 for forwarding, and the CallContext for the property
     * reads.
     */
    public final Object config;

    /**
     * Selects POST for HTTP and is passed through unchanged as the boolean argument in every other
     * kind.
     */
    public final boolean flag;

    /**
     * Holds the ResponseCallback, the vx1, the u6_2 receiver or, in kind 1, the AtomicReference
     * that a waiting thread reads.
     */
    public final Object payload;

    /**
     * Holds the request body, the IOException, or the EventService whose service and runtime the
     * property reads use.
     */
    public final Object extra;

    /**
     * The body is only read when post is true.
     */
    public DispatchTask(yx0 client, String url, ResponseCallback callback, boolean post, String contentType, byte[] body) {
        this.kind = 2;
        this.config = client;
        this.primary = url;
        this.payload = callback;
        this.flag = post;
        this.secondary = contentType;
        this.extra = body;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String secondaryName = (String) this.secondary;
                String primaryName = (String) this.primary;
                u6_2 receiver = (u6_2) this.payload;
                EventService eventService = (EventService) this.extra;
                Bundle bundle = new Bundle();
                try {
                    RemoteService service = eventService.service;
                    AnalyticsRuntime runtime = (AnalyticsRuntime) eventService.runtime;
                    // The early return still runs the finally block, so the receiver is handed the
                    // empty bundle created above.
                    if (service == null) {
                        EventLogger logger = runtime.logger;
                        AnalyticsRuntime.checkLogger(logger);
                        logger.errorLog.logArgs(primaryName, secondaryName,
                                "Failed to get user properties; not connected to service");
                        return;
                    }
                    List list = service.getUserProperties(primaryName, secondaryName, this.flag, (CallContext) this.config);
                    Bundle properties = new Bundle();
                    // A null list leaves properties empty rather than failing.
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            UserAttributeParcel attribute = (UserAttributeParcel) iterator.next();
                            String stringValue = attribute.stringValue;
                            String name = attribute.name;
                            // Each attribute contributes at most one value, tried in the order
                            // string, long, double, and an attribute with all three null is
                            // skipped; for example, a null string and a long of 5 give
                            // putLong(name, 5).
                            if (stringValue != null) {
                                properties.putString(name, stringValue);
                                continue;
                            }
                            Long longValue = attribute.longValue;
                            if (longValue != null) {
                                properties.putLong(name, longValue);
                                continue;
                            }
                            Double doubleValue = attribute.doubleValue;
                            if (doubleValue != null) {
                                properties.putDouble(name, doubleValue);
                            }
                        }
                    }
                    // This assignment is only reached after the whole list has been copied, so an
                    // exception before it leaves the empty bundle for finally to send.
                    bundle = properties;
                    // The service is only marked as used after a successful read.
                    eventService.markServiceUsed();
                } catch (RemoteException e) {
                    EventLogger logger = ((AnalyticsRuntime) eventService.runtime).logger;
                    AnalyticsRuntime.checkLogger(logger);
                    logger.errorLog.logArgs(primaryName, e, "Failed to get user properties; remote exception");
                } finally {
                    // The receiver always gets a bundle, empty when the properties could not be read.
                    ReferrerUtils utils = ((AnalyticsRuntime) eventService.runtime).utils;
                    AnalyticsRuntime.checkUtils(utils);
                    utils.sendBundle(receiver, bundle);
                }
                return;
            }
            case 1: {
                AtomicReference reference = (AtomicReference) this.payload;
                // The whole body runs while holding the reference's monitor, which notify() in
                // finally requires; without it notify() would throw IllegalMonitorStateException.
                synchronized (reference) {
                    try {
                        EventService eventService = (EventService) this.extra;
                        RemoteService service = eventService.service;
                        if (service == null) {
                            EventLogger logger = ((AnalyticsRuntime) eventService.runtime).logger;
                            AnalyticsRuntime.checkLogger(logger);
                            logger.errorLog.logMessage("(legacy) Failed to get user properties; not connected to service",
                                    null, (String) this.primary, (String) this.secondary);
                            // A waiting thread sees an empty list instead of a missing result when
                            // no service is connected.
                            reference.set(Collections.EMPTY_LIST);
                            return;
                        }
                        if (TextUtils.isEmpty(null)) {
                            reference.set(service.getUserProperties((String) this.primary, (String) this.secondary,
                                    this.flag, (CallContext) this.config));
                        } else {
                            reference.set(service.getUserPropertiesForApp(null, (String) this.primary,
                                    (String) this.secondary, this.flag));
                        }
                        // As in kind 0, this is only reached after a successful remote call.
                        eventService.markServiceUsed();
                    } catch (RemoteException e) {
                        EventLogger logger = ((AnalyticsRuntime) ((EventService) this.extra).runtime).logger;
                        AnalyticsRuntime.checkLogger(logger);
                        logger.errorLog.logMessage("(legacy) Failed to get user properties; remote exception",
                                null, (String) this.primary, e);
                        reference.set(Collections.EMPTY_LIST);
                    } finally {
                        // Wake up the thread waiting on the reference.
                        reference.notify();
                    }
                }
                return;
            }
            case 2: {
                yx0 client = (yx0) this.config;
                String url = (String) this.primary;
                ResponseCallback callback = (ResponseCallback) this.payload;
                boolean post = this.flag;
                String contentType = (String) this.secondary;
                byte[] body = (byte[]) this.extra;
                HttpURLConnection connection = null;
                try {
                    // A malformed URL makes URI.create throw, and that reaches the Throwable
                    // handler and so onFailure.
                    connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
                    Objects.requireNonNull(connection);
                    // Disconnects when the request is cancelled.
                    er0 disconnectTask = new er0(connection, 5);
                    ExecutorService executor = client.a;
                    CancellationFuture cancellation = callback.cancellation;
                    // Without a cancellation future no listener is registered, so the request only
                    // ends by completing, failing or timing out.
                    if (cancellation != null) {
                        cancellation.addListener(disconnectTask, executor);
                    }
                    connection.setRequestProperty("User-Agent", client.b);
                    // The narrowed value serves as both the connect and the read timeout, in
                    // milliseconds.
                    int timeout = (int) client.c;
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    // When post is false no method is set, so HttpURLConnection's default, GET, is
                    // used and the body is ignored.
                    if (post) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        if (contentType != null) {
                            connection.setRequestProperty("Content-Type", contentType);
                        }
                        OutputStream outputStream = connection.getOutputStream();
                        // Try-with-resources flushes and closes the buffered stream, so the whole
                        // body is sent before getResponseCode reads the reply.
                        try (OutputStream bufferedStream = new BufferedOutputStream(outputStream)) {
                            bufferedStream.write(body);
                        }
                    }
                    // This call sends the request if needed and blocks until the status line
                    // arrives.
                    int responseCode = connection.getResponseCode();
                    byte[] responseBody;
                    // Status 400 or higher, for example 404, is read from the error stream, which
                    // can be null; lower codes use the normal input stream.
                    try (InputStream inputStream = responseCode < 400
                            ? connection.getInputStream()
                            : connection.getErrorStream();
                         ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        if (inputStream != null) {
                            // The response is copied in chunks of up to 4096 bytes until read
                            // returns -1.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            responseBody = stream.toByteArray();
                        } else {
                            // A null stream yields an empty array, so the callback never gets a
                            // null body.
                            responseBody = new byte[0];
                        }
                    }
                    // Error statuses still end here as a response; only thrown exceptions go to
                    // onFailure.
                    callback.onResponse(new xx0(responseCode, responseBody));
                } catch (SocketTimeoutException e) {
                    String message = e.getMessage();
                    // The capacity is the message length plus 9 for "Timeout: "; a null message
                    // becomes "null" (4), and "Read timed out" (14) gives 23.
                    StringBuilder builder = new StringBuilder(String.valueOf(message).length() + 9);
                    builder.append("Timeout: ");
                    builder.append(message);
                    callback.onFailure(new TimeoutException(builder.toString()));
                } catch (Throwable e) {
                    callback.onFailure(e);
                } finally {
                    // The connection is only null when opening it failed, so nothing is
                    // disconnected in that case.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }
            default: {
                Pair pair = (Pair) this.secondary;
                int intValue = (Integer) pair.first;
                // The pair's first element is unboxed to int, which throws if it is null, and both
                // parts are passed with the other slots to m, in the argument order shown.
                yx1 second = (yx1) pair.second;
                ((ku1) ((pt1) this.primary).b.E).m(intValue, second, (qx1) this.config, (vx1) this.payload,
                        (IOException) this.extra, this.flag);
                return;
            }
        }
    }

    /**
     * Stores the arguments for the default branch of run(), which consumes them unchanged.
     */
    public DispatchTask(pt1 source, Pair pair, qx1 event, vx1 data, IOException error, boolean flag) {
        this.kind = 3;
        this.primary = source;
        this.secondary = pair;
        this.config = event;
        this.payload = data;
        this.extra = error;
        this.flag = flag;
    }

    /**
     * The receiver gets a bundle of the properties when run() finishes.
     */
    public DispatchTask(EventService eventService, String primary, String secondary, CallContext callContext, boolean flag, u6_2 receiver) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.config = callContext;
        this.flag = flag;
        this.payload = receiver;
        this.extra = eventService;
    }

    /**
     * The caller is expected to wait on the reference, which run() sets to the list or an empty
     * list and then notifies.
     */
    public DispatchTask(EventService eventService, AtomicReference reference, String primary, String secondary, CallContext callContext, boolean flag) {
        this.kind = 1;
        this.payload = reference;
        this.primary = primary;
        this.secondary = secondary;
        this.config = callContext;
        this.flag = flag;
        this.extra = eventService;
    }
}
