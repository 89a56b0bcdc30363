/*
 * A BaseSession subclass whose isSessionActive always returns false. Its constructor only forwards
 * the app to the superclass.
 */
package app.analytics;

public final class EngagementSessionStub extends BaseSession {
    @Override
    public final boolean isSessionActive() {
        return false;
    }

    public EngagementSessionStub(MeasurementApp engagement) {
        super(engagement);
    }
}
