package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class EndScreenUrlFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((CampaignEx) args.get(0)).getEndScreenUrl();
    }
}
