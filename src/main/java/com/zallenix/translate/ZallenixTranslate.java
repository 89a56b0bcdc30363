/*
 * The client of the project's online translation and speech service (older forms: voice/GVoice and
 * translatebridge/TranslateBridge). The service's address is the setting "translate_link" (default
 * preferences, else R.string.translate_link). translate() and speakText() answer through the handler
 * with one Message: what 0 on success (data "translate" and "raw"; or obj a prepared MediaPlayer and
 * data "filepath", with the "raw" text, "locale" and "rate" it speaks), else a negative RESULT_* code
 * with data "error" (and "tts" for speech).
 */
package com.zallenix.translate;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.zallenix.ecdict.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ZallenixTranslate {
    public static final int RESULT_OK = 0, RESULT_UNKNOWN_ERROR = -1, RESULT_NETWORK_ERROR = -2, RESULT_WORD_ERROR = -4, max_len = 500;
    public static final String error_internet = "Internet connection is required",
            error_unknown = "Unable to read due to unknown error",
            error_noreadable = "Too many words, please shorten the original message";
    private static String link = "";
    private static final int timeout = 5000;

    /** Reads the service's address from the settings. */
    public static void init(Context context) {
        link = PreferenceManager.getDefaultSharedPreferences(context).getString("translate_link", context.getString(R.string.translate_link));
    }

    /** Translates word from from_locale ("auto" to detect) to to_locale; runs on the caller's thread. */
    public static void translate(String word, String from_locale, String to_locale, Context context, Handler handler) {
        Bundle data = new Bundle();
        Message msg = new Message();
        if (word.trim().length() == 0 || word.trim().length() > max_len) {
            msg.what = RESULT_WORD_ERROR;
            data.putString("error", error_noreadable);
        } else {
            try {
                byte[] body = get(context, "translate?q=" + URLEncoder.encode(word.trim(), "UTF-8") + "&source=" + from_locale + "&target=" + to_locale);
                if (body == null) {
                    msg.what = RESULT_UNKNOWN_ERROR;
                    data.putString("error", error_unknown);
                } else {
                    data.putString("translate", new String(body, "UTF-8"));
                    data.putString("raw", word);
                }
            } catch (IOException e) {
                msg.what = RESULT_NETWORK_ERROR;
                data.putString("error", error_internet);
            }
        }
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /** Fetches the speech of text in locale at rate, and hands on a prepared MediaPlayer. */
    public static void speakText(Context context, String text, String locale, float rate, final Handler handler) {
        final Bundle data = new Bundle();
        final Message msg = new Message();
        data.putBoolean("tts", true);
        try {
            byte[] body = get(context, "tts?q=" + URLEncoder.encode(text.trim(), "UTF-8") + "&tl=" + locale + "&rate=" + rate);
            if (body == null) {
                msg.what = RESULT_UNKNOWN_ERROR;
                data.putString("error", error_unknown);
            } else {
                final File file = new File(context.getCacheDir(), "tts.wav");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body);
                }
                MediaPlayer player = new MediaPlayer();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(file.getPath());
                player.prepare();
                msg.obj = player;
                data.putBoolean("tts", false);
                data.putString("filepath", file.getPath());
                data.putString("raw", text);
                data.putString("locale", locale);
                data.putFloat("rate", rate);
            }
        } catch (IOException e) {
            msg.what = RESULT_NETWORK_ERROR;
            data.putString("error", error_internet);
        }
        msg.setData(data);
        handler.sendMessage(msg);
    }

    // The body of a GET of path on the service; null when it answers other than 200.
    private static byte[] get(Context context, String path) throws IOException {
        if (link.length() == 0) init(context);
        HttpURLConnection conn = (HttpURLConnection) new URL(link + path).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
