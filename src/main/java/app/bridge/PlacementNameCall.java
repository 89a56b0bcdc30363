package app.bridge;

import com.tapjoy.TJPlacementData;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PlacementNameCall implements Function {

   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((TJPlacementData)args.get(0)).getPlacementName();
   }
}
