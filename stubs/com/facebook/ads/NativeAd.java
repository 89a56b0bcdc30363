// Stand-in for Facebook Audience Network's NativeAd (see NativeAdBase: it never fills).
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.NativeAdBaseApi;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public NativeAd(Context context, NativeAdBaseApi api) {
        super(context, null);
    }

    public NativeAd(Context context, NativeAdBase ad) {
        super(context, ad.getPlacementId());
    }
}
