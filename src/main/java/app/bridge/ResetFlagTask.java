package app.bridge;

import app.bridge2.Bridge;

import app.fragment.FragmentCallback;

import app.exercise.ExerciseBean;

public final class ResetFlagTask extends SafeRunnable {
    public ResetFlagTask(SessionState connector) {
        this.connector = connector;
    }

    public final SessionState connector;

    @Override
    public final void doWork() {
        Object owner = ((ExerciseBean) connector.owner).callback;
        AdapterBase2 adapter = (AdapterBase2) ((Bridge)
                ((FragmentCallback) owner).bridge).delegate;

        String tag = AdapterBase2.TAG;
        synchronized (adapter) {
            adapter.ready = false;
        }
    }
}
