package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class UnityListenerBinder implements Function {
    @Override
    public final Object invoke(ArrayList objs, ViewDelegate viewDelegate) {
        UnityAds.setListener((IUnityAdsListener) objs.get(0));
        return null;
    }
}
