package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PackageNameGetter implements Function {
    public PackageNameGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((CampaignEx) listArgs.get(0)).getPackageName();
    }
}
