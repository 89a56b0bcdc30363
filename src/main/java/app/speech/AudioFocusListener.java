/*
 * Reacts to audio focus changes for a SpeechPlayer: any loss stops its playback, and regaining
 * focus resumes nothing.
 */
package app.speech;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechPlayer owner;

    public AudioFocusListener(SpeechPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        SpeechPlayer owner = this.owner;
        // -3: transient loss (can duck), -2: transient loss, 1: gain, -1: permanent loss
        if (i == -3) {
            owner.stopPlayback();
        } else if (i == -2) {
            owner.stopPlayback();
        } else if (i == 1) {
        } else if (i == -1) {
            owner.stopPlayback();
            // Only a permanent loss also gives focus up, so the next start has to request it
            // again.
            owner.audioManager.abandonAudioFocus(owner.focusListener);
        }
    }
}
