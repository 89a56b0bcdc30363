package app.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class CurrentWebViewAppFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return WebViewApp.getCurrentApp();
   }
}
