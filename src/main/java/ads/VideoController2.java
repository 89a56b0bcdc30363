/*
 * Contract for driving video playback and reading its state, timing and layout.
 * VideoLifecycleProxy is the callback type that can be set and read back.
 */
package ads;

import android.os.IInterface;

public interface VideoController2 extends IInterface {
    boolean hasVideoContent();

    void setVideoCallbacks(VideoLifecycleProxy videoLifecycleProxy);

    void play();

    void pause();

    boolean isMuted();

    float getAspectRatio();

    int getPlaybackState();

    float getDuration();

    void stop();

    float getCurrentTime();

    boolean isCustomControls();

    VideoLifecycleProxy getVideoLifecycleCallbacks();

    void setMuted(boolean muted);
}
