package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignHtmlFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((CampaignEx) arrayList.get(0)).getAdHtml();
    }
}
