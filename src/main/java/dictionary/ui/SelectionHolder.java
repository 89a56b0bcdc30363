/*
 * Pairs a SelectionCallback with an int position in final fields set only by the constructor.
 */
package dictionary.ui;

import actionmode.SelectionCallback;

public final class SelectionHolder {
    public final int position;
    public final SelectionCallback callback;

    public SelectionHolder(SelectionCallback callback, int i) {
        this.position = i;
        this.callback = callback;
    }
}
