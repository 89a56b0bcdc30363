/*
 * Immutable holder for a screen's id, name and a boolean flag, all set once in the constructor.
 */
package app.analytics;

public final class ScreenInfo {
    public final String name;
    public final boolean flag;
    public final long id;

    public ScreenInfo(long id, String name, boolean flag) {
        this.name = name;
        this.flag = flag;
        this.id = id;
    }
}
