package app.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class RewardNameExtractor implements Function {
   @Override
   public final Object invoke(ArrayList args, ViewDelegate md) {
      return ((PAGRewardItem)args.get(0)).getRewardName();
   }
}
