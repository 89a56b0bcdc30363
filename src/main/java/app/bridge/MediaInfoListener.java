package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListener extends DelegatingListener implements MediaPlayer.OnInfoListener {

    public final MediaErrorListener delegate;

    public static final String TAG = StringFog.decrypt("", "");

    public MediaInfoListener(MediaPlayer.OnInfoListener listener, MediaErrorListener delegate) {
        super(listener);
        this.delegate = delegate;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            delegate.onMediaError(this, mp, what, extra);
        } catch (Throwable e) {
            String msg = StringFog.decrypt("", "");
            Utils.logException(TAG, msg, e, false);
        }

        MediaPlayer.OnInfoListener c = (MediaPlayer.OnInfoListener) wrapped;
        return c != null && c.onInfo(mp, what, extra);
    }
    
}
