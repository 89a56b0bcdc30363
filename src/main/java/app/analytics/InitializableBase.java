/*
 * Two-phase base for components: construction counts the object in the app's created tally, and
 * initialize() runs the subclass hook once, counts it and sets the flag that ensureInitialized()
 * checks.
 */
package app.analytics;

public abstract class InitializableBase extends ComponentBase {
    public boolean initialized;

    public InitializableBase(ModuleBase moduleBase) {
        super(moduleBase);
        app.created ++;
    }

    public abstract void onInitialize();

    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        app.initializations ++;
        // Set only after onInitialize() returns, so a throwing hook leaves it false and
        // initialize() can be called again.
        initialized = true;
    }
}
