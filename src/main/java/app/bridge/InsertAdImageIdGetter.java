package app.bridge;

import com.bytedance.sdk.openadsdk.R$id;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class InsertAdImageIdGetter implements Function {
    public InsertAdImageIdGetter() {
    }

    @Override
    public final Object invoke(ArrayList listArgs, ViewDelegate viewDelegate) {
        return Integer.valueOf(R$id.tt_insert_ad_img);
    }
}
