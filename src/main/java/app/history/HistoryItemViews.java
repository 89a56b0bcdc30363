package app.history;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for a history list row.
 */
public final class HistoryItemViews {

    /**
     * Cached child views of one history row, filled once per row view.
     */
    public TextView headwordView;
    public TextView definitionView;
    public TextView posView;
    public RelativeLayout langLayout;
    public RelativeLayout clickedLayout;
}
