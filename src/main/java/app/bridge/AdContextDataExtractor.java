package app.bridge;

import com.inmobi.media.ads.network.common.model.Ad;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdContextDataExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      return ((Ad)args.get(0)).getContextData();
   }
}
