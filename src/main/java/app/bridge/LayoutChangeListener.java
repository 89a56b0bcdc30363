package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final JsBridgeHandlers owner;
    public final List arguments;
    public final boolean async;
    public final AdUnit2 function;
    public final ScriptScope context;
    public final AdMessageHandler2 scope;

    public LayoutChangeListener(JsBridgeHandlers jbh, AdUnit2 adUnit2, AdMessageHandler2 bridgeHandler, ScriptScope scriptScope, List list, boolean z) {
        this.owner = jbh;
        this.arguments = list;
        this.async = z;
        this.function = adUnit2;
        this.context = scriptScope;
        this.scope = bridgeHandler;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        final AdMessageHandler2 bridgeHandler = this.scope;
        final AdUnit2 adUnit2 = this.function;
        try {
            final ArrayList<Object> mergeArgs = JsBridgeHandlers.mergeArgs(this.owner, this.arguments, new Object[]{this, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8)});
            if (this.async) {
                ScriptScope scriptScope = this.context;
                adUnit2.invoke(scriptScope, scriptScope.root, bridgeHandler, mergeArgs);
            } else {
                ThreadHelper.runInBackground(new AdTask(this, mergeArgs));
            }
        } catch (Throwable th) {
            Utils.logFailure(bridgeHandler.getSessionId(), StringFog.decrypt("", "") + adUnit2.name, th, false);
        }
    }
}
