package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CampaignVideoTrackingGetter implements Function {
    @Override
    public final Object invoke(ArrayList objs, ViewDelegate viewDelegate) {
        CampaignEx campaign = (CampaignEx) objs.get(0);
        return campaign.getNativeVideoTrackingString();
    }
}
