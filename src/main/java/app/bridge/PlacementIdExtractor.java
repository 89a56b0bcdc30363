package app.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementIdExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((AdResponse) args.get(0)).getPlacementId();
   }
}
