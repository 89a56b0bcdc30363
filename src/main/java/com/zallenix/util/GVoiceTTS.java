/*
 * Plays a word aloud: first from a cache of prepared MediaPlayer objects, then through an external
 * speech helper that returns a ready player, and last through the device TextToSpeech engine.
 * speakText starts createMPRunnable on a worker thread, which either posts a cached index to
 * existed_voice_handler or calls the helper, whose answer reaches voice_handler. A helper failure
 * flagged "tts" falls back to playTTS, which reports through tts_handler. All paths share
 * current_word, current_locale and rate, request transient audio focus before sounding, and
 * restore the views given to setPlayLoadingImage.
 */
package com.zallenix.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.zallenix.translate.ZallenixTranslate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class GVoiceTTS
{
	private Context context;
	/**
	 * Code and bundle of a helper failure flagged "tts"; if the engine then fails to start,
	 * initTTS forwards these to tts_handler instead of its own status.
	 */
	private int online_result_code;
	private Bundle online_result;
	MenuItem item;
	/**
	 * Play icon and loader of the row being spoken; each handler shows the icon, hides the loader
	 * and drops both references, so a pair is restored once.
	 */
	View playImage, loadingImage;
	/**
	 * Handles the helper's answer: a non-zero what is a failure, and zero means msg.obj holds a
	 * prepared MediaPlayer.
	 */
	Handler voice_handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what != 0) {

				// A failure flagged "tts" is retried on the device engine with the same word,
				// locale and rate.
				if (msg.getData().getBoolean("tts")) {
					online_result=msg.getData();
					online_result_code=msg.what;
					playTTS(current_word, current_locale, rate);
				}else{
					if(msg.getData().getString("error")!=null){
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
				// The player is cached with its text ("raw"), locale and rate, so an identical
				// later request can reuse it without the helper.
				synchronized (voiceBeanArrayList)
				{
					voiceBeanArrayList.add(new VoiceBean((MediaPlayer) msg.obj, msg.getData().getString("raw"), msg.getData().getString("locale"), msg.getData().getFloat("rate")));
				}
				current_player = (MediaPlayer) msg.obj;
				current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				// Marks the newest cache entry as finished and returns focus; that entry is this
				// player unless another was appended meanwhile.
				current_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						voiceBeanArrayList.get(voiceBeanArrayList.size()-1).setCurrentPlay(false);
						audioManager.abandonAudioFocus(afChangeListener);
					}
				});
				// Without granted focus the player stays cached but does not start.
				int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					voiceBeanArrayList.get(voiceBeanArrayList.size()-1).setCurrentPlay(true);
					current_player.start();
				}

				path = msg.getData().getString("filepath");
				TextHandle.showLog("path",path);
				if (playImage != null && loadingImage != null) {
					playImage.setVisibility(View.VISIBLE);
					loadingImage.setVisibility(View.GONE);
					playImage = null;
					loadingImage = null;
				}
			}
			TextHandle.currentPlaying = -1;
			try
			{
				MenuItemCompat.setActionView(item, null);
			} catch (Exception e) {}
		}
	};
	/**
	 * Replays the cached player at the index createMPRunnable found for the current request.
	 */
	Handler existed_voice_handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final int i = msg.getData().getInt("position");
			// The index can be out of range if clear() emptied the list after the lookup; the
			// message is then dropped.
			if (i >= voiceBeanArrayList.size())
			{
				return;
			}
			current_player = voiceBeanArrayList.get(msg.getData().getInt("position")).getMediaPlayer();
			current_player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			current_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					voiceBeanArrayList.get(i).setCurrentPlay(false);
					audioManager.abandonAudioFocus(afChangeListener);
				}
			});
			int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
				voiceBeanArrayList.get(msg.getData().getInt("position")).setCurrentPlay(true);
				current_player.start();
			}
			// Runnable messages carry no "filepath", so path keeps the helper file's value.
			path = msg.getData().getString("filepath", path);

			if (playImage != null && loadingImage != null) {
				playImage.setVisibility(View.VISIBLE);
				loadingImage.setVisibility(View.GONE);
				playImage = null;
				loadingImage = null;
			}
			TextHandle.currentPlaying = -1;
			try
			{
				MenuItemCompat.setActionView(item, null);
			} catch (Exception e) {}
		}
	};
	/**
	 * Shows the engine's "error" text for non-zero codes; every message resets the playing marker
	 * and the registered views.
	 */
	Handler tts_handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			TextHandle.showLog("tts_handler"," "+msg.what);
			if(msg.what!=0){
				if(msg.getData().getString("error")!=null){
					Toast.makeText(context, msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
				}
			}
			TextHandle.currentPlaying = -1;
			if (playImage != null && loadingImage != null) {
				playImage.setVisibility(View.VISIBLE);
				loadingImage.setVisibility(View.GONE);
				playImage = null;
				loadingImage = null;
			}
		}
	};

	private MediaPlayer current_player;
	private String current_word, current_locale;
	private TextToSpeech mTts;
	/**
	 * Set only in initTTS's successful init callback; until then playTTS starts a TTS data check
	 * instead of speaking.
	 */
	private boolean tts_prepare = false;
	private float rate = 1;
	/**
	 * Cache of prepared players; positions in it are what existed_voice_handler receives.
	 */
	ArrayList<VoiceBean> voiceBeanArrayList = new ArrayList<VoiceBean>();
	AudioManager.OnAudioFocusChangeListener afChangeListener;
	boolean isCurrentPlay = false;
	private String path;
	AudioManager audioManager;
	@SuppressLint("NewApi")
	public GVoiceTTS(Context context)
	{
		this.context = context;
		tts_prepare = false;

		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Any focus loss pauses playback, only a permanent loss also abandons focus, and regaining
		// focus resumes nothing.
		afChangeListener = new AudioManager.OnAudioFocusChangeListener()
		{
			public void onAudioFocusChange(int focusChange)
			{
				if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
				{
					stopPlaying();
				} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
				{
					stopPlaying();
				} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
				{
				} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
				{
					stopPlaying();
					audioManager.abandonAudioFocus(afChangeListener);
				}
			}
		};
	}

	/**
	 * v1 is the play view and v2 the loader. If a different pair is still registered (both of its
	 * views differ), that pair is restored first so the earlier row stops showing the loader.
	 */
	public void setPlayLoadingImage(View v1, View v2)
	{
		if (loadingImage != null && playImage != null)
		{
			if (playImage != v1 && loadingImage != v2)
			{
				playImage.setVisibility(View.VISIBLE);
				loadingImage.setVisibility(View.GONE);
			}
		}
		this.playImage = v1;
		this.loadingImage = v2;
	}
	public void setPlayLoadingItemView(MenuItem item)
	{
		this.item=item;
	}
	public void speakText(String word, String lang,float rate)
	{
		TextHandle.showLog("SpeakText",word);
		TextHandle.showLog("SpeakLang",lang);
		TextHandle.showLog("SpeakRate",rate+"");
		// Runs before the fields change, so its cache match uses the previous request and pauses
		// the entry that was playing for it.
		stopPlaying();
		current_word = word;
		current_locale = lang;
		this.rate = rate;
		Thread t = new Thread(new createMPRunnable());
		t.start();
	}

	/**
	 * The engine starts asynchronously and speaks in its callback, so current_word, current_locale
	 * and rate must already be set.
	 */
	public void initTTS()
	{
		if (context != null)
		{
			mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener()
			{
				@SuppressWarnings("deprecation")
				@Override
				public void onInit(int status)
				{
					if (status == TextToSpeech.SUCCESS)
					{
						if (context != null)
						{
							tts_prepare = true;
							mTts.setSpeechRate(rate);
							int result = mTts.setLanguage(new Locale(current_locale));
							if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
							{

								if (tts_handler != null)
								{
									Bundle b=null;
									Message m=new Message();
									b=new Bundle();
									b.putString("error", "Unsupported locale");
									// Missing data is posted as -6, an unsupported language as -3.
									if(result==TextToSpeech.LANG_MISSING_DATA){
										m.what=-6;
									}else{
										m.what=-3;
									}
									m.setData(b);
									tts_handler.sendMessage(m);
								}

							} else
							{
								TextHandle.showLog("initTTS","speak");
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
								{
									mTts.setOnUtteranceProgressListener(new UtteranceProgressListener()
									{
										@Override
										public void onStart(String utteranceId)
										{
										}

										@Override
										public void onError(String utteranceId)
										{
										}

										@Override
										public void onDone(String utteranceId)
										{

											TextHandle.showLog("onDone","run1");
											audioManager.abandonAudioFocus(afChangeListener);
										}
									});
								}
								// Speech starts only with transient focus; on API 15 and later the
								// listener above returns focus when the utterance is done.
								int result2 = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
								if (result2 == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
								{
									HashMap<String, String> map = new HashMap<String, String>();
									map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
									if (null != current_word && current_word.length()>0)
									{
										mTts.speak(current_word, TextToSpeech.QUEUE_ADD, map);
									}
								}
								// SUCCESS is posted even when focus was refused or the word was
								// empty, so the views still get restored.
								if (tts_handler != null)
								{
									Bundle b=new Bundle();
									Message m=new Message();
									m.what=TextToSpeech.SUCCESS;
									m.setData(b);
									tts_handler.sendMessage(m);
								}
							}
						}
					} else
					{

						// Init failed: the recorded helper code is forwarded if non-zero,
						// otherwise the engine status.
						if (tts_handler != null)
						{
							Message m=new Message();
							m.setData(online_result);
							m.what=online_result_code != 0 ? online_result_code : status;
							tts_handler.sendMessage(m);
						}
					}
				}
			});
		}
	}

	public void playTTS()
	{
		playTTS(current_word, current_locale, rate);
	}

	/**
	 * Stores the request, then speaks on the prepared engine with the same steps as initTTS's
	 * success branch.
	 */
	@SuppressWarnings("deprecation")
	public void playTTS(String word, String lang, float rate)
	{
		stopPlaying();
		current_word = word;
		current_locale = lang;
		this.rate = rate;
		if (tts_prepare)
		{
			int result = mTts.setLanguage(new Locale(current_locale));
			if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
			{
				if (tts_handler != null)
				{
					Bundle b=null;
					Message m=new Message();
					b=new Bundle();
					if(result==TextToSpeech.LANG_MISSING_DATA){
						m.what=-6;
					}else{
						m.what=-3;
					}
					b.putString("error", "Unsupported locale");
					m.setData(b);
					tts_handler.sendMessage(m);
				}
			} else
			{
				TextHandle.showLog("TTS","speak");
				mTts.setSpeechRate(rate);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
				{
					mTts.setOnUtteranceProgressListener(new UtteranceProgressListener()
					{
						@Override
						public void onStart(String utteranceId)
						{
						}

						@Override
						public void onError(String utteranceId)
						{
						}

						@Override
						public void onDone(String utteranceId)
						{

							TextHandle.showLog("onDone","run1");
							audioManager.abandonAudioFocus(afChangeListener);
						}
					});
				}
				int result2 = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				if (result2 == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
				{
					HashMap<String, String> map = new HashMap<String, String>();
					map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
					if (null != current_word && current_word.length()>0)
					{
						mTts.speak(current_word, TextToSpeech.QUEUE_ADD, map);
					}

				}
				if (tts_handler != null)
				{
					Bundle b=new Bundle();
					Message m=new Message();
					m.what=TextToSpeech.SUCCESS;
					m.setData(b);
					tts_handler.sendMessage(m);
				}
			}
		} else
		{
			// No prepared engine: the TTS data check is started with request code 100, which needs
			// context to be an Activity; any exception is reported as TextToSpeech.ERROR.
			Intent checkIntent = new Intent();
			checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			try
			{
				if (context != null)
				{
					((Activity) context).startActivityForResult(checkIntent, 100);
				}
			} catch (Exception e)
			{

				if (tts_handler != null)
				{
					Bundle b=null;
					Message m=new Message();
					m.what=TextToSpeech.ERROR;
					b=new Bundle();
					b.putString("error", "Unable to read due to unknown error");
					m.setData(b);
					tts_handler.sendMessage(m);
				}
			}
		}
	}

	public boolean isPlaying()
	{
		if (current_player != null && current_player.isPlaying())
		{
			return true;
		}
		if (mTts != null && mTts.isSpeaking())
		{
			return true;
		}
		return false;
	}

	public void stopPlaying()
	{
		// A cached player is rewound and paused only when it is marked playing and matches
		// current_word, current_locale and rate; for example, an entry for "cat", "en", 0.6 is
		// paused only while those are the current values.
		for (int i = 0; i < voiceBeanArrayList.size(); i++)
		{
			if(voiceBeanArrayList.get(i).isCurrentPlay()){
				if (current_word != null && current_word.equals(voiceBeanArrayList.get(i).getText()) && current_locale != null && current_locale.equals(voiceBeanArrayList.get(i).getLang()) && rate == voiceBeanArrayList.get(i).getRate())
				{
					TextHandle.showLog("found","pause"+i);
					voiceBeanArrayList.get(i).getMediaPlayer().seekTo(0);
					voiceBeanArrayList.get(i).getMediaPlayer().pause();
					voiceBeanArrayList.get(i).setCurrentPlay(false);
				}
			}
		}
		try{
			audioManager.abandonAudioFocus(afChangeListener);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Paused, not released, so the cache can start it again.
		if (current_player != null && current_player.isPlaying())
		{
			current_player.pause();
		}
		if (mTts != null && mTts.isSpeaking())
		{
			mTts.stop();
		}
	}

	/**
	 * After this the cache is empty and the engine is shut down, so the next request goes through
	 * the helper.
	 */
	public void clear()
	{
		stopPlaying();
		synchronized (voiceBeanArrayList)
		{
			for (VoiceBean bean : voiceBeanArrayList)
			{
				// current_player is skipped because it is stopped and released below, once.
				if (bean.getMediaPlayer() != null && bean.getMediaPlayer() != current_player)
				{
					bean.getMediaPlayer().release();
				}
			}
			voiceBeanArrayList.clear();
		}
		// Deletes the helper's audio file on a background thread and swallows any error.
		Thread destroyThread = new Thread()
		{
			public void run()
			{
				super.run();
				try
				{
					if(path.length()>0){
						File file2 = new File(path);
						if (file2.exists())
						{
							file2.delete();
						}
					}
				} catch (Exception e)
				{
				}
			}
		};
		destroyThread.start();
		if (current_player != null)
		{
			current_player.stop();
			current_player.release();
		}
		current_player = null;
		if (mTts != null)
		{
			mTts.shutdown();
		}
	}

	/**
	 * Worker-thread lookup: reuses a cached player for an identical request, otherwise asks the
	 * helper.
	 */
	private class createMPRunnable implements Runnable
	{
		public void run()
		{

			synchronized (voiceBeanArrayList)
			{
				for(int i=0;i<voiceBeanArrayList.size();i++){
					// Rate is part of the key: the same word at 0.6 and at 0.7 makes two entries.
					if (current_word.equals(voiceBeanArrayList.get(i).getText()) && current_locale.equals(voiceBeanArrayList.get(i).getLang()) && rate == voiceBeanArrayList.get(i).getRate())
					{
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putInt("position", i);
						msg.setData(b);

						existed_voice_handler.sendMessage(msg);
						return;
					}
				}
			}
			// The helper answers through voice_handler.
			ZallenixTranslate.speakText(context, current_word, current_locale, rate, voice_handler);
		}
	}
}
