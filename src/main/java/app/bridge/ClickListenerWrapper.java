package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClickListenerWrapper extends ListenerWrapper implements View.OnClickListener {
   public static final String TAG = StringFog.decrypt("", "");
   public final ViewCallback interceptor;

   public ClickListenerWrapper(View.OnClickListener listener, ViewCallback interceptor) {
      super(listener);
      this.interceptor = interceptor;
   }

   @Override
   public final void onClick(View view) {
      try {
         this.interceptor.onViewEvent(this, view);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.logError(TAG, message, e, false);
      }

      Object listener = this.listener;
      if (listener != null) {
         ((View.OnClickListener) listener).onClick(view);
      }
   }
}
