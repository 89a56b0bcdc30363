package app.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class QueueTask extends SafeRunnable {
    public final RetryTask queue;

    public QueueTask(RetryTask retryQueue) {
        this.queue = retryQueue;
    }

    @Override
    public final void doWork() {
        RetryTask queue = this.queue;
        AdQualityManager manager2 = queue.loader;
        Context callback = queue.appContext;
        ArrayList keys = queue.listA;
        ArrayList networks = queue.listB;
        InitCallback context = queue.callback;
        String tag = AdQualityManager.TAG;
        if (!keys.isEmpty()) {
            AdAdapter2 adAdapter = (AdAdapter2) keys.remove(0);
            String key = (String) networks.remove(0);
            SafeRunnable queue2 = context;
            if (!keys.isEmpty()) {
                queue2 = new RetryTask(manager2, callback, keys, networks, context);
            }
            ThreadHelper.runOnUiThread(new AdapterLoadTask(manager2, key, callback, adAdapter, queue2));
        }
    }
}
