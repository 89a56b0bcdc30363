package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      MaioAds.setMaioAdsListener((MaioAdsListenerInterface)args.get(0));
      return null;
   }
}
