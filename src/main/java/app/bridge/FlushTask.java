package app.bridge;

import java.util.ArrayList;

public final class FlushTask extends SafeRunnable {
    public final FlushSource parent;
    public final ArrayList targets;

    public FlushTask(FlushSource parent, ArrayList targets) {
        this.parent = parent;
        this.targets = targets;
    }

    @Override
    public final void doWork() {
        FlushHelper.flush(parent.queue, targets);
    }
}
