package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaPlayerHolder extends ListenerWrapper implements MediaPlayer.OnPreparedListener {

    public static final String TAG = StringFog.decrypt("", "");

    public final MediaPlayerCallback2 callback;

    public MediaPlayerHolder(MediaPlayer.OnPreparedListener listener, MediaPlayerCallback2 callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            callback.onMediaPlayerEvent(this, player);
        } catch (Throwable t) {
            final String msg = StringFog.decrypt("", "");
            Utils.logException(TAG, msg, t, false);
        }
        if (listener != null) {
            MediaPlayer.OnPreparedListener currentListener = (MediaPlayer.OnPreparedListener) listener;
            currentListener.onPrepared(player);
        }
    }
}
