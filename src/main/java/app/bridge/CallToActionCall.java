package app.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class CallToActionCall implements Function {

   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((UnifiedNativeAdView)Utils.argAt(args, 0, UnifiedNativeAdView.class)).getCallToActionView();
   }
}
