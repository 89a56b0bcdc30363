package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;
import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoListenerFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return SAVideoAd.getListener();
   }
}
