package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class AdvertiserDomainFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((ImpressionData)args.get(0)).getAdvertiserDomain();
   }
}
