package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;

public final class AdLoadCallbackWrapper extends adload.LoadCallback implements CallbackWrapper {
    public final Ad2 owner;
    public final adload.LoadCallback delegate;
    public final ViewDelegate placement;

    public AdLoadCallbackWrapper(Ad2 owner, adload.LoadCallback delegate, ViewDelegate placement) {
        super();
        this.owner = owner;
        this.delegate = delegate;
        this.placement = placement;
    }

    @Override
    public Object getWrapped() {
        return this.delegate;
    }

    @Override
    public void onAdFailedToLoad(adevents.LoadError error) {
        String text = StringFog.decrypt("", "");
        Object[] args = {error};
        this.owner.invokeHook(this, this.placement, text, args);
        adevents.BaseLoadCallback delegate = this.delegate;
        if(delegate != null) {
            delegate.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdLoaded(Object ad) {
        com.google.android.gms.internal.ads.ki loaded = (com.google.android.gms.internal.ads.ki)ad;
        String text = StringFog.decrypt("", "");
        Object[] args = {loaded};
        this.owner.invokeHook(this, this.placement, text, args);
        adevents.BaseLoadCallback delegate = this.delegate;
        if(delegate != null) {
            delegate.onAdLoaded(loaded);
        }
    }
}
