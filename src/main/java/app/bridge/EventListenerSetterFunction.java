package app.bridge;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class EventListenerSetterFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        ((EventListenerNotificationsInterface)(((EventListenerNotificationsInterface)args.get(0)))).setEventListener(((EventListener)args.get(1)));
        return null;
    }
}
