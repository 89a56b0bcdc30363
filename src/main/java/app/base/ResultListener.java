/*
 * Callback that receives one key and value pair for each onResult call.
 */
package app.base;

public interface ResultListener {
    void onResult(String key, String value);
}
