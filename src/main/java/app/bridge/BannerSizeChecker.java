package app.bridge;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerSizeChecker implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        return Boolean.valueOf(appLovinAd != null && (appLovinAd.getSize() == AppLovinAdSize.BANNER || appLovinAd.getSize() == AppLovinAdSize.LEADER || appLovinAd.getSize() == AppLovinAdSize.MREC));
    }
}
