package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdvIdFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        return ((CampaignEx) args.get(0)).getAdvId();
    }
}
