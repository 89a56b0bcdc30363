/*
 * Groups three TextView and two RelativeLayout references in public fields, with no behavior of
 * its own.
 */
package dictionary.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BookmarkViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
}
