package app.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class GetImpressionDataCall implements Function {
    public GetImpressionDataCall() {
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        Object result = ((LevelPlayImpressionData)args.get(0)).getAllData();
        return result;
    }
}
