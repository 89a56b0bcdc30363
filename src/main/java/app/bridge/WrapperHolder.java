package app.bridge;

public final class WrapperHolder {
    public final InitTask wrapper;

    public WrapperHolder(InitTask task) {
        this.wrapper = task;
    }
}
