package app.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardAmountGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((RewardInfo) arrayList.get(0)).getRewardAmount();
    }
}
