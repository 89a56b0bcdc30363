package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardAmountReader2 implements ArgsFunction {

    @Override
    public final Object apply(ArrayList args, ViewDelegate delegate) {
        return ((RewardItem) BridgeMethodBase.getArg(args, 0, RewardItem.class)).getAmount();
    }
}
