package app.bridge;

import com.moloco.sdk.publisher.Moloco;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class MolocoInstanceFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate context) {
        return Moloco.INSTANCE;
    }
}
