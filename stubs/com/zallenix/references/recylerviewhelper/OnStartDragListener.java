// Stand-in for OnStartDragListener, part of the RecyclerView drag helper that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.recylerviewhelper;

import androidx.recyclerview.widget.RecyclerView;

/** Asked by a list adapter to start dragging one of its rows. */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
