/*
 * Bridge function that wraps the listener passed as its first argument in a proxy tied to the Ad2
 * host and the caller's delegate. The kind fixed at construction picks the proxy: 0 wraps an
 * EventCallback, 1 an AdLoadManager, and any other value an AdListener.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;
import events.EventCallback;
import loading.AdLoadManager;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;

/**
 * 侦听工厂装饰
 */
public final class ListenerFactory implements Function {
    public final int kind;
    public final Ad2 host;

    public ListenerFactory(Ad2 host, int key) {
        this.kind = key;
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        switch (kind) {
            case 0:
                EventCallback callback = (EventCallback) Utils.getArg(args, 0, EventCallback.class);
                return new EventCallbackProxy(this.host, callback, delegate);
            case 1:
                AdLoadManager manager = (AdLoadManager) Utils.getArg(args, 0, AdLoadManager.class);
                return new AdLoadProxy(this.host, manager, delegate);
            // Every kind other than 0 and 1 falls here, so the argument must be an AdListener.
            default:
                AdListener listener = (AdListener) Utils.getArg(args, 0, AdListener.class);
                return new AdListenerProxy(this.host, listener, delegate);
        }
    }
}
