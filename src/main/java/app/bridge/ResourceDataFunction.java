/*
 * Bridge function that casts its first argument to a Smaato VastCompanionScenario and returns its
 * resourceData field directly.
 */
package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class ResourceDataFunction implements Function {
    @Override
    public Object invoke(ArrayList arguments, ViewDelegate delegate) {
        return ((VastCompanionScenario) arguments.get(0)).resourceData;
    }
}
