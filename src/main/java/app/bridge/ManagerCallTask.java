package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ManagerCallTask extends SafeRunnable {
   public final AdapterBase2 manager;

   public ManagerCallTask(AdapterBase2 manager) {
      this.manager = manager;
   }

   @Override
   public final void doWork() {
      AdapterBase2 target = this.manager;

      try {
         AdapterBase2.init(target);
      } catch (Throwable e) {
         String tag = StringFog.decrypt("", "");
         SdkLogger.logErrorWith(
            tag,
            tag,
            StringFog.decrypt("", ""),
            e,
            null,
            true
         );
         synchronized (target) {
            target.ready = false;
         }
      }
   }
}
