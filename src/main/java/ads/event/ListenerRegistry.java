/*
 * Single static WeakHashMap shared process-wide; an entry can drop once its key is
 * garbage-collected.
 */
package ads.event;

import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
