package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardItemTypeGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((RewardItem) Utils.getArgument(args, 0, RewardItem.class)).getType();
    }

}
