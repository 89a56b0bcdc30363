package app.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class AdvertiserDomainExtractor implements Function {
    @Override
    public final Object invoke(ArrayList args, ViewDelegate adInfoHolder) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return impressionData.getAdvertiserDomain();
    }
}
