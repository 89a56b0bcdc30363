package com.zallenix.collection.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the empty card shown when a row has no collection behind it.
 */
public class CollectionExceptionViewHolder extends RecyclerView.ViewHolder {
    public CollectionExceptionViewHolder(View itemView) {
        super(itemView);
    }
}
