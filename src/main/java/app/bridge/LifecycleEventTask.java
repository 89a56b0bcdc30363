package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.session.FragmentCallback;

public final class LifecycleEventTask extends SafeRunnable {
   public final FragmentCallback sessionHolder;
   public final Activity activity;

   public LifecycleEventTask(FragmentCallback sessionHolder, Activity activity) {
      this.sessionHolder = sessionHolder;
      this.activity = activity;
   }

   @Override
   public final void doWork() {
      FragmentCallback holder = this.sessionHolder;
      AdapterBase2 adapter = (AdapterBase2)holder.holder;
      Caller caller = adapter.caller;
      String key = StringFog.decrypt("", "");
      caller.getClass();
      ThreadHelper.runInBackground(new CallerTask(caller, key));
      adapter.dispatch(
         StringFog.decrypt("", ""),
         FragmentCallback.buildArgs(holder, this.activity),
         null,
         null
      );
   }
}
