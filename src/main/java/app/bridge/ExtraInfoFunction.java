/*
 * Bridge function that returns the extra info of the LiteAbstractAD object passed as its first
 * argument.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class ExtraInfoFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((LiteAbstractAD)arguments.get(0)).getExtraInfo();
    }
}
