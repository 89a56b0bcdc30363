package ads;

import android.os.IInterface;

/**
 * Binder interface for preload outcomes; success and failure both carry a ParcelableRequest.
 */
public interface PreloadListener extends IInterface {
    void onAdLoaded(ParcelableRequest result);

    void onAdFailed(ParcelableRequest result);
}
