package app.bridge;

import android.app.Activity;

import com.google.android.gms.internal.ads.dd0;

import java.util.Collections;
import java.util.List;

public final class AdShowTask extends SafeRunnable {

    public final dd0 host;
    public final String adUnitId;
    public final Activity activity;

    public AdShowTask(dd0 host, String adUnitId, Activity activity) {
        this.host = host;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        AdMessageHandler2 handler = (AdMessageHandler2) host.x;
        List activities = Collections.singletonList(activity);
        AdMessageHandler2.dispatchAd(handler, adUnitId, false, false, activities);
    }
}
