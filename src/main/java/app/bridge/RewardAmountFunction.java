package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardAmountFunction implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate target) {
      return ((PAGRewardItem)args.get(0)).getRewardAmount();
   }
}
