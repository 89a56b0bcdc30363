package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class MintegralSdkFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
