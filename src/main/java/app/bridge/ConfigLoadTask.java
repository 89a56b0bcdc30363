package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.constraints.ExerciseBean;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ConfigLoadTask extends SafeRunnable {
    public final AppendJsonTask task;
    public final JSONObject params;

    public ConfigLoadTask(AppendJsonTask task, JSONObject params) {
        this.task = task;
        this.params = params;
    }

    @Override
    public final void doWork() {
        ExerciseBean bean = task.callback;
        JSONObject mutParams = params;

        ((AdapterBase2) bean.adapter).configStore.update(mutParams);

        AdapterBase2 adapter = (AdapterBase2) bean.adapter;

        ContextHolder contextHolder = adapter.contextHolder;
        ConstantStrings sourceName = adapter.config;

        String sourcePartner;
        if (BaseFragment.getInstance().useStateName) {
            sourcePartner = adapter.getState().getDisplayName();
        } else {
            RemoteConfig3 remoteConfig = adapter.getState();
            JSONObject cfg;
            synchronized (remoteConfig) {
                cfg = remoteConfig.config;
            }
            JSONObject mediationCfg = cfg.optJSONObject(StringFog.decrypt("", ""));

            sourcePartner = remoteConfig.defaultValue;
            if (mediationCfg != null) {
                sourcePartner = mediationCfg.optString(StringFog.decrypt("", ""), sourcePartner);
            }
        }

        String sdkKeyName = sourceName.value;
        if (sdkKeyName == null) {
            sdkKeyName = "";
        }
        sdkKeyName += StringFog.decrypt("", "");
        sdkKeyName += sourcePartner == null ? "" : sourcePartner;

        DeviceInfo di = adapter.transport.deviceInfo;
        Context ctx = adapter.context;

        SdkState global = BaseFragment.getInstance();
        boolean attempsZero = global.isActive() && global.lastRetryCount != global.getRetryCount();

        SessionState fciCallback = new SessionState(bean, 13);

        if (TextUtils.isEmpty(sdkKeyName)) {
            SdkLogger.logVerbose(ContextHolder.keyName, ContextHolder.keyName, StringFog.decrypt("", ""), true);
            return;
        }

        TaskItem item = new TaskItem(mutParams, sdkKeyName, di, ctx, attempsZero);

        if (contextHolder.ready) {
            SdkLogger.logError(ContextHolder.keyName, StringFog.decrypt("", ""));
        } else {
            RequestTask requestTask = new RequestTask(contextHolder, fciCallback, item);
            String tag = TaskExecutor.TAG;
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(requestTask);
                executor.shutdown();
            } catch (Throwable e) {
                Utils.logException(TaskExecutor.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}
