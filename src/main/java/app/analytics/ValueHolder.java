/*
 * Declares one accessor that returns a value of any type.
 */
package app.analytics;

public interface ValueHolder {
    Object getValue();
}
