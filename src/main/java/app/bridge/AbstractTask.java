/*
 * Declares an abstract subtype of SafeRunnable that adds no members of its own.
 */
package app.bridge;

public abstract class AbstractTask extends SafeRunnable {
}
