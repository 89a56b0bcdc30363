package app.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdSetAdsFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((AdSet)args.get(0)).getAds();
   }
}
