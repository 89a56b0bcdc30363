/*
 * Completes engine setup once TextToSpeech reports its init status, then speaks the SpeechPlayer's
 * pending text. On success it normalizes the language, marks the player ready, applies the rate
 * and locale, and posts a result code to the callback handler; on failure it forwards the stored
 * error instead.
 */
package app.speech;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechPlayer owner;

    public TtsInitListener(SpeechPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int i) {
        SpeechPlayer owner = this.owner;
        Handler handler = owner.callbackHandler;
        // A status other than 0 means the engine failed. The last stored error Bundle and code are
        // resent; when no code is stored yet, the failure status itself is sent as the code.
        if (i == 0) {
            // With no activity, a successful init does nothing and the player stays not ready.
            if (owner.activity != null) {
                // With no pending language, code -3 is reported with an unsupported-locale error,
                // and ready stays false.
                if (owner.language == null) {
                    if (handler != null) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("error", "Unsupported locale");
                        message.what = -3;
                        message.setData(bundle);
                        handler.sendMessage(message);
                        return;
                    }
                    return;
                }
                if (owner.language.equalsIgnoreCase("zh-HK")) {
                    owner.language = "yue-HK";
                }
                if (owner.language.equalsIgnoreCase("en-UK")) {
                    owner.language = "en-GB";
                }
                // Set before the locale is checked, so later playTts calls speak directly even
                // when this locale fails.
                owner.ready = true;
                owner.tts.setSpeechRate(owner.rate);
                int i2 = -1;
                try {
                    // Parsed as in playTts: de-DE splits into de and DE, and a tag without a
                    // hyphen keeps i2 at -1, which is reported below as code -6.
                    i2 = owner.tts.setLanguage(new Locale(owner.language.substring(0, owner.language.indexOf("-")), owner.language.substring(owner.language.indexOf("-") + 1)));
                } catch (Exception e) {
                }
                // -1 = LANG_MISSING_DATA, -2 = LANG_NOT_SUPPORTED
                if (i2 == -1 || i2 == -2) {
                    if (handler != null) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("error", "Unsupported locale");
                        if (i2 == -1) {
                            message.what = -6;
                        } else {
                            message.what = -3;
                        }
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                } else {
                    // Kind 0 makes onDone reach the player through this listener.
                    owner.tts.setOnUtteranceProgressListener(new UtteranceListener(this, 0));
                    // The text is queued with mode 1 only when transient focus on the music stream
                    // is granted; code 0 is posted either way.
                    if (owner.audioManager.requestAudioFocus(owner.focusListener, 3, 2) == 1) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("utteranceId", "MessageId");
                        if (owner.text != null && owner.text.length() > 0) {
                            owner.tts.speak(owner.text, 1, hashMap);
                        }
                    }
                    if (handler != null) {
                        Bundle bundle2 = new Bundle();
                        Message message2 = new Message();
                        message2.what = 0;
                        message2.setData(bundle2);
                        handler.sendMessage(message2);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        if (handler != null) {
            Message message3 = new Message();
            message3.setData(owner.errorData);
            // E.g. with errorWhat 0 and status -1, code -1 is sent; a stored code such as -6 is
            // sent instead whenever one exists.
            message3.what = owner.errorWhat != 0 ? owner.errorWhat : i;
            handler.sendMessage(message3);
        }
    }
}
