package app.bridge;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoAdInfoExtractor implements Function {
    @Override
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VideoAd) arrayList.get(0)).getInfo();
    }
}
