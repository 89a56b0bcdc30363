package app.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import app.ui.delegate.ViewDelegate;

public final class ManagerMap extends HashMap implements DelegateSource {
    public final BridgeReporter bridge;
    public final ViewDelegate delegate;

    public ManagerMap(BridgeReporter reporter, HashMap map, ViewDelegate viewDelegate) {
        super(map);
        this.bridge = reporter;
        this.delegate = viewDelegate;
    }

    @Override
    public final Object getMap() {
        return this;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        DTBFetchManager dTBFetchManager = (DTBFetchManager) obj2;
        String strDecrypt = StringFog.decrypt("", "");
        Object[] objArr = {str, dTBFetchManager};
        this.bridge.reportCall(this, this.delegate, strDecrypt, objArr);
        return (DTBFetchManager) super.put(str, dTBFetchManager);
    }
}
