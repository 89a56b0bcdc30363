package app.bridge;

import com.amazon.device.ads.DTBAdSize;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class InterstitialCheckFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((DTBAdSize)args.get(0)).isInterstitialAd();
   }
}
