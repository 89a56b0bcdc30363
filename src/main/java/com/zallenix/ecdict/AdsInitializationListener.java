/*
 * Receives the Mobile Ads SDK's initialization callback and prints to standard output how many
 * adapters reported a status.
 */
package com.zallenix.ecdict;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

final class AdsInitializationListener implements OnInitializationCompleteListener {

        public AdsInitializationListener() {
        }

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            // The printed number is the count of adapter entries in the status map, so an empty
            // map prints 0.
            System.out.println("MobileAds.initialize " + statusMap.size() );
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
            }
        }
    }
