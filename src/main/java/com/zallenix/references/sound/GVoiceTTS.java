/*
 * Plays a word aloud in a given locale, first by fetching audio through ZallenixTranslate and,
 * when that fetch fails with a tts flag, through the platform TextToSpeech engine. speakText
 * records the word, locale and rate as the current request and starts a worker that either finds a
 * cached MediaPlayer for those three values or starts a fetch. Replies come back on voice_handler
 * or existed_voice_handler, which take audio focus and start playback, while tts_handler reports
 * engine outcomes. Each handler finishes by restoring the play and loading views. The engine
 * exists only after initTTS, and clear releases every player and shuts the engine down.
 */
package com.zallenix.references.sound;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;

import com.zallenix.ecdict.R;
import com.zallenix.translate.ZallenixTranslate;
import com.zallenix.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class GVoiceTTS {

    /**
     * The pair of views shown while a request runs; each handler, when done, shows the play view,
     * hides the loading view and drops both references, so a later reply cannot toggle them again.
     */
    View playImage;
    View loadingImage;
    private TextToSpeech mTts;
    private String path;
    private String current_locale;
    private String  current_word;
    /**
     * Set by voice_handler when an online fetch fails with the tts flag, and read by initTTS's
     * listener if the engine then fails to start.
     */
    private int online_result_code;
    private Bundle online_result;
    private Context context;
    private String TAG = "GVoiceTTS";
    MenuItem item;
    boolean isCheck = true;
    boolean isCurrentPlay = false;
    AudioManager audioManager;
    AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Receives replies from ZallenixTranslate.speakText. Any what other than RESULT_OK is a
     * failure: with the tts flag and an error, the failure is saved and the engine is tried with
     * the current word, locale and rate; without the flag, the error is shown as a toast and the
     * views are restored.
     */
    Handler voice_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what != ZallenixTranslate.RESULT_OK) {
                    if (msg.getData().getBoolean("tts")) {
                        if (msg.getData().getString("error") != null) {
                            online_result = msg.getData();
                            online_result_code = msg.what;
                            // Uses the current fields, not the reply, so if a newer request has
                            // started, the engine speaks the newer word.
                            playTTS(current_word, current_locale, rate);
                        }
                    } else {
                        if (msg.getData().getString("error") != null) {
                            Toast.makeText(context, msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
                        }
                        if (playImage != null && loadingImage != null) {
                            playImage.setVisibility(View.VISIBLE);
                            loadingImage.setVisibility(View.GONE);
                            playImage = null;
                            loadingImage = null;
                        }
                    }
                } else {
                    // A what of 0 carries a ready MediaPlayer in msg.obj. It is cached with the
                    // word, locale and rate it was made for (from the reply, as a newer request may
                    // have changed the current ones), so a later request with the same three values
                    // can reuse it without fetching again.
                    synchronized (voiceBeanArrayList) {
                        voiceBeanArrayList.add(new VoiceBean((MediaPlayer) msg.obj, msg.getData().getString("raw"), msg.getData().getString("locale"), msg.getData().getFloat("rate")));
                    }
                    current_player = (MediaPlayer) msg.obj;
                    current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    current_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            voiceBeanArrayList.get(voiceBeanArrayList.size()-1).setCurrentPlay(false);
                            audioManager.abandonAudioFocus(afChangeListener);
                        }
                    });
                    // Playback starts only if transient focus is granted; if refused, the player
                    // stays cached but unstarted and its entry is not flagged as playing.
                    if(audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
                            AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        voiceBeanArrayList.get(voiceBeanArrayList.size()-1).setCurrentPlay(true);
                        current_player.start();
                    }
                    // Keeps the newest audio file path so clear can delete it.
                    path = msg.getData().getString("filepath");
                    if (playImage != null && loadingImage != null) {
                        playImage.setVisibility(View.VISIBLE);
                        loadingImage.setVisibility(View.GONE);
                        playImage = null;
                        loadingImage = null;
                    }
                }
                // Removes any progress view on the menu item; the catch swallows every failure
                // here, including a null item.
                MenuItemCompat.setActionView(item,null);
            }catch (Exception e){

            }
        }
    };
    /**
     * Plays a cached player found by createMPRunnable, whose message carries only the list index.
     * If clear has emptied the list since the lookup, get throws and the catch drops the request.
     */
    Handler existed_voice_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Kept final so the completion listener clears the flag of this same entry.
                final int position = msg.getData().getInt("position");
                current_player = voiceBeanArrayList.get(msg.getData().getInt("position")).getMediaPlayer();
                current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                current_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        voiceBeanArrayList.get(position).setCurrentPlay(false);
                        audioManager.abandonAudioFocus(afChangeListener);
                    }
                });
                if(audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
                        AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    voiceBeanArrayList.get(msg.getData().getInt("position")).setCurrentPlay(true);
                    current_player.start();
                }
                // The default keeps the earlier path, since the lookup message carries no file
                // path.
                path = msg.getData().getString("filepath", path);
                if (playImage != null && loadingImage != null) {
                    playImage.setVisibility(View.VISIBLE);
                    loadingImage.setVisibility(View.GONE);
                    playImage = null;
                    loadingImage = null;
                }
            }catch (Exception e){

            }
            // A separate try, so the menu item is reset even when playback setup above failed.
            try {
                MenuItemCompat.setActionView(item,null);
            }catch (Exception e){

            }
        }
    };
    /**
     * Reports engine outcomes. A nonzero what with an error string shows a dialog with the
     * use_offline_speak_engine text; what 0, sent after speech is queued, only restores the views.
     * A failure message built from a null online_result has an empty bundle, so no dialog appears.
     */
    Handler tts_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{
                if (msg.what != 0) {
                    if (msg.getData().getString("error") != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(context.getString(R.string.use_offline_speak_engine));
                        builder.setNegativeButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        builder.show();
                    }
                }
                if (playImage != null && loadingImage != null) {
                    playImage.setVisibility(View.VISIBLE);
                    loadingImage.setVisibility(View.GONE);
                    playImage = null;
                    loadingImage = null;
                }
            }catch (Exception e){

            }
        }
    };
    /**
     * Set to true only in initTTS's listener after a successful init with a non-null locale;
     * playTTS uses the engine only when it is set.
     */
    private boolean tts_prepare = false;
    /**
     * Speech rate for the engine, and part of the cache key together with word and locale.
     */
    private float rate = 1.0f;

    /**
     * Cache of fetched players; the append in voice_handler and the scan in createMPRunnable both
     * lock on the list itself.
     */
    ArrayList<VoiceBean> voiceBeanArrayList = new ArrayList<>();

    public GVoiceTTS(Context context){
        this.context = context;
        tts_prepare = false;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Any loss of focus, ducking or transient, stops playback; on permanent loss focus is also
        // given up. Regaining focus does nothing, so paused audio is not resumed.
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    stopPlaying();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    stopPlaying();
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    stopPlaying();
                    audioManager.abandonAudioFocus(afChangeListener);
                }
            }
        };
    }

    public void setPlayLoadingImage(View playImage, View loadingImage){
        // When a new pair of views replaces an old one, the old pair is first put back in its idle
        // state; this happens only when both new views differ from the old ones.
        if(this.loadingImage != null && this.playImage != null && this.playImage!=playImage && this.loadingImage!=loadingImage){
            this.playImage.setVisibility(View.VISIBLE);
            this.loadingImage.setVisibility(View.GONE);
        }
        this.playImage = playImage;
        this.loadingImage = loadingImage;
    }

    public void setPlayLoadingItemView(MenuItem item){
        this.item = item;
    }


    /**
     * Entry point for a request. It silences current sound, stores the request as current and runs
     * the cache lookup or fetch off the main thread.
     */
    public void speakText(String text, String lang, float rate){
        Utils.showLog(TAG,"lang:" + lang + " text:" + text + " rate:" + rate);
        stopPlaying();
        current_word = text;
        current_locale = lang;
        this.rate = rate;
        Thread mp_thread = new Thread(new createMPRunnable());
        mp_thread.start();
        
    }

    /**
     * Creates the engine asynchronously; onInit runs later and, with success and a locale set,
     * speaks current_word at once, so the first engine speech happens here rather than in playTTS.
     */
    public void initTTS(){
        if(context != null) {
            mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result;
                        if(context == null){
                            return;
                        }
                        if(current_locale == null){
                            if (tts_handler != null) {
                                Message msg = new Message();
                                Bundle data = new Bundle();
                                data.putString("error", "Unsupported locale");
                                msg.what = -3;
                                msg.setData(data);
                                tts_handler.sendMessage(msg);
                            }
                            return;
                        }
                        // Two codes are remapped before use: zh-HK becomes yue-HK and en-UK
                        // becomes en-GB.
                        if(current_locale.equalsIgnoreCase("zh-HK")){
                            current_locale = "yue-HK";
                        }
                        if(current_locale.equalsIgnoreCase("en-UK")){
                            current_locale = "en-GB";
                        }
                        tts_prepare = true;
                        mTts.setSpeechRate(rate);
                        result = -1;
                        try {
                            // Splits at the first hyphen: yue-HK gives language yue and country
                            // HK. A code with no hyphen makes substring throw, leaving result at
                            // -1, which equals LANG_MISSING_DATA, so it is reported below with
                            // what -6.
                            result = mTts.setLanguage(new Locale(current_locale.substring(0,current_locale.indexOf("-")),current_locale.substring(current_locale.indexOf("-") + 1)));
                        }catch (Exception e){

                        }
                        // What -6 marks missing voice data and -3 an unsupported language; both
                        // end the attempt before speech.
                        if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                            if(tts_handler != null) {
                                Message msg = new Message();
                                Bundle data = new Bundle();
                                data.putString("error", "Unsupported locale");
                                if(result == TextToSpeech.LANG_MISSING_DATA) {
                                    msg.what = -6;
                                }
                                else{
                                    msg.what = -3;
                                }
                                msg.setData(data);
                                tts_handler.sendMessage(msg);
                            }
                            return;
                        }else {
                            mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                                @Override
                                public void onStart(String utteranceId) {

                                }

                                @Override
                                public void onDone(String utteranceId) {
                                    audioManager.abandonAudioFocus(afChangeListener);
                                }

                                @Override
                                public void onError(String utteranceId) {

                                }
                            });
                            // Focus is returned in onDone. If focus is refused nothing is spoken,
                            // yet what 0 is still sent so the views reset.
                            if(audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
                                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                // The engine calls the progress listener only for utterances given
                                // an ID, so this entry is what lets onDone return the focus.
                                map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
                                if (current_word != null && current_word.length() > 0) {
                                    mTts.speak(current_word, TextToSpeech.QUEUE_ADD, map);
                                }
                            }
                            if (tts_handler != null) {
                                Bundle data = new Bundle();
                                Message msg = new Message();
                                msg.what = 0;
                                msg.setData(data);
                                tts_handler.sendMessage(msg);
                            }
                        }
                    }else{
                        if(tts_handler != null) {
                            Message msg = new Message();
                            // If the engine fails to start, the earlier online failure saved by
                            // voice_handler is reported instead, or the failure status itself.
                            msg.setData(online_result);
                            msg.what = online_result_code != 0 ? online_result_code : status;
                            tts_handler.sendMessage(msg);
                        }
                    }
                }
            });
        }
    }
    /**
     * Replays the current request through the engine.
     */
    public void playTTS(){
        playTTS(current_word,current_locale,rate);
    }

    /**
     * Speaks through the engine when it is ready. Otherwise it asks the system to check voice data
     * with an activity started for request code 100, which needs the context to be an Activity;
     * any failure there is reported with what -1.
     */
    public void playTTS(String text, String lang, float rate) {
        Utils.showLog(TAG,"playTTS:");
        stopPlaying();
        current_word = text;
        current_locale = lang;
        this.rate = rate;
        if (tts_prepare) {
            if(current_locale.equalsIgnoreCase("zh-HK")){
                current_locale = "yue-HK";
            }
            if(current_locale.equalsIgnoreCase("en-UK")){
                current_locale = "en-GB";
            }
            int result = -1;
            try {
                result = mTts.setLanguage(new Locale(current_locale.substring(0,current_locale.indexOf("-")),current_locale.substring(current_locale.indexOf("-") + 1)));
            }catch (Exception e){

            }
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                if (tts_handler != null) {
                    Bundle data = new Bundle();
                    Message msg = new Message();
                    if (result == TextToSpeech.LANG_MISSING_DATA) {
                        msg.what = -6;
                    } else {
                        msg.what = -3;
                    }
                    data.putString("error", "Unsupported locale");
                    msg.setData(data);
                    tts_handler.sendMessage(msg);
                }
                return;
            } else {
                // The rate is set on every call, since the engine keeps the last rate given.
                mTts.setSpeechRate(rate);
                mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {

                    }

                    @Override
                    public void onDone(String utteranceId) {
                        audioManager.abandonAudioFocus(afChangeListener);
                    }

                    @Override
                    public void onError(String utteranceId) {

                    }
                });
                if(audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
                        AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
                    if (current_word != null && current_word.length() > 0) {
                        mTts.speak(current_word, TextToSpeech.QUEUE_ADD, map);
                    }
                }
                if (tts_handler != null) {
                    Bundle data = new Bundle();
                    Message msg = new Message();
                    msg.what = 0;
                    msg.setData(data);
                    tts_handler.sendMessage(msg);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            try {
                if (context != null) {
                    ((Activity) context).startActivityForResult(intent, 100);
                }
            } catch (Exception e) {
                if (tts_handler != null) {
                    Bundle data = new Bundle();
                    Message msg = new Message();
                    msg.what = -1;
                    data.putString("error", "Unable to read due to unknown error");
                    msg.setData(data);
                    tts_handler.sendMessage(msg);
                }
            }
        }
    }
    private MediaPlayer current_player;
    /**
     * True if either the current player or the engine is producing sound.
     */
    public boolean isPlaying(){
        if(current_player != null && current_player.isPlaying()){
            return true;
        }
        return (mTts != null && mTts.isSpeaking());
    }

    /**
     * Silences every source before a new request or on focus loss: matching cached players are
     * rewound, focus is returned, the current player is paused and the engine stopped. The engine
     * check sits in a try because mTts stays null until initTTS runs.
     */
    public void stopPlaying(){
        for(int i=0; i<voiceBeanArrayList.size(); i++){
            // Only cached players flagged as playing, and made for the current word, locale and
            // rate, are rewound to the start and paused, so a replay starts from the beginning.
            // The rate is compared as an exact float match. A null word or locale matches none.
            if(voiceBeanArrayList.get(i).isCurrentPlay() && current_word != null && current_word.equals(voiceBeanArrayList.get(i).getText()) && current_locale != null && current_locale.equals(voiceBeanArrayList.get(i).getLang()) && rate == voiceBeanArrayList.get(i).getRate()) {
                voiceBeanArrayList.get(i).getMediaPlayer().seekTo(0);
                voiceBeanArrayList.get(i).getMediaPlayer().pause();
                voiceBeanArrayList.get(i).setCurrentPlay(false);
            }
        }
        try {
            audioManager.abandonAudioFocus(afChangeListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Paused without rewinding; if it is also a matching cached player, the loop above has
        // already rewound it.
        if(current_player != null && current_player.isPlaying()){
            current_player.pause();
        }
        try {
            if (mTts.isSpeaking()) {
                mTts.stop();
            }
        }catch (Exception e){

        }
    }

    public void clear(){
        stopPlaying();
        ArrayList<VoiceBean> cached;
        // The list is copied and emptied under the lock, so a worker scan cannot hand out an index
        // into entries being released; the players are released from the copy afterwards.
        synchronized (voiceBeanArrayList) {
            cached = new ArrayList<>(voiceBeanArrayList);
            voiceBeanArrayList.clear();
        }
        Thread t = new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // Deletes only the newest saved file, on a background thread; a null path
                    // throws inside the try and is ignored.
                    if (path.length() > 0) {
                        File tmp_file = new File(path);
                        if (tmp_file.exists()) {
                            tmp_file.delete();
                        }
                    }
                }catch (Exception e){

                }
            }
        };
        t.start();
        try {
            if(current_player != null) {
                current_player.stop();
                current_player.release();
            }
        }catch (Exception e){}
        // Nulled so isPlaying and stopPlaying no longer touch the released player.
        current_player = null;
        // Each cached player is released in its own try, so one failure does not stop the rest.
        for (VoiceBean bean : cached) {
            try {
                bean.getMediaPlayer().release();
            }catch (Exception e){}
        }
        try {
            if(mTts != null) {
                mTts.shutdown();
            }
        }catch (Exception e){}
    }

    /**
     * This reuses a cached player when word, locale and rate all match. Otherwise it asks
     * ZallenixTranslate to fetch the audio, and the result is delivered to voice_handler.
     */
    private class createMPRunnable implements  Runnable{

        @Override
        public void run() {
            // The lock keeps voice_handler from appending during the scan. The first entry
            // matching word, locale and exact rate wins, so the same word at rates 1.0 and 1.5
            // gives two separate entries.
            synchronized (voiceBeanArrayList) {
            for(int i=0; i<voiceBeanArrayList.size();i++){
                if(current_word.equals(voiceBeanArrayList.get(i).getText()) && current_locale.equals(voiceBeanArrayList.get(i).getLang()) && rate == voiceBeanArrayList.get(i).getRate()){
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("position",i);
                    msg.setData(data);
                    existed_voice_handler.sendMessage(msg);
                    return;
                }
            }
            }
            // Runs outside the lock; the fetch reply arrives on voice_handler, which adds the new
            // player to the cache.
            ZallenixTranslate.speakText(context, current_word, current_locale, rate, voice_handler);
        }
    }

}
