package app.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.s0_2;

/**
 * Draws the theme's listDivider between items of a linear list, never before the first item. Any
 * other layout manager throws IllegalStateException.
 */
public final class DividerItemDecoration extends o0_2 {

  //region Instance variables

  /**
   * Draws the divider.
   */
  public final Drawable divider;

  /**
   * Cache for the drawable intrinsic height.
   */
  public final int dividerHeight;

  /**
   * Cache for the drawable intrinsic width.
   */
  public final int dividerWidth;
  //endregion

  //region Constructor

  /**
   * Constructor that instantiates and initializes the fields of the class.
   * @param context Context to access resources.
   */
  public DividerItemDecoration(@NonNull Context context) {
    // Gets the divider.
    TypedArray ta = context.obtainStyledAttributes(null, new int[]{android.R.attr.listDivider});
    // The theme may define no divider. A null drawable gives zero sizes and turns both overrides
    // into no-ops beyond the super call.
    divider = ta.getDrawable(0);
    dividerHeight = divider == null ? 0 : divider.getIntrinsicHeight();
    dividerWidth = divider == null ? 0 : divider.getIntrinsicWidth();
    // Released only after the drawable and its sizes are read; the typed array must not be used
    // after this.
    ta.recycle();
  }
  //endregion

  //region Event handlers

  /**
   * Sets the item offsets so that every item except the first leaves room for the divider.
   */
  @Override
  public final void a(Rect outRect, View view, RecyclerView parent, e1_2 state) {
    // No operation.
    if (divider == null) {
      super.a(outRect, view, parent, state);
    } else {
      // Cache the offset status.
      boolean udOffset;
      boolean lrOffset;
      // Gets the position.
      int pos = ((s0_2) view.getLayoutParams()).a.c();
      // Check whether the item is first.
      udOffset = pos != 0;
      lrOffset = pos != 0;
      // Gets the RecyclerView manager.
      r0_2 lManager = parent.getLayoutManager();
      // Check the layout manager.
      if (!(lManager instanceof LinearLayoutManager)) {
        throw new IllegalStateException("Use only with a LinearLayoutManager!");
      }
      // Do we need to add space to item?
      if (((LinearLayoutManager) lManager).p == RecyclerView.VERTICAL) {
        outRect.top = udOffset ? dividerHeight : 0;
        outRect.bottom = 0;
      } else {
        outRect.left = lrOffset ? dividerWidth : 0;
        outRect.right = 0;
      }
    }
  }

  /**
   * Draws the divider before every item except the first.
   */
  @Override
  public final void b(Canvas c, RecyclerView parent) {
    // Divider exists?
    if (divider != null) {
      // Draw horizontal or vertical divider?
      boolean hDivider;
      int left, top, right, bottom;
      // Gets the RecyclerView manager.
      r0_2 lManager = parent.getLayoutManager();
      // Check the layout manager.
      if (!(lManager instanceof LinearLayoutManager)) {
        throw new IllegalStateException("Use only with a LinearLayoutManager!");
      }
      // Check orientation and assign values.
      hDivider = ((LinearLayoutManager) lManager).p == RecyclerView.VERTICAL;
      if (hDivider) {
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();
        top = 0;
        bottom = 0;
      } else {
        top = parent.getPaddingTop();
        bottom = parent.getHeight() - parent.getPaddingBottom();
        left = 0;
        right = 0;
      }
      // Cache children.
      int len = parent.getChildCount();
      // Only attached children are visited. The item at position 0 never gets a divider.
      for (int i = 0; i < len; ++i) {
        // Get view.
        View v = parent.getChildAt(i);
        // Get params.
        s0_2 params = (s0_2) v.getLayoutParams();
        // Gets the position.
        int pos = params.a.c();
        // Check whether the item is first.
        if (pos != 0) {
          if (hDivider) {
            // The divider fills the gap reserved by the offsets. For example, a child top of 120,
            // a top margin of 8 and a height of 2 give bounds from 110 to 112.
            top = v.getTop() - params.topMargin - dividerHeight;
            bottom = top + dividerHeight;
          } else {
            left = v.getLeft() - params.leftMargin - dividerWidth;
            right = left + dividerWidth;
          }
          // Draw divider
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      }
    }
  }
  //endregion
}
