package app.bridge;

public final class SafeRunnableAdapter extends SafeRunnable {
    public final Session2 session;

    public SafeRunnableAdapter(Session2 session) {
        super();
        this.session = session;
    }

    @Override
    public void doWork() {
        this.session.execute();
    }
}
