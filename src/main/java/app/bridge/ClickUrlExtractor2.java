package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class ClickUrlExtractor2 implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      return ((CampaignEx)args.get(0)).getClickURL();
   }
}
