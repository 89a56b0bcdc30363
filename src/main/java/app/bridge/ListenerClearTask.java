package app.bridge;

import java.util.ArrayList;

public final class ListenerClearTask extends Action {
    public final AdQualityManager owner;
    public ListenerClearTask(AdQualityManager manager) {
        this.owner = manager;
    }

    @Override
    public final void doWork() {
        AdQualityManager owner = this.owner;
        ArrayList sessions = owner.sessions != null ? new ArrayList(owner.sessions) : new ArrayList();

        for (Object session : sessions) {
            Session2 manager = ((Session2) session);
            manager.close();
        }

        ArrayList collected = AdQualityManager.getSessions(this.owner);
        if (collected != null) {
            collected.clear();
        }

        this.owner.sessions = null;
        this.owner.typeRegistry = null;
    }
}
