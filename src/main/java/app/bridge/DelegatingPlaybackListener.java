package app.bridge;

import android.media.MediaPlayer;

public final class DelegatingPlaybackListener implements MediaPlayerCallback {
    public final MediaPlayerCallback delegate;

    public DelegatingPlaybackListener(MediaPlayerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPrepared(SeekCompleteDelegate seekCompleteDelegate, MediaPlayer mediaPlayer) {
        ThreadHelper.runInBackground(new MediaPlaybackTask2(this, seekCompleteDelegate, mediaPlayer));
    }

}
