/*
 * Plain NativeBannerAd subclass with one pass-through constructor.
 */
package com.zallenix.util;

import android.content.Context;

import com.facebook.ads.NativeBannerAd;

public class NativeAdFbBanner extends NativeBannerAd {
    public NativeAdFbBanner(Context context, String placementId) {
        super(context, placementId);
    }
}
