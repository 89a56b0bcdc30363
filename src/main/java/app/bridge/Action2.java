/*
 * Declares a callback with a single run method that takes no arguments and returns nothing.
 */
package app.bridge;

public interface Action2 {
    void run();
}
