package app.bridge;

public final class UiPostTask extends SafeRunnable {
   public final ActivityLifecycleAdapter holder;

   public UiPostTask(ActivityLifecycleAdapter holder) {
      this.holder = holder;
   }

   @Override
   public final void doWork() {
      ThreadHelper.runInBackground(new ResetFlagTask2(((ScheduledTask)this.holder.target).holder));
   }
}
