package app.bridge;

import java.util.List;

public final class AdTaskRunnable extends AdTarget {

    public final AdMessageHandler2 sessionInfo;
    public final String tag;
    public final List adList;

    public AdTaskRunnable(AdMessageHandler2 sessionInfo, String tag, List adList) {
        this.sessionInfo = sessionInfo;
        this.tag = tag;
        this.adList = adList;
    }

    @Override
    public final void execute() {
        AdMessageHandler2.dispatchAd(this.sessionInfo, this.tag, true, false, this.adList);
    }

}
