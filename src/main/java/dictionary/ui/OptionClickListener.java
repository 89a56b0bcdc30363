/*
 * Dispatches clicks by kind. Kinds 0 and 1 toggle the selection of the row at position in the
 * BookmarkFragment behind a CollectionListAdapter owner. Any other kind treats owner as a
 * PopupSpinner that picks a translator language, rewriting the "translator" setting, which is kept
 * as "source|target" with a default of "auto|en-US".
 */
package dictionary.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.zallenix.ecdict.R;

import ads.PopupSpinner;

import collection.CollectionListAdapter;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Arguments arrive as position, kind, owner.
     */
    public OptionClickListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BookmarkFragment) ((CollectionListAdapter) this.owner).fragment).toggleSelection(view, this.position);
                return;
            case 1:
                ((BookmarkFragment) ((CollectionListAdapter) this.owner).fragment).toggleSelection(view, this.position);
                return;
            default:
                PopupSpinner popupSpinner = (PopupSpinner) this.owner;
                Context context = (Context) popupSpinner.context;
                String[] stringArray = context.getResources().getStringArray(R.array.translator_code);
                // Position 1 replaces the source half, where a view tag of -1 means "auto";
                // otherwise the target half becomes translator_code at the tag. For example, with
                // the default "auto|en-US", position 1 and tag 2 store translator_code[2] +
                // "|en-US".
                if (this.position == 1) {
                    StringBuilder append = new StringBuilder().append((((Integer) view.getTag()).intValue() == -1 ? "auto" : stringArray[((Integer) view.getTag()).intValue()])).append("|");
                    context.getSharedPreferences("settings", 0).edit().putString("translator", append.append(context.getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[1]).toString()).commit();
                } else {
                    context.getSharedPreferences("settings", 0).edit().putString("translator", context.getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0] + "|" + stringArray[((Integer) view.getTag()).intValue()]).commit();
                }
                // After either choice, the popup is closed if it is still showing.
                if (((PopupWindow) popupSpinner.popup) != null && ((PopupWindow) popupSpinner.popup).isShowing()) {
                    ((PopupWindow) popupSpinner.popup).dismiss();
                    return;
                }
                return;
        }
    }
}
