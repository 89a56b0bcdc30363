package app.bridge;

import com.fyber.FairBid;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FairBidAdapter extends AdAdapter2 {
    @Override
    public String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getSdkClass() {
        return FairBid.class;
    }

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public BridgeHandler createAdapter() {
        return new FairBidAdapter2(StringFog.decrypt("", ""));
    }
}
