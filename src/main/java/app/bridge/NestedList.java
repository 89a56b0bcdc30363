/*
 * Holds a list of lists that starts with one empty inner list, plus an index that starts at 0.
 */
package app.bridge;

import java.util.ArrayList;

public final class NestedList {
    public final ArrayList items = new ArrayList();
    public int index = 0;

    public NestedList() {
        this.items.add(0, new ArrayList());
    }
}
