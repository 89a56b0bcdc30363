package app.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerCallback2 {
    void onMediaPlayerEvent(MediaPlayerHolder holder, MediaPlayer player);
}
