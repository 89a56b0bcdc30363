package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ArgsFunction {
    @Override
    public Object call(ArrayList<Object> args, ViewDelegate ctx) {
        ((MBBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
        return null;
    }
}
