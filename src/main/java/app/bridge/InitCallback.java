package app.bridge;

import android.content.Context;

import androidx.fragment.app.g_2;

import java.util.LinkedHashMap;

public final class InitCallback extends SafeRunnable {
    public final AdQualityManager manager;
    public final ExecuteOnMainTask task;
    public final Context context;
    public final LinkedHashMap extras;

    public InitCallback(
            AdQualityManager qmManager,
            ExecuteOnMainTask preInitTask,
            Context activity,
            LinkedHashMap sdks) {
        this.manager = qmManager;
        this.task = preInitTask;
        this.context = activity;
        this.extras = sdks;
    }

    @Override
    public final void doWork() {
        ThreadHelper.runOnUiThread(new PrepareUiTask(this));

        AdQualityManager manager = this.manager;
        Context context = this.context;
        LinkedHashMap extras = this.extras;

        // Schedule a delayed task when the config flag is off.
        boolean isReady;
        synchronized (manager) {
            g_2 fragment = BaseFragment.getInstance();
            isReady = fragment.z();
        }
        if (!isReady) {
            ThreadHelper.postToBackgroundThreadDelayed(new PostTask2(manager), BaseFragment.getInstance().P());
        }

        InitTask initTask = new InitTask(manager, context, extras);
        ThreadHelper.runOnUiThread(initTask);
    }
}
