package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

public final class AdDataServerDataFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((AdData) args.get(0)).getServerData();
    }
}
