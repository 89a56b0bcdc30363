package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class CampaignGetter implements Function {
    @Override
    public Object invoke(ArrayList arrayList, ViewDelegate anchor) {
        return ((Advertisement) arrayList.get(0)).getCampaign();
    }
}
