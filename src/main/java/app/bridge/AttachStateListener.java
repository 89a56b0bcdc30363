package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final JsBridgeHandlers host;
    public final AdUnit2 attachAction;
    public final AdUnit2 detachAction;
    public final List args;
    public final boolean runSync;
    public final ScriptScope request;
    public final AdMessageHandler2 logger;

    public AttachStateListener(
            JsBridgeHandlers host,
            AdUnit2 attachAction,
            AdUnit2 detachAction,
            List args,
            boolean runSync,
            ScriptScope request,
            AdMessageHandler2 logger) {
        this.host = host;
        this.attachAction = attachAction;
        this.detachAction = detachAction;
        this.args = args;
        this.runSync = runSync;
        this.request = request;
        this.logger = logger;
    }

    public final void dispatch(final AdUnit2 unit, View view) {
        final AdMessageHandler2 adMessageHandler = logger;
        try {
            ArrayList mergedArgs = JsBridgeHandlers.mergeArgs(host, args, new Object[]{this, view});
            if (runSync) {
                ScriptScope scriptScope = request;
                unit.invoke(scriptScope, scriptScope.root, adMessageHandler, mergedArgs);
            } else {
                ThreadHelper.runInBackground(new DeferredInvocation(this, unit, mergedArgs));
            }
        } catch (Throwable e) {
            Utils.logError(adMessageHandler.getSessionId(), StringFog.decrypt("", "") + unit.name, e, false);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatch(attachAction, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        dispatch(detachAction, view);
    }
}
