package app.bridge;

import io.presage.Presage;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class PresageInstanceGetter implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate dispatcher) {
        return Presage.getInstance();
    }
}
