package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardAmountReader2 implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((RewardItem) BridgeMethodBase.getArg(args, 0, RewardItem.class)).getAmount();
    }
}
