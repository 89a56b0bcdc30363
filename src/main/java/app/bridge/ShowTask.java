package app.bridge;

import java.util.List;

public final class ShowTask extends AdTarget {
    public final AdMessageHandler2 manager;
    public final String name;
    public final List params;

    public ShowTask(AdMessageHandler2 manager, String name, List params) {
        this.manager = manager;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() {
        AdMessageHandler2.dispatchAd(this.manager, this.name, false, true, this.params);
    }
}
