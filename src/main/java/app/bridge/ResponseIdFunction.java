package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ResponseIdFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((ResponseInfo)Utils.getArg(args, 0, ResponseInfo.class)).getResponseId();
    }
}
