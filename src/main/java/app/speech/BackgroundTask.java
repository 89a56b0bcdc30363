/*
 * Runs one of four jobs on its own thread, chosen by kind and fed an untyped payload whose type
 * must match that kind. Kind 0 deletes the SpeechPlayer's stored audio file, kind 1 sends a GET
 * ping built from a string map, kind 2 hands a Context to j_2.r, and any other kind fetches ad
 * configuration for an Activity.
 */
package app.speech;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.ads.AdConfig;

import com.facebook.appevents.j_2;

import util.InputValidator;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public final class BackgroundTask extends Thread {
    /**
     * Selects the job in run; the payload must be a SpeechPlayer for 0, a HashMap of strings for
     * 1, a Context for 2 and an Activity otherwise.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SpeechPlayer speechPlayer = (SpeechPlayer) payload;
                // The thread was built without a Runnable, so this call does nothing.
                super.run();
                try {
                    // An empty path means there is no file to remove; a null path throws inside
                    // the try and is swallowed, as is a failed delete.
                    if (speechPlayer.filePath.length() > 0) {
                        File file = new File(speechPlayer.filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                HashMap hashMap = (HashMap) payload;

                Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each key becomes a query parameter carrying its value, added after the fixed id
                // parameter; e.g. a map {a=1} adds a=1 to the query. Keys and values must be
                // Strings for the casts to hold.
                Iterator it = hashMap.keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    buildUpon.appendQueryParameter(str, (String) hashMap.get(str));
                }
                String uri = buildUpon.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        // getResponseCode sends the request; only the status is read, never the
                        // body.
                        int responseCode = httpURLConnection.getResponseCode();
                        // Any status outside 200 to 299, such as 404, is only logged, and the ping
                        // is not retried.
                        if (responseCode < 200 || responseCode >= 300) {
                            // The initial capacity is only a size hint for the fixed text, the
                            // code and the URL; the builder grows if it is short.
                            StringBuilder stringBuilder = new StringBuilder(65 + String.valueOf(uri).length());
                            stringBuilder.append("Received non-success response code ");
                            stringBuilder.append(responseCode);
                            stringBuilder.append(" from pinging URL: ");
                            stringBuilder.append(uri);
                            Log.w("HttpUrlPinger", stringBuilder.toString());
                        }
                    } finally {
                        // Runs whether the status check returns or throws, so the connection is
                        // released on every path.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    // Handled apart from other runtime errors so this case is logged as a parse
                    // error rather than a ping error.
                    String message = e.getMessage();
                    StringBuilder stringBuilder1 = new StringBuilder(InputValidator.addLength(InputValidator.addLength(32, uri), message));
                    stringBuilder1.append("Error while parsing ping URL: ");
                    stringBuilder1.append(uri);
                    stringBuilder1.append(". ");
                    stringBuilder1.append(message);
                    Log.w("HttpUrlPinger", stringBuilder1.toString(), e);
                } catch (IOException | RuntimeException e2) {
                    // Network failures and other runtime errors are logged with the URL and
                    // swallowed, so the thread ends normally.
                    String message2 = e2.getMessage();
                    StringBuilder stringBuilder2 = new StringBuilder(InputValidator.addLength(InputValidator.addLength(27, uri), message2));
                    stringBuilder2.append("Error while pinging URL: ");
                    stringBuilder2.append(uri);
                    stringBuilder2.append(". ");
                    stringBuilder2.append(message2);
                    Log.w("HttpUrlPinger", stringBuilder2.toString(), e2);
                } catch (Throwable th) {
                    throw th;
                }
                return;
            }
            case 2: {
                super.run();
                j_2.r((Context) payload, false);
                return;
            }
            default: {
                try {
                    // Any failure while fetching is ignored.
                    AdConfig.fetchConfig(null, (Activity) payload);
                } catch (Exception e3) {
                }
                // Cleared on both outcomes of the fetch.
                AdConfig.loadingAd = false;
                return;
            }
        }
    }
}
