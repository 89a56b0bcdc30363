/*
 * Safe task that, when run, only dereferences the engine host reached through its
 * ActivityFinishTask's session.
 */
package app.bridge;

public final class ContextTask extends SafeRunnable {
    public final ActivityFinishTask host;

    public ContextTask(ActivityFinishTask activityFinishTaskHost) {
        this.host = activityFinishTaskHost;
    }

    @Override
    public final void doWork() {
        // 只确认引擎宿主存在
        this.host.session.engineHost.getClass();
    }
}
