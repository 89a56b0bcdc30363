package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        // Get the dependency holder from the arguments list.
        DependencyHolder dependency = (DependencyHolder) args.get(0);

        // Return the dependency's preloaded data.
        return dependency.getPreloadedData();
    }
}
