package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoMediaFileFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList arrayList, ViewDelegate viewDelegate) {
        return ((VideoAd) arrayList.get(0)).getMediaFile();
    }
}
