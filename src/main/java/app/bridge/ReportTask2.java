package app.bridge;

import java.util.List;

public final class ReportTask2 extends AbstractTask {
    public final List args;
    public final AdMessageHandler2 handler;
    public final String name;

    public ReportTask2(AdMessageHandler2 handler2, String name2, List eventArgs) {
        this.handler = handler2;
        this.name = name2;
        this.args = eventArgs;
    }

    @Override
    public final void doWork() {
        AdMessageHandler2.dispatchAd(this.handler, this.name, false, false, this.args);
    }
}
