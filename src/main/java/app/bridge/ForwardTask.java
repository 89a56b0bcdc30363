package app.bridge;

import java.util.ArrayList;

public final class ForwardTask extends SafeRunnable {
    public final ReceiverHolder holder;
    public final ArrayList items;

    public ForwardTask(ReceiverHolder holder, ArrayList items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final void doWork() {
        holder.handler.dispatch(items);
    }
}
