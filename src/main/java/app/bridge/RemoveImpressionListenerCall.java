package app.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class RemoveImpressionListenerCall implements Function {
    public RemoveImpressionListenerCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        LevelPlayImpressionDataListener arg = (LevelPlayImpressionDataListener)args.get(0);
        LevelPlay.removeImpressionDataListener(arg);
        return null;
    }
}
