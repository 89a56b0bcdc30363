package app.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RewardNameGetter implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((RewardInfo) arrayList.get(0)).getRewardName();
    }
}
