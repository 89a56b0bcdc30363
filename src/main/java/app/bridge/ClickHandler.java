package app.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements ViewClickListener {
    public final List args;
    public final JsBridgeHandlers handlers;
    public final AdMessageHandler2 request;
    public final ScriptScope scope;
    public final AdUnit2 unit;

    public ClickHandler(JsBridgeHandlers jsBridgeHandlers, AdUnit2 adUnit2, ScriptScope scriptScope, AdMessageHandler2 adMessageHandler2, List list) {
        this.handlers = jsBridgeHandlers;
        this.unit = adUnit2;
        this.scope = scriptScope;
        this.request = adMessageHandler2;
        this.args = list;
    }

    @Override // app.bridge.ViewClickListener
    public final void onViewClicked(AdQualityTarget adQualityTarget, View view) {
        ArrayList mergeArgs = JsBridgeHandlers.mergeArgs(this.handlers, this.args, new Object[]{this, adQualityTarget, view});
        AdUnit2 adUnit2 = this.unit;
        adUnit2.getClass();
        ScriptScope scriptScope = this.scope;
        adUnit2.invoke(scriptScope, scriptScope.root, this.request, mergeArgs);
    }
}
