package app.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SetRewardedEventListenerFunction implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate m) {
        RewardedAdEventListenerNotifications p2 = (RewardedAdEventListenerNotifications)arrayList.get(0);
        EventListener p3 = (EventListener)arrayList.get(1);
        p2.setEventListener(p3);
        return null;
    }
}
