package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class IconUrlExtractor implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate adInfoHolder) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return campaignEx.getIconUrl();
    }
}
