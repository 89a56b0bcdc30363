package app.bridge;

import android.media.MediaPlayer;

public interface PlayerEventListener {
    void onPlayerEvent(WebKitWrapper source, MediaPlayer player);
}
