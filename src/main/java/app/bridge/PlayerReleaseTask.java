package app.bridge;

import android.media.MediaPlayer;

public final class PlayerReleaseTask extends SafeRunnable {
    public final PlayerController controller;
    public final MediaPlayerHolder listener;
    public final MediaPlayer player;

    public PlayerReleaseTask(PlayerController playerController, MediaPlayerHolder mediaPlayerHolder, MediaPlayer mediaPlayer) {
        this.controller = playerController;
        this.listener = mediaPlayerHolder;
        this.player = mediaPlayer;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        this.controller.delegate.onMediaPlayerEvent(this.listener, this.player);
    }
}
