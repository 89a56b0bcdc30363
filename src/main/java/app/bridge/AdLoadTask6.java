package app.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class AdLoadTask6 extends SafeRunnable {

    public final AdInfoHolder loader;
    public final JSONObject config;
    public final AdPlacement placement;
    public final ForwardingWebViewListener callback;
    public final ActivityLifecycleAdapter listener;

    public AdLoadTask6(AdInfoHolder loader, JSONObject config, AdPlacement placement,
                ForwardingWebViewListener callback, ActivityLifecycleAdapter listener) {
        this.loader = loader;
        this.config = config;
        this.placement = placement;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        AdInfoHolder holder = loader;
        JSONObject json = config;
        String key = AdInfoHolder.buildKey(holder, json);

        HashMap<String, ActivityTracker> map = holder.valuesMap;
        ActivityTracker tracker = map.get(key);

        AdPlacement adPlacement = this.placement;

        if (tracker == null) {
            tracker = new ActivityTracker(adPlacement);
            tracker.loaded = false;
            tracker.shown = false;
            tracker.paused = false;
            tracker.destroyed = false;

            Config config = new Config(json);
            tracker.configuration = config;
            tracker.config = config;

            ThreadHelper.runInBackground(new ActivityTrackerTask(tracker));

            map.put(key, tracker);
        } else {
            tracker.placement = adPlacement;
            Config config = new Config(json);
            tracker.configuration = config;
            tracker.config = config;

            ThreadHelper.runInBackground(new ActivityTrackerTask(tracker));
        }

        tracker.callback = callback;
        tracker.listener = listener;
    }

}
