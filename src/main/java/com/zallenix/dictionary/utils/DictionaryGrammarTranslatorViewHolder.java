/*
 * Holds the grammar and translator views of a list row, found by id once at construction so the
 * binding adapter can reach them through public fields.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

public class DictionaryGrammarTranslatorViewHolder extends RecyclerView.ViewHolder{
    Context context;
    public View grammar;
    public View translator;
    public SwitchCompat quickSearchWindow;
    public TextView header;


    public DictionaryGrammarTranslatorViewHolder(View v, Context context) {
        super(v);
        this.context = context;
        grammar = v.findViewById(R.id.grammar);
        translator = v.findViewById(R.id.translator);
    }
}
