/*
 * Audience Network native ad subclass whose three constructors pass their arguments straight to
 * NativeAd without adding behaviour.
 */
package com.zallenix.util;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.api.NativeAdBaseApi;

public class NativeAdFb extends NativeAd {
    public NativeAdFb(Context context, String placementId) {
        super(context, placementId);
    }

    public NativeAdFb(Context context, NativeAdBaseApi nativeAdBaseApi) {
        super(context, nativeAdBaseApi);
    }

    public NativeAdFb(Context context, NativeAdBase nativeAdBase) {
        super(context, nativeAdBase);
    }
}
