package app.bridge;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class ProtoAnyValueGetter implements Function {
    @Override
    public final Object invoke(ArrayList objs, ViewDelegate viewDelegate) {
        Any any = (Any) objs.get(0);
        return any.getValue();
    }
}
