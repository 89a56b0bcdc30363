package app.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class GetCampaignFunction implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((MTGRewardVideoActivity) list.get(0)).getCampaignEx();
    }
}
