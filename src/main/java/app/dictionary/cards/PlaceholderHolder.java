/*
 * RecyclerView holder that only wraps its view and adds no fields or binding.
 */
package app.dictionary.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View view) {
        super(view);
    }
}
