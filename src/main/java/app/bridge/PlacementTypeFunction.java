package app.bridge;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PlacementTypeFunction implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate delegate) {
        String type = (String)args.get(0);
        if (type.equals(StringFog.decrypt("", ""))) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (type.equals(StringFog.decrypt("", ""))) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }
}
