package app.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AddImpressionListenerFunction implements Function {

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        LevelPlayImpressionDataListener listener =
                (LevelPlayImpressionDataListener) args.get(0);
        LevelPlay.addImpressionDataListener(listener);
        return null;
    }
}
