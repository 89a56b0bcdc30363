/*
 * Background thread that refreshes service keys stored in the default SharedPreferences from a
 * remote text file. run first clears the five key entries and stores j_2.y() under key_date and
 * the latestInfo flag. It then downloads the file with GET. Only when the file has a
 * verify=completed line does it write each recognised key line's value into its preference. Values
 * of the same kind are joined with '|' in file order, while bingApiVoice replaces its value
 * instead of appending. Any exception ends the run silently, keeping whatever was committed up to
 * that point.
 */
package tts;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.facebook.appevents.j_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

public final class KeyConfigFetcher extends Thread {
    public final Context context;
    public final boolean latestInfo;

    public KeyConfigFetcher(Context context, boolean latestInfo) {
        this.context = context;
        this.latestInfo = latestInfo;
    }

    @Override
    public final void run() {
        super.run();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.remove("google_new_translate_key");
        edit.remove("google_new_voice_key");
        edit.remove("bing_paid_voice_list");
        edit.remove("voice_key");
        edit.remove("translate_key");
        edit.putString("key_date", j_2.y());
        edit.putBoolean("isLatestInfo", this.latestInfo);
        // This is committed synchronously before any network work, so a failed or unverified fetch
        // still leaves the old keys removed and key_date rewritten.
        edit.commit();
        HttpURLConnection httpURLConnection = null;
        try {
            // the second address is used when the first one does not answer with 200
            String url = new String(Base64.decode("aHR0cHM6Ly9lcnVkaXRlLmNjL2FwcC1jb25mL2NvbmZpZy1rZXlzLXYy", 0), "UTF-8");
            if (j_2.a(url) != 200) {
                url = new String(Base64.decode("aHR0cHM6Ly9icmF2b2xvbC5jby9hcHAtY29uZi9jb25maWcta2V5cy12Mg==", 0), "UTF-8");
            }
            URL configUrl = new URL(url);
            // https URLs are cast to HttpsURLConnection; both kinds then get the same 5-second
            // timeouts and GET method.
            httpURLConnection = url.startsWith("https://") ? (HttpsURLConnection) configUrl.openConnection() : (HttpURLConnection) configUrl.openConnection();
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setRequestMethod("GET");
            String property = System.getProperty("http.agent");
            // Keeps the http.agent property from its first '(' onward, behind a fixed prefix. A
            // null property, or one with no '(', throws here, and the outer catch ends the run.
            httpURLConnection.addRequestProperty("User-Agent", "Mozilla/5.0 " + property.substring(property.indexOf("(")));
            if (httpURLConnection.getResponseCode() == 200) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                try {
                ArrayList arrayList = new ArrayList();
                boolean verified = false;
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines starting with '#' and blank lines are skipped. verify= lines are never
                    // stored and set the flag only when they read exactly verify=completed. Every
                    // other line is kept for the second pass.
                    if (!readLine.startsWith("#") && readLine.trim().length() != 0) {
                        if (readLine.startsWith("verify=")) {
                            if (readLine.equals("verify=completed")) {
                                verified = true;
                            }
                        } else {
                            arrayList.add(readLine);
                        }
                    }
                }
                // Lines are applied only after the whole body has been read, so the verify line
                // may appear anywhere, and an unverified file changes nothing beyond the earlier
                // clearing.
                if (verified) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String line = (String) it.next();
                        // Both parts are split at the first '='. A kept line with no '=' makes
                        // indexOf return -1 and substring throw, which stops the pass after
                        // earlier lines were already committed.
                        String keyName = line.substring(0, line.indexOf("="));
                        String value = line.substring(line.indexOf("=") + 1);
                        // Example: the lines ttsVoiceKey=A and then ttsVoiceKey=B leave voice_key
                        // as A|B. The first write reads the cleared empty value and adds no
                        // separator; the second reads A and adds one.
                        if (line.startsWith("ttsVoiceKey=")) {
                            String voiceKeys = defaultSharedPreferences.getString("voice_key", "");
                            if (voiceKeys.length() > 0) {
                                voiceKeys = voiceKeys + "|";
                            }
                            SharedPreferences.Editor voiceEditor = defaultSharedPreferences.edit();
                            voiceEditor.putString("voice_key", voiceKeys + value);
                            // Committing after every line is what lets the next matching line read
                            // the value just written and append to it.
                            voiceEditor.commit();
                        } else if (line.startsWith("translateKey=")) {
                            String translateKeys = defaultSharedPreferences.getString("translate_key", "");
                            if (translateKeys.length() > 0) {
                                translateKeys = translateKeys + "|";
                            }
                            SharedPreferences.Editor translateEditor = defaultSharedPreferences.edit();
                            translateEditor.putString("translate_key", translateKeys + value);
                            translateEditor.commit();
                        } else if (line.startsWith("googleSoundKey=")) {
                            String googleVoiceKeys = defaultSharedPreferences.getString("google_new_voice_key", "");
                            if (googleVoiceKeys.length() > 0) {
                                googleVoiceKeys = googleVoiceKeys + "|";
                            }
                            SharedPreferences.Editor googleVoiceEditor = defaultSharedPreferences.edit();
                            googleVoiceEditor.putString("google_new_voice_key", googleVoiceKeys + value);
                            googleVoiceEditor.commit();
                        } else if (line.startsWith("googleTranslateKey=")) {
                            String googleTranslateKeys = defaultSharedPreferences.getString("google_new_translate_key", "");
                            if (googleTranslateKeys.length() > 0) {
                                googleTranslateKeys = googleTranslateKeys + "|";
                            }
                            SharedPreferences.Editor googleTranslateEditor = defaultSharedPreferences.edit();
                            googleTranslateEditor.putString("google_new_translate_key", googleTranslateKeys + value);
                            googleTranslateEditor.commit();
                        } else if (line.startsWith("bingApiVoice=")) {
                            SharedPreferences.Editor bingEditor = defaultSharedPreferences.edit();
                            bingEditor.putString("bing_paid_voice_list", value);
                            bingEditor.commit();
                        }
                    }
                    bufferedReader.close();
                }
                } finally {
                    bufferedReader.close();
                }
            }
        } catch (Exception e) {
        } finally {
            // The connection is released whether the run finished normally or ended in the catch.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
