/*
 * Checked exception that carries only a caller-supplied message to Exception.
 */
package app.platform;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
