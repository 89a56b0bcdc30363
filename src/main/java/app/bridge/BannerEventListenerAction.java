package app.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BannerEventListenerAction implements Function {

    public BannerEventListenerAction() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        ((BannerView)resources.get(0))
                .setEventListener((BannerView.EventListener)resources.get(1));
        return null;
    }
}
