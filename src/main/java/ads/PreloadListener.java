package ads;

import android.os.IInterface;

/**
 * Binder interface for preload outcomes; success and failure both carry an AdLoadResult.
 */
public interface PreloadListener extends IInterface {
    void onAdLoaded(AdLoadResult result);

    void onAdFailed(AdLoadResult result);
}
