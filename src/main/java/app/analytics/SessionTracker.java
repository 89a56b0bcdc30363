/*
 * Owns the EngagementTimer used for engagement tracking. The constructor links the timer back to
 * this tracker as its manager and gives it a TimerCallback, so recordEngagement's casts succeed.
 * Both start and last times begin at the elapsed-realtime clock at construction. initHandler
 * creates a main-looper hw0 on first call, after checkThread.
 */
package app.analytics;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.v90;

import app.bridge.SessionState;

public final class SessionTracker extends ManagedComponent {
    public final SessionState refreshTask;
    public final v90 updateTask;
    public hw0 handler;
    public final EngagementTimer tracker;
    public boolean enabled;

    @Override
    public final boolean isInitDeferred() {
        return false;
    }

    public SessionTracker(MeasurementApp measurementApp) {
        super(measurementApp);
        this.enabled = true;
        this.refreshTask = new SessionState(this, 6);

        EngagementTimer engagementTimer = new EngagementTimer();
        engagementTimer.manager = this;

        TimerCallback timerTracker = new TimerCallback(engagementTimer, (MeasurementApp) this.app, 0);
        engagementTimer.timer = timerTracker;

        // Both times start together, so the first engagement is measured from construction.
        engagementTimer.lastTime = engagementTimer.startTime = SystemClock.elapsedRealtime();

        tracker = engagementTimer;
        this.updateTask = new v90(this, 4);
    }

    public final void initHandler() {
        checkThread();

        // Repeated calls reuse the existing handler.
        if (handler == null) {
            handler = new hw0(Looper.getMainLooper(), 1);
        }
    }
}
