/*
 * Gives audio focus back when the engine finishes an utterance; the owner is a TtsInitListener for
 * kind 0 and a SpeechPlayer for any other kind. Start and error events do nothing.
 */
package app.speech;

import android.speech.tts.UtteranceProgressListener;

public final class UtteranceListener extends UtteranceProgressListener {
    public final int kind;
    /**
     * Stored untyped and cast by kind in onDone, so the owner must match the kind.
     */
    public final Object owner;

    public UtteranceListener(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    private final void utteranceStubA(java.lang.String str) {
    }

    private final void utteranceStubB(java.lang.String str) {
    }

    private final void utteranceStubC(java.lang.String str) {
    }

    private final void utteranceStubD(java.lang.String str) {
    }

    @Override
    public final void onDone(String string) {
        switch (this.kind) {
            case 0: {
                // Reaches the player through the init listener that created this object.
                SpeechPlayer speechPlayer = ((TtsInitListener) owner).owner;
                speechPlayer.audioManager.abandonAudioFocus(speechPlayer.focusListener);
                return;
            }
            default: {
                SpeechPlayer speechPlayer = (SpeechPlayer) owner;
                speechPlayer.audioManager.abandonAudioFocus(speechPlayer.focusListener);
                return;
            }
        }
    }

    @Override
    public final void onError(String string) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStart(String string) {
        switch (this.kind) {
            default:
                return;
        }
    }
}
