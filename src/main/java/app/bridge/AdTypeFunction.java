/*
 * Bridge function that casts its first argument to a FairBid Placement and returns that
 * placement's ad type.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class AdTypeFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((Placement) arguments.get(0)).getAdType();
    }
}
