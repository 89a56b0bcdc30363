package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class VideoErrorListener implements MediaErrorListener {

    public final JsBridgeHandlers owner;
    public final AdUnit2 manager;
    public final ScriptScope options;
    public final AdMessageHandler2 presenter;
    public final List listeners;

    public VideoErrorListener(JsBridgeHandlers owner, AdUnit2 manager, ScriptScope options, AdMessageHandler2 presenter, List listeners) {
        this.owner = owner;
        this.manager = manager;
        this.options = options;
        this.presenter = presenter;
        this.listeners = listeners;
    }

    @Override
    public final boolean onMediaError(MediaInfoListener mediaInfoListener, MediaPlayer player, int what, int extra) {
        Object[] args = {this, mediaInfoListener, player, what, extra};
        ArrayList list = JsBridgeHandlers.mergeArgs(owner, listeners, args);
        AdUnit2 manager = this.manager;
        manager.getClass();
        ScriptScope options = this.options;
        return manager.invoke(options, options.root, this.presenter, list).weight();
    }
}
