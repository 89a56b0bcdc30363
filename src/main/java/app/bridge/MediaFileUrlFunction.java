package app.bridge;

import app.ui.delegate.ViewDelegate;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlFunction implements Function {
    @Override // app.bridge.Function
    public final Object invoke(ArrayList list, ViewDelegate algorithmDelegate) {
        return ((MediaFile) list.get(0)).getUrl();
    }
}
