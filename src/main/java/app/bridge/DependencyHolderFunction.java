package app.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class DependencyHolderFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return DependencyHolder.INSTANCE;
   }
}
