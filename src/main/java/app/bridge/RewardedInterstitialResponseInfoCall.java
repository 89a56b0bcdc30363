package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardedInterstitialResponseInfoCall implements Function {

   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((RewardedInterstitialAd)Utils.argAt(args, 0, RewardedInterstitialAd.class)).getResponseInfo();
   }
}
