package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetDownloadUrlsCall implements Function {
    public GetDownloadUrlsCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        Advertisement arg = (Advertisement)args.get(0);
        Object result = arg.getDownloadableUrls();
        return result;
    }
}
