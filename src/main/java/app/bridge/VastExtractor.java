package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import net.pubnative.lite.sdk.models.Ad;

public final class VastExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((Ad) args.get(0)).getVast();
   }
}
