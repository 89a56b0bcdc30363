/*
 * Routes a long press on a list row to toggleSelection, casting target's b field to
 * BookmarkFragment for mode 0 and to HistoryFragment for any other mode. target must be an a_2
 * instance, and returning true marks the long press as consumed.
 */
package dictionary.ui;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.history.HistoryFragment;

public final class LongClickDispatcher implements AdapterView.OnItemLongClickListener {
    public final int mode;
    public final Handler target;

    public LongClickDispatcher(int i, Handler handler) {
        this.mode = i;
        this.target = handler;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                ((BookmarkFragment) ((androidx.localbroadcastmanager.content.a_2) this.target).b).toggleSelection(view, i);
                return true;
            default:
                ((HistoryFragment) ((androidx.localbroadcastmanager.content.a_2) this.target).b).toggleSelection(view, i);
                return true;
        }
    }
}
