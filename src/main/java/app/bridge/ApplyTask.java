package app.bridge;

import app.analytics.AnalyticsEvent;

public final class ApplyTask extends SafeRunnable {
    public final AdEventCallback callback;
    public final AnalyticsEvent event;

    public ApplyTask(AnalyticsEvent event, AdEventCallback callback) {
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void doWork() {
        this.callback.notifyReady(this.event);
    }
}
