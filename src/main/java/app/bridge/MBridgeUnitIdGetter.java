package app.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class MBridgeUnitIdGetter implements Function  {

    @Override
    public Object invoke(ArrayList args, ViewDelegate delegate) {
        return ((MBridgeIds) args.get(0)).getUnitId();
    }

}
