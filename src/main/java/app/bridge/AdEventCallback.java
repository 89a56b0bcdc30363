package app.bridge;

import app.analytics.AdSession;

public interface AdEventCallback {
    void notifyReady(AdSession session);

    void notifyFailed(AdSession session, String message);
}
