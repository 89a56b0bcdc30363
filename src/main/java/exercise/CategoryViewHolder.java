/*
 * Caches one category card's views, which CategoryAdapter.f assigns after inflation, so binding
 * and clicks can reach them without new lookups.
 */
package exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.i1_2;

public final class CategoryViewHolder extends i1_2 {

    public TextView descriptionView;
    public TextView idView;
    public TextView titleView;
    public CardView cardView;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public RelativeLayout tutorialLayout;
    public RelativeLayout examLayout;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
