package app.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class GdtManagerFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return GDTAdSdk.getGDTAdManger();
   }
}
