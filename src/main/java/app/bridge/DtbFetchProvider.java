package app.bridge;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class DtbFetchProvider implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return DTBFetchFactory.getInstance();
    }
}
