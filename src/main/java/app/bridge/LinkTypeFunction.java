package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class LinkTypeFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((CampaignEx)args.get(0)).getLinkType();
   }
}
