package app.profile;

import androidx.webkit.ProfileStore;

import webkitcompat.EventStore;
import webkitcompat.FeatureSupport;
import webkitcompat.WebkitProvider;

public abstract class ProfileStoreProvider {

    /**
     * Returns the shared {@link ProfileStore}, creating it on first use.
     * Throws when the WebView implementation does not support it.
     */
    public static ProfileStore getInstance() {
        if (FeatureSupport.profileStoreFeature.isSupported()) {
            if (EventStore.instance == null) {
                EventStore.instance = new EventStore(WebkitProvider.instance.getProfileStore());
            }
            return EventStore.instance;
        } else {
            throw FeatureSupport.unsupported();
        }
    }

}
