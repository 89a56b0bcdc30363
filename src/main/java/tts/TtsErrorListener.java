/*
 * MediaPlayer error listener that turns a playback error into a Message for wordHandler, carrying
 * an error text, the original text under raw, and a tts flag. Both switch branches build the same
 * message, so the kind value does not change the result. onError always returns true, which tells
 * MediaPlayer the error has been handled, so it does not go on to call an OnCompletionListener.
 */
package tts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;

public final class TtsErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final String rawText;
    public final Handler wordHandler;

    public TtsErrorListener(String rawText, Handler handler, int kind) {
        this.kind = kind;
        this.rawText = rawText;
        this.wordHandler = handler;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0: {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // MEDIA_ERROR_SERVER_DIED is reported as a connection problem with message.what -2. Every
                // other code gives -1.
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    bundle.putString("error", "Internet connection is required");
                    message.what = -2;
                } else {
                    bundle.putString("error", "Unable to read due to unknown error");
                    message.what = -1;
                }
                // tts is false when the trimmed text is longer than
                // TextToSpeech.getMaxSpeechInputLength(), and true otherwise. Example: with a
                // limit of 4000, a trimmed text of 4001 characters gives false, and one of exactly
                // 4000 gives true.
                if (this.rawText.trim().length() > TextToSpeech.getMaxSpeechInputLength()) {
                    bundle.putBoolean("tts", false);
                } else {
                    bundle.putBoolean("tts", true);
                }
                bundle.putString("raw", this.rawText);
                message.setData(bundle);
                // wordHandler must be non-null; a null handler makes this call throw inside the
                // MediaPlayer callback.
                this.wordHandler.sendMessage(message);
                return true;
            }
            default: {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // This uses the same mapping as the first branch: a dead media server gives -2 and
                // any other code -1. The extra argument is never read.
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    bundle.putString("error", "Internet connection is required");
                    message.what = -2;
                } else {
                    bundle.putString("error", "Unable to read due to unknown error");
                    message.what = -1;
                }
                if (this.rawText.trim().length() > TextToSpeech.getMaxSpeechInputLength()) {
                    bundle.putBoolean("tts", false);
                } else {
                    bundle.putBoolean("tts", true);
                }
                bundle.putString("raw", this.rawText);
                message.setData(bundle);
                this.wordHandler.sendMessage(message);
                return true;
            }
        }
    }
}
