package app.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class MBridgeSdkProvider implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
