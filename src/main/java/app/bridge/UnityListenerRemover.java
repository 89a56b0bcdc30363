package app.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class UnityListenerRemover implements Function {
    public UnityListenerRemover() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        UnityAds.removeListener((IUnityAdsListener) listArgs.get(0));
        return null;
    }
}
