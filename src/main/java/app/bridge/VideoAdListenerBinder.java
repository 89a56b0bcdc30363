package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;
import app.ui.delegate.ViewDelegate;

public final class VideoAdListenerBinder implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      ((VideoAd)args.get(0)).setAdListener((VideoAdListener)args.get(1));
      return null;
   }
}
