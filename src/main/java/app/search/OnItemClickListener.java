package app.search;

import android.view.View;

/**
 * Receives clicks forwarded by ItemViewHolder; the view passed is the whole item view.
 */
public interface OnItemClickListener {

  /**
   * Called when an adapter item view is clicked.
   * @param view The item view.
   */
  void onItemClick(View view);
}
