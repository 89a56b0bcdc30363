package com.zallenix.ecdict;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the watch's bookmark list. Each entry is "id|word" and shows its word; the row's tag is its position,
 * which BookmarkPage reads back on a tap.
 */
public class Adapter extends WearableListView.Adapter {

    private final Context context;
    private final ArrayList<String> wordArrayList;

    public Adapter(Context context, ArrayList<String> wordArrayList) {
        this.context = context;
        this.wordArrayList = wordArrayList;
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WearableListView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(wordArrayList.get(position).split("\\|")[1]);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return wordArrayList.size();
    }
}
