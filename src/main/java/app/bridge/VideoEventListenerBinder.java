package app.bridge;

import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class VideoEventListenerBinder implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      ((VideoController)args.get(0)).setVideoEventListener((VideoEventListener)args.get(1));
      return null;
   }
}
