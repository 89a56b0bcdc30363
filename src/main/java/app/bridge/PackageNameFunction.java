package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class PackageNameFunction implements Function {
    @Override
    public Object invoke(ArrayList args, ViewDelegate subject) {
        return ((CampaignEx)args.get(0)).getPackageName();
    }
}
