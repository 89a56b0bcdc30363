/*
 * MediaPlayer prepared listener that hands the ready player to wordHandler as message.obj in a
 * Message with what 0. The bundle holds the original text under raw, tts set to false and filepath
 * set to the empty string. Both switch branches build the same message, so kind has no effect on
 * the outcome.
 */
package tts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final String rawText;
    public final Handler wordHandler;

    public TtsPreparedListener(String rawText, Handler handler, int kind) {
        this.kind = kind;
        this.rawText = rawText;
        this.wordHandler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = 0;
                // The player is only passed on through obj; this listener never starts playback
                // itself.
                message.obj = mediaPlayer;
                bundle.putBoolean("tts", false);
                bundle.putString("filepath", "");
                bundle.putString("raw", this.rawText);
                message.setData(bundle);
                // wordHandler is used without a null check, so it must be set before the player
                // finishes preparing.
                this.wordHandler.sendMessage(message);
                return;
            default:
                Message defaultMessage = new Message();
                Bundle defaultBundle = new Bundle();
                defaultMessage.what = 0;
                defaultMessage.obj = mediaPlayer;
                // The values match the first branch exactly, so the receiver cannot tell which
                // kind produced the message.
                defaultBundle.putBoolean("tts", false);
                defaultBundle.putString("filepath", "");
                defaultBundle.putString("raw", this.rawText);
                defaultMessage.setData(defaultBundle);
                this.wordHandler.sendMessage(defaultMessage);
                return;
        }
    }
}
