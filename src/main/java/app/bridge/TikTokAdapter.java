package app.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TikTokAdapter extends AdapterBase {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return TTAdSdk.class;
    }

    public TikTokAdapter(int i) {
        super(i);
    }
}
