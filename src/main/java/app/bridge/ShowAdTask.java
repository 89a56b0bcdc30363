package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import fragment.FragmentCallback;

public final class ShowAdTask extends SafeRunnable {
    public final FragmentCallback adHolder;
    public final Activity activity;

    public ShowAdTask(FragmentCallback FragmentCallback, Activity activity) {
        this.adHolder = FragmentCallback;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        AdapterBase2 AdapterBase2 = (AdapterBase2) adHolder.adapter;
        EventTracker events = AdapterBase2.events;
        String eventName = StringFog.decrypt("", "");
        Dispatcher.submit(new TrackEventTask(events, eventName));
        String str = StringFog.decrypt("", "");
        AdapterBase2.report(str, FragmentCallback.createParams(adHolder, activity), null, null);
    }
}
