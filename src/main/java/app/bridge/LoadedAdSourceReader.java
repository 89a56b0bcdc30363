package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((ResponseInfo) Utils.getArg(
                args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
