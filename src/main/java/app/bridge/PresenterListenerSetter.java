package app.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PresenterListenerSetter implements Function {

   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      ((InterstitialVideoAdPresenter)args.get(0)).setListener((InterstitialAdPresenter.Listener)args.get(1));
      return null;
   }
}
