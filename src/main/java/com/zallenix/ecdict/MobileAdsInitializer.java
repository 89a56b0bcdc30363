package com.zallenix.ecdict;

import com.google.android.gms.ads.MobileAds;

/**
 * Started on its own thread by ActivityClass.initializeMobileAdsSdk: initializes the Mobile Ads SDK
 * once, reporting the adapters' status to AdsInitializationListener.
 */
final class MobileAdsInitializer implements Runnable {
    private final ActivityClass activity;

    MobileAdsInitializer(ActivityClass activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobileAds.initialize(activity, new AdsInitializationListener());
    }
}
