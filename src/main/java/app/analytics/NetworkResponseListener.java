/*
 * Callback contract receiving a network request's URL, status code, error, body and headers.
 */
package app.analytics;

import java.util.Map;

public abstract interface NetworkResponseListener {
    public abstract void onNetworkResponse(String url, int statusCode, Throwable error, byte[] body, Map headers);
}
