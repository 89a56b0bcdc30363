package app.bridge;

import callback.FragmentCallback;

public final class ReadAndPostTask extends SafeRunnable {
    public final EventMap storage;
    public final String key;
    public final FragmentCallback callback;

    public ReadAndPostTask(EventMap adQualityMap, String key, FragmentCallback fragmentCallback) {
        this.storage = adQualityMap;
        this.key = key;
        this.callback = fragmentCallback;
    }

    @Override
    public void doWork() {
        PostValueTask postValueTask = new PostValueTask(this, this.storage.get(this.key));
        ThreadHelper.runOnUiThread(postValueTask);
    }
}
