package app.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class RetryTask extends SafeRunnable {

    public final AdQualityManager loader;
    public final Context appContext;
    public final ArrayList listA;
    public final ArrayList listB;
    public final InitCallback callback;

    public RetryTask(AdQualityManager adConfig, Context context, ArrayList list, ArrayList arrayList, InitCallback initCallback) {
        loader = adConfig;
        appContext = context;
        listA = list;
        listB = arrayList;
        callback = initCallback;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        ThreadHelper.postToBackgroundThreadDelayed(new QueueFlushTask(this), BaseFragment.getInstance().getMaxAttempts());
    }

}
