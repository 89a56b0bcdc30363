package app.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class BroadcastManagerExtractor implements Function {

    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return AppLovinBroadcastManager.getInstance((Context) arrayList.get(0));
    }
}
