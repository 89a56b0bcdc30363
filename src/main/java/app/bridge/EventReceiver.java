package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class EventReceiver extends BroadcastReceiver {
    public final JsBridgeHandlers service;
    public final boolean immediate;
    public final AdUnit2 settings;
    public final ScriptScope request;
    public final AdMessageHandler2 loader;
    public final List args;

    public EventReceiver(JsBridgeHandlers service, AdUnit2 settings, AdMessageHandler2 loader, ScriptScope request, List args, boolean immediate) {
        this.service = service;
        this.immediate = immediate;
        this.settings = settings;
        this.request = request;
        this.loader = loader;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdMessageHandler2 loader = this.loader;
        AdUnit2 settings = this.settings;
        try {
            if (this.immediate) {
                ScriptScope scriptScope = this.request;
                List args = this.args;
                Object[] callArgs = {this, context, intent};
                ArrayList list = JsBridgeHandlers.mergeArgs(this.service, args, callArgs);
                settings.getClass();
                settings.invoke(scriptScope, scriptScope.root, loader, list);
            } else {
                ThreadHelper.runInBackground(new ReceiveTask(this, context, intent));
            }
        } catch (Throwable error) {
            Utils.logError(loader.getSessionId(),
                    StringFog.decrypt("", "") + settings.name,
                    error, false);
        }
    }
}
