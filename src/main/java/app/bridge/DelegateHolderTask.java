package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class DelegateHolderTask implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((RewardedAd)Utils.getArg(args, 0, RewardedAd.class)).getAdMetadata();
    }
}
