package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class CampaignIdExtractor implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {
        return ((CampaignEx) list.get(0)).getId();
    }
}
