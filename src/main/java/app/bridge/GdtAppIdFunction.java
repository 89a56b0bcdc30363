package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class GdtAppIdFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate viewDelegate) {
        return ((APPStatus) args.get(0)).getAPPID();
    }
}
