package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class WebRequestEventMapper implements Function {
    @Override
    public final Object invoke(final ArrayList objs, ViewDelegate viewDelegate) {
        final String webRequest = (String) objs.get(0);
        final int hashCode = webRequest.hashCode();
        if (hashCode == 183181625 && webRequest.equals(StringFog.decrypt("", ""))) {
            return WebRequestEvent.COMPLETE;
        }
        if (hashCode == 2066319421 && webRequest.equals(StringFog.decrypt("", ""))) {
            return WebRequestEvent.FAILED;
        }
        return null;
    }
}
