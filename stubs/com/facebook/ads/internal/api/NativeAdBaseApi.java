// Stand-in for Facebook Audience Network's NativeAdBaseApi (a type a constructor names).
package com.facebook.ads.internal.api;

public interface NativeAdBaseApi {
}
