/*
 * Completion listener for players started from newly added clips: marks the clip returned by
 * InputValidator.get(1, queue) as stopped and releases audio focus.
 */
package app.speech;

import android.media.MediaPlayer;

import util.InputValidator;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TtsMessageHandler handler;

    public PlaybackCompletionListener(TtsMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SpeechPlayer owner = handler.owner;

        ((SpeechClip) InputValidator.get(1, owner.queue)).playing = false;
        owner.audioManager.abandonAudioFocus(owner.focusListener);
    }
}
