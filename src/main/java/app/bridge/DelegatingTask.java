package app.bridge;

public final class DelegatingTask extends SafeRunnable {
   public final TaskWrapper task;

   public DelegatingTask(TaskWrapper task) {
      this.task = task;
   }

   @Override
   public final void doWork() {
      this.task.inner.execute();
   }
}
