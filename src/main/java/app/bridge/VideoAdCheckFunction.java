package app.bridge;

import com.applovin.sdk.AppLovinAd;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class VideoAdCheckFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((AppLovinAd)args.get(0)).isVideoAd();
   }
}
