package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CreativeIdGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((ImpressionData) arrayList.get(0)).getCreativeId();
    }
}
