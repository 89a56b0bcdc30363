package app.bridge;

/**
 * Checks whether a given event key is one of the priority keys,
 * and if so posts a TimerStopTask to the main thread.
 */
public final class ContainedKeyTask extends SafeRunnable {

    public final Dispatcher owner;


    /** The event key to check. */
    public final String key;

    /**
     * @param dispatcher the owning dispatcher
     * @param eventKey the event key associated with this dispatch
     */

    public ContainedKeyTask(Dispatcher dispatcher, String eventKey) {
        this.owner = dispatcher;
        this.key = eventKey;
    }

    /**
     * If the @key is present in @JsonKeys.PRIORITY_KEYS,
     * posts a new task to the main thread using @ThreadHelper.postToMainThread().
     */
    @Override
    public final void doWork() {
        if (JsonKeys.PRIORITY_KEYS.contains(key)) {
            ThreadHelper.postToMainThread(new TimerStopTask(this));
        }
    }
}
