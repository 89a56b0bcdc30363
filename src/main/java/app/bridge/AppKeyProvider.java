package app.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AppKeyProvider implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        return AdRegistration.getAppKey();
    }
}
