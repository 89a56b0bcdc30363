package app.bridge;

import com.google.android.gms.internal.ads.ju1;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import request.RequestInfo;

public final class AdRequestState {
    public RequestInfo info;
    public ju1 ad;
    public List entries;
    public int count;

    static {
        StringFog.decrypt("", "");
    }
}
