package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AdsConfigStoreFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((FairBid.AdsConfig) args.get(0)).store;
    }
}
