package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class VideoListenerSetter implements Function {
    @Override
    public final Object invoke(ArrayList list, ViewDelegate delegate) {

        InneractiveContentController contentcontroller = (InneractiveContentController) list.get(0);
        VideoContentListener videocontentlistener = (VideoContentListener) list.get(1);
        contentcontroller.setEventsListener(videocontentlistener);
        return null;
    }
}
