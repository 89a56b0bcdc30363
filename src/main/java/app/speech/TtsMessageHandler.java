/*
 * Applies playback results for SpeechPlayer on the looper of the thread that built it, branching
 * on a mode fixed at construction. Mode 0 turns a new MediaPlayer into a queued clip and starts
 * it, or handles a failure by retrying through the engine or showing a toast. Mode 1 replays a
 * queued clip by position. Mode 2 shows an offline-engine hint when an error arrives. Most paths
 * end by restoring the view pair recorded by showPlayingView.
 */
package app.speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zallenix.ecdict.R;
import com.facebook.appevents.o_2;

import dialog.DialogParams;

import java.util.ArrayList;

public final class TtsMessageHandler extends Handler {
    public final int mode;
    public final SpeechPlayer owner;

    public TtsMessageHandler(SpeechPlayer owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0: {
                super.handleMessage(message);
                try {
                    // A nonzero what is a failure; the tts flag in its data chooses retrying
                    // through the speech engine over a plain error toast.
                    if (message.what != 0) {
                        if (message.getData().getBoolean("tts")) {
                            if (message.getData().getString("error") != null) {
                                owner.errorData = message.getData();
                                owner.errorWhat = message.what;
                                // The error Bundle and code are kept so TtsInitListener can resend
                                // them if the engine fails to start; a tts failure without an
                                // error string is ignored.
                                owner.playTts(owner.text, owner.language, owner.rate);
                            }
                        } else {
                            if (message.getData().getString("error") != null) {
                                Toast.makeText(owner.activity, message.getData().getString("error"), 0)
                                        .show();
                            }
                            // Shows the view again, hides the control and forgets both, so
                            // showPlayingView will not restore them a second time.
                            if (!(owner.playingView == null || owner.playingControl == null)) {
                                owner.playingView.setVisibility(0);
                                owner.playingControl.setVisibility(8);
                                owner.playingView = null;
                                owner.playingControl = null;
                            }
                        }
                    } else {
                        // Success: message.obj must be a MediaPlayer, and the clip records the
                        // current text, language and rate so stopPlayback can match it later.
                        SpeechClip clip = new SpeechClip();
                        clip.playing = true;
                        clip.player = (MediaPlayer) message.obj;
                        clip.text = owner.text;
                        clip.language = owner.language;
                        clip.rate = owner.rate;
                        owner.queue.add(clip);
                        owner.mediaPlayer = (MediaPlayer) message.obj;
                        owner.mediaPlayer.setAudioStreamType(3);
                        // Attached before start, so completion marks the clip stopped and gives
                        // focus back.
                        owner.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                        // 3 = STREAM_MUSIC, 2 = AUDIOFOCUS_GAIN_TRANSIENT
                        if (owner.audioManager.requestAudioFocus(owner.focusListener, 3, 2) == 1) {
                            owner.mediaPlayer.start();
                        }
                        // The path kept here is the file that BackgroundTask kind 0 deletes.
                        owner.filePath = message.getData().getString("filepath");
                        if (!(owner.playingView == null || owner.playingControl == null)) {
                            owner.playingView.setVisibility(0);
                            owner.playingControl.setVisibility(8);
                            owner.playingView = null;
                            owner.playingControl = null;
                        }
                    }
                    // Always leaves through the catch below
                    throw null;
                } catch (Exception e) {
                    return;
                }
            }
            case 1: {
                SpeechPlayer speechPlayer = owner;
                ArrayList arrayList = speechPlayer.queue;

                super.handleMessage(message);
                try {
                    // A missing position key reads as 0; an out-of-range position throws, and the
                    // catch skips the rest of the replay.
                    final int i = message.getData().getInt("position");

                    speechPlayer.mediaPlayer = ((SpeechClip) arrayList.get(message.getData().getInt("position"))).player;
                    speechPlayer.mediaPlayer.setAudioStreamType(3);
                    // Bound to this position, so completion marks the same clip stopped.
                    speechPlayer.mediaPlayer.setOnCompletionListener(new IndexedCompletionListener(this, i));
                    // The clip is flagged as playing only when focus is granted and the player
                    // starts.
                    if (speechPlayer.audioManager.requestAudioFocus(speechPlayer.focusListener, 3, 2) == 1) {
                        ((SpeechClip) arrayList.get(message.getData().getInt("position"))).playing = true;
                        speechPlayer.mediaPlayer.start();
                    }
                    // Keeps the previous path when the message carries none.
                    speechPlayer.filePath = message.getData().getString("filepath", speechPlayer.filePath);
                    if (!(speechPlayer.playingView == null || speechPlayer.playingControl == null)) {
                        speechPlayer.playingView.setVisibility(0);
                        speechPlayer.playingControl.setVisibility(8);
                        speechPlayer.playingView = null;
                        speechPlayer.playingControl = null;
                    }
                } catch (Exception ex) {
                }
                try {
                    throw null;
                } catch (Exception e) {
                    return;
                }
            }
            default: {
                SpeechPlayer speechPlayer = owner;
                Context context = owner.activity;

                super.handleMessage(message);
                try {
                    // Any nonzero code with an error string, such as -3 or -6 from the locale
                    // check, brings up the offline-engine message; code 0 only restores the views.
                    if (!(message.what == 0 || message.getData().getString("error") == null)) {
                        o_2 builder = new o_2(context);
                        String string = context.getString(R.string.use_offline_speak_engine);
                        ((DialogParams) builder.x).message = string;
                        // OK is paired with DialogClickListener code 0, whose click has no action
                        // of its own.
                        builder.i(context.getString(R.string.ok), new DialogClickListener(0));
                        builder.m();
                    }
                    if (!(speechPlayer.playingView == null || speechPlayer.playingControl == null)) {
                        speechPlayer.playingView.setVisibility(0);
                        speechPlayer.playingControl.setVisibility(8);
                        speechPlayer.playingView = null;
                        speechPlayer.playingControl = null;
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
