package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ImageViewFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((UnifiedNativeAdView) Utils.getArg(args, 0, UnifiedNativeAdView.class)).getImageView();
   }
}
