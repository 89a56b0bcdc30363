package app.bridge;

public final class ReadyNotifyTask extends SafeRunnable {
    public final ReportScheduler session;

    public ReadyNotifyTask(ReportScheduler session) {
        this.session = session;
    }

    @Override
    public final void doWork() {
        session.sendReport(true);
    }
}
