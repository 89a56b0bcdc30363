/*
 * Records one playable clip, the text, language and rate that produced it, and whether it is
 * playing.
 */
package app.speech;

import android.media.MediaPlayer;

public final class SpeechClip {
    public MediaPlayer player;
    public String text;
    public String language;
    public float rate;
    public boolean playing;
}
