package app.bridge;

import android.os.Handler;

public final class TimerStopTask extends SafeRunnable {
    public final ContainedKeyTask owner;

    public TimerStopTask(ContainedKeyTask task) {
        this.owner = task;
    }

    @Override
    public final void doWork() {
        ScheduledTimer timer = this.owner.owner.timer;
        synchronized (timer) {
            Handler handler = timer.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            timer.setStopped(true);
        }
    }
}
