package app.bridge;

import android.media.MediaPlayer;

public final class MediaPlaybackTask extends SafeRunnable {
    public final int extra;
    public final MediaInfoListener info;
    public final MediaErrorHandler owner;
    public final MediaPlayer player;
    public final int what;

    public MediaPlaybackTask(MediaErrorHandler mediaErrorHandler, MediaInfoListener mediaInfoListener, MediaPlayer mediaPlayer, int i, int i2) {
        this.owner = mediaErrorHandler;
        this.info = mediaInfoListener;
        this.player = mediaPlayer;
        this.what = i;
        this.extra = i2;
    }

    @Override // app.bridge.SafeRunnable
    public final void doWork() {
        this.owner.listener.onMediaError(this.info, this.player, this.what, this.extra);
    }
}
