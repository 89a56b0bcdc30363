/*
 * Records a seek bar's position and, when the user lets go, turns it into a speech rate, saves it
 * as "voiceSpeed" and speaks a fixed English sample at that rate.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.zallenix.setting.SettingsActivity;

/**
 * Saves the chosen speed of the TTS engine and plays a sample at that speed.
 */
public final class VoiceSpeedListener implements SeekBar.OnSeekBarChangeListener {
	public int progress;
	public final SettingsActivity activity;
	public final SharedPreferences.Editor editor;

	public VoiceSpeedListener(SettingsActivity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
		progress = 0;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progresValue,
			boolean fromUser) {
		progress = progresValue;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seek) {
		// Each step adds 0.1 to a 0.5 floor: progress 0 gives 0.5, 5 gives 1.0, and 15 gives 2.0.
		float value = progress / 10.0f + 0.5f;
		editor.putFloat("voiceSpeed", value).commit();

		activity.speaker.speak("Welcome to lexivo", "en-US", value);

	}
}
