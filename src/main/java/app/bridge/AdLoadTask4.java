package app.bridge;

import android.text.TextUtils;

import app.appset.ValueWrapper;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadTask4 extends SafeRunnable {
   public final AdQualityManager manager;
   public final Session2 request;
   public final String adUnitId;
   public final String source;

   public AdLoadTask4(AdQualityManager manager, Session2 request, String adUnitId, String source) {
      this.manager = manager;
      this.request = request;
      this.adUnitId = adUnitId;
      this.source = source;
   }

   @Override
   public final void doWork() throws JSONException {
      AdQualityManager manager = this.manager;
      Session2 request = this.request;
      JSONObject json = AdQualityManager.buildEventJson(manager, request);
      json.put(StringFog.decrypt("", ""), true);
      AdQualityManager.getResults(manager).put(this.request.info.key, json);
      String name = this.request.adapter.getName();
      ValueWrapper wrapper = this.manager.connector;
      if (StringFog.decrypt("", "").equals(name)) {
         SdkLogger.logDebugAlways(
            StringFog.decrypt("", ""),
            this.request.info.name
               + StringFog.decrypt("", "")
         );
         if (wrapper != null) {
            ThreadHelper.runOnUiThread(new ListenerRegistrationTask(wrapper, this.adUnitId, EventType.DEFAULT));
         }
      } else if (this.manager.hasValidator(this.adUnitId)) {
         SdkLogger.logDebugAlways(
            StringFog.decrypt("", ""),
            this.request.info.name
               + StringFog.decrypt("", "")
         );
         if (wrapper != null) {
            ThreadHelper.runOnUiThread(new ListenerRegistrationTask(wrapper, this.adUnitId, EventType.DEFAULT));
         }

         json.put(StringFog.decrypt("", ""), true);
      } else {
         RemoteConfig remote = ConfigRegistry.getRemoteConfig();
         JSONObject values;
         synchronized (remote) {
            values = (JSONObject) remote.values;
         }
         if (!values.optBoolean(remote.flagKey)) {
            // Versions outside the supported range are rejected unless exempt
            if (!AdQualityManager.EXEMPT_VERSION.equals(name)
               && (TextUtils.isEmpty(name)
                  || Utils.compareVersion(name, this.request.info.minVersion) < 0
                  || Utils.compareVersion(name, this.request.info.maxVersion) > 0)) {
               json.put(StringFog.decrypt("", ""), false);
               if (wrapper != null) {
                  ThreadHelper.runOnUiThread(new ListenerTask(wrapper, this.adUnitId, FailEvent.SKIP));
               }

               String tag = StringFog.decrypt("", "");
               StringBuilder builder = new StringBuilder();
               builder.append(this.source);
               Utils.appendDecrypted("", "", name, builder);
               Utils.logMessage(
                  tag,
                  Utils.buildWithDecrypted("", "", builder),
                  null,
                  true,
                  true,
                  false
               );
               if (this.request.isValid()) {
                  this.manager
                     .getCallback()
                     .adQualitySdkInitFailed(
                        ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                        Utils.buildWithDecrypted(
                           "",
                           "",
                           new StringBuilder()
                              .append(this.request.info.name)
                              .append(StringFog.decrypt("", ""))
                              .append(this.request.adapter.getName())
                        )
                     );
               }

               json.remove(StringFog.decrypt("", ""));
               return;
            }
         }

         ThreadHelper.postToBackgroundThread(new SessionStartTask(this));
         AdQualityManager.getSessions(this.manager).add(this.request);
      }

      json.remove(StringFog.decrypt("", ""));
   }

   @Override
   public final void reportFailure(Throwable throwable) {
      ValueWrapper wrapper = this.manager.connector;
      if (wrapper != null) {
         ThreadHelper.runOnUiThread(new ListenerTask(wrapper, this.adUnitId, FailEvent.ERROR));
      }

      Utils.logMessage(
         StringFog.decrypt("", ""),
         StringFog.decrypt("", "") + this.adUnitId,
         throwable,
         true,
         true,
         true
      );
   }
}
