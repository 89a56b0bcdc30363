package app.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ExtsExtractor implements Function {
    public ExtsExtractor() {
    }

    @Override
    public final Object invoke(ArrayList holders, ViewDelegate delegate) {
        return ((RewardVideoAD) holders.get(0)).getExts();
    }
}
