package app.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdTypeMapper implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        String type = (String) args.get(0);
        int hashCode = type.hashCode();
        if (hashCode != -1372958932) {
            if (hashCode != 433141802) {
                if (hashCode != 543046670) {
                    if (hashCode == 1951953708 && type.equals(StringFog.decrypt("", ""))) {
                        return Constants.AdType.BANNER;
                    }
                } else if (type.equals(StringFog.decrypt("", ""))) {
                    return Constants.AdType.REWARDED;
                }
            } else if (type.equals(StringFog.decrypt("", ""))) {
                return Constants.AdType.UNKNOWN;
            }
        } else if (type.equals(StringFog.decrypt("", ""))) {
            return Constants.AdType.INTERSTITIAL;
        }
        return null;
    }
}
