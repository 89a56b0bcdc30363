package app.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

import app.ui.delegate.ViewDelegate;

public final class StaticResourceUriGetter implements Function {

    public StaticResourceUriGetter() {}

    public Object invoke(ArrayList resources, ViewDelegate delegate) {
        return ((StaticResource) resources.get(0)).uri;
    }
}
