/*
 * Holds the views of a list row with a header, a card and a switch, looked up by id once in the
 * constructor so the adapter binding the row can reach them through public fields.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

public class DictionaryFloatingViewHolder extends RecyclerView.ViewHolder{
    public TextView header;
    public CardView floatingCardView;
    public SwitchCompat quickSearchWindow;
    public CardView shareCardView;
    Context context;

    public DictionaryFloatingViewHolder(View v, Context context) {
        super(v);
        this.context = context;
        header = v.findViewById(R.id.floating_window);
        floatingCardView = v.findViewById(R.id.card_view_floating_window);
        quickSearchWindow = v.findViewById(R.id.switch_btn);
    }
}
