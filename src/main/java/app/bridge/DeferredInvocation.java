package app.bridge;

import java.util.ArrayList;

public final class DeferredInvocation extends SafeRunnable {

   public final ArrayList args;
   public final AttachStateListener owner;
   public final AdUnit2 target;

   public DeferredInvocation(AttachStateListener owner, AdUnit2 target, ArrayList args) {
      this.owner = owner;
      this.target = target;
      this.args = args;
   }

   @Override
   public final void doWork() {
      ScriptScope scope = this.owner.request;
      this.target.invoke(scope, scope.root, this.owner.logger, this.args);
   }
}
