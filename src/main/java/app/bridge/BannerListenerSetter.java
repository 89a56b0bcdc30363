package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate ctx) {
        ((MBBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
        return null;
    }
}
