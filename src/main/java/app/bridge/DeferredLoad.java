package app.bridge;

import com.google.android.gms.internal.ads.wd0;

import java.util.List;

public final class DeferredLoad extends SafeRunnable {
    public final ActivityEventNotifier owner;
    public final String placement;
    public final List params;

    public DeferredLoad(ActivityEventNotifier owner, String placement, List params) {
        this.owner = owner;
        this.placement = placement;
        this.params = params;
    }

    @Override
    public final void doWork() {
        AdMessageHandler2.dispatchAd(this.owner.session,
                wd0.n("", "", this.placement), false, false, this.params);
    }
}
