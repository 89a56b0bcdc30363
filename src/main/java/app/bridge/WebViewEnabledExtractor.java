package app.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class WebViewEnabledExtractor implements Function {

    /**
     * func arguments: []
     * return: boolean
     */
    @Override
    public final Object invoke(ArrayList args, ViewDelegate adInfoHolder) {
        return Chartboost.isWebViewEnabled();
    }
}
