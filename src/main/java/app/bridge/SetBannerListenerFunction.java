package app.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class SetBannerListenerFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        MTGBannerView view = (MTGBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        view.setBannerAdListener(listener);
        return null;
    }
}
