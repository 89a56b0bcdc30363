/*
 * Marks the queued clip at a fixed index as stopped when its MediaPlayer finishes, then gives
 * audio focus back.
 */
package app.speech;

import android.media.MediaPlayer;

public final class IndexedCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TtsMessageHandler handler;

    public final int index;

    public IndexedCompletionListener(TtsMessageHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The index is only resolved when playback ends, so it must still be valid in the queue at
        // that point.
        SpeechPlayer owner = handler.owner;

        ((SpeechClip) owner.queue.get(index)).playing = false;
        owner.audioManager.abandonAudioFocus(owner.focusListener);
    }
}
