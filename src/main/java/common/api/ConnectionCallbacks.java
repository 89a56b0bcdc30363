/*
 * Binding callbacks for one client. A service-binding report is posted as a GoogleApiTask onto the
 * manager's handler, and failures go to the ApiConnection registered under this key. connecting,
 * accountAccessor and scopes are written by both the binding and sign-in branches of
 * GoogleApiTask.
 */
package common.api;

import app.platform.ConnectionResult;

import clients.ApiClient;

import internal.AccountAccessor;
import internal.ServiceBindingListener;

import java.util.Objects;
import java.util.Set;

public final class ConnectionCallbacks implements ServiceBindingListener {
    public final ApiClient client;
    public final ConnectionKey connectionKey;
    public final ApiManager manager;
    public boolean connecting;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ConnectionCallbacks(ApiManager manager, ApiClient client, ConnectionKey connectionKey) {
        // Only manager is null-checked, so a null manager fails here rather than later at
        // handler.post.
        this.manager = (ApiManager) Objects.requireNonNull(manager);
        this.accountAccessor = null;
        this.scopes = null;
        this.connecting = false;
        this.client = client;
        this.connectionKey = connectionKey;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        // Posting moves the handling onto the looper thread of the manager's handler instead of
        // the binding caller's thread.
        GoogleApiTask task = new GoogleApiTask(this, connectionResult, 0);
        manager.handler.post(task);
    }

    public final void reportFailure(ConnectionResult connectionResult) {
        ApiConnection connection = (ApiConnection) manager.connections.get(connectionKey);
        // If no connection is registered under the key, the failure is dropped.
        if (connection != null) {
            connection.handleSignInFailure(connectionResult);
        }
    }
}
