/*
 * Runs one of three jobs, chosen by mode. Mode 0 finishes a service binding, mode 1 matches a
 * payload's event names and notifies a container, and any other mode completes sign-in. target and
 * argument are cast back per mode, so their types must match it. Binding and sign-in share state
 * in ConnectionCallbacks: binding sets connecting, sign-in stores accountAccessor and scopes, and
 * whichever finishes second calls getRemoteService.
 */
package common.api;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import app.bridge.Holder;
import app.platform.ConnectionResult;

import clients.ApiClient;

import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.cd_2;
import com.google.android.gms.internal.measurement.gd_2;
import com.google.android.gms.internal.measurement.jd_2;
import com.google.android.gms.internal.measurement.kd;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.td_2;
import com.google.android.gms.internal.measurement.wd_2;
import com.google.android.gms.internal.measurement.x0_2;

import internal.AccountAccessor;
import internal.AccountAccessorStub;
import internal.BaseClient;
import internal.BinderProxy;
import internal.Checks;
import internal.ResolveAccountResponse;
import internal.ScopedClient;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import parcel.BaseParcelable;

import signin.SignInResponse;

public final class GoogleApiTask implements Runnable {

    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * The only constructor that yields mode 1, and it fixes the types that branch casts to.
     */
    public GoogleApiTask(ListenerHost host, l6_2 message) {
        this.mode = 1;
        this.target = host;
        this.argument = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionResult result = (ConnectionResult) this.target;
                ConnectionCallbacks callbacks = (ConnectionCallbacks) this.argument;
                ApiManager manager = callbacks.manager;
                ApiClient client = callbacks.client;

                // If the connection was removed before this task runs, the result is ignored.
                ApiConnection record = (ApiConnection) manager.connections.get(callbacks.connectionKey);
                if (record == null) {
                    return;
                }

                if (result.isSuccess()) {
                    // connecting is set first so that a sign-in response arriving later knows
                    // binding is done.
                    callbacks.connecting = true;

                    // A client that needs sign-in proceeds only if sign-in has already stored an
                    // account accessor. Otherwise the sign-in branch below makes the call once it
                    // arrives.
                    if (client.requiresSignIn()) {
                        if (callbacks.connecting) {
                            AccountAccessor accountAccessor = callbacks.accountAccessor;
                            if (accountAccessor != null) {
                                Set set = callbacks.scopes;
                                ((BaseClient) client).getRemoteService(accountAccessor, set);
                            }
                        }
                        return;
                    }

                    try {
                        ScopedClient scopedClient = (ScopedClient) client;
                        Set scopes = scopedClient.requiresSignIn() ? scopedClient.scopes : Collections.EMPTY_SET;
                        ((BaseClient) client).getRemoteService(null, scopes);
                        return;
                    } catch (SecurityException e) {
                        // A SecurityException disconnects the client and reports a
                        // ConnectionResult with code 10 to the connection record.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ((BaseClient) client).disconnectWithReason("Failed to get service from broker.");
                        record.handleConnectionFailure(new ConnectionResult(10, null, null), null);
                    }
                } else {
                    record.handleConnectionFailure(result, null);
                }
                return;

            case 1:
                ListenerHost host = (ListenerHost) this.target;
                l6_2 message = (l6_2) this.argument;
                // With no fragment there is no container to notify, so the message is dropped.
                ExerciseSelectionFragment fragment = host.fragment;

                if (fragment == null) {
                    return;
                }

                c6_2 container = fragment.container;
                // This getClass call and the later ones act as null checks that throw
                // NullPointerException before any work starts.
                message.getClass();

                kd eventProto;
                try {
                    byte[] payload = (byte[]) message.w;
                    x0_2 registry = x0_2.a;
                    int flags = com.google.android.gms.internal.measurement.n0_2.a;
                    // The payload bytes go to kd.u. An r1_2 thrown there drops the message without
                    // notifying anyone.
                    eventProto = kd.u(payload, x0_2.b);
                } catch (r1_2 ignored) {
                    return;
                }

                // handled limits the call to container.w to one per message, even when several
                // listeners match.
                boolean handled = false;
                td_2 one = (td_2) container.x;

                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during the
                // loop are not visited.
                for (gd_2 listener : (CopyOnWriteArrayList<gd_2>) one.f) {
                    Collection events = eventProto.t();
                    listener.getClass();
                    l6_2 cache = jd_2.i;
                    cache.getClass();
                    boolean eventMatched = false;

                    if (events != null && !events.isEmpty()) {
                        for (String event : (Collection<String>) events) {
                            // Each event name is looked up in the map held by jd_2.i.w, and names
                            // with no entry are skipped.
                            cd_2 holder = (cd_2) ((ConcurrentHashMap) cache.w).get(event);

                            if (holder != null) {
                                jd_2 jd = holder.a;

                                boolean valid = true;
                                // When jd.e is set, the entry never counts as a match. Before
                                // that, a bridge is cleared if it is done, if its state field a
                                // equals 3, or if jd.h.r() is true.
                                if (jd.e) {
                                    Holder bridge = jd.a;
                                    if (bridge != null) {
                                        if (bridge.isDone || ((m3_2) bridge.state).a == 3 || jd.h.r()) {
                                            // The condition is rechecked inside the lock because
                                            // another thread may have changed jd.a since the first
                                            // check. Clearing jd.a also increments the counter in
                                            // jd.g.w.
                                            synchronized (jd) {
                                                Holder current = jd.a;
                                                if (current != null
                                                        && (current.isDone || ((m3_2) current.state).a == 3 || jd.h.r())) {
                                                    jd.a = null;
                                                    ((AtomicInteger) jd.g.w).incrementAndGet();
                                                }
                                            }
                                        }
                                    }
                                    valid = false;
                                }

                                // With jd.e unset the entry matches, and |= keeps any earlier
                                // match for this listener.
                                eventMatched |= valid;
                            }
                        }
                    }

                    // Only the first matching listener triggers zza. Later matches still run the
                    // clearing logic above.
                    if (eventMatched && !handled) {
                        ((wd_2) container.w).zza();
                        handled = true;
                    }
                }
                return;

            default:
                SignInCoordinator coordinator = (SignInCoordinator) this.argument;
                SignInResponse response = (SignInResponse) this.target;

                // A failed sign-in is reported to the controller in the else branch, then the
                // sign-in client is disconnected at the end.
                ConnectionResult responseResult = response.connectionResult;

                if (responseResult.isSuccess()) {
                    ResolveAccountResponse validated = response.resolveAccountResponse;
                    Checks.checkNotNull(validated);

                    ConnectionResult resolveFailure = validated.connectionResult;
                    // Sign-in can succeed while account resolution fails. That failure is reported
                    // and the client disconnected, and the early return skips the shared
                    // disconnect at the end.
                    if (!resolveFailure.isSuccess()) {
                        String msg = String.valueOf(resolveFailure);
                        // 48 is the length of the prefix text, added to the message length.
                        StringBuilder sb = new StringBuilder(msg.length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ").append(msg);

                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", sb.toString(), trace);

                        ConnectionCallbacks connCallbacks = coordinator.controller;
                        connCallbacks.reportFailure(resolveFailure);
                        ((BaseClient) coordinator.signInClient).disconnect();
                        return;
                    }

                    ConnectionCallbacks connCallbacks = coordinator.controller;
                    IBinder binder = validated.accountAccessorBinder;

                    AccountAccessor accountAccessor = null;
                    if (binder != null) {
                        int stubMarker = AccountAccessorStub.classMarker;
                        // A binder in this process supplies its own AccountAccessor; any other
                        // binder is wrapped in BinderProxy under the same descriptor.
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) iface;
                        } else {
                            accountAccessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 4);
                        }
                    }

                    Set requiredScopes = coordinator.scopes;
                    connCallbacks.getClass();

                    // If either value is missing, a ConnectionResult with code 4 is reported
                    // instead of storing partial state.
                    if (accountAccessor == null || requiredScopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        ConnectionResult apiException = new ConnectionResult(4, null, null);
                        connCallbacks.reportFailure(apiException);
                    } else {
                        // Storing these values lets a binding that succeeds later in mode 0 make
                        // the remote call itself.
                        connCallbacks.accountAccessor = accountAccessor;
                        connCallbacks.scopes = requiredScopes;

                        if (connCallbacks.connecting) {
                            ApiClient apiClient = connCallbacks.client;
                            Set set = connCallbacks.scopes;
                            ((BaseClient) apiClient).getRemoteService(accountAccessor, set);
                        }
                    }
                } else {
                    // Both outcomes fall through to disconnect the sign-in client after the result
                    // is recorded.
                    ConnectionCallbacks connCallbacks = coordinator.controller;
                    connCallbacks.reportFailure(responseResult);
                }

                ((BaseClient) coordinator.signInClient).disconnect();
        }
    }

    /**
     * In mode 0, target is the ConnectionResult and argument the ConnectionCallbacks. In any mode
     * above 1, target is the SignInResponse and argument the SignInCoordinator.
     */
    public GoogleApiTask(Object argument, BaseParcelable target, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
