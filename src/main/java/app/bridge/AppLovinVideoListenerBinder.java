package app.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AppLovinVideoListenerBinder implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      ((AppLovinInterstitialAdDialog)args.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener)args.get(1));
      return null;
   }
}
