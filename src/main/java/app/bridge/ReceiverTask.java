package app.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReceiverTask extends SafeRunnable {
    public final Provider receiver;
    public final Intent intent;
    public final Context context;

    public ReceiverTask(Provider receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void doWork() {
        try {
            if (intent.getAction().equals(StringFog.decrypt("", ""))) {
                String tag = Provider.TAG;
                SdkLogger.logDebugAlways(tag, StringFog.decrypt("", ""));
                if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    SdkLogger.logDebugAlways(tag, StringFog.decrypt("", ""));
                    ThreadHelper.runOnUiThread(new ResetTask(this));
                } else if (Provider.isAllowed(receiver, context)) {
                    ThreadHelper.runOnUiThread(new ListenerBroadcastTask(this));
                } else {
                    ThreadHelper.runOnUiThread(new ClearFlagTask(this));
                }
            }
        } catch (Exception e) {
            Utils.reportError(Provider.TAG, StringFog.decrypt("", ""), e, false);
        }
    }

}
