package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignAdTypeReader implements Function {
    @Override
    public final Object invoke(
            ArrayList args,
            ViewDelegate viewDelegate) {
        return ((CampaignEx) args.get(0)).getAdType();
    }
}
