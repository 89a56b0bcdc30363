package app.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdNetworkAdapter extends AdAdapter2 {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return FiveAd.class;
    }

    @Override
    public final String getAlias() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BridgeHandler createAdapter() {
        return new FiveCorpAdapter(StringFog.decrypt("", ""));
    }
}
