package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the given ad config.
        TTAdConfig config = (TTAdConfig) args.get(0);

        // Return its app id.
        return config.getAppId();
    }
}
