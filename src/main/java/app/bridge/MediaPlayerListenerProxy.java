package app.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerListenerProxy implements PlayerEventListener {
    public final PlayerEventListener delegate;

    public MediaPlayerListenerProxy(PlayerEventListener playerEventHandler) {
        this.delegate = playerEventHandler;
    }

    @Override // app.bridge.PlayerEventListener
    public final void onPlayerEvent(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
        ThreadHelper.runInBackground(new PlaybackStartTask(this, completionListenerWrapper, mediaPlayer));
    }

}
