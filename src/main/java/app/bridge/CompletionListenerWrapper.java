package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompletionListenerWrapper extends ListenerWrapper implements MediaPlayer.OnCompletionListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final PlayerEventHandler delegate;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, PlayerEventHandler delegate) {
        super(listener);
        this.delegate = delegate;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
             this.delegate.onPlayerEvent(this, mediaPlayer);
        } catch (Throwable e) {
            Utils.reportException(TAG, StringFog.decrypt("", ""), e, false);
        }

        MediaPlayer.OnCompletionListener original = (MediaPlayer.OnCompletionListener) this.listener;
        if (original != null) {
            original.onCompletion(mediaPlayer);
        }
    }
}
