package app.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdStateListenerFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        ((AdInteractor)args.get(0)).addStateListener(((StateMachine.Listener)args.get(1)));
        return null;
    }
}
