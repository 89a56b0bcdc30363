package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((ResponseInfo) Utils.getArg(
                args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
