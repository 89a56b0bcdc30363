package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return Boolean.valueOf(FairBid.assertStarted());
    }
}
