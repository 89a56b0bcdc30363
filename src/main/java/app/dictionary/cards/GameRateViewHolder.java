/*
 * Holds the game and rate views that the adapter wires to menu codes 3 and 4.
 */
package app.dictionary.cards;

import android.view.View;

import androidx.recyclerview.widget.i1_2;

public final class GameRateViewHolder
extends i1_2 {
    public View gameView;
    public View rateView;

    public GameRateViewHolder(View view) {
        super(view);
    }
}
