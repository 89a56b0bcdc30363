package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ui.delegate.ViewDelegate;
import error.AdError2;

public final class AdListenerProxy extends AdListener implements DelegateSource {
   public final AdListener delegate;
   public final ViewDelegate context;
   public final Ad2 owner;

   public AdListenerProxy(Ad2 owner, AdListener delegate, ViewDelegate context) {
      this.owner = owner;
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final Object getDelegate() {
      return this.delegate;
   }

   @Override
   public final void b() {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[0]);
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.b();
      }

   }

   @Override
   public final void c(AdError2 error) {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[]{error});
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.c(error);
      }

   }

   @Override
   public final void e() {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[0]);
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.e();
      }

   }

   @Override
   public final void f() {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[0]);
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.f();
      }

   }

   @Override
   public final void n() {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[0]);
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.n();
      }

   }

   @Override
   public final void q() {
      this.owner.dispatchAsync(this, this.context, StringFog.decrypt("", ""), new Object[0]);
      AdListener listener = this.delegate;
      if (listener != null) {
         listener.q();
      }

   }
}
