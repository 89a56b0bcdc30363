package app.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PresageOptinVideoCallbackSetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate dispatcher) {
        PresageOptinVideo anObject;
        PresageOptinVideoCallback presageOptinVideoCallback;
        anObject = (PresageOptinVideo) args.get(0);
        presageOptinVideoCallback = (PresageOptinVideoCallback) args.get(1);
        
        anObject.setOptinVideoCallback(presageOptinVideoCallback);
        return null;
    }
}
