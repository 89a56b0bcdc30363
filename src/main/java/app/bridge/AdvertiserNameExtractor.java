package app.bridge;

import com.five_corp.ad.FiveAdCustomLayout;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdvertiserNameExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      return ((FiveAdCustomLayout)args.get(0)).getAdvertiserName();
   }
}
