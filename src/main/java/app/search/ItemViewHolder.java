package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.delegate.NavigationMenuCallback;

import com.zallenix.ecdict.R;

/**
 * Provides direct access to all views of the adapter items.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

  //region Instance variables

  /**
   * Provides the item click listener.
   */
  public final NavigationMenuCallback callback;

  public final ImageView iconLeft;
  public final TextView desc;

  public final TextView id;
  public final View iconRightLayout;

  public final TextView iconRight;

  public final TextView lang;

  public final TextView word;
  //endregion

  //region Constructor

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param callback Provides the item click listener.
   * @param v        View to decorate the item.
   */
  public ItemViewHolder(@NonNull NavigationMenuCallback callback, @NonNull View v) {
    // Looks up each child view once, so binding doesn't search the tree again. An id missing from
    // the layout leaves its field null.
    super(v);
    this.callback = callback;
    iconLeft = v.findViewById(R.id.imageView_item_icon_left);
    word = v.findViewById(R.id.word);
    desc = v.findViewById(R.id.desc);
    id = v.findViewById(R.id.id);
    iconRightLayout = v.findViewById(R.id.imageView_item_icon_right_layout);
    lang = v.findViewById(R.id.lang);
    iconRight = v.findViewById(R.id.imageView_item_icon_right);

    v.setOnClickListener(this);
  }
  //endregion

  //region Event handlers

  @Override
  public final void onClick(View view) {
    // The listener is read on every click, so a listener set on the callback later still takes
    // effect. A non-null value of another type throws ClassCastException.
    OnItemClickListener listener = (OnItemClickListener) callback.itemClickListener;
    if (listener != null) {
      listener.onItemClick(view);
    }
  }
  //endregion
}
