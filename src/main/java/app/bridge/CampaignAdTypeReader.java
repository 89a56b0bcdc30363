package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeReader implements ArgsFunction {
    @Override
    public final Object apply(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((CampaignEx) args.get(0)).getAdType();
    }
}
