/*
 * Preloading requests: a list of preload specs with a PreloadListener for outcomes, a request
 * config, and a count.
 */
package ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.rr;

import java.util.ArrayList;

public interface AdPreloader extends IInterface {
    void preload(ArrayList preloadSpecs, PreloadListener listener);

    void setRequestConfig(rr requestConfig);

    void setPreloadCount(int count);
}
