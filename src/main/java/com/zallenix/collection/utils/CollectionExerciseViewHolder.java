package com.zallenix.collection.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holder for the quiz card of the collection list; its choices are every scenario but the custom
 * one at index 0.
 */
public class CollectionExerciseViewHolder extends RecyclerView.ViewHolder {
    ArrayList<ScenarioListBean> choices = new ArrayList<>();

    public CollectionExerciseViewHolder(View itemView, Context context, ArrayList<ScenarioListBean> dataList) {
        super(itemView);
        choices.addAll(dataList);
        choices.remove(0);
    }
}
