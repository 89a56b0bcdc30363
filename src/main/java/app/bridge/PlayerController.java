package app.bridge;

import android.media.MediaPlayer;

public final class PlayerController implements MediaPlayerCallback2 {
    public final MediaPlayerCallback2 delegate;

    public PlayerController(MediaPlayerCallback2 playerController) {
        this.delegate = playerController;
    }

    @Override // app.bridge.MediaPlayerCallback2
    public final void onMediaPlayerEvent(MediaPlayerHolder mediaPlayerHolder, MediaPlayer mediaPlayer) {
        ThreadHelper.runInBackground(new PlayerReleaseTask(this, mediaPlayerHolder, mediaPlayer));
    }

}
