package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerHtmlFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((CampaignEx) list.get(0)).getBannerHtml();
    }
}
