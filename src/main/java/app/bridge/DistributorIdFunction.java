/*
 * Bridge function that casts its first argument to a HyprMX DependencyHolder and returns the
 * distributor id it holds.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((DependencyHolder) arguments.get(0)).getDistributorId();
    }
}
