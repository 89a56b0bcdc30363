package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.hd1;
import com.google.android.gms.internal.ads.ic_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.xb_2;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.yb_2;

import app.bridge.ProcessCleaner;

import java.util.List;
import java.util.Optional;

/**
 * Fields typed Object take different runtime types depending on the method called.
 * recordEngagement casts manager to SessionTracker and timer to TimerCallback. e casts timer to
 * q2_2, and g casts manager to ProcessCleaner. A caller must fill the fields to suit the methods
 * it calls, or a ClassCastException follows. startTime and lastTime hold the start of the current
 * measurement and the last checkpoint, or a one-shot value for f.
 */
public final class EngagementTimer implements d7 {
    public Object timer;
    public Object manager;
    public long startTime;
    public long lastTime;

    public EngagementTimer() {
    }

    public EngagementTimer(long startTime) {
        hd1.P(((u_2) this.timer) == null);
        this.startTime = startTime;
        // lastTime sits 65,536 past the start, so startTime 1,000 gives lastTime 66,536.
        this.lastTime = startTime + 65536L;
    }


    public EngagementTimer(String str, byte[] value, long startTime, long lastTime) {
        this.timer = str;
        this.manager = value;
        this.startTime = startTime;
        this.lastTime = lastTime;
    }

    /**
     * timer.b must yield at least three longs: index 0 goes back to c, index 1 becomes startTime
     * and index 2 becomes lastTime.
     */
    public static EngagementTimer create(yb_2 timer, byte[] data, boolean withSuffix) throws ub_2, xb_2 {
        timer.a();
        timer.a.c.w = ic_2.e(data);
        List<Long> timeValues = (List<Long>) timer.b(Optional.empty());
        long timerId = timeValues.get(0);
        long startValue = timeValues.get(1);
        long lastValue = timeValues.get(2);
        timer.c(timerId, Optional.empty());

        // Make UID
        byte[] uid = at.j();
        String buildUID = p61.d.g(uid.length, uid);

        // Build the id string
        int length = buildUID.length();
        // The fixed prefix is 12 characters long, so the builder's capacity equals the prefix, the
        // UID and the optional "-s" suffix.
        String suffix = withSuffix ? "-s" : "";
        length += 12;
        String id = wd0.o("3.904631200.", buildUID, suffix, new StringBuilder(suffix.length() + length));

        EngagementTimer result = new EngagementTimer();
        result.timer = timer;
        result.startTime = startValue;
        result.lastTime = lastValue;
        result.manager = id;
        return result;
    }

    /**
     * Returns false and changes no timing state when the span since startTime is under 1000 and
     * bundleEndedAtRollover is false. For example, ts 5,400 with start 5,000 gives 400, which is
     * rejected.
     */
    public boolean recordEngagement(long ts, boolean bundleEndedAtRollover, boolean oneDestination) {
        SessionTracker engagementTimer = ((SessionTracker) manager);
        engagementTimer.checkThread();
        engagementTimer.checkInitialized();

        MeasurementApp measurementApp = (MeasurementApp) engagementTimer.app;

        if (measurementApp.isActive()) {
            PersistedState persistedState = measurementApp.persistedState;
            MeasurementApp.ensureStore(persistedState);
            persistedState.engagementTimestamp.set(System.currentTimeMillis());
        }

        long duration = ts - startTime;

        DebugLogger appLogger = measurementApp.logger;
        if (!bundleEndedAtRollover && duration < 1000) {
            MeasurementApp.ensureLogger(appLogger);
            appLogger.verbose.log(duration, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        } else {
            // With several destinations, the reported duration is measured from the previous
            // checkpoint instead. For example, ts 9,000 and lastTime 8,200 give 800, and 9,000
            // becomes the new checkpoint.
            if (!oneDestination) {
                duration = ts - lastTime;
                lastTime = ts;
            }

            MeasurementApp.ensureLogger(appLogger);
            appLogger.verbose.log(duration, "Recording user engagement, ms");

            Bundle bundle = new Bundle();
            bundle.putLong("_et", duration);

            Settings2 settings2 = measurementApp.settings;
            boolean disabled = !settings2.isEnabled();

            ScreenTracker screenTracker = measurementApp.screenTracker;
            MeasurementApp.ensureComponent(screenTracker);
            ReferrerUtils.putScreenInfo(screenTracker.getCurrentScreen(disabled), bundle, true);

            // The "_e" event carrying "_et" is logged only when oneDestination is false, yet the
            // timing still resets below.
            if (!oneDestination) {
                AppHolder appInfo2 = measurementApp.appHolder;
                MeasurementApp.ensureComponent(appInfo2);

                appInfo2.logEvent("auto", bundle, "_e");
            }

            // The next measurement starts at ts, and the timer is re-armed with the engagement
            // interval flag.
            startTime = ts;
            TimerCallback timerCallback = (TimerCallback) timer;
            timerCallback.cancel();
            timerCallback.schedule((Long) Flags.engagementInterval.getValue(null));

            return true;
        }
    }

    @Override
    public y2_2 e() {
        // e requires a start position other than -1.
        int position = (startTime != -1) ? 1 : 0;
        hd1.P(position > 0);

        long seekPoint = startTime;
        q2_2 initSeek = (q2_2) timer;
        return new p2_2(initSeek, seekPoint, 0);
    }

    @Override
    public long f(l2_2 input) {
        // Reports the stored value once, encoded as -(value + 2), so 10 gives -12. It then resets
        // lastTime to -1, so later calls return -1 until g sets a new value.
        long time = lastTime;
        if (time >= 0L) {
            lastTime = -1L;
            return -(time + 2L);
        } else {
            return -1L;
        }
    }

    @Override
    public void g(long queryPosition) {
        // lastTime becomes the timestamp at the index cq0.s picks for queryPosition, and f then
        // reports it once.
        long[] seekPoints = (long[]) ((ProcessCleaner) manager).timestamps;
        lastTime = seekPoints[cq0.s(seekPoints, queryPosition, true)];
    }
}
