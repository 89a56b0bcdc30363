package app.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PreloadedVastParamsGetter implements Function {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((PreloadedVastData) args.get(0)).getParameters();
    }

}
