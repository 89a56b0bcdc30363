/*
 * Bridge function that fetches the first argument through Utils.getArg, typed as
 * NativeContentAdView, and returns its call-to-action view.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionViewFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((NativeContentAdView) Utils.getArg(arguments, 0, NativeContentAdView.class)).getCallToActionView();
    }
}
