/*
 * Abstract subclass of ads.BaseComponent that adds no members of its own.
 */
package app.base;

public abstract class ExtendedBase extends ads.BaseComponent {
}
