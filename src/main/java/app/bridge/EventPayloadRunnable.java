package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.appset.ValueWrapper;

public final class EventPayloadRunnable implements Runnable {
   public final ReportScheduler owner;
   public final JSONObject payload;
   public final boolean flag;
   public final long timestamp;
   public final int counter;

   public EventPayloadRunnable(ReportScheduler owner, JSONObject payload, boolean flag, long timestamp, int counter) {
      this.owner = owner;
      this.payload = payload;
      this.flag = flag;
      this.timestamp = timestamp;
      this.counter = counter;
   }

   @Override
   public final void run() {
      ReportScheduler owner = this.owner;
      JSONObject payload = this.payload;
      boolean flag = this.flag;
      long timestamp = this.timestamp;
      int counter = this.counter;
      SettingsManager settings = SettingsManager.getInstance();
      boolean shutdown;
      synchronized (settings) {
         shutdown = settings.shutdown;
      }

      if (shutdown) {
         return;
      }

      try {
         if (owner.lastSentAt > 0L && timestamp > 0L) {
            payload.put(StringFog.decrypt("", ""), timestamp - owner.lastSentAt);
         }

         if (owner.retryCount > 0 && counter > 0) {
            payload.put(StringFog.decrypt("", ""), counter - owner.retryCount);
         }

         payload.put(StringFog.decrypt("", ""), flag);
      } catch (Exception e) {
         String tag = ReportScheduler.TAG;
         SdkLogger.logErrorWith(
            tag,
            tag,
            StringFog.decrypt("", ""),
            e,
            null,
            false
         );
      }

      EventLogger logger = ((InitTask)((SessionState)((ValueWrapper)owner.preferences.session)
            .state)
         .owner)
         .config
         .eventLogger;
      logger.logEvent(StringFog.decrypt("", ""), payload, null, null);
   }
}
