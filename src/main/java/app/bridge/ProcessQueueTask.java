package app.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ProcessQueueTask extends SafeRunnable {
    public final DelayedRetryTask task;

    public ProcessQueueTask(DelayedRetryTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        ProcessTask task = this.task.owner;

        // Hand the owner's values to the manager.
        AdQualityManager manager = task.adConfig;
        Context preInitTask = task.appContext;
        LinkedHashMap activity = task.settingsMap;
        QueueCallback callback = task.callback;
        String tag = AdQualityManager.TAG;
        manager.processQueue(preInitTask, activity, callback);
    }
}
