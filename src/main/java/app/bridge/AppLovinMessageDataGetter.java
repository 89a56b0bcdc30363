package app.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AppLovinMessageDataGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((AppLovinCommunicatorMessage) args.get(0)).getMessageData();
    }

}
