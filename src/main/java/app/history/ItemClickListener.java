/*
 * Forwards a tap on a history row to HistoryFragment.toggleSelection with the tapped view and the
 * position stored at construction.
 */
package app.history;

import android.view.View;

import h3.CollectionListAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final CollectionListAdapter owner;
    public final int position;
    public final int variant;

    public ItemClickListener(CollectionListAdapter owner, int position, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Both variants do the same thing; the adapter's fragment must be a HistoryFragment or the
        // cast throws.
        switch (variant) {
            case 0:
                ((HistoryFragment) owner.fragment).toggleSelection(v, position);
                break;
            default:
                ((HistoryFragment) owner.fragment).toggleSelection(v, position);
        }
    }
}
