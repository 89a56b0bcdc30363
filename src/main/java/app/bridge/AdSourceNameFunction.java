package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdSourceNameFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        AdSourceResponseInfo info = (AdSourceResponseInfo)Utils.getArg(args, 0, AdSourceResponseInfo.class);
        return info.getName();
    }
}
