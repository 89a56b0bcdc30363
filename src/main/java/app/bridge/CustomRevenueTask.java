package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class CustomRevenueTask extends SafeRunnable {
    public final RevenueHandler handler;
    public final ISAdQualityCustomMediationRevenue revenue;

    public CustomRevenueTask(RevenueHandler revenueHandler, ISAdQualityCustomMediationRevenue revenue) {
        this.handler = revenueHandler;
        this.revenue = revenue;
    }

    @Override
    public void doWork() {
        RevenueHandler handler = this.handler;
        handler.eventSender.sendEvent(StringFog.decrypt("", ""), Collections.singletonList(RevenueHandler.buildRevenueParams(handler, this.revenue)));
    }
}
