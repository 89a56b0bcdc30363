/*
 * Bridge function that ignores its arguments and delegate and returns the delegate currently
 * registered with Chartboost.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class ChartboostDelegateFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return Chartboost.getDelegate();
    }
}
