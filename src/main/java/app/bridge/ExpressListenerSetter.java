package app.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ExpressListenerSetter implements Function {

    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        ((BannerExpressView) list.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) list.get(1));
        return null;
    }
}
