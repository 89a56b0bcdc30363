package app.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class AppLovinEventSubscriber implements AppLovinCommunicatorSubscriber {

    // Subscriber without own handling
    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
    }

    @Override
    public String getCommunicatorId() {
        return null;
    }
}
