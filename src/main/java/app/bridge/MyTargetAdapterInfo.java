package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapterInfo extends AdAdapter2 {
   @Override
   public final String getName() {
      return StringFog.decrypt(
         "",
         ""
      );
   }

   @Override
   public final Class getSdkClass() {
      return MyTargetManager.class;
   }

   @Override
   public final String getKey() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final BridgeHandler createAdapter() {
      return new MyTargetAdapter(StringFog.decrypt("", ""));
   }
}
