/*
 * Counts each component on its MeasurementApp owner at construction and tracks one-time
 * initialization, which requireInitialized() checks before the component is used.
 */
package app.analytics;

public abstract class ManagedComponent extends BaseComponent {
    public boolean initialized;

    public ManagedComponent(MeasurementApp measurementApp) {
        super(measurementApp);
        ((MeasurementApp) this.owner).componentCount++;
    }

    public final void requireInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A deferred component is left uninitialized here, so a later call passes the first check
     * again and requireInitialized() keeps throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Components that defer their setup are counted and marked elsewhere.
        if (!isInitDeferred()) {
            ((MeasurementApp) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean isInitDeferred();
}
