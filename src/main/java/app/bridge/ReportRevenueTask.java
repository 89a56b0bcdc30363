package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class ReportRevenueTask extends SafeRunnable {
    public final RevenueHandler handler;
    public final ISAdQualityCustomMediationRevenue revenue;

    public ReportRevenueTask(RevenueHandler handler, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        this.handler = handler;
        this.revenue = iSAdQualityCustomMediationRevenue;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        RevenueHandler revenueHandler = this.handler;
        revenueHandler.bridge.emit(StringFog.decrypt("", ""), Collections.singletonList(RevenueHandler.buildPayload(revenueHandler, this.revenue)));
        revenueHandler.reported = true;
    }
}
