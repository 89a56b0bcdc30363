package app.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class BroadcastReceiverRegistrar implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        ((AppLovinBroadcastManager) arrayList.get(0)).registerReceiver((AppLovinBroadcastManager.Receiver) arrayList.get(1), (IntentFilter) arrayList.get(2));
        return null;
    }
}
