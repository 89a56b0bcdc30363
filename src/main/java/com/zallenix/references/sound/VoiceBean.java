package com.zallenix.references.sound;

import android.media.MediaPlayer;

/** A fetched voice kept by GVoiceTTS: its player, the text, locale and rate it was made for, and whether it plays. */
public class VoiceBean {

    private final MediaPlayer mediaPlayer;
    private final String text;
    private final String lang;
    private final float rate;
    private boolean currentPlay = false;

    public VoiceBean(MediaPlayer mediaPlayer, String text, String lang, float rate) {
        this.mediaPlayer = mediaPlayer;
        this.text = text;
        this.lang = lang;
        this.rate = rate;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public String getText() {
        return text;
    }

    public String getLang() {
        return lang;
    }

    public float getRate() {
        return rate;
    }

    public boolean isCurrentPlay() {
        return currentPlay;
    }

    public void setCurrentPlay(boolean currentPlay) {
        this.currentPlay = currentPlay;
    }
}
