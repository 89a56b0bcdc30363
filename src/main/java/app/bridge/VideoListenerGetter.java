package app.bridge;

import com.tapjoy.TJPlacement;

import app.ui.delegate.ViewDelegate;

import java.util.ArrayList;

public final class VideoListenerGetter implements Function {

    @Override
    public final Object invoke(ArrayList list, ViewDelegate viewDelegate) {
        return ((TJPlacement) list.get(0)).getVideoListener();
    }
}
