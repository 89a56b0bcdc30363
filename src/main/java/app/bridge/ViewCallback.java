package app.bridge;

import android.view.View;

public interface ViewCallback {
    void onViewEvent(ClickListenerWrapper listenerWrapper, View view);
}
