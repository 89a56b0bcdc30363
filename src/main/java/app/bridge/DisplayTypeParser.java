package app.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class DisplayTypeParser implements Function {
    public DisplayTypeParser() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        String str = (String) listArgs.get(0);
        char c = 65535;
        switch (str.hashCode()) {
            case -2032180703:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 8;
                    break;
                }
            case -1841345251:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 5;
                    break;
                }
            case -1372958932:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 2;
                    break;
                }
            case -1201514634:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 6;
                    break;
                }
            case -77725029:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 4;
                    break;
                }
            case 73622449:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 3;
                    break;
                }
            case 543046670:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 1;
                    break;
                }
            case 1951953708:
                if (!str.equals(StringFog.decrypt("", ""))) {
                    break;
                } else {
                    c = 0;
                    break;
                }
        }
        switch (c) {
            case 0:
                return UnitDisplayType.BANNER;
            case 1:
                return UnitDisplayType.REWARDED;
            case 2:
                return UnitDisplayType.INTERSTITIAL;
            case 3:
                return UnitDisplayType.MRECT;
            case 4:
                return UnitDisplayType.LANDSCAPE;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 8:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }
}
