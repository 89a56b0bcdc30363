package app.bridge;

public final class RunnableTask2 extends Action {
    public final ExecuteOnMainTask task;
    
    public RunnableTask2(ExecuteOnMainTask task) {
        this.task = task;
    }
    
    @Override
    public final void doWork() {
        this.task.run();
    }
}
