package app.ads;

import com.zallenix.util.AnalyticsSampleApp;

import java.util.TimerTask;

/**
 * Timer task that ActivityClass.onPause schedules on the application's backgroundTimer: when no
 * activity has come back within the delay, kind 0 marks the app as gone to the background.
 */
public final class EventKey extends TimerTask {
    public final AnalyticsSampleApp app;
    public final int kind;

    public EventKey(AnalyticsSampleApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            app.wasInBackground = true;
        }
    }
}
