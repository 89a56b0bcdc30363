package app.bridge;

public final class ReleaseSessionTask extends SafeRunnable {

    public final PostTask2 session;

    public ReleaseSessionTask(PostTask2 session) {
        this.session = session;
    }

    @Override
    public void doWork() {
        AdQualityManager.notifyInitResult(session.manager);
    }

}
