package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class IconUrlGetter implements Function {
    public IconUrlGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((CampaignEx) listArgs.get(0)).getIconUrl();
    }
}
