package app.bridge;

import java.util.ArrayList;

public final class AdTask extends SafeRunnable {

    public final LayoutChangeListener bridge;
    public final ArrayList callbacks;

    public AdTask(LayoutChangeListener bridge, ArrayList callbacks) {
        this.bridge = bridge;
        this.callbacks = callbacks;
    }

    @Override
    public final void doWork() {
        LayoutChangeListener layoutChangeListener = this.bridge;
        AdUnit2 adUnit2 = layoutChangeListener.function;
        ScriptScope scriptScope = layoutChangeListener.context;
        adUnit2.invoke(scriptScope, scriptScope.root, layoutChangeListener.scope, this.callbacks);
    }
}
