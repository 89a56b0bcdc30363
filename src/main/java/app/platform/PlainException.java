/*
 * Checked exception with no message, cause or extra fields.
 */
package app.platform;

public final class PlainException extends Exception {
}
