package app.bridge;

import android.media.MediaPlayer;

public interface MediaErrorListener {
    boolean onMediaError(MediaInfoListener mediaPlaybackListener, MediaPlayer mediaPlayer, int i, int i2);
}
