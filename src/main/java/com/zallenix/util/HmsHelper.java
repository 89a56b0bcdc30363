/*
 * Builds Huawei ad banner views for an activity, taking the ad id from a configured value when
 * non-empty and otherwise from a string resource. Banner size comes from the proposed width; the
 * rectangle ad's size is fixed.
 */
package com.zallenix.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.zallenix.ecdict.R;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import java.util.Locale;

public class HmsHelper {

    public static Locale loc;

    /**
     * Parallel to banners: index i holds that banner's width in dp, ascending.
     */
    static int banner_widths[] = {320, 468, 728};
    static BannerAdSize banners[] = {BannerAdSize.BANNER_SIZE_320_50, BannerAdSize.BANNER_SIZE_468_60, BannerAdSize.BANNER_SIZE_728_90};

    public static BannerView getBannerAds(Activity activity, float proposedWidthInPixel) {
        BannerView mAdView = new BannerView(activity);

        String ad_id = activity.getString(R.string.huawei_ad_bannar_id);
        if (ConfigController.hms_standard_banner_id.length() > 0) {
            ad_id = ConfigController.hms_standard_banner_id;
        }
        mAdView.setAdId(ad_id);

        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        // Convert the proposed width from pixels to dp
        float proposedWidthInDP = proposedWidthInPixel / density;

        // Scanning from the widest picks the largest size that fits, e.g. 1000 px at density 2.0
        // is 500 dp, giving index 1 (468) and tag "1"; under 320 dp nothing is set.
        for (int i = banner_widths.length - 1; i >= 0; i--) {
            if (banner_widths[i] <= proposedWidthInDP) {
                mAdView.setBannerAdSize(banners[i]);
                mAdView.setTag("" + i);
                break;
            }
        }
        // Zero width yields 0 dp, so the loop sets no size; this forces the smallest.
        if (proposedWidthInPixel == 0) {
            mAdView.setBannerAdSize(banners[0]);
            mAdView.setTag("" + 0);
        }
        return mAdView;
    }

    public static BannerView getRectAds(Activity activity, float proposedWidthInPixel) {
        BannerView mAdView = new BannerView(activity);
        String ad_id = activity.getString(R.string.huawei_ad_bannar_id);
        if (ConfigController.hms_standard_rectangle_id.length() > 0) {
            ad_id = ConfigController.hms_standard_rectangle_id;
        }
        mAdView.setAdId(ad_id);
        // The proposed width is not used.
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_300_250);
        return mAdView;
    }
}
