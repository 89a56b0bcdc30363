/*
 * Value object pairing a ConnectionKey with a RolloutInfo so the pair can act as a hash key.
 * equals and hashCode both use exactly these two fields.
 */
package common.api;

import app.platform.RolloutInfo;

import com.google.android.gms.internal.ads.ju1;

import internal.Checks;

import java.util.Arrays;

public final class ApiKeyFeature {
    public final ConnectionKey key;
    public final RolloutInfo feature;

    public ApiKeyFeature(ConnectionKey apiKey, RolloutInfo feature) {
        this.key = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiKeyFeature)) {
            return false;
        }
        ApiKeyFeature apiKeyFeature = (ApiKeyFeature) obj;
        return Checks.equal(key, apiKeyFeature.key)
                && Checks.equal(feature, apiKeyFeature.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the same two fields keeps hashCode consistent with equals and
        // accepts null entries.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        // The output labels each value with its field name.
        ju1 helper = new ju1(this);
        helper.a(key, "key");
        helper.a(feature, "feature");
        return helper.toString();
    }
}
