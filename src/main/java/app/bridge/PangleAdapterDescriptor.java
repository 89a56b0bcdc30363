package app.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleAdapterDescriptor extends AdapterBase {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return PAGSdk.class;
    }

    public PangleAdapterDescriptor(int i) {
        super(i);
    }
}
