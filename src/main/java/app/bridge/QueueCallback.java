package app.bridge;

import androidx.fragment.app.g_2;

import app.appset.ValueWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class QueueCallback extends SafeRunnable {
    public final InitTask task;

    public QueueCallback(InitTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        // Send the report unless an ad has reached a final state.
        boolean isFinalReport = true;
        ValueWrapper preroll = task.manager.connector;
        if (preroll != null) {
            ReportScheduler stream = (ReportScheduler) preroll.reporter;
            if (stream != null) {
                stream.enabled = true;

                HashMap values = (HashMap) ((ValueWrapper)
                        stream.session.value).values;
                ArrayList tags;
                if (values != null && !values.isEmpty()) {
                    tags = new ArrayList(values.values());
                } else {
                    tags = new ArrayList();
                }

                // Break early when any ads have reached a final state.
                Iterator svc = tags.iterator();
                while (svc.hasNext()) {
                    AdStateTracker session = (AdStateTracker) svc.next();
                    EventType state = session.state;
                    EventType ERROR = EventType.ERROR;
                    EventType TIMEOUT = EventType.TIMEOUT;
                    EventType CANCELLED = EventType.CANCELLED;
                    if (state == ERROR || state == TIMEOUT || state == CANCELLED) {
                        isFinalReport = false;
                        break;
                    }
                }

                if (isFinalReport) {
                    stream.sendReport(false);
                }
            }
        }

        // Notify the manager when the config flag is set.
        boolean isReady;
        synchronized (task.manager) {
            g_2 fragment = BaseFragment.getInstance();
            isReady = fragment.z();
        }
        if (isReady) {
            AdQualityManager.notifyInitResult(task.manager);
        }
    }
}
