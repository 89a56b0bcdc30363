/*
 * Speaks text through the Android TextToSpeech engine or plays MediaPlayer clips, managing audio
 * focus and a view pair that is reset when playback starts or fails. playTts speaks directly once
 * the engine is ready and otherwise launches the engine's voice-data check; playInBackground hands
 * the request to a TaskRunnable thread. Results come back as Messages to the three handlers, which
 * start players, add clips to the queue and restore the views. Both entry points call stopPlayback
 * first.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import strings.StringUtils;

import app.ads.AppOpenAdManager;

import com.zallenix.ecdict.ActivityClass;

import tasks.TaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class SpeechPlayer {
    public final ActivityClass activity;
    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    /**
     * Mode 0 handles new-clip results, mode 1 replays a queued clip by position, and mode 2
     * receives engine status and shows errors.
     */
    public final TtsMessageHandler playHandler = new TtsMessageHandler(this, 0);
    public final TtsMessageHandler queueHandler = new TtsMessageHandler(this, 1);
    public final TtsMessageHandler callbackHandler = new TtsMessageHandler(this, 2);
    /**
     * Set true only by TtsInitListener after a successful init with a language; until then playTts
     * launches the engine check instead of speaking.
     */
    public boolean ready = false;
    public TextToSpeech tts;
    public float rate = 1F;
    public MediaPlayer mediaPlayer;
    public String text;
    public String language;
    public String filePath;
    /**
     * The last error Bundle and code from a failed clip result that asked for engine fallback;
     * TtsInitListener resends them if the engine fails.
     */
    public Bundle errorData;
    public int errorWhat;
    public final ArrayList queue = new ArrayList<>();
    /**
     * Handlers make this view visible again, hide the control and clear both once playback starts
     * or fails.
     */
    public View playingView;
    public View playingControl;

    public SpeechPlayer(ActivityClass activity) {
        this.activity = activity;
        ready = false;
        audioManager = ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
        focusListener = new AudioFocusListener(this);
    }

    public final void initTts() {
        if (activity != null) {
            tts = new TextToSpeech(activity, new TtsInitListener(this));
        }
    }

    public final void playTts(String text, String language, float rate) {
        Log.e("GVoiceTTS", "playTTS:");
        // Runs before the new values are stored, so clips are matched against the previous
        // request.
        stopPlayback();
        this.text = text;
        this.language = language;
        this.rate = rate;
        if (ready) {
            // The zh-HK and en-UK forms are rewritten to yue-HK and en-GB before the Locale is
            // built.
            if (this.language.equalsIgnoreCase("zh-HK")) {
                this.language = "yue-HK";
            }
            if (this.language.equalsIgnoreCase("en-UK")) {
                this.language = "en-GB";
            }
            int i = -1;
            try {
                // Splits at the first hyphen, e.g. en-GB gives language en and country GB; a tag
                // with no hyphen makes substring throw, which leaves i at -1.
                i = tts.setLanguage(new Locale(this.language.substring(0, this.language.indexOf("-")), this.language.substring(this.language.indexOf("-") + 1)));
            } catch (Exception e) {
            }
            // Result -1 (missing data) is reported as code -6 and -2 (not supported) as -3; any
            // other result goes on to speak.
            if (i == -1 || i == -2) {
                if (this.callbackHandler != null) {
                    Bundle bundle = new Bundle();
                    Message message = new Message();
                    if (i == -1) {
                        message.what = -6;
                    } else {
                        message.what = -3;
                    }
                    bundle.putString("error", "Unsupported locale");
                    message.setData(bundle);
                    this.callbackHandler.sendMessage(message);
                }
            } else {
                tts.setOnUtteranceProgressListener(new UtteranceListener(this, 1));
                tts.setSpeechRate(this.rate);
                // Speech starts only when transient focus on the music stream is granted and the
                // text is non-empty; the code 0 message below is sent in either case.
                if (audioManager.requestAudioFocus(focusListener, 3, 2) == 1) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("utteranceId", "MessageId");
                    if (this.text != null && this.text.length() > 0) {
                        tts.speak(this.text, 1, hashMap);
                    }
                }
                if (this.callbackHandler != null) {
                    Bundle bundle2 = new Bundle();
                    Message message2 = new Message();
                    message2.what = 0;
                    message2.setData(bundle2);
                    this.callbackHandler.sendMessage(message2);
                }
            }
            return;
        }
        // Not ready yet: asks the engine to check its voice data with request code 100, so the
        // result returns to the activity under that code.
        Intent intent = new Intent();
        intent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
        try {
            AppOpenAdManager.suppressNextShow();
            if (activity != null) {
                activity.startActivityForResult(intent, 100);
            }
        } catch (Exception e2) {
            if (this.callbackHandler != null) {
                Bundle bundle3 = new Bundle();
                Message message3 = new Message();
                message3.what = -1;
                bundle3.putString("error", "Unable to read due to unknown error");
                message3.setData(bundle3);
                this.callbackHandler.sendMessage(message3);
            }
        }
    }

    /**
     * Before recording a new pair, restores the previous one unless either half is reused: with
     * old pair (A, B) and new pair (C, D), A becomes visible and B gone; with new pair (A, D)
     * nothing is restored.
     */
    public final void showPlayingView(View view, View view2) {
        View view3 = this.playingControl;


        if (view3 != null) {
            View view4 = this.playingView;
            if (!(view4 == null || view4 == view || view3 == view2)) {
                view4.setVisibility(View.VISIBLE);
                this.playingControl.setVisibility(View.GONE);
            }
        }
        this.playingView = view;
        this.playingControl = view2;
    }

    public final void playInBackground(String text, String language, float rate) {
        Log.e("GVoiceTTS", StringUtils.concat("lang:", language, " text:", text, " rate:").append(rate).toString());
        stopPlayback();
        this.text = text;
        this.language = language;
        this.rate = rate;
        Thread thread = new Thread(new TaskRunnable(this, 15));
        thread.start();
    }

    /**
     * Each step runs even when an earlier one finds nothing to do: rewind and pause the matching
     * clip, release focus, pause the current player, stop the engine.
     */
    public final void stopPlayback() {
        int i = 0;
        while (true) {
            if (i >= queue.size()) {
                break;
            }

            // Only a clip that is playing with the same text, language and rate is rewound and
            // paused. If text or language is null, no clip matches.
            if (((SpeechClip) queue.get(i)).playing && text != null && text.equals(((SpeechClip) queue.get(i)).text) && language != null && language.equals(((SpeechClip) queue.get(i)).language) && rate == ((SpeechClip) queue.get(i)).rate) {
                ((SpeechClip) queue.get(i)).player.seekTo(0);
                ((SpeechClip) queue.get(i)).player.pause();
                ((SpeechClip) queue.get(i)).playing = false;
            }

            i++;
        }
        try {
            audioManager.abandonAudioFocus(focusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        try {
            // tts stays null until initTts runs; the catch absorbs that case.
            if (tts.isSpeaking()) {
                tts.stop();
            }
        } catch (Exception e) {

        }
    }
}
