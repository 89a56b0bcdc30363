/*
 * Bridge function that wraps the executor or map passed as its first argument in a delegate-aware
 * wrapper, chosen by the kind fixed at construction. Kinds 0 and 1 build an ExecutorWrapper or
 * ManagerMap and need the source to be an AmazonAdNetwork; any other kind builds a WeakViewMap and
 * needs a ScopeProvider.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class CollectionFactory implements Function {
    /**
     * Selects the wrapper in invoke and never changes after construction.
     */
    public final int kind;
    public final BridgeHandler source;

	public CollectionFactory(BridgeHandler source, int key) {
        this.kind = key;
        this.source = source;
	}

	@Override
	public Object invoke(ArrayList args, ViewDelegate delegate) {
        switch (this.kind) {
            case 0:
                ThreadPoolExecutor executor = (ThreadPoolExecutor) args.get(0);
                return new ExecutorWrapper((AmazonAdNetwork) this.source, executor, delegate);
            case 1:
                HashMap map = (HashMap) args.get(0);
                return new ManagerMap((AmazonAdNetwork) this.source, map, delegate);
            // Every kind other than 0 and 1 lands here, so the argument must be a WeakHashMap or
            // the cast fails.
            default:
                WeakHashMap map2 = (WeakHashMap) args.get(0);
                return new WeakViewMap((ScopeProvider) this.source, map2, delegate);
        }
    }
}
