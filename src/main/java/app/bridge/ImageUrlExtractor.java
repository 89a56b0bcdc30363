package app.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ImageUrlExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      return ((AdResponse)args.get(0)).getImageUrl();
   }
}
