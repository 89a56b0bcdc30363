package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SeekCompleteDelegate extends ListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final MediaPlayerCallback owner;

    public SeekCompleteDelegate(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, MediaPlayerCallback mediaPlayerCallback) {
        super(onSeekCompleteListener);
        this.owner = mediaPlayerCallback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.owner.onPrepared(this, mediaPlayer);
        } catch (Throwable th) {
            String str = TAG;
            Utils.logException(str, StringFog.decrypt("", ""), th, false);
        }
        if (this.delegate != null) {
            ((MediaPlayer.OnSeekCompleteListener) this.delegate).onSeekComplete(mediaPlayer);
        }
    }
}
