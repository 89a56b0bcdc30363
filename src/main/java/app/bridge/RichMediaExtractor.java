package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RichMediaExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate delegate) {
      return ((AdResponse) args.get(0)).getRichMediaContent();
   }
}
