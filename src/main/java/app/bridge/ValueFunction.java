package app.bridge;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ValueFunction implements Function {
    public final int mode;
    public final BridgeHandler target;

    public ValueFunction(BridgeHandler target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        switch(mode) {
            case 0:
                String className = (String)args.get(0);
                return target.findClass(className, false);
            case 1:
                return target.fallbackName != null;
            default:
                String name = (String)Utils.getArg(args, 0, String.class);
                target.fallbackName = name;
                return name;
        }
    }
}
