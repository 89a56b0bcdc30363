/*
 * Holds the game and rate views of a list row, found by id once when the holder is created so the
 * binding adapter can attach actions to them.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

public class DictionaryGameRateViewHolder extends RecyclerView.ViewHolder {
    public View game;
    public View rate;
    public TextView header;
    Context context;

    public DictionaryGameRateViewHolder(View v, Context context) {
        super(v);
        this.context = context;
        game = v.findViewById(R.id.game);
        rate = v.findViewById(R.id.rate);
    }
}
