package app.bridge;

public final class DispatchTask2 extends SafeRunnable {
   public final RegisterListenerTask holder;

   public DispatchTask2(RegisterListenerTask holder) {
      this.holder = holder;
   }

   @Override
   public final void doWork() {
      Holder.dispatch(this.holder.owner.owner);
   }
}
