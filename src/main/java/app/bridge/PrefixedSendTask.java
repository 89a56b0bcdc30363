package app.bridge;

public final class PrefixedSendTask extends SafeRunnable {
    public final EventContext context;
    public final Envelope payload;

    public PrefixedSendTask(EventContext eventContext, Envelope envelope) {
        this.context = eventContext;
        this.payload = envelope;
    }

    @Override
    public final void doWork() {
        EventContext eventContext = this.context;
        eventContext.events.send(eventContext.prefix + this.payload.requestId);
    }
}
