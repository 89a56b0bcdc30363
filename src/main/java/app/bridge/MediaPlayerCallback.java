package app.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerCallback {
    void onPrepared(SeekCompleteDelegate delegate, MediaPlayer player);
}
