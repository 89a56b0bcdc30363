package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.ui.delegate.ViewDelegate;

public final class WeakViewMap extends WeakHashMap implements DelegateSource {
   public final CallLogger logger;
   public final ViewDelegate scope;

   public WeakViewMap(CallLogger callLogger, WeakHashMap weakHashMap, ViewDelegate scope) {
      super(weakHashMap);
      this.logger = callLogger;
      this.scope = scope;
   }

   @Override
   public final Object unwrap() {
      return this;
   }

   // Reports each insertion to the logger before storing it.
   @Override
   public final Object put(Object key, Object value) {
     View view = (View) key;
     WeakReference reference = (WeakReference) value;
     String str = StringFog.decrypt("", "");
     Object[] args = new Object[]{view, reference};
      this.logger.logCall(this, this.scope, str, args);
      return (WeakReference) super.put(view, reference);
   }
}
