/*
 * Holds the grammar and translator views that the adapter wires to menu codes 1 and 2.
 */
package app.dictionary.cards;

import android.view.View;

import androidx.recyclerview.widget.i1_2;

public final class GrammarViewHolder
extends i1_2 {
    public View grammarView;
    public View translatorView;

    public GrammarViewHolder(View view) {
        super(view);
    }
}
