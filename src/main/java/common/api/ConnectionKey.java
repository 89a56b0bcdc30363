/*
 * Identity of a connection, built from an Api, its ApiOptions and a tag. The hash is computed once
 * in the constructor, and equals compares the same three values.
 */
package common.api;

import clients.Api;
import clients.ApiOptions;

import internal.Checks;

import java.util.Arrays;

public final class ConnectionKey {
    public final Api apiKey;
    public final ApiOptions feature;
    public final String tag;
    public final int hash;

    public ConnectionKey(Api apiKey, ApiOptions feature, String tag) {
        this.apiKey = apiKey;
        this.feature = feature;
        this.tag = tag;
        // The fourth slot is always null: it changes the hash value but never tells two keys
        // apart. All inputs are final, so the cached hash stays valid.
        this.hash = Arrays.hashCode(new Object[]{apiKey, feature, tag, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ConnectionKey)) {
            return false;
        }

        ConnectionKey connectionKey = (ConnectionKey) obj;
        return Checks.equal(this.apiKey, connectionKey.apiKey) &&
                Checks.equal(this.feature, connectionKey.feature) &&
                Checks.equal(this.tag, connectionKey.tag) &&
                Checks.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
