package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import quasavel.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

import app.base.AdListenerHost;
import app.ui.delegate.ViewDelegate;

public final class AdFieldGetter implements Function {
    public final int classId;

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        switch (this.classId) {
            case 0:
                return ClientProperties.getGameId();
            case 1:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0)).getPlacementId();
            case 2:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0)).getStringTagsMap();
            case 3:
                return ((AdObject) arrayList.get(0)).getTrackingToken().toByteArray();
            case 4:
                return ClientProperties.getGameId();
            case 5:
                return UnityAds.getListener();
            case 6:
                String str = (String) arrayList.get(0);
                switch (str.hashCode()) {
                    case -1810696374:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        }
                        break;
                    case -1166291365:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        }
                        break;
                    case -276710660:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;
                    case -54373961:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        }
                        break;
                    case 63879010:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        }
                        break;
                    case 1167718561:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        }
                        break;
                    case 1813675631:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        }
                        break;
                    case 1815350732:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        }
                        break;
                    case 1926303783:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        }
                        break;
                }
                return null;
            case 7:
                return ((BannerView) arrayList.get(0)).getListener();
            case 8:
                return ((BannerView) arrayList.get(0)).getPlacementId();
            case 9:
                return ((UnityAdsLoadOptions) arrayList.get(0)).getData();
            case 10:
                return ((AdObject) arrayList.get(0)).getLoadOptions();
            case 11:
                return ((AdObject) arrayList.get(0)).getPlacementId();
            case 12:
                return ((AdObject) arrayList.get(0)).getOpportunityId();
            case 13:
                ((adview.AdBase) Utils.getArg(arrayList, 0, adview.AdBase.class)).setAdListener((AdListener) Utils.getArg(arrayList, 1, AdListener.class));
                return null;
            case 14:
                return ((adview.AdBase) Utils.getArg(arrayList, 0, adview.AdBase.class)).getAdListener();
            case 15:
                return ((adview.AdBase) Utils.getArg(arrayList, 0, adview.AdBase.class)).getAdUnitId();
            case 16:
                return ((adview.AdBase) Utils.getArg(arrayList, 0, adview.AdBase.class)).getAdSize();
            case 17:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getStarRatingView();
            case 18:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getStoreView();
            case 19:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getPriceView();
            case 20:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getAdvertiserView();
            case 21:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getMediaView();
            case 22:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getImageView();
            case 23:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getIconView();
            case 24:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getHeadlineView();
            case 25:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getBodyView();
            case 26:
                return ((NativeAdView) Utils.getArg(arrayList, 0, NativeAdView.class)).getCallToActionView();
            case 27:
                ((AdListenerHost) Utils.getArg(arrayList, 0, AdListenerHost.class)).setAdListener((AdListener) Utils.getArg(arrayList, 1, AdListener.class));
                return null;
            case 28:
                return ((AdListenerHost) Utils.getArg(arrayList, 0, AdListenerHost.class)).getAdListener();
            default:
                return ((AdListenerHost) Utils.getArg(arrayList, 0, AdListenerHost.class)).getAdUnitId();
        }
    }

    public AdFieldGetter(BridgeHandler bridgeHandler, int i) {
        this.classId = i;
    }
}
