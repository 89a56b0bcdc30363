package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class CampaignGetter2 implements Function {

    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((AdPayload.AdUnit) list.get(0)).getCampaign();
    }
}
