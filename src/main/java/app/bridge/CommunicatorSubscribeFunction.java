package app.bridge;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CommunicatorSubscribeFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        Context context = (Context) args.get(0);
        String label = (String) args.get(1);
        String topic = (String) args.get(2);
        AppLovinCommunicator.getInstance(context).subscribe(new AppLovinEventSubscriber(), topic);
        return null;
    }
}
