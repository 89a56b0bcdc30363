package app.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class HtmlUrlGetter implements Function {
    public HtmlUrlGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return ((CampaignEx) listArgs.get(0)).getHtmlUrl();
    }
}
