package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPlacementIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the given Mintegral campaign.
        CampaignEx ad = (CampaignEx) args.get(0);

        // Return its placement id.
        return ad.getPlacementId();
    }
}
