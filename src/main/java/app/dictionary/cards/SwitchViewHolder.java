/*
 * Holds the switch of the floating-window card, which the adapter syncs with the "floatingWindow"
 * setting.
 */
package app.dictionary.cards;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.i1_2;

public final class SwitchViewHolder
extends i1_2 {
    public SwitchCompat floatingSwitch;

    public SwitchViewHolder(View view) {
        super(view);
    }
}
